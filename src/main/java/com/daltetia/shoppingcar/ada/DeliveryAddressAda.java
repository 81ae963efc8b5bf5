/*
 * Binds each MUserAddress to an ItemDeliveryAddressLayout row through setInfo; a new row is
 * constructed only when none is passed back for reuse, and the row is the view itself, with no tag
 * holder.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemDeliveryAddressLayout;

import java.util.List;

/**
 * 配送地址列表适配器
 */
public class DeliveryAddressAda extends MAdapter<MUserAddress> {

	public DeliveryAddressAda(Context context, List<MUserAddress> list) {
		super(context, list);
	}

	@Override
	public View getView(int i, View v, ViewGroup parent) {
		MUserAddress mUserAddress = get(i);
		if (v == null) {
			v = new ItemDeliveryAddressLayout(getContext());
		}
		ItemDeliveryAddressLayout item = (ItemDeliveryAddressLayout) v;
		item.setInfo(mUserAddress);
		return item;
	}

}
