/*
 * Row holder for item_dazhongba_list. getView inflates the layout with no root and stores a new
 * DazhongbaList as the view's tag, and the constructor takes the context from that view before
 * binding the eleven child views. set only loads a fixed asset image into mMImageView. Every text
 * view, mImageButton_bianji, mImageView_v and the grid keep what the layout gives them.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class DazhongbaList extends BaseItem {
    public FixGridLayout mFixGridLayout;
    public ImageButton mImageButton_bianji;
    public ImageView mImageView_v;
    public MImageView mMImageView;
    public TextView mTextView_content;
    public TextView mTextView_jishu;
    public TextView mTextView_name;
    public TextView mTextView_pinglun;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public TextView mTextView_zan;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dazhongba_list, null);
        view.setTag(new DazhongbaList(view));
        return view;
    }

    public DazhongbaList(View contentview) {
        this.contentview = contentview;
        // contentview must not be null, since getContext is called on it before any view lookup.
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // The tag links a view back to its holder, so this holder replaces any earlier tag on the
        // view passed in.
        this.contentview.setTag(this);
        this.mMImageView = ((MImageView) this.contentview.findViewById(R.id.mMImageView));
        this.mImageView_v = ((ImageView) this.contentview.findViewById(R.id.mImageView_v));
        this.mTextView_jishu = ((TextView) this.contentview.findViewById(R.id.mTextView_jishu));
        this.mTextView_name = ((TextView) this.contentview.findViewById(R.id.mTextView_name));
        this.mTextView_time = ((TextView) this.contentview.findViewById(R.id.mTextView_time));
        this.mTextView_title = ((TextView) this.contentview.findViewById(R.id.mTextView_title));
        this.mImageButton_bianji = ((ImageButton) this.contentview.findViewById(R.id.mImageButton_bianji));
        this.mTextView_content = ((TextView) this.contentview.findViewById(R.id.mTextView_content));
        this.mFixGridLayout = ((FixGridLayout) this.contentview.findViewById(R.id.mFixGridLayout));
        this.mTextView_zan = ((TextView) this.contentview.findViewById(R.id.mTextView_zan));
        this.mTextView_pinglun = ((TextView) this.contentview.findViewById(R.id.mTextView_pinglun));
    }

    public void set(String str){
        // Whatever str holds, the image always comes from the assets path b.png.
        this.mMImageView.setObj("ASSETS:" +"b.png");
    }

}
