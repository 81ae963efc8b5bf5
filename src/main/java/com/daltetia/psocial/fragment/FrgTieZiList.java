/*
 * Shows a paged list of topic posts for the category code passed in the launching intent, under a
 * header view that shows that category's forum details. create reads the intent extras, then
 * initView binds the views, then loaddata wires the list, header buttons and scroll handling and
 * starts the first fetch. disposeMsg takes numeric message codes from other screens and reloads
 * the list, removes a row, replaces a row in place, refetches the forum details or closes the
 * screen. SForumDetail receives the forum-detail response and binds the title and the header view.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.frg.FrgSearchAll;
import com.daltetia.psocial.item.Tiezilistop;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout2;

public class FrgTieZiList extends FrgBase {

    public static String bZhu_id = "";

    public Headlayout2 mHeadlayout;
    public MPageListView mMPageListView;
    /**
     * Row index that SDelTopic removes from the adapter; nothing in this class assigns it, so it
     * stays at 0 unless set from outside.
     */
    public int position;
    /**
     * Header row of the list; its tag holds the Tiezilistop that SForumDetail fills with forum
     * details.
     */
    public View view_top;

    public String cateCode = "";
    public String from = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cx_ba);
        // getStringExtra returns null when the extra is absent, which replaces the "" default;
        // cateCode is then passed as null to every API call.
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        from = getActivity().getIntent().getStringExtra("from");
        // initView must run first, because loaddata uses mHeadlayout and mMPageListView and would
        // throw a NullPointerException without them.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 19:
                mMPageListView.reload();
                break;
            case 18:
                // obj is parsed from its toString(), so either an Integer or a numeric String
                // works. A value of -1 skips the row removal, but the forum details are still
                // refetched.
                int position = Integer.valueOf(obj.toString());
                if (position != -1)
                   ((MAdapter) mMPageListView.getListAdapter()).remove(position);
                // The "SForumDetail" string matches the callback method of that name below, which
                // handles the response.
                ApisFactory.getApiSForumDetail().load(getContext(), this,
                        "SForumDetail", cateCode);

                break;
            case 501:
                ApisFactory.getApiSForumDetail().load(getContext(), this,
                        "SForumDetail", cateCode);
                break;
            case 500:
                finish();
                break;
            case 8:
                // Unlike case 18, there is no -1 check here, so the index must be a valid adapter
                // position.
                int item = Integer.valueOf(obj.toString());
                ((MAdapter) mMPageListView.getListAdapter()).remove(item);

                break;
            case 16:
                ApisFactory.getApiSForumDetail().load(getContext(), this,
                        "SForumDetail", cateCode);
                break;
            case 9:
                mMPageListView.reload();
                break;
            case 20:
                // Replaces one row in place. Removing and then adding at the same index keeps the
                // row's position, e.g. position 3 leaves the updated topic at 3. FrgTieziDetail
                // sends code 20 with a ModelTieZiPosition when a detail is reloaded.
                ModelTieZiPosition mTieZiPosition = (ModelTieZiPosition) obj;
                ((AdaDazhongbaList) mMPageListView.getListAdapter())
                        .remove(mTieZiPosition.getPosition());
                ((AdaDazhongbaList) mMPageListView.getListAdapter()).add(
                        mTieZiPosition.getPosition(),
                        mTieZiPosition.getmSTopic());
                break;
        }
    }

    public void SForumDetail(Son son) {
        // The response body is cast to SForumDetail; the title goes to the header bar, and the
        // whole record plus cateCode goes to the header row.
        SForumDetail mSForumDetail = (SForumDetail) son.getBuild();
        mHeadlayout.setTitle(mSForumDetail.title);
        ((Tiezilistop) view_top.getTag()).set(mSForumDetail, cateCode);

    }

    /**
     * Removes the row at the position field and then redraws the list.
     */
    public void SDelTopic(Son son) {
        ((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
        ((AdaDazhongbaList) mMPageListView.getListAdapter())
                .notifyDataSetChanged();

    }

    private void initView() {
        mHeadlayout = (Headlayout2) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The header view must be added before the list's first load, so it is created and
        // attached first.
        view_top = Tiezilistop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
        mMPageListView.setDataFormat(new DfDazhongbaList("FrgTieZiList"));
        mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode,
                1d, ""));
        // pullLoad starts the first page fetch, using the data format and API set on the lines
        // above.
        mMPageListView.pullLoad();
        // The header bar starts fully transparent; the scroll listener below fades in
        // mImageView_bg behind it.
        mHeadlayout.mRelativeLayout.setBackgroundColor(Color.parseColor("#00000000"));
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        mHeadlayout.setRight2Bacgroud(R.drawable.lt_bt_huati_n);
        mHeadlayout.setRight2Onclicker(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearchAll.class,
                        NoTitleAct.class, "cateCode",cateCode);
            }
        }));
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posting needs a logged-in user; an empty F.UserId sends the user to the login
                // screen instead.
                if (!TextUtils.isEmpty(F.UserId)) {
                    // The composer opens with form "FrgTieZiList", mode 0 and this category's
                    // code.
                    Helper.startActivity(getContext(), FraFaBu.class,
                            NoTitleAct.class, "form", "FrgTieZiList",
                            "mode", 0, "code", cateCode);
                } else {
                    F.go2Login(getContext());
                }

            }
        });
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                int scrollY = 0;
                if (view.getChildAt(0) != null) {
                    System.out.println(">>>>>>>>>>>>>"
                            + Math.abs(view.getChildAt(0).getTop()));
                    System.out.println(">>>>>>>>>>>>>" + firstVisibleItem);
                    // Fade the header background in as the list scrolls away from the top
                    if (firstVisibleItem <= 1) {
                        // While item 0 or 1 is first on screen, the fade follows how far the first
                        // child's top has scrolled above the list.
                        scrollY = Math.abs(view.getChildAt(0).getTop());
                    }else{
                        // Once the list is past the first two items, 130 is used, which is above
                        // the 120 divisor, so the background stays fully opaque.
                        scrollY=130;
                    }
                    mHeadlayout.mImageView_bg.setBackgroundColor(getContext().getResources().getColor(R.color.tyA));
                    // Alpha is scrollY divided by 120. For example, a child top of -60 gives
                    // 60/120 = 0.5, and the fixed 130 gives about 1.08.
                    mHeadlayout.mImageView_bg.setAlpha((float) scrollY/120);
                }
            }
        });
        // Both load callbacks are left empty, so the list's own loading runs with no extra
        // handling here.
        mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {
            }

            @Override
            public void onDataLoaded(Son resp) {

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setOnClick() {

    }
}
