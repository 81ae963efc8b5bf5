/*
 * Holds one goods cell in the similar-store grid: getView inflates item_similar_store_gv_son, and
 * set shows an MGoodsMini's image, name and price.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGoodsMini;

public class SimilarStoreGvSon extends BaseItem {
	public MImageView miv_logo;
	public TextView tv_name, tv_price;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup root) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_similar_store_gv_son, null);
		view.setTag(new SimilarStoreGvSon(view));
		return view;
	}

	public SimilarStoreGvSon(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		miv_logo = (MImageView) contentview.findViewById(R.id.miv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
	}

	public void set(MGoodsMini goodsMini) {
		miv_logo.setObj(goodsMini.img);
		tv_name.setText(goodsMini.title);
		// The price text is joined to the font tag and the whole string goes through
		// Html.fromHtml. A price of "12.5" therefore reads " ￥12.5" once the tag is parsed into
		// spans.
		tv_price.setText(Html.fromHtml("<font size='10'> ￥</font>"
				+ goodsMini.price));
	}

}
