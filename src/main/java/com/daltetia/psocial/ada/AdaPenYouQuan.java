/*
 * Shows STopic entries as ModelPengYouQuan rows, each given its topic, index and the from value
 * set at construction. Tapping a row opens FraHuiFuPengYouQuan with the topic under "mSTopic" and
 * the index under "position".
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.model.ModelPengYouQuan;

import java.util.List;

public class AdaPenYouQuan extends MAdapter<STopic> {

    public AdaPenYouQuan(Context context, List<STopic> list, String from) {
        super(context, list);
        this.from = from;
    }

    private String from;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelPengYouQuan(getContext());
        }
        ((ModelPengYouQuan) convertView).setData(get(position), position, from);
        // The handler calls get(position) at tap time, so if the list changes between bind and
        // tap, the topic now at that index is sent.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(
                        new Intent(getContext(),
                                FraHuiFuPengYouQuan.class).putExtra(
                                "mSTopic",
                                get(position)).putExtra("position", position));
            }
        });
        return convertView;
    }
}
