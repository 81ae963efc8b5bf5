/*
 * Binds a row of three image tiles to one ModelMore. Here view n shows slot n, so mMImageView_1
 * carries icon, type, value and title 1. getView inflates the layout, and the constructor caches
 * the tiles and tags the view with the holder. set fills the icons and installs one click listener
 * per tile, each forwarding its slot to FxMainTupian.panDuan2Where.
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

public class FxMainZuo2You1 extends BaseItem {
	public MImageView mMImageView_1, mMImageView_2, mMImageView_3;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_zuo2_you1, null);
		convertView.setTag(new FxMainZuo2You1(convertView));
		return convertView;
	}

	public FxMainZuo2You1(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
	}

	// 对控件设置数据
	public void set(final ModelMore mModelMore) {
		// Unlike the other row holders, the view numbers here match the slot numbers directly.
		mMImageView_1.setObj(mModelMore.getIcon1());
		mMImageView_2.setObj(mModelMore.getIcon2());
		mMImageView_3.setObj(mModelMore.getIcon3());
		// The type, value and title are read from mModelMore when the tile is tapped, not when set
		// runs. Each call to set replaces these listeners, so a reused row follows its newest
		// model.
		mMImageView_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(),
						mModelMore.getValue1(), mModelMore.getTitle1());
			}

		});
		mMImageView_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
						mModelMore.getValue2(), mModelMore.getTitle2());
			}

		});
		mMImageView_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
						mModelMore.getValue3(), mModelMore.getTitle3());
			}

		});

	}

}
