/*
 * Shows a paged list of one store's goods, lets the user pick some, and asks the server for share
 * content for the picked ones. The store id comes from the host activity's intent extra "mid" in
 * loaddata, which sets up the list's request and its DfShareGoods data format before reloading it.
 * Tapping the share button reads the selection from that data format as a comma-joined id string
 * and sends it. The ShareGoods callback then opens sharing with the returned message.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfShareGoods;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

import java.util.List;

public class FrgShareGoods extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_share_goods);
        initView();
        loaddata();
    }


    @Override
    public void disposeMsg(int whatwhat, Object data) {
        super.disposeMsg(whatwhat, data);
        switch (whatwhat) {
            // Message 1 only redraws the rows from the adapter's current data; nothing is fetched
            // again.
            case 1:
                ((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
                break;
        }
    }


    public MPageListView mMPageListView;
    public Button btn_share;
    private String mid;

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        btn_share = (Button) findViewById(R.id.btn_share);
        btn_share.setOnClickListener(this);
    }

    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreGoods(mid);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_share) {
            // An empty string or a lone comma both mean nothing is selected, so the user gets a
            // prompt and no request is sent.
            if (((DfShareGoods) mMPageListView.getDataFormat()).GetCartIds().equals("") ||
                    ((DfShareGoods) mMPageListView.getDataFormat()).GetCartIds().equals(",")) {
                Helper.toast("请选择要推广的商品", getContext());
                return;
            }
            getShareGoods(((DfShareGoods) mMPageListView.getDataFormat()).GetCartIds());
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout headlayout = new Headlayout(getContext());
        actionBar.addView(headlayout);
        headlayout.goBack(getActivity());
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setTitle("推广产品");
    }


    private void getStoreGoods(String mid) {
        ApiMStoreGoodsList storeGoodsList = ApisFactory.getApiMStoreGoodsList();
        storeGoodsList.set(mid, 0.0);
        // The request and the data format are both set before reload, so the reload pulls its
        // first page with this store id and parses the rows as DfShareGoods.
        mMPageListView.setApiUpdate(storeGoodsList);
        mMPageListView.setDataFormat(new DfShareGoods());
        mMPageListView.reload();
    }


    private void getShareGoods(String cartIds) {
        // The third argument matches the name of the ShareGoods method below, which takes the
        // reply.
        ApisFactory.getApiMShareGoods().load(getActivity(), this, "ShareGoods", cartIds);
    }

    public void ShareGoods(MRet ret, Son son) {
        // Sharing starts only when a reply exists, the transport reports no error and the server
        // code is 0; in every other case nothing happens and the user sees no message.
        if (ret != null && son.getError() == 0) {
            if (ret.code == 0)
                F.getShare(getContext(), ret.msg);
        }
    }

    /**
     * Joins the strings with commas and drops empty ones; the flag holds back the comma before the
     * first kept item. Example: ["7", "", "9"] gives "7,9"; an empty list gives "" and a null list
     * gives null.
     */
    public static String listToString(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        for (String string : stringList) {
            if (string.equals("")) continue;
            if (flag) {
                result.append(",");
            } else {
                flag = true;
            }
            result.append(string);
        }
        return result.toString();
    }

}
