/*
 * Shows a friend profile screen: create inflates the layout, binds the views in initView and then
 * fills them in loaddata, so initView must run first or loaddata would touch null fields. loaddata
 * shows a fixed asset image cropped to a circle and sets every text field to an empty string. The
 * add row is registered for clicks, but onClick matches no view id.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;

public class FrgTxFujinderen extends BaseFrg {
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_sex_age;
    public TextView tv_address;
    public TextView tv_info;
    public TextView tv_time;
    public LinearLayout bottom;
    public LinearLayout clklin_add;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tx_fujinderen);
        initView();
        loaddata();
    }

    private void initView() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex_age = (TextView) findViewById(R.id.tv_sex_age);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_time = (TextView) findViewById(R.id.tv_time);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clklin_add = (LinearLayout) findViewById(R.id.clklin_add);

        // The fragment itself is the listener, so taps on the add row arrive in onClick below,
        // where the switch has only a default branch.
        clklin_add.setOnClickListener(this);
    }

    public void loaddata() {
        iv_logo.setObj("ASSETS:b.png");
        // Circle cropping is turned on right after the image source is set on the same MImageView.
        iv_logo.setCircle(true);
        tv_name.setText("");
        tv_sex_age.setText("");
        tv_address.setText("");
        tv_info.setText("");
        tv_time.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("好友资料");
    }
}
