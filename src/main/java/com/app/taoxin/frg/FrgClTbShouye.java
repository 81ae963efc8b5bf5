/*
 * Shows a paged, refreshable list of coupon-bearing products found by searching for a category's
 * title. Background threads call loaddata, which fills the shared taoSearchApi request and leaves
 * the raw JSON reply in rent. Each thread then posts rent to mHandler with what 0 to replace the
 * list or what 1 to append to it. The handler parses the reply on the main thread and feeds both
 * adapters: adaCltbShouye gets products in pairs, adaCltbGoodslayout2 gets them one by one.
 * disposeMsg handles sort codes 1001–1004, which reload from page one, and code 1005, which swaps
 * the list's adapter while keeping the scroll position.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.ada.AdaCltbShouye;
import com.app.taoxin.item.CltbShouyeHead;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daltetia.fx.proto.MCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FrgClTbShouye extends BaseFrg {
    public SmartRefreshLayout refreshLayout;
    public ListView cltb_shouye_mlistv;
    AdaCltbShouye adaCltbShouye;
    AdaCltbGoodslayout2 adaCltbGoodslayout2;

    /**
     * True while the list shows adaCltbGoodslayout2, as set in findVMethod; code 1005 switches to
     * adaCltbShouye when this is true and then flips it.
     */
    public boolean isLlayout = true;
    //排序
    private String sort = "";
    //分页
    public int p_no = 1;
    //分类
    private MCategory key;
    //请求实体
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    //响应数据
    private String rent;
    /**
     * Replaced by a new list on every reply mHandler handles, then handed to adaCltbShouye.
     */
    private List<ClSearchResultModel> modelList;
    @SuppressLint("ValidFragment")
    public FrgClTbShouye(MCategory key) {
        this.key = key;
        Bundle args = new Bundle();
        args.putSerializable("key", key);
        setArguments(args);
    }

    /**
     * Sets no arguments, so create can only run if the caller supplies a "key" argument some other
     * way.
     */
    public FrgClTbShouye() {
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_shouye);
        // Reading from the arguments lets a fragment recreated by the framework, which restores
        // arguments, get its category back.
        key = (MCategory) getArguments().getSerializable("key");
        initView();
        // The request blocks, so it runs off the main thread; the empty sort loads the default
        // order, and what 0 makes the handler replace the contents.
        new Thread() {
            @Override
            public void run() {
                loaddata("");
                Message msg = new Message();
                msg.what = 0;
                msg.obj = rent;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        refreshLayout = ((SmartRefreshLayout) findViewById(R.id.refreshLayout));
        cltb_shouye_mlistv = ((ListView) findViewById(R.id.cltb_shouye_mlistv));
        // Paging starts at page 1; later changes to p_no must be pushed to the request with
        // setPage_no.
        taoSearchApi.setPage_no(p_no);
        // 为listview 和 gv 适配model数据
        modelList=new ArrayList<ClSearchResultModel>();
        adaCltbShouye = new AdaCltbShouye(getActivity(), modelList);
        ArrayList<Map_data> list=new ArrayList<>();
        adaCltbGoodslayout2=new AdaCltbGoodslayout2(getActivity(),list,0);

        // The header is built from the category id and added before setAdapter, so it sits above
        // the list for both adapters.
        cltb_shouye_mlistv.addHeaderView(CltbShouyeHead.getView(getActivity(), null,key.id));
        // Starts in the single-item layout, matching isLlayout being true.
        cltb_shouye_mlistv.setAdapter(adaCltbGoodslayout2);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Resets to page one before reloading, and what 0 makes the handler clear the
                // adapters instead of appending.
                p_no = 1;
                taoSearchApi.setPage_no(p_no);
                new Thread() {
                    @Override
                    public void run() {
                        loaddata(sort);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = rent;
                        mHandler.sendMessage(msg);
                    }
                }.start();
                // Closes the refresh header after 2 seconds, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                new Thread() {
                    @Override
                    public void run() {
                        // The page advances inside the thread just before the request, e.g. from 1
                        // to 2 after the first page; what 1 makes the handler append.
                        taoSearchApi.setPage_no(++p_no);
                        loaddata(sort);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = rent;
                        mHandler.sendMessage(msg);
                    }
                }.start();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Fills every request field except the page number, which callers set beforehand: category
     * title as query, the given sort, 10 items per page, coupon items only. It blocks until the
     * reply arrives and leaves it in rent.
     */
    public void loaddata(String order) {
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        //搜索内容为分类名称
        taoSearchApi.setQ(key.title);
        //排序
        taoSearchApi.setSort(order);
        //每页条数
        taoSearchApi.setPage_size(10);
        //只查有券商品
        taoSearchApi.setHas_coupon(true);
        //请求
        try {
            rent= AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
        } catch (IOException e) {
            // A null reply makes the handler ignore this load.
            rent = null;
            e.printStackTrace();
        }
    }
    /**
     * Runs on the main thread, so adapter updates made from the background loads happen here.
     */
    private Handler mHandler=new Handler() {
        public void handleMessage(Message msg) {
            if (msg.obj == null)
                return;
            Gson gson = new Gson();
            modelList = new ArrayList<>();
            JsonRootBean rootBean = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
            // If any level of the response is missing, it returns without touching either adapter.
            if (rootBean == null||rootBean.getTbk_dg_material_optional_response()==null||
                    rootBean.getTbk_dg_material_optional_response().getResult_list()==null||
                    rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data()==null)
                return;
            // The loop index advances twice per pass to pack two products into each model, e.g. 5
            // items give models (0,1), (2,3) and (4) with map_data_b left unset on the last.
            for (int i = 0; i < rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                // 每个model放两条商品
                ClSearchResultModel clSearchResultModel = new ClSearchResultModel();
                clSearchResultModel.setMap_data_a(rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                i++;
                if (i<rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size())
                    clSearchResultModel.setMap_data_b(rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                modelList.add(clSearchResultModel);
            }
            // What 0 clears both adapters and fills them again, what 1 appends to them.
            switch (msg.what) {
                case 0:
                    // 绑定model数据集合
                    adaCltbShouye.clear();
                    adaCltbShouye.AddAll(modelList);
                    adaCltbShouye.notifyDataSetChanged();

                    adaCltbGoodslayout2.clear();
                    adaCltbGoodslayout2.AddAll(rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                    adaCltbGoodslayout2.notifyDataSetChanged();
                    break;
                case 1:
                    adaCltbShouye.AddAll(modelList);
                    adaCltbShouye.notifyDataSetChanged();

                    adaCltbGoodslayout2.AddAll(rootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                    adaCltbGoodslayout2.notifyDataSetChanged();
                    break;
            }
        }
    };
    @Override
    public void disposeMsg(int key_type, Object obj) {
        // Codes 1001–1004 change the sort, so paging restarts at page one; 1005 keeps the current
        // page.
        if (key_type >= 1001 && key_type <= 1004) {
            p_no = 1;
            taoSearchApi.setPage_no(p_no);
        }
        // 1001 uses the default order, 1002 sorts by "tk_rate_des", 1003 by "total_sales_des" and
        // 1004 by "price_des"; the chosen sort is kept in sort for later refreshes and page loads.
        if (key_type == 1001){
            sort="";
            new Thread() {
                @Override
                public void run() {
                    loaddata(sort);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = rent;
                    mHandler.sendMessage(msg);
                }
            }.start();
        }else if (key_type == 1002){
            sort="tk_rate_des";
            new Thread() {
                @Override
                public void run() {
                    loaddata(sort);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = rent;
                    mHandler.sendMessage(msg);
                }
            }.start();
        }else if (key_type == 1003){
            sort="total_sales_des";
            new Thread() {
                @Override
                public void run() {
                    loaddata(sort);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = rent;
                    mHandler.sendMessage(msg);
                }
            }.start();
        }else if (key_type == 1004){
            sort="price_des";
            new Thread() {
                @Override
                public void run() {
                    loaddata(sort);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = rent;
                    mHandler.sendMessage(msg);
                }
            }.start();
        } else if (key_type==1005){
            // Records the first visible row and its pixel offset before setAdapter resets the
            // scroll, so setSelectionFromTop can restore the same spot in the other layout.
            int top = cltb_shouye_mlistv.getFirstVisiblePosition();//第一个可见条目索引值
            View v = cltb_shouye_mlistv.getChildAt(0); //获取索引值位置view对象
            int offset = v == null ? 0 : v.getTop();//获取view的top 如果view为空 则top值为0
            if (isLlayout){
                cltb_shouye_mlistv.setAdapter(adaCltbShouye);
            }else{
                cltb_shouye_mlistv.setAdapter(adaCltbGoodslayout2);
            }
            isLlayout=!isLlayout;
            cltb_shouye_mlistv.setSelectionFromTop(top, offset);
        }
    }
}
