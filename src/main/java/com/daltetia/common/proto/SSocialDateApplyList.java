/*
 * Wraps a repeated list of SSocialDateApply entries under tag 1, filled from Builder.apply when
 * build() runs.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/** Repeated: apply (tag 1), the users who asked to join a date (reply of SSocialDateApplyList). */
public final class SSocialDateApplyList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Never assigned to apply, which gets a new mutable ArrayList for each instance.
	 */
	public static final List<SSocialDateApply> DEFAULT_APPLY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SSocialDateApply.class)
	public List<SSocialDateApply> apply = new ArrayList<SSocialDateApply>();

	public SSocialDateApplyList() {
	}

	private SSocialDateApplyList(Builder builder) {
		// A null builder list leaves apply empty; a list of two entries yields two, copied so that
		// later builder changes do not reach the message.
		if (builder.apply != null)
			apply.addAll(builder.apply);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateApplyList> {
		private static final long serialVersionUID = 1L;
		public List<SSocialDateApply> apply;

		public Builder() {
		}

		@Override
		public SSocialDateApplyList build() {
			return new SSocialDateApplyList(this);
		}
	}
}
