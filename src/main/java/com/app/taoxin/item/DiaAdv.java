/*
 * Holder for an advertisement image. set loads the MCateImg picture and installs a click listener
 * that routes by redirectType. Type 3 opens goods detail and type 4 opens store detail, each
 * inside ClTitleAct, with redirectContent passed as the "mid" extra.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCateImg;

public class DiaAdv extends BaseItem {

    public MImageView miv_adv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dia_adv, null);
        view.setTag(new DiaAdv(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public DiaAdv(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        miv_adv = (MImageView) contentview.findViewById(R.id.miv_adv);
        // Rounding is applied once per holder, so rebinding the holder with another image keeps
        // it.
        miv_adv.setRound(6);
    }

    public void set(final MCateImg img) {
        miv_adv.setObj(img.img);
        miv_adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A redirectType other than 3 or 4 makes the tap do nothing. The listener reads
                // the img captured at bind time, so each set call replaces it with one for the new
                // image.
                switch (img.redirectType) {
                    case 3:
                        Helper.startActivity(context, FrgGoodsDetail.class, ClTitleAct.class, "mid", img.redirectContent);
                        break;
                    case 4:
                        Helper.startActivity(context, FrgStoreDetail.class, ClTitleAct.class, "mid", img.redirectContent);
                        break;
                }
            }


        });
    }
}
