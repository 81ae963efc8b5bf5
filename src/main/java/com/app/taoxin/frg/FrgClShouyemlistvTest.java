/*
 * Loads the home-page module list in one request and turns each module into a list card chosen by
 * its numeric type code. loaddata asks for the list with a page size of Integer.MAX_VALUE and
 * names "ApiMModuleList" as the callback, so the framework delivers the result to the method of
 * that name. On success the callback clears both card lists and adds cards in module order. An
 * optional "kankan" card goes first and a live-stream card always goes last. A fresh CardAdapter
 * is then set on the list view. Modules of type 103 are passed to panDuan, which picks a layout
 * card from the module's style.
 */
package com.app.taoxin.frg;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.taoxin.R;
import com.app.taoxin.card.CardClIndexPintuan;
import com.app.taoxin.card.CardClLqzhibo;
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
import com.daltetia.fx.proto.apis.ApiMModuleList;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块列表测试
 *
 */
public class FrgClShouyemlistvTest extends BaseFrg {


    public MyListView mListView;
    /**
     * The complete ordered card list given to the adapter. It is cleared and rebuilt on every
     * successful response.
     */
    private List<Card<?>> dataCards = new ArrayList<Card<?>>();
    /**
     * These card fields outlive a single module and a single response. If a later module of type
     * 101, 104, 108, 121 or 801 has empty data, the card built last time is added again instead of
     * nothing.
     */
    public CardFxMainBanner mCardFxMainBanner;
    public CardShouyeGvMenus cardShouyeGvMenus;
    public CardFxMainBiaoti mCardFxMainBiaoti;
    public CardFxMainQianggou mCardFxMainQianggou;
    public CardFxMainMeirihaodian mCardFxMainMeirihaodian;
    public CardFxMainGonggao mCardFxMainGonggao;

    public CardVipZuo1You2 mCardVipZuo1You2;

    /**
     * Holds the cards of the most recent type-103 module, plus any 1001 cards added after it. It
     * is cleared at the start of each response and again before each 103 module.
     */
    public List<Card<?>> sonDataCards = new ArrayList<Card<?>>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cl_shouyemlistv_test);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mListView = (MyListView) findViewById(R.id.mListView);
    }


    /**
     * Only runs when the error code is 0; otherwise the lists and the current adapter are left as
     * they were.
     */
    public void ApiMModuleList(Son son) {
        if (son.getError() == 0) {
            MModuleList build = (MModuleList) son.getBuild();
            dataCards.clear();
            sonDataCards.clear();
            // The store is read from FrgFxMain's static field. The "kankan" card leads the list
            // only when a store with a non-empty id is set.
            if (FrgFxMain.mMStore != null && !TextUtils.isEmpty(FrgFxMain.mMStore.id)) {
                CardFxKankan mCardFxKankan = new CardFxKankan();
                dataCards.add(mCardFxKankan);
            }
            // Unknown type codes match no branch and produce no card, and the same happens for
            // 106.
            for (int i = 0; i < build.list.size(); i++) {
                if (build.list.get(i).type.intValue() == 101) {//banner
                    // A banner is built only from non-empty data. For example, a first 101 module
                    // with empty data adds nothing, because the field is still null.
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainBanner = new CardFxMainBanner(ModelBanner.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainBanner != null)
                        dataCards.add(mCardFxMainBanner);

                } else if (build.list.get(i).type.intValue() == 102) {
                    // Unlike the banner, this menu card is added only inside the data check, so an
                    // empty module never re-adds an earlier menu.
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        cardShouyeGvMenus = new CardShouyeGvMenus(build.list.get(i).data);
                        if (cardShouyeGvMenus != null)
                            dataCards.add(cardShouyeGvMenus);
                    }

                } else if (build.list.get(i).type.intValue() == 103) {
                    // panDuan returns zero or one card, so each 103 module adds at most one card
                    // to the list.
                    sonDataCards.clear();
                    sonDataCards.addAll(panDuan(build.list.get(i)));
                    dataCards.addAll(sonDataCards);
                } else if (build.list.get(i).type.intValue() == 104) {//标题
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainBiaoti = new CardFxMainBiaoti(build.list.get(i).data);
                    }
                    if (mCardFxMainBiaoti != null)
                        dataCards.add(mCardFxMainBiaoti);

                } else if (build.list.get(i).type.intValue() == 105) {
                    // A separator line needs no module data and is always added.
                    CardFxMainLine mCardFxMainLine = new CardFxMainLine();
                    dataCards.add(mCardFxMainLine);
                } else if (build.list.get(i).type.intValue() == 106) {
                    // 106 不添加卡片

                } else if (build.list.get(i).type.intValue() == 107) {
                    // The flash-sale card takes no module data, so it is added whenever type 107
                    // appears.
                    mCardFxMainQianggou = new CardFxMainQianggou();
                    if (mCardFxMainQianggou != null)
                        dataCards.add(mCardFxMainQianggou);
                } else if (build.list.get(i).type.intValue() == 120) {
                    // Types 120 and 122 are built without the empty-data check the other
                    // data-driven types use.
                    CardFxMainShiyongzhongxin cardFxMainShiyongzhongxin = new CardFxMainShiyongzhongxin(ModelShiYZhX.getData(build.list.get(i).data));
                    dataCards.add(cardFxMainShiyongzhongxin);

                } else if (build.list.get(i).type.intValue() == 121) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainMeirihaodian = new CardFxMainMeirihaodian(ModelMRHD.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainMeirihaodian != null)
                        dataCards.add(mCardFxMainMeirihaodian);
                } else if (build.list.get(i).type.intValue() == 122) {
                    CardFxMainDarenxiu cardFxMainDarenxiu = new CardFxMainDarenxiu(ModelDRX.getData(build.list.get(i).data));
                    dataCards.add(cardFxMainDarenxiu);
                } else if (build.list.get(i).type.intValue() == 108) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainGonggao = new CardFxMainGonggao(ModelGongGao.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainGonggao != null)
                        dataCards.add(mCardFxMainGonggao);

                } else if (build.list.get(i).type.intValue() == 801) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        // This is the only card that also receives the module type.
                        mCardVipZuo1You2 = new CardVipZuo1You2(build.list.get(i).type, ModelMore.getData(build.list.get(i).data));
                    }
                    if (mCardVipZuo1You2 != null)
                        dataCards.add(mCardVipZuo1You2);


                } else if (build.list.get(i).type.intValue() == 901) {

                    CardClIndexPintuan cardClIndexPintuan = new CardClIndexPintuan();
                    if (cardClIndexPintuan != null) dataCards.add(cardClIndexPintuan);

                } else if (build.list.get(i).type.intValue() == 1001) {
                    CardFxHongbaoGonggao cardFxHongbaoGonggao = new CardFxHongbaoGonggao();
                    // A 1001 card goes into both lists. A later 103 module clears it from
                    // sonDataCards, but it stays in dataCards.
                    sonDataCards.add(cardFxHongbaoGonggao);
                    if (cardFxHongbaoGonggao != null) dataCards.add(cardFxHongbaoGonggao);

                }
            }
            // Added after the loop, so it is always the last card.
            CardClLqzhibo cardClLqzhibo = new CardClLqzhibo();
            dataCards.add(cardClLqzhibo);

            // A new adapter is created on every response, so the list shows exactly the rebuilt
            // cards.
            mListView.setAdapter(new CardAdapter(getActivity(), dataCards));


        }
    }


    /**
     * 按模块的style生成对应的卡片
     *
     * @param module
     */
    private List<Card<?>> panDuan(MModule module) {
        // Styles 10300 to 10306 each map to one layout card fed by ModelMore data, for example
        // 10303 gives CardFxMainZuo1You2. Any other style returns an empty list.
        List<Card<?>> cards = new ArrayList<Card<?>>();
        if (module.style.intValue() == 10300) {
            cards.add(new CardFxMainTupian(ModelMore.getData(module.data)));
        } else if (module.style.intValue() == 10301) {
            cards.add(new CardFxMainZuo1You1(ModelMore.getData(module.data)));

        } else if (module.style.intValue() == 10302) {
            cards.add(new CardFxMainZuo2You1(ModelMore.getData(module.data)));

        } else if (module.style.intValue() == 10303) {
            cards.add(new CardFxMainZuo1You2(ModelMore.getData(module.data)));

        } else if (module.style.intValue() == 10304) {
            cards.add(new CardFxMainShang1Xia2(ModelMore.getData(module.data)));

        } else if (module.style.intValue() == 10305) {
            cards.add(new CardFxMainZuo1You2Xia2(ModelMore.getData(module.data)));

        } else if (module.style.intValue() == 10306) {
            cards.add(new CardFxMainXia4(ModelMore.getData(module.data)));
        }

        return cards;
    }


    public void loaddata() {
        // The page size of Integer.MAX_VALUE, with paging on, asks for every module in a single
        // page.
        ApiMModuleList mApiMModuleList = ApisFactory.getApiMModuleList();
        mApiMModuleList.setHasPage(true);
        mApiMModuleList.setPageSize(2147483647L);
        // The string must match the callback method's name, because the result is delivered to the
        // method of that name on this fragment.
        mApiMModuleList.load(getActivity(), this, "ApiMModuleList");
    }


}
