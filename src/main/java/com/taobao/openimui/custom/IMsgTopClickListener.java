/*
 * Host callbacks for the four fixed rows, each given that row's title as shown.
 */
package com.taobao.openimui.custom;

/** Taps on the fixed rows above the message list (logistics, notices, interaction, coupons). */
public interface IMsgTopClickListener {
	void onWLCliced(String title);

	void onTZCliced(String title);

	void onHDCliced(String title);

	void onFLCliced(String title);
}
