/*
 * Keeps its own eager singleton but hands every conversion to com.app.taoxin.list.CharacterParser,
 * so its results always match that parser.
 */
package com.daltetia.ouyu.sortlistview;

/** Turns Chinese names into pinyin, through the app's parser. */
public class CharacterParser {
	private static final CharacterParser INSTANCE = new CharacterParser();

	public static CharacterParser getInstance() {
		return INSTANCE;
	}

	public String getSelling(String chs) {
		return com.app.taoxin.list.CharacterParser.getInstance().getSelling(chs);
	}
}
