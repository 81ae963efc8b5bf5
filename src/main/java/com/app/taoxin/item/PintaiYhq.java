/*
 * Binds one platform coupon row: the face value, a begin-to-end validity range and a theme colour
 * taken from the coupon. The constructor looks up every view once. set then paints four images and
 * two text views in the colour parsed from styleParam.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;

public class PintaiYhq extends BaseItem {

    public PintaiYhq(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    /**
     * The holder is stored as the view's tag so code holding only the inflated view can reach its
     * fields through getTag.
     */
    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pintai_yhq, null);
        PintaiYhq holder = new PintaiYhq(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);

        this.mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        this.mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        this.mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        this.mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        this.mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        this.mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        this.mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        this.mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);

    }


    public LinearLayout mLinearLayout;

    public MImageView
            mMImageView_1,mMImageView_2,mMImageView_3,mMImageView_4;


    public TextView
            mTextView_p,mTextView_count,mTextView_time;

    public MImageView mMImageView_5;

    public void set(MCoupon item) {

        // Concatenating with an empty string hands setText a String; if value were an int passed
        // straight in, setText would read it as a string resource id.
        mTextView_count.setText(""+item.value);
        // With a begin time A and an end time B, the text reads "A-B", with no spaces added.
        mTextView_time.setText(item.beginTime+"-"+item.endTime);
        // styleParam must be a colour string that Color.parseColor accepts, such as "#FF5000" or a
        // named colour like "red". Any other string throws IllegalArgumentException before the
        // later views are coloured.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
        mTextView_count.setTextColor(Color.parseColor(item.styleParam));
        mTextView_p.setTextColor(Color.parseColor(item.styleParam));


    }






}
