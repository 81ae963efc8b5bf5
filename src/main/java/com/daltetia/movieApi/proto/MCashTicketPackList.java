/*
 * Wire protobuf message wrapping a repeated list of MCashTicketPack entries, built directly or
 * through its Builder. Every constructor passes the list through Message.immutableCopyOf,
 * including null from the no-argument constructor. Equality and the cached hash depend only on
 * that list.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCashTicketPackList extends Message {

	public static final List<MCashTicketPack> DEFAULT_PACK = Message
			.immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	/**
	 * 卡包信息列表
	 */
	@ProtoField(label = Label.REPEATED, messageType = MCashTicketPack.class, tag = 1)
	public List<MCashTicketPack> pack;

	public MCashTicketPackList() {
		this.pack = Message.immutableCopyOf(null);
	}

	public MCashTicketPackList(List<MCashTicketPack> pack) {
		this.pack = Message.immutableCopyOf(pack);
	}

	private MCashTicketPackList(Builder builder) {
		this(builder.pack);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof MCashTicketPackList)) {
			return false;
		}

		// Compares only the pack lists, so two wrappers with element-wise equal packs are equal.
		return this.equals(this.pack, ((MCashTicketPackList)other).pack);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if(result == 0) {
			// A null list hashes to 1, the same value an empty list gives under the List contract.
			// That nonzero result is cached and never recomputed.
			result = this.pack != null ? this.pack.hashCode() : 1;
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MCashTicketPackList> {

		private static final long serialVersionUID = 1L;
		public List<MCashTicketPack> pack;

		public Builder() {
		}

		/**
		 * A null message leaves pack null, and build() then hands that null to immutableCopyOf.
		 */
		public Builder(MCashTicketPackList message) {
			super(message);
			if(message == null) {
				return;
			}
			this.pack = MCashTicketPackList.copyOf(message.pack);
		}

		@Override
		public MCashTicketPackList build() {
			return new MCashTicketPackList(this);
		}

	}
}
