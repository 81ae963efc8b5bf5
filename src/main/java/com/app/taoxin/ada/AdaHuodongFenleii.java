/*
 * Shows MSocialActivityCategory entries in HuodongFenleii rows and makes each row open a category
 * screen when tapped.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FrgFenLeiHuodong;
import com.app.taoxin.item.HuodongFenleii;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.lcwh.proto.MSocialActivityCategory;

import java.util.List;

public class AdaHuodongFenleii extends MAdapter<MSocialActivityCategory> {
    public AdaHuodongFenleii(Context context, List<MSocialActivityCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        // Final so the click listener below can capture it; each listener holds the category bound
        // on that call.
        final MSocialActivityCategory item = get(i);
        if (view == null) {
            view = HuodongFenleii.getView(getContext(), viewGroup);
        }
        HuodongFenleii holder = (HuodongFenleii) view.getTag();
        holder.set(item);
        // Replaced on every call so a reused row opens its current category; a tap starts
        // FrgFenLeiHuodong inside TitleAct, passing the category's title and code under the keys
        // title and cateCode.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgFenLeiHuodong.class,TitleAct.class,"title",item.title,"cateCode",item.code);
            }
        });
        return view;
    }
}
