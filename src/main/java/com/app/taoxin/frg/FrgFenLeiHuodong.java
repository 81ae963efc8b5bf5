/*
 * Lists the social activities of one category, given by the "cateCode" extra, in a paged list
 * titled by the "title" extra. The first load uses 1 as the list's first parameter. Any message
 * later received through disposeMsg is used as that parameter instead, and the list reloads. The
 * action bar's right button opens the filter popup.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFjHdList;
import com.app.taoxin.view.PopShowShaiXuanHuoDong;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFenLeiHuodong extends BaseFrg {
    public MPageListView mMPageListView;
    public String cateCode;
    public String title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fujia_huodong);
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    @Override
    public void disposeMsg(int messageid, Object obj) {
        // The message id itself becomes the first request parameter; for example, message 3
        // requests set(3.0, cateCode) and reloads. The data format set in loaddata is kept.
        mMPageListView.setApiUpdate(ApisFactory.getApiMSocialActivityList().set(Double.valueOf( messageid),cateCode));
        mMPageListView.pullLoad();

    }

    public void loaddata() {
        // The list is set up and loaded only when F.lat is non-empty. Otherwise the list stays
        // without a data format or API.
        if (!TextUtils.isEmpty(F.lat)) {
            mMPageListView.setDataFormat(new DfFxFjHdList());
            mMPageListView.setApiUpdate(ApisFactory.getApiMSocialActivityList().set(1d,cateCode));
            mMPageListView.pullLoad();
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle(title);
        mHeadlayout.setRightBacgroud(R.drawable.ic_shaixuan);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the right button and gets this screen's name as its
                // tag.
                new PopShowShaiXuanHuoDong(getContext(), mHeadlayout.btn_right,"FrgFenLeiHuodong").show();
            }
        });
    }
}
