/*
 * Card of type 8252 showing a FxHongbaoGonggao view: getView reuses convertView or inflates a new
 * one, then hands the public item field to the holder from the tag, so callers set item before
 * binding.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxHongbaoGonggao;
import com.mdx.framework.adapter.Card;

public class CardFxHongbaoGonggao extends Card<String> {
    public String item;

    public CardFxHongbaoGonggao() {
        type=8252;
    }

    @Override
    public View getView(Context mContext, View convertView) {
        if (null == convertView) {
            convertView = FxHongbaoGonggao.getView(mContext, null);
        }
        FxHongbaoGonggao holder = (FxHongbaoGonggao) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
