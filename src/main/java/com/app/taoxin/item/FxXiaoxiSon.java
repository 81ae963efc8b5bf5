/*
 * Row holder for one notification: getView inflates the layout and tags it with the holder, and
 * set copies an MNotify's title and creation time into the row. The content text is hidden when
 * the views are first found and is shown only for INTERACTION notifications, so every other type
 * shows just title and time.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MNotify;

public class FxXiaoxiSon extends BaseItem {

	public TextView mTextView_title;
	public TextView mTextView_time;
	public TextView mTextView_content;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_xiaoxi_son, null);
		convertView.setTag(new FxXiaoxiSon(convertView));
		return convertView;
	}

	public FxXiaoxiSon(View contentview) {
		super();
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		// Hidden up front so a freshly inflated row shows no content area before set decides
		// whether this notification needs one.
		mTextView_content.setVisibility(View.GONE);
	}

	public void set(MNotify mNotify) {
		mTextView_title.setText(mNotify.title);
		mTextView_time.setText(mNotify.createTime);
		// A null type throws NullPointerException in this switch. Types other than INTERACTION
		// hide mTextView_content.
		switch (mNotify.type) {
		case INTERACTION:
			// The text is written before the view is made visible, so the row never shows content
			// left over from an earlier bind.
			mTextView_content.setText(mNotify.content);
			mTextView_content.setVisibility(View.VISIBLE);
			break;

		default:
			mTextView_content.setVisibility(View.GONE);
			break;
		}

	}
}
