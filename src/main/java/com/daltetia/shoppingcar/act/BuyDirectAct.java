/*
 * Shows the act_buydirect layout and nothing else; initView is empty and create does not call it.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;

import com.mdx.framework.activity.MActivity;
import com.daltetia.shoppingcar.R;

public class BuyDirectAct extends MActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_buydirect);

    }

    public void initView() {
    }
}
