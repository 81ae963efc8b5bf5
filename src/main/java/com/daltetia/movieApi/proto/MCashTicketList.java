/*
 * Wraps a repeated list of MCashTicket at tag 1 as a Wire message, built either from a list or
 * through its Builder. equals and the cached hashCode depend only on that list.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCashTicketList extends com.squareup.wire.Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCashTicket> DEFAULT_TICKET = Message.immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCashTicket.class)
	public List<MCashTicket> ticket = immutableCopyOf(null);

	public MCashTicketList(List<MCashTicket> ticket) {
		// Copies into an immutable list, so a null argument gives an empty list and later edits to
		// the caller's list are not seen.
		this.ticket = immutableCopyOf(ticket);
	}

	private MCashTicketList(Builder builder) {
		this(builder.ticket);
		setBuilder(builder);
	}

	public MCashTicketList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCashTicketList)) {
			return false;
		}
		MCashTicketList o = (MCashTicketList) obj;
		return equals(ticket, o.ticket);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null or empty ticket list gives 1, as List.hashCode of an empty list is 1.
			result = ticket != null ? ticket.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MCashTicketList> {

		private static final long serialVersionUID = 1L;

		public List<MCashTicket> ticket;

		public Builder() {
		}

		public Builder(MCashTicketList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder its own list, so adding to it leaves the source message
			// unchanged.
			this.ticket = copyOf(message.ticket);
		}

		@Override
		public MCashTicketList build() {
			return new MCashTicketList(this);
		}
	}
}
