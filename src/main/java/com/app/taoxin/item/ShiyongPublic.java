/*
 * Wraps a paged list in a linear layout; set(objId) gives the list a DfTxShiyong formatter and the
 * try-center list API, both built from the same objId, and then reloads it.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfTxShiyong;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;

public class ShiyongPublic extends BaseItem {
		public LinearLayout mLinearLayout;
		public MPageListView mMPageListView;
		
		@SuppressLint("InflateParams")
		public static View getView(final Context context, final ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_shiyong_public, null);
			view.setTag(new ShiyongPublic(view));
			return view;
		}
		
		public ShiyongPublic(View contentview) {
			this.contentview = contentview;
			this.context = this.contentview.getContext();
			initView();
		}
		private void initView() {
			contentview.setTag(this);
			mLinearLayout=(LinearLayout) contentview.findViewById(R.id.mLinearLayout);
			mMPageListView=(MPageListView) contentview.findViewById(R.id.mMPageListView);
			
		}
		/**
		 * The format and the API are replaced before reload, so the reload fetches with the new
		 * objId. Calling set again with another id restarts the list for that id.
		 */
		public void set(int objId)
		{
			mMPageListView.setDataFormat( new DfTxShiyong(objId));
			mMPageListView.setApiUpdate(ApisFactory.getApiMTryCenterList().set(objId));
			mMPageListView.reload();
		}
}
