/*
 * Adapts a list of SortModel entries, one per user, to rows showing a circular head image, the
 * nickname and a gender icon. Tapping a row calls F.go2Activity with that row's user id. As a
 * SectionIndexer, a row's section is the character code of its sort letter. Finding a section
 * scans the rows from the top.
 */
package com.daltetia.psocial.listcity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.List;

public class SortAdapter extends MAdapter<SortModel> implements SectionIndexer {

	public SortAdapter(Context context, List<SortModel> lst) {
		super(context, lst);

	}

	@SuppressLint("NewApi")
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_haoyou, null);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.mMImageView = (MImageView) view.findViewById(R.id.mMImageView);
		viewHolder.tvName = (TextView) view.findViewById(R.id.mTextView);
		viewHolder.mMImageView.setObj(get(position).getmSUser().headImg);
		viewHolder.mMImageView.setCircle(true);
		viewHolder.tvName.setText(get(position).getmSUser().nickName);
		// A sex value of 0 gives ic_nv, and any other value gives ic_nan. The icon goes at the end
		// of the text; this relative setter needs API 17, which is why NewApi is suppressed.
		if (get(position).getmSUser().sex == 0) {
			viewHolder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0, 0, R.drawable.ic_nv, 0);
		} else
			viewHolder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0, 0, R.drawable.ic_nan, 0);
		// The listener is replaced on every bind, so a recycled view opens the user at its current
		// position.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(), get(position)
						.getmSUser().id);
			}
		});
		return view;
	}

	static final class ViewHolder {
		MImageView mMImageView;
		TextView tvName;
	}

	@Override
	public int getSectionForPosition(int sectionIndex) {
		// The argument is a row position, and the result is the char code of its first sort
		// letter; for example, "A" gives 65.
		return get(sectionIndex).getSortLetters().charAt(0);
	}

	@SuppressLint("DefaultLocale")
	@Override
	public int getPositionForSection(int sectionIndex) {
		// Returns the first row whose upper-cased first letter equals the code. For example, 66
		// finds the first "B" row, and -1 means no row matched.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = get(i).getSortLetters().toUpperCase();
			if (sortStr.charAt(0) == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
