/*
 * Bundles several MFile messages under repeated tag 1 into one Wire protobuf message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: file (tag 1) holds MFile entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	public MFileList() {
	}

	/**
	 * Entries are appended in the builder's order, and a null builder list yields an empty file
	 * list. Two files in the builder give two entries that reference the same MFile objects; their
	 * byte contents are not copied.
	 */
	private MFileList(Builder builder) {
		if (builder.file != null)
			file.addAll(builder.file);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFileList> {
		private static final long serialVersionUID = 1L;
		public List<MFile> file;

		public Builder() {
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
