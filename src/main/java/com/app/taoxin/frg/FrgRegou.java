/*
 * Inflates its layout and binds a header and a paged list view. loaddata is empty, so the list
 * gets no adapter or data here.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.MPageListView;

public class FrgRegou extends BaseFrg {
    public Headlayout head;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_regou);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {

    }
}
