/*
 * Builds one row per MFocus entry, showing its image and attaching a click handler that opens a
 * screen picked by the entry's numeric type. The entry's value is passed as a URL or as an id.
 * Rows are inflated once and then reused, so the image and the handler are rebound on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgFxZhuantiDetail;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgPubWebView;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaSocialFocus extends MAdapter<MFocus> {
    public AdaSocialFocus(Context context, List<MFocus> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MFocus item = get(position);
        if (convertView == null) {
            // Inflated detached with no parent; recycled rows skip this and keep their existing
            // layout.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_pub, null);
        }
        ((MImageView) convertView.findViewById(R.id.mMImageView)).setObj(item.img);
        // A new listener replaces any left on a recycled row, so a tap always acts on the item
        // captured for this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty value does nothing, and so does any type other than 1 to 6.
                if (!TextUtils.isEmpty(item.value))
                switch (item.type) {
                    case 1:
                    {
                        Helper.startActivity(getContext(), FrgPubWebView.class, TitleAct.class, "url", item.value);
                        break;
                    }
                    case 2:
                    {
                        // The value is appended to the base URI; for example, a value of news/7
                        // opens BaseConfig.getUri() followed by news/7.
                        Helper.startActivity(getContext(), FrgPubWebView.class, TitleAct.class, "url", BaseConfig.getUri() + item.value);
                        break;
                    }
                    case 3:
                    {
                        Helper.startActivity(getContext(), FrgGoodsDetail.class, ClTitleAct.class, "mid", item.value);
                        break;
                    }
                    case 4:
                    {
                        Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", item.value);
                        break;
                    }
                    case 5:
                    {
                        // Types 5 and 6 open the same screen and differ only in the type passed
                        // along with the id.
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", item.value,"type",5);

                        break;
                    }
                    case 6:
                    {
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", item.value,"type",6);

                        break;
                    }

                }
            }
        });
        return convertView;
    }
}
