/*
 * Shows the check-in page as a one-row list and acts on messages from that row and its dialogs.
 * Each message carrying sign-in data is first stored in data, then opens the pay sheet, the missed
 * dialog or the success dialog. The pay sheet calls addOrder with the chosen type, and addOrder
 * asks the server to create the sign-up order. V2MDKJoinTopay then either finishes at once for a
 * balance payment or hands the server's order id to Alipay, whose result comes back through
 * payHandler. A completed sign-up shows the sign-up dialog and rebuilds the list.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClDaka;
import com.app.taoxin.dialog.ClDakaZhifuDialog;
import com.app.taoxin.dialog.CldkbaomingDialog;
import com.app.taoxin.dialog.CldkchenggongDialog;
import com.app.taoxin.dialog.CldkguoshiDialog;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MUserSignData;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in tab of the home screen: the ClDaka page (pool, sign-up, check-in, rankings). Messages
 * from it: 1001 pay for the next challenge, 1003 latest sign-in data (or "" after a login: reload),
 * 1004 yesterday's check-in was missed, 1005 checked in. The sign-up is paid from the pay sheet
 * (5 balance, 3 WeChat, 1 Alipay).
 */
public class FrgClDaka extends BaseFrg {
    public ListView cldaka_listv;
    private MUserSignData data;
    private ClDakaZhifuDialog zhifuDialog;
    private String payType;
    /**
     * aliPay sends 1 when the wallet reports paid and 0 otherwise, so only what == 1 counts as
     * signed up.
     */
    private final Handler payHandler = new Handler(m -> {
        if (m.what == 1) signedUp();
        else Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
        return true;
    });

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_cl_daka);
        cldaka_listv = (ListView) findViewById(R.id.cldaka_listv);
        loaddata();
    }

    /**
     * The adapter gets a list holding one empty string, so the page renders as exactly one row;
     * reloading replaces the adapter, which rebuilds that row.
     */
    public void loaddata() {
        List<String> list = new ArrayList<>();
        list.add("");
        cldaka_listv.setAdapter(new AdaClDaka(getContext(), list));
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // A 1003 without sign-in data, such as the empty string FrgClDakabuy sends after paying,
        // only reloads; messages that carry data are branched on below.
        if (type == 1003 && !(obj instanceof MUserSignData)) {
            loaddata();
        } else if (obj instanceof MUserSignData) {
            // Stored before branching so payOrder, the dialogs and later V2MDKJoinTopay all use
            // the latest sign-in data; a 1003 that carries data only updates it.
            data = (MUserSignData) obj;
            if (type == 1001) payOrder();
            else if (type == 1004) new CldkguoshiDialog(getContext(), R.style.MDialog).clShow(this, data);
            else if (type == 1005) new CldkchenggongDialog(getContext(), R.style.MDialog).clShow(this, data);
        }
    }

    /** Opens the pay sheet for the next challenge's sign-up. */
    public void payOrder() {
        // Without sign-in data there is no price to charge, so the sheet is not opened.
        if (data == null) return;
        zhifuDialog = new ClDakaZhifuDialog(getContext(), R.style.MDialog);
        zhifuDialog.show();
        zhifuDialog.setData(this, data.price);
    }

    /** Called by the pay sheet with the chosen pay type. */
    public void addOrder(String payType) {
        this.payType = payType;
        // payType is stored before the request because V2MDKJoinTopay reads it to choose how to
        // finish; the type string goes to the server as a double, e.g. "5" becomes 5.0.
        ApisFactory.getApiV2MDKJoinTopay().load(getContext(), this, "V2MDKJoinTopay", Double.valueOf(payType));
    }

    public void V2MDKJoinTopay(Son son) {
        // On an error response nothing happens and the pay sheet stays open, so the user can try
        // again.
        if (son.getError() == 0) {
            zhifuDialog.dismiss();
            // Balance (5) is settled by the server call itself, so the sign-up completes here;
            // Alipay (1) still has to pay the order id from msg at data.price.
            if ("5".equals(payType)) signedUp();
            else if ("1".equals(payType)) FrgClPayinfo.aliPay(getActivity(), ((MRet) son.getBuild()).msg, data.price, "/payDkSignNotify.do", payHandler);
            else Toast.makeText(getContext(), "该支付方式不可用，请选择其他支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared end of the balance path and the Alipay path.
     */
    private void signedUp() {
        new CldkbaomingDialog(getContext(), R.style.MDialog).clShow(data);
        loaddata();
    }
}
