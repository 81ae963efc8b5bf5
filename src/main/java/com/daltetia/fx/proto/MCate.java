/*
 * Describes one category as a Wire message with six string fields and one INT32 field,
 * redirectType. The public constructors or the nested Builder set the seven fields, and
 * Builder.build() goes through the private constructor. equals and hashCode take the fields in tag
 * order, and hashCode caches its result in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 分类
 */
public final class MCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";// 分类名
	public static final String DEFAULT_ICON = "";// 分类icon图
	public static final String DEFAULT_TIPS = "";// 提示语
	public static final String DEFAULT_PARENTCODE = "";// 父类ID
	public static final Integer DEFAULT_REDIRECTTYPE = 0;// 跳转类型
	public static final String DEFAULT_REDIRECTCONTENT = "";// 跳转内容

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String icon;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String tips;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String parentcode;

	/**
	 * redirectType is the only Integer field. As a boxed value it stays null unless set, even
	 * though DEFAULT_REDIRECTTYPE is 0.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer redirectType;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String redirectContent;

	/**
	 * Stores the seven arguments as given, in tag order; none is checked or defaulted.
	 */
	public MCate(String id, String title, String icon, String tips,
			String parentcode, Integer redirectType,
			String redirectContent) {
		this.id = id;
		this.title = title;
		this.icon = icon;
		this.tips = tips;
		this.parentcode = parentcode;
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
	}

	/**
	 * Reuses the public constructor for field assignment, then calls setBuilder so the Message
	 * base receives the builder.
	 */
	private MCate(Builder builder) {
		this(builder.id, builder.title, builder.icon, builder.tips,
				builder.parentcode, builder.redirectType,
				builder.redirectContent);
		setBuilder(builder);
	}

	public MCate() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCate))
			return false;
		MCate other = (MCate) obj;
		// Comparison stops at the first differing field; redirectType is an Integer, and the
		// others are strings.
		return equals(id, other.id) && equals(title, other.title)
				&& equals(icon, other.icon) && equals(tips, other.tips)
				&& equals(parentcode, other.parentcode)
				&& equals(redirectType, other.redirectType)
				&& equals(redirectContent, other.redirectContent);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Seven fields mean six multiplications by 37, so a non-null id alone is scaled by
			// 37^6 = 2565726409. That exceeds the int range and wraps, so the hash works only as a
			// mix of the fields.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (tips != null ? tips.hashCode() : 0);
			result = result * 37
					+ (parentcode != null ? parentcode.hashCode() : 0);
			result = result * 37
					+ (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37
					+ (redirectContent != null ? redirectContent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String icon;
		public String tips;
		public String parentcode;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
			super();
		}

		/**
		 * Runs super(message) first, then copies all seven fields unless the message is null.
		 */
		public Builder(MCate message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			title = message.title;
			icon = message.icon;
			tips = message.tips;
			parentcode = message.parentcode;
			redirectType = message.redirectType;
			redirectContent = message.redirectContent;
		}

		@Override
		public MCate build() {
			// Each call returns a new MCate built from the builder's current fields.
			return new MCate(this);
		}
	}

}
