/*
 * Renders a String item through a MiaoshaTime row, inflating only when convertView is null and
 * calling set on the tag holder each time so recycled rows are rebound.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.MiaoshaTime;
import com.mdx.framework.adapter.Card;

public class CardMiaoshaTime extends Card<String> {
  public String item;

  public CardMiaoshaTime() {
    this.type = 8212;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = MiaoshaTime.getView(context, null);
    MiaoshaTime viewHolder = (MiaoshaTime) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
