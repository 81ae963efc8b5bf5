/*
 * Shows a full-width dialog pinned to the bottom of the screen with one vertical wheel of strings,
 * and keeps the title text in step with the wheel's current entry while it turns. The strings come
 * either from a string-array resource id passed to the constructor, loaded when the views are
 * bound in create, or from a later setData call. Submit passes the selected string to the optional
 * OnSelected callback and then dismisses; cancle only dismisses.
 */
package com.daltetia.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.prompt.MDialog;
import com.mdx.framework.widget.spinnerwheel.AbstractWheel;
import com.mdx.framework.widget.spinnerwheel.OnWheelChangedListener;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.daltetia.shoppingcar.R;

public class DiaLocationCate extends MDialog {
    public Button cancle;
    public TextView title;
    public Button submit;
    public LinearLayout layout_2;
    public WheelVerticalView whell_cate;
    private OnSelected mOnSelected;

    /**
     * Resource id of a string array; 0, as left by the one-argument constructor, means no
     * resource, and the wheel stays empty until setData supplies strings.
     */
    int mArray;

    public DiaLocationCate(Context context) {
        super(context, R.style.Dialog_G3X30);
    }

    public DiaLocationCate(Context context, int array) {
        super(context, R.style.Dialog_G3X30);
        mArray = array;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.dia_location_cate);
        // Width MATCH_PARENT and bottom gravity are written into the window attributes and applied
        // with setAttributes, so the dialog spans the screen width at the bottom edge.
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        findVMethod();
    }

    /**
     * Looks up the adapter item at the wheel's current index and returns its string form; with
     * items {"A","B","C"} and index 2 it returns "C". It reads through the adapter, so an adapter
     * must be set first.
     */
    private String getText() {
        return whell_cate.getViewAdapter().getItem(whell_cate.getCurrentItem()).toString();
    }

    private void findVMethod() {
        cancle = (Button) findViewById(R.id.cancle);
        title = (TextView) findViewById(R.id.title);
        submit = (Button) findViewById(R.id.submit);
        layout_2 = (LinearLayout) findViewById(R.id.layout);
        whell_cate = (WheelVerticalView) findViewById(R.id.whell_cate);
        // Resource id 0 is never a valid Android resource, so it stands for no preset array here.
        if (mArray != 0) {
            setData(getContext().getResources().getStringArray(mArray));
        }
        // Fires on every index change while the wheel moves, so the title tracks the entry under
        // the selection line.
        whell_cate.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                title.setText(getText());
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the dialog is dismissed whether or not one is
                // registered.
                if (mOnSelected != null) {
                    mOnSelected.onSelected(DiaLocationCate.this, getText());
                }
                dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Sets the first title only when an adapter exists, because getText reads through it; an
        // empty wheel leaves the title as the layout defines it.
        if (whell_cate.getViewAdapter() != null) {
            title.setText(getText());
        }
    }

    /**
     * Needs whell_cate bound by findVMethod, so it works only after create has run. An empty array
     * returns early and leaves any previous adapter and selection in place.
     */
    public void setData(String[] list) {
        if (list.length == 0) {
            return;
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getContext(), list);
        adapter.setItemResource(R.layout.item_whell_cell);
        adapter.setItemTextResource(R.id.wheel_cate_text);
        // Resets the selection to the first string before the new adapter is attached.
        whell_cate.setCurrentItem(0);
        whell_cate.setViewAdapter(adapter);
    }

    public void setOnSelected(OnSelected onSelected) {
        mOnSelected = onSelected;
    }

    public interface OnSelected {
        void onSelected(Dialog dialog, String cate);
    }

}
