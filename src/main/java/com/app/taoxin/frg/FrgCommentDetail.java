/*
 * Shows one comment, taken from the commentId intent extra, as a header above a paged list of its
 * replies, with an input box for posting a reply. On create it sends a MAddSCommentZan request for
 * the comment and loads the reply list. A successful reply post reloads the list, broadcasts
 * message 1000 to FrgUserComment and clears the input. Receiving message 1000 here also reloads
 * the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfCommentSon;
import com.app.taoxin.item.CmDetailTop;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgCommentDetail extends BaseFrg {
    public MPageListView mMPageListView;
    public EditText et_content;
    public Button btn_discuss;
    public View view_top;
    public String mid = "";
    public String commentId = "";//评论id

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 1000) {
            loaddata();
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_comment_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        commentId = getActivity().getIntent().getStringExtra("commentId");
        title = getActivity().getIntent().getStringExtra("title");
        // initView must run before loaddata, which uses both mMPageListView and view_top.
        initView();
        addBrowseCount();
        loaddata();
    }

    private void initView() {
        findVMethod();
        // The header is built from commentId, and its tag holds the CmDetailTop that is used to
        // reload it.
        view_top = CmDetailTop.getView(getContext(), null, commentId);
        mMPageListView.addHeaderView(view_top);
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        et_content = (EditText) findViewById(R.id.et_content);
        btn_discuss = (Button) findViewById(R.id.btn_discuss);

        btn_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while the input is empty; otherwise the trimmed text is posted
                // together with mid and commentId.
                if (!TxtUtil.isEmpty(et_content)) {
                    ApisFactory.getApiMAddStoreComment().load(getContext(),FrgCommentDetail.this,"MAddStoreComment",mid,0.0,
                            et_content.getText().toString().trim(),"",commentId,1.0);
                }
            }
        });
    }

    public void addBrowseCount() {
        // Sends commentId with the value 2.0. On success, MAddSCommentZan only broadcasts a
        // refresh to FrgUserComment.
        ApisFactory.getApiMAddSCommentZan().load(getContext(),this,"MAddSCommentZan",commentId,2.0);
    }

    /**
     * 重新加载数据
     */
    public void loaddata() {
        // Each call rebuilds the data format, the API and the reload listener, so it can be
        // repeated after a post or a 1000 message.
        mMPageListView.setDataFormat(new DfCommentSon());
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetStoreCommentSonList().set(commentId));
        mMPageListView.pullLoad();
        // On reload, the header's CmDetailTop, found through the view's tag, reloads the comment
        // itself alongside the reply list.
        mMPageListView.setOnReLoad(new MListView.OnReLoad() {
            @Override
            public boolean onReLoad() {
                ((CmDetailTop) view_top.getTag()).loadData();
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });
    }

    public void MAddStoreComment(Son son) {
        if(son.getError()==0){
            MRet ret = (MRet) son.getBuild();
            // Only code 1 counts as success. The list reload, the FrgUserComment broadcast, the
            // toast and the clearing of the input all depend on it.
            if(ret!=null&&ret.code==1){
                loaddata();
                Frame.HANDLES.sentAll("FrgUserComment",1000,"");//刷新数据
                Toast.makeText(getContext(),"评论成功！",Toast.LENGTH_SHORT).show();
                et_content.getText().clear();
            }
        }
    }

    public void MAddSCommentZan(Son son) {
        if(son.getError()==0){
            MRet ret = (MRet) son.getBuild();
            if(ret!=null&&ret.code==1){
                Frame.HANDLES.sentAll("FrgUserComment",1000,"");//刷新数据
            }
        }
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
    }

}
