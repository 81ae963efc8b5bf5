/*
 * Binds a row of four image tiles to one ModelMore. set loads icons one to four and gives each
 * tile a click listener that hands its slot's type, value and title to FxMainTupian.panDuan2Where.
 * getView inflates the layout, and the constructor looks up the tiles and tags the view with the
 * holder. Because the holder is cached in the tag, a recycled row only needs another call to set.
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

public class FxMainZuo1You2Xia2 extends BaseItem {
	public MImageView mMImageView_3, mMImageView_1, mMImageView_2,
			mMImageView_4;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_zuo1_you2_xia2, null);
		convertView.setTag(new FxMainZuo1You2Xia2(convertView));
		return convertView;
	}

	public FxMainZuo1You2Xia2(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	// 初始布局控件
	private void initView() {
		contentview.setTag(this);
		mMImageView_3 = (MImageView) contentview
				.findViewById(R.id.mMImageView_3);
		mMImageView_1 = (MImageView) contentview
				.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mMImageView_4 = (MImageView) contentview
				.findViewById(R.id.mMImageView_4);
	}

	// 对控件设置数据
	public void set(final ModelMore mModelMore) {
		
		// The pairing is mMImageView_3 to slot 1, mMImageView_1 to slot 2, mMImageView_2 to slot 3
		// and mMImageView_4 to slot 4. Each listener below must use the same slot as the icon on
		// its tile.
		mMImageView_3.setObj(mModelMore.getIcon1());
		mMImageView_1.setObj(mModelMore.getIcon2());
		mMImageView_2.setObj(mModelMore.getIcon3());
		mMImageView_4.setObj(mModelMore.getIcon4());
		
		// Each listener captures the final mModelMore and calls its getters only when the tile is
		// tapped. A change to the model's fields after set therefore changes where a tap goes.
		// Calling set again replaces all four listeners.
		mMImageView_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(),
						mModelMore.getValue1(), mModelMore.getTitle1());
			}
		});
		mMImageView_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
						mModelMore.getValue2(), mModelMore.getTitle2());
			}
		});
		mMImageView_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
						mModelMore.getValue3(), mModelMore.getTitle3());
			}
		});
		// The fourth tile is the only one whose view number matches its slot number.
		mMImageView_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType4(),
						mModelMore.getValue4(), mModelMore.getTitle4());
			}
		});

	}
	

}
