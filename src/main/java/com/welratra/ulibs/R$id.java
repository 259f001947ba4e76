/*
 * Supplies the integer handles used to find views by id after a layout is inflated. Unlike most of
 * the other resource classes here, the fields are ordered by name but the values are not:
 * progress_bar_parent is 0x7f0b0509 while the next field holds 0x7f0b04f6, so a field's position
 * says nothing about its value. Looking up a handle that is absent from the current view tree
 * returns null from findViewById, so callers must match each handle to the layout actually
 * inflated.
 */
package com.welratra.ulibs;

public final class R$id {
	public static final int progress_bar_parent=0x7f0b0509;
	/**
	 * The body, footer and button handles are out of numeric order against their names:
	 * 0x7f0b04f6, 0x7f0b04f8 and 0x7f0b04f7.
	 */
	public static final int umeng_socialize_alert_body=0x7f0b04f6;
	public static final int umeng_socialize_alert_button=0x7f0b04f8;
	public static final int umeng_socialize_alert_footer=0x7f0b04f7;
	public static final int umeng_socialize_avatar_imv=0x7f0b04c0;
	public static final int umeng_socialize_bind_cancel=0x7f0b04ff;
	public static final int umeng_socialize_bind_douban=0x7f0b04fd;
	public static final int umeng_socialize_bind_no_tip=0x7f0b04fe;
	public static final int umeng_socialize_bind_qzone=0x7f0b04f9;
	public static final int umeng_socialize_bind_renren=0x7f0b04fc;
	public static final int umeng_socialize_bind_sina=0x7f0b04fb;
	public static final int umeng_socialize_bind_tel=0x7f0b04fa;
	public static final int umeng_socialize_first_area=0x7f0b0502;
	public static final int umeng_socialize_first_area_title=0x7f0b0501;
	public static final int umeng_socialize_follow=0x7f0b0507;
	/**
	 * Shares its name with R$drawable.umeng_socialize_follow_check, which is 0x7f020239; this view
	 * handle is 0x7f0b0508, and swapping the two finds no view or loads the wrong image.
	 */
	public static final int umeng_socialize_follow_check=0x7f0b0508;
	public static final int umeng_socialize_follow_layout=0x7f0b050d;
	public static final int umeng_socialize_full_alert_dialog_divider=0x7f0b0505;
	public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0b04c2;
	public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0b04c4;
	public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0b04c3;
	public static final int umeng_socialize_list_fds=0x7f0b04bd;
	public static final int umeng_socialize_list_fds_root=0x7f0b04bf;
	public static final int umeng_socialize_list_progress=0x7f0b04be;
	public static final int umeng_socialize_list_recently_fds_root=0x7f0b04bc;
	/**
	 * Same name as the drawable handle 0x7f020241, but this view handle is 0x7f0b050f; passing it
	 * to an image setter loads no matching drawable.
	 */
	public static final int umeng_socialize_location_ic=0x7f0b050f;
	public static final int umeng_socialize_location_progressbar=0x7f0b0510;
	public static final int umeng_socialize_platforms_lv=0x7f0b04c7;
	public static final int umeng_socialize_platforms_lv_second=0x7f0b04c8;
	public static final int umeng_socialize_second_area=0x7f0b0504;
	public static final int umeng_socialize_second_area_title=0x7f0b0503;
	public static final int umeng_socialize_share_at=0x7f0b0511;
	public static final int umeng_socialize_share_bottom_area=0x7f0b050c;
	public static final int umeng_socialize_share_edittext=0x7f0b0516;
	public static final int umeng_socialize_share_image=0x7f0b0512;
	public static final int umeng_socialize_share_info=0x7f0b04c6;
	public static final int umeng_socialize_share_location=0x7f0b050e;
	public static final int umeng_socialize_share_previewImg=0x7f0b0513;
	public static final int umeng_socialize_share_previewImg_progressbar=0x7f0b0515;
	public static final int umeng_socialize_share_previewImg_remove=0x7f0b0514;
	public static final int umeng_socialize_share_root=0x7f0b050a;
	public static final int umeng_socialize_share_titlebar=0x7f0b050b;
	public static final int umeng_socialize_share_word_num=0x7f0b0517;
	public static final int umeng_socialize_shareboard_image=0x7f0b0518;
	public static final int umeng_socialize_shareboard_pltform_name=0x7f0b0519;
	public static final int umeng_socialize_spinner_img=0x7f0b051a;
	public static final int umeng_socialize_spinner_txt=0x7f0b051b;
	public static final int umeng_socialize_switcher=0x7f0b04bb;
	public static final int umeng_socialize_text_view=0x7f0b04c1;
	public static final int umeng_socialize_tipinfo=0x7f0b04f5;
	public static final int umeng_socialize_title=0x7f0b04c5;
	/**
	 * The left button is 0x7f0b051c, while the right button and its progress indicator come later
	 * at 0x7f0b0521 and 0x7f0b0522, after the two middle tab entries.
	 */
	public static final int umeng_socialize_title_bar_leftBt=0x7f0b051c;
	public static final int umeng_socialize_title_bar_middleTv=0x7f0b051d;
	public static final int umeng_socialize_title_bar_middle_tab=0x7f0b051e;
	public static final int umeng_socialize_title_bar_rightBt=0x7f0b0521;
	public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0b0522;
	public static final int umeng_socialize_title_middle_left=0x7f0b051f;
	public static final int umeng_socialize_title_middle_right=0x7f0b0520;
	public static final int umeng_socialize_titlebar=0x7f0b0506;
	/**
	 * These two names lack the umeng_socialize_ prefix, and webView at 0x7f0b0165 lies far below
	 * every other value in this class.
	 */
	public static final int umeng_xp_ScrollView=0x7f0b0500;
	public static final int webView=0x7f0b0165;
}
