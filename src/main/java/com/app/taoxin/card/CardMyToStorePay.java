/*
 * Shows an MDirectOrder as a MyToStorePay row: getView reuses the recycled view or inflates one,
 * then rebinds the holder stored in its tag with the current item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.MyToStorePay;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MDirectOrder;

public class CardMyToStorePay extends Card<MDirectOrder> {
  public MDirectOrder item;

  public CardMyToStorePay() {
    this.type = 8132;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = MyToStorePay.getView(context, null);
    MyToStorePay viewHolder = (MyToStorePay) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
