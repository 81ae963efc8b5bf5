/*
 * Keeps a capped list of comments. startAnimator turns each one into an avatar-and-text row,
 * places it in one of three bands by index and slides it from the right edge to one width past the
 * left. Rows start 1.5 s apart, take six seconds each and remove themselves when done; the list is
 * kept, so a second call replays it.
 */
package com.app.taoxin.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.model.Danmaku;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Comments (avatar and text) that float across the view from right to left, one after another. */
public class DanmakuLayout extends FrameLayout {
	/** At most this many comments are kept. */
	public static int DEFAULT_MAX_COUNT = 20;
	private static final int ROWS = 3;
	private final List<Danmaku> data = new ArrayList<Danmaku>();

	public DanmakuLayout(Context context) {
		super(context);
	}

	public DanmakuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addData(List<Danmaku> list) {
		// Comments past the cap are dropped rather than replacing older ones. The cap is a public
		// static read on each add, so changing it affects every instance.
		for (Danmaku d : list) if (data.size() < DEFAULT_MAX_COUNT) data.add(d);
	}

	/** Sends every comment across once, a second and a half apart, over three rows. */
	public void startAnimator() {
		removeAllViews();
		// Uses the current size, so this must run after layout; with zero size, every row sits
		// still at the top left.
		int rowH = getHeight() / ROWS;
		for (int i = 0; i < data.size(); i++) {
			final View item = item(data.get(i));
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Example: items 0, 1 and 2 take bands 0, 1 and 2, and item 3 goes back to the top
			// band.
			lp.topMargin = rowH * (i % ROWS);
			addView(item, lp);
			// Set before the delayed start so the row waits off-screen instead of showing at the
			// left during its delay.
			item.setTranslationX(getWidth());
			ObjectAnimator a = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -getWidth());
			a.setDuration(6000);
			a.setStartDelay(1500L * i);
			a.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					removeView(item);
				}
			});
			a.start();
		}
	}

	private View item(Danmaku d) {
		LinearLayout row = new LinearLayout(getContext());
		row.setGravity(Gravity.CENTER_VERTICAL);
		int size = (int) (24 * getResources().getDisplayMetrics().density);
		ImageView avatar = new ImageView(getContext());
		row.addView(avatar, new LinearLayout.LayoutParams(size, size));
		if (d.avatar != null) Glide.with(getContext()).load(d.avatar).into(avatar);
		TextView text = new TextView(getContext());
		text.setText(d.content);
		text.setTextColor(Color.WHITE);
		text.setPadding(size / 4, 0, size / 4, 0);
		row.addView(text);
		row.setBackgroundColor(0x66000000);
		return row;
	}
}
