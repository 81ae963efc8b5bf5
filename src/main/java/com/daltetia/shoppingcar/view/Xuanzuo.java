/*
 * Renders one seat category as a type label above a grid that holds one child cell per seat. set
 * inflates a XuanzuoZi cell for each seat, binds it to the selected seat id and adds it to the
 * grid. refreash rebinds the cells already in the grid, so the selection can change without
 * inflating new ones.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MShopGoodsSeatCate;
import com.app.taoxin.view.FixGridLayout;
import com.daltetia.shoppingcar.R;

public class Xuanzuo extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup mViewGroup) {
        // 得到view对象
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_xuanzuo, null);
        // 绑定viewholder
        view.setTag(new Xuanzuo(view));
        return view;
    }

    public Xuanzuo(View contentview) {
        super();
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    TextView mTextView_type;
    FixGridLayout mFixGridLayout;
    View view_son_zi;

    private void initView() {
        contentview.setTag(this);
        mTextView_type = (TextView) contentview
                .findViewById(R.id.mTextView_type);
        mFixGridLayout = (FixGridLayout) contentview
                .findViewById(R.id.mFixGridLayout);
        // Column spacing comes from a dimension resource, and the int cast turns it into whole
        // pixels.
        mFixGridLayout.setDividerCol((int) context.getResources().getDimension(R.dimen.j15dp));
    }

    public void set(MShopGoodsSeatCate item, String seatid) {
        mTextView_type.setText(item.name);

        // Each call appends cells without clearing the grid, so it suits the first binding; later
        // updates go through refreash.
        for (int i = 0; i < item.seat.size(); i++) {
            view_son_zi = XuanzuoZi.getView(context, null);
            XuanzuoZi xuanzuoZi = (XuanzuoZi) view_son_zi.getTag();
            xuanzuoZi.set(item.seat.get(i), seatid);
            mFixGridLayout.addView(view_son_zi);
        }
    }

    public void refreash(MShopGoodsSeatCate item, String seatid) {
        mTextView_type.setText(item.name);
        // Cells are matched to seats by position. The item must therefore hold at least as many
        // seats as the grid has children, in the same order as when set built them.
        for (int i = 0; i < mFixGridLayout.getChildCount(); i++) {
            view_son_zi = XuanzuoZi.getView(context, null);
            XuanzuoZi xuanzuoZi = (XuanzuoZi) mFixGridLayout
                    .getChildAt(i).getTag();
            xuanzuoZi.set(item.seat.get(i), seatid);
        }
    }

}
