/*
 * Binds one promotion member row, showing the member's head image and nickname from an MSeller.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSeller;

/**
 * description:推广成员
 **/
public class Tgcy extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name;
    public RelativeLayout rel_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_tgcy, null);
        contentView.setTag(new Tgcy(contentView));
        return contentView;
    }

    public Tgcy(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Looks up the three child views once per holder, before any call to set.
     */
    private void initView() {
        this.contentview.setTag(this);
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
    }

    /**
     * headImg goes to the image view and nickName to the text view; item must be non-null, and
     * both are rewritten on every bind.
     */
    public void set(MSeller item){
        iv_touxiang.setObj(item.headImg);
        tv_name.setText(item.nickName);
    }
}
