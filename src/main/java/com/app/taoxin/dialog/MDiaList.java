/*
 * Dialog holding one ListView from the dia_store_label layout. The list is looked up only in
 * create, so setAdapter and getListView work only after the dialog has been created; before that
 * dia_list is null.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.prompt.MDialog;

public class MDiaList extends MDialog {

	private ListView dia_list;

	private MAdapter mAdapter;

	public MDiaList(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public MDiaList(Context context, int theme) {
		super(context, theme);
	}

	public MDiaList(Context context) {
		super(context);
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.dia_store_label);
		findVMethod();
	}

	private void findVMethod() {
		dia_list = (ListView) findViewById(R.id.dia_list);
	}

	/**
	 * The adapter is both stored and attached to the list at once.
	 */
	public void setAdapter(MAdapter adapter) {
		this.mAdapter = adapter;
		dia_list.setAdapter(mAdapter);
	}

	public ListView getListView() {
		return dia_list;
	}

}
