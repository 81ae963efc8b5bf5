/*
 * Shows the goods of one category in one of two modes chosen by key.type. For types other than 1
 * and 3, the paged list cltbact_mlstv loads its own pages from the goods-list API, using the web
 * type and coupon flag kept in int_webtype and int_Hscoupon. For types 1 and 3, a refresh layout
 * wraps a plain ListView, and worker threads call loadInfo, store the raw reply in rent and post
 * it to mHandler. mHandler then parses the JSON and replaces the rows (what 0) or appends to them
 * (what 1) in two adapters. disposeMsg reacts to numbered messages by changing the sort or filter
 * and reloading, or by swapping between the two row layouts.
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
import com.app.taoxin.ada.AdaCltbAct;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.dataformat.DfCltbAct;
import com.app.taoxin.dataformat.DfCltbGoodslayout2;
import com.app.taoxin.item.CltbActHead;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.google.gson.Gson;
import com.mdx.framework.widget.MPageListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaokeCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression is needed because the fragment takes its category, title and code through
 * constructor arguments. The constructor also keeps them in the arguments, from which create reads
 * them, so a fragment the system recreates through the no-argument constructor shows the same page.
 */
@SuppressLint("ValidFragment")
public class FrgCltbActA extends BaseFrg {
    /**
     * Raw reply text from the last loadInfo call. A worker thread writes it and then hands it to
     * mHandler as the message object.
     */
    private String rent;

    public SmartRefreshLayout refreshLayout;
    public MPageListView cltbact_mlstv;
    public MTaobaokeCategory key;
    public String strFtitle;
    private String code;

    /**
     * The web type and coupon flag last passed to loadTxin or loadTxinH, starting at 1 and -1.
     * Most messages in disposeMsg change only one of the two and reuse the other, so a choice made
     * earlier carries into later reloads.
     */
    private double int_webtype = 1;
    private double int_Hscoupon = -1;
    /**
     * isLlayout names the layout that the next 1004 toggle switches to, where true means loadTxin
     * or adaCltbAct. isUslayout copies isLlayout just before the flip, so it is true when the
     * loadTxin layout is on screen and the reloads in disposeMsg pick that method.
     */
    public boolean isLlayout = true;
    public boolean isUslayout = false;
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    public ListView cltbact_a_mlistv;
    /**
     * Search page number. Refresh and every filter message reset it to 1, and each load-more
     * increments it before the request.
     */
    public int p_no = 1;

    /**
     * The fields set here are read again from the same bundle in create, so both construction
     * paths end with identical values.
     */
    public FrgCltbActA(MTaobaokeCategory type, String strFtitle, String code) {
        super();
        this.key = type;
        this.strFtitle = strFtitle;
        this.code = code;
        Bundle args = new Bundle();
        args.putSerializable("key", type);
        args.putString("strFtitle", strFtitle);
        args.putString("code", code);
        setArguments(args);
    }

    public FrgCltbActA() {
    }

    /**
     * The arguments must hold key, strFtitle and code before initView runs, because findVMethod
     * passes key and code into the list header.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_act_a);
        key = (MTaobaokeCategory) getArguments().getSerializable("key");
        strFtitle = getArguments().getString("strFtitle");
        code = getArguments().getString("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    AdaCltbAct adaCltbAct;

    /**
     * Both lists are looked up, but loaddata shows only one of them. The paged list gets its
     * header here; the plain ListView gets its header in loaddata, since it is used only for types
     * 1 and 3.
     */
    private void findVMethod() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cltbact_a_mlistv=(ListView)findViewById(R.id.cltbact_a_mlistv);
        cltbact_mlstv = (MPageListView) findViewById(R.id.cltbact_mlstv);
        cltbact_mlstv.addHeaderView(CltbActHead.getView(getActivity(), null, key, code));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /**
     * Does nothing when key is null. Types other than 1 and 3 start the paged list in the
     * DfCltbGoodslayout2 layout with the stored values (1 and -1 at first). Types 1 and 3 set up
     * adapters, pull-to-refresh and load-more, and then start the first search.
     */
    public void loaddata() {

        if (null != key) {
            if ((key.type != 1) && (key.type != 3)) {
                refreshLayout.setVisibility(View.GONE);
                cltbact_mlstv.setVisibility(View.VISIBLE);
                loadTxinH(int_webtype, int_Hscoupon);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                cltbact_mlstv.setVisibility(View.GONE);
                taoSearchApi.setPage_no(p_no);
                // Both adapters start empty. adaCltbGoodslayout2 is shown first, and adaCltbAct is
                // kept for the 1004 toggle. mHandler fills both on every reply, so a toggle needs
                // no new request.
                modelList = new ArrayList<>();
                adaCltbAct = new AdaCltbAct(getActivity(), modelList);
                List<Map_data> lstAd = new ArrayList<Map_data>();
                adaCltbGoodslayout2=new AdaCltbGoodslayout2(getActivity(),lstAd,0);

                // The header is added before setAdapter, which older Android versions require for
                // ListView headers.
                cltbact_a_mlistv.addHeaderView(CltbActHead.getView(getActivity(), null, key, code));
                cltbact_a_mlistv.setAdapter(adaCltbGoodslayout2);

                // Refresh resets to page 1 and posts what 0, so the rows are replaced.
                // finishRefresh(2000) closes the indicator after a fixed delay rather than when
                // the thread finishes.
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(final RefreshLayout refreshlayout) {
                        new Thread() {
                            @Override
                            public void run() {
                                p_no = 1;
                                taoSearchApi.setPage_no(p_no);
                                loadInfo();
                                Message message = new Message();
                                message.what = 0;
                                message.obj = rent;
                                mHandler.sendMessage(message);
                            }
                        }.start();
                        refreshlayout.finishRefresh(2000);

                    }
                });

                // The page is incremented before the request and what 1 is posted, so rows are
                // appended. For example, after the first load at page 1, the first load-more asks
                // for page 2.
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(final RefreshLayout refreshlayout) {
                        new Thread() {
                            @Override
                            public void run() {
                                taoSearchApi.setPage_no(++p_no);
                                loadInfo();
                                Message message = new Message();
                                message.what = 1;
                                message.obj = rent;
                                mHandler.sendMessage(message);
                            }
                        }.start();
                        refreshlayout.finishLoadMore(2000);
                    }
                });
                // First search on a worker thread, because loadInfo blocks on the network. The
                // search object already got page 1 above, so only the field is reset here.
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();

            }
        }
    }

    /**
     * 网格加载
     */
    public void loadTxin(double double1, double double3) {
        // Records both values so later messages can change one and keep the other. It then gives
        // the paged list the DfCltbAct row format and a goods-list request for key.id, and reloads
        // it.
        int_webtype = double1;
        int_Hscoupon = double3;
        cltbact_mlstv.setDataFormat(new DfCltbAct());
        cltbact_mlstv.setApiUpdate(ApisFactory.getApiV2MTaobaoKeGoodsList().set(key.id, double1, double3));
        cltbact_mlstv.reload();
    }


    /**
     * Same as loadTxin except for the row format, DfCltbGoodslayout2. The toggle in disposeMsg
     * switches between the two.
     */
    public void loadTxinH(double double1, double double3) {
        int_webtype = double1;
        int_Hscoupon = double3;
        cltbact_mlstv.setDataFormat(new DfCltbGoodslayout2());
        cltbact_mlstv.setApiUpdate(ApisFactory.getApiV2MTaobaoKeGoodsList().set(key.id, double1, double3));
        cltbact_mlstv.reload();
    }

    /**
     * Runs on worker threads and blocks until the reply arrives. The query joins strFtitle and
     * key.title with a comma, so "A" and "B" give "A,B". A material id is set only for type 3, and
     * free shipping and coupons are always required. Sort and page are left as callers set them on
     * the shared search object, so a sort chosen once stays until another message changes it.
     */
    public void loadInfo() {
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setQ(strFtitle + "," + key.title);
        if (key.type == 3) {
            taoSearchApi.setMaterial_id(key.fid);
        }
        taoSearchApi.setNeed_free_shipment(true);
        taoSearchApi.setHas_coupon(true);
        // On IOException, rent is null, so the posted message carries no response.
        try {
            rent=AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
        } catch (IOException e) {
            rent = null;
            e.printStackTrace();
        }

    }

    /**
     * A Handler made with no arguments is bound to the looper of the thread that builds the
     * fragment, so handleMessage runs there and may update the adapters that the worker threads
     * cannot touch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            Gson gson = new Gson();
            // modelList is rebuilt for each message. Gson returns null for the empty string used
            // when obj is null, so a failed request skips parsing and leaves modelList empty.
            modelList = new ArrayList<>();
            JsonRootBean jsonRootBean = gson.fromJson(msg.obj == null ? "" : msg.obj.toString(), JsonRootBean.class);
            if (null != jsonRootBean) {
                // A reply without the expected response object throws here. The catch then leaves
                // modelList with whatever rows were built, possibly none.
                try {
                    if (null != jsonRootBean.getTbk_dg_material_optional_response().getResult_list()
                            && null != jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data()) {
                        // each row model holds two consecutive items
                        for (int i = 0; i < jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                            ClSearchResultModel clSearchResultModel = new ClSearchResultModel();
                            clSearchResultModel.setMap_data_a(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                            // i advances twice per pass. With 5 items the rows are (0,1), (2,3)
                            // and (4), and the last row has no second item.
                            i=i+1;
                            if(i<jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size())
                            {
                                clSearchResultModel.setMap_data_b(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                            }
                            modelList.add(clSearchResultModel);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // what 0 replaces the rows and what 1 appends. On a reply that cannot be parsed, case
            // 0 still clears both adapters: the second clear runs before the call that throws on a
            // null jsonRootBean, and the exception is caught.
            switch (msg.what) {
                case 0:
                    adaCltbAct.clear();
                    adaCltbAct.AddAll(modelList);
                    adaCltbAct.notifyDataSetChanged();

                    try {
                        adaCltbGoodslayout2.clear();
                        adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Appends the new rows and items after the current ones. If the second append
                // throws, the first adapter has already received modelList, which may be empty.
                case 1:
                    adaCltbAct.AddAll(modelList);
                    adaCltbAct.notifyDataSetChanged();
                    try {
                        adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    private List<ClSearchResultModel> modelList;
    AdaCltbGoodslayout2 adaCltbGoodslayout2;


    /**
     * Types other than 1 and 3 reload the paged list in the layout isUslayout names. 1001, 1002,
     * 1005 and 1006 set the web type to 2, 5, 3 and 4 and keep the coupon flag. 1003 and 1008 set
     * the coupon flag to 1 and keep the web type. 1007 and 1009 set both, to (6, 1) and (7, 1).
     * Types 1 and 3 instead set page 1 and a sort key on the search object, then post what 0 so
     * the rows are replaced. 1004 toggles the layout.
     */
    @Override
    public void disposeMsg(int what, final Object object) {
        if (what == 1001) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(2, int_Hscoupon);
                } else {
                    loadTxinH(2, int_Hscoupon);
                }
            } else {
                // The sort key set here stays on the shared search object, so later refreshes and
                // load-mores use the same order.
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setSort("total_sales_des");
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();

            }

        } else if (what == 1002) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(5, int_Hscoupon);
                } else {
                    loadTxinH(5, int_Hscoupon);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setSort("price_des");
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }

        } else if (what == 1003) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(int_webtype, 1);
                } else {
                    loadTxinH(int_webtype, 1);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        // The empty sort key clears any order that an earlier message set.
                        taoSearchApi.setSort("");
                        taoSearchApi.setHas_coupon(true);
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }

        } else if (what == 1005) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(3, int_Hscoupon);
                } else {
                    loadTxinH(3, int_Hscoupon);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setSort("total_sales_asc");
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }

        } else if (what == 1006) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(4, int_Hscoupon);
                } else {
                    loadTxinH(4, int_Hscoupon);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setSort("price_asc");
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }

        } else if (what == 1007) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(6, 1);
                } else {
                    loadTxinH(6, 1);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setSort("");
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setHas_coupon(true);
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }


        } else if (what == 1004) {
            // Keeps the first visible position and the pixel offset of the top child so the new
            // layout opens at the same place. For example, position 12 with top -40 restores row
            // 12 with 40 pixels above the top edge. With no children, top stays 0.
            isUslayout = isLlayout;
            int position = 0;
            int top = 0;
            if ((key.type != 1) && (key.type != 3)) {
                position = cltbact_mlstv.getFirstVisiblePosition();
                if(cltbact_mlstv.getChildAt(0)!=null)
                {
                    top = cltbact_mlstv.getChildAt(0).getTop();
                }
                if (isLlayout) {
                    loadTxin(int_webtype, int_Hscoupon);
                } else {
                    loadTxinH(int_webtype, int_Hscoupon);
                }
                // The flag flips only after the reload, so the branch above used the value from
                // before this toggle.
                isLlayout = !isLlayout;
                cltbact_mlstv.setSelectionFromTop(position, top);
            } else {
                position = cltbact_a_mlistv.getFirstVisiblePosition();
                if(cltbact_a_mlistv.getChildAt(0)!=null)
                {
                    top = cltbact_a_mlistv.getChildAt(0).getTop();
                }

                // The plain ListView swaps adapters instead of reloading, because mHandler keeps
                // both adapters filled with the same reply.
                if (isLlayout) {
                    cltbact_a_mlistv.setAdapter(adaCltbAct);
                } else {
                    cltbact_a_mlistv.setAdapter(adaCltbGoodslayout2);
                }
                isLlayout = !isLlayout;
                cltbact_a_mlistv.setSelectionFromTop(position, top);
            }

        } else if (what == 1008) {
            // Same values as 1003 for the paged list. In search mode this resets the sort and page
            // but does not set the coupon flag here, and loadInfo sets it anyway.
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(int_webtype, 1);
                } else {
                    loadTxinH(int_webtype, 1);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setSort("");
                        taoSearchApi.setPage_no(p_no);
                        loadInfo();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }.start();
            }

        } else if (what == 1009) {
            if ((key.type != 1) && (key.type != 3)) {
                if (isUslayout) {
                    loadTxin(7, 1);
                } else {
                    loadTxinH(7, 1);
                }
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        p_no = 1;
                        taoSearchApi.setSort("");
                        taoSearchApi.setPage_no(p_no);
                        taoSearchApi.setHas_coupon(true);
                        loadInfo();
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
