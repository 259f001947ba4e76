/*
 * Integer IDs of animation resources, passed to an animation loader to get each animation.
 */
package com.ox.android;

public final class R$anim {
	public static final int umeng_fb_audio_play_anim = 2131034134;
	public static final int umeng_fb_dialog_enter_anim = 2131034135;
	public static final int umeng_fb_dialog_exit_anim = 2131034136;
	
	/**
	 * Set in the static block, these six are not compile-time constants, so they are read at run
	 * time and cannot be switch case labels.
	 */
	public static final int pull_refresh;
	public static final int slide_in_from_bottom;
	public static final int slide_in_from_top;
	public static final int slide_out_to_bottom;
	public static final int slide_out_to_top;
	public static final int waiting_progress;

	static {
		pull_refresh = 2131034121;
		slide_in_from_bottom = 2131034126;
		slide_in_from_top = 2131034129;
		slide_out_to_bottom = 2131034130;
		slide_out_to_top = 2131034133;
		waiting_progress = 2131034143;
	}
	
}
