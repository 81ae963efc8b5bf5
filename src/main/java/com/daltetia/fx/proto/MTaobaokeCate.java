/*
 * Holds one category entry as a Wire protobuf message with five optional fields, filled either
 * through the public constructor or through the nested Builder. Equality compares all five fields,
 * and the hash code is computed once from them and cached in the inherited hashCode field. Other
 * messages here carry lists of this type, so its equals and hashCode also decide how those lists
 * compare.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaokeCate extends Message {
	/**
	 * Defaults for the matching fields; the constructors leave unset fields null and never assign
	 * these.
	 */
	public static final String DEFAULT_FID = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	/**
	 * Tag numbers are the protobuf field numbers on the wire, so changing one breaks decoding of
	 * data written with the old numbering.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String icon;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String fid;

	public MTaobaokeCate(String id, String title,
			String icon, Integer type, String fid) {
		this.id = id;
		this.title = title;
		this.icon = icon;
		this.type = type;
		this.fid = fid;
	}

	public MTaobaokeCate() {
	}

	/**
	 * Takes the builder's current field values through the public constructor, then calls
	 * setBuilder once the fields are assigned.
	 */
	private MTaobaokeCate(Builder builder) {
		this(builder.id, builder.title, builder.icon,
				builder.type, builder.fid);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeCate))
			return false;
		MTaobaokeCate other = (MTaobaokeCate) obj;
		return (equals(this.id, other.id))
				&& (equals(this.title, other.title))
				&& (equals(this.icon, other.icon))
				&& (equals(this.type, other.type))
				&& (equals(this.fid, other.fid));
	}

	public int hashCode() {
		// A cached 0 means not yet computed, so a message whose fields are all null (which hashes
		// to 0) recomputes on each call; the cache is not cleared when a public field changes
		// later, so fields should be set before the first call.
		int result = this.hashCode;
		if (result == 0) {
			int idHash;
			if (this.id != null) {
				idHash = this.id.hashCode();
			} else {
				idHash = 0;
			}
			int titleHash;
			if (this.title != null) {
				titleHash = this.title.hashCode();
			} else {
				titleHash = 0;
			}
			int iconHash;
			if (this.icon != null) {
				iconHash = this.icon.hashCode();
			} else {
				iconHash = 0;
			}
			int typeHash;
			if (this.type != null) {
				typeHash = this.type.hashCode();
			} else {
				typeHash = 0;
			}
			int fidHash;
			if (this.fid != null) {
				fidHash = this.fid.hashCode();
			} else {
				fidHash = 0;
			}
			this.hashCode = (((37 * (idHash * 37 + titleHash) + iconHash) * 37 + typeHash) * 37 + fidHash);
			result = this.hashCode;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTaobaokeCate> {
		private static final long serialVersionUID = 1L;
		public String fid;
		public String icon;
		public String id;
		public String title;
		public Integer type;

		public Builder() {
		}

		public Builder(MTaobaokeCate cate) {
			super(cate);
			if (cate == null) {
				return;
			}
			this.id = cate.id;
			this.title = cate.title;
			this.icon = cate.icon;
			this.type = cate.type;
			this.fid = cate.fid;
		}

		public MTaobaokeCate build() {
			return new MTaobaokeCate(this);
		}
	}
}
