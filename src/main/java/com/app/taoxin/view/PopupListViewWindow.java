/*
 * A PopupWindow that lists strings in a layout supplied by the caller. That layout must contain
 * list_view and pop_layout. Tapping a row colours that row, passes its text and position to the
 * registered listener, and closes the window. The window is neither focusable nor closed by
 * outside touches, so it closes on a row tap or when the caller dismisses it.
 */
package com.app.taoxin.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.taoxin.R;

import java.util.List;

public class PopupListViewWindow extends PopupWindow {
	private Context mContext;
	private List<String> mList;
	private int mLayoutId;
	private ListView mListView;
	private PopupListViewWindowItemListener mPopupListViewWindowItemListener;
	private MyAdapter mMyAdapter;
	private View mPopupWindowView;
	private LinearLayout mPoplayout;
	private LayoutInflater mLayoutInflater;

	public PopupListViewWindow(Context context, List<String> list, int layoutId) {
		super(context);
		mContext = context;
		mList = list;
		mLayoutId = layoutId;
		mLayoutInflater = LayoutInflater.from(mContext);
		init();
	}

	private void init() {
		mPopupWindowView = mLayoutInflater
				.inflate(mLayoutId, null);
		mListView = (ListView) mPopupWindowView.findViewById(R.id.list_view);
		mPoplayout = (LinearLayout) mPopupWindowView
				.findViewById(R.id.pop_layout);
		// With a null list no adapter is created, so mMyAdapter stays null. updateList and
		// invalidateSelectPosition therefore need a non-null list at construction.
		if (mList != null) {
			mMyAdapter = new MyAdapter();
			mListView.setAdapter(mMyAdapter);
			mListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The row is marked before the listener runs and before dismiss, so the
					// highlight is already set if the popup is shown again.
					mMyAdapter.setSelected(position);
					if (mPopupListViewWindowItemListener != null) {
						mPopupListViewWindowItemListener.onItemClick(
								mList.get(position), position);
					}
					dismiss();
				}
			});
		}
		setContentView(mPopupWindowView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// Without focus or outside touch, taps outside pass through to the views below and do not
		// close the window.
		setFocusable(false);
		setOutsideTouchable(false);
		setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
		setBackgroundDrawable(mContext.getResources().getDrawable(
				R.drawable.bg_round_rectangle));
	}


	public void setPopupWindowItemClickListener(
			PopupListViewWindowItemListener listener) {
		mPopupListViewWindowItemListener = listener;
	}

	public interface PopupListViewWindowItemListener {
		public void onItemClick(String value, int position);
	}

	/**
	 * The adapter reads mList on each call, so swapping the reference and notifying is enough to
	 * show the new items. The selected index is kept as it is.
	 */
	public void updateList(List list) {
		mList = list;
		mMyAdapter.notifyDataSetChanged();
	}

	class MyAdapter extends BaseAdapter {
		/**
		 * -1 means no row is highlighted.
		 */
		int selected = -1;

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored. This way a row that
			// lost its selection never keeps the highlight colour from an earlier bind.
			View view = mLayoutInflater.inflate(
					R.layout.item_popup_window, parent, false);
			TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
			tvInfo.setText(mList.get(position));
			if (selected == position)
				tvInfo.setTextColor(mContext.getResources().getColor(R.color.A));
			return view;
		}

		public void setSelected(int selected) {
			this.selected = selected;
			notifyDataSetChanged();
		}
	}

	public void invalidateSelectPosition() {
		mMyAdapter.setSelected(-1);
		mMyAdapter.notifyDataSetChanged();
	}
}
