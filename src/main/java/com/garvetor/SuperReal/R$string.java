/*
 * Declares int identifiers for the text resources, as public static final compile-time constants
 * that are built into every class reading them. The 50 super_ entries form an unbroken run from
 * 0x7f080563 to 0x7f080594, rising in the alphabetical order of the names.
 */
package com.garvetor.SuperReal;

/** 资源类，设置文案。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$string {

    public static final int super_back_camera_not_found = 0x7f080565;
    public static final int super_hint_id_no = 0x7f080573;
    public static final int super_cancel = 0x7f080566;
    public static final int super_start = 0x7f08057e;
    /**
     * app_name (0x7f080140) and fv_appinfo (0x7f08028d) lie outside the super_ run and do not
     * follow its ordering.
     */
    public static final int app_name = 0x7f080140;
    public static final int super_ok = 0x7f08057c;
    public static final int super_click_upload = 0x7f080567;

    public static final int fv_appinfo = 0x7f08028d;
    public static final int super_focus_on_card = 0x7f080570;
    /**
     * super_step_0 to super_step_3 are consecutive, 0x7f08057f to 0x7f080582. There is a step 0
     * here, while the super_tip_step_*_succeed and _failed pairs cover only steps 1 to 3.
     */
    public static final int super_step_0 = 0x7f08057f;
    /**
     * Name and number errors each come in two kinds, _input and _params, with four separate values
     * from 0x7f080576 to 0x7f080579. The general super_invalid_input is a fifth, separate entry.
     */
    public static final int super_invalid_id_name_params = 0x7f080577;
    public static final int super_shake = 0x7f08057d;
    public static final int super_invalid_id_no_params = 0x7f080579;
    public static final int super_error_camera = 0x7f080569;
    public static final int super_step_2 = 0x7f080581;
    public static final int super_invalid_id_no_input = 0x7f080578;
    public static final int super_step_1 = 0x7f080580;
    public static final int super_tilt_left = 0x7f080583;
    public static final int super_tip_unmatched_id_no = 0x7f080592;
    public static final int super_tip_process_2 = 0x7f08058a;
    public static final int super_face_right = 0x7f08056e;
    public static final int super_tip_step_2_failed = 0x7f08058e;
    public static final int super_tip_process_1 = 0x7f080589;
    public static final int super_invalid_id_name_input = 0x7f080576;
    public static final int super_tip_smile = 0x7f08058b;
    public static final int super_invalid_input = 0x7f08057a;
    public static final int super_tip_step_1_succeed = 0x7f08058d;
    public static final int super_tilt_right = 0x7f080584;
    public static final int super_title_input = 0x7f080593;
    public static final int super_face_smile = 0x7f08056f;
    /**
     * super_tip_process_0 to super_tip_process_2 hold the consecutive values 0x7f080588 to
     * 0x7f08058a.
     */
    public static final int super_tip_process_0 = 0x7f080588;
    public static final int super_face_fail = 0x7f08056b;
    public static final int super_tip_step_3_succeed = 0x7f080591;
    public static final int super_step_3 = 0x7f080582;
    public static final int super_front_camera_not_found = 0x7f080571;
    public static final int super_agreement_cash = 0x7f080564;
    public static final int super_face_left = 0x7f08056d;
    public static final int super_tip_focus = 0x7f080586;
    public static final int super_tip_step_2_succeed = 0x7f08058f;
    public static final int super_face_init_fail = 0x7f08056c;
    public static final int super_upload_timeout = 0x7f080594;
    public static final int super_next = 0x7f08057b;
    public static final int super_tip_live = 0x7f080587;
    public static final int super_demo = 0x7f080568;
    public static final int super_tip_blink = 0x7f080585;
    public static final int super_tip_step_1_failed = 0x7f08058c;
    public static final int super_id_back = 0x7f080574;
    public static final int super_tip_step_3_failed = 0x7f080590;

    public static final int super_face_blink = 0x7f08056a;
    public static final int super_id_front = 0x7f080575;
    public static final int super_agreement = 0x7f080563;
    public static final int super_hint_id_name = 0x7f080572;
}
