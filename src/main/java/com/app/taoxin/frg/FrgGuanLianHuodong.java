/*
 * Sets up a paging list once on creation. DfFxFjHdList turns each page into rows, the
 * group-activity request is bound to the group id from the intent, and pullLoad starts the first
 * load.
 */
package com.app.taoxin.frg;

import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFjHdList;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

/**
 * The activities linked with a chat group (the group "id" extra), page by page.
 */
public class FrgGuanLianHuodong extends BaseFrg {
    public MPageListView glhd_mpagelistv;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setContentView(R.layout.frg_guanlian_huodong);
        glhd_mpagelistv = (MPageListView) findViewById(R.id.glhd_mpagelistv);
        glhd_mpagelistv.setDataFormat(new DfFxFjHdList());
        // The request is configured once here with the "id" extra; the list then uses it for its
        // loads.
        glhd_mpagelistv.setApiUpdate(ApisFactory.getApiMSocialActivityGroupList().set(getActivity().getIntent().getStringExtra("id")));
        glhd_mpagelistv.pullLoad();
    }
}
