/*
 * Holder for a service-support row with an icon, a title and a description. The constructor tags
 * the view with itself and finds the three views. set copies name, remark and icon from an
 * MSupport into them.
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
import com.daltetia.fx.proto.MSupport;

public class DiaServiceInfo extends BaseItem {

    public MImageView miv_logo;
    public TextView tv_title;
    public TextView tv_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dia_service_info, null);
        view.setTag(new DiaServiceInfo(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public DiaServiceInfo(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
    }

    /**
     * Each call overwrites all three views, so a recycled row keeps nothing from its previous
     * MSupport. The icon value goes to the framework image view's setObj as it is.
     */
    public void set(MSupport msupport) {
        tv_title.setText(msupport.name);
        tv_content.setText(msupport.remark);
        miv_logo.setObj(msupport.icon);
    }
}
