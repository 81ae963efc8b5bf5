/*
 * Shows a seconds counter as HH:MM:SS in a single TextView. setTime or seckill loads the counter,
 * and start posts a Runnable on a main-thread Handler that takes off one second and redraws every
 * 1000 ms. Detaching from the window removes the pending tick.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Counts down hours:minutes:seconds once a second and tells the listener when it reaches zero. */
public class RushBuyCountDownTimerView extends LinearLayout {
	public interface OnStopListener {
		void refresh();
	}

	private final TextView text;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnStopListener listener;
	private int left;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// The listener fires one second after 00:00:00 shows. With left at 1, a tick takes it
			// to 0, shows the zero time and re-posts; the next tick finds 0, calls refresh and
			// stops.
			if (left <= 0) {
				if (listener != null) listener.refresh();
				return;
			}
			left--;
			show();
			handler.postDelayed(this, 1000);
		}
	};

	public RushBuyCountDownTimerView(Context context) {
		this(context, null);
	}

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		text = new TextView(context);
		addView(text);
	}

	public void setmOnStopListener(OnStopListener listener) {
		this.listener = listener;
	}

	public void setTime(int hour, int minute, int second) {
		left = hour * 3600 + minute * 60 + second;
		show();
	}

	public void start() {
		// Removing first keeps a single tick chain, so calling start twice does not make it count
		// twice a second.
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, 1000);
	}

	/** Starts counting down the given number of seconds. */
	public void seckill(int seconds) {
		setTime(0, 0, Math.max(0, seconds));
		start();
	}

	private void show() {
		// For example, left 3725 gives 3725 / 3600 = 1, 125 / 60 = 2 and 3725 % 60 = 5, so the
		// text is "01:02:05".
		text.setText(String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(tick);
	}
}
