/*
 * Adapts a list of Strings to Hauti rows built by Hauti.getView; a reused convertView is returned
 * as given, and a new row is built only when it is null.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Hauti;

import java.util.List;

public class AdaHauti extends MAdapter<String>
{

    public AdaHauti(Context context, List<String> data)
    {
	super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent)
    {
	String item = get(position);
	if (convertView == null)
	{
	    convertView = Hauti.getView(getContext(), parent);
	}
	Hauti tag = (Hauti) convertView.getTag();
	return convertView;
    }

}
