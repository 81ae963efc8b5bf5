/*
 * Builds in code a vertical, centred pair of a 36dp icon and a name label; setValues fills them
 * from an EntityService and loads the image with Glide.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.entity.EntityService;
import com.bumptech.glide.Glide;

/** One property service: its icon above its name. */
public class ItemFangchanServiceLayout extends LinearLayout {
	private final ImageView icon;
	private final TextView name;

	/**
	 * Only this code-built constructor exists, so the view cannot be inflated from XML layouts.
	 */
	public ItemFangchanServiceLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		int size = (int) (36 * context.getResources().getDisplayMetrics().density);
		icon = new ImageView(context);
		addView(icon, new LayoutParams(size, size));
		name = new TextView(context);
		name.setGravity(Gravity.CENTER);
		addView(name);
	}

	public void setValues(EntityService e) {
		name.setText(e.getName());
		Glide.with(getContext()).load(e.getImg()).into(icon);
	}
}
