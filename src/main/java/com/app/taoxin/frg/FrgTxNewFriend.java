/*
 * Lists new friend entries in a paged list view, set up once in loaddata with the DfTxNewFriend
 * format and the new-friend API, then reloaded to fetch the data.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTxNewFriend;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgTxNewFriend extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tx_new_friend);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView= (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfTxNewFriend());
        // A page size of Integer.MAX_VALUE asks for all entries in one page.
        mMPageListView.setApiUpdate(ApisFactory.getApiSSocialNewFriend().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.reload();
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新的朋友");
    }
}
