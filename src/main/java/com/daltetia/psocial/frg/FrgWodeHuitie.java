/*
 * Shows a paged list fragment. create inflates the layout and binds the two views. loaddata then
 * gives the list a DfWodeHuitie(3) formatter and the getApiSMyJoinTopicList call, and starts the
 * first pull load.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeHuitie;

public class FrgWodeHuitie extends BaseFrg {
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle bundle) {
        setContentView(R.layout.frg_wode_huitie);
        initView();
        // Must come after initView, because loaddata dereferences mMPageListView and that field
        // stays null until it is bound.
        loaddata();
    }

    private void initView() {
        this.mLinearLayout = ((LinearLayout) super.findViewById(R.id.mLinearLayout));
        this.mMPageListView = ((MPageListView) super.findViewById(R.id.mMPageListView));
    }

    public void loaddata() {
        this.mMPageListView.setDataFormat(new DfWodeHuitie(3));
        this.mMPageListView.setApiUpdate(ApisFactory.getApiSMyJoinTopicList().set());
        this.mMPageListView.pullLoad();
    }
}
