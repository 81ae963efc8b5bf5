/*
 * Holds a machineInfo string at tag 1 followed by eight text/value string pairs as one Wire
 * protobuf message; pair n uses tag 2n for textn and 2n+1 for valuen. Messages come from the
 * 17-argument constructor or from Builder.build, which passes the builder's fields in the same
 * order and then registers the builder with the base class. equals walks all 17 fields
 * null-safely. hashCode folds them with multiplier 37 and caches any nonzero result in the
 * inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTicket extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty-string defaults for all 17 fields; none of the constructors apply them, so an unset
	 * field stays null.
	 */
	public static final String DEFAULT_MACHINEINFO = "";
	public static final String DEFAULT_TEXT1 = "";
	public static final String DEFAULT_VALUE1 = "";
	public static final String DEFAULT_TEXT2 = "";
	public static final String DEFAULT_VALUE2 = "";
	public static final String DEFAULT_TEXT3 = "";
	public static final String DEFAULT_VALUE3 = "";
	public static final String DEFAULT_TEXT4 = "";
	public static final String DEFAULT_VALUE4 = "";
	public static final String DEFAULT_TEXT5 = "";
	public static final String DEFAULT_VALUE5 = "";
	public static final String DEFAULT_TEXT6 = "";
	public static final String DEFAULT_VALUE6 = "";
	public static final String DEFAULT_TEXT7 = "";
	public static final String DEFAULT_VALUE7 = "";
	public static final String DEFAULT_TEXT8 = "";
	public static final String DEFAULT_VALUE8 = "";

	/**
	 * Tags follow a fixed pattern after machineInfo: text3 is tag 6 and value3 tag 7, text8 is tag
	 * 16 and value8 tag 17; any new field needs a tag outside 1 to 17.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String machineInfo;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String text1;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String value1;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String text2;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String value2;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String text3;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String value3;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String text4;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String value4;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String text5;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String value5;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String text6;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String value6;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String text7;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String value7;

	@ProtoField(tag = 16, type = Datatype.STRING)
	public String text8;

	@ProtoField(tag = 17, type = Datatype.STRING)
	public String value8;

	/**
	 * Parameters alternate text and value after machineInfo, and all are String, so swapping two
	 * arguments compiles and silently misplaces them; the Builder path sets each field by name
	 * instead.
	 */
	public MTicket(String machineInfo, String text1,
			String value1, String text2, String value2, String text3,
			String value3, String text4, String value4, String text5,
			String value5, String text6, String value6, String text7,
			String value7, String text8, String value8) {
		this.machineInfo = machineInfo;
		this.text1 = text1;
		this.value1 = value1;
		this.text2 = text2;
		this.value2 = value2;
		this.text3 = text3;
		this.value3 = value3;
		this.text4 = text4;
		this.value4 = value4;
		this.text5 = text5;
		this.value5 = value5;
		this.text6 = text6;
		this.value6 = value6;
		this.text7 = text7;
		this.value7 = value7;
		this.text8 = text8;
		this.value8 = value8;
	}

	/**
	 * Passes the builder fields in exactly the constructor's parameter order, then hands the
	 * builder to setBuilder.
	 */
	private MTicket(Builder builder) {
		this(builder.machineInfo, builder.text1,
				builder.value1, builder.text2, builder.value2,
				builder.text3, builder.value3, builder.text4, builder.value4,
				builder.text5, builder.value5, builder.text6, builder.value6,
				builder.text7, builder.value7, builder.text8, builder.value8);
		setBuilder(builder);
	}

	/**
	 * Leaves all 17 fields null.
	 */
	public MTicket() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTicket))
			return false;
		MTicket other = (MTicket) obj;
		// Compares each pair text before value and stops at the first mismatch; a field that is
		// null on one side and "" on the other makes the messages unequal.
		return equals(machineInfo, other.machineInfo) && equals(text1, other.text1)
				&& equals(value1, other.value1) && equals(text2, other.text2)
				&& equals(value2, other.value2) && equals(text3, other.text3)
				&& equals(value3, other.value3) && equals(text4, other.text4)
				&& equals(value4, other.value4) && equals(text5, other.text5)
				&& equals(value5, other.value5) && equals(text6, other.text6)
				&& equals(value6, other.value6) && equals(text7, other.text7)
				&& equals(value7, other.value7) && equals(text8, other.text8)
				&& equals(value8, other.value8);
	}

	@Override
	public int hashCode() {
		// A zero cache means "not computed", so a ticket with every field null hashes to 0 and is
		// recomputed on every call; the cached value assumes fields are not changed after the
		// first call.
		int result = hashCode;
		if (result == 0) {
			// Seventeen steps of multiply-by-37 overflow int and wrap, which is harmless for
			// hashing; with only value8 set to "a" the result is 97, and with only text8 set to
			// "a" it is 97*37 = 3589.
			result = machineInfo != null ? machineInfo.hashCode() : 0;
			result = result * 37 + (text1 != null ? text1.hashCode() : 0);
			result = result * 37 + (value1 != null ? value1.hashCode() : 0);
			result = result * 37 + (text2 != null ? text2.hashCode() : 0);
			result = result * 37 + (value2 != null ? value2.hashCode() : 0);
			result = result * 37 + (text3 != null ? text3.hashCode() : 0);
			result = result * 37 + (value3 != null ? value3.hashCode() : 0);
			result = result * 37 + (text4 != null ? text4.hashCode() : 0);
			result = result * 37 + (value4 != null ? value4.hashCode() : 0);
			result = result * 37 + (text5 != null ? text5.hashCode() : 0);
			result = result * 37 + (value5 != null ? value5.hashCode() : 0);
			result = result * 37 + (text6 != null ? text6.hashCode() : 0);
			result = result * 37 + (value6 != null ? value6.hashCode() : 0);
			result = result * 37 + (text7 != null ? text7.hashCode() : 0);
			result = result * 37 + (value7 != null ? value7.hashCode() : 0);
			result = result * 37 + (text8 != null ? text8.hashCode() : 0);
			result = result * 37 + (value8 != null ? value8.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder whose 17 public fields can be set individually and then turned into an MTicket by
	 * build.
	 */
	public static final class Builder extends
			com.squareup.wire.Message.Builder<MTicket> {

		private static final long serialVersionUID = 1L;

		public String machineInfo;
		public String text1;
		public String value1;
		public String text2;
		public String value2;
		public String text3;
		public String value3;
		public String text4;
		public String value4;
		public String text5;
		public String value5;
		public String text6;
		public String value6;
		public String text7;
		public String value7;
		public String text8;
		public String value8;

		public Builder() {
		}

		/**
		 * After super(message), a null message returns with every field null; otherwise all 17
		 * references are copied unchanged.
		 */
		public Builder(MTicket message) {
			super(message);
			if (message == null)
				return;
			this.machineInfo = message.machineInfo;
			this.text1 = message.text1;
			this.value1 = message.value1;
			this.text2 = message.text2;
			this.value2 = message.value2;
			this.text3 = message.text3;
			this.value3 = message.value3;
			this.text4 = message.text4;
			this.value4 = message.value4;
			this.text5 = message.text5;
			this.value5 = message.value5;
			this.text6 = message.text6;
			this.value6 = message.value6;
			this.text7 = message.text7;
			this.value7 = message.value7;
			this.text8 = message.text8;
			this.value8 = message.value8;
		}

		/**
		 * Each call yields a new MTicket from the builder's current fields, leaving the builder
		 * reusable.
		 */
		@Override
		public MTicket build() {
			return new MTicket(this);
		}
	}

}
