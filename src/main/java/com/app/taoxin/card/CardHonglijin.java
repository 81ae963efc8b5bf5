/*
 * Shows an MRedBonusLog entry as a row: getView inflates through Honglijin.getView only when
 * convertView is null, then rebinds the tag holder with item so recycled rows show the current
 * entry.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Honglijin;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MRedBonusLog;

public class CardHonglijin extends Card<MRedBonusLog> {
  public MRedBonusLog item;

  public CardHonglijin() {
    this.type = 8076;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = Honglijin.getView(context, null);
    Honglijin viewHolder = (Honglijin) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
