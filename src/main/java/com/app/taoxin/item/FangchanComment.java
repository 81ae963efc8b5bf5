/*
 * Holder for the comment block on a property page: a count, a list of comment rows and a
 * write-comment button. set stores the mid. When the count is positive, it shows the count in
 * brackets and rebuilds the rows from an AdapterFangchanComment. Both the whole block and the
 * button open FrgUserComment in TitleAct with that mid.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdapterFangchanComment;
import com.app.taoxin.entity.EntityComment;
import com.app.taoxin.frg.FrgUserComment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/**
 * 房产评论
 */
public class FangchanComment extends BaseItem {

    public TextView tv_conmment_num;
    public LinearLayout ll_fangchan_comment;
    public Button btn_wydp;
    public String mid = "";
    public AdapterFangchanComment adapter;


    public FangchanComment(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_comment, null);
        view.setTag(new FangchanComment(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_conmment_num = (TextView) contentview.findViewById(R.id.tv_conmment_num);
        ll_fangchan_comment = (LinearLayout) contentview.findViewById(R.id.ll_fangchan_comment);
        btn_wydp = (Button) contentview.findViewById(R.id.btn_wydp);
        // Button clicks go through Helper.delayClickLitener to this item's onClick override, which
        // switches on the view id.
        btn_wydp.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(final String mid, EntityComment entityComment) {
        this.mid = mid;
        // With a count of zero or less, neither the count text nor the row list is touched. A
        // recycled holder then keeps any rows an earlier set call added.
        if (entityComment.getNum() > 0) {
            tv_conmment_num.setText("(" + entityComment.getNum() + ")");
            adapter = new AdapterFangchanComment(this.context, mid, entityComment.getEntityCommentSonList());
            // Old rows are cleared first, so calling set again does not stack a second copy of the
            // comments.
            if (ll_fangchan_comment != null && ll_fangchan_comment.getChildCount() > 0) {
                ll_fangchan_comment.removeAllViews();
            }
            for (int i = 0; i < entityComment.getEntityCommentSonList().size(); i++) {
                // Each row comes from the adapter's getDropDownView with no recycled view and no
                // parent. Every call therefore builds fresh rows, so three replies give three
                // children.
                ll_fangchan_comment.addView(adapter.getDropDownView(i, null, null));
            }
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgUserComment.class, com.mdx.framework.activity.TitleAct.class, "mid", mid);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wydp:
                Helper.startActivity(context, FrgUserComment.class, com.mdx.framework.activity.TitleAct.class, "mid", mid);
                break;
        }
    }


}
