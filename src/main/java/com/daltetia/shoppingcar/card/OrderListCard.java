/*
 * List card with type code 6001 wrapping one ModelHasCheck and a show type. It draws through
 * ItemOrderListLayout, passing the card, the model and the show type.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemOrderListLayout;

public class OrderListCard extends Card<ModelHasCheck> {
	private ModelHasCheck builder;
	private int showtype;
	public OrderListCard(ModelHasCheck builder, int showtype) {
		super();
		this.builder = builder;
		setData(builder);
		this.type = 6001;
		this.showtype = showtype;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemOrderListLayout(context);
		}
		((ItemOrderListLayout) convertView).setValues(this,builder,showtype);
		return convertView;

	}

	public ModelHasCheck getBuilder() {
		return builder;
	}
}
