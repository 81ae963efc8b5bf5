/*
 * Renders an MUserRedPacket row by reusing or inflating a HongbaoMy view and rebinding the holder
 * from its tag on each call, passing item together with the fixed second argument 0.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.HongbaoMy;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MUserRedPacket;

public class CardHongbaoMy extends Card<MUserRedPacket> {
  public MUserRedPacket item;

  public CardHongbaoMy() {
    this.type = 8241;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = HongbaoMy.getView(context, null);
    HongbaoMy viewHolder = (HongbaoMy) convertView.getTag();
    viewHolder.set(item, 0);
    return convertView;
  }
}
