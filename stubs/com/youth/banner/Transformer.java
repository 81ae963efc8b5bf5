// Stand-in for the Banner library (not served by any registry): page change animations.
package com.youth.banner;

public enum Transformer {
	/** The plain slide of the pager. */
	Default
}
