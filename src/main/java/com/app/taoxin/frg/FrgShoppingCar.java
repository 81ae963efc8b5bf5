/*
 * Hosts a ShoppingCarAct as a child fragment inside the frameshop container and hides the action
 * bar. The child is added only when dataload runs, not in create, and each call to dataload adds
 * another instance.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.taoxin.R;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

public class FrgShoppingCar extends MFragment {

	private FragmentManager m_frgMager;
	private FragmentTransaction m_frgTras;
	ShoppingCarAct shoppingCarAct;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_shoppingcar);
	}

	/**
	 * 初始化fragment
	 */
	private void initFragment() {
		m_frgMager = getChildFragmentManager();
		m_frgTras = m_frgMager.beginTransaction();
		
		shoppingCarAct = new ShoppingCarAct();

		m_frgTras.add(R.id.frameshop, shoppingCarAct);
		// This commit still goes through after the host's state has been saved, where a plain
		// commit would throw.
		m_frgTras.commitAllowingStateLoss();
	}

	public void dataload() {
		initFragment();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		actionBar.setVisibility(View.GONE);
	}
}
