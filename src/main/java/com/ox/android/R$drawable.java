/*
 * Integer IDs of drawable resources, handed to resource lookups or image setters to get what they
 * name. Most fields are compile-time constants; five are blank finals given values in the static
 * block. An ID is unique only among its own kind of resource: pull_refresh and waiting_progress
 * also exist in R$anim, and waiting_progress in R$id, with different values, so the class must
 * match the lookup.
 */
package com.ox.android;

public final class R$drawable {

	/**
	 * indicator_bg_bottom and indicator_bg_top are not compile-time constants, since their values,
	 * 2130837807 and 2130837808, come from the static block.
	 */
	public static final int indicator_bg_bottom;
	public static final int indicator_bg_top;
	/**
	 * Values follow the names in string order, not number order: loading1 is 2130837822, loading10
	 * is 2130837823 and loading2 is 2130837832, so a frame sequence built by adding 1 to loading1
	 * would reach loading10, not loading2.
	 */
	public static final int loading1 = 2130837822;
	public static final int loading10 = 2130837823;
	public static final int loading11 = 2130837824;
	public static final int loading12 = 2130837825;
	public static final int loading13 = 2130837826;
	public static final int loading14 = 2130837827;
	public static final int loading15 = 2130837828;
	public static final int loading16 = 2130837829;
	public static final int loading17 = 2130837830;
	public static final int loading18 = 2130837831;
	public static final int loading2 = 2130837832;
	public static final int loading3 = 2130837833;
	public static final int loading4 = 2130837834;
	public static final int loading5 = 2130837835;
	public static final int loading6 = 2130837836;
	public static final int loading7 = 2130837837;
	public static final int loading8 = 2130837838;
	public static final int loading9 = 2130837839;
	public static final int ptr_rotate_arrow = 2130837899;
	public static final int pull_refresh = 2130837901;
	/**
	 * pull_to_refresh_indicator_arrow, pull_to_refresh_ptr_flip and pull_to_refresh_ptr_rotate are
	 * set in the static block, while pull_to_refresh_indicator_autocrop between them is an inline
	 * constant; their values still run 2130837902 to 2130837905 in name order.
	 */
	public static final int pull_to_refresh_indicator_arrow;
	public static final int pull_to_refresh_indicator_autocrop = 2130837903;
	public static final int pull_to_refresh_ptr_flip;
	public static final int pull_to_refresh_ptr_rotate;
	public static final int tb_munion_icon = 2130838031;
	public static final int tb_munion_item_selector = 2130838032;
	public static final int umeng_common_gradient_green = 2130838033;
	public static final int umeng_common_gradient_orange = 2130838034;
	public static final int umeng_common_gradient_red = 2130838035;
	public static final int umeng_fb_action_replay = 2130838036;
	public static final int umeng_fb_arrow_right = 2130838037;
	public static final int umeng_fb_audio_dialog_cancel = 2130838038;
	public static final int umeng_fb_audio_dialog_content = 2130838039;
	/**
	 * The three audio play frames have consecutive values, 2130838040 to 2130838042, matching
	 * their numbered suffixes.
	 */
	public static final int umeng_fb_audio_play_01 = 2130838040;
	public static final int umeng_fb_audio_play_02 = 2130838041;
	public static final int umeng_fb_audio_play_03 = 2130838042;
	public static final int umeng_fb_audio_play_bg = 2130838043;
	public static final int umeng_fb_help_tab_bg = 2130838044;
	public static final int umeng_fb_keyboard = 2130838045;
	public static final int umeng_fb_plus = 2130838046;
	public static final int umeng_fb_record = 2130838047;
	public static final int umeng_fb_round_white_bg = 2130838048;
	/**
	 * The umeng_update fields run without gaps from 2130838133 to 2130838153 in name order.
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light = 2130838133;
	public static final int umeng_update_btn_check_off_holo_light = 2130838134;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838135;
	public static final int umeng_update_btn_check_on_focused_holo_light = 2130838136;
	public static final int umeng_update_btn_check_on_holo_light = 2130838137;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838138;
	public static final int umeng_update_button_cancel_bg_focused = 2130838139;
	public static final int umeng_update_button_cancel_bg_normal = 2130838140;
	public static final int umeng_update_button_cancel_bg_selector = 2130838141;
	public static final int umeng_update_button_cancel_bg_tap = 2130838142;
	public static final int umeng_update_button_check_selector = 2130838143;
	public static final int umeng_update_button_close_bg_selector = 2130838144;
	public static final int umeng_update_button_ok_bg_focused = 2130838145;
	public static final int umeng_update_button_ok_bg_normal = 2130838146;
	public static final int umeng_update_button_ok_bg_selector = 2130838147;
	public static final int umeng_update_button_ok_bg_tap = 2130838148;
	public static final int umeng_update_close_bg_normal = 2130838149;
	public static final int umeng_update_close_bg_tap = 2130838150;
	public static final int umeng_update_dialog_bg = 2130838151;
	public static final int umeng_update_title_bg = 2130838152;
	public static final int umeng_update_wifi_disable = 2130838153;
	public static final int waiting_progress = 2130838174;

	static {
		indicator_bg_bottom = 2130837807;
		indicator_bg_top = 2130837808;
		pull_to_refresh_indicator_arrow = 2130837902;
		pull_to_refresh_ptr_flip = 2130837904;
		pull_to_refresh_ptr_rotate = 2130837905;
	}

}
