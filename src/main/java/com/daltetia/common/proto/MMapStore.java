/*
 * Holds three text fields and one INT32, stars, under tags 1 to 4; a caller sets Builder's public
 * fields and build() copies each one unchanged into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: stars. The other 3 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MMapStore extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_STARS = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;
	/**
	 * Boxed Integer: an unset value is null rather than DEFAULT_STARS, so unboxing it, as in stars
	 * > 3, throws NullPointerException.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer stars;

	public MMapStore() {
	}

	private MMapStore(Builder builder) {
		this.id = builder.id;
		this.address = builder.address;
		this.name = builder.name;
		this.stars = builder.stars;
		// Runs after the field copies and passes the builder to Wire's base class, which takes
		// over any unknown fields the builder holds.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMapStore> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String address;
		public String name;
		public Integer stars;

		public Builder() {
		}

		@Override
		public MMapStore build() {
			return new MMapStore(this);
		}
	}
}
