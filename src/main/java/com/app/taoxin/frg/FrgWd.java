/*
 * Builds a page as a list of two cards in a fixed order, CardWode2 first, with a settings button
 * in the header. loaddata checks the saved verify preference. When it is non-empty, the cards are
 * built only after the user-info request returns to UserInfo, which puts the user into CardWode2.
 * Otherwise cards without a user are shown at once. Messages 10 and 11 always request user info
 * again, and 8 does so only when verify is set. A scroll listener shifts tall rows that have slid
 * above the top.
 */
package com.app.taoxin.frg;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardWode1;
import com.app.taoxin.card.CardWode2;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgWd extends BaseFrg {
	public Headlayout head;
	public MPageListView mMPageListView;
	/**
	 * The same list is handed to each new CardAdapter, so UserInfo clears it before adding;
	 * repeated replies therefore do not pile up duplicate cards.
	 */
	private List<Card<?>> list = new ArrayList<>();
	private CardWode1 wode1;
	private CardWode2 wode2;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wd);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 8:
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
			// An empty or missing verify value means no request is made.
			String verify = preferences.getString("verify", "");
			if (!TextUtils.isEmpty(verify)) {
				getUse();
			}
			break;
		case 10:
			getUse();
			break;
		case 11:
			getUse();
			break;

		default:
			break;
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		head = (Headlayout) findViewById(R.id.head);
	}

	public void loaddata() {
		head.setTitle("我的");
		head.setRightBacgroud(R.drawable.bt_shezhi_n);
		head.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
			}
		});
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		String verify = preferences.getString("verify", "");
		// With verify set, the list stays without an adapter until the user-info reply arrives.
		if (!TextUtils.isEmpty(verify)) {
			getUse();
		} else {
			wode1 = new CardWode1();
			wode2 = new CardWode2();
			list.add(wode2);
			list.add(wode1);
			mMPageListView.setAdapter(new CardAdapter(getContext(), list));
		}
		mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				for (int i = 0; i < absListView.getChildCount(); i++) {
					View view = absListView.getChildAt(i);
					// Only rows taller than 110 px are moved. A row whose top is at -40 is
					// scrolled to (0, -20), half its offset. A row at or below the top is reset to
					// 0.
					if (view.getHeight() > 110) {
						if (view.getTop() < 0) {
							view.scrollTo(0, view.getTop() / 2);
						} else {
							view.scrollTo(0, 0);
						}

					}
				}

			}
		});

	}

	// 获取用户信息
	private void getUse() {
		// Passes "UserInfo" as the handler name, which matches the method below that receives the
		// result.
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(MUser user, Son son) {
		// A null user or a non-zero error leaves the current cards as they are.
		if (user != null) {
			if (son.getError() == 0) {
				list.clear();
				wode1 = new CardWode1();
				wode2 = new CardWode2(user);
				list.add(wode2);
				list.add(wode1);
				mMPageListView.setAdapter(new CardAdapter(getContext(), list));
			}
		}

	}

}
