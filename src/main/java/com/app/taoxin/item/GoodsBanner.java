/*
 * Row holder for a goods image carousel: the banner is made square at the screen's width when the
 * holder is built, and set turns the goods' comma-separated focusImgs into download URLs,
 * configures and starts an auto-playing banner, and opens a photo viewer over the same list when
 * an image is tapped.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.utils.GlideImageLoader;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.common.proto.MScGoods;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsBanner extends BaseItem {
    public com.youth.banner.Banner cc_goods_banner;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_banner, null);
        convertView.setTag(new GoodsBanner(convertView));
        return convertView;
    }

    public GoodsBanner(View contentview) {
        super();
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        cc_goods_banner = (com.youth.banner.Banner) contentview.findViewById(R.id.cc_goods_banner);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) cc_goods_banner.getLayoutParams();
        // Width and height both come from widthPixels, giving a square banner, such as 1080 × 1080
        // on a screen 1080 px wide.
        layoutParam.width = dm.widthPixels;
        layoutParam.height = dm.widthPixels;
        cc_goods_banner.setLayoutParams(layoutParam);
    }
    /**
     * Every call builds a fresh URL list and hands it to the banner before starting it, so
     * rebinding a reused row replaces the images it shows.
     */
    public void set(MScGoods scGoods) {
        final List<String> imgs = new ArrayList<>();

        // Each id becomes BaseConfig.getUri() + "/download.do?id=" + id; "12,34" yields two URLs
        // ending id=12 and id=34, while a value with no comma yields one URL for the whole string.
        // String.split drops trailing empty parts, so "12,34," also gives two.
        if (scGoods.focusImgs.contains(",")) {
            for (int i = 0; i < scGoods.focusImgs.split(",").length; i++) {
                imgs.add(BaseConfig.getUri() + "/download.do?id="+scGoods.focusImgs.split(",")[i]);
            }
        } else {
            imgs.add(BaseConfig.getUri() + "/download.do?id="+scGoods.focusImgs);
        }
        cc_goods_banner.setBannerStyle(2);
        cc_goods_banner.setImageLoader(new GlideImageLoader());
        cc_goods_banner.setImages(imgs);
        cc_goods_banner.setBannerAnimation(Transformer.Default);
        cc_goods_banner.isAutoPlay(true);
        cc_goods_banner.setDelayTime(3000);
        cc_goods_banner.start();
        cc_goods_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The viewer gets the whole URL list plus the tapped entry, so it can page through
                // all images starting from the one clicked.
                new PhotoShow(context, imgs, imgs.get(position)).show();
            }
        });
    }
}
