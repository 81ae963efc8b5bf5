/*
 * Runs the same current or past red packet list logic as FrgHongbaoPop, but as a list fragment
 * placed inside another screen, taking its type from its arguments. loaddata sets the spacing and
 * picks the current (0) or past (1) loader. Message 103 reruns that loader, and current loads
 * forward their first packet to FrgHongbaoMain with code 108.
 */
package com.app.taoxin.frg;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHongbao;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MRedPacket;
import com.daltetia.fx.proto.MRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetAheadRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetPastRedPacketList;

public class FrgHongbaoSon extends FrgBaseListview {
    private int mtype = 0;
    @Override
    protected void create(Bundle savedInstanceState) {
        // mtype is read before super.create, so it is already set whenever the base setup runs.
        mtype = getArguments().getInt("type", 0);
        super.create(savedInstanceState);
    }

    @Override
    public void disposeMsg(int what, Object msg) { // 详见handler
        // Only 103 triggers a refresh, and a type outside 0 and 1 does nothing.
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

    @Override
    public void loaddata() {
        // The top offset j7dp and transparent dividers of height j12dp space out the cards.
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
        ApiMGetAheadRedPacketList apiMGetAheadRedPacketList = ApisFactory.getApiMGetAheadRedPacketList();
        // The argument to DfHongbao selects the row format: 0 for current packets here and 1 for
        // past ones.
        mMPageListView.setDataFormat(new DfHongbao(0));
        mMPageListView.setApiUpdate(apiMGetAheadRedPacketList.set(LoginHelper.GetSPString("address")));
        mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onReload() {
            }

            @Override
            public void onDataLoaded(Son son) {
                if (son.getError() == 0 && son.getBuild() != null) {
                    MRedPacketList mRedPacketList = (MRedPacketList) son.getBuild();
                    // Nothing is sent for an empty list, and only element 0 reaches
                    // FrgHongbaoMain.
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
        // Builds a fresh API object each time, bound to the stored address.
        mMPageListView.setDataFormat(new DfHongbao(1));
        mMPageListView.setApiUpdate(apiMGetPastRedPacketList.set(LoginHelper.GetSPString("address")));
        // The past list sets no OnDataLoaded, so its loads forward nothing.
        mMPageListView.reload();
    }


}
