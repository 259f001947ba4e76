/*
 * Integer IDs of array resources; code passes one to a resource lookup to get the whole array it
 * names.
 */
package com.ox.android;

public final class R$array {
	
	public static final int umeng_fb_contact_key_array = 2131296256;
	public static final int umeng_fb_contact_type_array = 2131296257;
	public static final int umeng_fb_tabs_title = 2131296258;
	public static final int akta = 2131296259;
	public static final int google_colors = 2131296261;
	public static final int storehouse = 2131296266;

}
