/*
 * Browses a paged store list filtered by category, sort order and search text. Two popups anchored
 * under mLinearLayout_t choose the category and the sort, and their choice returns as message 3.
 * That message resets both tabs, updates code or type_ca, and queries again. Every query sends
 * code, type_ca, the position in F.lat and F.lng, and the search text. Message 0 carries a chosen
 * MStore, passes it to "FrgReleaseAppointment" and closes this screen.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfYuehuidd;
import com.app.taoxin.model.ModelData;
import com.app.taoxin.view.PopShowJiShiShaiXuan;
import com.app.taoxin.view.PopYHDDShaiXuan;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;

public class FrgFxYuehuididian extends BaseFrg {

	public EditText mEditText;
	public MPageListView mMPageListView;
	public LinearLayout mLinearLayout_t;
	public PopYHDDShaiXuan mPopYHDDShaiXuan;
	public PopShowJiShiShaiXuan mPopShowJiShiShaiXuan;
	public TextView clk_mTextView_quanbu, clk_mTextView_paixu, mTextView_search;
	public double type_ca = 0;// 排序方式(默认排序:0;离我最近:1;其他:3)
	/**
	 * Replaced by the code of the category picked in the popup, and kept through later sort
	 * changes and searches.
	 */
	public String code = "0";// 分类代码，默认0

	/**
	 * NewApi lint is suppressed for setCompoundDrawablesRelativeWithIntrinsicBounds, which Android
	 * added in API level 17.
	 */
	@Override
	@SuppressLint("NewApi")
	public void disposeMsg(int wht, Object obj) {
		switch (wht) {
		case 0:
			MStore mMStore = (MStore) obj;
			// The store is sent before finish, so the receiving screen gets it as message 0 before
			// this one closes.
			Frame.HANDLES.sentAll("FrgReleaseAppointment", 0, mMStore);
			finish();
			break;
		case 3:
			// Both tabs return to gray with the gray arrow whichever popup answered, undoing the
			// red state set in onClick.
			clk_mTextView_quanbu.setTextColor(getResources().getColor(R.color.gray));
			clk_mTextView_quanbu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bt_sanjiaohui_h, 0);
			clk_mTextView_paixu.setTextColor(getResources().getColor(R.color.gray));
			clk_mTextView_paixu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bt_sanjiaohui_h, 0);
			if (obj != null) {
				// A ModelData means the category popup, and anything else is read as a sort label
				// through toString. For example, "离我最近" sets type_ca to 1 and keeps the current
				// code.
				if (obj instanceof ModelData) {// 全部
					clk_mTextView_quanbu.setText(((ModelData) obj).getmMStoreCate().title);
					code = ((ModelData) obj).getmMStoreCate().code;
				} else {// 排序
					clk_mTextView_paixu.setText(obj.toString());
					if (obj.toString().equals("默认排序")) {
						type_ca = 0;
					} else if (obj.toString().equals("离我最近")) {
						type_ca = 1;
					} else {
						type_ca = 3;
					}
				}
				// The query always combines both filters, so a new sort keeps the last category
				// and a new category keeps the last sort. A null obj skips the query and only
				// closes the popups.
				mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList()
						.set(code, type_ca, F.lat, F.lng, mEditText.getText().toString()));
				mMPageListView.pullLoad();
			}
			// Both popups are hidden, including the one that was not open.
			mPopYHDDShaiXuan.hide();
			mPopShowJiShiShaiXuan.hide();
			break;
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_yuehuididian);
		initView();
		loaddata();
	}

	private void initView() {

		mEditText = (EditText) findViewById(R.id.mEditText);
		mLinearLayout_t = (LinearLayout) findViewById(R.id.mLinearLayout_t);
		mTextView_search = (TextView) findViewById(R.id.mTextView_search);
		clk_mTextView_quanbu = (TextView) findViewById(R.id.clk_mTextView_quanbu);
		clk_mTextView_paixu = (TextView) findViewById(R.id.clk_mTextView_paixu);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mPopYHDDShaiXuan = new PopYHDDShaiXuan(getContext(), mLinearLayout_t);
		mPopShowJiShiShaiXuan = new PopShowJiShiShaiXuan(getContext(), mLinearLayout_t, null);
		clk_mTextView_quanbu.setOnClickListener(this);
		clk_mTextView_paixu.setOnClickListener(this);
		mTextView_search.setOnClickListener(this);
	}

	/**
	 * Runs before any popup choice, so the first query uses code "0", type_ca 0 and whatever text
	 * the field starts with.
	 */
	public void loaddata() {
		mMPageListView.setDataFormat(new DfYuehuidd());
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList()
				.set(code, type_ca, F.lat, F.lng, mEditText.getText().toString()));
		mMPageListView.pullLoad();
	}

	/**
	 * The tapped tab turns to color A with the red arrow until message 3 resets it. Search
	 * requeries with the current code and type_ca and the new text.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_quanbu) {// 全部
			clk_mTextView_quanbu.setTextColor(getResources().getColor(R.color.A));
			clk_mTextView_quanbu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bt_sanjiaohong_n,
					0);
			mPopYHDDShaiXuan.show();
		} else if (v.getId() == R.id.clk_mTextView_paixu) {// 排序
			clk_mTextView_paixu.setTextColor(getResources().getColor(R.color.A));
			clk_mTextView_paixu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bt_sanjiaohong_n,
					0);
			mPopShowJiShiShaiXuan.show();
		} else if (v.getId() == R.id.mTextView_search) {// 搜索
			mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList()
					.set(code, type_ca, F.lat, F.lng, mEditText.getText().toString()));
			mMPageListView.pullLoad();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("约会地点");
	}
}
