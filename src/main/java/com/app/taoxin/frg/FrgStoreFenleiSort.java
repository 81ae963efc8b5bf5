/*
 * Shows a paged list of stores and lets the user narrow it through three dropdown tabs: category,
 * sort order and a multi-group filter. create reads the starting category from the launching
 * intent, binds the views, starts server requests for categories and support services, builds the
 * local sort and filter options, and loads the first page. All three tabs share one PopupWindow. A
 * choice is written both to static selection fields and to the query fields that reload() feeds
 * into apiMGetStoreList.set before calling pullLoad. The responses are handled by MStoreCateList
 * and MGetSupportList, whose names match the strings passed to load.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFilter;
import com.app.taoxin.ada.AdaSort;
import com.app.taoxin.dataformat.DfStoreList;
import com.app.taoxin.model.MFilter;
import com.app.taoxin.model.MFilterList;
import com.app.taoxin.model.MSort;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.fx.proto.MSupport;
import com.daltetia.fx.proto.MSupportList;
import com.daltetia.fx.proto.apis.ApiMGetStoreList;
import com.daltetia.fx.proto.apis.ApiMGetSupportList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.ArrayList;
import java.util.List;

public class FrgStoreFenleiSort extends BaseFrg {
    public MPageListView mMPageListView;
    private ApiMGetStoreList apiMGetStoreList;

    public TextView tv_fenlei, tv_paixu, tv_saixuan;
    public LinearLayout ll_fenlei, ll_paixu, ll_saixuan,ll_tab;

    private List<MFilterList> mFilterList = new ArrayList<MFilterList>();


    /**
     * Static, so the current selections are shared by every instance of this fragment and outlive
     * it.
     */
    public static MSort FenLei, PaiXu; //分类，排序
    public static MFilter PeiSong, YouHui; //配送方式，优惠
    public static List<MFilter> FuWu = new ArrayList<MFilter>(); //服务，可多选
    /**
     * Each row is {id, name, icon, remark}, passed in that order to the MFilter constructor in
     * initFilterData.
     */
    private String[][] peisong = {
            {"0", "淘信专送", "", ""},
    };
    /**
     * The id of the chosen row becomes promotionType when OK is pressed, e.g. "特价商品" with id "1"
     * gives 1.0.
     */
    private String[][] youhui = {
            {"0", "立减优惠", "", ""},
            {"1", "特价商品", "", ""},
            {"2", "0元起送", "", ""},
    };

    /**
     * Replaced in create by the "cate" intent extra. getStringExtra returns null when that extra
     * is absent.
     */
    private String cate = "0"; //分类
    private String defaultCate = "0";//默认分类
    private String defaultCateTitle = "全部";//默认分类名称
    /**
     * These Doubles and the strings below are passed unchanged to apiMGetStoreList.set on every
     * load.
     */
    private Double sortType = 0D;//排序类型
    private Double expressType = 0D; //配送方式
    private Double promotionType = 0D;//优惠
    private String supports = ""; //服务
    private String keyword = "";//关键词
    /**
     * Index into fenleiList. Entry 0 there is the local "全部" item, so position 1 is the first
     * server category.
     */
    private int defaultCatePosition;
    /**
     * Each row is {code, title, drawable}. The code is later parsed with Double.valueOf, so "2"
     * gives sortType 2.0.
     */
    private Object[][] paixu = {
            {"0", "默认排序", R.drawable.hlj_ic_zhinengpaihang},
            {"1", "销量最高", R.drawable.hlj_ic_xiaoliangzuigao},
            {"2", "距离最近", R.drawable.hlj_ic_julizuijin},
            {"3", "评分最高", R.drawable.hlj_ic_pingfenzuigao},
            {"4", "起送价最低", R.drawable.hlj_ic_qisongjia},
    };


    private  ApiMStoreCateList apiMStoreCateList;
    private  ApiMGetSupportList apiMGetSupportList;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The extras are read before initView because findVMethod writes defaultCateTitle into
        // tv_fenlei. loaddata runs last because it needs mMPageListView and apiMGetStoreList,
        // which are set in findVMethod.
        setContentView(R.layout.frg_store_fenlei_sort);
        cate = getActivity().getIntent().getStringExtra("cate");
        defaultCate = getActivity().getIntent().getStringExtra("defaultCate");
        defaultCateTitle = getActivity().getIntent().getStringExtra("defaultCateTitle");
        defaultCatePosition =  getActivity().getIntent().getIntExtra("defaultCatePosition", 0);

        super.create(savedInstanceState);
        initView();
        initFilterData();
        loaddata();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the cart badge reflects changes made on other screens.
        if (ShopCartUtils.shopCartNum>0){
            mHeadlayout.setTvGwcTipVisible(true);
            mHeadlayout.setTvGwcTipContent(ShopCartUtils.shopCartNum);
        }else{
            mHeadlayout.setTvGwcTipVisible(false);
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        apiMGetStoreList = ApisFactory.getApiMGetStoreList();
        mMPageListView.setDataFormat(new DfStoreList());
        tv_fenlei = (TextView) findViewById(R.id.tv_fenlei);
        ll_fenlei = (LinearLayout) findViewById(R.id.ll_fenlei);
        tv_paixu = (TextView) findViewById(R.id.tv_paixu);
        ll_paixu = (LinearLayout) findViewById(R.id.ll_paixu);
        tv_saixuan = (TextView) findViewById(R.id.tv_saixuan);
        ll_saixuan = (LinearLayout) findViewById(R.id.ll_saixuan);
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);


        tv_fenlei.setText(defaultCateTitle);
        // One window serves all three tabs, and singleTvSelect swaps its content view.
        popupWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ll_fenlei.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh popup view is inflated on each tap, so the list and its listener are
                // rebuilt each time.
                final View view = View.inflate(getContext(), R.layout.pop_sort, null);
                // The list adapter is attached after this call, to the view that singleTvSelect
                // has already set as the popup content.
                singleTvSelect(view,tv_fenlei,tv_fenlei,tv_paixu,tv_saixuan);
                listViewFenLei = (ListView) view.findViewById(R.id.mListView);
                listViewFenLei.setAdapter(new AdaSort(getContext(), fenleiList));
                listViewFenLei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view1, int mposition, long id) {
                        FenLei = (MSort) listViewFenLei.getAdapter().getItem(
                                mposition);
                        // The chosen code becomes the query category, and the header and tab take
                        // its title.
                        cate = FenLei.getCode();
                        title = FenLei.getTitle();
                        mHeadlayout.setTitle(title);
                        // reload reads cate, so from here on the request uses the picked category
                        // instead of defaultCate.
                        reload();
                        // Clears all three tab highlights because the popup is about to close.
                        singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                        tv_fenlei.setText(title);
                        popupWindow.dismiss();
                    }
                });
            }
        });
        ll_paixu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                View view = View.inflate(getContext(), R.layout.pop_sort, null);
                singleTvSelect(view,tv_paixu,tv_fenlei,tv_paixu,tv_saixuan);
                // Reuses the listViewFenLei field for the sort list. Clicks read from paixuList by
                // position.
                listViewFenLei = (ListView) view.findViewById(R.id.mListView);
                listViewFenLei.setAdapter(new AdaSort(getContext(), paixuList));
                listViewFenLei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view1, int mposition, long id) {
                        PaiXu = paixuList.get(mposition);
                        // For example, the fifth row "起送价最低" has code "4", which gives sortType
                        // 4.0.
                        sortType = Double.valueOf(paixuList.get(mposition).getCode());
                        reload();
                        singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                        tv_paixu.setText(PaiXu.getTitle());
                        popupWindow.dismiss();
                    }
                });

            }
        });
        ll_saixuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                View view = View.inflate(getContext(), R.layout.pop_filter, null);
                singleTvSelect(view,tv_saixuan,tv_fenlei,tv_paixu,tv_saixuan);
                listViewFilter = (ListView) view.findViewById(R.id.lv_filter);
                final Button btn_clear = (Button) view.findViewById(R.id.btn_clear);
                Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
                listViewFilter.setAdapter(new AdaFilter(getContext(), mFilterList));
                btn_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the selections and the checkmarks are cleared. The query fields
                        // keep their old values until OK is pressed.
                        PeiSong = null;
                        YouHui = null;
                        FuWu.clear();
                        ((AdaFilter) listViewFilter.getAdapter()).notifyDataSetChanged();
                    }
                });
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any delivery selection gives 1.0, since peisong has a single option.
                        expressType = PeiSong == null ? 0D : 1D;
                        promotionType = YouHui != null ? Double.valueOf(YouHui.getId()) : 0D;
                        // Joins each selected entry's string form with commas. An empty list
                        // yields "". A trailing comma, if present, is stripped.
                        supports = TextUtils.join(",", FuWu);
                        if (supports != null && supports.endsWith(","))
                            supports = supports.substring(0, supports.length() - 1);
                        //筛选
                        reload();
                        singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                        popupWindow.dismiss();//筛选完成后隐藏popupwindow
                    }
                });
            }
        });

    }

    private PopupWindow popupWindow;
    TextView curSel = null;
    /**
     * Works as a toggle. If the popup is not showing, the remembered tab is forgotten, so the next
     * tap always opens. The popup is then closed and every tab reset. A tap on a tab other than
     * the open one highlights it, makes the ll_backbg backdrop close the popup, and shows the view
     * below ll_tab. A second tap on the open tab leaves the popup closed and clears curSel.
     * Example: tap 分类 and it opens; tap 分类 again and it closes; tap 排序 while 分类 is open and the
     * popup switches.
     */
    public void singleTvSelect(final View view, final TextView curSel, final TextView... tvs) {
        if (!popupWindow.isShowing()) this.curSel = null;
        popupWindow.dismiss();
        singleRest(tvs);
        // Compares the parameter curSel, which shadows the field, with the remembered field
        // this.curSel.
        if (curSel != this.curSel) {
            this.curSel = curSel;
            curSel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_h, 0);
            curSel.setTextColor(getResources().getColor(R.color._A));
            view.findViewById(R.id.ll_backbg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    curSel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_n, 0);
                    curSel.setTextColor(getResources().getColor(R.color.E3));
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(view);
            popupWindow.showAsDropDown(ll_tab);
        } else {
            this.curSel = null;
        }
    }

    /**
     * Restores the unselected arrow and color on every given tab.
     */
    private void singleRest(final TextView... tvs) {
        for (TextView tv : tvs) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_n, 0);
            tv.setTextColor(getResources().getColor(R.color.E3));
        }
    }

    /**
     * Used only for the first load, with defaultCate. The later reload passes cate instead.
     */
    public void loaddata() {
        mMPageListView.setApiUpdate(apiMGetStoreList.set(defaultCate,sortType,F.lat,F.lng,expressType,promotionType,supports,keyword));
        // pullLoad is called after setApiUpdate so that the list fetches with the request just
        // set.
        mMPageListView.pullLoad();
    }

    public void reload() {
        mMPageListView.setApiUpdate(apiMGetStoreList.set(cate,sortType,F.lat,F.lng,expressType,promotionType,supports,keyword));
        mMPageListView.pullLoad();
    }


    /**
     * Builds the category list with a local "全部" entry of code "0" first, then one entry per
     * server category in response order. defaultCatePosition must be below that list's size
     * (server count plus one), or get throws IndexOutOfBoundsException. Nothing changes when the
     * response has an error or no body.
     */
    public void MStoreCateList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCateList build = (MStoreCateList) son.getBuild();
            fenleiList.add(new MSort("0", "全部", "", 0, "", 0, R.drawable.hlj_ic_wmquanbu));

            for (MStoreCate c : build.cate) {
                MSort f = new MSort(c.code, c.title, c.icon, c.num, c.param, 1, 0);
                fenleiList.add(f);
            }
            FenLei = fenleiList.get(defaultCatePosition);
        }
    }


    @Override
    public void setActionBar(ActionBar title, Context context) {
        super.setActionBar(title, context);
        mHeadlayout.setGwcTipVisibility(true);
        mHeadlayout.setGwcTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
            }
        });
    }


    /**
     * Adds a "商家服务(多选)" filter group only when the server returns at least one support service.
     * The group's entries keep the id, name, icon and remark of each service.
     */
    public void MGetSupportList(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MSupportList build = (MSupportList) son.getBuild();
            if (build.list.size() > 0) {
                MFilterList mFilterList1 = new MFilterList("商家服务(多选)");
                for (MSupport m : build.list) {
                    mFilterList1.add(new MFilter(m.id, m.name, m.icon, m.remark));
                }
                mFilterList.add(mFilterList1);
            }
        }
    }


    ListView listViewFenLei;
    ListView listViewFilter;


    private  List<MSort> fenleiList = new ArrayList<MSort>();
    private List<MSort> paixuList = new ArrayList<MSort>();
    private void initFilterData() {
        apiMStoreCateList = ApisFactory.getApiMStoreCateList();
        // Requests categories for the category taken from the intent. The response arrives in
        // MStoreCateList.
        apiMStoreCateList.load(getContext(), this, "MStoreCateList",cate);

        apiMGetSupportList = ApisFactory.getApiMGetSupportList();
        apiMGetSupportList.load(getContext(), this, "MGetSupportList");
        //排序
        for (Object[] p : paixu) {
            MSort f = new MSort((String) p[0], (String) p[1], (int) p[2]);
            paixuList.add(f);
        }
        // Starts on the first row, "默认排序" with code "0", which matches the initial sortType of
        // 0.0.
        PaiXu = paixuList.get(0);
        //筛选

        MFilterList mFilterList1 = new MFilterList("配送方式");
        for (String[] p : peisong) {
            mFilterList1.add(new MFilter(p[0], p[1], p[2], p[3]));
        }
        mFilterList.add(mFilterList1);

        MFilterList mFilterList2 = new MFilterList("优惠信息");
        for (String[] a : youhui) {
            mFilterList2.add(new MFilter(a[0], a[1], a[2], a[3]));
        }
        mFilterList.add(mFilterList2);
    }

}
