/*
 * Holder for a single-text row. getView inflates the layout and returns it tagged with a new
 * holder. The holder's constructor records the view and context, tags the view with itself and
 * finds the one TextView.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;

/**
 * Callers reach the bound TextView through the public mTextView field after they recover the
 * holder from the view's tag.
 */
public class CxTextCa extends BaseItem {
    public TextView mTextView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_cx_text_ca, null);
        view.setTag(new CxTextCa(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        this.findVMethod();
    }

    public CxTextCa(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void findVMethod() {
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
    }




    public void set(String str) {
        mTextView.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
