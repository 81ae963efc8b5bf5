// Stand-in for the chat SDK (not served by any registry): filters conversations by the name or initials
// their list indexed (Conversation.getCvsName/getShortPinyins) and puts the matches in the shown list.
package com.alibaba.mobileim.kit.chat.adapter;

import android.widget.Filter;

import com.alibaba.mobileim.lib.presenter.conversation.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter extends Filter {
	private final List<Object> source = new ArrayList<Object>();
	private final List<Object> shown;

	@SuppressWarnings("unchecked")
	public SearchFilter(List<?> shown) {
		this.shown = (List<Object>) shown;
	}

	public synchronized void addSearchList(List<?> items) {
		source.addAll(items);
	}

	public synchronized void clear() {
		source.clear();
	}

	@Override
	protected synchronized FilterResults performFiltering(CharSequence key) {
		String k = key == null ? "" : key.toString().toLowerCase();
		List<Object> found = new ArrayList<Object>();
		for (Object o : source) {
			if (o instanceof Conversation && matches((Conversation) o, k)) {
				found.add(o);
			}
		}
		FilterResults r = new FilterResults();
		r.values = found;
		r.count = found.size();
		return r;
	}

	private static boolean matches(Conversation c, String key) {
		String name = c.getCvsName();
		String[] initials = c.getShortPinyins();
		return name != null && name.toLowerCase().contains(key) || initials != null && initials[0].contains(key);
	}

	@Override
	protected void publishResults(CharSequence key, FilterResults results) {
		shown.clear();
		shown.addAll((List<?>) results.values);
	}
}
