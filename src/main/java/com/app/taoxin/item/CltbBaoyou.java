/*
 * Binds one list row that shows two products side by side: half a comes from the model's
 * map_data_a and half b from map_data_b. getView inflates the row and builds the holder, whose
 * constructor looks up every child view once. set is then called with a ClSearchResultModel and
 * fills each half's image, texts, coupon badge, estimated-earnings labels and click handling.
 * Estimated earnings come from the item's commission, or else from its price and commission rate,
 * scaled by the two buy rates held in F.MTAOBAOKECOMMISSION. Half b is hidden when the model has
 * no map_data_b.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbBaoyou extends BaseItem {
	/**
	 * Inflates without a parent, which the lint suppression covers, and stores the holder as the
	 * view's tag so a caller can get it back with getTag and call set on it.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cltb_baoyou, null);
		CltbBaoyou holder = new CltbBaoyou(contentview);
		contentview.setTag(holder);
		return contentview;
	}

	public LinearLayout cl_searchresult_llayout_a, cl_searchresult_llayout_b,
			cl_searchresult_llayout_yhquan, cl_searchresult_llayout_yhquan_b;
	public MImageView cl_searchresult_mimgv_a, cl_searchresult_mimgv_b;
	public TextView cl_searchresult_tv_new, cl_searchresult_tv_title,
			cl_searchresult_tv_tmjia, cl_searchresult_tv_xliang,
			cl_searchresult_tv_sjia;
	public TextView cl_searchresult_tv_num;
	public TextView cl_searchresult_tv_new_b, cl_searchresult_tv_title_b,
			cl_searchresult_tv_tmjia_b, cl_searchresult_tv_xliang_b,
			cl_searchresult_tv_sjia_b;
	public TextView cl_searchresult_tv_num_b;
	public TextView taoqgou_tv_ygsyi,taoqgou_tv_vipygsyi;
	public TextView taoqgou_tv_ygsyi_b,taoqgou_tv_vipygsyi_b;

	private WebView webView;

	/**
	 * contentview must be assigned before initView runs, because findVMethod looks up every child
	 * through it, so the order of these lines matters.
	 */
	public CltbBaoyou(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
	/**
	 * Each lookup is cast to the field's declared type; an id the layout lacks leaves its field
	 * null, and the matching call in set then throws NullPointerException.
	 */
	private void findVMethod() {
		taoqgou_tv_ygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_ygsyi);
		taoqgou_tv_vipygsyi = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_vipygsyi);
		taoqgou_tv_ygsyi_b = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_ygsyi_b);
		taoqgou_tv_vipygsyi_b = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_vipygsyi_b);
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
	}

	/**
	 * Expects item and its map_data_a to be non-null, since both are dereferenced without checks,
	 * while map_data_b may be null. Each call sets every label it shows, to either a value or an
	 * empty string, so text from an earlier bind does not stay visible.
	 */
	public void set(final ClSearchResultModel item) {
		cl_searchresult_mimgv_a.setObj(item.getMap_data_a().getPict_url());
		cl_searchresult_tv_title.setText(item.getMap_data_a().getTitle());
		// user_type picks one of three label prefixes: 1 and -1 each have their own, and any other
		// value, 0 included, falls to the third. reserve_price is appended exactly as the model
		// returns it.
		if(item.getMap_data_a().getUser_type()==1){
			cl_searchresult_tv_tmjia.setText("天猫价 "+"\u00A5" + item.getMap_data_a().getReserve_price());
		}else if(item.getMap_data_a().getUser_type()==-1){
			cl_searchresult_tv_tmjia.setText("淘宝/天猫价 "+"\u00A5" + item.getMap_data_a().getReserve_price());
		}else{
			cl_searchresult_tv_tmjia.setText("淘宝价 "+"\u00A5" + item.getMap_data_a().getReserve_price());
		}
		cl_searchresult_tv_xliang.setText(item.getMap_data_a().getVolume()
				+ "人在抢");
		cl_searchresult_tv_sjia.setText("\u00A5 "
				+ item.getMap_data_a().getZk_final_price());
		// The badge shows only when both the coupon share URL and the coupon amount are non-null
		// and non-empty; the amount then follows a yen sign.
		if(item.getMap_data_a().getCoupon_share_url()==null
			||item.getMap_data_a().getCoupon_share_url().equals("")
			||item.getMap_data_a().getCoupon_amount()==null
			||item.getMap_data_a().getCoupon_amount().equals("")){
			// The hidden badge still takes up its space and the card keeps
			// the same height.
			cl_searchresult_llayout_yhquan.setVisibility(View.INVISIBLE);
		}else{
			cl_searchresult_llayout_yhquan.setVisibility(View.VISIBLE);
			cl_searchresult_tv_num.setText("\u00A5 "
					+ item.getMap_data_a().getCoupon_amount());
		}

		// The listener captures this call's item, so a later set replaces it with the new item's
		// map_data_a. A tap passes FrgClTbGoodsdetailsN, ClTitleAct and that data, under the key
		// "info", to Helper.startActivity.
		cl_searchresult_llayout_a.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", item.getMap_data_a());
			}
		});
		// Preferred path: a non-empty commission times each buy rate divided by 100, passed
		// through go2Wei. For example, commission "12.5" with userBuyRate "40" and vipbuyRate "60"
		// gives 12.5 × 0.4 = 5.0 and 12.5 × 0.6 = 7.5 before go2Wei. The rates are only
		// null-checked here, so an empty or non-numeric rate makes Double.valueOf throw
		// NumberFormatException.
		if(item.getMap_data_a().getCommission()!=null&&!item.getMap_data_a().getCommission().equals("")
				&&F.MTAOBAOKECOMMISSION!=null&&F.MTAOBAOKECOMMISSION.userBuyRate!=null&&F.MTAOBAOKECOMMISSION.vipbuyRate!=null){
			taoqgou_tv_ygsyi.setText("预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_a().getCommission())*
					(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)));
			taoqgou_tv_vipygsyi.setText("VIP预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_a().getCommission())*
					(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)));
		}else{
			//佣金为空时按价格和佣金比例自己算
			if(item.getMap_data_a().getZk_final_price()!=null&&!item.getMap_data_a().getZk_final_price().equals("")
					&&item.getMap_data_a().getCommission_rate()!=null&&!item.getMap_data_a().getCommission_rate().equals("")
					&&F.MTAOBAOKECOMMISSION!=null
					&&F.MTAOBAOKECOMMISSION.vipbuyRate!=null&&!F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
					&&F.MTAOBAOKECOMMISSION.userBuyRate!=null&&!F.MTAOBAOKECOMMISSION.userBuyRate.equals("")){
				// Fallback when commission is empty: price × commission_rate / 10000 × buy rate /
				// 100. For example, price "50", commission_rate "1500" and userBuyRate "40" give
				// 50 × 0.15 × 0.4 = 3.0. If any input is null or empty, both labels are cleared.
				taoqgou_tv_ygsyi.setText("预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_a().getZk_final_price())*
						(Double.valueOf(item.getMap_data_a().getCommission_rate())/10000)*
						(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)));
				taoqgou_tv_vipygsyi.setText("VIP预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_a().getZk_final_price())*
						(Double.valueOf(item.getMap_data_a().getCommission_rate())/10000)*
						(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)));
				}else{
					// Clearing both labels shows nothing rather than whatever text they held
					// before.
					taoqgou_tv_ygsyi.setText("");
					taoqgou_tv_vipygsyi.setText("");
				}
		}

		//b
		if (item.getMap_data_b()!=null) {
			// Made visible again on each call, because an earlier set with no map_data_b leaves
			// this layout INVISIBLE.
			cl_searchresult_llayout_b.setVisibility(View.VISIBLE);
			cl_searchresult_mimgv_b.setObj(item.getMap_data_b().getPict_url());
			cl_searchresult_tv_title_b.setText(item.getMap_data_b().getTitle());
			if(item.getMap_data_b().getUser_type()==1){
				cl_searchresult_tv_tmjia_b.setText("天猫价 "+"\u00A5" + item.getMap_data_b().getReserve_price());
			}else if(item.getMap_data_b().getUser_type()==-1){
				cl_searchresult_tv_tmjia_b.setText("淘宝/天猫价 "+"\u00A5" + item.getMap_data_b().getReserve_price());
			}else{
				cl_searchresult_tv_tmjia_b.setText("淘宝价 "+"\u00A5" + item.getMap_data_b().getReserve_price());
			}
			cl_searchresult_tv_xliang_b.setText(item.getMap_data_b().getVolume()
					+ "人在抢");
			cl_searchresult_tv_sjia_b.setText("\u00A5 "
					+ item.getMap_data_b().getZk_final_price());
			// Same badge rule as half a with the checks in another order; the four conditions are
			// or-ed, so the result does not change.
			if(item.getMap_data_b().getCoupon_amount()==null
				||item.getMap_data_b().getCoupon_amount().equals("")
				||item.getMap_data_b().getCoupon_share_url()==null
				||item.getMap_data_b().getCoupon_share_url().equals("")){
				cl_searchresult_llayout_yhquan_b.setVisibility(View.INVISIBLE);
			}else{
				cl_searchresult_llayout_yhquan_b.setVisibility(View.VISIBLE);
				cl_searchresult_tv_num_b.setText("\u00A5 "
						+ item.getMap_data_b().getCoupon_amount());
			}

			cl_searchresult_llayout_b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
							ClTitleAct.class, "info", item.getMap_data_b());
				}
			});
			// Half b uses the same two earnings formulas as half a and writes only to the _b
			// labels.
			if(item.getMap_data_b().getCommission()!=null&&!item.getMap_data_b().getCommission().equals("")
					&&F.MTAOBAOKECOMMISSION!=null&&F.MTAOBAOKECOMMISSION.userBuyRate!=null&&F.MTAOBAOKECOMMISSION.vipbuyRate!=null){
				taoqgou_tv_ygsyi_b.setText("预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_b().getCommission())*
						(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)));
				taoqgou_tv_vipygsyi_b.setText("VIP预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_b().getCommission())*
						(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)));
			}else{
				//佣金为空时按价格和佣金比例自己算
				if(item.getMap_data_b().getZk_final_price()!=null&&!item.getMap_data_b().getZk_final_price().equals("")
						&&item.getMap_data_b().getCommission_rate()!=null&&!item.getMap_data_b().getCommission_rate().equals("")
						&&F.MTAOBAOKECOMMISSION!=null
						&&F.MTAOBAOKECOMMISSION.vipbuyRate!=null&&!F.MTAOBAOKECOMMISSION.vipbuyRate.equals("")
						&&F.MTAOBAOKECOMMISSION.userBuyRate!=null&&!F.MTAOBAOKECOMMISSION.userBuyRate.equals("")){
					taoqgou_tv_ygsyi_b.setText("预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_b().getZk_final_price())*
							(Double.valueOf(item.getMap_data_b().getCommission_rate())/10000)*
							(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)));
					taoqgou_tv_vipygsyi_b.setText("VIP预估收益"+"\u00A5 "+com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(item.getMap_data_b().getZk_final_price())*
							(Double.valueOf(item.getMap_data_b().getCommission_rate())/10000)*
							(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)));
				}else{
					taoqgou_tv_ygsyi_b.setText("");
					taoqgou_tv_vipygsyi_b.setText("");
				}
			}
		} else {
			// INVISIBLE rather than GONE keeps b's space in the row; its labels and listener keep
			// whatever the last bind set, out of sight.
			cl_searchresult_llayout_b.setVisibility(View.INVISIBLE);
		}
	}
}
