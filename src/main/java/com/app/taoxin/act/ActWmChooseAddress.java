/*
 * Shows the act_wm_choose_address layout. create calls initView before loaddata, and initView
 * binds the header, the search button and the address ListView.
 */
package com.app.taoxin.act;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;

public class ActWmChooseAddress extends BaseAct {
    public ListView lv_address;
    /**
     * This is com.app.taoxin.view.Headlayout, a different class from the Headlayout used by
     * ActLcOuyuinfovp.
     */
    public Headlayout mHeadlayout;
    public EditText mEditText_search;
    public ImageButton mImageButton_serach;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_wm_choose_address);
        initView();
        loaddata();
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mImageButton_serach = (ImageButton) findViewById(R.id.mImageButton_serach);
        lv_address = (ListView) findViewById(R.id.lv_address);
    }

    public void loaddata() {
    }


}
