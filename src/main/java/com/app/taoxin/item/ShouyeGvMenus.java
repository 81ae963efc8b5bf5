/*
 * Builds the home-page icon menu: set parses a JSON string of numbered keys into MenuItem objects
 * and hands that list to an AdaShouyeGvMenusSon adapter on the grid. A tapped cell's type, value
 * and title go to FxMain41.panDuan2Where.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaShouyeGvMenusSon;
import com.app.taoxin.model.MenuItem;
import com.app.taoxin.view.MHorizontalScrollView;
import com.app.taoxin.view.MyGridViews;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShouyeGvMenus extends BaseItem {
	public MHorizontalScrollView mHorizontalScrollView;
	public MyGridViews mMyGridViews;
	public ImageView iv_left, iv_right;
	int colwidth = 0;

	public ShouyeGvMenus(View contentview) {
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_gv_menus, null);
		view.setTag(new ShouyeGvMenus(view));
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}
	private void findVMethod() {
		mMyGridViews = (MyGridViews) contentview.findViewById(R.id.mMyGridViews);
	}

	public void set(String jsonbg) {
		List<MenuItem> iconlist = new ArrayList<MenuItem>();
		JSONArray jsonarr = null;
		try {
			// Wrapping the input in brackets lets one object, or several comma-separated objects,
			// parse as an array. If parsing fails, the list stays empty or partly filled, and the
			// grid still receives it.
			jsonarr = new JSONArray("[" + jsonbg + "]");
			for (int i = 0; i < jsonarr.length(); i++) {
				JSONObject advitem = new JSONObject(jsonarr.get(i).toString());
				// each menu entry has four keys: icon, title, type, value
				for (int j = 1; j <= advitem.length() / 4; j++) {
					if (!advitem.optString("title" + j).equals("分类")) {
						MenuItem items = new MenuItem();
						items.setIcon(advitem.optString("icon" + j));
						items.setTitle(advitem.optString("title" + j));
						items.setType(advitem.optInt("type" + j));
						items.setValue(advitem.optString("value" + j));
						iconlist.add(items);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mMyGridViews.setAdapter(new AdaShouyeGvMenusSon(context, iconlist));
		mMyGridViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes the same list that was given to the adapter, so it matches the
				// tapped cell.
				FxMain41.panDuan2Where(context,
						iconlist.get(position).getType(),
						iconlist.get(position).getValue(),
						iconlist.get(position).getTitle(),
						iconlist.get(position).getTitle());

			}
		});

	}

}
