/*
 * Holds one configuration record as a Wire protobuf message of twelve string fields: an id, a
 * balance, paired Min/Max values for the ask and share settings, a share background image and tips
 * text. Callers fill it through a public constructor or through the nested Builder.
 * Builder.build() goes through the private constructor, which reuses the public one and then
 * registers the builder with the Message base. equals and hashCode both walk all twelve fields in
 * tag order, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAskPackConfig extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors assign fields straight from their arguments. A field that is not given
	 * therefore stays null; it does not take the empty-string value of these DEFAULT_ constants.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BALANCE = "";// 余额
	public static final String DEFAULT_ASKPACKMIN = "";// 最低金额
	public static final String DEFAULT_ASKPACKMAX = "";// 最高金额
	public static final String DEFAULT_ASKALLOWMIN = "";
	public static final String DEFAULT_ASKALLOWMAX = "";
	public static final String DEFAULT_SHAREPACKMIN = "";
	public static final String DEFAULT_SHAREPACKMAX = "";
	public static final String DEFAULT_SHAREALLOWMIN = "";
	public static final String DEFAULT_SHAREALLOWMAX = "";
	public static final String DEFAULT_SHAREBACKGROUNDIMG = "";
	public static final String DEFAULT_PACKTIPS = "";

	/**
	 * Tag numbers 1 to 12 identify the fields on the wire. Changing or reusing a tag makes bytes
	 * that were already encoded decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String balance;

	/**
	 * Amount bounds are carried as strings, so this class never parses them and never checks that
	 * a Min is at most its Max.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String askPackMin;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String askPackMax;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String askAllowMin;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String askAllowMax;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String sharePackMin;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String sharePackMax;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String shareAllowMin;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String shareAllowMax;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String shareBackgroundImg;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String packtips;

	/**
	 * Assigns the twelve arguments exactly as given, in tag order; null is accepted for any of
	 * them.
	 */
	public MAskPackConfig(String id, String balance, String askPackMin,
			String askPackMax, String askAllowMin, String askAllowMax,
			String sharePackMin, String sharePackMax, String shareAllowMin,
			String shareAllowMax, String shareBackgroundImg, String packtips) {
		this.id = id;
		this.balance = balance;
		this.askPackMin = askPackMin;
		this.askPackMax = askPackMax;
		this.askAllowMin = askAllowMin;
		this.askAllowMax = askAllowMax;
		this.sharePackMin = sharePackMin;
		this.sharePackMax = sharePackMax;
		this.shareAllowMin = shareAllowMin;
		this.shareAllowMax = shareAllowMax;
		this.shareBackgroundImg = shareBackgroundImg;
		this.packtips = packtips;
	}

	/**
	 * Called only from Builder.build(). It delegates to the public constructor so field assignment
	 * lives in one place, and calls setBuilder only after every field is set.
	 */
	private MAskPackConfig(Builder builder) {
		this(builder.id, builder.balance, builder.askPackMin,
				builder.askPackMax, builder.askAllowMin, builder.askAllowMax,
				builder.sharePackMin, builder.sharePackMax,
				builder.shareAllowMin, builder.shareAllowMax,
				builder.shareBackgroundImg, builder.packtips);
		setBuilder(builder);
	}

	/**
	 * Leaves every field null; the fields are public, so callers may fill them afterwards.
	 */
	public MAskPackConfig() {
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-circuits the field walk. Because the class is final, the instanceof test
		// admits only MAskPackConfig objects, and it rejects null.
		if (obj == this)
			return true;
		if (!(obj instanceof MAskPackConfig))
			return false;
		MAskPackConfig other = (MAskPackConfig) obj;
		// Each pair goes through the inherited two-argument equals helper, and && stops at the
		// first field that differs.
		return equals(id, other.id) && equals(balance, other.balance)
				&& equals(askPackMin, other.askPackMin)
				&& equals(askPackMax, other.askPackMax)
				&& equals(askAllowMin, other.askAllowMin)
				&& equals(askAllowMax, other.askAllowMax)
				&& equals(sharePackMin, other.sharePackMin)
				&& equals(sharePackMax, other.sharePackMax)
				&& equals(shareAllowMin, other.shareAllowMin)
				&& equals(shareAllowMax, other.shareAllowMax)
				&& equals(shareBackgroundImg, other.shareBackgroundImg)
				&& equals(packtips, other.packtips);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field acts as a cache in which 0 means "not computed yet". A
		// message whose fields are all null hashes to 0, so it is recomputed on every call. Fields
		// should be set before the first call, because the cached value is not cleared when they
		// change.
		int result = hashCode;
		if (result == 0) {
			// A null field adds 0. Each later step multiplies the running value by 37 before
			// adding the next field, and int overflow wraps silently.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37
					+ (askPackMin != null ? askPackMin.hashCode() : 0);
			result = result * 37
					+ (askPackMax != null ? askPackMax.hashCode() : 0);
			result = result * 37
					+ (askAllowMin != null ? askAllowMin.hashCode() : 0);
			result = result * 37
					+ (askAllowMax != null ? askAllowMax.hashCode() : 0);
			result = result * 37
					+ (sharePackMin != null ? sharePackMin.hashCode() : 0);
			result = result * 37
					+ (sharePackMax != null ? sharePackMax.hashCode() : 0);
			result = result * 37
					+ (shareAllowMin != null ? shareAllowMin.hashCode() : 0);
			result = result * 37
					+ (shareAllowMax != null ? shareAllowMax.hashCode() : 0);
			result = result * 37
					+ (shareBackgroundImg != null ? shareBackgroundImg
							.hashCode() : 0);
			result = result * 37 + (packtips != null ? packtips.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable holder with one public field per message field; set what is needed, then call
	 * build().
	 */
	public static final class Builder extends Message.Builder<MAskPackConfig> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String balance;
		public String askPackMin;

		public String askPackMax;

		public String askAllowMin;

		public String askAllowMax;

		public String sharePackMin;

		public String sharePackMax;

		public String shareAllowMin;

		public String shareAllowMax;

		public String shareBackgroundImg;

		public String packtips;

		public Builder() {
			super();
		}

		/**
		 * Runs super(message) first. With a null message every field stays null; otherwise all
		 * twelve fields are taken from the message so it can be changed and rebuilt.
		 */
		public Builder(MAskPackConfig message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			balance = message.balance;
			askPackMin = message.askPackMin;
			askPackMax = message.askPackMax;
			askAllowMin = message.askAllowMin;
			askAllowMax = message.askAllowMax;
			sharePackMin = message.sharePackMin;
			sharePackMax = message.sharePackMax;
			shareAllowMin = message.shareAllowMin;
			shareAllowMax = message.shareAllowMax;
			shareBackgroundImg = message.shareBackgroundImg;
			packtips = message.packtips;
		}

		@Override
		public MAskPackConfig build() {
			// Each call makes a new message from the builder's current fields. Since the fields
			// are immutable strings, later edits to the builder do not reach messages already
			// built.
			return new MAskPackConfig(this);
		}
	}

}
