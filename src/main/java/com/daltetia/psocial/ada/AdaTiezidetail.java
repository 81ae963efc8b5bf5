/*
 * Shows STopic entries through the Tiezidetail holder and opens FraHuiFuTieZiDetail on tap. Each
 * row gets its topic, index and tid, and the tap intent carries the topic, index, from and tid.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.view.Tiezidetail;

import java.util.List;

public class AdaTiezidetail extends MAdapter<STopic> {

    public AdaTiezidetail(Context context, List<STopic> list, String from, String tid) {
        super(context, list);
        this.from = from;
        this.tid = tid;
    }

    public String tid;
    /**
     * The empty default is always overwritten by the constructor, so a null argument reaches the
     * intent as null.
     */
    private String from = "";

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = Tiezidetail.getView(getContext(), parent);
        }
        ((Tiezidetail) convertView.getTag()).set(get(position), position, tid);
        // Each bind replaces the previous listener, so a recycled row opens the topic at its
        // current index.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getContext().startActivity(
                        new Intent(getContext(),
                                FraHuiFuTieZiDetail.class).putExtra(
                                "mSTopic",
                                get(position)).putExtra("position", position).putExtra("from", from).putExtra("tid",tid));


            }
        });
        return convertView;
    }
}
