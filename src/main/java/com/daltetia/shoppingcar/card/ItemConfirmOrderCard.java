/*
 * Per-store state for the order confirmation screen, built from one MShoppingCart with type code
 * 4. The card holds every value the confirm row shows or collects: the chosen shipping option and
 * its price, time and distance, the coupon text, the payment and message strings, and the goods
 * total. getView hands the cart and this card to ItemConfirmOrderLayout, which reads and writes
 * these fields through the getters and setters.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShopGoodsSeat;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MStoreKm;
import com.daltetia.shoppingcar.widget.ItemConfirmOrderLayout;

import java.util.List;

/**
 * 每个商家的运费
 */
public class ItemConfirmOrderCard extends Card<MShoppingCart> {
	private MShoppingCart cart;
	/**
	 * Starts as an empty string, not null, so it can be shown before any time is chosen.
	 */
	private String time = "";
	/**
	 * Starts as a fresh MShopGoodsSeat, so getItem never returns null unless setItem(null) is
	 * called.
	 */
	private MShopGoodsSeat item = new MShopGoodsSeat();
	private String str_paytype;
	private String str_liuyan;
	private String str_express;
	private String str_youhui;
	/**
	 * Defaults to showing the coupon section until setIsShowYouHuiLL(false) is called.
	 */
	private boolean isShowYouHuiLL = true; // 优惠
	private String price;
	private boolean isBuysingle;
	private double goodsTotal;
	private String expressId;
	private List<MExpress> listExpressBuilders;

	/**
	 * Shipping fields start at zero prices, "0" strings and an empty name, so the row can show
	 * them before a shipping choice is set.
	 */
	private double expressPrice = 0; // 物流价格
	/**
	 * Holds -1 until setExpressType is called.
	 */
	private int expressType = -1;
	private String expressTime = "0";
	private String expressDistance = "0";
	private String expressName = "";

	private double storeToPlatformPrice = 0; // 商家到平台运费
	/** 平台快送 */
	private double taoxinExpressPrice = 0;
	/** 平台快送 **/
	private String taoxinAndManExpressTime = "0";
	/**
	 * Distance and time for the platform delivery are strings, both starting as "0".
	 */
	private String taoxinAndManExpressDistance = "0";

	private MStoreKm mStoreKm;
	/**
	 * Starts false and changes only through setOutOfRange.
	 */
	private boolean outOfRange = false;
	private String fulidkou;

	public String getFulidkou() {
		return fulidkou;
	}

	public void setFulidkou(String fulidkou) {
		this.fulidkou = fulidkou;
	}

	/**
	 * Empty string rather than null until a value is set.
	 */
	private String shareRedpacketId = "";

	public String getShareRedpacketId() {
		return shareRedpacketId;
	}

	public void setShareRedpacketId(String shareRedpacketId) {
		this.shareRedpacketId = shareRedpacketId;
	}

	public MShopGoodsSeat getItem() {
		return item;
	}

	public void setItem(MShopGoodsSeat item) {
		this.item = item;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public MShoppingCart getCart() {
		return cart;
	}

	public void setCart(MShoppingCart cart) {
		this.cart = cart;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isBuysingle() {
		return isBuysingle;
	}

	public void setBuysingle(boolean isBuysingle) {
		this.isBuysingle = isBuysingle;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public List<MExpress> getListExpressBuilders() {
		return listExpressBuilders;
	}

	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public String getStr_youhui() {
		return str_youhui;
	}

	/**
	 * Builds the coupon label from the two amounts by youhuiType: 1 gives the threshold form, so
	 * ("100", "20", 1) becomes "满减券:  满100元减20元"; 2 uses only youhui_jinje; 3 and every other
	 * value give fixed texts. The amounts are joined as given, with no number formatting.
	 */
	public void setStr_youhui(String youhui_manje, String youhui_jinje,
			int youhuiType) {
		if (youhuiType == 1) {
			this.str_youhui = "满减券:  满" + youhui_manje + "元减" + youhui_jinje
					+ "元";
		} else if (youhuiType == 2) {
			this.str_youhui = "现金券：  " + youhui_jinje + "元";
		} else if (youhuiType == 3) {
			this.str_youhui = "不使用优惠券";
		} else {
			this.str_youhui = "无可使用优惠券";
		}
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public double getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public String getStr_liuyan() {
		return str_liuyan;
	}

	public void setStr_liuyan(String str_liuyan) {
		this.str_liuyan = str_liuyan;
	}

	public MStoreKm getmStoreKm() {
		return mStoreKm;
	}

	public void setmStoreKm(MStoreKm mStoreKm) {
		this.mStoreKm = mStoreKm;
	}

	public boolean getIsShowYouHuiLL() {
		return isShowYouHuiLL;
	}

	public void setIsShowYouHuiLL(boolean isShowYouHuiLL) {
		this.isShowYouHuiLL = isShowYouHuiLL;
	}

	public int getExpressType() {
		return expressType;
	}

	public void setExpressType(int expressType) {
		this.expressType = expressType;
	}

	public double getExpressPrice() {
		return expressPrice;
	}

	public void setExpressPrice(double expressPrice) {
		this.expressPrice = expressPrice;
	}

	public double getStoreToPlatformPrice() {
		return storeToPlatformPrice;
	}

	public void setStoreToPlatformPrice(double storeToPlatformPrice) {
		this.storeToPlatformPrice = storeToPlatformPrice;
	}

	public double getTaoxinExpressPrice() {
		return taoxinExpressPrice;
	}

	public void setTaoxinExpressPrice(double taoxinExpressPrice) {
		this.taoxinExpressPrice = taoxinExpressPrice;
	}

	public boolean getOutOfRange() {
		return outOfRange;
	}

	public void setOutOfRange(boolean outOfRange) {
		this.outOfRange = outOfRange;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public String getExpressDistance() {
		return expressDistance;
	}

	public void setExpressDistance(String expressDistance) {
		this.expressDistance = expressDistance;
	}

	public String getExpressTime() {
		return expressTime;
	}

	public void setExpressTime(String expressTime) {
		this.expressTime = expressTime;
	}

	public String getTaoxinAndManExpressDistance() {
		return taoxinAndManExpressDistance;
	}

	public void setTaoxinAndManExpressDistance(
			String taoxinAndManExpressDistance) {
		this.taoxinAndManExpressDistance = taoxinAndManExpressDistance;
	}

	public String getTaoxinAndManExpressTime() {
		return taoxinAndManExpressTime;
	}

	public void setTaoxinAndManExpressTime(String taoxinAndManExpressTime) {
		this.taoxinAndManExpressTime = taoxinAndManExpressTime;
	}

	/**
	 * Both cart and the data passed to setData come from the same argument; setCart later changes
	 * only the field that getView uses.
	 */
	public ItemConfirmOrderCard(MShoppingCart cart) {
		this.cart = cart;
		this.type = 4;
		setData(cart);
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemConfirmOrderLayout(context);
		}
		((ItemConfirmOrderLayout) convertView).setValues(cart, this);
		return convertView;
	}

}
