/*
 * Wire protobuf message that wraps a repeated list of SSocialDateVisit entries under tag 1. The
 * private constructor copies the Builder's visit list element by element into the message's own
 * ArrayList and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: visit (tag 1) holds SSocialDateVisit entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SSocialDateVisitList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SSocialDateVisit> DEFAULT_VISIT = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SSocialDateVisit.class)
	public List<SSocialDateVisit> visit = new ArrayList<SSocialDateVisit>();

	public SSocialDateVisitList() {
	}

	private SSocialDateVisitList(Builder builder) {
		// Builder.visit is null unless assigned, and addAll(null) would throw
		// NullPointerException, so this guard keeps the message list empty instead. The message
		// never holds the builder's list object itself, only the same element references.
		if (builder.visit != null)
			visit.addAll(builder.visit);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateVisitList> {
		private static final long serialVersionUID = 1L;
		public List<SSocialDateVisit> visit;

		public Builder() {
		}

		@Override
		public SSocialDateVisitList build() {
			return new SSocialDateVisitList(this);
		}
	}
}
