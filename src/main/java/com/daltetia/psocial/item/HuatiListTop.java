/*
 * Header row inflated from item_huati_list_top that shows a topic label: its title with a "#"
 * prefix, its cnt followed by a fixed suffix, and its remark. The remark is hidden when empty.
 * getView returns the view with this holder as its tag.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;

public class HuatiListTop extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_huati_list_top, null);
        v.setTag(new HuatiListTop(v));
        return v;
    }

    public HuatiListTop(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public LinearLayout mLinearLayout;
    public TextView mTextView_num;
    public TextView mTextView_name;
    public TextView mTextView_remark;

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);

        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
    }

    public void set(SLabel label) {
        mTextView_name.setText("#" + label.title);
        // cnt is concatenated as is: a cnt of 12 gives "12" followed by the suffix.
        mTextView_num.setText(label.cnt + "人参加");
        mTextView_remark.setText(label.remark);
        // TextUtils.isEmpty treats null and "" alike, so both hide the remark. GONE removes its
        // space, so the row shrinks.
        if (TextUtils.isEmpty(label.remark)) {
            mTextView_remark.setVisibility(View.GONE);
        } else {
            mTextView_remark.setVisibility(View.VISIBLE);
        }
    }
}
