/*
 * Binds one MMarketComment into item_jishi_comment: a circular avatar from userLog, plus nickname,
 * time and comment text. getView inflates the layout without a parent, and the constructor tags
 * the view with its holder. The holder can later be read back from the tag and given each entity
 * through set().
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MMarketComment;

public class JishiComment extends BaseItem {
    public MImageView miv_user_head;
    public TextView tv_user_name;
    public TextView tv_time;
    public TextView tv_comment;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_jishi_comment, null);
        contentView.setTag(new JishiComment(contentView));
        return contentView;
    }

    public JishiComment(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_user_head = (MImageView) this.contentview
                .findViewById(R.id.miv_user_head);
        tv_user_name = (TextView) this.contentview
                .findViewById(R.id.tv_user_name);
        tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);
        tv_comment = (TextView) this.contentview
                .findViewById(R.id.tv_comment);
        // Circle mode is set once, when the views are found, not on each set() call.
        miv_user_head.setCircle(true);
    }

    /**
     * userLog is passed to setObj as is. The three text fields change only when their value is
     * non-empty, so a reused view keeps the old text wherever the new value is empty.
     */
    public void set(MMarketComment entity) {
        miv_user_head.setObj(entity.userLog);
        if (!TextUtils.isEmpty(entity.nickName)) {
            tv_user_name.setText(entity.nickName);
        }
        if (!TextUtils.isEmpty(entity.careat_time)) {
            tv_time.setText(entity.careat_time);
        }
        if (!TextUtils.isEmpty(entity.comment)) {
            tv_comment.setText(entity.comment);
        }
    }
}
