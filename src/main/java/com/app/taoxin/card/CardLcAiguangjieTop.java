/*
 * Supplies the LcAiguangjieTop header row for a String item, inflating only when no view is
 * recycled and then handing item to the holder stored in the view tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcAiguangjieTop;
import com.mdx.framework.adapter.Card;

public class CardLcAiguangjieTop extends Card<String> {
  public String item;

  public CardLcAiguangjieTop() {
    this.type = 8022;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcAiguangjieTop.getView(context, null);
    LcAiguangjieTop viewHolder = (LcAiguangjieTop) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
