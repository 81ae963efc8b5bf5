/*
 * Holder for a two-image row bound from one ModelMore that routes each tap to
 * FxMainTupian.panDuan2Where. It also has a reply handler, weikan, that turns a server response
 * into either a jump or a toast. getView inflates and tags the view, and initView finds the images
 * and container before set binds them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgWeikan;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;

public class FxMainZuo1You1 extends BaseItem {
	public FxMainZuo1You1(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you1, null);
		contentView.setTag(new FxMainZuo1You1(contentView));
		return contentView;
	}

	public MImageView mMImageView_3,mMImageView_1;
	public LinearLayout ll_container;

	private void initView() {
		contentview.setTag(this);
		ll_container = (LinearLayout) contentview.findViewById(R.id.ll_container);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);

	}

	/**
	 * mMImageView_3 takes slot 1 and mMImageView_1 takes slot 2, so the view numbers do not match
	 * the slot numbers. Both listeners are wrapped by Helper.delayClickLitener and replaced on
	 * each call.
	 */
	public void set(final ModelMore mModelMore) {
		mMImageView_3.setObj(mModelMore.getIcon1());
		mMImageView_1.setObj(mModelMore.getIcon2());

		mMImageView_3.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
			}
		}));
		mMImageView_1.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
			}
		}));
	}

	/**
	 * Only a reply with error 0 and a non-null build is handled, and its build is cast to MRet.
	 * Code 1 opens FrgWeikan and any other code toasts mRet.msg, while all other replies are
	 * ignored without feedback.
	 */
	public void weikan(Son son) {
		if (son.getError() == 0)
			if (son.getBuild() != null) {
				MRet mRet = (MRet) son.getBuild();
				if (mRet.code == 1)
					Helper.startActivity(context, FrgWeikan.class, TitleAct.class);
				else
					Toast.makeText(context, mRet.msg, Toast.LENGTH_SHORT).show();
			}
	}

}
