/*
 * Builds three tappable rows in code and, once setShare has stored a link and a text, sends them
 * as plain text through the system chooser. Any row tap first dismisses the dialog. The friend and
 * moments rows then open a chooser with their own title, while the third row only closes.
 * sharePengYouQuan can also be called directly, without the dialog being shown.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Bottom sheet that hands a link and its text to the sharing apps on the device. */
public class ShareDialog extends Dialog implements View.OnClickListener {
	/**
	 * Empty until setShare runs, so sharing before that sends an empty text.
	 */
	private String url = "", content = "";
	private final TextView friend, moments;

	public ShareDialog(Context context) {
		super(context);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		friend = item(box, "分享给好友");
		moments = item(box, "分享到朋友圈");
		item(box, "取消");
		setContentView(box);
		getWindow().setGravity(Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
	}

	private TextView item(LinearLayout box, String text) {
		TextView v = new TextView(getContext());
		v.setText(text);
		v.setGravity(Gravity.CENTER);
		// 14 dp in pixels, for example 42 px at density 3, applied on all four sides of each row.
		int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
		v.setPadding(pad, pad, pad, pad);
		v.setOnClickListener(this);
		box.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return v;
	}

	public void setShare(String url, String content) {
		// Null inputs are stored as empty strings, so send can take lengths and concatenate
		// without null checks.
		this.url = url == null ? "" : url;
		this.content = content == null ? "" : content;
	}

	/** Opens the system share sheet for the link (the user picks the moments target there). */
	public void sharePengYouQuan() {
		send("分享到朋友圈");
	}

	private void send(String title) {
		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/plain");
		// If content is empty only the url is sent; otherwise the text is content, a space, then
		// the url, so content "Hi" and url "u" give "Hi u".
		it.putExtra(Intent.EXTRA_TEXT, content.length() == 0 ? url : content + " " + url);
		Intent chooser = Intent.createChooser(it, title);
		// Lets the chooser start from a context that is not an Activity, which Android otherwise
		// rejects.
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(chooser);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		// Identity checks against the stored rows; the cancel row matches neither, so it only
		// closes.
		if (v == friend) send("分享给好友");
		else if (v == moments) sharePengYouQuan();
	}
}
