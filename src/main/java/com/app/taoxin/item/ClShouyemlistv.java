/*
 * Builds the home recommendation list inside a single row. On construction the holder finds its
 * MyListView and requests the module list. When the response arrives, ApiMModuleList turns each
 * module into cards by its type field, splits type 103 further by style in panDuan, and installs
 * the result with a CardAdapter. The card list is rebuilt from scratch on each successful
 * response, while several card fields keep their instance between modules and responses.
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
import com.daltetia.fx.proto.apis.ApiMModuleList;

import java.util.ArrayList;
import java.util.List;

/** 首页推荐 */
public class ClShouyemlistv extends BaseItem {
    /**
     * Receives a fresh CardAdapter after each successful load.
     */
    public MyListView mListView;
    /**
     * Ordered cards shown in mListView. The list is cleared and refilled on each successful
     * response.
     */
    private List<Card<?>> dataCards = new ArrayList<Card<?>>();
    /**
     * After a response, holds the cards of the last type 103 module plus any type 1001 cards that
     * came after it. It is cleared at the start of each response and again at each type 103
     * module.
     */
    public List<Card<?>> sonDataCards = new ArrayList<Card<?>>();
    public CardVipZuo1You2 mCardVipZuo1You2;//开通VIP
    public CardShouyeGvMenus cardShouyeGvMenus;//菜单栏目

    /**
     * Creating the holder here also starts the network load, so each inflated row issues its own
     * module list request.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_cl_shouyemlistv, null);
        contentview.setTag(new ClShouyemlistv(contentview));
        return contentview;
    }

    public ClShouyemlistv(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        // Loading starts right after the list view is found, so the response handler can rely on
        // mListView being set.
        mListView = (MyListView) contentview.findViewById(R.id.mListView);
        loadInfo();
    }

    /**
     * Only an error code of 0 rebuilds the list. Any other response leaves the existing cards and
     * adapter untouched.
     */
    public void ApiMModuleList(Son son) {

        if (son.getError() == 0) {
            MModuleList build = (MModuleList) son.getBuild();
            dataCards.clear();
            sonDataCards.clear();
            //查看门店
            if (FrgFxMain.mMStore != null
                    && !TextUtils.isEmpty(FrgFxMain.mMStore.id)) {
                // The store card comes first, ahead of all modules, and only when
                // FrgFxMain.mMStore exists with a non-empty id.
                CardFxKankan mCardFxKankan = new CardFxKankan();
                dataCards.add(mCardFxKankan);
            }
            // Modules become cards in server order. For example, a store with an id plus modules
            // of type 101 with data, type 105 and type 103 with style 10301 yield Kankan, Banner,
            // Line, Zuo1You1 and finally Lqzhibo.
            for (int i = 0; i < build.list.size(); i++) {
                // 广告
                if (build.list.get(i).type == 101) {
                    // With empty data no new banner is built. The field then still holds the
                    // banner from an earlier module or response, which is added again; nothing is
                    // added if none was ever built.
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainBanner = new CardFxMainBanner(
                                ModelBanner.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainBanner != null) {
                        dataCards.add(mCardFxMainBanner);
                    }
                }else if(build.list.get(i).type==102){
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        cardShouyeGvMenus = new CardShouyeGvMenus(build.list.get(i).data);
                        if (cardShouyeGvMenus!=null) {
                            dataCards.add(cardShouyeGvMenus);
                        }
                    }
                    
                }
                // 根据不同的type取数据分类
                else if (build.list.get(i).type == 103) {
                    // panDuan returns at most one card for the module's style, and an unknown
                    // style adds nothing.
                    sonDataCards.clear();
                    sonDataCards.addAll(panDuan(build.list.get(i)));
                    dataCards.addAll(sonDataCards);
                }
                // 标题
                else if (build.list.get(i).type == 104) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainBiaoti = new CardFxMainBiaoti(
                                build.list.get(i).data);
                    }
                    if (mCardFxMainBiaoti != null) {
                        dataCards.add(mCardFxMainBiaoti);
                    }
                }
                // 分割线
                else if (build.list.get(i).type == 105) {
                    CardFxMainLine mCardFxMainLine = new CardFxMainLine();
                    dataCards.add(mCardFxMainLine);
                }
                // 分会场
                else if (build.list.get(i).type == 106) {

                }
                // 每日抢购
                else if (build.list.get(i).type == 107) {
                    mCardFxMainQianggou = new CardFxMainQianggou();
                    if (mCardFxMainQianggou != null) {
                        dataCards.add(mCardFxMainQianggou);
                    }
                }
                // 试用中心
                else if (build.list.get(i).type == 120) {
                    // Unlike the banner case, this card is built even when data is empty, leaving
                    // the parsing to ModelShiYZhX.getData. The type 122 branch below works the
                    // same way.
                    CardFxMainShiyongzhongxin mCardFxMainShiyongzhongxin = new CardFxMainShiyongzhongxin(
                            ModelShiYZhX.getData(build.list.get(i).data));
                    dataCards.add(mCardFxMainShiyongzhongxin);
                }
                // 每日好店
                else if (build.list.get(i).type == 121) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainMeirihaodian = new CardFxMainMeirihaodian(
                                ModelMRHD.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainMeirihaodian != null) {
                        dataCards.add(mCardFxMainMeirihaodian);
                    }
                }
                // 达人秀
                else if (build.list.get(i).type == 122) {
                    CardFxMainDarenxiu mCardFxMainDarenxiu = new CardFxMainDarenxiu(
                            ModelDRX.getData(build.list.get(i).data));
                    dataCards.add(mCardFxMainDarenxiu);
                }
                // 公告
                else if (build.list.get(i).type == 108) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        mCardFxMainGonggao = new CardFxMainGonggao(
                                ModelGongGao.getData(build.list.get(i).data));
                    }
                    if (mCardFxMainGonggao != null) {
                        dataCards.add(mCardFxMainGonggao);
                    }
                }
                //开通VIP
                else if (build.list.get(i).type==801) {
                    if (!TextUtils.isEmpty(build.list.get(i).data)) {
                        // The module type is passed along with the parsed data. As with the
                        // banner, empty data reuses the stored instance.
                        mCardVipZuo1You2 = new CardVipZuo1You2(build.list.get(i).type,ModelMore.getData(build.list.get(i).data));
                    }
                    if (mCardVipZuo1You2 != null) {
                        dataCards.add(mCardVipZuo1You2);
                    }
                } 
                else if (build.list.get(i).type==901) {
                    CardClIndexPintuan cardClIndexPintuan=new CardClIndexPintuan();
                    if (cardClIndexPintuan!=null) {
                        dataCards.add(cardClIndexPintuan);
                    }
                }
                // 红包公告
                else if (build.list.get(i).type==1001) {
                    CardFxHongbaoGonggao cardFxHongbaoGonggao=new CardFxHongbaoGonggao();
                    // This card is also appended to sonDataCards, where it stays until the next
                    // type 103 module or response clears that list.
                    sonDataCards.add(cardFxHongbaoGonggao);
                    if (cardFxHongbaoGonggao != null) {
                        dataCards.add(cardFxHongbaoGonggao);
                    }
                }
            }
            // The live card is always appended last, even when the response contains no modules.
            CardClLqzhibo mCardClLqzhibo=new CardClLqzhibo();
            dataCards.add(mCardClLqzhibo);
            // A new adapter replaces the old one rather than notifying it of changes.
            mListView.setAdapter(new CardAdapter(context, dataCards));
            
        }
    }

    /**
     * Kept as fields so the latest instance survives across modules and responses. The empty-data
     * checks for types 101, 104, 108 and 121 fall back to whatever instance is stored here.
     */
    public CardFxMainBanner mCardFxMainBanner;
    public CardFxMainBiaoti mCardFxMainBiaoti;
    public CardFxMainQianggou mCardFxMainQianggou;
    public CardFxMainGonggao mCardFxMainGonggao;
    public CardFxMainMeirihaodian mCardFxMainMeirihaodian;

    /**
     * Maps a type 103 module's style to one layout card, each built from ModelMore.getData of the
     * module data. Styles 10300 to 10306 are handled, and any other value returns an empty list.
     */
    private List<Card<?>> panDuan(MModule item) {

        List<Card<?>> mdata = new ArrayList<Card<?>>();
        // 图片
        if (item.style == 10300) {
            Card<?> mCard = new CardFxMainTupian(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 1左 1右
        else if (item.style == 10301) {
            Card<?> mCard = new CardFxMainZuo1You1(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 2左 1右
        else if (item.style == 10302) {
            Card<?> mCard = new CardFxMainZuo2You1(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 1左 2右
        else if (item.style == 10303) {
            Card<?> mCard = new CardFxMainZuo1You2(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 2上 1下
        else if (item.style == 10304) {
            Card<?> mCard = new CardFxMainShang1Xia2(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 1左 2右 2下
        else if (item.style == 10305) {
            Card<?> mCard = new CardFxMainZuo1You2Xia2(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        // 4下
        else if (item.style == 10306) {
            Card<?> mCard = new CardFxMainXia4(ModelMore.getData(item.data));
            mdata.add(mCard);
        }
        return mdata;
    }

    public void loadInfo() {
        // Requests pages of up to 50 modules. The handler name passed to load matches
        // ApiMModuleList(Son) above, which processes the reply, and this instance is passed as the
        // receiver.
        ApiMModuleList api = ApisFactory.getApiMModuleList();
        api.setHasPage(true);
        api.setPageSize(50);
        api.load(context, this, "ApiMModuleList");
    }

    /**
     * Binding ignores its argument, because the row's content comes only from the module list
     * loaded at construction.
     */
    public void set(String item) {
    }
}
