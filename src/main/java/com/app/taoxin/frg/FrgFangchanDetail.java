/*
 * Shows one store, identified by the "mid" intent extra, and lets the user follow it, call it,
 * open its introduction, book a viewing after logging in, or share it. Loading starts two
 * requests: the store detail, and a paged module list that MPageListView fetches and formats. Each
 * load call passes a string equal to the name of the method here that handles its reply (for
 * example "StoreDetail", "MStorePhoneLog", "MEditCollect"), so renaming such a method means
 * changing that string too. The isCollect field (1 = followed) is shared by StoreDetail, the
 * follow toggle, disposeMsg and MEditCollect. The toggle sets result_tip_msg and scIcon before its
 * request, and MEditCollect reads them when the reply arrives.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFangchanDetail;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.wxapi.WXEntryActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.taobao.openimui.F;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MStore;
import com.daltetia.shoppingcar.util.ToastHelper;

public class FrgFangchanDetail extends BaseFrg {

    /**
     * from 返回分享
     */
    public static final int FROM_FRGFANGCHANDETAIL_JUMP = 999;

    public TextView tv_yykf;
    public MPageListView mMPageListView;
    /**
     * Store id sent with every request and appended to the share URL; create replaces the empty
     * default with the intent extra.
     */
    public String mid = "";

    /**
     * Reads the extras before building views, and builds views before loading, because loaddata
     * uses mMPageListView. A "state" extra of "collect" makes StoreDetail follow the store
     * automatically.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fangchan_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        state = getActivity().getIntent().getStringExtra("state");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        ll_guanzhu = (LinearLayout) findViewById(R.id.ll_guanzhu);
        iv_guanzhu = (ImageView) findViewById(R.id.iv_guanzhu);
        ll_dadianhua = (LinearLayout) findViewById(R.id.ll_dadianhua);
        ll_zxzx = (LinearLayout) findViewById(R.id.ll_zxzx);
        ll_yykf = (LinearLayout) findViewById(R.id.ll_yykf);
        tv_yykf = (TextView) findViewById(R.id.tv_zxyyue);
        ll_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCollect();
            }
        });
        ll_dadianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for the store's phone number; MStorePhoneLog dials it when the
                // reply comes back.
                ApisFactory.getApiMStorePhoneLog().load(getContext(), FrgFangchanDetail.this, "MStorePhoneLog", mid);
            }
        });
        ll_zxzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getActivity(), FrgStoreJianjie.class, TitleAct.class, "mid", mid);
            }
        });
        tv_yykf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The booking screen opens only from onLogined, so a user who is not logged in is
                // prompted first and gets the screen after logging in.
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object obj) {
                        Helper.startActivity(getContext(), FrgYuyueKanfang.class, TitleAct.class, "title", "在线预约", "mid", mid);
                    }
                });
            }
        });
    }

    private LinearLayout ll_dadianhua;
    private LinearLayout ll_zxzx;
    private LinearLayout ll_yykf;
    private LinearLayout ll_guanzhu;
    private ImageView iv_guanzhu;

    /**
     * The store detail uses the fx ApisFactory and the module list uses the common one; the list's
     * format and update API must be set before reload.
     */
    public void loaddata() {
        com.daltetia.fx.proto.ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
        mMPageListView.setDataFormat(new DfFangchanDetail(mid));
        mMPageListView.setApiUpdate(ApisFactory.getApiMNewModuleList().set(mid));
        mMPageListView.reload();
    }

    /**
     * Message 126 opens the red-packet screen only when the loaded store has isOpenShare equal to
     * 1. Message 1000 follows the store, or shows a toast if it is already followed. Message 1001
     * carries the new follow state as a boxed int and repaints the icon.
     */
    @Override
    public void disposeMsg(int messageid, Object obj) {
        super.disposeMsg(messageid, obj);
        switch (messageid) {
            case 126:
                if (store.isOpenShare != null && 1 == store.isOpenShare.intValue())
                    Helper.startActivity(getContext(), FrgGetRedPacket.class, TitleAct.class, "storeId", mid, "from", 1);
                break;
            case 1000:
                if (isCollect == 1) {
                    Toast.makeText(getContext(), "您已收藏过该商家！", Toast.LENGTH_SHORT).show();
                } else {
                    isCollect();
                }


                break;
            case 1001:
                isCollect = (int) obj;
                setIsShouChang();
                break;
            default:
                break;
        }
    }

    private MStore store;

    private String state;

    //商家详情
    public void StoreDetail(MStore store, Son son) {
        // A null isCollect is treated as 0 for the icon. Auto-follow runs only when the server
        // sent a value other than 1 and the screen was opened with state "collect". It sends
        // optype 1 and primes the toast that MEditCollect shows.
        this.store = store;
        isCollect = store.isCollect == null ? 0 : store.isCollect;
        mHeadlayout.setTitle(store.title);

        setIsShouChang();
        if (null != store.isCollect && store.isCollect != 1) {
            if (null != state && state.equals("collect")) {
                setCollect(mid, 1d);
                scIcon = R.drawable.hlj_ic_shoucang;
                result_tip_msg = "收藏成功";
            }
        }
    }

    //设置收藏状态
    public void setIsShouChang() {
        // Filled icon when followed (isCollect == 1); outline icon for any other value.
        iv_guanzhu.setImageResource(isCollect == 1 ? R.drawable.bt_guanzhu_c : R.drawable.bt_guanzhu_y);
    }


    /**
     * A reply with code 1 carries the phone number in msg. ACTION_CALL dials at once instead of
     * opening the dialer, and Android requires the CALL_PHONE permission for it. A reply with a
     * nonzero error shows nothing.
     */
    public void MStorePhoneLog(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null) {
                return;
            }
            MRet msg = (MRet) son.getBuild();
            if (1 == msg.code) {
                if (!TextUtils.isEmpty(msg.msg)) {
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + (msg.msg)));
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "获取电话号码失败！", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getContext(), "获取电话号码失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private String kefuId = "";
    private String kefuName = "";
    /**
     * 1 means followed; any other value means not followed. Flipped only in MEditCollect after a
     * successful reply.
     */
    private int isCollect = 0;
    /**
     * Toast text and icon are chosen when a follow request is sent and shown when MEditCollect
     * receives the reply.
     */
    private String result_tip_msg = "";

    int scIcon = R.drawable.hlj_ic_shoucang_no;

    /**
     * Sends optype 2 (unfollow) when isCollect is 1, otherwise optype 1 (follow). isCollect itself
     * stays unchanged until MEditCollect flips it, so the icon repainted here still shows the old
     * state until the reply arrives.
     */
    public void isCollect() {
        if (isCollect == 1) {
            setCollect(mid, 2d);
            result_tip_msg = "取消收藏";
            scIcon = R.drawable.hlj_ic_shoucang_no;
        } else {
            setCollect(mid, 1d);
            scIcon = R.drawable.hlj_ic_shoucang;
            result_tip_msg = "收藏成功";
        }
        setIsShouChang();
    }

    /**
     * Expects msg as "id,name": the id opens the IM chat, and the name goes into the static F
     * fields before the chat starts. A reply with no comma would throw at msgStrings[1]. A code
     * other than 1 shows msg as the toast text.
     */
    public void MGetStoreKefu(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null) {
                return;
            }
            MRet msg = (MRet) son.getBuild();
            if (1 == msg.code) {
                String[] msgStrings = msg.msg.split(",");
                kefuId = msgStrings[0];
                kefuName = msgStrings[1];
                F.showDefStoreName = true;
                F.defStoreName = kefuName;
                Intent intent = YWAPI.getIMKitInstance().getChattingActivityIntent(kefuId);

                getContext().startActivity(intent);
            } else {
                Toast.makeText(getContext(), msg.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The share button does nothing until StoreDetail has stored the store, because the share text
     * and title come from store.title.
     */
    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (store == null) {
                    return;
                }
                WXEntryActivity.toWhere = FROM_FRGFANGCHANDETAIL_JUMP;
                com.app.taoxin.F.getShare(getContext(), com.app.taoxin.F.SHARE_STORE_URL + mid, "分享最高可领88元红包，淘信海量红包、礼品来袭: " + store.title, store.title);

            }
        });
    }

    /**
     * optype 1 follows and 2 unfollows; MEditCollect handles the reply.
     */
    public void setCollect(String mid, Double optype) {//2取消收藏，
        com.daltetia.fx.proto.ApisFactory.getApiMEditCollect().load(getContext(), this, "MEditCollect", 2d, mid, optype);
    }

    /**
     * Any successful reply shows the prepared toast and inverts isCollect. For example, 0 becomes
     * 1 after a follow, and the icon switches to the filled image.
     */
    public void MEditCollect(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null) {
                return;
            }
            MRet msg = (MRet) son.getBuild();
            ToastHelper.toast(getContext(), result_tip_msg, scIcon);
            if (isCollect == 1) {
                isCollect = 0;
            } else {
                isCollect = 1;
            }
            iv_guanzhu.setImageResource(isCollect == 1 ? R.drawable.bt_guanzhu_c : R.drawable.bt_guanzhu_y);
        }
    }


}
