/*
 * Lists UserModel entries in TxWodehaoyou rows. As a SectionIndexer, it maps a section to the
 * first row whose sort letters begin with that section.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.app.taoxin.item.TxWodehaoyou;
import com.app.taoxin.list.UserModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxWodehaoyou extends MAdapter<UserModel> implements SectionIndexer {

	public AdaTxWodehaoyou(Context context, List<UserModel> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		UserModel item = get(position);
		if (convertView == null)
			convertView = TxWodehaoyou.getView(getContext(), parent);
		TxWodehaoyou holder = (TxWodehaoyou) convertView.getTag();
		// The holder gets the whole list and the position as well as the item.
		holder.set(item,getList(),position);
		return convertView;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
	
	/**
	 * Scans from the top and returns the first index whose first sort letter equals section as a
	 * char code. For example, section 66 ('B') matches an item sorted under "B". Returns -1 when
	 * nothing matches, and each scanned item needs a non-empty sort string because charAt(0) is
	 * read.
	 */
	@Override
	public int getPositionForSection(int section) {
		for(int i = 0;i<getCount();i++){
			UserModel item = getList().get(i);
			if(item.getSortLetters().charAt(0) ==  section){
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}
	
}
