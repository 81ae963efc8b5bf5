/*
 * Dialog with a text field and OK and cancel buttons. Every constructor calls init, which sets the
 * layout before looking up the views and wiring the buttons, so the public view fields are usable
 * as soon as construction returns. Both buttons call their optional listener and then always
 * dismiss the dialog.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.app.taoxin.R;

public class InputDlg extends Dialog {

	public Button input_btn_cancle, input_btn_ok;
	public EditText input_et_value;

	private OnOkClickListener mOnOkClickListener;
	private OnCancleClickListener mOnCancleClickListener;

	/**
	 * -1 means no input type was requested, so the field keeps the one from the layout.
	 */
	private int inputType = -1;

	public interface OnOkClickListener {
		void onOkClick(String text);
	}

	public interface OnCancleClickListener {
		void onCancleClick();
	}

	public InputDlg(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	protected InputDlg(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	public InputDlg(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context) {
		setContentView(R.layout.input_dlg);
		findVMethod();

	}

	private void findVMethod() {
		input_et_value = (EditText) findViewById(R.id.input_et_value);
		input_btn_cancle = (Button) findViewById(R.id.input_btn_cancle);
		input_btn_ok = (Button) findViewById(R.id.input_btn_ok);

		initEvent();
	}

	public void initEvent() {
		input_btn_ok.setOnClickListener(view -> {
			if (mOnOkClickListener != null) {
				// The listener receives the text with leading and trailing whitespace trimmed; an
				// empty field yields an empty string.
				mOnOkClickListener.onOkClick(input_et_value.getText().toString()
						.trim());
			}
			dismiss();
		});
		input_btn_cancle.setOnClickListener(v -> {
			if (mOnCancleClickListener != null) {
				mOnCancleClickListener.onCancleClick();
			}
			dismiss();
		});
	}

	public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
		mOnOkClickListener = onOkClickListener;
	}

	public void setOnCancleClickListener(
			OnCancleClickListener onCancleClickListener) {
		mOnCancleClickListener = onCancleClickListener;
	}

	/**
	 * The hint gets the prefix "请输入", while the title uses the bare value.
	 */
	public void setHint(CharSequence value) {
		input_et_value.setHint("请输入" + value);
		setTitle(value);
	}

	/**
	 * Any input type other than -1 is applied to the text field.
	 */
	public void setHint(CharSequence value, int inputType) {
		setHint(value);
		this.inputType = inputType;
		if (this.inputType != -1)
			input_et_value.setInputType(this.inputType);
	}

	public EditText getTextEditor() {
		return input_et_value;
	}

}
