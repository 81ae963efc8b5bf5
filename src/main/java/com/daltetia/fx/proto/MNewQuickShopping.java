/*
 * Carries one entry with beginTime, endTime, qid and title, all as strings; the Builder gathers
 * them and build() copies them unchanged into a new message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 4 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MNewQuickShopping extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_QID = "";
	public static final String DEFAULT_TITLE = "";

	/**
	 * beginTime and endTime are plain text, so no ordering between them is checked; an entry whose
	 * end precedes its begin builds without error.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String qid;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;

	public MNewQuickShopping() {
	}

	private MNewQuickShopping(Builder builder) {
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		this.qid = builder.qid;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNewQuickShopping> {
		private static final long serialVersionUID = 1L;
		public String beginTime;
		public String endTime;
		public String qid;
		public String title;

		public Builder() {
		}

		@Override
		public MNewQuickShopping build() {
			return new MNewQuickShopping(this);
		}
	}
}
