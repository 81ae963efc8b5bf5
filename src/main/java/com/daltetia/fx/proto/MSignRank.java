/*
 * Holds one row of a consecutive sign-in ranking as a Wire protobuf message, with five string
 * fields and one int32 rank, each of which may be null. An instance comes from the six-argument
 * constructor or from Builder.build, which goes through the private constructor so that the
 * builder is also handed to the base class. equals compares every field, and hashCode caches its
 * result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 连续签到排行
 */
public final class MSignRank extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor here assigns these defaults, so a field left unset stays null and a reader
	 * must fall back to the matching DEFAULT_ value itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_DKVALUE = "";
	public static final String DEFAULT_DKEXT = "";
	public static final Integer DEFAULT_SIGNRANK = 0;

	/**
	 * Fields are identified on the wire by tag number, not by name or position, so changing a tag
	 * breaks decoding by peers that use the old number.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 大头像地址
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String headimg;

	/**
	 * 账号
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String account;

	/**
	 * 连续签到值
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String dkvalue;

	/**
	 * 名称
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String dkext;

	/**
	 * 排名
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer signrank;

	public MSignRank(String id, String headimg, String account, String dkvalue, String dkext, Integer signrank) {
		this.id = id;
		this.headimg = headimg;
		this.account = account;
		this.dkvalue = dkvalue;
		this.dkext = dkext;
		this.signrank = signrank;
	}

	private MSignRank(Builder builder) {
		this(builder.id, builder.headimg, builder.account, builder.dkvalue, builder.dkext, builder.signrank);
		setBuilder(builder);
	}

	public MSignRank() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSignRank))
			return false;
		MSignRank o = (MSignRank) obj;
		return equals(id, o.id) && equals(headimg, o.headimg) && equals(account, o.account)
				&& equals(dkvalue, o.dkvalue) && equals(dkext, o.dkext) && equals(signrank, o.signrank);
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed. For example, with only signrank set to 2, the five null
		// strings add 0 and the result is 0*37+2 = 2. A message with every field null hashes to 0,
		// so it is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (headimg != null ? headimg.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (dkvalue != null ? dkvalue.hashCode() : 0);
			result = result * 37 + (dkext != null ? dkext.hashCode() : 0);
			result = result * 37 + (signrank != null ? signrank.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSignRank> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String headimg;

		public String account;

		public String dkvalue;

		public String dkext;

		public Integer signrank;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves every field null, the same as the no-arg Builder.
		 */
		public Builder(MSignRank message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.headimg = message.headimg;
			this.account = message.account;
			this.dkvalue = message.dkvalue;
			this.dkext = message.dkext;
			this.signrank = message.signrank;
		}

		@Override
		public MSignRank build() {
			return new MSignRank(this);
		}

	}

}
