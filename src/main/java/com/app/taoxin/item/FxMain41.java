/*
 * Renders a row of five navigation slots, each an icon and a title, and opens a screen when one is
 * tapped. getView inflates the row and tags it with a new holder, whose constructor looks up the
 * views and registers itself as the click listener for the five containers. set stores the
 * ModelMore and fills every icon and title from it. onClick picks the type, value and titles of
 * the tapped slot and passes them to the static panDuan2Where, which chooses the destination by
 * type. set must run before the first tap, because onClick reads the stored model.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.act.ActClZhigongbangfu;
import com.app.taoxin.act.ActCltbAct;
import com.app.taoxin.act.ActCltbBaoyoumain;
import com.app.taoxin.act.ClTitleAct;
import com.app.taoxin.frg.FrgClBuyvip;
import com.app.taoxin.frg.FrgClChayhui;
import com.app.taoxin.frg.FrgClChongzhi;
import com.app.taoxin.frg.FrgClPintuan;
import com.app.taoxin.frg.FrgClTbGoodssearch;
import com.app.taoxin.frg.FrgClTbJuhuasuan;
import com.app.taoxin.frg.FrgClTbRankinglist;
import com.app.taoxin.frg.FrgCltbDaerquan;
import com.app.taoxin.frg.FrgFenlei;
import com.app.taoxin.frg.FrgFxChoujiang;
import com.app.taoxin.frg.FrgFxFanliZhuanqu;
import com.app.taoxin.frg.FrgFxJifenshangcheng;
import com.app.taoxin.frg.FrgFxQiangGou;
import com.app.taoxin.frg.FrgFxTuijiandian;
import com.app.taoxin.frg.FrgFxVip;
import com.app.taoxin.frg.FrgFxYouhuiquan;
import com.app.taoxin.frg.FrgFxZhuantiDetail;
import com.app.taoxin.frg.FrgGhph;
import com.app.taoxin.frg.FrgHongbaoMain;
import com.app.taoxin.frg.FrgPtDetail;
import com.app.taoxin.frg.FrgQiangGouNew;
import com.app.taoxin.frg.FrgStoreDetail;
import com.app.taoxin.frg.FrgStoreFenleiList;
import com.app.taoxin.frg.FrgTxShiyong;
import com.app.taoxin.frg.FrgYaoqinglefantian;
import com.app.taoxin.login.ILoginListener;
import com.app.taoxin.login.LoginHelper;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品首页导航 有文字
 */
public class FxMain41 extends BaseItem {
    /**
     * Each slot n (1 to 5) has a clickable container clk_mLinearLayout_n, an icon mMImageView_n
     * and a title mTextView_n.
     */
    public MImageView mMImageView_1;
    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_2;
    public MImageView mMImageView_2;
    public TextView mTextView_2;
    public LinearLayout clk_mLinearLayout_3;
    public MImageView mMImageView_3;
    public TextView mTextView_3;
    public LinearLayout clk_mLinearLayout_4;
    public MImageView mMImageView_4;
    public TextView mTextView_4;
    public LinearLayout clk_mLinearLayout_5;
    public MImageView mMImageView_5;
    public TextView mTextView_5;
    /**
     * Slot 1's container is declared after the others but is bound and handled like them.
     */
    public LinearLayout clk_mLinearLayout_1;
    /**
     * Model from the last set call; onClick reads the type, value and titles of the tapped slot
     * from it, so a row that is rebound to a new model routes taps by the new data.
     */
    public ModelMore mModelMore;

    /**
     * The lint suppression covers inflating without a parent view group.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent, so the passed viewGroup is not used and the root gets no
        // layout params from a parent here.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_4_1, null);
        // The holder is stored as the view's tag so a recycled row can be fetched and rebound with
        // set.
        contentview.setTag(new FxMain41(contentview));
        return contentview;
    }

    /**
     * contentview must come from a layout that has all fifteen ids used in initView, or the casts
     * and listener calls fail; the context is taken from the view itself.
     */
    public FxMain41(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Sets the tag to this holder too, so a holder built directly through the constructor is
        // reachable from its view; when built through getView the same instance is tagged twice.
        contentview.setTag(this);
        clk_mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_1);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        clk_mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_2);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
        clk_mLinearLayout_3 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_3);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
        clk_mLinearLayout_4 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_4);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mTextView_4 = (TextView) contentview.findViewById(R.id.mTextView_4);
        clk_mLinearLayout_5 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_5);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mTextView_5 = (TextView) contentview.findViewById(R.id.mTextView_5);
        // All five containers share this item as listener; onClick tells them apart by view id.
        clk_mLinearLayout_1.setOnClickListener(this);
        clk_mLinearLayout_2.setOnClickListener(this);
        clk_mLinearLayout_3.setOnClickListener(this);
        clk_mLinearLayout_4.setOnClickListener(this);
        clk_mLinearLayout_5.setOnClickListener(this);
    }

    /**
     * couponitem must not be null; every icon is also set to draw as a circle on each bind.
     */
    public void set(ModelMore couponitem) {
        mModelMore = couponitem;
        mMImageView_1.setObj(couponitem.getIcon1());
        mMImageView_2.setObj(couponitem.getIcon2());
        mMImageView_3.setObj(couponitem.getIcon3());
        mMImageView_4.setObj(couponitem.getIcon4());
        mMImageView_5.setObj(couponitem.getIcon5());
        mMImageView_1.setCircle(true);
        mMImageView_2.setCircle(true);
        mMImageView_3.setCircle(true);
        mMImageView_4.setCircle(true);
        mMImageView_5.setCircle(true);
        mTextView_1.setText(couponitem.getTitle1());
        mTextView_2.setText(couponitem.getTitle2());
        mTextView_3.setText(couponitem.getTitle3());
        mTextView_4.setText(couponitem.getTitle4());
        mTextView_5.setText(couponitem.getTitle5());
    }

    /**
     * Slot n passes getTypeN, getValueN, getTitleN and getTitle_N; getTitle_N reaches
     * panDuan2Where as subTitle, which only type 22 reads. A view whose id matches none of the
     * five does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_1) {
            panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1(), mModelMore.getTitle_1());
        } else if (v.getId() == R.id.clk_mLinearLayout_2) {
            panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2(), mModelMore.getTitle_2());
        } else if (v.getId() == R.id.clk_mLinearLayout_3) {
            panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3(), mModelMore.getTitle_3());
        } else if (v.getId() == R.id.clk_mLinearLayout_4) {
            panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4(), mModelMore.getTitle4(), mModelMore.getTitle_4());
        } else if (v.getId() == R.id.clk_mLinearLayout_5) {
            panDuan2Where(context, mModelMore.getType5(), mModelMore.getValue5(), mModelMore.getTitle5(), mModelMore.getTitle_5());
        }
    }

    /*根据获取到的type选择跳转的页面
    * type 对应跳转的页面
    * value 跳转参数
    * title 标题
    * subTitle 副标题
    * */
    public static void panDuan2Where(Context context, int type, String value, String title, String subTitle) {
        // The trailing arguments to Helper.startActivity come in key and value pairs, such as
        // "cate" and value; the second class is the host activity (TitleAct, ClTitleAct or
        // NoTitleAct). A type with no case falls to default and nothing opens.
        switch (type) {
            case 1://转链跳转
                // value must not be null here. A link containing "taobao" goes through the Alibaba
                // trade SDK; anything else opens as a URL in FrgPtDetail under the fixed title
                // "详情".
                if (value.contains("taobao")) {
                    // When the Taobao client package is not installed, the tap has no effect.
                    if (!F.checkApkExist(context, "com.taobao.taobao")) {
                        //未安装手机淘宝
                    } else {
                        // These extra parameters go to AlibcTrade.show with the page request.
                        Map<String, String> exParams = new HashMap<String, String>();
                        exParams.put("isv_code", "appisvcode");
                        exParams.put("alibaba", "阿里巴巴");
                        // Native open type with the "taobao_scheme" client type, so the page is
                        // requested in the Taobao client rather than a web view.
                        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                        alibcShowParams.setClientType("taobao_scheme");
                        // With no specialId the page is not shown in this call; F.loadTbaok runs
                        // instead. Both branches cast context to Activity, so the caller must pass
                        // an Activity.
                        if (F.mUser.specialId == null || "".equals(F.mUser.specialId)) {
                            F.loadTbaok((Activity) context);
                        } else
                            AlibcTrade.show((Activity) context, new AlibcPage(value), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(TradeResult tradeResult) {
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                }
                            });
                    }

                } else {
                    Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", value,
                            "title", "详情");
                }
                break;
            // value is passed as "cate" and title as "title".
            case 2://店铺分类列表
                Helper.startActivity(context, FrgStoreFenleiList.class, TitleAct.class, "cate", value, "title",
                        title);
                break;
            case 3://积分商城
                // The screen opens only from onLogined, using the context handed to the callback,
                // after LoginHelper reports a login.
                LoginHelper.tip2Login(context, new ILoginListener() {
                    @Override
                    public void onLogined(Context context, Object obj) {
                        Helper.startActivity(context, FrgFxJifenshangcheng.class,
                                TitleAct.class);
                    }
                });
                break;
            case 4://幸运抽奖
                Helper.startActivity(context, FrgFxChoujiang.class,
                        TitleAct.class);
                break;
            case 5://vip特权
                Helper.startActivity(context, FrgFxVip.class,
                        TitleAct.class);
                break;
            case 6://优惠券
                Helper.startActivity(context, FrgFxYouhuiquan.class,
                        TitleAct.class);
                break;
            case 7://返利专区
                Helper.startActivity(context, FrgFxFanliZhuanqu.class,
                        TitleAct.class);
                break;
            case 8://推荐店
                Helper.startActivity(context, FrgFxTuijiandian.class,
                        ClTitleAct.class);
                break;
            case 31://分类
                Helper.startActivity(context, FrgFenlei.class,
                        TitleAct.class);
                break;
            case 32://店铺详情
                // value is passed as the store id under "mid".
                Helper.startActivity(context, FrgStoreDetail.class,
                        ClTitleAct.class, "mid", value);
                break;
            case 33://帮扶
                // Starts the activity directly with an Intent and no extras, rather than through
                // Helper.
                Intent intent33 = new Intent();
                intent33.setClass(context, ActClZhigongbangfu.class);
                context.startActivity(intent33);

                break;
            case 20://试用
                Helper.startActivity(context, FrgTxShiyong.class, TitleAct.class);
                break;
            case 21://秒杀
                Helper.startActivity(context, FrgFxQiangGou.class,
                        TitleAct.class);
                break;
            // Unlike the other cases, "mid" comes from subTitle, not value, and "type" is always
            // 6.
            case 22://专题
                Helper.startActivity(context, FrgFxZhuantiDetail.class,
                        TitleAct.class, "mid", subTitle, "type", 6);
                break;
            case 100://充值
                Helper.startActivity(context, FrgClChongzhi.class,
                        TitleAct.class);
                break;
            case 101://购买VIP
                Helper.startActivity(context, FrgClBuyvip.class,
                        TitleAct.class);
                break;
            case 102://邀请
                Helper.startActivity(context, FrgYaoqinglefantian.class,
                        TitleAct.class);
                break;
            case 103://超值红包
                Helper.startActivity(context, FrgHongbaoMain.class,
                        ClTitleAct.class);
                break;
            case 104://抢购
                Helper.startActivity(context, FrgQiangGouNew.class,
                        TitleAct.class);
                break;
            case 105://拼团
                Helper.startActivity(context, FrgClPintuan.class,
                        TitleAct.class);
                break;

            // Hosted in NoTitleAct, so no title bar is supplied by the host.
            case 17:
                Helper.startActivity(context, FrgGhph.class,
                        NoTitleAct.class);
                break;

            case 2001: // 淘宝活动-包邮
                Intent intent20 = new Intent();
                intent20.setClass(context, ActCltbBaoyoumain.class);
                context.startActivity(intent20);
                break;
            case 2002: // 淘宝活动-聚划算
                Helper.startActivity(context, FrgClTbJuhuasuan.class, NoTitleAct.class);
                break;
            case 2003: // 淘宝活动-大额券
                Helper.startActivity(context, FrgCltbDaerquan.class, TitleAct.class);
                break;
            case 2004: // 淘宝活动-销售榜
                Helper.startActivity(context, FrgClTbRankinglist.class, ClTitleAct.class);
                break;
            case 2005:
                Helper.startActivity(context, FrgClChayhui.class, TitleAct.class);
                break;
            case 2006: // 搜索
                // value is passed as the search keyword under "key".
                Helper.startActivity(context, FrgClTbGoodssearch.class, TitleAct.class, "key", value);
                break;
            case 2007: // 淘宝活动
                // title and value are passed as the "title" and "code" extras of ActCltbAct.
                Intent intent = new Intent();
                intent.setClass(context, ActCltbAct.class);
                intent.putExtra("title", title);
                intent.putExtra("code", value);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
