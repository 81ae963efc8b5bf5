/*
 * Nearby-people row showing a round avatar (a default image when none is given), nickname,
 * distance, time, info text and an age badge whose background marks the sex. Tapping the detail
 * area opens FrgTxFriendDetail inside NoTitleAct with the user's focus flag and id. set stores the
 * SUser in the item field and onClick reads it from there, so a row must be bound before it can be
 * tapped. The holder is the click listener for the detail area, wired once in initView.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgTxFriendDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SUser;

public class TxFujinderen extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_name, tv_distance, tv_time, tv_sex_age, tv_info;
    public LinearLayout clklin_detail;
    /**
     * Last bound user, read by onClick; it is null until set runs.
     */
    private SUser item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_fujinderen, null);
        TxFujinderen item = new TxFujinderen(view);
        view.setTag(item);
        return view;
    }

    public TxFujinderen(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        clklin_detail = (LinearLayout) contentview.findViewById(R.id.clklin_detail);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_sex_age = (TextView) contentview.findViewById(R.id.tv_sex_age);
        tv_info = (TextView) contentview.findViewById(R.id.tv_info);

        // Detail-area taps go to onClick below.
        clklin_detail.setOnClickListener(this);
    }

    public void set(SUser item) {
        this.item = item;
        // TextUtils.isEmpty is true for both null and "", so either gives the default avatar.
        if (TextUtils.isEmpty(item.headImg)) {
            iv_logo.setImageResource(R.drawable.default_avatar);
        } else {
            iv_logo.setObj(item.headImg);
        }
        // Circle mode is set on every bind, after the image source has been chosen.
        iv_logo.setCircle(true);
        tv_name.setText(item.nickName);
        tv_distance.setText(item.distance);
        tv_time.setText(item.time);
        tv_info.setText(item.info);
        // The badge text is the age and its background shows the sex.
        tv_sex_age.setText(item.age);
        // sex 0 uses the female background and 1 the male one; any other value keeps whatever
        // background the view already had.
        switch (item.sex) {
            case 0:// 女
                tv_sex_age.setBackgroundResource(R.drawable.bg_female);
                break;
            case 1:// 男
                tv_sex_age.setBackgroundResource(R.drawable.bg_male);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clklin_detail:
                // Extras go in key-value order: "isFocus" carries the focus flag and "id" the user
                // id of the last bound user.
                Helper.startActivity(context, FrgTxFriendDetail.class, NoTitleAct.class, "isFocus", item.isFocus, "id", item.id);
                break;
        }
    }
}
