/*
 * Holder for one reply row under a store comment. It inflates the row layout and tags the view
 * with itself, so adapters can recover it through getTag(). It then finds the name and text views,
 * and set fills them from an MGetStoreCommentSon.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.fx.proto.MGetStoreCommentSon;

/**
 * 店铺评论子评论
 *
 */
public class CommentSon extends BaseItem {

    public TextView tv_comment_son_name;
    public TextView tv_comment_son_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_comment_son, null);
        view.setTag(new CommentSon(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public CommentSon(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        tv_comment_son_name = (TextView) contentview.findViewById(R.id.tv_comment_son_name);
        tv_comment_son_content = (TextView) contentview
                .findViewById(R.id.tv_comment_son_content);
    }

    /**
     * The nickname gets a trailing colon, so nickName "a" and comment "hi" show as "a:" and "hi".
     * A null nickName would show as "null:", because Java string concatenation writes null as
     * text.
     */
    public void set(MGetStoreCommentSon son) {
        tv_comment_son_name.setText(son.nickName + ":");
        tv_comment_son_content.setText(son.comment);
    }
}
