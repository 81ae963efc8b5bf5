/*
 * Wraps one Tbk_dg_material_optional_response and adds a toString that embeds the nested object's
 * own text.
 */
package com.app.taoxin.tbkmodel;

public class JsonRootBean {

	private Tbk_dg_material_optional_response tbk_dg_material_optional_response;

	public void setTbk_dg_material_optional_response(Tbk_dg_material_optional_response tbk_dg_material_optional_response) {
		this.tbk_dg_material_optional_response = tbk_dg_material_optional_response;
	}

	public Tbk_dg_material_optional_response getTbk_dg_material_optional_response() {
		return tbk_dg_material_optional_response;
	}

	@Override
	public String toString() {
		return "JsonRootBean{" +
				"tbk_dg_material_optional_response=" + tbk_dg_material_optional_response +
				'}';
	}
}
