/*
 * Holder for the photo carousel on a property detail page, built on the youth Banner widget with
 * Glide loading. The banner is sized once from the screen width when views are found. set then
 * configures images, autoplay and listeners, starts the banner, and keeps a "position/total"
 * counter in tv_num_zutu. Tapping any page opens FrgZutu inside TitleAct with the given mid.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.entity.EntityBanner;
import com.app.taoxin.frg.FrgZutu;
import com.app.taoxin.utils.GlideImageLoader;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

/**
 * 房产详情商店轮播图
 */
public class FangchanBanner extends BaseItem {

    public Banner banner_fangchan;
    public TextView tv_num_zutu;
    /**
     * Copy of the id from the latest set call. It stays empty until set runs.
     */
    public String mid = "";

    public FangchanBanner(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fangchan_banner, null);
        view.setTag(new FangchanBanner(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        banner_fangchan = (Banner) contentview.findViewById(R.id.banner_fangchan);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast needs the banner's parent in the layout to be a RelativeLayout. Any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner_fangchan
                .getLayoutParams();
        params.width = dm.widthPixels;
        // The integer division runs before the multiply. A 1080-pixel-wide screen gives
        // 1080/4=270, then 270*3=810 pixels of height, and a 1081-pixel screen also gives 810.
        params.height = dm.widthPixels / 4 * 3;
        banner_fangchan.setLayoutParams(params);
        tv_num_zutu = (TextView) contentview.findViewById(R.id.tv_num_zutu);
    }

    public void set(final EntityBanner entityBanner, final String mid) {
        this.mid = mid;

        //设置banner样式
        banner_fangchan.setBannerStyle(0);
        //设置图片加载器
        banner_fangchan.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner_fangchan.setImages(entityBanner.getImageUrls());
        //设置banner动画效果
        banner_fangchan.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner_fangchan.isAutoPlay(true);
        //设置轮播时间
        banner_fangchan.setDelayTime(3000);
        banner_fangchan.start();
        banner_fangchan.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the page index as the listener delivers it. With four images, index 2
                // shows "2/4". Indexes above the image count leave the counter unchanged.
                if (position <= entityBanner.getImageUrls().size()) {
                    tv_num_zutu.setText(position + "/" + entityBanner.getImageUrls().size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner_fangchan.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Helper.startActivity(context, FrgZutu.class, TitleAct.class, "mid", mid);
            }
        });
        // The counter reads "1/n" before any page change arrives, for example "1/5" for five
        // images.
        tv_num_zutu.setText("1/" + entityBanner.getImageUrls().size());
    }
}
