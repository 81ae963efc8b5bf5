/*
 * Holder for one friend row. getView inflates the row and keeps the TxWodehaoyou in its tag,
 * initView resolves the letter, avatar and name views, and set binds them from one UserModel. No
 * view gets a click listener here.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.list.UserModel;
import com.mdx.framework.widget.MImageView;

import java.util.List;

/**
 * Friend row grouped by letter. tv_zimu shows the UserModel's sort letters, tv_name and iv_img
 * the friend's nickname and avatar.
 */
public class TxWodehaoyou extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {

        // A null root returns the layout's root view unattached; parent is not read.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_tx_wodehaoyou, null);
        TxWodehaoyou holder = new TxWodehaoyou(view);
        view.setTag(holder);
        return view;
    }

    public TxWodehaoyou(View contentview) {
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    public TextView tv_zimu;
    public MImageView iv_img;
    public TextView tv_name;

    private void initView() {
        contentview.setTag(this);
        tv_zimu = (TextView) contentview.findViewById(R.id.tv_zimu);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    }

    public List<UserModel> list;

    public void set(final UserModel item, List<UserModel> list, int position) {
        // Only list is kept and position is not read; getmUsers() is called twice and must return
        // a non-null user.
        this.list = list;
        tv_zimu.setText(item.getSortLetters());
        tv_name.setText(item.getmUsers().nickName);
        iv_img.setObj(item.getmUsers().headImg);
    }
}
