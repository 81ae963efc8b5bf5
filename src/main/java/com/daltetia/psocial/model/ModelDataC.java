/*
 * Both values are fixed at construction and only read back; the reply object is kept by reference,
 * not copied.
 */
package com.daltetia.psocial.model;

import com.daltetia.common.proto.SReply;

/** A tapped reply and the row it belongs to. */
public class ModelDataC {
	private SReply mSReply;
	private int position;

	public ModelDataC(SReply mSReply, int position) {
		this.mSReply = mSReply;
		this.position = position;
	}

	public SReply getmSReply() {
		return mSReply;
	}

	public int getPosition() {
		return position;
	}
}
