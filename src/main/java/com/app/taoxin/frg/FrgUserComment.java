/*
 * Lists the comments for the store whose id arrives as the "mid" extra. It has four tabs with
 * types 0 to 3 and a button for writing a comment. Two separate requests are used: getCouponTabNum
 * reuses one stored API with type 0.0 to fetch tab counts into MGetStoreCommentList, while
 * getListData gives the paged list view a fresh API bound to the current type. A tab click
 * recolours the tabs and reloads the list, and message id 1000 refreshes both counts and the
 * current tab.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfUserComment;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MGetStoreCommentList;
import com.daltetia.fx.proto.apis.ApiMGetStoreCommentList;

/**
 * 用户评价
 */
public class FrgUserComment extends BaseFrg {

    /**
     * Replaced in create by the intent extra, which is null if the extra was not supplied.
     */
    public String mid = "";

    public LinearLayout ll_quanbu,ll_shaitu, ll_difen,ll_zuixin;
    public TextView tv_quanbu,tv_shaitu,tv_difen,tv_zuixin;
    public View line_quanbu, line_shaitu, line_difen, line_zuixin;
    public MPageListView mPageListView;
    public Button btn_wydp;


    public ApiMGetStoreCommentList apiMGetStoreCommentList;
    /**
     * The current tab's type (0 to 3), kept so that a 1000 message reloads the same tab the user
     * is viewing.
     */
    public double type = 0;

    @Override
    public void disposeMsg(int id, Object msg) {
        super.disposeMsg(id, msg);
        // Message 1000 refreshes the counts and reloads the list for the current type.
        if (id == 1000) {
            getCouponTabNum();
            getListData(type);
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_user_comment);
        // mid must be read before loaddata, because both requests and the write-comment button use
        // it.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        ll_quanbu = (LinearLayout) findViewById(R.id.ll_quanbu);
        tv_quanbu = (TextView) findViewById(R.id.tv_quanbu);
        line_quanbu = findViewById(R.id.line_quanbu);

        ll_shaitu = (LinearLayout) findViewById(R.id.ll_shaitu);
        tv_shaitu = (TextView) findViewById(R.id.tv_shaitu);
        line_shaitu = findViewById(R.id.line_shaitu);

        ll_difen = (LinearLayout) findViewById(R.id.ll_difen);
        tv_difen = (TextView) findViewById(R.id.tv_difen);
        line_difen = findViewById(R.id.line_difen);

        ll_zuixin = (LinearLayout) findViewById(R.id.ll_zuixin);
        tv_zuixin = (TextView) findViewById(R.id.tv_zuixin);
        line_zuixin = findViewById(R.id.line_zuixin);

        mPageListView = (MPageListView) findViewById(R.id.mPageListView);
        btn_wydp = (Button) findViewById(R.id.btn_wydp);

        ll_quanbu.setOnClickListener(this);
        ll_shaitu.setOnClickListener(this);
        ll_difen.setOnClickListener(this);
        ll_zuixin.setOnClickListener(this);

        btn_wydp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {//跳去写点评页面
                // The FrgNewStoreComment page opens only from the onLogined callback, carrying the
                // same store mid.
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object object) {
                        Helper.startActivity(getContext(), FrgNewStoreComment.class, TitleAct.class, "mid", mid);
                    }
                });
            }
        });
    }

    public void loaddata() {
        // The stored API must exist before getCouponTabNum runs, and disposeMsg reuses it later.
        apiMGetStoreCommentList = ApisFactory.getApiMGetStoreCommentList();
        getCouponTabNum();
        getListData(0d);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_quanbu:
                // All four tabs are reset to black text and a white underline, then only the
                // tapped one is painted #EC5506. For example, tapping ll_difen highlights the
                // low-score tab and reloads with type 2.0.
                ClearViewData();
                tv_quanbu.setTextColor(Color.parseColor("#EC5506"));
                line_quanbu.setBackgroundColor(Color.parseColor("#EC5506"));

                type = 0d;
                getListData(type);
                break;
            case R.id.ll_shaitu:
                ClearViewData();
                tv_shaitu.setTextColor(Color.parseColor("#EC5506"));
                line_shaitu.setBackgroundColor(Color.parseColor("#EC5506"));

                type = 1.0d;
                getListData(type);
                break;
            case R.id.ll_difen:
                ClearViewData();
                tv_difen.setTextColor(Color.parseColor("#EC5506"));
                line_difen.setBackgroundColor(Color.parseColor("#EC5506"));

                type = 2.0d;
                getListData(type);
                break;
            case R.id.ll_zuixin:
                ClearViewData();
                tv_zuixin.setTextColor(Color.parseColor("#EC5506"));
                line_zuixin.setBackgroundColor(Color.parseColor("#EC5506"));

                type = 3.0d;
                getListData(type);
                break;
        }
    }

    private void ClearViewData(){
        tv_quanbu.setTextColor(Color.BLACK);
        line_quanbu.setBackgroundColor(Color.WHITE);

        tv_shaitu.setTextColor(Color.BLACK);
        line_shaitu.setBackgroundColor(Color.WHITE);

        tv_difen.setTextColor(Color.BLACK);
        line_difen.setBackgroundColor(Color.WHITE);

        tv_zuixin.setTextColor(Color.BLACK);
        line_zuixin.setBackgroundColor(Color.WHITE);
    }

    /**
     * 获取各分类评价数
     */
    public void getCouponTabNum() {
        // Paging with a page size of 10 is set on the shared count API before each load. The
        // trailing 0.0 is the type argument.
        apiMGetStoreCommentList.setHasPage(true);
        apiMGetStoreCommentList.setPageSize(10L);
        apiMGetStoreCommentList.load(getContext(), this, "MGetStoreCommentList",
                mid, 0.0d);
    }

    public void MGetStoreCommentList(Son son) {
        // Only three labels get counts, read from the fields all, shaiTu and diFen; tv_zuixin
        // keeps its layout text. For example, all=12 shows "全部(12)".
        if (son.getError() == 0 && son.getBuild() != null) {
            MGetStoreCommentList data = (MGetStoreCommentList) son.getBuild();
            tv_quanbu.setText("全部("+data.all+")");
            tv_shaitu.setText("晒图("+data.shaiTu+")");
            tv_difen.setText("低分("+data.diFen+")");
        }
    }

    /**
     * 加载评价列表
     *
     * @param type 0全部，1晒图，2低分，3最新
     */
    public void getListData(Double type) {
        // Each call installs a new data format and a new API from the factory, so list paging does
        // not share state with the count request. The double type argument is autoboxed to Double.
        mPageListView.setDataFormat(new DfUserComment(mid));
        mPageListView.setApiUpdate(ApisFactory.getApiMGetStoreCommentList().set(mid, type));
        mPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar ab, Context context) {
        super.setActionBar(ab, context);
        mHeadlayout.setTitle("用户评价");

    }
}
