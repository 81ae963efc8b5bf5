/*
 * Binds one clickable banner image from an MFocus record. getView inflates item_bannerimgv and
 * wraps it in a Bannerimgv, the constructor finds the image view, and set loads item.img into it.
 * Tapping the image hands the record's type and value to PageJumpUtils.bannerJump, which picks the
 * page to open.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.utils.PageJumpUtils;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

public class Bannerimgv extends BaseItem {
    public MImageView bannerimgv_mimgv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_bannerimgv, null);
        contentView.setTag(new Bannerimgv(contentView));
        return contentView;
    }

    public Bannerimgv(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        bannerimgv_mimgv = (MImageView) contentview
                .findViewById(R.id.bannerimgv_mimgv);
    }

    /**
     * item is final so the click listener below can capture it.
     */
    public void set(final MFocus item) {//设置视图数据
        bannerimgv_mimgv.setObj(item.img);
        // A new listener replaces the old one on every bind, so a reused row always jumps for the
        // record it was last bound to, not an earlier one.
        bannerimgv_mimgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.bannerJump(context,item.type,item.value);
            }
        });
    }

}
