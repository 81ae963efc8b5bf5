/*
 * Holds four protobuf fields for the Wire runtime: a string id, two int32 values and a string
 * discount, each bound to a wire tag by @ProtoField. A message is made either by passing values to
 * the public constructor or by filling a Builder and calling build, which goes through the private
 * constructor and then hands the builder to the base class with setBuilder. equals and hashCode
 * both cover all four fields, and the hash is kept in the inherited hashCode field after its first
 * computation.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreVipInfoExt extends Message {

	/**
	 * No constructor here reads the DEFAULT_ constants, so a field that is not given a value stays
	 * null.
	 */
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_VIPLEVEL = 0;
	public static final Integer DEFAULT_VIPSTORENUM = 0;
	public static final String DEFAULT_DISCOUNT = "";
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer viplevel;
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer vipstorenum;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String discount;

	public MStoreVipInfoExt(String id, Integer viplevel, Integer vipstorenum,
			String discount) {
		this.id = id;
		this.viplevel = viplevel;
		this.vipstorenum = vipstorenum;
		this.discount = discount;
	}

	public MStoreVipInfoExt() {
	}

	/**
	 * The four-argument constructor assigns the fields first, and only then does setBuilder hand
	 * the builder to the base class.
	 */
	private MStoreVipInfoExt(Builder builder) {
		this(builder.id, builder.viplevel, builder.vipstorenum,
				builder.discount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MStoreVipInfoExt)) {
			return false;
		}
		MStoreVipInfoExt other = (MStoreVipInfoExt) obj;
		// Each pair goes through the inherited two-argument equals helper, and the && chain stops
		// at the first field that differs.
		return equals(id, other.id) && equals(viplevel, other.viplevel)
				&& equals(vipstorenum, other.vipstorenum)
				&& equals(discount, other.discount);
	}

	@Override
	public int hashCode() {
		// Zero in the cached field means the hash is not computed yet. Example: id and discount
		// null, viplevel 2 and vipstorenum 3 give 0, 0*37+2=2, 2*37+3=77 and 77*37+0=2849. A hash
		// that really comes to 0 is worked out again on every call, and field changes made after
		// the first call are not picked up.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (viplevel != null ? viplevel.hashCode() : 0);
			result = result * 37
					+ (vipstorenum != null ? vipstorenum.hashCode() : 0);
			result = result * 37 + (discount != null ? discount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MStoreVipInfoExt> {

		private static final long serialVersionUID = 1L;
		public String id;
		public Integer viplevel;
		public Integer vipstorenum;
		public String discount;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so a null message gives a builder whose
		 * fields are all null.
		 */
		public Builder(MStoreVipInfoExt message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.viplevel = message.viplevel;
			this.vipstorenum = message.vipstorenum;
			this.discount = message.discount;
		}

		@Override
		public MStoreVipInfoExt build() {
			return new MStoreVipInfoExt(this);
		}
	}
}
