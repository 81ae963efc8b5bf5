/*
 * A red-packet list popup whose mode comes from the constructor: 0 shows upcoming packets, 1 shows
 * past ones, and any other value loads nothing. Both modes query with the "address" value from
 * LoginHelper. Mode 0 first loads once with this dialog as the response target. If that response
 * holds an empty list, the list view gets a placeholder background; otherwise the paged list is
 * configured and reloaded. Mode 1 configures and reloads the paged list at once.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHongbao;
import com.app.taoxin.login.LoginHelper;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetAheadRedPacketList;
import com.daltetia.fx.proto.apis.ApiMGetPastRedPacketList;

public class DiaHongBaoPop extends MDialog {
    public MPageListView mMPageListView;
    public Button btn_close;
    /**
     * Selects the list in loaddata: 0 for upcoming, 1 for past.
     */
    private int mtype = 0;
    /**
     * Stored so the response handler can reuse the same API object for the paged list.
     */
    ApiMGetAheadRedPacketList apiMGetAheadRedPacketList;

    public DiaHongBaoPop(Context context, int i) {
        super(context, R.style.transcutestyle);
        mtype = i;
    }

    public DiaHongBaoPop(Context context, int i, int theme) {
        super(context, theme);
        mtype = i;
    }

    public DiaHongBaoPop(Context context, int i, boolean flag, DialogInterface.OnCancelListener cancelListener) {
        super(context, flag, cancelListener);
        mtype = i;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_hongbao_pop);
        // The view lookup must come before loaddata, which uses mMPageListView.
        findVMethod();
        setCanceledOnTouchOutside(false);
        loaddata();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        btn_close = (Button) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(v -> DiaHongBaoPop.this.dismiss());
    }

    public void loaddata() {
        switch (mtype) {
            case 0:
                this.GetAheadRedPacketList();
                break;
            case 1:
                this.GetPastRedPacketList();
                break;
            default:
                break;
        }
    }

    private void GetAheadRedPacketList() {
        apiMGetAheadRedPacketList = ApisFactory.getApiMGetAheadRedPacketList();
        apiMGetAheadRedPacketList.setHasPage(true);
        // The string names the public method below that receives the response, so the two names
        // must match.
        apiMGetAheadRedPacketList.load(getContext(), this, "MGetAheadRedPacketList", LoginHelper.GetSPString("address"));
    }


    public void MGetAheadRedPacketList(Son son) {
        // A nonzero error or a null body leaves the list view unconfigured and empty.
        if (son.getError() == 0 && son.getBuild() != null) {
            if (((MRedPacketList) son.getBuild()).list.size() == 0) {
                // With no upcoming packets, a background image is shown and the list is never
                // bound or reloaded.
                mMPageListView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.tx_bj_hongbaojijiang));

            } else {
                // The format argument matches the mode: 0 for upcoming here, 1 for past below.
                mMPageListView.setDataFormat(new DfHongbao(0));
                // The list view then fetches pages itself through the same API, with the address
                // set again.
                mMPageListView.setApiUpdate(apiMGetAheadRedPacketList.set(LoginHelper.GetSPString("address")));
                mMPageListView.reload();
            }


        }
    }

    private void GetPastRedPacketList() {
        ApiMGetPastRedPacketList apiMGetPastRedPacketList = ApisFactory.getApiMGetPastRedPacketList();
        mMPageListView.setDataFormat(new DfHongbao(1));
        mMPageListView.setApiUpdate(apiMGetPastRedPacketList.set(LoginHelper.GetSPString("address")));
        mMPageListView.reload();
    }


}
