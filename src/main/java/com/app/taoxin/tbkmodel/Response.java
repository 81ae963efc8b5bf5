/*
 * Wraps one Tbk_ju_tqg_get_response behind a setter and getter; the reference is stored unchanged
 * and is null until set.
 */
package com.app.taoxin.tbkmodel;

public class Response {
	private Tbk_ju_tqg_get_response tbk_ju_tqg_get_response;

	public void setTbk_ju_tqg_get_response(Tbk_ju_tqg_get_response tbk_ju_tqg_get_response) {
		this.tbk_ju_tqg_get_response = tbk_ju_tqg_get_response;
	}

	public Tbk_ju_tqg_get_response getTbk_ju_tqg_get_response() {
		return tbk_ju_tqg_get_response;
	}

}
