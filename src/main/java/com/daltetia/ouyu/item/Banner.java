/*
 * Inflates one banner page and keeps its image view in a holder stored as the view's tag, which
 * AdaBanner reads back when the page is reused.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ouyu.R;

/** Holder of one banner page: a picture filling the page. */
public class Banner extends BaseItem {
	public MImageView image;

	public Banner(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		image = (MImageView) contentview.findViewById(R.id.image);
		// Storing the holder in the tag lets getView return just the View while callers still get
		// the Banner back later.
		contentview.setTag(this);
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_banner, null);
		new Banner(convertView);
		return convertView;
	}

	public void set(String url) {
		image.setObj(url);
	}
}
