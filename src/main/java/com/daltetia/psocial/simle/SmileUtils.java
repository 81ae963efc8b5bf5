/*
 * Maps emoticon text keys to drawable names and turns the keys in a text into ImageSpans. The
 * static block builds DRAWABLES by reading the 35 public fields ee_1 to ee_35 through reflection,
 * so each key maps to the drawable named after its field. addSmiles scans a Spannable with KEY,
 * and getSmiledText first wraps any CharSequence in a new Spannable.
 */
package com.daltetia.psocial.simle;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoticons written as text keys such as "[微笑]". Each public field ee_N holds the key of the
 * picture drawable ee_N (the emoticon pages look the key up by that field name); the helpers
 * below turn keys in a text into the pictures.
 */
public class SmileUtils {
	public static final String ee_1 = "[微笑]",
			ee_2 = "[撇嘴]",
			ee_3 = "[色]",
			ee_4 = "[发呆]",
			ee_5 = "[得意]",
			ee_6 = "[流泪]",
			ee_7 = "[害羞]",
			ee_8 = "[闭嘴]",
			ee_9 = "[睡]",
			ee_10 = "[大哭]",
			ee_11 = "[尴尬]",
			ee_12 = "[发怒]",
			ee_13 = "[调皮]",
			ee_14 = "[呲牙]",
			ee_15 = "[惊讶]",
			ee_16 = "[难过]",
			ee_17 = "[酷]",
			ee_18 = "[冷汗]",
			ee_19 = "[抓狂]",
			ee_20 = "[吐]",
			ee_21 = "[偷笑]",
			ee_22 = "[愉快]",
			ee_23 = "[白眼]",
			ee_24 = "[傲慢]",
			ee_25 = "[饥饿]",
			ee_26 = "[困]",
			ee_27 = "[惊恐]",
			ee_28 = "[流汗]",
			ee_29 = "[憨笑]",
			ee_30 = "[悠闲]",
			ee_31 = "[奋斗]",
			ee_32 = "[咒骂]",
			ee_33 = "[疑问]",
			ee_34 = "[嘘]",
			ee_35 = "[晕]";

	/**
	 * Matches a bracketed run with no brackets inside it. For example, in "[a[b]" the match found
	 * is "[b]".
	 */
	private static final Pattern KEY = Pattern.compile("\\[[^\\[\\]]+\\]");
	private static final Map<String, String> DRAWABLES = new HashMap<String, String>();

	static {
		try {
			// The bound 35 must match the last ee_ field. A missing field makes getField throw,
			// and class initialization then fails with the IllegalStateException.
			for (int i = 1; i <= 35; i++)
				DRAWABLES.put((String) SmileUtils.class.getField("ee_" + i).get(null), "ee_" + i);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Puts a picture over every known key in text that has none yet; true if any was added. */
	public static boolean addSmiles(Context context, Spannable text) {
		boolean changed = false;
		Matcher m = KEY.matcher(text);
		while (m.find()) {
			String name = DRAWABLES.get(m.group());
			// Skipping keys that already carry an ImageSpan means repeated calls on the same text
			// add nothing twice.
			if (name == null || text.getSpans(m.start(), m.end(), ImageSpan.class).length > 0) continue;
			int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
			// Id 0 means the package has no drawable of that name, so the key stays as plain text.
			if (id == 0) continue;
			text.setSpan(new ImageSpan(context, id), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			changed = true;
		}
		return changed;
	}

	/** The text with its emoticon keys shown as pictures. */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
		addSmiles(context, spannable);
		return spannable;
	}

	public static boolean containsKey(String key) {
		return DRAWABLES.containsKey(key);
	}
}
