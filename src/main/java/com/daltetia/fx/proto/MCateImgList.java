/*
 * Wire message holding a repeated list of MCateImg entries under tag 1. build() copies the
 * builder's list contents into a fresh ArrayList owned by the message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cate (tag 1) holds MCateImg entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MCateImgList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Wire's immutableCopyOf(null) yields an empty immutable list, so adding to DEFAULT_CATE
	 * throws UnsupportedOperationException; the cate field does not start from it but from its own
	 * ArrayList.
	 */
	public static final List<MCateImg> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCateImg.class)
	public List<MCateImg> cate = new ArrayList<MCateImg>();

	public MCateImgList() {
	}

	private MCateImgList(Builder builder) {
		if (builder.cate != null)
			cate.addAll(builder.cate);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCateImgList> {
		private static final long serialVersionUID = 1L;
		public List<MCateImg> cate;

		public Builder() {
		}

		@Override
		public MCateImgList build() {
			return new MCateImgList(this);
		}
	}
}
