/*
 * Feeds SortModel city entries to a list and lets a section index jump to rows. Each row is bound
 * with its item, the whole list and its own position, and getPositionForSection scans the list
 * from the top.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.app.taoxin.item.FxCityChooseItem;
import com.app.taoxin.list.SortModel;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxCityChooseItem extends MAdapter<SortModel> implements SectionIndexer {

    public AdaFxCityChooseItem(Context context, List<SortModel> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SortModel item = get(position);

        // Apart from the item, the holder below also gets the full list and this position when it
        // is bound.
        if (convertView == null) {
            convertView = FxCityChooseItem.getView(getContext(), parent);
        }
        ((FxCityChooseItem) convertView.getTag()).set(item, getList(), position);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Treats sectionIndex as a character code. For 65 ('A') it returns the index of the first item
     * whose sort letters start with 'A', or -1 when no item does.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getList().get(i).getSortLetters();
            // Each item scanned before a match must have non-empty sort letters, because charAt(0)
            // throws on an empty string.
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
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
