/*
 * Shows each MInviteLunBo as a banner image: getView inflates item_banner_pub only for new rows,
 * reuses any recycled view passed in, and loads the item's img into its mMImageView.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MInviteLunBo;

import java.util.List;

public class AdaYaoQingCircle extends MAdapter<MInviteLunBo> {
    public AdaYaoQingCircle(Context context, List<MInviteLunBo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MInviteLunBo item = get(position);
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_pub, null);
        // Looked up on every call, because no holder is kept on the view.
        MImageView miv = (MImageView) convertView.findViewById(R.id.mMImageView);
        miv.setObj(item.img);
        return convertView;
    }
}
