/*
 * Binds the earnings summary header of a list from an MTaobaokeOrderSumList. set() fills in the
 * withdrawable balance, the estimated and accumulated commission, a scrolling notice title, and
 * the order counts and amounts for today and yesterday. The constructor looks up every child view
 * once and attaches the click handlers that do not read the bound data: the order list, the page
 * behind ketixian_relayout_h, a date-picker dialog, today's and yesterday's order details keyed by
 * a yyyy-MM-dd "time" extra, and a web dialog. Only the withdraw button needs the bound item, so
 * set() attaches its handler again on every call.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dialog.DialogClDatePick;
import com.app.taoxin.dialog.DialogUserWebv;
import com.app.taoxin.frg.FrgClFanxianddan;
import com.app.taoxin.frg.FrgClTbkorderdtails;
import com.app.taoxin.frg.FrgClWodeyer;
import com.app.taoxin.frg.FrgClZhanghutxian;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClKetixianA extends BaseItem {
	public TextView ketixian_tv_ygyjin, ketixian_tv_price, ketixian_tv_txian,
			ketixian_tv_qdyjin, ketixian_tv_ljyjin, ketixian_tv_ddmxi,
			ketixian_tv_tzhi, ketixian_tv_jri, ketixian_tv_jrnum,
			ketixian_tv_jrjer, ketixian_tv_zri, ketixian_tv_zrnum,
			ketixian_tv_zrjer;
	public RelativeLayout ketixian_relayout_h, ketixian_relayout_t,
			ketixian_relayout_y, ketixian_relayout_head,
			ketixian_relayout_tzhi;
	public ImageView ketixian_imgv_gbtzhi, ketixian_imgv_rli, ketixian_imgv_ywen;
	/**
	 * Both the today handler and the yesterday handler use this format, so each passes a day
	 * string with no time part as the "time" extra to FrgClTbkorderdtails.
	 */
	public SimpleDateFormat simpleDateFormatm = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * Expects a view inflated from item_cl_ketixian_a; the context is taken from that view, so
	 * every handler below starts activities and dialogs from the view's own context.
	 */
	public ClKetixianA(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root leaves the layout's root params unresolved until the list
		// attaches the view; the tag lets a recycled view hand back this holder.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_cl_ketixian_a, null);
		ClKetixianA cl = new ClKetixianA(convertView);
		convertView.setTag(cl);
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}


	/**
	 * Runs once per inflated view; every listener attached here is independent of the bound item,
	 * which is why they live here rather than in set().
	 */
	private void findVMethod() {

		ketixian_tv_ygyjin = (TextView) contentview
				.findViewById(R.id.ketixian_tv_ygyjin);
		ketixian_relayout_h = (RelativeLayout) contentview
				.findViewById(R.id.ketixian_relayout_h);
		ketixian_relayout_t = (RelativeLayout) contentview
				.findViewById(R.id.ketixian_relayout_t);
		ketixian_relayout_y = (RelativeLayout) contentview
				.findViewById(R.id.ketixian_relayout_y);
		ketixian_relayout_head = (RelativeLayout) contentview
				.findViewById(R.id.ketixian_relayout_head);
		ketixian_tv_price = (TextView) contentview
				.findViewById(R.id.ketixian_tv_price);
		ketixian_tv_txian = (TextView) contentview
				.findViewById(R.id.ketixian_tv_txian);
		ketixian_tv_qdyjin = (TextView) contentview
				.findViewById(R.id.ketixian_tv_qdyjin);
		ketixian_tv_ljyjin = (TextView) contentview
				.findViewById(R.id.ketixian_tv_ljyjin);
		ketixian_tv_ddmxi = (TextView) contentview
				.findViewById(R.id.ketixian_tv_ddmxi);
		ketixian_relayout_tzhi = (RelativeLayout) contentview
				.findViewById(R.id.ketixian_relayout_tzhi);
		ketixian_tv_tzhi = (TextView) contentview
				.findViewById(R.id.ketixian_tv_tzhi);
		ketixian_imgv_gbtzhi = (ImageView) contentview
				.findViewById(R.id.ketixian_imgv_gbtzhi);
		ketixian_imgv_rli = (ImageView) contentview
				.findViewById(R.id.ketixian_imgv_rli);
		ketixian_tv_jri = (TextView) contentview
				.findViewById(R.id.ketixian_tv_jri);
		ketixian_tv_jrnum = (TextView) contentview
				.findViewById(R.id.ketixian_tv_jrnum);
		ketixian_tv_jrjer = (TextView) contentview
				.findViewById(R.id.ketixian_tv_jrjer);
		ketixian_tv_zri = (TextView) contentview
				.findViewById(R.id.ketixian_tv_zri);
		ketixian_tv_zrnum = (TextView) contentview
				.findViewById(R.id.ketixian_tv_zrnum);
		ketixian_tv_zrjer = (TextView) contentview
				.findViewById(R.id.ketixian_tv_zrjer);

		ketixian_imgv_ywen = (ImageView) contentview
				.findViewById(R.id.ketixian_imgv_ywen);
		ketixian_tv_ddmxi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClFanxianddan.class, NoTitleAct.class);

			}
		});
		ketixian_imgv_gbtzhi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// GONE takes the notice bar out of the layout so the rows below move up; nothing
				// in this class makes it visible again.
				ketixian_relayout_tzhi.setVisibility(View.GONE);
			}
		});
		ketixian_relayout_h.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Helper.startActivity(context,FrgClWodeyer.class,NoTitleAct.class);

			}
		});
		ketixian_imgv_rli.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogClDatePick dialog = new DialogClDatePick(context,
						R.style.MDialog, 0);
				dialog.show();

			}
		});
		ketixian_relayout_y.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stepping back one day through Calendar rolls over month and year boundaries, so
				// on the first of a month the formatted string is the last day of the previous
				// month.
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, -1);
				Date datet = calendar.getTime();
				String date = simpleDateFormatm.format(datet);
				Helper.startActivity(context, FrgClTbkorderdtails.class,
						NoTitleAct.class, "time", date);

			}
		});
		ketixian_relayout_t.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The date is read when the row is tapped, not when the item is bound, so a screen
				// left open past midnight still opens the current day.
				Date date = new Date();
				String dateStr = simpleDateFormatm.format(date);

				Helper.startActivity(context, FrgClTbkorderdtails.class,
						NoTitleAct.class, "time", dateStr);

			}
		});
		ketixian_imgv_ywen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUserWebv dialog = new DialogUserWebv(context,
						R.style.MDialog);
				dialog.show();
				// Setting any WebViewClient makes the WebView load followed links itself instead
				// of handing them to another app.
				WebViewClient webViewClient = new WebViewClient() {

					@Override
					public void onPageStarted(WebView view, String url,
                            Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
					}
				};
				//设定不适用安装程序，直接跳转
				dialog.userxy_webv.setWebViewClient(webViewClient);
				dialog.userxy_webv.loadUrl(BaseConfig.getUri()+"/singlePage?code=tbkSumInfo");

			}
		});

	}

	/**
	 * Every call overwrites all text fields, so a recycled view keeps no earlier values;
	 * item.today and item.yesterday are dereferenced directly and must be non-null.
	 */
	public void set(final MTaobaokeOrderSumList item) {
		ketixian_tv_price.setText(item.remain);
		// The bonus line appears only when vipTime holds a real value (not null, empty, "0" or
		// "-1") and vip is 3; INVISIBLE rather than GONE keeps its space, so the header does not
		// shift between users.
		if (F.mUser.vipTime != null
				&& !F.mUser.vipTime.equals("")
				&& !F.mUser.vipTime.equals("0")
				&& !F.mUser.vipTime.equals("-1") &&F.mUser.vip != null&&F.mUser.vip==3) {
			ketixian_tv_qdyjin.setVisibility(View.VISIBLE);
			ketixian_tv_qdyjin.setText("(当前绩效：¥"+item.lastmonth +" 团队人数："+item.totalCnt+")");
		} else {
			ketixian_tv_qdyjin.setVisibility(View.INVISIBLE);

		}

		ketixian_tv_ygyjin.setText("预估佣金：¥ " + item.estimate);
		ketixian_tv_ljyjin.setText("累计收益：¥ " + item.totalSum);
		// 让TextView获取获取焦点,类是聚焦的
		//如果不加上下面的，那么就无法进行marqee走马灯效果，只会自动剔除
		ketixian_tv_tzhi.setSelected(true);
		ketixian_tv_tzhi.setText(item.title);
		ketixian_tv_jrnum.setText("共"+item.today.ordercnt+"单");
		ketixian_tv_zrnum.setText("共"+item.yesterday.ordercnt+"单");
		ketixian_tv_jrjer.setText("¥ "+item.today.amount);
		ketixian_tv_zrjer.setText("¥ "+item.yesterday.amount);

		// Attached here because it passes the current item.remain as the "money" extra; rebinding
		// replaces the previous listener, so a recycled view never opens withdrawal with an
		// earlier balance.
		ketixian_tv_txian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Helper.startActivity(context, FrgClZhanghutxian.class,
						TitleAct.class, "money", item.remain);

			}
		});
	}
}
