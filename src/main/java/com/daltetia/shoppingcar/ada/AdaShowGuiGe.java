/*
 * Applies a key change to the key sets of rows as they are redrawn. Each setter records the key,
 * the triggering position and an operation type (0 add, 1 remove, 2 replace oldkey with key),
 * informs the listener, then calls notifyDataSetChanged so getview repeats that operation while
 * binding rows: on every other row when there are several, or on the static mModelGuiGeSn1 when
 * there is only one.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;
import com.daltetia.shoppingcar.widget.ItemGuiGe;
import com.daltetia.shoppingcar.widget.ModelGuiGeSn;

import java.util.List;

public class AdaShowGuiGe extends MAdapter<ModelGuiGeSn> {
	/**
	 * Static, so this key set is shared by all instances of the adapter.
	 */
	public static ModelGuiGeSn mModelGuiGeSn1 = new ModelGuiGeSn();
	public ItemGuiGe mFxAll;
	public String key = "";
	public String oldkey = "";
	public OnListenerToChangeData mOnListenerToChangeData;
	/**
	 * Both position and type start at -1, so before any setter is called getview leaves every key
	 * set unchanged.
	 */
	public int position = -1;
	public int type = -1;

	public AdaShowGuiGe(Context context, List<ModelGuiGeSn> list,
			OnListenerToChangeData mOnListenerToChangeData) {
		super(context, list);
		this.mOnListenerToChangeData = mOnListenerToChangeData;

	}

	public View getview(int i, View v, ViewGroup parent) {
		ModelGuiGeSn item = get(i);
		if (v == null) {
			v = ItemGuiGe.getView(getContext(), parent);
		}
		mFxAll = ((ItemGuiGe) v.getTag());
		if (getCount() > 1) {// 多个商家的
			// The triggering row is skipped; e.g. after setKey("red", 1) with three rows, rows 0
			// and 2 gain "red" as they are rebound, row 1 does not, and the contains check keeps
			// "red" from being added twice.
			if (position == i || position == -1) {
				
			} else {
				if (type == 0) {
					if (!item.getKeys().contains(key)) {
						item.getKeys().add(key);
					} 
				} else if (type == 1) {
					item.getKeys().remove(key);
				} else if (type ==2) {
					item.getKeys().remove(oldkey);
					if (!item.getKeys().contains(key)) {
						item.getKeys().add(key);
					} 
				}
			}
		} else {// 就一个商家的
			if (type==0) {
				if (!mModelGuiGeSn1.getKeys().contains(key)) {
					mModelGuiGeSn1.getKeys().add(key);
				}  
			} else if (type == 1) {
				mModelGuiGeSn1.getKeys().remove(key);
			} else if (type ==2) {
				mModelGuiGeSn1.getKeys().remove(oldkey);
				if (!mModelGuiGeSn1.getKeys().contains(key)) {
					mModelGuiGeSn1.getKeys().add(key);
				} 
			}  
 
		}
		mFxAll.set(item, this, i);
		return v;
	}

	public void setKey(String key, int position) {
		this.key = key;
		this.position = position;
		type = 0;
		mOnListenerToChangeData.goToChange("", key);
		notifyDataSetChanged();
	}
 
	public void setKeySpecial(String oldkey,String key,int position) {
		this.oldkey = oldkey;
		this.key = key;
		this.position = position;
		type = 2;
		mOnListenerToChangeData.goToChange(oldkey, key);
		notifyDataSetChanged();
	}

	public void removeKey(String key, int position) {
		this.key = key;
		this.position = position;
		type = 1;
		mOnListenerToChangeData.removeKey(key);
		notifyDataSetChanged();
	}

}
