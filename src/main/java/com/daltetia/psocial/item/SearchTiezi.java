/*
 * Wraps one post row in search results: a title with an optional badge, a content line, a hashtag
 * label, comment and like counts, and a cover image. set stores the STopic in item and fills the
 * views from it. A click on the cover opens PhotoShow over all of the post's images.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.R;

import java.util.Arrays;

public class SearchTiezi extends BaseItem {
	public SearchTiezi(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public STopic item;
	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_title, mTextView_content, mTextView_huati,
			mTextView_pinglun, mTextView_zan;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_huati = (TextView) contentview
				.findViewById(R.id.mTextView_huati);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		// The listener reads item when the click happens, so it uses whichever topic set bound
		// most recently.
		mMImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new PhotoShow(context, Arrays.asList(item.imgs.split(",")),
						item.imgs.split(",")[0]).show();
			}
		});

	}

	@SuppressLint("NewApi")
	public void set(STopic item) {
		// Stored before the views are filled so that the cover click listener sees this topic.
		this.item = item;
		if (TextUtils.isEmpty(item.imgs)) {
			mMImageView.setVisibility(View.GONE);
		} else {
			mMImageView.setVisibility(View.VISIBLE);
			// Only the first comma-separated URL is loaded; "u1,u2" shows u1.
			mMImageView.setObj(item.imgs.split(",")[0]);
		}
		mTextView_title.setText(item.title);
		// The badge goes in the end slot and is cleared for other values, so a reused row does not
		// keep the badge from an earlier post.
		if (item.isHot==1) {
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
					0, R.drawable.lt_ic_jing, 0);

		} else {
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
					0, 0, 0);
		}
		mTextView_content.setText(item.content);
		// An empty label leaves whatever text the view already holds.
		if (!TextUtils.isEmpty(item.label)) {
			mTextView_huati.setText("#" + item.label);
		}
		// Appending "" makes the counts strings; an int passed to setText would be taken as a
		// resource id.
		mTextView_pinglun.setText(item.commentCnt + "");
		mTextView_zan.setText(item.praiseCnt + "");
	}

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_search_tiezi, null);
		v.setTag(new SearchTiezi(v));
		return v;
	}
}
