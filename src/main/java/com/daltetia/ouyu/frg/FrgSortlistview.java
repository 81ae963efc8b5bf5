/*
 * Binds the views of a search screen made of a text field, a button, a list view, a text view and
 * a SideBar, and routes the search button's taps to this fragment's onClick.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.sortlistview.SideBar;

public class FrgSortlistview extends BaseFrg {
    public EditText sortlistview_edtsearch;
    public Button sortlistview_btnsearch;
    public ListView sortlistview_lvcountry;
    public TextView sortlistview_dialog;
    public SideBar sortlistview_sidrbar;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sortlistview);
        initView();
        loaddata();
    }

    private void initView() {
        sortlistview_edtsearch = (EditText) findViewById(R.id.sortlistview_edtsearch);
        sortlistview_btnsearch = (Button) findViewById(R.id.sortlistview_btnsearch);
        sortlistview_lvcountry = (ListView) findViewById(R.id.sortlistview_lvcountry);
        sortlistview_dialog = (TextView) findViewById(R.id.sortlistview_dialog);
        sortlistview_sidrbar = (SideBar) findViewById(R.id.sortlistview_sidrbar);
        // Of the five views looked up here, only the search button gets a listener, built by
        // Helper.delayClickLitener with this fragment as its target.
        sortlistview_btnsearch.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Taps are told apart by view id, so a click from any other view falls through this check.
        if (R.id.sortlistview_btnsearch == v.getId()) {

        }
    }
}
