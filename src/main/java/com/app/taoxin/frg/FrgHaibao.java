/*
 * Shows a poster image passed in the Intent and, on tap, opens a detail screen chosen by the
 * Intent's `type`: 1 opens group-buy detail, 3 goods detail and 4 store detail, each given the
 * `mid` extra; other values do nothing.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;

public class FrgHaibao extends BaseFrg {

    public MImageView miv_img;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_haibao);
        super.create(savedInstanceState);
        // A missing `type` extra gives 0, which matches no case, so taps are ignored.
        type = getActivity().getIntent().getIntExtra("type", 0);
        poster = getActivity().getIntent().getStringExtra("poster");
        mid =getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    /**
     * These initializers run at construction, before `create`, so the Intent values read there
     * replace them.
     */
    private int type = 0;
    private String poster;
    private String mid;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        miv_img = (MImageView) findViewById(R.id.miv_img);
        miv_img.setOnClickListener(v -> {
            switch (type) {
                case 1:
                    // For group-buy detail the `mid` extra is passed under the key "url".
                    Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", title, "url", mid);//拼团详情
                    break;
                case 3:
                    Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "title", "商品详情", "mid", mid);//商品详情
                    break;
                case 4:
                    Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "title", "店铺详情", "mid", mid);//店铺详情
                    break;
            }
        });
    }

    public void loaddata() {
        // The poster string from the Intent is handed to the image view to display.
        miv_img.setObj(poster);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
    }
}
