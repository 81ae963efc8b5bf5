/*
 * Shows another user's profile and one action button whose meaning depends on the friendship state
 * the server returns. create binds the views in initView, then requests the profile for the user
 * id taken from the hosting activity's intent. The SGetUserInfo reply fills the labels and stores
 * isFocus in isFriends. onClick later reads isFriends to choose between opening a chat and sending
 * a friend application, whose reply arrives in SShareMeetAddApply.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.sample.LoginSampleHelper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.apis.ApiSGetUserInfo;
import com.daltetia.common.proto.apis.ApiSShareMeetAddApply;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

public class FrgPersonmsginfo extends BaseFrg {
    public Headlayout head;
    public MImageView personmsginfo_mimghead, personmsginfo_mimga,
            personmsginfo_mimgb, personmsginfo_mimgc;
    public Button personmsginfo_btnsendmsg;
    public RelativeLayout personmsginfo_relayoutxiangce;
    public TextView personmsginfo_tvname, personmsginfo_tvaddress,
            personmsginfo_tvqianming, personmsginfo_tvxiangce,
            personmsginfo_tvnicheng;
    public ImageView personmsginfo_imgvxiangce;

    private ApiSGetUserInfo apiuserinfo;
    private ApiSShareMeetAddApply apiuserapply;
    /**
     * Copied from SUser.isFocus: 0 shows the add-friend label and 1 the send-message label. It
     * starts at 0, so a tap before the profile reply arrives takes the add-friend branch.
     */
    private int isFriends;
    /**
     * Read from the intent extra "userid", so it is null if the activity was started without that
     * extra; the profile request, the friend application and the chat intent all use it as is.
     */
    private String userId;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_personmsginfo);
        initView();
        loaddata();
    }

    private void initView() {
        userId = getActivity().getIntent().getStringExtra("userid");
        head = (Headlayout) findViewById(R.id.head);
        personmsginfo_mimghead = (MImageView) findViewById(R.id.personmsginfo_mimghead);
        personmsginfo_tvname = (TextView) findViewById(R.id.personmsginfo_tvname);
        personmsginfo_tvaddress = (TextView) findViewById(R.id.personmsginfo_tvaddress);
        personmsginfo_tvqianming = (TextView) findViewById(R.id.personmsginfo_tvqianming);
        personmsginfo_relayoutxiangce = (RelativeLayout) findViewById(R.id.personmsginfo_relayoutxiangce);
        personmsginfo_tvxiangce = (TextView) findViewById(R.id.personmsginfo_tvxiangce);
        personmsginfo_mimga = (MImageView) findViewById(R.id.personmsginfo_mimga);
        personmsginfo_mimgb = (MImageView) findViewById(R.id.personmsginfo_mimgb);
        personmsginfo_mimgc = (MImageView) findViewById(R.id.personmsginfo_mimgc);
        personmsginfo_imgvxiangce = (ImageView) findViewById(R.id.personmsginfo_imgvxiangce);
        personmsginfo_tvnicheng = (TextView) findViewById(R.id.personmsginfo_tvnicheng);
        personmsginfo_btnsendmsg = (Button) findViewById(R.id.personmsginfo_btnsendmsg);
        LoadingShow = true;
        apiuserinfo = ApisFactory.getApiSGetUserInfo();
        apiuserapply = ApisFactory.getApiSShareMeetAddApply();
        head.setLeftListener(getActivity());
        personmsginfo_mimghead.setCircle(true);
        personmsginfo_btnsendmsg.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The string matches the name of the SGetUserInfo handler below, so rename both together.
        apiuserinfo.load(getActivity(), this, "SGetUserInfo", userId);
    }

    public void SGetUserInfo(Son son) {
        if (son.getError() == 0) {
            if (null != son.getBuild()) {
                SUser user = (SUser) son.getBuild();
                isFriends = user.isFocus;
                // Only 0 and 1 relabel the button; any other value keeps the layout's text, and
                // onClick then ignores taps.
                if (isFriends == 0) {
                    personmsginfo_btnsendmsg.setText("加好友");
                } else if (isFriends == 1) {
                    personmsginfo_btnsendmsg.setText("发消息");
                }
                // The same nickname is written to both the name label and the nickname label.
                personmsginfo_mimghead.setObj(user.headImg);
                personmsginfo_tvname.setText(user.nickName);
                personmsginfo_tvaddress.setText(user.area);
                personmsginfo_tvqianming.setText(user.info);
                personmsginfo_tvnicheng.setText(user.nickName);
            }
        }
    }

    public void SShareMeetAddApply(Son son) {
        if (son.getError() == 0) {
            if (null != son.getBuild()) {
                MRet ret = (MRet) son.getBuild();
                // Only code 1 gives feedback; an error, a missing body or any other code ends
                // without a message.
                if (ret.code == 1) {
                    Toast.makeText(getActivity(), "申请已发送", Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.personmsginfo_btnsendmsg == v.getId()) {
            // Example: a profile reply with isFocus 1 makes a tap open the IM chat screen for
            // userId, while isFocus 0 sends an application whose reply goes to SShareMeetAddApply.
            if (isFriends == 1) {
                startActivity(LoginSampleHelper.getInstance().getIMKit()
                        .getChattingActivityIntent(userId));
            } else if (isFriends == 0) {
                apiuserapply
                        .load(getActivity(), this, "SShareMeetAddApply", userId);
            }
        }
    }
}
