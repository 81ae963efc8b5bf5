/*
 * Carries three string fields, id, storeid and branchid, as a Wire protobuf message on tags 1 to
 * 3. It can be built directly, through Builder.build(), which also passes the builder to
 * setBuilder, or empty. equals compares the three fields, and hashCode caches a 37-based
 * combination of their hashes.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRetStoreQr extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_BRANCHID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeid;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String branchid;

	public MRetStoreQr(String id, String storeid,
			String branchid) {
		this.id = id;
		this.storeid = storeid;
		this.branchid = branchid;
	}

	private MRetStoreQr(Builder builder) {
		this(builder.id, builder.storeid, builder.branchid);
		setBuilder(builder);
	}

	public MRetStoreQr() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MRetStoreQr)) {
			return false;
		}

		MRetStoreQr other = (MRetStoreQr) obj;
		return equals(id, other.id) && equals(storeid, other.storeid)
				&& equals(branchid, other.branchid);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// With all three fields null the result is (0*37+0)*37+0 = 0, which reads as uncomputed,
		// so it is rebuilt on each call.
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0) * 37
					+ (storeid != null ? storeid.hashCode() : 0);
			hashCode = hashCode * 37 + (branchid != null ? branchid.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MRetStoreQr> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String storeid;
		public String branchid;

		public Builder() {

		}

		public Builder(
				MRetStoreQr message) {
			super(message);
			// A null message gives a builder with all fields null, the same as the no-arg
			// constructor.
			if (message == null)
				return;
			this.id = message.id;
			this.storeid = message.storeid;
			this.branchid = message.branchid;
		}

		@Override
		public MRetStoreQr build() {
			return new MRetStoreQr(this);
		}

	}
}
