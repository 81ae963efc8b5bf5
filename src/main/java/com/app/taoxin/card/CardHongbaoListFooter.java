/*
 * Produces a list footer row for a String item: a recycled view is kept, otherwise
 * HongbaoListFooter.getView builds one, and the holder in its tag receives item on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.HongbaoListFooter;
import com.mdx.framework.adapter.Card;

public class CardHongbaoListFooter extends Card<String> {
  public String item;

  public CardHongbaoListFooter() {
    this.type = 8137;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = HongbaoListFooter.getView(context, null);
    HongbaoListFooter viewHolder = (HongbaoListFooter) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
