/*
 * Lists groups near the current location under a header that shows group categories. loaddata
 * requests the categories for the header, adds the header and starts a paged load of nearby groups
 * from F.lat and F.lng. SSocialGroupCategory fills the header when the categories arrive. Message
 * 0 reloads the list, and the header's right button opens FrgFxCreateQunFirst.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFunjindequn;
import com.app.taoxin.item.FxFunjindequnTop;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgFxFujindequn extends BaseFrg {

    public View view_top;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_fujindequn);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int messageId, Object dataObj) {
        // Message 0 repeats the current request without rebuilding it.
        if (messageId == 0) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Built here because loaddata adds it as a header and SSocialGroupCategory reads its tag,
        // so initView must run before both.
        view_top = FxFunjindequnTop.getView(getContext(), null);
    }


    public void loaddata() {
        // The last argument matches the name of the SSocialGroupCategory method below, which fills
        // the header.
        ApisFactory.getApiSSocialGroupCategory().load(getContext(), this, "SSocialGroupCategory");
        mMPageListView.addHeaderView(view_top);
        mMPageListView.setDataFormat(new DfFxFunjindequn());
        mMPageListView.setApiUpdate(
                ApisFactory.getApiSSocialNearGroup().set(F.lat, F.lng));
        mMPageListView.pullLoad();
    }

    public void SSocialGroupCategory(final Son son) {
        MCategoryList item = (MCategoryList) son.getBuild();
        FxFunjindequnTop holder = (FxFunjindequnTop) view_top.getTag();
        holder.set(item);
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("附近的群");
        mHeadlayout.setRText("创建");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgFxCreateQunFirst.class,
                        TitleAct.class);
            }
        });
    }
}
