/*
 * Provides a card with type code 0x1F73 whose view is a Xiaoxi row, built only when no view is
 * passed and otherwise returned unchanged.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Xiaoxi;

public class CardXiaoxi extends Card<String>
{
    public CardXiaoxi()
    {
	type = 0x1F73;
    }

    public java.lang.String item;

    public View getView(Context context, View v)
    {
	if (v == null)
	    v = Xiaoxi.getView(context, null);
	Xiaoxi tag = (Xiaoxi)v.getTag();
	return v;
    }

}
