/*
 * Integer IDs of custom XML attributes used by the app's views. The same numbers reappear as
 * elements of the arrays in R$styleable, and the index constants there locate each one: centered,
 * 2130771980, sits at CirclePageIndicator[2], which is why CirclePageIndicator_centered is 2.
 * Fields are listed by name, but their numeric order decides their positions in those arrays.
 */
package com.ox.android;

public final class R$attr {
    /**
     * backgroundWarn, the icon fields, eyeChecked, regex and the three text-tip fields are the
     * eleven app attributes of R$styleable.OEdit, at positions 8 to 18 by value: textWidthTip,
     * 2130772009, is at 8 and regex, 2130772019, is at 18.
     */
    public static final int backgroundWarn = 2130772018;
    public static final int centered = 2130771980;
    public static final int debugDraw = 2130771995;
    public static final int emojiconSize = 2130771993;
    public static final int eyeChecked = 2130772016;
    public static final int fillColor = 2130771981;
    public static final int iconClear = 2130772013;
    public static final int iconClearMarginRight = 2130772014;
    public static final int iconEye = 2130772015;
    public static final int iconPadding = 2130772017;
    public static final int iconTip = 2130772012;
    /**
     * imageWidth, imageHeight, withReflection, reflectionGap and imageReflectionRatio fill
     * R$styleable.CoverFlow in value order, so imageWidth, 2130771988, is index 0 and
     * imageReflectionRatio, 2130771992, is index 4.
     */
    public static final int imageHeight = 2130771989;
    public static final int imageReflectionRatio = 2130771992;
    public static final int imageWidth = 2130771988;
    /**
     * layoutDirection, debugDraw and weightDefault are indices 2 to 4 of R$styleable.FlowLayout,
     * after two framework attributes at 0 and 1.
     */
    public static final int layoutDirection = 2130771994;
    public static final int layout_newLine = 2130771997;
    public static final int layout_weight = 2130771998;
    public static final int pageColor = 2130771982;
    /**
     * The camel-case ptr fields span 2130772029 to 2130772047 and are the nineteen entries of
     * R$styleable.PullToRefresh; ptrAdapterViewBackground, 2130772045, is entry 16.
     */
    public static final int ptrAdapterViewBackground = 2130772045;
    public static final int ptrAnimationStyle = 2130772041;
    public static final int ptrDrawable = 2130772035;
    public static final int ptrDrawableBottom = 2130772047;
    public static final int ptrDrawableEnd = 2130772037;
    public static final int ptrDrawableStart = 2130772036;
    public static final int ptrDrawableTop = 2130772046;
    public static final int ptrHeaderBackground = 2130772030;
    public static final int ptrHeaderSubTextColor = 2130772032;
    public static final int ptrHeaderTextAppearance = 2130772039;
    public static final int ptrHeaderTextColor = 2130772031;
    public static final int ptrListViewExtrasEnabled = 2130772043;
    public static final int ptrMode = 2130772033;
    public static final int ptrOverScroll = 2130772038;
    public static final int ptrRefreshableViewBackground = 2130772029;
    public static final int ptrRotateDrawableWhilePulling = 2130772044;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130772042;
    public static final int ptrShowIndicator = 2130772034;
    public static final int ptrSubHeaderTextAppearance = 2130772040;
    /**
     * The underscore ptr_ fields are a separate set: ptr_header to ptr_keep_header_when_refresh,
     * 2130772021 to 2130772028, fill R$styleable.PtrFrameLayout, while ptr_rotate_ani_time is the
     * only entry of PtrClassicHeader.
     */
    public static final int ptr_content = 2130772022;
    public static final int ptr_duration_to_close = 2130772025;
    public static final int ptr_duration_to_close_header = 2130772026;
    public static final int ptr_header = 2130772021;
    public static final int ptr_keep_header_when_refresh = 2130772028;
    public static final int ptr_pull_to_fresh = 2130772027;
    public static final int ptr_ratio_of_header_height_to_refresh = 2130772024;
    public static final int ptr_resistance = 2130772023;
    public static final int ptr_rotate_ani_time = 2130772020;
    public static final int radius = 2130771983;
    /**
     * The recyclerview fields are the nine entries of R$styleable.UltimateRecyclerview, from
     * recyclerviewClipToPadding at 0 to recyclerviewDefaultSwipeColor at 8.
     */
    public static final int recyclerviewClipToPadding = 2130772067;
    public static final int recyclerviewDefaultSwipeColor = 2130772075;
    public static final int recyclerviewEmptyView = 2130772073;
    public static final int recyclerviewPadding = 2130772068;
    public static final int recyclerviewPaddingBottom = 2130772070;
    public static final int recyclerviewPaddingLeft = 2130772071;
    public static final int recyclerviewPaddingRight = 2130772072;
    public static final int recyclerviewPaddingTop = 2130772069;
    public static final int recyclerviewScrollbars = 2130772074;
    public static final int reflectionGap = 2130771991;
    public static final int regex = 2130772019;
    public static final int rightPadding = 2130772060;
    public static final int snap = 2130771984;
    public static final int strokeColor = 2130771985;
    public static final int strokeWidth = 2130771986;
    public static final int textColorTip = 2130772010;
    public static final int textTip = 2130772011;
    public static final int textWidthTip = 2130772009;
    public static final int vpiCirclePageIndicatorStyle = 2130771968;
    public static final int weightDefault = 2130771996;
    public static final int withReflection = 2130771990;
}
