/*
 * Uses the same search layout as FrgSearchAll, with the kind button hidden and the category read
 * from the "code" extra. Each search replaces the list's data format and API with ones built from
 * the words and the code, then reloads; unlike FrgSearchAll, it records no history.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfSchHauti;

/**
 * Topics of the category in the "code" extra: the hot ones, or those matching the typed words. A
 * tap opens the topic's posts.
 */
public class FrgSearchHuati extends BaseFrg implements TextView.OnEditorActionListener {
	private EditText mEditText;
	private TextView mTextView_name;
	private MPageListView mMPageListView;
	private String code, keyword = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_psocial_search);
		code = getActivity().getIntent().getStringExtra("code");
		mEditText = (EditText) findViewById(R.id.mEditText);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		findViewById(R.id.mTextView_type).setVisibility(View.GONE);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.mTextView_search).setOnClickListener(this);
		mEditText.setOnEditorActionListener(this);
		search("");
	}

	private void search(String key) {
		keyword = key;
		mMPageListView.setDataFormat(new DfSchHauti(key, code));
		mMPageListView.setApiUpdate(ApisFactory.getApiSLabelMiniList().set(code, key));
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		// Only back and the search button are registered, so every click other than back searches
		// the trimmed text.
		if (v.getId() == R.id.btn_left) finish();
		else search(mEditText.getText().toString().trim());
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		search(mEditText.getText().toString().trim());
		return true;
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		switch (type) {
			case 0:
				// A null heading restores the default title; any other object shows its text.
				mTextView_name.setText(obj == null ? "热门话题" : obj.toString());
				break;
			case 1:
				// Stays silent for the default listing and whenever the count text is not "0".
				if (!TextUtils.isEmpty(keyword) && "0".equals(String.valueOf(obj)))
					Helper.toast("没有找到相关话题", getContext());
				break;
			case 101:
				// Reloads with the current format and API, so the last search words stay in force.
				mMPageListView.reload();
				break;
		}
	}
}
