/*
 * Declares int identifiers for the colors as public static final compile-time constants, so any
 * class that reads one has the value built into it and must be recompiled if a value here changes.
 */
package com.garvetor.SuperReal;

/** 资源类，声明颜色 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$color {

    public static final int super_real_dark = 0x7f0a001f;
    public static final int super_real_light = 0x7f0a0021;
    public static final int super_real_bright = 0x7f0a001e;
    public static final int super_real_nav_bar = 0x7f0a0023;
    public static final int super_real_status_bar = 0x7f0a0024;
    /**
     * The values rise in the alphabetical order of the names: 0x7f0a001c to 0x7f0a0024, then
     * 0x7f0a0045 to 0x7f0a0047.
     */
    public static final int super_selector_next_light = 0x7f0a0046;
    public static final int super_selector_next = 0x7f0a0045;
    public static final int super_selector_step = 0x7f0a0047;
    public static final int super_real_gray = 0x7f0a0020;
    public static final int super_divider_title = 0x7f0a001d;
    public static final int super_divider_list = 0x7f0a001c;
    public static final int super_real_modify = 0x7f0a0022;
}
