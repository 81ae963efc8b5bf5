/*
 * Supplies image-only rows for MMarketLunBo items, each using the item_banner_pub layout with its
 * MImageView showing the item's img value. It overrides getView itself and finds the image view
 * again on every call instead of keeping a holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MMarketLunBo;

import java.util.List;

public class AdaJiShiCircle extends MAdapter<MMarketLunBo> {
	public AdaJiShiCircle(Context context, List<MMarketLunBo> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MMarketLunBo item = get(position);
		// A recycled view is reused as it is; inflation happens only when convertView is null.
		if(convertView==null){
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_pub,null);
		}
		MImageView mImageView = (MImageView) convertView.findViewById(R.id.mMImageView);
		mImageView.setObj(item.img);
		return convertView;
	}
}
