/*
 * Binds one selectable bank row on a recharge screen from an MBank record. getView inflates
 * item_charge_bank and wraps it in a ChargeBank, and the constructor finds the icon, name, tip and
 * checkbox views. Callers set the checked flag through setChecked before calling set, because set
 * reads that flag to pick the checkbox image and to record the bank code that getCheckedBankCode
 * later returns.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MBank;

public class ChargeBank extends BaseItem {
    public MImageView miv_blank_ico;
    public TextView tv_bank_name;
    public TextView tv_back_tip;
    public ImageView iv_checkbox;
    /**
     * Defaults to unchecked; only setChecked changes it.
     */
    private boolean isChecked = false;
    /**
     * Written only when set runs while isChecked is true; in the unchecked case it is left as it
     * was, and it is null until then.
     */
    private String CheckedBankCode;

    public ChargeBank(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_charge_bank, null);
        contentView.setTag(new ChargeBank(contentView));
        return contentView;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        miv_blank_ico = (MImageView) contentview.findViewById(R.id.miv_blank_ico);
        tv_bank_name = (TextView) contentview.findViewById(R.id.tv_bank_name);
        tv_back_tip = (TextView) contentview.findViewById(R.id.tv_back_tip);
        iv_checkbox = (ImageView) contentview.findViewById(R.id.iv_checkbox);
    }

    //设置视图数据
    public void set(MBank obj) {
        // The order matters: setChecked must come before set for the checkbox image and stored
        // code to match the new state.
        if (isChecked) {
            CheckedBankCode = obj.code;
            iv_checkbox.setImageResource(R.drawable.hlj_ic_xuanze_h);
        } else {
            iv_checkbox.setImageResource(R.drawable.hlj_ic_xuanze_n);
        }
        miv_blank_ico.setObj(obj.icon);
        tv_bank_name.setText(obj.name);
        // The tip is joined from the record's fields, e.g. name "A", full 100 and value 10 give
        // "使用A充值100元送10".
        tv_back_tip.setText("使用" + obj.name + "充值" + obj.full + "元送" + obj.value);
    }

    public void setChecked(boolean ischecked) {
        this.isChecked = ischecked;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public String getCheckedBankCode() {
        return CheckedBankCode;
    }
}
