/*
 * Holder for a row of four images bound from one ModelMore. Each image shows one icon slot and, on
 * tap, hands that slot's type, value and title to FxMainTupian.panDuan2Where. getView inflates and
 * tags the view, initView finds the four images, and set must run before the row is tapped,
 * because set attaches the listeners.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.widget.MImageView;

public class FxMainXia4 extends BaseItem {
	public FxMainXia4(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_xia4, null);
		contentView.setTag(new FxMainXia4(contentView));
		return contentView;
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
		mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
		mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
	}

	public MImageView mMImageView_2, mMImageView_4, mMImageView_5, mMImageView_6;

	/**
	 * Views map to slots in order: image 2 to slot 1, image 4 to slot 2, image 5 to slot 3 and
	 * image 6 to slot 4. These taps reach the router directly with no tip2Login step, unlike
	 * FxMainTupian.set. The listeners are replaced on each call, so they follow the latest model.
	 */
	public void set(final ModelMore mModelMore) {

		mMImageView_2.setObj(mModelMore.getIcon1());
		mMImageView_4.setObj(mModelMore.getIcon2());
		mMImageView_5.setObj(mModelMore.getIcon3());
		mMImageView_6.setObj(mModelMore.getIcon4());

		mMImageView_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
			}
		});
		mMImageView_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
			}
		});
		mMImageView_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
			}
		});
		mMImageView_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4(), mModelMore.getTitle4());
			}
		});
	}

}
