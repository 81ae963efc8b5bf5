/*
 * Wraps one topic row in search results: a hashtag title, a participant count, an optional remark
 * and a grid of images. set fills these from an SLabel and rebuilds the image grid on each call.
 * Each image opens a PhotoShow over all of the row's images, starting at the one tapped.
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
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class SearchHuati extends BaseItem {
	public SearchHuati(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public LinearLayout mLinearLayout;
	public TextView mTextView_huati, mTextView_num, mTextView_remark;
	public FixGridLayout mFixGridLayout;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_huati = (TextView) contentview
				.findViewById(R.id.mTextView_huati);
		mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);

	}

	public void set(SLabel s) {
		// An empty title leaves whatever text the view already holds.
		if (!TextUtils.isEmpty(s.title)) {
			mTextView_huati.setText("#" + s.title);
		}
		// The count is turned into text by concatenation, so cnt 12 shows "12人参与".
		mTextView_num.setText("" + s.cnt + "人参与");
		// The remark text is still set after the visibility change, so a hidden remark view also
		// holds the current value.
		if (TextUtils.isEmpty(s.remark)) {
			mTextView_remark.setVisibility(View.GONE);
		}else {
			mTextView_remark.setVisibility(View.VISIBLE);
		}
		mTextView_remark.setText(s.remark);
		if (!F.isEmpty(s.imgs)) {
			mFixGridLayout.setVisibility(View.VISIBLE);
			mFixGridLayout.removeAllViews();
			String[] data = s.imgs.split(",");
			// getChildAt(i) is the image just added because the grid is emptied above, also for a
			// recycled row.
			for (int i = 0; i < data.length; i++) {
				ModelImage2 mModelImage = new ModelImage2(context);
				mFixGridLayout.addView(mModelImage);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(data[i],
						data.length);
				// The id stores the image's index so the shared click logic can find the tapped
				// URL through v.getId().
				mModelImage.setId(i);
				// A final copy is needed because the anonymous listener captures it. With three
				// URLs, tapping the second opens PhotoShow on all three, starting at data2[1].
				final String[] data2 = data;
				mModelImage.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						new PhotoShow(context, Arrays.asList(data2), data2[v
								.getId()]).show();
					}
				});
			}
		} else {
			mFixGridLayout.setVisibility(View.GONE);
		}
	}

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_search_huati, null);
		v.setTag(new SearchHuati(v));
		return v;
	}
}
