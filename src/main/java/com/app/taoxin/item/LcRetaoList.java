/*
 * Binds one post row from an MWeitao: avatar, time, praise, visit and collect counts, a type label
 * before the title, optional text and an image grid. getView inflates the layout, and the
 * constructor runs findVMethod and wires the avatar and name clicks once. set then stores item,
 * which those listeners and the grid's per-bind listener read when tapped. Taps route by
 * item.type: store pages for 1 and 2 and a friend page for 3, while the grid leads to a detail
 * page, a second-level list or the photo viewer.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaRegouMiv;
import com.app.taoxin.frg.FrgLcDarenxiuDetail;
import com.app.taoxin.frg.FrgLcRegouErjiList;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgTxFriendDetail;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MWeitao;

import java.util.Arrays;
import java.util.List;

public class LcRetaoList extends BaseItem {
	public MWeitao item;
	public MyGridViews mgv;
	public TextView mTextView_time, mTextView_zan, mTextView_views,
			mTextView_pinglun, mTextView_shoucang, mTextView_biaoqian,
			mTextView_title;
	public MImageView mMImageView;
	public LinearLayout mLinearLayout_top;
	public LinearLayout mLinearLayout_img;
	public MImageView mMImageView_dandu;
	public String lable = "";
	public TextView mTextView_content;

	public LcRetaoList(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_lc_retao_list, null);
		convertView.setTag(new LcRetaoList(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
		
		mMImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Types 1 and 2 open the store page unless storeId is "0", in which case the tap
				// has no effect. Type 3 passes storeId as "id" to the friend page, and any other
				// type does nothing.
				if (item.type.intValue()==1||item.type.intValue()==2) {
					if (!item.storeId.equals("0")) {
						Helper.startActivity(context, FrgStoreDetail.class,
								ClTitleAct.class, "mid", item.storeId);
					}
				}else if (item.type.intValue()==3) {
					Helper.startActivity(context, FrgTxFriendDetail.class,
							NoTitleAct.class, "id", item.storeId);
				}
			}
		});
		// Unlike the avatar, the name links only to a store page, for types 1 and 2; taps on type
		// 3 and other types do nothing here.
		mTextView_biaoqian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (item.type.intValue()==1||item.type.intValue()==2) {
					if (!item.storeId.equals("0")) {
						Helper.startActivity(context, FrgStoreDetail.class,
								ClTitleAct.class, "mid", item.storeId);
					}
				}

			}
		});
		
	}

	@SuppressLint("NewApi")
	public void set(MWeitao item) {
		this.item = item;

		mMImageView.setObj(item.logo);
		mTextView_time.setText(item.time);
		mTextView_zan.setText((item.praiseCnt) + "");
		mTextView_views.setText(item.visits + "");
		mTextView_shoucang.setText((item.collectCnt) + "");
		mTextView_biaoqian.setText(item.name);
		// An empty or null info hides the content view so no blank area is left. The view is made
		// visible again on the next bind because the row may be recycled.
		if (TextUtils.isEmpty(item.info)) {
			mTextView_content.setVisibility(View.GONE);
		} else {
			mTextView_content.setVisibility(View.VISIBLE);
			mTextView_content.setText(item.info);
		}

		// Only isPraise equal to 1 selects the highlighted praise icon, and every other value gets
		// the normal one. The icon is placed at the start edge, which follows the layout
		// direction.
		if (item.isPraise == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.bt_zanxiao_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.bt_zanxiao_n, 0, 0, 0);
		}
		
		// lable is a field, so a type outside 0 to 3 keeps the label from the previous set call on
		// this holder, or the empty string on the first call. The grid click handler also reads it
		// to build the type 2 title.
		switch (item.type.intValue()) {
		case 0:
			lable = "广场";
			break;
		case 1:
			lable = "上新";
			break;
		case 2:
			lable = "广播";
			break;
		case 3:
			lable = "达人秀";
			break;
		}
		// The label is wrapped in # marks inside a font tag whose color attribute is the integer
		// from R.color._A, and the title follows unstyled. For type 1 and title T the text reads
		// #上新#T, with only the #上新# part colored.
		mTextView_title.setText(Html.fromHtml("<font color="
				+ context.getResources().getColor(R.color._A) + ">#" + lable
				+ "#</font>" + item.title));
		// img is a comma-separated list. One entry gives one column; two or more give three. For
		// example, "a.jpg,b.jpg" has 2 entries, so 3 columns. split drops trailing empty strings,
		// so "a.jpg," counts as 1. When img is empty, the grid's adapter and click listener are cleared.
		if (!TextUtils.isEmpty(item.img)) {
			final List<String> mList = Arrays.asList(item.img.split(","));
			if (mList.size() == 1) {
				mgv.setNumColumns(1);
				
			} else {
				mgv.setNumColumns(3);
			}
			mgv.setAdapter(new AdaRegouMiv(context, mList));
			mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
					// Type 2 opens a detail page titled lable + "详情", and type 1 opens a list
					// titled with name. All other types open the photo viewer at the tapped
					// position.
					if (item.type.intValue() == 2) {
						Helper.startActivity(context,
								FrgLcDarenxiuDetail.class, ClTitleAct.class,
								"id", item.id, "title", lable + "详情");
					} else if (item.type.intValue() == 1) {
						Helper.startActivity(context,
								FrgLcRegouErjiList.class, ClTitleAct.class,
								"id", item.id, "title", item.name);
					} else {
						new PhotoShow(context, mList, mList.get(position)).show();
					}

				}
			});
		} else {
			// Clearing both is needed when the row is recycled; otherwise the previous post's
			// images and click targets would stay on the grid.
			mgv.setAdapter(null);
			mgv.setOnItemClickListener(null);
		}
	}

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_biaoqian = (TextView) contentview
				.findViewById(R.id.mTextView_biaoqian);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mLinearLayout_top = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_top);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mgv = (MyGridViews) contentview.findViewById(R.id.mgv);
		mLinearLayout_img = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_img);
		mMImageView_dandu = (MImageView) contentview
				.findViewById(R.id.mMImageView_dandu);
		mTextView_views = (TextView) contentview
				.findViewById(R.id.mTextView_views);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_shoucang = (TextView) contentview
				.findViewById(R.id.mTextView_shoucang);
	}
}
