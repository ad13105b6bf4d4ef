/*
 * Holds named int ids in the same layout as the drawable ids: each is a public static final field,
 * and values rise strictly in declaration order, which matches the alphabetical order of the
 * names. Twelve fields are blank finals that get their values in the static initializer at the
 * end, so only those are read through this class at run time. The rest are compile-time constants
 * that get copied into callers.
 */
package app.resources;

public final class StringIds {
  /**
   * This is the smallest value here. Through abc_toolbar_collapse_description the values go up by
   * one per field, which makes 27 fields covering 2131623936 to 2131623962.
   */
  public static final int abc_action_bar_home_description = 2131623936;

  public static final int abc_action_bar_up_description = 2131623937;

  public static final int abc_action_menu_overflow_description = 2131623938;

  public static final int abc_action_mode_done = 2131623939;

  public static final int abc_activity_chooser_view_see_all = 2131623940;

  public static final int abc_activitychooserview_choose_application = 2131623941;

  public static final int abc_capital_off = 2131623942;

  public static final int abc_capital_on = 2131623943;

  public static final int abc_menu_alt_shortcut_label = 2131623944;

  public static final int abc_menu_ctrl_shortcut_label = 2131623945;

  public static final int abc_menu_delete_shortcut_label = 2131623946;

  public static final int abc_menu_enter_shortcut_label = 2131623947;

  public static final int abc_menu_function_shortcut_label = 2131623948;

  public static final int abc_menu_meta_shortcut_label = 2131623949;

  public static final int abc_menu_shift_shortcut_label = 2131623950;

  public static final int abc_menu_space_shortcut_label = 2131623951;

  public static final int abc_menu_sym_shortcut_label = 2131623952;

  public static final int abc_prepend_shortcut_label = 2131623953;

  public static final int abc_search_hint = 2131623954;

  public static final int abc_searchview_description_clear = 2131623955;

  public static final int abc_searchview_description_query = 2131623956;

  public static final int abc_searchview_description_search = 2131623957;

  public static final int abc_searchview_description_submit = 2131623958;

  public static final int abc_searchview_description_voice = 2131623959;

  public static final int abc_shareactionprovider_share_with = 2131623960;

  public static final int abc_shareactionprovider_share_with_application = 2131623961;

  public static final int abc_toolbar_collapse_description = 2131623962;

  /**
   * The value jumps from 2131623962 to 2131623968 here, so five values are left unnamed.
   */
  public static final int appbar_scrolling_view_behavior = 2131623968;

  /**
   * One value, 2131623969, is skipped before this field.
   */
  public static final int bottom_sheet_behavior = 2131623970;

  /**
   * This is the first of three blank finals in a row. The static block gives them 2131623971,
   * 2131623972 and 2131623973, just before chip_text at 2131623974. Being non-constant, none of
   * them can serve as a switch case label.
   */
  public static final int character_counter_content_description;

  public static final int character_counter_overflowed_content_description;

  public static final int character_counter_pattern;

  public static final int chip_text = 2131623974;

  /**
   * Three more blank finals follow, receiving 2131623975 to 2131623977 between chip_text and
   * fab_transformation_scrim_behavior.
   */
  public static final int clear_text_end_icon_content_description;

  public static final int error_icon_content_description;

  public static final int exposed_dropdown_menu_content_description;

  public static final int fab_transformation_scrim_behavior = 2131623978;

  public static final int fab_transformation_sheet_behavior = 2131623979;

  public static final int hide_bottom_view_on_scroll_behavior = 2131623980;

  public static final int icon_content_description = 2131623981;

  public static final int mtrl_badge_numberless_content_description = 2131623982;

  /**
   * This is a blank final assigned 2131623983, which fills the slot between 2131623982 and
   * 2131623984.
   */
  public static final int mtrl_chip_close_icon_content_description;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131623984;

  public static final int mtrl_picker_a11y_next_month = 2131623985;

  public static final int mtrl_picker_a11y_prev_month = 2131623986;

  public static final int mtrl_picker_announce_current_selection = 2131623987;

  public static final int mtrl_picker_cancel = 2131623988;

  public static final int mtrl_picker_confirm = 2131623989;

  public static final int mtrl_picker_date_header_selected = 2131623990;

  public static final int mtrl_picker_date_header_title = 2131623991;

  public static final int mtrl_picker_date_header_unselected = 2131623992;

  /**
   * This is a blank final assigned 2131623993 in the static block.
   */
  public static final int mtrl_picker_day_of_week_column_header;

  public static final int mtrl_picker_invalid_format = 2131623994;

  public static final int mtrl_picker_invalid_format_example = 2131623995;

  public static final int mtrl_picker_invalid_format_use = 2131623996;

  public static final int mtrl_picker_invalid_range = 2131623997;

  /**
   * This is a blank final assigned 2131623998, just below mtrl_picker_out_of_range at 2131623999.
   */
  public static final int mtrl_picker_navigate_to_year_description;

  public static final int mtrl_picker_out_of_range = 2131623999;

  public static final int mtrl_picker_range_header_only_end_selected = 2131624000;

  public static final int mtrl_picker_range_header_only_start_selected = 2131624001;

  public static final int mtrl_picker_range_header_selected = 2131624002;

  public static final int mtrl_picker_range_header_title = 2131624003;

  public static final int mtrl_picker_range_header_unselected = 2131624004;

  public static final int mtrl_picker_save = 2131624005;

  public static final int mtrl_picker_text_input_date_hint = 2131624006;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131624007;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131624008;

  public static final int mtrl_picker_text_input_day_abbr = 2131624009;

  public static final int mtrl_picker_text_input_month_abbr = 2131624010;

  public static final int mtrl_picker_text_input_year_abbr = 2131624011;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624012;

  /**
   * This is a blank final assigned 2131624013, between the constants 2131624012 and 2131624014.
   */
  public static final int mtrl_picker_toggle_to_day_selection;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131624014;

  /**
   * This field and the next are consecutive blank finals, receiving 2131624015 and 2131624016.
   */
  public static final int mtrl_picker_toggle_to_year_selection;

  public static final int password_toggle_content_description;

  /**
   * From here to the end the values are plain constants running 2131624017 to 2131624022 without
   * gaps.
   */
  public static final int path_password_eye = 2131624017;

  public static final int path_password_eye_mask_strike_through = 2131624018;

  public static final int path_password_eye_mask_visible = 2131624019;

  public static final int path_password_strike_through = 2131624020;

  public static final int search_menu_title = 2131624021;

  public static final int status_bar_notification_info_overflow = 2131624022;

  // Assigned here so these ids are not compile-time constants.
  static {
    // Each of the twelve blank finals must be assigned exactly once in this block, or compilation
    // fails. The values are chosen so that the ascending order of the declarations holds across
    // constant and non-constant fields alike.
    character_counter_content_description = 2131623971;
    character_counter_overflowed_content_description = 2131623972;
    character_counter_pattern = 2131623973;
    clear_text_end_icon_content_description = 2131623975;
    error_icon_content_description = 2131623976;
    exposed_dropdown_menu_content_description = 2131623977;
    mtrl_chip_close_icon_content_description = 2131623983;
    mtrl_picker_day_of_week_column_header = 2131623993;
    mtrl_picker_navigate_to_year_description = 2131623998;
    mtrl_picker_toggle_to_day_selection = 2131624013;
    mtrl_picker_toggle_to_year_selection = 2131624015;
    // This is the last assignment. Its value, 2131624016, is one below path_password_eye at
    // 2131624017.
    password_toggle_content_description = 2131624016;
  }
}
