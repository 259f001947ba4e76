/*
 * Lists the form field type strings and tells whether a type holds one or more pictures.
 */
package com.welratra.wallet.form;

public final class FieldTypes {

	private static final String[] fieldTypes = {
		"text", "multi-line", "password", "picture", "multi-picture",
		"selector", "region-selector", "address"
	};
	
	/**
	 * A null type gives false, since equals is called on the literals.
	 */
	public static boolean isPicture(String type) {
		return "picture".equals(type) || "multi-picture".equals(type);
	}
	
}
