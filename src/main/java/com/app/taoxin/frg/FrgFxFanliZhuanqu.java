/*
 * Lists rebate goods in a paged list and lets the user change their sort order. Each choice stores
 * a code in sortType, rebuilds the MRebateGoodsList request with that code as a Double and reloads
 * the list. loaddata does the same once at start with the default code 1. The three radio buttons
 * map to fixed codes, while the price button alternates between two codes on each tap and swaps
 * its arrow icon to match.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.taoxin.R;
import com.app.taoxin.dataformat.DfFxFanliZhuanqu;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;

public class FrgFxFanliZhuanqu extends BaseFrg {


    public RadioGroup mRadioGroup;
    public RadioButton defaultSortButton;
    public RadioButton secondarySortButton;
    public RadioButton tertiarySortButton;
    public RadioButton priceSortButton;
    public MPageListView mMPageListView;
    /**
     * Sort code sent with each request: 1, 5 and 2 for buttons a, b and c, and 3 or 4 for the
     * price button.
     */
    public int sortType = 1;
    /**
     * Decides which price code the next tap sends: true gives 3, false gives 4.
     */
    public boolean isda_xiao = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_fanli_zhuanqu);
        initView();
        loaddata();
    }


    private void initView() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        defaultSortButton = (RadioButton) findViewById(R.id.a);
        secondarySortButton = (RadioButton) findViewById(R.id.b);
        tertiarySortButton = (RadioButton) findViewById(R.id.c);
        priceSortButton = (RadioButton) findViewById(R.id.d);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.a:
                        sortType = 1;
                        mMPageListView.setApiUpdate(
                                ApisFactory.getApiMRebateGoodsList().set(Double.valueOf(sortType)));
                        mMPageListView.reload();
                        // Picking any of the three radio sorts resets the price icon to its
                        // unselected form but leaves isda_xiao as it was, so the next price tap
                        // continues the alternation.
                        priceSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_n, 0);

                        break;
                    case R.id.b:
                        sortType = 5;
                        mMPageListView.setApiUpdate(
                                ApisFactory.getApiMRebateGoodsList().set(Double.valueOf(sortType)));
                        mMPageListView.reload();
                        priceSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_n, 0);

                        break;
                    case R.id.c:
                        sortType = 2;
                        mMPageListView.setApiUpdate(
                                ApisFactory.getApiMRebateGoodsList().set(Double.valueOf(sortType)));
                        mMPageListView.reload();
                        priceSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_n, 0);

                        break;
                }
            }
        });

        // Price sorting is handled by this click listener, because the switch above has no case
        // for R.id.d; each tap re-sorts.
        priceSortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from the start, taps send 3 with the jiagedi icon, then 4 with the
                // jiagegao icon, then 3 again, since isda_xiao flips after each tap.
                if (isda_xiao) {
                    sortType = 3;
                    priceSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagedi_h, 0);
                } else {
                    sortType = 4;
                    priceSortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);

                }
                isda_xiao = !isda_xiao;
                mMPageListView.setApiUpdate(
                        ApisFactory.getApiMRebateGoodsList().set(Double.valueOf(sortType)));
                mMPageListView.reload();
            }
        });


    }


    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxFanliZhuanqu());
        // Built with the initial sortType of 1, so the first page uses the same order as button a.
        mMPageListView.setApiUpdate(
                ApisFactory.getApiMRebateGoodsList().set(Double.valueOf(sortType)));
        mMPageListView.reload();

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("返利专区");
    }

}
