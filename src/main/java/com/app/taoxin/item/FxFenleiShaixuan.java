/*
 * Builds one tappable category chip for a filter list and binds it to an MSocialActivityCategory.
 * The constructor stores the text view's default colors and background before any highlight is
 * applied. set highlights the chip only when the passed code matches the category's own code, and
 * restores the stored defaults otherwise, so a recycled chip loses an earlier highlight. A click
 * broadcasts the bound category's code to "FrgFxJishi" with message type 3.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.daltetia.lcwh.proto.MSocialActivityCategory;

public class FxFenleiShaixuan extends BaseItem {
    public FxFenleiShaixuan(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    public static View getView(Context context, ViewGroup viewGroup) {
        @SuppressLint("InflateParams")
		View v = LayoutInflater.from(context).inflate(R.layout.item_fx_fenlei_shaixuan, null);
        FxFenleiShaixuan item = new FxFenleiShaixuan(v);
        v.setTag(item);
        return v;
    }

    private void initView() {
        contentview.setTag(this);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
        // These are captured once at construction, so they are the layout's own values, not a
        // highlight left by an earlier set call.
        mDefaultTextColors = mTextView.getTextColors();
        mDefaultBackground = mTextView.getBackground();
        mTextView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads item when the click happens, so the code sent is whichever category set
                // bound last.
                Frame.HANDLES.sentAll("FrgFxJishi", 3, item.code);
            }
        });
    }

    public MSocialActivityCategory item;
    public TextView mTextView;
    private ColorStateList mDefaultTextColors;
    private Drawable mDefaultBackground;

    public void set(MSocialActivityCategory item, String code) {
        this.item = item;
        mTextView.setText(item.title);
        // For code "5" and item.code "5" the chip turns white on bt_shaixuan_h; a null or empty
        // code never highlights, even if item.code is empty too.
        if (!TextUtils.isEmpty(code) && code.equals(item.code)) {
            mTextView.setTextColor(context.getResources().getColor(R.color.white));
            mTextView.setBackgroundResource(R.drawable.bt_shaixuan_h);
        } else {
            mTextView.setTextColor(mDefaultTextColors);
            mTextView.setBackgroundDrawable(mDefaultBackground);
        }
    }
}
