/*
 * Gson fills the twenty string and five int fields by their exact names, so JSON keys must match
 * them, such as title_3 for the third subtitle. getData keeps only the first object of the module
 * data.
 */
package com.app.taoxin.view;

/**
 * A picture block of the home module with up to five entries; entry n has icon n, title n,
 * subtitle (title_n), jump type n and jump value n.
 */
public class ModelMore {
	private String icon1, title1, title_1, value1, icon2, title2, title_2, value2, icon3, title3, title_3, value3, icon4, title4, title_4, value4, icon5, title5, title_5, value5;
	/**
	 * A type missing from the JSON stays at the int default 0, and PageJumpUtils.bannerJump opens
	 * nothing for 0.
	 */
	private int type1, type2, type3, type4, type5;

	public String getIcon1() {
		return icon1;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle_1() {
		return title_1;
	}

	public int getType1() {
		return type1;
	}

	public String getValue1() {
		return value1;
	}

	public String getIcon2() {
		return icon2;
	}

	public String getTitle2() {
		return title2;
	}

	public String getTitle_2() {
		return title_2;
	}

	public int getType2() {
		return type2;
	}

	public String getValue2() {
		return value2;
	}

	public String getIcon3() {
		return icon3;
	}

	public String getTitle3() {
		return title3;
	}

	public String getTitle_3() {
		return title_3;
	}

	public int getType3() {
		return type3;
	}

	public String getValue3() {
		return value3;
	}

	public String getIcon4() {
		return icon4;
	}

	public String getTitle4() {
		return title4;
	}

	public String getTitle_4() {
		return title_4;
	}

	public int getType4() {
		return type4;
	}

	public String getValue4() {
		return value4;
	}

	public String getIcon5() {
		return icon5;
	}

	public String getTitle5() {
		return title5;
	}

	public String getTitle_5() {
		return title_5;
	}

	public int getType5() {
		return type5;
	}

	public String getValue5() {
		return value5;
	}

	/** The first entry of the module data (an empty block when there is none). */
	public static ModelMore getData(String data) {
		ModelMore[] a = ModelBanner.parse(data, ModelMore.class);
		// An empty or unreadable module gives a block whose getters all return null or 0, so
		// callers need no null check on the block itself.
		return a.length == 0 ? new ModelMore() : a[0];
	}
}
