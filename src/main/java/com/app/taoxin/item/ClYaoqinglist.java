/*
 * Binds one invitee row: getView inflates the layout and attaches a new holder as the view's tag,
 * the constructor looks up the avatar, text and price views once, and set copies an
 * MInviteIncomeLog into them each time the row is shown.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MInviteIncomeLog;

public class ClYaoqinglist extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup mGroup) {

		// No parent is given, so the caller is responsible for attaching the returned row.
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_cl_yaoqinglist, null);
		v.setTag(new ClYaoqinglist(v));
		return v;
	}

	public ClYaoqinglist(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	public MImageView yaoqing_mimgv; //头像
	public TextView yaoqing_tv_name; //名字
	public TextView yaoqing_tv_info; //info
	public LinearLayout yaoqing_llayout_right; //金额
	public TextView yaoqing_tv_time; //时间
	public TextView yaoqing_tv_price; //金额
	private void initView() {
		// The tag lets an adapter recover this holder from a recycled row instead of searching the
		// views again.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		yaoqing_mimgv = (MImageView) contentview.findViewById(R.id.yaoqing_mimgv);
		yaoqing_tv_name = (TextView) contentview.findViewById(R.id.yaoqing_tv_name);
		yaoqing_tv_info = (TextView) contentview.findViewById(R.id.yaoqing_tv_info);
		yaoqing_llayout_right = (LinearLayout) contentview.findViewById(R.id.yaoqing_llayout_right);
		yaoqing_tv_time = (TextView) contentview.findViewById(R.id.yaoqing_tv_time);
		yaoqing_tv_price = (TextView) contentview.findViewById(R.id.yaoqing_tv_price);

	}

	public void set(MInviteIncomeLog itemData) {
		// Circle mode is applied on every bind, before headimg is loaded into the image view.
		yaoqing_mimgv.setCircle(true);
		yaoqing_mimgv.setObj(itemData.headimg);
		yaoqing_tv_name.setText(itemData.nickname);
		yaoqing_tv_info.setText(itemData.info);
		yaoqing_tv_time.setText(itemData.createTime);
		yaoqing_tv_price.setText(itemData.total);
	




	}

}
