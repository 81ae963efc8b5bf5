/*
 * Lists the members of a chat group as Tribeuser rows. Each row is told its position, the group id
 * and the fragment. When isLast is set, the final row is flagged separately from the others.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SShareChatGroupUser;
import com.daltetia.ouyu.item.Tribeuser;

import java.util.List;

public class AdaTribeuser extends MAdapter<SShareChatGroupUser> {
	/**
	 * Set once in the constructor and passed to every row.
	 */
	private String tribeId = "";
	public boolean isLast = false;
	public Fragment frg;

	public AdaTribeuser(Context context, List<SShareChatGroupUser> lis,
			String tribeId, Fragment frg) {
		super(context, lis);
		this.tribeId = tribeId;
		this.frg = frg;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		SShareChatGroupUser e = get(position);
		if (convertView == null) {
			convertView = Tribeuser.getView(getContext(), parent);
		}
		Tribeuser item = (Tribeuser) convertView.getTag();
		// Only the final position gets true when isLast is set. For example, with 5 members and
		// isLast true, position 4 gets true and positions 0 to 3 get false; with isLast false,
		// every row gets false.
		if (isLast && position == getCount() - 1) {
			item.set(e, true, isLast, position, tribeId, frg);
		} else {
			item.set(get(position), false, isLast, position, tribeId, frg);
		}
		return convertView;
	}

	/**
	 * This affects only rows bound after the call; nothing here refreshes rows already on screen.
	 */
	public void setType(boolean isLast) {
		this.isLast = isLast;
	}

	public void setGroupId(String tribeId) {

	}
}
