/*
 * Adapts a list of Strings to HautiMore rows, building one only when convertView is null and
 * passing the String at that position to the row's HautiMore tag on every call.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.HautiMore;

import java.util.List;

public class AdaHautiMore extends MAdapter<String>
{

    public AdaHautiMore(Context context, List<String> data)
    {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent)
    {
	String item = get(position);
	if (convertView == null)
	{
	    convertView = HautiMore.getView(getContext(), parent);
	}
	((HautiMore) convertView.getTag()).set(item);
	return convertView;
    }

}
