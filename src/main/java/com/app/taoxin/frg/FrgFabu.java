/*
 * Inflates frg_fabu and titles its own Headlayout once that view is found.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;

public class FrgFabu extends BaseFrg {
    public Headlayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fabu);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
    }

    public void loaddata() {
        head.setTitle("发布");
    }

}
