/*
 * Returns an Img row, creating it only when convertView is null; the tag cast requires a view made
 * by Img.getView, and item is not bound.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Img;
import com.mdx.framework.adapter.Card;

public class CardImg extends Card<String> {
  public String item;

  public CardImg() {
    this.type = 8257;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = Img.getView(context, null);
    Img viewHolder = (Img) convertView.getTag();
    return convertView;
  }
}
