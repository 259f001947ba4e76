/*
 * Holds integer handles for styles and themes, the values passed to calls such as setTheme or to a
 * dialog's theme argument.
 */
package com.welratra.ulibs;

public final class R$style {
	/**
	 * The two Theme_ entries, 0x7f07007e and 0x7f07007f, sit well below the umeng_socialize_
	 * block, which starts at 0x7f0700cb.
	 */
	public static final int Theme_UMDefault=0x7f07007e;
	public static final int Theme_UMDialog=0x7f07007f;
	public static final int umeng_socialize_action_bar_item_im=0x7f0700cb;
	public static final int umeng_socialize_action_bar_item_tv=0x7f0700cc;
	public static final int umeng_socialize_action_bar_itemlayout=0x7f0700cd;
	public static final int umeng_socialize_dialog_anim_fade=0x7f0700ce;
	public static final int umeng_socialize_dialog_animations=0x7f0700cf;
	/**
	 * Shares its name with R$color.umeng_socialize_divider at 0x7f0a0038, while this style handle
	 * is 0x7f0700d0.
	 */
	public static final int umeng_socialize_divider=0x7f0700d0;
	public static final int umeng_socialize_edit_padding=0x7f0700d1;
	public static final int umeng_socialize_list_item=0x7f0700d2;
	public static final int umeng_socialize_popup_dialog=0x7f0700d3;
	public static final int umeng_socialize_popup_dialog_anim=0x7f0700d4;
	public static final int umeng_socialize_shareboard_animation=0x7f0700d5;
}
