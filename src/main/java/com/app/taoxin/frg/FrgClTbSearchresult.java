/*
 * Shows product search results for a keyword passed in the launching intent, fetched page by page
 * from a remote material search API. Each request runs on its own worker thread while holding the
 * lock of the shared TaoSearchApi parameter object. The raw response string is posted to a
 * Handler, which parses it with Gson and either replaces the list adapter's items (message 0) or
 * appends to them (message 1). Sort buttons keep 0/1/2 flags that setBtnstate turns into colors
 * and icons. The filter panel writes platform and price limits into the shared parameters, and
 * every new list starts again at page 1.
 */
package com.app.taoxin.frg;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrgClTbSearchresult extends BaseFrg {


    /**
     * View fields are filled once by findVMethod during create, so they stay null until
     * setContentView has run.
     */
    public ListView cltb_searchresult_mlistv;
    public EditText cltb_searchresult_edt_info;
    public TextView cltb_searchresult_tv_ssuo;//搜索
    public TextView cltb_searchresult_tv_zxin;//默认
    public TextView cltb_searchresult_tv_zkou;//折扣
    public TextView cltb_searchresult_tv_xliang;//销量
    public TextView cltb_searchresult_tv_jge;//价格
    public TextView cltb_searchresult_tv_sxuan;//筛选
    public ImageView cltb_searchresult_imgv_back;//返回
    public LinearLayout cltb_searchresult_llayout_sxuan;//筛选布局
    public TextView cltb_searchresult_tv_sxuan_bg;
    public TextView cltb_searchresult_tv_sxuan_info;
    public RadioButton cltb_searchresult_tv_sxuan_qbu;
    public RadioButton cltb_searchresult_tv_sxuan_tmall;
    public RadioButton cltb_searchresult_tv_sxuan_tbao;
    public EditText cltb_searchresult_edt_sxuan_zdjia;
    public EditText cltb_searchresult_edt_sxuan_zgjia;
    public TextView cltb_searchresult_tv_sx0;//0-10
    public TextView cltb_searchresult_tv_sx1;//10-30
    public TextView cltb_searchresult_tv_sx2;//30-60
    public TextView cltb_searchresult_tv_sx3;//60以上
    public TextView cltb_searchresult_tv_czhi;
    public TextView cltb_searchresult_tv_qding;
    public RadioGroup cltb_searchresult_rgoup;//平台
    public SmartRefreshLayout cltb_searchresult_refreshLayout;
    private List<ClSearchResultModel> modelList;
    private boolean isShow = false;
    AdaClSearcresult adaClSearcresult;
    /**
     * Sort flags: 0 means off and nonzero means highlighted by setBtnstate. mren starts at 1, so
     * the default-order button is highlighted on first display. jge alone uses three values: 0, 1
     * for ascending price and 2 for descending price.
     */
    private int mren = 1;
    private int zkou = 0;
    private int xliang = 0;
    private int jge = 0;
    private int sxuan = 0;
    /**
     * Raw response text of the most recent request, written by loaddata and set to null when the
     * call throws IOException; readers take it under the taoSearchApi lock.
     */
    private String rent;
    /**
     * Keyword from the intent extra "key"; when absent the search box is left as laid out and the
     * first request uses whatever text it holds.
     */
    private String key;
    /**
     * Sort string last passed to loaddata, which refresh and load-more reuse so later pages keep
     * the order of the first one.
     */
    private String sortType = "";
    public int p_no = 1;//搜索页码
    /**
     * All requests share this object, so platform and price filters carry over from one
     * search to the next.
     */
    TaoSearchApi taoSearchApi = new TaoSearchApi();
    private AdaCltbGoodslayout2 adaCltbGoodslayout2;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_tb_searchresult);
        key = getActivity().getIntent().getStringExtra("key");
        initView();
        if (key != null) {
            cltb_searchresult_edt_info.setText(key);
        }
        //请求数据
        new Thread() {
            @Override
            public void run() {
                // The first request runs off the main thread because the network call blocks until
                // the response arrives; its result returns through mHandler.
                loadFirstPage("");
            }
        }.start();
    }

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that builds the fragment, where the adapter may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            Gson gson = new Gson();
            modelList = new ArrayList<>();
            // 请求失败时没有返回内容
            if (msg.obj == null) {
                // A failed request leaves the adapter unchanged; the already cleared modelList is
                // not read anywhere else in this class.
                return;
            }
            // The same parse serves both message kinds. The chain of null checks below lets a
            // reply without result_list or map_data, such as an error body, leave the list
            // untouched.
            JsonRootBean jsonRootBean = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
            switch (msg.what) {
                case 0:
                    if (jsonRootBean != null &&
                            jsonRootBean.getTbk_dg_material_optional_response() != null &&
                            jsonRootBean.getTbk_dg_material_optional_response().getResult_list() != null &&
                            jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null
                            ) {
                        // Message 0 is a fresh first page, so old items are cleared before the new
                        // ones are added; message 1 below keeps them and appends.
                        adaCltbGoodslayout2.clear();
                        adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                    }

                    break;
                case 1:
                    if (jsonRootBean != null &&
                            jsonRootBean.getTbk_dg_material_optional_response() != null &&
                            jsonRootBean.getTbk_dg_material_optional_response().getResult_list() != null &&
                            jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data() != null
                            ) {
                        adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();

                    }
                    break;
            }
        }
    };


    private void initView() {
        //控件加载
        findVMethod();
    }

    private void findVMethod() {
        cltb_searchresult_imgv_back = (ImageView) findViewById(R.id.cltb_searchresult_imgv_back);
        cltb_searchresult_edt_info = (EditText) findViewById(R.id.cltb_searchresult_edt_info);
        cltb_searchresult_tv_ssuo = (TextView) findViewById(R.id.cltb_searchresult_tv_ssuo);
        cltb_searchresult_tv_zxin = (TextView) findViewById(R.id.cltb_searchresult_tv_zxin);
        cltb_searchresult_tv_zkou = (TextView) findViewById(R.id.cltb_searchresult_tv_zkou);
        cltb_searchresult_tv_xliang = (TextView) findViewById(R.id.cltb_searchresult_tv_xliang);
        cltb_searchresult_tv_jge = (TextView) findViewById(R.id.cltb_searchresult_tv_jge);
        cltb_searchresult_tv_sxuan = (TextView) findViewById(R.id.cltb_searchresult_tv_sxuan);
        cltb_searchresult_refreshLayout = (SmartRefreshLayout) findViewById(R.id.cltb_searchresult_refreshLayout);
        cltb_searchresult_mlistv = (ListView) findViewById(R.id.cltb_searchresult_mlistv);

        cltb_searchresult_llayout_sxuan = (LinearLayout) findViewById(R.id.cltb_searchresult_llayout_sxuan);
        cltb_searchresult_tv_sxuan_bg = (TextView) findViewById(R.id.cltb_searchresult_tv_sxuan_bg);
        cltb_searchresult_tv_sxuan_info = (TextView) findViewById(R.id.cltb_searchresult_tv_sxuan_info);
        cltb_searchresult_tv_sxuan_qbu = (RadioButton) findViewById(R.id.cltb_searchresult_tv_sxuan_qbu);
        cltb_searchresult_tv_sxuan_tmall = (RadioButton) findViewById(R.id.cltb_searchresult_tv_sxuan_tmall);
        cltb_searchresult_tv_sxuan_tbao = (RadioButton) findViewById(R.id.cltb_searchresult_tv_sxuan_tbao);
        cltb_searchresult_edt_sxuan_zdjia = (EditText) findViewById(R.id.cltb_searchresult_edt_sxuan_zdjia);
        cltb_searchresult_edt_sxuan_zgjia = (EditText) findViewById(R.id.cltb_searchresult_edt_sxuan_zgjia);
        cltb_searchresult_tv_sx0 = (TextView) findViewById(R.id.cltb_searchresult_tv_sx0);
        cltb_searchresult_tv_sx1 = (TextView) findViewById(R.id.cltb_searchresult_tv_sx1);
        cltb_searchresult_tv_sx2 = (TextView) findViewById(R.id.cltb_searchresult_tv_sx2);
        cltb_searchresult_tv_sx3 = (TextView) findViewById(R.id.cltb_searchresult_tv_sx3);
        cltb_searchresult_tv_czhi = (TextView) findViewById(R.id.cltb_searchresult_tv_czhi);
        cltb_searchresult_tv_qding = (TextView) findViewById(R.id.cltb_searchresult_tv_qding);

        cltb_searchresult_rgoup = (RadioGroup) findViewById(R.id.cltb_searchresult_rgoup);
        // 监听事件
        cltb_searchresult_tv_ssuo.setOnClickListener(this);
        cltb_searchresult_tv_zxin.setOnClickListener(this);
        cltb_searchresult_tv_zkou.setOnClickListener(this);
        cltb_searchresult_tv_xliang.setOnClickListener(this);
        cltb_searchresult_tv_jge.setOnClickListener(this);
        cltb_searchresult_tv_sxuan.setOnClickListener(this);
        cltb_searchresult_tv_sx0.setOnClickListener(this);
        cltb_searchresult_tv_sx1.setOnClickListener(this);
        cltb_searchresult_tv_sx2.setOnClickListener(this);
        cltb_searchresult_tv_sx3.setOnClickListener(this);
        cltb_searchresult_tv_czhi.setOnClickListener(this);
        cltb_searchresult_tv_qding.setOnClickListener(this);
        cltb_searchresult_tv_sxuan_bg.setOnClickListener(this);
        //初始化赋值
        cltb_searchresult_tv_sxuan_bg.getBackground().setAlpha(150);
        setBtnstate();
        // The page number starts here. Load-more raises it and every new list sets it back to 1.
        taoSearchApi.setPage_no(p_no);
        modelList = new ArrayList<>();
        ArrayList<Map_data> model_dbs = new ArrayList<>();
        // The adapter starts with an empty list and is filled only through clear and AddAll in
        // mHandler.
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), model_dbs, 0);
        cltb_searchresult_mlistv.setAdapter(adaCltbGoodslayout2);
        cltb_searchresult_refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        cltb_searchresult_refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新事件
        cltb_searchresult_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                //请求数据
                new Thread() {
                    @Override
                    public void run() {
                        // Refresh keeps the current sortType rather than going back to default
                        // order.
                        loadFirstPage(sortType);
                    }
                }.start();
                // The header is hidden after a fixed 2000 ms whether or not the request has
                // finished; the list changes later, when the handler gets the reply.
                refreshlayout.finishRefresh(2000);
            }

        });
        //加载事件
        cltb_searchresult_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                new Thread() {
                    @Override
                    public void run() {
                        // The page number is raised before the request, so the first load-more
                        // fetches page 2. Refresh and other searches set it back to 1.
                        synchronized (taoSearchApi) {
                            taoSearchApi.setPage_no(++p_no);
                            // Load-more reuses the box's current text and sortType. If the text
                            // has changed since the last search, the next page belongs to the new
                            // keyword but is still appended to the old results.
                            loaddata(cltb_searchresult_edt_info.getText().toString(), sortType);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = rent;
                            mHandler.sendMessage(msg);//执行耗时的方法之后发送消给Handler
                        }
                    }
                }.start();

                // Like refresh, the footer closes on a timer, not when the page arrives.
                refreshlayout.finishLoadMore(2000);
            }
        });

        cltb_searchresult_imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });
    }

    /**
     * Fills keyword, sort and ad zone into the shared parameter object, records the sort in
     * sortType, and makes a blocking call for the "taobao.tbk.dg.material.optional" method with
     * taoSearchApi.getParams(). Platform, price and page fields are whatever earlier calls left
     * there. Only IOException is caught, and it turns into a null rent that mHandler ignores. Both
     * callers hold the taoSearchApi lock, so rent can't be overwritten between the call and the
     * read.
     */
    public void loaddata(String keyword, String sort) {
        // Hides the soft keyboard before the request.
        F.closeSoftKey(getActivity());
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setQ(keyword);//搜索关键词
        taoSearchApi.setSort(sort);//排序方式
        sortType = sort;
        //搜索
        try {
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
            p_no = 1;
            taoSearchApi.setPage_no(p_no);
            loaddata(cltb_searchresult_edt_info.getText().toString(), sort);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = rent;
            mHandler.sendMessage(msg);//执行耗时的方法之后发送消给Handler
        }
    }

    /**
     * Recolors every sort button from its flag: 0 gives gray #333333 and any other value gives red
     * #ff464e. The price button also swaps its right-hand icon: state 0 shows the neutral icon, 1
     * goes with the "price_asc" request and 2 with "price_des". Call it after any flag change,
     * since nothing redraws the buttons by itself.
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
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#333333"));//默认筛选
            Drawable nav = getResources().getDrawable(R.mipmap.bt_shangxiayu_n);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav, null);
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 1) {
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#ff464e"));//价格升序
            Drawable nav = getResources().getDrawable(R.mipmap.bt_shangshang_h);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav, null);
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        } else if (jge == 2) {
            cltb_searchresult_tv_jge.setTextColor(Color.parseColor("#ff464e"));//价格降序
            Drawable nav = getResources().getDrawable(R.mipmap.bt_shangxia_h);
            cltb_searchresult_tv_jge.setCompoundDrawablesWithIntrinsicBounds(null, null, nav, null);
            cltb_searchresult_tv_jge.setCompoundDrawablePadding(4);
        }


        if (sxuan == 0) {
            cltb_searchresult_tv_sxuan.setTextColor(Color.parseColor("#333333"));
        } else {
            cltb_searchresult_tv_sxuan.setTextColor(Color.parseColor("#ff464e"));
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open filter panel first; a second press then closes the activity.
                // Both paths consume the key, and other keys go to the base class.
                if (cltb_searchresult_llayout_sxuan.isShown()) {
                    cltb_searchresult_llayout_sxuan.setVisibility(View.GONE);
                    return true;
                } else {
                    getActivity().finish();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The fragment itself is the click listener for every button wired in findVMethod, so this
        // method tells them apart by view id.
        if (view.getId() == R.id.cltb_searchresult_tv_ssuo) {//搜索
            //默认排序
            new Thread() {
                @Override
                public void run() {
                    // The search button always asks for default order but leaves the sort flags as
                    // they are, so the highlighted button may not match this request.
                    loadFirstPage("");
                }
            }.start();
        } else if (view.getId() == R.id.cltb_searchresult_tv_zxin) {//默认
            // Toggling default order off (1 → 0) only recolors and sends no request. Toggling it
            // on clears the other flags and reloads page 1 unsorted.
            mren = mren == 0 ? 1 : 0;
            if (mren == 1) {
                zkou = 0;
                xliang = 0;
                jge = 0;
                sxuan = 0;
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("");
                    }
                }.start();
            }
            setBtnstate();
        } else if (view.getId() == R.id.cltb_searchresult_tv_zkou) {//折扣
            // Discount follows the same pattern: turning it on clears the other flags and reloads
            // by "tk_rate_des", and turning it off sends nothing.
            zkou = zkou == 0 ? 1 : 0;
            if (zkou == 1) {
                mren = 0;
                xliang = 0;
                jge = 0;
                sxuan = 0;
                //排序
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("tk_rate_des");
                    }
                }.start();
            }
            setBtnstate();
        } else if (view.getId() == R.id.cltb_searchresult_tv_xliang) {//销量
            // Sales: turning it on reloads by "total_sales_des".
            xliang = xliang == 0 ? 1 : 0;
            if (xliang == 1) {
                mren = 0;
                zkou = 0;
                jge = 0;
                sxuan = 0;
                //排序
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("total_sales_des");
                    }
                }.start();
            }
            setBtnstate();
        } else if (view.getId() == R.id.cltb_searchresult_tv_jge) {//价格
            // The price button goes 0→1→2→1→2 and never returns to 0 from here. Only the other
            // sort buttons reset it. The 0→1 step sends "price_asc", 1→2 sends
            // "price_des", and 2→1 sends "price_asc".
            if (jge == 1) {
                jge = 2;
                // Each price step clears the other four flags, so at most one sort button is red
                // after a price click.
                mren = 0;
                zkou = 0;
                xliang = 0;
                sxuan = 0;
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("price_des");
                    }
                }.start();
            } else if (jge == 0) {
                jge = 1;
                mren = 0;
                zkou = 0;
                xliang = 0;
                sxuan = 0;
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("price_asc");
                    }
                }.start();
            } else if (jge == 2) {
                jge = 1;
                mren = 0;
                zkou = 0;
                xliang = 0;
                sxuan = 0;
                new Thread() {
                    @Override
                    public void run() {
                        loadFirstPage("price_asc");
                    }
                }.start();
            }
            setBtnstate();
        } else if (view.getId() == R.id.cltb_searchresult_tv_sxuan) {//筛选
            // The filter button only opens the panel, never closes it; closing is done by the
            // background, Back or confirm. Its flag still toggles, so a second click leaves the
            // panel open and the button gray, with no request in either case.
            if (!cltb_searchresult_llayout_sxuan.isShown()) {
                cltb_searchresult_llayout_sxuan.setVisibility(View.VISIBLE);
            }
            sxuan = sxuan == 0 ? 1 : 0;
            if (sxuan == 1) {
                mren = 0;
                zkou = 0;
                xliang = 0;
                jge = 0;
            }

            setBtnstate();
        } else if (view.getId() == R.id.cltb_searchresult_tv_sxuan_bg) {//筛选背景
            if (cltb_searchresult_llayout_sxuan.isShown()) {
                cltb_searchresult_llayout_sxuan.setVisibility(View.GONE);

            }
        } else if (view.getId() == R.id.cltb_searchresult_tv_sx0) {//筛选0-10
            // Preset ranges only fill the two price boxes; nothing is sent until confirm reads
            // them.
            cltb_searchresult_edt_sxuan_zdjia.setText("0");
            cltb_searchresult_edt_sxuan_zgjia.setText("10");
        } else if (view.getId() == R.id.cltb_searchresult_tv_sx1) {//筛选10-30
            cltb_searchresult_edt_sxuan_zdjia.setText("10");
            cltb_searchresult_edt_sxuan_zgjia.setText("30");
        } else if (view.getId() == R.id.cltb_searchresult_tv_sx2) {//筛选30-60
            cltb_searchresult_edt_sxuan_zdjia.setText("30");
            cltb_searchresult_edt_sxuan_zgjia.setText("60");
        } else if (view.getId() == R.id.cltb_searchresult_tv_sx3) {//筛选60以上
            // The open-ended preset leaves the maximum empty, which confirm turns into a null end
            // price.
            cltb_searchresult_edt_sxuan_zdjia.setText("60");
            cltb_searchresult_edt_sxuan_zgjia.setText("");
        } else if (view.getId() == R.id.cltb_searchresult_tv_czhi) {//重置
            // Reset only touches the panel's controls. The shared parameters keep the old platform
            // and prices until confirm copies the cleared values in.
            cltb_searchresult_tv_sxuan_qbu.setChecked(true);
            cltb_searchresult_edt_sxuan_zdjia.setText("");
            cltb_searchresult_edt_sxuan_zgjia.setText("");
            cltb_searchresult_edt_sxuan_zdjia.setHint("最低价");
            cltb_searchresult_edt_sxuan_zgjia.setHint("最高价");

        } else if (view.getId() == R.id.cltb_searchresult_tv_qding) {//确定
            if (cltb_searchresult_llayout_sxuan.isShown()) {
                cltb_searchresult_llayout_sxuan.setVisibility(View.GONE);
            }
            // "All" and the second platform button both clear is_tmall, and any other checked id
            // sets it. If no button is checked, getCheckedRadioButtonId returns -1, so is_tmall is
            // set to true.
            if (cltb_searchresult_rgoup.getCheckedRadioButtonId() == R.id.cltb_searchresult_tv_sxuan_qbu ||
                    cltb_searchresult_rgoup.getCheckedRadioButtonId() == R.id.cltb_searchresult_tv_sxuan_tbao
                    ){
                taoSearchApi.setIs_tmall(false);
            }else{
                taoSearchApi.setIs_tmall(true);
            }

            //判断输入框的值是否为空
            if (!cltb_searchresult_edt_sxuan_zdjia.getText().toString().trim().equals("")) {
                // Trimmed text is passed as a string without numeric checks. For example, the
                // boxes " 10 " and "" give start price "10" and end price null.
                taoSearchApi.setStart_price(cltb_searchresult_edt_sxuan_zdjia.getText().toString().trim());
            } else {
                taoSearchApi.setStart_price(null);
            }
            if (!cltb_searchresult_edt_sxuan_zgjia.getText().toString().trim().equals("")) {

                taoSearchApi.setEnd_price(cltb_searchresult_edt_sxuan_zgjia.getText().toString().trim());
            } else {
                taoSearchApi.setEnd_price(null);
            }

            //默认排序
            new Thread() {
                @Override
                public void run() {
                    // Filters apply from page 1 in default order, and they stay in taoSearchApi
                    // for every later search, refresh and load-more.
                    loadFirstPage("");
                }
            }.start();
        }
    }
}
