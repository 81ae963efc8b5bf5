/*
 * Wraps the header row of the search list: it shows the stored search history as selectable chips
 * and a heading whose text, colour and icon come from a ModelDataType. History is read from F
 * once, at construction, and split on commas into one Hauti chip per entry. Each chip shares
 * mCallBackOnly, which broadcasts the tapped chip's model to FrgSearchAll. The delete icon clears
 * the stored history and hides the section. getView inflates the layout and tags the view with its
 * holder, so set can be called later on the tagged instance.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataType;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.FixGridLayout;

public class SearchAllTop extends BaseItem {
	public SearchAllTop(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	public LinearLayout mLinearLayout, mLinearLayout_hist;
	public ImageView mImageView_del;
	public FixGridLayout mFixGridLayout;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mLinearLayout_hist = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_hist);
		mImageView_del = (ImageView) contentview
				.findViewById(R.id.mImageView_del);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		// The chips already added stay in mFixGridLayout; only their container is hidden, and
		// nothing here rebuilds them.
		mImageView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				F.clearHitory();
				hideHItory();
			}
		});
		// Built before the history loop because each chip receives this callback in its set call.
		mCallBackOnly = new CallBackOnly() {

			@Override
			public void goReturnDo(Object obj) {
				ModelDataHuaTi o = (ModelDataHuaTi) obj;
				if (o.isChecked()) {
					// When the tapped chip is checked, every other chip is
					// unchecked. The object is forwarded to FrgSearchAll with code 102 whether it
					// is checked or not.
					for (int i = 0; i < mFixGridLayout.getChildCount(); i++) {
						// Child index and getPosition agree only because chips are added in the
						// same order as the index passed to each chip's set.
						if (i != o.getPosition()) {
							((Hauti) mFixGridLayout.getChildAt(i).getTag())
									.setFalse();
						}
					}
				}
				Frame.HANDLES.sentAll("FrgSearchAll", 102, obj);
			}
		};
		// TextUtils.isEmpty treats null and "" alike, so either hides the history section.
		if (TextUtils.isEmpty(F.getHitory())) {
			mLinearLayout_hist.setVisibility(View.GONE);
		} else {
			mLinearLayout_hist.setVisibility(View.VISIBLE);
			// String.split drops trailing empty strings, so "a,b," gives two chips, with positions
			// 0 and 1.
			String[] data = F.getHitory().split(",");
			for (int i = 0; i < data.length; i++) {
				View view = Hauti.getView(context, null);
				mFixGridLayout.addView(view);
				((Hauti) view.getTag()).set(data[i], mCallBackOnly, i);
			}
		}
	}

	public void hideHItory() {
		mLinearLayout_hist.setVisibility(View.GONE);
	}

	/**
	 * Only types 0 and 1 are handled; any other type leaves the heading text, colour and icon as
	 * they were.
	 */
	public void set(Object obj) {
		mModelDataType = (ModelDataType) obj;
		// A null data value selects the type's fixed heading, colour and icon; a non-null value is
		// shown as text with colour tyE3 and icon lt_ic_xght.
		if (mModelDataType.getType() == 0) {
			if (mModelDataType.getData() == null) {
				mTextView_name.setText("精品帖子");
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE9));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_jptz, 0, 0, 0);
			} else {
				mTextView_name.setText(mModelDataType.getData());
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE3));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_xght, 0, 0, 0);
			}
		} else if (mModelDataType.getType() == 1) {
			if (mModelDataType.getData() == null) {
				mTextView_name.setText("热门话题");
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE7));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.py_ic_rmht, 0, 0, 0);
			} else {
				mTextView_name.setText(mModelDataType.getData());
				mTextView_name.setTextColor(context.getResources().getColor(
						R.color.tyE3));
				mTextView_name.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.lt_ic_xght, 0, 0, 0);
			}
		}
	}

	public TextView mTextView_name;
	public CallBackOnly mCallBackOnly;
	public ModelDataType mModelDataType;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_search_all_top, null);
		v.setTag(new SearchAllTop(v));
		return v;
	}
}
