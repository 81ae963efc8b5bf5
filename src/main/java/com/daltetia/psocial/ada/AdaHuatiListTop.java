/*
 * Adapts a list of Strings to HuatiListTop rows built by HuatiListTop.getView; a reused
 * convertView comes back unchanged, and a new row is built only when it is null.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.HuatiListTop;

import java.util.List;

public class AdaHuatiListTop extends MAdapter<String>
{

    public AdaHuatiListTop(Context context, List<String> data)
    {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent)
    {
	String item = get(position);
	if (convertView == null)
	{
	    convertView = HuatiListTop.getView(getContext(), parent);
	}
	HuatiListTop tag = (HuatiListTop) convertView.getTag();
	return convertView;
    }

}
