/*
 * Lists rebate orders in a paged list, filtered by a status tab and one optional day. loaddata
 * records the current status and date, turns the day into start and end times, and gives the list
 * a new data format and request before reloading it. Tab changes call loaddata with the stored
 * date. Message 1002 carries a date and calls it with the stored status, and message 1001 carries
 * the list response, whose counts become the tab labels.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClTbkorderdetails;
import com.app.taoxin.dialog.DialogClDatePick;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaoOrderList;

public class FrgClFanxianddan extends BaseFrg {
    public MPageListView clfanxianddan_mlistv;
    public RadioGroup clfanxianddan_radiog;
    public RadioButton clfanxianddan_rbtn_qbu, clfanxianddan_rbtn_yfkuan, clfanxianddan_rbtn_yjsuan, clfanxianddan_rbtn_ysxiao;
    public ImageView fanxianddan_imgv_rili, back;
    /**
     * Status sent with the request: -1 for all, and 1, 2 and 3 for the other three tabs, matching
     * the radio branches below.
     */
    private double type = -1;
    /**
     * Bare day last applied, or empty when there is no date filter.
     */
    private String time = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_fanxianddan);
        initView();
        loaddata(-1, "");
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        back = (ImageView) findViewById(R.id.back);
        fanxianddan_imgv_rili = (ImageView) findViewById(R.id.fanxianddan_imgv_rili);
        clfanxianddan_radiog = (RadioGroup) findViewById(R.id.clfanxianddan_radiog);
        clfanxianddan_rbtn_qbu = (RadioButton) findViewById(R.id.clfanxianddan_rbtn_qbu);
        clfanxianddan_rbtn_yfkuan = (RadioButton) findViewById(R.id.clfanxianddan_rbtn_yfkuan);
        clfanxianddan_rbtn_yjsuan = (RadioButton) findViewById(R.id.clfanxianddan_rbtn_yjsuan);
        clfanxianddan_rbtn_ysxiao = (RadioButton) findViewById(R.id.clfanxianddan_rbtn_ysxiao);
        clfanxianddan_mlistv = (MPageListView) findViewById(R.id.clfanxianddan_mlistv);

        clfanxianddan_radiog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.clfanxianddan_rbtn_qbu) {
                    loaddata(-1, time);
                } else if (checkedId == R.id.clfanxianddan_rbtn_yfkuan) {
                    loaddata(1, time);
                } else if (checkedId == R.id.clfanxianddan_rbtn_yjsuan) {
                    loaddata(2, time);
                } else if (checkedId == R.id.clfanxianddan_rbtn_ysxiao) {
                    loaddata(3, time);
                }
            }
        });

        fanxianddan_imgv_rili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns nothing here; a date only takes effect when disposeMsg
                // receives message 1002.
                DialogClDatePick pick = new DialogClDatePick(getActivity(),R.style.MDialog , 2);
                pick.show();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void loaddata(double type, String sty) {
        this.type = type;
        String sttime = sty;
        // A day D becomes the range D 00:00:00 to D 23:59:59, covering the whole day. An empty day
        // leaves both bounds empty.
        if (!sty.equals("")) {
            sttime = sttime + " 00:00:00";
        }
        String edtime = sty;
        if (!edtime.equals("")) {
            edtime = edtime + " 23:59:59";
        }
        // keep the bare date so that switching tabs can append the times again
        time = sty;
        // Each call installs a fresh format and request on the list before reloading, so the list
        // always reflects the latest status and day.
        clfanxianddan_mlistv.setDataFormat(new DfClTbkorderdetails());
        clfanxianddan_mlistv.setApiUpdate(ApisFactory.getApiV2MTaobaoOrderList().set(type, sttime, edtime));
        clfanxianddan_mlistv.reload();
    }

    @Override
    public void disposeMsg(int id, Object msg) {
        if (id == 1001) {
            // Each tab label is replaced by its count: a total of 12 shows as 12 on the all tab.
            clfanxianddan_rbtn_qbu.setText(((MTaobaoOrderList) msg).total + "");
            clfanxianddan_rbtn_yfkuan.setText(((MTaobaoOrderList) msg).paymentcnt + "");
            clfanxianddan_rbtn_yjsuan.setText(((MTaobaoOrderList) msg).settlemencnt + "");
            clfanxianddan_rbtn_ysxiao.setText(((MTaobaoOrderList) msg).canclecnt + "");
        } else if (id == 1002) {
            // A new date keeps the current status tab.
            loaddata(type, msg.toString());
        }
    }
}
