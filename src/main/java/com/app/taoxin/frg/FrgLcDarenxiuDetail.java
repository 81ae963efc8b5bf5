/*
 * Shows the detail of one item, identified by the "id" intent extra, and lets the user like it,
 * write a comment, share it or open all comments. create reads id and title, binds the views, and
 * loaddata requests the detail. The response reaches MWeitaoDetail, which fills the views, chooses
 * between a web page and a scroll view by item.type, builds the image banner, and sends message 0
 * to two list screens so they reload. A like request is answered in MWeitaoPraise, which fetches
 * the detail again so that the count and icon come from the server. item stays null until the
 * first response, so the clicks that read it check for null first.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaBanner;
import com.app.taoxin.item.LcFabupinglunDialogNew;
import com.app.taoxin.view.CallBackOnly;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MWeitao;

import java.util.Arrays;

public class FrgLcDarenxiuDetail extends BaseFrg {

	/**
	 * id is passed to every request and screen opened here: detail, like, comment dialog, comment
	 * list and share URL.
	 */
	public String id;
	public MImageView mMImageView;
	public TextView mTextView_biaoqian;
	public MImageView mMImageView_1;
	public TextView mTextView_biaoqian_1;
	public TextView mTextView_title_1;
	public WebView mWebView;
	public TextView mTextView_title;
	public TextView mTextView_title_fu;
	public CirleCurr mCirleCurr;
	public TextView mTextView_content;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;
	public TextView mTextView_share;
	public LinearLayout mLinearLayout_guangbo;
	public ScrollView mScrollView;
	/**
	 * Stays null until the first detail response arrives.
	 */
	public MWeitao item;
	public TextView clk_mTextView_xiepinglun;
	public String title;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_lc_darenxiu_detail);

		id = getActivity().getIntent().getStringExtra("id");
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int whatMsg, Object object) {
		// Message 0 fetches the detail again, the same way loaddata does.
		if (whatMsg == 0) {
			ApisFactory.getApiMWeitaoDetail().load(getContext(), this, "MWeitaoDetail", id);
		}
	}

	private void initView() {
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mLinearLayout_guangbo = (LinearLayout) findViewById(R.id.mLinearLayout_guangbo);
		mScrollView = (ScrollView) findViewById(R.id.mScrollView);
		mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
		mTextView_biaoqian = (TextView) findViewById(R.id.mTextView_biaoqian);
		mTextView_biaoqian_1 = (TextView) findViewById(R.id.mTextView_biaoqian_1);
		mTextView_title_1 = (TextView) findViewById(R.id.mTextView_title_1);
		mWebView = (WebView) findViewById(R.id.mWebView);
		mTextView_title = (TextView) findViewById(R.id.mTextView_title);
		mTextView_title_fu = (TextView) findViewById(R.id.mTextView_title_fu);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_share = (TextView) findViewById(R.id.mTextView_share);
		clk_mTextView_xiepinglun = (TextView) findViewById(R.id.clk_mTextView_xiepinglun);
		// The web view shows pages for types 0 and 2 in MWeitaoDetail.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			// 不要调用系统浏览器
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true for every URL means a link tapped in the page loads neither here
				// nor in an external browser.
				return true;
			}
		});
		mWebView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back steps back through the page history only when there is history; returning
				// false otherwise lets the back key act as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
						&& mWebView.canGoBack()) {
					mWebView.goBack();
					return true;
				}
				return false;
			}
		});
		// These four views share the fragment's onClick, which tells them apart by view id.
		clk_mTextView_xiepinglun.setOnClickListener(this);
		mTextView_zan.setOnClickListener(this);
		mTextView_share.setOnClickListener(this);
		mTextView_pinglun.setOnClickListener(this);
		mMImageView_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (item == null) {
					return;
				}
				// Types 1 and 2 open a store page and type 3 opens a friend page, both keyed by
				// item.storeId; type 0 and any other type do nothing.
				if (item.type == 1 || item.type == 2) {
					Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", item.storeId);
				} else if (item.type == 3) {
					Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class, "id", item.storeId);
				}
			}
		});
	}

	public void loaddata() {
		ApisFactory.getApiMWeitaoDetail().load(getContext(), this, "MWeitaoDetail", id);
	}

	/**
	 * Holds the tag text for the current type. Only types 0 to 3 reassign it, so an unknown type
	 * keeps the previous label, or the empty string on the first load.
	 */
	private String lable = "";

	/**
	 * The method name matches the "MWeitaoDetail" string passed to each load call in this class.
	 */
	@SuppressLint("NewApi")
	public void MWeitaoDetail(Son son) {
		F.closeSoftKey(getActivity());
		item = (MWeitao) son.getBuild();
		mMImageView.setObj(item.logo);
		mMImageView_1.setObj(item.logo);
		mTextView_biaoqian.setText(item.name);
		mTextView_title_fu.setText(item.sign);
		mTextView_biaoqian_1.setText(item.name);
		mTextView_content.setText(item.info);
		// Appending "" turns the count into text, so 12 becomes "12".
		mTextView_zan.setText(item.praiseCnt + "");
		mTextView_pinglun.setText(item.replyCnt + "");
		// isPraise equal to 1 shows the highlighted icon; any other value shows the normal one.
		if (item.isPraise == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bt_zan_n, 0, 0, 0);
		}
		// Types 0 and 2 load BaseConfig.getUri() followed by item.info into the web view and hide
		// the scroll view. Types 1 and 3 show the scroll view with the text fields instead.
		switch (item.type) {
		case 0:// 广场
			mWebView.loadUrl(BaseConfig.getUri() + item.info);
			mScrollView.setVisibility(View.GONE);
			mLinearLayout_guangbo.setVisibility(View.VISIBLE);
			lable = "广场";
			break;
		case 1:// 上新
			mLinearLayout_guangbo.setVisibility(View.GONE);
			mScrollView.setVisibility(View.VISIBLE);
			lable = "上新";
			break;
		case 2:// 广播
			mWebView.loadUrl(BaseConfig.getUri() + item.info);
			mScrollView.setVisibility(View.GONE);
			mLinearLayout_guangbo.setVisibility(View.VISIBLE);
			lable = "广播";
			break;
		case 3:// 达人秀
			mLinearLayout_guangbo.setVisibility(View.GONE);
			mScrollView.setVisibility(View.VISIBLE);
			lable = "达人秀";
			break;

		default:
			break;
		}
		// The label is wrapped in # and coloured with _A ahead of the title, so type 1 gives
		// "#上新#" followed by item.title. The colour is inserted as the decimal int returned by
		// getColor.
		mTextView_title.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color._A) + ">#" + lable
				+ "#</font>" + item.title));
		// img is a comma-separated list, so "a.jpg,b.jpg" gives two banner pages; an empty value
		// hides the banner.
		if (TextUtils.isEmpty(item.img)) {
			mCirleCurr.setVisibility(View.GONE);
		} else {
			mCirleCurr.setAdapter(new AdaBanner(getContext(), Arrays.asList(item.img.split(",")), item));
		}
		// FrgLcDarenxiu reloads its list on message 0. This is sent after every detail load,
		// including the fetch that follows a like.
		Frame.HANDLES.sentAll("FrgLcRegouList,FrgLcDarenxiu", 0, null);
	}

	/**
	 * Rather than updating the count locally, the like response triggers a fresh detail request.
	 */
	public void MWeitaoPraise(Son son) {
		ApisFactory.getApiMWeitaoDetail().load(getContext(), this, "MWeitaoDetail", id);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_xiepinglun) {
			// The dialog view's tag holds its controller, which receives the dialog and the item
			// id once the dialog is shown.
			final View view_jubao = LcFabupinglunDialogNew.getView(getContext(), null);
			F.showCenterDialog(getContext(), view_jubao, new CallBackOnly() {

				@Override
				public void goReturnDo(Dialog dialog) {
					((LcFabupinglunDialogNew) view_jubao.getTag()).set(dialog, id);
				}
			});
		} else if (v.getId() == R.id.mTextView_zan) {
			ApisFactory.getApiMWeitaoPraise().load(getContext(), this, "MWeitaoPraise", id);
		} else if (v.getId() == R.id.mTextView_share && item != null) {
			String url = "";
			if (item.type == 1 || item.type == 2) {
				url = F.SHARE_STORE_URL + id;
			} else if (item.type == 3) {
				url = F.SHAEW_DARENXIU_URL + id;
			}
			F.getShare(
					getContext(),
					url,
					"分享最高可领88元红包，淘信海量红包、礼品来袭。淘信APP为用户打造一个集合吃住行娱乐购综合服务平台，更多优惠折扣尽在淘信APP。",
					"");
		} else if (v.getId() == R.id.mTextView_pinglun) {
			Helper.startActivity(getContext(), FrgLcQuanbuPingjia.class, TitleAct.class, "id", id);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Uses the title passed in the intent, which may be null if the caller did not pass one.
		mHeadlayout.setTitle(title);
	}
}
