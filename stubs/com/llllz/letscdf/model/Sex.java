// Stand-in for the swipe-cards library's model (not served by any registry): a card person's sex.
package com.llllz.letscdf.model;

public enum Sex {
	FeMale, Male
}
