/*
 * Shows a store's notice titles as a vertically rolling ticker. getView inflates the row and tags
 * it with this holder; set then fills the ViewFlipper with one text line per notice and starts
 * flipping with push-up animations.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.taoxin.R;
import com.daltetia.common.proto.MNotifyList;

public class StoreGonggao extends BaseItem {
	public TextView mTextView_1;
	public ViewFlipper mViewFlipper;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_store_gonggao, null);
		StoreGonggao holder = new StoreGonggao(view);
		view.setTag(holder);
		return view;
	}

	public StoreGonggao(View contentView) {
		this.contentview = contentView;
		context = contentView.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		mViewFlipper = (ViewFlipper) contentview
				.findViewById(R.id.mViewFlipper);
	}

	/**
	 * Adds one single-line, end-ellipsized TextView per notice. Views from an earlier call are
	 * removed first, so each call replaces them. An empty list leaves nothing to flip.
	 */
	public void set(MNotifyList mNotifyList) {
		mViewFlipper.removeAllViews();
		for (int i = 0; i < mNotifyList.notify.size(); i++) {
			TextView tv = new TextView(context);
			tv.setText(mNotifyList.notify.get(i).title);
			// Full width and wrapped height let each title line span the flipper.
			tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setTextAppearance(context, R.style.text_style_13_black);
			mViewFlipper.addView(tv);
		}
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_up_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_up_out));
		// 6000 ms means each notice stays for six seconds before the next slides up.
		mViewFlipper.setFlipInterval(6000);
		mViewFlipper.startFlipping();
	}
}
