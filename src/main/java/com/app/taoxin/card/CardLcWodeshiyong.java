/*
 * Returns an LcWodeshiyong row view, built only when convertView is null; the tag is cast to
 * LcWodeshiyong, and the String item is not passed to it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcWodeshiyong;
import com.mdx.framework.adapter.Card;

public class CardLcWodeshiyong extends Card<String> {
  public String item;

  public CardLcWodeshiyong() {
    this.type = 8254;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcWodeshiyong.getView(context, null);
    LcWodeshiyong viewHolder = (LcWodeshiyong) convertView.getTag();
    return convertView;
  }
}
