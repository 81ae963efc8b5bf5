/*
 * Shows a paged list of union stores that the user narrows through three dropdown tabs: category,
 * sort order and a multi-part filter. Intent extras seed the starting category. create() builds
 * the views, requests the category and merchant-service lists, and fires the first store query.
 * The responses arrive in the methods named by the load calls, which fill the popup data. Each
 * popup choice writes one of the query fields (cate, sortType, expressType, promotionType,
 * supports) and calls reload(), which re-sets the single API object and pulls the list again.
 * Filter choices live in public static fields that the popup's clear and confirm buttons read and
 * reset.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaFilterTwo;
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
import com.daltetia.fx.proto.MSupport;
import com.daltetia.fx.proto.MSupportList;
import com.daltetia.fx.proto.MUnionClassify;
import com.daltetia.fx.proto.MUnionClassifyList;
import com.daltetia.fx.proto.apis.ApiMGetSupportList;
import com.daltetia.fx.proto.apis.ApiMGetUnionStoreList;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.ShopCartUtils;

import java.util.ArrayList;
import java.util.List;

public class FrgPuhuiStoreFenleiSort extends BaseFrg {

    public MPageListView mMPageListView;
    private ApiMGetUnionStoreList apiMGetUnionStoreList;
    public TextView  tv_fenlei,tv_paixu,tv_saixuan;
 	public LinearLayout ll_fenlei,ll_paixu,ll_saixuan;
	private  PopupWindow popupWindow;
	ListView listViewFenLei;
	ListView listViewFilter;
    /**
     * Groups shown in the filter popup: delivery and promotion are added in initFilterData, and
     * the merchant-service group is appended only when MGetSupportList receives a non-empty list.
     */
    private List<MFilterList> mFilterList = new ArrayList<MFilterList>();//筛选项
    /**
     * Selected merchant services, joined with commas into supports when the filter is confirmed.
     */
    public static List<MFilter> FuWu = new ArrayList<>();
    /**
     * Null means no choice in that group; being static, the values outlive this fragment instance.
     */
    public static MFilter PeiSong,YouHui;
    /**
     * Each row is passed in column order to the MFilter constructor: id, title, then two empty
     * strings.
     */
    private String[][] peisong = {
            {"0","示例专送","",""}
    };
    /**
     * The first column is the id that confirm parses into promotionType, so choosing the second
     * row gives 1.0.
     */
    private String[][] youhui = {
            {"0","立减优惠","",""},
            {"1","特价商品","",""},
            {"2","0元起送","",""}
    };


    /**
     * Category code sent by reload(): it starts from the intent extra and is then replaced by the
     * chosen category's code.
     */
    private String cate = "";//分类
    /**
     * Used only by loaddata for the very first query.
     */
    private String defaultCate = "";
    private String defaultCateTitle = "全部";
    /**
     * Index into fenleiList, where 0 is the "全部" entry, so it must be below one plus the number of
     * categories returned.
     */
    private int defaultCatePosition;
    /**
     * Holds the code column of the chosen paixu row, parsed as a Double.
     */
    private Double sortType = 0d;//排序
    private Double expressType = 0d;//配送方式
    private Double promotionType = 0d;//优惠信息
    private String supports = "";//商家服务(多选逗号隔开)
    private String keyword = "";
    /**
     * Each row is code, title and drawable id; the casts in initFilterData depend on this column
     * order and these types.
     */
    private Object[][] paixu = {
            {"0","默认排序",R.drawable.hlj_ic_zhinengpaihang},
            {"1","销量最高",R.drawable.hlj_ic_xiaoliangzuigao},
            {"2","距离最近",R.drawable.hlj_ic_julizuijin},
            {"3","评分最高",R.drawable.hlj_ic_pingfenzuigao},
            {"4","起送价最低",R.drawable.hlj_ic_qisongjia},
    };
    private List<MSort> fenleiList = new ArrayList<>();//分类数据
    private List<MSort> paixuList = new ArrayList<MSort>();//排序数据
    public static MSort FenLei,PaiXu;

    @Override
    protected void create(Bundle savedInstanceState) {
        // getStringExtra returns null for an absent extra, so these lines can replace the field
        // initializers with null.
        setContentView(R.layout.frg_puhui_store_fenlei_sort);
        cate = getActivity().getIntent().getStringExtra("cate");
        defaultCate = getActivity().getIntent().getStringExtra("defaultCate");
        defaultCateTitle = getActivity().getIntent().getStringExtra("defaultCateTitle");
        defaultCatePosition = getActivity().getIntent().getIntExtra("defaultCatePosition",0);
        super.create(savedInstanceState);
        // The layout must be set before the views are looked up, and the list view must exist
        // before loaddata uses it.
        initView();
        initFilterData();
        loaddata();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the cart badge shows changes made while another screen was
        // open.
        if (ShopCartUtils.shopCartNum > 0) {
            mHeadlayout.setTvGwcTipVisible(true);
            mHeadlayout.setTvGwcTipContent(ShopCartUtils.shopCartNum);
        } else {
            mHeadlayout.setTvGwcTipVisible(false);
        }

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // One API object serves every query, and each set() call replaces all of its parameters.
        apiMGetUnionStoreList = ApisFactory.getApiMGetUnionStoreList();
        mMPageListView.setDataFormat(new DfStoreList());
        tv_fenlei = (TextView) findViewById(R.id.tv_fenlei);
        ll_fenlei = (LinearLayout) findViewById(R.id.ll_fenlei);
        tv_paixu = (TextView) findViewById(R.id.tv_paixu);
        ll_paixu = (LinearLayout) findViewById(R.id.ll_paixu);
        tv_saixuan = (TextView) findViewById(R.id.tv_saixuan);
        ll_saixuan = (LinearLayout) findViewById(R.id.ll_saixuan);
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        tv_fenlei.setText(defaultCateTitle);
        // -1 is MATCH_PARENT for both width and height; the three tabs share this one window and
        // swap its content.
        popupWindow = new PopupWindow(-1, -1);

        ll_fenlei.setOnClickListener(v1 -> {
            View view1Cart = View.inflate(getContext(), R.layout.pop_sort, null);
            singleTvSelect(view1Cart, tv_fenlei,tv_fenlei,tv_paixu,tv_saixuan);
            listViewFenLei = (ListView) view1Cart.findViewById(R.id.mListView);
            listViewFenLei.setAdapter(new AdaSort(getContext(), fenleiList));
            listViewFenLei.setOnItemClickListener((parent, view, position, id) -> {
                FenLei = (MSort) listViewFenLei.getAdapter().getItem(position);
                cate = FenLei.getCode();
                title = FenLei.getTitle();
                // Position 0 is the "全部" entry added first in MUnionClassifyList, so it gets a
                // fixed header title instead of its own.
                if(position==0){
                    mHeadlayout.setTitle("工会普惠商城");
                }else {
                    mHeadlayout.setTitle(title);
                }
                reload();
                // All three tab arrows and colours are reset before the chosen title replaces the
                // tab text.
                singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                tv_fenlei.setText(title);
                popupWindow.dismiss();
            });

        });
        //点击排序
        ll_paixu.setOnClickListener(v -> {
            View bView = View.inflate(getContext(), R.layout.pop_sort, null);
            singleTvSelect(bView, tv_paixu,tv_fenlei,tv_paixu,tv_saixuan);
            listViewFenLei = (ListView) bView.findViewById(R.id.mListView);
            listViewFenLei.setAdapter(new AdaSort(getContext(),paixuList));
            listViewFenLei.setOnItemClickListener((parent, view, position, id) -> {
                PaiXu = paixuList.get(position);
                // For example, choosing "距离最近" gives code "2", so sortType becomes 2.0.
                sortType = Double.valueOf(paixuList.get(position).getCode());
                reload();
                singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                tv_paixu.setText(PaiXu.getTitle());
                popupWindow.dismiss();

            });
        });

        //点击筛选
        ll_saixuan.setOnClickListener(v -> {
            View cView = View.inflate(getContext(), R.layout.pop_filter, null);
            singleTvSelect(cView, tv_saixuan,tv_fenlei,tv_paixu,tv_saixuan);
            listViewFilter = (ListView) cView.findViewById(R.id.lv_filter);
            Button btn_clear = (Button) cView.findViewById(R.id.btn_clear);
            Button btn_ok = (Button) cView.findViewById(R.id.btn_ok);
            listViewFilter.setAdapter(new AdaFilterTwo(getContext(),mFilterList));
            // Only the selections and the adapter view are reset; the query fields keep their old
            // values until OK is pressed.
            btn_clear.setOnClickListener(v1 -> {//清空数据
                PeiSong = null;
                YouHui = null;
                FuWu.clear();
                ((AdaFilterTwo)listViewFilter.getAdapter()).notifyDataSetChanged();
            });
            btn_ok.setOnClickListener(v2 -> {//确定筛选
               // Any delivery choice sends 1, whichever row was picked; no choice sends 0.
               expressType = PeiSong==null?0:Double.valueOf(1);
               promotionType = YouHui==null?0:Double.valueOf(YouHui.getId());
               // Joins the string forms of the selected services; any trailing comma is then cut
               // off.
               supports = TextUtils.join(",", FuWu);
               if (supports != null && supports.endsWith(",")) {
                    supports = supports.substring(0, supports.length() - 1);
                }
                reload();
                singleRest(tv_fenlei,tv_paixu,tv_saixuan);
                popupWindow.dismiss();
            });
        });

    }


    public LinearLayout ll_tab;
    TextView curSel = null;
    /**
     * Toggles the dropdown: a tab that is tapped again while its popup shows closes it, and a
     * different tab swaps the content.
     */
    public void singleTvSelect(View views, TextView tv, TextView... oherSel) {
        // If the popup was closed some other way, the remembered tab is forgotten so the next tap
        // opens it again.
        if (!popupWindow.isShowing()) curSel = null;
        popupWindow.dismiss();
        // The tapped tab is among the tabs passed in, so it is reset first and then highlighted
        // below.
        singleRest(oherSel);
        if (tv != curSel) {
            curSel = tv;
            curSel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_h, 0);
            curSel.setTextColor(getResources().getColor(R.color._A));
            // Tapping the dimmed background behaves like a cancel: the tab is restored and the
            // popup closes with no reload.
            views.findViewById(R.id.ll_backbg)
                    .setOnClickListener(v -> {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_n, 0);
                        tv.setTextColor(getResources().getColor(R.color.E3));
                        popupWindow.dismiss();
                    });
            popupWindow.setContentView(views);
            // The popup drops below the tab bar so the tabs stay visible.
            popupWindow.showAsDropDown(ll_tab);
        } else {
            // The same tab was tapped while open: the popup is already dismissed above, so only
            // the selection is cleared.
            curSel = null;
        }

    }

    private void singleRest(TextView... view) {
        for (TextView textView : view) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hlj_ic_sanjiao_n, 0);
            textView.setTextColor(getResources().getColor(R.color.E3));
        }

    }


    public void loaddata() {
        // The first load uses defaultCate, while reload uses cate. Both send the current sort,
        // filters and the coordinates held in F.
        mMPageListView.setApiUpdate(apiMGetUnionStoreList.set(defaultCate,sortType,F.lat,F.lng,expressType,promotionType,supports,keyword));
        mMPageListView.pullLoad();
    }

    public void reload(){
        mMPageListView.setApiUpdate(apiMGetUnionStoreList.set(cate, sortType ,F.lat,F.lng, expressType,promotionType,supports,keyword));
        mMPageListView.pullLoad();
    }

    //分类
    public void MUnionClassifyList(final Son son) {
        // An error code of 0 means success; on any other code the category list stays unchanged.
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MUnionClassifyList build = (MUnionClassifyList) son.getBuild();
            // The empty code means choosing "全部" sends an empty category to the store query.
            MSort mSort = new MSort("", "全部", "", 0,"",0, R.drawable.hlj_ic_wmquanbu);
            fenleiList.add(mSort);
            for (MUnionClassify mUnionClassify : build.list) {
                MSort sort = new MSort(mUnionClassify.id, mUnionClassify.name, mUnionClassify.img, 0,"",1,0);
                fenleiList.add(sort);
            }
            // For example, a defaultCatePosition of 2 selects the second category returned by the
            // server.
            FenLei = fenleiList.get(defaultCatePosition);
        }
    }

    //商家服务
    public void MGetSupportList(final Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() == null)
                return;
            MSupportList build = (MSupportList) son.getBuild();
            // An empty service list adds no group, so the popup then shows only delivery and
            // promotion.
            if(build.list.size()>0){
                MFilterList MFilterList = new MFilterList("商家服务(多选)");
                for (MSupport MSupport : build.list) {
                    MFilter filter = new MFilter(MSupport.id, MSupport.name,MSupport.icon,MSupport.remark);
                    MFilterList.add(filter);
                }
                mFilterList.add(MFilterList);
            }
        }
    }

    private ApiMGetSupportList apiMGetSupportList;

    private void initFilterData() {
        // The string names the method on this fragment that receives the response,
        // MUnionClassifyList here and MGetSupportList below.
        ApisFactory.getApiMUnionClassifyList().load(getContext(), this, "MUnionClassifyList");//分类
        apiMGetSupportList = ApisFactory.getApiMGetSupportList();
        apiMGetSupportList.load(getContext(), this, "MGetSupportList");
        for (Object[] s: paixu){
            MSort sort = new MSort((String) s[0],(String) s[1],(int)s[2]);
            paixuList.add(sort);
        }
        // The first row, "默认排序", matches the initial sortType of 0.
        PaiXu = paixuList.get(0);
        MFilterList1(peisong, "配送方式");
        MFilterList1(youhui, "优惠信息");
    }

    /**
     * Wraps the rows of one table into a titled filter group and appends it to mFilterList.
     */
    private void MFilterList1(String[][] MsTrings, String name) {
        MFilterList MFilterList = new MFilterList(name);
        for (String[] s : MsTrings) {
            MFilter filter = new MFilter(s[0], s[1], s[2],s[3]);
            MFilterList.add(filter);
        }
        mFilterList.add(MFilterList);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Shows the cart badge in the header; tapping it opens the shopping cart activity.
        mHeadlayout.setGwcTipVisibility(true);
        mHeadlayout.setGwcTipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        ShoppingCarAct.class, NoTitleAct.class);
            }
        });
    }


}
