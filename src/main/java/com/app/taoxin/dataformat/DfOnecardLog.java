/*
 * Casts the reply to MCardLogList and passes its list, together with the type given at
 * construction, to AdaOnecardLog.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaOnecardLog;
import com.daltetia.fx.proto.MCardLogList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Card log of the MGetCardLogList reply; rows shown for the log type given here.
 */
public class DfOnecardLog extends DfBase {
	/**
	 * A double rather than an int, passed on unchanged to the adapter for every page.
	 */
	double type;

	public DfOnecardLog(double type) {
		this.type = type;
	}

	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaOnecardLog(context, ((MCardLogList) build).list, type);
	}
}
