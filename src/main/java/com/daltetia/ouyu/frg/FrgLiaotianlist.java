/*
 * Inflates frg_liaotianlist and keeps its content FrameLayout. loaddata is empty, so nothing is
 * placed in the frame here.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.daltetia.ouyu.R;

/**
 * 会话列表
 *
 */
public class FrgLiaotianlist extends BaseFrg {
    public static final String TAB_MESSAGE = "message";
    public static final String TAB_TRIBE = "tribe";
    public FrameLayout liaotianlist_flayoutcontent;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_liaotianlist);
        initView();
        loaddata();
    }

    private void initView() {
        liaotianlist_flayoutcontent = (FrameLayout) findViewById(R.id.liaotianlist_flayoutcontent);
    }

    public void loaddata() {
    }

}
