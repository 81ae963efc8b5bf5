/*
 * Binds one goods list row from a Map_data: image, title, reference price, sales count, final
 * price, an optional coupon badge and two estimated-earnings lines for ordinary and VIP users. set
 * picks the earnings formula from what is present. A server-given commission comes first;
 * otherwise it uses final price times commission rate, where datatype says whether that rate is a
 * percentage or per ten-thousand. If neither applies, both lines are cleared. A tap on the row
 * opens the goods-details fragment with the same Map_data under the key "info".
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
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbGoodslayout2 extends BaseItem {
	public TextView taoqgou_tv_ygsyi;
	public TextView taoqgou_tv_vipygsyi;
	public MImageView taoqgou_mimgv;
	public TextView taoqgou_imgv_no;
	public TextView taoqgou_tv_title;
	public TextView taoqgou_tv_tmallprice;
	public TextView taoqgoui_tv_xliang;
	public TextView taoqgou_tv_zsjia;

	public LinearLayout taoqgou_llayout_yhquan;
	public TextView taoqgou_tv_num;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_goodslayout2, null);
		view.setTag(new CltbGoodslayout2(view));
		return view;
	}

	public CltbGoodslayout2(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		taoqgou_tv_ygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_ygsyi);
		taoqgou_tv_vipygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_vipygsyi);
		taoqgou_mimgv = (MImageView) contentview
				.findViewById(R.id.taoqgou_mimgv);
		taoqgou_imgv_no = (TextView) contentview
				.findViewById(R.id.taoqgou_imgv_no);
		taoqgou_tv_title = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_title);
		taoqgoui_tv_xliang = (TextView) contentview
				.findViewById(R.id.taoqgoui_tv_xliang);
		taoqgou_llayout_yhquan = (LinearLayout) contentview
				.findViewById(R.id.taoqgou_llayout_yhquan);
		taoqgou_tv_num = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_num);
		taoqgou_tv_zsjia = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_zsjia);
		taoqgou_tv_tmallprice = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_tmallprice);
	}

	// 数据
	public void set(final Map_data item, int datatype) {
		taoqgou_mimgv.setObj(item.getPict_url());
		taoqgou_tv_title.setText(item.getTitle());// 商品名称

		// A null reserve price hides the line with INVISIBLE, so its space stays in the row.
		if (item.getReserve_price() == null) {
			taoqgou_tv_tmallprice.setVisibility(View.INVISIBLE);
		} else {
			// user_type picks the label: 1 gives the Tmall label, -1 the combined Taobao/Tmall
			// label and any other value the Taobao label. The reserve price is appended unchanged.
			taoqgou_tv_tmallprice.setVisibility(View.VISIBLE);
			// 判断是原始价
			if (item.getUser_type() == 1) {
				taoqgou_tv_tmallprice.setText("天猫价   ¥"
						+ (item.getReserve_price() == null ? "" : item
								.getReserve_price()));
			} else if (item.getUser_type() == -1) {
				taoqgou_tv_tmallprice.setText("淘宝/天猫价 ¥"
						+ (item.getReserve_price() == null ? "" : item
								.getReserve_price()));
			} else {
				taoqgou_tv_tmallprice.setText("淘宝价   ¥"
						+ (item.getReserve_price() == null ? "" : item
								.getReserve_price()));
			}
		}

		taoqgoui_tv_xliang.setText(item.getVolume() + "人在抢");
		taoqgou_tv_zsjia.setText("¥ " + item.getZk_final_price());

		// The badge needs both a non-empty share URL and a non-empty amount; either one alone
		// leaves the block invisible.
		if (item.getCoupon_share_url() != null
				&& !item.getCoupon_share_url().equals("")
				&& item.getCoupon_amount() != null
				&& !item.getCoupon_amount().equals("")) {
			taoqgou_llayout_yhquan.setVisibility(View.VISIBLE);
			taoqgou_tv_num.setText("¥" + item.getCoupon_amount());
		} else {
			taoqgou_llayout_yhquan.setVisibility(View.INVISIBLE);
		}
		// A server-given commission takes priority: estimate = commission × rate / 100. For
		// example, commission "10" with userBuyRate "60" gives 6. This branch needs
		// F.MTAOBAOKECOMMISSION and both rates set; the rates must be numeric strings, or
		// Double.valueOf throws.
		if (item.getCommission() != null && !item.getCommission().equals("")
				&& F.MTAOBAOKECOMMISSION != null
				&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
				&& !F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
				&& F.MTAOBAOKECOMMISSION.userBuyRate != null
				&& !F.MTAOBAOKECOMMISSION.userBuyRate.equals("")) {
			taoqgou_tv_ygsyi.setText("预估收益¥ "
					+ com.daltetia.shoppingcar.F.go2Wei(Double
							.valueOf((Double.valueOf(item.getCommission()) * (Double
									.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)))));
			taoqgou_tv_vipygsyi.setText("VIP预估收益¥ "
					+ com.daltetia.shoppingcar.F.go2Wei(Double
							.valueOf((Double.valueOf(item.getCommission()) * (Double
									.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)))));
		} else if (item.getZk_final_price() != null
				&& !item.getZk_final_price().equals("")
				&& item.getCommission_rate() != null
				&& !item.getCommission_rate().equals("")
				&& F.MTAOBAOKECOMMISSION != null
				&& F.MTAOBAOKECOMMISSION.vipbuyRate != null
				&& !F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
				&& F.MTAOBAOKECOMMISSION.userBuyRate != null
				&& !F.MTAOBAOKECOMMISSION.userBuyRate.equals("")) {
			// 预估收益 = 卷后价 * 佣金比例 * 用户自己的比例
			// 类型1时佣金比例按百分数计算, 其余按万分数计算
			if (datatype == 1) {
				// This branch is reached only without a commission, and it needs a non-empty final
				// price and commission rate plus both user rates, all numeric. With datatype 1,
				// price "100", rate "20" and userBuyRate "60" give 100 × 0.20 × 0.60 = 12 before
				// go2Wei, and the VIP line repeats this with vipbuyRate.
				taoqgou_tv_ygsyi
						.setText("预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double
										.valueOf((Double.valueOf(item
												.getZk_final_price())
												* (Double.valueOf(item
														.getCommission_rate()) / 100) * (Double
												.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)))));
				taoqgou_tv_vipygsyi
						.setText("VIP预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double
										.valueOf((Double.valueOf(item
												.getZk_final_price())
												* (Double.valueOf(item
														.getCommission_rate()) / 100) * (Double
												.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)))));
			} else {
				// Any other datatype divides the rate by 10000, so the same price with a rate of
				// "2000" also gives 100 × 0.20 × 0.60 = 12.
				taoqgou_tv_ygsyi
						.setText("预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double
										.valueOf((Double.valueOf(item
												.getZk_final_price())
												* (Double.valueOf(item
														.getCommission_rate()) / 10000) * (Double
												.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate) / 100)))));
				taoqgou_tv_vipygsyi
						.setText("VIP预估收益¥ "
								+ com.daltetia.shoppingcar.F.go2Wei(Double
										.valueOf((Double.valueOf(item
												.getZk_final_price())
												* (Double.valueOf(item
														.getCommission_rate()) / 10000) * (Double
												.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate) / 100)))));
			}
		} else {
			// The lines are cleared when neither formula applies, so a row bound earlier with
			// earnings shows none after a later set without the inputs.
			taoqgou_tv_ygsyi.setText("");
			taoqgou_tv_vipygsyi.setText("");
		}

		// The listener passes the same Map_data object given to set, not a new one as CltbDaerquan
		// and CltbJuhuasuan build.
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", item);
			}
		});
	}

}
