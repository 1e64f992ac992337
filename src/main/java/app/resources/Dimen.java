/*
 * Holds dimension resource ids as public static final int constants, looked up by name elsewhere
 * in the program. There are no methods and no mutable state. Most fields get their value where
 * they are declared, so they are compile-time constants that the Java compiler copies into every
 * class that uses them. Twelve fields are blank finals instead. The static block at the end
 * assigns them, so other classes read their values from this class at run time, once it is
 * initialized.
 */
package app.resources;

/**
 * Contains all dimension resource ids for further usage
 */
public final class Dimen {

    /**
     * Action bar ids start at 2131099651 and mostly rise by one, but declaration order is not id
     * order. For example, the overflow start padding (2131099659) is declared before the end
     * padding (2131099658), so code should never infer one id from its neighbour's position in
     * this list.
     */
    public static final int abc_action_bar_content_inset_material = 2131099651; //Action Bars
    public static final int abc_action_bar_content_inset_with_nav = 2131099652;
    public static final int abc_action_bar_default_height_material = 2131099653;
    public static final int abc_action_bar_default_padding_end_material = 2131099654;
    public static final int abc_action_bar_default_padding_start_material = 2131099655;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099659;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099658;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099657;
    public static final int abc_action_bar_elevation_material = 2131099656;
    /**
     * Blank final: it has no initializer, so it is not a constant expression and cannot be used as
     * a switch case label. Its id, 2131099660, comes from the static block, which must assign it
     * exactly once or compilation fails.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099662;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099663;
    public static final int abc_action_button_min_height_material = 2131099664;
    public static final int abc_action_button_min_width_material = 2131099665;
    public static final int abc_action_button_min_width_overflow_material = 2131099666;
    public static final int abc_alert_dialog_button_bar_height = 2131099667;
    public static final int abc_alert_dialog_button_dimen = 2131099668;
    /**
     * Button ids run without gaps from 2131099669 to 2131099672. The next id, 2131099673, belongs
     * to the blank final below.
     */
    public static final int abc_button_inset_horizontal_material = 2131099669; //Buttons
    public static final int abc_button_inset_vertical_material = 2131099670;
    public static final int abc_button_padding_horizontal_material = 2131099671;
    public static final int abc_button_padding_vertical_material = 2131099672;
    /**
     * Set in the static block to 2131099673, which fills the gap between the button padding ids
     * (ending at 2131099672) and the control corner id (2131099675). The inline ids and the
     * static-block ids together form one unbroken run.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131099675;
    public static final int abc_control_inset_material = 2131099676;
    public static final int abc_control_padding_material = 2131099677;
    /**
     * Dialog ids, from 2131099678 to 2131099689, are contiguous and declared in ascending order.
     */
    public static final int abc_dialog_corner_radius_material = 2131099678; //Dialogs
    public static final int abc_dialog_fixed_height_major = 2131099679;
    public static final int abc_dialog_fixed_height_minor = 2131099680;
    public static final int abc_dialog_fixed_width_major = 2131099681;
    public static final int abc_dialog_fixed_width_minor = 2131099682;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099683;
    public static final int abc_dialog_list_padding_top_no_title = 2131099684;
    public static final int abc_dialog_min_width_major = 2131099685;
    public static final int abc_dialog_min_width_minor = 2131099686;
    public static final int abc_dialog_padding_material = 2131099687;
    public static final int abc_dialog_padding_top_material = 2131099688;
    public static final int abc_dialog_title_divider_material = 2131099689;
    public static final int abc_disabled_alpha_material_dark = 2131099690;
    public static final int abc_disabled_alpha_material_light = 2131099691;
    /**
     * Both drop-down item fields are blank finals, with ids 2131099692 and 2131099693. The right
     * padding (2131099694) is inline, so one group mixes both forms.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131099694;
    public static final int abc_edit_text_inset_bottom_material = 2131099695;
    public static final int abc_edit_text_inset_horizontal_material = 2131099696;
    public static final int abc_edit_text_inset_top_material = 2131099697;
    public static final int abc_floating_window_z = 2131099698;
    public static final int abc_list_item_height_large_material = 2131099699;
    public static final int abc_list_item_height_material = 2131099700;
    public static final int abc_list_item_height_small_material = 2131099701;
    public static final int abc_list_item_padding_horizontal_material = 2131099702;
    public static final int abc_panel_menu_list_width = 2131099703;
    public static final int abc_progress_bar_height_material = 2131099704;
    /**
     * Search view sizes are blank finals holding 2131099705 and 2131099706, between the progress
     * bar id (2131099704) and the seekbar ids (2131099707 onward).
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131099707;
    public static final int abc_seekbar_track_progress_height_material = 2131099708;
    public static final int abc_select_dialog_padding_start_material = 2131099709;
    public static final int abc_switch_padding = 2131099710;
    /**
     * Text size ids cover 2131099711 to 2131099728 with no gaps but are listed out of order.
     * Headline (2131099719) is declared after the toolbar title (2131099728), so the last declared
     * entry is not the highest id.
     */
    public static final int abc_text_size_body_1_material = 2131099711; //Typography
    public static final int abc_text_size_body_2_material = 2131099712;
    public static final int abc_text_size_button_material = 2131099713;
    public static final int abc_text_size_caption_material = 2131099714;
    public static final int abc_text_size_display_1_material = 2131099715;
    public static final int abc_text_size_display_2_material = 2131099716;
    public static final int abc_text_size_display_3_material = 2131099717;
    public static final int abc_text_size_display_4_material = 2131099718;
    public static final int abc_text_size_menu_material = 2131099723;
    public static final int abc_text_size_title_material_toolbar = 2131099728;
    public static final int abc_text_size_large_material = 2131099720;
    public static final int abc_text_size_medium_material = 2131099721;
    public static final int abc_text_size_menu_header_material = 2131099722;
    public static final int abc_text_size_headline_material = 2131099719;
    public static final int abc_text_size_small_material = 2131099724;
    public static final int abc_text_size_subhead_material = 2131099725;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099726;
    public static final int abc_text_size_title_material = 2131099727;

    /**
     * Compat ids jump to 2131099760, so no field here holds an id from 2131099729 to 2131099759.
     * Id ranges in this class are not contiguous across groups.
     */
    public static final int compat_button_inset_horizontal_material = 2131099760;
    public static final int compat_button_inset_vertical_material = 2131099761;
    public static final int compat_button_padding_horizontal_material = 2131099762;
    public static final int compat_button_padding_vertical_material = 2131099763;
    public static final int compat_control_corner_material = 2131099764;
    public static final int compat_notification_large_icon_max_height = 2131099765;
    public static final int compat_notification_large_icon_max_width = 2131099766;

    /**
     * The disabled ids (2131099817, 2131099818) are followed by highlight and hint ids starting at
     * 2131099822, leaving 2131099819 to 2131099821 unused here.
     */
    public static final int disabled_alpha_material_dark = 2131099817;
    public static final int disabled_alpha_material_light = 2131099818;
    public static final int highlight_alpha_material_colored = 2131099822;
    public static final int highlight_alpha_material_dark = 2131099823;
    public static final int highlight_alpha_material_light = 2131099824;
    public static final int hint_alpha_material_dark = 2131099825;
    public static final int hint_alpha_material_light = 2131099826;
    public static final int hint_pressed_alpha_material_dark = 2131099827;
    public static final int hint_pressed_alpha_material_light = 2131099828;

    // Notifications
    public static final int notification_action_icon_size = 2131100046;
    /**
     * Notification ids run contiguously from 2131100046 to 2131100060 in declaration order.
     */
    public static final int notification_action_text_size = 2131100047;
    public static final int notification_big_circle_margin = 2131100048;
    public static final int notification_content_margin_start = 2131100049;
    public static final int notification_large_icon_height = 2131100050;
    public static final int notification_large_icon_width = 2131100051;
    public static final int notification_main_column_padding_top = 2131100052;
    public static final int notification_media_narrow_margin = 2131100053;
    public static final int notification_right_icon_size = 2131100054;
    public static final int notification_right_side_padding_top = 2131100055;
    public static final int notification_small_icon_background_padding = 2131100056;
    public static final int notification_small_icon_size_as_large = 2131100057;
    public static final int notification_subtext_size = 2131100058;
    public static final int notification_top_pad = 2131100059;
    public static final int notification_top_pad_large_text = 2131100060;

    // Tooltips
    public static final int tooltip_corner_radius = 2131100067;
    /**
     * Tooltip ids span 2131100067 to 2131100074. Four of the eight are blank finals, and they
     * interleave with the inline ones by id.
     */
    public static final int tooltip_horizontal_padding = 2131100068;
    public static final int tooltip_margin = 2131100069;
    /**
     * Blank final set to 2131100070 in the static block; its neighbour below gets 2131100071.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100072;
    /**
     * The last two tooltip offsets are also blank finals, assigned 2131100073 and 2131100074,
     * which are the highest ids in this class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once when the class is initialized, before any of these fields can be read from
        // outside. Each assignment pairs with exactly one blank final above. A new blank final
        // needs a matching line here, and a second assignment to the same field does not compile.
        abc_action_bar_stacked_max_height = 2131099660;
        abc_action_bar_stacked_tab_max_width = 2131099661;
        abc_cascading_menus_min_smallest_width = 2131099673;
        abc_config_prefDialogWidth = 2131099674;
        abc_dropdownitem_icon_width = 2131099692;
        abc_dropdownitem_text_padding_left = 2131099693;
        abc_search_view_preferred_height = 2131099705;
        abc_search_view_preferred_width = 2131099706;
        tooltip_precise_anchor_extra_offset = 2131100070;
        tooltip_precise_anchor_threshold = 2131100071;
        tooltip_y_offset_non_touch = 2131100073;
        tooltip_y_offset_touch = 2131100074;
    }
}
