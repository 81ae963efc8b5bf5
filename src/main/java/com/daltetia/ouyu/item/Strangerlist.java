/*
 * Binds one stranger to a row that shows a nickname and head image, and makes the name open that
 * user's profile. getView inflates the row and keeps the holder in its tag. set fills the views
 * and replaces the name's click listener with one tied to the current user.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.taobao.openimui.F;
import com.daltetia.common.proto.SUser;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.frg.FrgPersonmsginfo;

public class Strangerlist extends BaseItem {
    public Strangerlist(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_strangerlist, null);
        convertView.setTag(new Strangerlist(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);
        itemstrangerlist_tvname = (TextView) this.contentview.findViewById(R.id.itemstrangerlist_tvname);
        iv_img = (MImageView) this.contentview.findViewById(R.id.iv_img);
    }

    public void set(final SUser item) {
        itemstrangerlist_tvname.setText(item.nickName);
        iv_img.setObj(item.headImg);
        // Only the name text gets a handler. Because the listener captures this bind's item, a
        // recycled row opens the user it now shows.
        itemstrangerlist_tvname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static handler on F is read when the click happens, not at bind time, so
                // setting or clearing it later changes where existing rows send clicks. It
                // receives only the user id, while the fallback starts FrgPersonmsginfo in
                // NoTitleAct with that id under "userid".
                if (F.onPersonMsgInfoClick != null) {
                    F.onPersonMsgInfoClick.OnPersonMsgInfoClick(item.id);
                } else
                    Helper.startActivity(context, FrgPersonmsginfo.class, NoTitleAct.class, "userid", item.id);
            }
        });
    }

    public TextView itemstrangerlist_tvname;
    public MImageView iv_img;
}
