/*
 * Detail screen that plays a shared-element entry transition onto its image view. On open it
 * slides the user-info block up into place, and when back is pressed it slides that block down off
 * screen. Closing is handed to the library's exit transition. create sets the layout, finds the
 * views, then starts the transition and the animation, which both need those views to exist.
 */
package com.daltetia.ouyu.act;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kogitune.activity_transition.ActivityTransition;
import com.kogitune.activity_transition.ExitActivityTransition;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class ActOuyuinfo extends BaseAct {
    public Headlayout head;
    public Button ouyuinfo_btnlike;
    public ImageView ouyuinfo_imageView;
    public RelativeLayout ouyuinfo_relayoutuserinfo;
    public LinearLayout ouyuinfo_llayoutuserinfo;
    private ExitActivityTransition exitTransition;

    private TranslateAnimation animation;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_ouyuinfo);
        initView();
        loaddata();
        // This runs after initView because the transition targets ouyuinfo_imageView. The returned
        // object is kept for onBackPressed.
        exitTransition = ActivityTransition.with(getIntent()).to(ouyuinfo_imageView).start(savedInstanceState);
        // The Y offset goes from 150 to 0 pixels, so the block starts 150 px below its place and
        // rises into it over 2000 ms.
        animation = new TranslateAnimation(0.0f, 0.0f, 150.0f, 0.0f);
        animation.setDuration(2000);//设置动画持续时间
        ouyuinfo_llayoutuserinfo.setAnimation(animation);
        animation.startNow();
    }

    private void initView() {
        head=(Headlayout) findViewById(R.id.head);
        ouyuinfo_imageView=(ImageView) findViewById(R.id.ouyuinfo_imageView);
        ouyuinfo_btnlike=(Button) findViewById(R.id.ouyuinfo_btnlike);
        ouyuinfo_relayoutuserinfo=(RelativeLayout) findViewById(R.id.ouyuinfo_relayoutuserinfo);
        ouyuinfo_llayoutuserinfo=(LinearLayout) findViewById(R.id.ouyuinfo_llayoutuserinfo);
        head.setLeftListener(getActivity());
        ouyuinfo_btnlike.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ouyuinfo_btnlike) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The running animation is cleared first, then the block slides from its place to 1000 px
        // below over 1000 ms. setFillAfter keeps it there instead of snapping back.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            ouyuinfo_llayoutuserinfo.clearAnimation();
            animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1000.0f);
            animation.setDuration(1000);//设置动画持续时间
            animation.setFillAfter(true);
            ouyuinfo_llayoutuserinfo.setAnimation(animation);
            animation.startNow();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy");
    }

    @Override
    public void onBackPressed() {
        // Closing goes through the exit transition rather than the default back handling.
        exitTransition.exit(this);
    }
}
