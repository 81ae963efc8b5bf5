// Stand-in for the UI framework com.mdx.framework (not served by any registry): a dialog picking a
// province, city and district from an AddressChoose with three wheels and an OK button.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mdx.framework.utility.commons.AddressChoose;

import java.util.List;

public class DataSelectDialog extends Dialog {
	public interface OnSelected {
		void onSelected(Dialog dialog, String province, String city, String district);
	}

	private final AddressChoose data;
	private final NumberPicker[] pickers = new NumberPicker[3];
	private OnSelected onSelected;

	public DataSelectDialog(Context context, AddressChoose data) {
		super(context);
		this.data = data;
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout row = new LinearLayout(getContext());
		for (int i = 0; i < 3; i++) {
			final int level = i;
			pickers[i] = new NumberPicker(getContext());
			pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					fill(level + 1);
				}
			});
			row.addView(pickers[i], new LinearLayout.LayoutParams(0, -2, 1));
		}
		root.addView(row);
		Button ok = new Button(getContext());
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (onSelected != null) onSelected.onSelected(DataSelectDialog.this, value(0), value(1), value(2));
				dismiss();
			}
		});
		root.addView(ok);
		setContentView(root);
		fill(0);
	}

	private String value(int level) {
		return pickers[level].getDisplayedValues()[pickers[level].getValue()];
	}

	/** Refills the wheel of level and the ones after it from the choices before. */
	private void fill(int level) {
		for (int i = level; i < 3; i++) {
			String[] parents = new String[i];
			for (int j = 0; j < i; j++) parents[j] = value(j);
			List<String> list = data.getList(parents);
			NumberPicker p = pickers[i];
			p.setDisplayedValues(null);
			p.setMinValue(0);
			p.setMaxValue(list.size() - 1);
			p.setDisplayedValues(list.toArray(new String[0]));
			p.setValue(0);
		}
	}
}
