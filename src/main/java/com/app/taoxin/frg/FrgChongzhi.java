/*
 * Runs a top-up screen: the user taps one payment row, types an amount and taps btn_chongzhi,
 * which sends payType and the typed text to the RechargeMoney API. The reply arrives in
 * RechargeMoney, whose ret.msg becomes orderid and is handed to one of three SDK flows chosen by
 * payType: Alipay through pay() and mHandler, UnionPay through run(), handleMessage(Message) and
 * onActivityResult, or WeChat through genPayReq. payType, chargeMoney and orderid are the shared
 * state, so a row must be chosen and the server must answer before any SDK starts. A successful
 * Alipay or UnionPay result notifies other handlers through Frame.HANDLES and closes the screen.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.R;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as its own Handler.Callback for mHandler1, as the Runnable started for the UnionPay branch,
 * and as a View.OnClickListener.
 */
public class FrgChongzhi extends BaseFrg implements Handler.Callback, Runnable, View.OnClickListener {
  public ImageButton mImageButton_yinlian;
	public ImageButton mImageButton_zhifubao;
	public ImageButton mImageButton_weixin;
	public LinearLayout mLinearLayout_yinlian;
	public LinearLayout mLinearLayout_zhifubao;
	public LinearLayout mLinearLayout_weixin;
	public LinearLayout mLinearLayout_yue;
	public ImageView mImageView_relayout_mymoney;
	public RelativeLayout paytype_relayoutmoney;
	public RelativeLayout paytype_relayoutoffline;
	public TextView paytype_tvmymoney;
	public TextView paytype_tvofflinemoney;
	public CheckBox paytype_chckboxmymoney;
	public TextView paytype_tvmy;
	public TextView paytype_tvyuan_a;
	public TextView tv_yue;
	public EditText ed_jine;
	
	public LinearLayout paytype_llayoutchoicetype;
	public Button btn_chongzhi;
	
	public LinearLayout ll_yinlian;
	public LinearLayout ll_zhifubao;
	public LinearLayout ll_weixin;
	public TextView tv_yue_tip;
	public ImageView iv_yue_pay_logo;
	public LinearLayout ll_yue;
	public LinearLayout ll_yikatong;
	public ImageView iv_yikatong_logo;
	public TextView tv_yikatong;
	public TextView tv_yikatong_tip;
	public ImageButton ibtn_yikatong;
	public ImageButton ibtn_yue;
	
	/**
	 * Set to 1 to 4 by chageViewState from the four rows and stays -1 until a row is tapped;
	 * RechargeMoney starts an SDK only for 1, 2 and 3.
	 */
	protected int payType = -1;
	protected double userMoney = 0;
	/**
	 * Parsed from ed_jine when the button is tapped and written into the Alipay total_fee; the
	 * server request itself sends the raw text instead.
	 */
	protected double chargeMoney = 0;
	protected static final int RQF_PAY = 1;
	
	/**
	 * Filled from ret.msg in RechargeMoney and reused as the Alipay out_trade_no, the string
	 * passed to the UnionPay plugin, and the WeChat prepayId.
	 */
	protected String orderid; // 支付订单号
	/**
	 * Passed unchanged as the last argument of UPPayAssistEx.startPayByJAR.
	 */
	protected final String mMode = "00";
	/**
	 * Must be showing before mHandler1 receives a message, because handleMessage(Message)
	 * dismisses it first; RechargeMoney shows it before it starts the thread.
	 */
	protected ProgressDialog mLoadingDialog = null;
	protected ProgressDialog mProgress = null;
	protected PayReq req;
	/**
	 * Created in create without an app id; genPayReq registers the id right before sendReq.
	 */
	IWXAPI msgApi;
	/**
	 * Built with this fragment as its callback, so a message posted from run() lands in
	 * handleMessage(Message) on the thread that ran create.
	 */
	protected Handler mHandler1 = null;
	
	  @Override
	  protected void create(Bundle savedInstanceState) {
		  // The layout must be set before initView looks up views, and msgApi, req and mHandler1
		  // must exist before any click can reach RechargeMoney.
		  setContentView(R.layout.frg_chongzhi);
		  LoadingShow = true;
		  msgApi = WXAPIFactory.createWXAPI(getContext(), null);
			req = new PayReq();
		  mHandler1 = new Handler(this);
		  initView();
		  loaddata();
		super.create(savedInstanceState);
	}
public void loaddata(){};

@Override
public void disposeMsg(int what, Object obj) {
	// Any message with code 1001 closes this screen; the Alipay success path sends the same code
	// to ConfirmOrderAct.
	if (what == 1001) { 
		finish();
	}
}
	
	private void initView(){
		// Must run first: every listener below dereferences views that findVMethod assigns.
		findVMethod();
		// Each row passes its own selection button, highlight drawable and payType: 1 for
		// ll_zhifubao, 2 for ll_yinlian, 3 for ll_weixin, 4 for ll_yue.
		ll_zhifubao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				chageViewState(mImageButton_zhifubao,R.drawable.hlj_ic_xuanze_h,1);
			}
		});
		ll_yinlian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				chageViewState(mImageButton_yinlian,R.drawable.hlj_ic_xuanze_h,2);
			}
		});
		ll_weixin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				chageViewState(mImageButton_weixin,R.drawable.hlj_ic_xuanze_h,3);
			}
		});		
		ll_yue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				chageViewState(ibtn_yue,R.drawable.hlj_ic_yuexuanze_h,4);
			}
		});
		//此处支付
		btn_chongzhi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Empty text and text that Double.valueOf rejects stop here with a toast; parsing
				// only fills chargeMoney, while the request below still sends the unparsed text.
				if (TextUtils.isEmpty(ed_jine.getText().toString())) {
					Helper.toast("请输入金额", getContext());
					return;
				}
				try {
					chargeMoney = Double.valueOf(TxtUtil.value(ed_jine));
				} catch (NumberFormatException e) {
					Helper.toast("请输入正确的金额", getContext());
					return;
				}
				// The name string matches the RechargeMoney method below, which receives the reply
				// as an MRet and a Son.
				ApisFactory.getApiMRechargeMoney().load(getContext(), FrgChongzhi.this,
						"RechargeMoney", payType,ed_jine.getText().toString());
			}
		});
	}
		
	/**
	 * Resets all four selection images to their unselected drawables before highlighting the
	 * tapped one, so only one row looks selected; ibtn_yue has its own pair of drawables, and
	 * ll_yikatong is not part of this group.
	 */
	protected void chageViewState(ImageButton _ImageButton,int ResId_hlj_ic_xuanze_h,int _payType) {
		mImageButton_weixin.setImageResource(R.drawable.hlj_ic_xuanze_n);
		mImageButton_zhifubao.setImageResource(R.drawable.hlj_ic_xuanze_n);
		mImageButton_yinlian.setImageResource(R.drawable.hlj_ic_xuanze_n);
		ibtn_yue.setImageResource(R.drawable.hlj_ic_yuexuanze_n);
		_ImageButton.setImageResource(ResId_hlj_ic_xuanze_h);
		payType = _payType;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_chongzhi) {
		} else if (id == R.id.btn_left) {
			this.finish();
		}
	}
	/**
	 * A null ret or a nonzero son error drops the reply, leaving orderid unchanged and no SDK
	 * started. payType 4 or -1 matches no case, so nothing follows the server call.
	 */
	public void RechargeMoney(MRet ret, Son son) {
		if (ret == null || son.getError() != 0)
			return;
		orderid = ret.msg;
	       switch (payType) {
	        case 1:
	        	pay();
				break;
	        case 2:
	        	mLoadingDialog = ProgressDialog.show(this.getContext(), "",
						"正在努力的获取中,请稍候...", true);
				new Thread(this).start();
				break;
	        case 3:
	        	genPayReq();
				break;

		}
	}

	/**
	 * Looks up every view in frg_chongzhi; ll_yinlian, ll_zhifubao, ll_weixin and ll_yue are each
	 * fetched into two fields that refer to the same view.
	 */
	private void findVMethod(){
		
		ed_jine= (EditText) findViewById(R.id.ed_jine);
		paytype_tvmy= (TextView) findViewById(R.id.paytype_tvmy);
		paytype_tvmymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
		paytype_chckboxmymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
		paytype_relayoutmoney = (RelativeLayout) findViewById(R.id.paytype_relayoutmoney);
		mImageView_relayout_mymoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
		
		paytype_tvyuan_a = (TextView) findViewById(R.id.paytype_tvyuan_a);
		paytype_tvofflinemoney = (TextView) findViewById(R.id.paytype_tvofflinemoney);
		paytype_relayoutoffline = (RelativeLayout) findViewById(R.id.paytype_relayoutoffline);
		
		mImageButton_yinlian =  (ImageButton)findViewById(R.id.mImageButton_yinlian);
		mLinearLayout_yinlian =  (LinearLayout)findViewById(R.id.ll_yinlian);
		mImageButton_zhifubao =  (ImageButton)findViewById(R.id.mImageButton_zhifubao);
		mLinearLayout_zhifubao =  (LinearLayout)findViewById(R.id.ll_zhifubao);
		mImageButton_weixin =  (ImageButton)findViewById(R.id.mImageButton_weixin);
		mLinearLayout_weixin =  (LinearLayout)findViewById(R.id.ll_weixin);
		
		paytype_llayoutchoicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);
		
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		mLinearLayout_yue = (LinearLayout) findViewById(R.id.ll_yue);
		
		btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
		ll_yinlian = (LinearLayout) findViewById(R.id.ll_yinlian);
		ll_zhifubao = (LinearLayout) findViewById(R.id.ll_zhifubao);
		ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin);
		ibtn_yue = (ImageButton) findViewById(R.id.ibtn_yue);
		ll_yue = (LinearLayout) findViewById(R.id.ll_yue);
		tv_yue_tip = (TextView) findViewById(R.id.tv_yue_tip);
		iv_yue_pay_logo = (ImageView) findViewById(R.id.iv_yue_pay_logo);
		ll_yikatong= (LinearLayout) findViewById(R.id.ll_yikatong);
		iv_yikatong_logo= (ImageView) findViewById(R.id.iv_yikatong_logo);
		tv_yikatong= (TextView) findViewById(R.id.tv_yikatong);
		tv_yikatong_tip= (TextView) findViewById(R.id.tv_yikatong_tip);
		ibtn_yikatong= (ImageButton) findViewById(R.id.ibtn_yikatong);

		// 金额最多保留两位小数
		ed_jine.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String temp = s.toString();
				int posDot = temp.indexOf(".");
				// No dot (-1) or a leading dot (0) skips trimming, so ".123" is left as typed.
				if (posDot <= 0)
					return;
				// For "12.345", posDot is 2 and 6 - 2 - 1 = 3 digits follow the dot, so delete(5,
				// 6) removes the final "5", leaving "12.34".
				if (temp.length() - posDot - 1 > 2) {
					s.delete(posDot + 3, posDot + 4);
				}

			}
		});

	}
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}
	
	
	/**
	 * Created from the field initializer with no looper argument, so it runs on the thread that
	 * built the fragment; it receives the Alipay result string from the worker in pay().
	 */
	@SuppressLint("HandlerLeak")
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		// The outer try also catches a ClassCastException when obj is not a String.
		try {
			String ret = (String) msg.obj;
			Log.e("info",ret);
			switch (msg.what) {
				case RQF_PAY: // 付款宝
					closeProgress();
		        	BaseHelper.log("info", ret);
					try{
						// For a result shaped like "resultStatus={9000};memo={...}", the start
						// index skips "resultStatus={" and the end index stops at "};memo=",
						// giving "9000". If either marker is missing, substring throws and the
						// catch below runs.
						String memo = ret.substring(ret.indexOf("resultStatus=") + "resultStatus={".length(), ret.indexOf("};memo="));
						if (memo.equals("9000")){
							Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
							// Success notifies FrgYue and FrgWode with code 11, closes this
							// screen, and then sends 1001 to ConfirmOrderAct.
							Frame.HANDLES.sentAll("FrgYue,FrgWode", 11, "");
							finish();
							Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
						}else {
							Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
						}
					} catch(Exception exception){
						exception.printStackTrace();
						// A result that cannot be parsed is shown raw in a dialog.
						BaseHelper.showDialog(FrgChongzhi.this.getActivity(), "提示", ret,	R.drawable.infoicon);
					}
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
};
	/**
	 * Nulling the field after dismiss makes a second call do nothing; errors from dismiss are only
	 * printed.
	 */
	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (mLoadingDialog.isShowing())
			mLoadingDialog.dismiss();

		// A null or empty orderid shows a network error dialog; otherwise the string starts the
		// UnionPay plugin, whose result comes back through onActivityResult.
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getContext());
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} else {
			// 银联
			String data = (String) msg.obj;
			/*************************************************
			 * 步骤2：通过银联工具类启动支付插件
			 ************************************************/
			UPPayAssistEx.startPayByJAR(getActivity(), PayActivity.class,
					null, null, data, mMode);
		}
		// Returning false lets mHandler1 also call its own handleMessage, which for a plain
		// Handler does nothing.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// With no result intent the method returns without showing a dialog.
		if (data == null) {
			return;
		}
		String str = "";
	
		/*************************************************
		 * 步骤3：处理银联手机支付控件返回的支付结果
		 ************************************************/
		String msg = "";
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		
		String result = data.getExtras().getString("pay_result");
		if (result.equalsIgnoreCase("success")) {
			msg = "支付成功！";
			str = result;
		} else if (result.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
			str = result;
		} else if (result.equalsIgnoreCase("cancel")) {
			msg = "用户取消了支付";
			str = result;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
		builder.setTitle("支付结果通知");
		builder.setMessage(msg);
		builder.setInverseBackgroundForced(true);
		final String s = str;
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Only a success notifies FrgYue and FrgWode with code 11 and closes the screen;
				// fail and cancel keep the user here to retry.
				if (s.equalsIgnoreCase("success")){
					Frame.HANDLES.sentAll("FrgYue,FrgWode", 11, "");
					finish();
				}
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	@Override
	public void run() {
		// The worker does no network work; it only forwards orderid through mHandler1, so the
		// plugin is started on the handler's thread.
		String tn = orderid;
		Message msg = mHandler1.obtainMessage();
		msg.obj = tn;
		mHandler1.sendMessage(msg);
	}   
	/** 微信
	 * 生成支付需要的信息
	 */
	protected void genPayReq() {
		// Fills req from orderid plus a fresh nonce and timestamp, signs the six fields, and sends
		// the request through msgApi.
		req.appId = "YOUR_WECHAT_APP_ID";
		req.partnerId = "YOUR_WECHAT_PARTNER_ID";
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());
		// genAppSign does not sort, so the signed string follows this list order, which is
		// ascending by key; a new field must be inserted in that order.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
		req.sign = genAppSign(signParams);
		Log.e("signParams", signParams.toString());
		// Registration must happen before sendReq, because msgApi was created without an app id.
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		msgApi.sendReq(req);
	}
	
	
	
	/** 微信
	 * 生成32随机字符串
	 * @return
	 */
	protected String genNonceStr() {
		Random random = new Random();
		// The nonce is the digest of a decimal number from 0 to 9999, so only 10000 distinct
		// values can occur.
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}
	/** 微信
	 * 生成时间戳
	 * @return
	 */
	protected long genTimeStamp() {
		// Seconds since the epoch: 1500000000123 ms gives 1500000000.
		return System.currentTimeMillis() / 1000;
	}
	/** 微信
	 * 生成签名
	 * @param params
	 * @return
	 */
	protected String genAppSign(List<NameValuePair> params) {
		// Produces
		// "appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=O&timestamp=T&key=K", passes
		// its bytes to MD5.getMessageDigest and upper-cases the result.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}

		sb.append("key=");sb.append("YOUR_WECHAT_API_KEY");
		
		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}
	
	
	protected String getNewOrderInfo() {
		Frame.CONTEXT.getPackageName();
		// Builds the Alipay order string as key="value" pairs joined by "&", with orderid as
		// out_trade_no and chargeMoney as total_fee; pay() signs exactly this string.
		StringBuilder sb = new StringBuilder();
		// 参商户号
		sb.append("partner=\"");
		sb.append(F.partnerId).append("\"");
		// 参数订单号
		sb.append("&out_trade_no=\"");
		sb.append(orderid).append("\"");
		// 参数商品名称
		sb.append("&subject=\"");
		sb.append("来" + getResources().getString(R.string.app_name) + "的商品");
		sb.append("\"");
		// 参数商品详情
		sb.append("&body=\"");
		sb.append("看不见的body").append("\"");
		// 参数商品价格
		sb.append("&total_fee=\"");
		// Appends Double's default text, so 12.5 becomes "12.5" and 20 becomes "20.0".
		sb.append(chargeMoney);
		sb.append("\"");

		sb.append("&notify_url=\"");
		// 获取服务端提供的接口路径
		sb.append(URLEncoder.encode(BaseConfig.getUri()+"/payRechargeNotify.do"));
		sb.append("\"");

		sb.append("&service=\"mobile.securitypay.pay");
		sb.append("\"");
		sb.append("&_input_charset=\"UTF-8");
		sb.append("\"");
		sb.append("&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\""); // 支付成功后新页面url

		sb.append("&payment_type=\"1"); // 交易类型

		sb.append("\"");
		sb.append("&seller_id=\"");
		sb.append(F.sellerId);
		sb.append("\"");
		sb.append("&it_b_pay=\"1m");
		sb.append("\"");
		String payInfo = new String(sb);
		return payInfo;
	}

	int startpay(Activity act, String tn, int index) {
		return 0;
	}
	protected void pay() {
		try {

			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			// The order string is signed with Rsa.sign and F.rsaPrivate, and the signature is
			// URL-encoded before it is appended.
			String sign = Rsa.sign(info, F.rsaPrivate);
			// 经过编码后，支付宝才能识别
			sign = URLEncoder.encode(sign,"utf8");
			// Yields info + "&sign=\"S\"&sign_type=\"RSA\"", so the sign and sign_type pairs
			// follow the fields they cover.
			final String payInfo = info + "&sign=\"" + sign + "\"&" + getSignType();
			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + payInfo);
			// PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; the
			// result goes to mHandler with what 1, which is RQF_PAY.
			new Thread() {
				@Override
				public void run() { 
					PayTask alipay = new PayTask(getActivity());
					String result = alipay
							.pay(payInfo, true);
					Log.i("info", "result = " + result);
					Message msg = new Message();
					msg.what = 1;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getContext(), R.string.remote_call_failed, Toast.LENGTH_SHORT)
					.show();
		}
	}
	protected String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * Forwards a dialog cancel to the given activity as a back key press, passing a null KeyEvent.
	 */
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	} 
	
}
