/*
 * Plain data holder with public fields and no logic.
 */
package com.daltetia.social.yuehui;

/** How a date theme (吃饭, 看电影...) is drawn: its name, icon, dot and button background. */
public class ThemeInfo {
	public String name;
	public int iconId, pointId, bgId;
}
