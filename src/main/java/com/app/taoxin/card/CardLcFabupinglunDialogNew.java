/*
 * Returns an LcFabupinglunDialogNew view for list use, inflating only when convertView is null;
 * the tag is cast to LcFabupinglunDialogNew, but item is not passed to it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.LcFabupinglunDialogNew;
import com.mdx.framework.adapter.Card;

public class CardLcFabupinglunDialogNew extends Card<String> {
  public String item;

  public CardLcFabupinglunDialogNew() {
    this.type = 8154;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = LcFabupinglunDialogNew.getView(context, null);
    LcFabupinglunDialogNew viewHolder = (LcFabupinglunDialogNew) convertView.getTag();
    return convertView;
  }
}
