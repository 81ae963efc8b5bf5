/*
 * Binds one MSecondMall listing into item_jishi_list_new and toggles its like state. set() stores
 * the item and its adapter. The like listener then calls MSecondMallFocus with 2.0 when isFocus is
 * 1 and with 1.0 otherwise, naming MSecondMallFocus2 or MSecondMallFocus1 as the method to report
 * back to. Those methods update isFocus and ask the adapter to redraw, and the next set() picks
 * the icon from that value.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaJishiListNew;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSecondMall;

public class JishiListNew extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_content;
    public TextView mTextView_time;
    public TextView mTextView_price;
    public TextView mTextView_liulan;
    public ImageView mImageView_like;
    public MSecondMall item;
    public AdaJishiListNew mAdaJishiListNew;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_jishi_list_new, null);
        contentView.setTag(new JishiListNew(contentView));
        return contentView;
    }


    public JishiListNew(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mMImageView = (MImageView) this.contentview.findViewById(R.id.mMImageView);
        mTextView_content = (TextView) this.contentview.findViewById(R.id.mTextView_content);
        mTextView_time = (TextView) this.contentview.findViewById(R.id.mTextView_time);
        mImageView_like = (ImageView) this.contentview.findViewById(R.id.mImageView_like);
        mTextView_price = (TextView) this.contentview.findViewById(R.id.mTextView_price);
        mTextView_liulan = (TextView) this.contentview.findViewById(R.id.mTextView_liulan);

        // item is assigned only in set(), so set() must have run before this button can be tapped.
        mImageView_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isFocus == 1) {
                    ApisFactory.getApiMSecondMallFocus().load(context, JishiListNew.this, "MSecondMallFocus2", item.id, 2.0);
                } else {
                    ApisFactory.getApiMSecondMallFocus().load(context, JishiListNew.this, "MSecondMallFocus1", item.id, 1.0);
                }

            }
        });

    }

    /**
     * son is not read: isFocus becomes 0 and the adapter redraws, so set() shows bt_like again.
     */
    public void MSecondMallFocus2(Son son) {
        item.isFocus = 0;
        mAdaJishiListNew.notifyDataSetChanged();
    }

    /**
     * Mirrors MSecondMallFocus2: isFocus becomes 1, which set() draws as ic_guanzhu.
     */
    public void MSecondMallFocus1(Son son) {
        item.isFocus = 1;
        mAdaJishiListNew.notifyDataSetChanged();
    }

    public void set(MSecondMall item, AdaJishiListNew mAdaJishiListNew) {
        this.item = item;
        this.mAdaJishiListNew = mAdaJishiListNew;

        // Only the first entry of the comma list is shown, so a,b shows a. An empty imgs leaves
        // the image as it was.
        if (!TextUtils.isEmpty(item.imgs))
            mMImageView.setObj(item.imgs.split(",")[0]);
        mTextView_content.setText(item.title);
        mTextView_time.setText(item.time);
        if (item.isFocus == 1)
            mImageView_like.setImageResource(R.drawable.ic_guanzhu);
        else mImageView_like.setImageResource(R.drawable.bt_like);
        mTextView_price.setText("￥" + item.price);

        // visitCnt is followed by the 人已浏览 suffix and a tab.
        mTextView_liulan.setText(item.visitCnt + "人已浏览\t");

    }
}
