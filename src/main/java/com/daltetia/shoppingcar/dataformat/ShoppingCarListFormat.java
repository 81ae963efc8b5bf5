/*
 * Turns the cart reply into a card list and keeps each store's title card so the screen can ask
 * about picked goods later. getAdapter rebuilds everything on each load. The other public methods
 * only read or set flags on the cards of the last load. They walk each title card's infolist,
 * which holds only goods still on sale. Before the first load, or after an empty one, they see no
 * stores: the total is 0, the ids are "", and setAllChecked gives false.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.card.ItemStoreListFootCard;
import com.daltetia.shoppingcar.card.ItemStoreListTitleCard;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart (reply MShoppingCartList) as one title card, one card per goods and one foot card per
 * store. It tells ShoppingCarAct 4 when the cart is empty, else 3 with the goods no longer on sale.
 * Goods no longer on sale (isExist not 0) cannot be picked.
 */
public class ShoppingCarListFormat implements DataFormat {
	/**
	 * Title cards of the last load in display order; each getAdapter clears it first, so cards
	 * from an earlier load are dropped.
	 */
	private final List<ItemStoreListTitleCard> stores = new ArrayList<ItemStoreListTitleCard>();

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		stores.clear();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		List<ItemStoreInfoCard> gone = new ArrayList<ItemStoreInfoCard>();
		// A failed reply, or one with no build, counts as a cart with no stores, which ends in
		// message 4.
		List<MShoppingCart> list = son.getError() == 0 && son.getBuild() != null
				? ((MShoppingCartList) son.getBuild()).cart : new ArrayList<MShoppingCart>();
		for (MShoppingCart store : list) {
			// stores.size() before the add is this store's 0-based index: the first store gets 0,
			// the second 1.
			ItemStoreListTitleCard title = new ItemStoreListTitleCard(context, store, stores.size());
			ItemStoreListFootCard foot = new ItemStoreListFootCard(context, store);
			stores.add(title);
			cards.add(title);
			for (MCart cart : store.goods) {
				ItemStoreInfoCard item = new ItemStoreInfoCard(context, cart);
				item.setTitleCard(title);
				item.setStrCartId(cart.id);
				// Nulls become count 0 and price "0", so GetGoodsTotal always has a number to
				// parse.
				item.setGoodsNum(cart.num == null ? 0 : cart.num);
				item.setStrPrice(cart.nowPrice == null ? "0" : cart.nowPrice);
				cards.add(item);
				// Goods with isExist set and not 0 are still shown but stay out of both infolists,
				// so no pick, total or id below ever counts them; a null isExist counts as on
				// sale.
				if (cart.isExist != null && cart.isExist != 0) {
					item.setIsExist(1);
					gone.add(item);
				} else {
					title.infolist.add(item);
					foot.infolist.add(item);
				}
			}
			// Called after the loop, once every on-sale goods of the store is in foot.infolist.
			foot.countAll();
			cards.add(foot);
		}
		// A store with no goods still adds a title and a foot card, so 4 is sent only when the
		// reply has no stores; 3 carries gone even when it is empty.
		if (cards.isEmpty()) Frame.HANDLES.sentAll("ShoppingCarAct", 4, "");
		else Frame.HANDLES.sentAll("ShoppingCarAct", 3, gone);
		return new CardAdapter(context, cards);
	}

	/**
	 * Picked goods of all stores, store by store in display order.
	 */
	private List<ItemStoreInfoCard> checked() {
		List<ItemStoreInfoCard> list = new ArrayList<ItemStoreInfoCard>();
		for (ItemStoreListTitleCard store : stores)
			for (ItemStoreInfoCard item : store.infolist)
				if (item.ischecked) list.add(item);
		return list;
	}

	/** Sum of count × price of the picked goods. */
	public double GetGoodsTotal() {
		double total = 0;
		// Example: picked goods 2 × "12.5" and 1 × "3" give 28.0; each price is parsed with
		// Double.valueOf on every call.
		for (ItemStoreInfoCard item : checked()) total += item.getGoodsNum() * Double.valueOf(item.getStrPrice());
		return total;
	}

	/** The cart ids of the picked goods joined with ",". */
	public String GetCartIds() {
		StringBuilder ids = new StringBuilder();
		// A comma goes before every id but the first: ids "a" and "b" give "a,b", and no picked
		// goods give "".
		for (ItemStoreInfoCard item : checked()) ids.append(ids.length() > 0 ? "," : "").append(item.getStrCartId());
		return ids.toString();
	}

	/** Whether every goods that can be picked is picked (false for none). */
	public boolean setAllChecked() {
		boolean any = false;
		for (ItemStoreListTitleCard store : stores)
			for (ItemStoreInfoCard item : store.infolist) {
				// Stops at the first unpicked goods; any records that at least one was seen, so a
				// cart with nothing on sale gives false.
				if (!item.ischecked) return false;
				any = true;
			}
		return any;
	}

	public void setAllChoice(boolean checked) {
		for (ItemStoreListTitleCard store : stores) {
			// The store's own flag is set together with its goods, so titles and goods agree.
			store.isChecked = checked;
			for (ItemStoreInfoCard item : store.infolist) item.ischecked = checked;
		}
	}

	/** Edit mode shows every goods with its count buttons and hides the stores' own edit buttons. */
	public void setAllType(boolean edit) {
		for (ItemStoreListTitleCard store : stores) {
			// 1 is edit mode and 0 normal, for the store and each of its on-sale goods.
			store.setShowtype(edit ? 1 : 0);
			for (ItemStoreInfoCard item : store.infolist) item.setShowType(edit ? 1 : 0);
		}
	}

	/** Member-card goods cannot be paid together with other goods. */
	public boolean canPayTogether() {
		boolean vip = false, other = false;
		for (ItemStoreListTitleCard store : stores)
			if (hasChecked(store)) {
				// A store counts as member-card only when isVip is exactly 1; null or any other
				// value counts as other goods. Picked goods in both kinds give false.
				if (store.getData().isVip != null && store.getData().isVip == 1) vip = true;
				else other = true;
			}
		return !(vip && other);
	}

	/** The stores with picked goods that give money off (full-cut), which are paid one at a time. */
	public List<MShoppingCart> getManSong() {
		List<MShoppingCart> list = new ArrayList<MShoppingCart>();
		for (ItemStoreListTitleCard store : stores)
			if (hasChecked(store) && store.getData().fullCut != null && store.getData().fullCut > 0) list.add(store.getData());
		return list;
	}

	/**
	 * True when at least one on-sale goods of the store is picked.
	 */
	private static boolean hasChecked(ItemStoreListTitleCard store) {
		for (ItemStoreInfoCard item : store.infolist)
			if (item.ischecked) return true;
		return false;
	}

	@Override
	public boolean hasNext() {
		// The whole cart comes in one reply, so there is never a next page.
		return false;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
