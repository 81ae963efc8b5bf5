/*
 * Hands out a HuodongFenleii row view, built through HuodongFenleii.getView when convertView is
 * null; its tag must hold a HuodongFenleii or the cast throws, and item is not bound here.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.HuodongFenleii;
import com.mdx.framework.adapter.Card;

public class CardHuodongFenleii extends Card<String> {
  public String item;

  public CardHuodongFenleii() {
    this.type = 8165;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = HuodongFenleii.getView(context, null);
    HuodongFenleii viewHolder = (HuodongFenleii) convertView.getTag();
    return convertView;
  }
}
