/*
 * Converts a goods-list response into rows of two products for AdaCltbAct. Each
 * ClSearchResultModel gets a Map_data for slot a and, when another item remains, one for slot b.
 * Both slots are filled from the response fields the same way, including a coupon amount parsed
 * out of the coupon text. size counts goods, not rows, and drives hasNext against ten.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaCltbAct;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MTbGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfCltbAct implements DataFormat {
    int size=1;
    /**
     * Rebuilt on each successful call with one model per row, so n goods give (n + 1) / 2 rows;
     * for example, 5 goods give 3 rows and the last row's slot b is left unset.
     */
    private List<ClSearchResultModel> modelList;
    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        if (son.getError()==0){
            MTbGoodsList list= (MTbGoodsList) son.getBuild();
            // Counts goods, so 10 goods packed into 5 rows still make hasNext true.
            size=list.list.size();
            modelList=new ArrayList<>();
            // 每行放两件商品
            for (int i = 0; i <list.list.size(); i++) {
                ClSearchResultModel model=new ClSearchResultModel();
                Map_data map_data=new Map_data();
                map_data.setItem_id(Long.valueOf(list.list.get(i).id));
                map_data.setTitle(list.list.get(i).title);
                map_data.setCoupon_share_url(list.list.get(i).couponurl);
                map_data.setShop_title(list.list.get(i).storename);
                try {
                    // With a 满 text, the amount is the text between the first 减 and the next 元
                    // after it; for example, 满100元减20元 gives 20.
                    if (list.list.get(i).couponinfo.contains("满")) {
                        map_data.setCoupon_amount(list.list.get(i).couponinfo.substring(list.list.get(i).couponinfo.indexOf("减") + 1, list.list.get(i).couponinfo.indexOf("元", list.list.get(i).couponinfo.indexOf("减"))));
                    } else if (list.list.get(i).couponinfo.contains("无")) {
                        // Text containing 无 but not 满 keeps everything before the first 元; for
                        // example, 10元无门槛 gives 10.
                        map_data.setCoupon_amount(list.list.get(i).couponinfo.substring(0, list.list.get(i).couponinfo.indexOf("元")));
                    }
                    else {
                        // Any other text is stored whole as the amount.
                        map_data.setCoupon_amount(list.list.get(i).couponinfo);
                    }
                }catch (Exception e){
                    // A missing 元 makes substring throw, as does a null couponinfo on contains;
                    // the stack trace is printed, the coupon amount stays unset, and the rest of
                    // the item is still filled.
                    e.printStackTrace();
                }
                map_data.setReserve_price(list.list.get(i).price+"以上");
                map_data.setCoupon_end_time(list.list.get(i).endtime);
                map_data.setCoupon_start_time(list.list.get(i).begintime);
                map_data.setZk_final_price(list.list.get(i).price);
                map_data.setPict_url(list.list.get(i).imgurl);
                map_data.setVolume(Integer.valueOf(list.list.get(i).sellcnt));
                map_data.setUrl(list.list.get(i).detailurl);
                // type is a string: an empty one maps to -1, and anything else goes through
                // Integer.valueOf outside the try, so a non-numeric type throws out of getAdapter.
                map_data.setUser_type(Integer.valueOf(list.list.get(i).type.equals("")?"-1":list.list.get(i).type));
                // A null commission is shown as 0.
                map_data.setCommission(list.list.get(i).commission==null?"0":list.list.get(i).commission);
                model.setMap_data_a(map_data);
                i++;
                // Guards the second slot, so with an odd count the last row keeps slot b empty
                // instead of reading past the list.
                if (i<list.list.size()){
                    Map_data map_data2=new Map_data();
                    map_data2.setItem_id(Long.valueOf(list.list.get(i).id));
                    map_data2.setTitle(list.list.get(i).title);
                    map_data2.setCoupon_share_url(list.list.get(i).couponurl);
                    map_data2.setShop_title(list.list.get(i).storename);
                    try {
                        if (list.list.get(i).couponinfo.contains("满")) {
                            map_data2.setCoupon_amount(list.list.get(i).couponinfo.substring(list.list.get(i).couponinfo.indexOf("减") + 1, list.list.get(i).couponinfo.indexOf("元", list.list.get(i).couponinfo.indexOf("减"))));
                        } else if (list.list.get(i).couponinfo.contains("无")) {
                            map_data2.setCoupon_amount(list.list.get(i).couponinfo.substring(0, list.list.get(i).couponinfo.indexOf("元")));
                        }
                        else {
                            map_data2.setCoupon_amount(list.list.get(i).couponinfo);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    map_data2.setCommission(list.list.get(i).commission==null?"0":list.list.get(i).commission);
                    map_data2.setReserve_price(list.list.get(i).price+"以上");
                    map_data2.setCoupon_end_time(list.list.get(i).endtime);
                    map_data2.setCoupon_start_time(list.list.get(i).begintime);
                    map_data2.setZk_final_price(list.list.get(i).price);
                    map_data2.setPict_url(list.list.get(i).imgurl);
                    map_data2.setVolume(Integer.valueOf(list.list.get(i).sellcnt));
                    map_data2.setUrl(list.list.get(i).detailurl);
                    map_data2.setUser_type(Integer.valueOf(list.list.get(i).type.equals("")?"-1":list.list.get(i).type));
                    model.setMap_data_b(map_data2);
                }
                modelList.add(model);
            }
            return new AdaCltbAct(mContext,modelList);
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
