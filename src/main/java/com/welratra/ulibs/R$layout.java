/*
 * Gives integer handles for sixteen layout resources, the values passed when inflating views or
 * setting an activity's content. The four umeng_bak_ entries run from 0x7f040174 to 0x7f040177 and
 * the twelve umeng_socialize_ entries from 0x7f040188 to 0x7f040193, leaving a gap between the two
 * groups.
 */
package com.welratra.ulibs;

public final class R$layout {
	public static final int umeng_bak_at_list=0x7f040174;
	public static final int umeng_bak_at_list_item=0x7f040175;
	public static final int umeng_bak_platform_item_simple=0x7f040176;
	public static final int umeng_bak_platform_selector_dialog=0x7f040177;
	public static final int umeng_socialize_base_alert_dialog=0x7f040188;
	public static final int umeng_socialize_base_alert_dialog_button=0x7f040189;
	public static final int umeng_socialize_bind_select_dialog=0x7f04018a;
	public static final int umeng_socialize_failed_load_page=0x7f04018b;
	public static final int umeng_socialize_full_alert_dialog=0x7f04018c;
	public static final int umeng_socialize_full_alert_dialog_item=0x7f04018d;
	public static final int umeng_socialize_full_curtain=0x7f04018e;
	public static final int umeng_socialize_oauth_dialog=0x7f04018f;
	public static final int umeng_socialize_post_share=0x7f040190;
	public static final int umeng_socialize_shareboard_item=0x7f040191;
	public static final int umeng_socialize_simple_spinner_item=0x7f040192;
	public static final int umeng_socialize_titile_bar=0x7f040193;
}
