/*
 * Lists nearby groups filtered by one category code, with a title that opens a sub-category
 * picker. create reads the parent MCategory ("data") and an optional MCate ("datason"). loaddata
 * filters by the MCate id when one is given, else by the category id. setActionBar builds the
 * PopShowJiShiShaiXuan picker for the parent category. A pick arrives as message 3, which
 * refilters the list and retitles the header.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFunjindequn;
import com.app.taoxin.view.PopShowJiShiShaiXuan;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;

public class FrgFxFujindequnErji extends BaseFrg {


    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;
    public MCate mMCate;
    public String cateCode;
    /**
     * Used whenever "datason" is absent and always by setActionBar for the picker, so the "data"
     * extra must be present.
     */
    public MCategory mMCategory;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_fujindequn_erji);
        mMCategory = (MCategory) getActivity().getIntent().getSerializableExtra("data");
        mMCate = (MCate) getActivity().getIntent().getSerializableExtra("datason");
        initView();
        loaddata();
    }

    /**
     * Created in setActionBar; disposeMsg hides it, so message 3 relies on setActionBar having
     * run.
     */
    public PopShowJiShiShaiXuan mPopShowShaiXuan;

    @Override
    public void disposeMsg(int messageId, Object dataObj) {
        if (messageId == 3) {
            MCate data = (MCate) dataObj;
            // A null payload skips refiltering but still closes the picker below.
            if (data != null) {
                cateCode=data.id;
                mMPageListView.setApiUpdate(ApisFactory.getApiSSocialNearGroup().set(F.lat, F.lng, cateCode));
                mHeadlayout.tv_title.setText(data.title);
                mMPageListView.pullLoad();
            }
            mPopShowShaiXuan.hide();
            // Restores the closed-state arrow; the title click switches it to bt_jiantou_n while
            // the picker is open.
            mHeadlayout.tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiantou_h, 0);

        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }


    public void loaddata() {
        // Example: with a datason id of "12" and a data id of "3", the list is filtered by "12";
        // without datason, by "3".
        if (mMCate != null) {
            cateCode = mMCate.id;
        } else {
            cateCode = mMCategory.id;
        }
        mMPageListView.setDataFormat(new DfFxFunjindequn());
        mMPageListView.setApiUpdate(ApisFactory.getApiSSocialNearGroup().set(F.lat, F.lng, cateCode));
        mMPageListView.pullLoad();
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiantou_h, 0);
        mPopShowShaiXuan = new PopShowJiShiShaiXuan(getContext(), mHeadlayout, mMCategory);
        mHeadlayout.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopShowShaiXuan.show();
                mHeadlayout.tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiantou_n, 0);
            }
        });

        if (mMCate != null) {
            mHeadlayout.setTitle(mMCate.title);

        } else {
            mHeadlayout.setTitle(mMCategory.title);

        }
    }
}
