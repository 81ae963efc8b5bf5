/*
 * Holds one selectable text chip. getView inflates the layout and wraps it. set stores and shows
 * the text, then installs a click listener that flips isChecked and swaps the background between
 * two drawables. Callers read back the text and the checked flag to learn which chips were picked.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

public class LiuyanSon extends BaseItem {
    public TextView tv_liuyan;
    public String txt_value;
    private boolean isChecked = false;

    public LiuyanSon(View root) {
        this.contentview = root;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_liuyan_son, null);
        LiuyanSon inStance = new LiuyanSon(view);
        view.setTag(inStance);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_liuyan = (TextView) contentview.findViewById(R.id.tv_liuyan);
    }

    public void set(String txt) {
        this.txt_value = txt;
        tv_liuyan.setText(txt);
        // Each call replaces the previous listener. The flag toggles from its current value: a
        // click turns false into true and shows the first drawable, and another click turns it
        // back.
        tv_liuyan.setOnClickListener(view -> {
            isChecked = !isChecked;
            tv_liuyan.setBackgroundResource(isChecked ? R.drawable.hlj_bj_liuyandi_h : R.drawable.hlj_bj_liuyankuang_n);
        });

    }

    public String getTxt_value() {
        return txt_value;
    }

    /**
     * Changes only the flag; the background is swapped only by the click listener.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
