/*
 * Builds its whole layout in code at construction: a white vertical box with a fixed title line, a
 * middle line filled on each show, and a text that dismisses when tapped. Show it through xsShow
 * so the middle line is set each time.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Tells the user that no goods were found for a search or a pasted Taobao code. */
public class CltbNoGoodsDialog extends Dialog {
	private final TextView text;

	public CltbNoGoodsDialog(Context context, int themeResId) {
		super(context, themeResId);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setBackgroundColor(0xffffffff);
		// Converts 20 dp to pixels; on a density-2 screen pad is 40 px. The ok row gets half of
		// that, 20 px, above it.
		int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
		box.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(context);
		title.setText("暂未找到相关商品");
		title.setGravity(Gravity.CENTER);
		box.addView(title);
		// Kept as a field so that xsShow can change the searched text after construction.
		text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		box.addView(text);
		TextView ok = new TextView(context);
		ok.setText("知道了");
		ok.setGravity(Gravity.CENTER);
		ok.setPadding(0, pad / 2, 0, 0);
		ok.setOnClickListener(v -> dismiss());
		box.addView(ok);
		setContentView(box);
		setCanceledOnTouchOutside(true);
	}

	/** Shows the dialog with the text that was searched for. */
	public void xsShow(String searched) {
		text.setText(searched);
		show();
	}
}
