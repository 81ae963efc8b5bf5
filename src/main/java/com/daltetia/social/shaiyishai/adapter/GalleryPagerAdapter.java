/*
 * Pager adapter that shows each shared user's image full-page in a scalable image view; tapping an
 * image pops the fragment back stack, so the pager acts as a viewer the user dismisses with a tap.
 */
package com.daltetia.social.shaiyishai.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.mdx.framework.adapter.MPagerAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SShareUser;
import com.daltetia.social.shaiyishai.R;

import java.util.List;

public class GalleryPagerAdapter extends MPagerAdapter<SShareUser> {

	public GalleryPagerAdapter(Context context, List<SShareUser> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View cview) {
		MImageView miv;
		// A new page inflates the layout and keeps its image view in the tag, so a recycled page
		// skips findViewById.
		if (cview == null) {
			cview = LayoutInflater.from(getContext()).inflate(R.layout.item_photo_show, null);
			miv = ((MImageView) cview.findViewById(R.id.imageview));
			miv.setScaleAble(true);
			cview.setTag(miv);
		} else
			miv = (MImageView) cview.getTag();
		miv.setObj(get(position).img);
		// The cast requires the adapter to be built with a FragmentActivity as its context.
		miv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
			}
		});
		return cview;
	}

}
