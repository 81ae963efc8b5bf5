/*
 * Wraps the category's stores in an AdaClGouwuN, one page per call.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClGouwuN;
import com.daltetia.common.proto.MV2CateStores;
import com.mdx.framework.adapter.MAdapter;

/**
 * Stores of the MV2DiscountStoreList reply (one category).
 */
public class DfClGouwuN extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClGouwuN(context, ((MV2CateStores) build).stores);
	}
}
