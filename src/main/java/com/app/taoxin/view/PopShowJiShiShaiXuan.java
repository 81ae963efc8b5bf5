/*
 * Builds a full-width drop-down list under an anchor view and fills it in one of two ways. Given
 * an MCategory, it lists that category's sons through AdaYsShaixuan. Given null, it offers three
 * fixed sort choices through AdaYsShaixuan2. However the popup closes, it then sends message 3
 * through Frame.HANDLES to the comma-joined target string FrgFxFujindequnErji,FrgFxYuehuididian.
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaYsShaixuan;
import com.app.taoxin.ada.AdaYsShaixuan2;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.MCategory;

import java.util.ArrayList;
import java.util.List;

public class PopShowJiShiShaiXuan implements View.OnClickListener {
    private final PopupWindow popwindow;
    private final View popview, view;
    private final Context context;
    private final MPageListView mMPageListView;

    private final MCategory mMCategory;

    public PopShowJiShiShaiXuan(Context c, View view, MCategory mMCategory) {
        this.context = c;
        this.view = view;
        this.mMCategory = mMCategory;
        this.popview = LayoutInflater.from(context).inflate(R.layout.item_ys_shaixuan_list, null);
        this.popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.mMPageListView = (MPageListView) popview.findViewById(R.id.mMPageListView);
        popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        // Being focusable lets the popup take key events such as Back, which dismisses it and so
        // triggers the listener below.
        popwindow.setFocusable(true);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Frame.HANDLES.sentAll("FrgFxFujindequnErji,FrgFxYuehuididian", 3, null);
            }
        });
        // A null category selects the fixed list of 默认排序, 离我最近 and 人气最高; any category, even one
        // with no sons, uses AdaYsShaixuan.
        if (mMCategory != null) {
            mMPageListView.setAdapter(new AdaYsShaixuan(c, mMCategory.sons));
        } else {
            List<String> listest = new ArrayList<>();
            listest.add("默认排序");
            listest.add("离我最近");
            listest.add("人气最高");
            mMPageListView.setAdapter(new AdaYsShaixuan2(c, listest));
        }
        setClick();
    }

    @SuppressLint("NewApi")
    public void show() {
        // Anchored directly beneath view with no offset.
        popwindow.showAsDropDown(view, 0, 0);
        popwindow.update();
    }

    public void hide() {
        popwindow.dismiss();
    }

    public boolean isShow() {
        return popwindow.isShowing();
    }

    private void setClick() {

    }

    @Override
    public void onClick(View v) {
        hide();
    }

    public void setType(int toggleType) {

    }
}
