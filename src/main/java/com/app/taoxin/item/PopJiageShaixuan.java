/*
 * Renders one price filter option in a popup and shows whether it is the current choice. set
 * stores the option and picks the highlight colour. Tapping the text broadcasts the option's code
 * to the handler named FrgFxJishi, with message type 1.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.app.taoxin.view.ModelJiaGe;
import com.mdx.framework.Frame;

public class PopJiageShaixuan extends BaseItem {

    public PopJiageShaixuan(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pop_jiage_shaixuan, null);
        PopJiageShaixuan holder = new PopJiageShaixuan(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);

        this.mTextView_all = (TextView) contentview.findViewById(R.id.mTextView_all);


        // The listener reads the item field at tap time, so set must run before the first tap. A
        // rebound view sends the code of the option it was last bound to.
        mTextView_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgFxJishi",1, item.getCode());
            }
        });
    }

    public TextView mTextView_all;
    public ModelJiaGe item;

    public void set(final ModelJiaGe item,String defaultSelectCode) {
        this.item=item;
        // With no selection given, only an option whose own code is empty gets the highlight
        // colour; otherwise the option whose code equals the selection gets it. Example: with
        // selection "", codes "" and "x" highlight the first; with selection "x", they highlight
        // the second.
        if(TextUtils.isEmpty(defaultSelectCode)){
            if(TextUtils.isEmpty(item.getCode())){
                mTextView_all.setTextColor(context.getResources().getColor(R.color.A));
            }else {
                mTextView_all.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }else {
            if(defaultSelectCode.equals(item.getCode())){
                mTextView_all.setTextColor(context.getResources().getColor(R.color.A));
            }else {
                mTextView_all.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
        mTextView_all.setText(item.getData());






    }






}
