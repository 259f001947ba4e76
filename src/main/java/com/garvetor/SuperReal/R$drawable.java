/*
 * Declares one int identifier for each drawable image, as public static final fields. Being
 * compile-time constants, the values are built into every class that reads them. A changed value
 * therefore takes effect there only after those classes are recompiled. Each value has to agree
 * with the identifier the resource system holds for that image, or a lookup returns a different
 * image or none.
 */
package com.garvetor.SuperReal;

/** 资源类，用于使用到的Drawable图片。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$drawable {

    /**
     * The fields are listed out of order, but the 58 values form one unbroken run from 0x7f0201c5
     * to 0x7f0201fe. They rise in the alphabetical order of the names. super_bg_id is the lowest
     * value and super_stroke_oval_light the highest, and super_ic_agree (0x7f0201ce) falls between
     * super_gradient_divider and super_ic_back.
     */
    public static final int super_ic_agree = 0x7f0201ce;

    /**
     * The super_ic_live_* images are separate entries: left and left_shake, right and right_shake,
     * plus shake, blink and smile. A plain and a _shake variant never share a value.
     */
    public static final int super_ic_live_right_shake = 0x7f0201e0;
    public static final int super_ic_example_front = 0x7f0201d6;
    public static final int super_corner_blank = 0x7f0201ca;
    public static final int super_ic_id_back = 0x7f0201d8;
    public static final int super_stroke_dark = 0x7f0201fb;
    public static final int super_btn_dark = 0x7f0201c7;
    public static final int super_gradient_divider = 0x7f0201cd;
    public static final int super_ic_right = 0x7f0201e3;

    public static final int super_divider = 0x7f0201cb;
    public static final int super_ic_example = 0x7f0201d4;
    public static final int super_ic_id_front = 0x7f0201da;
    public static final int super_stroke_light = 0x7f0201fd;

    public static final int super_bg_id = 0x7f0201c5;
    public static final int super_bg_login = 0x7f0201c6;
    public static final int super_live_tip = 0x7f0201ee;
    public static final int super_semicircle_white = 0x7f0201fa;
    public static final int super_semicircle_light = 0x7f0201f9;
    public static final int super_ic_tilt_left = 0x7f0201eb;
    public static final int super_ic_live_left = 0x7f0201dd;
    public static final int super_gradient_bg_title = 0x7f0201cc;
    public static final int super_ic_failed = 0x7f0201d7;
    public static final int super_mask = 0x7f0201ef;
    public static final int super_mask_avatar = 0x7f0201f0;
    public static final int super_ic_tilt_right = 0x7f0201ec;
    public static final int super_ic_camera = 0x7f0201d1;
    public static final int super_stroke_gray = 0x7f0201fc;
    public static final int super_ic_example_back = 0x7f0201d5;
    public static final int super_selector_stroke_btn_light = 0x7f0201f8;
    public static final int super_ic_step_bg = 0x7f0201e9;
    public static final int super_ic_step_3_hl = 0x7f0201e8;
    public static final int super_oval_light = 0x7f0201f2;
    public static final int super_ic_close = 0x7f0201d2;
    public static final int super_ic_wrong = 0x7f0201ed;
    public static final int super_ic_live_blink = 0x7f0201dc;
    public static final int super_stroke_oval_light = 0x7f0201fe;
    public static final int super_selector_step_2 = 0x7f0201f5;
    public static final int super_selector_step_3 = 0x7f0201f6;
    public static final int super_ic_step_2_hl = 0x7f0201e6;
    public static final int super_ic_live_left_shake = 0x7f0201de;
    public static final int super_ic_live_smile = 0x7f0201e2;
    public static final int super_ic_step_3 = 0x7f0201e7;
    public static final int super_ic_bag = 0x7f0201d0;
    public static final int super_ic_id_right = 0x7f0201db;
    public static final int super_ic_step_2 = 0x7f0201e5;

    public static final int super_ic_edit = 0x7f0201d3;
    public static final int super_oval_take_again = 0x7f0201f3;
    public static final int super_ic_live_shake = 0x7f0201e1;
    public static final int super_btn_modify = 0x7f0201c9;
    public static final int super_ic_id_error = 0x7f0201d9;

    public static final int super_btn_light = 0x7f0201c8;
    /**
     * Steps 2 and 3 each have a plain image and an _hl image, for example 0x7f0201e5 and
     * 0x7f0201e6. Step 1 has only super_ic_step_1, and super_ic_step_finish and super_ic_step_bg
     * are separate images again.
     */
    public static final int super_ic_step_1 = 0x7f0201e4;

    public static final int super_selector_stroke_btn_dark = 0x7f0201f7;

    public static final int super_ic_step_finish = 0x7f0201ea;
    public static final int super_ic_live_right = 0x7f0201df;
    public static final int super_ic_back = 0x7f0201cf;

    /**
     * super_selector_live_step, super_selector_step_2 and super_selector_step_3 hold the
     * consecutive values 0x7f0201f4 to 0x7f0201f6. There is no super_selector_step_1 drawable. The
     * color super_selector_step is a different resource with its own value, 0x7f0a0047.
     */
    public static final int super_selector_live_step = 0x7f0201f4;
    public static final int super_oval_bright = 0x7f0201f1;
}
