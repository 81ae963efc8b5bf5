/*
 * Binds one fixed message row. getView inflates the row and tags it with a new holder that listens
 * for taps. set(int) must come first to fix the row's index and title; then set(MNotify) and
 * set(TypeInfoCount) fill its latest message and its badge. The index chooses the title, the count
 * field and the listener method alike.
 */
package com.taobao.openimui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.TypeInfoCount;
import com.taobao.openimui.R;

/**
 * One fixed row of the message screen (0 logistics, 1 notices, 2 interaction, 3 coupons): its
 * newest message, its unread count, and a tap handed to YWUtils' listener. The row view carries
 * this object as its tag.
 */
public class HeadViewFixed implements View.OnClickListener {
	/**
	 * The order must match the index, which chooses the title, the count and the tap method.
	 */
	private static final String[] TITLES = { "物流消息", "通知消息", "互动消息", "福利券" };
	private final TextView title, content, time, unread;
	private int index;

	/**
	 * Private so that rows are made only through getView, which stores the holder as the view's
	 * tag.
	 */
	private HeadViewFixed(View v) {
		title = (TextView) v.findViewById(R.id.tv_fixed_title);
		content = (TextView) v.findViewById(R.id.tv_fixed_content);
		time = (TextView) v.findViewById(R.id.tv_fixed_time);
		unread = (TextView) v.findViewById(R.id.tv_fixed_unread);
		v.setOnClickListener(this);
	}

	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_msg_fixed_head, parent, false);
		v.setTag(new HeadViewFixed(v));
		return v;
	}

	public void set(int index) {
		this.index = index;
		title.setText(TITLES[index]);
	}

	public void set(MNotify notify) {
		// Falls back to the title when the content is null or empty.
		content.setText(notify.content != null && notify.content.length() > 0 ? notify.content : notify.title);
		time.setText(notify.createTime);
	}

	/** Shows this row's count out of the counts of all four. */
	public void set(TypeInfoCount count) {
		// Picks the count in the same order as TITLES, e.g. index 2 reads interaction; an index
		// above 3 throws ArrayIndexOutOfBoundsException.
		Integer n = new Integer[] { count.logistics, count.sysinfo, count.interaction, count.fuliquan }[index];
		int c = n == null ? 0 : n;
		unread.setVisibility(c > 0 ? View.VISIBLE : View.GONE);
		// Zero or null hides the badge; 7 shows "7", and 150 shows "99+".
		unread.setText(c > 99 ? "99+" : String.valueOf(c));
	}

	@Override
	public void onClick(View v) {
		IMsgTopClickListener l = YWUtils.getMsgTopClickListener();
		if (l == null) {
			// With no listener set, the tap does nothing, and the badge stays visible.
			return;
		}
		// Hides the badge only on screen; a later set(TypeInfoCount) shows it again if the count
		// is still above zero.
		unread.setVisibility(View.GONE);
		String t = TITLES[index];
		switch (index) {
			case 0:
				l.onWLCliced(t);
				break;
			case 1:
				l.onTZCliced(t);
				break;
			case 2:
				l.onHDCliced(t);
				break;
			// Index 3, and any other value, goes to the coupons handler.
			default:
				l.onFLCliced(t);
		}
	}
}
