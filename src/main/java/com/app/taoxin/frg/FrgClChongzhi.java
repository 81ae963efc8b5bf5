/*
 * Runs a recharge screen that loads the recharge package list and the pay type list, lets the user
 * pick one package card and one pay type, then asks the server for an order and pays it through
 * Alipay or WeChat. Card taps come back through disposeMsg, which records the choice in czType,
 * strmid, yktprice and payType. Confirming sends RechargeMoney or V2BuyVipNow, whose callback
 * stores the returned order id in orderid and branches on payType. So a selection must come before
 * confirm, and orderid must be set before pay() or genPayReq() read it; the Alipay result returns
 * to the main thread through mHandler.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.R;
import com.app.taoxin.card.CardClChongzhiQyka;
import com.app.taoxin.card.CardClChongzhiYktong;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2PayTypeDetailList;
import com.daltetia.common.proto.MV2RechargeMealList;
import com.daltetia.common.proto.MVipMenuList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.card.CardPaychoseA;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.widget.MyListViews;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgClChongzhi extends BaseFrg {
	public MyGridViews chongzhi_mgridv_czhi, chongzhi_mygridv_qyka;
	public RadioGroup chongzhi_radiog;
	public RadioButton chongzhi_rbtn_ali, chongzhi_rbtn_wxin, chongzhi_rbtn_jhang;
	public Button chongzhi_btn_confrim;
	private List<Card<?>> mlistcards, mlistcards_ykt;
	private List<String> mlist_ykt;
	private CardAdapter mCardada_qyka, mCardada_ykt;
	/**
	 * Starts at -1, meaning nothing is chosen, so confirm does nothing. disposeMsg sets it to 0
	 * for a VIP card or 1 for a recharge card.
	 */
	private int czType = -1;
	/** 付款类型 1.支付宝付款 2.微信付款 */
	protected int payType = 1;
	/**
	 * Id of the chosen VIP card; only V2BuyVipNow sends it.
	 */
	private String strmid;
	/**
	 * The what code the Alipay worker thread uses to post its result to mHandler.
	 */
	protected static final int RQF_PAY = 1;
	// 微信支付相关接口
	protected final String mMode = "00";
	IWXAPI msgApi;
	protected PayReq req;

	/**
	 * Amount of the chosen card, kept as text. RechargeMoney sends it, and getNewOrderInfo parses
	 * it as total_fee, so it must hold a number before Alipay runs.
	 */
	private String yktprice;
	public MyListViews paytype_listv_ptype;
	public TextView chongzhi_tv_yhgze;
	public CardAdapter mPayadapter;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_chongzhi);
		// msgApi and req must exist before any order callback, because genPayReq() uses both.
		msgApi = WXAPIFactory.createWXAPI(getContext(), null);
		req = new PayReq();
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		chongzhi_tv_yhgze = (TextView) findViewById(R.id.chongzhi_tv_yhgze);
		chongzhi_mygridv_qyka = (MyGridViews) findViewById(R.id.chongzhi_mygridv_qyka);
		chongzhi_mgridv_czhi = (MyGridViews) findViewById(R.id.chongzhi_mgridv_czhi);
		chongzhi_radiog = (RadioGroup) findViewById(R.id.chongzhi_radiog);
		chongzhi_rbtn_ali = (RadioButton) findViewById(R.id.chongzhi_rbtn_ali);
		chongzhi_rbtn_wxin = (RadioButton) findViewById(R.id.chongzhi_rbtn_wxin);
		chongzhi_rbtn_jhang = (RadioButton) findViewById(R.id.chongzhi_rbtn_jhang);
		chongzhi_btn_confrim = (Button) findViewById(R.id.chongzhi_btn_confrim);
		paytype_listv_ptype = (MyListViews) findViewById(R.id.paytype_listv_ptype);

		chongzhi_btn_confrim.setOnClickListener(this);
		chongzhi_radiog
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.chongzhi_rbtn_ali) {
							payType = 1;
						} else if (checkedId == R.id.chongzhi_rbtn_wxin) {
							payType = 2;
						}
					}
				});

		chongzhi_tv_yhgze.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgClBuyvip.class,
						TitleAct.class);
			}
		});
	}

	/**
	 * Both requests run asynchronously. The string passed with each names the method on this
	 * fragment that later receives the Son result.
	 */
	public void loaddata() {
		ApisFactory.getApiMV2RechargeMealList().load(getActivity(), this,
				"V2RechargeMealList");
		com.daltetia.common.proto.ApisFactory.getApiMV2PayTypeDetailList().load(
				getActivity(), this, "MV2PayTypeDetailList");
	}

	/**
	 * Shows one unchecked card per pay type from the server. payType keeps its default of 1 until
	 * the user taps a card (message 1010).
	 */
	public void MV2PayTypeDetailList(Son son) {
		if (son.getError() == 0) {
			MV2PayTypeDetailList list = (MV2PayTypeDetailList) son.getBuild();
			List<Card<?>> lis = new ArrayList<Card<?>>();
			for (int i = 0; i < list.list.size(); i++) {
				CardPaychoseA c = new CardPaychoseA(list.list.get(i));
				c.setCheck(false);
				lis.add(c);
			}
			mPayadapter = new CardAdapter(getActivity(), lis);
			paytype_listv_ptype.setAdapter(mPayadapter);
		}
	}

	/**
	 * Fills the recharge grid with unchecked cards. mCardada_ykt stays null until this succeeds,
	 * and disposeMsg later reads it.
	 */
	public void V2RechargeMealList(Son son) {
		if (son.getError() == 0) {
			MV2RechargeMealList list = (MV2RechargeMealList) son.getBuild();
			mlistcards_ykt = new ArrayList<Card<?>>();
			for (int i = 0; i < list.list.size(); i++) {
				CardClChongzhiYktong card = new CardClChongzhiYktong(
						list.list.get(i));
				card.setCheck(false);
				mlistcards_ykt.add(card);
			}
			mCardada_ykt = new CardAdapter(getActivity(), mlistcards_ykt);
			chongzhi_mgridv_czhi.setAdapter(mCardada_ykt);
		}
	}

	/**
	 * More than two items get three columns, so five items use three columns and two items use
	 * two.
	 */
	public void V2MVipMenuList(Son son) {
		if (son.getError() == 0) {
			MVipMenuList list = (MVipMenuList) son.getBuild();
			if (list.list.size() > 2) {
				chongzhi_mygridv_qyka.setNumColumns(3);
			} else {
				chongzhi_mygridv_qyka.setNumColumns(2);
			}
			mlistcards = new ArrayList<Card<?>>();
			for (int i = 0; i < list.list.size(); i++) {
				CardClChongzhiQyka card = new CardClChongzhiQyka(
						list.list.get(i));
				card.setCheck(false);
				mlistcards.add(card);
			}
			mCardada_qyka = new CardAdapter(getActivity(), mlistcards);
			chongzhi_mygridv_qyka.setAdapter(mCardada_qyka);
		}
	}

	protected String orderid = null;

	/**
	 * The server's ret.msg is the order id. payType picks the channel, and any other value starts
	 * no payment. Alipay here reports to the recharge notify path.
	 */
	public void RechargeMoney(Son son) {
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			orderid = ret.msg;
			switch (payType) {
			case 1:// 阿里支付宝
				aliNotiy = BaseConfig.getUri() + "/payRechargeNotify.do";
				pay();

				break;
			case 2:// 微信
				genPayReq();
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		// czType 1 charges yktprice with payType passed as a double. czType 0 buys the VIP item
		// strmid. Any other value leaves confirm without effect.
		if (v.getId() == R.id.chongzhi_btn_confrim) {
			if (czType == 1) {
				ApisFactory.getApiMRechargeMoney().load(getContext(), this,
						"RechargeMoney", (double) payType, yktprice);
			} else if (czType == 0) {
				ApisFactory.getApiV2BuyVipNow()
						.load(getContext(), this, "V2BuyVipNow", strmid,
								Double.valueOf(payType));
			}
		}
	}

	/**
	 * Works like RechargeMoney but gives Alipay the VIP notify path, so the server can tell the
	 * two order kinds apart.
	 */
	public void V2BuyVipNow(Son son) {
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			orderid = ret.msg;
			switch (payType) {
			case 1:// 阿里支付宝
				aliNotiy = BaseConfig.getUri() + "/payBuyVipNotify.do";
				pay();
				break;
			case 2:// 微信
				genPayReq();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Message 1001 is a VIP card tap. It checks only the card whose id matches and clears
		// every recharge card, so at most one choice is live across both grids. yktprice takes the
		// VIP price so that Alipay's total_fee follows it.
		if (what == 1001) {
			czType = 0;
			CardClChongzhiQyka c = (CardClChongzhiQyka) msg;
			strmid = c.getData().id;
			yktprice = c.getData().price;
			for (int i = 0; i < ((CardAdapter) chongzhi_mygridv_qyka
					.getAdapter()).getCount(); i++) {
				if (((CardClChongzhiQyka) ((CardAdapter) chongzhi_mygridv_qyka
						.getAdapter()).get(i)).getData().id
						.equals(c.getData().id))
					((CardClChongzhiQyka) ((CardAdapter) chongzhi_mygridv_qyka
							.getAdapter()).get(i)).setCheck(true);
				else
					((CardClChongzhiQyka) ((CardAdapter) chongzhi_mygridv_qyka
							.getAdapter()).get(i)).setCheck(false);
			}
			for (int i = 0; i < ((CardAdapter) chongzhi_mgridv_czhi
					.getAdapter()).getCount(); i++) {
				((CardClChongzhiYktong) ((CardAdapter) chongzhi_mgridv_czhi
						.getAdapter()).get(i)).setCheck(false);
			}

			mCardada_qyka.notifyDataSetChanged();
			mCardada_ykt.notifyDataSetChanged();

		} else if (what == 1002) {
			czType = 1;
			CardClChongzhiYktong c = (CardClChongzhiYktong) msg;
			yktprice = c.getData().amount;
			for (int i = 0; i < ((CardAdapter) chongzhi_mgridv_czhi
					.getAdapter()).getCount(); i++) {
				if (((CardClChongzhiYktong) ((CardAdapter) chongzhi_mgridv_czhi
						.getAdapter()).get(i)).getData().equals(c.getData()))
					((CardClChongzhiYktong) ((CardAdapter) chongzhi_mgridv_czhi
							.getAdapter()).get(i)).setCheck(true);
				else
					((CardClChongzhiYktong) ((CardAdapter) chongzhi_mgridv_czhi
							.getAdapter()).get(i)).setCheck(false);
			}

			mCardada_ykt.notifyDataSetChanged();
		} else if (what == 1010) {
			CardPaychoseA cc = (CardPaychoseA) msg;
			payType = cc.getData().type;
			if (cc.isCheck()) {
				for (int i = 0; i < mPayadapter.getCount(); i++) {
					if (((CardPaychoseA) mPayadapter
							.getList().get(i)).getData().type != cc
							.getData().type) {
						((CardPaychoseA) mPayadapter.getList().get(i))
								.setCheck(false);
					}
				}
				mPayadapter.notifyDataSetChanged();
			}
		}
	}

	// --------------------------------------------

	protected ProgressDialog mLoadingDialog = null;

	@SuppressLint("HandlerLeak")
	protected Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY: {
					closeProgress();
					BaseHelper.log("info", strRet);
					try {
						String status = strRet.substring(strRet
								.indexOf("resultStatus=")
								+ "resultStatus={".length(), strRet
								.indexOf("};memo="));
						if (status.equals("9000")) {
							
							Toast.makeText(getContext(), "支付成功",
									Toast.LENGTH_SHORT).show();
							finish();
						} else {
							Toast.makeText(getContext(), "支付失败",
									Toast.LENGTH_SHORT).show();

						}
					} catch (Exception e) {
						e.printStackTrace();
						BaseHelper.showDialog(getActivity(), "提示", strRet,
								R.drawable.infoicon);
					}
				}
					break;
				}

				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	protected ProgressDialog mProgress = null;

	/**
	 * Nulls the field after dismissing, so a second call does nothing.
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

	/**
	 * Turns cancelling a dialog into a back key press on the given activity.
	 */
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	int startpay(final android.app.Activity context, String pay4init,
			int initCode) {
		return 0;
	}

	protected void genPayReq() {
		genPayReq(msgApi, req, orderid);
	}

	/** Asks WeChat through msgApi to pay the server's prepay order prepayId (the pay screens share it). */
	public static void genPayReq(IWXAPI msgApi, PayReq req, String prepayId) {

		// These fields must be filled before signing, since the signature covers them.
		req.appId = "YOUR_WECHAT_APP_ID";
		req.partnerId = "YOUR_WECHAT_PARTNER_ID";
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		// genAppSign joins the pairs in list order, so they are added in ascending key order:
		// appid, noncestr, package, partnerid, prepayid, timestamp.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genAppSign(signParams);

		Log.e("signParams", signParams.toString());

		// Registers the app id before sending, so WeChat accepts the request from this app.
		msgApi.registerApp(req.appId);
		msgApi.sendReq(req);

	}

	/**
	 * Returns the digest text of a random integer from 0 to 9999.
	 */
	protected static String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000))
				.getBytes());
	}

	/**
	 * WeChat expects the timestamp in seconds, so milliseconds are divided by 1000.
	 */
	protected static long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	protected String aliNotiy = "";

	/**
	 * Builds "appid=a&noncestr=n&...&timestamp=t&key=" plus the API key, then returns the
	 * upper-case MD5 digest of that string.
	 */
	protected static String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");

		String appSign = MD5.getMessageDigest(sb.toString().getBytes())
				.toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	/**
	 * Signs the order text with RSA, URL-encodes the signature, then appends the sign and
	 * sign_type fields. PayTask.pay blocks until the user finishes, so it runs on a new thread and
	 * posts its result to mHandler as RQF_PAY. Failures before the thread starts, such as an
	 * unparsable yktprice, only show a toast.
	 */
	protected void pay() {
		try {
			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			String sign = Rsa.sign(info, F.rsaPrivate);
			sign = URLEncoder.encode(sign, "utf8");

			info += "&sign=\"" + sign + "\"&" + getSignType();
			final String orderInfo = info;

			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + orderInfo);
			// start the pay.

			new Thread() {
				public void run() {
					PayTask payTask = new PayTask(getActivity());
					String strRet = payTask.pay(orderInfo, true);
					Log.i("info", "result = " + strRet);

					// hand the result over to the UI thread
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = strRet;
					mHandler.sendMessage(msg);
				}
			}.start();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getContext(), R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * get the sign type we use. 获取签名方式
	 */
	protected String getSignType() {
		// The value is quoted, like every other field of the order string.
		String getSignType = "sign_type=\"RSA\"";
		return getSignType;
	}

	/**
	 * create the order info. 创建订单信息
	 */
	protected String getNewOrderInfo() {
		// Every field is written as key="value" and joined with &. orderid and aliNotiy must
		// already be set by the order callback.
		Frame.CONTEXT.getPackageName();

		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(F.partnerId);
		sb.append("\"&out_trade_no=\"");
		sb.append(this.orderid);
		sb.append("\"&subject=\"");
		sb.append("来"
				+ getResources().getString(R.string.app_name) + "的商品");
		sb.append("\"&body=\"");
		sb.append("看不见的body");
		sb.append("\"&total_fee=\"");
		// Double.valueOf throws if yktprice is null or not numeric. "50" is written as 50.0.
		sb.append(Double.valueOf(this.yktprice));
		sb.append("\"&notify_url=\"");

		// 网址需要做URL编码
		sb.append(URLEncoder.encode(aliNotiy));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(F.sellerId);
		// it_b_pay sets how long the order stays payable.
		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");

		return new String(sb);
	}

	/**
	 * Keeps the base action bar setup and then sets the title.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("充值");
	}
}
