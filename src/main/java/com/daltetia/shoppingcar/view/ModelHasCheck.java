/*
 * Wraps one order with a picked flag that starts false and changes only through setCheck; the
 * wrapped order is fixed at construction.
 */
package com.daltetia.shoppingcar.view;

import com.daltetia.common.proto.MOrderMini;

import java.io.Serializable;

/** One order of the order list with whether it is picked for paying together. */
public class ModelHasCheck implements Serializable {
	private static final long serialVersionUID = 1L;
	private MOrderMini mMOrderMini;
	private boolean check;

	public ModelHasCheck(MOrderMini mMOrderMini) {
		this.mMOrderMini = mMOrderMini;
	}

	public MOrderMini getmMOrderMini() {
		return mMOrderMini;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
