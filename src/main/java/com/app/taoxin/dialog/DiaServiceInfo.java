/*
 * A full-width dialog anchored to the bottom of the screen that lists rows in a ListView and has a
 * close button; callers supply the rows through setAdapter.
 */
package com.app.taoxin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.taoxin.R;
import com.mdx.framework.prompt.MDialog;

public class DiaServiceInfo extends MDialog {

    public ListView mListView;
    public Button btn_close;

    public DiaServiceInfo(Context context) {
        super(context, R.style.Dialog_G3X30);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_service_info);
        // Width MATCH_PARENT plus bottom gravity turns the dialog into a full-width sheet; the
        // attributes are written back so that the change takes effect.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        findVMethod();
    }

    private void findVMethod() {
        mListView = (ListView) findViewById(R.id.mListView);
        btn_close = (Button) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(V -> {
            dismiss();
        });
    }

    /**
     * mListView is assigned only in create, through findVMethod, so this works only after the
     * dialog has been created (for example after show()); before that mListView is null.
     */
    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

}
