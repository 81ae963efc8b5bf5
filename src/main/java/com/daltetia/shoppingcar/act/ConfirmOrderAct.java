/*
 * Shows an order confirmation screen for either a set of cart entries or a single product, then
 * places the order and routes it to payment. Opening sends a price and coupon preview request: the
 * store request when ids are given, the goods request otherwise. Its reply builds the order card,
 * sets the list adapter and, when isVirtual is 1, asks for the address list; that reply puts an
 * address card at the top and requests the express options. Later edits arrive through disposeMsg
 * codes and onActivityResult, each changing the card whose store id matches and redrawing the
 * total. doSubmit reads the cards back into an order request, and the order reply picks the next
 * payment step.
 */
package com.daltetia.shoppingcar.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShopGoodsSeat;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MStoreKm;
import com.daltetia.common.proto.MStoreKmList;
import com.daltetia.common.proto.MStoreWuliuPrice;
import com.daltetia.common.proto.MStoreWuliuPriceList;
import com.daltetia.common.proto.MUnionCouponDiscountList;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.MV2CartToOrder;
import com.daltetia.common.proto.MV2CartToOrderList;
import com.daltetia.common.proto.MV2ExpressList;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiV2MCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiV2MCatchStoreCoupon;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.OrderAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each load call passes a tag string equal to the name of one of the public Son methods below,
 * such as "MMyAddressList" or "MCatchStoreCoupon", so keep the tag and the method name in step
 * when renaming either.
 */
public class ConfirmOrderAct extends MActivity implements View.OnClickListener {

    /**
     * Only the two coupon replies set its adapter, and that adapter wraps listcard. Most methods
     * below cast getAdapter() to CardAdapter without a null check, so they assume a coupon reply
     * has already arrived.
     */
    private ListView mlistv;
    private List<MCartToOrder> listCartBuilders;
    /**
     * Reused for every address reload: from the coupon replies, after an address change (case
     * 1000) and after a quantity change (case 3000).
     */
    private ApiMMyAddressList apiaddress;;
    /**
     * Used only by go2Pay, when the created order has a price above zero and online payment was
     * not chosen.
     */
    private ApiMFinishPay apifinish;
    /**
     * Backs the list: the OrderAddressCard that MMyAddressList keeps at index 0 plus the
     * ItemConfirmOrderCard added by a coupon reply. Cases 1000 and 3000 clear it so the following
     * replies can rebuild it.
     */
    private List<Card<?>> listcard;
    /**
     * The card built by the latest coupon reply. It stays null until that reply arrives, which is
     * why MMyAddressList checks it before updating the distance.
     */
    private ItemConfirmOrderCard orderCard;
    private Button btn_confirm;
    private TextView tv_jine;
    /**
     * Cart entry ids from the intent. Non-empty selects the cart path (store coupon request, then
     * MAddOrder). Null or empty selects the single-goods path (goods coupon request, then
     * MAddSingleOrder), which uses strGoodsId, goodNum, guige and guigeId instead.
     */
    private String strIds;
    private String strGoodsId;
    /**
     * doSubmit fills this field and the ones that follow (message, seat, pay type, coupon ids,
     * delivery time) from the order cards. The single-order call sends them as separate arguments,
     * while the cart path sends the MV2CartToOrderList built in the same loop.
     */
    private String strCouponId = "";
    private String strMsg = "";
    private String fid = "";
    private String strExpressId;
    private String strAddressId;
    private String guige = "";
    private String guigeId = "";
    private String seatId = "";// 座位id
    private String shareRedPakcetId = "";// 分享红包id
    /**
     * 1 when the card's pay label is online payment, otherwise 2. It is set in doSubmit and sent
     * as a double to the single-order call.
     */
    private int payType;
    private ApiMAddOrder apiaddorder;
    /**
     * Copied from the card's coupon in doSubmit. It is sent only by the zero-price MToPay call in
     * go2Pay.
     */
    private String userCouponIds = "";
    /**
     * The "1" default is replaced in create by the "goodNum" extra and later by case 3000. The
     * goods path parses it with Double.valueOf, so there it must hold numeric text.
     */
    private String goodNum = "1";
    /**
     * Sent as the delivery time by the single-order call. It keeps "1" unless the card's cart has
     * isTime set, in which case doSubmit copies the chosen time.
     */
    private String peiSong_time = "1";
    /**
     * The card that will receive a seat choice. Message 1010 sets it and message 1009 fills it, so
     * 1010 must arrive first.
     */
    private ItemConfirmOrderCard mItemConfirmOrderCard_zuowei;
    /**
     * Read from the "isCredit" extra with 0 as default. It is passed unchanged to the goods coupon
     * request and the single-order call.
     */
    private Double isCredit = 0.0;
    /**
     * 是否为在线支付
     */
    private boolean isOffline;
    private MShoppingCartList builders;
    private int isVirtual;
    private ApiV2MCatchStoreCoupon apistore;
    private ApiV2MCatchGoodsCoupon apigoods;
    private int from;
    private int goodtype;
    /**
     * String total kept by getFulidkou. V2MUserUnionCouponInfo parses it, so it must be set and
     * numeric before that reply arrives.
     */
    private String finalmoney;// 最终要付的钱
    /**
     * Taken from the first cart entry or the goods reply. It is sent with the express list
     * request, copied to F.storeId in MStoreWuliuPrice, and overwritten by doSubmit with each
     * order card's store id.
     */
    private String storeId;
    /**
     * String total from the coupon reply, sent with the express list request. It is not the same
     * as the local double goodsTotal in calculateTotalSpend.
     */
    private String goodsTotal;
    private Double totalHasCouponAndHuodong = 0d;
    private double expresstotal = 0;
    private ItemCartHeadLayout head;
    private String pintuanid;
    /**
     * Coordinates of the default address. They stay 0,0 until MMyAddressList reads one, so a
     * distance measured before then runs from the store to point (0,0).
     */
    private Double userAddressLat = 0d, userAddressLng = 0d;
    private boolean onlyOne = true;
    private int deliverExpressType = -1;// 用户选择的配送方式

    // 拼团
    private int isptuan = 1;

    /**
     * The intent extras must be read before initView, because its first request uses strIds,
     * strGoodsId, goodNum, isCredit, guige, guigeId and isptuan. Defaults: isvirtual 1 requires an
     * address, ispdan 1, goodtype 1, and from 0 makes the coupon replies call getFulidkou.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        setId("ConfirmOrderAct");
        setContentView(R.layout.act_confirmorder);
        strIds = getIntent().getStringExtra("ids");
        fid = getIntent().getStringExtra("fid");
        strGoodsId = getIntent().getStringExtra("goods");
        guige = getIntent().getStringExtra("guige");
        guigeId = getIntent().getStringExtra("guigeId");
        goodNum = getIntent().getStringExtra("goodNum");
        isVirtual = getIntent().getIntExtra("isvirtual", 1);
        isCredit = getIntent().getDoubleExtra("isCredit", 0d);
        pintuanid = getIntent().getStringExtra("ptid");
        isptuan = getIntent().getIntExtra("ispdan", 1);
        goodtype = getIntent().getIntExtra("goodtype", 1);
        from = getIntent().getIntExtra("from", 0);
        initView();
    }

    /**
     * Binds the header, list, total label and submit button, then sends the first preview request.
     * The request's reply builds everything else on the screen.
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("订单信息");
        head.getmTextView_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlistv = (ListView) findViewById(R.id.confirmorder_listv);
        tv_jine = (TextView) findViewById(R.id.confirmorder_tvheji);
        btn_confirm = (Button) findViewById(R.id.confirmorder_btntijiao);
        btn_confirm.setOnClickListener(this);
        listcard = new ArrayList<Card<?>>();
        // Raised before each request in this class and lowered in the success replies.
        LoadingShow = true;
        apiaddress = ApisFactory.getApiMMyAddressList();
        apifinish = ApisFactory.getApiMFinishPay();
        // Makes the same choice as addressCauseUpdate, except that the goods request here passes
        // isptuan as the last argument, where addressCauseUpdate and case 3000 pass 1.
        if (strIds != null && !strIds.equals("")) {
            apistore = ApisFactory.getApiV2MCatchStoreCoupon();
            apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds, 1d);
        } else {
            apigoods = ApisFactory.getApiV2MCatchGoodsCoupon();
            // Double.valueOf(goodNum) throws NullPointerException when the "goodNum" extra is
            // missing and NumberFormatException for non-numeric text. This runs from create with
            // no catch around it.
            apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId, Double.valueOf(goodNum), isCredit, guigeId, guige, Double.valueOf(isptuan));
        }
    }

    /**
     * Only the submit button is handled. Any exception from doSubmit, such as a failed number
     * parse or an unset adapter, is printed and the screen stays as it was, with no message to the
     * user.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.confirmorder_btntijiao:
            try {
                doSubmit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * 满减和红包的回调
     * 
     * @param storeKey 商铺id
     * @param finalmoney 最终要付的钱
     */
    public void getFulidkou(String storeKey, String finalmoney) {
        this.finalmoney = finalmoney;
        orderCard.setGoodsTotal(Double.valueOf(this.finalmoney));
        calculateTotalSpend();
    }

    /**
     * Applies a union coupon discount on top of finalmoney. When the reply has no discount
     * entries, the card goes back to finalmoney; on an error nothing changes.
     */
    public void V2MUserUnionCouponInfo(Son son) {
        if (son.getError() == 0) {
            MUnionCouponDiscountList list = (MUnionCouponDiscountList) son.getBuild();
            if (list.list.size() > 0) {
                // Worked example: finalmoney "50" and list.total "12.5" give 37.5. With list.total
                // "60" the result is -10, which the check below turns into 0.
                double lastTotal = Double.valueOf(finalmoney) - Double.valueOf(list.total);
                // 二次价格如果小于了零 直接给零
                if (lastTotal <= 0) {
                    lastTotal = 0;
                }
                orderCard.setGoodsTotal(lastTotal);
                orderCard.setFulidkou(list.total);// 福利扣取的钱
            } else {
                orderCard.setGoodsTotal(Double.valueOf(finalmoney));
            }
            calculateTotalSpend();

            if (mlistv.getAdapter() != null) {
                ((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            }

        }
    }

    /**
     * Rebuilds the address card at index 0 and then requests the express list for the chosen
     * address. When the reply has an error or no build, nothing changes and no express request is
     * sent.
     */
    public void MMyAddressList(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                MUserAddressList mUserAddressList = (MUserAddressList) son.getBuild();
                String addressId = "";
                if (mUserAddressList.address.size() > 0) {
                    // Every default address replaces the card at index 0, so with several defaults
                    // the last one wins. If addresses exist but none is default, the add-address
                    // card below is shown as for no address, and the express list is requested
                    // with an empty addressId.
                    for (MUserAddress mAddress : mUserAddressList.address) {
                        if (mAddress.isDefault == 1) {
                            // 默认地址
                            addressId = mAddress.id;
                            // Status 1 marks a real address. doSubmit rejects an address card with
                            // status 0.
                            final OrderAddressCard addAddressCard = new OrderAddressCard(mAddress, 1);
                            // The address lat and lng strings are parsed here, so they must hold
                            // numeric text.
                            userAddressLat = Double.valueOf(mAddress.lat);
                            userAddressLng = Double.valueOf(mAddress.lng);
                            // The coupon reply may have measured before these were known (0,0 on the first load).
                            if (orderCard != null) {
                                orderCard.setmStoreKm(new MStoreKm(orderCard.getData().storeId, String.valueOf(calculateStoreAndUserDistance(orderCard))));
                            }
                            // 如果是用户切换收获地址了 我们要吧这条没有用的数据给删除了
                            try {
                                // Only an OrderAddressCard at index 0 is removed, so the order
                                // card is kept. Without this step each reload would add another
                                // address card above the last one.
                                if (listcard.size() > 0) {
                                    if (listcard.get(0) instanceof OrderAddressCard) {
                                        listcard.remove(0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listcard.add(0, addAddressCard);
                            addAddressCard.setAddressStatus(1);
                            // Refreshes the adapter from listcard when one exists. If the coupon
                            // reply has not yet arrived, the CardAdapter it creates will wrap
                            // listcard with this card already in it.
                            if (mlistv.getAdapter() != null) {
                                ((CardAdapter) mlistv.getAdapter()).clear();
                                ((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
                                ((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                            }
                        }
                    }
                }
                // With no default address, a placeholder with status 0 takes index 0. That makes
                // doSubmit show the add-address message instead of sending the order.
                if (TextUtils.isEmpty(addressId)) {
                    // 没有地址
                    final OrderAddressCard addAddressCard = new OrderAddressCard(null, 0);
                    if (listcard.size() > 0) {
                        if (listcard.get(0) instanceof OrderAddressCard) {
                            listcard.remove(0);
                        }
                    }
                    listcard.add(0, addAddressCard);
                    addAddressCard.setAddressStatus(0);
                    if (mlistv.getAdapter() != null) {
                        ((CardAdapter) mlistv.getAdapter()).clear();
                        ((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
                        ((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                    }
                }
                // Sent after either branch, with the chosen addressId (empty when none) and with
                // storeId and goodsTotal as last stored by a coupon reply. The reply goes to
                // V2MExpressList.
                ApisFactory.getApiV2MExpressList().load(getActivity(), ConfirmOrderAct.this, "V2MExpressList", addressId, storeId, goodsTotal);
            }
        }
    }

    /**
     * Makes the first express option the default on the order card: its name, id, label and parsed
     * price, followed by a new total. An empty or null list leaves the card unchanged. It uses
     * orderCard and the adapter, so it relies on a coupon reply having come first.
     */
    public void V2MExpressList(Son son) {
        if (son.getError() == 0) {
            MV2ExpressList mV2expressList = (MV2ExpressList) son.getBuild();
            // Stored even when the list is empty or null.
            F.listExpress = mV2expressList.list;
            /*
             * 默认配送方式取获取到的第一种配送方式
             */
            if (mV2expressList.list != null && mV2expressList.list.size() > 0) {
                orderCard.setExpressName(mV2expressList.list.get(0).name);
                orderCard.setExpressId(mV2expressList.list.get(0).id);
                orderCard.setStr_express(mV2expressList.list.get(0).name);
                orderCard.setExpressPrice(Double.valueOf(mV2expressList.list.get(0).price));
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                calculateTotalSpend();
            }
        }
    }

    /**
     * Reply for the cart path. Only the first cart entry becomes an order card and supplies
     * storeId and goodsTotal; any other entries in the reply get no card here. On an error or a
     * null build nothing happens and no address request is sent.
     */
    public void MCatchStoreCoupon(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShoppingCartList mShoppingCartList = (MShoppingCartList) son.getBuild();
                totalHasCouponAndHuodong = Double.valueOf(mShoppingCartList.total);
                if (mShoppingCartList.cart.size() > 0) {
                    storeId = mShoppingCartList.cart.get(0).storeId;
                    goodsTotal = mShoppingCartList.cart.get(0).total;
                }
                LoadingShow = false;
                builders = mShoppingCartList;
                if (mShoppingCartList.cart.size() > 0) {
                    MShoppingCart mCatchStoreCoupon = mShoppingCartList.cart.get(0);
                    // The card is appended after any address card already inserted by
                    // MMyAddressList, so the result is correct whichever reply arrives first.
                    orderCard = new ItemConfirmOrderCard(mCatchStoreCoupon);
                    if (mCatchStoreCoupon.time != null && mCatchStoreCoupon.time.time != null) {
                        orderCard.setExpressTime(mCatchStoreCoupon.time.time.toString());
                    }
                    listcard.add(orderCard);
                    // Distance in kilometres from the store to the current user point. For
                    // example, 2500 m becomes 2.5, stored as the text "2.5" in MStoreKm.
                    float distance = calculateStoreAndUserDistance(orderCard);
                    MStoreKm mKm = new MStoreKm(mCatchStoreCoupon.storeId, String.valueOf(distance));
                    orderCard.setmStoreKm(mKm);
                    if (!TextUtils.isEmpty(mCatchStoreCoupon.shareRedpacketId)) {
                        orderCard.setShareRedpacketId(mCatchStoreCoupon.shareRedpacketId);// 设置分享红包id
                    }
                    // Coupon type 1 is a full reduction and type 2 is a full return; any other
                    // type clears the label. The coupon ids are copied to the card only when the
                    // type is non-null.
                    if (mCatchStoreCoupon.coupon != null && mCatchStoreCoupon.coupon.type != null) {
                        if (mCatchStoreCoupon.coupon.type == 1) {
                            // 满减
                            orderCard.setStr_youhui(mCatchStoreCoupon.coupon.full, mCatchStoreCoupon.coupon.value, 1);
                        } else if (mCatchStoreCoupon.coupon.type == 2) {
                            // 满返
                            orderCard.setStr_youhui(mCatchStoreCoupon.coupon.full, mCatchStoreCoupon.coupon.value, 2);
                        } else {
                            orderCard.setStr_youhui("", "", 0);
                        }
                        orderCard.getData().coupon.id = mCatchStoreCoupon.coupon.id;
                        orderCard.getData().coupon.userCouponId = mCatchStoreCoupon.coupon.userCouponId;
                    }
                    // payType must have at least one entry. 1 gives the online payment label and
                    // any other value gives cash on delivery. doSubmit later reads this label back
                    // to choose payType.
                    if (mCatchStoreCoupon.payType.get(0) == 1) {
                        orderCard.setStr_paytype("在线支付");
                    } else {
                        orderCard.setStr_paytype("货到付款");
                    }
                    // The first express entry sets the starting delivery type. MStoreWuliuPrice,
                    // case 201 and doSubmit all branch on that type.
                    if (mCatchStoreCoupon.express.size() > 0) {
                        orderCard.setListExpressBuilders(mCatchStoreCoupon.express);
                        orderCard.setExpressType(mCatchStoreCoupon.express.get(0).wuliuType);
                    }
                    List<MStoreKm> list = new ArrayList<MStoreKm>();
                    list.add(orderCard.getmStoreKm());
                    new MStoreKmList(list);
                    // A new adapter wrapping listcard replaces any earlier one. The calls that
                    // follow depend on it being in place.
                    mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
                    if (from == 0) {
                        // 倒数第一个参数是满减和红包的总价
                        getFulidkou(storeId, mCatchStoreCoupon.total);
                    }
                }
                // The address list is requested only when isVirtual is 1. Otherwise no address
                // card is added, and doSubmit skips the address check.
                if (isVirtual == 1) {
                    apiaddress.load(getActivity(), ConfirmOrderAct.this, "MMyAddressList");
                }
            }
        }
    }

    /**
     * Reply for the single-goods path. It builds the card as MCatchStoreCoupon does, but marks it
     * as a single purchase, and it calls getFulidkou after the address request rather than before
     * it.
     */
    public void MCatchGoodsCoupon(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MShoppingCart mCatchGoodsCoupon = (MShoppingCart) son.getBuild();
                totalHasCouponAndHuodong = Double.valueOf(mCatchGoodsCoupon.total);
                storeId = mCatchGoodsCoupon.storeId;
                goodsTotal = mCatchGoodsCoupon.total;
                LoadingShow = false;
                if (mCatchGoodsCoupon != null) {
                    orderCard = new ItemConfirmOrderCard(mCatchGoodsCoupon);
                    if (mCatchGoodsCoupon.time != null && mCatchGoodsCoupon.time.time != null) {
                        orderCard.setExpressTime(mCatchGoodsCoupon.time.time.toString());
                    }
                    listcard.add(orderCard);
                    float distance = calculateStoreAndUserDistance(orderCard);
                    MStoreKm mKm = new MStoreKm(mCatchGoodsCoupon.storeId, String.valueOf(distance));
                    orderCard.setmStoreKm(mKm);
                    if (!TextUtils.isEmpty(mCatchGoodsCoupon.shareRedpacketId)) {
                        orderCard.setShareRedpacketId(mCatchGoodsCoupon.shareRedpacketId);// 设置分享红包id
                    }
                    if (mCatchGoodsCoupon.coupon != null && mCatchGoodsCoupon.coupon.type != null) {
                        if (mCatchGoodsCoupon.coupon.type == 1) {
                            // 满减
                            orderCard.setStr_youhui(mCatchGoodsCoupon.coupon.full, mCatchGoodsCoupon.coupon.value, 1);
                        } else if (mCatchGoodsCoupon.coupon.type == 2) {
                            // 满返
                            orderCard.setStr_youhui(mCatchGoodsCoupon.coupon.full, mCatchGoodsCoupon.coupon.value, 2);
                        } else {
                            orderCard.setStr_youhui("", "", 0);
                        }
                        orderCard.getData().coupon.id = mCatchGoodsCoupon.coupon.id;
                        orderCard.getData().coupon.userCouponId = mCatchGoodsCoupon.coupon.userCouponId;
                    }
                    if (mCatchGoodsCoupon.payType.get(0) == 1) {
                        orderCard.setStr_paytype("在线支付");
                    } else {
                        orderCard.setStr_paytype("货到付款");
                    }
                    // 单品购买
                    orderCard.setBuysingle(true);
                    if (mCatchGoodsCoupon.express.size() > 0) {
                        orderCard.setListExpressBuilders(mCatchGoodsCoupon.express);
                        orderCard.setExpressType(mCatchGoodsCoupon.express.get(0).wuliuType);
                    }
                    List<MStoreKm> list = new ArrayList<MStoreKm>();
                    list.add(orderCard.getmStoreKm());
                    new MStoreKmList(list);
                    mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
                }
                if (isVirtual == 1) {
                    apiaddress.load(getActivity(), ConfirmOrderAct.this, "MMyAddressList");
                }
                if (from == 0) {
                    // 倒数第一个参数是满减和红包的总价
                    getFulidkou(storeId, mCatchGoodsCoupon.total);
                }
            }
        }

    }

    /**
     * 获取淘信物流服务价格
     */
    public void MStoreWuliuPrice(Son son) {
        // Applies the first price entry to the order card. It first saves the type 1 price, the
        // type 2 full price and the shared time and distance so that case 201 can restore them
        // later. Then the card's current delivery type decides which of them is shown and charged.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MStoreWuliuPriceList storeWuliuPriceList = (MStoreWuliuPriceList) son.getBuild();
                // The price list must have at least one entry. Both price and fullPrice are parsed
                // as doubles.
                MStoreWuliuPrice storeWuliuPrice = storeWuliuPriceList.StoreWuliuPrice.get(0);
                // disposeMsg matches cards against F.storeId, so this makes later messages target
                // this store's card.
                F.storeId = this.storeId;
                if (orderCard != null) {
                    // 分别设置两种送货方式的所有数据
                    orderCard.setTaoxinExpressPrice(Double.valueOf(storeWuliuPrice.price));// 设置淘信物流配送价格
                    orderCard.setStoreToPlatformPrice(Double.valueOf(storeWuliuPrice.fullPrice));// 门店配送价格
                    orderCard.setTaoxinAndManExpressTime(storeWuliuPrice.time);// 设置配送时间
                    orderCard.setTaoxinAndManExpressDistance(orderCard.getmStoreKm().km);// 设置配送距离

                    // 按当前配送方式重置配送费的文字和值
                    if (orderCard.getExpressType() == 0) {
                        // Type 0, store pickup: price, distance and time are set to zero, and the
                        // out-of-range flag is cleared.
                        orderCard.setOutOfRange(false);
                        orderCard.setExpressType(0);
                        orderCard.setExpressName("到店自提");
                        orderCard.setExpressPrice(0d);
                        orderCard.setExpressDistance("0");
                        orderCard.setExpressTime("0");
                    } else if (orderCard.getExpressType() == 1) {
                        // Type 1: the saved price, distance and time become the values shown and
                        // charged.
                        orderCard.setOutOfRange(false);
                        orderCard.setExpressType(1);
                        orderCard.setExpressName("淘信物流");
                        orderCard.setExpressPrice(Double.valueOf(storeWuliuPrice.price));
                        orderCard.setExpressDistance(orderCard.getmStoreKm().km);
                        orderCard.setExpressTime(storeWuliuPrice.time);
                        // 再把淘信物流的价格重新给覆盖上
                        orderCard.setTaoxinExpressPrice(Double.valueOf(storeWuliuPrice.price));
                        orderCard.setTaoxinAndManExpressTime(storeWuliuPrice.time);
                        orderCard.setTaoxinAndManExpressDistance(orderCard.getmStoreKm().km);
                    } else if (orderCard.getExpressType() == 2) {
                        // Type 2, free delivery over a threshold: the shown price is 0 while
                        // fullPrice stays saved for doSubmit. Any other type keeps its current
                        // values, but the total is still redrawn.
                        orderCard.setOutOfRange(false);
                        orderCard.setExpressType(2);
                        orderCard.setExpressName("满包邮");
                        orderCard.setExpressPrice(0d);
                        orderCard.setExpressDistance(orderCard.getmStoreKm().km);
                        orderCard.setExpressTime(storeWuliuPrice.time);
                        // 在把满包邮的价格给重新覆盖上
                        orderCard.setStoreToPlatformPrice(Double.valueOf(storeWuliuPrice.fullPrice));
                        orderCard.setTaoxinAndManExpressTime(storeWuliuPrice.time);
                        orderCard.setTaoxinAndManExpressDistance(orderCard.getmStoreKm().km);
                    }

                    calculateTotalSpend();
                    ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Walks every card in the adapter's list. An address card, checked only when isVirtual is 1,
     * supplies addressId; each order card becomes one MV2CartToOrder. Any failed check shows a
     * message or dialog and returns before a request is sent. The fields and mExpres are
     * overwritten for each card, so the single-order call carries the last card's values.
     */
    public void doSubmit() {
        MV2CartToOrderList mCartToOrderList = new MV2CartToOrderList();
        MExpress mExpres = new MExpress();
        // Reset before the loop, then set by each order card's pay label. With no order card in
        // the list it stays false.
        isOffline = false;
        mCartToOrderList.pintype = isptuan;
        for (int j = 0; j < ((CardAdapter) mlistv.getAdapter()).getList().size(); j++) {
            if (isVirtual == 1) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(j) instanceof OrderAddressCard) {
                    // Status 0 marks the placeholder from MMyAddressList: a message is shown and
                    // nothing is sent.
                    if (((OrderAddressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j)).getAddressStatus() == 0) {
                        Toast.makeText(this, "请添加地址", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        mCartToOrderList.showName = 0;
                        strAddressId = ((OrderAddressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j)).getData().id;
                        mCartToOrderList.addressId = ((OrderAddressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j)).getData().id;
                    }
                }
            }
            if (((CardAdapter) mlistv.getAdapter()).getList().get(j) instanceof ItemConfirmOrderCard) {
                ItemConfirmOrderCard mItemConfirmOrderCard_order = (ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j);

                // The seat id comes from the card's chosen item, which message 1009 sets. It can
                // be empty when the store needs no seat.
                seatId = mItemConfirmOrderCard_order.getItem().id;

                shareRedPakcetId = mItemConfirmOrderCard_order.getShareRedpacketId();

                MV2CartToOrder mCartToOrder = new MV2CartToOrder();
                mCartToOrder.storeId = mItemConfirmOrderCard_order.getData().storeId;
                storeId = mCartToOrder.storeId;
                if (mItemConfirmOrderCard_order.getStr_liuyan() != null) {
                    mCartToOrder.info = mItemConfirmOrderCard_order.getStr_liuyan();
                    strMsg = mItemConfirmOrderCard_order.getStr_liuyan();
                }

                // A card out of range may only be submitted with type 0, pickup. Any other type
                // opens the tip dialog and stops.
                if (mItemConfirmOrderCard_order.getOutOfRange()) {
                    if (mItemConfirmOrderCard_order.getExpressType() != 0) {
                        showTipDialog();
                        return;
                    }
                }

                // Only free delivery over the threshold (type 2) sends the store-to-platform price
                // as wuliuPrice and mExpres.price; every other type sends the shown express price.
                if (mItemConfirmOrderCard_order.getExpressType() == 2) {
                    mItemConfirmOrderCard_order.setExpressPrice(mItemConfirmOrderCard_order.getStoreToPlatformPrice());// 门店配送价格
                }

                mItemConfirmOrderCard_order.setExpressTime(mItemConfirmOrderCard_order.getExpressTime());// 获取时间
                mItemConfirmOrderCard_order.setExpressDistance(mItemConfirmOrderCard_order.getExpressDistance());// 获取配送距离
                mItemConfirmOrderCard_order.setExpressId(mItemConfirmOrderCard_order.getExpressId());// 获取配送方式id

                // Concatenating with "" gives the double's text, so a price of 6 is sent as "6.0".
                mCartToOrder.wuliuPrice = "" + mItemConfirmOrderCard_order.getExpressPrice();// 获取配送费用
                mCartToOrder.wuliuType = mItemConfirmOrderCard_order.getExpressType();// 获取配送方式
                mCartToOrder.expressName = mItemConfirmOrderCard_order.getExpressName();// 获取配送方式名字
                mCartToOrder.wuliuKm = mItemConfirmOrderCard_order.getExpressDistance();// 配送距离
                mCartToOrder.expressid = mItemConfirmOrderCard_order.getExpressId();// 配送方式id

                mExpres.price = "" + mItemConfirmOrderCard_order.getExpressPrice();
                mExpres.wuliuType = mItemConfirmOrderCard_order.getExpressType();
                mExpres.id = mItemConfirmOrderCard_order.getExpressId();
                mExpres.name = mItemConfirmOrderCard_order.getExpressName();
                mExpres.wuliuKm = mItemConfirmOrderCard_order.getExpressDistance();

                deliverExpressType = mItemConfirmOrderCard_order.getExpressType();

                // Pickup gets a fixed placeholder time before the empty-time check below, so that
                // check can pass without a chosen slot.
                if (mItemConfirmOrderCard_order.getExpressType() == 0) {
                    mItemConfirmOrderCard_order.setTime("0000-00-00 00:00-00:00");
                }
                // When the cart's isTime is nonzero, the time must be non-empty. The chosen time
                // is then kept for both the cart order and the single-order call.
                if (mItemConfirmOrderCard_order.getCart().isTime != 0) {
                    if (mItemConfirmOrderCard_order.getTime().equals("")) {
                        Toast.makeText(this, "请添加配送时间", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        peiSong_time = mItemConfirmOrderCard_order.getTime();
                        mCartToOrder.time = mItemConfirmOrderCard_order.getTime();
                    }
                }

                // A null isSeat skips the check. isSeat 1 with an empty seat id blocks submission.
                if (mItemConfirmOrderCard_order.getCart().isSeat != null) {
                    if (mItemConfirmOrderCard_order.getCart().isSeat == 1 && TextUtils.isEmpty(mItemConfirmOrderCard_order.getItem().id)) {
                        Toast.makeText(this, "请选择座位", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Pay type is chosen by comparing the displayed label with the online payment
                // text. The label comes from the coupon reply or from message 100.
                if (mItemConfirmOrderCard_order.getStr_paytype().equals("在线支付")) {
                    mCartToOrder.payType = 1;
                    payType = 1;
                    isOffline = true;
                } else {
                    mCartToOrder.payType = 2;
                    payType = 2;
                    isOffline = false;
                }

                // When the card has no coupon, the three coupon fields keep their previous values,
                // which start as empty strings.
                if (mItemConfirmOrderCard_order.getData().coupon != null) {
                    strCouponId = mItemConfirmOrderCard_order.getData().coupon.id;
                    mCartToOrder.couponId = mItemConfirmOrderCard_order.getData().coupon.id;
                    userCouponIds = mItemConfirmOrderCard_order.getData().coupon.userCouponId;
                }

                // Every goods entry of the card is added to the order as an MStoreCart carrying
                // only its id.
                for (MCart mCart : mItemConfirmOrderCard_order.getData().goods) {
                    MStoreCart mCart_order = new MStoreCart();
                    mCart_order.id = mCart.id;
                    mCartToOrder.cart.add(mCart_order);
                }

                mCartToOrder.seat = mItemConfirmOrderCard_order.getItem().id;
                // An empty share red packet id is sent as null, not as an empty string.
                mCartToOrder.shareRedpacketId = TextUtils.isEmpty(mItemConfirmOrderCard_order.getShareRedpacketId()) ? null : mItemConfirmOrderCard_order.getShareRedpacketId();
                mCartToOrderList.store.add(mCartToOrder);

            }
        }
        // The same strIds test as in initView picks the request. The cart path sends the built
        // list; the single path sends separate arguments taken from the fields.
        if (strIds != null && !strIds.equals("")) {
            LoadingShow = true;
            ApisFactory.getApiV2MAddOrderExt().load(getActivity(), ConfirmOrderAct.this, "MAddOrder", mCartToOrderList);
        } else {
            LoadingShow = true;
            // Numeric arguments are sent as doubles: for example payType 1 becomes 1.0, goodNum
            // "2" becomes 2.0 and wuliuType 2 becomes 2.0. Two other numeric slots are sent as
            // fixed zeros.
            ApisFactory.getApiV2MAddSingleOrderExt().load(getActivity(), ConfirmOrderAct.this, "MAddSingleOrder", Double.valueOf(payType), strGoodsId, Double.valueOf(goodNum), isCredit, strCouponId, Double.valueOf(0), strAddressId, guige, strMsg, mExpres.id, mExpres.price,
                    Double.valueOf(mExpres.wuliuType), mExpres.wuliuKm, Double.valueOf(0d), guigeId, fid, peiSong_time, seatId, TextUtils.isEmpty(shareRedPakcetId) ? null : shareRedPakcetId, pintuanid, Double.valueOf(isptuan));
        }
    }

    /**
     * Reply for the cart order. On an error or a null build the screen stays open and LoadingShow
     * is not lowered here.
     */
    public void MAddOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MPayMixOrder mAddOrder = (MPayMixOrder) son.getBuild();
                LoadingShow = false;
                go2Pay(mAddOrder);
            }
        }
    }

    /**
     * Reply for the single order, handled exactly like MAddOrder.
     */
    public void MAddSingleOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MPayMixOrder mAddOrder = (MPayMixOrder) son.getBuild();
                LoadingShow = false;
                go2Pay(mAddOrder);
            }
        }
    }

    /**
     * Worked routes: online payment with price "12.5" opens the pay screen and closes this one;
     * online with "0" sends MToPay; cash on delivery with "30" sends MFinishPay; cash on delivery
     * with "0" also sends MToPay. The price must parse as a double.
     */
    private void go2Pay(final MPayMixOrder mAddOrder) {
        if (isOffline && Double.valueOf(mAddOrder.price) > 0) {
            Helper.startActivity(getActivity(), F.PAYACT, TitleAct.class, "ids", mAddOrder.ids, "actfrom", "ConfirmOrderAct", "isptuan", isptuan, "goodstype", goodtype);
            ConfirmOrderAct.this.finish();
        } else {
            if (Double.valueOf(mAddOrder.price) == 0) {
                ApisFactory.getApiMToPay().load(getActivity(), this, "MToPay", mAddOrder.ids, Double.valueOf(1D), Double.valueOf(0D), 0D, userCouponIds, -1d, 1D, "", "", 0D);
            } else {
                apifinish.load(getActivity(), this, "MFinishPay", mAddOrder.ids);
            }
        }
        // Sent on every route, right after the next step starts, to handlers registered as
        // "ShoppingCarAct" with what set to 2.
        Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
    }

    /**
     * Closes the screen only when the reply's platform is 0. On any other value, or on an error,
     * the screen stays open.
     */
    public void MToPay(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder mPayMixOrder = (MPayMixOrder) son.getBuild();
            if (mPayMixOrder.platform == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Closes the screen once the finish-pay reply has a non-null build.
     */
    public void MFinishPay(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                finish();
            }
        }
    }

    /**
     * Most codes edit the order card whose getData().storeId equals F.storeId. F.storeId must
     * already name that store, or no card changes, and the card's storeId must be non-null because
     * equals is called on it. Each code then notifies the adapter, and the codes that change
     * prices also redraw the total.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
        // 100: replaces the pay label. doSubmit later compares that label with the online payment
        // text.
        case 100:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_paytype(obj.toString());
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            break;
        // 200: changes only the express label, leaving its price, type and id as they were.
        case 200:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_express(obj.toString());
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            break;

        // 201: obj must be an Integer delivery type. Types 1 and 2 restore the time and distance
        // saved by MStoreWuliuPrice, and type 1 also restores the saved price. Any other value
        // changes only the type.
        case 201:
            int expressType = (int) obj;
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressType(expressType);
                        switch (expressType) {
                        case 0:
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_express("到店自提");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressName("到店自提");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressPrice(0d);
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressTime("0");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressDistance("0");

                            break;
                        case 1:
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_express("淘信物流");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressName("淘信物流");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressPrice(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getTaoxinExpressPrice());// 再将淘信物流的价格恢复

                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressTime(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getTaoxinAndManExpressTime());// 再将淘信的配送时间恢复
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressDistance(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getTaoxinAndManExpressDistance());// 再将淘信的配送距离恢复
                            break;
                        case 2:
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_express("满包邮");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressName("满包邮");
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressPrice(0d);
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressTime(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getTaoxinAndManExpressTime());// 再将淘信的配送时间恢复
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressDistance(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getTaoxinAndManExpressDistance());// 再将淘信的配送距离恢复
                            break;
                        }
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            calculateTotalSpend();
            break;

        // 203: obj is "full,value,type". For example "100,20,1" calls setStr_youhui("100", "20",
        // 1). A string with fewer than three parts, or a non-integer third part, throws.
        case 203:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        ItemConfirmOrderCard mItemConfirmOrderCard = (ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i);
                        String coupon = (String) obj;
                        mItemConfirmOrderCard.setStr_youhui(coupon.split(",")[0], coupon.split(",")[1], Integer.valueOf(coupon.split(",")[2]));
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            break;
        // 204: obj is "add,subtract" applied to the cart total. For example, cart total "100" with
        // "5,20" gives 85, while "5,120" gives -15, which is shown as 0.
        case 204:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        Double addTotal = Double.valueOf(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getCart().total);
                        String priceHasJianAndAdd = (String) obj;
                        Double total = addTotal + Double.valueOf(priceHasJianAndAdd.split(",")[0]) - Double.valueOf(priceHasJianAndAdd.split(",")[1]);
                        if (total > 0) {
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setGoodsTotal(total);
                        } else {
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setGoodsTotal(0d);
                        }
                    }
                }
            }
            calculateTotalSpend();
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            break;
        // 1000: a new address was chosen. The list is cleared, and both the address list and the
        // coupon preview are requested again, so the replies rebuild the address card, the order
        // card, the distance and the express choice.
        case 1000:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
                    ((OrderAddressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setAddressinfo(((DeliveryAddressCard) obj).getData());
                }
            }
            LoadingShow = true;
            listcard.clear();// 清空
            apiaddress.load(getActivity(), ConfirmOrderAct.this, "MMyAddressList");
            // 切换地址后 需要将配送方式和配送费用重置
            addressCauseUpdate();
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            break;
        case 1001:
            finish();
            break;
        case 1008:
            F.hideSoftInput(getActivity(), head);
            break;
        // 1010 records which card gets the seat; 1009 then applies the MShopGoodsSeat to that
        // card.
        case 1010:
            mItemConfirmOrderCard_zuowei = (ItemConfirmOrderCard) obj;
            break;
        case 1009:
            MShopGoodsSeat mItem = (MShopGoodsSeat) obj;
            mItemConfirmOrderCard_zuowei.setItem(mItem);

            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();

            break;
        // 1011: obj is a String array whose index 2 is the coupon id and index 3 the user coupon
        // id. The card's coupon must be non-null. A null obj changes nothing.
        case 1011:
            if (obj != null) {
                String couponInfo[] = (String[]) obj;

                for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                        if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().coupon.id = couponInfo[2];
                            ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().coupon.userCouponId = couponInfo[3];
                        }
                    }
                }
                ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            }
            break;
        // 2001: obj is the MExpress the user picked. Its id, type, name, parsed price and distance
        // replace the card's, and the total is redrawn.
        case 2001:
            for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                    if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().storeId.equals(F.storeId)) {
                        ItemConfirmOrderCard mItemConfirmOrderCard = (ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i);
                        MExpress mMExpress = (MExpress) obj;
                        mItemConfirmOrderCard.setExpressId(mMExpress.id);
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressType(mMExpress.wuliuType);
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setStr_express(mMExpress.name);
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressName(mMExpress.name);
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressPrice(Double.valueOf(mMExpress.price));
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressDistance(mMExpress.wuliuKm);
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
            calculateTotalSpend();
            break;
        // 3000: obj is the new quantity. The list is cleared and the address and goods preview
        // requests are sent again; apigoods is only created on the single-goods path, so this code
        // applies to that path only.
        case 3000:
            goodNum = obj.toString();
            listcard.clear();
            LoadingShow = true;
            if (isVirtual == 1) {
                apiaddress.load(getActivity(), ConfirmOrderAct.this, "MMyAddressList");
            }
            // The last argument is fixed at 1 here, as in addressCauseUpdate.
            apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId, Double.valueOf(goodNum), isCredit, guigeId, guige, Double.valueOf(1));
            break;

        }

    }

    /**
     * 求支付的总额
     */
    public void calculateTotalSpend() {
        // Sums the goods total plus express price of every order card. For example, 85 plus 6
        // gives 91, which is formatted by F.go2Wei and followed by " 元".
        if (((CardAdapter) mlistv.getAdapter()).getList() == null) {
            return;
        }

        double goodsTotal = 0.0;
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
            if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
                goodsTotal += ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getGoodsTotal() + ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getExpressPrice();
            }
        }
        tv_jine.setText(F.go2Wei(goodsTotal) + " 元");
    }

    /**
     * Request code 1 returns a buyer message in "data" together with the store id in "id". The
     * text is set on the order card whose cart storeId matches; a null id throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String resulit = data.getStringExtra("data");
            String id = data.getStringExtra("id");
            for (int j = 0; j < ((CardAdapter) mlistv.getAdapter()).getList().size(); j++) {
                if (((CardAdapter) mlistv.getAdapter()).getList().get(j) instanceof ItemConfirmOrderCard) {
                    if (id.equals(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j)).getCart().storeId)) {
                        ((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(j)).setStr_liuyan(resulit);
                    }
                }
            }
            ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * AMapUtils.calculateLineDistance returns metres, and dividing by 1000 gives kilometres. The
     * store's lat and lng strings must be numeric; the user point comes from the fields.
     */
    public float calculateStoreAndUserDistance(ItemConfirmOrderCard item) {
        double storeLat = Double.valueOf(item.getCart().lat);
        double storeLng = Double.valueOf(item.getCart().lng);
        return AMapUtils.calculateLineDistance(new LatLng(storeLat, storeLng), new LatLng(userAddressLat, userAddressLng)) / 1000f;
    }

    /**
     * Shown by doSubmit for an out-of-range, non-pickup card. It closes on its button or on a
     * touch outside, and the order is not sent.
     */
    public void showTipDialog() {
        final Dialog mdialog = new Dialog(getContext(), R.style.dialog);
        mdialog.setContentView(R.layout.dialog_chaochu_peisong_fanwei);
        mdialog.setCanceledOnTouchOutside(true);
        Button mButton = (Button) mdialog.findViewById(R.id.btn_queding);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * 修改地址或者是默认地址改变的时候需要对相应数据进行填充或这刷新
     */
    public void addressCauseUpdate() {
        // Sends the coupon preview request again so its reply rebuilds the order card, distance
        // and totals for the new address. The goods request passes 1 as its last argument.
        if (strIds != null && !strIds.equals("")) {
            apistore = ApisFactory.getApiV2MCatchStoreCoupon();
            apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds, 1d);
        } else {
            apigoods = ApisFactory.getApiV2MCatchGoodsCoupon();
            apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId, Double.valueOf(goodNum), isCredit, guigeId, guige, Double.valueOf(1));
        }
    }

}
