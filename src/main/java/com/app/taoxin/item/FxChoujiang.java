/*
 * A list row holder that shows up to two credit-prize goods side by side and starts a lottery draw
 * for either one. set() fills the left half from the first goods and the right half from the
 * second, and hides the right half when there is no second goods. A tap on a draw button checks
 * login and credit, sends a lottery request with the goods id, and opens a full-width dialog. The
 * request names MLottery as its result method; MLottery() records the code and asks for the user
 * info, and UserInfo() stores the refreshed user and notifies the listening screens. Tapping
 * either half opens the detail screen for that goods.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.frg.FrgFxChoujiangDetail;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;

public class FxChoujiang extends BaseItem {
	public MImageView mMImageView, mMImageView_2;

	public TextView mTextView_title, mTextView_title_2, mTextView_price,
			mTextView_price_2, mTextView_kucun, mTextView_kucun_2,
			mTextViewtime, mTextViewtime_2, clk_mTextView_chou,
			clk_mTextView_chou_2;

	public LinearLayout mLinearLayout_1, mLinearLayout_2;

	private AnimationDrawable animationDrawable;

	/**
	 * Holds the code of the latest lottery response and starts at -1 until a response has arrived.
	 */
	public int sucess = -1;
	/**
	 * These dialog views are reassigned each time a draw dialog opens, so they always refer to the
	 * most recent dialog.
	 */
	public ImageView iv_choujiang, iv_close, iv_state;
	public TextView tv_content, tv_lingqu, tv_shouru;
	public RelativeLayout rel_state;

	/**
	 * The row's data, stored by set(). onClick reads it, so set() must run before any tap is
	 * handled.
	 */
	public Model2ChouJiang item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_choujiang, null);
		FxChoujiang holder = new FxChoujiang(convertView);
		holder.contentview.setTag(holder);
		return convertView;
	}

	/**
	 * The context comes from the view. The toasts and API calls use it, and onClick casts it to
	 * Activity.
	 */
	public FxChoujiang(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextViewtime = (TextView) contentview
				.findViewById(R.id.mTextViewtime);
		clk_mTextView_chou = (TextView) contentview
				.findViewById(R.id.clk_mTextView_chou);

		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		mTextView_price_2 = (TextView) contentview
				.findViewById(R.id.mTextView_price_2);
		mTextView_kucun = (TextView) contentview
				.findViewById(R.id.mTextView_kucun);
		mTextView_kucun_2 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun_2);
		mTextViewtime_2 = (TextView) contentview
				.findViewById(R.id.mTextViewtime_2);

		clk_mTextView_chou_2 = (TextView) contentview
				.findViewById(R.id.clk_mTextView_chou_2);

		// The holder itself listens on both draw buttons and both halves, and onClick tells them
		// apart by view id.
		clk_mTextView_chou.setOnClickListener(this);
		clk_mTextView_chou_2.setOnClickListener(this);
		mLinearLayout_2.setOnClickListener(this);
		mLinearLayout_1.setOnClickListener(this);
	}

	public void set(Model2ChouJiang item) {
		this.item = item;

		// The first goods is used without a null check; only the second goods is checked below.
		mMImageView.setObj(item.getmMCreditGoods1().img);
		mTextView_title.setText(item.getmMCreditGoods1().title);
		mTextView_kucun.setText("库存：" + item.getmMCreditGoods1().total);
		mTextView_price.setText("￥" + item.getmMCreditGoods1().price);
		mTextViewtime.setText("截止日期：" + item.getmMCreditGoods1().endTime);
		clk_mTextView_chou.setText("抽奖("
				+ item.getmMCreditGoods1().credit + "积分)");

		if (item.getmMCreditGoods2() != null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView_2.setObj(item.getmMCreditGoods2().img);
			mTextView_title_2.setText(item.getmMCreditGoods2().title);
			mTextView_price_2.setText("￥" + item.getmMCreditGoods2().price);
			mTextViewtime_2
					.setText("截止日期：" + item.getmMCreditGoods2().endTime);
			mTextView_kucun_2.setText("库存："
					+ item.getmMCreditGoods2().total);
			clk_mTextView_chou_2.setText("抽奖("
					+ item.getmMCreditGoods2().credit + "积分)");
		} else {
			// INVISIBLE keeps the empty half's space in the layout, and an invisible half receives
			// no clicks.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Id of the goods most recently sent in a lottery request.
	 */
	private String mid;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_chou) {// 抽奖1
			// An empty user id counts as not logged in, and F.showToast2Login handles that case
			// instead of a draw.
			if (F.UserId.equals("")) {
				F.showToast2Login(context);
			} else {
				// A draw is refused only when the cost is above the user's credit, so equal credit
				// is enough. With credit 100, a cost of 100 passes and a cost of 101 shows the
				// toast.
				if (item.getmMCreditGoods1().credit > F.mUser.credit) {
					Helper.toast("积分不足", context);
				} else {
					mid = item.getmMCreditGoods1().id;
					// The request goes out before the dialog is built; its response arrives later
					// in MLottery().
					ApisFactory.getApiMLottery().load(context, this,
							"MLottery", mid);
					final View dialogView = View
							.inflate(context, R.layout.dialog_choujiang, null);
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(dialogView, new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					// The context must be an Activity or this cast throws. The dialog window is
					// then widened to the display width.
					Display display = ((Activity) context).getWindowManager()
							.getDefaultDisplay();
					WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
					lp.width = display.getWidth();
					mdialog.getWindow().setAttributes(lp);
					// Outside touches don't dismiss the dialog; the close icon and tv_shouru do.
					mdialog.setCanceledOnTouchOutside(false);
					mdialog.show();

					iv_choujiang = (ImageView) dialogView
							.findViewById(R.id.iv_choujiang);
					iv_close = (ImageView) dialogView
							.findViewById(R.id.iv_close);
					iv_state = (ImageView) dialogView
							.findViewById(R.id.iv_state);
					tv_content = (TextView) dialogView
							.findViewById(R.id.tv_content);
					tv_lingqu = (TextView) dialogView
							.findViewById(R.id.tv_lingqu);
					tv_shouru = (TextView) dialogView
							.findViewById(R.id.tv_shouru);
					rel_state = (RelativeLayout) dialogView
							.findViewById(R.id.rel_state);
					iv_close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});
					tv_shouru.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});

					choujiang();
				}
			}
		} 
		else if (v.getId() == R.id.clk_mTextView_chou_2) {//抽奖2
			if (F.UserId.equals("")) {
				F.showToast2Login(context);
			} else {
				if (item.getmMCreditGoods2().credit > F.mUser.credit) {
					Helper.toast("积分不足", context);
				} else {
					mid = item.getmMCreditGoods2().id;
					ApisFactory.getApiMLottery().load(context, this,
							"MLottery", mid);
					final View dialogView = View
							.inflate(context, R.layout.dialog_choujiang, null);
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(dialogView, new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					Display display = ((Activity) context).getWindowManager()
							.getDefaultDisplay();
					WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
					lp.width = display.getWidth();
					mdialog.getWindow().setAttributes(lp);
					mdialog.setCanceledOnTouchOutside(false);
					mdialog.show();

					iv_choujiang = (ImageView) dialogView
							.findViewById(R.id.iv_choujiang);
					iv_close = (ImageView) dialogView
							.findViewById(R.id.iv_close);
					iv_state = (ImageView) dialogView
							.findViewById(R.id.iv_state);
					tv_content = (TextView) dialogView
							.findViewById(R.id.tv_content);
					tv_lingqu = (TextView) dialogView
							.findViewById(R.id.tv_lingqu);
					tv_shouru = (TextView) dialogView
							.findViewById(R.id.tv_shouru);
					rel_state = (RelativeLayout) dialogView
							.findViewById(R.id.rel_state);
					iv_close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});
					tv_shouru.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});

					choujiang();
				}
			}
		} 
		else if (v.getId() == R.id.mLinearLayout_1) {
			 
			// Opens the detail fragment inside TitleAct and passes the first goods under the key
			// "model".
			Helper.startActivity(context, FrgFxChoujiangDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods1());
		} 
		else if (v.getId() == R.id.mLinearLayout_2) {
			 
			Helper.startActivity(context, FrgFxChoujiangDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods2());
		}
	}

	/**
	 * Stores the response code, then reloads the user so the cached credit reflects the draw.
	 */
	public void MLottery(MRet mr, Son s) {
		sucess = mr.code;

		ApisFactory.getApiMGetUserInfo().load(context, this, "UserInfo");

	}

	public void UserInfo(MUser data, Son s) {
		// The cached user is replaced only when data is non-null and the response reports no
		// error; otherwise the old copy stays.
		if (data != null && s.getError() == 0) {
			F.mUser = data;
			// Keeps the shopping-cart module's user copy the same as F.mUser.
			com.daltetia.shoppingcar.F.userinfo = F.mUser;
			// Sends message 8 with no payload to the FrgWode and FrgFxChoujiang handlers.
			Frame.HANDLES.sentAll("FrgWode,FrgFxChoujiang", 8, null);
		}
	}

	private void choujiang() {
		 
	}
}
