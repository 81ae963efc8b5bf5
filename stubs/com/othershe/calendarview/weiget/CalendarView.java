// Stand-in for the CalendarView library (not served by any registry): a month page of day cells
// built in code (week header and 6 weeks). A horizontal swipe or lastMonth/nextMonth turns the page;
// tapping a day marks it and reports it.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

public class CalendarView extends LinearLayout implements View.OnClickListener {
	private final Calendar page = Calendar.getInstance();
	private final TextView[] cells = new TextView[42];
	private int[] chosen;
	private float downX;
	private OnPagerChangeListener pagerListener;
	private OnSingleChooseListener chooseListener;

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** date is "yyyy.MM". */
	public CalendarView setInitDate(String date) {
		String[] p = date.split("\\.");
		page.clear();
		page.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, 1);
		return this;
	}

	public void init() {
		removeAllViews();
		for (int r = -1; r < 6; r++) {
			LinearLayout row = new LinearLayout(getContext());
			for (int c = 0; c < 7; c++) {
				TextView t = new TextView(getContext());
				t.setGravity(Gravity.CENTER);
				t.setPadding(0, 16, 0, 16);
				if (r < 0)
					t.setText("日一二三四五六".substring(c, c + 1));
				else {
					cells[r * 7 + c] = t;
					t.setOnClickListener(this);
				}
				row.addView(t, new LayoutParams(0, -2, 1));
			}
			addView(row);
		}
		show();
	}

	private void show() {
		Calendar day = (Calendar) page.clone();
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
		int month = page.get(Calendar.YEAR) * 12 + page.get(Calendar.MONTH);
		for (TextView t : cells) {
			int[] solar = { day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH) };
			int m = solar[0] * 12 + solar[1] - 1;
			DateBean bean = new DateBean(solar, m < month ? 0 : m > month ? 2 : 1);
			t.setTag(bean);
			// Only the solar day number is shown here; the library also shows the lunar date or
			// festival under it.
			t.setText(String.valueOf(solar[2]));
			t.setTextColor(bean.getType() == 1 ? Color.BLACK : Color.LTGRAY);
			t.setBackgroundColor(java.util.Arrays.equals(solar, chosen) ? 0x66ff6600 : Color.TRANSPARENT);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	/**
	 * Months turn with no limit here. The library's CalendarView pages its months in a ViewPager
	 * that slides between the dates given to setStartEndDate, while this stub redraws the same
	 * cells at once.
	 */
	private void turn(int months) {
		page.add(Calendar.MONTH, months);
		show();
		if (pagerListener != null)
			pagerListener.onPagerChanged(new int[] { page.get(Calendar.YEAR), page.get(Calendar.MONTH) + 1, 1 });
	}

	public void lastMonth() {
		turn(-1);
	}

	public void nextMonth() {
		turn(1);
	}

	@Override
	public void onClick(View v) {
		DateBean bean = (DateBean) v.getTag();
		chosen = bean.getSolar();
		show();
		if (chooseListener != null)
			chooseListener.onSingleChoose(v, bean);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN)
			downX = e.getX();
		else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) > getWidth() / 4f) {
			turn(e.getX() < downX ? 1 : -1);
			return true;
		}
		return false;
	}

	public void setOnPagerChangeListener(OnPagerChangeListener listener) {
		pagerListener = listener;
	}

	public void setOnSingleChooseListener(OnSingleChooseListener listener) {
		chooseListener = listener;
	}
}
