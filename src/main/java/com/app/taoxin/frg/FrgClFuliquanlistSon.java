/*
 * Fills one paged list from a mode number: modes 0 and 1 load coupon detail rows for the id with
 * two row formats, mode 2 loads stores for the id near F.lat/F.lng, and message 1010 swaps in a
 * goods list. The id and starting mode travel through the fragment arguments. Only mode 0 loads on
 * creation; other modes wait for a 1111 message or a tap on the cancel image.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClDuihuanma;
import com.app.taoxin.dataformat.DfClFuliquanSjia;
import com.app.taoxin.dataformat.DfFoliquanDhzx;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

@SuppressLint("ValidFragment")
public class FrgClFuliquanlistSon extends BaseFrg {

    public MPageListView fuliquanlist_son_mlistv;
    /**
     * Kept as a double because loaddata and the 1111 message compare and parse the mode as a
     * double, while the arguments hold it as an int.
     */
    public double type = 0;
    /**
     * Written only by message 1003 and read only by the 1010 branch; it stays 0 until a 1003
     * arrives.
     */
    private double isGuanying = 0;

    public ImageView foliquanlist_mimgv_cancle;
    public String strId;

    @SuppressLint("ValidFragment")
    public FrgClFuliquanlistSon(String strId, int type) {
        this.type = type;
        this.strId = strId;
        Bundle args = new Bundle();
        args.putString("strId", strId);
        args.putInt("type", type);
        setArguments(args);
    }

    public FrgClFuliquanlistSon() {
    }

    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_fuliquanlist_son);
        // The arguments must be set here, since create takes the id and mode from nowhere else.
        strId = getArguments().getString("strId");
        type = getArguments().getInt("type");
        initView();
        // Any other starting mode leaves the list empty until something calls loaddata.
        if (type == 0)
          loaddata(type, strId);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        fuliquanlist_son_mlistv = (MPageListView) findViewById(R.id.fuliquanlist_son_mlistv);
        foliquanlist_mimgv_cancle = (ImageView) findViewById(R.id.foliquanlist_mimgv_cancle);
        foliquanlist_mimgv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel image always switches to the store list, mode 2, for the same id.
                loaddata(2, strId);
            }
        });
    }

    public void loaddata(double type, String id) {
        // Drops existing rows first so the new row format is not shown over stale items.
        hasCount();
        // A mode other than 0, 1 or 2 clears the list and loads nothing.
        if (type == 0) {
            foliquanlist_mimgv_cancle.setVisibility(View.INVISIBLE);
            fuliquanlist_son_mlistv.setDataFormat(new DfClDuihuanma(0));
            fuliquanlist_son_mlistv.setApiUpdate(ApisFactory.getApiV2MUserUnionCouponDetailList().set(id, type));
            fuliquanlist_son_mlistv.reload();
        } else if (type == 1) {
            foliquanlist_mimgv_cancle.setVisibility(View.INVISIBLE);
            fuliquanlist_son_mlistv.setDataFormat(new DfClDuihuanma(1));
            fuliquanlist_son_mlistv.setApiUpdate(ApisFactory.getApiV2MUserUnionCouponDetailList().set(id, type));
            fuliquanlist_son_mlistv.reload();
        } else if (type == 2) {
            foliquanlist_mimgv_cancle.setVisibility(View.VISIBLE);
            fuliquanlist_son_mlistv.setDataFormat(new DfClFuliquanSjia());
            fuliquanlist_son_mlistv.setApiUpdate(ApisFactory.getApiV2MStoreUnionCouponStoreList().set(id, F.lat, F.lng));
            fuliquanlist_son_mlistv.reload();
        }


    }

    public void hasCount() {
        if (fuliquanlist_son_mlistv.getAdapter() != null) {
            if (fuliquanlist_son_mlistv.getAdapter().getCount() > 0) {
                fuliquanlist_son_mlistv.setAdapter(null);
            }
        }
    }

    public void disposeMsg(int what, Object obj) {
        if (what == 1003) {
            // obj is parsed from its string form, so it must print as a number; for example "1"
            // gives 1.0.
            isGuanying = Double.valueOf(obj.toString());
        } else if (what == 1010) {
            // The row format takes the flag from the last 1003 message, so that message must come
            // first for the flag to apply.
            fuliquanlist_son_mlistv.setDataFormat(new DfFoliquanDhzx(strId, isGuanying));
            fuliquanlist_son_mlistv.setApiUpdate(com.daltetia.common.proto.ApisFactory.getApiV2MStoreUnionGoodsList().set(strId, obj.toString(), F.lat, F.lng));
            fuliquanlist_son_mlistv.reload();
        } else if (what == 1111) {
            // Lets another screen choose the mode; for example "2" reloads with the store list.
            loaddata(Double.valueOf(obj.toString()), strId);
        }
    }

}
