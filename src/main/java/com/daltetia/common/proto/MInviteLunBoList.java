/*
 * Carries an ordered run of MInviteLunBo messages under protobuf tag 1, in the field named
 * InviteLunBo; build() hands the filled Builder to the private constructor, which copies the
 * entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: InviteLunBo (tag 1) holds MInviteLunBo entries. Lists start empty and stay mutable,
 * as callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MInviteLunBoList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); it is not assigned to the
	 * InviteLunBo field here.
	 */
	public static final List<MInviteLunBo> DEFAULT_INVITELUNBO = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MInviteLunBo.class)
	public List<MInviteLunBo> InviteLunBo = new ArrayList<MInviteLunBo>();

	public MInviteLunBoList() {
	}

	/**
	 * Skips a null builder list, leaving the message list empty; otherwise entries are appended to
	 * the message's own ArrayList, so the builder's list object is not shared.
	 */
	private MInviteLunBoList(Builder builder) {
		if (builder.InviteLunBo != null)
			InviteLunBo.addAll(builder.InviteLunBo);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MInviteLunBoList> {
		private static final long serialVersionUID = 1L;
		public List<MInviteLunBo> InviteLunBo;

		public Builder() {
		}

		@Override
		public MInviteLunBoList build() {
			return new MInviteLunBoList(this);
		}
	}
}
