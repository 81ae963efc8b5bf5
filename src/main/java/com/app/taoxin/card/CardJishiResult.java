/*
 * Shows an MMarketInfo result row through JishiResult, the same record type CardJishiList takes,
 * inflating only without a recycled view and rebinding the tag holder with item on each call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JishiResult;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MMarketInfo;

public class CardJishiResult extends Card<MMarketInfo> {
  public MMarketInfo item;

  public CardJishiResult() {
    this.type = 8195;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = JishiResult.getView(context, null);
    JishiResult viewHolder = (JishiResult) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
