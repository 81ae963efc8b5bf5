/*
 * Shows one user's profile: a header filled from their user info, a paged list of their circle
 * posts, and a follow button. The uid from the intent drives every request. setData asks for the
 * user info first, and that reply fills the header, sets the follow button image and only then
 * starts the post list. Follow taps send one of two requests chosen by isFocus. Each success
 * updates the flag and the button and sends message 0 to two other registered handlers.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfGeRenZiLiao;
import com.daltetia.psocial.model.ModelGeRenZhongXinTop;
import com.daltetia.psocial.view.Headlayout;

public class FrageRenZiLiao extends FraBase {
    private MPageListView mMPageListView;
    private TextView mTextView_guanzhu;
    private Headlayout mHeadlayout;
    private ModelGeRenZhongXinTop mModelGeRenZhongXinTop;
    private LinearLayout mLinearLayout_chat;
    private String uid = "";
    /**
     * Profile from the last successful SGetUserInfo reply. It stays null until then, and the
     * follow button does nothing while it is null.
     */
    private SUser mSUser;
    private LinearLayout mLinearLayout_bottom;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // The profile owner's id; it feeds both the user-info and user-circle requests and decides
        // whether the bottom bar shows.
        uid = getActivity().getIntent().getStringExtra("uId");
        super.setContentView(R.layout.fra_gerenziliao);
        // The bottom bar must already be bound here, so initView has to have run by the time
        // setContentView returns. Your own profile hides the bar.
        if (F.UserId.equals(uid)) {
            mLinearLayout_bottom.setVisibility(View.GONE);
        } else {
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_chat = (LinearLayout) findViewById(R.id.mLinearLayout_chat);
        mTextView_guanzhu = (TextView) findViewById(R.id.mTextView_guanzhu);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mModelGeRenZhongXinTop = new ModelGeRenZhongXinTop(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.btn_press_back);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("个人资料");

    }

    @Override
    public void setOnClick() {
        mLinearLayout_chat.setOnClickListener(this);
        mTextView_guanzhu.setOnClickListener(this);
    }

    @Override
    public void setData() {
        mMPageListView.addHeaderView(mModelGeRenZhongXinTop);
        mMPageListView.setDataFormat(new DfGeRenZiLiao());
        // Only registers the list API here. The list is fetched only once SGetUserInfo succeeds
        // and calls pullLoad, so posts do not load if the user-info request fails.
        mMPageListView.setApiUpdate(ApisFactory.getApiSGetUserCircle().set(uid));
        ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", uid);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mLinearLayout_chat) {

        } else if (v.getId() == R.id.mTextView_guanzhu) {
            if (mSUser == null) {
                return;
            }
            // isFocus 0 sends mode 1.0, answered by SEditFriend1; any other value sends 2.0,
            // answered by SEditFriend2.
            if (mSUser.isFocus == 0) {//没关注
                ApisFactory.getApiSEditFriend().load(getContext(), this, "SEditFriend1", 1.0, uid);

            } else {//已关注
                ApisFactory.getApiSEditFriend().load(getContext(), this, "SEditFriend2", 2.0, uid);

            }
        }
    }

    public void SGetUserInfo(SUser sUser, Son son) {
        if (son.getError() == 0) {
            mSUser = sUser;
            mModelGeRenZhongXinTop.setData(sUser);
            mMPageListView.pullLoad();
            if (sUser.isFocus == 0) {//没关注
                mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_n);
            } else {//已关注
                mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_h);
            }
        }

    }

    public void SEditFriend1(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "关注成功", Toast.LENGTH_SHORT).show();
            // Flipping the local flag makes the next tap send the opposite request without
            // reloading the profile.
            mSUser.isFocus = 1;
            mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_h);
            // Only the first handler under each key gets message 0, and nothing is sent when a
            // key's list is empty.
            if (Frame.HANDLES.get("FrageHaoYou").size() > 0) {
                Frame.HANDLES.get("FrageHaoYou").get(0).sent(0, null);
            }
            if (Frame.HANDLES.get("FragGuanZhu").size() > 0) {
                Frame.HANDLES.get("FragGuanZhu").get(0).sent(0, null);
            }
        }

    }

    public void SEditFriend2(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "取消关注", Toast.LENGTH_SHORT).show();
            // Mirrors SEditFriend1 with the flag, button image and toast reversed.
            mSUser.isFocus = 0;
            mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_n);
            if (Frame.HANDLES.get("FrageHaoYou").size() > 0) {
                Frame.HANDLES.get("FrageHaoYou").get(0).sent(0, null);
            }
            if (Frame.HANDLES.get("FragGuanZhu").size() > 0) {
                Frame.HANDLES.get("FragGuanZhu").get(0).sent(0, null);
            }
        }

    }
}
