/*
 * Models one node of a question-category tree as a Wire protocol message: four string fields plus
 * a repeated list of child nodes of the same type. Instances come from the five-argument
 * constructor or from Builder.build, which routes through it. equals and hashCode both descend
 * into the child list, so they walk the whole subtree below a node.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 问答分类，如果sons的长度为0，说明不是父节点
 */
public final class MQuestionCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_CONTENT = "";
	public static final List<MQuestionCate> DEFAULT_SONS = immutableCopyOf(null);

	/**
	 * id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String icon;

	@ProtoField(tag = 4, type = STRING)
	public String content;

	/**
	 * 子分类
	 */
	@ProtoField(tag = 5, label = REPEATED, messageType = MQuestionCate.class)
	public List<MQuestionCate> sons = immutableCopyOf(null);

	public MQuestionCate() {
	}

	public MQuestionCate(String id, String title, String icon, String content,
			List<MQuestionCate> sons) {
		this.id = id;
		this.title = title;
		this.icon = icon;
		this.content = content;
		this.sons = immutableCopyOf(sons);
	}

	/**
	 * The public constructor assigns all fields before setBuilder hands the builder to the Message
	 * base class.
	 */
	private MQuestionCate(Builder builder) {
		this(builder.id, builder.title, builder.icon, builder.content,
				builder.sons);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MQuestionCate))
			return false;
		MQuestionCate other = (MQuestionCate) o;
		return equals(id, other.id) && equals(title, other.title)
				&& equals(icon, other.icon) && equals(content, other.content)
				&& equals(sons, other.sons);
	}

	@Override
	public int hashCode() {
		// Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
		// true hash of 0 is recomputed on each call. Changing fields after the first call leaves
		// the cached value stale.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			// A null sons adds 1 where other null fields add 0: with every field null the result
			// is (((0*37+0)*37+0)*37+0)*37+1 = 1.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MQuestionCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String icon;
		public String content;
		public List<MQuestionCate> sons;

		public Builder() {
		}

		public Builder(MQuestionCate message) {
			super(message);
			// A null message leaves all builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
			this.content = message.content;
			this.sons = copyOf(message.sons);
		}

		public MQuestionCate build() {
			return new MQuestionCate(this);
		}
	}
}
