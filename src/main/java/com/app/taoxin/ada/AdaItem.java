/*
 * Shows ModelBanner entries as MImageView images and reports taps to an optional listener as the
 * banner's type and value. The listener is registered with setOnItemClickListener, and until one
 * is set, taps do nothing.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.view.ModelBanner;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

public class AdaItem extends MAdapter<ModelBanner> {
    public OnItemClickListener onItemClickListener;

    public AdaItem(Context context, List<ModelBanner> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The inflated root is cast to MImageView below, so item_banner must have an
            // MImageView as its root view.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
        }
        MImageView img = (MImageView) view;
        img.setObj(get(i).getImg());
        // The lambda reads get(i) and checks for a listener at tap time, so a listener set after
        // binding still receives taps.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(get(i).getType(), get(i).getValue());
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        public void onClick(int type, String value);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
