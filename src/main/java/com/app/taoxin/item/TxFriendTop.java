/*
 * Header row of the friends screen with three tappable entry areas and one further layout,
 * lin_xing. The holder is the listener for all three entries, and onClick tells them apart by view
 * id. getView inflates and tags the view, and initView finds the children and registers the
 * listener before any bind.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;

public class TxFriendTop extends BaseItem {
    public LinearLayout lin_xing;
    public LinearLayout clklin_new_friend, clklin_penyouquan, clklin_wodequn;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_friend_top, null);
        TxFriendTop item = new TxFriendTop(view);
        view.setTag(item);
        return view;
    }

    public TxFriendTop(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    /* 初始化views */
    private void initView() {
        contentview.setTag(this);
        clklin_new_friend = (LinearLayout) contentview.findViewById(R.id.clklin_new_friend);
        clklin_penyouquan = (LinearLayout) contentview.findViewById(R.id.clklin_penyouquan);
        clklin_wodequn = (LinearLayout) contentview.findViewById(R.id.clklin_wodequn);
        // lin_xing is looked up here but gets no click listener.
        lin_xing = (LinearLayout) contentview.findViewById(R.id.lin_xing);
        // Each of these three areas sends its taps to onClick below.
        clklin_new_friend.setOnClickListener(this);
        clklin_penyouquan.setOnClickListener(this);
        clklin_wodequn.setOnClickListener(this);
    }

    public void set(String item) {

    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id.
        switch (v.getId()) {
            case R.id.clklin_new_friend:
            // clklin_new_friend falls through, so it shares this branch with clklin_penyouquan.
            case R.id.clklin_penyouquan:

                break;
            case R.id.clklin_wodequn:

                break;
        }
    }
}
