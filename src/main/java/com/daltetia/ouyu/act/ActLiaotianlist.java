/*
 * Activity that shows the act_liaotianlist layout and keeps a reference to its content frame;
 * loaddata runs once, after the views are found.
 */
package com.daltetia.ouyu.act;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.daltetia.ouyu.R;

public class ActLiaotianlist extends BaseAct {
    public FrameLayout liaotianlist_flayoutcontent;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout is set first because initView looks up views inside it.
        setContentView(R.layout.act_liaotianlist);
        initView();
        loaddata();
    }

    private void initView() {
        liaotianlist_flayoutcontent = (FrameLayout) findViewById(R.id.liaotianlist_flayoutcontent);
    }

    public void loaddata() {

    }

}
