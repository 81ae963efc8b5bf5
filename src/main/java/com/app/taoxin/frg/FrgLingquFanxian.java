/*
 * Reads the "mid" extra, requests the coupon-return rule for it, and shows the msg of a successful
 * reply in the image view.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class FrgLingquFanxian extends BaseFrg {
    public MImageView miv_img;
    /**
     * Replaced in create by the intent extra, which is null if the extra is absent.
     */
    public String mid = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lingqu_fanxian);
        title = getActivity().getIntent().getStringExtra("title");
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        miv_img = (MImageView) findViewById(R.id.miv_img);

    }

    public void loaddata() {
        ApisFactory.getApiMReturnCouponRule().load(getContext(), this, "MReturnCouponRule", mid);
    }

    public void MReturnCouponRule(Son son) {
        // A reply with an error code or no body leaves the image unchanged.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet m = (MRet) son.getBuild();
                miv_img.setObj(m.msg);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

}
