/*
 * Wraps one row view built from the item_top layout and keeps typed references to its child
 * widgets. getView inflates the layout and wraps it; the constructor records the root view and its
 * context in the inherited contentview and context fields, then initView tags the root with this
 * holder and looks up each child by id, so the holder can later be read back from the view's tag.
 * set fills eleven of the thirteen text views with one fixed string and the four MImageView fields
 * with the same asset path; the delete icons, line, layouts, pager, grid, mTextView_num and
 * mTextView_more are only looked up.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.view.FixGridLayout;

public class Top extends BaseItem {
    /**
     * Each public widget field is assigned once by initView and holds null if the inflated layout
     * has no view with the matching id, since findViewById returns null in that case.
     */
    public FixGridLayout mFixGridLayout;
    public ImageView mImageView_delete1;
    public ImageView mImageView_delete2;
    public ImageView mImageView_delete3;
    public ImageView mImageView_line;
    public LinearLayout mLinearLayout;
    public LinearLayout mLinearLayout_1;
    public LinearLayout mLinearLayout_2;
    public MImageView mMImageView;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;
    public RelativeLayout mRelativeLayout_datu;
    public TextView mTextView_1;
    public TextView mTextView_2;
    public TextView mTextView_3;
    public TextView mTextView_address;
    public TextView mTextView_content;
    public TextView mTextView_content2;
    public TextView mTextView_juezan;
    public TextView mTextView_more;
    public TextView mTextView_name;
    public TextView mTextView_num;
    public TextView mTextView_remark;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public ViewPager mViewPager;

    /**
     * 获取item视图<br/>
     * return Item
     */
    @SuppressLint("InflateParams")
    public static android.view.View getView(android.content.Context context,
            android.view.ViewGroup parent) {
        // Inflates with a null root, so the row is not attached to parent and parent is never
        // used; the SuppressLint annotation silences the lint warning about that null root.
        android.view.LayoutInflater inflater = android.view.LayoutInflater
                .from(context);
        android.view.View layout = inflater.inflate(
                com.daltetia.psocial.R.layout.item_top,
                null);
        // The constructor has already tagged the view with this new holder, so this call stores
        // the same instance again; callers get it back with getTag.
        layout.setTag(new Top(layout));
        return layout;
    }

    /**
     * 构造方法
     * 
     * @param contentview
     *            item视图
     */
    public Top(android.view.View contentview) {
        // contentview must be assigned before initView runs, because every lookup there goes
        // through it, and context is taken from the view rather than passed in.
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging inside the constructor means a caller that wraps an existing view directly, not
        // only through getView, can still recover this holder from the view.
        contentview.setTag(this);
        mLinearLayout = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout);
        mMImageView = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView);
        mTextView_name = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_name);
        mTextView_time = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_time);
        mTextView_address = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_address);
        mImageView_delete3 = (android.widget.ImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mImageView_delete3);
        mTextView_title = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_title);
        mTextView_remark = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_remark);
        mRelativeLayout_datu = (android.widget.RelativeLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mRelativeLayout_datu);
        // The ViewPager, the grid layout and the relative layout are looked up here, but nothing
        // in this class gives them content.
        mViewPager = (android.support.v4.view.ViewPager) contentview
                .findViewById(com.daltetia.psocial.R.id.mViewPager);
        mTextView_num = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_num);
        mFixGridLayout = (com.daltetia.psocial.view.FixGridLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mFixGridLayout);
        mTextView_1 = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_1);
        mTextView_2 = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_2);
        mTextView_3 = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_3);
        mMImageView_1 = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView_1);
        mMImageView_2 = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView_2);
        mMImageView_3 = (com.mdx.framework.widget.MImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mMImageView_3);
        mTextView_juezan = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_juezan);
        mImageView_line = (android.widget.ImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mImageView_line);
        mLinearLayout_1 = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout_1);
        mTextView_content = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_content);
        mImageView_delete1 = (android.widget.ImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mImageView_delete1);
        mLinearLayout_2 = (android.widget.LinearLayout) contentview
                .findViewById(com.daltetia.psocial.R.id.mLinearLayout_2);
        mTextView_content2 = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_content2);
        mImageView_delete2 = (android.widget.ImageView) contentview
                .findViewById(com.daltetia.psocial.R.id.mImageView_delete2);
        mTextView_more = (android.widget.TextView) contentview
                .findViewById(com.daltetia.psocial.R.id.mTextView_more);
    }

    /**
     * Writes fixed values only and must run after construction, since it calls methods on the
     * looked-up widgets; a field left null by a missing id would throw NullPointerException here.
     */
    public void set(String s) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_1.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_3.setObj("ASSETS:b.png");
        mTextView_juezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content2
                .setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
