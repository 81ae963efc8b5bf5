/*
 * Static factory with one getter per request class. Each getter builds a new instance on every
 * call, with no caching and no shared state, so callers can configure the object they get without
 * touching any other. Classes come from three packages through wildcard imports.
 */
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.*;
import com.daltetia.fx.proto.apis.*;
import com.daltetia.movieApi.proto.apis.*;

/**
 * The class has no fields and no declared constructor, so the only state lives in the objects it
 * returns.
 */
public class ApisFactory {
	/**
	 * Each class used here needs a public no-argument constructor. These packages differ from this
	 * class's own, so a constructor with narrower access would not compile.
	 */
	public static ApiMActGoodsList getApiMActGoodsList() {
		return new ApiMActGoodsList();
	}
	/**
	 * Two calls to the same getter return two separate objects, so they can be set up differently.
	 */
	public static ApiMAddComment getApiMAddComment() {
		return new ApiMAddComment();
	}
	public static ApiMAddMarketComment getApiMAddMarketComment() {
		return new ApiMAddMarketComment();
	}
	public static ApiMAddMarketInfo getApiMAddMarketInfo() {
		return new ApiMAddMarketInfo();
	}
	public static ApiMAddSCommentZan getApiMAddSCommentZan() {
		return new ApiMAddSCommentZan();
	}
	public static ApiMAddShopCart getApiMAddShopCart() {
		return new ApiMAddShopCart();
	}
	public static ApiMAddStoreComment getApiMAddStoreComment() {
		return new ApiMAddStoreComment();
	}
	public static ApiMAddUserRedPacket getApiMAddUserRedPacket() {
		return new ApiMAddUserRedPacket();
	}
	public static ApiMAlterIsRead getApiMAlterIsRead() {
		return new ApiMAlterIsRead();
	}
	public static ApiMBuyCashTicketPack getApiMBuyCashTicketPack() {
		return new ApiMBuyCashTicketPack();
	}
	public static ApiMCateActList getApiMCateActList() {
		return new ApiMCateActList();
	}
	public static ApiMCateGoodsList getApiMCateGoodsList() {
		return new ApiMCateGoodsList();
	}
	public static ApiMCategoryList getApiMCategoryList() {
		return new ApiMCategoryList();
	}
	public static ApiMChangeCode getApiMChangeCode() {
		return new ApiMChangeCode();
	}
	public static ApiMChangePassword getApiMChangePassword() {
		return new ApiMChangePassword();
	}
	public static ApiMCityList getApiMCityList() {
		return new ApiMCityList();
	}
	public static ApiMCityMatch getApiMCityMatch() {
		return new ApiMCityMatch();
	}
	public static ApiMCountTypeNotify getApiMCountTypeNotify() {
		return new ApiMCountTypeNotify();
	}
	public static ApiMCreateDirectOrder getApiMCreateDirectOrder() {
		return new ApiMCreateDirectOrder();
	}
	public static ApiMCreditExchangeList getApiMCreditExchangeList() {
		return new ApiMCreditExchangeList();
	}
	public static ApiMCreditGoodsCate getApiMCreditGoodsCate() {
		return new ApiMCreditGoodsCate();
	}
	public static ApiMCreditGoodsList getApiMCreditGoodsList() {
		return new ApiMCreditGoodsList();
	}
	public static ApiMDelMarketInfo getApiMDelMarketInfo() {
		return new ApiMDelMarketInfo();
	}
	public static ApiMDelMyAddress getApiMDelMyAddress() {
		return new ApiMDelMyAddress();
	}
	public static ApiMDelShopCart getApiMDelShopCart() {
		return new ApiMDelShopCart();
	}
	public static ApiMEditAddress getApiMEditAddress() {
		return new ApiMEditAddress();
	}
	public static ApiMEditCollect getApiMEditCollect() {
		return new ApiMEditCollect();
	}
	public static ApiMEditShopCart getApiMEditShopCart() {
		return new ApiMEditShopCart();
	}
	public static ApiMEditShopCartSn getApiMEditShopCartSn() {
		return new ApiMEditShopCartSn();
	}
	public static ApiMExportMoney getApiMExportMoney() {
		return new ApiMExportMoney();
	}
	public static ApiMFeedback getApiMFeedback() {
		return new ApiMFeedback();
	}
	public static ApiMFinishPay getApiMFinishPay() {
		return new ApiMFinishPay();
	}
	public static ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}
	public static ApiMGetCashTicketPackList getApiMGetCashTicketPackList() {
		return new ApiMGetCashTicketPackList();
	}
	public static ApiMGetCateImgList getApiMGetCateImgList() {
		return new ApiMGetCateImgList();
	}
	public static ApiMGetExpressOrder getApiMGetExpressOrder() {
		return new ApiMGetExpressOrder();
	}
	public static ApiMGetFocusList getApiMGetFocusList() {
		return new ApiMGetFocusList();
	}
	public static ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
		return new ApiMGetGoodsCodeList();
	}
	public static ApiMGetMembershipPoint getApiMGetMembershipPoint() {
		return new ApiMGetMembershipPoint();
	}
	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new ApiMGetMobileMsg();
	}
	public static ApiMGetMovieUserInfo getApiMGetMovieUserInfo() {
		return new ApiMGetMovieUserInfo();
	}
	public static ApiMGetMyCashTicketList getApiMGetMyCashTicketList() {
		return new ApiMGetMyCashTicketList();
	}
	public static ApiMGetMyMovieOrders getApiMGetMyMovieOrders() {
		return new ApiMGetMyMovieOrders();
	}
	public static ApiMGetNewNotifyList getApiMGetNewNotifyList() {
		return new ApiMGetNewNotifyList();
	}
	public static ApiMGetNewsList getApiMGetNewsList() {
		return new ApiMGetNewsList();
	}
	public static ApiMGetNotifyList getApiMGetNotifyList() {
		return new ApiMGetNotifyList();
	}
	public static ApiMGetRedPacketCoupon getApiMGetRedPacketCoupon() {
		return new ApiMGetRedPacketCoupon();
	}
	public static ApiMGetRedPacketCouponInfo getApiMGetRedPacketCouponInfo() {
		return new ApiMGetRedPacketCouponInfo();
	}
	public static ApiMGetReturnCoupon getApiMGetReturnCoupon() {
		return new ApiMGetReturnCoupon();
	}
	public static ApiMGetSalesActList getApiMGetSalesActList() {
		return new ApiMGetSalesActList();
	}
	public static ApiMGetScore getApiMGetScore() {
		return new ApiMGetScore();
	}
	public static ApiMGetStoreCard getApiMGetStoreCard() {
		return new ApiMGetStoreCard();
	}
	public static ApiMGetStoreCardNum getApiMGetStoreCardNum() {
		return new ApiMGetStoreCardNum();
	}
	public static ApiMGetStoreCode getApiMGetStoreCode() {
		return new ApiMGetStoreCode();
	}
	public static ApiMGetStoreComment getApiMGetStoreComment() {
		return new ApiMGetStoreComment();
	}
	public static ApiMGetStoreCommentSonList getApiMGetStoreCommentSonList() {
		return new ApiMGetStoreCommentSonList();
	}
	public static ApiMGetStoreList getApiMGetStoreList() {
		return new ApiMGetStoreList();
	}
	public static ApiMGetStoreParameter getApiMGetStoreParameter() {
		return new ApiMGetStoreParameter();
	}
	public static ApiMGetSupportList getApiMGetSupportList() {
		return new ApiMGetSupportList();
	}
	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}
	public static ApiMGetUnionInfoList getApiMGetUnionInfoList() {
		return new ApiMGetUnionInfoList();
	}
	public static ApiMGetUnionStoreList getApiMGetUnionStoreList() {
		return new ApiMGetUnionStoreList();
	}
	public static ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}
	public static ApiMGetgreadUser getApiMGetgreadUser() {
		return new ApiMGetgreadUser();
	}
	public static ApiMGoodGoodsCollect getApiMGoodGoodsCollect() {
		return new ApiMGoodGoodsCollect();
	}
	public static ApiMGoodGoodsDetail getApiMGoodGoodsDetail() {
		return new ApiMGoodGoodsDetail();
	}
	public static ApiMGoodGoodsPraise getApiMGoodGoodsPraise() {
		return new ApiMGoodGoodsPraise();
	}
	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}
	public static ApiMGoodsList getApiMGoodsList() {
		return new ApiMGoodsList();
	}
	public static ApiMGoodsStoreList getApiMGoodsStoreList() {
		return new ApiMGoodsStoreList();
	}
	public static ApiMHasNews getApiMHasNews() {
		return new ApiMHasNews();
	}
	public static ApiMInviteSwopImg getApiMInviteSwopImg() {
		return new ApiMInviteSwopImg();
	}
	public static ApiMJobAdd getApiMJobAdd() {
		return new ApiMJobAdd();
	}
	public static ApiMJobDetail getApiMJobDetail() {
		return new ApiMJobDetail();
	}
	public static ApiMJobList getApiMJobList() {
		return new ApiMJobList();
	}
	public static ApiMJobMy getApiMJobMy() {
		return new ApiMJobMy();
	}
	/**
	 * Like every getter here, this one only calls new and returns the result; it does nothing
	 * before or after.
	 */
	public static ApiMLogin getApiMLogin() {
		return new ApiMLogin();
	}
	public static ApiMLotteryGoodsList getApiMLotteryGoodsList() {
		return new ApiMLotteryGoodsList();
	}
	public static ApiMLoveFocusList getApiMLoveFocusList() {
		return new ApiMLoveFocusList();
	}
	public static ApiMLoveShopping getApiMLoveShopping() {
		return new ApiMLoveShopping();
	}
	public static ApiMMakeAnAppointment getApiMMakeAnAppointment() {
		return new ApiMMakeAnAppointment();
	}
	public static ApiMMarketCommentList getApiMMarketCommentList() {
		return new ApiMMarketCommentList();
	}
	public static ApiMMarketInfoList getApiMMarketInfoList() {
		return new ApiMMarketInfoList();
	}
	public static ApiMMarketInform getApiMMarketInform() {
		return new ApiMMarketInform();
	}
	public static ApiMMarketLunBoList getApiMMarketLunBoList() {
		return new ApiMMarketLunBoList();
	}
	public static ApiMMarketTypeList getApiMMarketTypeList() {
		return new ApiMMarketTypeList();
	}
	public static ApiMModuleList getApiMModuleList() {
		return new ApiMModuleList();
	}
	public static ApiMMyAddressList getApiMMyAddressList() {
		return new ApiMMyAddressList();
	}
	public static ApiMMyCardBalanceLog getApiMMyCardBalanceLog() {
		return new ApiMMyCardBalanceLog();
	}
	public static ApiMMyCashList getApiMMyCashList() {
		return new ApiMMyCashList();
	}
	public static ApiMMyDaRenXiu getApiMMyDaRenXiu() {
		return new ApiMMyDaRenXiu();
	}
	public static ApiMMyMoney getApiMMyMoney() {
		return new ApiMMyMoney();
	}
	public static ApiMMyMoneyLogDetail getApiMMyMoneyLogDetail() {
		return new ApiMMyMoneyLogDetail();
	}
	public static ApiMMyMovieBalanceLogList getApiMMyMovieBalanceLogList() {
		return new ApiMMyMovieBalanceLogList();
	}
	public static ApiMMyOrderList getApiMMyOrderList() {
		return new ApiMMyOrderList();
	}
	public static ApiMMyReturnCoupon getApiMMyReturnCoupon() {
		return new ApiMMyReturnCoupon();
	}
	public static ApiMMyShareRedpacket getApiMMyShareRedpacket() {
		return new ApiMMyShareRedpacket();
	}
	public static ApiMMyTryCenterComment getApiMMyTryCenterComment() {
		return new ApiMMyTryCenterComment();
	}
	public static ApiMMyTryCenterList getApiMMyTryCenterList() {
		return new ApiMMyTryCenterList();
	}
	public static ApiMMyViewGoodsList getApiMMyViewGoodsList() {
		return new ApiMMyViewGoodsList();
	}
	public static ApiMNewGetFocusList getApiMNewGetFocusList() {
		return new ApiMNewGetFocusList();
	}
	public static ApiMNewModuleList getApiMNewModuleList() {
		return new ApiMNewModuleList();
	}
	public static ApiMNewQuickGoodsList getApiMNewQuickGoodsList() {
		return new ApiMNewQuickGoodsList();
	}
	public static ApiMNotifyList getApiMNotifyList() {
		return new ApiMNotifyList();
	}
	public static ApiMOrderInfo getApiMOrderInfo() {
		return new ApiMOrderInfo();
	}
	public static ApiMRebateGoodsList getApiMRebateGoodsList() {
		return new ApiMRebateGoodsList();
	}
	public static ApiMRechargeMoney getApiMRechargeMoney() {
		return new ApiMRechargeMoney();
	}
	public static ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}
	public static ApiMReturnCouponList getApiMReturnCouponList() {
		return new ApiMReturnCouponList();
	}
	public static ApiMReturnCouponRule getApiMReturnCouponRule() {
		return new ApiMReturnCouponRule();
	}
	public static ApiMReturnRedPacket getApiMReturnRedPacket() {
		return new ApiMReturnRedPacket();
	}
	public static ApiMRouterStore getApiMRouterStore() {
		return new ApiMRouterStore();
	}
	public static ApiMSecondMallAdd getApiMSecondMallAdd() {
		return new ApiMSecondMallAdd();
	}
	public static ApiMSecondMallCategory getApiMSecondMallCategory() {
		return new ApiMSecondMallCategory();
	}
	public static ApiMSecondMallDetail getApiMSecondMallDetail() {
		return new ApiMSecondMallDetail();
	}
	public static ApiMSecondMallFocus getApiMSecondMallFocus() {
		return new ApiMSecondMallFocus();
	}
	public static ApiMSelectMyCouponList getApiMSelectMyCouponList() {
		return new ApiMSelectMyCouponList();
	}
	public static ApiMShareRedpacketLunBoList getApiMShareRedpacketLunBoList() {
		return new ApiMShareRedpacketLunBoList();
	}
	public static ApiMShareTalentShow getApiMShareTalentShow() {
		return new ApiMShareTalentShow();
	}
	public static ApiMShopCartList getApiMShopCartList() {
		return new ApiMShopCartList();
	}
	public static ApiMSocalAvtivityApplyList getApiMSocalAvtivityApplyList() {
		return new ApiMSocalAvtivityApplyList();
	}
	public static ApiMSocialActCategoryList getApiMSocialActCategoryList() {
		return new ApiMSocialActCategoryList();
	}
	public static ApiMSocialActivityAdd getApiMSocialActivityAdd() {
		return new ApiMSocialActivityAdd();
	}
	public static ApiMSocialActivityApply getApiMSocialActivityApply() {
		return new ApiMSocialActivityApply();
	}
	public static ApiMSocialActivityDel getApiMSocialActivityDel() {
		return new ApiMSocialActivityDel();
	}
	public static ApiMSocialActivityDetail getApiMSocialActivityDetail() {
		return new ApiMSocialActivityDetail();
	}
	public static ApiMSocialActivityFocus getApiMSocialActivityFocus() {
		return new ApiMSocialActivityFocus();
	}
	public static ApiMSocialActivityList getApiMSocialActivityList() {
		return new ApiMSocialActivityList();
	}
	public static ApiMSocialActivityMyAdd getApiMSocialActivityMyAdd() {
		return new ApiMSocialActivityMyAdd();
	}
	public static ApiMSocialActivityMyApply getApiMSocialActivityMyApply() {
		return new ApiMSocialActivityMyApply();
	}
	public static ApiMSocialActivityMyFocus getApiMSocialActivityMyFocus() {
		return new ApiMSocialActivityMyFocus();
	}
	public static ApiMSocialActivityNear getApiMSocialActivityNear() {
		return new ApiMSocialActivityNear();
	}
	public static ApiMSocialActivityReport getApiMSocialActivityReport() {
		return new ApiMSocialActivityReport();
	}
	public static ApiMSocialMyGroupList getApiMSocialMyGroupList() {
		return new ApiMSocialMyGroupList();
	}
	public static ApiMStoreCateList getApiMStoreCateList() {
		return new ApiMStoreCateList();
	}
	public static ApiMStoreDetail getApiMStoreDetail() {
		return new ApiMStoreDetail();
	}
	public static ApiMStoreList getApiMStoreList() {
		return new ApiMStoreList();
	}
	public static ApiMStorePhoneLog getApiMStorePhoneLog() {
		return new ApiMStorePhoneLog();
	}
	public static ApiMStoreTrends getApiMStoreTrends() {
		return new ApiMStoreTrends();
	}
	public static ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();
	}
	public static ApiMSysParams getApiMSysParams() {
		return new ApiMSysParams();
	}
	public static ApiMSysTicketList getApiMSysTicketList() {
		return new ApiMSysTicketList();
	}
	public static ApiMToPay getApiMToPay() {
		return new ApiMToPay();
	}
	public static ApiMUnionClassifyList getApiMUnionClassifyList() {
		return new ApiMUnionClassifyList();
	}
	public static ApiMUpdateOrder getApiMUpdateOrder() {
		return new ApiMUpdateOrder();
	}
	public static ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}
	public static ApiMUpdateUserAddress getApiMUpdateUserAddress() {
		return new ApiMUpdateUserAddress();
	}
	public static ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}
	public static ApiMUseInviteCoupon getApiMUseInviteCoupon() {
		return new ApiMUseInviteCoupon();
	}
	public static ApiMUseReturnCoupon getApiMUseReturnCoupon() {
		return new ApiMUseReturnCoupon();
	}
	public static ApiMUserCoupon getApiMUserCoupon() {
		return new ApiMUserCoupon();
	}
	public static ApiMUserCouponSum getApiMUserCouponSum() {
		return new ApiMUserCouponSum();
	}
	public static ApiMUserInviteCouponLogList getApiMUserInviteCouponLogList() {
		return new ApiMUserInviteCouponLogList();
	}
	public static ApiMV2ApplyOil getApiMV2ApplyOil() {
		return new ApiMV2ApplyOil();
	}
	public static ApiMV2BalancePayInfo getApiMV2BalancePayInfo() {
		return new ApiMV2BalancePayInfo();
	}
	public static ApiMV2BindInviteId getApiMV2BindInviteId() {
		return new ApiMV2BindInviteId();
	}
	public static ApiMV2CheckRechargeCard getApiMV2CheckRechargeCard() {
		return new ApiMV2CheckRechargeCard();
	}
	public static ApiMV2InviteIncomeLogList getApiMV2InviteIncomeLogList() {
		return new ApiMV2InviteIncomeLogList();
	}
	public static ApiMV2InviteUserList getApiMV2InviteUserList() {
		return new ApiMV2InviteUserList();
	}
	public static ApiMV2PayTypeDetailList getApiMV2PayTypeDetailList() {
		return new ApiMV2PayTypeDetailList();
	}
	public static ApiMVipActList getApiMVipActList() {
		return new ApiMVipActList();
	}
	public static ApiMVipGoodsList getApiMVipGoodsList() {
		return new ApiMVipGoodsList();
	}
	public static ApiMWeitaoAdd getApiMWeitaoAdd() {
		return new ApiMWeitaoAdd();
	}
	public static ApiMWeitaoComment getApiMWeitaoComment() {
		return new ApiMWeitaoComment();
	}
	public static ApiMWeitaoCommentAdd getApiMWeitaoCommentAdd() {
		return new ApiMWeitaoCommentAdd();
	}
	public static ApiMWeitaoCommentPraise getApiMWeitaoCommentPraise() {
		return new ApiMWeitaoCommentPraise();
	}
	public static ApiMWeitaoDetail getApiMWeitaoDetail() {
		return new ApiMWeitaoDetail();
	}
	public static ApiMWeitaoList getApiMWeitaoList() {
		return new ApiMWeitaoList();
	}
	public static ApiMWeitaoPraise getApiMWeitaoPraise() {
		return new ApiMWeitaoPraise();
	}
	public static ApiMZuTuList getApiMZuTuList() {
		return new ApiMZuTuList();
	}
	/**
	 * The getters whose class names start with ApiS begin here and stay in alphabetical order like
	 * the ones above.
	 */
	public static ApiSAddCommentReply getApiSAddCommentReply() {
		return new ApiSAddCommentReply();
	}
	public static ApiSAddFriendCircle getApiSAddFriendCircle() {
		return new ApiSAddFriendCircle();
	}
	public static ApiSAddTopic getApiSAddTopic() {
		return new ApiSAddTopic();
	}
	public static ApiSAddTopicComment getApiSAddTopicComment() {
		return new ApiSAddTopicComment();
	}
	public static ApiSCommentReplys getApiSCommentReplys() {
		return new ApiSCommentReplys();
	}
	public static ApiSDelCircle getApiSDelCircle() {
		return new ApiSDelCircle();
	}
	public static ApiSDelCommentReply getApiSDelCommentReply() {
		return new ApiSDelCommentReply();
	}
	public static ApiSDelTopic getApiSDelTopic() {
		return new ApiSDelTopic();
	}
	public static ApiSDelTopicComment getApiSDelTopicComment() {
		return new ApiSDelTopicComment();
	}
	public static ApiSEditCirclePraise getApiSEditCirclePraise() {
		return new ApiSEditCirclePraise();
	}
	public static ApiSEditCommentPraise getApiSEditCommentPraise() {
		return new ApiSEditCommentPraise();
	}
	public static ApiSEditFriend getApiSEditFriend() {
		return new ApiSEditFriend();
	}
	public static ApiSEditTopicPraise getApiSEditTopicPraise() {
		return new ApiSEditTopicPraise();
	}
	public static ApiSForumDetail getApiSForumDetail() {
		return new ApiSForumDetail();
	}
	public static ApiSFriendCircles getApiSFriendCircles() {
		return new ApiSFriendCircles();
	}
	public static ApiSGetUserCircle getApiSGetUserCircle() {
		return new ApiSGetUserCircle();
	}
	public static ApiSGetUserInfo getApiSGetUserInfo() {
		return new ApiSGetUserInfo();
	}
	public static ApiSLabelMiniList getApiSLabelMiniList() {
		return new ApiSLabelMiniList();
	}
	public static ApiSLabelTopicList getApiSLabelTopicList() {
		return new ApiSLabelTopicList();
	}
	public static ApiSMyCircleNotifyList getApiSMyCircleNotifyList() {
		return new ApiSMyCircleNotifyList();
	}
	public static ApiSMyFriends getApiSMyFriends() {
		return new ApiSMyFriends();
	}
	public static ApiSMyJoinTopicList getApiSMyJoinTopicList() {
		return new ApiSMyJoinTopicList();
	}
	public static ApiSMyNotifyList getApiSMyNotifyList() {
		return new ApiSMyNotifyList();
	}
	public static ApiSMyTopicList getApiSMyTopicList() {
		return new ApiSMyTopicList();
	}
	public static ApiSShareAddReply getApiSShareAddReply() {
		return new ApiSShareAddReply();
	}
	public static ApiSShareAddTopic getApiSShareAddTopic() {
		return new ApiSShareAddTopic();
	}
	public static ApiSShareChatApplyInfo getApiSShareChatApplyInfo() {
		return new ApiSShareChatApplyInfo();
	}
	public static ApiSShareChatApplyUpdate getApiSShareChatApplyUpdate() {
		return new ApiSShareChatApplyUpdate();
	}
	public static ApiSShareChatGroupAdd getApiSShareChatGroupAdd() {
		return new ApiSShareChatGroupAdd();
	}
	public static ApiSShareChatGroupAddLcwh getApiSShareChatGroupAddLcwh() {
		return new ApiSShareChatGroupAddLcwh();
	}
	public static ApiSShareChatGroupApply getApiSShareChatGroupApply() {
		return new ApiSShareChatGroupApply();
	}
	public static ApiSShareChatGroupInfo getApiSShareChatGroupInfo() {
		return new ApiSShareChatGroupInfo();
	}
	public static ApiSShareChatGroupList getApiSShareChatGroupList() {
		return new ApiSShareChatGroupList();
	}
	public static ApiSShareChatGroupQuit getApiSShareChatGroupQuit() {
		return new ApiSShareChatGroupQuit();
	}
	public static ApiSShareDel getApiSShareDel() {
		return new ApiSShareDel();
	}
	public static ApiSShareItemDetail getApiSShareItemDetail() {
		return new ApiSShareItemDetail();
	}
	public static ApiSShareItemList getApiSShareItemList() {
		return new ApiSShareItemList();
	}
	public static ApiSShareMeetAddApply getApiSShareMeetAddApply() {
		return new ApiSShareMeetAddApply();
	}
	public static ApiSShareMeetImgAdd getApiSShareMeetImgAdd() {
		return new ApiSShareMeetImgAdd();
	}
	public static ApiSShareMeetImgDel getApiSShareMeetImgDel() {
		return new ApiSShareMeetImgDel();
	}
	public static ApiSShareMeetInfo getApiSShareMeetInfo() {
		return new ApiSShareMeetInfo();
	}
	public static ApiSShareMeetInfoEdit getApiSShareMeetInfoEdit() {
		return new ApiSShareMeetInfoEdit();
	}
	public static ApiSShareMeetLikeUser getApiSShareMeetLikeUser() {
		return new ApiSShareMeetLikeUser();
	}
	public static ApiSShareMeetUser getApiSShareMeetUser() {
		return new ApiSShareMeetUser();
	}
	public static ApiSShareMeetUserSearch getApiSShareMeetUserSearch() {
		return new ApiSShareMeetUserSearch();
	}
	public static ApiSShareMessageDel getApiSShareMessageDel() {
		return new ApiSShareMessageDel();
	}
	public static ApiSShareMessageList getApiSShareMessageList() {
		return new ApiSShareMessageList();
	}
	public static ApiSShareMine getApiSShareMine() {
		return new ApiSShareMine();
	}
	public static ApiSSharePraise getApiSSharePraise() {
		return new ApiSSharePraise();
	}
	public static ApiSShareReplyList getApiSShareReplyList() {
		return new ApiSShareReplyList();
	}
	public static ApiSShareTopicDetail getApiSShareTopicDetail() {
		return new ApiSShareTopicDetail();
	}
	public static ApiSSocialDateAddNew getApiSSocialDateAddNew() {
		return new ApiSSocialDateAddNew();
	}
	public static ApiSSocialDateApply getApiSSocialDateApply() {
		return new ApiSSocialDateApply();
	}
	public static ApiSSocialDateApplyList getApiSSocialDateApplyList() {
		return new ApiSSocialDateApplyList();
	}
	public static ApiSSocialDateChat getApiSSocialDateChat() {
		return new ApiSSocialDateChat();
	}
	public static ApiSSocialDateDel getApiSSocialDateDel() {
		return new ApiSSocialDateDel();
	}
	public static ApiSSocialDateDetail getApiSSocialDateDetail() {
		return new ApiSSocialDateDetail();
	}
	public static ApiSSocialDateMy getApiSSocialDateMy() {
		return new ApiSSocialDateMy();
	}
	public static ApiSSocialDateMyApply getApiSSocialDateMyApply() {
		return new ApiSSocialDateMyApply();
	}
	public static ApiSSocialDateReply getApiSSocialDateReply() {
		return new ApiSSocialDateReply();
	}
	public static ApiSSocialDateReplyList getApiSSocialDateReplyList() {
		return new ApiSSocialDateReplyList();
	}
	public static ApiSSocialDateSearch getApiSSocialDateSearch() {
		return new ApiSSocialDateSearch();
	}
	public static ApiSSocialDateVisitList getApiSSocialDateVisitList() {
		return new ApiSSocialDateVisitList();
	}
	public static ApiSSocialFocusList getApiSSocialFocusList() {
		return new ApiSSocialFocusList();
	}
	public static ApiSSocialGroupCategory getApiSSocialGroupCategory() {
		return new ApiSSocialGroupCategory();
	}
	public static ApiSSocialNear getApiSSocialNear() {
		return new ApiSSocialNear();
	}
	public static ApiSSocialNearGroup getApiSSocialNearGroup() {
		return new ApiSSocialNearGroup();
	}
	public static ApiSSocialNewFriend getApiSSocialNewFriend() {
		return new ApiSSocialNewFriend();
	}
	public static ApiSSocialStarFriend getApiSSocialStarFriend() {
		return new ApiSSocialStarFriend();
	}
	public static ApiSSocialStarFriendList getApiSSocialStarFriendList() {
		return new ApiSSocialStarFriendList();
	}
	public static ApiSTopicComments getApiSTopicComments() {
		return new ApiSTopicComments();
	}
	public static ApiSTopicDetail getApiSTopicDetail() {
		return new ApiSTopicDetail();
	}
	public static ApiSTopicList getApiSTopicList() {
		return new ApiSTopicList();
	}
	public static ApiSUpdateCircleBg getApiSUpdateCircleBg() {
		return new ApiSUpdateCircleBg();
	}
	/**
	 * Getters whose class names start with ApiV2 begin here and stay alphabetical up to the last
	 * ApiV2TaobaokeApplyDraw getter.
	 */
	public static ApiV2BindTaobaoSpecialId getApiV2BindTaobaoSpecialId() {
		return new ApiV2BindTaobaoSpecialId();
	}
	public static ApiV2CommissionRateInfo getApiV2CommissionRateInfo() {
		return new ApiV2CommissionRateInfo();
	}
	public static ApiV2CouponGoodsQr getApiV2CouponGoodsQr() {
		return new ApiV2CouponGoodsQr();
	}
	public static ApiV2GoodsCouponIsOk getApiV2GoodsCouponIsOk() {
		return new ApiV2GoodsCouponIsOk();
	}
	public static ApiV2M365CategoryList getApiV2M365CategoryList() {
		return new ApiV2M365CategoryList();
	}
	public static ApiV2M365IndexCategoryList getApiV2M365IndexCategoryList() {
		return new ApiV2M365IndexCategoryList();
	}
	public static ApiV2MAddOrderExt getApiV2MAddOrderExt() {
		return new ApiV2MAddOrderExt();
	}
	public static ApiV2MAddSingleOrderExt getApiV2MAddSingleOrderExt() {
		return new ApiV2MAddSingleOrderExt();
	}
	public static ApiV2MAfterLogin getApiV2MAfterLogin() {
		return new ApiV2MAfterLogin();
	}
	public static ApiV2MAskUserList getApiV2MAskUserList() {
		return new ApiV2MAskUserList();
	}
	public static ApiV2MBindUserInviteByQr getApiV2MBindUserInviteByQr() {
		return new ApiV2MBindUserInviteByQr();
	}
	public static ApiV2MCatchGoodsCoupon getApiV2MCatchGoodsCoupon() {
		return new ApiV2MCatchGoodsCoupon();
	}
	public static ApiV2MCatchStoreCoupon getApiV2MCatchStoreCoupon() {
		return new ApiV2MCatchStoreCoupon();
	}
	public static ApiV2MExpressList getApiV2MExpressList() {
		return new ApiV2MExpressList();
	}
	public static ApiV2MGetShareRedPacketCoupon getApiV2MGetShareRedPacketCoupon() {
		return new ApiV2MGetShareRedPacketCoupon();
	}
	public static ApiV2MGetShareRedPacketCouponInfo getApiV2MGetShareRedPacketCouponInfo() {
		return new ApiV2MGetShareRedPacketCouponInfo();
	}
	/**
	 * The class name is used exactly as declared, digits included; the getter name follows the
	 * same pattern of get plus the class name.
	 */
	public static ApiV2MGetStoreMsgBindStore1120 getApiV2MGetStoreMsgBindStore1120() {
		return new ApiV2MGetStoreMsgBindStore1120();
	}
	public static ApiV2MGetTaobaokeFocusList getApiV2MGetTaobaokeFocusList() {
		return new ApiV2MGetTaobaokeFocusList();
	}
	public static ApiV2MGetTaobaokeMobileMsg getApiV2MGetTaobaokeMobileMsg() {
		return new ApiV2MGetTaobaokeMobileMsg();
	}
	public static ApiV2MGetUserQrMsgIsUse getApiV2MGetUserQrMsgIsUse() {
		return new ApiV2MGetUserQrMsgIsUse();
	}
	public static ApiV2MGoodsCouponToPay getApiV2MGoodsCouponToPay() {
		return new ApiV2MGoodsCouponToPay();
	}
	public static ApiV2MGuessPinGoodsList getApiV2MGuessPinGoodsList() {
		return new ApiV2MGuessPinGoodsList();
	}
	public static ApiV2MIndexAdvertisement getApiV2MIndexAdvertisement() {
		return new ApiV2MIndexAdvertisement();
	}
	public static ApiV2MIndexPinGoodsList getApiV2MIndexPinGoodsList() {
		return new ApiV2MIndexPinGoodsList();
	}
	public static ApiV2MMyPinGoodsList getApiV2MMyPinGoodsList() {
		return new ApiV2MMyPinGoodsList();
	}
	public static ApiV2MNewsPinGoodsList getApiV2MNewsPinGoodsList() {
		return new ApiV2MNewsPinGoodsList();
	}
	public static ApiV2MOrderCouponInfo getApiV2MOrderCouponInfo() {
		return new ApiV2MOrderCouponInfo();
	}
	public static ApiV2MOrderRedPackInfo getApiV2MOrderRedPackInfo() {
		return new ApiV2MOrderRedPackInfo();
	}
	public static ApiV2MPinGoodsDetail getApiV2MPinGoodsDetail() {
		return new ApiV2MPinGoodsDetail();
	}
	public static ApiV2MPinGoodsList getApiV2MPinGoodsList() {
		return new ApiV2MPinGoodsList();
	}
	public static ApiV2MRealGoodsCouponDetail getApiV2MRealGoodsCouponDetail() {
		return new ApiV2MRealGoodsCouponDetail();
	}
	public static ApiV2MShareRedpacket getApiV2MShareRedpacket() {
		return new ApiV2MShareRedpacket();
	}
	public static ApiV2MStoreDirectOrderDetail getApiV2MStoreDirectOrderDetail() {
		return new ApiV2MStoreDirectOrderDetail();
	}
	public static ApiV2MStoreUnionCouponGoodsDetail getApiV2MStoreUnionCouponGoodsDetail() {
		return new ApiV2MStoreUnionCouponGoodsDetail();
	}
	public static ApiV2MStoreUnionCouponStoreList getApiV2MStoreUnionCouponStoreList() {
		return new ApiV2MStoreUnionCouponStoreList();
	}
	public static ApiV2MStoreUnionGoodsList getApiV2MStoreUnionGoodsList() {
		return new ApiV2MStoreUnionGoodsList();
	}
	public static ApiV2MTaobaoGetDetailImg getApiV2MTaobaoGetDetailImg() {
		return new ApiV2MTaobaoGetDetailImg();
	}
	public static ApiV2MTaobaoGetItemGyUrl getApiV2MTaobaoGetItemGyUrl() {
		return new ApiV2MTaobaoGetItemGyUrl();
	}
	public static ApiV2MTaobaoGetItemGyUrlByPwd getApiV2MTaobaoGetItemGyUrlByPwd() {
		return new ApiV2MTaobaoGetItemGyUrlByPwd();
	}
	public static ApiV2MTaobaoJiexitkl getApiV2MTaobaoJiexitkl() {
		return new ApiV2MTaobaoJiexitkl();
	}
	public static ApiV2MTaobaoKeCategoryList getApiV2MTaobaoKeCategoryList() {
		return new ApiV2MTaobaoKeCategoryList();
	}
	public static ApiV2MTaobaoKeGoodsList getApiV2MTaobaoKeGoodsList() {
		return new ApiV2MTaobaoKeGoodsList();
	}
	public static ApiV2MTaobaoOrderList getApiV2MTaobaoOrderList() {
		return new ApiV2MTaobaoOrderList();
	}
	public static ApiV2MTaobaokeCommissionLogList getApiV2MTaobaokeCommissionLogList() {
		return new ApiV2MTaobaokeCommissionLogList();
	}
	public static ApiV2MTaobaokeDrawInfo getApiV2MTaobaokeDrawInfo() {
		return new ApiV2MTaobaokeDrawInfo();
	}
	public static ApiV2MTaobaokeIndexConfig getApiV2MTaobaokeIndexConfig() {
		return new ApiV2MTaobaokeIndexConfig();
	}
	public static ApiV2MTaobaokeModuleList getApiV2MTaobaokeModuleList() {
		return new ApiV2MTaobaokeModuleList();
	}
	public static ApiV2MTaobaokeOrderSumList getApiV2MTaobaokeOrderSumList() {
		return new ApiV2MTaobaokeOrderSumList();
	}
	public static ApiV2MUnionGoodsCouponDetail getApiV2MUnionGoodsCouponDetail() {
		return new ApiV2MUnionGoodsCouponDetail();
	}
	public static ApiV2MUnionGoodsCouponToCardBalance getApiV2MUnionGoodsCouponToCardBalance() {
		return new ApiV2MUnionGoodsCouponToCardBalance();
	}
	public static ApiV2MUpdateAskPackBackImg getApiV2MUpdateAskPackBackImg() {
		return new ApiV2MUpdateAskPackBackImg();
	}
	public static ApiV2MUpdateAskPackConfig getApiV2MUpdateAskPackConfig() {
		return new ApiV2MUpdateAskPackConfig();
	}
	public static ApiV2MUserAskPackConfig getApiV2MUserAskPackConfig() {
		return new ApiV2MUserAskPackConfig();
	}
	public static ApiV2MUserStoreVipInfo getApiV2MUserStoreVipInfo() {
		return new ApiV2MUserStoreVipInfo();
	}
	public static ApiV2MUserUnionCouponDetail getApiV2MUserUnionCouponDetail() {
		return new ApiV2MUserUnionCouponDetail();
	}
	public static ApiV2MUserUnionCouponDetailList getApiV2MUserUnionCouponDetailList() {
		return new ApiV2MUserUnionCouponDetailList();
	}
	public static ApiV2MUserUnionDrawCouponList getApiV2MUserUnionDrawCouponList() {
		return new ApiV2MUserUnionDrawCouponList();
	}
	public static ApiV2MtaobaokeBindAli getApiV2MtaobaokeBindAli() {
		return new ApiV2MtaobaokeBindAli();
	}
	public static ApiV2TaobaokeApplyDraw getApiV2TaobaokeApplyDraw() {
		return new ApiV2TaobaokeApplyDraw();
	}
	/**
	 * From here on, entries break the alphabetical order. Placement has no runtime effect, so find
	 * a getter by name rather than by position.
	 */
	public static ApiMSocialActivityGroupList getApiMSocialActivityGroupList() {
		return new ApiMSocialActivityGroupList();
	}
	public static ApiV2MyBackPackList getApiV2MyBackPackList() {
		return new ApiV2MyBackPackList();
	}
	public static ApiV3BuyVipNow getApiV3BuyVipNow() {
		return new ApiV3BuyVipNow();
	}
	public static ApiMV2VipCardInfo getApiMV2VipCardInfo() {
		return new ApiMV2VipCardInfo();
	}
	public static ApiV2MOrderPayInfoExt getApiV2MOrderPayInfoExt() {
		return new ApiV2MOrderPayInfoExt();
	}
	public static ApiV2UserCostQrNew getApiV2UserCostQrNew() {
		return new ApiV2UserCostQrNew();
	}
	/**
	 * Nothing looks classes up by name or reflection, so a new request class is reachable through
	 * this factory only once a getter like this one is written for it.
	 */
	public static ApiMPayMovieOrder getApiMPayMovieOrder() {
		return new ApiMPayMovieOrder();
	}
}
