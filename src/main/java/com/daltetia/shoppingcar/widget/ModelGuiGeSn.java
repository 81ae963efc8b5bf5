/*
 * Holds the state of one spec group. The getters hand out the lists themselves, so the dialog
 * changes them in place.
 */
package com.daltetia.shoppingcar.widget;

import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;

import java.util.ArrayList;
import java.util.List;

/**
 * One spec group of a goods (e.g. colour) in the spec dialog: its options with a checked flag
 * each, the goods' price entries, and the option ids chosen so far (keys).
 */
public class ModelGuiGeSn {
	private MScSn mMScSn;
	private List<MScPriceList> mMScPriceLists = new ArrayList<MScPriceList>();
	/**
	 * One flag per option in mMScSn.sons, at the same index, all false after the constructor.
	 */
	private List<Boolean> misChecks = new ArrayList<Boolean>();
	/**
	 * Public and also returned by getKeys; both give the same list.
	 */
	public List<String> keys = new ArrayList<String>();

	/**
	 * Leaves mMScSn null and both lists empty.
	 */
	public ModelGuiGeSn() {
	}

	/** picked: price entries already picked; the dialog starts with none and works matches out itself. */
	public ModelGuiGeSn(MScSn mMScSn, List<MScPriceList> mMScPriceLists, List<MScPriceList> picked) {
		this.mMScSn = mMScSn;
		this.mMScPriceLists = mMScPriceLists;
		// mMScSn must not be null, since its sons are counted here.
		for (int i = 0; i < mMScSn.sons.size(); i++) misChecks.add(false);
	}

	public MScSn getmMScSn() {
		return mMScSn;
	}

	public List<MScPriceList> getmMScPriceLists() {
		return mMScPriceLists;
	}

	public List<Boolean> getMisChecks() {
		return misChecks;
	}

	public List<String> getKeys() {
		return keys;
	}
}
