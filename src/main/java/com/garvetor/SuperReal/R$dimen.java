/*
 * Declares compile-time int identifiers for two activity margins and the id width and height
 * dimensions.
 */
package com.garvetor.SuperReal;

/** 资源类，设置尺寸。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$dimen {

    public static final int activity_horizontal_margin = 0x7f060003;

    public static final int activity_vertical_margin = 0x7f060004;

    public static final int id_width = 0x7f06002e;

    public static final int id_height = 0x7f06002d;
}
