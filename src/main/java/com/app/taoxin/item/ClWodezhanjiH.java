/*
 * Builds the check-in record header. The constructor finds the views and makes the withdraw image
 * open FrgClKetixian, and load(MSignLogList) fills in the totals, the success rate and an activity
 * panel. The panel takes one of two forms: an image banner that opens FrgClDakabuy when isjoin is
 * 0, or a text panel with the date range and progress when isjoin is 1. The monthly bonus line is
 * written on every load, whatever the activity state.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgClDakabuy;
import com.app.taoxin.frg.FrgClKetixian;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSignLogList;

/**
 * 我的战绩H
 */
public class ClWodezhanjiH extends BaseItem {
	public ImageView clwodezhanji_imgv_bg;
	public TextView clwodezhanji_tv_price;
	public TextView wodezhanji_tv_tzcshu;
	public TextView wodezhanji_tv_cgcshu;
	public TextView wodezhanji_tv_wclv;
	public LinearLayout wodezhanji_llayout_dkqshu;
	public TextView wodezhanji_tv_t;
	public TextView wodezhanji_tv_n;
	public MImageView wodezhanji_llayout_yqlzhan;
	public TextView wodezhanji_tv_hdjjin;
	public ImageView clwodezhanji_imgv_txian;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_cl_wodezhanji_h, null);
		ClWodezhanjiH item = new ClWodezhanjiH(contentview);
		contentview.setTag(item);
		return contentview;
	}

	public ClWodezhanjiH(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clwodezhanji_imgv_bg = (ImageView) contentview.findViewById(R.id.clwodezhanji_imgv_bg);
		clwodezhanji_tv_price = (TextView) contentview.findViewById(R.id.clwodezhanji_tv_price);
		wodezhanji_tv_tzcshu = (TextView) contentview.findViewById(R.id.wodezhanji_tv_tzcshu);
		wodezhanji_tv_cgcshu = (TextView) contentview.findViewById(R.id.wodezhanji_tv_cgcshu);
		wodezhanji_tv_wclv = (TextView) contentview.findViewById(R.id.wodezhanji_tv_wclv);
		wodezhanji_llayout_dkqshu = (LinearLayout) contentview.findViewById(R.id.wodezhanji_llayout_dkqshu);
		wodezhanji_tv_t = (TextView) contentview.findViewById(R.id.wodezhanji_tv_t);
		wodezhanji_tv_n = (TextView) contentview.findViewById(R.id.wodezhanji_tv_n);
		wodezhanji_llayout_yqlzhan = (MImageView) contentview.findViewById(R.id.wodezhanji_llayout_yqlzhan);
		wodezhanji_tv_hdjjin = (TextView) contentview.findViewById(R.id.wodezhanji_tv_hdjjin);
		clwodezhanji_imgv_txian = (ImageView) contentview.findViewById(R.id.clwodezhanji_imgv_txian);
		// The price sent to the withdraw screen is read from F.mUser.money at tap time, not from
		// the list bound by load. An empty or null value is sent as "0".
		clwodezhanji_imgv_txian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Helper.startActivity(context, FrgClKetixian.class,NoTitleAct.class, "price",
						TextUtils.isEmpty(F.mUser.money) ? "0" : F.mUser.money);
			}
		});
	}

	public void load (MSignLogList item){
		// Prefixing "" turns each value into a String, so setText's CharSequence overload is used
		// and a number is never taken as a string resource id.
		clwodezhanji_tv_price.setText("" + item.total);
		wodezhanji_tv_tzcshu.setText("" + item.totalcnt);
		wodezhanji_tv_cgcshu.setText("" + item.successcnt);
		// The rate is successcnt / totalcnt as doubles, times 100, then rounded. For example, 7 of
		// 9 gives 77.78, shown as "78%". 0 of 0 gives NaN, which Math.round turns into 0, shown as
		// "0%".
		wodezhanji_tv_wclv.setText(Math.round((Double.valueOf(item.successcnt) / Double.valueOf(item.totalcnt)) * 100) + "%");
		// No activity, or one with a null or empty id, hides both the banner and the progress
		// panel. isjoin values other than 0 and 1 leave both as they were.
		if (item.act == null || item.act.id == null || item.act.id.equals("")) {
			wodezhanji_llayout_yqlzhan.setVisibility(View.GONE);
			wodezhanji_llayout_dkqshu.setVisibility(View.GONE);
		}else{
			if (item.act.isjoin==0) {
				wodezhanji_llayout_yqlzhan.setVisibility(View.VISIBLE);
				wodezhanji_llayout_dkqshu.setVisibility(View.GONE);
				wodezhanji_llayout_yqlzhan.setObj(item.act.actimg);
				wodezhanji_llayout_yqlzhan.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Helper.startActivity(context, FrgClDakabuy.class, TitleAct.class);
					}
				});
			}else  if(item.act.isjoin==1){
				wodezhanji_llayout_yqlzhan.setVisibility(View.GONE);
				wodezhanji_llayout_dkqshu.setVisibility(View.VISIBLE);
				// Both branches write the same date range, with the dates coloured through
				// Html.fromHtml. They differ only in the second line and its text size.
				if(item.act.issuccess==1){
					wodezhanji_tv_t.setText(Html.fromHtml("自<font color='#fa0000'>" + item.act.actbegin + "</font> - <font color = '#fa0000' > "
							+ item.act.actend + "</font>止"));
					// Each branch sets its own size, 12 or 14 sp, so the size from an earlier load
					// does not carry over.
					wodezhanji_tv_n.setTextSize(12);
					wodezhanji_tv_n.setText(Html.fromHtml("恭喜您挑战成功获得<font color='#ff7111'>" + item.act.amount + "</font>元奖励金将于"
							+ item.act.rewardtime + "进入您的返现账户"));

				}else{
					wodezhanji_tv_t.setText(Html.fromHtml("自<font color='#fa0000'>" + item.act.actbegin + "</font> - <font color = '#fa0000' > "
							+ item.act.actend + "</font>止"));
					wodezhanji_tv_n.setTextSize(14);
					// The remaining count is total minus successcnt; for example, 20 - 13 leaves 7
					// check-ins still needed for the stated amount.
					wodezhanji_tv_n.setText(Html.fromHtml("还差<font color='#ff7111'>"
							+ (item.act.total-item.act.successcnt) + "</font>次即可获得"
							+ item.act.amount + "元挑战金"));
				}

			}
		}
		wodezhanji_tv_hdjjin.setText("获得奖金"+item.monthTotal+"元");
	}

	public void set(String info) {

	}



}
