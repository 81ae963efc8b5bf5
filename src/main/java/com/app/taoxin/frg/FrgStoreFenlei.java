/*
 * Two-pane category browser for a store: top-level categories on the left, and on the right either
 * the goods of the selected category (state 0) or its subcategories (any other state). create only
 * finds the views, so nothing loads until upDate stores the mode and calls loaddata. loaddata
 * requests the first level and attaches the left click handler. StoreCategory fills the left list
 * and opens its first entry, and clicks load the right pane for the clicked entry and highlight
 * it. disposeMsg redraws the goods adapter so cart changes show.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClStorezying;
import com.app.taoxin.ada.AdaStoreFenlei;
import com.app.taoxin.ada.AdaStoreFenleiTwo;
import com.app.taoxin.dataformat.DfStoreFenleiTwo;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

public class FrgStoreFenlei extends BaseFrg {
    public ListView lv_fenlei;
    public MPageListView lv_fenlei_two;
    private String mid;
    /**
     * Read each time a category is opened, so a new value from upDate applies from the next load.
     */
    public int state = 0;//右侧数据加载方式 0:商品展示 其他:二级分类展示

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_fenlei);
        LoadingShow = true;
        mid = getArguments().getString("mid");
        // No request is sent here; the caller starts loading with upDate.
        initView();
    }

    /**
     * 修改右侧数据展示方式 0:商品展示 其他:二级分类展示
     *
     * @param state
     */
    public void upDate(int state) {
        this.state = state;
        // Reloads the left list and reopens its first category in the new mode.
        loaddata();
    }

    //初始化控件
    private void initView() {
        findVMethod();
    }

    //初始化View
    private void findVMethod() {
        lv_fenlei = (ListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        lv_fenlei_two = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview1);
    }

    /**
     * 加载数据
     */
    public void loaddata() {
        apiMStoreGoodsList = ApisFactory.getApiMStoreGoodsList();
        getStoreCategory(mid);
        // Set again on each loaddata call, replacing the earlier listener.
        lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Scrolls the clicked row to the top of the list (offset 0) over 250 ms.
                lv_fenlei.smoothScrollToPositionFromTop(position, 0, 250);//position表示第几项，offset表示该项顶部离listview顶部多少,duration=250
                AdaStoreFenlei adapters = (AdaStoreFenlei) parent.getAdapter();
                MCategory mCategorytwo = (MCategory) adapters.getItem(position);
                getcateTwo(mCategorytwo.id);
                // Stores the selected position in the adapter, and notifyDataSetChanged redraws
                // the rows so the highlight moves.
                adapters.setCurIndex(position);
                adapters.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void disposeMsg(final int type, Object obj) {
        switch (type) {
            // Messages 103 and 106 both redraw the goods pane before the base class handles the
            // message.
            case 103:
            case 106:
                updateShopCart();
                break;
        }
        super.disposeMsg(type, obj);
    }

    public void updateShopCart() {
        // Only a goods adapter is redrawn; the pane may hold the subcategory adapter or no adapter
        // at all.
        if (lv_fenlei_two.getListAdapter() instanceof AdaStoreFenleiTwo) {
            ((AdaStoreFenleiTwo) lv_fenlei_two.getListAdapter()).notifyDataSetChanged();
        }
    }

    private ApiMStoreGoodsList apiMStoreGoodsList;

    //分类1级加载
    private void getStoreCategory(String sid) {
        // Passes "0" where getcateTwo passes a category id, so this request returns the first
        // level.
        ApisFactory.getApiMStoreCategoryList().load(getActivity(), this, "StoreCategory", sid, "0");
    }

    /**
     * Reply handler for the first level. An empty list still replaces the left adapter but leaves
     * the right pane unchanged; otherwise the first category is opened.
     */
    public void StoreCategory(MCategoryList mCategoryList, Son son) {
        if (mCategoryList != null && son.getError() == 0) {
            lv_fenlei.setAdapter(new AdaStoreFenlei(getContext(), mCategoryList.list));
            if (mCategoryList.list.size() > 0) {
                MCategory items = mCategoryList.list.get(0);
                getcateTwo(items.id);
            }
        }
    }

    //分类2级加载
    private void getcateTwo(String group) {
        if (state == 0) {
            lv_fenlei_two.setCanPull(false);
            lv_fenlei_two.setDataFormat(new DfStoreFenleiTwo());
            // Binds the store id and the selected category to the paged goods request;
            // pull-to-refresh is off.
            lv_fenlei_two.setApiUpdate(apiMStoreGoodsList.set(mid, (double) 0, group, (double) 0, ""));
            lv_fenlei_two.reload();

        } else {
            // The subcategory reply goes to StoreCategoryR, which shows it as a plain adapter with
            // no paging.
            ApisFactory.getApiMStoreCategoryList().load(getActivity(), this, "StoreCategoryR", mid, group);
        }
    }

    public void StoreCategoryR(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MCategoryList mCategoryList = (MCategoryList) son.getBuild();
            lv_fenlei_two.setAdapter(new AdaClStorezying(getActivity(), mCategoryList.list, mid));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
