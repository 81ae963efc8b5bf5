/*
 * Binds a two-slot product row from a ClSearchResultModel. getView inflates item_cltb_act and
 * attaches a CltbAct holder as the view's tag, and the constructor looks up every child view once.
 * set fills the left slot from getMap_data_a() and the right slot from getMap_data_b(), and hides
 * the right slot when that data is null. Each slot shows image, title, sales count, price labels,
 * an optional coupon and two estimated-earnings lines computed with the global
 * F.MTAOBAOKECOMMISSION rates. Tapping a slot opens the goods-detail screen for that product.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbAct extends BaseItem {
	/**
	 * Views without the _b suffix are filled from getMap_data_a() and those with it from
	 * getMap_data_b(); the taoqgou_tv_* views hold each slot's normal and VIP earnings lines.
	 */
	public LinearLayout cl_searchresult_llayout_a;
	public MImageView cl_searchresult_mimgv_a;
	public TextView cl_searchresult_tv_new;
	public TextView cl_searchresult_tv_title;
	public TextView cl_searchresult_tv_xliang;
	public TextView cl_searchresult_tv_tmjia;
	public TextView cl_searchresult_tv_sjia;
	public LinearLayout cl_searchresult_llayout_yhquan;
	public TextView cl_searchresult_tv_num;
	public LinearLayout cl_searchresult_llayout_b;
	public MImageView cl_searchresult_mimgv_b;
	public TextView cl_searchresult_tv_new_b;
	public TextView cl_searchresult_tv_title_b;
	public TextView cl_searchresult_tv_xliang_b;
	public TextView cl_searchresult_tv_tmjia_b;
	public TextView cl_searchresult_tv_sjia_b;
	public LinearLayout cl_searchresult_llayout_yhquan_b;
	public TextView cl_searchresult_tv_num_b;
	public TextView taoqgou_tv_ygsyi;
	public TextView taoqgou_tv_ygsyi_b;
	public TextView taoqgou_tv_vipygsyi;
	public TextView taoqgou_tv_vipygsyi_b;

	/**
	 * The layout is inflated with a null root, so the parent argument is unused and no parent is
	 * applied to the root; the lint warning for that is suppressed.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_cltb_act, null);
		view.setTag(new CltbAct(view));
		return view;
	}

	/**
	 * contentview and context come from BaseItem and are set before initView, because findVMethod
	 * reads contentview.
	 */
	public CltbAct(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The holder tags the view itself, so a holder built directly on an existing view is also
		// reachable through getTag; getView then sets the same object again.
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * Every id must be present in the inflated layout, because set uses these references without
	 * null checks.
	 */
	private void findVMethod() {
		cl_searchresult_llayout_a = (LinearLayout) contentview
				.findViewById(R.id.cl_searchresult_llayout_a);
		cl_searchresult_mimgv_a = (MImageView) contentview
				.findViewById(R.id.cl_searchresult_mimgv_a);
		cl_searchresult_tv_new = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_new);
		cl_searchresult_tv_title = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_title);
		cl_searchresult_tv_tmjia = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_tmjia);
		cl_searchresult_tv_xliang = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_xliang);
		cl_searchresult_tv_sjia = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_sjia);
		cl_searchresult_llayout_yhquan = (LinearLayout) contentview
				.findViewById(R.id.cl_searchresult_llayout_yhquan);
		cl_searchresult_tv_num = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_num);
		cl_searchresult_llayout_b = (LinearLayout) contentview
				.findViewById(R.id.cl_searchresult_llayout_b);
		cl_searchresult_mimgv_b = (MImageView) contentview
				.findViewById(R.id.cl_searchresult_mimgv_b);
		cl_searchresult_tv_new_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_new_b);
		cl_searchresult_tv_title_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_title_b);
		cl_searchresult_tv_tmjia_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_tmjia_b);
		cl_searchresult_tv_xliang_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_xliang_b);
		cl_searchresult_tv_sjia_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_sjia_b);
		cl_searchresult_llayout_yhquan_b = (LinearLayout) contentview
				.findViewById(R.id.cl_searchresult_llayout_yhquan_b);
		cl_searchresult_tv_num_b = (TextView) contentview
				.findViewById(R.id.cl_searchresult_tv_num_b);
		taoqgou_tv_ygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_ygsyi);
		taoqgou_tv_vipygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_vipygsyi);
		taoqgou_tv_ygsyi_b = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_ygsyi_b);
		taoqgou_tv_vipygsyi_b = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_vipygsyi_b);
	}

	/**
	 * getMap_data_a() is used without a null check and must be non-null; getMap_data_b() may be
	 * null, which hides the right slot.
	 */
	public void set(final ClSearchResultModel item) {
		cl_searchresult_mimgv_a.setObj(item.getMap_data_a().getPict_url());

		cl_searchresult_tv_title.setText(item.getMap_data_a().getTitle());
		// A null reserve price makes the label INVISIBLE, which keeps its space. The else branch
		// sets it VISIBLE again, so a holder that hid it in an earlier call shows it once a price
		// arrives.
		if (item.getMap_data_a().getReserve_price() == null
				) {
			cl_searchresult_tv_tmjia.setVisibility(View.INVISIBLE);
		} else {
			cl_searchresult_tv_tmjia.setVisibility(View.VISIBLE);
			// The label prefix depends on user type: 1 and -1 each have their own prefix, and any
			// other value falls through to the third.
			if (item.getMap_data_a().getUser_type() == 1) {
				cl_searchresult_tv_tmjia.setText("天猫价 ¥"+(item.getMap_data_a().getReserve_price() == null ? ""
						: item.getMap_data_a().getReserve_price()));
			} else if (item.getMap_data_a().getUser_type() == -1) {
				cl_searchresult_tv_tmjia.setText("淘宝/天猫价 ¥"+(item.getMap_data_a().getReserve_price() == null ? ""
						: item.getMap_data_a().getReserve_price()));
			} else {
				cl_searchresult_tv_tmjia.setText("淘宝价 ¥"+(item.getMap_data_a().getReserve_price() == null ? ""
						: item.getMap_data_a().getReserve_price()));
			}
		}
		cl_searchresult_tv_xliang.setText(item.getMap_data_a().getVolume()
				+ "人在抢");
		cl_searchresult_tv_sjia.setText("¥ "+item.getMap_data_a().getZk_final_price());

		// The coupon block is shown only when both the share url and the amount are non-null and
		// non-empty; otherwise the whole block is made INVISIBLE.
		if (item.getMap_data_a().getCoupon_share_url() != null
				&& item.getMap_data_a().getCoupon_amount() != null
				&& !item.getMap_data_a().getCoupon_share_url().equals("")
				&& !item.getMap_data_a().getCoupon_amount().equals("")) {
			try {
				cl_searchresult_llayout_yhquan.setVisibility(View.VISIBLE);
				cl_searchresult_tv_num.setText("¥ "+item.getMap_data_a().getCoupon_amount());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			cl_searchresult_llayout_yhquan.setVisibility(View.INVISIBLE);
		}

		// The listener is replaced on each call and captures this item, so the detail screen
		// receives the current left product under the key "info".
		cl_searchresult_llayout_a.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", item.getMap_data_a());

			}
		});

		// Both earnings lines are cleared first, so that when neither computation below applies
		// they don't keep text from an earlier set call on the same holder.
		taoqgou_tv_ygsyi.setText("");
		taoqgou_tv_vipygsyi.setText("");
		// Estimated earnings: from the commission itself, or else from price and commission rate
		if (item.getMap_data_a().getCommission() != null
				&& !item.getMap_data_a().getCommission().equals("")
				&& F.MTAOBAOKECOMMISSION != null
				&& F.MTAOBAOKECOMMISSION.userBuyRate != null
				&& F.MTAOBAOKECOMMISSION.vipbuyRate != null) {
			// Rates are percentages. For example, commission "10" with userBuyRate "50" gives 10 *
			// 0.5 = 5, and that is passed to go2Wei. Like the fallback branch, this one needs
			// F.MTAOBAOKECOMMISSION and its rates to be non-null.
			taoqgou_tv_ygsyi
					.setText("预估收益¥ "
							+ com.daltetia.shoppingcar.F
									.go2Wei(Double.valueOf(
											Double.valueOf(item.getMap_data_a()
													.getCommission()))
											* (Double
													.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)));
			taoqgou_tv_vipygsyi
					.setText("VIP预估收益¥ "
							+ com.daltetia.shoppingcar.F
									.go2Wei(Double.valueOf(
											Double.valueOf(item.getMap_data_a()
													.getCommission()))
											* (Double
													.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)));
		} else {
			// If neither commission nor both price and rate are present, the earnings views are
			// left empty in this call.
			if (item.getMap_data_a().getZk_final_price() != null
					&& !item.getMap_data_a().getZk_final_price().equals("")
					&& item.getMap_data_a().getCommission_rate() != null
					&& !item.getMap_data_a().getCommission_rate().equals("")) {
				// This fallback scales commission_rate by 10000 and the buy rates by 100. For
				// example, price "100", commission_rate "2000" and userBuyRate "50" give 100 * 0.2
				// * 0.5 = 10, which is passed to go2Wei.
				if (F.MTAOBAOKECOMMISSION != null
						&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
						&& !F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
						&& F.MTAOBAOKECOMMISSION.userBuyRate != null
						&& !F.MTAOBAOKECOMMISSION.userBuyRate.equals("")) {
					taoqgou_tv_ygsyi
							.setText("预估收益¥ "
									+ com.daltetia.shoppingcar.F
											.go2Wei(Double
													.valueOf(Double
															.valueOf(item.getMap_data_a()
																	.getZk_final_price()))
													* (Double.valueOf(item
															.getMap_data_a().getCommission_rate()) / 10000)
													* (Double
															.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)));
					// The VIP line repeats the same product with vipbuyRate in place of
					// userBuyRate, so "100", "2000" and a vipbuyRate of "80" give 100 * 0.2 * 0.8
					// = 16.
					taoqgou_tv_vipygsyi
							.setText("VIP预估收益¥ "
									+ com.daltetia.shoppingcar.F
											.go2Wei(Double
													.valueOf(Double
															.valueOf(item.getMap_data_a()
																	.getZk_final_price()))
													* (Double.valueOf(item
															.getMap_data_a().getCommission_rate()) / 10000)
													* (Double
															.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)));
				}
			}
		}

		// The right slot is optional; when its data is null the whole layout becomes INVISIBLE and
		// none of its views are rebound.
		if (item.getMap_data_b() != null) {
			// Visibility is set explicitly because a previous call without right data may have
			// hidden this layout.
			cl_searchresult_llayout_b.setVisibility(View.VISIBLE);
			cl_searchresult_mimgv_b.setObj(item.getMap_data_b().getPict_url());
			cl_searchresult_tv_title_b.setText(item.getMap_data_b().getTitle());
			if (item.getMap_data_b().getReserve_price() == null
					) {
				cl_searchresult_tv_tmjia_b.setVisibility(View.INVISIBLE);
			} else {
				cl_searchresult_tv_tmjia_b.setVisibility(View.VISIBLE);
				if (item.getMap_data_b().getUser_type() == 1) {
					cl_searchresult_tv_tmjia_b.setText("天猫价 ¥"+(item.getMap_data_b().getReserve_price() == null ? ""
							: item.getMap_data_b().getReserve_price()));
				} else if (item.getMap_data_b().getUser_type() == -1) {
					cl_searchresult_tv_tmjia_b.setText("淘宝/天猫价 ¥"+(item.getMap_data_b().getReserve_price() == null ? ""
							: item.getMap_data_b().getReserve_price()));
				} else {
					cl_searchresult_tv_tmjia_b.setText("淘宝价 ¥"+(item.getMap_data_b().getReserve_price() == null ? ""
							: item.getMap_data_b().getReserve_price()));
				}
			}
			cl_searchresult_tv_xliang_b.setText(item.getMap_data_b()
					.getVolume() + "人在抢");
			cl_searchresult_tv_sjia_b.setText("¥ "+item.getMap_data_b().getZk_final_price());

			// The coupon rule is the same as for the left slot; the checks are only in a different
			// order, and the && short-circuit still tests each value for null before calling
			// equals.
			if (item.getMap_data_b().getCoupon_share_url() != null
					&& item.getMap_data_b().getCoupon_amount() != null
					&& !item.getMap_data_b().getCoupon_amount().equals("")
					&& !item.getMap_data_b().getCoupon_share_url().equals("")) {
				try {
					cl_searchresult_llayout_yhquan_b
							.setVisibility(View.VISIBLE);
					cl_searchresult_tv_num_b.setText("¥ "+item.getMap_data_b().getCoupon_amount());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				cl_searchresult_llayout_yhquan_b
						.setVisibility(View.INVISIBLE);
			}

			// This listener captures the current item and passes getMap_data_b() under "info", so
			// each slot opens its own product.
			cl_searchresult_llayout_b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
							ClTitleAct.class, "info", item.getMap_data_b());

				}
			});

			// The right slot's earnings lines are cleared for the same reason as the left slot's,
			// so stale text from an earlier call can't remain.
			taoqgou_tv_ygsyi_b.setText("");
			taoqgou_tv_vipygsyi_b.setText("");
			// The right slot uses the same choice as the left: the commission times the buy rate
			// as a percentage, or else price times commission_rate / 10000 times the buy rate /
			// 100.
			if (item.getMap_data_b().getCommission() != null
					&& !item.getMap_data_b().getCommission().equals("")
					&& F.MTAOBAOKECOMMISSION != null
					&& F.MTAOBAOKECOMMISSION.userBuyRate != null
					&& F.MTAOBAOKECOMMISSION.vipbuyRate != null) {
				taoqgou_tv_ygsyi_b
						.setText("预估收益¥ "
								+ com.daltetia.shoppingcar.F
										.go2Wei(Double.valueOf(
												Double.valueOf(item.getMap_data_b()
														.getCommission()))
												* (Double
														.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)));
				taoqgou_tv_vipygsyi_b
						.setText("VIP预估收益¥ "
								+ com.daltetia.shoppingcar.F
										.go2Wei(Double.valueOf(
												Double.valueOf(item.getMap_data_b()
														.getCommission()))
												* (Double
														.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)));
			} else {
				// This branch runs only when both the price and the commission rate are non-null
				// and non-empty; otherwise the right earnings lines stay blank.
				if (item.getMap_data_b().getZk_final_price() != null
						&& !item.getMap_data_b().getZk_final_price().equals("")
						&& item.getMap_data_b().getCommission_rate() != null
						&& !item.getMap_data_b().getCommission_rate().equals("")) {

					if (F.MTAOBAOKECOMMISSION != null
							&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
							&& !F.MTAOBAOKECOMMISSION.vipbuyRate
									.equals("")
							&& F.MTAOBAOKECOMMISSION.userBuyRate != null
							&& !F.MTAOBAOKECOMMISSION.userBuyRate
									.equals("")) {
						taoqgou_tv_ygsyi_b
								.setText("预估收益¥ "
										+ com.daltetia.shoppingcar.F
												.go2Wei(Double
														.valueOf(Double
																.valueOf(item.getMap_data_b()
																		.getZk_final_price()))
														* (Double.valueOf(item
																.getMap_data_b().getCommission_rate()) / 10000)
														* (Double
																.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)));
						taoqgou_tv_vipygsyi_b
								.setText("VIP预估收益¥ "
										+ com.daltetia.shoppingcar.F
												.go2Wei(Double
														.valueOf(Double
																.valueOf(item.getMap_data_b()
																		.getZk_final_price()))
														* (Double.valueOf(item
																.getMap_data_b().getCommission_rate()) / 10000)
														* (Double
																.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)));

					}

				}
			}

		} else {

			// The slot's views keep whatever text and listener an earlier call gave them, but they
			// are not shown while the layout is INVISIBLE.
			cl_searchresult_llayout_b.setVisibility(View.INVISIBLE);
		}
	}
}
