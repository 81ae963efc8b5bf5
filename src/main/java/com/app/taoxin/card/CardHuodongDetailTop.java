/*
 * Supplies the HuodongDetailTop header row for a String item, inflating only when no recycled view
 * arrives and rebinding the holder taken from the view tag on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.HuodongDetailTop;
import com.mdx.framework.adapter.Card;

public class CardHuodongDetailTop extends Card<String> {
  public String item;

  public CardHuodongDetailTop() {
    this.type = 8150;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = HuodongDetailTop.getView(context, null);
    HuodongDetailTop viewHolder = (HuodongDetailTop) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
