/*
 * Lists Pois results as rows showing title and address. A tap on a row sends the chosen Pois to
 * the first handler registered under FraAddressChooseNew.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.Pois;

import java.util.List;

public class AdaAddress extends MAdapter<Pois> {
	/**
	 * These two fields are reassigned on every getView call, so after a call they point at the
	 * views of the last row bound.
	 */
	private TextView mTextView_1;
	private TextView mTextView_2;

	public AdaAddress(Context context, List<Pois> data) {
		super(context, data);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.item_shejiao_address, null);
		}
		mTextView_1 = (TextView) convertView.findViewById(R.id.mTextView_1);
		mTextView_2 = (TextView) convertView.findViewById(R.id.mTextView_2);
		mTextView_1.setText(get(position).getTitle());
		mTextView_2.setText(get(position).getAddress());
		// A new listener replaces the old one on each bind, so a reused row reports its current
		// position; the handler gets message code 0 with that Pois.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MHandler mhandler = Frame.HANDLES.get("FraAddressChooseNew").get(0);
				mhandler.sent(0, get(position));
			}

		
		});
		return convertView;
	}
}
