/*
 * Makes pinyin for sorting by letter. On API 29 and later, ICU transliteration gives full pinyin.
 * Older systems map each Han character to an initial instead, by comparing it under Chinese
 * collation with a table of block boundaries.
 */
package com.app.taoxin.list;

import android.os.Build;

import java.text.Collator;
import java.util.Locale;

/** Turns Chinese text into pinyin (lower case, syllables separated by spaces). */
public class CharacterParser {
	private static final CharacterParser INSTANCE = new CharacterParser();
	// First character of each initial's block in Chinese collation order, and the initials.
	private static final String BOUNDS = "阿八嚓哒妸发旮哈讥咔垃痳拏噢妑七呥扨它穵夕丫帀";
	private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

	public static CharacterParser getInstance() {
		return INSTANCE;
	}

	public String getSelling(String chs) {
		if (chs == null) return "";
		if (Build.VERSION.SDK_INT >= 29) {
			return android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(chs).toLowerCase(Locale.US);
		}
		// Older systems: only the initial of each Chinese character.
		Collator c = Collator.getInstance(Locale.CHINA);
		StringBuilder sb = new StringBuilder();
		for (char ch : chs.toCharArray()) {
			// Anything that is not Han, such as digits and Latin letters, is copied through in
			// lower case.
			if (Character.UnicodeScript.of(ch) != Character.UnicodeScript.HAN) {
				sb.append(Character.toLowerCase(ch));
				continue;
			}
			int i = BOUNDS.length() - 1;
			while (i > 0 && c.compare(String.valueOf(ch), String.valueOf(BOUNDS.charAt(i))) < 0) i--;
			sb.append(LETTERS.charAt(i));
		}
		return sb.toString();
	}
}
