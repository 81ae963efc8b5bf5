/*
 * Supplies a row view for an MRedPacket card, creating it through Hongbao.getView only when no
 * recycled view is passed; the item field is not handed to the Hongbao holder here.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Hongbao;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MRedPacket;

public class CardHongbao extends Card<MRedPacket> {
  public MRedPacket item;

  public CardHongbao() {
    this.type = 8217;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = Hongbao.getView(context, null);
    Hongbao viewHolder = (Hongbao) convertView.getTag();
    return convertView;
  }
}
