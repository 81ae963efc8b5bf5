/*
 * Plain data holder for one scrolling comment, filled by assigning its fields.
 */
package com.app.taoxin.model;

/** One scrolling comment: the sender's avatar url and the text. */
public class Danmaku {
	public String avatar;
	public String content;
}
