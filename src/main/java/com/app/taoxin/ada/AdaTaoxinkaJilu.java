/*
 * Lists MUserInviteCouponLog entries one per row: TaoxinkaJilu builds a row when none is recycled,
 * and its holder is then set to the entry for that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TaoxinkaJilu;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserInviteCouponLog;

import java.util.List;

//输入model  输出 View
public class AdaTaoxinkaJilu extends MAdapter<MUserInviteCouponLog> {
	public AdaTaoxinkaJilu(Context context, List<MUserInviteCouponLog>objects) {
		super(context,objects);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
	    
	    MUserInviteCouponLog d = get(position);
	    if(convertView==null){
	        convertView = TaoxinkaJilu.getView(getContext(), parent);
	    }
	    // Works only with views whose tag holds a TaoxinkaJilu holder.
	    TaoxinkaJilu item = (TaoxinkaJilu) convertView.getTag();
	    item.set(d);
		return convertView;
	}
}
