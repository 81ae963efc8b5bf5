/*
 * Wire protobuf message wrapping a list of MStoreKm entries. It can be built from a Builder or
 * directly from a List through the public constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MStoreKm entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MStoreKmList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreKm> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreKm.class)
	public List<MStoreKm> list = new ArrayList<MStoreKm>();

	public MStoreKmList() {
	}

	/**
	 * Copies the given entries into the list made at declaration, so the caller's list can change
	 * later without affecting this message. Passing null gives an empty list, and three MStoreKm
	 * give three shared references.
	 */
	public MStoreKmList(List<MStoreKm> list) {
		if (list != null)
			this.list.addAll(list);
	}

	private MStoreKmList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreKmList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreKm> list;

		public Builder() {
		}

		@Override
		public MStoreKmList build() {
			return new MStoreKmList(this);
		}
	}
}
