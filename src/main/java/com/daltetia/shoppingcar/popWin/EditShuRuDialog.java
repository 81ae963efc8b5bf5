/*
 * Collects a line of text in a dialog. Confirm sends the trimmed text to the framework's message
 * handlers with code 1001, and cancel dismisses the dialog.
 */
package com.daltetia.shoppingcar.popWin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.daltetia.shoppingcar.R;

public class EditShuRuDialog extends Dialog implements android.view.View.OnClickListener{
	private EditText edit;
	private Button btn_cancle,btn_confrim;
	/**
	 * Kept for the toast shown when the confirmed text is blank.
	 */
	private Context context;
	public EditShuRuDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
	}
	public EditShuRuDialog(Context context) {
		super(context);
		this.context=context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_liuyanshuru);
		edit=(EditText) findViewById(R.id.dialog_editshuru);
		btn_cancle=(Button) findViewById(R.id.dialog_btnquxiao);
		btn_confrim=(Button) findViewById(R.id.dialog_btnqueding);
		btn_cancle.setOnClickListener(this);
		btn_confrim.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Whitespace-only input counts as empty, so the toast appears and nothing is sent.
		// Otherwise the same trimmed text that was checked is broadcast with an empty target
		// string.
		if(v.getId()==R.id.dialog_btnqueding){
			if(edit.getText().toString().trim().equals("")){
				Toast.makeText(context, "留言不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			Frame.HANDLES.sentAll("", 1001, edit.getText().toString().trim());
		} else if(v.getId()==R.id.dialog_btnquxiao){
			dismiss();
		}
	}
}
