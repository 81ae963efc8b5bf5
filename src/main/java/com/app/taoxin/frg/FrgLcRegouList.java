/*
 * Hot-buy tab: a paged list of posts with a header view above it, loaded only when the user is
 * logged in. Other screens can ask it to reload with messages 0 or 103, or update the unread badge
 * with message 111.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfLcRetaoList;
import com.app.taoxin.item.LcRetaoTop;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgLcRegouList extends BaseFrg {

    public ImageView mImageView_hot;
    public MPageListView mMPageListView;
    public View view_top;
    public Headlayout mHeadlayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_regou_list);
        initView();
        loaddata();
        // The base create runs only after the views are found and the first load is started.
        super.create(savedInstanceState);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 0) {
            loaddata();
        } else if (what == 103) {
            loaddata();
        }else if(what == 111){
            // obj must be a non-null numeric string, or Integer.valueOf throws.
            updateUnReadMsg(mHeadlayout, Integer.valueOf(obj.toString()));
        }
    }

    private void initView() {
        findVMethod();
        view_top = LcRetaoTop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
        mHeadlayout.setTitle("热购");
        mHeadlayout.setMsgTipVisibility(true);
        mHeadlayout.setBackVisibility(false);
        if (LoginHelper.isLogin())
            updateUnReadMsg(mHeadlayout, F.unReadCount);
    }

    public void loaddata() {
        if (LoginHelper.isLogin()) {
            updateUnReadMsg(mHeadlayout, F.unReadCount);
            mMPageListView.setDataFormat(new DfLcRetaoList());
            // The list request is built with the value 0.0.
            mMPageListView.setApiUpdate(ApisFactory.getApiMWeitaoList().set(0.0));
            mMPageListView.pullLoad();
        }
        // Registered on every load, even when logged out, so a pull refresh still reloads the
        // header; returning false follows the list's OnReLoad contract.
        mMPageListView.setOnReLoad(new MListView.OnReLoad() {

            @Override
            public int getPage() {
                return 0;
            }

            @Override
            public boolean onReLoad() {
                ((LcRetaoTop) view_top.getTag()).reLoad();
                return false;
            }
        });
    }

    private void findVMethod() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

}
