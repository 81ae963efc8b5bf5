/*
 * Shows search results for the keyword passed in the intent extra "key", fetched from the
 * taobao.tbk.dg.material.optional API. Each request runs on a new worker thread. That thread holds
 * the taoSearchApi lock while it sets the page, calls loaddata and posts the raw response string
 * to mHandler, where message 0 means a fresh first page and message 1 means a further page. The
 * handler parses the JSON and fills two adapters from the same result: one with one item per row
 * and one with items paired two per row. The image button swaps which adapter the list shows, and
 * four sort state fields pick the sort string and drive the label colours and arrows in
 * setBtnstate.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClSearcresult;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.google.gson.Gson;
import com.mdx.framework.widget.ActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝客搜索结果
 */

public class FrgClTbGoodssearch extends BaseFrg {
    public TextView cltb_searchresult_tv_zxin;//最新
    public TextView cltb_searchresult_tv_zkou;//佣金比例
    public TextView cltb_searchresult_tv_xliang;//销量
    public TextView cltb_searchresult_tv_jge;//价格
    public SmartRefreshLayout cltb_searchresult_refreshLayout;//刷新
    public ListView cltb_searchresult_mlistv;//listview 展示数据
    public ImageView cltb_imgv_llayout;
    /**
     * True while the list shows adaCltbGoodslayout2, the adapter set in findVMethod; the layout
     * button flips it after swapping adapters.
     */
    public boolean isLlayout = true;
    /**
     * Adapter fed with ClSearchResultModel entries that each hold up to two results, so it has
     * about half as many rows as adaCltbGoodslayout2 for the same data.
     */
    AdaClSearcresult adaClSearcresult;
    AdaCltbGoodslayout2 adaCltbGoodslayout2;

    /**
     * Raw response of the latest request, or null when it failed; loaddata writes it and the same
     * thread reads it under the taoSearchApi lock before posting it.
     */
    private String rent;
    /**
     * The handler reassigns this to a fresh list on every message, so after a response it holds
     * only the pairs built from that response.
     */
    private List<ClSearchResultModel> modelList;
    /**
     * After any click in onClick, at most one of mren, zkou, xliang and jge is non-zero, because
     * each branch that sets one to non-zero clears the other three; all four can be zero.
     */
    private int mren = 1;//1 最新 0 无状态
    private int zkou = 0;//1 选中  无状态 0
    private int xliang = 0;  //1  倒序  2正序  无状态 0
    private int jge = 0; //1  正序  2倒序  无状态 0
    private String key;
    /**
     * Number of the last page requested; it is written only under the taoSearchApi lock, in
     * loadFirstPage and in the load-more thread.
     */
    public int p_no = 1;
    /**
     * Sort string of the last loaddata call; refresh and load-more reuse it so they keep the
     * current order.
     */
    private String sortType = "";
    /**
     * Holds the request parameters and is also the lock object, so two requests never interleave
     * their parameter setup, network call and read of rent.
     */
    TaoSearchApi taoSearchApi = new TaoSearchApi();


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_goodssearch);
        // The keyword comes from the hosting activity's intent; with no key nothing loads at
        // start, and a later sort click sends a null query.
        key = getActivity().getIntent().getStringExtra("key");
        initView();
        if (key != null) {//如果key 不为空，加载到的第一个界面就执行搜索方法
            //默认执行查询最新
            new Thread() {
                @Override
                public void run() {
                    // Same lock-then-post sequence as loadFirstPage, written inline for the first
                    // load with the empty sort string.
                    synchronized (taoSearchApi) {
                        loaddata(key, "");
                        Message message = new Message();
                        message.what = 0;
                        // rent is read under the lock that loaddata ran under, so message.obj
                        // carries this request's response.
                        message.obj = rent;
                        mHandler.sendMessage(message);
                    }
                }
            }.start();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Without a keyword the title is left as super.setActionBar set it.
        if (key != null) {
            mHeadlayout.setTitle(key);
        }
    }

    private void initView() {
        findVMethod();
    }


    /**
     * 获取控件id
     */
    private void findVMethod() {
        cltb_searchresult_tv_zxin = (TextView) findViewById(R.id.cltb_searchresult_tv_zxin);
        cltb_searchresult_tv_zkou = (TextView) findViewById(R.id.cltb_searchresult_tv_zkou);
        cltb_searchresult_tv_xliang = (TextView) findViewById(R.id.cltb_searchresult_tv_xliang);
        cltb_searchresult_tv_jge = (TextView) findViewById(R.id.cltb_searchresult_tv_jge);
        cltb_searchresult_refreshLayout = (SmartRefreshLayout) findViewById(R.id.cltb_searchresult_refreshLayout);
        cltb_searchresult_mlistv = (ListView) findViewById(R.id.cltb_searchresult_mlistv);
        cltb_imgv_llayout = (ImageView) findViewById(R.id.cltb_imgv_llayout);

        //设置监听 listener
        cltb_searchresult_tv_zxin.setOnClickListener(this);
        cltb_searchresult_tv_zkou.setOnClickListener(this);
        cltb_searchresult_tv_xliang.setOnClickListener(this);
        cltb_searchresult_tv_jge.setOnClickListener(this);

        // With the starting field values only the newest label is red, which matches the empty
        // sort of the first load.
        setBtnstate();

        // Starts at page 1; load-more raises it and every new list sets it back to 1.
        taoSearchApi.setPage_no(p_no);
        // Both adapters start empty and are filled by the handler; the list starts on the
        // one-item-per-row adapter, which matches isLlayout being true.
        modelList = new ArrayList<>();
        adaClSearcresult = new AdaClSearcresult(getActivity(), modelList);
        ArrayList<Map_data> map_datas = new ArrayList<>();
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), map_datas, 0);
        cltb_searchresult_mlistv.setAdapter(adaCltbGoodslayout2);


        //加载更多
        cltb_searchresult_refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        cltb_searchresult_refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        cltb_searchresult_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //执行刷新
                new Thread() {
                    @Override
                    public void run() {
                        // sortType is read when the thread runs, so a refresh repeats the sort of
                        // the last request from page 1.
                        loadFirstPage(sortType);
                    }
                }.start();
                // Closes the header after 2000 ms whatever state the request is in; the list
                // changes later, when the handler gets message 0.
                refreshlayout.finishRefresh(2000);
            }
        });
        //加载
        cltb_searchresult_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //执行加载
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (taoSearchApi) {
                            // The page is raised inside the lock, so two quick load-more pulls ask
                            // for consecutive pages, for example page 2 and then page 3 after page
                            // 1.
                            int p = p_no + 1;
                            taoSearchApi.setPage_no(p);
                            p_no = p;
                            // Reuses the sort of the last request so the next page continues the
                            // same order.
                            loaddata(key, sortType);
                            Message message = new Message();
                            message.what = 1;
                            message.obj = rent;
                            mHandler.sendMessage(message);
                        }
                    }
                }.start();
                // Like the refresh header, the footer closes after 2000 ms regardless of when the
                // response arrives.
                refreshlayout.finishLoadMore(2000);
            }
        });

        cltb_imgv_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and pixel offset of the first visible row are taken before the
                // swap; when the list has no child views the offset falls back to 0.
                int index = cltb_searchresult_mlistv.getFirstVisiblePosition(); //切换布局后保持当前滚动位置
                View v = cltb_searchresult_mlistv.getChildAt(0);
                int top = (v == null) ? 0 : v.getTop();
                if (isLlayout) {
                    cltb_imgv_llayout.setImageResource(R.mipmap.ic_heng);

                    cltb_searchresult_mlistv.setAdapter(adaClSearcresult);

                } else {
                    cltb_imgv_llayout.setImageResource(R.mipmap.ic_shu);
                    cltb_searchresult_mlistv.setAdapter(adaCltbGoodslayout2);
                }
                // setAdapter puts the list back at the top, so the saved row index and offset are
                // applied again after the swap.
                cltb_searchresult_mlistv.setSelectionFromTop(index, top);

                isLlayout = !isLlayout;
            }
        });
    }

    /**
     * mhandler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Gson gson = new Gson();
            // A fresh list is made even when the message is then dropped for a null or incomplete
            // response.
            modelList = new ArrayList<>();
            // A null obj means the request threw IOException; the adapters keep what they already
            // showed.
            if (msg.obj == null) {
                return;
            }
            JsonRootBean jsonRootBean = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
            // A missing level anywhere in the parsed response ends handling here, so a reply
            // without result_list map_data changes nothing on screen.
            if (jsonRootBean == null || jsonRootBean.getTbk_dg_material_optional_response() == null ||
                    jsonRootBean.getTbk_dg_material_optional_response().getResult_list() == null ||
                    jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data() == null) {
                return;
            }
            // Pairs consecutive items into one row model. i moves by 2 per pass, once from the
            // loop step and once from the i++ below, so 5 items give 3 models, (0,1), (2,3) and
            // (4) with no b item.
            for (int i = 0; i < jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                ClSearchResultModel clSearchResultModel = new ClSearchResultModel();
                clSearchResultModel.setMap_data_a(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                i++;
                if (i < jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size()) {
                    clSearchResultModel.setMap_data_b(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                }
                modelList.add(clSearchResultModel);
            }


            // Both adapters get the same response, so switching layout shows the same results.
            switch (msg.what) {
                case 0:
                    //刷新
                    adaClSearcresult.clear();
                    adaClSearcresult.AddAll(modelList);
                    adaClSearcresult.notifyDataSetChanged();
                    adaCltbGoodslayout2.clear();
                    adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                    adaCltbGoodslayout2.notifyDataSetChanged();
                    break;
                case 1:
                    //加载
                    adaClSearcresult.AddAll(modelList);
                    adaClSearcresult.notifyDataSetChanged();
                    adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                    adaCltbGoodslayout2.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }


    };

    /**
     * 搜索加载数据
     *
     * @param key  搜索关键字
     * @param sort 排序的方法  如果是综合新品为””
     *             佣金比率降序：tk_rate_des
     *             价格升序：price_asc
     *             价格降序：price_des
     *             销量升序：total_sales_asc
     *             销量降序：total_sales_des
     */
    public void loaddata(String key, String sort) {
        F.closeSoftKey(getActivity());
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setQ(key);
        taoSearchApi.setSort(sort);
        // Stored before the network call, so sortType reflects the requested sort even when the
        // request fails.
        sortType = sort;

        try {
            // Blocking network call; loaddata is only called from worker threads here. On
            // IOException rent is null, and the handler leaves the list as it is.
            rent = AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());

        } catch (IOException e) {
            rent = null;
            e.printStackTrace();
        }
    }

    /**
     * Loads page 1 in the given order on the calling worker thread and hands it to the handler as
     * message 0. rent is read under the same lock right after loaddata returns, so it holds this
     * request's response, or null if this request failed.
     */
    private void loadFirstPage(String sort) {
        synchronized (taoSearchApi) {
            // Resetting to 1 here means a later load-more continues from page 2 in the new order.
            p_no = 1;
            taoSearchApi.setPage_no(p_no);
            loaddata(key, sort);
            Message message = new Message();
            message.what = 0;
            message.obj = rent;
            mHandler.sendMessage(message);
        }
    }


    /**
     * Colours each sort label red when its state field is non-zero and grey when it is zero. Price
     * and sales also get a right-hand arrow icon: one image for value 1, another for value 2 and a
     * neutral one for 0.
     */
    public void setBtnstate() {
        if (mren == 0) {
            cltb_searchresult_tv_zxin.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_searchresult_tv_zxin.setTextColor(Color.parseColor("#ff464e"));
        }
        if (zkou == 0) {
            cltb_searchresult_tv_zkou.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_searchresult_tv_zkou.setTextColor(Color.parseColor("#ff464e"));
        }
        if (xliang == 0) {
            cltb_searchresult_tv_xliang.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_searchresult_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
        }
        if (jge == 0) {
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#333333"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // setCompoundDrawablePadding takes pixels, so the gap between text and icon is 4 px on
            // every screen density.
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 1) {
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 2) {
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#ff464e"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        }
        // The sales colour set above is set again here, this time together with its icon.
        if (xliang == 0) {//无状态
            cltb_searchresult_tv_xliang.setTextColor(Color.parseColor("#333333"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_searchresult_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            cltb_searchresult_tv_xliang.setCompoundDrawablePadding(4);
        } else if (xliang == 1) {//降序
            cltb_searchresult_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_searchresult_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            cltb_searchresult_tv_xliang.setCompoundDrawablePadding(4);
        } else if (xliang == 2) {//升序
            cltb_searchresult_tv_xliang.setTextColor(Color.parseColor("#ff464e"));
            Drawable drawable = getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_searchresult_tv_xliang.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            cltb_searchresult_tv_xliang.setCompoundDrawablePadding(4);
        }
    }

    @Override
    public void onClick(View v) {
        // The search button reloads page 1 of the current key in the default order and leaves the
        // sort fields as they are.
        if (v.getId() == R.id.cltb_searchresult_tv_ssuo) {
            new Thread() {
                @Override
                public void run() {
                    loadFirstPage("");
                }
            }.start();
        } else if (v.getId() == R.id.cltb_searchresult_tv_zxin) {

            // Clicking the active newest label turns it off without a new query, so the list keeps
            // its results and, since the others are already zero, no label is red.
            mren = (mren == 1 ? 0 : 1);
            if (mren == 1) {
                zkou = 0;
                xliang = 0;
                jge = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("");
                    }
                }.start();
            }

            setBtnstate();
        } else if (v.getId() == R.id.cltb_searchresult_tv_zkou) {
            // Same toggle as newest: turning commission off only recolours the labels, while
            // turning it on loads page 1 sorted by commission rate descending.
            zkou = (zkou == 1 ? 0 : 1);
            if (zkou == 1) {
                mren = 0;
                xliang = 0;
                jge = 0;

                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("tk_rate_des");
                    }
                }.start();

            }

            setBtnstate();
        } else if (v.getId() == R.id.cltb_searchresult_tv_xliang) {
            // Sales cycles from 0 to 1 (total_sales_des), then to 2 (total_sales_asc), then back
            // to 0 with the default order, and every step reloads page 1.
            if (xliang == 1) {
                xliang = 2;
                mren = 0;
                zkou = 0;
                jge = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("total_sales_asc");
                    }
                }.start();
            } else if (xliang == 2) {
                xliang = 0;
                mren = 0;
                zkou = 0;
                jge = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("");
                    }
                }.start();

            } else {
                xliang = 1;
                mren = 0;
                zkou = 0;
                jge = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("total_sales_des");
                    }
                }.start();
            }
            setBtnstate();
        } else if (v.getId() == R.id.cltb_searchresult_tv_jge) {
            // Price cycles from 0 to 1 (price_asc), then to 2 (price_des), then back to 0 with the
            // default order; unlike the two toggles above, every click reloads page 1.
            if (jge == 1) {
                jge = 2;
                mren = 0;
                zkou = 0;
                xliang = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("price_des");
                    }
                }.start();

            } else if (jge == 2) {
                jge = 0;
                mren = 0;
                zkou = 0;
                xliang = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("");
                    }
                }.start();

            } else {
                jge = 1;
                mren = 0;
                zkou = 0;
                xliang = 0;
                //执行查询
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("price_asc");
                    }
                }.start();
            }
            // Recolouring happens at once on the click thread, before the request started on the
            // new thread has returned.
            setBtnstate();
        }

    }
}
