/*
 * Shows one second-hand listing, fetched through MSecondMallDetail by the "id" intent extra, with
 * an image banner, title, time, text and phone. Until the answer arrives, mMSecondMall is null and
 * the chat button does nothing. After it arrives, tapping the phone text places a call and the
 * chat button opens an IM chat with the listing's userId.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaYsJishidetailImg;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSecondMall;

import java.util.Arrays;

public class FrgLcJishiDetail extends BaseFrg {
    public CirleCurr mCirleCurr;
    public TextView mTextView_title, mTextView_time, mTextView_content, mTextView_duihua, mTextView_phone;
    public AdaYsJishidetailImg mAdaYsJishidetailImg;
    public String id;
    /**
     * Null until MSecondMallDetail stores the server answer; the chat handler reads it at tap
     * time.
     */
    public MSecondMall mMSecondMall;

    @Override
    protected void create(Bundle savedInstanceState) {
        id = getActivity().getIntent().getStringExtra("id");
        setContentView(R.layout.frg_lc_jishi_detail);
        initView();
        loaddata();
    }

    private void initView() {
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        mTextView_duihua = (TextView) findViewById(R.id.mTextView_duihua);
        mTextView_phone = (TextView) findViewById(R.id.mTextView_phone);
        mCirleCurr.setFillColor(getResources().getColor(R.color.A));
        mTextView_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls only when the phone text is non-empty. ACTION_CALL dials directly rather
                // than opening the dialler, which on Android needs the CALL_PHONE permission.
                if (!TextUtils.isEmpty(mTextView_phone.getText().toString().trim())) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTextView_phone.getText().toString().trim()));
                    startActivity(intent);
                }

            }
        });
        mTextView_duihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMSecondMall == null) {
                    return;
                }
                // When F.UserId equals the listing's userId, a toast is shown and no chat opens;
                // an empty userId also opens nothing.
                if (F.UserId.equals(mMSecondMall.userId)) {
                    Helper.toast("不能与自己聊天", getContext());
                } else {
                    if (!TextUtils.isEmpty(mMSecondMall.userId)) {
                        YWIMKit mIMKit = YWAPI.getIMKitInstance();
                        Intent intent = mIMKit.getChattingActivityIntent(mMSecondMall.userId);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public void loaddata() {
        ApisFactory.getApiMSecondMallDetail().load(getContext(), this,
                "MSecondMallDetail", id);
    }

    public void MSecondMallDetail(Son son) {
        // The answer is used without an error check, and every view below is filled from it.
        mMSecondMall = (MSecondMall) son.getBuild();
        mAdaYsJishidetailImg = new AdaYsJishidetailImg(getContext(),
                Arrays.asList(mMSecondMall.imgs.split(",")));
        mCirleCurr.setAdapter(mAdaYsJishidetailImg);
        mTextView_title.setText(mMSecondMall.title);
        // The time is shown after a fixed label.
        mTextView_time.setText("发布时间：" + mMSecondMall.time);
        mTextView_content.setText(mMSecondMall.info);
        mTextView_phone.setText(mMSecondMall.phone);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("详情");
    }
}
