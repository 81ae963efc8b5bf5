/*
 * Shows an MCoupon as a PintaiYhq row: getView inflates only for a null convertView, casts the
 * view tag to PintaiYhq and rebinds it with the item field.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.PintaiYhq;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;

public class CardPintaiYhq extends Card<MCoupon> {
  public MCoupon item;

  public CardPintaiYhq() {
    this.type = 8126;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = PintaiYhq.getView(context, null);
    PintaiYhq viewHolder = (PintaiYhq) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
