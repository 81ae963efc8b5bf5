/*
 * Shows one coupon summary in a list cell, cycles its background through four images by position,
 * and opens a coupon list screen on tap. findVMethod caches the views, makes the image round and
 * builds the four-entry background table. set picks a background by num mod 4, fills in name,
 * info, item text and available count, and loads the image. It also installs a click listener that
 * starts FrgClFoliquanlist inside NoTitleAct, passing the coupon id under the name mid.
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
import com.app.taoxin.frg.FrgClFoliquanlist;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUserUnionDrawCoupon;

public class MyfoliA extends BaseItem {
    public RelativeLayout myfoli_relayout;
    public MImageView myfoli_mimgv;
    public TextView myfoli_tv_title, myfoli_tvmshu, myfoli_tvsming, myfoli_tvnum;
    private Integer[] strbgs;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_myfoli_a, null);
        contentview.setTag(new MyfoliA(contentview));
        return contentview;
    }

    public MyfoliA(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {

        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        myfoli_relayout = (RelativeLayout) contentview.findViewById(R.id.myfoli_relayout);
        myfoli_mimgv = (MImageView) contentview.findViewById(R.id.myfoli_mimgv);
        myfoli_tv_title = (TextView) contentview.findViewById(R.id.myfoli_tv_title);
        myfoli_tvmshu = (TextView) contentview.findViewById(R.id.myfoli_tvmshu);
        myfoli_tvsming = (TextView) contentview.findViewById(R.id.myfoli_tvsming);
        myfoli_tvnum = (TextView) contentview.findViewById(R.id.myfoli_tvnum);
        myfoli_mimgv.setCircle(true);

        // The order of this table sets which background each position gets: index 0 for positions
        // 0, 4, 8 and so on.
        strbgs = new Integer[]{R.mipmap.bg_chaoshithq, R.mipmap.bg_guanyinq, R.mipmap.bg_dangaoquan,
                R.mipmap.bg_tijianquan};
    }

    public void set(final MUserUnionDrawCoupon item, int num) {

        // num must be zero or greater, because Java's % keeps the sign and strbgs only has indexes
        // 0 to 3; for example, 5 % 4 gives 1, so position 5 uses the second image.
        int n = num % 4;
        myfoli_relayout.setBackgroundResource(strbgs[n]);// 改变背景图片
        myfoli_tv_title.setText(item.name);
        myfoli_tvmshu.setText(item.info);
        myfoli_tvsming.setText(item.item);
        // The count sits inside a fixed label, e.g. num 3 displays as 可用3张.
        myfoli_tvnum.setText("可用" + item.num + "张");
        myfoli_mimgv.setCircle(true);
        myfoli_mimgv.setObj(item.img);

        // A new anonymous listener replaces the old one on every bind, so a recycled cell opens
        // the coupon it currently shows.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon's id is passed as the extra named mid to the started fragment.
                Helper.startActivity(context, FrgClFoliquanlist.class, NoTitleAct.class, "mid", item.id);
            }
        });
    }

}
