/*
 * Declares int identifiers for eight layouts: two activities, one dialog, four fragments and a
 * loading view. The values run without gaps from 0x7f04016a's neighbour 0x7f040168 to 0x7f04016f,
 * in the alphabetical order of the names.
 */
package com.garvetor.SuperReal;

/** 资源类，设置布局控件。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$layout {

    public static final int super_activity_help = 0x7f040168;

    public static final int super_activity_super = 0x7f040169;

    public static final int super_fragment_live = 0x7f04016c;

    public static final int super_fragment_confirm = 0x7f04016b;
    public static final int super_fragment_login = 0x7f04016d;

    public static final int super_dialog_input = 0x7f04016a;
    public static final int super_fragment_upload = 0x7f04016e;

    public static final int super_loading = 0x7f04016f;
}
