// Stand-in for the UI widget library com.framewidget (not served by any registry): a bottom dialog
// with year / month / day wheels (and an hour wheel for DateDfSelectDialog); "确定" hands the picked
// date to the OnSureLisener. Years run from yearLimit years ago to this year.
package com.framewidget.codbking.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.codbking.widget.bean.DateType;
import com.mdx.framework.widget.spinnerwheel.AbstractWheel;
import com.mdx.framework.widget.spinnerwheel.OnWheelChangedListener;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends android.app.Dialog implements OnWheelChangedListener {
	protected final Calendar date = Calendar.getInstance();
	protected int firstYear, lastYear;
	private final boolean withHour;
	private DateType type = DateType.TYPE_YMD;
	private OnSureLisener onSureLisener;
	private WheelVerticalView year, month, day, hour;
	private boolean syncing;

	public DatePickDialog(Context context) {
		this(context, false);
		setYearLimt(10);
	}

	protected DatePickDialog(Context context, boolean withHour) {
		super(context);
		this.withHour = withHour;
	}

	public void setYearLimt(int limit) {
		lastYear = Calendar.getInstance().get(Calendar.YEAR);
		firstYear = lastYear - limit;
	}

	public void setType(DateType type) {
		this.type = type;
	}

	public void setOnSureLisener(OnSureLisener onSureLisener) {
		this.onSureLisener = onSureLisener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		LinearLayout top = new LinearLayout(getContext());
		top.addView(button("取消", false), new LinearLayout.LayoutParams(0, -2, 1));
		top.addView(button("确定", true), new LinearLayout.LayoutParams(0, -2, 1));
		root.addView(top);
		LinearLayout wheels = new LinearLayout(getContext());
		year = wheel(wheels);
		month = wheel(wheels);
		day = wheel(wheels);
		if (withHour) hour = wheel(wheels);
		root.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
		setContentView(root);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onStart() {
		super.onStart();
		sync();
	}

	private TextView button(String text, final boolean sure) {
		TextView b = new TextView(getContext());
		b.setText(text);
		b.setPadding(40, 30, 40, 30);
		b.setGravity(sure ? Gravity.RIGHT : Gravity.LEFT);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (sure) {
					date.set(Calendar.MINUTE, 0);
					date.set(Calendar.SECOND, 0);
					date.set(Calendar.MILLISECOND, 0);
					sure(date.getTime());
				}
			}
		});
		return b;
	}

	/** The picked date is handed on. */
	protected void sure(Date picked) {
		if (onSureLisener != null) onSureLisener.onSure(picked);
	}

	private WheelVerticalView wheel(LinearLayout wheels) {
		WheelVerticalView w = new WheelVerticalView(getContext());
		w.addChangingListener(this);
		wheels.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
		return w;
	}

	private static void fill(AbstractWheel w, int from, int to, int selected) {
		String[] items = new String[to - from + 1];
		for (int i = 0; i < items.length; i++) items[i] = String.valueOf(from + i);
		w.setViewAdapter(new ArrayWheelAdapter<String>(w.getContext(), items));
		w.setCurrentItem(Math.max(0, Math.min(selected - from, items.length - 1)));
	}

	/** Shows date on the wheels (kept within the year range). */
	private void sync() {
		if (year == null) return;
		syncing = true;
		int y = Math.max(firstYear, Math.min(lastYear, date.get(Calendar.YEAR)));
		date.set(Calendar.YEAR, y);
		fill(year, firstYear, lastYear, y);
		fill(month, 1, 12, date.get(Calendar.MONTH) + 1);
		fill(day, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
		if (hour != null) fill(hour, 0, 23, date.get(Calendar.HOUR_OF_DAY));
		syncing = false;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		if (syncing) return;
		if (wheel == year || wheel == month) {
			date.set(Calendar.DAY_OF_MONTH, 1);
			date.set(Calendar.YEAR, firstYear + year.getCurrentItem());
			date.set(Calendar.MONTH, month.getCurrentItem());
			int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
			date.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, max));
			syncing = true;
			fill(day, 1, max, date.get(Calendar.DAY_OF_MONTH));
			syncing = false;
		} else if (wheel == day) {
			date.set(Calendar.DAY_OF_MONTH, newValue + 1);
		} else if (wheel == hour) {
			date.set(Calendar.HOUR_OF_DAY, newValue);
		}
	}
}
