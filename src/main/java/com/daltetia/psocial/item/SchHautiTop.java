/*
 * Binds a heading row with two looks chosen by its argument. getView inflates
 * R.layout.item_sch_hauti_top and tags the row with a holder, and the constructor stores the row
 * and its Context. set reads that Context for colours, so it depends on the constructor having run
 * first.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;

public class SchHautiTop extends BaseItem {
    public LinearLayout mLinearLayout;
    public TextView mTextView;

	/**
	 * Silences the lint warning for inflating with a null root.
	 */
	@SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sch_hauti_top, null);
        convertView.setTag(new SchHautiTop(convertView));
        return convertView;
    }

    /**
     * context is read from the row here because set needs it to resolve colour resources.
     */
    public SchHautiTop(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
    }

    /**
     * Both branches set text, colour and left icon, so a recycled row never keeps the look of the
     * other branch. A null argument gives the fixed heading 热门话题 with tyE7 and py_ic_rmht; any
     * other object shows its toString() with tyE3 and lt_ic_xght.
     */
    public void set(Object o) {
        if (o == null) {
            mTextView.setText("热门话题");
            mTextView.setTextColor(context.getResources().getColor(R.color.tyE7));
            // The arguments are left, top, right and bottom drawable ids, and 0 means no drawable
            // on that side, so only a left icon is shown.
            mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_rmht, 0, 0, 0);
        } else {
            mTextView.setText(o.toString());
            mTextView.setTextColor(context.getResources().getColor(R.color.tyE3));
            mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lt_ic_xght, 0, 0, 0);
        }
    }
}
