/*
 * Shows the store header of the review screen, the store's image and name, both read from the
 * order summary of the ModelHasCheck passed to set.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.ModelHasCheck;

public class ItemPingLunTop extends LinearLayout implements View.OnClickListener {

	private MImageView mMImageView_top;
	private TextView goodscomment_tvstorename;

	public ItemPingLunTop(Context context) {
		super(context);
		initView();
	}

	public ItemPingLunTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflates the header layout into this view and keeps the image and name views for set.
	 */
	public void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_pinglun_top,
				this);

		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		goodscomment_tvstorename = (TextView) findViewById(R.id.goodscomment_tvstorename);

	}

	/**
	 * Reads the order summary twice, so it must be non-null whenever set is called.
	 */
	public void set(ModelHasCheck m) {
		mMImageView_top.setObj(m.getmMOrderMini().storeImg);
		goodscomment_tvstorename.setText(m.getmMOrderMini().storeName);

	}

	@Override
	public void onClick(View v) {
	}

}
