/*
 * Binds one seat cell: it shows the seat name and colours the cell by availability and by whether
 * it is the selected seat. On tap it sends the bound seat to handlers registered as FrgXuanZuo
 * with code 0. Xuanzuo inflates these cells through getView and calls set for each one, and set
 * also stores the seat that the click handler sends.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MShopGoodsSeat;
import com.daltetia.shoppingcar.R;

public class XuanzuoZi extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup mViewGroup) {
        // 得到view对象
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_xuanzuo_zi, null);
        // 绑定viewholder
        view.setTag(new XuanzuoZi(view));
        return view;
    }

    public XuanzuoZi(View contentview) {
        super();
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    TextView mTextView_zi;

    private void initView() {
        contentview.setTag(this);
        mTextView_zi = (TextView) contentview.findViewById(R.id.mTextView_zi);
        mTextView_zi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the seat stored by the last set call, so a rebound cell reports its new
                // seat.
                Frame.HANDLES.sentAll("FrgXuanZuo", 0, item);
            }
        });
    }

    MShopGoodsSeat item;

    public void set(MShopGoodsSeat seat, String seatid) {
        item = seat;
        mTextView_zi.setText(seat.name);
        // An isExist value of 1 marks the seat as selectable; any other value disables the cell
        // and greys the text.
        if (seat.isExist.intValue() == 1) {
            mTextView_zi.setEnabled(true);
            // seatid must not be null. The matching seat gets white text on colour A, and the
            // others get black text on a transparent background.
            if (seatid.equals(seat.id)) {
                mTextView_zi.setTextColor(context.getResources().getColor(
                        R.color.white));
                mTextView_zi.setBackgroundColor(context.getResources()
                        .getColor(R.color.A));
            } else {
                mTextView_zi.setTextColor(context.getResources().getColor(
                        R.color.black));
                mTextView_zi.setBackgroundColor(context.getResources()
                        .getColor(R.color.transparent));
            }
        } else {
            mTextView_zi.setEnabled(false);
            mTextView_zi.setTextColor(context.getResources().getColor(
                    R.color.gray));
        }
    }
}
