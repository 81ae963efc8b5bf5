/*
 * Backs a row whose text, when tapped, switches the app's area to the nationwide value. The click
 * sets the shared area code to "0" and saves the nationwide label as the city. It then broadcasts
 * a ModelCity with that code and label. set binds nothing to the row.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.Frame;

public class Quanguo extends BaseItem {

    public Quanguo(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(final Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
        Quanguo holder = new Quanguo(v);
        v.setTag(holder);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        this.mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);


        mTextView_zimu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is set before the broadcast, so receivers that read F.areaCode while
                // handling the message see the new value.
                F.areaCode="0";
                F.saveCity("全国");
                ModelCity city = new ModelCity("0", "全国");
                // The target string lists three handler names joined by commas; the message type
                // is 1 and the payload is the city.
                Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList",1,city);

            }
        });

    }

    public TextView mTextView_zimu;

    public void set(String item) {



    }






}
