/*
 * Binds one list row from an Items record: it loads the picture, shows the title, original price
 * and activity price, and builds a small Map_data for the click. Tapping the row opens the
 * goods-details fragment with that Map_data under the key "info". As in the other item classes,
 * the holder is kept as the row view's tag.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClTbGoodsdetailsN;
import com.app.taoxin.tbkmodel.Items;
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

public class CltbJuhuasuan extends BaseItem {
	public MImageView cltb_juhuasuan_mimgv;
	public TextView cltb_juhuasuan_tv_title;
	public TextView cltb_juhuasuan_tv_info;
	public TextView cltb_juhuasuan_tv_jhsjia;
	public TextView cltb_juhuasuan_tv_ypin;
	public TextView cltb_juhuasuan_tv_ptrshu;
	public TextView cltb_juhuasuan_tv_ptprice;
	public TextView cltb_juhuasuan_tv_qptuan;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_cltb_juhuasuan, null);
		view.setTag(new CltbJuhuasuan(view));
		return view;
	}

	public CltbJuhuasuan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		cltb_juhuasuan_mimgv = (MImageView) contentview
				.findViewById(R.id.cltb_juhuasuan_mimgv);
		cltb_juhuasuan_tv_title = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_title);
		cltb_juhuasuan_tv_info = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_info);
		cltb_juhuasuan_tv_jhsjia = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_jhsjia);
		cltb_juhuasuan_tv_ypin = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_ypin);
		cltb_juhuasuan_tv_ptrshu = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_ptrshu);
		cltb_juhuasuan_tv_ptprice = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_ptprice);
		cltb_juhuasuan_tv_qptuan = (TextView) contentview
				.findViewById(R.id.cltb_juhuasuan_tv_qptuan);
	}

	// 数据
	public void set(final Items items) {
		if (items.getPic_url_for_p_c().contains("http")) {
			cltb_juhuasuan_mimgv.setObj(items.getPic_url_for_p_c());
		} else {
			cltb_juhuasuan_mimgv.setObj("http:" + items.getPic_url_for_p_c());
		}
		cltb_juhuasuan_tv_title.setText(items.getTitle());
		cltb_juhuasuan_tv_jhsjia.setText("原价¥" + items.getOrig_price());
		// The activity price is set as given, with no currency prefix, unlike the original price
		// above.
		cltb_juhuasuan_tv_ptprice.setText(items.getAct_price());
		// Only title, item id and the wap URL are copied. The details screen gets fewer fields
		// here than from CltbDaerquan, which also sets prices, images, volume and coupon data.
		final Map_data map_data = new Map_data();
		map_data.setTitle(items.getTitle());
		map_data.setItem_id(items.getItem_id());
		map_data.setUrl(items.getWap_url());

		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClTbGoodsdetailsN.class,
						ClTitleAct.class, "info", map_data);
			}
		});
	}
}
