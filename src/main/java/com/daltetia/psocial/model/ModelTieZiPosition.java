/*
 * An unchanging pair of a post (STopic) and a list row position, set once in the constructor and
 * only read after that.
 */
package com.daltetia.psocial.model;

import com.daltetia.common.proto.STopic;

/** An updated post and the list row it replaces. */
public class ModelTieZiPosition {
	private STopic mSTopic;
	private int position;

	public ModelTieZiPosition(STopic mSTopic, int position) {
		this.mSTopic = mSTopic;
		this.position = position;
	}

	public STopic getmSTopic() {
		return mSTopic;
	}

	public int getPosition() {
		return position;
	}
}
