/*
 * Shows one group-buy product with an image carousel, prices, group counts, a store card, a web
 * description, up to two open groups and a grid of suggested goods. The product id comes from the
 * launching intent's "mid" extra. loaddata requests both the detail and the suggestions with that
 * id, and each reply is used only when its error code is 0. V2MPinGoodsDetail wires the store,
 * chat, more-groups and collect handlers from the loaded product, so those handlers act only after
 * the product arrives. disposeMsg swaps mid for another product and reloads, and the two price
 * blocks open the order screen with the current mid.
 */
package com.app.taoxin.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActClPindaning;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.ada.AdaClGoodlike;
import com.app.taoxin.ada.AdaClPindaningDetail;
import com.app.taoxin.ada.AdaClPintuanImgs;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.MyGridViews;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MV2PinGoods;
import com.daltetia.common.proto.MV2PinGoodsList;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FrgClPintuandetail extends BaseFrg {
    public ScrollView pintuandetail_sllview;
    public CirleCurr pintuandetail_cirlecurr;
    public TextView pintuandetail_tv_price;
    public TextView pintuandetail_tv_oldprice;
    public TextView pintuandetail_tv_people;
    public TextView pintuandetail_tv_title;
    public TextView pintuandetail_tv_pdnum;
    public TextView pintuandetail_tv_more;
    public MyListView pintuandetail_listv_ptnum;
    public MImageView pintuandetail_mimg_storehead;
    public TextView pintuandetail_tv_storetitle;
    public TextView pintuandetail_tv_storedisc;
    public TextView pintuandetail_tv_jdian;
    public WebView pintuandetail_webv_info;
    public MyGridViews pintuandetail_mygridv;
    public RelativeLayout pintuandetail_relayout_bottom;
    public CheckBox pintuandetail_cbox_collect;
    /**
     * Product id used by every request and every order intent; disposeMsg replaces it when another
     * product is picked.
     */
    private String mid;
    public TextView pintuandetail_tv_lxsjia;
    public LinearLayout pintuandetail_llayout_ptprice;
    public TextView pintuandetail_tv_ptprice;
    public LinearLayout pintuandetail_llayout_ddprice;
    public TextView pintuandetail_tv_ddprice;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_pintuandetail);
        // Read from the Activity's intent, so the host must be started with a "mid" extra.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        pintuandetail_sllview = (ScrollView) findViewById(R.id.pintuandetail_sllview);
        pintuandetail_cirlecurr = (CirleCurr) findViewById(R.id.pintuandetail_cirlecurr);
        pintuandetail_tv_price = (TextView) findViewById(R.id.pintuandetail_tv_price);
        pintuandetail_tv_oldprice = (TextView) findViewById(R.id.pintuandetail_tv_oldprice);
        pintuandetail_tv_people = (TextView) findViewById(R.id.pintuandetail_tv_people);
        pintuandetail_tv_title = (TextView) findViewById(R.id.pintuandetail_tv_title);
        pintuandetail_tv_pdnum = (TextView) findViewById(R.id.pintuandetail_tv_pdnum);
        pintuandetail_tv_more = (TextView) findViewById(R.id.pintuandetail_tv_more);
        pintuandetail_listv_ptnum = (MyListView) findViewById(R.id.pintuandetail_listv_ptnum);
        pintuandetail_mimg_storehead = (MImageView) findViewById(R.id.pintuandetail_mimg_storehead);
        pintuandetail_tv_storetitle = (TextView) findViewById(R.id.pintuandetail_tv_storetitle);
        pintuandetail_tv_storedisc = (TextView) findViewById(R.id.pintuandetail_tv_storedisc);
        pintuandetail_tv_jdian = (TextView) findViewById(R.id.pintuandetail_tv_jdian);
        pintuandetail_webv_info = (WebView) findViewById(R.id.pintuandetail_webv_info);
        pintuandetail_mygridv = (MyGridViews) findViewById(R.id.pintuandetail_mygridv);
        pintuandetail_relayout_bottom = (RelativeLayout) findViewById(R.id.pintuandetail_relayout_bottom);
        pintuandetail_cbox_collect = (CheckBox) findViewById(R.id.pintuandetail_cbox_collect);
        pintuandetail_tv_lxsjia = (TextView) findViewById(R.id.pintuandetail_tv_lxsjia);
        pintuandetail_llayout_ptprice = (LinearLayout) findViewById(R.id.pintuandetail_llayout_ptprice);
        pintuandetail_tv_ptprice = (TextView) findViewById(R.id.pintuandetail_tv_ptprice);
        pintuandetail_llayout_ddprice = (LinearLayout) findViewById(R.id.pintuandetail_llayout_ddprice);
        pintuandetail_tv_ddprice = (TextView) findViewById(R.id.pintuandetail_tv_ddprice);
        // Both price blocks are handled in onClick below. They need only mid and the login state,
        // not the loaded product.
        pintuandetail_llayout_ddprice.setOnClickListener(this);
        pintuandetail_llayout_ptprice.setOnClickListener(this);
    }

    public void loaddata() {
        ApisFactory.getApiV2MPinGoodsDetail().load(getActivity(), this, "V2MPinGoodsDetail", mid);
        ApisFactory.getApiV2MGuessPinGoodsList().load(getActivity(), this, "V2MGuessPinGoodsList", mid);
    }

    /**
     * ctype carries the checkbox state: 1.00 when checked and 2.00 when cleared. The leading 1.00
     * and mid are sent unchanged on every call.
     */
    public void collect(double ctype) {
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "MEditCollect", 1.00, mid, ctype);
    }

    public void MEditCollect(Son son) {
        if (son.getError() == 0) {
            MRet rent = (MRet) son.getBuild();
            // The same toast appears for both states, and the reply body is not read.
            Toast.makeText(getActivity(),"提交成功",Toast.LENGTH_LONG).show();
        }
    }

    public void V2MGuessPinGoodsList(Son son) {
        if (son.getError() == 0) {
            MV2PinGoodsList rent = (MV2PinGoodsList) son.getBuild();
            AdaClGoodlike adaClGoodlike = new AdaClGoodlike(getActivity(), rent.list);
            pintuandetail_mygridv.setAdapter(adaClGoodlike);
        }
    }

    public void V2MPinGoodsDetail(Son son) {
        if (son.getError() == 0) {
            final MV2PinGoods rent = (MV2PinGoods) son.getBuild();
            List<String> strings = new ArrayList<String>();
            // imgs is a comma-separated list, so "a.jpg,b.jpg" yields two carousel pages in that
            // order.
            for (int i = 0; i < rent.imgs.split(",").length; i++) {
                strings.add(rent.imgs.split(",")[i]);
            }
            if (strings.size() > 0) {
                pintuandetail_cirlecurr.setFillColor(getActivity().getResources().getColor(R.color.E1));
                pintuandetail_cirlecurr.setPageColor(getActivity().getResources().getColor(R.color.E4));
            }
            AdaClPintuanImgs adaClPintuanImgs = new AdaClPintuanImgs(getActivity(), strings);
            pintuandetail_cirlecurr.setAdapter(adaClPintuanImgs);
            pintuandetail_tv_price.setText("¥" + rent.price);
            pintuandetail_tv_oldprice.setText("¥" + rent.oldPrice);
            pintuandetail_tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            pintuandetail_tv_title.setText(rent.name);
            pintuandetail_tv_people.setText("已拼" + rent.sellcnt + "件  " + rent.count + "人团");
            pintuandetail_tv_pdnum.setText(rent.nowPing + "人正在拼单，可直接参与");
            pintuandetail_mimg_storehead.setObj(rent.storeimg);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            pintuandetail_webv_info.setWebViewClient(new WebViewClient());
            // Content starting with "http" is loaded as given. Anything else is treated as a path
            // and prefixed with the configured base, so "page/1" loads getUri() + "page/1".
            if(rent.content.startsWith("http")){
                pintuandetail_webv_info.loadUrl(rent.content);
            }else {
                pintuandetail_webv_info.loadUrl(BaseConfig.getUri() + rent.content);
            }
            pintuandetail_tv_storetitle.setText(rent.storename);
            pintuandetail_tv_storedisc.setText("商品数量" + rent.goodscnt);
            // The solo block shows oldPrice and the group block shows price, matching the two
            // order flows in onClick.
            pintuandetail_tv_ddprice.setText("¥" + rent.oldPrice);
            pintuandetail_tv_ptprice.setText("¥" + rent.price);

            pintuandetail_tv_jdian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store's type is requested first, and MStroeIsNew uses the reply to
                    // choose which detail screen to open.
                    com.daltetia.fx.proto.ApisFactory.getApiMStroeIsNew().load(getContext(), FrgClPintuandetail.this,"MStroeIsNew",rent.storeId);
                }
            });

            pintuandetail_tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The full groups list goes to the next screen, and the cast lets putExtra
                    // take it as Serializable.
                    intent.putExtra("groups", (Serializable) rent.groups);
                    intent.setClass(getActivity(), ActClPindaning.class);
                    startActivity(intent);
                }
            });
            // At most the first two groups appear here: five groups show entries 0 and 1, one
            // group shows one entry, and none leaves the list empty. tv_more opens the full list.
            List list = new ArrayList<>();
            if (rent.groups.size() > 1) {
                list.add(rent.groups.get(0));
                list.add(rent.groups.get(1));
            } else if (rent.groups.size() == 1){
                list.add(rent.groups.get(0));
            }
            AdaClPindaningDetail adaClPindaningDetail = new AdaClPindaningDetail(getActivity(), list);
            pintuandetail_listv_ptnum.setAdapter(adaClPindaningDetail);

            pintuandetail_tv_lxsjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat code sits in the onLogined callback passed to tip2Login, so it runs
                    // only through the login helper.
                    LoginHelper.tip2Login(getContext(), new ILoginListener() {
                        @Override
                        public void onLogined(Context context, Object u) {
                            // Without a store id there is no chat target, so nothing opens.
                            if (rent.storeId == null) {
                                return;
                            }
                            // Static fields read by the chat module are set to this store's name
                            // before the chat intent is built.
                            com.taobao.openimui.F.showDefStoreName = true;
                            com.taobao.openimui.F.defStoreName = rent.storename;
                            YWIMKit mIMKit = YWAPI.getIMKitInstance();
                            // The chat target is the store id with an "@store" suffix, so store 42
                            // becomes "42@store".
                            Intent intent = mIMKit.getChattingActivityIntent(rent.storeId + "@store");
                            startActivity(intent);
                        }
                    });
                }
            });

            // The listener is removed while the box is set from server state, so showing iscollect
            // does not send a collect request. It is attached again afterwards.
            pintuandetail_cbox_collect.setOnCheckedChangeListener(null);
            // Only the value 1 counts as collected; any other value shows the box unchecked.
            if (rent.iscollect.intValue() == 1) {
                pintuandetail_cbox_collect.setChecked(true);
            } else {
                pintuandetail_cbox_collect.setChecked(false);
            }
            pintuandetail_cbox_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        collect(1.00);
                    } else {
                        collect(2.00);
                    }
                }
            });
        }
    }

    /**
     * code picks the screen and msg carries the id that screen opens with. Code 0 opens
     * FrgStoreDetail and code 1 opens FrgFangchanDetail. Any other code, an error, or a null body
     * does nothing.
     */
    public void MStroeIsNew(Son son){
        if(son.getError() == 0){
            if(son.getBuild() != null){
                MRet rent = (MRet) son.getBuild();
                if(rent.code.intValue() == 0){
                    Helper.startActivity(getContext(),FrgStoreDetail.class, ClTitleAct.class,"mid",rent.msg);
                }else if(rent.code.intValue() == 1){
                    Helper.startActivity(getContext(),FrgFangchanDetail.class, ClTitleAct.class,"mid",rent.msg);
                }
            }
        }
    }


    @Override
    public void disposeMsg(int what, Object msg) {
        // Message 1001 carries another product as an MV2PinGoods. The page switches to its id,
        // scrolls back to the top, and requests the detail and suggestions again.
        if(what == 1001){
            MV2PinGoods mGoods = (MV2PinGoods) msg;
            mid = mGoods.id;
            pintuandetail_sllview.scrollTo(0, 0);
            loaddata();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.pintuandetail_llayout_ptprice){  //拼团购买
            // With no user id, the login prompt shows and no order starts.
            if(F.isEmpty(F.UserId)){
                F.showToast2Login(getContext());
            }else{
                // Quantity is reset to "1" in the shared F state, and the spec fields from F are
                // passed along unchanged. ispdan 2 marks this as the group order.
                F.Num ="1";
                Intent it = new Intent(getContext(),ConfirmOrderAct.class);
                it.putExtra("goods",mid);
                it.putExtra("ispdan",2);
                it.putExtra("guige",F.GuiGeInfo);
                it.putExtra("guigeId",F.GuiGeId);
                it.putExtra("goodNum",F.Num);
                getContext().startActivity(it);
            }
        }else if(v.getId() == R.id.pintuandetail_llayout_ddprice){//单独购买
            if(F.isEmpty(F.UserId)){
                F.showToast2Login(getContext());
            }else{
                F.Num ="1";
                Intent it = new Intent(getContext(),ConfirmOrderAct.class);
                it.putExtra("goods",mid);
                // Same intent as the group branch, except ispdan is 1.
                it.putExtra("ispdan",1);
                it.putExtra("guige",F.GuiGeInfo);
                it.putExtra("guigeId",F.GuiGeId);
                it.putExtra("goodNum",F.Num);
                getContext().startActivity(it);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("拼团");
    }
}
