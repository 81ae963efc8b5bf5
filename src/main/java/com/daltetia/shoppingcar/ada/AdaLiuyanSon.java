/*
 * Shows a list of strings, one per row, creating a row through LiuyanSon.getView only when no view
 * is passed back for reuse and then handing the string to the holder stored in its tag.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.item.LiuyanSon;

import java.util.List;

public class AdaLiuyanSon extends MAdapter<String> {
	public AdaLiuyanSon(Context context, List<String> list) {
		super(context, list);
	}

	public View getview(int i, View v, ViewGroup parent) {
		String item = get(i);
		if (v == null) {
			v = LiuyanSon.getView(getContext(), parent);
		}
		((LiuyanSon) v.getTag()).set(item);
		return v;
	}

}
