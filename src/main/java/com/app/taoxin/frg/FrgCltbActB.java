/*
 * Inflates its layout and finds its paged list. loaddata is empty, so the list gets no data format
 * or request here.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.mdx.framework.widget.MPageListView;

public class FrgCltbActB extends BaseFrg {

    public MPageListView cltbact_mlstv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_act_b);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        cltbact_mlstv = (MPageListView) findViewById(R.id.cltbact_mlstv);

    }

    public void loaddata() {
    }
}
