/*
 * Holds six optional fields as a Wire protobuf message: four strings and two int32 values, each
 * bound to a fixed tag. Values arrive either through the all-fields constructor or through the
 * nested Builder, whose build() hands itself to a private constructor that reuses the public one
 * and then calls setBuilder. equals and hashCode walk the same six fields in tag order, and
 * hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MBackPackConfig extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor assigns these, so a field left unset stays null and a reader must substitute
	 * the matching constant itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_VIPDISCOUNT = "";
	public static final String DEFAULT_NORMALDISCOUNT = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_PACKDEADTIME = 0;

	/**
	 * Tag numbers, not field names, identify each value in the encoded bytes, so renumbering a tag
	 * breaks decoding of data written with the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String vipdiscount;

	@ProtoField(tag = 4, type = STRING)
	public String normaldiscount;

	@ProtoField(tag = 5, type = INT32)
	public Integer type;

	@ProtoField(tag = 6, type = INT32)
	public Integer packdeadtime;

	public MBackPackConfig(String id, String title, String vipdiscount,
			String normaldiscount, Integer type, Integer packdeadtime) {
		this.id = id;
		this.title = title;
		this.vipdiscount = vipdiscount;
		this.normaldiscount = normaldiscount;
		this.type = type;
		this.packdeadtime = packdeadtime;
	}

	/**
	 * Delegates to the public constructor so field assignment lives in one place, then passes the
	 * builder to the base class with setBuilder.
	 */
	private MBackPackConfig(Builder builder) {
		this(builder.id, builder.title, builder.vipdiscount,
				builder.normaldiscount, builder.type, builder.packdeadtime);
		setBuilder(builder);
	}

	public MBackPackConfig() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBackPackConfig)) {
			return false;
		}
		MBackPackConfig o = (MBackPackConfig) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(vipdiscount, o.vipdiscount)
				&& equals(normaldiscount, o.normaldiscount)
				&& equals(type, o.type)
				&& equals(packdeadtime, o.packdeadtime);
	}

	@Override
	public int hashCode() {
		// A stored value of 0 means not yet computed, so a message whose fields all hash to 0,
		// such as one with every field null, is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37
					+ (vipdiscount != null ? vipdiscount.hashCode() : 0);
			result = result * 37
					+ (normaldiscount != null ? normaldiscount.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37
					+ (packdeadtime != null ? packdeadtime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBackPackConfig> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String vipdiscount;

		public String normaldiscount;

		public Integer type;

		public Integer packdeadtime;

		public Builder() {
			super();
		}

		public Builder(MBackPackConfig message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.vipdiscount = message.vipdiscount;
			this.normaldiscount = message.normaldiscount;
			this.type = message.type;
			this.packdeadtime = message.packdeadtime;
		}

		@Override
		public MBackPackConfig build() {
			return new MBackPackConfig(this);
		}
	}
}
