/*
 * Carries five text fields and a repeated list of STopic entries under tag 2 as a Protocol Buffers
 * message for Wire. build() passes the Builder to the private constructor, which assigns the text
 * fields and appends the topics into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 2) holds STopic entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. The other 5 fields are text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SLabel extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final List<STopic> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_CNT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = STopic.class)
	public List<STopic> list = new ArrayList<STopic>();
	/**
	 * cnt is declared STRING and nothing here keeps it in step with list.size(), so the two may
	 * disagree.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String cnt;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String title;

	public SLabel() {
	}

	private SLabel(Builder builder) {
		this.id = builder.id;
		// With a null builder list no topics are added; STopic objects from a non-null list are
		// shared with the builder, not copied.
		if (builder.list != null)
			list.addAll(builder.list);
		this.cnt = builder.cnt;
		this.imgs = builder.imgs;
		this.remark = builder.remark;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SLabel> {
		private static final long serialVersionUID = 1L;
		public String id;
		public List<STopic> list;
		public String cnt;
		public String imgs;
		public String remark;
		public String title;

		public Builder() {
		}

		@Override
		public SLabel build() {
			return new SLabel(this);
		}
	}
}
