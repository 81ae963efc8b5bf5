/*
 * Binds one text row: getView inflates item_huifutiezi without a root, so the row takes the list's
 * default layout parameters instead of the XML root's.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.psocial.R;

/** Row holder for item_huifutiezi; set shows the row's text. */
public class Huifutiezi extends BaseItem {
	public TextView mTextView_content;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_huifutiezi, null);
		v.setTag(new Huifutiezi(v));
		return v;
	}

	public Huifutiezi(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		// The tag is set in the constructor, so callers that build the holder themselves can still
		// recover it from the view.
		contentview.setTag(this);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
	}

	public void set(String item) {
		mTextView_content.setText(item);
	}
}
