/*
 * One cell of the group-category strip: set loads the category's icon into the image view and
 * shows its title.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCategory;

public class FxFunjindequnTopList extends BaseItem {
    public FxFunjindequnTopList(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Stores the new instance as the view's tag so an adapter can read it back and rebind the cell
     * without looking up its views again.
     */
    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_funjindequn_top_list, null);
        FxFunjindequnTopList item = new FxFunjindequnTopList(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);


    }

    public TextView mTextView;
    public MImageView mMImageView;

    /**
     * position is accepted but not used, so every cell binds the same way.
     */
    public void set(MCategory item, int position) {
        mMImageView.setObj(item.icon);
        mTextView.setText(item.title);
    }
}
