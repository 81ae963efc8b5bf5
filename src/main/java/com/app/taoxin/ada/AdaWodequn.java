/*
 * Lists SShareChatGroup entries in Wodequn rows and gives each row a click action chosen by from.
 * The row either opens the group's chat through the IM kit, or passes the group, with code 0 and
 * the from value, to Frame.HANDLES.sentAll.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Wodequn;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.taobao.openimui.sample.LoginSampleHelper;
import com.daltetia.common.proto.SShareChatGroup;

import java.util.List;

public class AdaWodequn extends MAdapter<SShareChatGroup> {
	/**
	 * Null and empty both pick the chat path, since TextUtils.isEmpty treats them alike.
	 */
	public String from;
	public AdaWodequn(Context context, List<SShareChatGroup> list, String from) {
		super(context, list);
		this.from = from;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final SShareChatGroup item = get(position);
		if (convertView == null)
			convertView = Wodequn.getView(getContext(), parent);
		Wodequn holder = (Wodequn) convertView.getTag();
		holder.set(item);
		// The listener is replaced on each bind, so a recycled row acts on the group it currently
		// shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// without a target, open the group chat; otherwise hand the group to the caller
				if(TextUtils.isEmpty(from)){
					// item.id is turned into a Long for getTribeChattingActivityIntent, and the
					// returned intent is started from the adapter's context.
					Intent intent = LoginSampleHelper.getInstance().getIMKit().getTribeChattingActivityIntent(Long.valueOf(item.id));
					getContext().startActivity(intent);
				}else{
					Frame.HANDLES.sentAll(from, 0, item);
				}
			}
		});
		return convertView;
	}

}
