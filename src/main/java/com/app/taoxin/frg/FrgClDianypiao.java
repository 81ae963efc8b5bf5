/*
 * Shows the movie-ticket account screen: the user's avatar and nickname from F.mUser, a balance
 * figure, and entries to orders, vouchers, business cooperation, customer chat, ticket packages
 * and balance. create inflates the layout and wires the views once. onResume requests the movie
 * account info every time the screen comes back to the front, and MGetMovieUserInfo writes the
 * balance. All entry taps go to the single onClick, which picks a screen by view id.
 */
package com.app.taoxin.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.paradigm.botkit.ChatActivity;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.movieApi.proto.MMovieApiUserInfo;

public class FrgClDianypiao extends BaseFrg {
    public TextView dianypiao_tv_gyye_p, dianypiao_tv_name, dianypiao_tv_ddan, dianypiao_tv_t, dianypiao_tv_swhzuo, dianypiao_tv_zxkfu, dianypiao_tv_gyye;
    public ImageView dianypiao_imgv_back;
    public MImageView dianypiao_mimgv_head;
    public RelativeLayout dianypiao_relayout_wdqma, dianypiao_relayout_tytpiao, dianypiao_relayout_gyye;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_dianypiao);
        initView();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        dianypiao_relayout_gyye = (RelativeLayout) findViewById(R.id.dianypiao_relayout_gyye);

        dianypiao_imgv_back = (ImageView) findViewById(R.id.dianypiao_imgv_back);
        dianypiao_mimgv_head = (MImageView) findViewById(R.id.dianypiao_mimgv_head);
        dianypiao_tv_name = (TextView) findViewById(R.id.dianypiao_tv_name);
        dianypiao_tv_ddan = (TextView) findViewById(R.id.dianypiao_tv_ddan);
        dianypiao_relayout_wdqma = (RelativeLayout) findViewById(R.id.dianypiao_relayout_wdqma);
        dianypiao_tv_t = (TextView) findViewById(R.id.dianypiao_tv_t);
        dianypiao_tv_swhzuo = (TextView) findViewById(R.id.dianypiao_tv_swhzuo);
        dianypiao_tv_zxkfu = (TextView) findViewById(R.id.dianypiao_tv_zxkfu);
        dianypiao_relayout_tytpiao = (RelativeLayout) findViewById(R.id.dianypiao_relayout_tytpiao);
        dianypiao_tv_gyye_p = (TextView) findViewById(R.id.dianypiao_tv_gyye_p);
        dianypiao_tv_gyye = (TextView) findViewById(R.id.dianypiao_tv_gyye);

        dianypiao_imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Avatar and name come from the shared profile. If F.mUser is null or a setter throws, the
        // exception is only printed and both views keep their layout defaults.
        dianypiao_mimgv_head.setCircle(true);
        try {
            dianypiao_mimgv_head.setObj(F.mUser.headImg);
            dianypiao_tv_name.setText(F.mUser.nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These views all use the fragment as their listener, so each id needs a branch in onClick
        // below or its tap does nothing.
        dianypiao_tv_ddan.setOnClickListener(this);
        dianypiao_relayout_wdqma.setOnClickListener(this);
        dianypiao_tv_swhzuo.setOnClickListener(this);
        dianypiao_tv_zxkfu.setOnClickListener(this);
        dianypiao_relayout_tytpiao.setOnClickListener(this);
        dianypiao_relayout_gyye.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, not in create, keeps the balance current after returning from any of
        // the screens opened below.
        loaddata();
    }

    public void loaddata() {
        ApisFactory.getApiMGetMovieUserInfo()
                .load(getActivity(), this, "MGetMovieUserInfo");
    }

    public void MGetMovieUserInfo(Son son) {
        if (son.getError() == 0) {
            MMovieApiUserInfo data = (MMovieApiUserInfo) son.getBuild();
            // Only the bracketed figure is updated: a movieBalance of 25.5 shows as （¥25.5）. On an
            // error the previous text stays.
            dianypiao_tv_gyye_p.setText("（¥" + data.movieBalance + "）");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dianypiao_tv_ddan) {
            Helper.startActivity(getActivity(), FrgClMyorderDyp.class, TitleAct.class);
        } else if (view.getId() == R.id.dianypiao_relayout_wdqma) {
            Helper.startActivity(getActivity(), FrgClGuanyingquan.class, TitleAct.class);
        } else if (view.getId() == R.id.dianypiao_tv_swhzuo) {
            // Business cooperation opens the shared web view with a title and a relative page
            // path. The customer-service entry below starts the chat activity with a plain Intent
            // instead of the Helper route.
            Helper.startActivity(getActivity(), FrgPubWebView.class, TitleAct.class, "title", "商务合作", "url", "/singlePage?code=swhz");
        } else if (view.getId() == R.id.dianypiao_tv_zxkfu) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ChatActivity.class);
            getActivity().startActivity(intent);
        } else if (view.getId() == R.id.dianypiao_relayout_tytpiao) {
            Helper.startActivity(getActivity(), FrgClGuanyingquanBuy.class, TitleAct.class);
        } else if (view.getId() == R.id.dianypiao_relayout_gyye) {
            Helper.startActivity(getActivity(), FrgClGuanyingyue.class, TitleAct.class);
        }
    }
}
