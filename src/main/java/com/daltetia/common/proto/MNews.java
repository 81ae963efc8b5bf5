/*
 * Holds five text fields, img, num, time, title and url, under tags 1 to 5; Builder.build() copies
 * each one unchanged into a new message through the private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MNews extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_URL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;
	/**
	 * STRING on the wire, so a caller that needs a number must parse it and handle null, which
	 * Integer.parseInt rejects with NumberFormatException.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String num;
	/**
	 * Also plain text; no date format is checked or applied here.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String url;

	public MNews() {
	}

	private MNews(Builder builder) {
		this.img = builder.img;
		this.num = builder.num;
		this.time = builder.time;
		this.title = builder.title;
		this.url = builder.url;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNews> {
		private static final long serialVersionUID = 1L;
		public String img;
		public String num;
		public String time;
		public String title;
		public String url;

		public Builder() {
		}

		@Override
		public MNews build() {
			return new MNews(this);
		}
	}
}
