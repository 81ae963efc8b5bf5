/*
 * Shows the purchasable tickets for one item in a horizontal grid, lets the user pick a ticket and
 * a quantity, and prices it with an optional points deduction. It then places and pays an order
 * through Alipay, WeChat or a third pay type that needs no external payment. Selection arrives
 * through disposeMsg type 1001, which sets cardClYouhuiquandetails; every later action depends on
 * it. Quantity changes and the points check box call getPayprice. Checkout runs as a chain:
 * message 1003, then addOrder, then V2M365AddOrder, then V2M365OrderTopay, then the chosen payment
 * path.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.card.CardClYouhuiquandetails;
import com.app.taoxin.dialog.ClQueRenZhifuDialog;
import com.app.taoxin.view.MyGridViews;
import com.app.taoxin.view.MyMscrollListView;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.paradigm.botkit.ChatActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTicketGoodsList;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Holds the selected card, the quantity text and the server pay ids as shared state between the
 * click handlers, the API callbacks and the payment code.
 */
@SuppressLint("ValidFragment")
public class FrgClYouhuiquandetails extends BaseFrg {
	public TextView tv_a;
	public MyGridViews gridview;
	public MyMscrollListView clyouhuiquandetails_horiview;
	public TextView clyouhuiquandetails_tv_no, clyouhuiquandetails_tv_num,
			clyouhuiquandetails_tv_zbqi, clyouhuiquandetails_tv_price,
			clyouhuiquandetails_tv_info;
	public ImageView clyouhuiquandetails_imgv_jian, clyouhuiquandetails_imgv_jia;
	public TextView clyouhuiquan_tv_fkuan, clyouhuiquandetails_tv_hfen,
			clyouhuiquandetails_tv_jfen, clyouhuiquandetails_tv_priceyf,
			clyouhuiquan_tv_wdkquan, clyouhuiquan_tv_zxkfu, clyouhuiquandetails_tv_yqguang;
	public WebView clyouhuiquan_webv;
	public CheckBox clyouhuiquandetails_cbox_hfen;
	/**
	 * Cards built from the last successful goods list; the first one starts checked.
	 */
	private List<Card<?>> mCards;
	private ClQueRenZhifuDialog clQueRenZhifuDialog;
	protected ProgressDialog mProgress = null;
	/**
	 * Amount returned by the server for the current order; getNewOrderInfo parses it with
	 * Double.valueOf, so it must be numeric before pay() runs.
	 */
	private String payPrice = "";
	/**
	 * Pay type as text from message 1003; it is parsed as a number both when requesting payment
	 * and when choosing the payment path.
	 */
	public String payType;
	public RelativeLayout clyouhuiquandetails_relayout_jfen;
	public LinearLayout clyouhuiquandetails_llayout_qgou;
	protected PayReq req;
	IWXAPI msgApi;
	public String mid;
	/**
	 * Index that tags every card this fragment creates; disposeMsg ignores selections whose card
	 * carries a different index.
	 */
	private int postion = 0;
	/**
	 * Copies mid and postion into the arguments Bundle so create can read them back even when the
	 * fragment is rebuilt through the no-arg constructor.
	 */
	@SuppressLint("ValidFragment")
	public FrgClYouhuiquandetails(String mid, int postion) {
		this.mid = mid;
		this.postion = postion;
		Bundle args = new Bundle();
		args.putString("mid", mid);
		args.putInt("postion", postion);
		setArguments(args);
	}

	/**
	 * Android needs a public no-arg constructor to recreate fragments; create then takes mid and
	 * postion from the arguments instead.
	 */
	public FrgClYouhuiquandetails() {
	}

	/**
	 * Order matters: the layout must be set before the views are looked up, and the views must
	 * exist before loaddata's callback fills the grid.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cl_youhuiquandetails);
		mid = getArguments().getString("mid");
		postion = getArguments().getInt("postion");
		msgApi = WXAPIFactory.createWXAPI(getContext(), null);
		req = new PayReq();
		initView();
		loaddata();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Views only; no selection exists yet, so the price labels stay empty until a card is chosen.
	 */
	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		gridview = (MyGridViews) findViewById(R.id.gridview);
		clyouhuiquandetails_horiview = (MyMscrollListView) findViewById(R.id.clyouhuiquandetails_horiview);
		tv_a = (TextView) findViewById(R.id.tv_a);
		clyouhuiquandetails_tv_no = (TextView) findViewById(R.id.clyouhuiquandetails_tv_no);
		clyouhuiquandetails_imgv_jian = (ImageView) findViewById(R.id.clyouhuiquandetails_imgv_jian);
		clyouhuiquandetails_tv_num = (TextView) findViewById(R.id.clyouhuiquandetails_tv_num);
		clyouhuiquandetails_imgv_jia = (ImageView) findViewById(R.id.clyouhuiquandetails_imgv_jia);
		clyouhuiquandetails_tv_zbqi = (TextView) findViewById(R.id.clyouhuiquandetails_tv_zbqi);
		clyouhuiquandetails_tv_price = (TextView) findViewById(R.id.clyouhuiquandetails_tv_price);
		clyouhuiquandetails_tv_info = (TextView) findViewById(R.id.clyouhuiquandetails_tv_info);
		clyouhuiquan_tv_fkuan = (TextView) findViewById(R.id.clyouhuiquan_tv_fkuan);
		clyouhuiquandetails_tv_hfen = (TextView) findViewById(R.id.clyouhuiquandetails_tv_hfen);
		clyouhuiquandetails_tv_jfen = (TextView) findViewById(R.id.clyouhuiquandetails_tv_jfen);
		clyouhuiquandetails_tv_priceyf = (TextView) findViewById(R.id.clyouhuiquandetails_tv_priceyf);
		clyouhuiquan_tv_wdkquan = (TextView) findViewById(R.id.clyouhuiquan_tv_wdkquan);
		clyouhuiquan_tv_zxkfu = (TextView) findViewById(R.id.clyouhuiquan_tv_zxkfu);
		clyouhuiquan_webv = (WebView) findViewById(R.id.clyouhuiquan_webv);
		clyouhuiquandetails_cbox_hfen = (CheckBox) findViewById(R.id.clyouhuiquandetails_cbox_hfen);
		clyouhuiquandetails_tv_yqguang = (TextView) findViewById(R.id.clyouhuiquandetails_tv_yqguang);
		clyouhuiquandetails_relayout_jfen = (RelativeLayout) findViewById(R.id.clyouhuiquandetails_relayout_jfen);
		clyouhuiquandetails_llayout_qgou = (LinearLayout) findViewById(R.id.clyouhuiquandetails_llayout_qgou);
		// 删除线
		clyouhuiquandetails_tv_price.getPaint().setAntiAlias(true);
		clyouhuiquandetails_tv_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
		// 点击
		clyouhuiquan_tv_wdkquan.setOnClickListener(this);
		clyouhuiquandetails_imgv_jian.setOnClickListener(this);
		clyouhuiquandetails_imgv_jia.setOnClickListener(this);
		clyouhuiquan_tv_fkuan.setOnClickListener(this);
		clyouhuiquan_tv_zxkfu.setOnClickListener(this);
		// Points toggling is allowed only after a ticket is chosen; otherwise the box is forced
		// back to unchecked.
		clyouhuiquandetails_cbox_hfen
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (cardClYouhuiquandetails != null
								&& cardClYouhuiquandetails.getData() != null) {
							getPayprice();
						} else {
							clyouhuiquandetails_cbox_hfen.setChecked(false);
							Toast.makeText(getActivity(), "请选择商品",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		// 设置网页
		clyouhuiquan_webv.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps pages loading inside this WebView.
		clyouhuiquan_webv.setWebViewClient(new WebViewClient());
		clQueRenZhifuDialog = new ClQueRenZhifuDialog(getActivity(),
				R.style.MDialog);
		LoadingShow = true;
	}

	/**
	 * The result is delivered to V2M365TicketGoodsList, which the framework finds by the method
	 * name passed here.
	 */
	public void loaddata() {
		ApisFactory.getApiV2M365TicketGoodsList().load(getActivity(), this,
				"V2M365TicketGoodsList", mid);
	}

	/**
	 * Does nothing on a non-zero error, leaving the grid empty.
	 */
	public void V2M365TicketGoodsList(Son son) {
		if (son.getError() == 0) {
			MTicketGoodsList mTicketGoodsList = (MTicketGoodsList) son
					.getBuild();
			mCards = new ArrayList<Card<?>>();
			for (int i = 0; i < mTicketGoodsList.list.size(); i++) {
				CardClYouhuiquandetails clYouhuiquandetails = new CardClYouhuiquandetails(
						mTicketGoodsList.list.get(i));
				// Tags each card with this fragment's index so that selection messages can be
				// matched in disposeMsg.
				clYouhuiquandetails.setPos(postion);
				// Only the first card starts checked; the selected card itself is still unset
				// until a 1001 message arrives.
				if (i == 0) {
					clYouhuiquandetails.setCheck(true);
				} else {
					clYouhuiquandetails.setCheck(false);
				}
				mCards.add(clYouhuiquandetails);
			}
			int size = mCards.size();
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			// Grid width is 155 dp per item, so three items at density 2.0 give 930 px; with one
			// column per item the grid forms a single row.
			int w = (int) (size * 155 * dm.density);
			android.widget.LinearLayout.LayoutParams mLayoutParams = new android.widget.LinearLayout.LayoutParams(
					w, android.widget.LinearLayout.LayoutParams.FILL_PARENT);
			gridview.setLayoutParams(mLayoutParams);
			// Column width is a fixed 460 px, not scaled by density, and NO_STRETCH keeps it from
			// being widened to fill the grid.
			gridview.setColumnWidth(460);
			gridview.setHorizontalSpacing(5);
			gridview.setStretchMode(GridView.NO_STRETCH);
			gridview.setNumColumns(size);
			CardAdapter cardAdapter = new CardAdapter(getActivity(), mCards);
			gridview.setAdapter(cardAdapter);
		}
	}

	/**
	 * Recomputes the payable total from the selected card, the quantity text and the points box.
	 * It needs cardClYouhuiquandetails and its data to be non-null, and the quantity label must
	 * hold an integer.
	 */
	public void getPayprice() {
		// vip等级为3时按vip价格计算
		String tp = "";
		// An empty price string counts as 0, so the total shows as 0 instead of failing to parse.
		if (F.mUser.vip == 3) {
			if (cardClYouhuiquandetails.getData().vipprice
					.equals("")) {
				tp = "0";
			} else {
				tp = cardClYouhuiquandetails.getData().vipprice;
			}
		} else {
			if (cardClYouhuiquandetails.getData().price
					.equals("")) {
				tp = "0";
			} else {
				tp = cardClYouhuiquandetails.getData().price;
			}
		}
		// The points box is disabled when the item allows no points or has no stock.
		if (F.doubleNull(cardClYouhuiquandetails.getData().creditMax) <= 0
				|| F.doubleNull(cardClYouhuiquandetails
						.getData().total) == 0) {
			clyouhuiquandetails_cbox_hfen.setClickable(false);
		} else {
			clyouhuiquandetails_cbox_hfen.setClickable(true);
		}
		// The divisions below only run when creditUseTotal is non-zero. Example: creditMax 10,
		// quantity 3, creditTotal 25 gives a cap of min(30, 25) = 25; with creditUseTotal 5 that
		// is a 5 yuan deduction using 5 × 5 = 25 points.
		if (F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal) != 0) {
			// 可用积分以 creditMax*数量 为上限，且不超过 creditTotal
			clyouhuiquandetails_tv_hfen
					.setText("共"
							+ cardClYouhuiquandetails.getData().creditTotal
							+ "积分，可用"
							+ F.goInteger(F.goInteger((F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
									* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
									> F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
									? F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
									: F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
											* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString()))
									/ F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal))
									* F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal))
							+ "积分，抵扣 ¥"
							+ F.goInt((F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
									* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
									> F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
									? F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
									: F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
											* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString()))
									/ F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal)));
			// Example: price 20 × 3 = 60 minus the 5 yuan deduction leaves 55, so the discount
			// applies; a result of 0 or less rejects the deduction.
			if (clyouhuiquandetails_cbox_hfen.isChecked()) {
				if (Double.valueOf(tp)
						* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
						- Double.valueOf(F.goInt((F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
								* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
								> F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
								? F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
								: F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
										* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString()))
								/ F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal))) <= 0
						|| F.doubleNull(cardClYouhuiquandetails
								.getData().creditMax) <= 0
						|| F.doubleNull(cardClYouhuiquandetails
								.getData().total) == 0) {
					// setChecked(false) fires the check listener right away, which calls this
					// method again and takes the unchecked branch to show the full price.
					clyouhuiquandetails_cbox_hfen.setChecked(false);
					clyouhuiquandetails_cbox_hfen.setClickable(false);
					Toast.makeText(getActivity(), "该商品不支持积分抵扣",
							Toast.LENGTH_SHORT).show();
				} else {
					// 减多少费用
					clyouhuiquandetails_relayout_jfen.setVisibility(View.VISIBLE);
					clyouhuiquandetails_cbox_hfen.setClickable(true);
					// Shows price × quantity minus the deduction, formatted by go2Wei.
					clyouhuiquandetails_tv_priceyf
							.setText("¥ "
									+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(tp)
											* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
											- Double.valueOf(F.goInt((F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
													* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
													> F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
													? F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
													: F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
															* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString()))
													/ F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal)))));
					clyouhuiquandetails_tv_jfen
							.setText("- ¥"
									+ F.goInt((F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
											* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString())
											> F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
											? F.doubleNull(cardClYouhuiquandetails.getData().creditTotal)
											: F.doubleNull(cardClYouhuiquandetails.getData().creditMax)
													* Integer.valueOf(clyouhuiquandetails_tv_num.getText().toString()))
											/ F.doubleNull(cardClYouhuiquandetails.getData().creditUseTotal)));
				}
			} else {
				// Unchecked: full price × quantity, with the deduction row hidden.
				clyouhuiquandetails_tv_priceyf.setText("¥ "
						+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(tp)
								* Integer.valueOf(clyouhuiquandetails_tv_num
										.getText().toString())));
				clyouhuiquandetails_relayout_jfen.setVisibility(View.GONE);
			}
		} else {
			// When creditUseTotal is 0 no points can be converted, so the text always reports 0
			// usable points and a zero deduction.
			clyouhuiquandetails_relayout_jfen.setVisibility(View.GONE);
			clyouhuiquandetails_tv_priceyf.setText("¥ "
					+ com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(tp)
							* Integer.valueOf(clyouhuiquandetails_tv_num
									.getText().toString())));
			clyouhuiquandetails_tv_hfen.setText("共"
					+ cardClYouhuiquandetails.getData().creditTotal + "积分，"
					+ "可用0积分，抵扣 ¥0");
		}
	}

	/**
	 * Every button needs a selected ticket first; without one, only the prompt toast appears.
	 */
	@Override
	public void onClick(View v) {
		if (cardClYouhuiquandetails != null
				&& cardClYouhuiquandetails.getData() != null) {
			if (v.getId() == R.id.clyouhuiquandetails_imgv_jian) {
				// Quantity never goes below 1; the minus button does nothing at 1.
				if (Integer.valueOf(clyouhuiquandetails_tv_num.getText()
						.toString()) != 1) {
					clyouhuiquandetails_tv_num.setText(Integer
							.valueOf(clyouhuiquandetails_tv_num.getText()
									.toString()) - 1 + "");
					getPayprice();
				}
			} else if (v.getId() == R.id.clyouhuiquandetails_imgv_jia) {
				// Stock is checked before the per-user limit. A max that is null or parses to 0
				// means no limit.
				if (Integer.valueOf(clyouhuiquandetails_tv_num.getText()
						.toString()) + 1 > cardClYouhuiquandetails
						.getData().total) {
					Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (cardClYouhuiquandetails.getData().max != null) {
					if (F.doubleNull(cardClYouhuiquandetails.getData().max) != 0) {
						if (Integer.valueOf(clyouhuiquandetails_tv_num
								.getText().toString()) + 1 > Integer
								.valueOf(cardClYouhuiquandetails
										.getData().max)) {
							Toast.makeText(
									getActivity(),
									"最多可购买"
											+ cardClYouhuiquandetails
													.getData().max + "张",
									Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				// The label text is the only store of the quantity; getPayprice and addOrder both
				// read it back.
				clyouhuiquandetails_tv_num.setText(Integer
						.valueOf(clyouhuiquandetails_tv_num.getText()
								.toString()) + 1 + "");
				getPayprice();
			} else if (v.getId() == R.id.clyouhuiquan_tv_fkuan) {
				if (cardClYouhuiquandetails != null
						&& cardClYouhuiquandetails.getData() != null) {
					// Opens the confirm dialog with the current total and quantity; the chosen pay
					// type comes back as message 1003.
					clQueRenZhifuDialog.show();
					clQueRenZhifuDialog
							.setData(this, cardClYouhuiquandetails.getData(),
									clyouhuiquandetails_tv_priceyf.getText()
											.toString(),
									clyouhuiquandetails_tv_num.getText()
											.toString().trim());
				} else {
					Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT)
							.show();
				}
			} else if (v.getId() == R.id.clyouhuiquan_tv_wdkquan) {
				Helper.startActivity(getActivity(), FrgClMyyouhuiquan.class,
						TitleAct.class);
			} else if (v.getId() == R.id.clyouhuiquan_tv_zxkfu) {
				// Opens the chat screen.
				Intent intent = new Intent();
				intent.setClass(getActivity(), ChatActivity.class);
				getActivity().startActivity(intent);
			}
		} else {
			Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Currently selected ticket; null until the first matching 1001 message, and replaced on each
	 * later one.
	 */
	private CardClYouhuiquandetails cardClYouhuiquandetails;

	/**
	 * Handles messages by type: 1001 selects a card, 1002 unchecks all other cards, 1009 jumps to
	 * the user's ticket list, and 1003 starts an order with the given pay type.
	 */
	@Override
	public void disposeMsg(int type, Object obj) {
		if (type == 1001) {
			if (obj != null) {
				CardClYouhuiquandetails card = (CardClYouhuiquandetails) obj;
				// Selections tagged for another index are ignored, so only cards built by this
				// fragment change its state.
				if (card.getPos() == postion) {
					cardClYouhuiquandetails = card;
					clyouhuiquandetails_tv_no.setText("最多可购买"
							+ cardClYouhuiquandetails.getData().max
							+ "张");
					// Each new selection resets the quantity to 1 before the price is recomputed.
					clyouhuiquandetails_tv_num.setText("1");
					clyouhuiquandetails_tv_zbqi
							.setText(cardClYouhuiquandetails
									.getData().expresstime);
					if (F.mUser.vip == 3) {
						clyouhuiquandetails_tv_price
								.setText(cardClYouhuiquandetails
										.getData().vipprice);
					} else {
						clyouhuiquandetails_tv_price
								.setText(cardClYouhuiquandetails
										.getData().price);
					}
					clyouhuiquandetails_tv_info
							.setText(Html
									.fromHtml(cardClYouhuiquandetails
											.getData().content));
					// With zero stock the pay button is disabled and greyed, and the sold-out
					// label replaces the buy row.
					if (cardClYouhuiquandetails.getData().total == 0) {
						clyouhuiquan_tv_fkuan.setClickable(false);
						clyouhuiquan_tv_fkuan.setBackgroundColor(Color.parseColor("#989898"));
						clyouhuiquandetails_tv_yqguang.setVisibility(View.VISIBLE);
						clyouhuiquandetails_llayout_qgou.setVisibility(View.GONE);
					} else {
						clyouhuiquan_tv_fkuan.setClickable(true);
						clyouhuiquan_tv_fkuan.setBackgroundColor(Color.parseColor("#01572c"));
						clyouhuiquandetails_llayout_qgou.setVisibility(View.VISIBLE);
						clyouhuiquandetails_tv_yqguang.setVisibility(View.GONE);
					}
					getPayprice();
				}
			}
		} else if (type == 1002) {
			// Compares by data id, so the card whose id matches the message is left as it is and
			// all others are unchecked.
			for (int i = 0; i < gridview.getAdapter().getCount(); i++) {
				if (((CardClYouhuiquandetails) obj).getData().id != ((CardClYouhuiquandetails) ((CardAdapter) gridview
						.getAdapter()).getList().get(i)).getData().id) {
					((CardClYouhuiquandetails) ((CardAdapter) gridview
							.getAdapter()).getList().get(i)).setCheck(false);
				}
			}
			((CardAdapter) gridview.getAdapter()).notifyDataSetChanged();
		} else if (type == 1009) {
			Helper.startActivity(getActivity(), FrgClMyyouhuiquan.class,
					TitleAct.class);
			finish();
		} else if (type == 1003) {
			// The message object's text form is the pay type and is stored for the later
			// callbacks.
			addOrder(obj.toString());
		}
	}

	/**
	 * Sends the ticket id and quantity; V2M365AddOrder continues the flow with the returned order
	 * ids.
	 */
	public void addOrder(String paytype) {
		payType = paytype;
		ApisFactory
				.getApiV2M365AddOrder()
				.load(getActivity(),
						this,
						"V2M365AddOrder",
						cardClYouhuiquandetails.getData().id,
						Double.valueOf(clyouhuiquandetails_tv_num.getText()
								.toString()));
	}

	/**
	 * Stores the pay id and amount, which the Alipay order string and the WeChat prepay id use
	 * later.
	 */
	public void V2M365OrderTopay(Son son) {
		if (son.getError() == 0) {
			MPayMixOrder mPayMixOrder = (MPayMixOrder) son.getBuild();
			payid = mPayMixOrder.ids;
			payPrice = mPayMixOrder.price;
			clQueRenZhifuDialog.dismiss();
			// Type 1 goes through Alipay with a ticket notify URL, type 3 through WeChat, and type
			// 4 counts as paid at once; other values only close the dialog.
			if (Double.valueOf(payType) == 1) {
				aliNotiy = BaseConfig.getUri() + "/payTqTicketMobileNotify.do";
				pay();
			} else if (Double.valueOf(payType) == 3) {
				genPayReq();// 微信
			} else if (Double.valueOf(payType) == 4) {
				Helper.startActivity(getActivity(), FrgClMyyouhuiquan.class,
						TitleAct.class);
				Toast.makeText(getActivity(), "抢购成功", Toast.LENGTH_SHORT)
						.show();
				finish();
			}
		}
	}

	/**
	 * Requests payment for the new order, passing the pay type and 1.0 or 0.0 for whether points
	 * are used.
	 */
	public void V2M365AddOrder(Son son) {
		if (son.getError() == 0) {
			MPayMixOrder mPayMixOrder = (MPayMixOrder) son.getBuild();
			payPrice = mPayMixOrder.price;
			ApisFactory
					.getApiV2M365OrderTopay()
					.load(getActivity(),
							this,
							"V2M365OrderTopay",
							mPayMixOrder.ids,
							Double.valueOf(payType),
							clyouhuiquandetails_cbox_hfen.isChecked() ? 1.0 : 0.0);
		}
	}

	/**
	 * Order id from V2M365OrderTopay, used as out_trade_no for Alipay and as prepayId for WeChat.
	 */
	protected String payid;
	private String aliNotiy = "";
	private int addorder = 0;

	/**
	 * Receives the Alipay result from the pay thread on the thread that created this fragment,
	 * where toasts and navigation are allowed.
	 */
	@SuppressLint("HandlerLeak")
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY:
					closeProgress();
					BaseHelper.log("info", strRet);
					// Example: for a result containing "resultStatus={9000};memo=" the substring
					// between those markers is "9000". If the markers are missing, substring
					// throws and the raw result is shown in a dialog.
					try {
						// 取出支付结果中的resultStatus
						String tokens = strRet.substring(
								strRet.indexOf("resultStatus=")
										+ "resultStatus={".length(),
								strRet.indexOf("};memo="));
						// Only 9000 is treated as success; any other status just shows the failure
						// toast.
						if (tokens.equals("9000")) {
							Toast.makeText(getContext(), "抢购成功",
									Toast.LENGTH_SHORT).show();
							Helper.startActivity(getActivity(), FrgClMyyouhuiquan.class,
									TitleAct.class);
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
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	/**
	 * Message code that tags Alipay results for mHandler.
	 */
	protected static final int RQF_PAY = 1;

	int startpay(Activity context, String ordername, int price) {
		return 0;
	}

	/**
	 * Turns a cancelled dialog into a back-key press on the given activity.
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

	/**
	 * Builds the Alipay order string as key="value" pairs joined by &; pay() signs this exact
	 * text, so any change to it changes the signature.
	 */
	protected String getNewOrderInfo() {
		Frame.CONTEXT.getPackageName();

		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(com.daltetia.shoppingcar.F.partnerId);
		sb.append("\"&out_trade_no=\"");
		sb.append(payid);
		sb.append("\"&subject=\"");
		sb.append("来" + getResources().getString(R.string.app_name) + "的商品");
		sb.append("\"&body=\"");
		sb.append("看不见的body");
		sb.append("\"&total_fee=\"");
		// Throws NumberFormatException if payPrice is not numeric; pay() catches it and shows the
		// failure toast.
		sb.append(Double.valueOf(payPrice));
		sb.append("\"&notify_url=\"");

		// URLs are encoded so their own & and = characters cannot split the parameter list.
		sb.append(URLEncoder.encode(aliNotiy));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(com.daltetia.shoppingcar.F.sellerId);

		sb.append("\"&it_b_pay=\"");
		sb.append("1m");
		sb.append("\"");

		return new String(sb);
	}

	/**
	 * Signs the order text with RSA, URL-encodes the signature and appends it with the sign type.
	 * The SDK's blocking pay call then runs on a new thread, and its result is sent to mHandler.
	 */
	protected void pay() {
		try {
			// start the pay.
			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			String sign = Rsa.sign(info, com.daltetia.shoppingcar.F.rsaPrivate);
			sign = URLEncoder.encode(sign, "utf8");
			info += "&sign=\"" + sign + "\"&" + getSignType();
			// 开启一个新线程开始支付
			final String orderInfo = info;
			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + info);
			// start the pay.
			Thread payThread = new Thread() {
				@Override
				public void run() {
					// PayTask is given this fragment's activity, so it must still be attached when
					// the thread runs.
					PayTask alipay = new PayTask(getActivity());
					String strRet = alipay.pay(orderInfo, true);
					Log.i("info", "result = " + strRet);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = strRet;
					mHandler.sendMessage(msg);
				}
			};

			payThread.start();

		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getContext(), R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Dismisses and clears the progress dialog, so calling it again has no effect.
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

	/** 签名方式 */
	protected String getSignType() {
		// Appended after the signature; it names RSA as the method used in pay().
		String getSignType = "sign_type=\"RSA\"";
		return getSignType;
	}

	/** 微信支付 **/
	protected void genPayReq() {

		// Builds a WeChat pay request from the prepay id returned by the server, signs it and
		// sends it through msgApi.
		req.appId = "YOUR_WX_APP_ID";
		req.partnerId = "YOUR_WX_PARTNER_ID";
		req.prepayId = payid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		// Keys are added in alphabetical order because genAppSign signs them in list order.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		// The signature covers the six fields above, so it must be computed after they are all
		// set.
		req.sign = genAppSign(signParams);

		Log.e("signParams", signParams.toString());

		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);
	}

	/**
	 * Nonce is the MD5 of a random number from 0 to 9999.
	 */
	protected String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000))
				.getBytes());
	}

	/**
	 * WeChat expects the timestamp in seconds, hence the division of milliseconds by 1000.
	 */
	protected long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Joins the pairs as name=value&, appends key= and the API key, then returns the upper-case
	 * MD5 of the whole string.
	 */
	protected String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WX_API_KEY");

		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}
}
