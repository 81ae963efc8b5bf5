/*
 * Builds a grid cell for a sales activity. The image comes from the activity, and a click opens a
 * screen chosen by the activity's type. The holder is created once per inflated cell and stored as
 * the view tag. set rebinds the image and replaces the click listener, so a recycled cell opens
 * only the activity it last showed.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgHaibao;
import com.app.taoxin.frg.FrgNewStore;
import com.app.taoxin.frg.FrgPtDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MSalesAct;

public class GvMenuSon extends BaseItem {
    public TextView tv_title;
    public TextView tv_tip;
    public MImageView miv_logo;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_menu_son, null);
        new GvMenuSon(convertView);
        return convertView;
    }

    public GvMenuSon(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {tv_title=(TextView)contentview.findViewById( R.id.tv_title);
tv_tip=(TextView)contentview.findViewById( R.id.tv_tip);
miv_logo=(MImageView)contentview.findViewById( R.id.miv_logo);
}

    /**
     * son is final because the click listener captures it, and the listener reads its fields when
     * the click happens, not when the cell is bound.
     */
    public void set(final MSalesAct son) {
        miv_logo.setObj(son.img);
        miv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 open the same store screen and differ only in the type extra. Type
                // 3 opens the poster screen with the redirect content as mid. Type 4 opens a
                // detail page with the redirect content as its url. Any other type makes a click
                // do nothing.
                switch (son.type){
                    case 1:
                        // A null or empty remark is sent as an empty string, so this extra is
                        // never null.
                        Helper.startActivity(context, FrgNewStore.class, ClTitleAct.class,"title",son.name,"mid",son.id,"type",1,"headImg",son.headImg,"color",son.color,"remark",TextUtils.isEmpty(son.remark)?"":son.remark);
                        break;
                    case 2:
                        Helper.startActivity(context, FrgNewStore.class, ClTitleAct.class,"title",son.name,"mid",son.id,"type",2,"headImg",son.headImg,"color",son.color,"remark",TextUtils.isEmpty(son.remark)?"":son.remark);
                        break;
                    case 3:
                        Helper.startActivity(context, FrgHaibao.class, TitleAct.class,"title",son.name,"mid",son.redirectContent,"type",son.redirectType,"poster",son.poster);
                        break;
                    case 4:
                        Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title",son.name,"url",son.redirectContent);
                        break;
                }

            }
        });
    }

}
