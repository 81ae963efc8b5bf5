package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityFanXian;
import com.app.taoxin.item.FangchanTaoxinzhuanxiang;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanTaoxinzhuanxiang extends Card<EntityFanXian> {
    public String mid;
    public List<EntityFanXian> list;
    /**
     * This flag is private and cleared after each bind, so holder.set runs on the card's first
     * getView and whenever its view is newly inflated. Every other getView returns the view as it
     * already is.
     */
    private boolean flag = true;

    public CardFangchanTaoxinzhuanxiang(String mid, List<EntityFanXian> list) {
        type = 8038;
        this.mid = mid;
        this.list = list;
    }

    public String item;

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanTaoxinzhuanxiang.getView(context, null);
            flag = true;
        }
        FangchanTaoxinzhuanxiang holder = (FangchanTaoxinzhuanxiang) convertview.getTag();
        if (flag) {
            holder.set(mid, list);
            flag = false;
        }
        return convertview;
    }
}
