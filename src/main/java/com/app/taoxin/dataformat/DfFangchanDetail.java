/*
 * Builds the property detail page from an MModuleList in which each module carries a numeric type
 * and a data string that FangchanUtils parses into the input of one card kind. getAdapter first
 * scans every module and stores the card for its type in a field, then appends the non-null card
 * fields to dataCards in a fixed order, so page order comes from that second pass, not from module
 * order. Store info (102) and tags (109) combine into one card, so 102 must precede 109. Paging is
 * never reported.
 */
package com.app.taoxin.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.app.taoxin.card.CardFangchanAdvertisementBanner;
import com.app.taoxin.card.CardFangchanBanner;
import com.app.taoxin.card.CardFangchanComment;
import com.app.taoxin.card.CardFangchanDynamic;
import com.app.taoxin.card.CardFangchanHotsale;
import com.app.taoxin.card.CardFangchanLike;
import com.app.taoxin.card.CardFangchanService;
import com.app.taoxin.card.CardFangchanStoreGonggao;
import com.app.taoxin.card.CardFangchanStoreInfo;
import com.app.taoxin.card.CardFangchanTaoxinzhuanxiang;
import com.app.taoxin.entity.EntityStoreInfo;
import com.app.taoxin.entity.EntityTag;
import com.app.taoxin.utils.FangchanUtils;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MModuleList;

import java.util.ArrayList;
import java.util.List;

public class DfFangchanDetail implements DataFormat {
    /**
     * Never changed, so hasNext always sees 1.
     */
    int size = 1;
    /**
     * Id handed to six of the cards; set once in the constructor.
     */
    private String mid;
    /** data */
    private List<Card<?>> dataCards = new ArrayList<Card<?>>();
    /** 轮播图 */
    private CardFangchanBanner cardFangchanBanner;
    /** 公告 */
    private CardFangchanStoreGonggao cardFangchanStoreGonggao;
    /**
     * Parsed store info from module 102, held until module 109 builds the store info card from it;
     * not reset between calls, so a value from an earlier response can be reused.
     */
    private EntityStoreInfo entityStoreInfo;
    /** 商家信息 */
    private CardFangchanStoreInfo cardFangchanStoreInfo;
    /** 送商标签 */
    private List<EntityTag> entityTagList;
    /** 掏心专享 */
    private CardFangchanTaoxinzhuanxiang cardFangchanTaoxinzhuanxiang;

    /**
     * Like the other card fields, keeps its card across calls: a later response that lacks or
     * empties module 111 leaves the earlier card in place.
     */
    private CardFangchanService cardFangchanService;// 物业服务
    /** 图文详情 */
    private CardFangchanComment cardFangchanComment;// 房产介绍
    /** 广告图 */
    private CardFangchanAdvertisementBanner cardFangchanAdvertisementBanner;
    /** 热销楼盘 */
    private CardFangchanHotsale cardFangchanHotsale;
    /** 最新动态 */
    private CardFangchanDynamic cardFangchanDynamic;
    /** 猜你喜欢 */
    private CardFangchanLike cardFangchanLike;

    /**
     * mid is stored as given and later passed to the banner, store info, Taoxinzhuanxiang,
     * comment, hot sale and dynamic cards.
     */
    public DfFangchanDetail(String mid) {
        super();
        this.mid = mid;
    }

    @Override
    public boolean hasNext() {
        // size is fixed at 1, so this is always false and the page never asks for more.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        MModuleList mModuleList = (MModuleList) son.getBuild();
        // Emptied first so cards from the previous call are not listed twice.
        dataCards.clear();
        // Types 101 to 111 each have a branch; any other type falls through and is ignored.
        for (int i = 0; i < mModuleList.list.size(); i++) {
            // Banner: only a non-empty data string replaces the card; the image URLs are extracted
            // by FangchanUtils.
            if (mModuleList.list.get(i).type == 101) {// 轮播图
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data)) {
                    cardFangchanBanner = new CardFangchanBanner(FangchanUtils.getBannerImageUrls(mModuleList.list
                            .get(i).data), mid);
                }
            } else if (mModuleList.list.get(i).type == 102) {// 商家信息
                // Empty data or a literal "[]" means the module has no content; this test guards
                // every branch except the banner, which checks emptiness only.
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    // Parsing alone adds nothing to the page; the store info card is created only
                    // when a 109 module follows.
                    entityStoreInfo = FangchanUtils.getEntityStoreInfo(mModuleList.list.get(i).data);
                }
            } else if (mModuleList.list.get(i).type == 109) {// 送商标签
                // With tags, the store info card combines them with whatever entityStoreInfo holds
                // at this point; without tags, the card is built only if store info exists,
                // passing null tags.
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    entityTagList = FangchanUtils.getEntityTag(mModuleList.list.get(i).data);
                    cardFangchanStoreInfo = new CardFangchanStoreInfo(entityStoreInfo, entityTagList, mid);
                } else {
                    if (entityStoreInfo != null) {
                        cardFangchanStoreInfo = new CardFangchanStoreInfo(entityStoreInfo, null, mid);
                    }
                }
            } else if (mModuleList.list.get(i).type == 110) {// 公告
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanStoreGonggao = new CardFangchanStoreGonggao(FangchanUtils.getGongGao(mModuleList.list
                            .get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 103) {// 掏心专享
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanTaoxinzhuanxiang = new CardFangchanTaoxinzhuanxiang(mid, FangchanUtils
                            .getFanXianList(mModuleList.list.get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 111) {// 物业服务
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanService = new CardFangchanService(FangchanUtils.getFangChanService(mModuleList.list
                            .get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 104) {// 房产介绍
                // Unlike the other modules, an intro module without content still gets a card,
                // built from an empty string, so this card appears whenever module 104 is present.
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanComment = new CardFangchanComment(mid, FangchanUtils.getFangchanComment(mModuleList.list
                            .get(i).data));
                } else {
                    cardFangchanComment = new CardFangchanComment(mid, FangchanUtils.getFangchanComment(""));
                }
            } else if (mModuleList.list.get(i).type == 105) {// 广告图
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanAdvertisementBanner = new CardFangchanAdvertisementBanner(FangchanUtils
                            .getFangchanAdvertisement(mModuleList.list.get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 106) {// 热销楼盘
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanHotsale = new CardFangchanHotsale(mid, FangchanUtils.getFangchanHotSale(mModuleList.list
                            .get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 107) {// 最新动态
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanDynamic = new CardFangchanDynamic(mid, FangchanUtils
                            .getFangchanNewDynamic(mModuleList.list.get(i).data));
                }
            } else if (mModuleList.list.get(i).type == 108) {// 猜你喜欢
                if (!TextUtils.isEmpty(mModuleList.list.get(i).data) && !mModuleList.list.get(i).data.equals("[]")) {
                    cardFangchanLike = new CardFangchanLike(FangchanUtils.getFangchanLike(mModuleList.list.get(i).data));
                }
            }
        }

        // Fixed display order: Banner, StoreInfo, StoreGonggao, Taoxinzhuanxiang, Service,
        // Comment, AdvertisementBanner, Hotsale, Dynamic, Like, with null cards skipped; a
        // response listing module 105 before 101 still shows the banner above the ad banner.
        if (cardFangchanBanner != null) {
            dataCards.add(cardFangchanBanner);
        }
        if (cardFangchanStoreInfo != null) {
            dataCards.add(cardFangchanStoreInfo);
        }
        if (cardFangchanStoreGonggao != null) {
            dataCards.add(cardFangchanStoreGonggao);
        }
        if (cardFangchanTaoxinzhuanxiang != null) {
            dataCards.add(cardFangchanTaoxinzhuanxiang);
        }
        if (cardFangchanService != null) {
            dataCards.add(cardFangchanService);
        }
        if (cardFangchanComment != null) {
            dataCards.add(cardFangchanComment);
        }
        if (cardFangchanAdvertisementBanner != null) {
            dataCards.add(cardFangchanAdvertisementBanner);
        }
        if (cardFangchanHotsale != null) {
            dataCards.add(cardFangchanHotsale);
        }
        if (cardFangchanDynamic != null) {
            dataCards.add(cardFangchanDynamic);
        }
        if (cardFangchanLike != null) {
            dataCards.add(cardFangchanLike);
        }

        // Returns an adapter even when no card was built, giving an empty page.
        return new CardAdapter(context, dataCards);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
