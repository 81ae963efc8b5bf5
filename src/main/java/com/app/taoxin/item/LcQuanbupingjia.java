/*
 * Row holder for one goods comment in the full review list. set stores the MGoodsComment and shows
 * its author, time, text, avatar and like state. Tapping the like label sends a praise request for
 * that comment, and the response updates both the stored item and the label's icon. The item field
 * is the state that set, the click handler and the callback share.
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
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MRet;

/**
 * 全部评价
 */
public class LcQuanbupingjia extends BaseItem {
    public MGoodsComment item;
    public MImageView mMImageView;//头像
    public TextView mTextView_title;//用户名
    public TextView mTextView_time;//时间
    public TextView mTextView_zan;//点赞
    public TextView mTextView_content;//内容

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lc_quanbupingjia, null);
        LcQuanbupingjia holder = new LcQuanbupingjia(view);
        view.setTag(holder);
        return view;
    }

    public LcQuanbupingjia(View mViews) {
        contentview = mViews;
        context = contentview.getContext();

        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mTextView_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An anonymous class is used here, so the outer instance is named explicitly as
                // the callback target. item is read at tap time, so set must have run first.
                ApisFactory.getApiMWeitaoCommentPraise().load(context, LcQuanbupingjia.this, "MWeitaoCommentPraise", item.id);
            }
        });
    }

    /**
     * A code of 1 marks the comment praised and shows bt_zanxiao_h; any other code marks it
     * unpraised and shows bt_zanxiao_n. Because isPraise is written back into the item, a later
     * set on the same object shows the new state.
     */
    public void MWeitaoCommentPraise(Son son) {
        MRet mRet = (MRet) son.getBuild();
        if (mRet.code == 1) {
            item.isPraise = 1;
            mTextView_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zanxiao_h, 0, 0, 0);
        } else {
            item.isPraise = 0;
            mTextView_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zanxiao_n, 0, 0, 0);
        }
    }

    public void set(MGoodsComment item) {
        this.item = item;

        mTextView_title.setText(item.nickName);
        mTextView_time.setText(item.time);
        // Only isPraise 0 gets bt_zanxiao_n; any other value, such as 1, gets bt_zanxiao_h.
        if (item.isPraise == 0) {
            mTextView_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zanxiao_n, 0, 0, 0);
        } else {
            mTextView_zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bt_zanxiao_h, 0, 0, 0);
        }
        mTextView_content.setText(item.content);

        // An empty headImg hides the avatar with GONE, which collapses its space. A non-empty one
        // makes it visible again, which is needed when a row is reused.
        if (TextUtils.isEmpty(item.headImg)) {
            mMImageView.setVisibility(View.GONE);
        } else {
            mMImageView.setVisibility(View.VISIBLE);
            mMImageView.setObj(item.headImg);
        }
    }

}
