/*
 * Shows the act_start layout and keeps a reference to its mLinearLayout view; create binds it
 * before calling loaddata.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.app.taoxin.R;

public class ActStart extends BaseAct {
    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }

    public void loaddata() {
    }


}
