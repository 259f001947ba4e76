/*
 * Holds 214 int constants, one per style resource, so code can pass a fixed identifier wherever a
 * style reference is expected. The values climb from 0x7f070000 in steps of one with no gaps, so
 * the low four hex digits equal the constant's position in the list, counted from zero. Every
 * value shares the upper half 0x7f07, which in Android's resource ID layout holds the package byte
 * and the type byte, so all entries belong to one resource type in the app package. Nothing here
 * holds state or runs logic.
 */
package com.welratra.wallet;

/**
 * The class is final, so it cannot be extended, and it has only static fields, so no instance
 * carries state. Each field is a static final int set from a literal, which makes it a
 * compile-time constant that Java copies into every class reading it. A changed value therefore
 * reaches a caller only when that caller is recompiled as well.
 */
public final class R$style {

		/**
		 * AppTheme takes entry zero, ahead of the alphabetical run that follows. The rest are in
		 * ASCII order: capitals before lower case, and underscore after every capital letter. For
		 * example, Button_NO_Padding (0x7f070020) comes after ButtonRed (0x7f07001f). R$styleable
		 * also has an AppTheme field, but that one is an int array of attribute IDs and is
		 * unrelated to this single style ID.
		 */
		public static final int AppTheme = 0x7f070000;
		/**
		 * Entries 0x01 to 0x0a form the Account group. Because the IDs are consecutive, inserting
		 * a style in mid-list and renumbering would shift every later value. Inserting one before
		 * AccountAuthcode, for instance, would move AccountEdit from 0x7f070002 to 0x7f070003, and
		 * any stored or inlined copy of the old number would then name a different style.
		 */
		public static final int AccountAuthcode = 0x7f070001;
		public static final int AccountEdit = 0x7f070002;
		public static final int AccountInfo = 0x7f070003;
		public static final int AccountLabel = 0x7f070004;
		public static final int AccountLogo = 0x7f070005;
		public static final int AccountNavBack = 0x7f070006;
		public static final int AccountOauth = 0x7f070007;
		public static final int AccountPwd = 0x7f070008;
		public static final int AccountRow = 0x7f070009;
		public static final int AccountRowLine = 0x7f07000a;
		/**
		 * The AppBottom, AppCenter and AppHome groups sit together only because their names sort
		 * together. Their values, 0x7f07000b to 0x7f070014, say nothing about which screen uses
		 * them.
		 */
		public static final int AppBottomItem = 0x7f07000b;
		public static final int AppBottomItemLayout = 0x7f07000c;
		public static final int AppBottomItemText = 0x7f07000d;
		public static final int AppBottomItemVLine = 0x7f07000e;
		public static final int AppCenterItemInfoText = 0x7f07000f;
		public static final int AppCenterItemLayout = 0x7f070010;
		public static final int AppCenterItemText = 0x7f070011;
		public static final int AppHomeItemInfoText = 0x7f070012;
		public static final int AppHomeItemLayout = 0x7f070013;
		public static final int AppHomeItemText = 0x7f070014;
		public static final int BorrowTypeLinearLayout = 0x7f070015;
		public static final int BorrowTypeTextView = 0x7f070016;
		/**
		 * Button at 0x7f070017 and Button2 at 0x7f070018 are neighbours only through name order.
		 * The digit in the name implies no arithmetic link between the two values, and the same
		 * holds for the ButtonGreen variants that follow.
		 */
		public static final int Button = 0x7f070017;
		public static final int Button2 = 0x7f070018;
		public static final int ButtonGrayHollow = 0x7f070019;
		public static final int ButtonGreen = 0x7f07001a;
		public static final int ButtonGreenBlack = 0x7f07001b;
		public static final int ButtonGreenBlackNoPadding = 0x7f07001c;
		public static final int ButtonGreenHollow = 0x7f07001d;
		public static final int ButtonGreenSmallText = 0x7f07001e;
		public static final int ButtonRed = 0x7f07001f;
		public static final int Button_NO_Padding = 0x7f070020;
		public static final int Button_Setting = 0x7f070021;
		public static final int CheckBox_Setting = 0x7f070022;
		public static final int CustomAlertDialog = 0x7f070023;
		public static final int CustomDialog = 0x7f070024;
		public static final int DividerConfirm = 0x7f070025;
		public static final int DlgBottom = 0x7f070026;
		public static final int Edit = 0x7f070027;
		public static final int EditAuthcode = 0x7f070028;
		public static final int EditCompany = 0x7f070029;
		public static final int EditLabel = 0x7f07002a;
		public static final int EditPhone = 0x7f07002b;
		public static final int EditPwd = 0x7f07002c;
		public static final int ErrTipsView = 0x7f07002d;
		/**
		 * Fill, HFill, VFill and Wrap, along with their HLinear and VLinear forms, are spread
		 * across the list by name. Fill is 0x7f07002e while Wrap is the last capitalised entry at
		 * 0x7f07008f, so related styles cannot be found from one another by adding or subtracting
		 * IDs.
		 */
		public static final int Fill = 0x7f07002e;
		public static final int FriendShareBtn = 0x7f07002f;
		public static final int FriendSideBar = 0x7f070030;
		public static final int FriendSideBarDlg = 0x7f070031;
		public static final int HFill = 0x7f070032;
		public static final int HItemFill = 0x7f070033;
		public static final int HItemWrap = 0x7f070034;
		public static final int HLineGap = 0x7f070035;
		public static final int HLineGray = 0x7f070036;
		public static final int HLineGray_Setting = 0x7f070037;
		public static final int HLinearFill = 0x7f070038;
		public static final int HLinearHFill = 0x7f070039;
		public static final int HLinearHItemFill = 0x7f07003a;
		public static final int HLinearHItemWrap = 0x7f07003b;
		public static final int HLinearVFill = 0x7f07003c;
		public static final int HLinearVItemFill = 0x7f07003d;
		public static final int HLinearVItemWrap = 0x7f07003e;
		public static final int InfoAuth = 0x7f07003f;
		public static final int LayoutItem = 0x7f070040;
		public static final int LinerLayoutConfirm = 0x7f070041;
		public static final int ListItem1 = 0x7f070042;
		public static final int ListLabelEmpty1 = 0x7f070043;
		public static final int ListLabelEng1 = 0x7f070044;
		public static final int ListLabelZh1 = 0x7f070045;
		public static final int ListLine1 = 0x7f070046;
		public static final int ListLine2 = 0x7f070047;
		public static final int ListView1 = 0x7f070048;
		public static final int LoginGuide_btn = 0x7f070049;
		public static final int LoginGuide_txt = 0x7f07004a;
		public static final int LoginGuide_vline = 0x7f07004b;
		public static final int MoneyManagerCenterTips = 0x7f07004c;
		public static final int MyAreaLayout = 0x7f07004d;
		public static final int MyItemLayout = 0x7f07004e;
		public static final int MyItemText = 0x7f07004f;
		public static final int MyItemValue = 0x7f070050;
		public static final int MyLendingTextLarge = 0x7f070051;
		public static final int MyLendingTextMedium = 0x7f070052;
		public static final int MyLendingTextMediumX = 0x7f070053;
		public static final int NavViewSwitcher = 0x7f070054;
		public static final int NavigationBackButton = 0x7f070055;
		public static final int NavigationBar = 0x7f070056;
		public static final int NavigationButton = 0x7f070057;
		public static final int NavigationCacheProgress = 0x7f070058;
		public static final int NavigationLoadingMask = 0x7f070059;
		public static final int NavigationTitle = 0x7f07005a;
		/**
		 * OEdit here is the single style ID 0x7f07005b. R$styleable has a field with the same name
		 * that is an int array. The two hold unrelated values, and only the class prefix tells
		 * them apart at a call site.
		 */
		public static final int OEdit = 0x7f07005b;
		public static final int OEditPwd = 0x7f07005c;
		public static final int OTab = 0x7f07005d;
		public static final int OTabFriendItem = 0x7f07005e;
		public static final int OTabItem = 0x7f07005f;
		public static final int OTabLendItem = 0x7f070060;
		public static final int OToast = 0x7f070061;
		public static final int Popup_hline = 0x7f070062;
		public static final int Popup_txt = 0x7f070063;
		public static final int ReceiptPayDetailLabel = 0x7f070064;
		public static final int ReceiptPayTypeText = 0x7f070065;
		public static final int RemitOrderItem = 0x7f070066;
		public static final int RemitOrderLabel = 0x7f070067;
		public static final int RemitOrderValue = 0x7f070068;
		public static final int SecretCodeView = 0x7f070069;
		public static final int SelectFriendsGroupItem = 0x7f07006a;
		public static final int SelectPayTypeItem = 0x7f07006b;
		public static final int SelectPayTypeItemTag = 0x7f07006c;
		public static final int SelectPayTypeItemText = 0x7f07006d;
		public static final int SelectPayTypeItemTips = 0x7f07006e;
		public static final int SeparateText = 0x7f07006f;
		public static final int SettingValueHint_HFill = 0x7f070070;
		public static final int SettingValueHint_Wrap = 0x7f070071;
		public static final int SettingsLayout = 0x7f070072;
		public static final int SettingsSubText = 0x7f070073;
		public static final int SettingsText = 0x7f070074;
		public static final int SettingsValue = 0x7f070075;
		public static final int ShareDialog_item = 0x7f070076;
		/**
		 * TVLiveStep (0x7f070077) precedes TextConfirmLeft (0x7f070078) because capital V sorts
		 * before lower-case e. TvStep, by contrast, lands at 0x7f070080 after Theme_UMDialog.
		 * Near-identical names can therefore sit far apart.
		 */
		public static final int TVLiveStep = 0x7f070077;
		public static final int TextConfirmLeft = 0x7f070078;
		public static final int TextConfirmRight = 0x7f070079;
		public static final int TextListItemUserName = 0x7f07007a;
		public static final int Text_hyq_loan_repay_detail = 0x7f07007b;
		public static final int Text_hyq_loan_repay_detail_Padding = 0x7f07007c;
		/**
		 * An underscore in one of these field names may stand for either an underscore or a dot in
		 * the style's resource name, since Android maps dots to underscores when it forms such
		 * identifiers. A search of the style definitions for Theme_Transparent or Theme_UMDefault
		 * may need the dotted form.
		 */
		public static final int Theme_Transparent = 0x7f07007d;
		public static final int Theme_UMDefault = 0x7f07007e;
		public static final int Theme_UMDialog = 0x7f07007f;
		public static final int TvStep = 0x7f070080;
		public static final int VFill = 0x7f070081;
		public static final int VFill_LoanTxt = 0x7f070082;
		public static final int VItemFill = 0x7f070083;
		public static final int VItemWrap = 0x7f070084;
		public static final int VLineGap = 0x7f070085;
		public static final int VLineGray = 0x7f070086;
		public static final int VLinearFill = 0x7f070087;
		public static final int VLinearHFill = 0x7f070088;
		public static final int VLinearHItemFill = 0x7f070089;
		public static final int VLinearHItemWrap = 0x7f07008a;
		public static final int VLinearVFill = 0x7f07008b;
		public static final int VLinearVItemFill = 0x7f07008c;
		public static final int VLinearVItemWrap = 0x7f07008d;
		public static final int VLinearWrap = 0x7f07008e;
		public static final int Wrap = 0x7f07008f;
		/**
		 * From activity_animation onward every name starts in lower case, so ASCII order puts the
		 * whole block after Wrap. The block runs from 0x7f070090 to the final entry at 0x7f0700d5.
		 */
		public static final int activity_animation = 0x7f070090;
		public static final int assets_view = 0x7f070091;
		public static final int button_loan_operate = 0x7f070092;
		public static final int cell = 0x7f070093;
		public static final int credit_auth_item_style = 0x7f070094;
		public static final int credit_rating_bar_hyq = 0x7f070095;
		public static final int credit_rating_bar_style = 0x7f070096;
		public static final int dialog_anim = 0x7f070097;
		public static final int divider_horizontal_margin_left = 0x7f070098;
		public static final int divider_horizontal_margin_left_right = 0x7f070099;
		public static final int divider_horizontal_no_margin = 0x7f07009a;
		public static final int divider_vertical_margin_top_bottom = 0x7f07009b;
		public static final int gray_line_1px = 0x7f07009c;
		public static final int gray_line_short_1px = 0x7f07009d;
		public static final int item_bar_navi = 0x7f07009e;
		public static final int item_divider_band = 0x7f07009f;
		public static final int item_loan_bar = 0x7f0700a0;
		public static final int layout_repayment_amout = 0x7f0700a1;
		/**
		 * mtoast_anim sits at 0x7f0700a2 and OToast at 0x7f070061. Names that look related are
		 * split by case into separate regions of the numbering.
		 */
		public static final int mtoast_anim = 0x7f0700a2;
		public static final int my_assets_balance_name = 0x7f0700a3;
		public static final int my_assets_balance_number = 0x7f0700a4;
		public static final int my_assets_benefit_name = 0x7f0700a5;
		public static final int my_assets_benefit_number = 0x7f0700a6;
		public static final int navigation_back_btn = 0x7f0700a7;
		public static final int navigation_personal_info = 0x7f0700a8;
		public static final int navigation_title = 0x7f0700a9;
		public static final int personal_info_both_match_parent = 0x7f0700aa;
		public static final int personal_info_divider_line_horizontal = 0x7f0700ab;
		public static final int personal_info_item_content = 0x7f0700ac;
		public static final int personal_info_item_name = 0x7f0700ad;
		public static final int personal_info_item_textview = 0x7f0700ae;
		public static final int personal_info_linearlayout_vertical = 0x7f0700af;
		public static final int personal_info_next_button = 0x7f0700b0;
		public static final int personal_info_portrait_name = 0x7f0700b1;
		public static final int personal_info_update_edit = 0x7f0700b2;
		public static final int popupwindow_anim_style = 0x7f0700b3;
		public static final int post_cf_flipper_view_item_left = 0x7f0700b4;
		public static final int post_crowd_fund_flipper_view_item_right = 0x7f0700b5;
		public static final int post_flipper_view_item_right = 0x7f0700b6;
		public static final int public_feed_rating_bar_style = 0x7f0700b7;
		public static final int publish_borrow_flipper_view_item_left = 0x7f0700b8;
		public static final int publish_borrow_flipper_view_item_right = 0x7f0700b9;
		public static final int publish_borrow_flipper_view_item_right_textview = 0x7f0700ba;
		public static final int publish_crowd_fund_flipper_view_item_left = 0x7f0700bb;
		public static final int shoper_ordering_tv = 0x7f0700bc;
		public static final int tv_section_bg_f5 = 0x7f0700bd;
		public static final int txt_black_middle = 0x7f0700be;
		public static final int txt_dark_middle = 0x7f0700bf;
		public static final int txt_dark_small = 0x7f0700c0;
		public static final int txt_hint_gray = 0x7f0700c1;
		public static final int txt_important_hint = 0x7f0700c2;
		public static final int txt_item_bigger_money_nopadding = 0x7f0700c3;
		public static final int txt_item_money = 0x7f0700c4;
		public static final int txt_item_money_dark = 0x7f0700c5;
		public static final int txt_item_money_dark_nopadding = 0x7f0700c6;
		public static final int txt_item_money_nopadding = 0x7f0700c7;
		public static final int txt_loan_range = 0x7f0700c8;
		/**
		 * The umeng_ entries fill the last thirteen positions, from 0x7f0700c9 to 0x7f0700d5. That
		 * is 0xd5 minus 0xc9, which is 12, plus one because the range is inclusive.
		 */
		public static final int umeng_fb_image_dialog_anim = 0x7f0700c9;
		public static final int umeng_fb_speech_dialog_style = 0x7f0700ca;
		public static final int umeng_socialize_action_bar_item_im = 0x7f0700cb;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f0700cc;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f0700cd;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f0700ce;
		public static final int umeng_socialize_dialog_animations = 0x7f0700cf;
		public static final int umeng_socialize_divider = 0x7f0700d0;
		public static final int umeng_socialize_edit_padding = 0x7f0700d1;
		public static final int umeng_socialize_list_item = 0x7f0700d2;
		public static final int umeng_socialize_popup_dialog = 0x7f0700d3;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f0700d4;
		/**
		 * This field holds the highest ID, 0x7f0700d5, which is 213 in decimal. That fits 214
		 * entries counted from zero with no gaps.
		 */
		public static final int umeng_socialize_shareboard_animation = 0x7f0700d5;
	}
