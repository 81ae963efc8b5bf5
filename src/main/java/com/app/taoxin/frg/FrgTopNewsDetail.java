/*
 * Inflates the news detail layout and binds its title, image container and content views. create
 * does this in order: layout, then view lookup, then loaddata.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;

public class FrgTopNewsDetail extends BaseFrg {
	public TextView tv_title;
	public LinearLayout ll_images;
	public TextView tv_content;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_top_news_detail);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		ll_images = (LinearLayout) findViewById(R.id.ll_images);
		tv_content = (TextView) findViewById(R.id.tv_content);
	}

	public void loaddata() {
	}
}
