/*
 * Shows the user's pay-at-store orders and handles deleting and refunding them. Messages drive
 * both actions: code 5 deletes an order through the delete API, and 1011 remembers an order and
 * opens the refund dialog. Code 1012 carries the entered refund amount, which is checked against
 * the order's paid amount before the refund request is sent. Server replies come back to the
 * methods whose names match the strings passed to load. A successful delete removes the remembered
 * order from the adapter, and a successful refund reloads the whole list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaMyToStorePay;
import com.app.taoxin.dataformat.DfMyToStorePay;
import com.app.taoxin.dialog.DaodianfuTkDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MDirectOrder;
import com.daltetia.fx.proto.apis.ApiMDeleteDirectOrder;
import com.daltetia.fx.proto.apis.ApiMGetDirectOrderList;

public class FrgMyToStorePay extends FrgBaseListview {
    ApiMGetDirectOrderList apiMGetDirectOrderList;
    ApiMDeleteDirectOrder apiMDeleteDirectOrder;
    /**
     * Order last sent for deletion; if a second delete is sent before the first reply arrives,
     * this field is overwritten.
     */
    MDirectOrder mDirectOrder;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        daodianfuTkDialog = new DaodianfuTkDialog(getActivity(), R.style.MyDialog);
    }

    public DaodianfuTkDialog daodianfuTkDialog;
    /**
     * Order chosen for refund by message 1011; message 1012 is ignored while this is null.
     */
    public MDirectOrder mRebakitem;

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 5:
                mDirectOrder = (MDirectOrder) obj;
                apiMDeleteDirectOrder.load(getContext(), this, "MDeleteDirectOrder", mDirectOrder.id);
                break;
            case 1011:
                mRebakitem = (MDirectOrder) obj;
                daodianfuTkDialog.show();
                break;
            case 1012:
                if (mRebakitem != null) {
                    String rebakprice = obj.toString();
                    // Both values are parsed as doubles. For example, pay 50 with an entry of 60
                    // shows the toast and keeps the dialog open, while 50 is accepted; non-numeric
                    // text makes Double.valueOf throw NumberFormatException.
                    if (Double.valueOf(rebakprice) > Double.valueOf(mRebakitem.pay)) {
                        Toast.makeText(getActivity(), "退款金额不能超过实付金额", Toast.LENGTH_LONG).show();
                        return;
                    }
                    daodianfuTkDialog.dismiss();
                    ApisFactory.getApiMV2DirectOrderBack().load(getActivity(), this, "MV2DirectOrderBack", mRebakitem.id, Double.valueOf(rebakprice));
                }
                break;
        }
    }

    /**
     * Called with the refund reply; on error 0 it confirms and calls loaddata, which recreates the
     * API objects and reloads the list.
     */
    public void MV2DirectOrderBack(Son son) {
        if (son.getError() == 0) {
            MRet ret = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
            loaddata();

        }
    }

    /**
     * Removes by object match, so the list must still hold the order instance that was sent for
     * deletion; a reply with no body changes nothing.
     */
    public void MDeleteDirectOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet mtet = (MRet) son.getBuild();
                AdaMyToStorePay adapter = (AdaMyToStorePay) mMPageListView.getListAdapter();
                adapter.getList().remove(mDirectOrder);
                adapter.notifyDataSetChanged();
                Helper.toast("删除成功", getContext());
            }
        }
    }

    @Override
    public void loaddata() {
        // Both API objects are created here, so message 5 relies on loaddata having already run.
        apiMGetDirectOrderList = ApisFactory.getApiMGetDirectOrderList();
        apiMDeleteDirectOrder = ApisFactory.getApiMDeleteDirectOrder();
        // Row spacing comes from the j5dp dimension, cut to whole pixels by the int cast.
        mMPageListView.setDividerHeight((int) (getContext().getResources().getDimension(R.dimen.j5dp)));
        mMPageListView.setDataFormat(new DfMyToStorePay());
        mMPageListView.setApiUpdate(apiMGetDirectOrderList.set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar ab, Context ctx) {
        super.setActionBar(ab, ctx);
    }
}
