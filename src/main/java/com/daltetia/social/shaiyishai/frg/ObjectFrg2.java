package com.daltetia.social.shaiyishai.frg;

/** Tab 2 of a photo topic: the newest shares (SShareNew). */
public class ObjectFrg2 extends ObjectListFrg {
	public ObjectFrg2(int headerHeight, String id) {
		super(headerHeight, id, 1, "SShareNew");
	}

	public ObjectFrg2() {
	}
}
