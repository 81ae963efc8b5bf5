/*
 * Fills one tile of a VIP activity list from an MAct. It shows the activity's logo, its title and
 * a rotated badge with the minimum VIP level. getView inflates the layout and tags it with the
 * holder, and the constructor looks up the views once. Tapping the logo opens the VIP detail
 * screen and records the activity's level in the shared static F.Vip.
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
import com.app.taoxin.frg.FrgFxVipDetail;
import com.app.taoxin.view.RotateTextView;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;

public class FxVip extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public RotateTextView mTextView_jishu;
	/**
	 * This field is public and is replaced on each call to set. The click listener, however, uses
	 * the item captured from the parameter.
	 */
	public MAct item;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_vip, null);
		convertView.setTag(new FxVip(convertView));
		return convertView;
	}

	public FxVip(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_jishu = (RotateTextView) contentview
				.findViewById(R.id.mTextView_jishu);

	}

	// 对控件设置数据
	public void set(final MAct item) {
		this.item = item;
		mTextView_title.setText(item.title);
		// A vip value of 3 gives the badge text V3以上.
		mTextView_jishu.setText("V" + item.vip + "以上");
		mMImageView.setObj(item.logo);

		// Only the logo image is clickable. Taps on the title or the badge do nothing.
		mMImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This screen uses TitleAct as its host, while the other rows open their screens
				// in ClTitleAct.
				Helper.startActivity(context, FrgFxVipDetail.class,
						TitleAct.class, "mid", item.id);
				// F.Vip is shared static state, so each tap overwrites it with the level of the
				// tile that was tapped last.
				F.Vip = item.vip;
			}
		});

	}
}
