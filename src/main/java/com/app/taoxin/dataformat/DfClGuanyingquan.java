/*
 * Builds a CardAdapter from the reply, one card per ticket, in reply order.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.card.CardClGuanyingquan;
import com.daltetia.movieApi.proto.MCashTicket;
import com.daltetia.movieApi.proto.MCashTicketList;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cash tickets of the MGetMyCashTicketList reply, one CardClGuanyingquan each (the card binds the row).
 */
public class DfClGuanyingquan extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		List<Card<?>> cards = new ArrayList<Card<?>>();
		// The row count seen by hasNext equals the number of tickets, since each ticket gives
		// exactly one card.
		for (MCashTicket t : ((MCashTicketList) build).ticket) cards.add(new CardClGuanyingquan(t));
		return new CardAdapter(context, cards);
	}
}
