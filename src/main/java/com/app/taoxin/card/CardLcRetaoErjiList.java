/*
 * Returns an LcRetaoErjiList row view, created through LcRetaoErjiList.getView only when
 * convertView is null; the holder cast from the tag is not given item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcRetaoErjiList;
import com.mdx.framework.adapter.Card;

public class CardLcRetaoErjiList extends Card<String> {
  public String item;

  public CardLcRetaoErjiList() {
    this.type = 8166;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcRetaoErjiList.getView(context, null);
    LcRetaoErjiList viewHolder = (LcRetaoErjiList) convertView.getTag();
    return convertView;
  }
}
