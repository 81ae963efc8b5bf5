/*
 * Fragment that shows a goods list: on creation it binds views, builds two list adapters and the
 * pull-to-refresh listeners, sets up the header bar, fires the startup requests and, three seconds
 * later, an advertisement request. The index config stored in MRent picks the goods source. Type 2
 * pages through a server goods list with m_no. Type 1 at startup, and any non-2 type on refresh or
 * load-more, runs a keyword search on a worker thread; its raw JSON lands in rent and reaches
 * mHandler on the creating thread with what 0 (replace) or 1 (append). Both paths fill the same
 * two adapters, and onActivityResult turns scanned text and picked addresses into further requests
 * or pages.
 */
package com.app.taoxin.frg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaCltbBaoyou;
import com.app.taoxin.ada.AdaCltbGoodslayout2;
import com.app.taoxin.dialog.ClIndexGgaoDialog;
import com.app.taoxin.item.ClShouyemlistv;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.tbkhttp.AlidayuMessageCL;
import com.app.taoxin.tbkhttp.TaoSearchApi;
import com.app.taoxin.tbkmodel.ClSearchResultModel;
import com.app.taoxin.tbkmodel.JsonRootBean;
import com.app.taoxin.tbkmodel.Map_data;
import com.app.taoxin.utils.PageJumpUtils;
import com.app.taoxin.utils.SelfUpdateDialogCL;
import com.app.taoxin.view.Headlayout;
import com.app.taoxin.view.ModelCity;
import com.google.gson.Gson;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MIndexAdvertisement;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MV2UnionGoodsCoupon;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MRetStoreQr;
import com.daltetia.fx.proto.MTaobaokeRet;
import com.daltetia.fx.proto.MTbGoodsList;
import com.daltetia.fx.proto.apis.ApiMUpdateUserAddress;
import com.daltetia.fx.proto.apis.ApiV2MTaobaoKeGoodsList;
import com.daltetia.qrdecode.CaptureActivity;
import com.daltetia.shoppingcar.dialog.DiaLocationFault;
import com.daltetia.shoppingcar.util.LocationHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Search results cross threads: loaddata writes rent and reads the page set on taoSearchApi on a
 * worker thread, and only mHandler touches the adapters afterwards; response handlers below match,
 * by name, the strings passed to each load call, so renaming one means changing its string too.
 */
public class FrgClShouyelist extends BaseFrg {
    //上拉 下啦
    public SmartRefreshLayout refreshLayout;
    /**
     * Hosts the header view from ClShouyemlistv plus whichever goods adapter was installed last.
     */
    public ListView cltb_rankinglist_mlistv;
    /**
     * Filled with ClSearchResultModel rows, each holding up to two goods in map_data_a and
     * map_data_b.
     */
    AdaCltbBaoyou adaCltbBaoyou;
    /**
     * Filled with the flat Map_data list, one goods per row; loadView installs this adapter first.
     */
    AdaCltbGoodslayout2 adaCltbGoodslayout2;
    private View view;
    /**
     * Picks the adapter on the next 1001 message: true installs adaCltbBaoyou, false installs
     * adaCltbGoodslayout2, and the flag flips after each swap. It starts true while loadView shows
     * adaCltbGoodslayout2, so the first swap switches to paired rows.
     */
    public boolean isLlayout = true;
    /**
     * Raw JSON text from the last search call, or null after an IOException; the worker thread
     * that wrote it puts it into the handler message right after.
     */
    private String rent;
    /**
     * Replaced with a new list by every response handler before its rows go into the paired
     * adapter.
     */
    private List<ClSearchResultModel> modelList;
    /**
     * Request code for the address picker; onActivityResult reads a PoiItem from the "data" extra
     * for it, while scans use the literal 10.
     */
    public static final int KEY_ADRESS_RESULT = 1;
    private LocationHelper locationHelper;
    public RelativeLayout shouye_relayout_ggao;
    public TextView shouye_tv_ggao;
    public ImageView shouye_imgv_gbgbo;
    private ClIndexGgaoDialog clIndexGgaoDialog;
    DiaLocationFault diaLocationFault;
    /**
     * Index configuration; null until ApiV2MTaobaokeIndexConfig arrives, and while it or its type
     * is null both refresh listeners end at once without loading.
     */
    MTaobaokeRet MRent;
    /**
     * One request object reused for every server goods page, so refresh and load-more share its
     * paging settings.
     */
    ApiV2MTaobaoKeGoodsList apiV2MTaobaoKeGoodsList = ApisFactory.getApiV2MTaobaoKeGoodsList();
    /**
     * Search page number: refresh resets it to 1, load-more pre-increments it before the call.
     */
    public int p_no = 1;
    /**
     * Server goods page number: V2MTaobaoKeGoodsList replaces the list when it equals 1 and
     * appends otherwise.
     */
    public int m_no = 1;
    /**
     * Holds search parameters; page, adzone, keyword and coupon flag are set on it before
     * getParams builds the request.
     */
    TaoSearchApi taoSearchApi = new TaoSearchApi();

    /**
     * Order matters: views must be found before loadView touches refreshLayout and the ListView,
     * the header bar must exist for initHeadView, and adapters must exist before loadMainDate's
     * responses try to fill them.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_shouyelist);
        initView();
        loadView();
        initHeadView();
        loadMainDate();
        loadIndexG();
    }

    private void initView() {

        this.findVMethod();
    }

    /**
     * Finds views, dims the notice bar background to alpha 150 of 255, makes the close icon hide
     * that bar, inflates the list header and creates the advertisement dialog.
     */
    private void findVMethod() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cltb_rankinglist_mlistv = (ListView) findViewById(R.id.cltb_rankinglist_mlistv);
        shouye_imgv_gbgbo = (ImageView) findViewById(R.id.shouye_imgv_gbgbo);
        shouye_tv_ggao = (TextView) findViewById(R.id.shouye_tv_ggao);
        shouye_relayout_ggao = (RelativeLayout) findViewById(R.id.shouye_relayout_ggao);
        shouye_relayout_ggao.getBackground().setAlpha(150);
        shouye_imgv_gbgbo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouye_relayout_ggao.setVisibility(View.GONE);
            }
        });
        view = ClShouyemlistv.getView(getActivity(), null);
        // Added here, before loadView calls setAdapter, which older ListView versions require for
        // header views.
        cltb_rankinglist_mlistv.addHeaderView(view);
        clIndexGgaoDialog = new ClIndexGgaoDialog(getActivity(), R.style.MDialog);
    }

    /**
     * Waits 3000 ms on a Handler bound to the calling thread's looper, then requests the
     * advertisement, answered in V2MIndexAdvertisement.
     */
    public void loadIndexG() {
        new Handler().postDelayed(new Runnable() {//使用Handler的postDelayed方法
            @Override
            public void run() {
                ApisFactory.getApiV2MIndexAdvertisement().load(getActivity(), FrgClShouyelist.this, "V2MIndexAdvertisement");
            }
        }, 3000);//3秒后执行Runnable中的run方法
    }

    /**
     * Returns early on an error or a null or empty id. When F.getIndexstime gives null or empty,
     * the dialog is filled at once and F.saveIndexTime gets begintime plus today's date string
     * joined with a space to endtime. Otherwise three nested F.isDateBefore checks must all pass:
     * the F.getIndexetime value against today plus begintime, today plus begintime against the
     * current timestamp, then the current timestamp against today plus endtime.
     */
    public void V2MIndexAdvertisement(Son son) {
        if (son.getError() == 0) {
            MIndexAdvertisement rent = (MIndexAdvertisement) son.getBuild();
            if (rent.id == null) return;
            if (rent.id.equals("")) return;
            try {
                if (F.getIndexstime() == null || F.getIndexstime().equals("")) {
                    F.saveIndexTime(rent.begintime, F.simpleDateFormatD.format(new Date()) + " " + rent.endtime);
                    clIndexGgaoDialog.setData(FrgClShouyelist.this, rent);
                } else {
                    if (F.isDateBefore(F.getIndexetime(), F.simpleDateFormatD.format(new Date()) + " " + rent.begintime)) {
                        if (F.isDateBefore(F.simpleDateFormatD.format(new Date()) + " " + rent.begintime, F.simpleDateFormat.format(new Date()))) {
                            if (F.isDateBefore(F.simpleDateFormat.format(new Date()), F.simpleDateFormatD.format(new Date()) + " " + rent.endtime)) {
                                F.saveIndexTime(rent.begintime, F.simpleDateFormatD.format(new Date()) + " " + rent.endtime);
                                clIndexGgaoDialog.setData(FrgClShouyelist.this, rent);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception thrown inside the checks falls back to saving the times and
                // filling the dialog, so a failure still shows the advertisement.
                e.printStackTrace();
                F.saveIndexTime(rent.begintime, F.simpleDateFormatD.format(new Date()) + " " + rent.endtime);
                clIndexGgaoDialog.setData(FrgClShouyelist.this, rent);
            }
        }
    }

    /**
     * Creates new adapters and installs both refresh listeners; message 1002 runs it again,
     * replacing the adapters and listeners and putting the single-goods adapter back in the list.
     */
    public void loadView() {
        taoSearchApi.setPage_no(p_no);

        modelList = new ArrayList<>();
        adaCltbBaoyou = new AdaCltbBaoyou(getActivity(), modelList);
        List<Map_data> me = new ArrayList<>();
        adaCltbGoodslayout2 = new AdaCltbGoodslayout2(getActivity(), me, 0);
        cltb_rankinglist_mlistv.setAdapter(adaCltbGoodslayout2);
        // 设置刷新头
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // 设置刷新底部
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                if (MRent == null || MRent.type == null) {
                    // With no config there is nothing to reload, so the header closes with no
                    // delay.
                    refreshLayout.finishRefresh(0);
                    return;
                }
                // Type 2 restarts the server list at page 1 with page size 10;
                // V2MTaobaoKeGoodsList then replaces the adapters because m_no is 1.
                if (MRent.type == 2) {
                    m_no = 1;
                    apiV2MTaobaoKeGoodsList.setHasPage(true);
                    apiV2MTaobaoKeGoodsList.load(getActivity(), FrgClShouyelist.this, "V2MTaobaoKeGoodsList", MRent.key, 1.0, 1.0).setPage(m_no).setPageSize(10);
                } else {
                    // Other types rerun the search on a worker thread, since loaddata calls
                    // getApiInfo synchronously, and post what 0 so mHandler clears before adding.
                    new Thread() {
                        @Override
                        public void run() {
                            p_no = 1;
                            taoSearchApi.setPage_no(p_no);
                            loaddata(MRent.key == null ? "" : MRent.key);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = rent;
                            mHandler.sendMessage(msg);
                        }
                    }.start();
                }
                // The 2000 ms only delays closing the refresh header; it does not wait for either
                // request to finish.
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                if (MRent == null || MRent.type == null) {
                    // Without config, load-more closes at once.
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (MRent.type == 2) {
                    apiV2MTaobaoKeGoodsList.setHasPage(true);
                    // m_no is incremented before the call, so after the first page requests go to
                    // pages 2, 3 and on.
                    apiV2MTaobaoKeGoodsList.load(getActivity(), FrgClShouyelist.this, "V2MTaobaoKeGoodsList", MRent.key, 1.0, 1.0).setPage(++m_no).setPageSize(10);
                } else {
                    new Thread() {
                        @Override
                        public void run() {
                            // Moves to the next search page before loaddata; what 1 makes mHandler
                            // append instead of replace.
                            taoSearchApi.setPage_no(++p_no);
                            loaddata(MRent.key == null ? "" : MRent.key);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = rent;
                            mHandler.sendMessage(msg);
                        }
                    }.start();
                }
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Created with no explicit Looper, so it runs on the thread that constructs the fragment and
     * turns raw search JSON into rows. Null text, or a missing response object, result list or map
     * data list, returns before the adapters change.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            Gson gson = new Gson();
            modelList = new ArrayList<>();
            // 请求失败时没有结果
            if (msg.obj == null) {
                return;
            }
            JsonRootBean bean = gson.fromJson(msg.obj.toString(), JsonRootBean.class);
            if (bean == null || bean.getTbk_dg_material_optional_response() == null) {
                return;
            }
            if(bean.getTbk_dg_material_optional_response().getResult_list()==null||bean.getTbk_dg_material_optional_response().getResult_list().getMap_data()==null){
                return;
            }
            // Goods are paired: with 5 items i takes 0, 2 and 4 at the loop top, giving rows
            // (0,1), (2,3) and (4 alone), so 3 models.
            for (int i = 0; i < bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size(); i++) {
                ClSearchResultModel model = new ClSearchResultModel();
                model.setMap_data_a(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                // Steps onto the partner item so the loop's own i++ lands on the next unpaired
                // index.
                i += 1;
                if (i < bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().size()) {
                    model.setMap_data_b(bean.getTbk_dg_material_optional_response().getResult_list().getMap_data().get(i));
                }
                modelList.add(model);
            }
            // what 0 clears both adapters before adding, what 1 appends; the flat adapter always
            // receives the whole map data list.
            switch (msg.what) {
                case 0:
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
    };

    private void initHeadView() {
        // The left button opens the scanner after a login prompt, the search text opens
        // FrgClTbSearch, the right button is made invisible but keeps its FrgSearch click, and the
        // title, set to GONE here, opens the address picker after login.
        mHeadlayout.setLeftBackground(R.mipmap.ic_smewm);
        mHeadlayout.setLeftOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object param) {
                        //扫码
                        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 10);
                    }
                });
            }
        });
        mHeadlayout.getTv_title().setVisibility(View.GONE);
        mHeadlayout.setSearchVisibility(false);
        mHeadlayout.setTvsearcShow(true);
        mHeadlayout.setTvsearcClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(FrgClShouyelist.this.getContext(), FrgClTbSearch.class, NoTitleAct.class);
            }
        });

        mHeadlayout.getIBtnRight().setVisibility(View.INVISIBLE);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
            }
        });
        //消息提示
        mHeadlayout.setMsgTipVisibility(true);
        mHeadlayout.getTv_title().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelper.tip2Login(getContext(), new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object param) {
                        Helper.startActivity(getContext(), FrgLocationAddress.class, NoTitleAct.class, "title", "选择当前位置");
                    }
                });
            }
        });
    }

    /**
     * 请求淘宝客物料搜索接口，结果存入 rent
     */
    public void loaddata(String key) {

        // Every caller here runs this on a worker thread after setting the page on taoSearchApi;
        // only coupon-bearing goods are asked for.
        taoSearchApi.setAdzone_id(F.ADZONE_ID);
        taoSearchApi.setQ(key);
        taoSearchApi.setHas_coupon(true);
        try {
            // Blocks until the text returns; on an IOException rent becomes null, which mHandler
            // treats as no result.
            rent = AlidayuMessageCL.getApiInfo("taobao.tbk.dg.material.optional", taoSearchApi.getParams());
        } catch (IOException e) {
            rent = null;
            e.printStackTrace();
        }
    }

    /**
     * Starts independent startup requests: the system parameter with code 1049, the index config,
     * the focus list, the unread count and red packet for logged-in users, and the update check.
     * It also builds the location failure dialog and the location callback.
     */
    public void loadMainDate() {
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1049");
        ApisFactory.getApiV2MTaobaokeIndexConfig().load(getActivity(), this, "ApiV2MTaobaokeIndexConfig", 1.0);
        ApisFactory.getApiV2MGetTaobaokeFocusList().load(getActivity(), this, "V2MGetTaobaokeFocusList", "", 3.0);
        // Kept in a field because updateAddress, called from location and message callbacks,
        // reuses it.
        apiMUpdateUserAddress = ApisFactory.getApiMUpdateUserAddress();
        if (LoginHelper.isLogin()) updateUnReadMsg(mHeadlayout, F.getUnReadCount());
        if (LoginHelper.isLogin()) {
            ApisFactory.getApiMReturnRedPacket().load(getContext(), this, "MReturnRedPacket", 1.0);
        }
        //版本更新提示
        new SelfUpdateDialogCL(getActivity()).Update(false);
        // The manual choice opens the address picker with KEY_ADRESS_RESULT, the reload choice
        // restarts location; this dialog only shows from the location callback, so locationHelper
        // is set by then.
        diaLocationFault = new DiaLocationFault(getContext(), new DiaLocationFault.OnButtonClickListener() {
            @Override
            public void onShouDong(Dialog dialog) {
                Helper.startActivityForResult(getActivity(), KEY_ADRESS_RESULT, FrgLocationAddress.class,
                        NoTitleAct.class, "title", "选择收货地址");
                dialog.dismiss();
            }

            @Override
            public void onReload(Dialog dialog) {
                dialog.dismiss();
                locationHelper.startLocation();
            }
        });

        //初始化定位
        locationHelper = new LocationHelper(getContext());
        // On error code 0 the city, address and coordinates go into several static holders and
        // shared preferences, two other screens get message 10002, and updateAddress runs.
        // Otherwise the title shows the failure text and the fault dialog opens unless already
        // showing. Location stops after either outcome; a null location leaves it running.
        locationHelper.setOnLocated(new LocationHelper.OnLocated() {
            @Override
            public void Located(AMapLocation aMapLocation, String city) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        F.city = city;
                        F.address = aMapLocation.getAddress();
                        F.lat = aMapLocation.getLatitude() + "";
                        F.lng = aMapLocation.getLongitude() + "";
                        com.daltetia.psocial.F.latitude = aMapLocation.getLatitude();
                        com.daltetia.psocial.F.longitude = aMapLocation.getLongitude();
                        com.daltetia.psocial.F.locationAddress = city;
                        com.daltetia.shoppingcar.F.city = city;
                        Frame.HANDLES.sentAll("FrgShejiao,FrgFujiaHuodong", 10002, null);
                        LoginHelper.SaveSPString("cityname", city);
                        LoginHelper.SaveSPString("address", aMapLocation.getAddress());
                        // The adcode saved here is what updateAddress later sends to the server.
                        LoginHelper.SaveSPString("adcode", aMapLocation.getAdCode());
                        LoginHelper.SaveSPString("latitude", F.lat);
                        LoginHelper.SaveSPString("longitude", F.lng);
                        updateAddress(city, aMapLocation.getAddress(), aMapLocation.getRoad());
                    } else {
                        if (!diaLocationFault.isShowing()) {
                            mHeadlayout.getTv_title().setText("定位失败");
                            mHeadlayout.getTv_title().setCompoundDrawablesWithIntrinsicBounds(FrgClShouyelist.this.getResources().getDrawable(R.drawable.hlj_ic_sydingwei_n), null, null, null);
                            diaLocationFault.show();
                        }
                    }
                    locationHelper.stopLocation();
                }
            }
        });

    }

    public void SysParamByCode(MRet ret, Son son) {
        // Stores the message of the code-1049 parameter in F.strlxURL; a null result or an error
        // is ignored.
        if (ret == null || son.getError() != 0) return;
        F.strlxURL = ret.msg;
    }

    /**
     * Maps the server goods page into Map_data items, pairs them as mHandler does and fills both
     * adapters. id and sellcnt must be numeric strings, since Long.valueOf and Integer.valueOf sit
     * outside the try.
     */
    public void V2MTaobaoKeGoodsList(Son son) {
        if (son.getError() != 0) return;
        MTbGoodsList MRet = (MTbGoodsList) son.getBuild();
        modelList = new ArrayList<>();

        List<Map_data> me = new ArrayList<>();
        for (int i = 0; i < MRet.list.size(); i++) {
            ClSearchResultModel model = new ClSearchResultModel();
            Map_data mapData = new Map_data();

            mapData.setItem_id(Long.valueOf(MRet.list.get(i).id));
            mapData.setTitle(MRet.list.get(i).title);
            mapData.setCoupon_share_url(MRet.list.get(i).couponurl);
            mapData.setShop_title(MRet.list.get(i).storename);
            // With "满" the amount is the text after the first "减" up to the next "元": for
            // "满100元减20元" that is indices 6 to 8, giving "20". With "无" it is everything before
            // the first "元", so "15元无门槛" gives "15". Other text is kept unchanged; a null text or
            // a missing character throws and leaves the amount unset.
            try {
                if (MRet.list.get(i).couponinfo.contains("满")) {
                    mapData.setCoupon_amount(MRet.list.get(i).couponinfo.substring(MRet.list.get(i).couponinfo.indexOf("减") + 1, MRet.list.get(i).couponinfo.indexOf("元", MRet.list.get(i).couponinfo.indexOf("减"))));
                } else if (MRet.list.get(i).couponinfo.contains("无")) {
                    mapData.setCoupon_amount(MRet.list.get(i).couponinfo.substring(0, MRet.list.get(i).couponinfo.indexOf("元")));
                } else {
                    mapData.setCoupon_amount(MRet.list.get(i).couponinfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reserve price is the price with a fixed suffix, while the final price is the
            // bare price.
            mapData.setReserve_price(MRet.list.get(i).price + "以上");
            mapData.setCoupon_end_time(MRet.list.get(i).endtime);
            mapData.setCoupon_start_time(MRet.list.get(i).begintime);
            mapData.setZk_final_price(MRet.list.get(i).price);
            mapData.setPict_url(MRet.list.get(i).imgurl);
            mapData.setVolume(Integer.valueOf(MRet.list.get(i).sellcnt));
            mapData.setUrl(MRet.list.get(i).detailurl);
            mapData.setCommission(MRet.list.get(i).commission == null ? "0" : MRet.list.get(i).commission);
            // user_type is -1 for a null or empty type, 1 for the one literal compared below, and
            // 0 for any other value.
            if (MRet.list.get(i).type == null || MRet.list.get(i).type.equals("")) {
                mapData.setUser_type(-1);
            } else {
                if (MRet.list.get(i).type.equals("天猫"))
                    mapData.setUser_type(1);
                else
                    mapData.setUser_type(0);
            }
            model.setMap_data_a(mapData);
            me.add(mapData);

            // Builds the second item of the pair with the same rules; on an odd-length list the
            // last item has no partner.
            i += 1;
            if (i < MRet.list.size()) {
                Map_data mapData1 = new Map_data();
                mapData1.setItem_id(Long.valueOf(MRet.list.get(i).id));
                mapData1.setTitle(MRet.list.get(i).title);
                mapData1.setCoupon_share_url(MRet.list.get(i).couponurl);
                mapData1.setShop_title(MRet.list.get(i).storename);
                try {
                    if (MRet.list.get(i).couponinfo.contains("满")) {
                        mapData1.setCoupon_amount(MRet.list.get(i).couponinfo.substring(MRet.list.get(i).couponinfo.indexOf("减") + 1, MRet.list.get(i).couponinfo.indexOf("元", MRet.list.get(i).couponinfo.indexOf("减"))));
                    } else if (MRet.list.get(i).couponinfo.contains("无")) {
                        mapData1.setCoupon_amount(MRet.list.get(i).couponinfo.substring(0, MRet.list.get(i).couponinfo.indexOf("元")));
                    } else {
                        mapData1.setCoupon_amount(MRet.list.get(i).couponinfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mapData1.setReserve_price(MRet.list.get(i).price + "以上");
                mapData1.setCoupon_end_time(MRet.list.get(i).endtime);
                mapData1.setCoupon_start_time(MRet.list.get(i).begintime);
                mapData1.setZk_final_price(MRet.list.get(i).price);
                mapData1.setPict_url(MRet.list.get(i).imgurl);
                mapData1.setVolume(Integer.valueOf(MRet.list.get(i).sellcnt));
                mapData1.setUrl(MRet.list.get(i).detailurl);
                mapData1.setCommission(MRet.list.get(i).commission == null ? "0" : MRet.list.get(i).commission);
                if (MRet.list.get(i).type == null || MRet.list.get(i).type.equals("")) {
                    mapData1.setUser_type(-1);
                } else {
                    if (MRet.list.get(i).type.equals("天猫"))
                        mapData1.setUser_type(1);
                    else
                        mapData1.setUser_type(0);
                }
                model.setMap_data_b(mapData1);
                me.add(mapData1);
            }
            modelList.add(model);
        }
        // Page 1 replaces both adapters and later pages append; the decision reads m_no, not the
        // response.
        if (m_no == 1) {
            adaCltbBaoyou.clear();
            adaCltbBaoyou.AddAll(modelList);
            adaCltbBaoyou.notifyDataSetChanged();
            adaCltbGoodslayout2.clear();
            adaCltbGoodslayout2.AddAll(me);
            adaCltbGoodslayout2.notifyDataSetChanged();
        } else {
            adaCltbBaoyou.AddAll(modelList);
            adaCltbBaoyou.notifyDataSetChanged();
            adaCltbGoodslayout2.AddAll(me);
            adaCltbGoodslayout2.notifyDataSetChanged();
        }

    }

    public void ApiV2MTaobaokeIndexConfig(Son son) {
        // Saves the config the refresh listeners need, then starts the first load: type 2 asks the
        // server list for page m_no; type 1 runs the search at the page already on taoSearchApi
        // and posts what 0. Other types load nothing here.
        if (son.getError() != 0) return;
        MRent = (MTaobaokeRet) son.getBuild();
        if (MRent.type == null) return;
        if (MRent.type == 2) {
            apiV2MTaobaoKeGoodsList.setHasPage(true);
            apiV2MTaobaoKeGoodsList.load(getActivity(), this, "V2MTaobaoKeGoodsList", MRent.key, 1.0, 1.0).setPage(m_no).setPageSize(10);
        } else if (MRent.type == 1) {
            new Thread() {
                @Override
                public void run() {
                    loaddata(MRent.key == null ? "" : MRent.key);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = rent;
                    mHandler.sendMessage(msg);
                }
            }.start();
        }
    }

    /**
     * Asks the user to confirm a city; confirming saves it and requests a server match, answered
     * in CityMatch.
     */
    private void dialog(String city) {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_choose_city);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_city = (TextView) dialog.findViewById(R.id.tv_city);
        TextView tv_queding = (TextView) dialog.findViewById(R.id.tv_queding);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tv_city.setText(city);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.saveCity(city);
                ApisFactory.getApiMCityMatch().load(getActivity(), FrgClShouyelist.this, "CityMatch", city);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void CityMatch(MRet ret, Son son) {
        // On code 0 the first comma-separated part of msg becomes F.areaCode, so "330100,abc"
        // gives "330100", and two other screens get message 101.
        if (son.getError() != 0) return;
        if (ret == null) return;
        if (ret.code == 0) {
            F.areaCode = ret.msg.split(",")[0];
            Frame.HANDLES.sentAll("FrgFxMain,FrgFxMainShangpingList", 101, "");
        }
    }

    /**
     * type is the server code from MGetUserQrMsgIsUse: 0 and 1 call the same bind API with userQr
     * but route the reply to different handlers, so the toast differs. Any other value gives an
     * empty title and a yes button that sends nothing.
     */
    public void bindDialog(final int type) {
        String title = "";
        if (type == 0) {
            title = "是否绑定该二维码？";
        } else if (type == 1) {
            title = "是否绑定该邀请人？";
        }
        new AlertDialog.Builder(getActivity()).setTitle(title).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (type == 0)
                    ApisFactory.getApiV2MBindUserInviteByQr().load(getActivity(), FrgClShouyelist.this, "MBindUserInviteByQr", userQr);
                else if (type == 1) {
                    ApisFactory.getApiV2MBindUserInviteByQr().load(getActivity(), FrgClShouyelist.this, "MBindUserInviteByQrA", userQr);
                }
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Assigned in loadMainDate; updateAddress relies on it being set.
     */
    private ApiMUpdateUserAddress apiMUpdateUserAddress;

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            case 111://消息数量外部发送者
                try {
                    // Text that is not a number throws inside the try and is only logged.
                    updateUnReadMsg(mHeadlayout, Integer.valueOf(msg.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 115://添加性别事件
                MUser user = (MUser) msg;
                F.checkSexAndAgeNull(getContext(), user);
                break;
            case 112: //设置地址
                if (msg instanceof MUserAddress) {
                    MUserAddress userAddress = (MUserAddress) msg;
                    // A saved address keeps the current F.city and sends its area and address; a
                    // POI builds the address from province, city, district and snippet.
                    updateAddress(F.city, userAddress.area, userAddress.address);
                } else if (msg instanceof PoiItem) {
                    PoiItem poiItem = (PoiItem) msg;
                    updateAddress(poiItem.getCityName(),
                            poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet(),
                            poiItem.getSnippet());
                } else if (msg instanceof AMapLocation) {
                    AMapLocation aMapLocation = (AMapLocation) msg;
                    updateAddress(aMapLocation.getCity(),
                            aMapLocation.getAddress(),
                            aMapLocation.getRoad());
                }
                break;
            case 1:
                ModelCity city = (ModelCity) msg;
                break;
            case 1001:
                // Reads the first visible position and its pixel offset before the swap and
                // restores both after, so the list keeps its position index instead of jumping to
                // the top.
                int i = cltb_rankinglist_mlistv.getFirstVisiblePosition();
                int top = cltb_rankinglist_mlistv.getChildAt(0) == null ? 0 : cltb_rankinglist_mlistv.getChildAt(0).getTop();
                if (isLlayout) cltb_rankinglist_mlistv.setAdapter(adaCltbBaoyou);
                else cltb_rankinglist_mlistv.setAdapter(adaCltbGoodslayout2);
                cltb_rankinglist_mlistv.setSelectionFromTop(i, top);
                isLlayout = !isLlayout;
                break;
            case 1002:
                // Runs only once the header view exists: it refreshes the header's own info,
                // resets both page counters and reruns setup and the startup requests.
                if (view != null) {
                    ((ClShouyemlistv) view.getTag()).loadInfo();
                    m_no = 1;
                    p_no = 1;
                    loadView();
                    initHeadView();
                    loadMainDate();
                }
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The screen uses its own header layout, so the framework action bar is hidden.
        actionBar.setVisibility(View.GONE);
    }

    /**
     * Only the first focus entry is used: its img field fills the notice text and its type and
     * value drive the click jump. An empty list hides the bar.
     */
    public void V2MGetTaobaokeFocusList(Son son) {
        if (son.getError() != 0) return;
        final MFocusList rent = (MFocusList) son.getBuild();
        if (rent.focus.size() > 0) {
            shouye_relayout_ggao.setVisibility(View.VISIBLE);
            shouye_tv_ggao.setSelected(true);
            shouye_tv_ggao.setText(rent.focus.get(0).img);
            shouye_relayout_ggao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpUtils.bannerJump(getContext(), rent.focus.get(0).type, rent.focus.get(0).value);
                }
            });
        } else {
            shouye_relayout_ggao.setVisibility(View.GONE);
        }
    }

    public void MReturnRedPacket(Son son) {
        if (son.getError() != 0) return;
        if (son.getBuild() == null) return;
        MRet rent = (MRet) son.getBuild();
    }

    public void updateAddress(String city, String address, String road) {
        // Only logged-in users send the stored adcode and the given address, with the loading
        // indicator off; the header title shows road with the location icon left and an arrow
        // right either way.
        if (LoginHelper.isLogin()) {
            String adcode = LoginHelper.GetSPString("adcode");
            apiMUpdateUserAddress.load(getContext(), this, "MUpdateUserAddress", adcode, address).setShowLoading(false);
        }
        mHeadlayout.setTitle(road);
        mHeadlayout.getTv_title().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hlj_ic_sydingwei_n), null, getResources().getDrawable(R.drawable.hlj_ic_sysanjiao_n), null);
    }

    public void MStroeIsNew(Son son) {
        if (son.getError() != 0) return;
        if (son.getBuild() == null) return;
        MRet rent = (MRet) son.getBuild();
        // Code 0 opens one detail page and code 1 another, both with msg as the id; other codes do
        // nothing.
        if (rent.code == 0) {
            //商家
            Helper.startActivity(getContext(), FrgStoreDetail.class, ClTitleAct.class, "mid", rent.msg, "state", "collect");
        } else if (rent.code == 1) {
            Helper.startActivity(getContext(), FrgFangchanDetail.class, ClTitleAct.class, "mid", rent.msg, "state", "collect");
        }

    }


    public void MV2BindInviteId(Son son) {
        if (son.getError() == 0) {
            MRet rent = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "恭喜您受邀成功！", Toast.LENGTH_LONG).show();
        }
    }

    public void MV2CheckRechargeCard(Son son) {
        if (son.getError() == 0) {
            MRet rent = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "充值成功", Toast.LENGTH_LONG).show();
        }
    }

    public void V2MUnionGoodsCouponDetail(Son son) {
        if (son.getError() == 0) {
            final MV2UnionGoodsCoupon rent = (MV2UnionGoodsCoupon) son.getBuild();
            // State 1 means the coupon was used and only a toast shows; otherwise a confirm dialog
            // shows info and, on confirm, converts the coupon by its id.
            if (rent.state != null && rent.state == 1) {
                Toast.makeText(getActivity(), "该福利提货券已被使用", Toast.LENGTH_LONG).show();
            } else {
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage(rent.info)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApisFactory.getApiV2MUnionGoodsCouponToCardBalance().load(getActivity(), FrgClShouyelist.this, "V2MUnionGoodsCouponToCardBalance", rent.id);
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }

    public void V2MUnionGoodsCouponToCardBalance(Son son) {
        if (son.getError() == 0) {
            MRet rent = (MRet) son.getBuild();
            Toast.makeText(getActivity(), "充值成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Code from the last scanned user QR; bindDialog sends it, so a scan must set it first.
     */
    private String userQr = "";

    public void MGetUserQrMsgIsUse(Son son) {
        if (son.getError() == 0) {
            MRet rent = (MRet) son.getBuild();
            // The server code selects the dialog variant in bindDialog.
            bindDialog(rent.code);
        }
    }

    public void V2MGetStoreMsgBindStore1120(Son son) {
        if (son.getError() == 0) {
            MRetStoreQr rent = (MRetStoreQr) son.getBuild();
            // Opens the store payment page; a null branchid is sent as an empty string.
            Helper.startActivity(getContext(), FrgClTostorePay.class, TitleAct.class, "mid", rent.storeid, "branchid", rent.branchid == null ? "" : rent.branchid);
        }
    }

    public void MBindUserInviteByQr(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getActivity(), "绑定成功", Toast.LENGTH_LONG).show();
        }
    }

    public void MBindUserInviteByQrA(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getActivity(), "恭喜您受邀成功！", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;
        switch (requestCode) {
            case 10:
                // Relies on the scanner putting the text under "codedContent"; a missing extra
                // leaves contents null, and the contains call then throws.
                String contents = data.getStringExtra("codedContent");
                if (contents.contains("goods/")) {
                    //商品
                    Helper.startActivity(getActivity(), FrgGoodsDetail.class, ClTitleAct.class, "mid", contents.split("/")[contents.split("/").length - 1]);
                } else if (contents.contains("type") && contents.split("&")[0].split("=").length > 1) {
                    // For "type=1&mid=123" the first pair's value is "1", so the pay page opens
                    // with "123". Type 2 takes the part after the first "/" in the second pair, so
                    // "type=2&s/456" sends "456".
                    if (contents.split("&")[0].split("=")[1].equals("1")) {
                        Helper.startActivity(getActivity(), FrgClTostorePay.class, TitleAct.class, "mid", contents.split("&")[1].split("=")[1]);
                    } else if (contents.split("&")[0].split("=")[1].equals("2")) {
                        com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getActivity(), this, "MStroeIsNew", contents.split("&")[1].split("/")[1]);
                    }
                } else if (contents.contains("store/")) {
                    com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getActivity(), this, "MStroeIsNew", contents.split("/")[contents.split("/").length - 1]);
                } else if (contents.startsWith("storeId=")) {
                    // "storeId=" is 8 characters, so substring(8) keeps only the id.
                    Helper.startActivity(getContext(), FrgClTostorePay.class, TitleAct.class, "mid", contents.substring(8, contents.length()));
                } else if (contents.contains("inviteid=")) {
                    // After "inviteid=" comes the invite id, optionally followed by "&sonid=" and
                    // a second id: "inviteid=7&sonid=9" sends 7 and 9, and with no sonid an empty
                    // string is sent.
                    if (contents.split("inviteid=") != null) {
                        if (contents.split("inviteid=")[1].contains("sonid=")) {
                            ApisFactory.getApiMV2BindInviteId().load(getActivity(), this, "MV2BindInviteId", contents.split("inviteid=")[1].split("&sonid=")[0], contents.split("inviteid=")[1].split("&sonid=")[1]);
                        } else {
                            ApisFactory.getApiMV2BindInviteId().load(getActivity(), this, "MV2BindInviteId", contents.split("inviteid=")[1], "");
                        }
                    }
                } else if (contents.contains("chongzhika")) {
                    // Comma forms put the id first and the kind second, as in "abc,chongzhika";
                    // the kind must match the second part exactly.
                    if (contents.split(",").length > 1 && contents.split(",")[1].equals("chongzhika")) {
                        ApisFactory.getApiMV2CheckRechargeCard().load(getActivity(), this, "MV2CheckRechargeCard", contents.split(",")[0]);
                    }
                } else if (contents.contains("uniongoodscoupon")) {
                    if (contents.split(",").length > 1 && contents.split(",")[1].equals("uniongoodscoupon")) {
                        ApisFactory.getApiV2MUnionGoodsCouponDetail().load(getActivity(), this, "V2MUnionGoodsCouponDetail", contents.split(",")[0]);
                    }
                } else if (contents.contains("userqrmsg")) {
                    if (contents.split(",").length > 1 && contents.split(",")[1].equals("userqrmsg")) {
                        ApisFactory.getApiV2MGetUserQrMsgIsUse().load(getActivity(), this, "MGetUserQrMsgIsUse", contents.split(",")[0]);
                        // Saved for bindDialog, which the server reply opens.
                        userQr = contents.split(",")[0];
                    }
                } else if (contents.contains("storeqrmsg")) {
                    //扫二维码关联商家
                    if (contents.split(",").length > 1 && contents.split(",")[1].equals("storeqrmsg")) {
                        ApisFactory.getApiV2MGetStoreMsgBindStore1120().load(getActivity(), this, "V2MGetStoreMsgBindStore1120", contents.split(",")[0]);
                    }
                } else if (contents.toUpperCase().startsWith("HTTP")) {
                    // Any other text starting with http, in any letter case, opens as a web detail
                    // page.
                    Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", contents);
                }
                break;
            case KEY_ADRESS_RESULT:
                // The picker returns a PoiItem under "data"; F.address takes the district name
                // while the header shows the snippet.
                PoiItem item = data.getParcelableExtra("data");
                F.city = item.getCityName();
                F.address = item.getAdName();
                updateAddress(item.getCityName(), item.getAdName(), item.getSnippet());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
