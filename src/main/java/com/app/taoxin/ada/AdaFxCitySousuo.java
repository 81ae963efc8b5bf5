/*
 * Lists MCity results through FxCitySousuo rows. Tapping a row stores the city's code and name,
 * wraps them in a ModelCity and passes that on through Frame.HANDLES.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.F;
import com.app.taoxin.item.FxCitySousuo;
import com.app.taoxin.view.ModelCity;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {

    public AdaFxCitySousuo(Context context, List<MCity> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener below can capture the city of this row.
        final MCity item = get(position);

        if (convertView == null) {
            convertView = FxCitySousuo.getView(getContext(), parent);
        }
        ((FxCitySousuo) convertView.getTag()).set(item);
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // tap always acts on the city now shown.
        convertView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                F.areaCode = item.code;
                F.saveCity(item.name);
                ModelCity addstr = new ModelCity();
                addstr.setText(item.name);
                addstr.setCode(item.code);
                // One string naming three targets is passed with code 1 and the ModelCity that
                // holds the tapped city's name and code.
                Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye,FrgClShouyelist", 1, addstr);
            }
        });
        return convertView;
    }

}
