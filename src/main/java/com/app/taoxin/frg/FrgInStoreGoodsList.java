/*
 * Lists the goods of one store, identified by the "mid" extra and optionally filtered by the
 * "cateCode" and "keyword" extras. The list is loaded through MStoreGoodsList and formatted by
 * DfStoreGoodsList. After each load the empty-state logo is shown only when the returned list is
 * empty.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfStoreGoodsList;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

public class FrgInStoreGoodsList extends FrgBaseListview {
	ApiMStoreGoodsList apiMStoreGoodsList;
	private String mid;
	private String cateCode;
	private String keyword;

	@Override
	protected void create(Bundle savedInstanceState) {
		// These extras are read before super.create so they are set before any loading starts; a
		// missing extra is passed on as null.
		mid = getActivity().getIntent().getStringExtra("mid");
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		super.create(savedInstanceState);
	}

	@Override
	public void loaddata() {
		super.loaddata();
		apiMStoreGoodsList = ApisFactory.getApiMStoreGoodsList();

		// The empty state shows only an icon: the tip text is hidden and the logo image is
		// replaced.
		tv_empty_tip.setVisibility(View.GONE);
		iv_empty_logo.setImageResource(R.drawable.ic_myxgbb_n);

		mMPageListView.setDataFormat(new DfStoreGoodsList());
		mMPageListView.setApiUpdate(apiMStoreGoodsList.set(mid, 0.0, cateCode,
				0.0, keyword));
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
			}

			@Override
			public void onDataLoaded(Son s) {
				// On an error or a null body, the logo keeps its previous visibility.
				if (s.getError() == 0 && s.getBuild() != null) {
					MMiniGoodsList m = (MMiniGoodsList) s.getBuild();
					if (m.list.size() <= 0) {
						iv_empty_logo.setVisibility(View.VISIBLE);
					} else {
						iv_empty_logo.setVisibility(View.GONE);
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
