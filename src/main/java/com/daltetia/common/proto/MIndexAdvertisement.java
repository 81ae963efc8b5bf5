/*
 * Holds seven optional fields as a Wire protobuf message, six strings and one int32, bound to tags
 * 1 through 7. Instances come from the all-arguments constructor, from the no-argument constructor
 * with every field null, or from Builder.build(), which routes through a private constructor that
 * copies the builder's fields and calls setBuilder. equals and hashCode read the same fields in
 * the same order, which keeps equal messages hashing alike.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MIndexAdvertisement extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	/**
	 * These defaults only record fallback values; nothing in this class assigns them to the
	 * fields.
	 */
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String img;

	@ProtoField(tag = 4, type = STRING)
	public String begintime;

	@ProtoField(tag = 5, type = STRING)
	public String endtime;

	/**
	 * Tag 6 is int32 while every other tag carries a string, so this is the only field hashed
	 * through Integer.hashCode rather than String.hashCode.
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer redirecttype;

	@ProtoField(tag = 7, type = STRING)
	public String redirectcontent;

	public MIndexAdvertisement(String id, String title, String img,
			String begintime, String endtime, Integer redirecttype,
			String redirectcontent) {
		this.id = id;
		this.title = title;
		this.img = img;
		this.begintime = begintime;
		this.endtime = endtime;
		this.redirecttype = redirecttype;
		this.redirectcontent = redirectcontent;
	}

	/**
	 * Private, so builders are the only outside route here; the argument order must match the
	 * public constructor's parameter order, since all but one are Strings and a swap would still
	 * compile.
	 */
	private MIndexAdvertisement(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.begintime,
				builder.endtime, builder.redirecttype, builder.redirectcontent);
		setBuilder(builder);
	}

	public MIndexAdvertisement() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MIndexAdvertisement)) {
			return false;
		}
		MIndexAdvertisement o = (MIndexAdvertisement) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(img, o.img) && equals(begintime, o.begintime)
				&& equals(endtime, o.endtime)
				&& equals(redirecttype, o.redirecttype)
				&& equals(redirectcontent, o.redirectcontent);
	}

	@Override
	public int hashCode() {
		// Reads the inherited cache first; once a nonzero hash is stored, later calls return it
		// without touching the fields.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (begintime != null ? begintime.hashCode() : 0);
			result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
			result = result * 37 + (redirecttype != null ? redirecttype.hashCode() : 0);
			result = result * 37 + (redirectcontent != null ? redirectcontent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIndexAdvertisement> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String img;

		public String begintime;

		public String endtime;

		public Integer redirecttype;

		public String redirectcontent;

		public Builder() {
			super();
		}

		/**
		 * With a null message only super(message) runs, so the builder starts empty just as after
		 * Builder().
		 */
		public Builder(MIndexAdvertisement message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.begintime = message.begintime;
			this.endtime = message.endtime;
			this.redirecttype = message.redirecttype;
			this.redirectcontent = message.redirectcontent;
		}

		@Override
		public MIndexAdvertisement build() {
			return new MIndexAdvertisement(this);
		}
	}
}
