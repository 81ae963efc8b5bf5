/*
 * Row holder for one coupon (MCoupon). getView inflates the layout and tags it with the holder;
 * the constructor finds the text and image views once, and set writes the coupon's value, its
 * usage period and its remaining total, then tints four images and three texts with the coupon's
 * own color.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;

public class FxYouhuiquan extends BaseItem {
	public MImageView mMImageView_1;
	public TextView mTextView_count;
	public TextView mTextView_time;
	public TextView mTextView_count_shenyu;
	public RelativeLayout rel_yhq;
    public LinearLayout mLinearLayout;
    public TextView mTextView_p;
    public MImageView mMImageView_3;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_youhuiquan, null);
		convertView.setTag(new FxYouhuiquan(convertView));
		return convertView;
	}

	public FxYouhuiquan(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
		rel_yhq= (RelativeLayout) contentview.findViewById(R.id.rel_yhq);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
		mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
		mTextView_count_shenyu = (TextView) contentview.findViewById(R.id.mTextView_count_shenyu);
	}

    /**
     * value is turned into a string with + "" because TextView.setText with an int would be read
     * as a string resource id.
     */
    public void set(MCoupon data) {
        mTextView_count.setText(data.value + "");
        // Builds 使用时间： + beginTime + 至 + endTime, so both times are printed exactly as received; a
        // begin of A and an end of B give 使用时间：A至B.
        mTextView_time.setText("使用时间：" + data.beginTime + "至" + data.endTime);
        mTextView_count_shenyu.setText("剩余" + data.total);
        // styleParam is parsed again for each target; Color.parseColor accepts forms such as
        // #RRGGBB and throws IllegalArgumentException on a value it cannot parse, so a malformed
        // color makes set fail before the remaining views are tinted.
        mMImageView_1.setTocolor(Color.parseColor(data.styleParam));
        mMImageView_2.setTocolor(Color.parseColor(data.styleParam));
        mMImageView_3.setTocolor(Color.parseColor(data.styleParam));
        mMImageView_4.setTocolor(Color.parseColor(data.styleParam));
        mTextView_count.setTextColor(Color.parseColor(data.styleParam));
        mTextView_p.setTextColor(Color.parseColor(data.styleParam));
        mTextView_time.setTextColor(Color.parseColor(data.styleParam));
    }
}
