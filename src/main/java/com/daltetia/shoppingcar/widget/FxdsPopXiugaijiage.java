/*
 * Holds the views of a price-edit dialog for an order, where the user types a value and then
 * cancels or confirms. After getView, the caller must pass the order id and the enclosing dialog
 * to set, because both button paths use them. Confirm sends the id and the trimmed text through
 * the MUpdateOrder API, with this object as the callback target. MUpdateOrder closes the dialog
 * only when the result succeeds.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.BaseItem;

public class FxdsPopXiugaijiage extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup mViewGroup) {
        // 得到view对象
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fxds_pop_xiugaijiage, null);
        // 绑定viewholder
        view.setTag(new FxdsPopXiugaijiage(view));
        return view;
    }

    public String mid;

    public FxdsPopXiugaijiage(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    public Dialog mDialog;
    public EditText mTextView_jiage;
    public TextView clk_mTextView_cancel;
    public TextView clk_mTextView_sure;

    private void initView() {
        contentview.setTag(this);
        mTextView_jiage = (EditText) contentview.findViewById(R.id.mTextView_jiage);
        clk_mTextView_cancel = (TextView) contentview.findViewById(R.id.clk_mTextView_cancel);
        clk_mTextView_sure = (TextView) contentview.findViewById(R.id.clk_mTextView_sure);
        // Both buttons share this object as their listener, and onClick tells them apart by view
        // id.
        clk_mTextView_cancel.setOnClickListener(this);
        clk_mTextView_sure.setOnClickListener(this);
    }

    public void set(String mid, Dialog mDialog) {
        this.mid = mid;
        this.mDialog = mDialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clk_mTextView_cancel) {
            mDialog.dismiss();
        } else if (view.getId() == R.id.clk_mTextView_sure) {
            // The text is sent as entered after trimming, with no local check. The string argument
            // matches the name of the callback method below.
            ApisFactory.getApiMUpdateOrder().load(context, this, "MUpdateOrder", 2d, mid, mTextView_jiage.getText().toString().trim());
        }
    }

    public void MUpdateOrder(Son son) {
        // Success needs error code 0 and a non-null build. On any other result the dialog stays
        // open with its text intact and no broadcast is sent.
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("OrderListFragment", 100, "");
            mDialog.dismiss();
        }
    }

}
