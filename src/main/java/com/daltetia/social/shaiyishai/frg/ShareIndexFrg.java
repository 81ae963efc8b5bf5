/*
 * Home screen of the share feed: a titled header with a button that opens the signed-in user's
 * profile, and a paged list of all shared items. init must run before getData, because getData
 * uses the list view that init finds.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSShareItemList;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.ShareConfig;
import com.daltetia.social.shaiyishai.data.MDataFormat;
import com.daltetia.social.shaiyishai.widget.MHeadView;

public class ShareIndexFrg extends MFragment {
	private MPageListView listView;
	private MHeadView headview;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shaiyishai_index);
        init();
        getData();
    }

    private void init() {
        listView = (MPageListView) findViewById(R.id.listView);
        headview = (MHeadView) findViewById(R.id.headview);
        headview.setTitle("晒一晒");
        headview.addButton(R.drawable.sj_bt_grzy_n, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the signed-in user's id as the "id" extra that PersonInfoFrg reads, so
                // the profile opens as the user's own.
                Helper.startActivity(getContext(), PersonInfoFrg.class,
                        NoTitleAct.class, "id", ShareConfig.getUserId());
            }
        });
    }

    private void getData() {
        ApiSShareItemList apiSShareItemList = ApisFactory
                .getApiSShareItemList();
        // The item-list API becomes the list's page loader, the data format carries this
        // fragment's handle id, and pullLoad starts the first load.
        apiSShareItemList.get(getContext(), this, "");
        listView.setDataFormat(new MDataFormat(getHId()));
        listView.setApiUpdate(apiSShareItemList);
        listView.pullLoad();
    }

}
