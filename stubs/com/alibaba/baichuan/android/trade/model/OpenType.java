// Stand-in for the e-commerce trade SDK (not served by any registry): where a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
	H5, Native
}
