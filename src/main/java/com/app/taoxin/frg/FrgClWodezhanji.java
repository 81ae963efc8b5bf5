/*
 * Lists the user's sign-in records under a header view, titled 我的战绩. The header is made and
 * attached in findVMethod, and loaddata binds the list to the sign log API. Summary data for the
 * header arrives later as message 1001, which is cast to MSignLogList and loaded into the item
 * held in the header's tag.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfClWodezhanjiB;
import com.app.taoxin.item.ClWodezhanjiH;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MSignLogList;

/**
 * 我的战绩
 */
public class FrgClWodezhanji extends BaseFrg {

    public MPageListView wodezhanji_mlistv;
    /**
     * Header view; its tag holds the ClWodezhanjiH item fed in disposeMsg.
     */
    public View mHeadview;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_wodezhanji);

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        wodezhanji_mlistv = (MPageListView) findViewById(R.id.wodezhanji_mlistv);
        mHeadview = ClWodezhanjiH.getView(getActivity(), null);
        wodezhanji_mlistv.addHeaderView(mHeadview);
    }

    public void loaddata() {
        wodezhanji_mlistv.setDataFormat(new DfClWodezhanjiB());
        // Both API arguments are passed as empty strings.
        wodezhanji_mlistv.setApiUpdate(ApisFactory.getApiV2MDKSignLogList().set("",""));
        wodezhanji_mlistv.reload();
    }

    @Override
    public void disposeMsg(int what, Object returnObj) {

        switch (what) {
            case 1001: //设置头视图的数据
                ((ClWodezhanjiH) mHeadview.getTag()).load((MSignLogList) returnObj);
                break;
        }

    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的战绩");
    }
}
