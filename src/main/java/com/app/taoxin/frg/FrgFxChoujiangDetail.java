/*
 * Shows a credit-shop item passed in the activity intent and lets the user spend credits on a
 * lottery draw for it, with a staged animation in a dialog while the draw request runs. onClick
 * checks login and the cached credit balance, resets the result state, sends the MLottery request
 * and opens the dialog. choujiang then chains animation stages on one Handler: start, rolling,
 * then a win or lose sequence. The MLottery callback writes sucess and answered, which the rolling
 * stage reads when it ends, so the request and the animation run side by side. After a successful
 * draw, user info is reloaded, stored in the shared F holders and broadcast to two named frames.
 */
package com.app.taoxin.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoods;

public class FrgFxChoujiangDetail extends BaseFrg {
    public RelativeLayout rel_state;
    public MCreditGoods mMCreditGoods;
    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_price;
    public TextView mTextView_time_start;
    public TextView mTextView_time_end;
    public LinearLayout clik_mLinearLayout_chakan;
    public TextView clk_mTextView_chou;
    private AnimationDrawable animationDrawable;
    public ImageView iv_choujiang;
    public ImageView iv_close;
    public ImageView iv_state;
    public TextView tv_content;
    public TextView tv_lingqu;
    public TextView tv_shouru;
    /**
     * Draw result: -1 means no result yet, otherwise the code from MLottery. choujiang treats 1 as
     * a win and 0 as a loss; any other value after an answer only reveals the close icon.
     */
    public int sucess = -1;
    /** Set once MLottery has answered, whether it succeeded or failed. */
    private boolean answered = false;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.frg_fx_choujiang_detail);
        // The item comes from the intent extra "model"; loaddata dereferences it, so the extra
        // must be present.
        mMCreditGoods = (MCreditGoods) getActivity().getIntent().getSerializableExtra("model");
        initView();
        loaddata();
    }

    private void initView() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_price = (TextView) findViewById(R.id.mTextView_price);
        mTextView_time_start = (TextView) findViewById(R.id.mTextView_time_start);
        mTextView_time_end = (TextView) findViewById(R.id.mTextView_time_end);
        clik_mLinearLayout_chakan = (LinearLayout) findViewById(R.id.clik_mLinearLayout_chakan);
        clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);
        // Both clickable views are handled by this fragment's onClick, which tells them apart by
        // view id.
        clk_mTextView_chou.setOnClickListener(this);
        clik_mLinearLayout_chakan.setOnClickListener(this);
    }

    public void loaddata() {
        mMImageView.setObj(mMCreditGoods.img);
        mTextView_title.setText(mMCreditGoods.title);
        mTextView_price.setText("￥   "+mMCreditGoods.price);
        mTextView_time_start.setText("结束时间：" + mMCreditGoods.endTime);
        mTextView_time_end.setText("库存:" + mMCreditGoods.total);
        // The button label shows the credit cost; onClick checks the same credit field against the
        // user's balance.
        clk_mTextView_chou.setText("抽奖(消耗" + mMCreditGoods.credit + "积分)");

        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image opens a full-size viewer on the same image object.
                new PhotoShow(getContext(),mMCreditGoods.img).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {
            //抽奖

            if (F.UserId.equals("")) {
                // A user id equal to "" sends the user to the login prompt and no request is sent.
                F.showToast2Login(getContext());
            } else if (mMCreditGoods.credit > F.mUser.credit) {
                Helper.toast("积分不足", getActivity());
            } else {


                // Both flags are cleared before the request so the new animation cannot read the
                // result of an earlier draw.
                sucess = -1;
                answered = false;
                // The request goes out before the dialog is built, so its answer can arrive at any
                // point during the animation stages.
                ApisFactory.getApiMLottery().load(getContext(), this, "MLottery", mMCreditGoods.id);
                //dialog
                View dialog_view = View.inflate(getContext(), R.layout.dialog_choujiang, null);
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                mdialog.setContentView(dialog_view, layoutParams);
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams1 = mdialog.getWindow().getAttributes();
                // Stretches the dialog window to the full display width; the content view is
                // already MATCH_PARENT wide.
                layoutParams1.width = display.getWidth();
                mdialog.getWindow().setAttributes(layoutParams1);
                // Outside touches do not close the dialog, so only iv_close and tv_shouru dismiss
                // it.
                mdialog.setCanceledOnTouchOutside(false);
                mdialog.show();
                // These views are kept in fields because the delayed runnables in choujiang and
                // its result stages read them later.
                iv_choujiang = (ImageView) dialog_view.findViewById(R.id.iv_choujiang);
                iv_close = (ImageView) dialog_view.findViewById(R.id.iv_close);
                iv_state = (ImageView) dialog_view.findViewById(R.id.iv_state);
                tv_content = (TextView) dialog_view.findViewById(R.id.tv_content);
                tv_lingqu = (TextView) dialog_view.findViewById(R.id.tv_lingqu);
                tv_shouru = (TextView) dialog_view.findViewById(R.id.tv_shouru);
                rel_state = (RelativeLayout) dialog_view.findViewById(R.id.rel_state);
                LinearLayout lin_success = (LinearLayout) dialog_view.findViewById(R.id.lin_success);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                tv_shouru.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });

                // Runs only after the dialog views are bound, since choujiang uses iv_choujiang
                // straight away.
                choujiang();
            }


        } else if (v.getId() == R.id.clik_mLinearLayout_chakan) {
            //查看产品

            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + mMCreditGoods.url,
                    "title", "详情");


        }
    }

    /**
     * Called back by name after the MLottery request. answered is set before the check, so a
     * failed request still ends the rolling loop; sucess then stays -1 and choujiang falls through
     * to showing only the close icon.
     */
    public void MLottery(MRet mRet, Son son) {

        answered = true;
        if (mRet != null && son.getError() == 0) {

            sucess = mRet.code;
            Log.e(">>>>>>>>>>请求成功", sucess + "");

            // A successful draw changes the credit balance, so user info is reloaded through the
            // UserInfo callback.
            ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
        }

    }

    /**
     * Stores the fresh user in both F holders and sends message 8 to the two named frames so they
     * can redraw the balance.
     */
    public void UserInfo(MUser item, Son son) {
        if (item != null && son.getError() == 0) {
            F.mUser = item;
            //刷新我的界面
            com.daltetia.shoppingcar.F.userinfo = F.mUser;
            Frame.HANDLES.sentAll("FrgWode,FrgFxChoujiang", 8, null);
        }


    }

    /**
     * Each stage sets an animation-list background, starts it, adds up its frame durations and
     * posts the next stage after that total. For example, 12 frames of 80 ms give time = 960, so
     * the rolling stage starts 960 ms later.
     */
    private void choujiang() {

        iv_choujiang.setBackgroundResource(R.anim.choujiang_start);
        animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
        animationDrawable.start();
        // Makes the start sequence play once; the rolling stage sets no such flag here.
        animationDrawable.setOneShot(true);


        int time = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            time += animationDrawable.getDuration(i);
        }
        // One Handler carries every stage, so all stages run in order on the thread that created
        // it.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rolling stage; when its summed duration is up, the runnable below checks sucess
                // and answered.
                iv_choujiang.setBackgroundResource(R.anim.choujiang_gun);
                animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                animationDrawable.start();

                int time = 0;
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    time += animationDrawable.getDuration(i);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The result is read only here, when the rolling stage ends. With no
                        // answer yet, this stage repeats until one arrives.
                        if (FrgFxChoujiangDetail.this.sucess == 1) {
                            // Win path: a one-shot success sequence, then the win sequence with
                            // the result panel.
                            iv_choujiang.setBackgroundResource(R.anim.choujiang_success);
                            animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                            animationDrawable.start();
                            animationDrawable.setOneShot(true);
                            int time = 0;
                            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                                time += animationDrawable.getDuration(i);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iv_choujiang.setBackgroundResource(R.anim.choujiang_win);
                                    animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                                    animationDrawable.start();
                                    // Only now do the close icon and result panel appear, so the
                                    // user cannot leave mid-animation except through tv_shouru.
                                    iv_close.setVisibility(View.VISIBLE);
                                    rel_state.setVisibility(View.VISIBLE);

                                    tv_content.setText("恭喜你获得一等奖！");
                                    tv_lingqu.setText("领取");
                                    tv_shouru.setVisibility(View.VISIBLE);
                                    iv_state.setBackgroundResource(R.drawable.ic_zhongjiang);

                                    tv_lingqu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // "Claim" opens the prize screen, and the dialog stays
                                            // open behind it.
                                            Helper.startActivity(getContext(), FrgZhongjiang.class, TitleAct.class);

                                        }
                                    });
                                }
                            }, time);
                        } else if (FrgFxChoujiangDetail.this.sucess == 0) {
                            // Loss path: a one-shot sequence, then the lose sequence with a "draw
                            // again" button.
                            iv_choujiang.setBackgroundResource(R.anim.choujiang_no);
                            animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                            animationDrawable.start();
                            animationDrawable.setOneShot(true);
                            int time = 0;
                            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                                time += animationDrawable.getDuration(i);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    iv_choujiang.setBackgroundResource(R.anim.choujiang_lose);
                                    animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                                    animationDrawable.start();
                                    iv_close.setVisibility(View.VISIBLE);
                                    rel_state.setVisibility(View.VISIBLE);
                                    tv_content.setText("您没有抽中，再来一次！");
                                    iv_state.setBackgroundResource(R.drawable.ic_weizhongjiang);
                                    tv_lingqu.setText("再抽一次");
                                    // tv_shouru is hidden on a loss, leaving iv_close as the way
                                    // out apart from drawing again.
                                    tv_shouru.setVisibility(View.GONE);
                                    tv_lingqu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Drawing again repeats the request-plus-animation
                                            // cycle: a new request, reset flags, the chain
                                            // restarted from the start stage, and the result panel
                                            // hidden.
                                            ApisFactory.getApiMLottery().load(getContext(), FrgFxChoujiangDetail.this, "MLottery", mMCreditGoods.id);
                                            sucess = -1;
                                            answered = false;
                                            Log.e(">>>>>>>>>>", sucess + "");
                                            choujiang();
                                            rel_state.setVisibility(View.INVISIBLE);
                                        }
                                    });

                                }
                            }, time);

                        } else if (!answered) {

                            // With no answer yet, the current rolling animation restarts and this
                            // check runs again after it.
                            animationDrawable.start();
                            int time = 0;
                            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                                time += animationDrawable.getDuration(i);
                            }
                            // Re-posts this same runnable after one more pass of the rolling
                            // animation, so the check repeats until MLottery answers.
                            handler.postDelayed(this, time);

                        } else {
                            // Answered with a code other than 0 or 1 (or a failed request): the
                            // animation is left as it is and only the close icon is shown.
                            iv_close.setVisibility(View.VISIBLE);
                        }
                    }
                }, time);


            }
        }, time);


    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("详情");
    }
}
