/*
 * Row holder for item_dazhongba_list_new with fifteen bound views. getView inflates the layout
 * without a root and tags the view with a new holder, and the constructor copies the view's
 * context and binds every field. set loads a fixed asset image into mMImageView and writes one
 * fixed string into seven text views: mTextView_name, mTextView_pinglun, mTextView_zan,
 * mTextView_title, mTextView_content, mTextView_address and mTextView_time. The two small images,
 * the grid, both layouts, mTextView_del and mTextView_huati keep their layout values.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class DazhongbaListNew extends BaseItem {
    public FixGridLayout mFixGridLayout;
    public ImageView mImageView_jin;
    public ImageView mImageView_sex;
    public LinearLayout mLinearLayout;
    public LinearLayout mLinearLayout_huati;
    public MImageView mMImageView;
    public TextView mTextView_address;
    public TextView mTextView_content;
    public TextView mTextView_del;
    public TextView mTextView_huati;
    public TextView mTextView_name;
    public TextView mTextView_pinglun;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public TextView mTextView_zan;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The parent argument goes unused; the view comes back unattached, with its holder already
        // set as the tag.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dazhongba_list_new, null);
        view.setTag(new DazhongbaListNew(view));
        return view;
    }

    public DazhongbaListNew(View contentview) {
        this.contentview = contentview;
        // The context comes from the inflated view, so the holder needs no context argument of its
        // own.
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // getView already sets this same tag; repeating it here keeps the tag in place when the
        // constructor is used on its own.
        this.contentview.setTag(this);
        this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
        this.mMImageView = ((MImageView) this.contentview.findViewById(R.id.mMImageView));
        this.mTextView_name = ((TextView) this.contentview.findViewById(R.id.mTextView_name));
        this.mImageView_sex = ((ImageView) this.contentview.findViewById(R.id.mImageView_sex));
        this.mImageView_jin = ((ImageView) this.contentview.findViewById(R.id.mImageView_jin));
        this.mTextView_pinglun = ((TextView) this.contentview.findViewById(R.id.mTextView_pinglun));
        this.mTextView_zan = ((TextView) this.contentview.findViewById(R.id.mTextView_zan));
        this.mTextView_title = ((TextView) this.contentview.findViewById(R.id.mTextView_title));
        this.mTextView_content = ((TextView) this.contentview.findViewById(R.id.mTextView_content));
        this.mFixGridLayout = ((FixGridLayout) this.contentview.findViewById(R.id.mFixGridLayout));
        this.mTextView_address = ((TextView) this.contentview.findViewById(R.id.mTextView_address));
        this.mTextView_del = ((TextView) this.contentview.findViewById(R.id.mTextView_del));
        this.mTextView_time = ((TextView) this.contentview.findViewById(R.id.mTextView_time));
        // mLinearLayout_huati and mTextView_huati are bound as a pair, but set touches neither of
        // them.
        this.mLinearLayout_huati = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout_huati));
        this.mTextView_huati = ((TextView) this.contentview.findViewById(R.id.mTextView_huati));
    }

    public void set(String str){
        // Each call overwrites all seven text views with the same string, so the result depends
        // neither on str nor on earlier calls.
        mMImageView.setObj("ASSETS:" +"b.png");
        this.mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        this.mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
