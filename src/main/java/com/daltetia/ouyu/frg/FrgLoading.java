/*
 * A launch screen of buttons, each one opening another screen. create installs StrictMode policies
 * before inflating the layout. onClick dispatches on the view id to the splash activity and to
 * personal info for the current user. It also opens the IM conversation list, the sorted friends
 * list, tribe creation and stranger search.
 */
package com.daltetia.ouyu.frg;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.taobao.openimui.sample.LoginSampleHelper;
import com.taobao.openimui.sample.OpenConversationSampleHelper;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.act.ActOuyusplash;

/**
 * 加载页面
 *
 */
public class FrgLoading extends BaseFrg {
    public Button loading_btnouyu, loading_btnliaotian, loading_btnliaotianlist,
            loading_btnfriendlist, loading_btnjianqun, loading_btnqunliebiao, loading_btnstranger;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The thread policy only logs disk reads, disk writes and network use on this thread.
        // Installing it before setContentView means layout inflation is covered as well.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads().detectDiskWrites().detectNetwork() // or .detectAll() for all detectable problems
                .penaltyLog().build());
        // penaltyDeath kills the process on a leaked SQLite object, after the log entry.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath()
                .build());
        setContentView(R.layout.frg_loading);
        initView();
        loaddata();
    }

    private void initView() {
        loading_btnouyu = (Button) findViewById(R.id.loading_btnouyu);
        loading_btnliaotian = (Button) findViewById(R.id.loading_btnliaotian);
        loading_btnliaotianlist = (Button) findViewById(R.id.loading_btnliaotianlist);
        loading_btnfriendlist = (Button) findViewById(R.id.loading_btnfriendlist);
        loading_btnjianqun = (Button) findViewById(R.id.loading_btnjianqun);
        loading_btnqunliebiao = (Button) findViewById(R.id.loading_btnqunliebiao);
        loading_btnstranger = (Button) findViewById(R.id.loading_btnstranger);
        // Every button goes through delayClickLitener to this fragment's onClick.
        loading_btnstranger.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnouyu.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnliaotian.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnliaotianlist.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnjianqun.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnqunliebiao.setOnClickListener(Helper.delayClickLitener(this));
        loading_btnfriendlist.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        if (R.id.loading_btnouyu == v.getId()) {
            startActivity(new Intent(getActivity(), ActOuyusplash.class));
        } else if (R.id.loading_btnliaotian == v.getId()) {
            // Opens FrgPersoninfo with the current user's id under the "id" extra.
            Helper.startActivity(getActivity(), FrgPersoninfo.class,
                    NoTitleAct.class, "id", F.UserId);
        } else if (R.id.loading_btnliaotianlist == v.getId()) {
               Intent intent = OpenConversationSampleHelper.getOpenConversationListIntent_Sample(getActivity());
                // setFlags replaces any flags on the returned intent. SINGLE_TOP reuses the
                // conversation list if it is already on top instead of stacking a copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getActivity().startActivity(intent);
        } else if (R.id.loading_btnfriendlist == v.getId()) {
            Helper.startActivity(getActivity(), FrgFriendsSortlistview.class, NoTitleAct.class);
        } else if (R.id.loading_btnjianqun == v.getId()) {
            // Launched without a "mid" extra, so FrgCreattribe opens in create mode.
            Helper.startActivity(getActivity(), FrgCreattribe.class, NoTitleAct.class);
        } else if (R.id.loading_btnqunliebiao == v.getId()) {

        } else if (R.id.loading_btnstranger == v.getId()) {
            Helper.startActivity(getActivity(), FrgStrangeradd.class, NoTitleAct.class);
        }
    }

    private LoginSampleHelper loginHelper;

    private void initTabIntents() {
        startActivity(OpenConversationSampleHelper.getOpenConversationListIntent_Sample(getActivity()));
    }
}
