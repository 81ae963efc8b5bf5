/*
 * Lists dating posts in a paged view filtered by sex, content and time, with a header view filled
 * from a focus list request. The action bar button opens MyDialog at the bottom of the screen. Its
 * filter option starts a filter screen with request code 10 and the current filter values.
 * onActivityResult reads the chosen values back, maps the positions to strings from
 * AppointmentConfig, and calls loaddata again to reload the list.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.item.YuehuiTop;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSSocialDateSearch;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.social.shaiyishai.frg.MDialogFragment;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.dataformat.DfAppointmentPeople;
import com.daltetia.social.yuehui.frg.FrgMyAppointments;
import com.daltetia.social.yuehui.frg.FrgReleaseAppointment;
import com.daltetia.social.yuehui.frg.FrgScreenAppointments;

import java.util.HashMap;

public class FrgYueHui extends BaseFrg {

    /**
     * The header's tag holds a YuehuiTop, which SSocialFocusList fills once the focus list
     * arrives.
     */
    private View view_top;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_appointments);
        initView();
        loaddata();
    }


    /**
     * 标题栏
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setTitle("约会");
        TextView tv = new TextView(getContext());
        tv.setBackgroundResource(R.drawable.yh_bt_gengduo_n);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog myDialog = new MyDialog();
                // Showing the dialog through this fragment's child manager makes this fragment its
                // parent, which MyDialog relies on when it calls getParentFragment.
                myDialog.setGravity(Gravity.BOTTOM).show(FrgYueHui.this.getChildFragmentManager(),null);
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.A));
        actionBar.addButton(tv);
    }

    public MPageListView listview;
    public ImageButton btn_release_appointment;
    private TextView release_appointment;
    private TextView screen_appointment;
    private TextView my_appointment;
    private TextView cancel;
    /**
     * A single API object is kept. Each call to loaddata sets its parameters again before
     * reloading.
     */
    private ApiSSocialDateSearch apiSSocialDateSearch = ApisFactory.getApiSSocialDateSearch();

    private void initView() {
        listview = (MPageListView) findViewById(R.id.listview);
        btn_release_appointment = (ImageButton) findViewById(R.id.btn_release_appointment);
        btn_release_appointment.setOnClickListener(this);
        View myPopupWindow = LayoutInflater.from(getContext()).inflate(R.layout.popup_window, null);
        release_appointment = (TextView) myPopupWindow.findViewById(R.id.release_appointment);
        screen_appointment = (TextView) myPopupWindow.findViewById(R.id.screen_appointment);
        my_appointment = (TextView) myPopupWindow.findViewById(R.id.my_appointment);
        cancel = (TextView) myPopupWindow.findViewById(R.id.cancel);
        release_appointment.setOnClickListener(this);
        screen_appointment.setOnClickListener(this);
        my_appointment.setOnClickListener(this);
        cancel.setOnClickListener(this);


        // The header is built and added before loaddata attaches the list data.
        view_top = YuehuiTop.getView(getContext(), null);
        listview.addHeaderView(view_top);
    }

    /**
     * -1 is both the starting value and the default read back when a result carries no sex extra.
     * Positions 0 map to the empty content and time strings.
     */
    private double sex = -1;
    private String content = "";
    private String time = "";
    private int contentPosition = 0;
    private int timePosition = 0;
    public void loaddata() {
        // The current filters go in first. The last three arguments are always null, null and "".
        apiSSocialDateSearch.set(sex,content,time,null,null,"");
        listview.setApiUpdate(apiSSocialDateSearch);
        listview.setDataFormat(new DfAppointmentPeople());
        listview.reload();
        // The response arrives in SSocialFocusList.
        ApisFactory.getApiSSocialFocusList().load(getContext(), this, "SSocialFocusList", 16d);
    }

    public void SSocialFocusList(Son son){
        // The body is passed as is to the YuehuiTop stored in the header's tag.
        MFocusList m = (MFocusList) son.getBuild();
        ((YuehuiTop)view_top.getTag()).set(m);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_release_appointment){
            Helper.startActivity(getContext(),FrgReleaseAppointment.class,TitleAct.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data returns early and leaves every filter as it was.
        if (data == null) {
            return;
        }
        if (requestCode == 10) {
            // The int extra is stored in the double field. Without a sex extra it falls back to
            // -1.
            sex = data.getIntExtra("sex",-1);
            contentPosition = data.getIntExtra("content",0);
            timePosition = data.getIntExtra("time",0);
            // Position 0 clears the filter. Any other position indexes the config array: for
            // example, contentPosition 2 gives appointmentContent[2].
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
            loaddata();
        }
    }

    /**
     * Public and static, so the fragment manager can show it; it reads the filter fields of the
     * fragment that shows it.
     */
    @SuppressLint("ValidFragment")
    public static class MyDialog extends MDialogFragment implements View.OnClickListener {
        private TextView release_appointment;
        private TextView screen_appointment;
        private TextView my_appointment;
        private TextView cancel;
        @Override
        protected void create(Bundle savedInstanceState) {
            // Only the layout is set here; init then looks up its four options inside it.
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

        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.release_appointment) {
                Helper.startActivity(getActivity(),FrgReleaseAppointment.class,TitleAct.class);
                dismiss();
            }else if(v.getId() ==R.id.screen_appointment) {
                // This cast holds because FrgYueHui shows the dialog through
                // getChildFragmentManager. As a nested class, the dialog can read the private
                // filter fields.
                final FrgYueHui frg = (FrgYueHui) getParentFragment();
                // Request code 10 matches the check in onActivityResult. The map sends the current
                // sex and positions so the filter screen starts from them.
                Helper.startActivityForResult(getActivity(),10,FrgScreenAppointments.class,TitleAct.class,
                        new HashMap<String,Object>(){
                            {
                                put("sex",frg.sex);
                                put("content",frg.contentPosition);
                                put("time",frg.timePosition);
                            }
                        });
                dismiss();
            }else if(v.getId() ==R.id.my_appointment) {
                // Unlike the other options, this one does not dismiss the dialog.
                Helper.startActivity(getActivity(),FrgMyAppointments.class,TitleAct.class);
            }else if(v.getId() ==R.id.cancel) {
                dismiss();
            }
        }
    }
}
