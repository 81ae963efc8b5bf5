/*
 * Renders an MMarketInfo as a JishiList row by reusing the recycled view when present and
 * otherwise inflating one, then rebinding its tag holder with the current item field.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JishiList;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MMarketInfo;

public class CardJishiList extends Card<MMarketInfo> {
  public MMarketInfo item;

  public CardJishiList() {
    this.type = 8288;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = JishiList.getView(context, null);
    JishiList viewHolder = (JishiList) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
