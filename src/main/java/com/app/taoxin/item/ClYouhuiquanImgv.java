/*
 * Shows one coupon-category tile (round icon, name, optional tag) and turns a tap into navigation
 * chosen by the item's redirectType. Two set overloads, for MCate and MCategory, run the same
 * display and routing logic. Most targets start a screen directly; type 1 first sends an
 * MStroeIsNew request, and the reply, handled in MStroeIsNew, picks which detail screen opens.
 * Each bind replaces the click listener, so a recycled tile always routes by the item it currently
 * shows.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActClYouhuiquandetails;
import com.app.taoxin.act.ActCltbAct;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgStoreFenleiList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;

import java.util.HashMap;
import java.util.Map;

public class ClYouhuiquanImgv extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		// Inflated with no parent, so the tile is returned unattached.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_youhuiquan_imgv, null);
		v.setTag(new ClYouhuiquanImgv(v));
		return v;
	}

	public ClYouhuiquanImgv(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public MImageView clyouhuiquan_mimgv; // 图片
	public RelativeLayout clyouhuiquan_relayout_logo; // 标签背景
	public TextView clyouhuiquan_tv_type; // 标签
	public TextView clyouhuiquan_tv_name; // 名称

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clyouhuiquan_mimgv = (MImageView) contentview
				.findViewById(R.id.clyouhuiquan_mimgv);
		clyouhuiquan_relayout_logo = (RelativeLayout) contentview
				.findViewById(R.id.clyouhuiquan_relayout_logo);
		clyouhuiquan_tv_type = (TextView) contentview
				.findViewById(R.id.clyouhuiquan_tv_type);
		clyouhuiquan_tv_name = (TextView) contentview
				.findViewById(R.id.clyouhuiquan_tv_name);
		// Circle mode is set once here, since the holder lives as long as its view.
		clyouhuiquan_mimgv.setCircle(true);

	}

	public void set(final MCate itemData) {
		clyouhuiquan_mimgv.setObj(itemData.icon);
		clyouhuiquan_tv_name.setText(itemData.title);

		// A null or empty tips string hides the tag; INVISIBLE rather than GONE keeps its space,
		// so the name sits in the same place on every tile.
		if (itemData.tips != null && !itemData.tips.equals("")) {
			clyouhuiquan_relayout_logo.setVisibility(View.VISIBLE);
			clyouhuiquan_tv_type.setText(itemData.tips);
		} else {
			clyouhuiquan_relayout_logo.setVisibility(View.INVISIBLE);

		}

		// A new listener replaces the previous one on every bind and captures this itemData.
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// redirectType is a boxed number, so the null check must come first; comparing
				// null with an int would throw on unboxing. Values not listed below do nothing.
				if (itemData.redirectType != null) {
					// Type 0 opens the coupon details activity with parentcode as fid and id as
					// mid; type 1 requests MStroeIsNew with redirectContent and waits for its
					// reply; type 2 opens the goods detail with redirectContent as mid; type 3
					// opens the category list with redirectContent as cate and the item title as
					// title.
					if (itemData.redirectType == 0) {
						Intent intent = new Intent();
						intent.putExtra("fid", itemData.parentcode);
						intent.putExtra("mid", itemData.id);
						intent.setClass(context, ActClYouhuiquandetails.class);
						// Here context is only used to start an activity, so unlike type 4 it need
						// not be an Activity.
						context.startActivity(intent);
					} else if (itemData.redirectType == 1) {
						// 跳转店铺详情

						ApisFactory.getApiMStroeIsNew().load(context,
								ClYouhuiquanImgv.this, "MStroeIsNew",
								itemData.redirectContent);

					} else if (itemData.redirectType == 2) {
						// 跳转商品详情
						Helper.startActivity(context, FrgGoodsDetail.class,
								ClTitleAct.class, "title", "商品详情", "mid",
								itemData.redirectContent);

					} else if (itemData.redirectType == 3) {
						// 跳转分类
						Helper.startActivity(context,
								FrgStoreFenleiList.class, TitleAct.class,
								"cate", itemData.redirectContent, "title",
								itemData.title);

					} else if (itemData.redirectType == 4) {
						// 特殊跳转

						if (itemData.redirectContent.contains("taobao")) {
							// Reached because redirectContent contains the marker string; when
							// F.checkApkExist returns false the tap ends with no action at all.
							if (F.checkApkExist(context,
									"com.taobao.taobao")) {
								// Extra parameters handed to AlibcTrade.show together with the
								// page built from redirectContent.
								Map<String, String> exParams = new HashMap<String, String>();
								exParams.put("isv_code", "appisvcode");
								exParams.put("alibaba", "阿里巴巴");

								AlibcShowParams alibcShowParams = new AlibcShowParams(
										OpenType.Native, false);

								alibcShowParams.setClientType("taobao_scheme");

								// With a non-empty F.mUser.specialId the page is shown through
								// AlibcTrade; otherwise F.loadTbaok runs instead. Both branches
								// cast context to Activity, so a non-Activity context throws
								// ClassCastException here.
								if (F.mUser.specialId != null
										&& !F.mUser.specialId.equals("")) {
									AlibcTrade.show((Activity) context,
											new AlibcPage(itemData.redirectContent),
											alibcShowParams, null, exParams,
											new AlibcTradeCallback() {
												@Override
												public void onTradeSuccess(
														TradeResult tradeResult) {

												}

												@Override
												public void onFailure(int code,
														String msg) {

												}
											});
								} else {
									F.loadTbaok((Activity) context);
								}

							}

						} else {
							// Type 4 content without the marker is passed as url to FrgPtDetail.
							Helper.startActivity(context, FrgPtDetail.class,
									TitleAct.class, "url",
									itemData.redirectContent, "title", "详情");

						}

					} else if (itemData.redirectType == 5) {
						// Type 5 opens ActCltbAct with the item title and redirectContent as code.
						Intent it = new Intent();
						it.setClass(context, ActCltbAct.class);
						it.putExtra("title", itemData.title);
						it.putExtra("code", itemData.redirectContent);
						context.startActivity(it);

					}
				}

			}
		});

	}

	/**
	 * Reply handler for the type 1 request: on success with a body, code 0 opens the store detail
	 * and code 1 opens FrgFangchanDetail, both with msg as mid; any other code, an error or a null
	 * body opens nothing. For example a reply with code 1 and msg "42" opens FrgFangchanDetail
	 * with mid "42".
	 */
	public void MStroeIsNew(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet build = (MRet) son.getBuild();
				if (build.code == 0) {
					Helper.startActivity(context, FrgStoreDetail.class,
							ClTitleAct.class, "mid", build.msg);

				} else if (build.code == 1) {
					Helper.startActivity(context, FrgFangchanDetail.class,
							ClTitleAct.class, "mid", build.msg);
				}
			}
		}
	}

	/**
	 * Same display and routing as the MCate overload, reading the same field names from an
	 * MCategory; a change to one body needs the same change in the other.
	 */
	public void set(final MCategory itemData) {
		clyouhuiquan_mimgv.setObj(itemData.icon);
		clyouhuiquan_tv_name.setText(itemData.title);

		// Same tag rule as above: null or empty tips leaves the space blank.
		if (itemData.tips != null && !itemData.tips.equals("")) {
			clyouhuiquan_relayout_logo.setVisibility(View.VISIBLE);
			clyouhuiquan_tv_type.setText(itemData.tips);
		} else {
			clyouhuiquan_relayout_logo.setVisibility(View.INVISIBLE);

		}

		// The listener captures this MCategory, so taps on a reused tile follow the current data.
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (itemData.redirectType != null) {

					if (itemData.redirectType == 0) {
						Intent intent = new Intent();
						intent.putExtra("fid", itemData.parentcode);
						intent.putExtra("mid", itemData.id);
						intent.setClass(context, ActClYouhuiquandetails.class);
						context.startActivity(intent);
					} else if (itemData.redirectType == 1) {
						// 跳转店铺详情

						ApisFactory.getApiMStroeIsNew().load(context,
								ClYouhuiquanImgv.this, "MStroeIsNew",
								itemData.redirectContent);

					} else if (itemData.redirectType == 2) {
						// 跳转商品详情
						Helper.startActivity(context, FrgGoodsDetail.class,
								ClTitleAct.class, "title", "商品详情", "mid",
								itemData.redirectContent);

					} else if (itemData.redirectType == 3) {
						// 跳转分类
						Helper.startActivity(context,
								FrgStoreFenleiList.class, TitleAct.class,
								"cate", itemData.redirectContent, "title",
								itemData.title);

					} else if (itemData.redirectType == 4) {
						// 特殊跳转

						if (itemData.redirectContent.contains("taobao")) {
							// As in the MCate overload, a false F.checkApkExist result ends the
							// tap with no action.
							if (F.checkApkExist(context,
									"com.taobao.taobao")) {
								Map<String, String> exParams = new HashMap<String, String>();
								exParams.put("isv_code", "appisvcode");
								exParams.put("alibaba", "阿里巴巴");

								AlibcShowParams alibcShowParams = new AlibcShowParams(
										OpenType.Native, false);

								alibcShowParams.setClientType("taobao_scheme");

								if (F.mUser.specialId != null
										&& !F.mUser.specialId.equals("")) {
									AlibcTrade.show((Activity) context,
											new AlibcPage(itemData.redirectContent),
											alibcShowParams, null, exParams,
											new AlibcTradeCallback() {
												@Override
												public void onTradeSuccess(
														TradeResult tradeResult) {

												}

												@Override
												public void onFailure(int code,
														String msg) {

												}
											});
								} else {
									F.loadTbaok((Activity) context);
								}

							}

						} else {
							Helper.startActivity(context, FrgPtDetail.class,
									TitleAct.class, "url",
									itemData.redirectContent, "title", "详情");

						}

					} else if (itemData.redirectType == 5) {
						Intent it = new Intent();
						it.setClass(context, ActCltbAct.class);
						it.putExtra("title", itemData.title);
						it.putExtra("code", itemData.redirectContent);
						context.startActivity(it);

					}
				}

			}
		});

	}

}
