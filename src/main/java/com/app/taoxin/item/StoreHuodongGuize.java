/*
 * Shows an activity's rules as a grid of labels: set splits one semicolon-separated string and
 * feeds the parts to MyGridViews through AdaGvStoreHuodongLable.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaGvStoreHuodongLable;
import com.app.taoxin.view.MyGridViews;

import java.util.Arrays;

public class StoreHuodongGuize extends BaseItem {

    public MyGridViews mgv_lable;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_huodong_guize, null);
        StoreHuodongGuize item = new StoreHuodongGuize(v);
        v.setTag(item);
        return v;
    }

    public StoreHuodongGuize(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mgv_lable = (MyGridViews) contentview.findViewById(R.id.mgv_lable);
    }

    public void set(String lables) {
        // A null or empty string leaves the grid's current adapter untouched. For example "a;b;"
        // splits to ["a", "b"], since String.split drops trailing empty parts, giving two cells;
        // "a;;b" keeps an empty middle part as a third cell.
        if (!TextUtils.isEmpty(lables)) {
            String[] strs = lables.split(";");
            mgv_lable.setAdapter(new AdaGvStoreHuodongLable(context, Arrays.asList(strs)));
        }
    }


}
