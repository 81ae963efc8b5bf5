/*
 * Lists the topics of the forum named by the cateCode intent extra, with a back button and a title
 * built from the forum's detail. create builds the view and starts the list itself. Numbered
 * messages to disposeMsg reload the list, remove rows, close the screen or refetch the forum
 * detail, and the reply to that refetch sets the title.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.view.Headlayout;

public class FrgPubTieZiList extends FrgBase {

    public Headlayout mHeadlayout;
    public static String bZhu_id = "";
    public MPageListView mMPageListView;
    public String cateCode = "";
    public int position;
    public String from = "";//跳转来源

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // The layout, the intent extras, then initView and loaddata must run in this order.
        // FrgBase.create does not call initView, and loaddata uses the views that initView finds.
        this.setContentView(R.layout.fra_shejiao);
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        from = getActivity().getIntent().getStringExtra("from");
        initView();
        loaddata();
    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            case 9:
                mMPageListView.reload();
                break;
            case 8:
                // This local position shadows the field, so SDelTopic does not see it; msg "3"
                // removes adapter row 3.
                int position = Integer.valueOf(msg.toString());
                ((MAdapter) mMPageListView.getListAdapter()).remove(position);
                break;
            case 500:
                this.finish();
                break;
            case 501:
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
                break;
            case 16:
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
                break;
            case 19:
                mMPageListView.reload();
                break;
            case 18:
                // A value of -1 means there is no row to remove. In either case the forum detail
                // is fetched again.
                int p = Integer.valueOf(msg.toString());
                if (p != -1) {
                    ((MAdapter) mMPageListView.getListAdapter()).remove(p);
                }
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
                break;
            default:
                break;
        }
    }

    /**
     * Removes the row at the index held in the position field and redraws the list.
     */
    public void SDelTopic(Son son) {
        ((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
        ((AdaDazhongbaList) mMPageListView.getListAdapter()).notifyDataSetChanged();
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = ((MPageListView) findViewById(R.id.mMPageListView));
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfDazhongbaList("FrgPubTieZiList"));
        // Lists the topics of cateCode. The title is not requested here, so it keeps the layout's
        // text until message 16, 18 or 501 triggers SForumDetail.
        mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, 2.0, ""));
        mMPageListView.pullLoad();
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
    }

    public void SForumDetail(Son son) {
        // getBuild is cast to SForumDetail, so this method must only answer an SForumDetail
        // request. The forum title gets a fixed suffix.
        SForumDetail build = (SForumDetail) son.getBuild();
        mHeadlayout.setTitle(build.title + "精华帖");
    }
}
