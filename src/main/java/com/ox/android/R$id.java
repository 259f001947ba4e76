/*
 * Integer view IDs: layouts tag views with them, and code finds a view in an inflated hierarchy by
 * passing one to a lookup such as findViewById. The values fall in two bands, a low one from
 * 2131427351 to 2131427366 holding short names such as both, ltr, rtl, flip and rotate, and a
 * higher one from 2131427693 upward for the rest. Six IDs are blank finals set in the static
 * block.
 */
package com.ox.android;

public final class R$id {
	public static final int ad_image = 2131428533;
	public static final int both = 2131427353;
	public static final int disabled = 2131427354;
	public static final int emptyview = 2131428538;
	/**
	 * fb_reply_item_view_line and fb_reply_item_view_tag, 2131428585 and 2131428584, are distinct
	 * from umeng_fb_reply_item_view_line and umeng_fb_reply_item_view_tag, 2131428578 and
	 * 2131428577; a lookup with one pair finds only views tagged with that same pair.
	 */
	public static final int fb_reply_item_view_line = 2131428585;
	public static final int fb_reply_item_view_tag = 2131428584;
	/**
	 * fl_inner is set in the static block to 2131428476, so it is read at run time and cannot be a
	 * switch case label.
	 */
	public static final int fl_inner;
	public static final int flip = 2131427360;
	public static final int framelayout = 2131428479;
	public static final int horizontal = 2131427364;
	public static final int loading = 2131428456;
	public static final int ltr = 2131427351;
	public static final int manualOnly = 2131427355;
	public static final int none = 2131427365;
	public static final int progress_frame = 2131428535;
	public static final int promoter_frame = 2131428534;
	/**
	 * The classic header IDs are numbered not in name order: header_text 2131427693, header_title
	 * 2131427694, header_last_update 2131427695, the rotate view 2131427696 and the progress bar
	 * 2131427697.
	 */
	public static final int ptr_classic_header_rotate_view = 2131427696;
	public static final int ptr_classic_header_rotate_view_header_last_update = 2131427695;
	public static final int ptr_classic_header_rotate_view_header_text = 2131427693;
	public static final int ptr_classic_header_rotate_view_header_title = 2131427694;
	public static final int ptr_classic_header_rotate_view_progressbar = 2131427697;
	public static final int pullDownFromTop = 2131427356;
	public static final int pullFromEnd = 2131427357;
	public static final int pullFromStart = 2131427358;
	public static final int pullUpFromBottom = 2131427359;
	/**
	 * The four pull_to_refresh view IDs are blank finals; in the static block text gets 2131428480
	 * and sub_text 2131428481, just above framelayout at 2131428479, while image and progress take
	 * 2131428477 and 2131428478.
	 */
	public static final int pull_to_refresh_image;
	public static final int pull_to_refresh_progress;
	public static final int pull_to_refresh_sub_text;
	public static final int pull_to_refresh_text;
	public static final int rotate = 2131427361;
	public static final int rtl = 2131427352;
	public static final int status_msg = 2131428536;
	public static final int ultimate_list = 2131428537;
	public static final int umeng_common_icon_view = 2131428553;
	public static final int umeng_common_notification = 2131428557;
	public static final int umeng_common_notification_controller = 2131428554;
	public static final int umeng_common_progress_bar = 2131428560;
	public static final int umeng_common_progress_text = 2131428559;
	public static final int umeng_common_rich_notification_cancel = 2131428556;
	public static final int umeng_common_rich_notification_continue = 2131428555;
	public static final int umeng_common_title = 2131428558;
	/**
	 * The umeng_fb IDs fill 2131428561 to 2131428596 with no two fields sharing a value, apart
	 * from 2131428584 and 2131428585, which the fb_reply pair holds.
	 */
	public static final int umeng_fb_action_collapse = 2131428569;
	public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131428567;
	public static final int umeng_fb_audio_dialog_count_down_tv = 2131428565;
	public static final int umeng_fb_audio_dialog_count_tv = 2131428566;
	public static final int umeng_fb_audio_dialog_layout = 2131428564;
	public static final int umeng_fb_contact_spinner = 2131428579;
	public static final int umeng_fb_contact_title = 2131428568;
	public static final int umeng_fb_container = 2131428561;
	public static final int umeng_fb_help_pager = 2131428563;
	public static final int umeng_fb_help_tabs = 2131428562;
	public static final int umeng_fb_image_detail_imageview = 2131428575;
	public static final int umeng_fb_input_layout = 2131428576;
	public static final int umeng_fb_keyboard_tag_btn = 2131428586;
	public static final int umeng_fb_plus_btn = 2131428583;
	public static final int umeng_fb_question = 2131428574;
	public static final int umeng_fb_record_btn = 2131428587;
	public static final int umeng_fb_record_tag_btn = 2131428582;
	public static final int umeng_fb_reply_audio_duration = 2131428591;
	public static final int umeng_fb_reply_audio_layout = 2131428589;
	public static final int umeng_fb_reply_audio_play_anim = 2131428590;
	public static final int umeng_fb_reply_content = 2131428594;
	public static final int umeng_fb_reply_content_layout = 2131428588;
	public static final int umeng_fb_reply_date = 2131428592;
	public static final int umeng_fb_reply_image = 2131428595;
	public static final int umeng_fb_reply_item_view_line = 2131428578;
	public static final int umeng_fb_reply_item_view_tag = 2131428577;
	public static final int umeng_fb_reply_list = 2131428573;
	public static final int umeng_fb_resend = 2131428593;
	public static final int umeng_fb_send_btn = 2131428580;
	public static final int umeng_fb_send_content = 2131428581;
	public static final int umeng_fb_send_layout = 2131428571;
	public static final int umeng_fb_spinnerTarget = 2131428570;
	public static final int umeng_fb_swipe_container = 2131428572;
	public static final int umeng_fb_welcome_info = 2131428596;
	/**
	 * The umeng_update IDs run from 2131428643 to 2131428650, and cancel, check, close, ignore and
	 * ok each have their own value.
	 */
	public static final int umeng_update_content = 2131428646;
	public static final int umeng_update_frame = 2131428643;
	public static final int umeng_update_id_cancel = 2131428649;
	public static final int umeng_update_id_check = 2131428647;
	public static final int umeng_update_id_close = 2131428645;
	public static final int umeng_update_id_ignore = 2131428650;
	public static final int umeng_update_id_ok = 2131428648;
	public static final int umeng_update_wifi_indicator = 2131428644;
	public static final int vertical = 2131427366;
	/**
	 * waiting_progress is set in the static block to 2131428841; it shares its name but not its
	 * value with the R$anim and R$drawable fields of the same name.
	 */
	public static final int waiting_progress;

	static {
		fl_inner = 2131428476;
		pull_to_refresh_image = 2131428477;
		pull_to_refresh_progress = 2131428478;
		pull_to_refresh_sub_text = 2131428481;
		pull_to_refresh_text = 2131428480;
		waiting_progress = 2131428841;
	}
}
