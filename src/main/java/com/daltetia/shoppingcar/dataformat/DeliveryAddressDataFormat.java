/*
 * A DataFormat that turns an address list reply into DeliveryAddressCards inside one CardAdapter.
 * hasNext always returns false, so the list never asks for a second page. Every card gets the same
 * cards list, which the loop is still filling, so in the end each card holds the full list of its
 * siblings.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/** The user's addresses (reply MUserAddressList) as DeliveryAddressCards, all on one page. */
public class DeliveryAddressDataFormat implements DataFormat {
	/** The status each card keeps: 0 here, 1 in the address management list. */
	protected int status;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<DeliveryAddressCard> cards = new ArrayList<DeliveryAddressCard>();
		// An error reply or a null build gives an adapter with no cards.
		if (son.getError() == 0 && son.getBuild() != null) {
			for (MUserAddress address : ((MUserAddressList) son.getBuild()).address) {
				DeliveryAddressCard card = new DeliveryAddressCard(address, status);
				// A missing isDefault counts as 0.
				card.setDefault(address.isDefault == null ? 0 : address.isDefault);
				card.setListcards(cards);
				cards.add(card);
			}
		}
		return new CardAdapter(context, cards);
	}

	@Override
	public boolean hasNext() {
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
