/*
 * Wraps an ordered list of question categories as a Wire message with one repeated field. Each
 * element can carry its own child tree, so the list can hold a whole forest. The Builder copies
 * the list through copyOf, and build routes through the list constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 问答分类列表
 */
public final class MQuestionCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MQuestionCate> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MQuestionCate.class)
	public List<MQuestionCate> list = immutableCopyOf(null);

	public MQuestionCateList() {
	}

	public MQuestionCateList(List<MQuestionCate> list) {
		this.list = immutableCopyOf(list);
	}

	private MQuestionCateList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MQuestionCateList))
			return false;
		MQuestionCateList other = (MQuestionCateList) o;
		return equals(list, other.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Computes and stores the hash only when the cached value is 0. A null list hashes to 1
		// rather than 0, and a list's hash combines its elements' hashes in order.
		return result == 0 ? hashCode = list != null ? list.hashCode() : 1
				: result;
	}

	public static final class Builder extends Message.Builder<MQuestionCateList> {

		private static final long serialVersionUID = 1L;

		public List<MQuestionCate> list;

		public Builder() {
		}

		public Builder(MQuestionCateList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public MQuestionCateList build() {
			return new MQuestionCateList(this);
		}
	}
}
