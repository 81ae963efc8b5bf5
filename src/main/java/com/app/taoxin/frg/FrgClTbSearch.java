/*
 * Runs the search entry screen, showing two rows of keyword chips. The fixed keywords come from
 * system parameter "1006" as a comma-separated string. The history comes from SharedPreferences
 * file "tb_goods_history" under key "history", stored as entries that each end with a comma.
 * Tapping a chip, or the search button when the box is not empty, opens FrgClTbSearchresult inside
 * NoTitleAct with the term under "key". The search button also saves the term and redraws the
 * history row first.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.framewidget.view.FixGridLayout;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 * 
 */
public class FrgClTbSearch extends BaseFrg {
    public ImageView cltb_search_imgv_back;//返回按钮
	public EditText cltb_search_edt_info;//输入框
	public TextView cltb_search_tv_qxiao;//搜索按钮
	public FixGridLayout cltb_search_fixglalyout_key;//固定关键字布局
	public FixGridLayout cltb_search_fixglalyout_his;//历史记录布局
	@Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_search);
		initView();
		// This must follow initView, because both loaders add chips to the layouts found there.
		loaddata();
    }

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		cltb_search_imgv_back = (ImageView)findViewById(R.id.cltb_search_imgv_back);
		cltb_search_edt_info = (EditText)findViewById(R.id.cltb_search_edt_info);
		cltb_search_tv_qxiao = (TextView)findViewById(R.id.cltb_search_tv_qxiao);
		cltb_search_fixglalyout_key = (FixGridLayout)findViewById(R.id.cltb_search_fixglalyout_key);
		cltb_search_fixglalyout_his = (FixGridLayout)findViewById(R.id.cltb_search_fixglalyout_his);
		cltb_search_imgv_back.setOnClickListener(this);
		cltb_search_tv_qxiao.setOnClickListener(this);
	}

	public void loaddata() {
		//初始化固定搜索词
		getSysParamByCode();
		//初始化历史记录
		setGoodsHistory();
	}

	/**
	 * 获取搜索关键字
	 */
	private void getSysParamByCode(){
		// "SysParamByCode" names the callback method below, which receives the MRet for code
		// "1006".
		ApisFactory.getApiMSysParamByCode()
				.load(getActivity(), this,
						"SysParamByCode","1006");
	}
	/**
	 * A msg of "a,b" gives two chips "a" and "b", and a msg without a comma gives one chip.
	 * String.split drops trailing empty strings, so "a,b," still gives two. Chips are appended and
	 * the layout is not cleared first.
	 */
	public void SysParamByCode(MRet mRet,Son son){
		if(mRet!=null && son.getError() == 0){
			List dataList=new ArrayList();
			if (mRet.msg.contains(",")) {
				for (int i = 0; i < mRet.msg.split(",").length; i++) {
					dataList.add(mRet.msg.split(",")[i]);
				}
			} else {
				dataList.add(mRet.msg);
			}
			for (int i = 0; i < dataList.size(); i++) {
				cltb_search_fixglalyout_key.addView(searchView((String)dataList.get(i)));
			}
		}
	}
	/**
	 * Inflates an item_search chip. Tapping it copies its text into the input box and opens the
	 * results screen without writing to history.
	 */
	private View searchView(final String item) {
		final View view = View.inflate(getContext(), R.layout.item_search,
				null);
		final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
		tv_search.setText(item);
		tv_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cltb_search_edt_info.setText(tv_search.getText().toString());
				Helper.startActivity(getContext(), FrgClTbSearchresult.class, NoTitleAct.class, "key", tv_search.getText());
			}
		});

		return view;
	}

	/**
	 * Builds the same chip as searchView, used for the history row.
	 */
	private View goodsView(final String item){
		final View view = View.inflate(getContext(), R.layout.item_search,
				null);
		final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
		tv_search.setText(item);
		tv_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cltb_search_edt_info.setText(tv_search.getText().toString());
				Helper.startActivity(getContext(), FrgClTbSearchresult.class, NoTitleAct.class, "key", tv_search.getText());
			}
		});
		return view;
	}

	/**
	 * 写入商品历史记录
	 */
	private void saveGoods() {
		String info = cltb_search_edt_info.getText().toString();
		SharedPreferences sp = getActivity().getSharedPreferences("tb_goods_history", Context.MODE_PRIVATE);
		String history = sp.getString("history", "");
		StringBuilder sb = new StringBuilder(history);
		sb.append(info + ",");
		if (!history.contains(info + ",")) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("history", sb.toString());
			editor.commit();
		}
	}

	/**
	 * Clears every key in the history preferences file, not just "history".
	 */
	private void cleanGoodsHistory() {
		SharedPreferences sp = getActivity().getSharedPreferences("tb_goods_history", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		super.onDestroy();
	}

	/**
	 * Old chips are removed before new ones are added, so calling this again after a save does not
	 * duplicate entries. For example, "shoes,bag," splits into two chips, and an empty history
	 * leaves the row blank.
	 */
	private void setGoodsHistory() {
		SharedPreferences sp = getActivity().getSharedPreferences("tb_goods_history", Context.MODE_PRIVATE);
		String history = sp.getString("history", "");
		System.out.println(">>>>>>>>>>>>>>>>>>>"+history);
		if (!TextUtils.isEmpty(history)) {
			String[] languages = history.split(",");
			List dataList=new ArrayList();
			for (int i = 0; i < languages.length; i++) {
				dataList.add(languages[i]);
			}
			cltb_search_fixglalyout_his.removeAllViews();
			for (int i = 0; i < dataList.size(); i++) {
				View v = goodsView((String) dataList.get(i));
				cltb_search_fixglalyout_his.addView(v);
			}
		} else {
			cltb_search_fixglalyout_his.removeAllViews();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.cltb_search_imgv_back){
			getActivity().finish();
		}else if(v.getId() == R.id.cltb_search_tv_qxiao){
			// An empty box shows a toast instead. Otherwise the term is saved and the history
			// redrawn before the results screen opens, so the new chip is already there when the
			// user comes back.
			if(!cltb_search_edt_info.getText().toString().equals("")){
				saveGoods();
				setGoodsHistory();
				Helper.startActivity(getActivity(), FrgClTbSearchresult.class, NoTitleAct.class, "key", cltb_search_edt_info.getText().toString());
			}else{
				Toast.makeText(getActivity(),"请输入关键词或标题搜索",Toast.LENGTH_LONG).show();
			}
		}
	}
}
