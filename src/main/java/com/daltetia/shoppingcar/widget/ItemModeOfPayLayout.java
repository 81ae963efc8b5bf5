/*
 * Renders one selectable line, either a payment type or a shipping option, as a name and a
 * checkbox. Each setter binds a card and reports checkbox changes through Frame.HANDLES broadcasts
 * to the screens it names; this row keeps no selection logic of its own.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;

public class ItemModeOfPayLayout extends LinearLayout {

    private PayTypeCard payCard;
    private ExpressCard expressCard;
    private CheckBox mCheckbox;
    private TextView tv_name;
    private RelativeLayout mRelativeLayout;

    public ItemModeOfPayLayout(Context context) {
        super(context);
        initView();
    }

    public ItemModeOfPayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_modepaylayout, this);
        tv_name = (TextView) view.findViewById(R.id.itemmodepay_tvname);
        mCheckbox = (CheckBox) view.findViewById(R.id.itemmodepay_chckbox);
        mRelativeLayout = (RelativeLayout) view.findViewById(R.id.mRelativeLayout);
    }

    public void setPayTypeValues(int type, PayTypeCard card) {
        this.payCard = card;
        tv_name.setText(card.getStr_paytype());
        // The listener is cleared before setChecked so that binding from card state does not fire
        // a broadcast, then attached again.
        mCheckbox.setOnCheckedChangeListener(null);
        mCheckbox.setChecked(card.isIscheck());
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on both checking and unchecking; the card sent is read from the field at
                // click time, so it is the last one bound.
                Frame.HANDLES.sentAll("ModeOfPayAct", 0x64, payCard);
            }
        });
    }

    public void setValues(MExpress express, ExpressCard cardexpress) {
        this.expressCard = cardexpress;
        tv_name.setText(cardexpress.getStr_express());
        mCheckbox.setOnCheckedChangeListener(null);
        mCheckbox.setChecked(cardexpress.isIschecked());
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Frame.HANDLES.sentAll("ModeOfPayAct", 0xc8, expressCard);
                // The confirm screen gets one string: the express price, a comma, then the express
                // id.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 0xc9, expressCard.getData().price + "," + expressCard.getData().id);
            }
        });
    }
 

}
