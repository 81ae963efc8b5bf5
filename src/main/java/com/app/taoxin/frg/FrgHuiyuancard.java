/*
 * Lists the user's store membership cards in a paged list, fed by MGetStoreCardList with no filter
 * and formatted by DfHuiyuancard. A search row takes a name, and its button opens
 * FrgHuiyuancadSearch in a TitleAct with the entered text as "keyword". Message 103 reruns
 * loaddata to reload the list.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfHuiyuancard;
import com.app.taoxin.utils.TxtUtil;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGetStoreCardList;

public class FrgHuiyuancard extends BaseFrg {

    public EditText huiyuanka_et_name;
    public MPageListView mMPageListView;
    public ApiMGetStoreCardList apiMGetStoreCardList;
    public ImageButton ibtn_search;

    public LinearLayout ll_search;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_huiyuancard);
        // Binds the views that loaddata uses, so it must precede the next call.
        initView();
        // Because loaddata is overridable, a subclass's version runs here, before super.create;
        // FrgHuiyuancadSearch depends on this order.
        this.loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 103:
                this.loaddata();
                break;
            default:
                break;
        }
    }

    private void findVMethod() {
        this.huiyuanka_et_name = (EditText) findViewById(R.id.huiyuanka_et_name);
        this.mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        this.ibtn_search = (ImageButton) findViewById(R.id.ibtn_search);
        this.ll_search = (LinearLayout) findViewById(R.id.ll_search);
    }

    public void loaddata() {
        ll_search.setVisibility(View.VISIBLE);
        apiMGetStoreCardList = ApisFactory.getApiMGetStoreCardList();
        mMPageListView.setDataFormat(new DfHuiyuancard());
        mMPageListView.setApiUpdate(apiMGetStoreCardList.set());
        mMPageListView.reload();
        // The listener is set again on every loaddata call, replacing the previous one.
        ibtn_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When TxtUtil.isEmpty reports the field as empty, no search screen opens.
                if (TxtUtil.isEmpty(huiyuanka_et_name, true))
                    return;
                // The extras are title "会员卡" and the entered text under "keyword", which
                // FrgHuiyuancadSearch reads in its create.
                Helper.startActivity(getContext(), FrgHuiyuancadSearch.class,
                        TitleAct.class, "title", "会员卡", "keyword",
                        TxtUtil.value(huiyuanka_et_name));

            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }
}
