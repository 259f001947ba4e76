/*
 * Declares int identifiers for seven styles. TVLiveStep (0x7f070077) and TvStep (0x7f070080) are
 * separate entries, so the capitalisation of a name matters.
 */
package com.garvetor.SuperReal;

/** 资源类，设置样式 */
@SuppressWarnings("SpellCheckingInspection")
public final class R$style {

    public static final int TVLiveStep = 0x7f070077;
    public static final int TextConfirmLeft = 0x7f070078;
    public static final int AppTheme = 0x7f070000;
    public static final int TextConfirmRight = 0x7f070079;
    public static final int LinerLayoutConfirm = 0x7f070041;
    public static final int DividerConfirm = 0x7f070025;

    public static final int TvStep = 0x7f070080;
}
