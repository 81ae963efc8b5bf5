/*
 * Shows each string as a banner image: getView inflates item_banner_pub for new rows, finds its
 * mMImageView and hands it the string through setObj. It uses the same layout and image view as
 * AdaYaoQingCircle, but takes plain strings instead of MInviteLunBo.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

public class AdapterStoreCircleOld extends MAdapter<String> {

    public AdapterStoreCircleOld(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String s = get(position);
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_banner_pub, null);
        MImageView mMImageView = (MImageView) convertView
                .findViewById(R.id.mMImageView);
        mMImageView.setObj(s);
        return convertView;
    }
}
