/*
 * Binds one balance record row: remark, time and a signed price. For records that are not type 1
 * it also adds a click that opens a detail screen chosen by fidtype.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClOrderpaydetails;
import com.app.taoxin.frg.FrgClPaydetails;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MMoney;

public class Yue extends BaseItem {

	public Yue(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	public TextView tv_leibie, tv_price, tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parentView) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yue, null);
		convertView.setTag(new Yue(convertView));
		return convertView;
	}

	private void initView() {
		this.contentview.setTag(this);
		tv_leibie = (TextView) contentview.findViewById(R.id.tv_leibie);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(final MMoney item) {
		tv_leibie.setText(item.remark);
		tv_time.setText(item.time);
		// Type 1 shows a plus sign and type 2 a minus sign; a null or any other type leaves the
		// price text unchanged.
		if (item.type != null && item.type == 1) {
			tv_price.setText("+" + item.price);
		} else if (item.type != null && item.type == 2) {
			tv_price.setText("-" + item.price);
		}
		// The listener is cleared first so that one set by an earlier call is gone on rows that
		// return early below.
		contentview.setOnClickListener(null);
		if (item.type == null || item.type == 1)
			return;
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (item.fidtype != null) {
					// fidtype 0 opens the pay details with the record's own id. Any other non-null
					// value opens the order pay details with fid, fidtype and remark. A null
					// fidtype makes the click do nothing.
					if(item.fidtype == 0){
						Helper.startActivity(context, FrgClPaydetails.class, TitleAct.class, "mid",item.id);
					}else {
						Helper.startActivity(context, FrgClOrderpaydetails.class,TitleAct.class, "mid", item.fid,"type",item.fidtype,"remark",item.remark);
					}
				}			
			}
		});
	}

}
