/*
 * Lists the user's messages and lets the user clear them all. init sets the title and a delete
 * button, attaches an empty view and starts the first load; getMsg puts each loaded list into a
 * new adapter, and delMsg, which receives the clear reply, loads the list again so the screen
 * shows what remains.
 */
package com.daltetia.social.shaiyishai.frg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareMessageList;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.adapter.MsgAdapter;
import com.daltetia.social.shaiyishai.widget.MHeadView;

public class MsgFrg extends MFragment {

    private MHeadView headview;
    private MPageListView listview;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_msg);
        init();
    }

    private void init() {
        headview = (MHeadView) findViewById(R.id.headview);
        headview.setTitle("消息");
        headview.addButton(R.drawable.sj_bt_sc_n, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("清空所有消息？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button sends the clear request; its reply goes to
                        // delMsg.
                        ApisFactory.getApiSShareMessageDel().load(getContext(), MsgFrg.this, "delMsg");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        listview = (MPageListView) findViewById(R.id.listview);
        // The empty view is put into the list's parent here, so it is part of the layout when
        // setEmptyView shows it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_empty_msg, null);
        ((ViewGroup) listview.getParent()).addView(view);
        listview.setEmptyView(view);
        ApisFactory.getApiSShareMessageList().load(getContext(), MsgFrg.this, "getMsg");
    }

    public void getMsg(Son son) {
        // A failed or empty reply leaves the current list as it is.
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareMessageList messageList = (SShareMessageList) son.getBuild();
            // Each load replaces the adapter rather than updating the old one.
            listview.setAdapter(new MsgAdapter(getContext(), messageList.message));
        }
    }

    public void delMsg(Son son) {
        // Reloads only after a successful reply; the new list comes back through getMsg.
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            ApisFactory.getApiSShareMessageList().load(getContext(), MsgFrg.this, "getMsg");
        }
    }
}
