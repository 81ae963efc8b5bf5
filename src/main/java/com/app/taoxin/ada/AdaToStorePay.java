/*
 * Lists MStoreDirectOrder entries one per row: ToStorePay builds a row when none can be reused,
 * and the row's holder is filled with the entry at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ToStorePay;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreDirectOrder;

import java.util.List;

//输入model  输出 View
public class AdaToStorePay extends MAdapter<MStoreDirectOrder> {
	public AdaToStorePay(Context context, List<MStoreDirectOrder>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MStoreDirectOrder d = get(position);
	    if(convertView==null){
	        convertView = ToStorePay.getView(getContext(), parent);
	    }
	    // A view not made by ToStorePay.getView would fail here.
	    ToStorePay item = (ToStorePay) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
