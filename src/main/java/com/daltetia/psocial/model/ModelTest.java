/*
 * A plain holder that pairs a list row position with a uid string; the fields stay 0 and null
 * until the setters run.
 */
package com.daltetia.psocial.model;

/** Which reply (uid) to delete under which list row (position). */
public class ModelTest {
	private int position;
	private String uid;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
