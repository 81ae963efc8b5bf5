/*
 * Returns a MivFixXy row view, inflating one only when convertView is null; its tag is cast to
 * MivFixXy, and item is not passed on.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.MivFixXy;
import com.mdx.framework.adapter.Card;

public class CardMivFixXy extends Card<String> {
  public String item;

  public CardMivFixXy() {
    this.type = 8210;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = MivFixXy.getView(context, null);
    MivFixXy viewHolder = (MivFixXy) convertView.getTag();
    return convertView;
  }
}
