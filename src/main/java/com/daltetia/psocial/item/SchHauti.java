/*
 * Binds one topic row: getView inflates R.layout.item_sch_hauti and tags it with a holder,
 * initView looks up the name and count views, and set fills them from an SLabel.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;

public class SchHauti extends BaseItem {
    public LinearLayout mLinearLayout;
    public TextView mTextView_name;
    public TextView mTextView_num;

	/**
	 * Silences the lint warning for inflating with a null root.
	 */
	@SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sch_hauti, null);
        convertView.setTag(new SchHauti(convertView));
        return convertView;
    }

    /**
     * The view has to be stored before initView, since every lookup goes through it.
     */
    public SchHauti(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_num = (TextView) contentview.findViewById(R.id.mTextView_num);
    }

    
    /**
     * slabel must not be null; a null title prints as "#null" through string concatenation. For
     * example, a title of abc with cnt 12 shows "#abc" and "帖子：12".
     */
    public void set(SLabel slabel) {
        mTextView_name.setText("#" + slabel.title);
        mTextView_num.setText("帖子：" + slabel.cnt);
    }
}
