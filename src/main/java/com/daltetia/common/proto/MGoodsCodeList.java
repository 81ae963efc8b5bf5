/*
 * Wraps a sequence of MGoodsCode entries under repeated tag 1 as a single Wire protobuf message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MGoodsCode entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MGoodsCodeList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * immutableCopyOf(null) gives an empty read-only list. The instance field below starts as its
	 * own ArrayList instead, so a message's list can be edited without touching this constant.
	 */
	public static final List<MGoodsCode> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGoodsCode.class)
	public List<MGoodsCode> list = new ArrayList<MGoodsCode>();

	public MGoodsCodeList() {
	}

	/**
	 * A null builder list leaves list empty; otherwise the entries are appended in order.
	 */
	private MGoodsCodeList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsCodeList> {
		private static final long serialVersionUID = 1L;
		public List<MGoodsCode> list;

		public Builder() {
		}

		@Override
		public MGoodsCodeList build() {
			return new MGoodsCodeList(this);
		}
	}
}
