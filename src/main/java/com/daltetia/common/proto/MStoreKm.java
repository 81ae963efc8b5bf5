/*
 * Wire protobuf message pairing storeId and km as text, used as the element of MStoreKmList.list.
 * It can be built through the builder or through the two-argument constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreKm extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_KM = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String km;

	public MStoreKm() {
	}

	/**
	 * Unlike the builder path, this constructor never calls setBuilder; it stores both arguments
	 * as given, nulls included.
	 */
	public MStoreKm(String storeId, String km) {
		this.storeId = storeId;
		this.km = km;
	}

	private MStoreKm(Builder builder) {
		this.storeId = builder.storeId;
		this.km = builder.km;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreKm> {
		private static final long serialVersionUID = 1L;
		public String storeId;
		public String km;

		public Builder() {
		}

		@Override
		public MStoreKm build() {
			return new MStoreKm(this);
		}
	}
}
