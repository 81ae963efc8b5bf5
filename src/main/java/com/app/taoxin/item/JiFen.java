/*
 * Binds one MCreditLog row from item_yue: title and time go straight into their text views, and
 * the credit amount is signed by type. getView inflates without a parent, and the constructor
 * stores the holder as the view's tag.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.daltetia.common.proto.MCreditLog;

public class JiFen extends BaseItem {
    public TextView tv_leibie;
    public TextView tv_price;
    public TextView tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_yue, null);
        contentView.setTag(new JiFen(contentView));
        return contentView;
    }

    public JiFen(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        tv_leibie = (TextView) this.contentview.findViewById(R.id.tv_leibie);
        tv_price = (TextView) this.contentview.findViewById(R.id.tv_price);
        tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);

    }

    /**
     * Type 1 shows +credit and type 2 shows -credit, so credit 50 reads +50 or -50. Any other type
     * leaves tv_price unchanged.
     */
    public void set(MCreditLog entity) {
        tv_leibie.setText(entity.title);
        tv_time.setText(entity.time);
        switch (entity.type) {
            case 1:// 增加
                tv_price.setText("+" + entity.credit);
                break;
            case 2:// 减少
                tv_price.setText("-" + entity.credit);
                break;
        }

    }

}
