// Stand-in for the e-commerce trade SDK (not served by any registry): result of a completed trade. No
// trade ever completes in this build, so none is made.
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
