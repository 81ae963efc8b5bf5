/*
 * Shows one apply record, found by the "applyId" extra, and lets the user agree or refuse while it
 * is open. loaddata fetches the record into SShareChatApplyInfo. That method shows the two buttons
 * for state 1 and otherwise a status text. A button press sends SShareChatApplyUpdate. Its
 * callback reloads the record and notifies other screens so they refresh too.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareChatApply;
import com.daltetia.common.proto.apis.ApiSShareChatApplyInfo;
import com.daltetia.common.proto.apis.ApiSShareChatApplyUpdate;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

/**
 * 好友申请
 *
 */
public class FrgFriendapply extends BaseFrg {
    public Headlayout head;
    public TextView friendapply_tvtime, friendapply_tvtype,
            friendapply_tvname;
    public Button friendapply_btntongyi, friendapply_btnjujue;
    public MImageView friendapply_mimghead;
    private TextView friendapply_tvcontent;

    /**
     * From the "type" extra, default 2. Types 2 and 4 show the friend text and 5 shows the group
     * text. Any other value leaves the layout's own text.
     */
    private int type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_friendapply);
        initView();
        loaddata();
    }

    private void initView() {
        type = getActivity().getIntent().getIntExtra("type", 2);
        applyId = getActivity().getIntent().getStringExtra("applyId");
        head = (Headlayout) findViewById(R.id.head);
        friendapply_mimghead = (MImageView) findViewById(R.id.friendapply_mimghead);
        friendapply_tvname = (TextView) findViewById(R.id.friendapply_tvname);
        friendapply_tvtime = (TextView) findViewById(R.id.friendapply_tvtime);
        friendapply_btnjujue = (Button) findViewById(R.id.friendapply_btnjujue);
        friendapply_btntongyi = (Button) findViewById(R.id.friendapply_btntongyi);
        friendapply_tvtype = (TextView) findViewById(R.id.friendapply_tvtype);
        // The type label is always hidden on this screen.
        friendapply_tvtype.setVisibility(View.GONE);
        friendapply_tvcontent = (TextView) findViewById(R.id.friendapply_tvcontent);
        // Both buttons route through delayClickLitener to this fragment's onClick.
        friendapply_btnjujue.setOnClickListener(Helper.delayClickLitener(this));
        friendapply_btntongyi.setOnClickListener(Helper.delayClickLitener(this));
        LoadingShow = true;
        apiinfo = ApisFactory.getApiSShareChatApplyInfo();
        apiapply = ApisFactory.getApiSShareChatApplyUpdate();
        // This intro text shows only until the record arrives. It is hidden for state 1 and
        // replaced for states 2 and 3. For any other state it stays visible.
        if (type == 2) {
            friendapply_tvcontent.setText("申请成为您的好友");
        } else if (type == 4) {
            friendapply_tvcontent.setText("申请成为您的好友");
        } else if (type == 5) {
            friendapply_tvcontent.setText("申请加入群组");
        }
        head.setLeftListener(getActivity());
    }

    private ApiSShareChatApplyInfo apiinfo;
    private ApiSShareChatApplyUpdate apiapply;

    public void loaddata() {
        // The name string matches the SShareChatApplyInfo method below, which handles the
        // response.
        apiinfo.load(getActivity(), this, "SShareChatApplyInfo", applyId);
    }

    public void SShareChatApplyInfo(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            SShareChatApply result = (SShareChatApply) son.getBuild();
            // State 1 shows both buttons and hides the text. Other states use INVISIBLE, so the
            // buttons keep their layout space.
            if (result.state == 1) {
                friendapply_btnjujue.setVisibility(View.VISIBLE);
                friendapply_btntongyi.setVisibility(View.VISIBLE);
                friendapply_tvcontent.setVisibility(View.GONE);
            } else {
                friendapply_btnjujue.setVisibility(View.INVISIBLE);
                friendapply_btntongyi.setVisibility(View.INVISIBLE);
                friendapply_tvcontent.setVisibility(View.VISIBLE);
                // State 2 shows "已同意" and state 3 "已拒绝". Any other state leaves the text as it
                // was.
                if (result.state == 2) {
                    friendapply_tvcontent.setText("已同意");
                } else if (result.state == 3) {
                    friendapply_tvcontent.setText("已拒绝");
                }
            }
            // The avatar, name and time are filled for every state.
            friendapply_mimghead.setObj(result.img);
            friendapply_tvname.setText(result.targetName);
            friendapply_tvtime.setText(result.time);
        }
    }

    public void SShareChatApplyUpdate(Son son) {
        // Runs whatever the update's error code is. It reloads the record so the buttons and
        // status text reflect the new state.
        apiinfo.load(getActivity(), this, "SShareChatApplyInfo", applyId);
        // Sends message type 0 to the three listed screens so they can refresh.
        Frame.HANDLES.sentAll("FrgTxFriendList,FrgTxFriendDetail,FrgPersongroupinfo", 0, null);
    }

    /**
     * The refuse button sends 2 and the agree button sends 1. These codes are not the state values
     * read back above, where 2 shows agreed and 3 refused.
     */
    private double applystate;

    private String applyId;

    @Override
    public void onClick(View v) {
        if (R.id.friendapply_btnjujue == v.getId()) {
            applystate = 2;
            apiapply.load(getActivity(), this, "SShareChatApplyUpdate", applyId,
                    applystate);
        } else if (R.id.friendapply_btntongyi == v.getId()) {
            applystate = 1;
            apiapply.load(getActivity(), this, "SShareChatApplyUpdate", applyId,
                    applystate);
        }
    }
}
