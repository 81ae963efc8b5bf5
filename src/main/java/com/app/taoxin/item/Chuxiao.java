/*
 * Binds one promotion row from an MSalesAct record: getView inflates item_chuxiao and wraps it in
 * a Chuxiao, and set loads act.img into the row's image. Tapping the image opens a screen picked
 * by act.type, passing the record's fields along as named extras to Helper.startActivity.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgHaibao;
import com.app.taoxin.frg.FrgNewStore;
import com.app.taoxin.frg.FrgPtDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSalesAct;

public class Chuxiao extends BaseItem {
    public MImageView miv_img;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_chuxiao, null);
        contentView.setTag(new Chuxiao(contentView));
        return contentView;
    }

    public Chuxiao(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_img = (MImageView) contentview.findViewById(R.id.miv_img);
    }

    public void set(final MSalesAct act) {//设置视图数据
        miv_img.setObj(act.img);
        // The listener is replaced on every bind and captures the final act, so a reused row opens
        // the screen for its current record.
        miv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 open FrgNewStore, 3 opens FrgHaibao and 4 opens FrgPtDetail; any
                // other value matches no case and the tap does nothing.
                switch (act.type) {
                    case 1:
                        // After the fragment and activity classes, the arguments come in name and
                        // value pairs; type is the literal 1 here and 2 in the next case, and an
                        // empty or null remark is sent as "".
                        Helper.startActivity(context, FrgNewStore.class, ClTitleAct.class, "title", act.name, "mid", act.id, "type", 1, "headImg", act.headImg, "color", act.color, "remark", TextUtils.isEmpty(act.remark) ? "" : act.remark);
                        break;
                    case 2:
                        Helper.startActivity(context, FrgNewStore.class, ClTitleAct.class, "title", act.name, "mid", act.id, "type", 2, "headImg", act.headImg, "color", act.color, "remark", TextUtils.isEmpty(act.remark) ? "" : act.remark);
                        break;
                    case 3:
                        // For this type, mid carries act.redirectContent rather than act.id, and
                        // type carries act.redirectType.
                        Helper.startActivity(context, FrgHaibao.class, TitleAct.class, "title", act.name, "mid", act.redirectContent, "type", act.redirectType, "poster", act.poster);

                        break;
                    case 4:
                        // The page title is fixed and the address to show comes from
                        // act.redirectContent.
                        Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "title", "详情", "url", act.redirectContent);
                        break;
                }

            }
        });
    }

}
