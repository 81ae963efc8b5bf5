/*
 * Shows a day wheel covering today and the next 14 days, plus a 24-hour time picker, both preset
 * from the date passed to setData. create reads the values from the arguments and init builds the
 * wheels. Pressing complete merges the chosen day with the chosen hour and minute, passes the
 * result and the type to the parent fragment's DialogBack callback, and then dismisses.
 */
package com.daltetia.social.yuehui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.framewidget.F;
import com.daltetia.social.yuehui.AppointmentUtils;
import com.daltetia.social.yuehui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerDialogFragment extends MDialogFragment {
    private Calendar calendar;
    private NumberPicker datepicker;
    private TimePicker timepicker;
    private TextView complete;
    /**
     * Number of days offered; dates is sized from it, so it also sets how many entries dateList
     * gets.
     */
    private int day = 15;
    private String[] dates = new String[day];
    /**
     * Holds the Date behind each wheel position, in the same order as dates.
     */
    private List<Date> dateList = new ArrayList<Date>();
    private Date selectedDate;
    private Date normalDate = new Date();
    private String dateStr;
    private String timeStr;
    private int type;
    /**
     * When null, the picked time is always handed back unchanged.
     */
    private Date mdateqian;

    @Override
    protected void create(Bundle state) {
        setContentView(R.layout.view_date_picker);
        normalDate = (Date) getArguments().getSerializable("date");
        type = getArguments().getInt("type");
        mdateqian = (Date) getArguments().getSerializable("mdateqian");
    }

    @Override
    protected void init() {
        complete = findViewById(R.id.complete);
        datepicker = findViewById(R.id.datepicker);
        timepicker = findViewById(R.id.timepicker);
        timepicker.setIs24HourView(true);
        df1 = new SimpleDateFormat("MM月dd日");
        df2 = new SimpleDateFormat("HH:mm");

        // Day 0 keeps the current moment and the label 今天. Day i adds i to the day of month, and
        // Date rolls past month ends, so on 30 January i = 3 gives 2 February.
        for (int i = 0; i < day; i++) {
            Date date = new Date();
            if (i == 0) {
                dates[i] = "今天";
            } else {
                date.setDate(date.getDate() + i);
                dates[i] = df1.format(date) + " " + AppointmentUtils.getWeekDay(date);
            }
            dateList.add(date);
        }


        datepicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datepicker.setDisplayedValues(dates);
        datepicker.setMinValue(0);
        datepicker.setMaxValue(dates.length - 1);
        int pos = 0;
        // Matches on month and day only. If normalDate falls outside the 15 days, pos stays 0 and
        // the wheel opens on today.
        for (int i = 0; i < day; i++) {
            if (df1.format(dateList.get(i)).equals(df1.format(normalDate))) {
                pos = i;
            }
        }
        datepicker.setValue(pos);
        // Hour and minute come from normalDate even when its day was not found on the wheel.
        timepicker.setCurrentHour(normalDate.getHours());
        timepicker.setCurrentMinute(normalDate.getMinutes());

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dateValue = datepicker.getValue();
                // Cloning leaves the list entry intact between clicks. Only hour and minute are
                // replaced, so the seconds stay as they were when the list was built. The parent
                // fragment must implement DialogBack.
                selectedDate = (Date) dateList.get(dateValue).clone();
                selectedDate.setHours(timepicker.getCurrentHour());
                selectedDate.setMinutes(timepicker.getCurrentMinute());
                // a time already in the past is replaced by the current time
                if (mdateqian != null && F.isDateBefore(F.getStringByFormat(selectedDate, "yyyy-MM-dd HH:mm"), F.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")) {
                    ((DialogBack) getParentFragment()).dialogCallback(type, new Date());
                } else {
                    ((DialogBack) getParentFragment()).dialogCallback(type, selectedDate);
                }
                DatePickerDialogFragment.this.dismiss();
            }
        });
    }

    private SimpleDateFormat df1;
    private SimpleDateFormat df2;

    /**
     * Call before the dialog is shown. The values are kept in the arguments, from which create
     * reads them, so a picker the system recreates hands back the same type.
     */
    public DatePickerDialogFragment setData(Date date, int type, Date mdateqian) {
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        args.putInt("type", type);
        args.putSerializable("mdateqian", mdateqian);
        setArguments(args);
        this.normalDate = date;
        this.mdateqian = mdateqian;
        this.type = type;
        return this;
    }
}
