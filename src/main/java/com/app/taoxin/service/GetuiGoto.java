/*
 * Serializable push target that travels inside an Intent extra. doTask passes its type and
 * content, with the given context, to PageJumpUtils.jump.
 */
package com.app.taoxin.service;

import android.content.Context;

import com.app.taoxin.utils.PageJumpUtils;

import java.io.Serializable;

/** A push message's target, carried in the "jump" extra until the home screen opens it. */
public class GetuiGoto implements Serializable {
	private final Integer redirectType;
	private final String redirectContent;

	public GetuiGoto(Integer redirectType, String redirectContent) {
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
	}

	public void doTask(Context context) {
		PageJumpUtils.jump(context, redirectType, redirectContent);
	}
}
