/*
 * News feed screen with a banner card above a paged news list. It also has a back button, and a
 * back-to-top button that appears once the list is scrolled. loaddata sends the focus-list request
 * and prepares the news list with a data format that shares the same banner card. SSocialFocusList
 * fills the card with the response and is the only place that reloads the news list.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardTopnewsBanner;
import com.app.taoxin.dataformat.DfTopNews;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMGetNewsList;
import com.daltetia.common.proto.apis.ApiSSocialFocusList;
import com.daltetia.fx.proto.MFocusList;

public class FrgTopNews extends BaseFrg {
	public MPageListView mMPageListView;

	public ImageView iv_back;

	public Button btn_back_top;

	/**
	 * A single instance is shared by DfTopNews and SSocialFocusList, so data set here reaches the
	 * card that the list draws.
	 */
	CardTopnewsBanner cardTopnewsBanner = new CardTopnewsBanner();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_top_news);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// 获取控件实例
		iv_back = (ImageView) findViewById(R.id.iv_back);
		btn_back_top = (Button) findViewById(R.id.btn_back_top);

		// 设置listview滚动监听器
		mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// When the first row is at the top, the button is hidden. If firstVisibleItem is
				// 3, for example, it is shown.
				btn_back_top
						.setVisibility(firstVisibleItem == 0 ? View.GONE
								: View.VISIBLE);
			}
		});

		// 回到顶部点击事件监听器
		btn_back_top.setOnClickListener(v -> {
			mMPageListView.smoothScrollToPosition(0);
		});

		// 返回点击事件监听器
		iv_back.setOnClickListener(v -> {
			finish();
		});
	}
	ApiSSocialFocusList apiSSocialFocusList;
	ApiMGetNewsList apiMGetNewsList ;
	public void loaddata() {
		apiSSocialFocusList = ApisFactory.getApiSSocialFocusList();
		// "SSocialFocusList" names the callback method below. 30d is passed as given.
		apiSSocialFocusList.load(getContext(),this, "SSocialFocusList", 30d);

		apiMGetNewsList = ApisFactory.getApiMGetNewsList();
		mMPageListView.setDataFormat(new DfTopNews(cardTopnewsBanner));
		// There is no reload here. The list is reloaded only after the banner data arrives in
		// SSocialFocusList.
		mMPageListView.setApiUpdate(apiMGetNewsList.set());
	}

	public void SSocialFocusList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MFocusList mFocusList = (MFocusList) son.getBuild();
			cardTopnewsBanner.setData(mFocusList);
			// The reload comes after setData, so the rows render with the banner content already
			// in place.
			mMPageListView.reload();
		}
	}
}
