package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.entity.EntityStoreInfo;
import com.app.taoxin.entity.EntityTag;
import com.app.taoxin.item.FangchanStoreInfo;
import com.mdx.framework.adapter.Card;

import java.util.List;

public class CardFangchanStoreInfo extends Card<Object> {
    public EntityStoreInfo entityStoreInfo;
    public List<EntityTag> entityTagList;
    public String mid;
    /**
     * This flag is cleared after the first bind. Setting it back to true makes the next getView
     * rebind the holder; a newly inflated view sets it too, so a new view is always bound.
     */
    public boolean flag = true;

    public CardFangchanStoreInfo(EntityStoreInfo entityStoreInfo, List<EntityTag> entityTagList, String mid) {
        type = 8159;
        this.entityStoreInfo = entityStoreInfo;
        this.entityTagList = entityTagList;
        this.mid = mid;
    }

    @Override
    public View getView(Context context, View convertview) {
        if (convertview == null) {
            convertview = FangchanStoreInfo.getView(context, null);
            flag = true;
        }
        FangchanStoreInfo holder = (FangchanStoreInfo) convertview.getTag();
        // Binding happens on this card's first getView and whenever its view is newly inflated.
        // Other calls return the view untouched, so field changes made afterwards are not drawn.
        if (flag) {
            holder.set(entityStoreInfo, entityTagList, mid);
            flag = false;
        }
        return convertview;
    }
}
