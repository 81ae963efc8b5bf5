/*
 * Shows a two-item buy/sell list; tapping an item sends that item's text with message code 1 to
 * FrgJishiFabu and closes the screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.ArrayList;
import java.util.List;

public class FrgMaiMaiChoose extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cx_leibie_list);
        initView();
        loaddata();
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    /**
     * Filled only by loaddata; a second call would append the two entries again.
     */
    List<String> data = new ArrayList<>();

    public void loaddata() {
        data.add("买");
        data.add("卖 ");
        // The second entry carries a trailing space, and that exact string is what gets sent.
        mMPageListView.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_cx_text_ca, data));
        mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter uses the position as the item id, so id indexes data directly.
                Frame.HANDLES.sentAll("FrgJishiFabu", 1, data.get((int) id));
                finish();
            }
        });
    }


    @Override
    public void setActionBar(ActionBar ab, Context ctx) {
        super.setActionBar(ab, ctx);
        // Sets the title on the Headlayout that initView binds from the layout.
        mHeadlayout.setTitle("买/卖");
    }
}
