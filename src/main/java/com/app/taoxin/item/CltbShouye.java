/*
 * Binds one row that shows up to two goods side by side from a ClSearchResultModel. The left half
 * comes from getMap_data_a, which set assumes is present, and the right half comes from
 * getMap_data_b and is hidden when that is null. getView inflates the layout and stores the holder
 * in the view's tag, and the constructor resolves every child view. set then fills each half with
 * an image, title, price label, sales count, final price, optional coupon and two
 * estimated-earnings lines. The earnings read the shared F.MTAOBAOKECOMMISSION rates, so their
 * text depends on that global being set before set runs.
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

public class CltbShouye extends BaseItem {
	/**
	 * Left-half views; the fields ending in _b mirror them for the right half.
	 */
	public LinearLayout cltb_shouye_llayout_a;
	public MImageView cltb_shouye_mimgv_a;
	public TextView cltb_shouye_tv_new;
	public TextView cltb_shouye_tv_title;
	public TextView cltb_shouye_tv_tmjia;
	public TextView cltb_shouye_tv_xliang;
	public TextView cltb_shouye_tv_sjia;
	public LinearLayout cltb_shouye_llayout_yhquan;
	public TextView cltb_shouye_tv_num;
	public LinearLayout cltb_shouye_llayout_b;
	public MImageView cltb_shouye_mimgv_b;
	public TextView cltb_shouye_tv_new_b;
	public TextView cltb_shouye_tv_title_b;
	public TextView cltb_shouye_tv_tmjia_b;
	public TextView cltb_shouye_tv_xliang_b;
	public TextView cltb_shouye_tv_sjia_b;
	public LinearLayout cltb_shouye_llayout_yhquan_b;
	public TextView cltb_shouye_tv_num_b;
	/**
	 * Estimated-earnings text views: the plain and VIP lines for the left half, then the same pair
	 * for the right half.
	 */
	public TextView taoqgou_tv_ygsyi, taoqgou_tv_vipygsyi, taoqgou_tv_ygsyi_b,
			taoqgou_tv_vipygsyi_b;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// A null root means the root LayoutParams from the XML are ignored; parent is not used.
		final View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_shouye, null);
		CltbShouye item = new CltbShouye(contentview);
		contentview.setTag(item);
		return contentview;
	}

	public CltbShouye(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * Each cast assumes the layout declares that id with the matching widget type; a missing id
	 * leaves the field null, and set then fails on it.
	 */
	private void findVMethod() {
		cltb_shouye_llayout_a = (LinearLayout) contentview
				.findViewById(R.id.cltb_shouye_llayout_a);
		cltb_shouye_mimgv_a = (MImageView) contentview
				.findViewById(R.id.cltb_shouye_mimgv_a);
		cltb_shouye_tv_new = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_new);
		cltb_shouye_tv_title = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_title);
		cltb_shouye_tv_tmjia = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_tmjia);
		cltb_shouye_tv_xliang = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_xliang);
		cltb_shouye_tv_sjia = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_sjia);
		cltb_shouye_llayout_yhquan = (LinearLayout) contentview
				.findViewById(R.id.cltb_shouye_llayout_yhquan);
		cltb_shouye_tv_num = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_num);
		cltb_shouye_llayout_b = (LinearLayout) contentview
				.findViewById(R.id.cltb_shouye_llayout_b);
		cltb_shouye_mimgv_b = (MImageView) contentview
				.findViewById(R.id.cltb_shouye_mimgv_b);
		cltb_shouye_tv_new_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_new_b);
		cltb_shouye_tv_title_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_title_b);
		cltb_shouye_tv_tmjia_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_tmjia_b);
		cltb_shouye_tv_xliang_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_xliang_b);
		cltb_shouye_tv_sjia_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_sjia_b);
		cltb_shouye_llayout_yhquan_b = (LinearLayout) contentview
				.findViewById(R.id.cltb_shouye_llayout_yhquan_b);
		cltb_shouye_tv_num_b = (TextView) contentview
				.findViewById(R.id.cltb_shouye_tv_num_b);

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
	 * item.getMap_data_a() must be non-null, because every left-half access dereferences it
	 * without a check. Each call overwrites all left-half text and the click listener, so the view
	 * can be rebound to another item.
	 */
	public void set(final ClSearchResultModel item) {
		cltb_shouye_mimgv_a.setObj(item.getMap_data_a().getPict_url());
		cltb_shouye_tv_title.setText(item.getMap_data_a().getTitle());
		// Only a user_type of exactly 1 picks the first price label; any other value picks the
		// second, and both are followed by the reserve price.
		if (item.getMap_data_a().getUser_type() == 1) {
			cltb_shouye_tv_tmjia.setText("天猫价 ¥"
					+ item.getMap_data_a().getReserve_price());
		} else {
			cltb_shouye_tv_tmjia.setText("淘宝价 ¥"
					+ item.getMap_data_a().getReserve_price());
		}
		cltb_shouye_tv_xliang.setText(item.getMap_data_a().getVolume() + "人在抢");
		cltb_shouye_tv_sjia.setText("¥ "
				+ item.getMap_data_a().getZk_final_price());
		// Only a null coupon hides the badge; an empty string still shows it, holding just the
		// currency sign. INVISIBLE keeps the badge's space in the layout.
		if (item.getMap_data_a().getCoupon_amount() == null) {
			cltb_shouye_llayout_yhquan.setVisibility(View.INVISIBLE);
		} else {
			cltb_shouye_llayout_yhquan.setVisibility(View.VISIBLE);
			cltb_shouye_tv_num.setText("¥"
					+ item.getMap_data_a().getCoupon_amount());
		}
		// The listener captures item, so a click passes that item's data_a object as "info" to
		// Helper.startActivity with FrgClTbGoodsdetailsN and ClTitleAct.
		cltb_shouye_llayout_a.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", item.getMap_data_a());
			}
		});

		// A non-empty commission takes priority. Otherwise the estimate is derived from price,
		// commission_rate and the two rates. If neither branch applies, both estimate views are
		// cleared. A non-numeric string in any of these fields makes
		// Double.valueOf throw NumberFormatException.
		if (item.getMap_data_a().getCommission() != null
				&& !item.getMap_data_a().getCommission().equals("")
				&& F.MTAOBAOKECOMMISSION != null
				&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
				&& F.MTAOBAOKECOMMISSION.userBuyRate != null) {
			// Commission branch, worked through: commission "10.00" and userBuyRate "60" give 10.0
			// × (60 / 100) = 6.0, which is passed to go2Wei. The VIP line below uses vipbuyRate
			// the same way.
			taoqgou_tv_ygsyi
					.setText("预估收益¥ "
							+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
									.valueOf(item.getMap_data_a()
											.getCommission())
									* (Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100))));
			taoqgou_tv_vipygsyi
					.setText("VIP预估收益¥ "
							+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
									.valueOf(item.getMap_data_a()
											.getCommission())
									* (Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100))));
		} else if (item.getMap_data_a().getZk_final_price() != null
				&& !item.getMap_data_a().getZk_final_price().equals("")
				&& item.getMap_data_a().getCommission_rate() != null
				&& !item.getMap_data_a().getCommission_rate().equals("")
				&& F.MTAOBAOKECOMMISSION != null
				&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
				&& !F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
				&& F.MTAOBAOKECOMMISSION.userBuyRate != null
				&& !F.MTAOBAOKECOMMISSION.userBuyRate.equals("")) {
			// Fallback branch, worked through: price "100", commission_rate "1500" and userBuyRate
			// "60" give 100 × (1500 / 10000) × (60 / 100) = 100 × 0.15 × 0.6 = 9.0 before go2Wei.
			taoqgou_tv_ygsyi
					.setText("预估收益¥ "
							+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
									.valueOf(item.getMap_data_a()
											.getZk_final_price())
									* (Double.valueOf(item.getMap_data_a()
											.getCommission_rate()) / 10000)
									* (Double
											.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100))));
			taoqgou_tv_vipygsyi
					.setText("VIP预估收益¥ "
							+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
									.valueOf(item.getMap_data_a()
											.getZk_final_price())
									* (Double.valueOf(item.getMap_data_a()
											.getCommission_rate()) / 10000)
									* (Double
											.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100))));

		} else {
			// Clearing both lines matters for recycled rows; without it, a reused view would keep
			// the earnings of the item it showed before.
			taoqgou_tv_ygsyi.setText("");
			taoqgou_tv_vipygsyi.setText("");
		}

		// Right half, mirroring the left field for field, only when data_b exists.
		if (item.getMap_data_b() != null) {
			cltb_shouye_llayout_b.setVisibility(View.VISIBLE);
			cltb_shouye_mimgv_b.setObj(item.getMap_data_b().getPict_url());
			cltb_shouye_tv_title_b.setText(item.getMap_data_b().getTitle());
			if (item.getMap_data_b().getUser_type() == 1) {
				cltb_shouye_tv_tmjia_b.setText("天猫价 ¥"
						+ item.getMap_data_b().getReserve_price());
			} else {
				cltb_shouye_tv_tmjia_b.setText("淘宝价 ¥"
						+ item.getMap_data_b().getReserve_price());
			}
			cltb_shouye_tv_xliang_b.setText(item.getMap_data_b().getVolume()
					+ "人在抢");
			cltb_shouye_tv_sjia_b.setText("¥ "
					+ item.getMap_data_b().getZk_final_price());
			if (item.getMap_data_b().getCoupon_amount() == null) {
				cltb_shouye_llayout_yhquan_b.setVisibility(View.INVISIBLE);
			} else {
				cltb_shouye_llayout_yhquan_b.setVisibility(View.VISIBLE);
				cltb_shouye_tv_num_b.setText("¥"
						+ item.getMap_data_b().getCoupon_amount());
			}
			cltb_shouye_llayout_b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
							ClTitleAct.class, "info", item.getMap_data_b());
				}
			});

			// Same two-branch earnings rule as the left half, applied to data_b and written to the
			// _b views.
			if (item.getMap_data_b().getCommission() != null
					&& !item.getMap_data_b().getCommission().equals("")
					&& F.MTAOBAOKECOMMISSION != null
					&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
					&& F.MTAOBAOKECOMMISSION.userBuyRate != null) {
				taoqgou_tv_ygsyi_b
						.setText("预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
										.valueOf(item.getMap_data_b()
												.getCommission())
										* (Double
												.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100))));
				taoqgou_tv_vipygsyi_b
						.setText("VIP预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
										.valueOf(item.getMap_data_b()
												.getCommission())
										* (Double
												.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100))));
			} else if (item.getMap_data_b().getZk_final_price() != null
					&& !item.getMap_data_b().getZk_final_price().equals("")
					&& item.getMap_data_b().getCommission_rate() != null
					&& !item.getMap_data_b().getCommission_rate().equals("")
					&& F.MTAOBAOKECOMMISSION != null
					&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
					&& !F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
					&& F.MTAOBAOKECOMMISSION.userBuyRate != null
					&& !F.MTAOBAOKECOMMISSION.userBuyRate.equals("")) {
				taoqgou_tv_ygsyi_b
						.setText("预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
										.valueOf(item.getMap_data_b()
												.getZk_final_price())
										* (Double.valueOf(item.getMap_data_b()
												.getCommission_rate()) / 10000)
										* (Double
												.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100))));
				taoqgou_tv_vipygsyi_b
						.setText("VIP预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double
										.valueOf(item.getMap_data_b()
												.getZk_final_price())
										* (Double.valueOf(item.getMap_data_b()
												.getCommission_rate()) / 10000)
										* (Double
												.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100))));

			} else {
				// As on the left, clearing keeps a reused row from showing the previous item's
				// earnings.
				taoqgou_tv_ygsyi_b.setText("");
				taoqgou_tv_vipygsyi_b.setText("");
			}

		} else {
			// Only the container is hidden. The right-half child views keep whatever they were
			// last given, including the click listener, until a later item brings data_b again.
			cltb_shouye_llayout_b.setVisibility(View.INVISIBLE);
		}
	}
}
