/*
 * View holder for one filter group row: a title plus a grid of options. Clicks on the options
 * change selection state kept in static fields of FrgPuhuiStoreFenleiSort. getView inflates the
 * row and tags it with a new holder, and set binds a group and its click handling.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFilterGvSon;
import com.app.taoxin.item.BaseItem;
import com.app.taoxin.model.MFilterList;
import com.app.taoxin.view.MyGridViews;

public class FilterTwo extends BaseItem {

    public MyGridViews mgv_filter;
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent, so layout params on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
        view.setTag(new FilterTwo(view));
        return view;
    }

    public FilterTwo(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();

    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        mgv_filter = (MyGridViews) contentview.findViewById(R.id.mgv_filter);
    }

    public void set(final MFilterList list) {
        tv_title.setText(list.getGroup());
        mgv_filter.setAdapter(new AdaFilterGvSon(context, list.getList()));
        // The group name picks the rule. 配送 and 优惠 are single choice: clicking the selected option
        // clears it, and clicking another replaces it. 服务 is multi choice, toggled in the FuWu
        // collection. A name holding several of these words follows the first match, and other
        // groups change nothing.
        mgv_filter.setOnItemClickListener((parent, view, position, id) -> {
            if(list.getGroup().contains("配送")){
                if (list.getList().get(position).equals(FrgPuhuiStoreFenleiSort.PeiSong)){
                    FrgPuhuiStoreFenleiSort.PeiSong=null;
                }else{
                    FrgPuhuiStoreFenleiSort.PeiSong=list.getList().get(position);
                }
            }else if(list.getGroup().contains("优惠")){
                if (list.getList().get(position).equals(FrgPuhuiStoreFenleiSort.YouHui)){
                    FrgPuhuiStoreFenleiSort.YouHui=null;
                }else{
                    FrgPuhuiStoreFenleiSort.YouHui=list.getList().get(position);
                }
            }else if(list.getGroup().contains("服务")){
                if (FrgPuhuiStoreFenleiSort.FuWu.contains(list.getList().get(position))){
                    FrgPuhuiStoreFenleiSort.FuWu.remove(list.getList().get(position));
                }else{
                    FrgPuhuiStoreFenleiSort.FuWu.add(list.getList().get(position));
                }
            }
            ((AdaFilterGvSon)parent.getAdapter()).notifyDataSetChanged();
        });
    }
}
