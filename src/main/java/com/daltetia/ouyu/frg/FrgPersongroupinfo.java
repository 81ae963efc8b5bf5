/*
 * Shows one chat group, identified by the "mid" intent extra. It loads the group through
 * ApiSShareChatGroupInfo and fills the views from the SShareChatGroup it returns. It then picks
 * owner, member or non-member controls from isJoin and from whether the group's userId equals
 * F.UserId. For the owner, edits to the notice and name fields are sent at once through
 * SShareChatGroupAdd. Quitting, receiving message 0 or 1001, or loaddata reload the group. Message
 * 1002 removes one entry from the member adapter.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.imcore.ConversationSampleHelper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareChatGroup;
import com.daltetia.common.proto.SShareChatGroupUser;
import com.daltetia.common.proto.apis.ApiSShareChatGroupApply;
import com.daltetia.common.proto.apis.ApiSShareChatGroupInfo;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.ada.AdaTribeuser;
import com.daltetia.ouyu.item.Headlayout;
import com.daltetia.ouyu.item.MyGridViews;

public class FrgPersongroupinfo extends BaseFrg {
    private ApiSShareChatGroupInfo apiinfo;
    private ApiSShareChatGroupApply apiapply;
    public Headlayout head;
    public MImageView persongroupinfo_mimghead;
    public TextView persongroupinfo_tvname;
    public TextView mTextView_leibie;
    public EditText mTextView_gonggao;
    public MyGridViews persongroupinfo_gridvuser;
    public TextView persongroupinfo_tvqunhao;
    public EditText persongroupinfo_tvqunming;
    public RelativeLayout persongroupinfo_relayoutclear;
    public RelativeLayout persongroupinfo_relayoutjubao;
    public Button persongroupinfo_btncancle;
    public Button persongroupinfo_btnshenqingjiaru;
    public RelativeLayout mRelativeLayout_guanlianhuodong;
    private SShareChatGroup rent;
    private String tribeId;
    private AdaTribeuser adauser;
    private boolean filling;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_persongroupinfo);
        // initView sets LoadingShow back to true before loaddata runs, so the first request uses
        // true.
        LoadingShow = false;
        initView();
        loaddata();
    }

    private void initView() {
        // tribeId is the key for the info, apply and quit requests, for clearing the conversation
        // and for the adapter's group id. The Add requests use rent.id instead.
        tribeId = getActivity().getIntent().getStringExtra("mid");
        head = (Headlayout) findViewById(R.id.head);
        head.setTitle("群组信息");
        persongroupinfo_mimghead = (MImageView) findViewById(R.id.persongroupinfo_mimghead);
        persongroupinfo_tvname = (TextView) findViewById(R.id.persongroupinfo_tvname);
        mTextView_leibie = (TextView) findViewById(R.id.mTextView_leibie);
        mTextView_gonggao = (EditText) findViewById(R.id.mTextView_gonggao);
        persongroupinfo_gridvuser = (MyGridViews) findViewById(R.id.persongroupinfo_gridvuser);
        persongroupinfo_tvqunhao = (TextView) findViewById(R.id.persongroupinfo_tvqunhao);
        persongroupinfo_tvqunming = (EditText) findViewById(R.id.persongroupinfo_tvqunming);
        persongroupinfo_relayoutclear = (RelativeLayout) findViewById(R.id.persongroupinfo_relayoutclear);
        mRelativeLayout_guanlianhuodong = (RelativeLayout) findViewById(R.id.mRelativeLayout_guanlianhuodong);
        persongroupinfo_relayoutjubao = (RelativeLayout) findViewById(R.id.persongroupinfo_relayoutjubao);
        persongroupinfo_btncancle = (Button) findViewById(R.id.persongroupinfo_btncancle);
        persongroupinfo_btnshenqingjiaru = (Button) findViewById(R.id.persongroupinfo_btnshenqingjiaru);
        LoadingShow = true;
        apiinfo = ApisFactory.getApiSShareChatGroupInfo();
        apiapply = ApisFactory.getApiSShareChatGroupApply();
        head.setLeftListener(getActivity());
        persongroupinfo_btncancle.setOnClickListener(Helper.delayClickLitener(this));
        persongroupinfo_btnshenqingjiaru.setOnClickListener(Helper.delayClickLitener(this));
        mRelativeLayout_guanlianhuodong.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_gonggao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // filling is true only while SShareChatGroupInfo writes loaded values. Without
                // this guard, each load would send the notice straight back as an edit.
                if (filling) return;
                // Fires on every text change, including each keystroke. Only the fourth argument,
                // the trimmed notice, is set; the other fields are passed as null.
                ApisFactory.getApiSShareChatGroupAdd().load(getContext(), FrgPersongroupinfo.this, "SShareChatGroupAdd", rent.id, null, null, mTextView_gonggao.getText().toString().trim(), null, null);
            }
        });
        persongroupinfo_tvqunming.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (filling) return;
                // Same guard and request as the notice watcher, but the trimmed name goes in the
                // second argument and the rest stay null.
                ApisFactory.getApiSShareChatGroupAdd().load(getContext(), FrgPersongroupinfo.this, "SShareChatGroupAdd", rent.id, persongroupinfo_tvqunming.getText().toString().trim(), null, null, null, null);
            }
        });
        persongroupinfo_relayoutclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the lookup or the delete is printed, and the "cleared" toast
                // still shows.
                try {
                    ConversationSampleHelper.getConversationGroup(tribeId).getMessageLoader().deleteAllMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Helper.toast("已清空", getContext());
            }
        });
    }

    public void loaddata() {
        // The response goes to SShareChatGroupInfo, which replaces rent and rebuilds the member
        // adapter each time.
        apiinfo.load(getActivity(), this, "SShareChatGroupInfo", tribeId);

    }

    public void SShareChatGroupInfo(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // rent stays the current group for the text watchers and the linked-activity click
            // until the next load replaces it.
            rent = (SShareChatGroup) son.getBuild();
            persongroupinfo_mimghead.setObj(rent.img);
            persongroupinfo_tvname.setText(rent.name);
            mTextView_leibie.setText(rent.cateName);
            // filling wraps both programmatic setText calls so the two watchers skip the Add
            // request while values are being loaded.
            filling = true;
            mTextView_gonggao.setText(rent.notice);
            // The group-number field shows rent.userId, the same value compared with F.UserId
            // below to detect the owner.
            persongroupinfo_tvqunhao.setText(rent.userId);
            persongroupinfo_tvqunming.setText(rent.name);
            filling = false;
            // isJoin 1 shows the quit button and hides apply. Any other value shows apply and
            // hides quit. The owner branch below may override both.
            if (rent.isJoin == 1) {
                persongroupinfo_btnshenqingjiaru.setVisibility(View.GONE);
                persongroupinfo_btncancle.setVisibility(View.VISIBLE);
            } else {
                persongroupinfo_btnshenqingjiaru.setVisibility(View.VISIBLE);
                persongroupinfo_btncancle.setVisibility(View.GONE);
            }
            // For the owner, one empty SShareChatGroupUser is appended before the adapter is
            // built, so a group of 3 members gives the grid 4 entries. Both join buttons are
            // hidden, clear is shown, and the notice and name fields become editable.
            if (rent.userId.equals(F.UserId)) {
                rent.user.add(new SShareChatGroupUser());
                adauser = new AdaTribeuser(getContext(), rent.user, rent.id, this);
                adauser.setType(true);
                persongroupinfo_btnshenqingjiaru.setVisibility(View.GONE);
                persongroupinfo_btncancle.setVisibility(View.GONE);
                persongroupinfo_relayoutclear.setVisibility(View.VISIBLE);
                mTextView_gonggao.setEnabled(true);
                persongroupinfo_tvqunming.setEnabled(true);
            } else {
                adauser = new AdaTribeuser(getContext(), rent.user, rent.id, this);
                adauser.setType(false);
                mTextView_gonggao.setEnabled(false);
                persongroupinfo_tvqunming.setEnabled(false);
            }
            // The adapter is given tribeId here, in addition to the rent.id passed to its
            // constructor.
            adauser.setGroupId(tribeId);
            persongroupinfo_gridvuser.setAdapter(adauser);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.persongroupinfo_btncancle == v.getId()) {
            // The quit response reloads the group whatever its result; see SShareChatGroupQuit.
            ApisFactory.getApiSShareChatGroupQuit().load(getContext(), this, "SShareChatGroupQuit", tribeId);
        } else if (R.id.persongroupinfo_btnshenqingjiaru == v.getId()) {
            apiapply.load(getActivity(), this, "SShareChatGroupApply", tribeId);
        } else if (R.id.mRelativeLayout_guanlianhuodong == v.getId()) {
            try {
                // If the callback or rent is null, the NullPointerException is caught and printed,
                // and nothing else happens.
                F.mOnCallGuanLianHuoDong.OnCall(rent.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void SShareChatGroupAdd(Son son) {
    }

    public void SShareChatGroupApply(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            Toast.makeText(getActivity(), "申请已提交", Toast.LENGTH_LONG).show();
        }
    }

    public void SShareChatGroupQuit(Son son) {
        // Reloads whether or not the quit succeeded, so the button visibility follows the server's
        // current isJoin.
        apiinfo.load(getActivity(), this, "SShareChatGroupInfo", tribeId);
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        if (what == 1001) {
            loaddata();
        } else if (what == 1002) {
            // msg is parsed as a decimal position, so "2" removes the third grid entry.
            // Non-numeric text throws NumberFormatException.
            int posi = Integer.valueOf(msg.toString());
            adauser.remove(posi);
            adauser.notifyDataSetChanged();
        } else if (what == 0) {
            // Message 0 makes the same info request as loaddata, like 1001.
            apiinfo.load(getActivity(), this, "SShareChatGroupInfo", tribeId);

        }
    }
}
