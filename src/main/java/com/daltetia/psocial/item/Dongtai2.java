/*
 * Binds one STopic entry to a list row inflated from item_dongtai2, showing its date, text and
 * address. getView builds the row and stores this holder as its tag. set takes the full list as
 * well, so isFirst and isLast can decide from neighbouring entries whether the date label and
 * closing line appear.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.List;

public class Dongtai2 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        // Inflated with no parent, so the root's layout parameters take effect only when a list
        // adds the row.
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_dongtai2, null);
        // initView sets the same tag, so getTag on the returned view yields this holder either
        // way.
        v.setTag(new Dongtai2(v));
        return v;
    }

    public Dongtai2(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public STopic  item;
    public List<STopic> data_all;
    public LinearLayout  mLinearLayout;
    public TextView  mTextView_time;
    public TextView  mTextView_time2;
    public LinearLayout mLinearLayout_time;
    public TextView  mTextView_line;
    public TextView  mTextView_remark;
    public TextView  mTextView_loc;
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_time2 = (TextView) contentview.findViewById(R.id.mTextView_time2);
        mLinearLayout_time = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_time);
        mTextView_line = (TextView) contentview.findViewById(R.id.mTextView_line);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mTextView_loc= (TextView) contentview.findViewById(R.id.mTextView_loc);
    }

    public void set(STopic item,List<STopic> data_all) {
        this.data_all=data_all;
        this.item=item;
        // The same formatDateStr2Desc call runs up to three times per bind. The month label is
        // dropped for today and yesterday and shown with a month suffix otherwise.
        if (F.formatDateStr2Desc(item.time, "d").equals("今天")||F.formatDateStr2Desc(item.time, "d").equals("昨天")) {
            mTextView_time2.setVisibility(View.GONE);
        }else {
            mTextView_time2.setVisibility(View.VISIBLE);
            mTextView_time2.setText(F.ChinaYue(F.formatDateStr2Desc(item.time, "M"))+"月");

        }
        mTextView_time.setText(F.formatDateStr2Desc(item.time, "d"));
        mTextView_remark.setText(item.content);
        mTextView_loc.setText(item.address);
        // Non-first rows use INVISIBLE to keep the date column's space, so their text lines up
        // under the day's first row.
        if (isFirst()) {
            mTextView_time.setVisibility(View.VISIBLE);
            mLinearLayout_time.setVisibility(View.VISIBLE);
        }else {
            mTextView_time.setVisibility(View.INVISIBLE);
            mLinearLayout_time.setVisibility(View.INVISIBLE);
        }
        if (isLast()) {
            mTextView_line.setVisibility(View.VISIBLE);
        }else {
            mTextView_line.setVisibility(View.GONE);
        }

    }

    /**
     * True only for the first entry whose first ten characters of time match item's. c counts
     * earlier same-day entries, and an id match counts only while c is zero. With [A day1, B
     * day1], A gives true and B false.
     */
    public boolean isFirst(){
        boolean ret=false;
        int c=0;
        for (int i = 0; i < data_all.size(); i++) {
            if (item.time.substring(0, 10).equals(data_all.get(i).time.substring(0, 10))) {
                if (item.id.equals(data_all.get(i).id)&&c==0) {
                    ret=true;
                    break;
                }
                c++;
            }
        }
        return ret;
    }


    /**
     * True when the entry with item's id is followed by one from a different day, judged by the
     * first ten characters of time. The final list entry has no successor and gives false. Times
     * shorter than ten characters throw.
     */
    public boolean isLast(){
        boolean ret=false;
        for (int i = 0; i < data_all.size(); i++) {
            if ((i+1)<data_all.size()) {
                if (item.id.equals(data_all.get(i).id)) {
                    if (!item.time.substring(0, 10).equals(data_all.get(i+1).time.substring(0, 10))) {
                        ret=true;
                        break;
                    }
                }

            }
        }
        return ret;
    }
}
