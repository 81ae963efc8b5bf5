/*
 * Produces the LcRetaoTop header row for a String item, inflating only when convertView is null
 * and rebinding the holder taken from the view tag on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcRetaoTop;
import com.mdx.framework.adapter.Card;

public class CardLcRetaoTop extends Card<String> {
  public String item;

  public CardLcRetaoTop() {
    this.type = 8265;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcRetaoTop.getView(context, null);
    LcRetaoTop viewHolder = (LcRetaoTop) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
