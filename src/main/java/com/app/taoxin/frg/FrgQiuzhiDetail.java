/*
 * Shows one job posting in detail. create reads a type flag and a posting id from the launching
 * activity's intent, binds the views, then asks the detail API for that id. MJobAdd fills the
 * title, time, content and phone fields from the reply. Tapping the phone text dials that number,
 * and type picks which of two header titles is shown.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MJob;

public class FrgQiuzhiDetail extends BaseFrg {
    public TextView mTextView_title;
    public TextView mTextView_time;
    public TextView mTextView_content;
    public TextView clk_mTextView_phone;
    public int type;
    public String id;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_qiuzhi_detail);
        // If the "type" extra is absent this is 0, which setActionBar maps to the recruitment
        // title.
        type = getActivity().getIntent().getIntExtra("type", 0);
        // Passed unchanged to the detail request, so a missing extra sends a null id.
        id = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();
    }

    private void initView() {
        mTextView_title = (TextView)findViewById( R.id.mTextView_title);
        mTextView_time = (TextView)findViewById( R.id.mTextView_time);
        mTextView_content = (TextView)findViewById( R.id.mTextView_content);
        clk_mTextView_phone = (TextView)findViewById( R.id.clk_mTextView_phone);
        clk_mTextView_phone.setOnClickListener(this);

    }

    public void loaddata() {
        // The "MJobAdd" string matches the name of the handler method below, so renaming one means
        // renaming the other.
        ApisFactory.getApiMJobDetail().load(getContext(), this, "MJobAdd", id);
    }

    public void MJobAdd(Son son) {
        // The reply's built object is cast straight to MJob; the time is shown after a fixed label
        // prefix.
        MJob job = (MJob) son.getBuild();
        mTextView_title.setText(job.title);
        mTextView_time.setText("发布时间：" + job.time);
        mTextView_content.setText(job.content);
        clk_mTextView_phone.setText(job.phone);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clk_mTextView_phone:
                // An empty or blank number returns early, so no call is started with a bare "tel:"
                // URI.
                if (TextUtils.isEmpty(clk_mTextView_phone.getText().toString().trim())) {
                    return;
                }
                    // ACTION_CALL places the call directly instead of opening the dialer, and
                    // Android allows it only when the app holds the CALL_PHONE permission.
                    Intent call = new Intent("android.intent.action.CALL", Uri.parse("tel:"
                            + clk_mTextView_phone.getText().toString().trim()));
                    startActivity(call);
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // 0 gives the recruitment title; any other value gives the job-seeking title.
        if (type == 0) {
            mHeadlayout.setTitle("招聘详情");
        } else {
            mHeadlayout.setTitle("求职详情");
        }
    }

}
