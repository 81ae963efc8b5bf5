/*
 * Wire protobuf message holding a list of MScSnSon children. build() copies the builder's scalar
 * fields and appends the builder's sons into this message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: sons (tag 2) holds MScSnSon entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. The other 2 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MScSn extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final List<MScSnSon> DEFAULT_SONS = immutableCopyOf(null);
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MScSnSon.class)
	public List<MScSnSon> sons = new ArrayList<MScSnSon>();
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	public MScSn() {
	}

	private MScSn(Builder builder) {
		this.id = builder.id;
		// addAll copies the element references into the list created at declaration, so later
		// changes to builder.sons do not reach the built message, though the MScSnSon objects stay
		// shared; a null builder list leaves sons empty rather than null.
		if (builder.sons != null)
			sons.addAll(builder.sons);
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MScSn> {
		private static final long serialVersionUID = 1L;
		public String id;
		public List<MScSnSon> sons;
		public String title;

		public Builder() {
		}

		@Override
		public MScSn build() {
			return new MScSn(this);
		}
	}
}
