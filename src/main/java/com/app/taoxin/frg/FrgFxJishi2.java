/*
 * Calls the base create before setting layout frg_fx_jishiss, looks up btn_testPush and passes
 * clicks to BaseFrg. loadData has an empty body.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.taoxin.R;

public class FrgFxJishi2 extends BaseFrg {

    private Button btn_testPush;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);

        setContentView(R.layout.frg_fx_jishiss);

        initView();
        loadData();
    }

    private void initView() {

        btn_testPush = (Button) findViewById(R.id.btn_testPush);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void loadData() {
    }
}
