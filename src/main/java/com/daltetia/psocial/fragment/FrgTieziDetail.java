/*
 * Shows one topic with its paged comment list, loaded by the topic id ("mid") from the intent.
 * loaddata requests the topic detail first. The STopicDetail callback then binds the header row
 * and only then sets up and starts the comment list. Later refreshes go through STopicDetail_only
 * or through updataOneItem and updata, which swap one comment row. Through Frame.HANDLES.sentAll,
 * results are sent back to the screen named in "from" as codes 19, 18 and 20, together with this
 * topic's row index in that screen's list.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaTiezidetail;
import com.daltetia.psocial.dataformat.DfTiezidetail;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.TiezidetailTop;

public class FrgTieziDetail extends FrgBase {
    /**
     * Static, so every instance shares it. It is overwritten with the poster's id each time a
     * detail response arrives.
     */
    public static String louZhuId = "";


    public Headlayout mHeadlayout;
    public MPageListView mMPageListView;
    private View view_top;

    private String mid = "";
    private String from = "";
    /**
     * This topic's row index in the calling list, read from the "position" extra with a default of
     * 0. A value of -1 suppresses codes 19 and 20 to the caller, but not code 18.
     */
    private int position_wei;
    /**
     * The comment row being refreshed, saved so the asynchronous updata callback knows which row
     * to replace.
     */
    private int position_update;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        mid = getActivity().getIntent().getStringExtra("mid");
        from = getActivity().getIntent().getStringExtra("from");
        // Null is turned into "" so that the sentAll calls always get a non-null target name.
        if (from == null)
            from = "";
        position_wei = getActivity().getIntent().getIntExtra("position", 0);
        setContentView(R.layout.frg_cx_tiezi_detail);
        initView();
        setOnClick();
        loaddata();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setOnClick() {
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 19:
                if (position_wei != -1)
                    Frame.HANDLES.sentAll(from, 19, position_wei);
                break;
            case 18:
                // The caller receives code 18 with the row index; FrgTieZiList removes that row
                // and refetches its forum details.
                finish();
                Frame.HANDLES.sentAll(from, 18, position_wei);

                break;
            case 16:
                // Paging is switched back on after a 2000 ms delay.
                mMPageListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);
                    }
                }, 2000);
                break;
            case 9:
                // STopicDetail_only rebinds only the header row, without resetting the comment
                // list the way STopicDetail does.
                ApisFactory.getApiSTopicDetail().load(getContext(), this,
                        "STopicDetail_only", mid);
                mMPageListView.setPageAble(true);
                break;
            case 20:
                ModelTieZiPosition mSTopic = (ModelTieZiPosition) obj;
                position_update = Integer.valueOf(mSTopic.getPosition());
                // The row index is saved in position_update before the request, because updata
                // reads it when the response arrives.
                updataOneItem(Integer.valueOf(mSTopic.getPosition()));
                break;
            case 1:
                // The deleted comment row is removed locally, then the topic detail is refetched
                // so the header row reflects the change.
                int item = Integer.valueOf(obj.toString());
                ((AdaTiezidetail) mMPageListView.getListAdapter()).remove(item);
                ApisFactory.getApiSTopicDetail().load(getContext(), this,
                        "STopicDetail_only", mid);

                F.showToast(getContext(), "删除成功");
                break;

        }
    }

    /**
     * -1 means the topic itself changed, so the full detail is reloaded and the comment list is
     * rebuilt. Any other index fetches comments with the id of the row at that index, and the
     * answer goes to updata.
     */
    public void updataOneItem(int position) {
        if (position == -1) {
            ApisFactory.getApiSTopicDetail().load(getContext(), this, "STopicDetail", mid);
        } else {
            ApisFactory.getApiSTopicComments().load(getContext(), this, "updata", mid, 1d, ((AdaTiezidetail) mMPageListView.getListAdapter()).get(position).id);
        }
    }

    public void updata(STopicList array, Son son) {
        // Only a response with error 0 is applied; the first returned comment replaces the row at
        // position_update at the same index.
        if (son.getError() == 0) {
            ((AdaTiezidetail) mMPageListView.getListAdapter()).remove(position_update);
            ((AdaTiezidetail) mMPageListView.getListAdapter()).add(position_update, array.list.get(0));
            ((AdaTiezidetail) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }

    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The header view is built here, before loaddata adds it to the list.
        view_top = TiezidetailTop.getView(getContext(), null);
    }

    public void loaddata() {
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("帖子详情");
        mHeadlayout.setRightBacgroud(R.drawable.bt_fabu_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(F.UserId)) {
                    Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FrgTieziDetail", "mode", 2, "mid", mid);
                } else {
                    F.go2Login(getContext());
                }
            }
        });
        mMPageListView.addHeaderView(view_top);
        // The comment list is not configured yet; that happens once this request answers in
        // STopicDetail.
        ApisFactory.getApiSTopicDetail().load(getContext(), FrgTieziDetail.this, "STopicDetail", mid);
    }

    @SuppressLint("NewApi")
    public void STopicDetail(Son son) {
        STopic stopic = (STopic) son.getBuild();
        louZhuId = stopic.lz.id;
        ((TiezidetailTop) view_top.getTag()).set(stopic, mid);
        // Each call installs a new data format and comment API for this topic and pulls the first
        // page again.
        mMPageListView.setDataFormat(new DfTiezidetail(getClass().getSimpleName(), mid));
        mMPageListView.setApiUpdate(ApisFactory.getApiSTopicComments().set(mid, 1d));
        mMPageListView.pullLoad();
    }

    @SuppressLint("NewApi")
    public void STopicDetail_only(Son son) {
        STopic stopic = (STopic) son.getBuild();
        // The caller gets code 20 with the fresh topic and its row index, so it can replace that
        // row in its own list.
        if (position_wei != -1)
            Frame.HANDLES.sentAll(from, 20, new ModelTieZiPosition(stopic, position_wei));
        louZhuId = stopic.lz.id;
        ((TiezidetailTop) view_top.getTag()).set(stopic, mid);
    }
}
