/*
 * Shows the details of one of the user's own appointments, identified by the "id" intent extra.
 * Below the details, one paged list switches between visitors, comments and applicants through a
 * radio group. loaddata fetches the detail and getDetail fills the header. On the first success,
 * initValue measures the header, inserts a placeholder of the same height at the top of the list
 * and checks the visitors tab, which starts the first list load. As the list scrolls, the header
 * moves up with it until only the radio group stays visible; a reload refreshes the detail and
 * rebuilds the API for the checked tab.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SSocialDate;
import com.daltetia.common.proto.SSocialDateReplyList;
import com.daltetia.common.proto.SSocialDateVisitList;
import com.daltetia.common.proto.apis.ApiSSocialDateApplyList;
import com.daltetia.common.proto.apis.ApiSSocialDateReplyList;
import com.daltetia.common.proto.apis.ApiSSocialDateVisitList;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.dataformat.DfComment;
import com.daltetia.social.yuehui.dataformat.DfUserApply;
import com.daltetia.social.yuehui.dataformat.DfUserInfo;

/**
 * 我的约会详情页面
 */
public class FrgMyAppointmentDetail extends BaseFrg {
    public MPageListView listview;
    private ImageView iv_point, iv_type;
    private TextView tv_type, tv_info, tv_address, tv_time, tv_has_friends;
    /**
     * Appointment id taken from the intent; every API call in this page is keyed on it.
     */
    private String id_2;
    /**
     * Both set once in initValue. headHeight is the measured header height; headerTranslation is
     * the lowest offset allowed, which keeps a strip as tall as the radio group on screen.
     */
    private int headHeight, headerTranslation;

    public LinearLayout head, top, llayout_user_info;
    public RadioGroup rg;
    public RadioButton rbtn_visit, rbtn_comment, rbtn_apply;
    public MImageView user_head, image;
    public TextView tv_nickname, tv_distance, tv_flag_type;
    private ApiSSocialDateVisitList apiSSocialDateVisitList;
    private ApiSSocialDateReplyList apiSSocialDateReplyList;
    private ApiSSocialDateApplyList apiSSocialDateApplyList;
    /**
     * Paging cursors for the visitor and comment lists. They are reset to empty whenever their tab
     * is selected or the list reloads, and onDataLoaded advances them after each page.
     */
    private String visitLastId, commentLastId;
    private SSocialDate data;

    /**
     * Ensures initValue runs only after the first successful detail load and not again on later
     * reloads. Without it, each reload would add another placeholder header.
     */
    private boolean isReload = false;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_appointment_detail);
        id_2 = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        headlayout.setTitle("详情");
    }

    private void initView() {
        head = (LinearLayout) findViewById(R.id.head);
        top = (LinearLayout) findViewById(R.id.top);
        user_head = (MImageView) findViewById(R.id.user_head);
        user_head.setCircle(true);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        llayout_user_info = (LinearLayout) findViewById(R.id.llayout_user_info);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_flag_type = (TextView) findViewById(R.id.tv_flag_type);
        image = (MImageView) findViewById(R.id.image);
        rg = (RadioGroup) findViewById(R.id.rg);
        rbtn_visit = (RadioButton) findViewById(R.id.rbtn_visit);
        rbtn_comment = (RadioButton) findViewById(R.id.rbtn_comment);
        rbtn_apply = (RadioButton) findViewById(R.id.rbtn_apply);

        listview = (MPageListView) findViewById(R.id.listview);

        iv_type = (ImageView) findViewById(R.id.iv_type);
        iv_point = (ImageView) findViewById(R.id.iv_point);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);

        // Each tab swaps a newly built API object and row format onto the same list. Visitors and
        // comments start with an empty cursor; the applicants API takes only the id.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_visit) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_2, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                    listview.reload();
                } else if (checkedId == R.id.rbtn_comment) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_2, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgMyAppointmentDetail"));
                    listview.reload();
                } else if (checkedId == R.id.rbtn_apply) {
                    apiSSocialDateApplyList = ApisFactory.getApiSSocialDateApplyList();
                    apiSSocialDateApplyList.set(id_2);
                    listview.setApiUpdate(apiSSocialDateApplyList);
                    listview.setDataFormat(new DfUserApply());
                    listview.reload();
                }
            }
        });

        // Every scroll event recomputes the scroll offset and moves the header to match.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                scrollHeader(getScrollY(view, true));
            }
        });

        // After each loaded page, the id of that page's first item is stored as the checked tab's
        // cursor and written into its API for the next request.
        listview.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onDataLoaded(Son son) {
                if (rbtn_visit.isChecked()) {
                    SSocialDateVisitList visitList = (SSocialDateVisitList) son.getBuild();
                    // an empty page has no id to continue from
                    if (visitList != null && visitList.visit != null && !visitList.visit.isEmpty()) {
                        visitLastId = visitList.visit.get(0).id;
                        apiSSocialDateVisitList.set(id_2, visitLastId);
                    }
                }
                if (rbtn_comment.isChecked()) {
                    SSocialDateReplyList replyList = (SSocialDateReplyList) son.getBuild();
                    if (replyList != null && replyList.reply != null && !replyList.reply.isEmpty()) {
                        commentLastId = replyList.reply.get(0).id;
                        apiSSocialDateReplyList.set(id_2, commentLastId);
                    }
                }
            }

            @Override
            public void onReload() {

            }
        });

        listview.setOnReLoad(new MListView.OnReLoad() {
            @Override
            public boolean onReLoad() {
                // Refreshes the detail as well as the list. The detail is fetched again, then the
                // checked tab's API is rebuilt with an empty cursor, in the same way as the tab
                // listener but without calling reload here.
                loaddata();
                if (rbtn_visit.isChecked()) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_2, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                } else if (rbtn_comment.isChecked()) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_2, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgMyAppointmentDetail"));
                } else if (rbtn_apply.isChecked()) {
                    apiSSocialDateApplyList = ApisFactory.getApiSSocialDateApplyList();
                    apiSSocialDateApplyList.set(id_2);
                    listview.setApiUpdate(apiSSocialDateApplyList);
                    listview.setDataFormat(new DfUserApply());
                }
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });

    }

    /**
     * Reads measured sizes, so it runs only from getDetail after the detail has arrived. For
     * example, a 300 px header with a 60 px radio group gives headerTranslation -240. The
     * placeholder keeps the first real row from starting under the header. Checking the visitors
     * tab fires the group's change listener, which starts the first list load.
     */
    private void initValue() {
        headHeight = head.getMeasuredHeight();
        headerTranslation = -headHeight + rg.getMeasuredHeight();
        View mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.header_placeholder, listview, false);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headHeight));
        listview.addHeaderView(mHeaderView);
        rbtn_visit.setChecked(true);
    }

    private void scrollHeader(int scrollY) {
        // The header follows the scroll but stops at headerTranslation. With headerTranslation
        // -240, scrollY 100 moves it to -100, and scrollY 520 holds it at -240.
        float translation = Math.max(-scrollY, headerTranslation);
        head.setTranslationY(translation);
    }

    /**
     * Estimates how far the list has scrolled from the first visible child alone, assuming every
     * row has that child's height. With isUseItemCount true, position 3, a top of -20, rows of 100
     * and headHeight 300 give 20 + 2*100 + 300 = 520. Below position 2 the header height is not
     * added. The false branch counts one position more and adds the header from position 1.
     */
    private int getScrollY(AbsListView view, boolean isUseItemCount) {
        View c = view.getChildAt(0);
        // Before any child is laid out the offset is 0, so the header stays in place.
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        if (isUseItemCount) {
            int headerCount;
            if (firstVisiblePosition >= 2) {
                headerCount = headHeight;
            } else {
                headerCount = 0;
            }
            return -top + (firstVisiblePosition - 1) * c.getHeight() + headerCount;
        } else {
            int headerCount;
            if (firstVisiblePosition >= 1) {
                headerCount = headHeight;
            } else {
                headerCount = 0;
            }
            return -top + firstVisiblePosition * c.getHeight() + headerCount;
        }
    }

    public void loaddata() {
        // Loads the detail asynchronously; the response is handed to the method named by the
        // string, so getDetail must keep that name and its Son parameter.
        ApisFactory.getApiSSocialDateDetail().load(getContext(), this, "getDetail", id_2);
    }

    public void getDetail(Son son) {
        // A non-zero error or an empty build leaves the screen unchanged.
        if (son.getError() == 0 && son.getBuild() != null) {
            data = (SSocialDate) son.getBuild();
            user_head.setObj(data.user.headImg);
            tv_nickname.setText(data.user.nickName);
            tv_distance.setText(data.distance);
            tv_flag_type.setText(data.type);
            tv_type.setText("约人" + data.item);
            image.setObj(data.img);
            // The theme entry for the item supplies both the type icon and the point icon shown
            // beside the info text.
            ThemeInfo info = AppointmentConfig.THEMES_MAP.get(data.item);
            iv_type.setBackgroundResource(info.iconId);
            // Without info text, the point icon and the info text keep their layout defaults.
            if (!TextUtils.isEmpty(data.info)) {
                iv_point.setBackgroundResource(info.pointId);
                tv_info.setText(data.info);
            }
            tv_address.setText(data.address);
            tv_time.setText(data.time);
            // Values other than 0 and 1 leave the text unchanged.
            switch (data.takeFriend) {
                case 0:
                    tv_has_friends.setText("不允许带朋友");
                    break;
                case 1:
                    tv_has_friends.setText("允许带朋友");
                    break;
            }
            // A new age badge is built on each load. Sex 0 and sex 1 each set a matching icon and
            // background; any other value leaves the badge unstyled.
            TextView tv_age = new TextView(getContext());
            tv_age.setTextColor(getResources().getColor(R.color.E1));
            tv_age.setTextSize(10);
            tv_age.setPadding(8, 0, 8, 0);
            tv_age.setGravity(Gravity.CENTER);
            tv_age.setText(data.user.age);
            switch (data.sex) {
                case 0:
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
                    tv_age.setBackgroundResource(R.drawable.bg_nv);
                    break;
                case 1:
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
                    tv_age.setBackgroundResource(R.drawable.bg_nan);
                    break;
            }
            // The old badge is removed first, so repeated loads never stack badges.
            llayout_user_info.removeAllViews();
            llayout_user_info.addView(tv_age);

            // Tab labels carry the counts from this detail response, so they refresh on every
            // reload.
            rbtn_visit.setText("看过" + data.visit);
            rbtn_comment.setText("评论" + data.replyCnt);
            rbtn_apply.setText("报名" + data.applyCnt);
            if (!isReload) {
                isReload = true;
                initValue();
            }
        }
    }

}
