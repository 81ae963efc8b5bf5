/*
 * Shows a paged list of discount stores, with rows built by DfClGouwuN. loaddata binds the list to
 * the discount store API with an empty first argument plus F.lat and F.lng, then reloads. No title
 * or message handling is set here.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClGouwuN;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

/**
 * 通用店铺
 */
public class FrgClYktongstores extends BaseFrg {
    public MPageListView id_stickynavlayout_innerscrollview; // 通用店铺

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_yktongstores);

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
    }

    public void loaddata() {
        id_stickynavlayout_innerscrollview.setDataFormat(new DfClGouwuN());
        id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory.getApiMV2DiscountStoreList().set("", F.lat, F.lng));
        id_stickynavlayout_innerscrollview.reload();
    }
}
