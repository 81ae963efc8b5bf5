/*
 * Immutable category or sort option. The short constructor makes a type 0 option that has only a
 * code, a title and a local logo. equals compares code and title.
 */
package com.app.taoxin.model;

/**
 * A category or sort option (num: its count, as text or number). Type 0 shows the local drawable logo, other types the icon url.
 * Two options are the same when code and title match.
 */
public class MSort {
	private final String code, title, icon, param;
	private final Object num;
	private final int type, logo;

	public MSort(String code, String title, int logo) {
		// The icon and param are empty, num is 0 and type is 0, so the local logo is shown.
		this(code, title, "", 0, "", 0, logo);
	}

	public MSort(String code, String title, String icon, Object num, String param, int type, int logo) {
		this.code = code;
		this.title = title;
		this.icon = icon;
		this.num = num;
		this.param = param;
		this.type = type;
		this.logo = logo;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

	public int getType() {
		return type;
	}

	public int getLogo() {
		return logo;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MSort)) return false;
		MSort s = (MSort) o;
		// A null code or title compares as the text "null", so two options with null codes still
		// match.
		return String.valueOf(code).equals(String.valueOf(s.code)) && String.valueOf(title).equals(String.valueOf(s.title));
	}
}
