/*
 * Supplies an LcRetaoList row, reusing a recycled view or inflating one; the tag must hold an
 * LcRetaoList for the cast to succeed, and item is not bound.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcRetaoList;
import com.mdx.framework.adapter.Card;

public class CardLcRetaoList extends Card<String> {
  public String item;

  public CardLcRetaoList() {
    this.type = 8125;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcRetaoList.getView(context, null);
    LcRetaoList viewHolder = (LcRetaoList) convertView.getTag();
    return convertView;
  }
}
