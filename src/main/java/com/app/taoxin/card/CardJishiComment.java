/*
 * Displays an MMarketComment in a JishiComment row: getView inflates only for a null convertView,
 * casts the view tag to JishiComment, which throws ClassCastException for a view built elsewhere,
 * and rebinds item.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.JishiComment;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MMarketComment;

public class CardJishiComment extends Card<MMarketComment> {
  public MMarketComment item;

  public CardJishiComment() {
    this.type = 8014;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = JishiComment.getView(context, null);
    JishiComment viewHolder = (JishiComment) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
