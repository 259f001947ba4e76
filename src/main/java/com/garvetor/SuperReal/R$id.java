/*
 * Declares int identifiers for the controls that the activities and fragments look up, as public
 * static final compile-time constants. Most values lie between 0x7f0b0468 and 0x7f0b04b4. title,
 * btn_login, view_stub, iv_back and tv_title sit well below that range. The order of the values
 * does not follow the names.
 */
package com.garvetor.SuperReal;

/** 资源类，声明Activity以及Fragment控件的ID。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$id {

    public static final int host = 0x7f0b048b;
    public static final int wv_help = 0x7f0b0489;
    public static final int tv_demo = 0x7f0b048a;
    public static final int loading = 0x7f0b0468;
    public static final int iv_back = 0x7f0b0294;
    /**
     * title (0x7f0b0015) and tv_title (0x7f0b0295) are different identifiers, so a lookup with one
     * will not find a control declared with the other.
     */
    public static final int title = 0x7f0b0015;
    public static final int tv_title = 0x7f0b0295;
    public static final int v_loading = 0x7f0b048c;
    public static final int et_name = 0x7f0b048d;
    /**
     * et_id, et_id_no and tv_id are three distinct controls (0x7f0b048e, 0x7f0b04a8 and
     * 0x7f0b0492), even though their names differ only slightly.
     */
    public static final int et_id = 0x7f0b048e;
    public static final int iv_avatar = 0x7f0b0490;
    public static final int btn_next = 0x7f0b048f;
    public static final int tv_progress = 0x7f0b04b4;

    public static final int btn_login = 0x7f0b00fd;
    public static final int view_stub = 0x7f0b019e;
    public static final int iv_mask = 0x7f0b0499;
    public static final int tv_name = 0x7f0b0491;
    public static final int tv_tip = 0x7f0b04a0;
    public static final int tv_back = 0x7f0b04b3;
    public static final int tv_next = 0x7f0b0497;
    public static final int tv_agree = 0x7f0b04a9;
    public static final int tv_valid = 0x7f0b0496;

    /**
     * tv_step_1 to tv_step_3 happen to hold the consecutive values 0x7f0b049b to 0x7f0b049d.
     */
    public static final int tv_step_1 = 0x7f0b049b;
    public static final int tv_step_2 = 0x7f0b049c;
    public static final int tv_step_3 = 0x7f0b049d;
    public static final int tv_tip_long = 0x7f0b049e;
    public static final int tv_id = 0x7f0b0492;

    public static final int v_start = 0x7f0b04a2;
    public static final int v_step = 0x7f0b049a;
    public static final int v_tip = 0x7f0b049f;
    public static final int iv_id_back_example = 0x7f0b04b1;
    public static final int et_id_no = 0x7f0b04a8;
    public static final int v_back = 0x7f0b04af;
    public static final int v_front = 0x7f0b04aa;
    public static final int iv_id_front_example = 0x7f0b04ac;
    public static final int iv_camera = 0x7f0b04a7;
    public static final int tv_focus = 0x7f0b04a5;
    public static final int tv_start = 0x7f0b04a3;

    public static final int iv_tip = 0x7f0b04a1;
    public static final int tv_timer = 0x7f0b04a6;

    public static final int tv_tip_start = 0x7f0b04a4;
    public static final int tv_branch = 0x7f0b0495;
    public static final int tv_address = 0x7f0b0494;
    public static final int surface = 0x7f0b0498;
    public static final int tv_gender = 0x7f0b0493;
    public static final int tv_front = 0x7f0b04ae;

    public static final int iv_id_front_status = 0x7f0b04ad;
    public static final int iv_id_front = 0x7f0b04ab;
    public static final int iv_id_back = 0x7f0b04b0;
    public static final int iv_id_back_status = 0x7f0b04b2;
}
