/*
 * Adapter over MBank items that keeps a single selected position and shows it as the only checked
 * ChargeBank row; setSelected stores the index and redraws all rows so the check mark moves.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ChargeBank;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MBank;

import java.util.List;

public class AdaChargeBlank extends MAdapter<MBank> {
    /**
     * Starts at -1, meaning no bank is selected and every row renders unchecked until setSelected
     * is called.
     */
    private int selectedIdx = -1;

    public AdaChargeBlank(Context context, List<MBank> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MBank item = get(position);
        if (convertView == null) {
            convertView = ChargeBank.getView(getContext(), parent);
        }
        ChargeBank holder = (ChargeBank) convertView.getTag();
        // Both branches are needed because a recycled row may still be checked from the position
        // it showed before.
        if(selectedIdx==position){
            holder.setChecked(true);
        }else {
            holder.setChecked(false);

        }
        holder.set(item);
        return convertView;
    }

    public void setSelected(int selectedIdx){
        this.selectedIdx=selectedIdx;
        notifyDataSetChanged();
    }

    public int getSelectedIdx(){
        return this.selectedIdx;
    }

    /**
     * Reads the list item at the stored index, so it relies on setSelected having been given a
     * valid position.
     */
    public MBank getSelected(){
        return get(selectedIdx);
    }
}
