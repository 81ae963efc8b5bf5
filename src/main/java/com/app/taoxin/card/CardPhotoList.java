/*
 * Binds an MZuTu record to a PhotoList row, reusing convertView when present and inflating
 * otherwise, then calling set on the tag holder each time with the current item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.PhotoList;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MZuTu;

public class CardPhotoList extends Card<MZuTu> {
  public MZuTu item;

  public CardPhotoList() {
    this.type = 8059;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = PhotoList.getView(context, null);
    PhotoList viewHolder = (PhotoList) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
