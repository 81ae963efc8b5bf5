/*
 * Shows a pull-to-refresh list of items from the taobao.tbk.ju.tqg.get call, 40 per page, for one
 * start/end time window held in taoqGouApi. create wires the views, picks the window from the
 * clock via opTime and calls loaddata. The refresh and load-more listeners fetch pages on
 * background threads and post the JSON string to mHandler, which parses it with Gson and replaces
 * (what 0) or appends to (what 1) the adapter's list. disposeMsg lets callers switch the window
 * with codes 1001–1005 and open an item link with 1006. p_no and taoqGouApi are shared by the
 * worker threads, the handler and disposeMsg.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaTaoqgou;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoqGouApi;
import com.app.taoxin.tbkmodel.Response;
import com.app.taoxin.tbkmodel.Results;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FrgCltbRanklistSon extends BaseFrg {
    public AdaTaoqgou adaTaoqgou;
    public SmartRefreshLayout refreshLayout;
    public ListView id_stickynavlayout_innerscrollview;
    /**
     * Current page, starting at 1; load-more advances it before its request and rolls it back when
     * that page fails.
     */
    public int p_no = 1;
    TaoqGouApi taoqGouApi = new TaoqGouApi();
    /**
     * dff gives the date only, so appending a fixed " HH:mm:ss" part yields a string in df's
     * pattern and both arguments of each comparison share one format.
     */
    DateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built once in findVMethod and reused for every link opened through code 1006.
     */
    Map<String, String> exParams;
    AlibcShowParams alibcShowParams;


    @Override
    protected void create(Bundle b) {

        setContentView(R.layout.frg_cltb_ranklist_son);
        initView();


        taoqGouApi.setAdzone_id(F.ADZONE_ID);
        // Comma-separated result fields sent with every request, together with the page size of 40
        // set below.
        taoqGouApi.setFields("click_url,pic_url,reserve_price,zk_final_price,total_amount,sold_num,title,category_name,start_time,end_time");
        taoqGouApi.setPage_no(p_no);
        taoqGouApi.setPage_size(40);

        // opTime runs before loaddata so the first request already carries a time window; if none
        // of its checks passes, no start or end time is set.
        opTime();
        loaddata();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            p_no = 1;
                            taoqGouApi.setPage_no(p_no);
                            String result = AlidayuMessageCL.getApiInfo("taobao.tbk.ju.tqg.get", taoqGouApi.getParams());
                            Message msg = new Message();
                            // What 0 replaces the list with page one; p_no is reset above.
                            msg.what = 0;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // The header closes after 2000 ms whether or not the worker thread has finished;
                // the list changes only when the handler receives the message.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            // The page number advances before the request, so the request asks for
                            // the next page.
                            p_no++;
                            taoqGouApi.setPage_no(p_no);
                            String result = AlidayuMessageCL.getApiInfo("taobao.tbk.ju.tqg.get", taoqGouApi.getParams());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        } catch (IOException e) {
                            // Rolling back on a network failure makes the next load-more ask for
                            // the same page again.
                            p_no--;
                            taoqGouApi.setPage_no(p_no);
                            e.printStackTrace();
                        }
                    }
                }.start();
                refreshlayout.finishLoadMore(2000);
            }
        });

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        id_stickynavlayout_innerscrollview = (ListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        // The adapter starts empty; mHandler fills it once the first response arrives.
        ArrayList<Results> data = new ArrayList<Results>();
        adaTaoqgou = new AdaTaoqgou(getActivity(), data);
        id_stickynavlayout_innerscrollview.setAdapter(adaTaoqgou);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        exParams = new HashMap<String, String>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
        // Display settings passed to AlibcTrade.show each time an item link is opened.
        alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        alibcShowParams.setClientType("taobao_scheme");
    }

    public void loaddata() {
        // The page resets on the calling thread before the worker starts, so a window change from
        // disposeMsg always restarts at page one.
        p_no = 1;
        taoqGouApi.setPage_no(p_no);
        new Thread() {

            @Override
            public void run() {
                try {
                    String result = AlidayuMessageCL.getApiInfo("taobao.tbk.ju.tqg.get", taoqGouApi.getParams());
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    // what 0 replaces the list, what 1 appends the next page
    private Handler mHandler = new Handler() {
        // A no-argument Handler is bound to the Looper of the thread that built the fragment, so
        // the adapter changes here run on that thread, not on the worker threads.
        public void handleMessage(android.os.Message msg) {
            Gson gson = new Gson();
            switch (msg.what) {
                case 0:
                    try {
                        // Parsing happens before clear, so a string Gson rejects leaves the
                        // current list in place; a throw from the getter chain comes after clear
                        // and leaves the list empty.
                        Response response = gson.fromJson(msg.obj.toString(), Response.class);
                        adaTaoqgou.clear();
                        adaTaoqgou.AddAll(response.getTbk_ju_tqg_get_response().getResults().getResults());
                        adaTaoqgou.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    try {
                        Response response = gson.fromJson(msg.obj.toString(), Response.class);
                        adaTaoqgou.AddAll(response.getTbk_ju_tqg_get_response().getResults().getResults());
                        adaTaoqgou.notifyDataSetChanged();
                    } catch (Exception e) {
                        // A page that fails to parse is rolled back the same way as a network
                        // failure, so the next load-more fetches it again.
                        p_no--;
                        taoqGouApi.setPage_no(p_no);
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };


    public void opTime() {
        // Boundaries are tried from the latest to the earliest and the first check that passes
        // picks the window; the 15:00 window's end combines F.operDate with offset 1 and a
        // midnight time.
        if (F.isDateBefore(dff.format(new Date()) + " 15:00:00", df.format(new Date()))) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 15:00:00");
            taoqGouApi.setEnd_time(F.operDate(dff.format(new Date()), 1) + " 00:00:00");
        } else if (F.isDateBefore(dff.format(new Date()) + " 13:00:00", df.format(new Date()))) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 13:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 15:00:00");
        } else if (F.isDateBefore(dff.format(new Date()) + " 10:00:00", df.format(new Date()))) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 10:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 13:00:00");
        } else if (F.isDateBefore(dff.format(new Date()) + " 08:00:00", df.format(new Date()))) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 08:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 10:00:00");
        }
    }


    @Override
    public void disposeMsg(int msg, Object v) {
        // Codes 1001–1004 set the same four windows opTime can choose, and 1005 sets 00:00–08:00
        // with both ends built from F.operDate with offset 1; each code then reloads from page
        // one.
        if (msg == 1001) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 08:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 10:00:00");
            loaddata();
        } else if (msg == 1002) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 10:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 13:00:00");
            loaddata();
        } else if (msg == 1003) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 13:00:00");
            taoqGouApi.setEnd_time(dff.format(new Date()) + " 15:00:00");
            loaddata();
        } else if (msg == 1004) {
            taoqGouApi.setStart_time(dff.format(new Date()) + " 15:00:00");
            taoqGouApi.setEnd_time(F.operDate(dff.format(new Date()), 1) + " 00:00:00");
            loaddata();
        } else if (msg == 1005) {
            taoqGouApi.setStart_time(F.operDate(dff.format(new Date()), 1) + " 00:00:00");
            taoqGouApi.setEnd_time(F.operDate(dff.format(new Date()), 1) + " 08:00:00");
            loaddata();
        } else if (msg == 1006) {
            // A value without "http" gets an "http:" prefix, so a link beginning with "//" becomes
            // a full http URL.
            String url = null;
            if (v.toString().contains("http")) {
                url = v.toString();
            } else {
                url = "http:" + v.toString();
            }


            // The link is opened only when this check passes; there is no else branch, so
            // otherwise the 1006 request has no effect.
            if (F.checkApkExist(getActivity(), "com.taobao.taobao")) {
                if (F.mUser.specialId != null && !F.mUser.specialId.equals("")) {
                    // Both callback bodies are empty, so success and failure results are ignored.
                    AlibcTrade.show(getActivity(), new AlibcPage(url), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(TradeResult tradeResult) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
                } else {
                    // When specialId is null or empty, F.loadTbaok runs instead of opening the
                    // link.
                    F.loadTbaok(getActivity());
                }
            }


        }
    }

}
