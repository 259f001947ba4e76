/*
 * Integer IDs of color resources; the color itself comes from a resource lookup with one of these
 * IDs, not from the number stored here.
 */
package com.ox.android;

public final class R$color {
	public static final int black = 2131361795;
	public static final int blue = 2131361797;
	public static final int dark_yellow = 2131361801;
	/**
	 * gray_color alone is assigned in the static block, so it is not a compile-time constant and
	 * cannot be a switch case label.
	 */
	public static final int gray_color;
	public static final int green = 2131361808;
	public static final int red = 2131361818;
	public static final int tb_munion_item_force = 2131361830;
	public static final int umeng_fb_audo_dialog_bg = 2131361838;
	public static final int umeng_fb_background = 2131361839;
	public static final int umeng_fb_gray = 2131361840;
	public static final int umeng_fb_lightblue = 2131361841;
	public static final int umeng_fb_line = 2131361842;
	public static final int umeng_fb_secondary_text_light = 2131361843;
	public static final int umeng_fb_tab_bg_pressed = 2131361844;
	public static final int umeng_fb_white = 2131361845;
	public static final int yellow = 2131361860;

	static {
		gray_color = 2131361807;
	}

}
