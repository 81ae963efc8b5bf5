/*
 * An ArrayAdapter of drawable names for one emoticon grid. Each cell shows the drawable whose
 * resource name equals the item string.
 */
package com.daltetia.psocial.simle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.daltetia.psocial.R;

import java.util.List;

/** One emoticon page: each item is a drawable name (ee_N or delete_expression) shown as its picture. */
public class ExpressionAdapter extends ArrayAdapter<String> {

	public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell offered by the grid is reused, so only its image needs setting.
		if (convertView == null)
			convertView = View.inflate(getContext(), R.layout.row_expression, null);
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_expression);
		// getIdentifier finds the name among this package's drawables at run time; an unknown name
		// gives id 0.
		image.setImageResource(getContext().getResources().getIdentifier(getItem(position),
				"drawable", getContext().getPackageName()));
		return convertView;
	}
}
