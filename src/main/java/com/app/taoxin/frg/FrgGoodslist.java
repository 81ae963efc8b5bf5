/*
 * Shows a paged goods list filtered by the category code and keyword from the launching intent,
 * with sort tabs above it. Every request goes through GoodsList, which rebuilds the list's API
 * call with the current type and reloads. Tab taps in onClick update colors and icons, set type,
 * and post a shared delayed runnable, so a burst of taps leads to one reload with the last chosen
 * type. The flags zh, xl and jiagao decide whether a tap reloads at all and which price type comes
 * next.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfGoodsList;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.apis.ApiMGoodsList;

public class FrgGoodslist extends BaseFrg {
	public TextView clktv_zh;
	public TextView clktv_xl;
	public LinearLayout clklin_jg;
	public TextView tv_jg;
	public ImageView iv_px;
	public ImageView iv_zh;
	public ImageView iv_xl;
	public ImageView iv_jg;
	public MPageListView mMPageListView;
	public ImageView iv_empty_logo;

	private String cateCode = "";
	private String keyword = "";
	/**
	 * zh and xl are false only while their own tab is the current one, so tapping that tab again
	 * does nothing. jiagao picks type 3 when true and type 4 when false on the next price tap.
	 */
	private boolean jiagao = true;
	private boolean zh = true;
	private boolean xl = true;
	private int type = 1;
	/**
	 * Delay in milliseconds before a tab change reloads the list. The handler is static, so every
	 * instance of this fragment shares it.
	 */
	private static int time = 300;
	static Handler handler = new Handler();
	private Runnable runnable;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodslist);
		LoadingShow = true;
		// These replace the empty-string defaults, and become null when the intent has no such
		// extra.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		loaddata();
	}

	private void initView() {
		clktv_zh = (TextView) findViewById(R.id.clktv_zh);
		clktv_xl = (TextView) findViewById(R.id.clktv_xl);
		clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
		tv_jg = (TextView) findViewById(R.id.tv_jg);
		iv_px = (ImageView) findViewById(R.id.iv_px);
		iv_zh = (ImageView) findViewById(R.id.iv_zh);
		iv_xl = (ImageView) findViewById(R.id.iv_xl);
		iv_jg = (ImageView) findViewById(R.id.iv_jg);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		iv_empty_logo=(ImageView) findViewById(R.id.iv_empty_logo);
		iv_empty_logo.setImageResource(R.drawable.ic_myxgbb_n);

		clktv_zh.setOnClickListener(this);
		clktv_xl.setOnClickListener(this);
		clklin_jg.setOnClickListener(this);
		// The runnable reads type when it runs, not when it is posted, so it uses the value set by
		// the latest tap.
		runnable = new Runnable() {
			@Override
			public void run() {
				GoodsList(cateCode, type, keyword);
			}
		};
	}

	public void loaddata() {
		GoodsList(cateCode, type, keyword);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.clktv_zh) {
			if (zh) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				clktv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_n));

				type = 1;
				// Removing the runnable before posting it restarts the 300 ms wait, so only the
				// last of several quick taps sends a request.
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, time);
				jiagao = true;
				zh = false;
				xl = true;
			}
		} else if (view.getId() == R.id.clktv_xl) {
			if (xl) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				clktv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_n));

				type = 2;
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, time);
				jiagao = true;
				zh = true;
				xl = false;
			}
		} else if (view.getId() == R.id.clklin_jg) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			clktv_xl.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			tv_jg.setTextColor(getActivity().getResources()
					.getColor(R.color.Ea));

			iv_zh.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(
					R.color.Fa));
			// The price tab alternates: first tap gives type 3, the next type 4, then 3 again.
			// Tapping the zh or xl tab resets jiagao, so the next price tap starts at 3 again.
			if (jiagao) {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagedi_h));
				type = 3;
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, time);
				jiagao = false;
			} else {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_h));
				type = 4;
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, time);
				jiagao = true;
			}
			// Selecting price re-arms both other tabs so either one can be tapped to switch back.
			zh = true;
			xl = true;
		}
	}

	/**
	 * The int type arrives widened to double and is passed as the sort argument, with the second
	 * argument always 0. Each call replaces the data format, API and load listener before
	 * reloading.
	 */
	private void GoodsList(String cataCode, double sortType, String keyword) {

		ApiMGoodsList apiMGoodsList = ApisFactory.getApiMGoodsList();
		apiMGoodsList.set(cataCode, 0d, sortType, keyword);
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.setApiUpdate(apiMGoodsList);

		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
			@Override
			public void onReload() {
			}

			@Override
			public void onDataLoaded(Son s) {
				// The empty logo changes only on a successful, non-null response. It is hidden
				// when the list has items and shown when the list is empty, and an error leaves it
				// as it was.
				if (s.getError() == 0 && s.getBuild() != null) {
					if (((MMiniGoodsList) s.getBuild()).list.size() > 0) {
						iv_empty_logo.setVisibility(View.GONE);
					} else {
						iv_empty_logo.setVisibility(View.VISIBLE);
					}
				}

			}
		});
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context context) {
		// Builds the header in code and adds it to the action bar rather than inflating it from a
		// layout.
		Headlayout headlayout = new Headlayout(getContext());
		mActionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("\u5546\u54c1\u5217\u8868");
	}
}
