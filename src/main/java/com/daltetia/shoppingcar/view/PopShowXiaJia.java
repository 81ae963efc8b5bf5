/*
 * Holds the views of a notice dialog that lists cart items no longer on sale and closes the dialog
 * from its confirm button. getView inflates the layout and attaches a new holder as its tag. The
 * caller then wraps the view in a Dialog and calls set with that dialog and the affected items,
 * which fills the message and gives the button the dialog to dismiss.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

import java.util.List;

public class PopShowXiaJia {

    private View contentview;

    private Context context;

    public Dialog mDialog;
    public TextView mTextView_content;
    public TextView mTextView_sure;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup mViewGroup) {
        // 得到view对象
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_show_xiaxian, null);
        // 绑定viewholder
        view.setTag(new PopShowXiaJia(view));
        return view;
    }

    public PopShowXiaJia(View view) {
        this.contentview = view;
        this.context = view.getContext();
        initView();
    }

    private void initView() {
        // Tagging the view here as well as in getView means a holder built straight from a view
        // can still be found with getTag.
        contentview.setTag(this);
        mTextView_content = (TextView) contentview
                .findViewById(R.id.mTextView_content);
        mTextView_sure = (TextView) contentview.findViewById(R.id.mTextView_sure);
        mTextView_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs set to have run first, since mDialog is only assigned there.
                mDialog.dismiss();
            }
        });
    }

    public void set(Dialog dialog, List<ItemStoreInfoCard> mlistxiajia) {
        this.mDialog = dialog;
        String _title = "";
        for (int i = 0; i < mlistxiajia.size(); i++) {
            _title +=  mlistxiajia.get(i).getCart().title+"、";
        }
        // Titles are joined with a trailing 、, so titles A and B give "A、B、". The substring drops
        // the last character to give "A、B", so the list needs at least one item.
        mTextView_content.setText("商品"+_title.substring(0, _title.length()-1)+"已经下架 对您带来不便，请谅解!");
    }
}
