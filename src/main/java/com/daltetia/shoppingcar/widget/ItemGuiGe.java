/*
 * Holds the views of one specification group in a goods options picker: a title label and a grid
 * of option chips rebuilt on every set call. A chip click updates the group's check flags and
 * reports the change to AdaShowGuiGe together with the group's position. Chip styling comes from
 * the group's price lists: an unchecked option is offered only if some price list containing every
 * current key also contains that option's id.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MScPriceList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemGuiGe {
    protected FixGridLayout mFixGridLayout;
    protected TextView mTextView;
    protected View contentview;
    protected Context context;
    protected AdaShowGuiGe mAdaShowGuiGe;
    protected List<String> keys = new ArrayList<>();

    /**
     * Tags the view with this holder through initView, so callers can recover it from getTag.
     */
    public ItemGuiGe(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.item_choose_guige_son, null);
        // The constructor already set this tag to the same holder; this call sets it again.
        view.setTag(new ItemGuiGe(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        mTextView = (TextView) contentview.findViewById(R.id.mTextView);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
    }

    /**
     * getMisChecks must hold one flag per entry of sons, in the same order, or the index lookups
     * below fail.
     */
    public void set(final ModelGuiGeSn item, final AdaShowGuiGe mAdaShowGuiGe, final int position) {
        this.mAdaShowGuiGe = mAdaShowGuiGe;
        mTextView.setText(item.getmMScSn().title + ":");
        // Old chips are removed so that binding a recycled row again does not pile them up.
        mFixGridLayout.removeAllViewsInLayout();
        for (int i = 0; i < item.getmMScSn().sons.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_choose_guige_son_son, null);
            textView.setText(item.getmMScSn().sons.get(i).title);
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only changes flags and adapter keys; chip styles change when set
                    // runs again. Removing then adding at one index replaces a flag while keeping
                    // the list length.
                    if (!item.getMisChecks().get(index)) {
                        int gg = -1;
                        for (int k = 0; k < item.getMisChecks().size(); k++) {
                            if (item.getMisChecks().get(k)) {
                                gg = k;
                                break;
                            }
                        }
                        if (gg != -1) {
                            item.getMisChecks().remove(gg);
                            item.getMisChecks().add(gg, false);
                            // Switching options reports the old and new ids together; e.g. flags
                            // [true,false] and a tap on index 1 clear index 0, report sons 0 and
                            // 1, then check index 1.
                            mAdaShowGuiGe.setKeySpecial(item.getmMScSn().sons.get(gg).id, item.getmMScSn().sons.get(index).id, position);
                        } else {
                            // With nothing checked in the group, the new id is simply added as a
                            // key.
                            mAdaShowGuiGe.setKey(item.getmMScSn().sons.get(index).id, position);
                        }
                        item.getMisChecks().remove(index);
                        item.getMisChecks().add(index, true);
                    } else {
                        item.getMisChecks().remove(index);
                        item.getMisChecks().add(index, false);
                        // Tapping a checked option unchecks it and drops its id.
                        mAdaShowGuiGe.removeKey(item.getmMScSn().sons.get(index).id, position);
                    }
                }
            });
            mFixGridLayout.addView(textView);
            // ids of all options that appear in a price list matching every selected key
            List<String> mStrings = new ArrayList<>();
            // Example: keys [12] with price lists 5-12 and 7-9 give [5, 12], so option 5 stays
            // selectable and option 7 is disabled; with no keys every list matches.
            for (int j = 0; j < item.getmMScPriceLists().size(); j++) {
                boolean isfind = true;
                for (int k = 0; k < item.getKeys().size(); k++) {
                    // The match compares whole ids in the sns string. For example, sns
                    // "5-12" contains the key "12" but not the key "2".
                    if (!Arrays.asList(item.getmMScPriceLists().get(j).sns.split("-")).contains(item.getKeys().get(k))) {
                        isfind = false;
                        break;
                    }
                }
                if (isfind) {
                    for (int l = 0; l < item.getmMScPriceLists().get(j).sns.split("-").length; l++) {
                        mStrings.add(item.getmMScPriceLists().get(j).sns.split("-")[l]);
                    }
                }
            }
            // Checked chips get the highlighted style and stay enabled so they can be unchecked.
            if (item.getMisChecks().get(i)) {
                textView.setBackgroundResource(R.drawable.cart_bt_guige_h);
                textView.setEnabled(true);
                textView.setTextColor(Color.WHITE);
            } else {
                if (mStrings.contains(item.getmMScSn().sons.get(i).id)) {
                    textView.setBackgroundResource(R.drawable.cart_bt_guige_n);
                    textView.setTextColor(Color.GRAY);
                    textView.setEnabled(true);
                } else {
                    textView.setBackgroundResource(R.drawable.cart_bg_guige);
                    // A disabled chip does not fire its click listener, so options with no
                    // matching price list cannot be picked.
                    textView.setEnabled(false);
                    textView.setTextColor(Color.WHITE);
                }
            }
        }
    }
}
