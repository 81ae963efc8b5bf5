// Stand-in for the UI framework com.mdx.framework (not served by any registry): screen listing the
// device's pictures (newest first) to tick up to the "Max" extra of them; "完成" returns their file
// paths as an ArrayList<String> extra "data" in the result intent (RESULT_OK).
package com.mdx.framework.frg.multiplephoto;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiplePhotoSelect extends MFragment {
	private final ArrayList<String> selected = new ArrayList<String>();
	private int max;
	private Button done;

	@Override
	protected void create(Bundle savedInstanceState) {
		max = getActivity().getIntent().getIntExtra("Max", 9);
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.BLACK);
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(3);
		grid.setHorizontalSpacing(4);
		grid.setVerticalSpacing(4);
		final Photos photos = new Photos(query());
		grid.setAdapter(photos);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = photos.get(position);
				if (selected.contains(path)) {
					selected.remove(path);
				} else if (selected.size() < max) {
					selected.add(path);
				}
				photos.notifyDataSetChanged();
				count();
			}
		});
		root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
		done = new Button(getActivity());
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", selected));
				getActivity().finish();
			}
		});
		root.addView(done, new LinearLayout.LayoutParams(-1, -2));
		count();
		setContentView(root);
	}

	private void count() {
		done.setText("完成(" + selected.size() + "/" + max + ")");
	}

	private List<String> query() {
		List<String> paths = new ArrayList<String>();
		Cursor c = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (c != null) {
			while (c.moveToNext()) {
				if (c.getString(0) != null) paths.add(c.getString(0));
			}
			c.close();
		}
		return paths;
	}

	/** A square thumbnail per picture, marked when ticked. */
	private class Photos extends MAdapter<String> {
		Photos(List<String> list) {
			super(getActivity(), list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				FrameLayout cell = new FrameLayout(getContext());
				int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
				cell.setLayoutParams(new AbsListView.LayoutParams(-1, size));
				MImageView image = new MImageView(getContext());
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
				TextView mark = new TextView(getContext());
				mark.setTextColor(Color.WHITE);
				mark.setBackgroundColor(0xCC2D9BF0);
				mark.setGravity(Gravity.CENTER);
				mark.setText("✓");
				cell.addView(mark, new FrameLayout.LayoutParams(60, 60, Gravity.TOP | Gravity.RIGHT));
				convertView = cell;
			}
			FrameLayout cell = (FrameLayout) convertView;
			String path = get(position);
			((MImageView) cell.getChildAt(0)).setObj("file:" + path);
			cell.getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
