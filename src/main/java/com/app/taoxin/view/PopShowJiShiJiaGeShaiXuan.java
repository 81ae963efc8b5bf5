/*
 * Builds a full-width drop-down of price ranges under a given anchor view. The labels in data and
 * the range codes in code are zipped into ModelJiaGe rows. These rows go to AdaPopJiageShaixuan
 * together with the caller's current choice. Whenever the popup closes, message 1003 goes to
 * FrgFxJishi through Frame.HANDLES.
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaPopJiageShaixuan;
import com.mdx.framework.Frame;

import java.util.ArrayList;
import java.util.List;

public class PopShowJiShiJiaGeShaiXuan implements View.OnClickListener {
    private final PopupWindow popwindow;
    private final View popview, view;
    private final Context context;
    private final ListView mListView;
    private String[] data = {"不限", "300元以下", "300-500元", "500-1000元", "1000-5000元"};
    /**
     * Paired by index with data, so both arrays must keep the same length and order. For example,
     * 300元以下 maps to 0-300, and the no-limit entry maps to null.
     */
    private String[] code = {null, "0-300", "300-500", "500-1000", "1000-5000"};

    public PopShowJiShiJiaGeShaiXuan(Context c, View view, String choose) {
        this.context = c;
        this.view = view;
        this.popview = LayoutInflater.from(context).inflate(R.layout.pop_shaixuan_jiage, null);
        this.popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.mListView = (ListView) popview.findViewById(R.id.mListView);
        // A background drawable is set so that touches outside the popup can dismiss it; without
        // one, older Android versions ignore outside touches.
        popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Frame.HANDLES.sentAll("FrgFxJishi", 1003, null);
            }
        });
        List<ModelJiaGe> listjiage = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            listjiage.add(new ModelJiaGe(code[i], data[i]));
        }
        mListView.setAdapter(new AdaPopJiageShaixuan(c, listjiage, choose));
        setClick();
    }

    @SuppressLint("NewApi")
    public void show() {
        // Opens directly beneath the anchor with no offset.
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
