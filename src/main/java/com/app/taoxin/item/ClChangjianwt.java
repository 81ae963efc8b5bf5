/*
 * Binds one collapsible FAQ category from an MQuestionCate record. getView inflates
 * item_cl_changjianwt and wraps it in a ClChangjianwt, and the constructor finds the icon, arrow,
 * title, child container and title bar. set shows the category icon and title, fills the container
 * with one question row per entry in obj.sons built by AdaClChangjianwtA, and makes a tap on the
 * title bar expand or collapse that container.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClChangjianwtA;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MQuestionCate;

public class ClChangjianwt extends BaseItem {
    public MImageView changjianwt_mingv;
    public ImageView changjianwt_mingv_more;
    public LinearLayout changjianwt_llayout;

    public TextView changjianwt_tv_title;
    public RelativeLayout relayout_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_cl_changjianwt, null);
        contentView.setTag(new ClChangjianwt(contentView));
        return contentView;
    }

    public ClChangjianwt(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        changjianwt_mingv = (MImageView) contentview.findViewById(R.id.changjianwt_mingv);
        changjianwt_mingv_more = (ImageView) contentview.findViewById(R.id.changjianwt_mingv_more);
        changjianwt_llayout = (LinearLayout) contentview.findViewById(R.id.changjianwt_llayout);
        changjianwt_tv_title = (TextView) contentview.findViewById(R.id.changjianwt_tv_title);
        relayout_title = (RelativeLayout) contentview.findViewById(R.id.relayout_title);
    }

    public void set(final MQuestionCate obj) {
        //设置视图数据
        changjianwt_mingv.setCircle(true);
        changjianwt_mingv.setObj(obj.icon);

        changjianwt_tv_title.setText(obj.title);

        // Existing children are cleared first, so when a row is bound again the old category's
        // questions are not left alongside the new ones.
        if (changjianwt_llayout != null) {
            changjianwt_llayout.removeAllViews();
        }
        // obj.sons must be non-null: its size bounds the loop below.
        AdaClChangjianwtA adaClChangjianwtA = new AdaClChangjianwtA(context, obj.sons);
        for (int i = 0; i < obj.sons.size(); i++) {
            // Each question view is built fresh from the adapter, with no view to reuse and no
            // parent, then added in list order; e.g. three sons give three children at indexes 0
            // to 2.
            changjianwt_llayout.addView(adaClChangjianwtA.getview(i, null, null));
        }

        // set does not touch the container's visibility, so a reused row keeps whatever expanded
        // or collapsed state it already had.
        relayout_title.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Each tap flips the state: a visible list becomes GONE with the down arrow, and
                // any other state becomes VISIBLE with the up arrow.
                if (changjianwt_llayout.getVisibility() == View.VISIBLE) {
                    changjianwt_mingv_more.setImageResource(R.mipmap.ic_xialfanh);
                    changjianwt_llayout.setVisibility(View.GONE);

                } else {
                    changjianwt_mingv_more.setImageResource(R.mipmap.ic_shanglfanh);
                    changjianwt_llayout.setVisibility(View.VISIBLE);


                }
            }
        });
    }

}
