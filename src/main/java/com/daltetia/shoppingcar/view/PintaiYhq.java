/*
 * View holder for a coupon row. getView inflates item_pintai_yhq and tags the view with a new
 * holder; the constructor looks up the child views once, and set fills them from an MCoupon,
 * tinting them with the coupon's color when one is given.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;

public class PintaiYhq extends BaseItem {
    public TextView mTextView_time;
    public LinearLayout mLinearLayout;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;
    public TextView mTextView_count;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public TextView mTextView_p;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so layout params from the XML root are not applied; the
        // parent argument is not passed on.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_pintai_yhq, null);
        view.setTag(new PintaiYhq(view));
        return view;
    }

    public PintaiYhq(View view) {
        contentview = view;
        context = view.getContext();

        initView();
    }

    private void initView() {
        // The tag is set here as well, so a holder built directly from a view can be fetched from
        // it; getView then stores the same object again.
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview
                .findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        mTextView_count = (TextView) contentview
                .findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) contentview
                .findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) contentview
                .findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) contentview
                .findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) contentview
                .findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview
                .findViewById(R.id.mMImageView_5);
    }

    public void set(MCoupon item) {
        // Concatenating with an empty string turns value into text whatever its type.
        mTextView_count.setText(item.value + "");
        // Begin and end times are joined by a dash, e.g. A and B are shown as A-B.
        mTextView_time.setText(item.beginTime + "-" + item.endTime);
        // styleParam must be a color string that Color.parseColor accepts, such as #FF5500; an
        // empty or null value keeps the layout's colors, and an unparsable one throws
        // IllegalArgumentException. mMImageView_5 is left untinted.
        if (!TextUtils.isEmpty(item.styleParam)) {
            mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
            mTextView_count.setTextColor(Color.parseColor(item.styleParam));
            mTextView_p.setTextColor(Color.parseColor(item.styleParam));
        }
    }
}
