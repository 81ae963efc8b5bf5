/*
 * Shows STopic entries as ModelLouCeng rows and opens FraHuiFuTieZiDetail when a row is tapped.
 * Each row gets its topic, index and the tid from construction, and the tap sends those same three
 * values as extras.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelLouCeng;

import java.util.List;

public class AdaLouCeng extends MAdapter<STopic> {
    public AdaLouCeng(Context context, List<STopic> list, String tid) {
        super(context, list);
        this.tid = tid;
    }

    /**
     * Passed unchanged to every row and every detail intent; it is public, so a caller's change
     * reaches the next bind or tap.
     */
    public String tid;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelLouCeng(getContext());
        }
        ((ModelLouCeng) convertView).setData(get(position), position, tid);
        // A fresh listener replaces the old one on each bind, so a recycled row opens the topic at
        // its current position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getContext().startActivity(
                        new Intent(getContext(),
                                FraHuiFuTieZiDetail.class).putExtra(
                                "mSTopic",
                                get(position)).putExtra("position", position).putExtra("tid",tid));


            }
        });
        return convertView;
    }

}
