/*
 * Wire protobuf message that only wraps a list of MStoreCate entries. build() appends the
 * builder's cate list into the list this instance creates at declaration.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cate (tag 1) holds MStoreCate entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MStoreCateList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreCate> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreCate.class)
	public List<MStoreCate> cate = new ArrayList<MStoreCate>();

	public MStoreCateList() {
	}

	private MStoreCateList(Builder builder) {
		// The field initializer runs before this constructor body, so cate already exists here. A
		// null builder list leaves it empty, and a list of four entries is copied as four shared
		// references.
		if (builder.cate != null)
			cate.addAll(builder.cate);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCateList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreCate> cate;

		public Builder() {
		}

		@Override
		public MStoreCateList build() {
			return new MStoreCateList(this);
		}
	}
}
