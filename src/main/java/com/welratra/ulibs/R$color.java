/*
 * Gives integer handles for thirteen color resources, read through the platform's color lookups;
 * the values run without gaps from 0x7f0a0036 to 0x7f0a0042, one per field in name order.
 */
package com.welratra.ulibs;

public final class R$color {
	public static final int umeng_socialize_color_group=0x7f0a0036;
	public static final int umeng_socialize_comments_bg=0x7f0a0037;
	public static final int umeng_socialize_divider=0x7f0a0038;
	public static final int umeng_socialize_edit_bg=0x7f0a0039;
	public static final int umeng_socialize_grid_divider_line=0x7f0a003a;
	public static final int umeng_socialize_list_item_bgcolor=0x7f0a003b;
	public static final int umeng_socialize_list_item_textcolor=0x7f0a003c;
	public static final int umeng_socialize_text_friends_list=0x7f0a003d;
	public static final int umeng_socialize_text_share_content=0x7f0a003e;
	public static final int umeng_socialize_text_time=0x7f0a003f;
	public static final int umeng_socialize_text_title=0x7f0a0040;
	/**
	 * The same name exists in R$string with the value 0x7f080608, so the class, not the name
	 * alone, decides which resource a caller gets.
	 */
	public static final int umeng_socialize_text_ucenter=0x7f0a0041;
	public static final int umeng_socialize_ucenter_bg=0x7f0a0042;
}
