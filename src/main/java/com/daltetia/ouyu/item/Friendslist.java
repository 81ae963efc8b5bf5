/*
 * Binds one friend to a row with a circular avatar, a name and a check box whose state lives on a
 * CardFriendslist card rather than on the view. getView inflates the row and keeps the holder in
 * its tag. set then copies the user's head image and nickname and wires the box to the card, so
 * ticks survive row recycling.
 */
package com.daltetia.ouyu.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SUser;
import com.daltetia.ouyu.Card.CardFriendslist;
import com.daltetia.ouyu.R;

public class Friendslist extends BaseItem {

    public Friendslist(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ouyu_friendslist, null);
        convertView.setTag(new Friendslist(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);
        mCheckBox = (CheckBox) this.contentview.findViewById(R.id.mCheckBox);
        itemfriends_mimghead = (MImageView) this.contentview.findViewById(R.id.itemfriends_mimghead);
        itemfriends_mimgdel = (ImageView) this.contentview.findViewById(R.id.itemfriends_mimgdel);
        itemfriends_tvname = (TextView) this.contentview.findViewById(R.id.itemfriends_tvname);
        // Circle cropping is set once per holder here, not on every bind, because the setting
        // stays on the image view while the row is reused.
        itemfriends_mimghead.setCircle(true);
    }

    /**
     * Both arguments must be non-null: item is read at once, and card supplies the initial state
     * and receives every change.
     */
    public void set(final CardFriendslist card, final SUser item) {
        itemfriends_mimghead.setObj(item.headImg);
        itemfriends_tvname.setText(item.nickName);
        // Each bind replaces the listener, so a recycled row reports to the latest card, then
        // shows that card's check state.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                card.setCheck(isChecked);
            }
        });
        // This runs after the new listener is attached, so if the box's old state differs, the
        // change event writes the same value back to this card rather than to the card that last
        // used the row.
        mCheckBox.setChecked(card.isCheck());
    }

    public TextView itemfriends_tvname;
    public MImageView itemfriends_mimghead;
    public CheckBox mCheckBox;
    public ImageView itemfriends_mimgdel;
}
