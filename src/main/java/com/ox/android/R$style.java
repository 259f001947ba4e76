/*
 * Integer IDs of style resources, which a view, dialog or theme call takes to apply a named set of
 * attribute values.
 */
package com.ox.android;

public final class R$style {
	/**
	 * The layout styles come in H and V families with matching suffixes, such as HLinearFill at
	 * 2131165240 and VLinearFill at 2131165319; VLinearWrap has no HLinearWrap counterpart here,
	 * and Fill and Wrap carry no prefix.
	 */
	public static final int Fill=2131165230;
	public static final int HFill=2131165234;
	public static final int HItemFill=2131165235;
	public static final int HItemWrap=2131165236;
	public static final int HLineGap=2131165237;
	public static final int HLinearFill=2131165240;
	public static final int HLinearHFill=2131165241;
	public static final int HLinearHItemFill=2131165242;
	public static final int HLinearHItemWrap=2131165243;
	public static final int HLinearVFill=2131165244;
	public static final int HLinearVItemFill=2131165245;
	public static final int HLinearVItemWrap=2131165246;
	public static final int VFill=2131165313;
	public static final int VItemFill=2131165315;
	public static final int VItemWrap=2131165316;
	public static final int VLineGap=2131165317;
	public static final int VLinearFill=2131165319;
	public static final int VLinearHFill=2131165320;
	public static final int VLinearHItemFill=2131165321;
	public static final int VLinearHItemWrap=2131165322;
	public static final int VLinearVFill=2131165323;
	public static final int VLinearVItemFill=2131165324;
	public static final int VLinearVItemWrap=2131165325;
	public static final int VLinearWrap=2131165326;
	public static final int Wrap=2131165327;
	
	/**
	 * umeng_fb_image_dialog_anim and umeng_fb_speech_dialog_style take the consecutive values
	 * 2131165385 and 2131165386.
	 */
	public static final int umeng_fb_image_dialog_anim = 2131165385;
    public static final int umeng_fb_speech_dialog_style = 2131165386;
    

}
