/*
 * The screen's state is the kind, the last keyword and the category from the intent, and every
 * change goes through search, which swaps the list's data format and API and then reloads. Clicks
 * and the keyboard action start a search with the trimmed text. Framework messages switch the
 * kind, fill the header, report empty results and run searches from topic chips.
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
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfSearchHuati;
import com.daltetia.psocial.dataformat.DfSearchTiezi;
import com.daltetia.psocial.item.SearchAllTop;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.view.PopShowType;

/**
 * Search in the category of the "cateCode" extra, for posts (type 0) or topics (type 1). With no
 * words it shows the best posts or the hot topics; searched words go into the history chips.
 */
public class FrgSearchAll extends BaseFrg implements TextView.OnEditorActionListener {
	private EditText mEditText;
	private TextView mTextView_type;
	private MPageListView mMPageListView;
	private View mTop;
	private PopShowType mPopShowType;
	private String cateCode, keyword = "";
	private int type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_psocial_search);
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		mEditText = (EditText) findViewById(R.id.mEditText);
		mTextView_type = (TextView) findViewById(R.id.mTextView_type);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		findViewById(R.id.mTextView_name).setVisibility(View.GONE);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.mTextView_search).setOnClickListener(this);
		mTextView_type.setOnClickListener(this);
		mEditText.setOnEditorActionListener(this);
		mPopShowType = new PopShowType(getContext(), mTextView_type);
		mTop = SearchAllTop.getView(getContext(), null);
		mMPageListView.addHeaderView(mTop);
		search("");
	}

	private void search(String key) {
		keyword = key;
		// Only non-empty words reach F.saveHitory, so the default listing at start is never
		// recorded.
		if (!TextUtils.isEmpty(key)) F.saveHitory(key);
		mTextView_type.setText(type == 0 ? "帖子" : "话题");
		if (type == 0) {
			mMPageListView.setDataFormat(new DfSearchTiezi(key, "FrgSearchAll"));
			// An empty key sends 2.0 and a typed key sends 1.0 as the second argument, with the
			// key itself passed last.
			mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, TextUtils.isEmpty(key) ? 2.0 : 1.0, key));
		} else {
			mMPageListView.setDataFormat(new DfSearchHuati(key, cateCode));
			mMPageListView.setApiUpdate(ApisFactory.getApiSLabelMiniList().set(cateCode, key));
		}
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		// Back finishes, the kind label opens the popup, and any other registered view, which is
		// the search button, runs a search with the trimmed text.
		if (v.getId() == R.id.btn_left) finish();
		else if (v.getId() == R.id.mTextView_type) mPopShowType.show();
		else search(mEditText.getText().toString().trim());
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Every editor action, whatever its id, runs a search and is consumed.
		search(mEditText.getText().toString().trim());
		return true;
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
			case 0:
			case 1:
				// Messages 0 and 1 are the kind itself, and the current keyword is searched again
				// under it, e.g. switching to 1 after searching "x" lists topics for "x".
				type = what;
				search(keyword);
				break;
			case 100:
				((SearchAllTop) mTop.getTag()).set(obj);
				break;
			case 101:
				// The toast appears only for typed searches whose reported count text is "0"; a
				// null object becomes "null" and stays silent.
				if (!TextUtils.isEmpty(keyword) && "0".equals(String.valueOf(obj)))
					Helper.toast("没有找到相关内容", getContext());
				break;
			case 102:
				ModelDataHuaTi chip = (ModelDataHuaTi) obj;
				// Unchecked chips are ignored; a checked chip fills the box and searches its name,
				// which as a non-empty key also goes to F.saveHitory.
				if (chip.isChecked()) {
					mEditText.setText(chip.getName());
					search(chip.getName());
				}
				break;
		}
	}
}
