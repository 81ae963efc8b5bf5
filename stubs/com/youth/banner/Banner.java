// Stand-in for the Banner library (not served by any registry): pages the images through the app's
// image loader, turning pages by itself every delay ms when auto play is on, and reports taps. The
// page change listener gets 1-based page numbers; style 0 shows no indicator, any other a "n/total"
// counter.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
	private final ViewPager pager;
	private final TextView counter;
	private List<?> images = new ArrayList<>();
	private ImageLoader loader;
	private boolean autoPlay = true, started;
	private int delay = 2000;
	private OnBannerListener bannerListener;
	private ViewPager.OnPageChangeListener pageListener;

	private final Runnable play = new Runnable() {
		@Override
		public void run() {
			if (images.size() > 1) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
				postDelayed(this, delay);
			}
		}
	};

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(-1, -1));
		counter = new TextView(context);
		counter.setTextColor(Color.WHITE);
		counter.setBackgroundColor(0x66000000);
		counter.setPadding(16, 4, 16, 4);
		counter.setVisibility(GONE);
		addView(counter, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				if (pageListener != null)
					pageListener.onPageScrolled(position, offset, offsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				counter.setText((position + 1) + "/" + images.size());
				if (pageListener != null)
					pageListener.onPageSelected(position + 1);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (pageListener != null)
					pageListener.onPageScrollStateChanged(state);
			}
		});
	}

	public Banner setBannerStyle(int style) {
		counter.setVisibility(style == 0 ? GONE : VISIBLE);
		return this;
	}

	public Banner setImageLoader(ImageLoader loader) {
		this.loader = loader;
		return this;
	}

	public Banner setImages(List<?> images) {
		this.images = images;
		return this;
	}

	public Banner setBannerAnimation(Transformer transformer) {
		pager.setPageTransformer(false, null);
		return this;
	}

	public Banner isAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		return this;
	}

	public Banner setDelayTime(int delay) {
		this.delay = delay;
		return this;
	}

	public Banner start() {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				ImageView image = loader.createImageView(getContext());
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				loader.displayImage(getContext(), images.get(position), image);
				image.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (bannerListener != null)
							bannerListener.OnBannerClick(position);
					}
				});
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		counter.setText("1/" + images.size());
		started = true;
		restart();
		return this;
	}

	private void restart() {
		removeCallbacks(play);
		if (started && autoPlay)
			postDelayed(play, delay);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		restart();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(play);
		super.onDetachedFromWindow();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageListener = listener;
	}

	public Banner setOnBannerListener(OnBannerListener listener) {
		bannerListener = listener;
		return this;
	}
}
