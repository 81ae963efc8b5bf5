/*
 * Shows a paged list of the user's orders, filtered by a date range, with an order count and
 * estimated commission summary. create reads an optional time extra from the launching Intent and
 * calls loaddata. loaddata sets the date label, builds the order-list API call for that range and
 * reloads the MPageListView. Messages to disposeMsg drive later updates: 1002 carries a newly
 * picked date to reload with, and 1001 carries an MTaobaoOrderList whose count and commission fill
 * the summary text.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClTbkorderdetails;
import com.app.taoxin.dialog.DialogClDatePick;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaoOrderList;

public class FrgClTbkorderdtails extends BaseFrg {
    public ImageView tbkorderdetails_imgv_date;
    public ImageView back;
    public TextView tbkorderdetails_tv_date;
    public TextView tbkorderdetails_tv_ddan;
    public MPageListView tbkorderdetails_mlistv;
    //  查询时间
    private String time;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tbkorderdtails);
        time = getActivity().getIntent().getStringExtra("time");
        initView();
        // A missing extra becomes an empty string before loaddata, which calls equals and split on
        // it and would throw on null.
        if (time==null){
            time="";
        }
        loaddata(time);
    }
    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        back = ((ImageView) findViewById(R.id.back));
        tbkorderdetails_tv_date = ((TextView) findViewById(R.id.tbkorderdetails_tv_date));
        tbkorderdetails_tv_ddan = ((TextView) findViewById(R.id.tbkorderdetails_tv_ddan));
        tbkorderdetails_imgv_date = ((ImageView) findViewById(R.id.tbkorderdetails_imgv_date));
        tbkorderdetails_mlistv = (MPageListView) findViewById(R.id.tbkorderdetails_mlistv);

        tbkorderdetails_imgv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间dialog
                new DialogClDatePick(getActivity(),R.style.MDialog, 1).show();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }
    /**
     * Accepts an empty string for all orders, a year-month value for a whole month, or a full
     * year-month-day value for one day, with dashes as separators.
     */
    public void loaddata(String str) {
        //设置查询时间
        tbkorderdetails_tv_date.setText(str);
        tbkorderdetails_mlistv.setDataFormat(new DfClTbkorderdetails());

        //时间为空时查询全部，否则按时间查询
        if (str.equals("")){
            // The empty-time branch passes empty start and end strings to ask for all orders;
            // every branch passes the same -1D first argument.
            tbkorderdetails_mlistv.setApiUpdate(ApisFactory.getApiV2MTaobaoOrderList().set(-1D, "", ""));
        }else {
            if (str.split("-").length<3){
                //只有年月时查询整月
                String memo=F.getLastDayOfMonth(Integer.valueOf(str.split("-")[0]),Integer.valueOf(str.split("-")[1]));
                tbkorderdetails_mlistv.setApiUpdate(ApisFactory.getApiV2MTaobaoOrderList().set(-1D,str+"-01 00:00:00",memo+" 23:59:59"));
            }else{
                // A full date becomes a single-day range from 00:00:00 to 23:59:59.
                tbkorderdetails_mlistv.setApiUpdate(ApisFactory.getApiV2MTaobaoOrderList().set(-1D,str+" 00:00:00",str+" 23:59:59"));
            }
        }

        // reload sends the request using the API and data format set above.
        tbkorderdetails_mlistv.reload();
    }
    @Override
    public void disposeMsg(int key_type, Object obj) {
        if (key_type== 1001){
            tbkorderdetails_tv_ddan.setText("订单："+((MTaobaoOrderList)obj).nowStateCnt+"笔  预估佣金："+((MTaobaoOrderList)obj).nowStateCommission+"元");
        }else if (key_type==1002){
            //选择的时间
            loaddata(obj.toString());
        }
    }
}
