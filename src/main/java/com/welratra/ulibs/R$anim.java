/*
 * Holds handles for six animation resources, with consecutive values from 0x7f050019 to
 * 0x7f05001e, passed to the platform's animation loading calls.
 */
package com.welratra.ulibs;

public final class R$anim {
	public static final int umeng_socialize_fade_in=0x7f050019;
	public static final int umeng_socialize_fade_out=0x7f05001a;
	public static final int umeng_socialize_shareboard_animation_in=0x7f05001b;
	public static final int umeng_socialize_shareboard_animation_out=0x7f05001c;
	public static final int umeng_socialize_slide_in_from_bottom=0x7f05001d;
	public static final int umeng_socialize_slide_out_from_bottom=0x7f05001e;
}
