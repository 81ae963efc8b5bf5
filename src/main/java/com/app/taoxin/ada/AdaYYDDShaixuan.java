/*
 * Binds ModelData rows into YsShaixuan item views and keeps one row marked as chosen. With a
 * CallBack, a tap moves the chosen mark and passes the row's getmMStoreCate() to the CallBack.
 * Without one, the tap hands the row to Frame.HANDLES.sentAll for "FrgFxYuehuididian" with code 3.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.YsShaixuan;
import com.app.taoxin.model.CallBack;
import com.app.taoxin.model.ModelData;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaYYDDShaixuan extends MAdapter<ModelData> {

    public CallBack mCallBack;
    /**
     * Index of the row last marked chosen, starting at 0; only the CallBack branch of a tap reads
     * or changes it.
     */
    public int poisition = 0;

    public AdaYYDDShaixuan(Context context, List<ModelData> list) {
        super(context, list);
    }

    public AdaYYDDShaixuan(Context context, List<ModelData> list, CallBack callBack) {
        super(context, list);
        this.mCallBack = callBack;
    }


    @Override
    public View getview(final int position, View itemView, final ViewGroup param) {
        final ModelData item = get(position);
        if (itemView == null) {
            itemView = YsShaixuan.getView(getContext(), param);
        }
        YsShaixuan mViewHolder = (YsShaixuan) itemView.getTag();
        mViewHolder.set(item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Unmarks the old row before marking the new one, e.g. a tap on row 2 from 0:
                    // row 0 is unmarked, poisition becomes 2, row 2 is marked, and the refresh
                    // redraws both.
                    getList().get(poisition).setXUanzhong(false);
                    poisition = position;
                    item.setXUanzhong(true);
                    mCallBack.doit(item.getmMStoreCate());
                    notifyDataSetChanged();
                } else
                    Frame.HANDLES.sentAll("FrgFxYuehuididian", 3, item);
            }
        });
        return itemView;
    }
}
