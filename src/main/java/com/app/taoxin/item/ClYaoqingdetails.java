/*
 * Holds the views of one invite-income row and fills them from an MInviteIncomeLog; getView
 * inflates the row and tags it with a new holder so a list can reuse it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MInviteIncomeLog;

public class ClYaoqingdetails extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {
		// Inflated with no parent, so the row is not attached here and the root layout params are
		// not resolved against mGroup; the caller places the returned view.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_yaoqingdetails, null);
		v.setTag(new ClYaoqingdetails(v));
		return v;
	}

	public ClYaoqingdetails(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public TextView yaoqingdetails_tv_time; // 时间
	public TextView yaoqingdetails_tv_dic; // info
	public TextView yaoqingdetails_tv_price; // 金额

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		yaoqingdetails_tv_time = (TextView) contentview
				.findViewById(R.id.yaoqingdetails_tv_time);
		yaoqingdetails_tv_dic = (TextView) contentview
				.findViewById(R.id.yaoqingdetails_tv_dic);
		yaoqingdetails_tv_price = (TextView) contentview
				.findViewById(R.id.yaoqingdetails_tv_price);

	}

	public void set(MInviteIncomeLog itemData) {
		yaoqingdetails_tv_price.setText(itemData.total);
		// Time and info share one TextView, joined by two spaces: createTime "T" and info "I" show
		// "T  I", and a null object field prints as "null".
		yaoqingdetails_tv_dic.setText(itemData.createTime + "  "
				+ itemData.info);
	}

}
