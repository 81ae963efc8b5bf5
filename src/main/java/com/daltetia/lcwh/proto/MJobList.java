/*
 * Carries a repeated list of MJob entries in the job field. The private constructor, reached only
 * through Builder.build, appends the builder's entries into the message's own list.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: job (tag 1) holds MJob entries. Lists start empty and stay mutable, as callers add to
 * and remove from them. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset scalar or message field stays null.
 */
public final class MJobList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MJob> DEFAULT_JOB = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MJob.class)
	public List<MJob> job = new ArrayList<MJob>();

	public MJobList() {
	}

	private MJobList(Builder builder) {
		// When builder.job is null the message keeps its empty list, so readers can iterate job on
		// a built message without a null check.
		if (builder.job != null)
			job.addAll(builder.job);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MJobList> {
		private static final long serialVersionUID = 1L;
		public List<MJob> job;

		public Builder() {
		}

		@Override
		public MJobList build() {
			return new MJobList(this);
		}
	}
}
