/*
 * Binds a row of three image tiles to one ModelMore. The constructor must run first, because it
 * looks up the tiles that set later fills. set loads icons one to three into the tiles. It also
 * gives each tile a click listener that passes that slot's type, value and title to
 * FxMainTupian.panDuan2Where. getView inflates the layout and attaches the holder as the view's
 * tag.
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

public class FxMainZuo1You2 extends BaseItem {
	public MImageView mMImageView_3, mMImageView_1, mMImageView_2;

	// 获得该item的布局
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_zuo1_you2, null);
		convertView.setTag(new FxMainZuo1You2(convertView));
		return convertView;
	}

	public FxMainZuo1You2(View contentview) {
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
	}

	// 对控件设置数据
	public void set(final ModelMore mModelMore) {
		// View names and slot numbers do not line up: mMImageView_3 shows slot 1, mMImageView_1
		// shows slot 2 and mMImageView_2 shows slot 3. The listeners below keep the same pairing,
		// so a tile opens the slot whose icon it shows.
		mMImageView_3.setObj(mModelMore.getIcon1());
		mMImageView_1.setObj(mModelMore.getIcon2());
		mMImageView_2.setObj(mModelMore.getIcon3());
		// The listeners are replaced on every call to set. A reused row therefore acts on the
		// model it now shows, not on an earlier one.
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
	}

}
