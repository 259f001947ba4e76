/*
 * Integer IDs of layout resources, passed to calls that inflate a layout or set a screen's content
 * view. Three of them are blank finals set in the static block, so they are read at run time
 * rather than inlined as constants.
 */
package com.ox.android;

public final class R$layout {
    public static final int cube_ptr_classic_default_header = 2130968662;
    public static final int cube_ptr_simple_loading = 2130968663;
    /**
     * The horizontal and vertical pull-to-refresh headers get consecutive values, 2130968927 and
     * 2130968928, in the static block.
     */
    public static final int pull_to_refresh_header_horizontal;
    public static final int pull_to_refresh_header_vertical;
    public static final int tb_munion_aditem = 2130968944;
    public static final int tb_munion_adview = 2130968945;
    public static final int ultimate_recycler_view_layout = 2130968947;
    public static final int umeng_common_download_notification = 2130968952;
    public static final int umeng_fb_activity_conversation = 2130968953;
    public static final int umeng_fb_activity_help = 2130968954;
    public static final int umeng_fb_audio_dialog = 2130968955;
    public static final int umeng_fb_contact = 2130968956;
    public static final int umeng_fb_contact_spinner = 2130968957;
    public static final int umeng_fb_fragment = 2130968958;
    public static final int umeng_fb_fragment_question = 2130968959;
    public static final int umeng_fb_image_dialog = 2130968960;
    public static final int umeng_fb_input_contact = 2130968961;
    public static final int umeng_fb_input_conversation = 2130968962;
    public static final int umeng_fb_input_conversation_audio = 2130968963;
    public static final int umeng_fb_reply_item_audio = 2130968964;
    public static final int umeng_fb_reply_item_image = 2130968965;
    public static final int umeng_fb_reply_item_text = 2130968966;
    public static final int umeng_fb_welcome_item = 2130968967;
    public static final int umeng_update_dialog = 2130968980;
    /**
     * view_waiting, 2130969036, is likewise not a compile-time constant and cannot be a switch
     * case label.
     */
    public static final int view_waiting;

    static {
        pull_to_refresh_header_horizontal = 2130968927;
        pull_to_refresh_header_vertical = 2130968928;
        view_waiting = 2130969036;
    }
}
