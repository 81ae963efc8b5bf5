/*
 * Builds the scrolling home page as one list of cards driven by a server module list. Construction
 * binds the list view and requests the modules with paging on and a page size of 50.
 * ApiV2MTaobaokeModuleList turns each module, in the order received, into zero or more cards
 * according to its type code; row modules (type 103) are resolved by style through panDuan. An
 * extra card goes first when FrgFxMain.mMStore has a non-empty id, a live card always goes last,
 * and each successful response installs a new adapter over the rebuilt list.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClIndexPintuan;
import com.app.taoxin.card.CardCltbLqzhibo;
import com.app.taoxin.card.CardFxHongbaoGonggao;
import com.app.taoxin.card.CardFxKankan;
import com.app.taoxin.card.CardFxMainBanner;
import com.app.taoxin.card.CardFxMainBiaoti;
import com.app.taoxin.card.CardFxMainDarenxiu;
import com.app.taoxin.card.CardFxMainGonggao;
import com.app.taoxin.card.CardFxMainLine;
import com.app.taoxin.card.CardFxMainMeirihaodian;
import com.app.taoxin.card.CardFxMainQianggou;
import com.app.taoxin.card.CardFxMainShang1Xia2;
import com.app.taoxin.card.CardFxMainShiyongzhongxin;
import com.app.taoxin.card.CardFxMainTupian;
import com.app.taoxin.card.CardFxMainXia4;
import com.app.taoxin.card.CardFxMainZuo1You1;
import com.app.taoxin.card.CardFxMainZuo1You2;
import com.app.taoxin.card.CardFxMainZuo1You2Xia2;
import com.app.taoxin.card.CardFxMainZuo2You1;
import com.app.taoxin.card.CardShouyeGvMenus;
import com.app.taoxin.card.CardVipZuo1You2;
import com.app.taoxin.frg.FrgFxMain;
import com.app.taoxin.view.ModelBanner;
import com.app.taoxin.view.ModelDRX;
import com.app.taoxin.view.ModelGongGao;
import com.app.taoxin.view.ModelMRHD;
import com.app.taoxin.view.ModelMore;
import com.app.taoxin.view.ModelShiYZhX;
import com.app.taoxin.view.MyListView;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.apis.ApiV2MTaobaokeModuleList;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 首页滚动界面
 */
public class CltbShouyemlistv extends BaseItem {
    /**
     * Cards shown in the list; cleared and rebuilt on every successful module response.
     */
    private List<Card<?>> dataCards = new ArrayList<>();
    /**
     * After a response, holds the cards of the last type-103 module plus any type-1001 cards added
     * after it.
     */
    public List<Card<?>> sonDataCards = new ArrayList<>();
    /**
     * This field and the card fields below keep the last card built for their type, across modules
     * and across responses.
     */
    public CardFxMainBanner mCardFxMainBanner;
    public CardFxMainGonggao mCardFxMainGonggao;
    public CardFxMainMeirihaodian mCardFxMainMeirihaodian;
    public CardFxMainQianggou mCardFxMainQianggou;
    public CardFxMainBiaoti mCardFxMainBiaoti;
    public CardVipZuo1You2 mCardVipZuo1You2;
    public CardShouyeGvMenus cardShouyeGvMenus;
    public MyListView mListView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null root means the root's layout params are not resolved against a
        // parent; the parent argument is unused.
        View v = LayoutInflater.from(context).inflate(R.layout.item_cltb_shouyemlistv, null);
        v.setTag(new CltbShouyemlistv(v));
        return v;
    }

    public CltbShouyemlistv(View contentView) {
        contentview = contentView;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mListView = (MyListView) contentview.findViewById(R.id.mListView);
        /* 模块列表 */
        ApiV2MTaobaokeModuleList apiV2MTaobaokeModuleList = ApisFactory.getApiV2MTaobaokeModuleList();
        // Paging is switched on with a page size of 50. The string passed to load names the
        // callback method below.
        apiV2MTaobaokeModuleList.setHasPage(true);
        apiV2MTaobaokeModuleList.setPageSize(50L);
        apiV2MTaobaokeModuleList.load(context, this, "ApiV2MTaobaokeModuleList");
    }

    public void set(String obj) {

    }

    public void ApiV2MTaobaokeModuleList(Son son) {
        if (son.getError() == 0) {
            final MModuleList mMoelListv = (MModuleList) son.getBuild();
            // Both lists are cleared before anything is added, so an earlier response leaves no
            // cards behind.
            this.dataCards.clear();
            sonDataCards.clear();
            // CardFxKankan goes first only when the shared store in FrgFxMain is set and its id is
            // non-empty.
            if (FrgFxMain.mMStore != null && !TextUtils.isEmpty(FrgFxMain.mMStore.id)) {
                CardFxKankan mCardFxKankan = new CardFxKankan();
                dataCards.add(mCardFxKankan);
            }
            // Modules are handled in list order. Type 106 and any type not matched below add
            // nothing.
            for (int i = 0; i < mMoelListv.list.size(); i++) {
                if (mMoelListv.list.get(i).type == 101) {//banner图
                    // With empty data, the field keeps a card built by an earlier module or an
                    // earlier response, and that card is added again; if none exists yet, nothing
                    // is added. Types 104, 121, 108 and 801 follow the same rule.
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        mCardFxMainBanner = new CardFxMainBanner(
                                ModelBanner.getData(mMoelListv.list.get(i).data));
                    }
                    if (mCardFxMainBanner != null) {
                        dataCards.add(mCardFxMainBanner);
                    }
                } else if (mMoelListv.list.get(i).type == 102) {//顶部菜单
                    // Unlike type 101, empty data here adds no menu card at all.
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        cardShouyeGvMenus = new CardShouyeGvMenus(mMoelListv.list.get(i).data);
                        if (cardShouyeGvMenus != null) {
                            dataCards.add(cardShouyeGvMenus);
                        }
                    }
                } else if (mMoelListv.list.get(i).type == 103) {//行样式
                    // Reset for each row module, so sonDataCards ends up with only the last row's
                    // cards. panDuan gives one card for styles 10300 to 10306 and none for any
                    // other style.
                    sonDataCards.clear();
                    sonDataCards.addAll(panDuan(mMoelListv.list.get(i)));
                    dataCards.addAll(sonDataCards);
                } else if (mMoelListv.list.get(i).type == 104) {//标题
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        mCardFxMainBiaoti = new CardFxMainBiaoti(mMoelListv.list.get(i).data);
                    }
                    if (mCardFxMainBiaoti != null) {
                        dataCards.add(mCardFxMainBiaoti);
                    }
                } else if (mMoelListv.list.get(i).type == 105) {//线条（无数据）
                    CardFxMainLine mCardFxMainLine = new CardFxMainLine();
                    dataCards.add(mCardFxMainLine);
                } else if (mMoelListv.list.get(i).type == 106) {
                } else if (mMoelListv.list.get(i).type == 107) {//今日抢购（无数据）
                    mCardFxMainQianggou = new CardFxMainQianggou();
                    if (mCardFxMainQianggou != null) {
                        dataCards.add(mCardFxMainQianggou);
                    }
                } else if (mMoelListv.list.get(i).type == 120) {//实用中心
                    // Types 120 and 122 parse their data without the empty check that the other
                    // types use.
                    CardFxMainShiyongzhongxin mCardFxMainShiyongzhongxin = new CardFxMainShiyongzhongxin(
                            ModelShiYZhX.getData(mMoelListv.list.get(i).data));
                    dataCards.add(mCardFxMainShiyongzhongxin);
                } else if (mMoelListv.list.get(i).type == 121) {//每日好店
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        mCardFxMainMeirihaodian = new CardFxMainMeirihaodian(
                                ModelMRHD.getData(mMoelListv.list.get(i).data));
                    }
                    if (mCardFxMainMeirihaodian != null) {
                        dataCards.add(mCardFxMainMeirihaodian);
                    }
                } else if (mMoelListv.list.get(i).type == 122) {//达人秀
                    CardFxMainDarenxiu mCardFxMainDarenxiu = new CardFxMainDarenxiu(
                            ModelDRX.getData(mMoelListv.list.get(i).data));
                    dataCards.add(mCardFxMainDarenxiu);
                } else if (mMoelListv.list.get(i).type == 108) {//公告
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        mCardFxMainGonggao = new CardFxMainGonggao(
                                ModelGongGao.getData(mMoelListv.list.get(i).data));
                    }
                    if (mCardFxMainGonggao != null) {
                        dataCards.add(mCardFxMainGonggao);
                    }
                } else if (mMoelListv.list.get(i).type == 801) {//VIP
                    if (!TextUtils.isEmpty(mMoelListv.list.get(i).data)) {
                        // The VIP card also receives the module type, which is always 801 in this
                        // branch.
                        mCardVipZuo1You2 = new CardVipZuo1You2(mMoelListv.list.get(i).type,
                                ModelMore.getData(mMoelListv.list.get(i).data));
                    }
                    if (mCardVipZuo1You2 != null) {
                        dataCards.add(mCardVipZuo1You2);
                    }
                } else if (mMoelListv.list.get(i).type == 901) {//拼团
                    CardClIndexPintuan mCardClIndexPintuan = new CardClIndexPintuan();
                    if (mCardClIndexPintuan != null) {
                        dataCards.add(mCardClIndexPintuan);
                    }
                } else if (mMoelListv.list.get(i).type == 1001) {//红包公告栏
                    CardFxHongbaoGonggao mCardFxHongbaoGonggao = new CardFxHongbaoGonggao();
                    // This card goes into both lists. For example, modules [103 with style 10301,
                    // then 1001] leave sonDataCards as [CardFxMainZuo1You1, CardFxHongbaoGonggao].
                    sonDataCards.add(mCardFxHongbaoGonggao);
                    if (mCardFxHongbaoGonggao != null) {
                        dataCards.add(mCardFxHongbaoGonggao);
                    }
                }
            }
            /* 直播 */
            CardCltbLqzhibo mCardCltbLqzhibo = new CardCltbLqzhibo();
            // Always appended last, even when the module list is empty.
            dataCards.add(mCardCltbLqzhibo);
            // A new adapter on each response, so the list shows exactly the rebuilt dataCards.
            mListView.setAdapter(new CardAdapter(context, dataCards));
        }
    }

    /**
     * @Description:返回行式
     */
    private List<Card<?>> panDuan(MModule mod) {
        // This local list shadows the field of the same name; the field is not touched here.
        List<Card<?>> dataCards = new ArrayList<>();
        // Each style builds its card from ModelMore.getData applied to the module data. For
        // example, style 10303 yields one CardFxMainZuo1You2.
        if (mod.style == 10300) {//商品行：图片模块
            dataCards.add(new CardFxMainTupian(ModelMore.getData(mod.data)));
        } else if (mod.style == 10301) {//商品行：左1右1
            dataCards.add(new CardFxMainZuo1You1(ModelMore.getData(mod.data)));
        } else if (mod.style == 10302) {//商品行：左2右1
            dataCards.add(new CardFxMainZuo2You1(ModelMore.getData(mod.data)));
        } else if (mod.style == 10303) {//商品行：左1右2
            dataCards.add(new CardFxMainZuo1You2(ModelMore.getData(mod.data)));
        } else if (mod.style == 10304) {//商品行：上1下2
            dataCards.add(new CardFxMainShang1Xia2(ModelMore.getData(mod.data)));
        } else if (mod.style == 10305) {//商品行：左1右2下2
            dataCards.add(new CardFxMainZuo1You2Xia2(ModelMore.getData(mod.data)));
        } else if (mod.style == 10306) {//商品行：单行4个
            dataCards.add(new CardFxMainXia4(ModelMore.getData(mod.data)));
        }
        // An unknown style returns an empty list, which adds nothing to the page.
        return dataCards;
    }
}
