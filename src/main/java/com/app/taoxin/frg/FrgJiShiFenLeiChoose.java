/*
 * Lists category titles for the user to pick one. loaddata requests the category list, and the
 * reply is handled by MSecondMallCategory. The titles are copied into data in server order and
 * shown with a plain ArrayAdapter. Tapping a row sends the matching category object as message 0
 * to FrgJishiFabu and closes the page.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocalActCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FrgJiShiFenLeiChoose extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cx_leibie_list);
		initView();
		loaddata();
	}
	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}
	@Override
	public void onClick(View v) {
	}
	List<String> data=new ArrayList<>();
	public void loaddata() {
		// The string names the method on this fragment that handles the reply, so it must match
		// MSecondMallCategory exactly.
		ApisFactory.getApiMSecondMallCategory().load(getContext(), this, "MSecondMallCategory");
	}
	public void MSecondMallCategory(Son son) {
		final MSocalActCategoryList mMSocalActCategoryList=(MSocalActCategoryList)son.getBuild();
		for (int i = 0; i < mMSocalActCategoryList.cate.size(); i++) {
			data.add(mMSocalActCategoryList.cate.get(i).title);
		}
		mMPageListView.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_cx_text_ca,data));
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With an ArrayAdapter the row id equals the item's index. That index lines up
				// with cate because data was filled in the same order, so tapping row 2 sends
				// cate.get(2).
				Frame.HANDLES.sentAll("FrgJishiFabu", 0, mMSocalActCategoryList.cate.get((int)id));
				finish();
			}
		});
		
	}
	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("分类");
	}

}
