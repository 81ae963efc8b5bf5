/*
 * Dialog content holder for choosing a delivery day and time slot with two wheels. set fills the
 * day wheel from the cart's days and the slot wheel from its begin-end slots; when the first day
 * equals today's yyyy-MM-dd date, only slots that pass an F.isDateBefore test against the current
 * HH:mm time are kept. Turning the day wheel rebuilds the slot wheel for the day it lands on. The
 * confirm button writes "day slot" into the passed TextView and the ItemConfirmOrderCard, then
 * dismisses. set must run first, because the listeners read mMShoppingCartList, mTextView_time,
 * confirmCard and mDialog, which only set assigns.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.spinnerwheel.AbstractWheel;
import com.mdx.framework.widget.spinnerwheel.OnWheelChangedListener;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;

import java.util.ArrayList;
import java.util.List;

public class PopShowTime {
    public Dialog mDialog;
    public TextView mTextView_title;
    public TextView mTextView_sure;
    public WheelVerticalView mWheelVerticalView_1;
    public WheelVerticalView mWheelVerticalView_2;
    public ImageView mImageView_del;

    /**
     * Cart whose time.day list feeds the day wheel and whose time.time list of begin and end times
     * feeds the slot wheel.
     */
    public MShoppingCart mMShoppingCartList;
    public TextView mTextView_time;
    public ItemConfirmOrderCard confirmCard;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_show_time, null);
        view.setTag(new PopShowTime(view));
        return view;
    }

    public PopShowTime(View view) {
        contentview = view;
        context = view.getContext();

        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_title = (TextView) contentview
                .findViewById(R.id.mTextView_title);
        mTextView_sure = (TextView) contentview
                .findViewById(R.id.mTextView_sure);
        mWheelVerticalView_1 = (WheelVerticalView) contentview
                .findViewById(R.id.mWheelVerticalView_1);
        mWheelVerticalView_2 = (WheelVerticalView) contentview
                .findViewById(R.id.mWheelVerticalView_2);

        mImageView_del = (ImageView) contentview
                .findViewById(R.id.mImageView_del);
        mImageView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Rebuilds the slot wheel each time the day wheel's selection changes, using the new index
        // to read the day text.
        mWheelVerticalView_1.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(AbstractWheel wheel, int oldValue,
                                  int newValue) {
                List<String> list = new ArrayList<String>();
                // The day text is compared with today's date formatted as yyyy-MM-dd, so cart days
                // must use that same format for the today filter to apply.
                if (mWheelVerticalView_1
                        .getViewAdapter()
                        .getItem(newValue)
                        .equals(F.getCurrentDate("yyyy-MM-dd"))) {
                    for (int i = 0; i < mMShoppingCartList.time.time.size(); i++) {
                        // For today, each slot is kept or dropped by F.isDateBefore on the current
                        // HH:mm time and the slot's beginTime.
                        if (F.isDateBefore(
                                F.getCurrentDate("HH:mm"),
                                mMShoppingCartList.time.time.get(i).beginTime,
                                "HH:mm")) {
                            list.add(mMShoppingCartList.time.time.get(i).beginTime
                                    + "-"
                                    + mMShoppingCartList.time.time.get(i).endTime);
                        }
                    }
                } else {
                    for (int i = 0; i < mMShoppingCartList.time.time.size(); i++) {
                        list.add(mMShoppingCartList.time.time.get(i).beginTime
                                + "-"
                                + mMShoppingCartList.time.time.get(i).endTime);
                    }
                }
                // As in set(), an empty list here is replaced by a single blank entry.
                if (list.size() == 0) {
                    list.add(" ");
                }
                ArrayWheelAdapter<String> sea = new ArrayWheelAdapter<String>(
                        context, list.toArray(new String[list.size()]));
                sea.setItemResource(R.layout.item_wheel_text_centered);
                sea.setItemTextResource(R.id.text);
                // The slot wheel goes back to its first entry because its old index may be past
                // the end of the new, possibly shorter list.
                mWheelVerticalView_2.setCurrentItem(0);
                mWheelVerticalView_2.setViewAdapter(sea);
            }
        });
        mTextView_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is the day, a space, then the slot, e.g. day D and slot 09:00-10:00
                // give "D 09:00-10:00"; with no slots the slot part is the single blank entry.
                mTextView_time
                        .setText(mWheelVerticalView_1.getViewAdapter().getItem(
                                mWheelVerticalView_1.getCurrentItem())
                                + " "
                                + mWheelVerticalView_2.getViewAdapter()
                                .getItem(
                                        mWheelVerticalView_2
                                                .getCurrentItem()));
                // The card receives the same text that was just displayed.
                confirmCard.setTime(mTextView_time.getText().toString());
                mDialog.dismiss();
            }
        });
    }

    public void set(Dialog mDialog, MShoppingCart item,
                    TextView mTextView_time, ItemConfirmOrderCard confirmCard) {
        mMShoppingCartList = item;
        this.mTextView_time = mTextView_time;
        this.mDialog = mDialog;
        this.confirmCard = confirmCard;
        // The day list sets the day wheel's entries and their order; item 0 is the day whose slots
        // are listed first.
        String[] day = item.time.day.toArray(new String[item.time.day.size()]);
        select(mWheelVerticalView_1, day);
        List<String> list = new ArrayList<String>();
        if (mWheelVerticalView_1.getViewAdapter().getItem(0)
                .equals(F.getCurrentDate("yyyy-MM-dd"))) {
            for (int i = 0; i < item.time.time.size(); i++) {
                // Unlike the day-wheel listener, which tests beginTime, this initial filter tests
                // the slot's endTime against the current time.
                if (F.isDateBefore(
                        F.getCurrentDate("HH:mm"),
                        item.time.time.get(i).endTime, "HH:mm")) {
                    list.add(item.time.time.get(i).beginTime + "-"
                            + item.time.time.get(i).endTime);
                }

            }
        } else {
            for (int i = 0; i < item.time.time.size(); i++) {
                list.add(item.time.time.get(i).beginTime + "-"
                        + item.time.time.get(i).endTime);
            }
        }
        // An empty slot list becomes one blank entry, so the wheel and the confirm text still have
        // an item to read.
        if (list.size() > 0) {
            select(mWheelVerticalView_2, list.toArray(new String[list.size()]));
        } else {
            select(mWheelVerticalView_2, new String[]{" "});
        }
    }

    /**
     * Used by set for both wheels: builds an adapter with the centered text layout and resets the
     * wheel to its first item before swapping in that adapter.
     */
    public void select(AbstractWheel w, String[] item) {
        ArrayWheelAdapter<String> sea = new ArrayWheelAdapter<String>(context,
                item);
        sea.setItemResource(R.layout.item_wheel_text_centered);
        sea.setItemTextResource(R.id.text);
        w.setCurrentItem(0);
        w.setViewAdapter(sea);
    }

    /**
     * Assigned once in the constructor; context also backs every wheel adapter built here.
     */
    private View contentview;
    private Context context;
}
