/*
 * Supplies a MyfoliA row view, created only when convertView is null; the holder cast from the tag
 * is not given the String item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.MyfoliA;
import com.mdx.framework.adapter.Card;

public class CardMyfoliA extends Card<String> {
  public String item;

  public CardMyfoliA() {
    this.type = 8070;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = MyfoliA.getView(context, null);
    MyfoliA viewHolder = (MyfoliA) convertView.getTag();
    return convertView;
  }
}
