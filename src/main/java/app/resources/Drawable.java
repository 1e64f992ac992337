/*
 * Holds drawable resource ids as public static final int constants, looked up by name elsewhere in
 * the program. There are no methods and no mutable state. Fields initialized where they are
 * declared are compile-time constants that the compiler copies into each class that uses them. The
 * other forty-six are blank finals, assigned by the static block at the end and read from this
 * class at run time after it is initialized. Declaration order follows grouping by purpose, not by
 * id.
 */
package app.resources;

/**
 * Contains all drawable resource ids for further usage
 */
public final class Drawable {

    /**
     * The three notification template ids are declared out of id order: 2131165637 comes first,
     * then 2131165635 and 2131165636. Each field must be matched by name, not by position.
     */
    public static final int notification_template_icon_low_bg = 2131165637;
    public static final int notification_icon_background = 2131165635;
    public static final int notification_template_icon_bg = 2131165636;

    /**
     * Checkbox ids run 2131165454 to 2131165457 and radio ids run 2131165462 to 2131165465. The
     * four ids in between are not named in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165454;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165455;
    public static final int btn_checkbox_unchecked_mtrl = 2131165456;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165457;
    public static final int btn_radio_off_mtrl = 2131165462;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165463;
    public static final int btn_radio_on_mtrl = 2131165464;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165465;

    /**
     * List selector ids form a contiguous run from 2131165241 to 2131165254, except that
     * 2131165243 and 2131165244 belong to divider fields declared elsewhere in this class.
     */
    public static final int abc_item_background_holo_dark = 2131165241;
    public static final int abc_item_background_holo_light = 2131165242;
    public static final int abc_list_focused_holo = 2131165245;
    public static final int abc_list_longpressed_holo = 2131165246;
    public static final int abc_list_pressed_holo_dark = 2131165247;
    public static final int abc_list_pressed_holo_light = 2131165248;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165249;
    public static final int abc_list_selector_background_transition_holo_light = 2131165250;
    public static final int abc_list_selector_disabled_holo_dark = 2131165251;
    public static final int abc_list_selector_disabled_holo_light = 2131165252;
    public static final int abc_list_selector_holo_dark = 2131165253;
    public static final int abc_list_selector_holo_light = 2131165254;
    /**
     * Blank final declared among inline ids; its value 2131165274 is assigned near the end of the
     * static block.
     */
    public static final int abc_text_cursor_material;
    /**
     * Inline id 2131165223 sits directly after the back-arrow id (2131165222), which is assigned
     * in the static block.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165223;

    // Notifications
    public static final int notification_bg = 2131165629;
    public static final int notification_bg_low = 2131165630;
    public static final int notification_bg_low_normal = 2131165631;
    public static final int notification_bg_low_pressed = 2131165632;
    public static final int notification_bg_normal = 2131165633;
    public static final int notification_bg_normal_pressed = 2131165634;
    public static final int notification_action_background = 2131165628;
    public static final int notification_tile_bg = 2131165638;
    public static final int notify_panel_notification_icon_bg = 2131165639;

    public static final int abc_ic_menu_overflow_material = 2131165229;

    // Search resources
    public static final int abc_textfield_search_material;
    public static final int abc_ic_search_api_material = 2131165233;
    public static final int abc_ic_voice_search_api_material = 2131165240;
    public static final int abc_ic_go_search_api_material = 2131165226;
    public static final int abc_ic_clear_material = 2131165224;
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    /**
     * The material divider (2131165243) and the blank-final divider variant (2131165244) are
     * adjacent ids but are declared far apart.
     */
    public static final int abc_list_divider_material = 2131165243;

    /**
     * Star icon ids run 2131165234 to 2131165239: three full sizes, then three half sizes, in
     * ascending order.
     */
    public static final int abc_ic_star_black_16dp = 2131165234;
    public static final int abc_ic_star_black_36dp = 2131165235;
    public static final int abc_ic_star_black_48dp = 2131165236;
    public static final int abc_ic_star_half_black_16dp = 2131165237;
    public static final int abc_ic_star_half_black_36dp = 2131165238;
    public static final int abc_ic_star_half_black_48dp = 2131165239;

    /**
     * Id 2131165286 is the highest abc-prefixed id in this class, one past the last value assigned
     * in the static block.
     */
    public static final int abc_vector_test = 2131165286;

    /**
     * Scrubber ids are contiguous from 2131165260 to 2131165264, between the rating bar ids and
     * the seekbar ids assigned statically.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165260;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165261;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165262;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165263;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165264;

    /**
     * Each of the check, radio and switch pairs uses two adjacent ids: 2131165206 and 2131165207,
     * then 2131165212 and 2131165213, then 2131165214 and 2131165215.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165214;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165215;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165273;

    /**
     * Blank finals set statically to 2131165272 and 2131165269. The inline tab indicator above
     * holds 2131165273, so related tab ids differ in initialization form.
     */
    public static final int abc_tab_indicator_material;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_control_background_material = 2131165219;
    public static final int abc_action_bar_item_background_material = 2131165202;

    /**
     * Every field in this block is a blank final. Its id comes from the static block, with values
     * from 2131165201 to 2131165284 that fill the gaps between the inline ids above.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;

    // Tooltips
    public static final int tooltip_frame_dark = 2131165687;
    public static final int tooltip_frame_light = 2131165688;

    static {
        // Assignments run in ascending id order, from 2131165201 to 2131165285. The block runs
        // once during class initialization, and each blank final must be assigned here exactly
        // once for the class to compile.
        abc_ab_share_pack_mtrl_alpha = 2131165201;
        abc_btn_borderless_material = 2131165203;
        abc_btn_check_material = 2131165204;
        abc_btn_check_material_anim = 2131165205;
        abc_btn_colored_material = 2131165208;
        abc_btn_default_mtrl_shape = 2131165209;
        abc_btn_radio_material = 2131165210;
        abc_btn_radio_material_anim = 2131165211;
        abc_cab_background_internal_bg = 2131165216;
        abc_cab_background_top_material = 2131165217;
        abc_cab_background_top_mtrl_alpha = 2131165218;
        abc_dialog_material_background = 2131165220;
        abc_edit_text_material = 2131165221;
        abc_ic_ab_back_material = 2131165222;
        abc_ic_commit_search_api_mtrl_alpha = 2131165225;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165227;
        abc_ic_menu_cut_mtrl_alpha = 2131165228;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165230;
        abc_ic_menu_selectall_mtrl_alpha = 2131165231;
        abc_ic_menu_share_mtrl_alpha = 2131165232;
        abc_list_divider_mtrl_alpha = 2131165244;
        abc_menu_hardkey_panel_mtrl_mult = 2131165255;
        abc_popup_background_mtrl_mult = 2131165256;
        abc_ratingbar_indicator_material = 2131165257;
        abc_ratingbar_material = 2131165258;
        abc_ratingbar_small_material = 2131165259;
        abc_seekbar_thumb_material = 2131165265;
        abc_seekbar_tick_mark_material = 2131165266;
        abc_seekbar_track_material = 2131165267;
        abc_spinner_mtrl_am_alpha = 2131165268;
        abc_spinner_textfield_background_material = 2131165269;
        abc_switch_thumb_material = 2131165270;
        abc_switch_track_mtrl_alpha = 2131165271;
        abc_tab_indicator_material = 2131165272;
        abc_text_cursor_material = 2131165274;
        abc_text_select_handle_left_mtrl_dark = 2131165275;
        abc_text_select_handle_left_mtrl_light = 2131165276;
        abc_text_select_handle_middle_mtrl_dark = 2131165277;
        abc_text_select_handle_middle_mtrl_light = 2131165278;
        abc_text_select_handle_right_mtrl_dark = 2131165279;
        abc_text_select_handle_right_mtrl_light = 2131165280;
        abc_textfield_activated_mtrl_alpha = 2131165281;
        abc_textfield_default_mtrl_alpha = 2131165282;
        abc_textfield_search_activated_mtrl_alpha = 2131165283;
        abc_textfield_search_default_mtrl_alpha = 2131165284;
        // The last and highest assignment, although its field is declared near the top. Any
        // outside read first triggers class initialization, which runs this whole block, so its
        // position here does not affect the value other classes see.
        abc_textfield_search_material = 2131165285;
    }
}
