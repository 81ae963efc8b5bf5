/*
 * Maps each item of a goods-list response to one Map_data, as DfCltbAct does for its pairs but
 * with one item per entry, and hands the list to AdaCltbGoodslayout2. The coupon share url comes
 * from couponbroadcasturl, and no detail url is set. size keeps the item count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MTbGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfCltbGoodslayout2 implements DataFormat{
    int size=1;
    /**
     * Replaced with a new list on each successful response.
     */
    List<Map_data> mlists;
    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError()==0){
            MTbGoodsList list= (MTbGoodsList) son.getBuild();
            size=list.list.size();
            mlists=new ArrayList<>();
            for (int i = 0; i <list.list.size(); i++) {
                Map_data map_data=new Map_data();
                map_data.setItem_id(Long.valueOf(list.list.get(i).id));
                map_data.setTitle(list.list.get(i).title);
                map_data.setCoupon_share_url(list.list.get(i).couponbroadcasturl);
                map_data.setShop_title(list.list.get(i).storename);
                try {
                    // Coupon text with 满 yields the number between the first 减 and the following
                    // 元; for example, 满50元减5元 gives 5. Text with 无 yields what precedes the first
                    // 元, and anything else is stored as is.
                    if (list.list.get(i).couponinfo.contains("满")) {
                        map_data.setCoupon_amount(list.list.get(i).couponinfo.substring(list.list.get(i).couponinfo.indexOf("减") + 1, list.list.get(i).couponinfo.indexOf("元", list.list.get(i).couponinfo.indexOf("减"))));
                    } else if (list.list.get(i).couponinfo.contains("无")) {
                        map_data.setCoupon_amount(list.list.get(i).couponinfo.substring(0, list.list.get(i).couponinfo.indexOf("元")));
                    }
                    else {
                        map_data.setCoupon_amount(list.list.get(i).couponinfo);
                    }
                }catch (Exception e){
                    // A null couponinfo or a missing 元 lands here, which leaves the coupon amount
                    // unset while the item is still added.
                    e.printStackTrace();
                }
                // A null commission becomes 0, and the reserve price is the price followed by the
                // 以上 suffix.
                map_data.setCommission(list.list.get(i).commission==null?"0":list.list.get(i).commission);
                map_data.setReserve_price(list.list.get(i).price+"以上");
                map_data.setCoupon_end_time(list.list.get(i).endtime);
                map_data.setCoupon_start_time(list.list.get(i).begintime);
                map_data.setZk_final_price(list.list.get(i).price);
                map_data.setPict_url(list.list.get(i).imgurl);
                map_data.setVolume(Integer.valueOf(list.list.get(i).sellcnt));
                // An empty type becomes -1; a non-numeric type throws from Integer.valueOf outside
                // the try and aborts the whole call.
                map_data.setUser_type(Integer.valueOf(list.list.get(i).type.equals("")?"-1":list.list.get(i).type));
                mlists.add(map_data);
            }
            return new AdaCltbGoodslayout2(mContext,mlists,0);
        }
        return null;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
