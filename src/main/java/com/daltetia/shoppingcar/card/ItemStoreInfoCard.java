/*
 * List card for one cart line (MCart) with type code 2, carrying its price, count, check state,
 * display mode and existence flag. Each line card links to its store's ItemStoreListTitleCard, and
 * setChecked reports back to it so the store-level check box can follow its lines. getView hands
 * the cart and this card to ItemStoreInfoLayout.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;

public class ItemStoreInfoCard extends Card<MCart> {
	private MCart cart;// 购物车基本信息
	/**
	 * Must be set through setTitleCard before setChecked is used, since setChecked calls into it.
	 */
	private ItemStoreListTitleCard titleCard;// 商家信息

	public ItemStoreInfoCard(Context context, MCart cart) {
		this.type = 2;
		this.cart = cart;
		setData(cart);
	}

	public int getIsExist() {
		return isExist;
	}

	public void setIsExist(int isExist) {
		this.isExist = isExist;
	}

	public MCart getCart() {
		return cart;
	}

	public void setCart(MCart cart) {
		this.cart = cart;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getStrCartId() {
		return strCartId;
	}

	public void setStrCartId(String strCartId) {
		this.strCartId = strCartId;
	}

	public String getStrPrice() {
		return strPrice;
	}

	public void setStrPrice(String strPrice) {
		this.strPrice = strPrice;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public ItemStoreListTitleCard getTitleCard() {
		return titleCard;
	}

	public void setTitleCard(ItemStoreListTitleCard titleCard) {
		this.titleCard = titleCard;
	}

	/**
	 * Kept as a string; ItemStoreListFootCard.countAll parses it with Double.valueOf, so it must
	 * hold a number by then.
	 */
	private String strPrice;
	/**
	 * Public so the title card can set it directly in bulk without triggering checkChecked for
	 * every line.
	 */
	public boolean ischecked = false;
	public int goodsNum;
	public int showType = 0;// 0,编辑状态.1，完成状态，2，离线状态
	public String strCartId;
	public int isExist;// 0,不存在，1,存在

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemStoreInfoLayout(context);
		}
		((ItemStoreInfoLayout) convertView).setValues(cart, this);
		return convertView;
	}

	/**
	 * Updates this line, then makes the title card re-check whether all of its lines are checked.
	 * A null titleCard throws NullPointerException after the flag is already set.
	 */
	public void setChecked(boolean ischecked) {
		this.ischecked = ischecked;
		this.titleCard.checkChecked();
	}

	@Override
	public String toString() {
		return "ItemStoreInfoCard{" + "cart=" + cart + ", titleCard="
				+ titleCard + ", strPrice='" + strPrice + '\''
				+ ", ischecked=" + ischecked + ", goodsNum=" + goodsNum
				+ ", showType=" + showType + ", strCartId='" + strCartId + '\''
				+ ", isExist=" + isExist + '}';
	}
}
