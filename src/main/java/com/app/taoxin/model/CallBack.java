/*
 * Row-tap callback; doit receives the object of the tapped row.
 */
package com.app.taoxin.model;

/** Receives the object a list row was tapped for. */
public interface CallBack {
	void doit(Object obj);
}
