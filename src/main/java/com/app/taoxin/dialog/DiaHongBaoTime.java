/*
 * Shows a wheel picker holding the current year and the two years before it, and passes the chosen
 * year as a string to a registered listener when OK is tapped. create inflates the layout, binds
 * the views through findVMethod, builds the year list and the wheel adapter, then wires both
 * buttons, each of which closes the dialog. The listener is read only when OK is tapped, so it can
 * be set at any point before that.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import com.app.taoxin.R;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiaHongBaoTime extends MDialog {

    public Button btn_cancel;
    public Button btn_ok;
    public WheelVerticalView mWheelVerticalView;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    OnClickListener onClickListener;

    public interface OnClickListener {
        void OnOkClick(String time);
    }

    public DiaHongBaoTime(Context context) {
        super(context, R.style.dialog);
    }

    public DiaHongBaoTime(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
    }

    public DiaHongBaoTime(Context _context, int _themeResID) {
        super(_context, _themeResID);
    }

    /**
     * Year strings in ascending order; wheel positions index straight into this list, so OK maps
     * the current item back to its text.
     */
    private List<String> times;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_hongbao_time);
        findVMethod();
        setCanceledOnTouchOutside(true);
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // For example, in 2024 the list becomes "2022", "2023", "2024".
        times = new ArrayList<String>();
        times.add("" + (year - 2));
        times.add("" + (year - 1));
        times.add("" + year);

        ArrayWheelAdapter adapter = new ArrayWheelAdapter(getContext(), times.toArray());
        adapter.setItemResource(R.layout.item_hongbao_time);
        adapter.setItemTextResource(R.id.text);
        // Item 0 is the oldest year, so the wheel starts two years back.
        mWheelVerticalView.setCurrentItem(0);
        mWheelVerticalView.setViewAdapter(adapter);
        btn_cancel.setOnClickListener(v -> dismiss());
        btn_ok.setOnClickListener(v -> {
            // With no listener registered, OK only dismisses.
            if (onClickListener != null) {
                onClickListener.OnOkClick(times.get(mWheelVerticalView.getCurrentItem()));
            }
            dismiss();
        });

    }


    /**
     * Must run after setContentView, because findViewById would otherwise return null and the
     * button wiring in create would fail.
     */
    private void findVMethod() {
        this.btn_cancel = (Button) findViewById(R.id.btn_cancel);
        this.btn_ok = (Button) findViewById(R.id.btn_ok);
        this.mWheelVerticalView = (WheelVerticalView) findViewById(R.id.mWheelVerticalView);
    }

}
