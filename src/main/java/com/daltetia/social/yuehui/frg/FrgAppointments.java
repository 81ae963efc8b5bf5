/*
 * Shows a paged list of appointments from a search API and lets the user filter it. The action
 * bar's right button opens MyDialog as a child dialog. Its screening option starts a page for
 * result with request code 10, passing the current filter positions. onActivityResult turns the
 * returned sex and positions into filter values and calls loaddata. loaddata pushes sex, content
 * and time into the single search API object and reloads the list. The floating button opens the
 * release page directly.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSSocialDateSearch;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dataformat.DfAppointmentPeople;
import com.daltetia.social.yuehui.dialog.MDialogFragment;

public class FrgAppointments extends BaseFrg {
    public MPageListView listview;
    public ImageButton btn_release_appointment;
    private TextView release_appointment, screen_appointment, my_appointment, cancel;

    /**
     * Created once in the constructor and reused. Each loaddata call re-sets its parameters on
     * this same object rather than building a new one.
     */
    private ApiSSocialDateSearch apiSSocialDateSearch;

    /**
     * Filter state read by loaddata, written by onActivityResult and read by MyDialog. -1 is the
     * starting sex and also the fallback when a result carries no "sex" extra. Position 0 goes
     * with an empty content or time string.
     */
    private double sex = -1;
    private String content = "";
    private String time = "";
    private int contentPosition = 0;
    private int timePosition = 0;

    public FrgAppointments() {
        apiSSocialDateSearch = ApisFactory.getApiSSocialDateSearch();
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_appointments);
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);

        headlayout.setTitle("约会");
        headlayout.setRightBacgroud(R.drawable.yh_bt_gengduo_n);
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown through the child fragment manager so that MyDialog's getParentFragment
                // returns this fragment, which its screening branch casts and reads the filters
                // from.
                new MyDialog().setGravity(Gravity.BOTTOM).show(getChildFragmentManager(), null);
            }
        });
    }

    private void initView() {
        listview = (MPageListView) findViewById(R.id.listview);
        btn_release_appointment = (ImageButton) findViewById(R.id.btn_release_appointment);
        btn_release_appointment.setOnClickListener(this);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window, null);
        release_appointment = (TextView) view.findViewById(R.id.release_appointment);
        screen_appointment = (TextView) view.findViewById(R.id.screen_appointment);
        my_appointment = (TextView) view.findViewById(R.id.my_appointment);
        cancel = (TextView) view.findViewById(R.id.cancel);

        release_appointment.setOnClickListener(this);
        screen_appointment.setOnClickListener(this);
        my_appointment.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Writes the current filter fields into the search API, rebinds it and the row format to the
     * list, and reloads. It is called at creation and again after each accepted filter result.
     */
    public void loaddata() {
        apiSSocialDateSearch.set(sex, content, time, null, null, "");
        listview.setApiUpdate(apiSSocialDateSearch);
        listview.setDataFormat(new DfAppointmentPeople());
        listview.reload();
    }

    @Override
    public void onClick(View v) {
        if (v == btn_release_appointment) {
            Helper.startActivity(getContext(), FrgReleaseAppointment.class, TitleAct.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without result data the filters and the list stay as they were.
        if (data == null) {
            return;
        }
        // 10 is the request code MyDialog uses when it starts the screening page.
        if (requestCode == 10) {
            sex = data.getIntExtra("sex", -1);
            contentPosition = data.getIntExtra("content", 0);
            timePosition = data.getIntExtra("time", 0);
            // Position 0 clears the filter; any other position indexes the config arrays. For
            // example, contentPosition 2 makes appointmentContent[2] the content sent to the
            // search; time works the same way with appointmentdate.
            if (contentPosition == 0) {
                content = "";
            } else {
                content = AppointmentConfig.appointmentContent[contentPosition];
            }
            if (timePosition == 0) {
                time = "";
            } else {
                time = AppointmentConfig.appointmentdate[timePosition];
            }
            // Reloads the list with the new sex, content and time.
            loaddata();
        }
    }

    /**
     * Public and static, so the fragment manager can show it; it passes the current filter
     * positions of the fragment that shows it to the screening page. It opens the three
     * appointment pages and closes itself after each choice.
     */
    public static class MyDialog extends MDialogFragment implements View.OnClickListener {
        private TextView release_appointment, screen_appointment, my_appointment, cancel;

        @Override
        protected void create(Bundle savedInstanceState) {
            setContentView(R.layout.fragment_dialog);
        }

        @Override
        protected void init() {
            release_appointment = (TextView) findViewById(R.id.release_appointment);
            screen_appointment = (TextView) findViewById(R.id.screen_appointment);
            my_appointment = (TextView) findViewById(R.id.my_appointment);
            cancel = (TextView) findViewById(R.id.cancel);

            release_appointment.setOnClickListener(this);
            screen_appointment.setOnClickListener(this);
            my_appointment.setOnClickListener(this);
            cancel.setOnClickListener(this);
        }

        /**
         * Each option except cancel starts its page from the host activity and then dismisses the
         * dialog. Screening sends the parent's current sex and its content and time positions, so
         * that page opens on the filters in use. It uses request code 10, which is the code the
         * parent's onActivityResult checks for.
         */
        @Override
        public void onClick(View v) {
            if (v == release_appointment) {
                Helper.startActivity(getActivity(), FrgReleaseAppointment.class, TitleAct.class);
                dismiss();
            } else if (v == screen_appointment) {
                // Relies on this dialog having been shown from FrgAppointments' child fragment
                // manager; under any other host this cast fails.
                FrgAppointments frg = (FrgAppointments) getParentFragment();
                Helper.startActivityForResult(getActivity(), 10, FrgScreenAppointments.class, TitleAct.class, "sex", frg.sex, "content", frg.contentPosition, "time", frg.timePosition);
                dismiss();
            } else if (v == my_appointment) {
                Helper.startActivity(getActivity(), FrgMyAppointments.class, TitleAct.class);
                dismiss();
            } else if (v == cancel) {
                dismiss();
            }
        }
    }
}
