/*
 * Shows strings in rows inflated from item_set and marks one row with an image: the row whose
 * index equals the position last given to setPosition.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.R;

import java.util.List;

public class AdaSet extends MAdapter<String> {

    public AdaSet(Context context, List<String> lstData) {
        super(context, lstData);
    }

    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Starts at 0, so the first row is marked until setPosition is called; setting it only stores
     * the value, and rows change when they are next bound.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String item = this.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_set, null);
        }
        mTextView = (TextView) convertView.findViewById(R.id.mTextView);
        mImageView = (ImageView) convertView.findViewById(R.id.mImageView);
        mTextView.setText(item);
        // For example, with position 2, row 2 shows the image and rows 0, 1 and 3 hide it;
        // INVISIBLE keeps the image's space, so the row layout does not shift.
        if (this.position == position) {
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
