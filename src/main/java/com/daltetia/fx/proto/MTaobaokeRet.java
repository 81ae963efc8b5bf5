/*
 * Defines a Wire protobuf message of six fields, four strings and two int32 values, along with its
 * Builder. Values reach a message either positionally through the public constructor or by
 * assigning Builder fields and calling build(). equals checks all six fields through Message's
 * static two-argument helper, and hashCode folds the same six fields in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MTaobaokeRet extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_KEY = "";
	/**
	 * Both integer defaults are 0; like the string defaults, they are constants only and are never
	 * written into type or isonline.
	 */
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_ISONLINE = 0;
	public static final String DEFAULT_FID = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String key;

	@ProtoField(tag = 4, type = INT32)
	public Integer type;

	@ProtoField(tag = 5, type = INT32)
	public Integer isonline;

	@ProtoField(tag = 6, type = STRING)
	public String fid;

	/**
	 * Arguments are stored exactly as given, including null; nothing here checks or fills them in.
	 */
	public MTaobaokeRet(String id, String title, String key, Integer type,
			Integer isonline, String fid) {
		this.id = id;
		this.title = title;
		this.key = key;
		this.type = type;
		this.isonline = isonline;
		this.fid = fid;
	}

	/**
	 * The argument order must match the public constructor's parameter list, which follows tag
	 * order 1 to 6.
	 */
	private MTaobaokeRet(MTaobaokeRet.Builder builder) {
		this(builder.id, builder.title, builder.key, builder.type,
				builder.isonline, builder.fid);
		setBuilder(builder);
	}

	public MTaobaokeRet() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeRet))
			return false;
		MTaobaokeRet other = (MTaobaokeRet) obj;
		// Each equals(a, b) call here is the inherited two-argument helper, not
		// Object.equals(Object).
		return equals(id, other.id) && equals(title, other.title)
				&& equals(key, other.key) && equals(type, other.type)
				&& equals(isonline, other.isonline) && equals(fid, other.fid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			hash = hash * 37 + (id != null ? id.hashCode() : 0);
			hash = hash * 37 + (title != null ? title.hashCode() : 0);
			hash = hash * 37 + (key != null ? key.hashCode() : 0);
			// Integer.hashCode is the int value itself, so a type of 2 adds exactly 2 at this step
			// before the later multiplications by 37.
			hash = hash * 37 + (type != null ? type.hashCode() : 0);
			hash = hash * 37 + (isonline != null ? isonline.hashCode() : 0);
			hash = hash * 37 + (fid != null ? fid.hashCode() : 0);
			result = hash;
			hashCode = hash;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTaobaokeRet> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String key;
		public Integer type;
		public Integer isonline;
		public String fid;

		public Builder() {
		}

		public Builder(MTaobaokeRet message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.key = message.key;
			this.type = message.type;
			this.isonline = message.isonline;
			this.fid = message.fid;
		}

		@Override
		public MTaobaokeRet build() {
			return new MTaobaokeRet(this);
		}
	}
}
