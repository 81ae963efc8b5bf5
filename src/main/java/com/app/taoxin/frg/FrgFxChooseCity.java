/*
 * City picker: a full city list with a letter side bar, plus a header stacking the current city, a
 * frequent city, hot cities and a nationwide entry. loaddata builds the header sections, starts
 * the city match requests and the city list load. Message 0 hands back the loaded cities, and from
 * them the hot section is built. Typing in the search box hides the main list and shows matches
 * from that same list in a second list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFxCityChooseItem;
import com.app.taoxin.ada.AdaFxCitySousuo;
import com.app.taoxin.dataformat.DfFxCityChooseItem;
import com.app.taoxin.item.FxAll;
import com.app.taoxin.item.FxCityChooseItemTop;
import com.app.taoxin.item.Quanguo;
import com.app.taoxin.list.CharacterParser;
import com.app.taoxin.list.PinyinComparator;
import com.app.taoxin.list.SideBar;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 * 
 */
public class FrgFxChooseCity extends BaseFrg {
	private View view_all, view_rememng, view_danqian, view_changyong,
			view_quanguo;
	public EditText mEditText;
	public MPageListView mMPageListView, mMPageListView_2;
	public RelativeLayout mRelativeLayout_1;
	public List<MCity> mSortModels =new ArrayList<MCity>();
	public SideBar sidrbar;
	public TextView dialog;// 菜单栏中间提示字符
	private PinyinComparator pinyinComparator;
	public List<ModelCity> mSortModel_remeng=new ArrayList<ModelCity>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_choose_city);
		LoadingShow = true;
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		initView();
		loaddata();
	}

	private void initView() {
		// Container view whose tag holds the FxAll item; each header section is added to it with
		// set.
		view_all = FxAll.getView(getContext(), null);
		pinyinComparator = new PinyinComparator();
		mEditText = (EditText) findViewById(R.id.mEditText);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView_2 = (MPageListView) findViewById(R.id.mMPageListView_2);
		mRelativeLayout_1 = (RelativeLayout) findViewById(R.id.mRelativeLayout_1);
		sidrbar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// Letters touched before the city list has an adapter are ignored.
				if (mMPageListView.getListAdapter() == null) {
					return;
				}
				int position = ((AdaFxCityChooseItem) mMPageListView
						.getListAdapter()).getPositionForSection(s.charAt(0));
				// -1 means no city falls under that letter, so the list jumps back to the top.
				if (position != -1) {
					mMPageListView.setSelection(position);
				} else {
					mMPageListView.setSelection(0);
				}
			}
		});
		mEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// An empty box restores the main layout; any other text switches to the search
				// list and filters it.
				if (s.toString().equals("")) {
					mRelativeLayout_1.setVisibility(View.VISIBLE);
					mMPageListView_2.setVisibility(View.GONE);
				} else {
					mRelativeLayout_1.setVisibility(View.GONE);
					mMPageListView_2.setVisibility(View.VISIBLE);
					filterData(s.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	public void filterData(String filterStr) {
		List<MCity> filterDateList = new ArrayList<MCity>();
		if (TextUtils.isEmpty(filterStr)) {
			// Empty input shows the whole list, passing mSortModels itself to the adapter.
			filterDateList = mSortModels;
		} else {
			filterDateList.clear();
			for (MCity sortModel : mSortModels) {
				String name = sortModel.name;
				// A city matches if its name contains the input or if the string
				// CharacterParser.getSelling returns for its first character starts with the
				// input.
				if (name.indexOf(filterStr.toString()) != -1
						|| CharacterParser.getInstance()
								.getSelling(sortModel.name.charAt(0) + "")
								.startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		AdaFxCitySousuo adapter = new AdaFxCitySousuo(getContext(),
				filterDateList);
		mMPageListView_2.setAdapter(adapter);
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 1:
			finish();
			break;
		case 0:
			// msg is the loaded city list, and it replaces mSortModels, which filterData and the
			// side bar then use.
			mSortModels = (List<MCity>) msg;
			mSortModel_remeng.clear();
			for (int i = 0; i < mSortModels.size(); i++) {
				// Only cities with hot equal to 1 go into the hot section, rebuilt from scratch on
				// every message.
				if (mSortModels.get(i).hot == 1) {
					ModelCity city=new ModelCity();
					city.setCode(mSortModels.get(i).code);
					city.setText(mSortModels.get(i).name);
					mSortModel_remeng.add(city);
				}
			}
			
			// With no hot cities the hot section is removed from the header, not left empty.
			if (mSortModel_remeng.size()>0) {
				((FxCityChooseItemTop) view_rememng.getTag()).set(mSortModel_remeng, 2);
			}else {
				((FxAll) view_all.getTag()).removeView(view_rememng);
			}
			break;
		}
	}

	/**
	 * ret.msg is read as "code,name", filling the current-city section in mode 0.
	 */
	public void MCityMatch1(Son son) {
		MRet ret = (MRet) son.getBuild();
		List<ModelCity> citys=new ArrayList<ModelCity>();
		ModelCity city=new ModelCity();
		city.setCode(ret.msg.split(",")[0]);
		city.setText(ret.msg.split(",")[1]);
		citys.add(city);
		((FxCityChooseItemTop) view_danqian.getTag()).set(citys, 0);
	}

	/**
	 * Same "code,name" parsing as MCityMatch1, filling the frequent-city section in mode 1.
	 */
	public void MCityMatch2(Son son) {
		MRet ret = (MRet) son.getBuild();
		List<ModelCity> citys=new ArrayList<ModelCity>();
		ModelCity city=new ModelCity();
		city.setCode(ret.msg.split(",")[0]);
		city.setText(ret.msg.split(",")[1]);
		citys.add(city);
		((FxCityChooseItemTop) view_changyong.getTag()).set(citys, 1);
	}

	public void loaddata() {
		//根据地图搜索到的城市名称去获取城市ID
		if (!F.isEmpty(F.city)) {
			view_danqian = FxCityChooseItemTop.getView(getContext(), null);
			// 当前城市
			ApisFactory.getApiMCityMatch().load(getContext(), this,
					"MCityMatch1", F.city);
			((FxAll) view_all.getTag()).set(view_danqian);
		}
		if (!F.isEmpty(F.getCity())) {
			view_changyong = FxCityChooseItemTop.getView(getContext(), null);
			// 常用城市
			ApisFactory.getApiMCityMatch().load(getContext(), this,
					"MCityMatch2", F.getCity());
			((FxAll) view_all.getTag()).set(view_changyong);
		}
		// Sections are added in a fixed order: current, frequent, hot, then nationwide, so the
		// header shows them in that order.
		view_rememng = FxCityChooseItemTop.getView(getContext(), null);
		// 热门城市
		((FxAll) view_all.getTag()).set(view_rememng);
		view_quanguo = Quanguo.getView(getContext(), null);
		// 全国
		((FxAll) view_all.getTag()).set(view_quanguo);
		// The header is attached before the data format and reload, so it sits above the city
		// rows.
		mMPageListView.addHeaderView(view_all);
		mMPageListView.setDataFormat(new DfFxCityChooseItem());
		mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("城市选择");
	}
}
