/*
 * Shows a list of coupons for one category, searched by the category's title, and supports
 * pull-to-refresh and load-more. Each load runs loaddata on a new worker thread, which fills the
 * shared taoDaeQuanApi with page p_no and stores the raw JSON reply in res. The worker then posts
 * res through mHandler, which parses it with Gson and passes the coupons to the adapter. Message
 * code 0 (first load and refresh) replaces the list; code 1 (load more) appends to it. p_no, res
 * and taoDaeQuanApi are fields shared by the listeners, the worker threads and the handler.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCltbDaerquan;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoDaeQuanApi;
import com.app.taoxin.tbkmodel.TbaokeCouponResponse;
import com.app.taoxin.tbkmodel.Tbk_coupon;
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

/**
 * Suppressed because the fragment takes its category through a constructor; the constructor also
 * keeps it in the arguments, from which create reads it, so a fragment the system recreates through
 * the no-argument constructor searches the same category.
 */
@SuppressLint("ValidFragment")
public class FrgCltbDaerquanson extends BaseFrg {

    /**
     * Shows the coupons held by adaCltbDaerquan; it starts empty and only the handler fills it.
     */
    public ListView cltb_shouye_mlistv;
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page number that loaddata sends; refresh sets it back to 1 and load more raises it
     * first, so the first load more after a refresh asks for page 2.
     */
    public int p_no = 1;

    //优惠券列表适配器
    public AdaCltbDaerquan adaCltbDaerquan;

    /**
     * Raw JSON from the last loaddata call, or null after an IOException; each worker copies it
     * into its message right after loaddata returns.
     */
    private String res;

    @SuppressLint("ValidFragment")
    public FrgCltbDaerquanson(MCategory mTitle) {
        this.category = mTitle;
        // The key "category" must match the one create reads back with getSerializable.
        Bundle args = new Bundle();
        args.putSerializable("category", mTitle);
        setArguments(args);
    }

    /**
     * An instance built here must be given arguments holding "category" before create runs,
     * because create reads the category from getArguments().
     */
    public FrgCltbDaerquanson() {
    }

    /**
     * Its title becomes the search text q in loaddata.
     */
    private MCategory category;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cltb_daerquanson);
        // Replaces whatever the constructor set, so the fragment always uses the copy kept in the
        // arguments.
        category = (MCategory) getArguments().getSerializable("category");
        initView();
        // The request blocks, so it runs on a worker thread; code 0 makes the handler replace the
        // adapter's contents with the first page.
        new Thread() {
            @Override
            public void run() {
                loaddata();
                Message message = new Message();
                message.what = 0;
                message.obj = res;
                mHandler.sendMessage(message);
            }
        }.start();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cltb_shouye_mlistv = (ListView) findViewById(R.id.cltb_shouye_mlistv);
        ArrayList<Tbk_coupon> datas = new ArrayList<Tbk_coupon>();
        adaCltbDaerquan = new AdaCltbDaerquan(getActivity(), datas);
        cltb_shouye_mlistv.setAdapter(adaCltbDaerquan);

        // Header and footer give the pull-down and pull-up gestures that trigger the two listeners
        // below.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the page before the worker starts makes loaddata ask for page 1, which
                // pairs with code 0 clearing the old rows.
                p_no = 1;
                new Thread() {
                    @Override
                    public void run() {
                        loaddata();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = res;
                        mHandler.sendMessage(message);
                    }
                }.start();
                // Ends the refresh animation after a 2000 ms delay, whether or not the worker has
                // finished by then.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                new Thread() {
                    @Override
                    public void run() {
                        // The pre-increment is what moves to the next page; loaddata sets page_no
                        // from p_no again. For example, p_no 1 becomes 2, so page 2 of 40 items is
                        // requested.
                        taoDaeQuanApi.setPage_no(++p_no);
                        loaddata();
                        Message message = new Message();
                        // Code 1 makes the handler append the new page after the rows already
                        // shown.
                        message.what = 1;
                        message.obj = res;
                        mHandler.sendMessage(message);
                    }
                }.start();
                // Closes the load-more footer after 2000 ms, independent of the request.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    //获取淘宝客优惠券
    TaoDaeQuanApi taoDaeQuanApi = new TaoDaeQuanApi();

    /**
     * Builds the coupon query for page p_no, 40 items per page; on IOException res is set to
     * null.
     */
    public void loaddata() {
        // Method name that getApiInfo sends along with the parameters built below.
        String method = "taobao.tbk.dg.item.coupon.get";//淘宝客
        taoDaeQuanApi.setAdzone_id(F.ADZONE_ID);
        taoDaeQuanApi.setPage_no(p_no);
        taoDaeQuanApi.setPage_size(40);
        // The category title is the keyword the coupon search uses.
        taoDaeQuanApi.setQ(category.title);

        try {
            // Blocking network call; it only runs on the worker threads started in create and in
            // the two listeners.
            res = AlidayuMessageCL.getApiInfo(method, taoDaeQuanApi.getParams());
        } catch (IOException e) {
            res = null;
            e.printStackTrace();
        }
    }

    //使用handler及时更新界面
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Handles results on the Looper of the thread that built the fragment; msg.obj holds
            // the JSON text of the coupon response, or null when the request failed.
            if (msg.obj == null) {
                return;
            }
            Gson gson = new Gson();
            // Gson maps the JSON text onto TbaokeCouponResponse.
            TbaokeCouponResponse tbaokeCouponResponse = gson.fromJson(msg.obj.toString(), TbaokeCouponResponse.class);
            // A reply missing any of the nested objects leaves the list as it is.
            if (tbaokeCouponResponse == null || tbaokeCouponResponse.getTbk_dg_item_coupon_get_response() == null
                    || tbaokeCouponResponse.getTbk_dg_item_coupon_get_response().getResults() == null) {
                return;
            }
            // Any other message code is ignored.
            switch (msg.what) {
                case 0:
                    // Clearing first makes a refresh replace the rows instead of adding to them.
                    adaCltbDaerquan.clear();
                    adaCltbDaerquan.AddAll(tbaokeCouponResponse.getTbk_dg_item_coupon_get_response().getResults().getTbk_coupon());
                    adaCltbDaerquan.notifyDataSetChanged();
                    break;
                case 1:
                    adaCltbDaerquan.AddAll(tbaokeCouponResponse.getTbk_dg_item_coupon_get_response().getResults().getTbk_coupon());
                    adaCltbDaerquan.notifyDataSetChanged();
                    break;
            }
        }
    };


}
