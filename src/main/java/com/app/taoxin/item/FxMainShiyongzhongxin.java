/*
 * Item holder for a block that shows up to three entries from a ModelShiYZhX array under a header
 * link. The static getView inflates the layout and builds a holder; its constructor reads the
 * inherited contentview and context and wires every click listener once in initView, and the
 * adapter then calls set with the array. The array is kept in mModelShiYZhXs and read again at tap
 * time, so each slot opens whatever entry currently sits at its index. set must run before any
 * slot is tapped.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgTxShiyong;
import com.app.taoxin.frg.FrgTxTryoutDetail;
import com.app.taoxin.view.ModelShiYZhX;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class FxMainShiyongzhongxin extends BaseItem {
	public FxMainShiyongzhongxin(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	/**
	 * Inflated with no parent, so the root's own layout params are not applied here. The holder is
	 * stored as the view's tag so a recycled row can recover it with getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_shiyongzhongxin, null);
		contentView.setTag(new FxMainShiyongzhongxin(contentView));
		return contentView;
	}

	public MImageView mMImageView_1, mMImageView_2, mMImageView_3;
	public TextView mTextView_1, mTextView_2, mTextView_3;
	public LinearLayout ll_container, mLinearLayout_shiyong, mLinearLayout_1, mLinearLayout_2, mLinearLayout_3;

	private void initView() {
		// Tagging here as well means a holder built straight from an existing view is reachable
		// through getTag without going through getView.
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
		mLinearLayout_shiyong = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_shiyong);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mLinearLayout_3 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_3);

		ll_container = (LinearLayout) contentview.findViewById(R.id.ll_container);

		mLinearLayout_shiyong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgTxShiyong.class, TitleAct.class);
			}
		});

		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The length guard stops a tap on an unfilled slot from indexing past the array,
				// so with two entries the third slot does nothing. Each slot passes its entry id
				// as "mid" and a fixed "from" of 1.
				if (mModelShiYZhXs.length > 0)
					Helper.startActivity(context, FrgTxTryoutDetail.class, TitleAct.class, "mid", mModelShiYZhXs[0].getId(), "from", 1);
			}
		});

		mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mModelShiYZhXs.length > 1)
					Helper.startActivity(context, FrgTxTryoutDetail.class, TitleAct.class, "mid", mModelShiYZhXs[1].getId(), "from", 1);
			}
		});

		mLinearLayout_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mModelShiYZhXs.length > 2)
					Helper.startActivity(context, FrgTxTryoutDetail.class, TitleAct.class, "mid", mModelShiYZhXs[2].getId(), "from", 1);
			}
		});

	}

	public ModelShiYZhX[] mModelShiYZhXs;

	/**
	 * Slot k (1 to 3) shows entry k-1 when the array is long enough and is blanked with an empty
	 * title and image otherwise. For example, length 1 fills slot 1 and clears slots 2 and 3, and
	 * length 0 also hides ll_container. The listeners are not rebound because they read
	 * mModelShiYZhXs on each tap.
	 */
	public void set(ModelShiYZhX[] modelShiYZhXs) {
		mModelShiYZhXs = modelShiYZhXs;
		ll_container.setVisibility(modelShiYZhXs.length > 0 ? View.VISIBLE : View.GONE);

		mTextView_1.setText(modelShiYZhXs.length > 0 ? modelShiYZhXs[0].getTitle() : "");
		mTextView_2.setText(modelShiYZhXs.length > 1 ? modelShiYZhXs[1].getTitle() : "");
		mTextView_3.setText(modelShiYZhXs.length > 2 ? modelShiYZhXs[2].getTitle() : "");

		mMImageView_1.setObj(modelShiYZhXs.length > 0 ? modelShiYZhXs[0].getImg() : "");
		mMImageView_2.setObj(modelShiYZhXs.length > 1 ? modelShiYZhXs[1].getImg() : "");
		mMImageView_3.setObj(modelShiYZhXs.length > 2 ? modelShiYZhXs[2].getImg() : "");
	}
}
