/*
 * Carries a file's raw bytes (BYTES, tag 1) and its name (STRING, tag 2) as a Wire protobuf
 * message. An instance is made either through the Builder or with the public two-argument
 * constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MFile extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * ByteString.EMPTY is okio's shared zero-length value, and ByteString contents cannot be
	 * changed.
	 */
	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_FILENAME = "";

	@ProtoField(tag = 1, type = Datatype.BYTES)
	public ByteString file;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String fileName;

	public MFile() {
	}

	/**
	 * Unlike the Builder path, this constructor does not call setBuilder; it just stores both
	 * references, null included.
	 */
	public MFile(ByteString file, String fileName) {
		this.file = file;
		this.fileName = fileName;
	}

	private MFile(Builder builder) {
		this.file = builder.file;
		this.fileName = builder.fileName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFile> {
		private static final long serialVersionUID = 1L;
		public ByteString file;
		public String fileName;

		public Builder() {
		}

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
