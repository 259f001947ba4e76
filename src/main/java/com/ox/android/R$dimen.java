/*
 * Integer IDs of dimension resources; a resource lookup turns each ID into a size for the current
 * display.
 */
package com.ox.android;

public final class R$dimen {

	public static final int umeng_fb_item_content_size = 2131099771;
	public static final int umeng_fb_item_height = 2131099772;
	public static final int umeng_fb_item_line_height = 2131099773;
	public static final int umeng_fb_item_time_size = 2131099774;
	public static final int umeng_fb_normal_size = 2131099775;
	public static final int umeng_fb_record_btn_text_size = 2131099776;
	public static final int umeng_fb_spinner_padding_left = 2131099777;
	
	public static final int header_footer_left_right_padding = 2131099684;
	public static final int header_footer_top_bottom_padding = 2131099685;
	public static final int indicator_corner_radius = 2131099695;
	/**
	 * These two are set in the static block rather than inline, so other classes read them at run
	 * time instead of inlining them as constants.
	 */
	public static final int indicator_internal_padding;
	public static final int indicator_right_padding;

	static {
		indicator_internal_padding = 2131099696;
		indicator_right_padding = 2131099697;
	}
}
