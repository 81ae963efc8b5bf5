/*
 * A month-calendar dialog whose confirm button sends the picked date string to one of three
 * screens, chosen by the from code. initView binds the views, starts the calendar at the current
 * month, and keeps time and the title in step with month paging and day taps. Confirm broadcasts
 * time through Frame.HANDLES.sentAll with id 1002, or shows a toast when nothing has been picked
 * yet. onCreate sizes the window after the content is set.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogClDatePick extends Dialog {
    private Context context;
    public CalendarView calendar;
    public TextView title;
    public ImageView imgv_last;
    public ImageView imgv_next;
    public TextView tv_queding, tv_quxiao;
    /**
     * The "yyyy.MM" form seeds the calendar's initial month; the "yyyy-MM" form is used only to
     * split out the month and year for the first title.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM");
    public SimpleDateFormat simpleDateFormatm = new SimpleDateFormat("yyyy-MM");
    /**
     * Values 0, 1 and 2 pick the target screen on confirm; any other value sends nothing, but the
     * dialog still dismisses.
     */
    private int from;
    /**
     * Starts empty, so confirming before any page change or day tap shows the toast instead of
     * sending.
     */
    private String time = "";

    public DialogClDatePick(@NonNull Context context, int from) {
        super(context);
        this.from = from;
        this.context = context;
    }


    public DialogClDatePick(@NonNull Context context, int themeResId, int from) {
        super(context, themeResId);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cl_datepick);
        initView();
        // The window is adjusted after setContentView: centred, full width, with height wrapping
        // the content.
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wLp = win.getAttributes();
        wLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(wLp);
    }

    public void initView() {
        calendar = (CalendarView) findViewById(R.id.calendar);
        title = (TextView) findViewById(R.id.title);
        imgv_last = (ImageView) findViewById(R.id.imgv_last);
        imgv_next = (ImageView) findViewById(R.id.imgv_next);
        tv_queding = (TextView) findViewById(R.id.tv_queding);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        calendar.setInitDate(simpleDateFormat.format(new Date()))
                .init();

        // For example, March 2024 gives "03月2024年"; the listeners below write the month without
        // padding, as in "3月2024年".
        title.setText(simpleDateFormatm.format(new Date()).split("-")[1] + "月" + simpleDateFormatm.format(new Date()).split("-")[0] + "年");

        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {

            // Paging also sets time, so confirming right after a month change sends whatever date
            // the calendar reports, with no day tap needed. Only the month is zero-padded: [2024,
            // 3, 5] becomes "2024-03-5".
            @Override
            public void onPagerChanged(int[] date) {
                if (date[1] < 10) {
                    time = date[0] + "-0" + date[1] + "-" + date[2];
                } else {
                    time = date[0] + "-" + date[1] + "-" + date[2];
                }

                title.setText(date[1] + "月" + date[0] + "年");
            }
        });

        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Only dates of type 1 update time and the title; taps on other types change
                // nothing.
                if (date.getType() == 1) {
                    if (date.getSolar()[1] < 10) {
                        // Same format as paging, and the doubled plus is a unary plus on the int;
                        // for example, solar [2024, 11, 7] gives "2024-11-7".
                        time = date.getSolar()[0] + "-0" + date.getSolar()[1] + "-" + +date.getSolar()[2];
                    } else {
                        time = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + +date.getSolar()[2];
                    }

                    title.setText(date.getSolar()[1] + "月" + date.getSolar()[0] + "年");
                }
            }
        });

        imgv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        imgv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time != null && !time.equals("")) {
                    if (from == 0) {
                        Frame.HANDLES.sentAll("FrgClKetixian", 1002, time);
                    } else if (from == 1) {
                        Frame.HANDLES.sentAll("FrgClTbkorderdtails", 1002, time);
                    } else if (from == 2) {
                        Frame.HANDLES.sentAll("FrgClFanxianddan", 1002, time);
                    }
                    // Dismisses for every from value, including those that sent nothing.
                    dismiss();
                } else {
                    Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show();

                }


            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
