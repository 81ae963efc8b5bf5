/*
 * Shows an MCategory as a ManageRange row: getView inflates only when no recycled view is given,
 * casts its tag to ManageRange and rebinds it with item so reused rows stay current.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ManageRange;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;

public class CardManageRange extends Card<MCategory> {
  public MCategory item;

  public CardManageRange() {
    this.type = 8036;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = ManageRange.getView(context, null);
    ManageRange viewHolder = (ManageRange) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
