/*
 * Binds one ticket pack to a selectable card row showing its image and title. Selection is kept on
 * the card object. A click sets it to true and sends the card with code 1001 to
 * "FrgClGuanyingquanBuy". Each time a checked card is bound, `set` also sends it with code 1002,
 * so every rebind of a selected row announces it again.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClGuanyingquanBuy;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.movieApi.proto.MCashTicketPack;

public class ClGuanyingquanBuy extends BaseItem {
    public CardView clyouhuiquan_cview;
    public CardView clyouhuiquan_cview_bg;
    public MImageView guanyingquanbuy_mimgv;
    public TextView guanyingquanbuy_tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cl_guanyingquan_buy, null);
        ClGuanyingquanBuy cpt = new ClGuanyingquanBuy(view);
        view.setTag(cpt);
        return view;
    }

    public ClGuanyingquanBuy(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    /**
     * The two `CardView`s differ in role: `clyouhuiquan_cview_bg` is only toggled as the selection
     * highlight in `set`.
     */
    private void findVMethod() {
        clyouhuiquan_cview = (CardView) contentview.findViewById(R.id.clyouhuiquan_cview);
        clyouhuiquan_cview_bg = (CardView) contentview.findViewById(R.id.clyouhuiquan_cview_bg);
        guanyingquanbuy_mimgv = (MImageView) contentview.findViewById(R.id.guanyingquanbuy_mimgv);
        guanyingquanbuy_tv_title = (TextView) contentview.findViewById(R.id.guanyingquanbuy_tv_title);
    }

    public void set(final MCashTicketPack mCash, final CardClGuanyingquanBuy ccard) {
        guanyingquanbuy_mimgv.setObj(mCash.img);
        guanyingquanbuy_tv_title.setText(mCash.title);
        // A selected card shows the highlight layer. An unselected one makes it `INVISIBLE` rather
        // than `GONE`, so the row keeps its size either way.
        if (ccard.isCheck()) {// 是否选中
            clyouhuiquan_cview_bg.setVisibility(View.VISIBLE);
            // This runs during binding, not on click, so the message repeats whenever a checked
            // row is redrawn.
            Frame.HANDLES.sentAll(
                    "FrgClGuanyingquanBuy", 1002,
                    ccard);
        } else {
            clyouhuiquan_cview_bg.setVisibility(View.INVISIBLE);
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 是否选中
                // The click only ever sets the flag to true; nothing in this class clears it.
                ccard.setCheck(true);
                Frame.HANDLES.sentAll(
                        "FrgClGuanyingquanBuy", 1001,
                        ccard);
            }
        });
    }
}
