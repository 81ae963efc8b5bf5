/*
 * Groups an MCityList into SortModel buckets keyed by the uppercase first letter of each city's
 * selling string, sorts the buckets with PinyinComparator, broadcasts the city list to
 * FrgFxChooseCity, and returns an AdaFxCityChooseItem over the buckets.
 */
package com.app.taoxin.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.taoxin.ada.AdaFxCityChooseItem;
import com.app.taoxin.list.CharacterParser;
import com.app.taoxin.list.PinyinComparator;
import com.app.taoxin.list.SortModel;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {
    int size = 1;
    List<SortModel> mSortModels=new ArrayList<SortModel>();
    @Override
    public boolean hasNext() {
        // size never changes from 1, so paging is always off.
        return size >= Integer.MAX_VALUE;
    }
    @SuppressLint("DefaultLocale")
    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        // Cleared so groups from an earlier response do not mix in.
        mSortModels.clear();
        for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
            // Only the name's first character is converted; an empty name would throw at
            // charAt(0), and an empty result at substring.
            String pinyin = CharacterParser.getInstance().getSelling(((MCityList) son.getBuild()).list.get(i).name.charAt(0) + "");
            String sortString = pinyin.substring(0, 1).toUpperCase();
            boolean is_new = true;
            // Linear search for an existing bucket: if getSelling returns text starting with 'b',
            // the city joins the 'B' bucket, otherwise a new bucket is created below.
            for (int j = 0; j < mSortModels.size(); j++) {
                if (mSortModels.get(j).getSortLetters().equals(sortString.toUpperCase())) {
                    mSortModels.get(j).getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                    is_new = false;
                    break;
                }
            }
            if (is_new) {
                SortModel model = new SortModel();
                model.getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                model.setSortLetters(sortString.toUpperCase());
                mSortModels.add(model);
            }
        }
        Collections.sort(mSortModels, new PinyinComparator());
        // Sent after sorting with message code 0, carrying the response's own city list rather
        // than the buckets.
        Frame.HANDLES.sentAll("FrgFxChooseCity", 0, ((MCityList) son.getBuild()).list);
        return new AdaFxCityChooseItem(context, mSortModels);
    }

    @Override
    public void reload() {
        
    }
    @Override
    public String[][] getPageNext() {
        return null;
    }
}
