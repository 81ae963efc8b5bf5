/*
 * Holder for a review row with avatar, user name, five star images, comment text, up to four
 * comment pictures and a time. The constructor looks up every one of these views once. set ignores
 * its argument: it points the avatar and all four picture slots at one bundled asset and leaves
 * the name, text, stars and time as the layout defines them.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class LcComment extends BaseItem {
    public MImageView iv_touxiang, iv_1, iv_2, iv_3, iv_4;//头像,评论图片
    public TextView tv_name, tv_comment, tv_time;//用户名，评论
    public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;//星星
    public LinearLayout lin_comment;//评论部分

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lc_comment, null);
        LcComment holder = new LcComment(view);
        view.setTag(holder);
        return view;
    }

    public LcComment(View mViews) {
        contentview = mViews;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        // Each cast assumes the id in item_lc_comment belongs to a widget of that type. If one
        // does not match, building the holder fails with a ClassCastException.
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
        tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
        lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
        iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
        iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
        iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
        iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);

    }

    /**
     * The String parameter is never read, and every call sets the same five image sources, so all
     * bound rows look the same.
     */
    public void set(String item) {
        iv_touxiang.setObj("ASSETS:b.png");
        iv_1.setObj("ASSETS:b.png");
        iv_2.setObj("ASSETS:b.png");
        iv_3.setObj("ASSETS:b.png");
        iv_4.setObj("ASSETS:b.png");


    }

}
