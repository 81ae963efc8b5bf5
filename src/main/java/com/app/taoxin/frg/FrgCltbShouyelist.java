/*
 * Shows a product list filled from one of two sources, chosen by a config response. When the
 * config type is 2, a paged goods-list API is used; otherwise a blocking search request runs on a
 * worker thread and hands its JSON reply to mHandler. Both paths fill two adapters with the same
 * items, one showing one item per row and one showing pairs of items per row, and disposeMsg what
 * 1001 swaps which adapter is shown. Pull-to-refresh and load-more do nothing until MRent has
 * arrived from the config call. A first page replaces the adapters' data and later pages append to
 * it.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbBaoyou;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.item.CltbShouyemlistv;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.google.gson.Gson;
import com.mdx.framework.server.api.Son;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaokeRet;
import com.daltetia.fx.proto.MTbGoodsList;
import com.daltetia.fx.proto.apis.ApiV2MTaobaoKeGoodsList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrgCltbShouyelist extends BaseFrg {
    public ListView cltb_rankinglist_mlistv;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page counter for the search path. Refresh resets it to 1 and load-more pre-increments it,
     * both on worker threads, before the search request is built.
     */
    public int p_no = 1;
    /**
     * Page counter for the goods-list path. V2MTaobaoKeGoodsList replaces the adapters' data when
     * it is 1 and appends otherwise, so it must be set before each request is sent.
     */
    public int m_no = 1;
    /**
     * True while the one-item-per-row adapter is showing, so the next 1001 message switches to the
     * paired adapter. It starts true because adaCltbGoodslayout2 is the first adapter set.
     */
    public boolean isLlayout = true;
    private List<ClSearchResultModel> modelList;
    AdaCltbBaoyou adaCltbBaoyou;

    AdaCltbGoodslayout2 adaCltbGoodslayout2;
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    /**
     * Raw JSON text of the last search reply. loaddata writes it on a worker thread and that same
     * thread reads it right after; it is null when the request threw an IOException.
     */
    private String rent;
    /**
     * Config result from ApiV2MTaobaokeIndexConfig: its type picks the data source and its key is
     * passed to every goods-list request. It stays null until that response succeeds.
     */
    MTaobaokeRet MRent;
    ApiV2MTaobaoKeGoodsList apiV2MTaobaoKeGoodsList=ApisFactory.getApiV2MTaobaoKeGoodsList();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_shouyelist);
        initView();
        // The string names the method below that handles the response; the list stays empty until
        // that method sets MRent.
        ApisFactory.getApiV2MTaobaokeIndexConfig().load(getActivity(),this,"ApiV2MTaobaokeIndexConfig",2.0);
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cltb_rankinglist_mlistv = (ListView) findViewById(R.id.cltb_rankinglist_mlistv);
        // The search API starts on page 1, matching p_no's initial value.
        taoSearchApi.setPage_no(p_no);
        modelList = new ArrayList<>();
        adaCltbBaoyou = new AdaCltbBaoyou(getActivity(), modelList);
        ArrayList<Map_data> lists = new ArrayList<>();
        // Both adapters are kept filled with the same items. adaCltbBaoyou holds
        // ClSearchResultModel rows that each carry up to two items, while adaCltbGoodslayout2
        // holds one Map_data per row.
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), lists, 0);
        //添加headerview
        cltb_rankinglist_mlistv.addHeaderView(CltbShouyemlistv.getView(getActivity(), null));
        // The header view is added before any adapter is set, and the list starts out on the
        // one-item-per-row adapter.
        cltb_rankinglist_mlistv.setAdapter(adaCltbGoodslayout2);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a config result there is no source to load from, so the refresh
                // animation is ended at once.
                if(MRent==null||MRent.type==null){
                    refreshlayout.finishRefresh(0);
                    return;
                }
                if(MRent.type==2){
                    // Resetting to page 1 before the request makes V2MTaobaoKeGoodsList replace
                    // the current items instead of appending.
                    m_no=1;
                    apiV2MTaobaoKeGoodsList.setHasPage(true);
                    apiV2MTaobaoKeGoodsList.load(getActivity(),FrgCltbShouyelist.this,"V2MTaobaoKeGoodsList",MRent.key,1.0,1.0).setPage(m_no).setPageSize(10L);
                }else{
                    // The search blocks on the network, so it runs on a new thread. p_no is reset
                    // there, and the reply is posted to mHandler with what 0 so that it replaces
                    // the shown items.
                    new Thread() {
                        @Override
                        public void run() {
                            p_no = 1;
                            taoSearchApi.setPage_no(p_no);
                            loaddata();
                            Message message = new Message();
                            message.what = 0;
                            message.obj = rent;
                            mHandler.sendMessage(message);
                        }
                    }.start();
                }
                // Ends the refresh animation after a fixed 2000 ms delay, whether or not the
                // request has finished.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(MRent==null||MRent.type==null){
                    refreshlayout.finishLoadMore(0);
                    return;
                }
                if(MRent.type==2){
                    apiV2MTaobaoKeGoodsList.setHasPage(true);
                    // m_no is incremented before the request, so from 1 the page requested is 2,
                    // and its result is appended because m_no is no longer 1.
                    apiV2MTaobaoKeGoodsList.load(getActivity(),FrgCltbShouyelist.this,"V2MTaobaoKeGoodsList",MRent.key,1.0,1.0).setPage(++m_no).setPageSize(10L);
                }else{
                    new Thread() {
                        @Override
                        public void run() {
                            taoSearchApi.setPage_no(++p_no);
                            loaddata();
                            Message message = new Message();
                            // what 1 tells mHandler to append this page instead of replacing the
                            // list.
                            message.what = 1;
                            message.obj = rent;
                            mHandler.sendMessage(message);
                        }
                    }.start();
                }
                // As with refresh, the footer closes on a fixed delay rather than when the data
                // arrives.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }


    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the fragment, not on the worker threads that post to it. Each message carries the reply JSON
     * in obj, and what 0 for replace or 1 for append.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Gson gson = new Gson();
            modelList = new ArrayList<>();//重置modellist
            // A null obj, left by a failed request, parses to a null bean, and the checks below
            // then leave both adapters untouched.
            JsonRootBean bean = gson.fromJson(msg.obj == null ? null : msg.obj.toString(), JsonRootBean.class);

            if (bean != null
                    && bean.getTbk_dg_material_optional_response() != null
                    && bean.getTbk_dg_material_optional_response().getResult_list() != null
                    && bean.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null) {
                // Steps two items per pass, using the loop's i++ plus the one inside, so items i
                // and i+1 fill one model's a and b slots. With 5 items the models get 0/1, 2/3 and
                // 4 alone, leaving the last without a b.
                for (int i = 0; i < bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                    ClSearchResultModel clsResultModel = new ClSearchResultModel();
                    clsResultModel.setMap_data_a(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                    i++;
                    if (i < bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size()) {
                        clsResultModel.setMap_data_b(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                    }
                    modelList.add(clsResultModel);
                }
                switch (msg.what) {
                    case 0:
                        // On a replace, both adapters are cleared before refilling so that items
                        // from earlier pages do not remain.
                        adaCltbBaoyou.clear();
                        adaCltbBaoyou.AddAll(modelList);
                        adaCltbBaoyou.notifyDataSetChanged();
                        adaCltbGoodslayout2.clear();
                        adaCltbGoodslayout2.AddAll(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                        break;
                    case 1:
                        adaCltbBaoyou.AddAll(modelList);
                        adaCltbBaoyou.notifyDataSetChanged();
                        adaCltbGoodslayout2.AddAll(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();

                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * This blocks on the network and must not run on the main thread. If an IOException occurs,
     * rent is null.
     */
    public void loaddata() {
        // Sets the fixed filters before each call. The page number is not set here; callers set it
        // before calling loaddata.
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setCat("30,50010788,1801,50012100,50006842,50008163,50008165,16,50011740,1625");
        taoSearchApi.setStart_tk_rate("1000");
        taoSearchApi.setHas_coupon(true);
        taoSearchApi.setNeed_free_shipment(true);
        try {
            // This is the blocking call. The returned string is the JSON that mHandler later
            // parses into JsonRootBean.
            rent = AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
        } catch (IOException e) {
            rent = null;
            e.printStackTrace();
        }
    }
    public void ApiV2MTaobaokeIndexConfig(Son son){
        // Only an error code of 0 is handled. Any other result leaves MRent as it was, so refresh
        // and load-more stay no-ops while it is null.
        if(son.getError()==0){
            MRent = (MTaobaokeRet) son.getBuild();
            if(MRent.type!=null){
                // Type 2 loads goods-list page m_no with MRent.key, and type 1 starts the search
                // on a thread with what 0. Any other type loads nothing here, although refresh and
                // load-more treat every non-2 type as search.
                if(MRent.type==2){
                    apiV2MTaobaoKeGoodsList.setHasPage(true);
                    apiV2MTaobaoKeGoodsList.load(getActivity(),this,"V2MTaobaoKeGoodsList",MRent.key,1.0,1.0).setPage(m_no).setPageSize(10L);
                }else if(MRent.type==1){
                    new Thread() {
                        @Override
                        public void run() {
                            loaddata();
                            Message message = new Message();
                            message.what = 0;
                            message.obj = rent;
                            mHandler.sendMessage(message);
                        }
                    }.start();
                }
            }
        }
    }
    /**
     * Converts each goods-list entry into a Map_data carrying the fields the adapters read. It
     * pairs the entries two per model as mHandler does, then uses m_no to choose between replacing
     * and appending.
     */
    public void V2MTaobaoKeGoodsList(Son son){
        if (son.getError() == 0) {
            MTbGoodsList goodsList= (MTbGoodsList) son.getBuild();
            modelList = new ArrayList<>();
            List<Map_data> lists  = new ArrayList<>();
            // As in mHandler, i advances by two per pass; the second entry, if present, is
            // converted by the same steps into map_data_b.
            for(int i=0;i<goodsList.list.size();i++){
                ClSearchResultModel clsResultModel = new ClSearchResultModel();
                Map_data map_data=new Map_data();
                map_data.setItem_id(Long.valueOf(goodsList.list.get(i).id));
                map_data.setTitle(goodsList.list.get(i).title);
                map_data.setCoupon_share_url(goodsList.list.get(i).couponurl);
                map_data.setShop_title(goodsList.list.get(i).storename);
                try {
                    // With 满, the amount is the text between the first 减 and the next 元: for
                    // 满10元减5元, 减 is at index 4 and the following 元 at 6, so substring(5, 6) gives
                    // 5. With 无, it is the text before the first 元; otherwise it is the whole
                    // string. A null couponinfo or a missing marker throws inside the try and
                    // leaves the amount unset.
                    if(goodsList.list.get(i).couponinfo.contains("满")){
                        map_data.setCoupon_amount(goodsList.list.get(i).couponinfo.substring(goodsList.list.get(i).couponinfo.indexOf("减")+1,goodsList.list.get(i).couponinfo.indexOf("元",goodsList.list.get(i).couponinfo.indexOf("减"))));
                    }else if(goodsList.list.get(i).couponinfo.contains("无")){
                        map_data.setCoupon_amount(goodsList.list.get(i).couponinfo.substring(0,goodsList.list.get(i).couponinfo.indexOf("元")));
                    }else{
                        map_data.setCoupon_amount(goodsList.list.get(i).couponinfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map_data.setCommission(goodsList.list.get(i).commission==null?"0":goodsList.list.get(i).commission);
                // The reserve price is the price text with a fixed suffix appended, while
                // zk_final_price below gets the bare price.
                map_data.setReserve_price(goodsList.list.get(i).price+"以上");
                map_data.setCoupon_end_time(goodsList.list.get(i).endtime);
                map_data.setCoupon_start_time(goodsList.list.get(i).begintime);
                map_data.setZk_final_price(goodsList.list.get(i).price);
                map_data.setPict_url(goodsList.list.get(i).imgurl);
                map_data.setVolume(Integer.valueOf(goodsList.list.get(i).sellcnt));
                map_data.setUrl(goodsList.list.get(i).detailurl);
                // User type is 1 when type equals the literal tested on the next line, 0 for any
                // other non-empty type, and -1 when type is null or empty.
                if(goodsList.list.get(i).type!=null&&!goodsList.list.get(i).type.equals("")){
                    if(goodsList.list.get(i).type.equals("天猫")){
                        map_data.setUser_type(1);
                    }else{
                        map_data.setUser_type(0);
                    }
                }else{
                    map_data.setUser_type(-1);
                }
                clsResultModel.setMap_data_a(map_data);
                lists.add(map_data);
                i++;
                if (i < goodsList.list.size()) {
                    Map_data map_data_b=new Map_data();
                    map_data_b.setItem_id(Long.valueOf(goodsList.list.get(i).id));
                    map_data_b.setTitle(goodsList.list.get(i).title);
                    map_data_b.setCoupon_share_url(goodsList.list.get(i).couponurl);
                    map_data_b.setShop_title(goodsList.list.get(i).storename);
                    try {
                        if(goodsList.list.get(i).couponinfo.contains("满")){
                            map_data_b.setCoupon_amount(goodsList.list.get(i).couponinfo.substring(goodsList.list.get(i).couponinfo.indexOf("减")+1,goodsList.list.get(i).couponinfo.indexOf("元",goodsList.list.get(i).couponinfo.indexOf("减"))));
                        }else if(goodsList.list.get(i).couponinfo.contains("无")){
                            map_data_b.setCoupon_amount(goodsList.list.get(i).couponinfo.substring(0,goodsList.list.get(i).couponinfo.indexOf("元")));
                        }else{
                            map_data_b.setCoupon_amount(goodsList.list.get(i).couponinfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map_data_b.setCommission(goodsList.list.get(i).commission==null?"0":goodsList.list.get(i).commission);
                    map_data_b.setReserve_price(goodsList.list.get(i).price+"以上");
                    map_data_b.setCoupon_end_time(goodsList.list.get(i).endtime);
                    map_data_b.setCoupon_start_time(goodsList.list.get(i).begintime);
                    map_data_b.setZk_final_price(goodsList.list.get(i).price);
                    map_data_b.setPict_url(goodsList.list.get(i).imgurl);
                    map_data_b.setVolume(Integer.valueOf(goodsList.list.get(i).sellcnt));
                    map_data_b.setUrl(goodsList.list.get(i).detailurl);
                    if(goodsList.list.get(i).type!=null&&!goodsList.list.get(i).type.equals("")){
                        if(goodsList.list.get(i).type.equals("天猫")){
                            map_data_b.setUser_type(1);
                        }else{
                            map_data_b.setUser_type(0);
                        }
                    }else{
                        map_data_b.setUser_type(-1);
                    }
                    clsResultModel.setMap_data_b(map_data_b);
                    lists.add(map_data_b);
                }

                modelList.add(clsResultModel);
            }

            // m_no was set before the request: 1 on first load and refresh, incremented on
            // load-more. So page 1 replaces both adapters' data and later pages append.
            if(m_no==1){
                adaCltbBaoyou.clear();
                adaCltbBaoyou.AddAll(modelList);
                adaCltbBaoyou.notifyDataSetChanged();
                adaCltbGoodslayout2.clear();
                adaCltbGoodslayout2.AddAll(lists);
                adaCltbGoodslayout2.notifyDataSetChanged();
            }else {

                adaCltbBaoyou.AddAll(modelList);
                adaCltbBaoyou.notifyDataSetChanged();
                adaCltbGoodslayout2.AddAll(lists);
                adaCltbGoodslayout2.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 1001 swaps adapters. The first visible position and its row's top offset are
        // saved first and restored after setAdapter, which would otherwise return to the top. An
        // empty list has no child, so the offset defaults to 0.
        if (what == 1001) {
            int position = cltb_rankinglist_mlistv.getFirstVisiblePosition();//获得当前显示的第一行
            int top = cltb_rankinglist_mlistv.getChildAt(0) == null ? 0 : cltb_rankinglist_mlistv.getChildAt(0).getTop();
            if (isLlayout) {
                cltb_rankinglist_mlistv.setAdapter(adaCltbBaoyou);
            } else {
                cltb_rankinglist_mlistv.setAdapter(adaCltbGoodslayout2);
            }
            cltb_rankinglist_mlistv.setSelectionFromTop(position, top);
            // Flipped after the swap, so the next 1001 switches back to the other adapter.
            isLlayout = !isLlayout;
        }
    }
}
