/*
 * Supplies the MainBottom row for a String item, reusing convertView when present and otherwise
 * inflating one, then rebinding the holder from the view tag with item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.MainBottom;
import com.mdx.framework.adapter.Card;

public class CardMainBottom extends Card<String> {
  public String item;

  public CardMainBottom() {
    this.type = 8096;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = MainBottom.getView(context, null);
    MainBottom viewHolder = (MainBottom) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
