/*
 * Lets the user set appointment filters for sex, content and time, and hands them back to the
 * calling activity. The starting values come from the activity's Intent. The sex buttons update
 * sex through selectSexBtn, and the two list pickers report back through dialogCallback. Pressing
 * 完成 puts the three values in a result Intent with result code 10 and closes the screen.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dialog.DialogBack;
import com.daltetia.social.yuehui.dialog.PickerDialogFragment;

public class FrgScreenAppointments extends BaseFrg implements DialogBack {
    public FrameLayout flayout_female;
    public TextView tv_female;
    public FrameLayout flayout_male;
    public TextView tv_male;
    public FrameLayout flayout_all;
    public TextView tv_all;
    public RelativeLayout rlayout_content;
    public TextView tv_content;
    public RelativeLayout rlayout_time;
    public TextView tv_time;
    /**
     * Indices into AppointmentConfig.appointmentContent and appointmentdate. An out-of-range value
     * makes the array lookup in initView throw.
     */
    private int contentPosition;
    private int timePosition;
    /**
     * 0 for female, 1 for male and -1 for all, as assigned in selectSexBtn.
     */
    private int sex;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_screen_appointments);
        // sex arrives as a double extra and is truncated to int, and -1 selects all when the extra
        // is absent. Missing content and time extras default to index 0.
        sex = (int) getActivity().getIntent().getDoubleExtra("sex", -1);
        contentPosition = getActivity().getIntent().getIntExtra("content", 0);
        timePosition = getActivity().getIntent().getIntExtra("time", 0);
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);

        headlayout.setTitle("筛选");
        headlayout.setRText("完成");
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("sex", sex);
                data.putExtra("content", contentPosition);
                data.putExtra("time", timePosition);
                // The caller receives result code 10 together with the three extras put above.
                getActivity().setResult(10, data);
                finish();
            }
        });
    }

    public void loaddata() {
    }

    private void initView() {
        flayout_female = (FrameLayout) findViewById(R.id.flayout_female);
        tv_female = (TextView) findViewById(R.id.tv_female);
        flayout_male = (FrameLayout) findViewById(R.id.flayout_male);
        tv_male = (TextView) findViewById(R.id.tv_male);
        flayout_all = (FrameLayout) findViewById(R.id.flayout_all);
        tv_all = (TextView) findViewById(R.id.tv_all);
        rlayout_content = (RelativeLayout) findViewById(R.id.rlayout_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        rlayout_time = (RelativeLayout) findViewById(R.id.rlayout_time);
        tv_time = (TextView) findViewById(R.id.tv_time);

        flayout_all.setOnClickListener(this);
        flayout_female.setOnClickListener(this);
        flayout_male.setOnClickListener(this);
        rlayout_content.setOnClickListener(this);
        rlayout_time.setOnClickListener(this);

        // A sex value other than 0, 1 or -1 highlights no button and keeps that value until a sex
        // frame is clicked.
        switch (sex) {
            case 0:
                selectSexBtn(flayout_female);
                break;
            case 1:
                selectSexBtn(flayout_male);
                break;
            case -1:
                selectSexBtn(flayout_all);
                break;
        }
        tv_content.setText(AppointmentConfig.appointmentContent[contentPosition]);
        tv_time.setText(AppointmentConfig.appointmentdate[timePosition]);
    }

    /**
     * Marks the chosen frame and its label as selected and clears the other two pairs, so exactly
     * one option shows as chosen. Any other view leaves sex and the selection unchanged.
     */
    private void selectSexBtn(View view) {
        if (view == flayout_female) {
            sex = 0;
            flayout_female.setSelected(true);
            tv_female.setSelected(true);
            flayout_male.setSelected(false);
            tv_male.setSelected(false);
            flayout_all.setSelected(false);
            tv_all.setSelected(false);
        } else if (view == flayout_male) {
            sex = 1;
            flayout_male.setSelected(true);
            tv_male.setSelected(true);
            flayout_female.setSelected(false);
            tv_female.setSelected(false);
            flayout_all.setSelected(false);
            tv_all.setSelected(false);
        } else if (view == flayout_all) {
            sex = -1;
            flayout_all.setSelected(true);
            tv_all.setSelected(true);
            flayout_female.setSelected(false);
            tv_female.setSelected(false);
            flayout_male.setSelected(false);
            tv_male.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rlayout_content) {
            new PickerDialogFragment(2, contentPosition).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
        } else if (v == rlayout_time) {
            new PickerDialogFragment(3, timePosition).setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
        } else {
            selectSexBtn(v);
        }
    }

    @Override
    public void dialogCallback(int id, Object... data) {
        // data[0] is the new index and data[1] its label. Ids 2 and 3 match the pickers opened in
        // onClick.
        switch (id) {
            case 2:
                contentPosition = (int) data[0];
                tv_content.setText((String) data[1]);
                break;
            case 3:
                timePosition = (int) data[0];
                tv_time.setText((String) data[1]);
                break;
        }
    }
}
