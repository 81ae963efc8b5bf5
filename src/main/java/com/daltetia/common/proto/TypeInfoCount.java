/*
 * Carries four optional 32-bit counts as a Wire protobuf message, one for each tag from 1 to 4.
 * Values come in through the four-argument constructor or Builder.build(), and equals and hashCode
 * both handle the four fields in that tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class TypeInfoCount extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_LOGISTICS = Integer.valueOf(0);
	public static final Integer DEFAULT_SYSINFO = Integer.valueOf(0);
	public static final Integer DEFAULT_INTERACTION = Integer.valueOf(0);
	public static final Integer DEFAULT_FULIQUAN = Integer.valueOf(0);

	@ProtoField(tag = 1, type = INT32)
	public Integer logistics;

	@ProtoField(tag = 2, type = INT32)
	public Integer sysinfo;

	@ProtoField(tag = 3, type = INT32)
	public Integer interaction;

	@ProtoField(tag = 4, type = INT32)
	public Integer fuliquan;

	/**
	 * Each argument may be null, which leaves the field unset rather than set to 0.
	 */
	public TypeInfoCount(Integer logistics, Integer sysinfo, Integer interaction, Integer fuliquan) {
		this.logistics = logistics;
		this.sysinfo = sysinfo;
		this.interaction = interaction;
		this.fuliquan = fuliquan;
	}

	private TypeInfoCount(Builder builder) {
		this(builder.logistics, builder.sysinfo, builder.interaction, builder.fuliquan);
		setBuilder(builder);
	}

	public TypeInfoCount() { }

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TypeInfoCount)) return false;
		// Compares logistics, sysinfo, interaction and fuliquan in that order and stops at the
		// first mismatch.
		return !equals(logistics, ((TypeInfoCount) obj).logistics) ? false : !equals(sysinfo, ((TypeInfoCount) obj).sysinfo) ? false : !equals(interaction, ((TypeInfoCount) obj).interaction) ? false : !equals(fuliquan, ((TypeInfoCount) obj).fuliquan) ? false : true;
	}

	@Override
	public int hashCode() {
		int _hashCode = hashCode;
		// With all four counts null or 0 the hash is 0, which this check reads as not cached, so
		// it is recomputed on each call.
		if(_hashCode == 0) {
			// Integer hashes equal their values, so logistics 1, sysinfo 2, interaction 0 and
			// fuliquan 3 give ((1 * 37 + 2) * 37 + 0) * 37 + 3 = 53394.
			_hashCode = (logistics != null ? logistics.hashCode() : 0);
			_hashCode = _hashCode * 37 + (sysinfo != null ? sysinfo.hashCode() : 0);
			_hashCode = _hashCode * 37 + (interaction != null ? interaction.hashCode() : 0);
			_hashCode = _hashCode * 37 + (fuliquan != null ? fuliquan.hashCode() : 0);
			hashCode = _hashCode;
		}
		return _hashCode;
	}

	public static final class Builder extends Message.Builder<TypeInfoCount> {

		private static final long serialVersionUID = 1L;

		public Integer logistics;
		public Integer sysinfo;
		public Integer interaction;
		public Integer fuliquan;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves every count in the builder null.
		 */
		public Builder(TypeInfoCount message) {
			super(message);
			if (message == null) return;
			this.logistics = message.logistics;
			this.sysinfo = message.sysinfo;
			this.interaction = message.interaction;
			this.fuliquan = message.fuliquan;
		}

		@Override
		public TypeInfoCount build() {
			return new TypeInfoCount(this);
		}
	}
}
