/*
 * Binds SLabel search results through the SearchHuati holder. A tap opens FrgZhuantiTieZiList in a
 * NoTitleAct with the tapped label's id as "mid" and this adapter's cateCode.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.item.SearchHuati;

import java.util.List;

public class AdaSearchHuati extends MAdapter<SLabel> {
    /**
     * Public and read by the click handler at tap time, so a change after binding still reaches
     * rows already on screen.
     */
    public String cateCode;

    public AdaSearchHuati(Context context, List<SLabel> lstData,String cateCode) {
        super(context, lstData);
        this.cateCode=cateCode;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SLabel item = this.get(position);
        if (convertView == null) {
            convertView = SearchHuati.getView(getContext(), parent);
        }
        SearchHuati temp = (SearchHuati) convertView.getTag();
        temp.set(item);
        // The label comes from item, captured at bind time; a recycled row gets a new listener for
        // its new label.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgZhuantiTieZiList.class,NoTitleAct.class, "mid",item.id,"cateCode",cateCode);
            }
        });
        return convertView;
    }
}
