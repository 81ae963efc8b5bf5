/*
 * Wraps a store category with a selected flag that can change. A selection screen can toggle a row
 * without changing the category itself.
 */
package com.app.taoxin.model;

import com.daltetia.common.proto.MStoreCate;

/** A store category row with its selected flag. */
public class ModelData {
	private final MStoreCate mMStoreCate;
	private boolean xuanzhong;

	public ModelData(MStoreCate cate, boolean xuanzhong) {
		this.mMStoreCate = cate;
		this.xuanzhong = xuanzhong;
	}

	public MStoreCate getmMStoreCate() {
		return mMStoreCate;
	}

	public boolean isXUanzhong() {
		return xuanzhong;
	}

	public void setXUanzhong(boolean xuanzhong) {
		this.xuanzhong = xuanzhong;
	}
}
