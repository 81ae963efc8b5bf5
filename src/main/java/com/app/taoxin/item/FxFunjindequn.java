/*
 * Binds one nearby-group row from an SShareChatGroup: avatar, name, member count, notice and
 * distance. No listeners are attached, so the row only displays data and set can be called again
 * for each recycled position.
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
import com.daltetia.common.proto.SShareChatGroup;

/**
 * 附近的群
 */
public class FxFunjindequn extends BaseItem {
    public FxFunjindequn(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes from XML are not applied. The
     * new instance is stored as the tag so an adapter can reuse the row and its looked-up views.
     */
    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_funjindequn, null);
        FxFunjindequn item = new FxFunjindequn(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mTextView_distance = (TextView) contentview.findViewById(R.id.mTextView_distance);
    }

    public MImageView mMImageView;
    public TextView mTextView_name;
    public TextView mTextView_num;
    public TextView mTextView_remark;
    public TextView mTextView_distance;

    public void set(SShareChatGroup item) {
        // A null or empty img shows default_avatar. Otherwise the image loads from img and is
        // drawn as a circle.
        if (TextUtils.isEmpty(item.img)) {
            mMImageView.setImageResource(R.drawable.default_avatar);
        } else {
            mMImageView.setObj(item.img);
            mMImageView.setCircle(true);
        }
        mTextView_name.setText(item.name);
        mTextView_num.setText(item.userCnt);
        mTextView_remark.setText(item.notice);
        mTextView_distance.setText(item.distance);

    }
}
