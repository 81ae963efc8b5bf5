/*
 * Promotion center menu with three rows: promotion income, my promotion specialists, and my
 * promoters. Each row is routed through this fragment's onClick, which opens the matching screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;

public class FrgTuiguang extends BaseFrg {

	public RelativeLayout clkrel_shouyi;// 推广收益

	public RelativeLayout clkrel_zhuanyuan;// 我的推广专员

	public RelativeLayout clkrel_tuiguangshang;// 我的推广商

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuiguang);
		initView();
		loaddata();
	}

	private void initView() {
		clkrel_shouyi = (RelativeLayout) findViewById(R.id.clkrel_shouyi);
		clkrel_zhuanyuan = (RelativeLayout) findViewById(R.id.clkrel_zhuanyuan);
		clkrel_tuiguangshang = (RelativeLayout) findViewById(R.id.clkrel_tuiguangshang);
		// The fragment itself is the listener for every row. onClick therefore needs one id branch
		// per row; a row without a branch does nothing.
		clkrel_shouyi.setOnClickListener(this);
		clkrel_zhuanyuan.setOnClickListener(this);
		clkrel_tuiguangshang.setOnClickListener(this);
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_shouyi) {
			// The income and specialist screens open in TitleAct. The promoter list opens in
			// ClTitleAct.
			Helper.startActivity(getContext(), FrgTuiguangshouyi.class,
					TitleAct.class);
		} else if (v.getId() == R.id.clkrel_zhuanyuan) {
			Helper.startActivity(getContext(), FrgTgzy.class, TitleAct.class);
		} else if (v.getId() == R.id.clkrel_tuiguangshang) {
			Helper.startActivity(getContext(), FrgWodeTuiguangshang.class, ClTitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// Replaces the action bar content with a Headlayout that has a back icon and the title
		// 推广中心 (promotion center).
		Headlayout headlayout = new Headlayout(getContext());
		actionBar.addView(headlayout);
		headlayout.goBack(getActivity());
		headlayout.setLeftBackground(R.drawable.bt_back_n);
		headlayout.setTitle("推广中心");
	}

}
