/*
 * Holder for one row of a friend-application list. getView inflates the row and pairs it with a
 * TxNewFriend kept in the view's tag. set binds an SShareChatApply to the avatar, name and state
 * views, and the add button sends an add request for the bound item's id. The reply reaches
 * ShareMeetAdd, which shows a toast and notifies handlers registered as FrgTxFriendList. set must
 * run before any click, since onClick reads item.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SShareChatApply;

public class TxNewFriend extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {

        // With a null root, the layout's own root view comes back unattached, which is what the
        // lint suppression covers; the parent argument is not read.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_new_friend, null);
        TxNewFriend holder = new TxNewFriend(view);
        // Keeping the holder in the tag lets a recycling adapter get the looked-up views back
        // through getTag.
        view.setTag(holder);
        return view;
    }

    public TxNewFriend(View contentview) {
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    public MImageView iv_img;
    public TextView tv_name;
    public Button btn_add;
    public TextView tv_state;

    private void initView() {
        contentview.setTag(this);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        btn_add = (Button) contentview.findViewById(R.id.btn_add);
        tv_state = (TextView) contentview.findViewById(R.id.tv_state);
        btn_add.setOnClickListener(this);
    }

    public SShareChatApply item;

    public void set(final SShareChatApply item) {
        this.item = item;
        iv_img.setObj(item.img);
        tv_name.setText(item.name);
        // Only states 1, 2 and 3 change visibility; any other value leaves both views as a
        // recycled row last had them.
        switch (item.state) {
            case 1:
                btn_add.setVisibility(View.VISIBLE);
                tv_state.setVisibility(View.GONE);
                break;
            case 2:
                btn_add.setVisibility(View.GONE);
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("已添加");
                break;
            case 3:
                btn_add.setVisibility(View.GONE);
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("已拒绝");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // The string matches the ShareMeetAdd method below, and item.id comes from the last
            // set call.
            ApisFactory.getApiSShareMeetAddApply().load(context, this, "ShareMeetAdd", item.id);
        }
    }

    public void ShareMeetAdd(MRet ret, Son son) {
        // The row's own views are not changed here.
        Helper.toast("添加好友请求发送成功", context);
        Frame.HANDLES.sentAll("FrgTxFriendList", 1, null);
    }

}
