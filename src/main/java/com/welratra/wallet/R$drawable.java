/*
 * Maps each drawable name to a fixed int, so other code can name a drawable by a symbol instead of
 * a raw number. The class has only public static final int fields with constant initializers: no
 * methods, no mutable state and no call order to respect. The values start at 0x7f020000 and rise
 * by exactly one per field down the listing, ending at 0x7f0202a2, which makes 675 distinct
 * values. Because each initializer is a constant expression, javac copies the number into every
 * class that reads it. A changed value therefore only reaches callers after they are recompiled as
 * well.
 */
package com.welratra.wallet;

/**
 * drawable类，存放所有本地图片id
 * */
public final class R$drawable {
    /**
     * about_icon holds the lowest value, 0x7f020000, which is 2130837504 in decimal, the form a
     * log that prints the int will show. Every later field is one above the field before it, so a
     * value's distance from this one equals the field's position in the listing, counted from
     * zero.
     */
    public static final int about_icon=0x7f020000;
    /**
     * accept_v2 (0x7f020001) and accept_v2_press (0x7f020002) are unrelated ints to the compiler.
     * Code that swaps between a plain and a pressed look must name both constants itself, because
     * nothing here links the pair except their neighbouring values.
     */
    public static final int accept_v2=0x7f020001;
    public static final int accept_v2_press=0x7f020002;
    public static final int account_logo=0x7f020003;
    public static final int account_nav_back=0x7f020004;
    public static final int add3x=0x7f020005;
    public static final int add_images=0x7f020006;
    /**
     * Each field is a compile-time constant, so it can serve as a case label in a switch over an
     * int. Two labels with the same value fail to compile, which is one concrete reason no value
     * in this class may be shared by two names.
     */
    public static final int anim_waiting=0x7f020007;
    public static final int anonymous_user=0x7f020008;
    public static final int app_cash_treasure=0x7f020009;
    public static final int app_credit_ranking=0x7f02000a;
    public static final int app_crowdfunding=0x7f02000b;
    public static final int app_crowdfunding_grey=0x7f02000c;
    public static final int app_friend_money=0x7f02000d;
    public static final int app_pay=0x7f02000e;
    public static final int app_qrcode_address=0x7f02000f;
    public static final int app_qrcode_scan=0x7f020010;
    public static final int app_receipt=0x7f020011;
    public static final int app_recharge=0x7f020012;
    public static final int app_withdrawal=0x7f020013;
    public static final int apphome_bank_apply=0x7f020014;
    public static final int apphome_borrow_general=0x7f020015;
    public static final int apphome_borrow_specific=0x7f020016;
    public static final int apphome_crowdfunding=0x7f020017;
    public static final int apphome_guide=0x7f020018;
    public static final int apphome_lend_general=0x7f020019;
    public static final int apphome_lend_specific=0x7f02001a;
    public static final int apphome_misson=0x7f02001b;
    public static final int arrow_curvilineal=0x7f02001c;
    public static final int avatar_default=0x7f02001d;
    public static final int back_comment=0x7f02001e;

    /**
     * The blank lines in the listing carry no meaning. back_comment is 0x7f02001e and
     * bank_card_info_bg, after the gap, is 0x7f02001f, so the sequence does not skip a value
     * across any gap.
     */
    public static final int bank_card_info_bg=0x7f02001f;
    /**
     * The bg_ fields run back to back from 0x7f020020 to 0x7f02003e, which is 31 values. The
     * shared prefix is only part of each name and the compiler sees no group, so a new bg_
     * constant needs a value unused anywhere in the class, not just within this run.
     */
    public static final int bg_b0_corner_4=0x7f020020;
    public static final int bg_bottom_border=0x7f020021;
    public static final int bg_bottom_custom_dialog=0x7f020022;
    public static final int bg_cf_keyinfo=0x7f020023;
    public static final int bg_corner_green=0x7f020024;
    /**
     * bg_coupon_select (0x7f020027) and bg_coupon_selected (0x7f020028) differ by one letter and
     * by one in value. A typo between them still compiles and silently picks the other drawable,
     * so these four coupon names need care when edited.
     */
    public static final int bg_coupon_normal=0x7f020025;
    public static final int bg_coupon_pressed=0x7f020026;
    public static final int bg_coupon_select=0x7f020027;
    public static final int bg_coupon_selected=0x7f020028;
    public static final int bg_dash_gray_line_padding=0x7f020029;
    public static final int bg_divider_band_gray_f5=0x7f02002a;
    public static final int bg_find_tab=0x7f02002b;
    public static final int bg_friend_search=0x7f02002c;
    public static final int bg_gf_crop_texture=0x7f02002d;
    public static final int bg_gray=0x7f02002e;
    public static final int bg_gray_checkbox=0x7f02002f;
    public static final int bg_gray_hollow=0x7f020030;
    public static final int bg_green_line=0x7f020031;
    public static final int bg_homepage_info=0x7f020032;
    /**
     * The three id-card backgrounds take 0x7f020033, 0x7f020034 and 0x7f020035 for back, both and
     * front. Their order follows the names, not the front/back meaning, so code that adds an
     * offset to bg_id_card_back gets both before front.
     */
    public static final int bg_id_card_back=0x7f020033;
    public static final int bg_id_card_both=0x7f020034;
    public static final int bg_id_card_front=0x7f020035;
    public static final int bg_middle_custom_dialog=0x7f020036;
    public static final int bg_public_feed_button=0x7f020037;
    public static final int bg_public_feed_button2=0x7f020038;
    public static final int bg_public_feed_button_3=0x7f020039;
    public static final int bg_right_round_corner_gray=0x7f02003a;
    public static final int bg_right_round_corner_green=0x7f02003b;
    public static final int bg_title_custom_dialog=0x7f02003c;
    public static final int bg_top_bottom_border=0x7f02003d;
    public static final int bg_white=0x7f02003e;
    public static final int block=0x7f02003f;
    public static final int border_line=0x7f020040;
    public static final int borrow_money=0x7f020041;
    /**
     * The btn_ fields span 0x7f020042 to 0x7f02005f, 30 consecutive values. The four btn_dlg_bg
     * entries sit together at 0x7f020045 to 0x7f020048, but only because their names are listed
     * side by side.
     */
    public static final int btn_accept_selector_bg=0x7f020042;
    public static final int btn_bg_disable_around_corner_no_layerlist=0x7f020043;
    public static final int btn_credit_bg=0x7f020044;
    public static final int btn_dlg_bg=0x7f020045;
    public static final int btn_dlg_bg_bottom=0x7f020046;
    public static final int btn_dlg_bg_center=0x7f020047;
    public static final int btn_dlg_bg_top=0x7f020048;
    public static final int btn_friend_contact_bg=0x7f020049;
    public static final int btn_gray_bg=0x7f02004a;
    public static final int btn_gray_bg_green_stroke=0x7f02004b;
    public static final int btn_gray_hollow_bg=0x7f02004c;
    public static final int btn_green_bg=0x7f02004d;
    public static final int btn_green_bg_black=0x7f02004e;
    public static final int btn_green_bg_no_round_corner=0x7f02004f;
    public static final int btn_green_hollow_bg=0x7f020050;
    public static final int btn_id_card_upload=0x7f020051;
    public static final int btn_ignore_selector_bg=0x7f020052;
    public static final int btn_jie_bg=0x7f020053;
    public static final int btn_record_bg=0x7f020054;
    public static final int btn_record_play=0x7f020055;
    public static final int btn_record_shooting=0x7f020056;
    public static final int btn_record_stop=0x7f020057;
    public static final int btn_red_bg=0x7f020058;
    public static final int btn_semicircle_blue_qq=0x7f020059;
    public static final int btn_semicircle_green=0x7f02005a;
    public static final int btn_semicircle_green_weixin=0x7f02005b;
    public static final int btn_semicircle_white_hollow=0x7f02005c;
    public static final int btn_transparent_hollow_white_round_corner=0x7f02005d;
    public static final int btn_white_bg=0x7f02005e;
    public static final int btn_white_no_corner=0x7f02005f;
    public static final int can_see_it=0x7f020060;

    /**
     * check_box_empty_gray (0x7f020061) follows can_see_it directly across the blank line, so the
     * blank once again marks no gap in the numbering.
     */
    public static final int check_box_empty_gray=0x7f020061;
    public static final int check_box_gray_green=0x7f020062;
    public static final int circle_corner_edittext=0x7f020063;
    public static final int circle_corner_purple=0x7f020064;
    public static final int circle_corner_tabhost=0x7f020065;
    public static final int circle_green_button=0x7f020066;
    public static final int circle_red_button=0x7f020067;
    public static final int clickable_bg_bottom_border=0x7f020068;
    public static final int clickable_item_bg=0x7f020069;
    public static final int clickable_item_gray_bg=0x7f02006a;
    public static final int clickable_item_green_light_bg=0x7f02006b;
    public static final int clickable_item_white_bg=0x7f02006c;
    /**
     * close and close_72px are separate ids, 0x7f02006d and 0x7f02006e. The 72px suffix is only
     * part of the name; nothing here relates one drawable to the other or scales between them.
     */
    public static final int close=0x7f02006d;
    public static final int close_72px=0x7f02006e;
    public static final int close_mao_feed=0x7f02006f;
    public static final int coming_soon=0x7f020070;
    public static final int contact_prompt=0x7f020071;
    public static final int credit_dialog_l=0x7f020072;
    public static final int credit_dialog_r=0x7f020073;
    public static final int credit_dlg_bg=0x7f020074;
    public static final int credit_explain_bg=0x7f020075;
    /**
     * The credit_progress_ names take four consecutive values, 0x7f020076 to 0x7f020079. Code that
     * needs the bar, background and thumb must reference each one; no container field bundles
     * them.
     */
    public static final int credit_progress_bar_green=0x7f020076;
    public static final int credit_progress_bar_grey=0x7f020077;
    public static final int credit_progress_bg=0x7f020078;
    public static final int credit_progress_thumb=0x7f020079;
    public static final int credit_tab_bg_left=0x7f02007a;
    public static final int credit_tab_bg_right=0x7f02007b;
    public static final int credit_trade=0x7f02007c;
    public static final int crowdfunding=0x7f02007d;
    public static final int crowdfunding_talk_big=0x7f02007e;
    public static final int crowdfunding_talk_small=0x7f02007f;
    public static final int crowdfunding_v2=0x7f020080;
    public static final int delete=0x7f020081;
    public static final int dial_v2=0x7f020082;
    public static final int dialog_corner=0x7f020083;
    /**
     * dialog_left_corner (0x7f020084) and dialog_right_corner (0x7f020085) are adjacent, with
     * dialog_corner one below at 0x7f020083, so the three corner styles form a run of three in
     * this order.
     */
    public static final int dialog_left_corner=0x7f020084;

    public static final int dialog_right_corner=0x7f020085;

    public static final int dian=0x7f020086;
    /**
     * The dot fields alternate between plain and _4dp forms: dot_normal 0x7f020087 and
     * dot_normal_4dp 0x7f020088, then dot_selected 0x7f020089 and dot_selected_4dp 0x7f02008a.
     * Toggling normal to selected within one size is therefore +2, not +1.
     */
    public static final int dot_normal=0x7f020087;
    public static final int dot_normal_4dp=0x7f020088;
    public static final int dot_selected=0x7f020089;
    public static final int dot_selected_4dp=0x7f02008a;
    public static final int edit_v2=0x7f02008b;
    public static final int error=0x7f02008c;
    public static final int expand=0x7f02008d;
    public static final int expand_circle_72px=0x7f02008e;
    public static final int feed_triangle=0x7f02008f;
    public static final int flash_orange=0x7f020090;
    public static final int friend_auth_bg=0x7f020091;
    public static final int friend_auth_header=0x7f020092;
    public static final int friend_checked=0x7f020093;
    public static final int friend_checked_right_space=0x7f020094;
    public static final int friend_tab_text_selector=0x7f020095;
    public static final int friend_uncheck=0x7f020096;
    public static final int friend_uncheck_right_space=0x7f020097;
    public static final int friendmoney_tab_left_selector=0x7f020098;
    public static final int friendmoney_tab_right_selector=0x7f020099;
    public static final int fund_cat_large=0x7f02009a;
    /**
     * gf_ic_preview (0x7f02009b) and ic_gf_preview (0x7f0200b5) hold the same words in swapped
     * order but different values. Either name compiles wherever an int is expected, so mixing them
     * up raises no error.
     */
    public static final int gf_ic_preview=0x7f02009b;
    public static final int gif_fail=0x7f02009c;
    public static final int gif_success=0x7f02009d;
    /**
     * guide_01 through guide_04 are consecutive, 0x7f02009e to 0x7f0200a1. guide_01 plus 3 gives
     * guide_04, while guide_01 plus 4 lands on guide_btn_boder at 0x7f0200a2, so any index
     * arithmetic over these pages must stop at 3.
     */
    public static final int guide_01=0x7f02009e;
    public static final int guide_02=0x7f02009f;
    public static final int guide_03=0x7f0200a0;
    public static final int guide_04=0x7f0200a1;
    public static final int guide_btn_boder=0x7f0200a2;
    public static final int guide_indic_star_60x60=0x7f0200a3;

    public static final int guide_start_txt=0x7f0200a4;

    /**
     * history_v2 (0x7f0200a5) and icon_history (0x7f0200fa) are separate constants with separate
     * values, even though both names contain history.
     */
    public static final int history_v2=0x7f0200a5;

    public static final int home_close=0x7f0200a6;
    public static final int home_reupload=0x7f0200a7;
    /**
     * hongxin is 0x7f0200a8, while icon_hongxin further down is 0x7f0200fb. The prefix makes them
     * two different fields, and nothing here ties them together.
     */
    public static final int hongxin=0x7f0200a8;
    public static final int ic_backspace_black=0x7f0200a9;
    public static final int ic_business_license=0x7f0200aa;
    public static final int ic_delete_photo=0x7f0200ab;
    public static final int ic_download=0x7f0200ac;

    public static final int ic_folder_check=0x7f0200ad;
    /**
     * The ic_gf_ fields run from ic_gf_back 0x7f0200ae to ic_gf_triangle_arrow 0x7f0200b7. They
     * are broken at 0x7f0200b0 only by the blank line, not by any missing value.
     */
    public static final int ic_gf_back=0x7f0200ae;
    public static final int ic_gf_camera=0x7f0200af;

    public static final int ic_gf_clear=0x7f0200b0;
    public static final int ic_gf_crop=0x7f0200b1;
    public static final int ic_gf_crop_tile=0x7f0200b2;
    public static final int ic_gf_default_photo=0x7f0200b3;
    public static final int ic_gf_done=0x7f0200b4;
    public static final int ic_gf_preview=0x7f0200b5;
    public static final int ic_gf_rotate=0x7f0200b6;
    public static final int ic_gf_triangle_arrow=0x7f0200b7;
    public static final int ic_lend_general=0x7f0200b8;
    public static final int ic_lend_specific=0x7f0200b9;
    public static final int ic_phone=0x7f0200ba;
    public static final int ic_positioning=0x7f0200bb;
    public static final int ic_positioning_gray3x=0x7f0200bc;
    public static final int ic_positioning_green3x=0x7f0200bd;

    /**
     * ic_review_failed (0x7f0200be) and ic_reviewing (0x7f0200bf) are neighbours, so code choosing
     * between the two states picks one of two adjacent ints.
     */
    public static final int ic_review_failed=0x7f0200be;
    public static final int ic_reviewing=0x7f0200bf;

    public static final int ic_upload_pictures=0x7f0200c0;
    public static final int ic_video_authentication=0x7f0200c1;
    public static final int ic_xiaoyuhao=0x7f0200c2;
    public static final int icon_add_image=0x7f0200c3;
    public static final int icon_aixin=0x7f0200c4;
    public static final int icon_baixing=0x7f0200c5;
    /**
     * The icon_bank_ fields form one run of 20 values, from 0x7f0200c6 to 0x7f0200d9. Code that
     * maps a bank name to one of these should list each pair explicitly, because adding an offset
     * to icon_bank_abc ties it to this exact order and to no field being inserted between.
     */
    public static final int icon_bank_abc=0x7f0200c6;
    public static final int icon_bank_bcm=0x7f0200c7;
    public static final int icon_bank_bob=0x7f0200c8;
    public static final int icon_bank_boc=0x7f0200c9;
    public static final int icon_bank_bog=0x7f0200ca;
    public static final int icon_bank_bol=0x7f0200cb;
    public static final int icon_bank_bos=0x7f0200cc;
    public static final int icon_bank_ccb=0x7f0200cd;
    public static final int icon_bank_ceb=0x7f0200ce;
    public static final int icon_bank_cib=0x7f0200cf;
    public static final int icon_bank_cmb=0x7f0200d0;
    public static final int icon_bank_cmbc=0x7f0200d1;
    public static final int icon_bank_cncb=0x7f0200d2;
    public static final int icon_bank_gdb=0x7f0200d3;
    public static final int icon_bank_hxb=0x7f0200d4;
    public static final int icon_bank_icbc=0x7f0200d5;
    public static final int icon_bank_pab=0x7f0200d6;
    public static final int icon_bank_psbc=0x7f0200d7;
    public static final int icon_bank_sdb=0x7f0200d8;
    public static final int icon_bank_spdb=0x7f0200d9;
    public static final int icon_checkbox=0x7f0200da;

    public static final int icon_clear=0x7f0200db;

    public static final int icon_dadian=0x7f0200dc;

    public static final int icon_dai=0x7f0200dd;
    public static final int icon_ddd=0x7f0200de;
    public static final int icon_ddddian=0x7f0200df;
    public static final int icon_dial=0x7f0200e0;
    public static final int icon_diandian=0x7f0200e1;
    /**
     * The extra space between int and the name, here and on several later lines, is ignored by
     * javac and changes neither the name nor the value.
     */
    public static final int  icon_duigou=0x7f0200e2;

    public static final int  icon_edit=0x7f0200e3;
    public static final int  icon_eee=0x7f0200e4;
    public static final int  icon_eye=0x7f0200e5;

    /**
     * icon_eye (0x7f0200e5), icon_eye_checked (0x7f0200e6) and icon_eye_normal (0x7f0200e7) are
     * three distinct constants. A checked/normal toggle uses the last two, and the plain icon_eye
     * is a third value.
     */
    public static final int  icon_eye_checked=0x7f0200e6;
    public static final int  icon_eye_normal=0x7f0200e7;

    public static final int  icon_fangzi=0x7f0200e8;
    /**
     * icon_fengxiang (0x7f0200e9), icon_fengxiang_hei (0x7f0200ea) and icon_fenxiang (0x7f0200eb)
     * differ by few letters. Since all are ints, a misspelling that still matches one of them
     * compiles without complaint.
     */
    public static final int  icon_fengxiang=0x7f0200e9;
    public static final int  icon_fengxiang_hei=0x7f0200ea;
    public static final int  icon_fenxiang=0x7f0200eb;
    public static final int  icon_fff=0x7f0200ec;
    /**
     * The icon_friend_ entries run from 0x7f0200ed to 0x7f0200f7, with the eight
     * icon_friend_share_ names taking 0x7f0200f0 to 0x7f0200f7.
     */
    public static final int  icon_friend_add=0x7f0200ed;
    public static final int  icon_friend_add_phone=0x7f0200ee;
    public static final int  icon_friend_search=0x7f0200ef;
    public static final int  icon_friend_share_email=0x7f0200f0;
    public static final int  icon_friend_share_msg=0x7f0200f1;
    public static final int  icon_friend_share_pengyouquan=0x7f0200f2;
    public static final int  icon_friend_share_phone=0x7f0200f3;
    public static final int  icon_friend_share_qq=0x7f0200f4;
    public static final int  icon_friend_share_qzone=0x7f0200f5;
    public static final int  icon_friend_share_weibo=0x7f0200f6;
    public static final int  icon_friend_share_weixin=0x7f0200f7;
    public static final int  icon_gerenrenzheng=0x7f0200f8;
    public static final int  icon_haoyourenzheng=0x7f0200f9;
    public static final int icon_history=0x7f0200fa;

    public static final int icon_hongxin=0x7f0200fb;
    /**
     * icon_huiduigou (0x7f0200fc) and icon_lvduigou (0x7f020108) are not adjacent, so code that
     * switches between the two must name both; no fixed offset applies in this listing besides
     * their difference of 12.
     */
    public static final int icon_huiduigou=0x7f0200fc;
    public static final int  icon_huiduihao=0x7f0200fd;

    public static final int  icon_huikuang=0x7f0200fe;
    public static final int  icon_infooo=0x7f0200ff;
    public static final int icon_jiahao=0x7f020100;
    public static final int icon_jiantou=0x7f020101;

    public static final int icon_jiantoubai=0x7f020102;
    public static final int icon_jie=0x7f020103;

    public static final int icon_jine=0x7f020104;
    public static final int icon_jinpai=0x7f020105;

    public static final int icon_like=0x7f020106;
    public static final int icon_lilv=0x7f020107;
    public static final int  icon_lvduigou=0x7f020108;

    public static final int  icon_lvduihao=0x7f020109;
    public static final int  icon_lvsao=0x7f02010a;

    public static final int  icon_maomao=0x7f02010b;

    public static final int  icon_maozi=0x7f02010c;

    public static final int  icon_mingpian=0x7f02010d;

    public static final int icon_pangqie=0x7f02010e;

    /**
     * icon_piccc (0x7f02010f) and icon_picccccccc (0x7f020110) differ only in the number of
     * repeated letters, so a miscount when typing silently picks the neighbouring drawable.
     */
    public static final int icon_piccc=0x7f02010f;
    public static final int icon_picccccccc=0x7f020110;

    public static final int icon_qianbaixing=0x7f020111;

    public static final int  icon_qr_code_black=0x7f020112;

    public static final int icon_renzheng=0x7f020113;
    public static final int icon_renzhenghaoyou=0x7f020114;
    public static final int icon_share=0x7f020115;

    public static final int icon_share_new=0x7f020116;
    public static final int icon_shenfenrenzheng=0x7f020117;
    public static final int icon_shijian=0x7f020118;

    public static final int icon_shouji=0x7f020119;
    public static final int icon_shouyi=0x7f02011a;

    public static final int icon_signature=0x7f02011b;

    /**
     * icon_star_small_grey is 0x7f02011c and icon_star_small_orange is 0x7f02011d, separated only
     * by blank lines. An empty-versus-filled star choice is therefore between two consecutive
     * values.
     */
    public static final int icon_star_small_grey=0x7f02011c;

    public static final int icon_star_small_orange=0x7f02011d;
    public static final int icon_starrr=0x7f02011e;
    public static final int icon_success=0x7f02011f;

    public static final int icon_success_btn=0x7f020120;

    public static final int icon_tongxuelu=0x7f020121;

    /**
     * icon_triangle_down_dark (0x7f020122) and icon_triangle_up_dark (0x7f020123) are adjacent;
     * flipping direction means choosing the other constant, not transforming a value.
     */
    public static final int icon_triangle_down_dark=0x7f020122;
    public static final int icon_triangle_up_dark=0x7f020123;

    public static final int icon_video=0x7f020124;

    public static final int icon_weichat=0x7f020125;
    public static final int icon_xiangji=0x7f020126;
    public static final int icon_xiangji_1=0x7f020127;

    public static final int icon_xiangpian=0x7f020128;

    public static final int icon_xinxin=0x7f020129;
    public static final int icon_youjian=0x7f02012a;

    public static final int icon_zenmehaishistar=0x7f02012b;
    public static final int icon_zuihouhaishistar=0x7f02012c;
    public static final int ignore_v2=0x7f02012d;
    public static final int ignore_v2_press=0x7f02012e;
    public static final int indicator_bg_bottom=0x7f02012f;
    public static final int indicator_bg_top=0x7f020130;

    public static final int info_auth_bank=0x7f020131;

    public static final int info_auth_friend=0x7f020132;
    /**
     * The info_auth_ fields run from 0x7f020131 to 0x7f020135 in name order: bank, friend,
     * id_card, phone, video.
     */
    public static final int info_auth_id_card=0x7f020133;
    public static final int info_auth_phone=0x7f020134;
    public static final int info_auth_video=0x7f020135;

    public static final int information_management_3x=0x7f020136;

    public static final int invalid=0x7f020137;
    public static final int invite_friends=0x7f020138;
    public static final int lend_security=0x7f020139;
    public static final int lending_tab_selector=0x7f02013a;

    public static final int lending_tab_text_selector=0x7f02013b;
    public static final int list_item_bg=0x7f02013c;
    /**
     * loading is 0x7f02013d and the numbered frames follow in character order of their names:
     * loading1 0x7f02013e, loading10 0x7f02013f up to loading18 0x7f020147, then loading2
     * 0x7f020148 to loading9 0x7f02014f. Stepping from loading1 by +1 therefore reaches loading10,
     * not loading2, so code wanting frames 1 to 18 in numeric order must list them by name.
     */
    public static final int loading=0x7f02013d;
    public static final int loading1=0x7f02013e;
    public static final int loading10=0x7f02013f;
    public static final int loading11=0x7f020140;
    public static final int loading12=0x7f020141;
    public static final int loading13=0x7f020142;
    public static final int loading14=0x7f020143;
    public static final int loading15=0x7f020144;
    public static final int loading16=0x7f020145;
    public static final int loading17=0x7f020146;
    public static final int loading18=0x7f020147;
    public static final int loading2=0x7f020148;
    public static final int loading3=0x7f020149;
    public static final int loading4=0x7f02014a;
    public static final int loading5=0x7f02014b;
    public static final int loading6=0x7f02014c;
    public static final int loading7=0x7f02014d;
    public static final int loading8=0x7f02014e;
    public static final int loading9=0x7f02014f;
    /**
     * The three loginguide_ fields are consecutive, 0x7f020150 to 0x7f020152, with phone first,
     * then qq, then weixin.
     */
    public static final int loginguide_phone=0x7f020150;
    public static final int loginguide_qq=0x7f020151;
    public static final int loginguide_weixin=0x7f020152;
    public static final int meiwang=0x7f020153;
    public static final int meiyou=0x7f020154;
    public static final int mine_processed=0x7f020155;
    public static final int money_pic=0x7f020156;
    /**
     * The my_ fields fill 0x7f020157 to 0x7f020162, twelve values, directly after mine_processed
     * and money_pic at 0x7f020155 and 0x7f020156.
     */
    public static final int my_bank_card=0x7f020157;
    public static final int my_borrowing=0x7f020158;
    public static final int my_cash_treasure=0x7f020159;
    public static final int my_credit_values=0x7f02015a;
    public static final int my_crowdfunding=0x7f02015b;
    public static final int my_issue=0x7f02015c;
    public static final int my_lending=0x7f02015d;
    public static final int my_notification=0x7f02015e;
    public static final int my_recharge=0x7f02015f;
    public static final int my_red_packets=0x7f020160;
    public static final int my_settings=0x7f020161;
    public static final int my_transaction_record=0x7f020162;

    public static final int nav_back=0x7f020163;
    public static final int nav_loading=0x7f020164;
    public static final int network_not_avaliable=0x7f020165;
    /**
     * Each notice_ name has a _read partner exactly one above it: chou 0x7f020166/0x7f020167, dai
     * 0x7f020168/0x7f020169, jie 0x7f02016a/0x7f02016b and news 0x7f02016c/0x7f02016d. The +1
     * holds in this listing only because each pair is written side by side.
     */
    public static final int notice_chou=0x7f020166;
    public static final int notice_chou_read=0x7f020167;
    public static final int notice_dai=0x7f020168;
    public static final int notice_dai_read=0x7f020169;
    public static final int notice_jie=0x7f02016a;
    public static final int notice_jie_read=0x7f02016b;
    public static final int notice_news=0x7f02016c;
    public static final int notice_news_read=0x7f02016d;
    public static final int oauth_qq=0x7f02016e;
    public static final int oauth_weixin=0x7f02016f;

    /**
     * over_due (0x7f020170), overdue (0x7f020171) and overdue_v2 (0x7f020174) are three separate
     * ids. The underscore alone separates the first two names, and that is enough to select a
     * different value.
     */
    public static final int over_due=0x7f020170;

    public static final int overdue=0x7f020171;

    public static final int overdue_bg=0x7f020172;
    public static final int overdue_current_bg=0x7f020173;
    public static final int overdue_v2=0x7f020174;

    public static final int pack_up_circle_72px=0x7f020175;
    public static final int paidoff=0x7f020176;
    /**
     * The paytype_ fields are consecutive from 0x7f020177 to 0x7f02017b: fee, limit, pay, pc,
     * time.
     */
    public static final int paytype_fee=0x7f020177;
    public static final int paytype_limit=0x7f020178;
    public static final int paytype_pay=0x7f020179;
    public static final int paytype_pc=0x7f02017a;
    public static final int paytype_time=0x7f02017b;
    public static final int pcpay=0x7f02017c;
    public static final int pending_system=0x7f02017d;
    public static final int personality_home_3x=0x7f02017e;
    public static final int popop_bottom_sharp=0x7f02017f;
    public static final int popup_add_frends=0x7f020180;
    public static final int popup_borrow=0x7f020181;
    public static final int popup_lending=0x7f020182;
    public static final int popup_money_story=0x7f020183;
    public static final int popup_scan=0x7f020184;
    public static final int popup_top_sharp=0x7f020185;
    public static final int popup_txt_bg=0x7f020186;
    public static final int profit_thumnail=0x7f020187;
    public static final int progress_bar_cf=0x7f020188;
    public static final int progress_bar_loan=0x7f020189;
    public static final int progress_record=0x7f02018a;
    public static final int ptr_rotate_arrow=0x7f02018b;
    public static final int public_lending_guide=0x7f02018c;
    public static final int pull_refresh=0x7f02018d;
    public static final int pull_to_refresh_indicator_arrow=0x7f02018e;
    public static final int pull_to_refresh_indicator_autocrop=0x7f02018f;
    public static final int pull_to_refresh_ptr_flip=0x7f020190;
    public static final int pull_to_refresh_ptr_rotate=0x7f020191;
    /**
     * qrcode_scan_add has _normal 0x7f020192 and _selected 0x7f020193, and qrcode_scan_pay repeats
     * the pattern at 0x7f020194 and 0x7f020195, so within each pair selected equals normal plus
     * one.
     */
    public static final int qrcode_scan_add_normal=0x7f020192;
    public static final int qrcode_scan_add_selected=0x7f020193;
    public static final int qrcode_scan_pay_normal=0x7f020194;
    public static final int qrcode_scan_pay_selected=0x7f020195;
    /**
     * The four rating_bar_ fields take 0x7f020196 to 0x7f020199, ordered large before small and
     * grey before white within each size.
     */
    public static final int rating_bar_large_grey_orange=0x7f020196;
    public static final int rating_bar_large_white_orange=0x7f020197;
    public static final int rating_bar_small_grey_orange=0x7f020198;

    public static final int rating_bar_small_white_orange=0x7f020199;
    public static final int receipt_pay_phone=0x7f02019a;
    public static final int record_v2=0x7f02019b;
    public static final int recycler_line_divider=0x7f02019c;
    public static final int redpacket_gray_box=0x7f02019d;
    public static final int redpacket_red_box=0x7f02019e;
    public static final int refresh_72px=0x7f02019f;
    public static final int request_v2=0x7f0201a0;
    public static final int rewards=0x7f0201a1;
    public static final int risk_control_3x=0x7f0201a2;
    public static final int save_pic=0x7f0201a3;
    public static final int screening=0x7f0201a4;
    public static final int scrollbar_vertical_thumb=0x7f0201a5;
    public static final int seek_bar_dialog=0x7f0201a6;
    public static final int selector_click_gray=0x7f0201a7;
    public static final int selector_click_green=0x7f0201a8;
    public static final int selector_coupon_choose=0x7f0201a9;
    public static final int selector_filter_radiobtn=0x7f0201aa;
    public static final int selector_tans_click_gray=0x7f0201ab;
    public static final int selector_white2gray_shaow_top=0x7f0201ac;

    public static final int selector_white_click_gray=0x7f0201ad;
    public static final int shadow_bottom=0x7f0201ae;
    public static final int shadow_top=0x7f0201af;
    public static final int shadow_top_press=0x7f0201b0;
    public static final int share_email=0x7f0201b1;
    public static final int share_qq=0x7f0201b2;
    public static final int share_qzone=0x7f0201b3;
    public static final int share_sina=0x7f0201b4;
    public static final int share_sms=0x7f0201b5;
    public static final int share_v2=0x7f0201b6;
    public static final int share_weixin=0x7f0201b7;
    public static final int share_weixin_circle=0x7f0201b8;
    public static final int splash=0x7f0201b9;
    public static final int square_bg_green=0x7f0201ba;
    /**
     * The stamp_ fields with an _x partner hold it one above: complete_deal 0x7f0201bc/0x7f0201bd,
     * end 0x7f0201be/0x7f0201bf, expired 0x7f0201c0/0x7f0201c1 and fail 0x7f0201c2/0x7f0201c3.
     * stamp_cancelled and stamp_ignore have no partner, so stamp_cancelled plus one is
     * stamp_complete_deal.
     */
    public static final int stamp_cancelled=0x7f0201bb;
    public static final int stamp_complete_deal=0x7f0201bc;
    public static final int stamp_complete_deal_x=0x7f0201bd;
    public static final int stamp_end=0x7f0201be;
    public static final int stamp_end_x=0x7f0201bf;
    public static final int stamp_expired=0x7f0201c0;
    public static final int stamp_expired_x=0x7f0201c1;
    public static final int stamp_fail=0x7f0201c2;
    public static final int stamp_fail_x=0x7f0201c3;
    public static final int stamp_ignore=0x7f0201c4;
    /**
     * The super_ names span 0x7f0201c5 to 0x7f0201fe, 58 values, the longest prefix run before the
     * umeng_ fields.
     */
    public static final int super_bg_id=0x7f0201c5;
    public static final int super_bg_login=0x7f0201c6;

    public static final int super_btn_dark=0x7f0201c7;
    public static final int super_btn_light=0x7f0201c8;
    public static final int super_btn_modify=0x7f0201c9;
    public static final int super_corner_blank=0x7f0201ca;
    public static final int super_divider=0x7f0201cb;

    public static final int super_gradient_bg_title=0x7f0201cc;
    public static final int super_gradient_divider=0x7f0201cd;
    public static final int super_ic_agree=0x7f0201ce;
    public static final int super_ic_back=0x7f0201cf;
    public static final int super_ic_bag=0x7f0201d0;
    public static final int super_ic_camera=0x7f0201d1;

    public static final int super_ic_close=0x7f0201d2;
    public static final int super_ic_edit=0x7f0201d3;


    public static final int super_ic_example=0x7f0201d4;
    public static final int super_ic_example_back=0x7f0201d5;
    public static final int super_ic_example_front=0x7f0201d6;

    public static final int super_ic_failed=0x7f0201d7;
    public static final int super_ic_id_back=0x7f0201d8;

    public static final int super_ic_id_error=0x7f0201d9;
    public static final int super_ic_id_front=0x7f0201da;
    public static final int super_ic_id_right=0x7f0201db;
    /**
     * The super_ic_live_ fields run from 0x7f0201dc to 0x7f0201e2 in the order blink, left,
     * left_shake, right, right_shake, shake, smile. The _shake forms sit between the directions,
     * so left plus one is left_shake, not right.
     */
    public static final int super_ic_live_blink=0x7f0201dc;
    public static final int super_ic_live_left=0x7f0201dd;

    public static final int super_ic_live_left_shake=0x7f0201de;
    public static final int super_ic_live_right=0x7f0201df;
    public static final int super_ic_live_right_shake=0x7f0201e0;
    public static final int super_ic_live_shake=0x7f0201e1;
    public static final int super_ic_live_smile=0x7f0201e2;
    public static final int super_ic_right=0x7f0201e3;

    /**
     * super_ic_step_1 has no _hl form, but steps 2 and 3 do, so step_1 (0x7f0201e4) plus one is
     * step_2 (0x7f0201e5), while step_2 plus one is step_2_hl (0x7f0201e6). super_ic_step_bg and
     * super_ic_step_finish follow at 0x7f0201e9 and 0x7f0201ea.
     */
    public static final int super_ic_step_1=0x7f0201e4;
    public static final int super_ic_step_2=0x7f0201e5;
    public static final int super_ic_step_2_hl=0x7f0201e6;
    public static final int super_ic_step_3=0x7f0201e7;

    public static final int super_ic_step_3_hl=0x7f0201e8;
    public static final int super_ic_step_bg=0x7f0201e9;


    public static final int super_ic_step_finish=0x7f0201ea;
    public static final int super_ic_tilt_left=0x7f0201eb;
    public static final int super_ic_tilt_right=0x7f0201ec;
    public static final int super_ic_wrong=0x7f0201ed;
    public static final int super_live_tip=0x7f0201ee;
    public static final int super_mask=0x7f0201ef;

    public static final int super_mask_avatar=0x7f0201f0;
    public static final int super_oval_bright=0x7f0201f1;
    public static final int super_oval_light=0x7f0201f2;
    public static final int super_oval_take_again=0x7f0201f3;
    public static final int super_selector_live_step=0x7f0201f4;
    public static final int super_selector_step_2=0x7f0201f5;
    public static final int super_selector_step_3=0x7f0201f6;
    public static final int super_selector_stroke_btn_dark=0x7f0201f7;

    public static final int super_selector_stroke_btn_light=0x7f0201f8;

    public static final int super_semicircle_light=0x7f0201f9;
    public static final int super_semicircle_white=0x7f0201fa;
    public static final int super_stroke_dark=0x7f0201fb;
    public static final int super_stroke_gray=0x7f0201fc;
    public static final int super_stroke_light=0x7f0201fd;

    public static final int super_stroke_oval_light=0x7f0201fe;
    public static final int sym_keyboard_feedback_delete=0x7f0201ff;
    public static final int syt=0x7f020200;
    /**
     * tab_app has only _normal and _selected (0x7f020201, 0x7f020202). found, friend, homepage and
     * my each come as a plain name followed by _normal and _selected, so for those four, selected
     * is the plain value plus two.
     */
    public static final int tab_app_normal=0x7f020201;
    public static final int tab_app_selected=0x7f020202;
    public static final int tab_found=0x7f020203;
    public static final int tab_found_normal=0x7f020204;
    public static final int tab_found_selected=0x7f020205;
    public static final int tab_friend=0x7f020206;
    public static final int tab_friend_normal=0x7f020207;

    public static final int tab_friend_selected=0x7f020208;
    public static final int tab_homepage=0x7f020209;
    public static final int tab_homepage_normal=0x7f02020a;
    public static final int tab_homepage_selected=0x7f02020b;

    public static final int tab_my=0x7f02020c;
    public static final int tab_my_normal=0x7f02020d;
    public static final int tab_my_selected=0x7f02020e;
    public static final int tb_munion_icon=0x7f02020f;
    public static final int tb_munion_item_selector=0x7f020210;
    /**
     * The umeng_ fields occupy 0x7f020211 to 0x7f020289, 121 values, and end this listing's prefix
     * groups except for the v_, video_, waiting_ and wheel_ names after them.
     */
    public static final int umeng_common_gradient_green=0x7f020211;

    public static final int umeng_common_gradient_orange=0x7f020212;
    public static final int umeng_common_gradient_red=0x7f020213;

    public static final int umeng_fb_action_replay=0x7f020214;
    public static final int umeng_fb_arrow_right=0x7f020215;
    public static final int umeng_fb_audio_dialog_cancel=0x7f020216;
    public static final int umeng_fb_audio_dialog_content=0x7f020217;

    /**
     * umeng_fb_audio_play_01 to _03 are 0x7f020218 to 0x7f02021a, and umeng_fb_audio_play_bg
     * follows at 0x7f02021b. Stepping past _03 by one reaches the background, not a fourth frame.
     */
    public static final int umeng_fb_audio_play_01=0x7f020218;
    public static final int umeng_fb_audio_play_02=0x7f020219;
    public static final int umeng_fb_audio_play_03=0x7f02021a;
    public static final int umeng_fb_audio_play_bg=0x7f02021b;

    public static final int umeng_fb_help_tab_bg=0x7f02021c;

    public static final int umeng_fb_keyboard=0x7f02021d;

    public static final int umeng_fb_plus=0x7f02021e;
    public static final int umeng_fb_record=0x7f02021f;
    public static final int umeng_fb_round_white_bg=0x7f020220;
    public static final int umeng_push_notification_default_large_icon=0x7f020221;
    public static final int umeng_push_notification_default_small_icon=0x7f020222;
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
    public static final int umeng_socialize_button_login=0x7f02022d;
    public static final int umeng_socialize_button_login_normal=0x7f02022e;
    public static final int umeng_socialize_button_login_pressed=0x7f02022f;
    public static final int umeng_socialize_button_red=0x7f020230;
    public static final int umeng_socialize_button_red_blue=0x7f020231;
    public static final int umeng_socialize_button_white=0x7f020232;
    public static final int umeng_socialize_button_white_blue=0x7f020233;
    public static final int umeng_socialize_default_avatar=0x7f020234;
    public static final int umeng_socialize_douban_off=0x7f020235;

    /**
     * Each umeng_socialize_ name with _off and _on forms has _on one above _off, for example
     * douban 0x7f020235/0x7f020236, qq 0x7f020249/0x7f02024a and tx 0x7f02026d/0x7f02026e.
     * location also has location_ic just below, at 0x7f020241.
     */
    public static final int umeng_socialize_douban_on=0x7f020236;
    public static final int umeng_socialize_facebook=0x7f020237;
    public static final int umeng_socialize_fetch_image=0x7f020238;
    public static final int umeng_socialize_follow_check=0x7f020239;
    public static final int umeng_socialize_follow_off=0x7f02023a;
    public static final int umeng_socialize_follow_on=0x7f02023b;
    public static final int umeng_socialize_gmail_off=0x7f02023c;
    public static final int umeng_socialize_gmail_on=0x7f02023d;
    public static final int umeng_socialize_google=0x7f02023e;
    public static final int umeng_socialize_light_bar_bg=0x7f02023f;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f020240;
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
    public static final int umeng_socialize_title_back_bt=0x7f020260;
    public static final int umeng_socialize_title_back_bt_normal=0x7f020261;
    public static final int umeng_socialize_title_back_bt_selected=0x7f020262;
    public static final int umeng_socialize_title_right_bt=0x7f020263;
    public static final int umeng_socialize_title_right_bt_normal=0x7f020264;
    /**
     * The space before the equals sign is ignored by javac; this field is 0x7f020265 like any
     * other.
     */
    public static final int umeng_socialize_title_right_bt_selected =0x7f020265;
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
     * umeng_socialize_wechat (0x7f02026f) is followed by its _gray form at 0x7f020270, and
     * umeng_socialize_wxcircle (0x7f020272) by its _gray form at 0x7f020273.
     * umeng_socialize_window_shadow_pad sits between the pairs, so the two pairs are not adjacent.
     */
    public static final int umeng_socialize_wechat=0x7f02026f;
    public static final int umeng_socialize_wechat_gray=0x7f020270;
    public static final int umeng_socialize_window_shadow_pad=0x7f020271;
    public static final int umeng_socialize_wxcircle=0x7f020272;
    public static final int umeng_socialize_wxcircle_gray=0x7f020273;
    public static final int umeng_socialize_x_button=0x7f020274;
    /**
     * The six umeng_update_btn_check_ fields run from 0x7f020275 to 0x7f02027a: off then on, each
     * as focused, plain and pressed.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020275;
    public static final int umeng_update_btn_check_off_holo_light=0x7f020276;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020277;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020278;

    public static final int umeng_update_btn_check_on_holo_light=0x7f020279;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02027a;
    public static final int umeng_update_button_cancel_bg_focused=0x7f02027b;
    public static final int umeng_update_button_cancel_bg_normal=0x7f02027c;
    public static final int umeng_update_button_cancel_bg_selector=0x7f02027d;
    public static final int umeng_update_button_cancel_bg_tap=0x7f02027e;
    public static final int umeng_update_button_check_selector=0x7f02027f;
    public static final int umeng_update_button_close_bg_selector=0x7f020280;

    public static final int umeng_update_button_ok_bg_focused=0x7f020281;
    public static final int umeng_update_button_ok_bg_normal=0x7f020282;

    public static final int umeng_update_button_ok_bg_selector=0x7f020283;
    public static final int umeng_update_button_ok_bg_tap=0x7f020284;
    public static final int umeng_update_close_bg_normal=0x7f020285;
    public static final int umeng_update_close_bg_tap=0x7f020286;
    public static final int umeng_update_dialog_bg=0x7f020287;
    public static final int umeng_update_title_bg=0x7f020288;
    public static final int umeng_update_wifi_disable=0x7f020289;
    /**
     * Each v_head_ size is exactly four above the v_blue_head_ of the same size: 16dp 0x7f02028a
     * to 0x7f02028e, 32dp 0x7f02028b to 0x7f02028f, 36dp 0x7f02028c to 0x7f020290 and 60dp
     * 0x7f02028d to 0x7f020291. v_head_big_dp (0x7f020292) has no blue partner.
     */
    public static final int v_blue_head_16dp=0x7f02028a;

    public static final int v_blue_head_32dp=0x7f02028b;
    public static final int v_blue_head_36dp=0x7f02028c;
    public static final int v_blue_head_60dp=0x7f02028d;
    public static final int v_head_16dp=0x7f02028e;
    public static final int v_head_32dp=0x7f02028f;
    public static final int v_head_36dp=0x7f020290;
    public static final int v_head_60dp=0x7f020291;

    public static final int v_head_big_dp=0x7f020292;
    public static final int video_start=0x7f020293;
    public static final int video_stop=0x7f020294;

    /**
     * waiting_1 to waiting_9 are consecutive, 0x7f020295 to 0x7f02029d, so waiting_1 + (n − 1)
     * yields waiting_n for n from 1 to 9. With n = 10 the sum is 0x7f02029e, which is
     * waiting_progress.
     */
    public static final int waiting_1=0x7f020295;

    public static final int waiting_2=0x7f020296;

    public static final int waiting_3=0x7f020297;

    public static final int waiting_4=0x7f020298;

    public static final int waiting_5=0x7f020299;

    public static final int waiting_6=0x7f02029a;

    public static final int waiting_7=0x7f02029b;

    public static final int waiting_8=0x7f02029c;

    public static final int waiting_9=0x7f02029d;

    public static final int waiting_progress=0x7f02029e;

    public static final int waiting_progress_bar=0x7f02029f;

    /**
     * wheel_bg (0x7f0202a0) and wheel_val (0x7f0202a1) are the last adjacent pair before the final
     * field.
     */
    public static final int wheel_bg=0x7f0202a0;

    public static final int wheel_val=0x7f0202a1;
    /**
     * white_bg_green_border holds the highest value, 0x7f0202a2, which is 2130838178 in decimal
     * and still below the int limit of 2147483647. A new constant must not reuse any value from
     * 0x7f020000 up to this one, since two names would then resolve to the same number.
     */
    public static final int white_bg_green_border=0x7f0202a2;
}
