/*
 * Builds a two-level category browser. The left list holds top-level categories, requested with
 * the parent id "0". Picking one requests its sub-categories, which fill the grid on the right.
 * The first selection comes from the intent extra "mtitle", matched against category ids, and
 * falls back to the first category. Requests go through ApisFactory loaders, and results arrive in
 * the two public methods whose names equal the strings passed to load. The search bar opens the
 * search screen.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbMoreFenlei;
import com.app.taoxin.ada.AdaCltbMoreFenleiThree;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgCltbFenlei extends BaseFrg {

    public LinearLayout clkrel_search;
    public ListView lv_fenlei;
    public GridView lv_fenlei_two;
    public MImageView iv_theme;
    /**
     * Index of the highlighted top-level row; it is passed to the adapter's setCurIndex.
     */
    private int weizhi=0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_fenlei);
        // Compared with each category's id, not its title, to choose the first selection; it may
        // be null.
        key = getActivity().getIntent().getStringExtra("mtitle");

        initView();
        loaddata();
    }

    private void initView() {
        clkrel_search = (LinearLayout) findViewById(R.id.clkrel_search);
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_fenlei_two = (GridView) findViewById(R.id.lv_fenlei_two);
        clkrel_search.setOnClickListener(this);
    }

    private String key;

    public void loaddata() {
        getcate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clkrel_search:
                // Opens FrgClTbSearch inside a NoTitleAct activity.
                Helper.startActivity(getContext(), FrgClTbSearch.class, NoTitleAct.class);
                break;
        }

    }

    //分类数据
    private void getcate() {
        LoadingShow = true;
        // The string "V2MTaobaoKeCategoryList" equals the name of the result method below; "0" is
        // the parent id passed for the top level.
        ApisFactory.getApiV2MTaobaoKeCategoryList().load(getActivity(), this, "V2MTaobaoKeCategoryList", "0");
    }

    public void V2MTaobaoKeCategoryList(MCategoryList data, Son son) {
        // An empty list returns early here, which also keeps get(0) in the else branch from
        // running on an empty list.
        if (data == null || son.getError() != 0 || data.list.size() <= 0) {
            return;
        }
        final AdaCltbMoreFenlei fenlei = new AdaCltbMoreFenlei(getContext(), data.list);
        lv_fenlei.setAdapter(fenlei);
        // If no id equals key, no sub-categories are requested and no row is highlighted. For
        // example, key "12" with ids ["5","12"] stops at i = 1, loads the children of "12" and
        // highlights row 1.
        if (null != key) {
            for (int i = 0; i < data.list.size(); i++) {
                if (key.equals(data.list.get(i).id)) {
                    getcateTwo(data.list.get(i).id);
                    weizhi = i;
                    fenlei.setCurIndex(weizhi);
                    fenlei.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            getcateTwo(data.list.get(0).id);
        }
        lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the category from the adapter at the tapped position and requests its
                // children.
                getcateTwo(((MCategory) lv_fenlei.getAdapter().getItem(position)).id);
                // Scrolls the tapped row to the top of the list over 250 ms.
                lv_fenlei.smoothScrollToPositionFromTop(position, 0, 250);
                weizhi = position;
                fenlei.setCurIndex(weizhi);
                fenlei.notifyDataSetChanged();
            }
        });
    }
    //二级分类数据
    private void getcateTwo(String tmid) {
        // Uses the ApisFactory from the common.proto package, not the imported one; results go to
        // V2MTaobaoKeCategoryList2.
        com.daltetia.common.proto.ApisFactory.getApiV2MTaobaoKeCategoryList().load(getActivity(), this, "V2MTaobaoKeCategoryList2", tmid);
    }

    public void V2MTaobaoKeCategoryList2(MCategoryList data, Son son) {
        // Unlike the top level, an empty list is accepted here and gives an empty grid.
        if (data == null || son.getError() != 0) {
            return;
        }
        AdaCltbMoreFenleiThree fenleiThree = new AdaCltbMoreFenleiThree(getContext(), data.list);
        lv_fenlei_two.setAdapter(fenleiThree);
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("分类");
    }
}
