/*
 * Returns a HuodongDetail row view, reusing convertView when given and inflating one otherwise;
 * the String item is not passed to the holder in this method.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.HuodongDetail;
import com.mdx.framework.adapter.Card;

public class CardHuodongDetail extends Card<String> {
  public String item;

  public CardHuodongDetail() {
    this.type = 8009;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = HuodongDetail.getView(context, null);
    HuodongDetail viewHolder = (HuodongDetail) convertView.getTag();
    return convertView;
  }
}
