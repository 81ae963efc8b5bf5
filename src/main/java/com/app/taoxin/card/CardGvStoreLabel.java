/*
 * Binds an MSupport record to a list row: getView reuses the given view or builds one with
 * GvStoreLabel.getView, then hands the public item field to the holder stored in the view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GvStoreLabel;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSupport;

public class CardGvStoreLabel extends Card<MSupport> {
  public MSupport item;

  public CardGvStoreLabel() {
    this.type = 8140;
  }

  public View getView(Context context, View convertView) {
    if (convertView == null)
      convertView = GvStoreLabel.getView(context, null);
    GvStoreLabel viewHolder = (GvStoreLabel) convertView.getTag();
    viewHolder.set(item);
    return convertView;
  }
}
