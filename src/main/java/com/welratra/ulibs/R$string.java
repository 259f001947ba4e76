/*
 * Holds integer handles for string resources, fetched through the platform's string lookups such
 * as getString; a handle that is absent from the app's resource table makes such a lookup throw
 * Resources.NotFoundException. The int is only a handle, so the text itself must always be loaded
 * through a lookup. Because the fields are static final ints, the Java compiler copies each value
 * into every reading class, which keeps the old number until it is recompiled.
 */
package com.welratra.ulibs;

public final class R$string {
	public static final int pull_to_refresh_pull_label=0x7f080022;
	public static final int pull_to_refresh_refreshing_label=0x7f080023;
	public static final int pull_to_refresh_release_label=0x7f080024;
	/**
	 * This label is 0x7f080464, apart from the other three pull_to_refresh labels at 0x7f080022 to
	 * 0x7f080024, so the four do not form one consecutive run.
	 */
	public static final int pull_to_refresh_tap_label=0x7f080464;
	/**
	 * Its value 0x7f0805d0 is followed by 0x7f0805d3 for the next field, so the values skip two
	 * numbers here.
	 */
	public static final int umeng_example_home_btn_plus=0x7f0805d0;
	public static final int umeng_socialize_back=0x7f0805d3;
	public static final int umeng_socialize_cancel_btn_str=0x7f0805d4;
	public static final int umeng_socialize_comment=0x7f0805d5;
	public static final int umeng_socialize_comment_detail=0x7f0805d6;
	public static final int umeng_socialize_content_hint=0x7f0805d7;
	public static final int umeng_socialize_friends=0x7f0805d8;
	public static final int umeng_socialize_img_des=0x7f0805d9;
	public static final int umeng_socialize_login=0x7f0805da;
	public static final int umeng_socialize_login_qq=0x7f0805db;
	public static final int umeng_socialize_mail=0x7f0805dc;
	/**
	 * The hour, minute and second entries are three consecutive handles, 0x7f0805dd to 0x7f0805df,
	 * each loaded on its own.
	 */
	public static final int umeng_socialize_msg_hor=0x7f0805dd;
	public static final int umeng_socialize_msg_min=0x7f0805de;
	public static final int umeng_socialize_msg_sec=0x7f0805df;
	public static final int umeng_socialize_near_At=0x7f0805e0;
	public static final int umeng_socialize_network_break_alert=0x7f0805e1;
	public static final int umeng_socialize_send=0x7f0805e2;
	public static final int umeng_socialize_send_btn_str=0x7f0805e3;
	public static final int umeng_socialize_share=0x7f0805e4;
	public static final int umeng_socialize_share_content=0x7f0805e5;
	public static final int umeng_socialize_sina=0x7f0805e6;
	public static final int umeng_socialize_sms=0x7f0805e7;
	public static final int umeng_socialize_text_add_custom_platform=0x7f0805e8;
	/**
	 * The _key entries, one per sharing target, are plain string handles like the rest; reading
	 * the field yields only the int, never the text stored under it.
	 */
	public static final int umeng_socialize_text_alipay_key=0x7f0805e9;
	public static final int umeng_socialize_text_authorize=0x7f0805ea;
	public static final int umeng_socialize_text_choose_account=0x7f0805eb;
	public static final int umeng_socialize_text_comment_hint=0x7f0805ec;
	public static final int umeng_socialize_text_douban_key=0x7f0805ed;
	public static final int umeng_socialize_text_evernote_key=0x7f0805ee;
	public static final int umeng_socialize_text_facebook_key=0x7f0805ef;
	public static final int umeng_socialize_text_flickr_key=0x7f0805f0;
	public static final int umeng_socialize_text_foursquare_key=0x7f0805f1;
	public static final int umeng_socialize_text_friend_list=0x7f0805f2;
	public static final int umeng_socialize_text_googleplus_key=0x7f0805f3;
	public static final int umeng_socialize_text_instagram_key=0x7f0805f4;
	public static final int umeng_socialize_text_kakao_key=0x7f0805f5;
	public static final int umeng_socialize_text_laiwangdynamic_key=0x7f0805f6;
	public static final int umeng_socialize_text_line_key=0x7f0805f7;
	public static final int umeng_socialize_text_linkedin_key=0x7f0805f8;
	public static final int umeng_socialize_text_loading_message=0x7f0805f9;
	public static final int umeng_socialize_text_login_fail=0x7f0805fa;
	public static final int umeng_socialize_text_pinterest_key=0x7f0805fb;
	public static final int umeng_socialize_text_pocket_key=0x7f0805fc;
	public static final int umeng_socialize_text_qq_key=0x7f0805fd;
	public static final int umeng_socialize_text_qq_zone_key=0x7f0805fe;
	public static final int umeng_socialize_text_renren_key=0x7f0805ff;
	public static final int umeng_socialize_text_sina_key=0x7f080600;
	public static final int umeng_socialize_text_tencent_key=0x7f080601;
	public static final int umeng_socialize_text_tencent_no_connection=0x7f080602;
	public static final int umeng_socialize_text_tencent_no_install=0x7f080603;
	public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f080604;
	public static final int umeng_socialize_text_tencent_version_no_match=0x7f080605;
	public static final int umeng_socialize_text_tumblr_key=0x7f080606;
	public static final int umeng_socialize_text_twitter_key=0x7f080607;
	/**
	 * The same name exists in R$color as 0x7f0a0041; this string handle is 0x7f080608, and passing
	 * it to a color lookup gives a different resource.
	 */
	public static final int umeng_socialize_text_ucenter=0x7f080608;
	public static final int umeng_socialize_text_unauthorize=0x7f080609;
	public static final int umeng_socialize_text_visitor=0x7f08060a;
	/**
	 * The names keep the spelling waitting as they stand; the ten waitting entries run
	 * consecutively from 0x7f08060b to 0x7f080614.
	 */
	public static final int umeng_socialize_text_waitting=0x7f08060b;
	public static final int umeng_socialize_text_waitting_message=0x7f08060c;
	public static final int umeng_socialize_text_waitting_qq=0x7f08060d;
	public static final int umeng_socialize_text_waitting_qzone=0x7f08060e;
	public static final int umeng_socialize_text_waitting_redirect=0x7f08060f;
	public static final int umeng_socialize_text_waitting_share=0x7f080610;
	public static final int umeng_socialize_text_waitting_weixin=0x7f080611;
	public static final int umeng_socialize_text_waitting_weixin_circle=0x7f080612;
	public static final int umeng_socialize_text_waitting_yixin=0x7f080613;
	public static final int umeng_socialize_text_waitting_yixin_circle=0x7f080614;
	public static final int umeng_socialize_text_weixin_circle_key=0x7f080615;
	public static final int umeng_socialize_text_weixin_key=0x7f080616;
	public static final int umeng_socialize_text_whatsapp_key=0x7f080617;
	public static final int umeng_socialize_text_ydnote_key=0x7f080618;
	public static final int umeng_socialize_text_yixin_key=0x7f080619;
	public static final int umeng_socialize_text_yixincircle_key=0x7f08061a;
	public static final int umeng_socialize_tip_blacklist=0x7f08061b;
	public static final int umeng_socialize_tip_loginfailed=0x7f08061c;
	public static final int umeng_socialize_ucenter_login_title_guide=0x7f08061d;
	/**
	 * Last handle in this class, 0x7f08061e.
	 */
	public static final int umeng_socialize_ucenter_login_title_platform=0x7f08061e;
}
