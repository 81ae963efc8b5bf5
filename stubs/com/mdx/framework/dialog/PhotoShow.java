// Stand-in for the UI framework com.mdx.framework (not served by any registry): full-screen viewer of
// images (urls, paths or server file ids as MImageView takes them), swiped page by page, starting
// at the given one; a tap closes it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.widget.MImageView;

import java.util.Collections;
import java.util.List;

public class PhotoShow extends Dialog {
	private final List<String> images;
	private final int start;

	public PhotoShow(Context context, String image) {
		this(context, Collections.singletonList(image), image);
	}

	public PhotoShow(Context context, List<String> images) {
		this(context, images, null);
	}

	public PhotoShow(Context context, List<String> images, String current) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.images = images;
		this.start = Math.max(0, images.indexOf(current));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPager pager = new ViewPager(getContext());
		pager.setBackgroundColor(Color.BLACK);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return images.size();
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				MImageView v = new MImageView(getContext());
				v.setScaleType(ImageView.ScaleType.FIT_CENTER);
				v.setScaleAble(true);
				v.setObj(images.get(position));
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						dismiss();
					}
				});
				container.addView(v, -1, -1);
				return v;
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(start);
		setContentView(pager);
	}
}
