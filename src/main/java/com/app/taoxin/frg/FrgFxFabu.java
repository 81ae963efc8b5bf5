/*
 * Shows the publish menu: a banner image taken from system parameters and three buttons that open
 * publishing screens. create binds the views, requests MSysParams and sets the header title, and
 * only then calls super.create. The MSysParams callback loads param10 into the image. Each button
 * opens its screen in TitleAct only when F.UserId is non-empty and otherwise calls
 * F.showToast2Login; the activity button also needs a non-empty F.lat first.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MSysParams;

public class FrgFxFabu extends BaseFrg {
    /**
     * This field hides any inherited mHeadlayout, so code in this class uses the header found at
     * R.id.mHeadlayout in this layout.
     */
    public Headlayout mHeadlayout;
    public MImageView mMImageView;
    public TextView clk_mTextView_huodong;
    public TextView clk_mTextView_jishi;
    public TextView clk_mTextView_rencai;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_fabu);
        initView();
        loaddata();
        super.create(savedInstanceState);
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        clk_mTextView_huodong = (TextView) findViewById(R.id.clk_mTextView_huodong);
        clk_mTextView_jishi = (TextView) findViewById(R.id.clk_mTextView_jishi);
        clk_mTextView_rencai = (TextView) findViewById(R.id.clk_mTextView_rencai);


        clk_mTextView_huodong.setOnClickListener(this);
        clk_mTextView_jishi.setOnClickListener(this);
        clk_mTextView_rencai.setOnClickListener(this);


    }


    public void loaddata() {
        // The reply is handled by the MSysParams method below, whose name matches the last
        // argument.
        ApisFactory.getApiMSysParams().load(getContext(), this, "MSysParams");
        mHeadlayout.setTitle("发布");
    }

    public void MSysParams(Son son) {
        MSysParams model = (MSysParams) son.getBuild();
        mMImageView.setObj(model.param10);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_huodong) {

            // The location check comes first: with an empty F.lat the toast shows and the login
            // state is never checked.
            if (TextUtils.isEmpty(F.lat)) {
                Helper.toast("暂未获取到当前位置", getContext());
            } else {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgFujiaHuodong.class, TitleAct.class);
                }
            }
        } else if (v.getId() == R.id.clk_mTextView_jishi) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgFxJishi.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clk_mTextView_rencai) {

            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgFxRencai.class, TitleAct.class);
            }

        }
    }


}
