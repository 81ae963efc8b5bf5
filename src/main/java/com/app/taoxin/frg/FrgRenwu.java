/*
 * Lists the user's tasks. create sets LoadingShow, binds the paged list and requests the task
 * list. MyTasks wraps the returned list in an AdaRenwu adapter, and setActionBar installs a custom
 * header with a back action and title.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaRenwu;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTaskList;

public class FrgRenwu extends BaseFrg {
    public MPageListView lv_renwu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renwu);
        // Set before loaddata, so the flag is already true when the request is issued.
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        lv_renwu = (MPageListView) findViewById(R.id.lv_renwu);
    }

    public void loaddata() {
        getMyTasks();
    }

    private void getMyTasks() {
        ApisFactory.getApiMMyTasks().load(getActivity(), this, "MyTasks");
    }

    public void MyTasks(MTaskList taskList, Son son) {
        // The adapter is replaced only for a non-null reply with error code 0; otherwise the list
        // keeps whatever adapter it had.
        if (taskList != null && son.getError() == 0) {
            AdaRenwu adaRenwu = new AdaRenwu(getContext(), taskList.list);
            lv_renwu.setAdapter(adaRenwu);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Instead of calling super, this builds a new header, adds it to the action bar and wires
        // its back button to the activity.
        Headlayout head = new Headlayout(getContext());
        actionBar.addView(head);
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);
        head.setTitle("我的任务");
    }
}
