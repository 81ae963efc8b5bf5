/*
 * Inflates the act_shoppingcar layout as an MFragment, then calls initView and loadData in that
 * order, and implements View.OnClickListener.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.mdx.framework.activity.MFragment;

public class ShoppingCarAct2 extends MFragment implements View.OnClickListener {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_shoppingcar);
        initView();
        loadData();
    }

    private void initView() {

    }

    private void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

}
