/*
 * Shows one message row from an SShareMessage: the sender's avatar and name, the time, the shared
 * image, and an icon for the message type. setData fills these views and wires two taps. Tapping
 * the image opens a PhotoShow dialog for data.img. Tapping the avatar opens PersonInfoFrg in
 * NoTitleAct with the sender's id and nickname.
 */
package com.daltetia.social.shaiyishai.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SShareMessage;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.frg.PersonInfoFrg;

import java.util.HashMap;

public class ItemMsg extends LinearLayout {

    private MImageView iv_head;

    private MImageView mimage;

    private TextView tv_time;

    private TextView tv_name;

    private ImageView iv_type;

    public ItemMsg(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_msg, this, true);
        iv_head = (MImageView) findViewById(R.id.iv_head);
        mimage = (MImageView) findViewById(R.id.mimage);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_type = (ImageView) findViewById(R.id.iv_type);
    }

    public void setData(final SShareMessage data) {
        iv_head.setObj(data.headImg);
        mimage.setObj(data.img);
        tv_name.setText(data.nickName);
        tv_time.setText(data.time);

        mimage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoShow(getContext(), data.img).show();
            }
        });
        // type 1 selects the sj_ic_pinglun icon and type 2 the sj_ic_zan icon; any other value
        // leaves the background as it was.
        switch (data.type) {
            case 1:
                iv_type.setBackgroundResource(R.drawable.sj_ic_pinglun);
                break;
            case 2:
                iv_type.setBackgroundResource(R.drawable.sj_ic_zan);
                break;

        }

        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-brace HashMap is an anonymous subclass built on each tap, carrying id
                // and name for Helper.startActivity.
                Helper.startActivity(getContext(), PersonInfoFrg.class, NoTitleAct.class, new HashMap<String, Object>() {
                    {
                        put("id", data.userId);
                        put("name", data.nickName);
                    }
                });
            }
        });
    }
}
