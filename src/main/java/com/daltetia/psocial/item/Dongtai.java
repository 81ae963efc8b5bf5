/*
 * Displays one STopic entry as a self-inflating timeline row. The constructors inflate
 * item_dongtai into this layout and look up its children. set binds the entry's date, text,
 * address, first image and image count, and tapping the image opens a PhotoShow over all of the
 * entry's images. set also receives the whole list the entry belongs to, and isFirst and isLast
 * scan that list to decide whether this row opens a day group (date shown) or closes one (line
 * shown).
 */
package com.daltetia.psocial.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;

import java.util.Arrays;
import java.util.List;

public class Dongtai extends LinearLayout implements View.OnClickListener {

    public Dongtai(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Dongtai(Context context) {
        super(context);
        initView();
    }
    /**
     * Entry and list last passed to set. The image click listener and both scans read them, so set
     * must run before either is used.
     */
    public STopic  item;
    public List<STopic> data_all;
    public TextView  mTextView_time2;
    public LinearLayout mLinearLayout_time;
    public LinearLayout  mLinearLayout;
    public TextView  mTextView_time;
    public MImageView  mMImageView;
    public TextView  mTextView_remark;
    public TextView  mTextView_line;
    public TextView  mTextView_loc;
    public TextView  mTextView_count;
    private void initView() {
        // Passing this as the root attaches the inflated layout to the row itself, so the
        // findViewById calls below search its children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_dongtai, this);

        mTextView_time2=(TextView) findViewById(R.id.mTextView_time2);
        mLinearLayout_time=(LinearLayout) findViewById(R.id.mLinearLayout_time);
        mLinearLayout=(LinearLayout) findViewById(R.id.mLinearLayout);
        mTextView_time=(TextView) findViewById(R.id.mTextView_time);
        mMImageView=(MImageView) findViewById(R.id.mMImageView);
        mTextView_remark=(TextView) findViewById(R.id.mTextView_remark);
        mTextView_line=(TextView) findViewById(R.id.mTextView_line);
        mTextView_loc=(TextView) findViewById(R.id.mTextView_loc);
        mTextView_count=(TextView) findViewById(R.id.mTextView_count);

        mMImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// imgs is split on commas each time: "a.jpg,b.jpg" gives a two-item list plus
				// "a.jpg" as the first image.
				new PhotoShow(getContext(), Arrays.asList(item.imgs.split(",")), item.imgs.split(",")[0]).show();
			}
		});
    }

    public void set(STopic item,List<STopic> data_all) {
        this.item=item;
        this.data_all=data_all;
        // Only the first comma-separated piece is shown; an imgs with no comma is used whole.
        mMImageView.setObj(item.imgs.split(",")[0]);
        // When the day text is today or yesterday, the month label is hidden. Any
        // other date shows the month.
        if (F.formatDateStr2Desc(item.time, "d").equals("今天")||F.formatDateStr2Desc(item.time, "d").equals("昨天")) {
            mTextView_time2.setVisibility(View.GONE);
        }else {
            mTextView_time2.setVisibility(View.VISIBLE);
            mTextView_time2.setText(F.ChinaYue(F.formatDateStr2Desc(item.time, "M"))+"月");

        }
        mTextView_time.setText(F.formatDateStr2Desc(item.time, "d"));
        mTextView_remark.setText(item.content);
        mTextView_loc.setText(item.address);
        // The count is the number of comma-separated pieces: "a,b,c" gives 3. String.split drops
        // trailing empty pieces, so "a,b," gives 2, while an empty imgs still gives 1.
        mTextView_count.setText("共"+item.imgs.split(",").length+"张");
        // INVISIBLE, unlike GONE, keeps the date column's space, so later rows of a day stay
        // aligned with the first.
        if (isFirst()) {
            mTextView_time.setVisibility(VISIBLE);
            mLinearLayout_time.setVisibility(VISIBLE);
        }else {
            mTextView_time.setVisibility(INVISIBLE);
            mLinearLayout_time.setVisibility(INVISIBLE);
        }
        if (isLast()) {
            mTextView_line.setVisibility(VISIBLE);
        }else {
            mTextView_line.setVisibility(GONE);
        }
    }

    /**
     * True only when item is the earliest entry in data_all whose first ten characters of time
     * match its own; c counts same-day entries met before it. For [A day1, B day1, C day2], A and
     * C give true, B false. An item absent from the list gives false; a time shorter than ten
     * characters throws.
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
     * True when the entry with item's id has a successor with different first ten characters of
     * time. For [A day1, B day1, C day2], B gives true, A false, and C, having no successor,
     * false.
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

    @Override
    public void onClick(View view) {
    }

}
