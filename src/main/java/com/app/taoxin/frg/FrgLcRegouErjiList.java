/*
 * Shows one hot-buy post, identified by the "id" intent extra, as a list of its goods two to a
 * row, plus a bar with like, comment, write-comment and share actions. Each load request passes a
 * string equal to the name of the method that handles the reply, so a detail request ends in
 * MWeitaoDetail and a like request ends in MWeitaoPraise, which simply requests the detail again.
 * Every detail reply refreshes the counts and like icon and broadcasts message 0 to the hot-buy
 * list and another screen so they reload; message 0 arriving here also requests the detail again.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaLcRetaoErjiList;
import com.app.taoxin.item.LcFabupinglunDialogNew;
import com.app.taoxin.view.CallBackOnly;
import com.app.taoxin.view.Model2SHangPin;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MWeitao;

import java.util.ArrayList;
import java.util.List;

public class FrgLcRegouErjiList extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clk_mTextView_xiepinglun, mTextView_zan, mTextView_pinglun, mTextView_share;
    public String id, title;
    /**
     * Latest detail reply; stays null until the first reply, which is why the store button checks
     * it first.
     */
    private MWeitao mMWeitao;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lc_regou_erji_list);
        title = getActivity().getIntent().getStringExtra("title");
        id = getActivity().getIntent().getStringExtra("id");
        initView();
        // initView must run before this, because the reply handler writes to the text views it
        // looks up.
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 0) {
            ApisFactory.getApiMWeitaoDetail().load(getContext(), FrgLcRegouErjiList.this, "MWeitaoDetail", id);
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
        mTextView_share = (TextView) findViewById(R.id.mTextView_share);
        clk_mTextView_xiepinglun = (TextView) findViewById(R.id.clk_mTextView_xiepinglun);
        clk_mTextView_xiepinglun.setOnClickListener(this);
        mTextView_zan.setOnClickListener(this);
        mTextView_share.setOnClickListener(this);
        mTextView_pinglun.setOnClickListener(this);
    }

    public void loaddata() {
        ApisFactory.getApiMWeitaoDetail().load(getContext(), FrgLcRegouErjiList.this, "MWeitaoDetail", id);
    }

    @SuppressLint("NewApi")
    public void MWeitaoDetail(Son son) {
        // Relative compound drawables need API 17, which is why the method carries the NewApi
        // suppression.
        F.closeSoftKey(getActivity());
        mMWeitao = (MWeitao) son.getBuild();
        mTextView_zan.setText(mMWeitao.praiseCnt + "");
        mTextView_pinglun.setText(mMWeitao.replyCnt + "");
        if (mMWeitao.isPraise == 1)
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bt_zan_h, 0, 0, 0);
        else mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bt_zan_n, 0, 0, 0);
        // Goods are paired two per row
        List<Model2SHangPin> list = new ArrayList<Model2SHangPin>();
        // Only even indexes start a row, taking the next item as the second cell when there is
        // one; five goods give rows (0,1), (2,3) and (4, empty), so three rows.
        for (int i = 0; i < mMWeitao.goods.size(); i++) {
            Model2SHangPin model = null;
            if (i % 2 == 0) {
                model = new Model2SHangPin();
                model.setmMMiniGoods1(mMWeitao.goods.get(i));
                if (mMWeitao.goods.size() > i + 1) {
                    model.setmMMiniGoods2(mMWeitao.goods.get(i + 1));
                }
                list.add(model);
            }
        }
        // The adapter is set only on the first reply, so later reloads, such as after a like,
        // update the counts and icon but leave the goods list as first built.
        if (mMPageListView.getListAdapter() == null)
            mMPageListView.setAdapter(new AdaLcRetaoErjiList(getContext(), list, mMWeitao.time));
        // The receivers' handlers for message 0 reload their own data, so their counts follow this
        // change.
        Frame.HANDLES.sentAll("FrgLcRegouList,FrgLcDarenxiu", 0, null);
    }

    /**
     * Share outcome callback: success shows a toast, while failure and cancel are only logged.
     */
    private class ShareListener implements FrontiaSocialShareListener {

        @Override
        public void onSuccess() {
            F.showToast(getContext(), "分享成功");
            Log.d("Test", "share success");
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            Log.d("Test", "share errCode " + errCode);
        }

        @Override
        public void onCancel() {
            Log.d("Test", "cancel ");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_xiepinglun) {
            final View view_jubao = LcFabupinglunDialogNew.getView(getContext(), null);
            // The dialog view's tag holds its controller, which gets the dialog and post id once
            // the dialog exists, so the comment can be posted and the dialog closed.
            F.showCenterDialog(getContext(), view_jubao, new CallBackOnly() {

                @Override
                public void goReturnDo(Dialog mDialog) {
                    ((LcFabupinglunDialogNew) view_jubao.getTag()).set(mDialog, id);
                }
            });
        } else if (v.getId() == R.id.mTextView_zan) {
            // The reply goes to MWeitaoPraise, which fetches the detail again to show the new
            // count and icon.
            ApisFactory.getApiMWeitaoPraise().load(getContext(), FrgLcRegouErjiList.this, "MWeitaoPraise", id);
        } else if (v.getId() == R.id.mTextView_share) {
            F.getShare(getContext(), "http://apps.shop.example/version/downapp.do?id=com.app.taoxin", "分享最高可领88元红包，淘信海量红包、礼品来袭。淘信APP为用户打造一个集合吃住行娱乐购综合服务平台，更多优惠折扣尽在淘信APP。", "");
        } else if (v.getId() == R.id.mTextView_pinglun) {
            // Opens the full comment list for this post, passing the same id.
            Helper.startActivity(getContext(), FrgLcQuanbuPingjia.class, TitleAct.class, "id", id);
        }
    }


    public void MWeitaoPraise(Son son) {
        ApisFactory.getApiMWeitaoDetail().load(getContext(), FrgLcRegouErjiList.this, "MWeitaoDetail", id);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
        mHeadlayout.setRightBacgroud(R.drawable.bt_qudianpu);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mMWeitao == null) return;
                // Opens the store page for the post's storeId under the "mid" key.
                Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", mMWeitao.storeId);
            }
        });
    }

}
