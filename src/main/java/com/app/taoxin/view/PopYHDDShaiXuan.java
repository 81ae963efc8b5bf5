/*
 * Shows a two-column category picker in a popup sized to its content. The constructor builds the
 * window and calls setData, which requests the top-level list. The response fills the left list
 * and at once requests the children of the first entry. Tapping a left entry runs the adapter
 * callback, which requests that entry's children. Each child response replaces the right list's
 * adapter, and closing the popup sends code 3 to "FrgFxYuehuididian".
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaYYDDShaixuan;
import com.app.taoxin.model.CallBack;
import com.app.taoxin.model.ModelData;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.common.proto.MStoreCateList;

import java.util.ArrayList;
import java.util.List;

public class PopYHDDShaiXuan implements OnClickListener {

    private final Context context;
    private final View view;
    private final PopupWindow popwindow;
    private final View popview;
    private final ListView mListView_1;
    private final ListView mListView_2;

    public PopYHDDShaiXuan(Context context, View view) {
        super();
        this.context = context;
        this.view = view;
        popview = LayoutInflater.from(this.context).inflate(
                R.layout.item_yuehui_shaixuan_pop, null);
        // Both sizes wrap content, so the popup is as wide as the two lists need rather than the
        // screen width.
        popwindow = new PopupWindow(popview, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        mListView_1 = (ListView) popview.findViewById(R.id.mListView_1);
        mListView_2 = (ListView) popview.findViewById(R.id.mListView_2);

        BitmapDrawable dw = new BitmapDrawable(context.getResources());
        popwindow.setBackgroundDrawable(dw);

        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
        popwindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Code 3 with a null payload reports the dismissal however it happened.
                Frame.HANDLES.sentAll("FrgFxYuehuididian", 3, null);
            }
        });
        setData();
    }

    private void setData() {
        // No category code is passed here, unlike the child requests that go to MStoreCateList2.
        ApisFactory.getApiMStoreCateList().load(context, this,
                "MStoreCateList");
    }
    
    /**
     * Only the first top category starts selected, and its children are requested at once. An
     * empty cate list requests no children.
     */
    public void MStoreCateList(Son son){
        MStoreCateList list=(MStoreCateList) son.getBuild();
        List<ModelData> modelDatas=new ArrayList<>();
        for (int i = 0; i < list.cate.size(); i++) {
            if (i==0) {
                modelDatas.add(new ModelData(list.cate.get(i), true));
            }else {
                modelDatas.add(new ModelData(list.cate.get(i), false));
            }
        }
        // The adapter's callback must pass an MStoreCate, because doit casts to it and reads its
        // code for the child request.
        AdaYYDDShaixuan mAdaYYDDShaixuan=new AdaYYDDShaixuan(context,modelDatas, new CallBack() {
            @Override
            public void doit(Object e) {
                MStoreCate mStoreCate=(MStoreCate) e;
                // The outer instance is named here because plain this inside the anonymous class
                // would be the CallBack, not the object that owns MStoreCateList2.
                ApisFactory.getApiMStoreCateList().load(context,PopYHDDShaiXuan. this,
                        "MStoreCateList2",mStoreCate.code);
            }
        });
        mListView_1.setAdapter(mAdaYYDDShaixuan);
        
        if (!list.cate.isEmpty()) {
            ApisFactory.getApiMStoreCateList().load(context,PopYHDDShaiXuan. this,
                    "MStoreCateList2",list.cate.get(0).code);
        }
    }
    
    /**
     * Every response builds a new adapter for the right list, so the previous children are dropped
     * rather than merged.
     */
    public void MStoreCateList2(Son son){
        MStoreCateList list=(MStoreCateList) son.getBuild();
        List<ModelData> modelDatas=new ArrayList<>();
        for (int i = 0; i < list.cate.size(); i++) {
            // Every child row is created with true, unlike the left list where only the first row
            // is.
            modelDatas.add(new ModelData(list.cate.get(i), true));
        }
        // This adapter gets no callback, so tapping a child row triggers no further request from
        // this class.
        AdaYYDDShaixuan mAdaYYDDShaixuan=new AdaYYDDShaixuan(context,modelDatas);
        mListView_2.setAdapter(mAdaYYDDShaixuan);
    }
    
    @SuppressLint("NewApi")
    public void show() {
        // The popup is anchored directly below the given view with no offset.
        popwindow.showAsDropDown(view, 0, 0);
        popwindow.update();
    }

    public void hide() {
        popwindow.dismiss();
    }

    public boolean isShow() {
        return popwindow.isShowing();
    }

    @Override
    public void onClick(View view) {
        // Any view that registers this object as its click listener closes the popup and fires the
        // code-3 message.
        hide();
    }

    public void setType(int type) {
    }
}
