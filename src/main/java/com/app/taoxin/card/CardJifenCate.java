/*
 * Builds or reuses a JifenCate row and passes the String item to the holder in its tag on each
 * call, so a recycled view is rebound to the current item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JifenCate;
import com.mdx.framework.adapter.Card;

public class CardJifenCate extends Card<String> {
  public String item;

  public CardJifenCate() {
    this.type = 8048;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = JifenCate.getView(context, null);
    JifenCate viewHolder = (JifenCate) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
