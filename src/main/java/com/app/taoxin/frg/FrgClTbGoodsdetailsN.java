/*
 * Shows the details of one item and links out to buy it in the mobile Taobao client. The item
 * arrives either as a serialized Map_data in the "info" intent extra or as a "data" string that is
 * first turned into a Map_data through server calls. Either way the flow ends in loaddata, which
 * fills the header and then starts worker threads that fetch item info and shop info and the
 * similar-items search. Each worker posts a Runnable to the main-thread handler, or sends a
 * Message to mHandler, so that views change only on the UI thread. The worker threads and the
 * runnables share the static map_data and the itemInfo, itemInfoTkl and shop_get_response fields,
 * so each runnable must only run after its worker has filled the matching field. Server API
 * results come back to the public method whose name is passed as a string to load, such as
 * V2MTaobaoGetItemGyUrl.
 */
package com.app.taoxin.frg;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaClImageview;
import com.app.taoxin.ada.AdaCltbGoodsdetailsImgv;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.db.DBManager;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TShopDetailsApi;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ItemInfo;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.app.taoxin.tbkmodel.N_tbk_item;
import com.app.taoxin.tbkmodel.N_tbk_shop;
import com.app.taoxin.tbkmodel.Shop_get_response;
import com.app.taoxin.tbkmodel.Small_images;
import com.app.taoxin.view.CustomScrollView;
import com.app.taoxin.view.MyListView;
import com.google.gson.Gson;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MTaobaoGoodsImgList;
import com.daltetia.fx.proto.MTaobaoTkl;
import com.daltetia.fx.proto.MTaobaoUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the scroll listener so that reaching the bottom of the scroll view loads the next
 * page of similar items.
 */
public class FrgClTbGoodsdetailsN extends BaseFrg implements CustomScrollView.OnScrollChangeListener{

    public CustomScrollView cltb_goodsdetails_scrollview;

    public TextView taoqgou_tv_ygsyi;
    public TextView taoqgou_tv_vipygsyi;
    public CirleCurr cltb_goodsdetails_cirlecurr;
    public TextView cltb_goodsdetails_tv_title;
    public TextView cltb_goodsdetails_tv_zsjia;
    public TextView cltb_goodsdetails_tv_yshou;
    public TextView cltb_goodsdetails_tv_tmallprice;
    public TextView cltb_goodsdetails_tv_baoyou;
    public TextView cltb_goodsdetails_tv_yhjia;
    public TextView cltb_goodsdetails_tv_endtime;
    public TextView cltb_goodsdetails_tv_qgou;
    public TextView cltb_goodsdetails_tv_tjliyou;
    public MImageView cltb_goodsdetails_mimgv_logo;
    public TextView cltb_goodsdetails_tv_storename;
    public ImageView cltb_goodsdetails_imgv_tmall;
    public TextView cltb_goodsdetails_tv_jdgguang;
    public TextView cltb_goodsdetails_tv_bbmshu;
    public TextView cltb_goodsdetails_tv_fwtdu;
    public TextView cltb_goodsdetails_tv_wlfwu;
    public WebView cltb_goodsdetails_webv_info;
    public LinearLayout cltb_goodsdetails_bottom;
    public TextView cltb_goodsdetails_tv_dpu;
    public TextView cltb_goodsdetails_tv_fxiang;
    public TextView cltb_goodsdetails_tv_scang;
    public TextView cltb_goodsdetails_tv_byquan;
    public TextView cltb_goodsdetails_tv_lqgmai;
    public LinearLayout cltb_goodsdetails_llayout_quan;
    public TextView cltb_goodsdetails_tv_zqjia;
    public RadioGroup goodsdetails_radiog;
    public RadioButton goodsdetails_rbtn_sp;
    public RadioButton goodsdetails_rbtn_xq;
    public MyListView goodsdetails_listvsp;
    public MyListView goodsdetails_listv;
    /**
     * Local store of collected items. It is keyed by the item id as a string and is used by
     * setCollectView and the collect button.
     */
    private DBManager dbManager;
    /**
     * Adapter of the similar-items list. It starts empty and every search page is appended to it
     * by AddAll in mHandler.
     */
    private AdaCltbGoodslayout2 adaCltbGoodslayout2;
    /**
     * Display options passed to every AlibcTrade.show call. findVMethod builds them to open
     * natively with the scheme client type.
     */
    AlibcShowParams alibcShowParams;
    /**
     * Extra parameters sent with every AlibcTrade.show call. They are filled once in findVMethod.
     */
    Map<String, String> exParams;
    /**
     * One search request object reused for all pages. loaddataXS overwrites its query, page number
     * and size before each request.
     */
    TaoSearchApi taoSearchApi;
    /**
     * Item info for the "data" entry path. A worker thread in V2MTaobaoGetItemGyUrlByPwda writes
     * it, and runnableUITkl reads it, but only after the worker has checked the whole response
     * chain for null.
     */
    private ItemInfo itemInfoTkl;
    public TShopDetailsApi tShopDetailsApi;
    /**
     * The "data" intent extra. When it is null, create renders map_data directly; otherwise the
     * item is first resolved through loadTkling.
     */
    private String data = "";
    /**
     * Main-thread Handler created in findVMethod. Worker threads post UI runnables through it, so
     * it must exist before any loading starts.
     */
    public Handler handler;
    /**
     * Written by the worker thread in loaddata and read by runnableUI. runnableUI is posted only
     * when the item list is present, so get(0) there depends on that list having at least one
     * entry.
     */
    public ItemInfo itemInfo;
    /**
     * Shop page URL, set by runnableStoreUI. Until then it is null, and a tap on the shop button
     * does nothing.
     */
    private String url_store;
    /**
     * Result of the shop search, written by the worker in runnableUI and read by runnableStoreUI,
     * which is only posted when the shop list is non-empty.
     */
    private Shop_get_response shop_get_response;
    /**
     * Static, so it is shared by every instance of this fragment. create sets it from the intent,
     * V2MTaobaoGetItemGyUrlByPwda may replace it, and mHandler compares search results against its
     * item id.
     */
    public static Map_data map_data;
    /**
     * Page of the similar-items search. It starts at 1 and is raised by onScrollToEnd before each
     * further page is fetched.
     */
    private int pageNo = 1;

    private boolean isCollect = false;// 是否收藏

    /**
     * Filled by message 0 of mHandler. Each such message replaces the list rather than appending
     * to it.
     */
    private List<Map_data> mlist_respone;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * loaddataXS can send results to it from a worker thread and they are handled on that Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 carries a flat JSON object whose "data" array is turned into Map_data
            // rows. Message 1 carries a material search response that feeds the list and the
            // earnings labels.
            switch (msg.what) {

                case 0:
                    mlist_respone = new ArrayList<Map_data>();
                    // msg.obj must be a JSON string. Its toString is parsed, and a missing "data"
                    // array makes jsonArray null.
                    JSONObject object = JSON.parseObject(msg.obj.toString());
                    JSONArray jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        Map_data map_data = new Map_data();
                        // The numeric fields here are parsed from strings with no catch in this
                        // case. A missing or non-numeric value throws and stops the loop with the
                        // rows parsed so far.
                        map_data.setCategory_id(Long.valueOf(object1.getString("category_id")));
                        map_data.setCategory_name(object1.getString("category_name"));
                        map_data.setCommission_rate(object1.getString("commission_rate"));
                        map_data.setCoupon_amount(object1.getString("coupon_amount"));
                        try {
                            // Coupon times come as epoch milliseconds in string form and are
                            // stored as yyyy-MM-dd text. If either one fails to parse, the error
                            // is only printed and the remaining dates stay unset.
                            map_data.setCoupon_end_time(F.getStringByFormat(new Date(Long.parseLong(object1.getString("coupon_end_time"))),"yyyy-MM-dd"));
                            map_data.setCoupon_start_time(F.getStringByFormat(new Date(Long.parseLong(object1.getString("coupon_start_time"))),"yyyy-MM-dd"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        map_data.setCoupon_remain_count(Integer.parseInt(object1.getString("coupon_remain_count")));
                        map_data.setCoupon_share_url(object1.getString("coupon_share_url"));
                        map_data.setCoupon_start_fee(object1.getString("coupon_start_fee"));
                        map_data.setCoupon_total_count(Integer.parseInt(object1.getString("coupon_total_count")));
                        map_data.setItem_description(object1.getString("item_description"));
                        map_data.setItem_id(Long.parseLong(object1.getString("item_id")));
                        map_data.setLevel_one_category_id(Integer.parseInt(object1.getString("level_one_category_id")));
                        map_data.setLevel_one_category_name(object1.getString("level_one_category_name"));
                        map_data.setNick(object1.getString("nick"));
                        map_data.setPict_url("https:"+object1.getString("pict_url"));
                        map_data.setSeller_id(Long.parseLong(object1.getString("seller_id")));
                        map_data.setShop_title(object1.getString("shop_title"));
                        map_data.setShort_title(object1.getString("short_title"));
                        try {
                            // Images are optional. An empty string is skipped, and a missing key
                            // makes getString return null, whose length() call throws into the
                            // catch below, leaving small_images unset.
                            if (object1.getString("small_images").length()>0){
                                map_data.setSmall_images(new Gson().fromJson(object1.getString("small_images"),Small_images.class));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        map_data.setTitle(object1.getString("title"));
                        map_data.setUser_type(Integer.parseInt(object1.getString("user_type")));
                        map_data.setVolume(Integer.parseInt(object1.getString("volume")));
                        map_data.setWhite_image(object1.getString("white_image"));
                        map_data.setZk_final_price(object1.getString("zk_final_price"));

                        mlist_respone.add(map_data);
                    }
                    break;

                // The whole page is appended to the list before the loop looks for the entry with
                // the same item id as the static map_data, whose data drives the two earnings
                // labels. Any parse or null error jumps to the catch at the end and leaves the
                // labels as they were.
                case 1:
                    try {
                        Gson gson = new Gson();
                        JsonRootBean jsonRootBean = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
                        adaCltbGoodslayout2.AddAll(jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                        adaCltbGoodslayout2.notifyDataSetChanged();
                        for (Map_data map_data : jsonRootBean.getTbk_dg_material_optional_response().getResult_list().getMap_data()) {
                            if (map_data.getItem_id() == FrgClTbGoodsdetailsN.map_data.getItem_id()) {
                                // A non-empty absolute commission is used directly: commission
                                // times the rate percentage. For example, commission "12.5" and
                                // userBuyRate "80" give 12.5 × 0.8 = 10.0, which go2Wei then
                                // formats.
                                if (map_data.getCommission() != null && !map_data.getCommission().equals("")) {
                                    // 预估收益＝商品佣金×返利比例
                                    taoqgou_tv_ygsyi.setVisibility(View.VISIBLE);
                                    taoqgou_tv_vipygsyi.setVisibility(View.VISIBLE);
                                    taoqgou_tv_ygsyi.setText("预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getCommission())*((Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)))));
                                    taoqgou_tv_vipygsyi.setText("VIP预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getCommission())*((Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)))));

                                } else {
                                    // commission_rate“5000”，表示50%的佣金比例。
                                    taoqgou_tv_ygsyi.setVisibility(View.VISIBLE);
                                    taoqgou_tv_vipygsyi.setVisibility(View.VISIBLE);
                                    // Each missing input hides both labels with INVISIBLE, so they
                                    // keep their layout space. The price, the commission rate and
                                    // both rebate rates must all be present before any text is
                                    // set.
                                    if (map_data.getZk_final_price() == null || map_data.getZk_final_price().equals("")) {
                                        taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                                        taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (map_data.getCommission_rate() == null || map_data.getCommission_rate().equals("")) {
                                            taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                                            taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
                                        } else {
                                            if (F.MTAOBAOKECOMMISSION==null || F.MTAOBAOKECOMMISSION.vipbuyRate==null || F.MTAOBAOKECOMMISSION.vipbuyRate.equals("") || F.MTAOBAOKECOMMISSION.userBuyRate==null || F.MTAOBAOKECOMMISSION.userBuyRate.equals("")){
                                                taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                                                taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
                                            }else {
                                                // The commission rate is in units of 1/10000. For
                                                // example, price "100", rate "5000" and userBuyRate
                                                // "80" give 100 × 0.5 × 0.8 = 40.0.
                                                taoqgou_tv_ygsyi.setText("预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getZk_final_price())*(Double.valueOf(map_data.getCommission_rate())/10000)*(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100))));
                                                taoqgou_tv_vipygsyi.setText("VIP预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getZk_final_price())*(Double.valueOf(map_data.getCommission_rate())/10000)*(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100))));
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView, because findVMethod looks up its views.
        setContentView(R.layout.frg_cl_tb_goodsdetails_n);

        // Absent when the screen is opened with the "data" extra. In that case map_data is built
        // later in V2MTaobaoGetItemGyUrlByPwda.
        map_data = (Map_data) getActivity().getIntent().getSerializableExtra("info");

        data = getActivity().getIntent().getStringExtra("data");
        initView();

        // Without "data", the passed item is rendered at once. Otherwise the item has to be
        // resolved through the server first.
        if (data == null) {
            loaddata(map_data);
        } else {
            loadTkling();
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void resume() {
        super.resume();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Binds every view and sets up the handler, the trade parameters, the collect store and the
     * search adapter. Both loading paths use these, so this has to run before either of them.
     */
    private void findVMethod() {

        cltb_goodsdetails_scrollview = (CustomScrollView) findViewById(R.id.cltb_goodsdetails_scrollview);
        taoqgou_tv_ygsyi = (TextView) findViewById(R.id.taoqgou_tv_ygsyi);
        taoqgou_tv_vipygsyi = (TextView) findViewById(R.id.taoqgou_tv_vipygsyi);
        cltb_goodsdetails_cirlecurr = (CirleCurr) findViewById(R.id.cltb_goodsdetails_cirlecurr);
        cltb_goodsdetails_tv_title = (TextView) findViewById(R.id.cltb_goodsdetails_tv_title);
        cltb_goodsdetails_tv_zsjia = (TextView) findViewById(R.id.cltb_goodsdetails_tv_zsjia);
        cltb_goodsdetails_tv_yshou = (TextView) findViewById(R.id.cltb_goodsdetails_tv_yshou);
        cltb_goodsdetails_tv_tmallprice = (TextView) findViewById(R.id.cltb_goodsdetails_tv_tmallprice);
        cltb_goodsdetails_tv_baoyou = (TextView) findViewById(R.id.cltb_goodsdetails_tv_baoyou);
        cltb_goodsdetails_tv_yhjia = (TextView) findViewById(R.id.cltb_goodsdetails_tv_yhjia);
        cltb_goodsdetails_tv_endtime = (TextView) findViewById(R.id.cltb_goodsdetails_tv_endtime);
        cltb_goodsdetails_tv_qgou = (TextView) findViewById(R.id.cltb_goodsdetails_tv_qgou);
        cltb_goodsdetails_tv_tjliyou = (TextView) findViewById(R.id.cltb_goodsdetails_tv_tjliyou);
        cltb_goodsdetails_mimgv_logo = (MImageView) findViewById(R.id.cltb_goodsdetails_mimgv_logo);
        cltb_goodsdetails_tv_storename = (TextView) findViewById(R.id.cltb_goodsdetails_tv_storename);
        cltb_goodsdetails_imgv_tmall = (ImageView) findViewById(R.id.cltb_goodsdetails_imgv_tmall);
        cltb_goodsdetails_tv_jdgguang = (TextView) findViewById(R.id.cltb_goodsdetails_tv_jdgguang);
        cltb_goodsdetails_tv_bbmshu = (TextView) findViewById(R.id.cltb_goodsdetails_tv_bbmshu);
        cltb_goodsdetails_tv_fwtdu = (TextView) findViewById(R.id.cltb_goodsdetails_tv_fwtdu);
        cltb_goodsdetails_tv_wlfwu = (TextView) findViewById(R.id.cltb_goodsdetails_tv_wlfwu);
        cltb_goodsdetails_webv_info = (WebView) findViewById(R.id.cltb_goodsdetails_webv_info);
        cltb_goodsdetails_bottom = (LinearLayout) findViewById(R.id.cltb_goodsdetails_bottom);
        cltb_goodsdetails_tv_dpu = (TextView) findViewById(R.id.cltb_goodsdetails_tv_dpu);
        cltb_goodsdetails_tv_fxiang = (TextView) findViewById(R.id.cltb_goodsdetails_tv_fxiang);
        cltb_goodsdetails_tv_scang = (TextView) findViewById(R.id.cltb_goodsdetails_tv_scang);
        cltb_goodsdetails_tv_byquan = (TextView) findViewById(R.id.cltb_goodsdetails_tv_byquan);
        cltb_goodsdetails_tv_lqgmai = (TextView) findViewById(R.id.cltb_goodsdetails_tv_lqgmai);
        cltb_goodsdetails_llayout_quan = (LinearLayout) findViewById(R.id.cltb_goodsdetails_llayout_quan);
        cltb_goodsdetails_tv_zqjia = (TextView) findViewById(R.id.cltb_goodsdetails_tv_zqjia);
        goodsdetails_radiog = (RadioGroup) findViewById(R.id.goodsdetails_radiog);
        goodsdetails_rbtn_sp = (RadioButton) findViewById(R.id.goodsdetails_rbtn_sp);
        goodsdetails_rbtn_xq = (RadioButton) findViewById(R.id.goodsdetails_rbtn_xq);
        goodsdetails_listvsp = (MyListView) findViewById(R.id.goodsdetails_listvsp);
        goodsdetails_listv = (MyListView) findViewById(R.id.goodsdetails_listv);

        // JavaScript, a wide viewport and overview mode together let the description page scale to
        // the WebView width.
        cltb_goodsdetails_webv_info.getSettings().setJavaScriptEnabled(true);//webview 自适应

        cltb_goodsdetails_webv_info.getSettings().setUseWideViewPort(true);
        cltb_goodsdetails_webv_info.getSettings().setLoadWithOverviewMode(true);

        cltb_goodsdetails_webv_info.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    ViewGroup.LayoutParams params = cltb_goodsdetails_webv_info.getLayoutParams();

                    // The height is taken from the current measured height, so every finished page
                    // load lowers it by another 110.
                    params.height = cltb_goodsdetails_webv_info.getHeight() - 110;
                    cltb_goodsdetails_webv_info.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }
        });

        handler = new Handler();
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");

        // Opens pages natively; the scheme client type is set on the next line.
        alibcShowParams = new AlibcShowParams(OpenType.Native, false);
//设置手淘的scheme路径
        alibcShowParams.setClientType("taobao_scheme");
        dbManager = DBManager.getInstance(getActivity());

        // The two radio buttons switch between the similar-items list and the detail-image list.
        // onScrollToEnd only pages while the similar-items list is the visible one.
        goodsdetails_radiog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.goodsdetails_rbtn_sp) {
                    goodsdetails_listv.setVisibility(View.GONE);
                    goodsdetails_listvsp.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.goodsdetails_rbtn_xq) {
                    goodsdetails_listv.setVisibility(View.VISIBLE);
                    goodsdetails_listvsp.setVisibility(View.GONE);
                }
            }
        });
        LoadingShow=true;
        cltb_goodsdetails_scrollview.setOnScrollChangeListener(this);


        // The similar-items adapter starts with an empty list, so the list shows nothing until the
        // first search message arrives.
        taoSearchApi=new TaoSearchApi();
        ArrayList<Map_data> list=new ArrayList<>();
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), list, 0);
        goodsdetails_listvsp.setAdapter(adaCltbGoodslayout2);

    }

    /**
     * Sends the "data" string with F.PID. The reply goes to V2MTaobaoGetItemGyUrlByPwda.
     */
    public void loadTkling(){
        ApisFactory.getApiV2MTaobaoGetItemGyUrlByPwd()
                .load(getActivity(), this, "V2MTaobaoGetItemGyUrlByPwda",data,F.PID,"");
    }

    /**
     * A reply with an error code other than 0 is ignored and the screen stays empty. A reply with
     * an empty item URL shows the unavailable dialog instead.
     */
    public void V2MTaobaoGetItemGyUrlByPwda(Son son){
        if (son.getError()==0){
            MTaobaoUrl mTaobaoUrl=(MTaobaoUrl)son.getBuild();
            if (mTaobaoUrl.itemUrl!=null && !mTaobaoUrl.itemUrl.equals("")) {
                // Replaces the static map_data with a new object that holds only the id, URLs and
                // coupon amount. Price, title and picture are added later by runnableUITkl and
                // V2MTaobaoJiexitkla before loaddata runs.
                map_data=new Map_data();
                map_data.setItem_id(Long.valueOf(mTaobaoUrl.itemId));
                map_data.setUrl(mTaobaoUrl.itemUrl);
                map_data.setCoupon_share_url(mTaobaoUrl.couponClickUrl);
                map_data.setCoupon_amount(mTaobaoUrl.youhuiquan);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            List<String> params = new ArrayList<String>();
                            // Request parameters are written as name>value strings, for example
                            // "num_iids>123" for item id 123.
                            params.add("num_iids>" + map_data.getItem_id());
                            itemInfoTkl = gson.fromJson(AlidayuMessageCL.getApiInfo("taobao.tbk.item.info.get", params), ItemInfo.class);
                            if (itemInfoTkl != null && itemInfoTkl.getTbk_item_info_get_response() != null && itemInfoTkl.getTbk_item_info_get_response().getResults() != null &&
                                    itemInfoTkl.getTbk_item_info_get_response().getResults().getN_tbk_item() != null) {
                                // runnableUITkl is posted only when the whole result chain is
                                // non-null. If not, or if an exception occurs, nothing further
                                // happens on this path.
                                handler.post(runnableUITkl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }else {
                handler.post(runnableNoStoreUI);
            }

        }
    }

    /**
     * Last step of the "data" path. It adds the picture URL to map_data and then renders it
     * through loaddata, the same way as the direct path.
     */
    public void V2MTaobaoJiexitkla(Son son){
        if (son.getError()==0){
            MTaobaoTkl mTaobaoTkl=(MTaobaoTkl)son.getBuild();
            map_data.setPict_url(mTaobaoTkl.pic);
            loaddata(map_data);
        }
    }

    // 由 V2MTaobaoGetItemGyUrlByPwda 的查询线程投递
    Runnable runnableUITkl=new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread after the worker has checked itemInfoTkl. It copies the
            // first result's prices and title into map_data, then asks the server to resolve
            // "data" again, with the reply going to V2MTaobaoJiexitkla.
            map_data.setZk_final_price(itemInfoTkl.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getZk_final_price());
            map_data.setReserve_price(itemInfoTkl.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getReserve_price());
            map_data.setTitle(itemInfoTkl.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getTitle());
            ApisFactory.getApiV2MTaobaoJiexitkl()
                    .load(getActivity(), FrgClTbGoodsdetailsN.this, "V2MTaobaoJiexitkla",data);
        }
    };

    /**
     * The parameter shadows the static field. Both callers pass that field, so the threads and
     * click handlers here and the runnables that read the field all see the same object.
     */
    public void loaddata(final Map_data map_data){
        cltb_goodsdetails_tv_title.setText(map_data.getTitle());
        // The absolute commission is used only when F.MTAOBAOKECOMMISSION exists. Otherwise
        // control falls to the price × rate path below, which checks the rebate rates itself.
        if (map_data.getCommission() != null && !map_data.getCommission().equals("") && F.MTAOBAOKECOMMISSION != null) {
            // 预估收益＝商品佣金×返利比例
            taoqgou_tv_ygsyi.setVisibility(View.VISIBLE);
            taoqgou_tv_vipygsyi.setVisibility(View.VISIBLE);
            taoqgou_tv_ygsyi.setText("预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getCommission())*((Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100)))));
            taoqgou_tv_vipygsyi.setText("VIP预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getCommission())*((Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100)))));

        } else {
            // 预估收益＝商品折扣价格×佣金比例×返利比例
            // commission_rate“5000”，表示50%的佣金比例。
            taoqgou_tv_ygsyi.setVisibility(View.VISIBLE);
            taoqgou_tv_vipygsyi.setVisibility(View.VISIBLE);
            if (map_data.getZk_final_price() == null || map_data.getZk_final_price().equals("")) {
                taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
            } else {
                if (map_data.getCommission_rate() == null || map_data.getCommission_rate().equals("")) {
                    taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                    taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
                } else {
                    if (F.MTAOBAOKECOMMISSION==null || F.MTAOBAOKECOMMISSION.vipbuyRate==null || F.MTAOBAOKECOMMISSION.vipbuyRate.equals("") || F.MTAOBAOKECOMMISSION.userBuyRate==null || F.MTAOBAOKECOMMISSION.userBuyRate.equals("")){
                        taoqgou_tv_ygsyi.setVisibility(View.INVISIBLE);
                        taoqgou_tv_vipygsyi.setVisibility(View.INVISIBLE);
                    }else {
                        // Same formula as in mHandler. For example, price "59.9", rate "2000" and
                        // userBuyRate "50" give 59.9 × 0.2 × 0.5 = 5.99.
                        taoqgou_tv_ygsyi.setText("预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getZk_final_price())*(Double.valueOf(map_data.getCommission_rate())/10000)*(Double.valueOf(F.MTAOBAOKECOMMISSION.userBuyRate)/100))));
                        taoqgou_tv_vipygsyi.setText("VIP预估收益¥ " + com.daltetia.shoppingcar.F.go2Wei(Double.valueOf(Double.valueOf(map_data.getZk_final_price())*(Double.valueOf(map_data.getCommission_rate())/10000)*(Double.valueOf(F.MTAOBAOKECOMMISSION.vipbuyRate)/100))));
                    }

                }
            }
        }

        // The coupon row is shown only when both the coupon URL and the amount are non-empty;
        // otherwise it is removed with GONE.
        if (map_data.getCoupon_share_url() != null && !map_data.getCoupon_share_url().equals("") &&
                map_data.getCoupon_amount() != null && !map_data.getCoupon_amount().equals("")){
            cltb_goodsdetails_llayout_quan.setVisibility(View.VISIBLE);
            cltb_goodsdetails_tv_yhjia.setText("¥ "+map_data.getCoupon_amount()+"元优惠券");
            // The start time is also checked against the literal text "null". The end time is not
            // checked and is printed as it is.
            if (map_data.getCoupon_start_time()!=null && !map_data.getCoupon_start_time().equals("") && !map_data.getCoupon_start_time().equals("null")) {
                cltb_goodsdetails_tv_endtime.setText("使用期限：" + map_data.getCoupon_start_time() + "-" + map_data.getCoupon_end_time());
            }
            cltb_goodsdetails_tv_qgou.setText("领券立减"+map_data.getCoupon_amount());
            cltb_goodsdetails_tv_qgou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens unless the Taobao client is installed. Without a specialId
                    // on the user, F.loadTbaok is called instead of fetching the buy URL.
                    if (F.checkApkExist(getActivity(), "com.taobao.taobao")) {
                        if (F.mUser==null || F.mUser.specialId==null || F.mUser.specialId.equals("")){
                            F.loadTbaok(getActivity());
                        }else {
                            getTbaoUrl();
                        }
                    }
                }
            });
        }else {
            cltb_goodsdetails_llayout_quan.setVisibility(View.GONE);
        }



        if (map_data.getItem_description()!=null){
            cltb_goodsdetails_tv_tjliyou.setVisibility(View.GONE);
            cltb_goodsdetails_tv_tjliyou.setText("推荐理由："+map_data.getItem_description());
        }else {
            cltb_goodsdetails_tv_tjliyou.setVisibility(View.GONE);
        }


        // Item info is fetched off the main thread. An empty result posts the unavailable dialog;
        // otherwise runnableUI fills the price area and starts the shop and image loads. Only
        // IOException is caught here.
        new Thread(){
            public void run() {
                try {
                    Gson gson = new Gson();
                    List<String> params = new ArrayList<String>();
                    params.add("num_iids>"+map_data.getItem_id());
                    itemInfo = gson.fromJson(AlidayuMessageCL.getApiInfo("taobao.tbk.item.info.get",params), ItemInfo.class);
                    if (itemInfo==null || itemInfo.getTbk_item_info_get_response()==null || itemInfo.getTbk_item_info_get_response().getResults()==null ||
                            itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item()==null){
                        handler.post(runnableNoStoreUI);
                    }else {
                        handler.post(runnableUI);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();


        // Opens the shop page only after runnableStoreUI has set url_store and the Taobao client
        // is installed.
        cltb_goodsdetails_tv_jdgguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (F.checkApkExist(getActivity(), "com.taobao.taobao")) {
                    if (url_store != null) {
                        AlibcPage alibcPage = new AlibcPage(url_store);
                        AlibcTrade.show(getActivity(), alibcPage, alibcShowParams, null, exParams
                                , new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(TradeResult tradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                    }
                                });
                    }
                }
            }
        });

        // Behaves the same as the coupon button: it needs the Taobao client installed and a
        // specialId, and otherwise falls back to F.loadTbaok.
        cltb_goodsdetails_tv_lqgmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (F.checkApkExist(getActivity(), "com.taobao.taobao")) {
                    if (F.mUser==null || F.mUser.specialId==null || F.mUser.specialId.equals("")){
                        F.loadTbaok(getActivity());
                    }else {
                        getTbaoUrl();
                    }
                }
            }
        });

        // Called once before the listener is set, so the collect icon matches the stored state on
        // first display.
        setCollectView();
        cltb_goodsdetails_tv_scang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored entry and then re-reads the store. isCollect therefore
                // follows what the database holds, not the tap.
                if(isCollect)
                    dbManager.deleteData("" + map_data.getItem_id());
                else
                    dbManager.inData(map_data);
                setCollectView();
            }
        });
    }


    /**
     * Asks the server for the buy links of the current item id. The reply goes to
     * V2MTaobaoGetItemGyUrl.
     */
    public void getTbaoUrl(){
        LoadingShow=true;
        ApisFactory.getApiV2MTaobaoGetItemGyUrl()
                .load(getActivity(), this, "V2MTaobaoGetItemGyUrl",String.valueOf(map_data.getItem_id()));
    }


    public void V2MTaobaoGetItemGyUrl(Son son){
        if (son.getError()==0){
            MTaobaoUrl mTaobaoUrl=(MTaobaoUrl)son.getBuild();
            if (mTaobaoUrl.couponClickUrl==null || mTaobaoUrl.couponClickUrl.equals("")) {
                String url = "";
                if (mTaobaoUrl.itemUrl.contains("http")) {
                    url = mTaobaoUrl.itemUrl;
                } else {
                    url = "http:" + mTaobaoUrl.itemUrl;
                }
                Log.e("FrgClTbGoodsdetailsN", url);
                AlibcPage alibcPage = new AlibcPage(url);
                AlibcTrade.show(getActivity(), alibcPage, alibcShowParams, null, exParams
                        , new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(TradeResult tradeResult) {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                Log.e("FrgClTbGoodsdetailsN", code + "==" + msg);
                            }
                        });
            }else {
                // Only the coupon branch is wrapped in a try. A failure there is printed and its
                // message shown as a toast.
                try {
                    String url = "";
                    if (mTaobaoUrl.couponClickUrl.contains("http")) {
                        url = mTaobaoUrl.couponClickUrl;
                    } else {
                        url = "http:" + mTaobaoUrl.couponClickUrl;
                    }
                    Log.e("FrgClTbGoodsdetailsN", url);
                    AlibcPage alibcPage = new AlibcPage(url);
                    AlibcTrade.show(getActivity(), alibcPage, alibcShowParams, null, exParams
                            , new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(TradeResult tradeResult) {

                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    Log.e("FrgClTbGoodsdetailsN", code + "==" + msg);
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        }
    }

    // 商品已下架提示弹框
    Runnable runnableNoStoreUI = new Runnable() {
        // Both cancelling the dialog and pressing its button close the hosting activity, so this
        // dialog always ends the screen.
        @Override
        public void run() {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(true)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    }).setTitle("温馨提示").setMessage("该商品已下架")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });

            builder.show();
        }
    };

    Runnable runnableUI = new Runnable() {
        @Override
        public void run() {
            // The seller nick is stored as shop_title because the shop search thread below uses
            // shop_title as its query.
            map_data.setShop_title(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getNick());
            cltb_goodsdetails_tv_storename.setText(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getNick());
            // user_type 1 selects the first price label; any other value selects the second. Both
            // labels show reserve_price.
            if (itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getUser_type() == 1) {
                cltb_goodsdetails_tv_tmallprice.setText("天猫价 ¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getReserve_price());
            } else {
                cltb_goodsdetails_tv_tmallprice.setText("淘宝价 ¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getReserve_price());
            }
            cltb_goodsdetails_tv_zsjia.setText("¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getZk_final_price());
            cltb_goodsdetails_tv_yshou.setText("已售" + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getVolume());

            // The left button always shows the reserve price. The right one shows the final price,
            // with the coupon amount when a coupon exists or the plain buy text when none does; in
            // that case the left button is hidden.
            cltb_goodsdetails_tv_byquan.setText("¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getReserve_price() + "\n" +
                    " 不领券");
            if (map_data.getCoupon_share_url() != null && !map_data.getCoupon_share_url().equals("") &&
                    map_data.getCoupon_amount() != null && !map_data.getCoupon_amount().equals("")) {
                cltb_goodsdetails_tv_lqgmai.setText("¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getZk_final_price() + "\n" +
                        " 领券立减" + map_data.getCoupon_amount());
                cltb_goodsdetails_tv_byquan.setVisibility(View.VISIBLE);
            } else {
                cltb_goodsdetails_tv_byquan.setVisibility(View.INVISIBLE);
                cltb_goodsdetails_tv_lqgmai.setText("¥ " + itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getZk_final_price() + "\n" +
                        " 立即购买");
            }
            try {
                // A non-empty image string goes straight to the banner adapter. Otherwise the
                // banner gets a one-element list holding only the main picture. Any error leaves
                // the banner without an adapter.
                if (itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images() != null
                        && itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images().getString()!=null
                        && !itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images().getString().equals("")) {
                    cltb_goodsdetails_cirlecurr.setAdapter(new AdaCltbGoodsdetailsImgv(getActivity(), itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images().getString()));
                } else {
                    List<String> listt = new ArrayList<String>();
                    listt.add(itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getPict_url());
                    cltb_goodsdetails_cirlecurr.setAdapter(new AdaCltbGoodsdetailsImgv(getActivity(), listt));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            itemInfo.getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).isFree_shipment();
            // The shop search runs on a new worker thread. An empty shop list posts the
            // unavailable dialog. Otherwise runnableStoreUI is posted and the first page of
            // similar items is fetched on this same thread.
            new Thread() {
                public void run() {
                    try {
                        Gson gson = new Gson();
                        tShopDetailsApi = new TShopDetailsApi();
                        tShopDetailsApi.setFields("user_id,shop_title,shop_type,seller_nick,pict_url,shop_url");
                        tShopDetailsApi.setQ(map_data.getShop_title());
                        AlidayuMessageCL.getApiInfo("taobao.tbk.shop.get", tShopDetailsApi.getParams());
                        shop_get_response = gson.fromJson(AlidayuMessageCL.getApiInfo("taobao.tbk.shop.get", tShopDetailsApi.getParams()), Shop_get_response.class);

                        if (shop_get_response == null || shop_get_response.getTbk_shop_get_response() == null
                                || shop_get_response.getTbk_shop_get_response().getResults() == null ||
                                shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop() == null
                                || shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop().size() <= 0) {
                            handler.post(runnableNoStoreUI);
                        } else {
                            handler.post(runnableStoreUI);
                            loaddataXS(map_data.getTitle());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            // The detail-image request is sent right away, alongside the shop thread. Its reply
            // goes to V2MTaobaoGetDetailImg.
            ApisFactory.getApiV2MTaobaoGetDetailImg()
                    .load(getActivity(), FrgClTbGoodsdetailsN.this, "V2MTaobaoGetDetailImg", map_data.getItem_id()+"");
        }
    };

    Runnable runnableStoreUI = new Runnable() {
        @Override
        public void run() {
            // Uses only the first shop found. Shop type "B" and "C" each pick an icon; any other
            // type leaves the image as it was.
            url_store = shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop().get(0).getShop_url();
            cltb_goodsdetails_mimgv_logo.setObj(shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop().get(0).getPict_url());
            if (shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop().get(0).getShop_type().equals("B")) {
                cltb_goodsdetails_imgv_tmall.setBackgroundResource(R.mipmap.ic_tianmaowang);
            } else if (shop_get_response.getTbk_shop_get_response().getResults().getN_tbk_shop().get(0).getShop_type().equals("C")) {
                cltb_goodsdetails_imgv_tmall.setBackgroundResource(R.mipmap.ic_taobawang);
            }
        }
    };


    /**
     * Performs a blocking network call, so it must run off the main thread; both callers run it on
     * worker threads. The parameter is used as the search query, and the caller passes the item
     * title. Twenty results per page are requested at the current pageNo.
     */
    public void loaddataXS(String nick){
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setQ(nick);
        taoSearchApi.setPage_no(pageNo);
        taoSearchApi.setPage_size(20);
        try {
            String ressult=AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional",taoSearchApi.getParams());
            Message message=new Message();
            message.obj=ressult;
            // The result is handed to mHandler as message 1, which appends the page and updates
            // the earnings labels on the handler's thread.
            message.what=1;
            mHandler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * On success the detail-image list gets a new adapter over the returned images. A reply with
     * an error is ignored.
     */
    public void V2MTaobaoGetDetailImg(Son son){
        if (son.getError()==0){
            MTaobaoGoodsImgList l=(MTaobaoGoodsImgList) son.getBuild();

            goodsdetails_listv.setAdapter(new AdaClImageview(getActivity(),l.imgs));
        }
    }


    /**
     * Reads the stored state for the current item id and sets isCollect, the icon and the text
     * color to match, so both the first display and every tap end in the same state.
     */
    public void setCollectView()
    {
        if (dbManager.isHas("" + map_data.getItem_id())) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_shouc_h);
            cltb_goodsdetails_tv_scang.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
            cltb_goodsdetails_tv_scang.setCompoundDrawablePadding(4);
            cltb_goodsdetails_tv_scang.setTextColor(Color.parseColor("#ff0036"));
            isCollect = true;
        } else {
            isCollect = false;
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_shouc);
            cltb_goodsdetails_tv_scang.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
            cltb_goodsdetails_tv_scang.setCompoundDrawablePadding(4);
            cltb_goodsdetails_tv_scang.setTextColor(Color.parseColor("#3e4346"));
        }
    }


    /**
     * Sets the header title after the base class has prepared the action bar.
     */
    @Override
    public void setActionBar(final ActionBar actionBar, final Context myactivty) {
        super.setActionBar(actionBar, myactivty);
        mHeadlayout.setTitle("商品详情");
    }


    /**
     * Pages only while the similar-items list is visible. Each call starts a thread that raises
     * pageNo and fetches that page, for example from 1 to page 2, and the adapter then appends the
     * results.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onScrollToEnd() {

        if (goodsdetails_listvsp.getVisibility() == View.VISIBLE) {
            new Thread() {
                public void run() {
                    pageNo++;
                    loaddataXS(map_data.getTitle());
                    Log.e("0000000000", pageNo + "");
                }
            }.start();

        }
    }

    /**
     * Reaching the top needs no action.
     */
    @Override
    public void onScrollToStart() {
    }
}
