/*
 * Shows paged results of a user search for the keyword that FrgStrangeradd passes under the extra
 * "msg". initView reads the key and creates the search api, and loaddata hands the key to that api
 * before binding it to the paged list.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSShareMeetUserSearch;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.dataformat.DfStrangerlist;
import com.daltetia.ouyu.item.Headlayout;

public class FrgStrangerlist extends BaseFrg {
    public Headlayout head;
    public MPageListView strangerlist_listv;
    private ApiSShareMeetUserSearch apiusersearch;
    private String strKey;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_strangerlist);
        initView();
        loaddata();
    }

    private void initView() {
        // getStringExtra yields null when the extra is absent, and that null is passed on as the
        // search key.
        strKey = getActivity().getIntent().getStringExtra("msg");
        head = (Headlayout) findViewById(R.id.head);
        strangerlist_listv = (MPageListView) findViewById(R.id.strangerlist_listv);
        head.setLeftListener(getActivity());
        LoadingShow = true;
        apiusersearch = ApisFactory.getApiSShareMeetUserSearch();
    }

    public void loaddata() {
        apiusersearch.get(getActivity(), this, "SShareMeetUserSearch", strKey);
        strangerlist_listv.setDataFormat(new DfStrangerlist());
        strangerlist_listv.setPullView(new MpullView(getActivity()));
        strangerlist_listv.setApiUpdate(apiusersearch);
        // pullLoad runs after the data format, pull view and api are set, so the list starts
        // loading with all three in place.
        strangerlist_listv.pullLoad();
    }
}
