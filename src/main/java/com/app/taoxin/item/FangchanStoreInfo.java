/*
 * Shows a store header with its name, comment and browse counts, up to ten coloured tags, a
 * special image and the address, plus three buttons. findVMethod looks up the views and routes the
 * buttons' clicks, wrapped by Helper.delayClickLitener, to this item's onClick. set has to run
 * before the buttons are used, because it stores the mid and the store info that onClick passes on
 * to the store introduction and payment screens.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.entity.EntityStoreInfo;
import com.app.taoxin.entity.EntityTag;
import com.app.taoxin.frg.FrgClTostorePay;
import com.app.taoxin.frg.FrgStoreJianjie;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.BorderTextView;
import com.app.taoxin.view.FixGridLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.List;

/**
 * 房产商铺信息
 */
public class FangchanStoreInfo extends BaseItem {
	public RelativeLayout rl_top;
	public TextView tv_storeName;
	public TextView tv_comment;
	public TextView tv_browse;
	public FixGridLayout fixGridLayout;
	public LinearLayout ll_address;
	public TextView tv_storeAddress;
	public MImageView miv_special;
	public ImageView btn_shoucang;
	public ImageView btn_storeIntroduction;
	public ImageView btn_daodianfu;
	/**
	 * Kept from the last set call for the click handlers, and null until set runs.
	 */
	private String mid;
	private EntityStoreInfo entityStoreInfo;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fangchan_store_info, null);
		view.setTag(new FangchanStoreInfo(view));
		return view;
	}

	public FangchanStoreInfo(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		rl_top = (RelativeLayout) contentview.findViewById(R.id.rl_top);
		tv_storeName = (TextView) contentview.findViewById(R.id.tv_storeName);
		tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
		tv_browse = (TextView) contentview.findViewById(R.id.tv_browse);
		fixGridLayout = (FixGridLayout) contentview.findViewById(R.id.fl_tag);
		// The tag grid's column spacing is set here once, before set adds any tags.
		fixGridLayout.setDividerCol(20);
		ll_address = (LinearLayout) contentview.findViewById(R.id.ll_address);
		tv_storeAddress = (TextView) contentview
				.findViewById(R.id.tv_storeAddress);
		miv_special = (MImageView) contentview.findViewById(R.id.miv_special);
		btn_shoucang = (ImageView) contentview.findViewById(R.id.btn_shoucang);
		btn_storeIntroduction = (ImageView) contentview
				.findViewById(R.id.btn_storeIntroduction);
		btn_daodianfu = (ImageView) contentview.findViewById(R.id.btn_daodianfu);

		btn_shoucang.setOnClickListener(Helper.delayClickLitener(this));
		btn_storeIntroduction.setOnClickListener(Helper
				.delayClickLitener(this));
		btn_daodianfu.setOnClickListener(Helper.delayClickLitener(this));

	}

	/**
	 * storeInfo is used without a null check, so it must not be null. list may be null, in which
	 * case the existing tags stay as they are. Name, special image and address are written only
	 * when non-empty, while the comment and browse labels are rewritten on every call; a comment
	 * count of 5, for example, shows as "评价(5)".
	 */
	public void set(EntityStoreInfo storeInfo, List<EntityTag> list, String mid) {
		this.mid = mid;
		entityStoreInfo = storeInfo;
		if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
			tv_storeName.setText(storeInfo.getStoreName());
		}
		tv_comment.setText("评价(" + storeInfo.getCommentNum() + ")");
		tv_browse.setText("浏览量(" + storeInfo.getBrowse() + ")");

		if (list != null) {
			fixGridLayout.removeAllViews();
			for (int i = 0; i < list.size(); i++) {
				// Old tags are cleared before these are appended. The loop stops after index 9,
				// so at most 10 tags are added, e.g. 15 tags give 10 views.
				fixGridLayout.addView(getTag(list.get(i)));
				if (i >= 9) {
					break;
				}
			}

		}
		if (!TextUtils.isEmpty(storeInfo.getSpecial())) {
			miv_special.setObj(storeInfo.getSpecial());
		}
		if (!TextUtils.isEmpty(storeInfo.getAddress())) {
			tv_storeAddress.setText(storeInfo.getAddress());
		}

	}

	@Override
	public void onClick(View v) {
		// All three buttons share this listener, so the clicked view's id picks the action.
		if (R.id.btn_shoucang == v.getId()) {
			// Passes the action on through Frame.HANDLES.sentAll to handlers registered under
			// "FrgFangchanDetail", with code 1000 and an empty payload. No screen is opened here.
			Frame.HANDLES.sentAll("FrgFangchanDetail", 1000, "");
		} else if (R.id.btn_storeIntroduction == v.getId()) {
			Helper.startActivity(context, FrgStoreJianjie.class,
					TitleAct.class, "mid", mid);
		} else if (R.id.btn_daodianfu == v.getId()) {
			// The payment screen is opened only from the ILoginListener callback given to
			// LoginHelper.tip2Login. It receives the store name as "title" and the stored mid.
			LoginHelper.tip2Login(context, new ILoginListener() {
				@Override
				public void onLogined(Context context, Object t) {
					Helper.startActivity(context, FrgClTostorePay.class,
							TitleAct.class, "title", entityStoreInfo
									.getStoreName(), "mid", mid);
				}
			});
		}

	}

	/**
	 * Builds one tag view. A name longer than 6 characters is cut to its first 6, so an
	 * 8-character name shows only its first 6. The colour string goes through Color.parseColor,
	 * which throws IllegalArgumentException for a string it cannot parse.
	 */
	public View getTag(EntityTag entityTag) {
		View mview = View.inflate(context, R.layout.item_border_text, null);
		BorderTextView btv_tag = (BorderTextView) mview
				.findViewById(R.id.btv_tag);

		if (entityTag.getName().length() > 6) {
			btv_tag.setText(entityTag.getName().substring(0, 6));
		} else {
			btv_tag.setText(entityTag.getName());
		}
		btv_tag.setTextColor(Color.parseColor(entityTag.getColor()));
		return mview;
	}
}
