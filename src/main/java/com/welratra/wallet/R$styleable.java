/*
 * Declares, for each custom view or theme, an int array of attribute resource IDs together with
 * int indexes that name positions in that array. A value read back in array order can then be
 * found by a named index instead of a bare number. Each array lists its IDs in ascending order, so
 * framework attributes (0x0101…) come before the app's own (0x7f01…). Index fields prefixed
 * android_ always point at framework IDs and the rest at app IDs. Everything is static, final and
 * stateless.
 */
package com.welratra.wallet;

/**
 * An index is only valid against its own array and within that array's length. OEdit has 19
 * entries, so its indexes stop at 18, and reading any Java array past its length throws
 * ArrayIndexOutOfBoundsException.
 */
public final class R$styleable {

		/**
		 * A one-element array holding 0x7f010001, the lowest app attribute ID in the file.
		 * AppTheme_loadingTextStyle = 0 selects that sole entry.
		 */
		public static final int[] AppTheme = { 0x7f010001 };
		public static final int AppTheme_loadingTextStyle = 0;

		/**
		 * AssetsView takes the next eight app attribute IDs, 0x7f010002 through 0x7f010009. Its
		 * indexes 0 to 7 follow array order, so AssetsView_itemHeight = 7 names 0x7f010009.
		 */
		public static final int[] AssetsView = new int[] { 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009 };
		public static final int AssetsView_columnNums = 0; // 每行图标的数量
		public static final int AssetsView_titleName = 1; // 标题名字
		public static final int AssetsView_rowNums = 2; // 行数
		public static final int AssetsView_itemValueColor = 3; // item value颜色
		public static final int AssetsView_icon = 4; // 图标
		public static final int AssetsView_titleColor = 5; // 标题颜色
		public static final int AssetsView_titleSize = 6; // 标题大小
		public static final int AssetsView_itemHeight = 7; // 每个Item的高度

		public static final int[] CircleImageView = { 0x7f01000a, 0x7f01000b };
		public static final int CircleImageView_border_width = 0;
		public static final int CircleImageView_border_color = 1;

		/**
		 * The two framework attributes come first because their IDs are numerically smaller, so
		 * the view's own attributes start at position 2. The index fields below are declared out
		 * of numeric order but still match the array: strokeWidth = 8 selects 0x7f010012, and
		 * centered = 2 selects 0x7f01000c.
		 */
		public static final int[] CirclePageIndicator = { 0x10100c4, 0x10100d4, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
		/**
		 * Framework attribute 0x10100c4 sits at position 0 here, position 1 in FlowLayout and
		 * position 0 in RecyclerView. The same attribute can therefore have a different index in
		 * each array.
		 */
		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_android_background = 1;
		public static final int CirclePageIndicator_strokeWidth = 8;
		public static final int CirclePageIndicator_snap = 6;
		public static final int CirclePageIndicator_strokeColor = 7;
		public static final int CirclePageIndicator_pageColor = 4;
		public static final int CirclePageIndicator_radius = 5;
		public static final int CirclePageIndicator_fillColor = 3;
		public static final int CirclePageIndicator_centered = 2;

		public static final int[] CircleView = new int[] { 0x7f010013 };
		public static final int CircleView_circle_radius = 0; // 圆的半径

		public static final int[] CoverFlow = { 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018 };
		public static final int CoverFlow_imageWidth = 0;
		public static final int CoverFlow_imageHeight = 1;
		public static final int CoverFlow_withReflection = 2;
		public static final int CoverFlow_reflectionGap = 3;
		public static final int CoverFlow_imageReflectionRatio = 4;

		public static final int[] Emojicon = { 0x7f010019 };
		public static final int Emojicon_emojiconSize = 0; // emoji大小

		public static final int[] FlowLayout = { 0x10100af, 0x10100c4, 0x7f01001a, 0x7f01001b, 0x7f01001c };
		public static final int FlowLayout_android_gravity = 0;
		public static final int FlowLayout_android_orientation = 1;
		public static final int FlowLayout_layoutDirection = 2;
		public static final int FlowLayout_debugDraw = 3;
		public static final int FlowLayout_weightDefault = 4;

		/**
		 * FlowLayout_LayoutParams is a separate array from FlowLayout, with its own zero-based
		 * positions. Here layout_weight = 2 selects 0x7f01001e, while FlowLayout_weightDefault = 4
		 * selects 0x7f01001c in the other array.
		 */
		public static final int[] FlowLayout_LayoutParams = { 0x10100b3, 0x7f01001d, 0x7f01001e };
		public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
		public static final int FlowLayout_LayoutParams_layout_newLine = 1;
		public static final int FlowLayout_LayoutParams_layout_weight = 2;

		public static final int[] GFFloatingActionButton = { 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };
		public static final int GFFloatingActionButton_fabColorPressed = 0;
		public static final int GFFloatingActionButton_fabColorNormal = 1;
		public static final int GFFloatingActionButton_fabIcon = 2;
		public static final int GFFloatingActionButton_fabTitle = 3;

		public static final int[] GifTextureView = { 0x7f010023, 0x7f010024 };
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;

		public static final int[] GifView = { 0x7f010025 };
		public static final int GifView_freezesAnimation = 0;

		/**
		 * Three framework attributes fill positions 0 to 2, so the single app attribute
		 * dividerWidth, 0x7f010026, lands at index 3.
		 */
		public static final int[] HorizontalListView = { 0x10100e0, 0x1010129, 0x10103a5, 0x7f010026 };
		public static final int HorizontalListView_android_fadingEdgeLength = 0;
		public static final int HorizontalListView_android_divider = 1;
		public static final int HorizontalListView_android_requiresFadingEdge = 2;
		public static final int HorizontalListView_dividerWidth = 3;

		public static final int[] ItemPersonalInfoLayout = { 0x7f010027, 0x7f010028 };
		public static final int ItemPersonalInfoLayout_itemName = 0;
		public static final int ItemPersonalInfoLayout_itemContent = 1;

		/**
		 * Eight framework attributes fill positions 0 to 7 and eleven app attributes, 0x7f010029
		 * through 0x7f010033, fill 8 to 18, nineteen in all. Inserting an ID anywhere in this
		 * array would shift every later index field by one.
		 */
		public static final int[] OEdit = new int[] { 0x1010095, 0x1010098, 0x101009a, 0x101014f, 0x1010150, 0x1010160, 0x1010166, 0x1010220, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
				0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033 };
		public static final int OEdit_android_textSize = 0;
		public static final int OEdit_android_textColor = 1;
		public static final int OEdit_android_textColorHint = 2;
		public static final int OEdit_android_text = 3;
		public static final int OEdit_android_hint = 4;
		public static final int OEdit_android_maxLength = 5;
		public static final int OEdit_android_digits = 6;
		public static final int OEdit_android_inputType = 7;
		public static final int OEdit_textWidthTip = 8;
		public static final int OEdit_textColorTip = 9;
		public static final int OEdit_textTip = 10;
		public static final int OEdit_iconTip = 11;
		public static final int OEdit_iconClear = 12;
		public static final int OEdit_iconClearMarginRight = 13;
		public static final int OEdit_iconEye = 14;
		public static final int OEdit_eyeChecked = 15;
		public static final int OEdit_iconPadding = 16;
		public static final int OEdit_backgroundWarn = 17;
		public static final int OEdit_regex = 18;

		public static final int[] PtrClassicHeader = { 0x7f010034 };
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;

		/**
		 * Field names with the ptr_ prefix here and the ptr prefix in PullToRefresh point at
		 * different IDs. For example, PtrFrameLayout_ptr_header selects 0x7f010035, while
		 * PullToRefresh_ptrMode selects 0x7f010041.
		 */
		public static final int[] PtrFrameLayout = { 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c };
		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_content = 1;
		public static final int PtrFrameLayout_ptr_resistance = 2;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

		/**
		 * PullToRefresh holds nineteen app attributes, 0x7f01003d through 0x7f01004f. Its indexes
		 * 0 to 18 run in array order, so ptrDrawableBottom = 18 names the last entry, 0x7f01004f.
		 */
		public static final int[] PullToRefresh = { 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049,
				0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f };
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;

		/**
		 * With android:orientation at position 0, layoutManager starts the app attributes at index
		 * 1 and stackFromEnd = 4 selects 0x7f010053.
		 */
		public static final int[] RecyclerView = { 0x10100c4, 0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053 };
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_spanCount = 2;
		public static final int RecyclerView_reverseLayout = 3;
		public static final int RecyclerView_stackFromEnd = 4;

		public static final int[] RoundProgressBar = { 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b };
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_roundTextColor = 3;
		public static final int RoundProgressBar_roundTextSize = 4;
		/**
		 * Index 5 selects 0x7f010059 in the RoundProgressBar array.
		 */
		public static final int RoundProgressBar_max = 5;
		public static final int RoundProgressBar_textIsDisplayable = 6;
		public static final int RoundProgressBar_style = 7;

		public static final int[] SlidingMenu = { 0x7f01005c };
		public static final int SlidingMenu_rightPadding = 0;

		public static final int[] SquareImageView = new int[] { 0x7f01005d, 0x7f01005e };
		public static final int SquareImageView_widthScale = 0;
		public static final int SquareImageView_heightScale = 1;

		public static final int[] TextColorCircleView = { 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062 };
		public static final int TextColorCircleView_textColor = 0;
		public static final int TextColorCircleView_textSize = 1;
		public static final int TextColorCircleView_circleColor = 2;
		public static final int TextColorCircleView_text = 3;

		/**
		 * Nine app attributes run from 0x7f010063 to 0x7f01006b. recyclerviewDefaultSwipeColor = 8
		 * selects the last of them.
		 */
		public static final int[] UltimateRecyclerview = { 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b };
		public static final int UltimateRecyclerview_recyclerviewClipToPadding = 0;
		public static final int UltimateRecyclerview_recyclerviewPadding = 1;
		public static final int UltimateRecyclerview_recyclerviewPaddingTop = 2;
		public static final int UltimateRecyclerview_recyclerviewPaddingBottom = 3;
		public static final int UltimateRecyclerview_recyclerviewPaddingLeft = 4;
		public static final int UltimateRecyclerview_recyclerviewPaddingRight = 5;
		public static final int UltimateRecyclerview_recyclerviewEmptyView = 6;
		public static final int UltimateRecyclerview_recyclerviewScrollbars = 7;
		public static final int UltimateRecyclerview_recyclerviewDefaultSwipeColor = 8;

		// UserPictureView的样式
		public static final int[] UserPictureView = { 0x7f01006c };
		public static final int UserPictureView_badgeSize = 0;

		/**
		 * 0x7f01006d is the highest app attribute ID here. Across all arrays, every app ID from
		 * 0x7f010001 up to this one occurs exactly once, so no two arrays share an app attribute.
		 * The framework ID 0x10100c4 is the exception, appearing in three arrays.
		 */
		public static final int[] ZoomImageView = { 0x7f01006d };
		public static final int ZoomImageView_scaleType = 0;
	}
