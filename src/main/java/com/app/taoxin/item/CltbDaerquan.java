/*
 * Binds one coupon goods row. getView inflates the layout and keeps a holder as the view's tag,
 * and set fills the views from a Tbk_coupon. set also copies the coupon's fields into a new
 * Map_data, and a tap on the whole row then opens the goods-details fragment with it under the key
 * "info".
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.Map_data;
import com.app.taoxin.tbkmodel.Tbk_coupon;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbDaerquan extends BaseItem {
	public MImageView taoqgou_mimgv;
	public ImageView taoqgou_imgv_no;
	public TextView taoqgou_tv_title;
	public TextView taoqgoui_tv_price;
	public TextView taoqgou_tv_zsjia;
	public TextView taoqgou_tv_xliang;

	public LinearLayout taoqgou_llayout_yhquan;
	public TextView taoqgou_tv_num;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		// The inflater gets a null parent, so it does not apply the root's layout params, and the
		// vg argument is not used.
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_daerquan, null);
		view.setTag(new CltbDaerquan(view));
		return view;
	}

	public CltbDaerquan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		taoqgou_mimgv = (MImageView) contentview
				.findViewById(R.id.taoqgou_mimgv);
		taoqgou_imgv_no = (ImageView) contentview
				.findViewById(R.id.taoqgou_imgv_no);
		taoqgou_tv_title = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_title);
		taoqgoui_tv_price = (TextView) contentview
				.findViewById(R.id.taoqgoui_tv_price);
		taoqgou_llayout_yhquan = (LinearLayout) contentview
				.findViewById(R.id.taoqgou_llayout_yhquan);
		taoqgou_tv_num = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_num);
		taoqgou_tv_zsjia = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_zsjia);
		taoqgou_tv_xliang = (TextView) contentview
				.findViewById(R.id.taoqgou_tv_xliang);
	}

	public void set(Tbk_coupon item) {
		taoqgou_mimgv.setObj(item.getPict_url());
		taoqgou_tv_title.setText(item.getTitle());
		taoqgoui_tv_price.setText("¥ " + item.getZk_final_price());
		taoqgou_tv_xliang.setText("销量 " + item.getVolume());// 销量

		// A new Map_data is built on each set call and captured by the new listener, so a tap
		// carries the item from the latest set call on this row.
		Map_data data = new Map_data();
		if (item.getCoupon_info() != null) {
			taoqgou_llayout_yhquan.setVisibility(View.VISIBLE);
			/** 取"减"与其后第一个"元"之间的金额, 如 满199元减50元 */
			taoqgou_tv_num.setText("¥ "
					+ item.getCoupon_info().substring(
							item.getCoupon_info().indexOf("减") + 1,
							item.getCoupon_info().indexOf("元",
									item.getCoupon_info().indexOf("减"))));// 只取减号的
			// Trace for 满199元减50元: 减 is at index 5 and the next 元 after it at 8, so substring(6,
			// 8) gives 50, the same text shown above. With no 减 the start becomes 0 and the search
			// runs from the first character. With no 元 after 减 the end is -1 and substring throws.
			data.setCoupon_amount(item.getCoupon_info().substring(
					item.getCoupon_info().indexOf("减") + 1,
					item.getCoupon_info().indexOf("元",
							item.getCoupon_info().indexOf("减"))));// 只取减号的
			data.setCoupon_share_url(item.getCoupon_click_url());
		} else {
			taoqgou_tv_num.setText("");
			// INVISIBLE rather than GONE keeps the coupon block's space, so rows without a coupon
			// keep the layout of rows with one.
			taoqgou_llayout_yhquan.setVisibility(View.INVISIBLE);
		}
		data.setTitle(item.getTitle());
		data.setShop_title(item.getShop_title());
		data.setSmall_images(item.getSmall_images());
		data.setZk_final_price(item.getZk_final_price());
		data.setVolume(item.getVolume());
		data.setCoupon_start_time(item.getCoupon_start_time());
		data.setCoupon_end_time(item.getCoupon_end_time());
		data.setItem_id(item.getNum_iid());
		data.setUrl(item.getItem_url());

		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", data);

			}
		});
	}
}
