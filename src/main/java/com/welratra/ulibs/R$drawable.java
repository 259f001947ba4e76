/*
 * Maps each drawable resource name to the integer handle that image and background setters take.
 * The 82 values run without gaps from 0x7f020223 to 0x7f020274, in the same order as the names.
 * Because the fields are static final ints, the Java compiler copies each number into every class
 * that reads it, so a changed value reaches those classes only after they are recompiled. A handle
 * that is absent from the app's resource table makes a lookup throw Resources.NotFoundException.
 */
package com.welratra.ulibs;

public final class R$drawable {
	/**
	 * The unsuffixed entry and its _normal and _selected variants are three separate handles,
	 * 0x7f020223 to 0x7f020225, so passing the wrong one shows a different image rather than a
	 * different state of the same one.
	 */
	public static final int umeng_socialize_action_back=0x7f020223;
	public static final int umeng_socialize_action_back_normal=0x7f020224;
	public static final int umeng_socialize_action_back_selected=0x7f020225;
	public static final int umeng_socialize_at_button=0x7f020226;
	public static final int umeng_socialize_at_normal=0x7f020227;
	public static final int umeng_socialize_at_selected=0x7f020228;
	public static final int umeng_socialize_bind_bg=0x7f020229;
	public static final int umeng_socialize_button_blue=0x7f02022a;
	public static final int umeng_socialize_button_grey=0x7f02022b;
	public static final int umeng_socialize_button_grey_blue=0x7f02022c;
	/**
	 * Same pattern as above: the unsuffixed entry 0x7f02022d sits just before its _normal and
	 * _pressed variants at 0x7f02022e and 0x7f02022f.
	 */
	public static final int umeng_socialize_button_login=0x7f02022d;
	public static final int umeng_socialize_button_login_normal=0x7f02022e;
	public static final int umeng_socialize_button_login_pressed=0x7f02022f;
	public static final int umeng_socialize_button_red=0x7f020230;
	public static final int umeng_socialize_button_red_blue=0x7f020231;
	public static final int umeng_socialize_button_white=0x7f020232;
	public static final int umeng_socialize_button_white_blue=0x7f020233;
	public static final int umeng_socialize_default_avatar=0x7f020234;
	/**
	 * Each _off and _on pair sits on neighboring values with _off one lower, for example
	 * 0x7f020235 and 0x7f020236 here; swapping the two shows the opposite state.
	 */
	public static final int umeng_socialize_douban_off=0x7f020235;
	public static final int umeng_socialize_douban_on=0x7f020236;
	public static final int umeng_socialize_facebook=0x7f020237;
	public static final int umeng_socialize_fetch_image=0x7f020238;
	public static final int umeng_socialize_follow_check=0x7f020239;
	/**
	 * The name also exists in R$id, where it is 0x7f0b0508; this drawable handle is 0x7f020239,
	 * and using one where the other is expected points at an unrelated resource.
	 */
	public static final int umeng_socialize_follow_off=0x7f02023a;
	public static final int umeng_socialize_follow_on=0x7f02023b;
	public static final int umeng_socialize_gmail_off=0x7f02023c;
	public static final int umeng_socialize_gmail_on=0x7f02023d;
	public static final int umeng_socialize_google=0x7f02023e;
	public static final int umeng_socialize_light_bar_bg=0x7f02023f;
	public static final int umeng_socialize_light_bar_bg_pad=0x7f020240;
	/**
	 * Shares its name with R$id.umeng_socialize_location_ic, which is 0x7f0b050f, while this
	 * drawable handle is 0x7f020241; pick the class that matches the lookup being made.
	 */
	public static final int umeng_socialize_location_ic=0x7f020241;
	public static final int umeng_socialize_location_off=0x7f020242;
	public static final int umeng_socialize_location_on=0x7f020243;
	public static final int umeng_socialize_nav_bar_bg=0x7f020244;
	public static final int umeng_socialize_nav_bar_bg_pad=0x7f020245;
	public static final int umeng_socialize_oauth_check=0x7f020246;
	public static final int umeng_socialize_oauth_check_off=0x7f020247;
	public static final int umeng_socialize_oauth_check_on=0x7f020248;
	public static final int umeng_socialize_qq_off=0x7f020249;
	public static final int umeng_socialize_qq_on=0x7f02024a;
	public static final int umeng_socialize_qzone_off=0x7f02024b;
	public static final int umeng_socialize_qzone_on=0x7f02024c;
	public static final int umeng_socialize_refersh=0x7f02024d;
	public static final int umeng_socialize_renren_off=0x7f02024e;
	public static final int umeng_socialize_renren_on=0x7f02024f;
	public static final int umeng_socialize_search_icon=0x7f020250;
	public static final int umeng_socialize_shape_solid_black=0x7f020251;
	public static final int umeng_socialize_shape_solid_grey=0x7f020252;
	public static final int umeng_socialize_share_music=0x7f020253;
	public static final int umeng_socialize_share_pic=0x7f020254;
	public static final int umeng_socialize_share_to_button=0x7f020255;
	public static final int umeng_socialize_share_transparent_corner=0x7f020256;
	public static final int umeng_socialize_share_video=0x7f020257;
	public static final int umeng_socialize_shareboard_item_background=0x7f020258;
	public static final int umeng_socialize_sidebar_normal=0x7f020259;
	public static final int umeng_socialize_sidebar_selected=0x7f02025a;
	public static final int umeng_socialize_sidebar_selector=0x7f02025b;
	public static final int umeng_socialize_sina_off=0x7f02025c;
	public static final int umeng_socialize_sina_on=0x7f02025d;
	public static final int umeng_socialize_sms_off=0x7f02025e;
	public static final int umeng_socialize_sms_on=0x7f02025f;
	/**
	 * The title bar back and right buttons each have an unsuffixed entry followed by _normal and
	 * _selected variants, six consecutive values from 0x7f020260 to 0x7f020265.
	 */
	public static final int umeng_socialize_title_back_bt=0x7f020260;
	public static final int umeng_socialize_title_back_bt_normal=0x7f020261;
	public static final int umeng_socialize_title_back_bt_selected=0x7f020262;
	public static final int umeng_socialize_title_right_bt=0x7f020263;
	public static final int umeng_socialize_title_right_bt_normal=0x7f020264;
	public static final int umeng_socialize_title_right_bt_selected=0x7f020265;
	/**
	 * Left and right tab entries come first, then their _normal and _pressed variants, 0x7f020266
	 * to 0x7f02026b in all.
	 */
	public static final int umeng_socialize_title_tab_button_left=0x7f020266;
	public static final int umeng_socialize_title_tab_button_right=0x7f020267;
	public static final int umeng_socialize_title_tab_left_normal=0x7f020268;
	public static final int umeng_socialize_title_tab_left_pressed=0x7f020269;
	public static final int umeng_socialize_title_tab_right_normal=0x7f02026a;
	public static final int umeng_socialize_title_tab_right_pressed=0x7f02026b;
	public static final int umeng_socialize_twitter=0x7f02026c;
	public static final int umeng_socialize_tx_off=0x7f02026d;
	public static final int umeng_socialize_tx_on=0x7f02026e;
	/**
	 * Each _gray variant directly follows its colored entry, so 0x7f02026f is paired with
	 * 0x7f020270 and 0x7f020272 with 0x7f020273.
	 */
	public static final int umeng_socialize_wechat=0x7f02026f;
	public static final int umeng_socialize_wechat_gray=0x7f020270;
	public static final int umeng_socialize_window_shadow_pad=0x7f020271;
	public static final int umeng_socialize_wxcircle=0x7f020272;
	public static final int umeng_socialize_wxcircle_gray=0x7f020273;
	/**
	 * Last handle of the block, 0x7f020274, which closes the gapless run begun at 0x7f020223.
	 */
	public static final int umeng_socialize_x_button=0x7f020274;
}
