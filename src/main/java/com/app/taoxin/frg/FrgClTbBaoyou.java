/*
 * Shows a pageable list of search results for one category, limited to free-shipping items priced
 * 0 to 10, with pull-to-refresh, load-more, sort and coupon switches and a toggle between two list
 * layouts. Each request runs on a new worker thread, which sets the page on the shared
 * taoSearchApi and calls loaddata to fill rent with the raw JSON response. The thread then posts
 * rent to mHandler, with what 0 to replace the rows or 1 to append them. mHandler parses the JSON
 * with Gson and feeds both adapters: adaCltbBaoyou gets items paired two per row, and
 * adaCltbGoodslayout2 gets the flat item list. Only one adapter is attached to the ListView at a
 * time, and disposeMsg code 1004 swaps them.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbBaoyou;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.item.CltbBaoyouHead;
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
public class FrgClTbBaoyou extends BaseFrg {


    /**
     * Receives ClSearchResultModel rows, each holding up to two items; it is attached only when
     * the layout toggle switches away from the flat list.
     */
    AdaCltbBaoyou adaCltbBaoyou;
    AdaCltbGoodslayout2 adaCltbGoodslayout2;
    /**
     * True while adaCltbGoodslayout2 is the attached adapter, which it is at start; disposeMsg
     * code 1004 reads it to pick the other adapter and then flips it.
     */
    public boolean isLlayout = true;
    public SmartRefreshLayout refreshLayout;
    public ListView cltb_chayhui_mlistv;
    private List<ClSearchResultModel> modelList;
    private int xliang = 0;
    private int jge = 0;
    private int quan = 0;
    /**
     * Current page number, shared by the worker threads: reset to 1 by refresh, sort and coupon
     * changes, and pre-incremented by load-more so the first load-more asks for page 2.
     */
    public int p_no = 1;
    /**
     * Keeps query parameters between requests; sort and coupon settings made in disposeMsg stay
     * here, so later refreshes and load-more pages keep them because loaddata never resets them.
     */
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    private MCategory key;

    /**
     * The constructor takes the category directly and also keeps it in the arguments, from which
     * create reads it, so a fragment the system rebuilds through the no-argument constructor
     * searches the same category; key must be non-null before loaddata reads key.title.
     */
    @SuppressLint("ValidFragment")
    public FrgClTbBaoyou(MCategory key) {
        this.key = key;
        Bundle args = new Bundle();
        args.putSerializable("key", key);
        setArguments(args);
    }

    public FrgClTbBaoyou() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_baoyou);
        // Reads the category back from the arguments, which also covers an instance built through
        // the no-argument constructor.
        key = (MCategory) getArguments().getSerializable("key");
        initView();
        // The network call runs off the main thread; its result reaches the views only through
        // mHandler.
        new Thread() {
            @Override
            public void run() {

                // Page 1 was already pushed into taoSearchApi by findVMethod, which runs first
                // inside initView.
                p_no = 1;
                loaddata();
                Message message = new Message();
                message.what = 0;
                message.obj = rent;
                mHandler.sendMessage(message);
            }
        }.start();

    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cltb_chayhui_mlistv = (ListView) findViewById(R.id.cltb_chayhui_mlistv);
        taoSearchApi.setPage_no(p_no);
        modelList = new ArrayList<>();
        // Built here but not attached; the ListView starts with the flat adaCltbGoodslayout2.
        adaCltbBaoyou = new AdaCltbBaoyou(getActivity(), modelList);

        List<Map_data> modelList2 = new ArrayList<>();
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), modelList2, 0);

        // The header is added once and stays when disposeMsg swaps adapters; ListView positions
        // count it as row 0.
        cltb_chayhui_mlistv.addHeaderView(CltbBaoyouHead.getView(getActivity(), null));
        cltb_chayhui_mlistv.setAdapter(adaCltbGoodslayout2);




        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Thread() {
                    @Override
                    public void run() {

                        // A refresh restarts from page 1, and its message uses what 0 so mHandler
                        // replaces the rows instead of appending.
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        loaddata();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();

                // Ends the header animation after 2000 ms whether or not the worker thread has
                // finished; the rows change later, when mHandler gets the message.
                refreshlayout.finishRefresh(2000);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                new Thread() {
                    @Override
                    public void run() {

                        // Pre-increment moves to the next page before the request, e.g. p_no 1
                        // becomes 2; what 1 then makes mHandler append.
                        taoSearchApi.setPage_no(++p_no);
                        loaddata();
                        Message message = new Message();
                        message.what = 1;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();

                refreshlayout.finishLoadMore(2000);
            }
        });

    }

    /**
     * Created with the no-argument constructor, so it runs messages on the looper of the thread
     * that builds the fragment, which is where the adapters get updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            Gson gson = new Gson();

            // A fresh list per message, so the pairs added below hold only this response's items,
            // not those of earlier pages.
            modelList = new ArrayList<>();

            // A null obj, left when the request threw IOException, makes Gson return a null root,
            // and parsing is skipped.
            JsonRootBean root = gson.fromJson(msg.obj == null ? null : msg.obj.toString(), JsonRootBean.class);
            if (root != null) {

                try {
                    if (root.getTbk_dg_material_optional_response().getResult_list() != null)
                        if (root.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null) {
                            // two items per row
                            for (int i = 0; i < root.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                                ClSearchResultModel clSearchResultModel = new ClSearchResultModel();
                                clSearchResultModel.setMap_data_a(
                                        root.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i)
                                );
                                // The index advances twice per row: with 5 items, rows hold (0,1),
                                // (2,3) and (4) alone, giving 3 models, and the last one's b side
                                // stays unset.
                                i++;
                                if (i < root.getTbk_dg_material_optional_response().getResult_list().getMap_data().size())
                                    clSearchResultModel.setMap_data_b(
                                            root.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i)
                                    );

                                modelList.add(clSearchResultModel);
                            }
                        }
                } catch (Exception e) {
                    // A missing response level or any parse error is only logged; modelList keeps
                    // the rows built before it.
                    e.printStackTrace();
                }
            }


            switch (msg.what) {
                case 0:


                    // what 0 replaces the rows: both adapters are cleared before the new items go
                    // in.
                    adaCltbBaoyou.clear();
                    adaCltbBaoyou.AddAll(modelList);
                    adaCltbBaoyou.notifyDataSetChanged();
                    try {
                        // If root or any level of the response is null, the getter chain throws
                        // after clear, the exception is caught, and the flat list is left empty.
                        adaCltbGoodslayout2.clear();
                        adaCltbGoodslayout2.AddAll(root.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:

                    // what 1 appends without clearing, so each load-more page extends both lists.
                    adaCltbBaoyou.AddAll(modelList);
                    adaCltbBaoyou.notifyDataSetChanged();
                    try {
                        adaCltbGoodslayout2.AddAll(root.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Written on a worker thread by loaddata and read right after on that same thread to build the
     * message. When the request throws IOException, it is null.
     */
    private String rent;

    /**
     * Blocks the calling worker thread until the response returns. Price range, category list,
     * free-shipment flag and query word are set on every call, while page, sort and coupon keep
     * whatever the caller set before.
     */
    public void loaddata() {

        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setCat("30,50010788,1801,50012100,50006842,50008163,50008165,16,50011740,1625");
        taoSearchApi.setStart_price("0");
        taoSearchApi.setEnd_price("10");
        taoSearchApi.setQ(key.title);

        taoSearchApi.setNeed_free_shipment(true);

        try {
            // The method name selects the service and getParams supplies every setting made above;
            // the raw response string is kept for the caller to post.
            rent = AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
        } catch (IOException e) {
            rent = null;
            e.printStackTrace();
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Codes 1001, 1002, 1003, 1005, 1006 and 1007 each start a page-1 request with a new sort
        // or coupon setting and post what 0 to replace the rows; 1004 swaps layouts in place with
        // no request.
        if (what == 1001) {
            //销量

            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setPage_no(p_no);
                    taoSearchApi.setSort("total_sales_des");
                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();

        } else if (what == 1002) {
            //价格
            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setPage_no(p_no);
                    taoSearchApi.setSort("price_des");
                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();
        } else if (what == 1003) {
            //优惠券
            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setPage_no(p_no);
                    // Clears the sort so the coupon filter uses the default order; has_coupon
                    // stays true until code 1007 turns it off.
                    taoSearchApi.setSort("");
                    taoSearchApi.setHas_coupon(true);

                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();


        } else if (what == 1005) {
            //双销量

            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setPage_no(p_no);
                    taoSearchApi.setSort("total_sales_asc");
                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();

        } else if (what == 1006) {
            //双价格
            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setPage_no(p_no);
                    taoSearchApi.setSort("price_asc");

                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();
        } else if (what == 1007) {
            //取消优惠券
            new Thread() {
                @Override
                public void run() {

                    p_no = 1;
                    taoSearchApi.setSort("");
                    taoSearchApi.setPage_no(p_no);
                    taoSearchApi.setHas_coupon(false);
                    loaddata();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = rent;
                    mHandler.sendMessage(message);
                }
            }.start();
        } else if (what == 1004) {
            //大图小图
            int position = cltb_chayhui_mlistv.getFirstVisiblePosition(); // 第一个可见的位置
            // Pixel offset of the first child, or 0 when the list has no children yet, kept so the
            // scroll can be restored after the adapter swap.
            int top = cltb_chayhui_mlistv.getChildAt(0) == null ? 0 : cltb_chayhui_mlistv.getChildAt(0).getTop(); // 第一个可见的位置的像素位置

            if (isLlayout)
                cltb_chayhui_mlistv.setAdapter(adaCltbBaoyou);
            else
                cltb_chayhui_mlistv.setAdapter(adaCltbGoodslayout2);

            isLlayout = !isLlayout;

            // Restores the saved first position and offset; setAdapter alone would leave the list
            // scrolled to the top.
            cltb_chayhui_mlistv.setSelectionFromTop(position, top);
        }
    }
}
