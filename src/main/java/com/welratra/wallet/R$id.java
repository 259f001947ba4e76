/*
 * Declares integer constants that other code in the package can use as fixed identifiers. The
 * class holds no state and no behaviour: each field is a public static final int with a literal
 * initializer, and nothing in the class calls anything or depends on call order. The fields are
 * listed in character-code order of their names, with upper-case names ahead of lower-case ones,
 * not in order of their values.
 */
package com.welratra.wallet;

/**
 * Every member is static, so callers read the constants through the class name and never need an
 * instance. Because each field is a static final int set from a literal, Java treats it as a
 * compile-time constant. Classes that use one copy its value into their own compiled form, so
 * changing a number here reaches them only when they are recompiled too. The same rule lets these
 * fields serve as case labels in a switch statement.
 */
public final class R$id
{
    /**
     * The upper-case names sit before every lower-case name because the list is sorted by
     * character code, where 'Z' (90) comes before 'a' (97). Keeping that order when adding a field
     * makes an existing name easy to find and a near-duplicate easy to spot.
     */
    public static final int CENTER = 2131427371;
    public static final int CENTER_CROP = 2131427372;
    public static final int CENTER_INSIDE = 2131427373;
    public static final int FILL = 2131427362;
    public static final int FIT_CENTER = 2131427374;
    public static final int FIT_END = 2131427375;
    public static final int FIT_START = 2131427376;
    public static final int FIT_XY = 2131427377;
    public static final int MATRIX = 2131427378;
    /**
     * Values need not follow the list order or rise by one along it. FILL is 2131427362 and STROKE
     * is 2131427363, yet CENTER just above them is 2131427371, so code must not infer one constant
     * from its neighbour by adding or subtracting.
     */
    public static final int STROKE = 2131427363;
    public static final int accept = 2131427408;
    public static final int action_settings = 2131428842;
    public static final int ad_image = 2131428533;
    public static final int add = 2131428825;
    public static final int add_card_number_prompt2_container = 2131427436;
    public static final int add_friend = 2131427513;
    public static final int add_friend_cancel = 2131427715;
    public static final int add_friend_msg = 2131427714;
    public static final int add_friend_ok = 2131427716;
    public static final int age = 2131428031;
    public static final int agreement = 2131427385;
    public static final int album = 2131427731;
    public static final int amount = 2131427328;
    public static final int amount_body = 2131428803;
    public static final int amount_funded = 2131428073;
    public static final int amount_header = 2131428802;
    public static final int amount_hint = 2131428356;
    public static final int amount_money = 2131428067;
    public static final int amount_my_support = 2131428081;
    public static final int annualized_rates = 2131427329;
    public static final int app_tab_text_view = 2131427592;
    public static final int application_as_company = 2131427617;
    public static final int application_as_personal = 2131427478;
    public static final int application_reason = 2131427475;
    public static final int apply_for_delay = 2131428111;
    public static final int assets_name = 2131428042;
    public static final int assets_num = 2131428043;
    public static final int assetsview_borrowing = 2131427406;
    public static final int assetsview_lending = 2131427405;
    public static final int assetsview_xjb = 2131427404;
    public static final int auth = 2131428652;
    public static final int authcodeview = 2131428466;
    public static final int authentication = 2131427967;
    public static final int authentication_icon = 2131428048;
    public static final int authentication_status = 2131428047;
    public static final int authentication_type = 2131428046;
    public static final int back = 2131427479;
    public static final int balance_name = 2131427388;
    public static final int balance_number = 2131427389;
    public static final int bank = 2131427737;
    public static final int bank_card_add = 2131427444;
    public static final int bank_card_add_number_et = 2131427432;
    public static final int bank_card_add_number_finish = 2131427426;
    public static final int bank_card_add_number_next = 2131427433;
    public static final int bank_card_info_dlg = 2131427437;
    public static final int bank_card_list = 2131427442;
    public static final int bank_number = 2131427738;
    public static final int bankcard_number_title = 2131427428;
    public static final int bar_borrowrequset_credit_rating = 2131428054;
    public static final int bar_user_credit_rating = 2131428152;
    public static final int basic_profile = 2131427883;
    public static final int bg_id_card_back = 2131427682;
    public static final int bg_id_card_both = 2131427678;
    public static final int bg_id_card_front = 2131427680;
    public static final int bg_license_photo = 2131427671;
    public static final int bind_card = 2131427867;
    public static final int bind_card_status = 2131427868;
    public static final int black_line = 2131428670;
    public static final int borrow_count = 2131428179;
    public static final int borrow_layout_buttons = 2131428658;
    public static final int borrow_layout_informative = 2131428661;
    public static final int borrow_request = 2131428337;
    public static final int borrow_type = 2131428225;
    public static final int borrowrequest = 2131428338;
    public static final int both = 2131427353;
    public static final int bottom = 2131427330;
    public static final int bottom_bander = 2131428335;
    public static final int btn_bank_card_check_box = 2131427423;
    public static final int btn_bank_card_check_box_agree = 2131427424;
    public static final int btn_detail = 2131427829;
    public static final int btn_expand_comfriends = 2131428331;
    public static final int btn_friend_add_qrcode = 2131428434;
    public static final int btn_guide_start = 2131427557;
    public static final int btn_id_card_upload_back = 2131427683;
    public static final int btn_id_card_upload_both = 2131427679;
    public static final int btn_id_card_upload_front = 2131427681;
    public static final int btn_left = 2131428665;
    public static final int btn_login = 2131427581;
    public static final int btn_logout = 2131427649;
    public static final int btn_nav_back = 2131427521;
    public static final int btn_nav_delete = 2131427839;
    public static final int btn_nav_share = 2131427463;
    public static final int btn_next = 2131428495;
    public static final int btn_oauth_qq = 2131427580;
    public static final int btn_oauth_wexin = 2131427579;
    public static final int btn_ok = 2131427571;
    public static final int btn_photo_fetch = 2131427672;
    public static final int btn_post_video = 2131428835;
    public static final int btn_post_video_pre = 2131428840;
    public static final int btn_register = 2131427578;
    public static final int btn_save = 2131427618;
    public static final int btn_share = 2131427830;
    public static final int btn_swift_repayment = 2131428112;
    public static final int btn_switch = 2131427587;
    public static final int btn_upload = 2131427673;
    public static final int btn_upload_id_card = 2131427684;
    public static final int button_first = 2131428659;
    public static final int button_layout = 2131427828;
    public static final int button_name = 2131428241;
    public static final int button_second = 2131428660;
    public static final int camera = 2131427732;
    public static final int cancel = 2131427700;
    public static final int cancle = 2131427459;
    public static final int canvas = 2131427610;
    public static final int card_info_amount = 2131427410;
    public static final int card_info_get_secret_code = 2131427422;
    public static final int card_info_holder = 2131427412;
    public static final int card_info_id_card = 2131427415;
    public static final int card_info_phone = 2131427418;
    public static final int card_info_secret_code = 2131427421;
    public static final int card_info_type = 2131427411;
    public static final int career = 2131428037;
    /**
     * Java names are case-sensitive, so center and CENTER are two separate constants with
     * different values: 2131428078 here against 2131427371 above. Swapping one for the other still
     * compiles, so check the case when choosing between them.
     */
    public static final int center = 2131428078;
    public static final int center_line = 2131428026;
    public static final int change = 2131428696;
    public static final int channel_text = 2131427427;
    public static final int check_box = 2131427764;
    public static final int check_single_all = 2131427331;
    public static final int check_single_borrow = 2131427332;
    public static final int check_single_lend = 2131427333;
    public static final int checkbox = 2131428401;
    public static final int checkbox_remember_pwd = 2131427586;
    public static final int choose_address = 2131427791;
    public static final int circle = 2131428086;
    public static final int circle_view = 2131427977;
    public static final int city = 2131428797;
    public static final int click_to_see_more = 2131427492;
    public static final int close = 2131428116;
    public static final int close_indicator = 2131427663;
    public static final int close_mao_feed = 2131428240;
    /**
     * comMessage sorts before comment because 'M' (77) comes before 'm' (109). That is the same
     * character-code rule that places every upper-case name ahead of the lower-case ones.
     */
    public static final int comMessage = 2131427497;
    public static final int comment = 2131428089;
    /**
     * commentList and comment_list a line apart are separate constants, 2131427559 and 2131428687.
     * The list places 'L' (76) before '_' (95), so the camel-case name comes first.
     */
    public static final int commentList = 2131427559;
    public static final int comment_list = 2131428687;
    public static final int comment_message = 2131428198;
    public static final int comment_name = 2131428199;
    public static final int common_friend = 2131428330;
    public static final int company = 2131427448;
    public static final int company_footer_layout = 2131427477;
    public static final int company_header_hint = 2131427467;
    public static final int company_header_text = 2131427466;
    public static final int company_info = 2131427468;
    public static final int company_middle_text = 2131427474;
    public static final int complete = 2131428341;
    public static final int confirm_cancel = 2131427712;
    public static final int confirm_ok = 2131427713;
    public static final int contact_list = 2131427516;
    public static final int contact_list_side_bar = 2131427517;
    public static final int contact_list_side_bar_dialog = 2131427518;
    public static final int contact_prompt = 2131427519;
    public static final int container = 2131427564;
    public static final int container_company = 2131427469;
    public static final int container_corporation = 2131427472;
    public static final int container_personal = 2131427614;
    public static final int content = 2131427465;
    public static final int content_container = 2131427445;
    public static final int contribution_line_gap = 2131427491;
    public static final int contribution_list = 2131427490;
    public static final int corporation_info = 2131427471;
    public static final int count = 2131427729;
    public static final int cover = 2131428134;
    public static final int create_time = 2131428068;
    public static final int created_time = 2131427334;
    public static final int credit = 2131427891;
    public static final int credit_borrow_count = 2131428327;
    public static final int credit_deal = 2131427701;
    public static final int credit_lend = 2131427702;
    public static final int credit_overdue_count = 2131428328;
    public static final int credit_process_click = 2131428667;
    public static final int credit_progress_bar = 2131427858;
    public static final int credit_progress_order = 2131428666;
    public static final int credit_progress_rating = 2131428668;
    public static final int credit_rating_bar = 2131428326;
    public static final int credit_record = 2131427869;
    public static final int credit_record_status = 2131427870;
    public static final int cropimageview = 2131427788;
    public static final int dashline = 2131428096;
    public static final int data_needed = 2131427929;
    public static final int date = 2131428222;
    public static final int deadline = 2131428186;
    public static final int delete = 2131428239;
    public static final int deposit = 2131427741;
    public static final int desc = 2131427335;
    public static final int detail = 2131428121;
    public static final int dial = 2131428806;
    public static final int dial_icon = 2131428185;
    public static final int disabled = 2131427354;
    public static final int district = 2131428798;
    public static final int divider = 2131428105;
    public static final int divider_above_authcode = 2131428465;
    public static final int divider_above_bank_card = 2131428462;
    public static final int divider_above_cash_number = 2131428460;
    public static final int divider_above_interest = 2131428787;
    public static final int divider_above_list1 = 2131427915;
    public static final int divider_above_list2 = 2131427918;
    public static final int divider_above_pwd = 2131428463;
    public static final int divider_above_repay_amount = 2131428791;
    public static final int divider_above_repay_type = 2131428788;
    public static final int divider_above_tips = 2131428467;
    public static final int divider_above_warn = 2131428468;
    public static final int divider_below_layout_benefit = 2131427398;
    public static final int divider_below_list1 = 2131427916;
    public static final int divider_below_list2 = 2131427920;
    public static final int divider_below_title = 2131428824;
    public static final int divider_line = 2131427390;
    public static final int divider_line_like = 2131428333;
    public static final int divider_order_comment = 2131428711;
    public static final int divider_order_credit = 2131428703;
    public static final int divider_order_settings = 2131428705;
    public static final int divider_order_status = 2131428701;
    public static final int divider_order_userlist_1 = 2131428707;
    public static final int divider_order_userlist_2 = 2131428709;
    public static final int divider_rect = 2131427403;
    public static final int divider_visible_range = 2131427777;
    public static final int down_line = 2131428088;
    public static final int download = 2131427899;
    public static final int duigou = 2131428122;
    public static final int edit_again = 2131428238;
    public static final int edit_amount = 2131427814;
    public static final int edit_authcode = 2131427807;
    public static final int edit_card = 2131427940;
    public static final int edit_message = 2131427934;
    public static final int edit_money = 2131427625;
    public static final int edit_new_pwd = 2131427655;
    public static final int edit_nickname = 2131427982;
    public static final int edit_old_pwd = 2131427666;
    public static final int edit_phone = 2131427569;
    public static final int edit_pwd = 2131427570;
    public static final int edt = 2131428699;
    public static final int edt_amount = 2131427924;
    public static final int edt_amount_value = 2131428763;
    public static final int edt_crowd_fund_reason_value = 2131428766;
    public static final int edt_crowd_fund_redound_value = 2131428769;
    public static final int edt_deposit_amount = 2131427546;
    public static final int edt_interest = 2131427927;
    public static final int edt_max = 2131427908;
    public static final int edt_min = 2131427905;
    public static final int edt_msg = 2131428692;
    public static final int edt_phone = 2131427457;
    public static final int edt_search = 2131427838;
    public static final int education = 2131428036;
    public static final int empty_button = 2131428376;
    public static final int empty_container = 2131427429;
    public static final int empty_container2 = 2131427443;
    public static final int empty_layout = 2131428374;
    public static final int empty_txt = 2131428375;
    public static final int emptyview = 2131428538;
    public static final int end = 2131428091;
    public static final int err_tips = 2131427909;
    public static final int error_image = 2131427946;
    public static final int et_friend_phone_search = 2131427515;
    public static final int et_id = 2131428494;
    public static final int et_id_no = 2131428520;
    public static final int et_name = 2131428493;
    public static final int event_header_circle = 2131428108;
    public static final int event_header_image = 2131428109;
    public static final int event_title = 2131428113;
    public static final int expand = 2131428400;
    public static final int fab_crop = 2131427997;
    public static final int fab_label = 2131427336;
    public static final int fab_ok = 2131428008;
    public static final int facial = 2131427733;
    public static final int facial_status = 2131427735;
    public static final int failedView = 2131427871;
    public static final int fav_ln = 2131428145;
    public static final int fb_reply_item_view_line = 2131428585;
    public static final int fb_reply_item_view_tag = 2131428584;
    public static final int feed_operate = 2131427494;
    public static final int filled_money = 2131428673;
    public static final int find_frame = 2131427804;
    public static final int find_tab = 2131427803;
    public static final int first = 2131428344;
    public static final int fl_inner = 2131428476;
    public static final int flayout_below_nav = 2131427449;
    public static final int flip = 2131427360;
    public static final int flipperView = 2131427789;
    public static final int flowlikes = 2131428147;
    public static final int forgot_password = 2131428758;
    public static final int forward = 2131427876;
    public static final int fourth = 2131428347;
    public static final int frag_app_home = 2131427588;
    public static final int frag_borrow = 2131427525;
    public static final int frag_borrowapp = 2131427462;
    public static final int frag_borrowmanager = 2131427606;
    public static final int frag_friend = 2131427590;
    public static final int frag_homepage = 2131427589;
    public static final int frag_lend = 2131427524;
    public static final int frag_loanapp = 2131427608;
    public static final int frag_loanmanager = 2131427607;
    public static final int frag_my = 2131427591;
    public static final int frag_my_credit = 2131427599;
    public static final int frag_my_credit_explain = 2131427600;
    public static final int fragment_container = 2131427337;
    public static final int fragment_friend_circle = 2131427806;
    public static final int fragment_link_account = 2131427561;
    public static final int fragment_square = 2131427805;
    public static final int frame = 2131427461;
    public static final int frame_layout = 2131428150;
    public static final int framelayout = 2131428479;
    public static final int friend_add_by_email = 2131428442;
    public static final int friend_add_by_msg = 2131428441;
    public static final int friend_add_by_pengyouquan = 2131428437;
    public static final int friend_add_by_phone = 2131428435;
    public static final int friend_add_by_qq = 2131428438;
    public static final int friend_add_by_qzone = 2131428439;
    public static final int friend_add_by_weibo = 2131428440;
    public static final int friend_add_by_weixin = 2131428436;
    public static final int friend_add_list = 2131427514;
    public static final int friend_auth = 2131427861;
    public static final int friend_auth_request = 2131427509;
    public static final int friend_auth_status = 2131427862;
    public static final int friend_cancel = 2131427720;
    public static final int friend_del = 2131427719;
    public static final int friend_info_auth_bank = 2131428311;
    public static final int friend_info_auth_friend = 2131428315;
    public static final int friend_info_auth_id_card = 2131428312;
    public static final int friend_info_auth_phone = 2131428313;
    public static final int friend_info_auth_video = 2131428314;
    public static final int friend_info_borrow = 2131428301;
    public static final int friend_info_borrowed = 2131428306;
    public static final int friend_info_borrowing = 2131428307;
    public static final int friend_info_can_see_it = 2131428305;
    public static final int friend_info_can_see_me = 2131428304;
    public static final int friend_info_cf = 2131428303;
    public static final int friend_info_dlg = 2131427511;
    public static final int friend_info_head = 2131427482;
    public static final int friend_info_head_text = 2131427483;
    public static final int friend_info_lend = 2131428302;
    public static final int friend_info_name = 2131428299;
    public static final int friend_info_over = 2131428308;
    public static final int friend_info_rating = 2131428300;
    public static final int friend_info_school = 2131428319;
    public static final int friend_info_view = 2131427512;
    public static final int friend_info_work = 2131428321;
    public static final int friend_list = 2131427703;
    public static final int friend_list_side_bar = 2131427704;
    public static final int friend_list_side_bar_dialog = 2131427705;
    public static final int friend_not_show = 2131427717;
    public static final int friend_not_show_him = 2131427718;
    public static final int friend_request_label = 2131428443;
    public static final int friend_search = 2131428370;
    public static final int friend_search_phone = 2131428433;
    public static final int friend_search_result_list = 2131427522;
    public static final int friend_tab_text_view = 2131427594;
    public static final int friends_name = 2131428695;
    public static final int friends_type = 2131428697;
    public static final int gender = 2131428030;
    public static final int get_secret_code = 2131427740;
    public static final int gray_gap = 2131427493;
    public static final int grid_view = 2131427709;
    public static final int group_divider = 2131428100;
    public static final int group_name = 2131428103;
    public static final int gv_photo_list = 2131428007;
    public static final int head = 2131428651;
    public static final int head_circle = 2131428106;
    public static final int head_image = 2131427508;
    public static final int header = 2131427489;
    public static final int header_circle = 2131428049;
    public static final int header_layout = 2131428271;
    public static final int hint = 2131428663;
    public static final int holder = 2131427739;
    public static final int home_close = 2131428126;
    public static final int home_reupload = 2131428125;
    public static final int home_tab_text_view = 2131427593;
    public static final int horizontal = 2131427364;
    public static final int host = 2131428491;
    public static final int icon = 2131427383;
    public static final int icon_status = 2131428233;
    public static final int id_card = 2131427676;
    public static final int id_card_status = 2131427736;
    public static final int id_card_uniformity = 2131427473;
    public static final int id_container = 2131427414;
    public static final int id_line = 2131427413;
    public static final int idcard = 2131428035;
    public static final int ignore = 2131427407;
    public static final int illegal_statement = 2131428804;
    public static final int image = 2131428102;
    public static final int imageview = 2131427970;
    public static final int imageview_icon_left = 2131428044;
    public static final int img = 2131428093;
    public static final int imgAnim = 2131428190;
    public static final int imgBtn_more_next = 2131428755;
    public static final int imgRes = 2131428297;
    public static final int imgView_album = 2131428247;
    public static final int imgView_bank_logo = 2131427400;
    public static final int imgView_camera = 2131428248;
    public static final int imgView_switch = 2131428246;
    public static final int img_action = 2131427502;
    public static final int img_card = 2131427623;
    public static final int img_contacts = 2131427893;
    public static final int img_dial = 2131428715;
    public static final int img_edit = 2131428211;
    public static final int img_event = 2131427845;
    public static final int img_guide_bg = 2131428229;
    public static final int img_head = 2131427582;
    public static final int img_header_circle = 2131428020;
    public static final int img_info = 2131427530;
    public static final int img_loading = 2131428387;
    public static final int img_notification = 2131427840;
    public static final int img_qr = 2131427881;
    public static final int img_qr_forward = 2131427880;
    public static final int img_right = 2131428230;
    public static final int img_screen = 2131427802;
    public static final int img_settings = 2131427856;
    public static final int img_share = 2131428195;
    public static final int img_src = 2131428133;
    public static final int img_support_friend_header = 2131427824;
    public static final int img_xjb = 2131427842;
    public static final int info_add = 2131428323;
    public static final int info_auth_friend = 2131428316;
    public static final int info_auth_header = 2131428310;
    public static final int info_base_header = 2131428317;
    public static final int info_base_school_layout = 2131428318;
    public static final int info_base_work_layout = 2131428320;
    public static final int info_list = 2131427974;
    public static final int inform = 2131427809;
    public static final int informList = 2131427560;
    public static final int inform_header = 2131427810;
    public static final int inform_text = 2131427811;
    public static final int inputMsgView = 2131427455;
    public static final int inputMsgView_reason = 2131428775;
    public static final int inputMsgView_redound = 2131428776;
    public static final int inputMsgView_title = 2131428774;
    public static final int input_frame = 2131427495;
    public static final int input_view = 2131427772;
    public static final int inputframe = 2131427812;
    public static final int interest = 2131428138;
    public static final int is_friend_layout = 2131428309;
    public static final int item_container = 2131427699;
    public static final int item_divider_band = 2131428079;
    public static final int item_head = 2131428419;
    public static final int item_nick = 2131428420;
    public static final int item_touch_helper_previous_elevation = 2131427338;
    public static final int iv_avatar = 2131428496;
    public static final int iv_back = 2131427988;
    public static final int iv_camera = 2131428519;
    public static final int iv_check = 2131428018;
    public static final int iv_clear = 2131428005;
    public static final int iv_cover = 2131428013;
    public static final int iv_crop = 2131427991;
    public static final int iv_crop_photo = 2131427995;
    public static final int iv_delete = 2131428012;
    public static final int iv_folder_arrow = 2131428004;
    public static final int iv_folder_check = 2131428016;
    public static final int iv_id_back = 2131428528;
    public static final int iv_id_back_example = 2131428529;
    public static final int iv_id_back_status = 2131428530;
    public static final int iv_id_front = 2131428523;
    public static final int iv_id_front_example = 2131428524;
    public static final int iv_id_front_status = 2131428525;
    public static final int iv_mask = 2131428505;
    public static final int iv_photo = 2131428011;
    public static final int iv_preview = 2131427990;
    public static final int iv_right = 2131428234;
    public static final int iv_rotate = 2131427992;
    public static final int iv_source_photo = 2131427994;
    public static final int iv_take_photo = 2131427993;
    public static final int iv_thumb = 2131428017;
    public static final int iv_tip = 2131428513;
    public static final int jiantou = 2131428223;
    public static final int key = 2131428693;
    public static final int large = 2131427367;
    public static final int last_line = 2131428445;
    public static final int layou_loan_manager_footer = 2131428365;
    public static final int layou_loan_manager_header = 2131428368;
    public static final int layout = 2131428118;
    public static final int layout_1 = 2131428055;
    public static final int layout_3 = 2131428053;
    public static final int layout_a1 = 2131428283;
    public static final int layout_a2 = 2131428286;
    public static final int layout_agreement = 2131427552;
    public static final int layout_amount = 2131427815;
    public static final int layout_anonymous = 2131427779;
    public static final int layout_anonymous_hide = 2131427819;
    public static final int layout_auth_items = 2131428033;
    public static final int layout_b1 = 2131428290;
    public static final int layout_b2 = 2131428293;
    public static final int layout_balance = 2131427540;
    public static final int layout_bank = 2131427542;
    public static final int layout_bank_card = 2131427399;
    public static final int layout_basic_profile = 2131427882;
    public static final int layout_below_nav = 2131427450;
    public static final int layout_benefit = 2131427391;
    public static final int layout_borrowing = 2131427849;
    public static final int layout_borrowrequest_operate = 2131428060;
    public static final int layout_bottom_tips = 2131427626;
    public static final int layout_business_company_name = 2131427686;
    public static final int layout_business_organization_code = 2131427690;
    public static final int layout_business_registration_code = 2131427688;
    public static final int layout_camera = 2131428770;
    public static final int layout_card = 2131427622;
    public static final int layout_cash_treasure = 2131427749;
    public static final int layout_checkbox = 2131427763;
    public static final int layout_common_friend = 2131428329;
    public static final int layout_company = 2131428656;
    public static final int layout_contacts = 2131427952;
    public static final int layout_container = 2131427386;
    public static final int layout_content = 2131428352;
    public static final int layout_create_time = 2131428740;
    public static final int layout_credit = 2131427890;
    public static final int layout_credit_ranking = 2131427753;
    public static final int layout_crowd_fund_deadline = 2131427900;
    public static final int layout_crowdfunding = 2131427752;
    public static final int layout_deadline = 2131428736;
    public static final int layout_description = 2131427553;
    public static final int layout_detail_container = 2131427799;
    public static final int layout_dial_phone = 2131428714;
    public static final int layout_edt = 2131427981;
    public static final int layout_event = 2131427844;
    public static final int layout_expiration = 2131427778;
    public static final int layout_feed_favors = 2131428334;
    public static final int layout_footer = 2131427972;
    public static final int layout_friend = 2131427930;
    public static final int layout_friend_money = 2131427748;
    public static final int layout_general_borrow = 2131427774;
    public static final int layout_guide = 2131427762;
    public static final int layout_head_portrait = 2131427874;
    public static final int layout_header = 2131427971;
    public static final int layout_header_circle = 2131428019;
    public static final int layout_hyq = 2131427948;
    public static final int layout_idcard = 2131428811;
    public static final int layout_important_hint = 2131427773;
    public static final int layout_important_hint_borrow = 2131427782;
    public static final int layout_important_hint_lend = 2131427785;
    public static final int layout_input_frame = 2131428691;
    public static final int layout_interest_rate = 2131427925;
    public static final int layout_invite_friends = 2131427854;
    public static final int layout_issue = 2131427851;
    public static final int layout_left = 2131428726;
    public static final int layout_left_reject = 2131428722;
    public static final int layout_lend_general = 2131427833;
    public static final int layout_lend_specific = 2131427831;
    public static final int layout_lend_type = 2131427921;
    public static final int layout_lending = 2131427847;
    public static final int layout_link = 2131427575;
    public static final int layout_load_more = 2131428022;
    public static final int layout_loan_amount_repay = 2131427821;
    public static final int layout_loan_progress = 2131428451;
    public static final int layout_loan_to = 2131428196;
    public static final int layout_loaner = 2131428336;
    public static final int layout_loaninfo_private = 2131428360;
    public static final int layout_manager = 2131427888;
    public static final int layout_max = 2131427906;
    public static final int layout_message = 2131427795;
    public static final int layout_mid = 2131428732;
    public static final int layout_min = 2131427903;
    public static final int layout_mission = 2131427760;
    public static final int layout_money = 2131427895;
    public static final int layout_msg = 2131427454;
    public static final int layout_multi = 2131428130;
    public static final int layout_my_assert = 2131428383;
    public static final int layout_name = 2131428232;
    public static final int layout_needVideoSign = 2131428749;
    public static final int layout_nickname = 2131428653;
    public static final int layout_not_login = 2131428377;
    public static final int layout_oauth = 2131427572;
    public static final int layout_operation = 2131428690;
    public static final int layout_overdraw = 2131427813;
    public static final int layout_pay = 2131427960;
    public static final int layout_pc = 2131427965;
    public static final int layout_personal_info = 2131428378;
    public static final int layout_phone = 2131427456;
    public static final int layout_pic_name = 2131428718;
    public static final int layout_private = 2131427985;
    public static final int layout_profit_detail = 2131427534;
    public static final int layout_profit_year = 2131428778;
    public static final int layout_profit_yesterday = 2131427529;
    public static final int layout_public = 2131427983;
    public static final int layout_pwd_edit = 2131427584;
    public static final int layout_pwd_link = 2131427585;
    public static final int layout_qr_code = 2131427878;
    public static final int layout_real_name_auth = 2131427884;
    public static final int layout_realname_info = 2131428029;
    public static final int layout_reason = 2131428764;
    public static final int layout_receipt_code = 2131427747;
    public static final int layout_red_packets = 2131427853;
    public static final int layout_redound = 2131428767;
    public static final int layout_region = 2131427932;
    public static final int layout_reject_container = 2131428723;
    public static final int layout_remaining_time = 2131428358;
    public static final int layout_remit = 2131427963;
    public static final int layout_repay_amount = 2131428792;
    public static final int layout_repay_fine = 2131428260;
    public static final int layout_repay_interest = 2131428257;
    public static final int layout_repay_penalty = 2131428262;
    public static final int layout_repay_principal = 2131428255;
    public static final int layout_repay_service_fee = 2131428264;
    public static final int layout_repay_type = 2131428738;
    public static final int layout_repayment = 2131428781;
    public static final int layout_request_operate = 2131428114;
    public static final int layout_right = 2131428729;
    public static final int layout_root = 2131427550;
    public static final int layout_rpy_amount = 2131427910;
    public static final int layout_scan = 2131427746;
    public static final int layout_school = 2131428654;
    public static final int layout_see_real_name = 2131428167;
    public static final int layout_senior_auth = 2131427886;
    public static final int layout_sepecific_borrow = 2131427526;
    public static final int layout_settings = 2131427855;
    public static final int layout_single = 2131428129;
    public static final int layout_softInput = 2131427566;
    public static final int layout_state = 2131428756;
    public static final int layout_support_video_verify = 2131428799;
    public static final int layout_template = 2131428771;
    public static final int layout_third_party = 2131427956;
    public static final int layout_title = 2131427792;
    public static final int layout_title_container = 2131428762;
    public static final int layout_total = 2131427532;
    public static final int layout_transaction_record = 2131427852;
    public static final int layout_user_detial_info = 2131428324;
    public static final int layout_user_list = 2131428754;
    public static final int layout_video = 2131428813;
    public static final int layout_visible_range = 2131427775;
    public static final int left = 2131428146;
    public static final int left_button_name = 2131428242;
    public static final int left_image = 2131428149;
    public static final int left_time = 2131428676;
    public static final int lend_borrow = 2131428214;
    public static final int lend_count = 2131428178;
    public static final int lend_money = 2131428187;
    public static final int lend_or_borrow = 2131428227;
    public static final int lending_reason = 2131428354;
    public static final int lending_state = 2131428228;
    public static final int lending_status = 2131428188;
    public static final int lending_type = 2131428351;
    public static final int license_uniformity = 2131427470;
    public static final int like = 2131428213;
    public static final int like_container = 2131428684;
    public static final int like_view = 2131428685;
    public static final int like_view_gap = 2131428686;
    public static final int line = 2131428077;
    public static final int line_1 = 2131427734;
    public static final int line_agreement = 2131427913;
    public static final int line_info = 2131428382;
    public static final int line_space = 2131428148;
    public static final int linearlayout = 2131428124;
    public static final int list = 2131427706;
    /**
     * listView (2131427382) and list_view (2131427464) are distinct fields whose names differ only
     * in spelling style. A reference to one will not reach the value of the other.
     */
    public static final int listView = 2131427382;
    public static final int listView2 = 2131427919;
    public static final int list_contact = 2131427938;
    public static final int list_invalid_necessary = 2131428208;
    public static final int list_invalid_optional = 2131428210;
    public static final int list_item_bank_card_head = 2131428403;
    public static final int list_item_bank_card_name = 2131428404;
    public static final int list_item_bank_card_number_type = 2131428405;
    public static final int list_item_bank_card_pre_amount = 2131428450;
    public static final int list_item_button = 2131428406;
    public static final int list_item_credit_order_head = 2131428408;
    public static final int list_item_credit_order_level = 2131428407;
    public static final int list_item_credit_order_name = 2131428409;
    public static final int list_item_credit_order_rating_bar = 2131428410;
    public static final int list_item_deal_record_count = 2131428415;
    public static final int list_item_deal_record_head = 2131428414;
    public static final int list_item_deal_record_name = 2131428416;
    public static final int list_item_deal_record_status = 2131428417;
    public static final int list_item_deal_record_time = 2131428418;
    public static final int list_item_friend_add_new = 2131428428;
    public static final int list_item_friend_contact_tail_accept = 2131428424;
    public static final int list_item_friend_contact_tail_add = 2131428422;
    public static final int list_item_friend_contact_tail_added = 2131428426;
    public static final int list_item_friend_contact_tail_msg = 2131428423;
    public static final int list_item_friend_contact_tail_request = 2131428427;
    public static final int list_item_friend_contact_tail_self = 2131428425;
    public static final int list_item_friend_number = 2131428421;
    public static final int list_item_friend_phone = 2131428411;
    public static final int list_item_friend_recommend = 2131428429;
    public static final int list_item_friend_search_number = 2131428432;
    public static final int list_item_label = 2131428444;
    public static final int list_item_label_content = 2131427860;
    public static final int list_item_label_zh = 2131427859;
    public static final int list_money = 2131427897;
    public static final int list_region = 2131427708;
    public static final int list_valid = 2131428206;
    public static final int list_view = 2131427464;
    public static final int ll_folder_panel = 2131428009;
    public static final int ll_gallery = 2131427998;
    public static final int ll_header = 2131428082;
    public static final int ll_interest = 2131428224;
    public static final int ll_notify_item = 2131428221;
    public static final int ll_popup = 2131427698;
    public static final int ll_text = 2131428065;
    public static final int ll_title = 2131428002;
    public static final int llayout_amount = 2131428721;
    public static final int load_more = 2131428694;
    public static final int loading = 2131428456;
    public static final int loan_agree = 2131428176;
    public static final int loan_amount = 2131428160;
    public static final int loan_amount_with_interest = 2131428161;
    public static final int loan_anonymous_text = 2131427820;
    public static final int loan_cancel = 2131428052;
    public static final int loan_complete = 2131428342;
    public static final int loan_contract = 2131428367;
    public static final int loan_contract_divider = 2131428366;
    public static final int loan_expired = 2131428182;
    public static final int loan_finished = 2131428180;
    public static final int loan_hint = 2131428174;
    public static final int loan_info = 2131427768;
    public static final int loan_interest = 2131428162;
    public static final int loan_month = 2131428163;
    public static final int loan_payback_method = 2131428164;
    public static final int loan_payback_method_money = 2131428165;
    public static final int loan_refuse = 2131428175;
    public static final int loan_see_realname = 2131428168;
    public static final int loan_star = 2131428177;
    public static final int loan_status = 2131428051;
    public static final int loan_time = 2131428166;
    public static final int loan_to_view = 2131428744;
    public static final int loan_total = 2131428183;
    public static final int loan_verify = 2131428169;
    public static final int loan_verify_id = 2131428170;
    public static final int loan_verify_signature = 2131428172;
    public static final int loan_verify_video = 2131428173;
    public static final int loan_verity_phone = 2131428171;
    public static final int loaning = 2131428181;
    public static final int location_bar = 2131427458;
    public static final int location_first = 2131428140;
    public static final int location_imageview = 2131428819;
    public static final int location_second = 2131428141;
    public static final int location_toast = 2131427872;
    public static final int login_password = 2131428815;
    public static final int ltr = 2131427351;
    public static final int lv_folder_list = 2131428010;
    public static final int lv_gallery = 2131427999;
    public static final int lv_my_credit_order = 2131427601;
    public static final int lv_my_deal_records = 2131427602;
    public static final int manualOnly = 2131427355;
    public static final int medium_32 = 2131427368;
    public static final int medium_36 = 2131427369;
    public static final int message = 2131427503;
    public static final int message_back = 2131427496;
    public static final int message_expand = 2131428677;
    public static final int method_of_repayment = 2131427339;
    public static final int money = 2131428137;
    public static final int money_and_interest = 2131428136;
    public static final int more = 2131428142;
    public static final int more_image = 2131428143;
    public static final int multi_photo_view = 2131427340;
    public static final int mutual_header = 2131428215;
    public static final int mutual_name = 2131428216;
    public static final int mutualfriend = 2131428332;
    public static final int my_bank_card_add = 2131427409;
    public static final int my_bank_card_del = 2131427710;
    public static final int my_bank_card_del_cancel = 2131427711;
    public static final int my_credit_order_header = 2131428412;
    public static final int my_credit_rating_up = 2131428413;
    public static final int my_support = 2131427975;
    public static final int my_tab_text_view = 2131427595;
    public static final int name = 2131427675;
    public static final int namesGrid = 2131428698;
    public static final int nav = 2131427510;
    public static final int nav_back = 2131427379;
    public static final int nav_header = 2131427759;
    public static final int nav_img_loading = 2131427341;
    public static final int nav_viewSwitcher = 2131427342;
    public static final int navigation = 2131427446;
    public static final int navigation_back = 2131427596;
    public static final int navigation_right = 2131428457;
    public static final int navigation_title = 2131427562;
    public static final int navigation_view_stub = 2131428458;
    public static final int new_pwd_checkbox = 2131427656;
    public static final int next = 2131427381;
    public static final int nickname = 2131428050;
    public static final int none = 2131427365;
    public static final int not_friend_layout = 2131428322;
    public static final int notify_encrypted_id = 2131427343;
    public static final int notify_feed_id = 2131427344;
    public static final int notify_feed_type = 2131427345;
    public static final int notify_object_id = 2131427346;
    public static final int ok = 2131427520;
    public static final int open_indicator = 2131427665;
    public static final int operate = 2131427453;
    public static final int operate_layout = 2131427766;
    public static final int operation_comment = 2131428681;
    public static final int operation_like = 2131428680;
    public static final int operation_terminate = 2131428682;
    public static final int order_auth_tag = 2131428746;
    public static final int order_comment = 2131428712;
    public static final int order_credit = 2131428704;
    public static final int order_info_container = 2131428202;
    public static final int order_loan_info = 2131428713;
    public static final int order_remain = 2131428700;
    public static final int order_settings = 2131428706;
    public static final int order_status = 2131428702;
    public static final int order_user_list_1 = 2131428708;
    public static final int order_user_list_2 = 2131428710;
    public static final int other_support = 2131427976;
    public static final int pageindictor = 2131427558;
    public static final int pay_advance = 2131428279;
    public static final int pay_confirm_content = 2131427721;
    public static final int pay_delay = 2131428280;
    public static final int paypwdinputview = 2131427654;
    public static final int pb_cf_support = 2131428069;
    public static final int pb_lendorsupport = 2131428452;
    public static final int penalty = 2131428449;
    public static final int period = 2131428447;
    public static final int personal = 2131427447;
    public static final int personal_company = 2131427486;
    public static final int personal_footer_layout = 2131427616;
    public static final int personal_header_hint = 2131427613;
    public static final int personal_header_text = 2131427612;
    public static final int personal_middle_text = 2131427615;
    public static final int personal_nickname = 2131427484;
    public static final int personal_school = 2131427485;
    public static final int pg_round = 2131428084;
    public static final int phone = 2131427506;
    public static final int phone_container = 2131427417;
    public static final int phone_line = 2131427416;
    public static final int photo = 2131427504;
    public static final int photos = 2131428101;
    public static final int picView_head = 2131428719;
    public static final int play = 2131428833;
    public static final int portrait = 2131427877;
    public static final int portrait_name = 2131427875;
    public static final int post_settings = 2131428786;
    public static final int post_settings_view = 2131427771;
    public static final int principal = 2131428448;
    public static final int product_amount = 2131428808;
    public static final int product_icon = 2131428809;
    public static final int product_name = 2131428807;
    public static final int product_request = 2131428810;
    public static final int product_top = 2131428805;
    public static final int product_type = 2131427922;
    public static final int profile_container = 2131427481;
    public static final int profile_finish = 2131427487;
    public static final int progress = 2131427898;
    public static final int progressBar = 2131428830;
    public static final int progress_bar_parent = 2131428617;
    public static final int progress_frame = 2131428535;
    public static final int project_top = 2131428672;
    public static final int promoter_frame = 2131428534;
    public static final int prompt = 2131427727;
    public static final int proofView = 2131427928;
    public static final int proof_extra_add_view = 2131427770;
    public static final int proof_info = 2131427769;
    public static final int proof_post_desc = 2131427973;
    public static final int province = 2131428796;
    public static final int ptr_classic_header_rotate_view = 2131427696;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131427695;
    public static final int ptr_classic_header_rotate_view_header_text = 2131427693;
    public static final int ptr_classic_header_rotate_view_header_title = 2131427694;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131427697;
    public static final int pullDownFromTop = 2131427356;
    public static final int pullFromEnd = 2131427357;
    public static final int pullFromStart = 2131427358;
    public static final int pullUpFromBottom = 2131427359;
    public static final int pull_refresh_list = 2131427837;
    public static final int pull_to_refresh_image = 2131428477;
    public static final int pull_to_refresh_progress = 2131428478;
    public static final int pull_to_refresh_sub_text = 2131428481;
    public static final int pull_to_refresh_text = 2131428480;
    public static final int pwd_keyboard_view = 2131428759;
    public static final int pwdshowview = 2131428464;
    public static final int quit = 2131428822;
    public static final int qzg_products_view = 2131427452;
    public static final int qzgshopView = 2131427451;
    public static final int rate_chart = 2131427539;
    public static final int ratingBar = 2131427892;
    public static final int read_content_container = 2131428828;
    public static final int real_name = 2131427863;
    public static final int real_name_auth = 2131427885;
    public static final int real_name_status = 2131427864;
    public static final int real_senior_auth = 2131427887;
    public static final int realname = 2131427507;
    public static final int reason_of_borrow = 2131428203;
    public static final int recommend_content = 2131428430;
    public static final int recommend_count = 2131428431;
    public static final int record_prompt = 2131428836;
    public static final int recyclerView = 2131427707;
    public static final int relation_ship = 2131428135;
    public static final int relative_layout = 2131428244;
    /**
     * remain_mmoney and remain_money on the next line are separate constants with values
     * 2131428355 and 2131428074. Each has to be referenced by its exact name.
     */
    public static final int remain_mmoney = 2131428355;
    public static final int remain_money = 2131428074;
    public static final int remain_or_needed_money = 2131428226;
    public static final int remaining_time = 2131428359;
    public static final int repay = 2131428679;
    public static final int repay_expand = 2131428678;
    public static final int repay_list = 2131427728;
    public static final int repay_select = 2131428446;
    public static final int repayment = 2131428340;
    public static final int repayment_style = 2131428349;
    public static final int repayying = 2131428339;
    public static final int request_delay = 2131427565;
    public static final int rescan = 2131427947;
    public static final int reset = 2131428353;
    public static final int restart = 2131428834;
    public static final int result_text = 2131428390;
    public static final int retry = 2131428117;
    public static final int return_date = 2131428189;
    public static final int right = 2131428212;
    public static final int right_button_name = 2131428243;
    public static final int right_part_arrow = 2131428664;
    public static final int right_part_operation = 2131428662;
    public static final int rl_imageView = 2131427603;
    public static final int rl_rectangle_btn = 2131428115;
    public static final int rotate = 2131427361;
    public static final int row_phone = 2131427933;
    public static final int rt_likes = 2131428343;
    public static final int rtl = 2131427352;
    public static final int sample_text = 2131428245;
    public static final int save = 2131427692;
    public static final int school = 2131428032;
    public static final int scrollView = 2131427387;
    public static final int scroll_view = 2131427460;
    public static final int second = 2131428345;
    public static final int secret_code = 2131427722;
    public static final int secret_container = 2131427420;
    public static final int secret_line = 2131427419;
    public static final int secretcode = 2131428816;
    public static final int seek_bar = 2131428671;
    public static final int seek_bar_dialog = 2131428669;
    public static final int select = 2131427790;
    public static final int select_bank_card = 2131427430;
    public static final int select_list = 2131428373;
    public static final int select_photo = 2131427505;
    public static final int select_picture = 2131427979;
    public static final int selected_pay = 2131427962;
    public static final int selected_pc = 2131427966;
    public static final int selected_remit = 2131427964;
    public static final int send = 2131427498;
    public static final int send_secret_code = 2131427724;
    public static final int send_secret_code_line = 2131427723;
    public static final int send_time = 2131428139;
    public static final int separate_line = 2131428184;
    public static final int setting_about = 2131427646;
    public static final int setting_advice = 2131427645;
    public static final int setting_auto_repayment = 2131427639;
    public static final int setting_auto_repayment_text = 2131427641;
    public static final int setting_autorepay_close = 2131427652;
    public static final int setting_autorepay_close_indicator = 2131427653;
    public static final int setting_autorepay_open = 2131427650;
    public static final int setting_autorepay_open_indicator = 2131427651;
    public static final int setting_cancle = 2131427725;
    public static final int setting_ok = 2131427726;
    public static final int setting_pay_checkbox = 2131427659;
    public static final int setting_pay_password_txt = 2131427631;
    public static final int setting_pay_password_verify = 2131427658;
    public static final int setting_penny_confirm = 2131427636;
    public static final int setting_penny_confirm_text = 2131427638;
    public static final int setting_screen_manager = 2131427632;
    public static final int setting_screen_manager_indicator = 2131427635;
    public static final int setting_screen_manager_text = 2131427634;
    public static final int setting_sercurity_system = 2131427647;
    public static final int setting_sms_checkbox = 2131427661;
    public static final int setting_sms_verify = 2131427660;
    public static final int setting_spm_colse = 2131427662;
    public static final int setting_spp_ok = 2131427657;
    public static final int setting_test = 2131427648;
    public static final int setting_ulp_ok = 2131427667;
    public static final int setting_update_gesture_password = 2131427664;
    public static final int setting_update_login_password = 2131427628;
    public static final int setting_update_pay_password = 2131427630;
    public static final int setting_version_update = 2131427642;
    public static final int setting_version_update_text = 2131427644;
    public static final int share = 2131427563;
    public static final int share_to_friend = 2131427978;
    public static final int short_line = 2131428085;
    public static final int should_pay = 2131428204;
    public static final int side_bar = 2131428371;
    public static final int side_bar_dialog = 2131428372;
    public static final int sigVideoView = 2131427743;
    public static final int single_button = 2131428298;
    public static final int single_photo_view = 2131427347;
    public static final int small = 2131427370;
    public static final int star = 2131428151;
    public static final int start = 2131428831;
    public static final int state = 2131428757;
    public static final int state_hint = 2131428040;
    public static final int status = 2131428231;
    public static final int status_msg = 2131428536;
    public static final int stop = 2131428832;
    public static final int style = 2131428348;
    public static final int subTree = 2131428459;
    public static final int submit = 2131427476;
    public static final int success_text = 2131427730;
    public static final int support_amount = 2131427499;
    public static final int support_card_prompt = 2131427435;
    public static final int support_card_prompt2 = 2131427434;
    public static final int support_card_select = 2131427431;
    public static final int support_hint = 2131427500;
    public static final int support_money = 2131428107;
    public static final int support_people = 2131428675;
    public static final int support_submit = 2131427501;
    public static final int surface = 2131428504;
    public static final int surfaceview = 2131428827;
    public static final int surfaceview_container = 2131428826;
    public static final int tab = 2131427523;
    public static final int tab_my_credit = 2131427597;
    public static final int tab_my_credit_explain = 2131427598;
    public static final int take_picture = 2131427980;
    public static final int term_of_repayment = 2131427348;
    public static final int test_image_share = 2131427670;
    public static final int test_order = 2131427669;
    public static final int testUploadTask = 2131427668;
    public static final int text = 2131428281;
    /**
     * textView here and textview on the next line differ only in letter case and hold different
     * values, 2131427604 and 2131428045. A reference that drops the capital silently selects the
     * other constant.
     */
    public static final int textView = 2131427604;
    public static final int textview = 2131428045;
    public static final int textview_2 = 2131427786;
    public static final int textview_5 = 2131428325;
    public static final int third = 2131428346;
    public static final int time = 2131428090;
    public static final int tip = 2131427380;
    public static final int tip2 = 2131427917;
    public static final int tip_below_nav = 2131427914;
    public static final int title = 2131427349;
    public static final int title_and_time = 2131428076;
    public static final int title_auth = 2131427480;
    public static final int titlebar = 2131427987;
    public static final int toast = 2131427609;
    public static final int toast_content = 2131428369;
    public static final int top = 2131427350;
    public static final int top_line = 2131428278;
    public static final int top_prompt = 2131427674;
    public static final int total_assets = 2131427397;
    public static final int total_assets_name = 2131427396;
    public static final int total_benefit_name = 2131427394;
    public static final int total_benefit_number = 2131427395;
    public static final int total_earning = 2131428384;
    public static final int total_money = 2131428674;
    public static final int transaction_count = 2131428397;
    public static final int transaction_icon = 2131428394;
    public static final int transaction_key = 2131428392;
    public static final int transaction_list = 2131427605;
    public static final int transaction_status = 2131428396;
    public static final int transaction_title = 2131428395;
    public static final int transaction_value = 2131428393;
    public static final int triangle = 2131428144;
    public static final int tv_address = 2131428500;
    public static final int tv_agree = 2131428521;
    public static final int tv_anonymous_loan = 2131428364;
    public static final int tv_anonymous_loan_hint = 2131428363;
    public static final int tv_auth_user_hint = 2131428034;
    public static final int tv_auto_repayment = 2131427640;
    public static final int tv_back = 2131428531;
    public static final int tv_borrow_amout = 2131428058;
    public static final int tv_borrow_io = 2131428057;
    public static final int tv_borrow_terms = 2131428062;
    public static final int tv_borrowrequest_state = 2131428061;
    public static final int tv_borrowrequest_time_created = 2131428056;
    public static final int tv_borrowrequset_history = 2131428474;
    public static final int tv_branch = 2131428501;
    public static final int tv_business_company_name = 2131427687;
    public static final int tv_business_organization_code = 2131427691;
    public static final int tv_business_registration_code = 2131427689;
    public static final int tv_cf_amount = 2131428218;
    public static final int tv_cf_contributor_count = 2131428220;
    public static final int tv_cf_creat_time = 2131428083;
    public static final int tv_cf_filled = 2131428217;
    public static final int tv_cf_state = 2131428219;
    public static final int tv_cf_support_num = 2131428071;
    public static final int tv_cf_surplus_day = 2131428072;
    public static final int tv_cf_title = 2131428070;
    public static final int tv_choose_count = 2131428006;
    public static final int tv_coupon_amount = 2131428094;
    public static final int tv_coupon_condition = 2131428098;
    public static final int tv_coupon_empty = 2131428092;
    public static final int tv_coupon_expiry = 2131428099;
    public static final int tv_coupon_name = 2131428097;
    public static final int tv_creat_time = 2131428110;
    public static final int tv_deadline_hint = 2131428357;
    public static final int tv_demo = 2131428490;
    public static final int tv_edit = 2131428080;
    public static final int tv_empty_view = 2131427996;
    public static final int tv_filled = 2131428066;
    public static final int tv_focus = 2131428517;
    public static final int tv_folder_name = 2131428014;
    public static final int tv_front = 2131428526;
    public static final int tv_gender = 2131428499;
    public static final int tv_hint_loan_credit_limit = 2131427818;
    public static final int tv_hint_loan_outofrange = 2131427817;
    public static final int tv_hint_shouldpay = 2131428274;
    public static final int tv_id = 2131428498;
    public static final int tv_indicator = 2131428000;
    public static final int tv_interest_rate = 2131428236;
    public static final int tv_item_name = 2131428127;
    public static final int tv_item_values_checked = 2131428128;
    public static final int tv_loan_amout_left = 2131428154;
    public static final int tv_loan_amout_repay = 2131427823;
    public static final int tv_loan_amout_repay_hint = 2131427822;
    public static final int tv_loan_day_left = 2131428191;
    public static final int tv_loan_designee = 2131428197;
    public static final int tv_loan_filled = 2131428453;
    public static final int tv_loan_header_circle = 2131428038;
    public static final int tv_loan_hint_call = 2131427787;
    public static final int tv_loan_keyinfo_borrowed = 2131428024;
    public static final int tv_loan_keyinfo_lifetime = 2131428027;
    public static final int tv_loan_keyinfo_rate = 2131428025;
    public static final int tv_loan_keyinfo_terms = 2131428023;
    public static final int tv_loan_lifetime = 2131428156;
    public static final int tv_loan_max = 2131428454;
    public static final int tv_loan_overdue_state = 2131428269;
    public static final int tv_loan_post_time = 2131428158;
    public static final int tv_loan_range = 2131428159;
    public static final int tv_loan_rate = 2131428155;
    public static final int tv_loan_realname_avaliable = 2131428028;
    public static final int tv_loan_repayed_info = 2131428039;
    public static final int tv_loan_state = 2131428201;
    public static final int tv_loan_status = 2131428192;
    public static final int tv_loan_time_created = 2131428200;
    public static final int tv_loan_type = 2131428157;
    public static final int tv_loan_type_hint = 2131428153;
    public static final int tv_loaner_amout = 2131428194;
    public static final int tv_max_amount = 2131428235;
    public static final int tv_message = 2131428237;
    public static final int tv_my_bank_card_info_bank_holder = 2131427441;
    public static final int tv_my_bank_card_info_bank_name = 2131427438;
    public static final int tv_my_bank_card_info_bank_tail = 2131427440;
    public static final int tv_my_bank_card_info_bank_type = 2131427439;
    public static final int tv_name = 2131428497;
    public static final int tv_next = 2131428503;
    public static final int tv_next_repay_date = 2131428273;
    public static final int tv_op = 2131428683;
    public static final int tv_payoff_history = 2131428475;
    public static final int tv_penny_confirm = 2131427637;
    public static final int tv_photo_count = 2131428015;
    public static final int tv_product_title = 2131428823;
    public static final int tv_progress = 2131428532;
    public static final int tv_real_name = 2131428021;
    public static final int tv_reject_reason_hint = 2131428724;
    public static final int tv_repay_date_hint = 2131428272;
    public static final int tv_repay_fine_rest_number = 2131428261;
    public static final int tv_repay_interest_hint = 2131428258;
    public static final int tv_repay_interest_number = 2131428259;
    public static final int tv_repay_pnenalty_number = 2131428263;
    public static final int tv_repay_principal_number = 2131428256;
    public static final int tv_repay_service_fee_number = 2131428265;
    public static final int tv_repay_state = 2131428041;
    public static final int tv_repay_sum = 2131428254;
    public static final int tv_repayment_amout = 2131428270;
    public static final int tv_repayment_debt = 2131428268;
    public static final int tv_repayment_status = 2131428275;
    public static final int tv_repayment_term = 2131428267;
    public static final int tv_requset_or_lend = 2131428059;
    public static final int tv_screen_manager = 2131427633;
    public static final int tv_section_auto_invalid = 2131428402;
    public static final int tv_section_auto_invalid_necessary = 2131428207;
    public static final int tv_section_auto_invalid_optional = 2131428209;
    public static final int tv_section_auto_valid = 2131428205;
    public static final int tv_section_info = 2131428277;
    public static final int tv_share = 2131428075;
    public static final int tv_start = 2131428515;
    public static final int tv_step_1 = 2131428507;
    public static final int tv_step_2 = 2131428508;
    public static final int tv_step_3 = 2131428509;
    public static final int tv_sub_title = 2131428003;
    public static final int tv_support_friend_detail = 2131427827;
    public static final int tv_support_friend_name = 2131427825;
    public static final int tv_support_friend_txt = 2131427826;
    public static final int tv_support_num = 2131428063;
    public static final int tv_surplus_day = 2131428064;
    public static final int tv_timer = 2131428518;
    public static final int tv_tip = 2131428512;
    public static final int tv_tip_long = 2131428510;
    public static final int tv_tip_start = 2131428516;
    public static final int tv_title = 2131427989;
    public static final int tv_total_amount = 2131428193;
    public static final int tv_update_login_password = 2131427629;
    public static final int tv_valid = 2131428502;
    public static final int tv_version_update = 2131427643;
    public static final int tv_visible_range = 2131428362;
    public static final int tv_visible_range_hint = 2131428361;
    public static final int tv_yuan = 2131428266;
    public static final int txt = 2131428119;
    public static final int txt_a = 2131428282;
    public static final int txt_a1 = 2131428284;
    public static final int txt_a1_info = 2131428285;
    public static final int txt_a2 = 2131428287;
    public static final int txt_a2_info = 2131428288;
    public static final int txt_account = 2131427942;
    public static final int txt_accumulated_profit = 2131427537;
    public static final int txt_add_friend = 2131428473;
    public static final int txt_agree = 2131427765;
    public static final int txt_agreement = 2131427425;
    public static final int txt_amount = 2131427816;
    public static final int txt_amount_name = 2131427923;
    public static final int txt_anonymous = 2131427781;
    public static final int txt_anonymous_name = 2131427780;
    public static final int txt_available_balance = 2131428386;
    public static final int txt_b = 2131428289;
    public static final int txt_b1 = 2131428291;
    public static final int txt_b1_info = 2131428292;
    public static final int txt_b2 = 2131428294;
    public static final int txt_b2_info = 2131428295;
    public static final int txt_balance_number = 2131427541;
    public static final int txt_bank = 2131427943;
    public static final int txt_bank_card = 2131427401;
    public static final int txt_bank_card_tail = 2131427402;
    public static final int txt_bank_end_number = 2131427544;
    public static final int txt_bank_name = 2131427543;
    public static final int txt_borrow = 2131428471;
    public static final int txt_borrow_reason = 2131428784;
    public static final int txt_borrowing = 2131427850;
    public static final int txt_bottom_tips = 2131427627;
    public static final int txt_cancel = 2131428470;
    public static final int txt_carrier = 2131427894;
    public static final int txt_cash_number = 2131428461;
    public static final int txt_cash_treasure = 2131427843;
    public static final int txt_cash_treasure_info = 2131427750;
    public static final int txt_cash_treasure_yields = 2131427751;
    public static final int txt_cf_post = 2131427758;
    public static final int txt_checkbox = 2131428276;
    public static final int txt_code = 2131428253;
    public static final int txt_company = 2131428657;
    public static final int txt_contacts = 2131427953;
    public static final int txt_contacts_forward = 2131427955;
    public static final int txt_contacts_tips = 2131427954;
    public static final int txt_content_read = 2131428829;
    public static final int txt_count = 2131428391;
    public static final int txt_country_code = 2131427568;
    public static final int txt_create_time = 2131428741;
    public static final int txt_crowd_fund_reason = 2131428765;
    public static final int txt_crowd_fund_redound = 2131428768;
    public static final int txt_crowd_funding = 2131428472;
    public static final int txt_currency_unit = 2131428095;
    public static final int txt_deadline = 2131427902;
    public static final int txt_deadline_hint = 2131427901;
    public static final int txt_deadline_value = 2131428777;
    public static final int txt_delay_time = 2131428296;
    public static final int txt_deposit = 2131427528;
    public static final int txt_deposit_limit = 2131427545;
    public static final int txt_detail = 2131428717;
    public static final int txt_edit = 2131428820;
    public static final int txt_email = 2131428487;
    public static final int txt_event = 2131427846;
    public static final int txt_expiration = 2131427549;
    public static final int txt_first_tip = 2131428837;
    public static final int txt_forget_pwd = 2131427577;
    public static final int txt_friend = 2131427937;
    public static final int txt_have_account = 2131427836;
    public static final int txt_hint = 2131428120;
    public static final int txt_hyq = 2131427949;
    public static final int txt_hyq_forward = 2131427951;
    public static final int txt_hyq_tips = 2131427950;
    public static final int txt_idcard = 2131428812;
    public static final int txt_info = 2131427935;
    public static final int txt_info_detail = 2131427936;
    public static final int txt_interest_name = 2131427926;
    public static final int txt_interest_rate = 2131428779;
    public static final int txt_last_day_profit = 2131427531;
    public static final int txt_left = 2131428752;
    public static final int txt_left_bottom = 2131428728;
    public static final int txt_left_top = 2131428727;
    public static final int txt_lend_general_tip = 2131427834;
    public static final int txt_lend_specific_tip = 2131427832;
    public static final int txt_lending = 2131427848;
    public static final int txt_location = 2131428455;
    public static final int txt_login_registered = 2131427939;
    public static final int txt_manager = 2131427889;
    public static final int txt_max_name = 2131427907;
    public static final int txt_message = 2131427796;
    public static final int txt_mid_bottom = 2131428734;
    public static final int txt_mid_top = 2131428733;
    public static final int txt_million_revenue = 2131427535;
    public static final int txt_min_name = 2131427904;
    public static final int txt_money = 2131427873;
    public static final int txt_monthly_profit = 2131427538;
    public static final int txt_msg = 2131428720;
    public static final int txt_name = 2131427583;
    public static final int txt_name_needVideoSign = 2131428750;
    public static final int txt_name_visible_range = 2131428742;
    public static final int txt_nav_title = 2131427488;
    public static final int txt_next = 2131427548;
    public static final int txt_nickname = 2131428379;
    public static final int txt_no = 2131427745;
    public static final int txt_no_account = 2131427835;
    public static final int txt_notify_other_methods = 2131427801;
    public static final int txt_oauth_qq = 2131427574;
    public static final int txt_oauth_weixin = 2131427573;
    public static final int txt_overdraw = 2131427527;
    public static final int txt_pay = 2131427754;
    public static final int txt_payTag_limit = 2131427961;
    public static final int txt_phone = 2131427931;
    public static final int txt_phone_icon = 2131428817;
    public static final int txt_post_success_tips = 2131427800;
    public static final int txt_price = 2131427896;
    public static final int txt_private = 2131427986;
    public static final int txt_profit_num = 2131427554;
    public static final int txt_profit_times = 2131427555;
    public static final int txt_profit_year_value = 2131428780;
    public static final int txt_public = 2131427984;
    public static final int txt_qq = 2131428484;
    public static final int txt_qr_name = 2131427879;
    public static final int txt_quit = 2131428821;
    public static final int txt_qzone = 2131428486;
    public static final int txt_rating_name = 2131428716;
    public static final int txt_real_name_authentication = 2131428381;
    public static final int txt_receipt = 2131427755;
    public static final int txt_recharge = 2131427757;
    public static final int txt_reduce = 2131428252;
    public static final int txt_region = 2131427567;
    public static final int txt_register = 2131427576;
    public static final int txt_reject_reason_content = 2131428725;
    public static final int txt_remaining_number = 2131428249;
    public static final int txt_remark = 2131427944;
    public static final int txt_remarkTips = 2131427945;
    public static final int txt_repay_amount_name = 2131428793;
    public static final int txt_repay_amount_unit = 2131428794;
    public static final int txt_repay_amount_value = 2131428795;
    public static final int txt_repay_type = 2131428789;
    public static final int txt_repay_type_value = 2131428790;
    public static final int txt_repayment = 2131428782;
    public static final int txt_repayment_value = 2131428783;
    public static final int txt_reset = 2131427611;
    public static final int txt_resign = 2131427968;
    public static final int txt_right = 2131428753;
    public static final int txt_right_bottom = 2131428731;
    public static final int txt_right_first_left = 2131428250;
    public static final int txt_right_first_right = 2131428251;
    public static final int txt_right_top = 2131428730;
    public static final int txt_rpy_amount = 2131427912;
    public static final int txt_rpy_amount_name = 2131427911;
    public static final int txt_school = 2131428655;
    public static final int txt_second_tip = 2131428838;
    public static final int txt_settings = 2131427857;
    public static final int txt_sina = 2131428485;
    public static final int txt_sms = 2131428488;
    public static final int txt_success = 2131427797;
    public static final int txt_success_2nd = 2131427798;
    public static final int txt_support_video_verify = 2131428801;
    public static final int txt_support_video_verify_name = 2131428800;
    public static final int txt_tail_number = 2131427624;
    public static final int txt_template = 2131428773;
    public static final int txt_template_name = 2131428772;
    public static final int txt_third_party = 2131427957;
    public static final int txt_third_party_forward = 2131427959;
    public static final int txt_third_party_tips = 2131427958;
    public static final int txt_third_tip = 2131428839;
    public static final int txt_time = 2131428131;
    public static final int txt_tip_borrow_fee = 2131428688;
    public static final int txt_tip_lend_fee = 2131428689;
    public static final int txt_tips = 2131427547;
    public static final int txt_tips1 = 2131427783;
    public static final int txt_tips2 = 2131427784;
    public static final int txt_tips_top = 2131428785;
    public static final int txt_title = 2131427793;
    public static final int txt_title_content = 2131428761;
    public static final int txt_title_name = 2131428760;
    public static final int txt_topTips = 2131427941;
    public static final int txt_total_amount = 2131427533;
    public static final int txt_total_earning = 2131428385;
    public static final int txt_username = 2131428380;
    public static final int txt_value = 2131428132;
    public static final int txt_value_anonymous = 2131428745;
    public static final int txt_value_deadline = 2131428737;
    public static final int txt_value_interest_rate = 2131428735;
    public static final int txt_value_max = 2131428747;
    public static final int txt_value_min = 2131428748;
    public static final int txt_value_needVideoSign = 2131428751;
    public static final int txt_value_repay_type = 2131428739;
    public static final int txt_value_visible_range = 2131428743;
    public static final int txt_video = 2131428814;
    public static final int txt_visible_range = 2131427776;
    public static final int txt_warn = 2131428469;
    public static final int txt_weekly_profit = 2131427536;
    public static final int txt_weixin = 2131428482;
    public static final int txt_weixin_circle = 2131428483;
    public static final int txt_withdrawal = 2131427756;
    public static final int txt_yes = 2131427744;
    public static final int txt_yuan = 2131428398;
    public static final int type = 2131428350;
    public static final int ultimate_list = 2131428537;
    public static final int umeng_common_icon_view = 2131428553;
    public static final int umeng_common_notification = 2131428557;
    public static final int umeng_common_notification_controller = 2131428554;
    public static final int umeng_common_progress_bar = 2131428560;
    public static final int umeng_common_progress_text = 2131428559;
    public static final int umeng_common_rich_notification_cancel = 2131428556;
    public static final int umeng_common_rich_notification_continue = 2131428555;
    public static final int umeng_common_title = 2131428558;
    public static final int umeng_fb_action_collapse = 2131428569;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131428567;
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131428565;
    public static final int umeng_fb_audio_dialog_count_tv = 2131428566;
    public static final int umeng_fb_audio_dialog_layout = 2131428564;
    public static final int umeng_fb_container = 2131428561;
    public static final int umeng_fb_contact_spinner = 2131428579;
    public static final int umeng_fb_contact_title = 2131428568;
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
    public static final int umeng_socialize_alert_body = 2131428598;
    public static final int umeng_socialize_alert_button = 2131428600;
    public static final int umeng_socialize_alert_footer = 2131428599;
    public static final int umeng_socialize_avatar_imv = 2131428544;
    public static final int umeng_socialize_bind_cancel = 2131428607;
    public static final int umeng_socialize_bind_douban = 2131428605;
    public static final int umeng_socialize_bind_no_tip = 2131428606;
    public static final int umeng_socialize_bind_qzone = 2131428601;
    public static final int umeng_socialize_bind_renren = 2131428604;
    public static final int umeng_socialize_bind_sina = 2131428603;
    public static final int umeng_socialize_bind_tel = 2131428602;
    public static final int umeng_socialize_first_area = 2131428610;
    public static final int umeng_socialize_first_area_title = 2131428609;
    public static final int umeng_socialize_follow = 2131428615;
    public static final int umeng_socialize_follow_check = 2131428616;
    public static final int umeng_socialize_follow_layout = 2131428621;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131428613;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131428546;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131428548;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131428547;
    public static final int umeng_socialize_list_fds = 2131428541;
    public static final int umeng_socialize_list_fds_root = 2131428543;
    public static final int umeng_socialize_list_progress = 2131428542;
    public static final int umeng_socialize_list_recently_fds_root = 2131428540;
    public static final int umeng_socialize_location_ic = 2131428623;
    public static final int umeng_socialize_location_progressbar = 2131428624;
    public static final int umeng_socialize_platforms_lv = 2131428551;
    public static final int umeng_socialize_platforms_lv_second = 2131428552;
    public static final int umeng_socialize_second_area = 2131428612;
    public static final int umeng_socialize_second_area_title = 2131428611;
    public static final int umeng_socialize_share_at = 2131428625;
    public static final int umeng_socialize_share_bottom_area = 2131428620;
    public static final int umeng_socialize_share_edittext = 2131428630;
    public static final int umeng_socialize_share_image = 2131428626;
    public static final int umeng_socialize_share_info = 2131428550;
    public static final int umeng_socialize_share_location = 2131428622;
    public static final int umeng_socialize_share_previewImg = 2131428627;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131428629;
    public static final int umeng_socialize_share_previewImg_remove = 2131428628;
    public static final int umeng_socialize_share_root = 2131428618;
    public static final int umeng_socialize_share_titlebar = 2131428619;
    public static final int umeng_socialize_share_word_num = 2131428631;
    public static final int umeng_socialize_shareboard_image = 2131428632;
    public static final int umeng_socialize_shareboard_pltform_name = 2131428633;
    public static final int umeng_socialize_spinner_img = 2131428634;
    public static final int umeng_socialize_spinner_txt = 2131428635;
    public static final int umeng_socialize_switcher = 2131428539;
    public static final int umeng_socialize_text_view = 2131428545;
    public static final int umeng_socialize_tipinfo = 2131428597;
    public static final int umeng_socialize_title = 2131428549;
    public static final int umeng_socialize_title_bar_leftBt = 2131428636;
    public static final int umeng_socialize_title_bar_middleTv = 2131428637;
    public static final int umeng_socialize_title_bar_middle_tab = 2131428638;
    public static final int umeng_socialize_title_bar_rightBt = 2131428641;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131428642;
    public static final int umeng_socialize_title_middle_left = 2131428639;
    public static final int umeng_socialize_title_middle_right = 2131428640;
    public static final int umeng_socialize_titlebar = 2131428614;
    public static final int umeng_update_content = 2131428646;
    public static final int umeng_update_frame = 2131428643;
    public static final int umeng_update_id_cancel = 2131428649;
    public static final int umeng_update_id_check = 2131428647;
    public static final int umeng_update_id_close = 2131428645;
    public static final int umeng_update_id_ignore = 2131428650;
    public static final int umeng_update_id_ok = 2131428648;
    public static final int umeng_update_wifi_indicator = 2131428644;
    public static final int umeng_xp_ScrollView = 2131428608;
    public static final int up_line = 2131428087;
    public static final int upload_contact = 2131427865;
    public static final int upload_contact_status = 2131427866;
    public static final int upload_hint_main = 2131428399;
    public static final int upload_id_layout = 2131427677;
    public static final int uploading = 2131428123;
    public static final int user_info = 2131427767;
    public static final int v_back = 2131428527;
    public static final int v_front = 2131428522;
    public static final int v_loading = 2131428492;
    public static final int v_start = 2131428514;
    public static final int v_step = 2131428506;
    public static final int v_tip = 2131428511;
    public static final int value = 2131428104;
    public static final int version_name = 2131427384;
    public static final int vertical = 2131427366;
    public static final int view = 2131428818;
    public static final int view_capture = 2131427620;
    public static final int view_divider_above_msg = 2131427794;
    public static final int view_item_area = 2131427761;
    public static final int view_my_info = 2131427841;
    public static final int view_no_data = 2131427551;
    public static final int view_pager = 2131427621;
    public static final int view_qrcode = 2131427619;
    public static final int view_send_authcode = 2131427808;
    public static final int view_signed_borrow_agreement = 2131427969;
    public static final int view_stub = 2131427742;
    public static final int viewpager = 2131427556;
    public static final int vp_pager = 2131428001;
    public static final int waiting_progress = 2131428841;
    public static final int waiting_view_progress_bar = 2131428388;
    public static final int waiting_view_progress_bar_txt = 2131428389;
    public static final int webView = 2131427685;
    public static final int wv_help = 2131428489;
    public static final int yesterday_benefit_name = 2131427392;
    /**
     * The class ends without declaring a constructor, so Java supplies a public no-argument one.
     * Creating an instance gives access to nothing the static fields do not already provide.
     */
    public static final int yesterday_benefit_number = 2131427393;
}
