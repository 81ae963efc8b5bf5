/*
 * Holder for the latest-news block on a property page, showing a total count plus one entry's
 * content and creation time. Tapping iv_tongzhi passes "FrgFangchanDetail", 1000 and an empty
 * string to Frame.HANDLES.sentAll. Tapping the block opens FrgStoreTrend in TitleAct with a fixed
 * title and the mid given to set.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.entity.EntityNewDynamic;
import com.app.taoxin.frg.FrgStoreTrend;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/**
 * 最新动态
 *
 */
public class FangchanDynamic extends BaseItem {
    public TextView tv_total_num;
    public TextView tv_content;
    public TextView tv_create_time;
    public ImageView iv_tongzhi;
    public TextView tv_dongtai;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_dynamic, null);
        view.setTag(new FangchanDynamic(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public FangchanDynamic(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        tv_dongtai = (TextView) contentview.findViewById(R.id.tv_dongtai);
        tv_total_num = (TextView) contentview.findViewById(R.id.tv_total_num);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        tv_create_time = (TextView) contentview.findViewById(R.id.tv_create_time);
        iv_tongzhi = (ImageView) contentview.findViewById(R.id.iv_tongzhi);
        // The listener is attached once, when the views are found. It carries no per-row data, so
        // rebinding never needs to replace it.
        iv_tongzhi.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Frame.HANDLES.sentAll("FrgFangchanDetail", 1000, "");
            }
        }));
    }

    public void set(final String mid, EntityNewDynamic entityNewDynamic) {
        // For example, the text reads 共3条 when getNum returns 3.
        tv_total_num.setText("共" + entityNewDynamic.getNum() + "条");
        // Content and time are written only when non-empty, so an empty value leaves the layout's
        // text or an earlier set's text in place. A null from getEntityNewDynamicSon would throw
        // here.
        if (!TextUtils.isEmpty(entityNewDynamic.getEntityNewDynamicSon().getContent())) {
            tv_content.setText(entityNewDynamic.getEntityNewDynamicSon().getContent());
        }

        if (!TextUtils.isEmpty(entityNewDynamic.getEntityNewDynamicSon().getCreateTime())) {
            tv_create_time.setText(entityNewDynamic.getEntityNewDynamicSon().getCreateTime());
        }
        // The listener captures the mid parameter, and no mid field is kept. Each set call
        // therefore replaces the listener so it targets the new id.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgStoreTrend.class, TitleAct.class, "title", "最新动态", "mid", mid);
            }
        });
    }
}
