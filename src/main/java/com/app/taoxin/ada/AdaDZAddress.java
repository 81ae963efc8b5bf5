/*
 * Lists Pois entries as single address lines from item_address. When a row is tapped, it sends
 * that row's Pois with code 0 to the first handler registered under "FraAddressChoose".
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.model.Pois;

import java.util.List;

public class AdaDZAddress  extends MAdapter<Pois>{
    private TextView mTextView_1;

    public AdaDZAddress(Context context, List<Pois> list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_address, null);
        }
        mTextView_1 = (TextView) convertView.findViewById(R.id.mTextView_1);
        mTextView_1.setText(get(position).getAddress());
        // A new listener is set on every bind, so a recycled row reports the entry now shown at
        // this position, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first handler in the list stored under this key receives the entry.
                Frame.HANDLES.get("FraAddressChoose").get(0).sent(0,get(position));
            }
        });
        return convertView;
    }
}
