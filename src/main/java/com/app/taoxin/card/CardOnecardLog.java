/*
 * Displays an MCardLog entry in a OnecardLog row: a recycled view is reused, otherwise
 * OnecardLog.getView builds one, and the holder in its tag is rebound with item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.OnecardLog;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCardLog;

public class CardOnecardLog extends Card<MCardLog> {
  public MCardLog item;

  public CardOnecardLog() {
    this.type = 8222;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = OnecardLog.getView(context, null);
    OnecardLog viewHolder = (OnecardLog) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
