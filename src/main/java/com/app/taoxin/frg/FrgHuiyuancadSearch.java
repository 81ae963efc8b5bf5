/*
 * Searches store membership cards by the "keyword" intent extra, reusing the parent screen's
 * layout and list. If the search returns an empty list, it shows a toast and closes itself.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.dataformat.DfHuiyuancard;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreCardList;
import com.daltetia.fx.proto.apis.ApiMGetStoreCardList;

public class FrgHuiyuancadSearch extends FrgHuiyuancard {
	private ApiMGetStoreCardList apiMGetStoreCardList;
	private String keyword = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		// Must be read before super.create, because the parent's create calls loaddata, which
		// resolves to the override below and uses keyword; a missing extra leaves it null.
		keyword = getActivity().getIntent().getStringExtra("keyword");
		super.create(savedInstanceState);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 103:
			this.loaddata();
			break;
		default:
			break;
		}
	}

	@Override
	public void loaddata() {
		apiMGetStoreCardList = ApisFactory.getApiMGetStoreCardList();
		mMPageListView.setDataFormat(new DfHuiyuancard());
		mMPageListView.setApiUpdate(apiMGetStoreCardList.set(keyword));
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {

			}

			@Override
			public void onDataLoaded(Son s) {
				if (s.getError() == 0 && s.getBuild() != null) {
					MStoreCardList m = (MStoreCardList) s.getBuild();
					// An empty result closes the screen right after the toast; error replies and
					// null bodies leave it open.
					if (m.list.size() <= 0) {
						Helper.toast("没有找到相匹配的会员卡", getContext());
						FrgHuiyuancadSearch.this.finish();
					}
				}
			}
		});
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
	}
}
