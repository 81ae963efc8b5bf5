/*
 * Binds one image view and starts the ActivityTransition enter animation onto it, using the intent
 * that opened the hosting activity. The exit transition it returns is kept in a field.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.widget.ImageView;

import com.kogitune.activity_transition.ActivityTransition;
import com.kogitune.activity_transition.ExitActivityTransition;
import com.daltetia.ouyu.R;

public class FrgOuyuinfo extends BaseFrg {
    public ImageView ouyuinfo_imageView;
    private ExitActivityTransition exitTransition;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ouyuinfo);
        initView();
        loaddata();
        // Must run after initView, because the transition target is the image view looked up
        // there.
        exitTransition = ActivityTransition.with(getActivity().getIntent()).to(ouyuinfo_imageView).start(savedInstanceState);
    }

    private void initView() {
        ouyuinfo_imageView = (ImageView) findViewById(R.id.ouyuinfo_imageView);
    }

    public void loaddata() {

    }

}
