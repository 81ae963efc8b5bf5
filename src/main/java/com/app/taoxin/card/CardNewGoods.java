/*
 * Renders an MMiniGoods as a NewGoods row, inflating only without a recycled view and rebinding
 * the tag holder with item on each call; a null item is passed through unchanged.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.NewGoods;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;

public class CardNewGoods extends Card<MMiniGoods> {
  public MMiniGoods item;

  public CardNewGoods() {
    this.type = 8141;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = NewGoods.getView(context, null);
    NewGoods viewHolder = (NewGoods) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
