/*
 * Searches stores by a keyword passed in the launching intent and shows the matches in a paged
 * list. An empty-state image is shown or hidden depending on whether the returned list has
 * entries. create binds both views before loaddata, because GoodsList and its callback use the
 * list view and the image.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfCollectStore;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.apis.ApiMSearchStore;

/**
 * 商家列表
 * 
 */
public class FrgStorelist extends BaseFrg {

	public MPageListView mMPageListView;

	public ImageView iv_empty_logo;// 无数据

	private String keyword = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_storelist);
		// If the intent has no "keyword" extra, this replaces the "" default with null. That null
		// is then passed to the search request unchanged.
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		loaddata();
	}

	private void initView() {
		iv_empty_logo = (ImageView) findViewById(R.id.iv_empty_logo);
		iv_empty_logo.setImageResource(R.drawable.ic_myxgdp_n);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	/**
	 * 初始加载数据
	 */
	public void loaddata() {
		GoodsList(keyword);
	}

	/**
	 * 搜索商家
	 * 
	 * @param keyword
	 */
	private void GoodsList(String keyword) {
		ApiMSearchStore api = ApisFactory.getApiMSearchStore();
		api.set(keyword);
		mMPageListView.setDataFormat(new DfCollectStore());
		mMPageListView.setApiUpdate(api);
		// Only a response with no error and a non-null body changes the image. After a failed
		// load, the image keeps whatever visibility it had before.
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
			@Override
			public void onReload() {
			}

			@Override
			public void onDataLoaded(Son son) {
				if (son.getError() == 0 && null != son.getBuild()) {
					MStoreList mStoreList = (MStoreList) son.getBuild();
					// One or more stores hides the empty image. Zero stores shows it.
					if (mStoreList.list.size() > 0) {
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
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("商家列表");
	}

	@Override
	public void onClick(View v) {
	}

}
