/*
 * Shows STopic entries as ModelSheJiao rows, passing each row its topic and index. Rows are
 * created only when no recycled view is offered, and this adapter sets no click handling.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.model.ModelSheJiao;

import java.util.List;

public class AdaSheJiao extends MAdapter<STopic> {
    public AdaSheJiao(Context context, List<STopic> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelSheJiao(getContext());
        }
        ((ModelSheJiao) convertView).setData(get(position),position);
        return convertView;
    }
}
