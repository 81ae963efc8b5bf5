/*
 * Produces the JsDetailTop header for a String item; a new view comes from JsDetailTop.getView
 * with an extra empty-string argument, and every call rebinds the tag holder with item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JsDetailTop;
import com.mdx.framework.adapter.Card;

public class CardJsDetailTop extends Card<String> {
  public String item;

  public CardJsDetailTop() {
    this.type = 8095;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = JsDetailTop.getView(context, null, "");
    JsDetailTop viewHolder = (JsDetailTop) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
