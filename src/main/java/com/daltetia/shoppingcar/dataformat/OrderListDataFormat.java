/*
 * Turns each order reply into OrderListCards, wrapping each order in a ModelHasCheck and tagging
 * it with state. The adapter gets only that page's cards, and the same cards are also added to
 * listCard. Page 1 or lower, as well as reload, clears listCard first, so it holds exactly the
 * pages loaded since the last refresh.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MOrderMiniList;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/** The orders of one state as OrderListCards; getListCard holds the cards of every page loaded. */
public class OrderListDataFormat implements DataFormat {
	private final int state;
	private int size;
	private final List<Card> listCard = new ArrayList<Card>();

	public OrderListDataFormat(int state) {
		this.state = state;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<Card> cards = new ArrayList<Card>();
		// Reset first, so an error reply counts as an empty page and ends paging.
		size = 0;
		if (son.getError() == 0 && son.getBuild() != null) {
			List<MOrderMini> list = ((MOrderMiniList) son.getBuild()).list;
			size = list.size();
			for (MOrderMini order : list) cards.add(new OrderListCard(new ModelHasCheck(order), state));
		}
		if (page <= 1) listCard.clear();
		listCard.addAll(cards);
		return new CardAdapter(context, cards);
	}

	public List<Card> getListCard() {
		return listCard;
	}

	@Override
	public boolean hasNext() {
		// A page of 10 or more orders means more may follow; a page of 7 stops paging.
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		listCard.clear();
	}
}
