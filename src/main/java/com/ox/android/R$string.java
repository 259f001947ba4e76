/*
 * Integer IDs of string resources; a string lookup with one of these returns the text for the
 * current locale. The values form a few bands: most UM and umeng_ strings sit close together from
 * 2131230741, while others such as app_name and the pull_to_refresh_from_bottom labels lie far
 * above. Three pull_to_refresh labels are blank finals set in the static block.
 */
package com.ox.android;

public final class R$string {
    /**
     * The UM fields run from 2131230741 to 2131230753 in name order, except UMUpdateCheck, which
     * stands apart at 2131231004, so that range does not cover every UM string.
     */
    public static final int UMAppUpdate = 2131230741;
    public static final int UMBreak_Network = 2131230742;
    public static final int UMDialog_InstallAPK = 2131230743;
    public static final int UMGprsCondition = 2131230744;
    public static final int UMIgnore = 2131230745;
    public static final int UMNewVersion = 2131230746;
    public static final int UMNotNow = 2131230747;
    public static final int UMTargetSize = 2131230748;
    public static final int UMToast_IsUpdating = 2131230749;
    public static final int UMUpdateCheck = 2131231004;
    public static final int UMUpdateContent = 2131230750;
    public static final int UMUpdateNow = 2131230751;
    public static final int UMUpdateSize = 2131230752;
    public static final int UMUpdateTitle = 2131230753;
    public static final int app_name = 2131231040;
    /**
     * The cube_ptr strings are consecutive, 2131230807 to 2131230815, and include separate hours,
     * minutes and seconds ago entries.
     */
    public static final int cube_ptr_hours_ago = 2131230807;
    public static final int cube_ptr_last_update = 2131230808;
    public static final int cube_ptr_minutes_ago = 2131230809;
    public static final int cube_ptr_pull_down = 2131230810;
    public static final int cube_ptr_pull_down_to_refresh = 2131230811;
    public static final int cube_ptr_refresh_complete = 2131230812;
    public static final int cube_ptr_refreshing = 2131230813;
    public static final int cube_ptr_release_to_refresh = 2131230814;
    public static final int cube_ptr_seconds_ago = 2131230815;
    /**
     * The from_bottom pull, refreshing and release labels, 2131231841 to 2131231843, are separate
     * strings from the pull_to_refresh labels at the end of this class, which hold 2131230754 to
     * 2131230756.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131231841;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131231842;
    public static final int pull_to_refresh_from_bottom_release_label = 2131231843;
    public static final int tb_munion_tip_download_prefix = 2131232162;
    /**
     * The umeng_common strings run 2131230757 to 2131230770 in name order, except
     * umeng_common_icon at 2131232207.
     */
    public static final int umeng_common_action_cancel = 2131230757;
    public static final int umeng_common_action_continue = 2131230758;
    public static final int umeng_common_action_info_exist = 2131230759;
    public static final int umeng_common_action_pause = 2131230760;
    public static final int umeng_common_download_failed = 2131230761;
    public static final int umeng_common_download_finish = 2131230762;
    public static final int umeng_common_download_notification_prefix = 2131230763;
    public static final int umeng_common_icon = 2131232207;
    public static final int umeng_common_info_interrupt = 2131230764;
    public static final int umeng_common_network_break_alert = 2131230765;
    public static final int umeng_common_patch_finish = 2131230766;
    public static final int umeng_common_pause_notification_prefix = 2131230767;
    public static final int umeng_common_silent_download_finish = 2131230768;
    public static final int umeng_common_start_download_notification = 2131230769;
    public static final int umeng_common_start_patch_notification = 2131230770;
    /**
     * The umeng_fb strings continue that run from 2131230771 to 2131230806, except
     * questions_anwser and questions_question, which sit at 2131232209 and 2131232210.
     */
    public static final int umeng_fb_back = 2131230771;
    public static final int umeng_fb_change_contact_title = 2131230772;
    public static final int umeng_fb_contact_email = 2131230773;
    public static final int umeng_fb_contact_info = 2131230774;
    public static final int umeng_fb_contact_info_hint = 2131230775;
    public static final int umeng_fb_contact_key_email = 2131230776;
    public static final int umeng_fb_contact_key_other = 2131230777;
    public static final int umeng_fb_contact_key_phone = 2131230778;
    public static final int umeng_fb_contact_key_qq = 2131230779;
    public static final int umeng_fb_contact_other = 2131230780;
    public static final int umeng_fb_contact_phone = 2131230781;
    public static final int umeng_fb_contact_qq = 2131230782;
    public static final int umeng_fb_contact_save = 2131230783;
    public static final int umeng_fb_count_down = 2131230784;
    public static final int umeng_fb_feedback = 2131230785;
    public static final int umeng_fb_no_record_permission = 2131230786;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131230787;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131230788;
    public static final int umeng_fb_notification_ticker_text = 2131230789;
    public static final int umeng_fb_please_select_picture = 2131230790;
    public static final int umeng_fb_press_speech = 2131230791;
    public static final int umeng_fb_questions_anwser = 2131232209;
    public static final int umeng_fb_questions_question = 2131232210;
    public static final int umeng_fb_record_fail = 2131230792;
    public static final int umeng_fb_record_time_short = 2131230793;
    public static final int umeng_fb_release_cancel = 2131230794;
    public static final int umeng_fb_release_send = 2131230795;
    public static final int umeng_fb_reply_content_default = 2131230796;
    public static final int umeng_fb_send = 2131230797;
    public static final int umeng_fb_send_fail = 2131230798;
    public static final int umeng_fb_sending = 2131230799;
    public static final int umeng_fb_slide_up_cancel = 2131230800;
    public static final int umeng_fb_time_minutes_ago = 2131230801;
    public static final int umeng_fb_time_pre_year_format = 2131230802;
    public static final int umeng_fb_time_right_now = 2131230803;
    public static final int umeng_fb_time_this_year_format = 2131230804;
    public static final int umeng_fb_title = 2131230805;
    public static final int umeng_fb_write_contact_title = 2131230806;
    /**
     * These three labels are set in the static block to 2131230754, 2131230755 and 2131230756,
     * slotting between UMUpdateTitle and umeng_common_action_cancel; as blank finals they are not
     * compile-time constants and cannot be switch case labels.
     */
    public static final int pull_to_refresh_pull_label;
    public static final int pull_to_refresh_refreshing_label;
    public static final int pull_to_refresh_release_label;

    static {
        pull_to_refresh_pull_label = 2131230754;
        pull_to_refresh_refreshing_label = 2131230755;
        pull_to_refresh_release_label = 2131230756;
    }
}
