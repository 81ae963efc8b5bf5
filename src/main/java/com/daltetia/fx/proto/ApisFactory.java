/*
 * Hands out request objects through one static getter per class, and each call returns a brand-new
 * instance. Callers fetch an object here and then call its get, load or set method. The shown
 * request classes keep method, context and parent on the instance, so a fresh object per call
 * stops two requests from overwriting each other's state. The class holds no fields and no cache,
 * so calling a getter twice yields two distinct objects.
 */
package com.daltetia.fx.proto;

import com.daltetia.common.proto.apis.*;
import com.daltetia.fx.proto.apis.*;

/**
 * Both proto packages are imported with wildcards, so every simple class name used below must
 * exist in only one of them. A name present in both would make these references ambiguous and stop
 * compilation. The getters mostly follow ASCII order of class name, with uppercase letters sorting
 * before lowercase ones.
 */
public class ApisFactory {
	/**
	 * No getter takes arguments; request parameters are supplied afterwards to the returned
	 * object's own get, load or set method, never here.
	 */
	public static ApiMAddRedPacket getApiMAddRedPacket() {
		return new ApiMAddRedPacket();
	}
	/**
	 * Each getter is named get plus the exact simple name of the class it builds, so renaming a
	 * request class means renaming its getter and updating every caller of it.
	 */
	public static ApiMAddStoreInfo getApiMAddStoreInfo() {
		return new ApiMAddStoreInfo();
	}
	public static ApiMAddUserRedPacket getApiMAddUserRedPacket() {
		return new ApiMAddUserRedPacket();
	}
	public static ApiMAddVipCardApply getApiMAddVipCardApply() {
		return new ApiMAddVipCardApply();
	}
	public static ApiMApplyStoreSeller getApiMApplyStoreSeller() {
		return new ApiMApplyStoreSeller();
	}
	public static ApiMBalanceQuota getApiMBalanceQuota() {
		return new ApiMBalanceQuota();
	}
	public static ApiMBalanceToCard getApiMBalanceToCard() {
		return new ApiMBalanceToCard();
	}
	public static ApiMCalcDirectOrder getApiMCalcDirectOrder() {
		return new ApiMCalcDirectOrder();
	}
	public static ApiMCategoryList getApiMCategoryList() {
		return new ApiMCategoryList();
	}
	public static ApiMCityList getApiMCityList() {
		return new ApiMCityList();
	}
	public static ApiMCommentList getApiMCommentList() {
		return new ApiMCommentList();
	}
	public static ApiMCreditLogList getApiMCreditLogList() {
		return new ApiMCreditLogList();
	}
	/**
	 * ApiMDelMyCoupon precedes ApiMDeleteDirectOrder because after the shared prefix ApiMDel the
	 * next characters are uppercase M and lowercase e, and M sorts first in ASCII.
	 */
	public static ApiMDelMyCoupon getApiMDelMyCoupon() {
		return new ApiMDelMyCoupon();
	}
	public static ApiMDeleteDirectOrder getApiMDeleteDirectOrder() {
		return new ApiMDeleteDirectOrder();
	}
	public static ApiMEditCollect getApiMEditCollect() {
		return new ApiMEditCollect();
	}
	public static ApiMFocusList getApiMFocusList() {
		return new ApiMFocusList();
	}
	public static ApiMGetAheadRedPacketList getApiMGetAheadRedPacketList() {
		return new ApiMGetAheadRedPacketList();
	}
	public static ApiMGetBankList getApiMGetBankList() {
		return new ApiMGetBankList();
	}
	public static ApiMGetCardLogList getApiMGetCardLogList() {
		return new ApiMGetCardLogList();
	}
	public static ApiMGetCommentList getApiMGetCommentList() {
		return new ApiMGetCommentList();
	}
	public static ApiMGetCommentNum getApiMGetCommentNum() {
		return new ApiMGetCommentNum();
	}
	public static ApiMGetDirectOrderList getApiMGetDirectOrderList() {
		return new ApiMGetDirectOrderList();
	}
	public static ApiMGetLabelList getApiMGetLabelList() {
		return new ApiMGetLabelList();
	}
	public static ApiMGetMapRedPacketList getApiMGetMapRedPacketList() {
		return new ApiMGetMapRedPacketList();
	}
	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new ApiMGetMobileMsg();
	}
	public static ApiMGetPastRedPacketList getApiMGetPastRedPacketList() {
		return new ApiMGetPastRedPacketList();
	}
	public static ApiMGetRedBonusGainAmount getApiMGetRedBonusGainAmount() {
		return new ApiMGetRedBonusGainAmount();
	}
	public static ApiMGetRedBonusLogList getApiMGetRedBonusLogList() {
		return new ApiMGetRedBonusLogList();
	}
	public static ApiMGetRedPacketDetail getApiMGetRedPacketDetail() {
		return new ApiMGetRedPacketDetail();
	}
	public static ApiMGetRedPacketLogList getApiMGetRedPacketLogList() {
		return new ApiMGetRedPacketLogList();
	}
	public static ApiMGetRedPacketRateAndRange getApiMGetRedPacketRateAndRange() {
		return new ApiMGetRedPacketRateAndRange();
	}
	public static ApiMGetRedPacketStartTime getApiMGetRedPacketStartTime() {
		return new ApiMGetRedPacketStartTime();
	}
	public static ApiMGetSalesActList getApiMGetSalesActList() {
		return new ApiMGetSalesActList();
	}
	public static ApiMGetSalesGoodsList getApiMGetSalesGoodsList() {
		return new ApiMGetSalesGoodsList();
	}
	public static ApiMGetSalesStoreList getApiMGetSalesStoreList() {
		return new ApiMGetSalesStoreList();
	}
	public static ApiMGetScore getApiMGetScore() {
		return new ApiMGetScore();
	}
	public static ApiMGetSimilarStoreList getApiMGetSimilarStoreList() {
		return new ApiMGetSimilarStoreList();
	}
	public static ApiMGetStartRedPacketList getApiMGetStartRedPacketList() {
		return new ApiMGetStartRedPacketList();
	}
	public static ApiMGetStoreCard getApiMGetStoreCard() {
		return new ApiMGetStoreCard();
	}
	public static ApiMGetStoreCardList getApiMGetStoreCardList() {
		return new ApiMGetStoreCardList();
	}
	public static ApiMGetStoreCateCode getApiMGetStoreCateCode() {
		return new ApiMGetStoreCateCode();
	}
	public static ApiMGetStoreCode getApiMGetStoreCode() {
		return new ApiMGetStoreCode();
	}
	public static ApiMGetStoreCommentList getApiMGetStoreCommentList() {
		return new ApiMGetStoreCommentList();
	}
	public static ApiMGetSupportList getApiMGetSupportList() {
		return new ApiMGetSupportList();
	}
	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}
	public static ApiMGetUserGiveRedPacketList getApiMGetUserGiveRedPacketList() {
		return new ApiMGetUserGiveRedPacketList();
	}
	public static ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}
	public static ApiMGetUserRedPacketList getApiMGetUserRedPacketList() {
		return new ApiMGetUserRedPacketList();
	}
	public static ApiMGetUserRedPacketReport getApiMGetUserRedPacketReport() {
		return new ApiMGetUserRedPacketReport();
	}
	public static ApiMGetVipCardLogList getApiMGetVipCardLogList() {
		return new ApiMGetVipCardLogList();
	}
	public static ApiMGoodCategoryList getApiMGoodCategoryList() {
		return new ApiMGoodCategoryList();
	}
	public static ApiMGoodGoodsList getApiMGoodGoodsList() {
		return new ApiMGoodGoodsList();
	}
	public static ApiMGoodGoodsRec getApiMGoodGoodsRec() {
		return new ApiMGoodGoodsRec();
	}
	public static ApiMGoodsCollectList getApiMGoodsCollectList() {
		return new ApiMGoodsCollectList();
	}
	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}
	public static ApiMGoodsList getApiMGoodsList() {
		return new ApiMGoodsList();
	}
	public static ApiMGuessGoodsList getApiMGuessGoodsList() {
		return new ApiMGuessGoodsList();
	}
	public static ApiMInviteLunBoList getApiMInviteLunBoList() {
		return new ApiMInviteLunBoList();
	}
	public static ApiMLottery getApiMLottery() {
		return new ApiMLottery();
	}
	public static ApiMModuleList getApiMModuleList() {
		return new ApiMModuleList();
	}
	public static ApiMMyIncomeLog getApiMMyIncomeLog() {
		return new ApiMMyIncomeLog();
	}
	public static ApiMMyMoney getApiMMyMoney() {
		return new ApiMMyMoney();
	}
	public static ApiMMyMoneyLog getApiMMyMoneyLog() {
		return new ApiMMyMoneyLog();
	}
	public static ApiMMyShareRedpacket getApiMMyShareRedpacket() {
		return new ApiMMyShareRedpacket();
	}
	public static ApiMMyTasks getApiMMyTasks() {
		return new ApiMMyTasks();
	}
	public static ApiMMyZuJi getApiMMyZuJi() {
		return new ApiMMyZuJi();
	}
	public static ApiMNewGetFocusList getApiMNewGetFocusList() {
		return new ApiMNewGetFocusList();
	}
	public static ApiMQuickGoodsList getApiMQuickGoodsList() {
		return new ApiMQuickGoodsList();
	}
	public static ApiMQuickShopping getApiMQuickShopping() {
		return new ApiMQuickShopping();
	}
	public static ApiMRechargeMoney getApiMRechargeMoney() {
		return new ApiMRechargeMoney();
	}
	public static ApiMRechargeStoreCard getApiMRechargeStoreCard() {
		return new ApiMRechargeStoreCard();
	}
	public static ApiMRecommendStoreList getApiMRecommendStoreList() {
		return new ApiMRecommendStoreList();
	}
	public static ApiMSearchStore getApiMSearchStore() {
		return new ApiMSearchStore();
	}
	public static ApiMShareGoods getApiMShareGoods() {
		return new ApiMShareGoods();
	}
	public static ApiMShareStore getApiMShareStore() {
		return new ApiMShareStore();
	}
	public static ApiMShopCartList getApiMShopCartList() {
		return new ApiMShopCartList();
	}
	public static ApiMShopCartNum getApiMShopCartNum() {
		return new ApiMShopCartNum();
	}
	public static ApiMShouYeQuickGoodsList getApiMShouYeQuickGoodsList() {
		return new ApiMShouYeQuickGoodsList();
	}
	public static ApiMStoreAct getApiMStoreAct() {
		return new ApiMStoreAct();
	}
	public static ApiMStoreCateList getApiMStoreCateList() {
		return new ApiMStoreCateList();
	}
	public static ApiMStoreCategoryList getApiMStoreCategoryList() {
		return new ApiMStoreCategoryList();
	}
	public static ApiMStoreCollectList getApiMStoreCollectList() {
		return new ApiMStoreCollectList();
	}
	public static ApiMStoreDetail getApiMStoreDetail() {
		return new ApiMStoreDetail();
	}
	public static ApiMStoreDirectOrder getApiMStoreDirectOrder() {
		return new ApiMStoreDirectOrder();
	}
	public static ApiMStoreGoodsList getApiMStoreGoodsList() {
		return new ApiMStoreGoodsList();
	}
	public static ApiMStoreRecommendGoods getApiMStoreRecommendGoods() {
		return new ApiMStoreRecommendGoods();
	}
	public static ApiMStoreTicketList getApiMStoreTicketList() {
		return new ApiMStoreTicketList();
	}
	public static ApiMStroeIsNew getApiMStroeIsNew() {
		return new ApiMStroeIsNew();
	}
	public static ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();
	}
	public static ApiMSysParams getApiMSysParams() {
		return new ApiMSysParams();
	}
	public static ApiMToCMBPay getApiMToCMBPay() {
		return new ApiMToCMBPay();
	}
	public static ApiMTransferRedBonus getApiMTransferRedBonus() {
		return new ApiMTransferRedBonus();
	}
	public static ApiMTryCenterApply getApiMTryCenterApply() {
		return new ApiMTryCenterApply();
	}
	public static ApiMTryCenterDetail getApiMTryCenterDetail() {
		return new ApiMTryCenterDetail();
	}
	public static ApiMTryCenterList getApiMTryCenterList() {
		return new ApiMTryCenterList();
	}
	public static ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}
	public static ApiMUserCoupon getApiMUserCoupon() {
		return new ApiMUserCoupon();
	}
	public static ApiMUserInviteCouponList getApiMUserInviteCouponList() {
		return new ApiMUserInviteCouponList();
	}
	public static ApiMUserLevelList getApiMUserLevelList() {
		return new ApiMUserLevelList();
	}
	public static ApiMUserLotteryList getApiMUserLotteryList() {
		return new ApiMUserLotteryList();
	}
	public static ApiMUserSign getApiMUserSign() {
		return new ApiMUserSign();
	}
	public static ApiMUserStaleGoodsCoupon getApiMUserStaleGoodsCoupon() {
		return new ApiMUserStaleGoodsCoupon();
	}
	public static ApiMUserStoreList getApiMUserStoreList() {
		return new ApiMUserStoreList();
	}
	/**
	 * The ApiMV2 names come after the ApiMUser names because V follows U. They still come before
	 * ApiMjiHuoRedPacket, whose lowercase j sorts after every uppercase letter.
	 */
	public static ApiMV2CateStoresList getApiMV2CateStoresList() {
		return new ApiMV2CateStoresList();
	}
	public static ApiMV2DirectOrderBack getApiMV2DirectOrderBack() {
		return new ApiMV2DirectOrderBack();
	}
	public static ApiMV2DiscountStoreList getApiMV2DiscountStoreList() {
		return new ApiMV2DiscountStoreList();
	}
	public static ApiMV2RechargeMealList getApiMV2RechargeMealList() {
		return new ApiMV2RechargeMealList();
	}
	/**
	 * ApiMjiHuoRedPacket and ApiMshareRedPacketTimes close the ApiM group because their fifth
	 * characters are lowercase, and lowercase sorts after every uppercase letter.
	 */
	public static ApiMjiHuoRedPacket getApiMjiHuoRedPacket() {
		return new ApiMjiHuoRedPacket();
	}
	public static ApiMshareRedPacketTimes getApiMshareRedPacketTimes() {
		return new ApiMshareRedPacketTimes();
	}
	/**
	 * ApiSSocialFocusList is the only getter whose class starts with ApiS, so it sits alone
	 * between the ApiM and ApiV2 groups.
	 */
	public static ApiSSocialFocusList getApiSSocialFocusList() {
		return new ApiSSocialFocusList();
	}
	/**
	 * The ApiV2 classes begin here. ApiV2BuyVipNow and ApiV2DirectPayInfo precede ApiV2M names
	 * because B and D sort before M. ApiV2M365 names come before ApiV2MBangFu because digits sort
	 * before letters.
	 */
	public static ApiV2BuyVipNow getApiV2BuyVipNow() {
		return new ApiV2BuyVipNow();
	}
	public static ApiV2DirectPayInfo getApiV2DirectPayInfo() {
		return new ApiV2DirectPayInfo();
	}
	public static ApiV2M365AddOrder getApiV2M365AddOrder() {
		return new ApiV2M365AddOrder();
	}
	public static ApiV2M365CategoryList getApiV2M365CategoryList() {
		return new ApiV2M365CategoryList();
	}
	public static ApiV2M365OrderConfirm getApiV2M365OrderConfirm() {
		return new ApiV2M365OrderConfirm();
	}
	public static ApiV2M365OrderDetail getApiV2M365OrderDetail() {
		return new ApiV2M365OrderDetail();
	}
	public static ApiV2M365OrderList getApiV2M365OrderList() {
		return new ApiV2M365OrderList();
	}
	public static ApiV2M365OrderTopay getApiV2M365OrderTopay() {
		return new ApiV2M365OrderTopay();
	}
	public static ApiV2M365TicketGoodsList getApiV2M365TicketGoodsList() {
		return new ApiV2M365TicketGoodsList();
	}
	public static ApiV2MBangFuCategory getApiV2MBangFuCategory() {
		return new ApiV2MBangFuCategory();
	}
	public static ApiV2MBangFuList getApiV2MBangFuList() {
		return new ApiV2MBangFuList();
	}
	public static ApiV2MCheckRealCouponisok getApiV2MCheckRealCouponisok() {
		return new ApiV2MCheckRealCouponisok();
	}
	public static ApiV2MDKJoinSignAct getApiV2MDKJoinSignAct() {
		return new ApiV2MDKJoinSignAct();
	}
	public static ApiV2MDKSignLogList getApiV2MDKSignLogList() {
		return new ApiV2MDKSignLogList();
	}
	public static ApiV2MDkUserSignData getApiV2MDkUserSignData() {
		return new ApiV2MDkUserSignData();
	}
	public static ApiV2MGetJiaochengList getApiV2MGetJiaochengList() {
		return new ApiV2MGetJiaochengList();
	}
	public static ApiV2MGetQuestionList getApiV2MGetQuestionList() {
		return new ApiV2MGetQuestionList();
	}
	/**
	 * ApiV2MGoodsCouponToPay's get takes a user coupon id and a Double type. The type is converted
	 * with Util.number2String before it joins the request pairs.
	 */
	public static ApiV2MGoodsCouponToPay getApiV2MGoodsCouponToPay() {
		return new ApiV2MGoodsCouponToPay();
	}
	public static ApiV2MStoreUnionCouponStoreList getApiV2MStoreUnionCouponStoreList() {
		return new ApiV2MStoreUnionCouponStoreList();
	}
	public static ApiV2MStoreVipInfoExt getApiV2MStoreVipInfoExt() {
		return new ApiV2MStoreVipInfoExt();
	}
	public static ApiV2MTaobaoKeActCategoryList getApiV2MTaobaoKeActCategoryList() {
		return new ApiV2MTaobaoKeActCategoryList();
	}
	public static ApiV2MTaobaoKeCategoryList getApiV2MTaobaoKeCategoryList() {
		return new ApiV2MTaobaoKeCategoryList();
	}
	public static ApiV2MTaobaoKeGoodsList getApiV2MTaobaoKeGoodsList() {
		return new ApiV2MTaobaoKeGoodsList();
	}
	public static ApiV2MTaobaokeModuleList getApiV2MTaobaokeModuleList() {
		return new ApiV2MTaobaokeModuleList();
	}
	public static ApiV2MTaobaokeOrderSumList getApiV2MTaobaokeOrderSumList() {
		return new ApiV2MTaobaokeOrderSumList();
	}
	/**
	 * ApiV2MUserStoreVipInfo takes mid and money both as strings, passed through without
	 * conversion, so the amount's format is whatever the caller supplies.
	 */
	public static ApiV2MUserStoreVipInfo getApiV2MUserStoreVipInfo() {
		return new ApiV2MUserStoreVipInfo();
	}
	/**
	 * ApiV2MUserUnionCouponDetailList offers get and set but no load. Its set fills the request
	 * with null context, parent and method and returns the same object.
	 */
	public static ApiV2MUserUnionCouponDetailList getApiV2MUserUnionCouponDetailList() {
		return new ApiV2MUserUnionCouponDetailList();
	}
	public static ApiV2MUserUnionCouponInfo getApiV2MUserUnionCouponInfo() {
		return new ApiV2MUserUnionCouponInfo();
	}
	/**
	 * ApiV2MUserUnionDrawCouponList offers both load and a parameterless set, so the object
	 * returned here can be sent directly or prepared and chained.
	 */
	public static ApiV2MUserUnionDrawCouponList getApiV2MUserUnionDrawCouponList() {
		return new ApiV2MUserUnionDrawCouponList();
	}
	public static ApiV2MValidateUnionUser0914 getApiV2MValidateUnionUser0914() {
		return new ApiV2MValidateUnionUser0914();
	}
	public static ApiV2StoreCheckQrIsOk getApiV2StoreCheckQrIsOk() {
		return new ApiV2StoreCheckQrIsOk();
	}
	public static ApiV2UserQrPayInfo getApiV2UserQrPayInfo() {
		return new ApiV2UserQrPayInfo();
	}
	/**
	 * These last six getters sit outside the sorted order of the rest, so look a getter up by name
	 * rather than by its position.
	 */
	public static ApiV2MAskPackLogList getApiV2MAskPackLogList() {
		return new ApiV2MAskPackLogList();
	}
	public static ApiV2MDKJoinTopay getApiV2MDKJoinTopay() {
		return new ApiV2MDKJoinTopay();
	}
	public static ApiV2DKJoinContinuityAct getApiV2DKJoinContinuityAct() {
		return new ApiV2DKJoinContinuityAct();
	}
	public static ApiV2MDKSignContinuityActDetail getApiV2MDKSignContinuityActDetail() {
		return new ApiV2MDKSignContinuityActDetail();
	}
	public static ApiV2MDKSignRankList getApiV2MDKSignRankList() {
		return new ApiV2MDKSignRankList();
	}
	public static ApiV2MAskPackRecharge getApiV2MAskPackRecharge() {
		return new ApiV2MAskPackRecharge();
	}
}
