/*
 * Fills one row of a recommended-store list from an MStore. It shows the store's logo in a circle,
 * its title and up to three images. Tapping the row asks the server which kind of detail page the
 * store has, and the reply arrives in MStroeIsNew, which opens that page. The share text view is
 * wired to this holder's own onClick, which needs the item stored by set.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;

/********************
 * 
 * 功能描述：推荐店的listview
 * 
 ********************/
public class FxTuijiandian extends BaseItem {
	public MImageView mMImageView_right, mMImageView_top, mMImageView_bottom,
			mMImageView_logo;
	public TextView mTextView_title, clk_mTextView_jinru;
	/**
	 * Holds the store from the last call to set. onClick reads it, so it is null until set has
	 * run.
	 */
	private MStore item;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_tuijiandian, null);
		convertView.setTag(new FxTuijiandian(convertView));
		return convertView;
	}

	public FxTuijiandian(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		clk_mTextView_jinru = (TextView) contentview
				.findViewById(R.id.clk_mTextView_jinru);
		mMImageView_top = (MImageView) contentview
				.findViewById(R.id.mMImageView_top);
		mMImageView_bottom = (MImageView) contentview
				.findViewById(R.id.mMImageView_bottom);
		mMImageView_right = (MImageView) contentview
				.findViewById(R.id.mMImageView_right);
		mMImageView_logo = (MImageView) contentview
				.findViewById(R.id.mMImageView_logo);
		// The share text uses this holder as its listener, so onClick below must compare view ids
		// to tell taps apart.
		mMImageView_logo.setCircle(true);
		clk_mTextView_jinru.setOnClickListener(this);
	}

	// 对控件设置数据
	public void set(final MStore item) {
		this.item = item;
		// The first image always goes to the right view, the second to the top and the third to
		// the bottom. All three are cleared first, so with zero or more than three images they stay empty.
		mMImageView_right.setObj(null);
		mMImageView_top.setObj(null);
		mMImageView_bottom.setObj(null);
		// In the three-image case the order of the calls differs, but the result is the same as
		// the pairing in the comment above.
		switch (item.imgs.size()) {
		case 1:
			mMImageView_right.setObj(item.imgs.get(0));
			break;
		case 2:
			mMImageView_right.setObj(item.imgs.get(0));
			mMImageView_top.setObj(item.imgs.get(1));
			break;
		case 3:
			mMImageView_top.setObj(item.imgs.get(1));
			mMImageView_bottom.setObj(item.imgs.get(2));
			mMImageView_right.setObj(item.imgs.get(0));
			break;

		default:
			break;
		}
		mMImageView_logo.setObj(item.logo);
		mTextView_title.setText(item.title);

		// The listener captures the item passed to this call. The string "MStroeIsNew" is the name
		// of the result method below, so the two have to match.
		contentview.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ApisFactory.getApiMStroeIsNew().load(context,
						FxTuijiandian.this, "MStroeIsNew", item.id);

			}
		}));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_jinru) {
			// The share link is F.SHARE_STORE_URL followed by the store id. The store title is
			// used both inside the share message and as a separate argument.
			F.getShare(context, F.SHARE_STORE_URL + item.id,
					"分享最高可领88元红包，淘信海量红包、礼品来袭: " + item.title, item.title);
		}
	}

	/**
	 * A screen opens only when there is no error, the response has a body, and the MRet code is 0
	 * or 1. Code 0 opens the store detail and code 1 opens FrgFangchanDetail. In both cases the
	 * MRet msg is passed as "mid". Any other code does nothing.
	 */
	public void MStroeIsNew(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet item = (MRet) son.getBuild();
				if (item.code.intValue() == 0) {
					Helper.startActivity(context, FrgStoreDetail.class,
							ClTitleAct.class, "mid", item.msg);
				} else if (item.code.intValue() == 1) {
					Helper.startActivity(context, FrgFangchanDetail.class,
							ClTitleAct.class, "mid", item.msg);
				}
			}
		}
	}

}
