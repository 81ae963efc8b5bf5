/*
 * Holds a LinearLayout that callers fill with arbitrary child views through set and clear again
 * with removeView, with the holder attached to the inflated view as its tag.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;

public class FxAll extends BaseItem {
	public LinearLayout mLinearLayout; 

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_fx_all, null);
		mView.setTag(new FxAll(mView));
		return mView;
	}

	public FxAll(View contentview) {
		super();
		this.contentview = contentview;
		this.context = this.contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout); 
		
	}
	
	/**
	 * ViewGroup.addView throws IllegalStateException if the view already has a parent, so a view
	 * must be detached from any earlier container before being passed here.
	 */
	public void set(View view){
		mLinearLayout.addView(view);
	}
	public void removeView(View view){
		mLinearLayout.removeView(view);
	}
	

}
