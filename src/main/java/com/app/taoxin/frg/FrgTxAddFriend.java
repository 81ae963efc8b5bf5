/*
 * Screen for looking up a friend by name: it binds the name field and sends taps on the search
 * text to this fragment's onClick.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.ActionBar;

/**
 * 添加好友
 * 
 */
public class FrgTxAddFriend extends BaseFrg {

	public EditText et_name;
	public TextView clktv_chazhao;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tx_add_friend);
		initView();
		loaddata();
	}

	private void initView() {

		et_name = (EditText) findViewById(R.id.et_name);

		clktv_chazhao = (TextView) findViewById(R.id.clktv_chazhao);

		clktv_chazhao.setOnClickListener(this);

	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		int id_ = v.getId();
		
		
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {
		// mHeadlayout comes from the base class and is used only after the base setup has run.
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("添加好友");
		mHeadlayout.setRText("添加");
	}

}
