/*
 * Renders a String item through a Location row: a recycled view is reused, otherwise
 * Location.getView builds one, and the tag holder receives item on each call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Location;
import com.mdx.framework.adapter.Card;

public class CardLocation extends Card<String> {
  public String item;

  public CardLocation() {
    this.type = 8248;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = Location.getView(context, null);
    Location viewHolder = (Location) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
