/*
 * Holder for a single MImageView from item_jishi_miv: set() hands it one image value, and
 * setMivSize resizes it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;

public class JishiMiv extends BaseItem {
    public MImageView miv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_jishi_miv, null);
        contentView.setTag(new JishiMiv(contentView));
        return contentView;
    }

    public JishiMiv(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv = (MImageView) this.contentview.findViewById(R.id.miv);
    }

    public void set(String item) {
        miv.setObj(item);
    }

    /**
     * Arguments come height first, then width, in pixels as layout params take them, so
     * setMivSize(200, 100) gives a view 200 high and 100 wide. The params object is changed in
     * place and set back so the new size takes effect.
     */
    public void setMivSize(int y, int x) {
        ViewGroup.LayoutParams lp = miv.getLayoutParams();
        lp.height = y;
        lp.width = x;
        miv.setLayoutParams(lp);
    }

}
