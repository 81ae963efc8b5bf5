/*
 * Wire message holding a repeated list of MUserRedPacket entries, filled from the nested Builder
 * through build() and the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserRedPacket entries. Lists start empty and stay mutable.
 */
public final class MUserRedPacketList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MUserRedPacket> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserRedPacket.class)
	public List<MUserRedPacket> list = new ArrayList<MUserRedPacket>();

	public MUserRedPacketList() {
	}

	private MUserRedPacketList(Builder builder) {
		// A null Builder.list is skipped, leaving the list empty; otherwise addAll copies the
		// entries into this message's own ArrayList, and DEFAULT_LIST is not consulted.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserRedPacketList> {
		private static final long serialVersionUID = 1L;
		public List<MUserRedPacket> list;

		public Builder() {
		}

		@Override
		public MUserRedPacketList build() {
			return new MUserRedPacketList(this);
		}
	}
}
