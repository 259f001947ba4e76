/*
 * Groups attribute IDs from R$attr and the framework into ordered int arrays, one per styleable
 * type, plus index constants giving each attribute's position in its array. A caller passes an
 * array to obtainStyledAttributes and then reads the returned TypedArray at the matching index, so
 * an index is only meaningful with its own array. Where an array holds framework attributes, the
 * small values from 16842901 up, they come first; within each part the values ascend.
 */
package com.ox.android;

public final class R$styleable {
	
    /**
     * Indices 0 and 1 hold framework attributes and 2 to 8 the app attributes centered through
     * strokeWidth, so CirclePageIndicator_fillColor = 3 reads 2130771981, the value of
     * R$attr.fillColor.
     */
    public static final int[] CirclePageIndicator = {
        16842948, 16842964, 2130771980, 2130771981,
        2130771982, 2130771983, 2130771984, 2130771985,
        2130771986
    };
    /**
     * android_background is 1 and android_orientation is 0 because 16842948 sorts before 16842964;
     * the constants are listed by name, not by index.
     */
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;
    /**
     * CoverFlow has no framework attributes, so its indices start at the app attributes:
     * imageWidth, 2130771988, is 0. As with every array here, final fixes only the reference, so
     * an element can still be assigned and the write would be seen by every reader.
     */
    public static final int[] CoverFlow = {
        2130771988, 2130771989, 2130771990, 2130771991,
        2130771992
    };
    public static final int CoverFlow_imageHeight = 1;
    public static final int CoverFlow_imageReflectionRatio = 4;
    public static final int CoverFlow_imageWidth = 0;
    public static final int CoverFlow_reflectionGap = 3;
    public static final int CoverFlow_withReflection = 2;
    /**
     * Emojicon holds one attribute, so Emojicon_emojiconSize is 0 and the array has length 1.
     */
    public static final int[] Emojicon = {
        2130771993
    };
    public static final int Emojicon_emojiconSize = 0;
    /**
     * FlowLayout's index 1 holds 16842948, the same value CirclePageIndicator holds at index 0,
     * and both are named android_orientation; a shared attribute gets its own index in each array
     * it appears in.
     */
    public static final int[] FlowLayout = {
        16842927, 16842948, 2130771994, 2130771995,
        2130771996
    };
    /**
     * A separate array from FlowLayout, so its indices 0 to 2 must not be used on a TypedArray
     * obtained with FlowLayout.
     */
    public static final int[] FlowLayout_LayoutParams = {
        16842931, 2130771997, 2130771998
    };
    public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
    public static final int FlowLayout_LayoutParams_layout_newLine = 1;
    public static final int FlowLayout_LayoutParams_layout_weight = 2;
    public static final int FlowLayout_android_gravity = 0;
    public static final int FlowLayout_android_orientation = 1;
    public static final int FlowLayout_debugDraw = 3;
    public static final int FlowLayout_layoutDirection = 2;
    public static final int FlowLayout_weightDefault = 4;
    /**
     * OEdit's nineteen entries put eight framework attributes at 0 to 7 and eleven app attributes
     * at 8 to 18; for instance OEdit_android_textSize is 0, reading 16842901, and OEdit_regex is
     * 18, reading 2130772019.
     */
    public static final int[] OEdit = {
        16842901, 16842904, 16842906, 16843087,
        16843088, 16843104, 16843110, 16843296,
        2130772009, 2130772010, 2130772011, 2130772012,
        2130772013, 2130772014, 2130772015, 2130772016,
        2130772017, 2130772018, 2130772019
    };
    /**
     * The OEdit indices are blank finals assigned in the static block, so they are not
     * compile-time constants and cannot be case labels in a switch over attribute indices.
     */
    public static final int OEdit_android_digits;
    public static final int OEdit_android_hint;
    public static final int OEdit_android_inputType;
    public static final int OEdit_android_maxLength;
    public static final int OEdit_android_text;
    public static final int OEdit_android_textColor;
    public static final int OEdit_android_textColorHint;
    public static final int OEdit_android_textSize;
    public static final int OEdit_backgroundWarn;
    public static final int OEdit_eyeChecked;
    public static final int OEdit_iconClear;
    public static final int OEdit_iconClearMarginRight;
    public static final int OEdit_iconEye;
    public static final int OEdit_iconPadding;
    public static final int OEdit_iconTip;
    public static final int OEdit_regex;
    public static final int OEdit_textColorTip;
    public static final int OEdit_textTip;
    public static final int OEdit_textWidthTip;
    /**
     * PtrClassicHeader holds only ptr_rotate_ani_time, at index 0.
     */
    public static final int[] PtrClassicHeader = {
        2130772020
    };
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /**
     * PtrFrameLayout's eight app attributes run from ptr_header at 0, 2130772021, to
     * ptr_keep_header_when_refresh at 7, 2130772028.
     */
    public static final int[] PtrFrameLayout = {
        2130772021, 2130772022, 2130772023, 2130772024,
        2130772025, 2130772026, 2130772027, 2130772028
    };
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    /**
     * PullToRefresh has nineteen app attributes and no framework ones, in value order from
     * ptrRefreshableViewBackground, 2130772029, to ptrDrawableBottom, 2130772047.
     */
    public static final int[] PullToRefresh = {
        2130772029, 2130772030, 2130772031, 2130772032,
        2130772033, 2130772034, 2130772035, 2130772036,
        2130772037, 2130772038, 2130772039, 2130772040,
        2130772041, 2130772042, 2130772043, 2130772044,
        2130772045, 2130772046, 2130772047
    };
    /**
     * Like the OEdit indices, these are blank finals set in the static block;
     * PullToRefresh_ptrMode, for example, becomes 4 and reads 2130772033, R$attr.ptrMode.
     */
    public static final int PullToRefresh_ptrAdapterViewBackground;
    public static final int PullToRefresh_ptrAnimationStyle;
    public static final int PullToRefresh_ptrDrawable;
    public static final int PullToRefresh_ptrDrawableBottom;
    public static final int PullToRefresh_ptrDrawableEnd;
    public static final int PullToRefresh_ptrDrawableStart;
    public static final int PullToRefresh_ptrDrawableTop;
    public static final int PullToRefresh_ptrHeaderBackground;
    public static final int PullToRefresh_ptrHeaderSubTextColor;
    public static final int PullToRefresh_ptrHeaderTextAppearance;
    public static final int PullToRefresh_ptrHeaderTextColor;
    public static final int PullToRefresh_ptrListViewExtrasEnabled;
    public static final int PullToRefresh_ptrMode;
    public static final int PullToRefresh_ptrOverScroll;
    public static final int PullToRefresh_ptrRefreshableViewBackground;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled;
    public static final int PullToRefresh_ptrShowIndicator;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance;
    /**
     * SlidingMenu holds only rightPadding, at index 0.
     */
    public static final int[] SlidingMenu = {
        2130772060
    };
    public static final int SlidingMenu_rightPadding = 0;
    /**
     * These indices are declared ahead of the UltimateRecyclerview array they point into;
     * declaration order does not matter, as each is a plain int constant. recyclerviewEmptyView =
     * 6 reads 2130772073.
     */
    public static final int UltimateRecyclerview_recyclerviewClipToPadding = 0;
    public static final int UltimateRecyclerview_recyclerviewDefaultSwipeColor = 8;
    public static final int UltimateRecyclerview_recyclerviewEmptyView = 6;
    public static final int UltimateRecyclerview_recyclerviewPadding = 1;
    public static final int UltimateRecyclerview_recyclerviewPaddingBottom = 3;
    public static final int UltimateRecyclerview_recyclerviewPaddingLeft = 4;
    public static final int UltimateRecyclerview_recyclerviewPaddingRight = 5;
    public static final int UltimateRecyclerview_recyclerviewPaddingTop = 2;
    public static final int UltimateRecyclerview_recyclerviewScrollbars = 7;
    /**
     * The array's nine values, 2130772067 to 2130772075, match R$attr's recyclerview fields in
     * index order.
     */
    public static final int[] UltimateRecyclerview = {
        2130772067, 2130772068, 2130772069, 2130772070,
        2130772071, 2130772072, 2130772073, 2130772074,
        2130772075
    };

    static {
        OEdit_android_digits = 6;
        OEdit_android_hint = 4;
        OEdit_android_inputType = 7;
        OEdit_android_maxLength = 5;
        OEdit_android_text = 3;
        OEdit_android_textColor = 1;
        OEdit_android_textColorHint = 2;
        OEdit_android_textSize = 0;
        OEdit_backgroundWarn = 17;
        OEdit_eyeChecked = 15;
        OEdit_iconClear = 12;
        OEdit_iconClearMarginRight = 13;
        OEdit_iconEye = 14;
        OEdit_iconPadding = 16;
        OEdit_iconTip = 11;
        OEdit_regex = 18;
        OEdit_textColorTip = 9;
        OEdit_textTip = 10;
        OEdit_textWidthTip = 8;
        PullToRefresh_ptrAdapterViewBackground = 16;
        PullToRefresh_ptrAnimationStyle = 12;
        PullToRefresh_ptrDrawable = 6;
        PullToRefresh_ptrDrawableBottom = 18;
        PullToRefresh_ptrDrawableEnd = 8;
        PullToRefresh_ptrDrawableStart = 7;
        PullToRefresh_ptrDrawableTop = 17;
        PullToRefresh_ptrHeaderBackground = 1;
        PullToRefresh_ptrHeaderSubTextColor = 3;
        PullToRefresh_ptrHeaderTextAppearance = 10;
        PullToRefresh_ptrHeaderTextColor = 2;
        PullToRefresh_ptrListViewExtrasEnabled = 14;
        PullToRefresh_ptrMode = 4;
        PullToRefresh_ptrOverScroll = 9;
        PullToRefresh_ptrRefreshableViewBackground = 0;
        PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        PullToRefresh_ptrShowIndicator = 5;
        PullToRefresh_ptrSubHeaderTextAppearance = 11;
    }
}
