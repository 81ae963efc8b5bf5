/*
 * List card that shows a single string through a recycled LiuyanSon row, tagged with type code
 * 8001 by both constructors.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.item.LiuyanSon;

public class CardLiuyanSon extends Card<String> {
	
	public String item;
	
	public CardLiuyanSon() {
		this.type = 8001;
	}

	public CardLiuyanSon(String item) {
		this.type = 8001;
		this.item = item;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = LiuyanSon.getView(context, null);
		}
		// Works only on a view built by LiuyanSon.getView, because its tag is cast to the
		// LiuyanSon holder that binds the string.
		LiuyanSon mLiuyanSon = (LiuyanSon) convertView.getTag();
		mLiuyanSon.set(item);
		return convertView;
	}

}
