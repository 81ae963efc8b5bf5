/*
 * Wraps one reply row of a post's detail view: an avatar, a name, a badge icon, a time, a floor
 * number, content blocks, an image grid and delete controls. getView inflates the layout and tags
 * the view with this holder. set loads a fixed asset image and fills six text views with one fixed
 * string, without reading its argument.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class Tiezidetail extends BaseItem {
    public Tiezidetail(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }


    public MImageView mMImageView;
    /**
     * Of these, only mTextView_more is left untouched by set.
     */
    public TextView mTextView_name, mTextView_time, mTextView_loushu, mTextView_content_3, mTextView_content, mTextView_content2, mTextView_more;
    /**
     * set does not touch these, the delete button, the grid or the two layouts, so they keep
     * whatever the layout gives them.
     */
    public ImageView mImageView_v, mImageView_delete1, mImageView_delete2;
    public ImageButton mImageButton_delete;
    public FixGridLayout mFixGridLayout;
    public LinearLayout mLinearLayout_1, mLinearLayout_2;
    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageView_v = (ImageView) contentview.findViewById(R.id.mImageView_v);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mImageButton_delete = (ImageButton) contentview.findViewById(R.id.mImageButton_delete);
        mTextView_loushu = (TextView) contentview.findViewById(R.id.mTextView_loushu);
        mTextView_content_3 = (TextView) contentview.findViewById(R.id.mTextView_content_3);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
        mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
        mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
    }

    public void set(String s) {
        // The "ASSETS:" prefix is passed through to MImageView.setObj as is; how it is resolved
        // lies in that widget.
        mMImageView.setObj("ASSETS:b.png");
        // The same literal goes into name, time, floor, content_3, content and content2.
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_loushu.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        // Inflated with a null root, so the caller attaches the view to its list.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tiezidetail, null);
        v.setTag(new Tiezidetail(v));
        return v;
    }
}
