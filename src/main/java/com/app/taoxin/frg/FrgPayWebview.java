package com.app.taoxin.frg;

/**
 * Payment page of a bank or card, shown from the "url" and "title" extras; the page itself takes
 * the payment.
 */
public class FrgPayWebview extends FrgPubWebView {
}
