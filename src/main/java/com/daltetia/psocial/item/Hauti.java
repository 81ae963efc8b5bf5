/*
 * Presents one selectable topic as a checkbox row and reports each check change to a CallBackOnly
 * as a ModelDataHuaTi of checked state, position and display name. One of the three set overloads
 * must run before the box is toggled, since they supply the callback, position and name the
 * listener reads. setFalse lets a caller clear the box without sending that report.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataLabId;
import com.daltetia.psocial.view.CallBackOnly;

public class Hauti extends BaseItem implements CompoundButton.OnCheckedChangeListener {
    @SuppressLint("InflateParams")
    public static View getView(Context cxt, ViewGroup vg) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.item_hauti, null);
        v.setTag(new Hauti(v));
        return v;
    }

    public Hauti(View v) {
        this.contentview = v;
        this.context = contentview.getContext();
        initView();
    }

    public CheckBox mCheckBox;
    public LinearLayout mLinearLayout;
    public CallBackOnly mCallBackOnly;
    public String name;
    public String id_2;
    public int position;

    private void initView() {
        contentview.setTag(this);
        mCheckBox = (CheckBox) contentview.findViewById(R.id.mCheckBox);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);

        // The listener is registered once here. The set overloads only replace the fields it
        // reads, so a recycled row reports with its newest callback and position.
        mCheckBox.setOnCheckedChangeListener(this);
    }

    public void setFalse() {
        // The listener is detached while unchecking so this programmatic change sends no
        // ModelDataHuaTi, then restored so user taps report again.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(false);
        mCheckBox.setOnCheckedChangeListener(this);
    }

    public void set(final SLabel item, CallBackOnly callBackOnly, int position) {
        this.mCallBackOnly = callBackOnly;
        this.position = position;
        id_2 = item.id;
        // A title of "abc" becomes "#abc" for both the stored name and the checkbox label.
        name = "#" + item.title;
        mCheckBox.setText("#" + item.title);
    }

    public void set(String hua, CallBackOnly callBackOnly, int position) {
        this.mCallBackOnly = callBackOnly;
        this.position = position;
        // The text is used as given, with no "#" prefix, and id_2 keeps whatever an earlier bind
        // left.
        name = hua;
        mCheckBox.setText(hua);
    }

    public void set(ModelDataLabId item, CallBackOnly callBackOnly, int position) {
        this.mCallBackOnly = callBackOnly;
        this.position = position;
        id_2 = item.getId();
        name = "#" + item.getTitle();
        mCheckBox.setText("#" + item.getTitle());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // name and position come from the last set call. If no set ran, mCallBackOnly is null and
        // the next line throws NullPointerException.
        ModelDataHuaTi mModelDataHuaTi = new ModelDataHuaTi(isChecked, position, name);
        mCallBackOnly.goReturnDo(mModelDataHuaTi);

    }
}
