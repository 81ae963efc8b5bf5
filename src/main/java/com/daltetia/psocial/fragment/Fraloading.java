/*
 * Shows the start layout and at once opens FraMain hosted in IndexAct.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;

public class Fraloading extends MFragment {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        // A zero delay still defers the start until create has returned and the handler's queue
        // reaches this task.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Helper.startActivity(getContext(), FraMain.class, IndexAct.class);
            }
        }, 0);

    }

}
