package com.app.taoxin.frg;

/**
 * Detail page (group buys, help, banners...) shown from the "url" and "title" extras.
 */
public class FrgPtDetail extends FrgPubWebView {
}
