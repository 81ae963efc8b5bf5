/*
 * Lists SLabel entries through the SchHauti holder. A tap opens FrgZhuantiTieZiList in a
 * NoTitleAct, passing the label's id under "mid" and the adapter's cateCode.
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
import com.daltetia.psocial.item.SchHauti;

import java.util.List;

public class AdaSchHauti extends MAdapter<SLabel> {
    /**
     * Shared by all rows and read when a row is tapped, not when it is bound, so a later change
     * affects every following tap.
     */
    public String cateCode;

    public AdaSchHauti(Context context, List<SLabel> lstData, String cateCode) {
        super(context, lstData);
        this.cateCode=cateCode;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SLabel item = this.get(position);
        if (convertView == null) {
            convertView = SchHauti.getView(getContext(), parent);
        }
        SchHauti temp = (SchHauti) convertView.getTag();
        temp.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgZhuantiTieZiList.class, NoTitleAct.class, "mid", item.id, "cateCode", cateCode);
            }
        });
        return convertView;
    }
}
