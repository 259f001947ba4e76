/*
 * Holds handles for three dimension resources, read through the platform's dimension lookups.
 */
package com.welratra.ulibs;

public final class R$dimen {
	public static final int alphabet_size=0x7f060005;
	public static final int umeng_socialize_pad_window_height=0x7f060082;
	public static final int umeng_socialize_pad_window_width=0x7f060083;
}
