/*
 * Shows either the current or the past red packet list in a transparent window, chosen by the int
 * extra "type" on the hosting activity's intent (0 current, 1 past, default 0). create sets the
 * layout, theme and background, reads the type, binds the list and the close button, then loads.
 * For the current list, each successful load sends its first packet with code 108 to
 * FrgHongbaoMain through Frame.HANDLES.sentAll. Message 103 reruns the same loader so other
 * screens can refresh this list.
 */
package com.app.taoxin.frg;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHongbao;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MRedPacket;
import com.daltetia.fx.proto.MRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetAheadRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetPastRedPacketList;

/** 红包弹出详情 **/
public class FrgHongbaoPop extends BaseFrg {
    public MPageListView mMPageListView;
    public Button btn_close;
    private int mtype = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_hongbao_pop);
        getActivity().setTheme(R.style.transcutestyle);
        // Color 0 is fully transparent in ARGB, so the screen behind shows around the layout.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // A type other than 0 or 1 matches neither case below, so no list is loaded.
        mtype = getActivity().getIntent().getIntExtra("type", 0);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) { // 详见handler
        // Only code 103 is handled, and all other codes are ignored.
        switch (what) {
            case 103:  //刷一下页面
                switch (mtype) {
                    case 0:
                        GetAheadRedPacketList();
                        break;
                    case 1:
                        GetPastRedPacketList();
                        break;
                }


                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        btn_close = (Button) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(ocl);
    }

    public void loaddata() {
        // The top offset and transparent dividers of height j12dp space out the cards.
        mMPageListView.setTop((int) getResources().getDimension(R.dimen.j7dp));
        mMPageListView.setDivider(new ColorDrawable(0));
        mMPageListView.setDividerHeight((int) getResources().getDimension(R.dimen.j12dp));
        switch (mtype) {
            case 0://本期红包
                GetAheadRedPacketList();
                break;

            case 1://过往红包
                GetPastRedPacketList();
                break;
        }
    }

    /**
     * 本期红包
     **/
    private void GetAheadRedPacketList() {
        // A new API object is built on each call, so a 103 refresh queries again with the address
        // currently stored by LoginHelper.
        ApiMGetAheadRedPacketList apiMGetAheadRedPacketList = ApisFactory.getApiMGetAheadRedPacketList();
        // DfHongbao(0) formats rows for the current list, while the past list uses DfHongbao(1).
        mMPageListView.setDataFormat(new DfHongbao(0));
        mMPageListView.setApiUpdate(apiMGetAheadRedPacketList.set(LoginHelper.GetSPString("address")));
        // The listener is replaced on every call, so only one forwards results.
        mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onReload() {
            }

            @Override
            public void onDataLoaded(Son son) {
                if (son.getError() == 0 && son.getBuild() != null) {
                    MRedPacketList mRedPacketList = (MRedPacketList) son.getBuild();
                    // An empty list sends nothing, and only the first packet is forwarded.
                    if (mRedPacketList.list.size() > 0) {
                        MRedPacket mRedPacket = mRedPacketList.list.get(0);
                        Frame.HANDLES.sentAll("FrgHongbaoMain", 108, mRedPacket);//刷详情
                    }

                }
            }
        });
        mMPageListView.reload();
    }

    /**
     * 过往红包
     **/
    private void GetPastRedPacketList() {
        ApiMGetPastRedPacketList apiMGetPastRedPacketList = ApisFactory.getApiMGetPastRedPacketList();
        mMPageListView.setDataFormat(new DfHongbao(1));
        // No OnDataLoaded is set here, so past lists forward nothing to FrgHongbaoMain.
        mMPageListView.setApiUpdate(apiMGetPastRedPacketList.set(LoginHelper.GetSPString("address")));
        mMPageListView.reload();
    }


    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    // finish closes the whole hosting activity, not only this view.
                    finish();
                    break;
            }
        }
    };
}
