/*
 * Shows a market post at the top and its comments in a paged list below. create reads the "id" and
 * "tagName" extras before initView, because the top view and the comment request both need id and
 * the title needs tagName. WodejishiTop builds the top view, which is added as a list header. An
 * OnReLoad hook reloads that header whenever the list reloads, and message 1000 closes the page.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfJishiComment;
import com.app.taoxin.item.WodejishiTop;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * 集市详情及评论列表
 */
public class FrgWodejishiDetail extends BaseFrg {
    public Headlayout mHeadlayout;
    public MPageListView mMPageListView;
    public EditText et_content;
    public View view_top;
    /**
     * Both defaults are replaced in create by getStringExtra, which gives null when the extra is
     * absent.
     */
    public String id = "";
    public String tagName = "";

    /**
     * 消息处理
     *
     * @param what msg.what<br>
     *             1000 关闭页面
     * @param msg  msg.obj<br>
     */
    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 1000:
                finish();
                break;
        }
    }

    /**
     * 布局中的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wodejishi_detail);
        super.create(savedInstanceState);
        id = getActivity().getIntent().getStringExtra("id");
        tagName = getActivity().getIntent().getStringExtra("tagName");
        initView();//初始化
        loaddata();//加载
    }

    /**
     * 初始化控件
     */
    private void initView() {
        findVMethod();
        // The top view is built for this id, and its tag must hold the WodejishiTop instance,
        // because onReLoad casts the tag to that type.
        view_top = WodejishiTop.getView(getContext(), null, id);
        mMPageListView.addHeaderView(view_top);
        // mHeadlayout is the view found in findVMethod, so findVMethod must run before this line.
        mHeadlayout.setTitle(tagName);
        mHeadlayout.setMsgTipVisibility(true);
    }

    /**
     * 查找变量 对应布局文件中的元素
     */
    private void findVMethod() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        et_content = (EditText) findViewById(R.id.et_content);
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        mMPageListView.setDataFormat(new DfJishiComment());
        // The comment request is filtered by the same id as the header, so the post and its
        // comments stay matched.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMarketCommentList().set(id));
        mMPageListView.pullLoad();
        //重新加载列表时同时刷新头部
        mMPageListView.setOnReLoad(new MListView.OnReLoad() {
            @Override
            public boolean onReLoad() {
                ((WodejishiTop) view_top.getTag()).loaddata(id);
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });
    }

}
