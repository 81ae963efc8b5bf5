/*
 * Binds one tile of a category grid. Each tile is an inflated layout with an image and a title,
 * filled from an MCategory by set or from an MTaobaokeCategory by setAct. getView inflates the
 * layout and creates the holder, whose constructor looks up both child views and stores itself as
 * the view's tag, so callers can get it back with getTag(). Each bind call replaces the whole
 * tile's click listener, so the last call decides what a tap does. Tiles titled "更多" show a
 * bundled icon and open FrgCltbFenlei; other tiles load their icon from the item and broadcast the
 * tapped position.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.frg.FrgCltbFenlei;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MTaobaokeCategory;

public class CltbSyMore extends BaseItem {
    public MImageView cltb_symore_imgv;
    public TextView cltb_symore_tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cltb_sy_more, null);
        // The constructor has already tagged the view with this holder, so this call stores the
        // same object again; getTag() returns it either way.
        view.setTag(new CltbSyMore(view));
        return view;
    }

    public CltbSyMore(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.cltb_symore_imgv = ((MImageView) this.contentview.findViewById(R.id.cltb_symore_imgv));
        this.cltb_symore_tv_title = ((TextView) this.contentview.findViewById(R.id.cltb_symore_tv_title));
    }

    /**
     * Binds an MCategory tile at list position pos; item.title must be non-null, because every
     * branch calls equals on it.
     */
    public void set(final MCategory item, final int pos) {
        // For the "精选" entry the image, title and click handler are cleared and nothing is bound.
        if (item.title.equals("精选")) {
            this.cltb_symore_imgv.setImageDrawable(null);
            this.cltb_symore_tv_title.setText("");
            this.contentview.setOnClickListener(null);
            return;
        }
        // The "更多" tile uses the local mipmap icon; any other title loads item.icon through the
        // framework image view.
        if (item.title.equals("更多")) {
            this.cltb_symore_imgv.setImageResource(R.mipmap.ic_gengduofeng);
        } else {
            this.cltb_symore_imgv.setObj(item.icon);
        }
        this.cltb_symore_tv_title.setText(item.title);
        // A new listener is set on every bind, so a rebound tile never keeps the previous item's
        // action; it captures item and pos from this call.
        this.contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.title.equals("更多")) {
                    Helper.startActivity(CltbSyMore.this.context, FrgCltbFenlei.class, TitleAct.class, new Object[0]);
                    return;
                }
                // Taps on ordinary tiles send message 1001 with pos + 1 to both named handlers, so
                // the tile at pos 0 sends 1 and the tile at pos 3 sends 4.
                Frame.HANDLES.sentAll("FrgClTaobaokemain", 1001, Integer.valueOf(pos + 1));
                Frame.HANDLES.sentAll("ActCltbBaoyoumain", 1001, Integer.valueOf(pos + 1));
            }
        });
    }

    /**
     * Same binding as set, but for MTaobaokeCategory items: there is no "精选" case, and a tap
     * reaches a single handler.
     */
    public void setAct(final MTaobaokeCategory item, final int pos) {
        if (item.title.equals("更多")) {
            this.cltb_symore_imgv.setImageResource(R.mipmap.ic_gengduofeng);
        } else {
            this.cltb_symore_imgv.setObj(item.icon);
        }
        this.cltb_symore_tv_title.setText(item.title);
        this.contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.title.equals("更多")) {
                    Helper.startActivity(CltbSyMore.this.context, FrgCltbFenlei.class, TitleAct.class, new Object[0]);
                    return;
                }
                // Unlike set, the position is sent unshifted, so the tile at pos 0 sends 0.
                Frame.HANDLES.sentAll("ActCltbAct", 1001, Integer.valueOf(pos));
            }
        });
    }
}
