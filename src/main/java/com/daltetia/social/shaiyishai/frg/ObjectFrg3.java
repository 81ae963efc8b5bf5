package com.daltetia.social.shaiyishai.frg;

/** Tab 3 of a photo topic: the share ranking (SShareRank). */
public class ObjectFrg3 extends ObjectListFrg {
	public ObjectFrg3(int headerHeight, String id) {
		super(headerHeight, id, 2, "SShareRank");
	}

	public ObjectFrg3() {
	}
}
