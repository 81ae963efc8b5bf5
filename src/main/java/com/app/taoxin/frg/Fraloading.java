/*
 * Shows the launch splash image, turns the saved city into a server area code, and after two
 * seconds opens the home screen and closes itself. onStart schedules the jump on a shared Handler
 * and onStop clears every pending message, so leaving during the delay cancels it and coming back
 * schedules it again. A "jump" extra from the launching intent is passed on to the home screen
 * unchanged.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.app.taoxin.R;
import com.app.taoxin.service.GetuiGoto;
import com.framewidget.F;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class Fraloading extends MFragment {
    private MImageView iv_loading;
    private Handler handler = new Handler();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        Intent intent = getActivity().getIntent();
        Uri uri = intent.getData();
        // A data URI on the launch intent is only printed here; navigation does not use it.
        if (uri != null) {
            System.out.println("Uri" + uri.getScheme());
            System.out.println("Uri" + uri.getHost());
            System.out.println("Uri" + uri.getPath());
            System.out.println("Uri" + uri.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        iv_loading = (MImageView) findViewById(R.id.iv_loading);
        if (!TextUtils.isEmpty(F.getUrlString())) {
            iv_loading.setObj(F.getUrlString());
        }
        // An empty saved city falls back to the nationwide label, so the match request always has
        // a name to send.
        String cityname = TextUtils.isEmpty(com.app.taoxin.F.getCity()) ? "全国" : com.app.taoxin.F.getCity();
        ApisFactory.getApiMCityMatch().load(getActivity(), this, "CityMatch", cityname);
        getActivity().getSharedPreferences("lcwh_hasFisrt", Context.MODE_PRIVATE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached when the delay ends, and this check keeps the start
                // and finish calls from running on a null activity.
                if (getActivity() == null) {
                    return;
                }
                GetuiGoto goto_ = (GetuiGoto) getActivity().getIntent().getSerializableExtra("jump");
                if(goto_ == null){
                    Helper.startActivity(getContext(), FrgCxHome.class, IndexAct.class);
                }else{
                    Helper.startActivity(getContext(), FrgCxHome.class, IndexAct.class, "jump", goto_);
                }
                getActivity().finish();
            }
        }, 2000);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    public void CityMatch(MRet mRet, Son son) {
        // Code 0 takes the first comma-separated field of msg, so "A,B" gives area code A; any
        // other code resets the area code to "0" and saves the nationwide city.
        if (mRet.code.intValue() == 0) {

            String areaCode = mRet.msg.split(",")[0];
            com.app.taoxin.F.areaCode = areaCode;

        } else {
            com.app.taoxin.F.areaCode = "0";
            com.app.taoxin.F.saveCity("全国");
        }
    }


}
