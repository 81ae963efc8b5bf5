/*
 * A bottom-anchored wheel picker for choosing one city from a list. Each city's name becomes a
 * wheel item in list order, so a wheel position maps straight back to the same index in the list.
 * The title mirrors the current item while scrolling. Submit reports the chosen MCity to the
 * registered listener and closes; cancel or an outside touch only closes.
 */
package com.app.taoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.daltetia.fx.proto.MCity;

import java.util.ArrayList;
import java.util.List;

public class DiaCity extends MDialog {
    public Button cancle;
    public TextView title;
    public Button submit;
    public LinearLayout layout;
    public WheelVerticalView whell_cate;
    private OnSelected mOnSelected;
    /**
     * Its order fixes the wheel positions, and submit looks the chosen city up by position.
     */
    private List<MCity> mlist;

    public DiaCity(Context context, List<MCity> l) {
        super(context, R.style.Dialog_G3X30);
        mlist = l;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_daili_city);
        // Full width and bottom gravity make the picker span the screen's lower edge.
        WindowManager.LayoutParams lParams = this.getWindow().getAttributes();
        lParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setAttributes(lParams);
        setCanceledOnTouchOutside(true);
        findVMethod();
    }

    /**
     * Returns the adapter's item at the current position as text, which is the city name added in
     * findVMethod.
     */
    private String getText() {
        return whell_cate.getViewAdapter().getItem(whell_cate.getCurrentItem())
                .toString();
    }

    private void findVMethod() {
        cancle = (Button) findViewById(R.id.cancle);
        title = (TextView) findViewById(R.id.title);
        submit = (Button) findViewById(R.id.submit);
        layout = (LinearLayout) findViewById(R.id.layout);
        whell_cate = (WheelVerticalView) findViewById(R.id.whell_cate);
        // Keeps the title in step with the wheel while it turns.
        whell_cate.addChangingListener((wheel, oldValue, newValue) -> title.setText(getText()));
        submit.setOnClickListener(v -> {
            if (mOnSelected != null) {
                // Valid because items were built from mlist in the same order. Wheel position 2
                // returns mlist.get(2).
                mOnSelected.onSelected(this, mlist.get(whell_cate.getCurrentItem()));
            }
            // Dismissal happens whether or not a listener is set.
            dismiss();
        });
        cancle.setOnClickListener(v -> dismiss());
        List<String> items = new ArrayList<String>();
        for (MCity c : mlist) {
            items.add(c.name);
        }
        ArrayWheelAdapter adapterPower = new ArrayWheelAdapter<>(getContext(),
                items.toArray());
        adapterPower.setItemResource(R.layout.item_whell_cell);
        adapterPower.setItemTextResource(R.id.wheel_cate_text);
        whell_cate.setViewAdapter(adapterPower);
        // The changing listener does not cover the starting state, so the first city is selected
        // and the title set by hand.
        whell_cate.setCurrentItem(0);
        title.setText(getText());
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnSelected(OnSelected l) {
        mOnSelected = l;
    }

    public interface OnSelected {
        /**
         * Passes the dialog itself along with the chosen city.
         */
        void onSelected(Dialog mDiaLoction, MCity mCity);
    }

}
