/*
 * Renders a String item through an LcComment row, reusing convertView when present, and rebinds
 * the holder from the view tag on each call so reused rows show the current item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcComment;
import com.mdx.framework.adapter.Card;

public class CardLcComment extends Card<String> {
  public String item;

  public CardLcComment() {
    this.type = 8220;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcComment.getView(context, null);
    LcComment viewHolder = (LcComment) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
