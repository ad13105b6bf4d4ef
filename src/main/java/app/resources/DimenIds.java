/*
 * Declares a table of 326 named `public static final int` constants and nothing else: there are no
 * methods, no instance state and no mutable fields. Every value is a hex literal whose upper 16
 * bits are 0x7f06 and whose lower 16 bits run from 0x0294 to 0x03de, and the trailing comment
 * gives the same number in decimal. Names are in ascending character order and values rise with
 * them, one step at a time except where a value is skipped. Each field is a compile-time constant,
 * so code that reads one gets the number built in when that code is compiled, and there is no
 * initialization order to respect.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It still has Java's implicit public no-argument
 * constructor, but an instance carries nothing, because every member is static.
 */
public final class DimenIds
{
	/**
	 * Worked check of the trailing decimal: 0x7f000000 is 2130706432 and 0x060294 is 393216 + 660
	 * = 393876, which sum to 2131100308. The top byte 0x7f leaves the int sign bit clear, so this
	 * and every later value is positive.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f060294;	// 2131100308
	/**
	 * The abc_ names form the first run of 78 constants, from 0x7f060294 to 0x7f0602e1 with no
	 * value skipped. Each constant is exactly one above the previous one in listing order.
	 */
	public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;	// 2131100309
	public static final int abc_action_bar_default_height_material = 0x7f060296;	// 2131100310
	public static final int abc_action_bar_default_padding_end_material = 0x7f060297;	// 2131100311
	public static final int abc_action_bar_default_padding_start_material = 0x7f060298;	// 2131100312
	public static final int abc_action_bar_elevation_material = 0x7f060299;	// 2131100313
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;	// 2131100314
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;	// 2131100315
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;	// 2131100316
	public static final int abc_action_bar_stacked_max_height = 0x7f06029d;	// 2131100317
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f06029e;	// 2131100318
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;	// 2131100319
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;	// 2131100320
	public static final int abc_action_button_min_height_material = 0x7f0602a1;	// 2131100321
	public static final int abc_action_button_min_width_material = 0x7f0602a2;	// 2131100322
	public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;	// 2131100323
	public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;	// 2131100324
	public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;	// 2131100325
	/**
	 * Names that share a stem under different prefixes are separate constants with their own
	 * values. For example, abc_button_inset_horizontal_material is 0x7f0602a6 while
	 * compat_button_inset_horizontal_material further down is 0x7f0602ea, so the two must not be
	 * swapped for each other.
	 */
	public static final int abc_button_inset_horizontal_material = 0x7f0602a6;	// 2131100326
	public static final int abc_button_inset_vertical_material = 0x7f0602a7;	// 2131100327
	public static final int abc_button_padding_horizontal_material = 0x7f0602a8;	// 2131100328
	public static final int abc_button_padding_vertical_material = 0x7f0602a9;	// 2131100329
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0602aa;	// 2131100330
	public static final int abc_config_prefDialogWidth = 0x7f0602ab;	// 2131100331
	public static final int abc_control_corner_material = 0x7f0602ac;	// 2131100332
	public static final int abc_control_inset_material = 0x7f0602ad;	// 2131100333
	public static final int abc_control_padding_material = 0x7f0602ae;	// 2131100334
	public static final int abc_dialog_corner_radius_material = 0x7f0602af;	// 2131100335
	public static final int abc_dialog_fixed_height_major = 0x7f0602b0;	// 2131100336
	public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;	// 2131100337
	public static final int abc_dialog_fixed_width_major = 0x7f0602b2;	// 2131100338
	public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;	// 2131100339
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;	// 2131100340
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;	// 2131100341
	public static final int abc_dialog_min_width_major = 0x7f0602b6;	// 2131100342
	public static final int abc_dialog_min_width_minor = 0x7f0602b7;	// 2131100343
	public static final int abc_dialog_padding_material = 0x7f0602b8;	// 2131100344
	public static final int abc_dialog_padding_top_material = 0x7f0602b9;	// 2131100345
	public static final int abc_dialog_title_divider_material = 0x7f0602ba;	// 2131100346
	/**
	 * A pair of names that differ only by a _dark or _light ending sorts side by side, so the two
	 * get adjacent values, here 0x7f0602bb and 0x7f0602bc. Nothing but the listing order links
	 * them.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;	// 2131100347
	public static final int abc_disabled_alpha_material_light = 0x7f0602bc;	// 2131100348
	public static final int abc_dropdownitem_icon_width = 0x7f0602bd;	// 2131100349
	public static final int abc_dropdownitem_text_padding_left = 0x7f0602be;	// 2131100350
	public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;	// 2131100351
	public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;	// 2131100352
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;	// 2131100353
	public static final int abc_edit_text_inset_top_material = 0x7f0602c2;	// 2131100354
	public static final int abc_floating_window_z = 0x7f0602c3;	// 2131100355
	public static final int abc_list_item_height_large_material = 0x7f0602c4;	// 2131100356
	public static final int abc_list_item_height_material = 0x7f0602c5;	// 2131100357
	public static final int abc_list_item_height_small_material = 0x7f0602c6;	// 2131100358
	public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;	// 2131100359
	public static final int abc_panel_menu_list_width = 0x7f0602c8;	// 2131100360
	public static final int abc_progress_bar_height_material = 0x7f0602c9;	// 2131100361
	public static final int abc_search_view_preferred_height = 0x7f0602ca;	// 2131100362
	public static final int abc_search_view_preferred_width = 0x7f0602cb;	// 2131100363
	public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;	// 2131100364
	public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;	// 2131100365
	public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;	// 2131100366
	public static final int abc_switch_padding = 0x7f0602cf;	// 2131100367
	/**
	 * The body, display and other text-size names are ordered by spelling, not by any size their
	 * names suggest. For example, body_1 is 0x7f0602d0 and caption comes later at 0x7f0602d3.
	 */
	public static final int abc_text_size_body_1_material = 0x7f0602d0;	// 2131100368
	public static final int abc_text_size_body_2_material = 0x7f0602d1;	// 2131100369
	public static final int abc_text_size_button_material = 0x7f0602d2;	// 2131100370
	public static final int abc_text_size_caption_material = 0x7f0602d3;	// 2131100371
	/**
	 * The constants display_1 through display_4 happen to be consecutive, from 0x7f0602d4 to
	 * 0x7f0602d7. Each is still its own literal, so deriving one from another by adding an offset
	 * depends on this exact listing.
	 */
	public static final int abc_text_size_display_1_material = 0x7f0602d4;	// 2131100372
	public static final int abc_text_size_display_2_material = 0x7f0602d5;	// 2131100373
	public static final int abc_text_size_display_3_material = 0x7f0602d6;	// 2131100374
	public static final int abc_text_size_display_4_material = 0x7f0602d7;	// 2131100375
	public static final int abc_text_size_headline_material = 0x7f0602d8;	// 2131100376
	public static final int abc_text_size_large_material = 0x7f0602d9;	// 2131100377
	public static final int abc_text_size_medium_material = 0x7f0602da;	// 2131100378
	public static final int abc_text_size_menu_header_material = 0x7f0602db;	// 2131100379
	public static final int abc_text_size_menu_material = 0x7f0602dc;	// 2131100380
	public static final int abc_text_size_small_material = 0x7f0602dd;	// 2131100381
	public static final int abc_text_size_subhead_material = 0x7f0602de;	// 2131100382
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;	// 2131100383
	public static final int abc_text_size_title_material = 0x7f0602e0;	// 2131100384
	public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;	// 2131100385
	/**
	 * This is the last value before the first break in the sequence. The next constant is
	 * 0x7f0602e6, four higher (2131100386 to 2131100390), so 0x7f0602e3 to 0x7f0602e5 do not
	 * appear in this table.
	 */
	public static final int action_bar_size = 0x7f0602e2;	// 2131100386
	public static final int appcompat_dialog_background_inset = 0x7f0602e6;	// 2131100390
	/**
	 * After the break, values are consecutive again from 0x7f0602e6 through 0x7f0602f0 across the
	 * appcompat_, cardview_ and compat_ names.
	 */
	public static final int cardview_compat_inset_shadow = 0x7f0602e7;	// 2131100391
	public static final int cardview_default_elevation = 0x7f0602e8;	// 2131100392
	public static final int cardview_default_radius = 0x7f0602e9;	// 2131100393
	/**
	 * The seven compat_ constants run from 0x7f0602ea to 0x7f0602f0.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f0602ea;	// 2131100394
	public static final int compat_button_inset_vertical_material = 0x7f0602eb;	// 2131100395
	public static final int compat_button_padding_horizontal_material = 0x7f0602ec;	// 2131100396
	public static final int compat_button_padding_vertical_material = 0x7f0602ed;	// 2131100397
	public static final int compat_control_corner_material = 0x7f0602ee;	// 2131100398
	/**
	 * compat_notification_large_icon_max_height (0x7f0602ef) and notification_large_icon_height
	 * (0x7f0603cb) are distinct names with distinct values despite the shared wording.
	 */
	public static final int compat_notification_large_icon_max_height = 0x7f0602ef;	// 2131100399
	public static final int compat_notification_large_icon_max_width = 0x7f0602f0;	// 2131100400
	/**
	 * The value 0x7f0602f1 (2131100401) is skipped: the previous constant is 0x7f0602f0 and this
	 * one is 0x7f0602f2. From here the values are consecutive again up to 0x7f06032f.
	 */
	public static final int default_dimension = 0x7f0602f2;	// 2131100402
	/**
	 * The design_ names form a contiguous run of 46 constants, from 0x7f0602f3 to 0x7f060320.
	 */
	public static final int design_appbar_elevation = 0x7f0602f3;	// 2131100403
	public static final int design_bottom_navigation_active_item_max_width = 0x7f0602f4;	// 2131100404
	public static final int design_bottom_navigation_active_item_min_width = 0x7f0602f5;	// 2131100405
	public static final int design_bottom_navigation_active_text_size = 0x7f0602f6;	// 2131100406
	public static final int design_bottom_navigation_elevation = 0x7f0602f7;	// 2131100407
	public static final int design_bottom_navigation_height = 0x7f0602f8;	// 2131100408
	public static final int design_bottom_navigation_icon_size = 0x7f0602f9;	// 2131100409
	public static final int design_bottom_navigation_item_max_width = 0x7f0602fa;	// 2131100410
	public static final int design_bottom_navigation_item_min_width = 0x7f0602fb;	// 2131100411
	public static final int design_bottom_navigation_margin = 0x7f0602fc;	// 2131100412
	public static final int design_bottom_navigation_shadow_height = 0x7f0602fd;	// 2131100413
	public static final int design_bottom_navigation_text_size = 0x7f0602fe;	// 2131100414
	public static final int design_bottom_sheet_elevation = 0x7f0602ff;	// 2131100415
	public static final int design_bottom_sheet_modal_elevation = 0x7f060300;	// 2131100416
	public static final int design_bottom_sheet_peek_height_min = 0x7f060301;	// 2131100417
	public static final int design_fab_border_width = 0x7f060302;	// 2131100418
	public static final int design_fab_elevation = 0x7f060303;	// 2131100419
	public static final int design_fab_image_size = 0x7f060304;	// 2131100420
	public static final int design_fab_size_mini = 0x7f060305;	// 2131100421
	public static final int design_fab_size_normal = 0x7f060306;	// 2131100422
	public static final int design_fab_translation_z_hovered_focused = 0x7f060307;	// 2131100423
	public static final int design_fab_translation_z_pressed = 0x7f060308;	// 2131100424
	public static final int design_navigation_elevation = 0x7f060309;	// 2131100425
	public static final int design_navigation_icon_padding = 0x7f06030a;	// 2131100426
	public static final int design_navigation_icon_size = 0x7f06030b;	// 2131100427
	public static final int design_navigation_item_horizontal_padding = 0x7f06030c;	// 2131100428
	public static final int design_navigation_item_icon_padding = 0x7f06030d;	// 2131100429
	public static final int design_navigation_max_width = 0x7f06030e;	// 2131100430
	public static final int design_navigation_padding_bottom = 0x7f06030f;	// 2131100431
	public static final int design_navigation_separator_vertical_padding = 0x7f060310;	// 2131100432
	public static final int design_snackbar_action_inline_max_width = 0x7f060311;	// 2131100433
	/**
	 * This value, 0x7f060312, is not shared with mtrl_snackbar_action_text_color_alpha
	 * (0x7f0603b9). No two constants in the class have equal values, so any subset can appear
	 * together as case labels in one switch without a duplicate-label error.
	 */
	public static final int design_snackbar_action_text_color_alpha = 0x7f060312;	// 2131100434
	public static final int design_snackbar_background_corner_radius = 0x7f060313;	// 2131100435
	public static final int design_snackbar_elevation = 0x7f060314;	// 2131100436
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f060315;	// 2131100437
	public static final int design_snackbar_max_width = 0x7f060316;	// 2131100438
	public static final int design_snackbar_min_width = 0x7f060317;	// 2131100439
	public static final int design_snackbar_padding_horizontal = 0x7f060318;	// 2131100440
	public static final int design_snackbar_padding_vertical = 0x7f060319;	// 2131100441
	/**
	 * A name that is a prefix of another sorts first. That is why padding_vertical gets 0x7f060319
	 * and padding_vertical_2lines gets 0x7f06031a right after it.
	 */
	public static final int design_snackbar_padding_vertical_2lines = 0x7f06031a;	// 2131100442
	public static final int design_snackbar_text_size = 0x7f06031b;	// 2131100443
	public static final int design_tab_max_width = 0x7f06031c;	// 2131100444
	public static final int design_tab_scrollable_min_width = 0x7f06031d;	// 2131100445
	public static final int design_tab_text_size = 0x7f06031e;	// 2131100446
	/**
	 * The same prefix rule puts design_tab_text_size (0x7f06031e) directly before this name
	 * (0x7f06031f).
	 */
	public static final int design_tab_text_size_2line = 0x7f06031f;	// 2131100447
	public static final int design_textinput_caption_translate_y = 0x7f060320;	// 2131100448
	/**
	 * This name differs from abc_disabled_alpha_material_dark (0x7f0602bb) only by the missing
	 * abc_ prefix. It is a separate constant with value 0x7f060321.
	 */
	public static final int disabled_alpha_material_dark = 0x7f060321;	// 2131100449
	public static final int disabled_alpha_material_light = 0x7f060322;	// 2131100450
	/**
	 * The fastscroll_, highlight_, hint_ and item_touch_helper_ runs continue the same one-step
	 * sequence from 0x7f060323 through 0x7f06032f.
	 */
	public static final int fastscroll_default_thickness = 0x7f060323;	// 2131100451
	public static final int fastscroll_margin = 0x7f060324;	// 2131100452
	public static final int fastscroll_minimum_range = 0x7f060325;	// 2131100453
	public static final int highlight_alpha_material_colored = 0x7f060326;	// 2131100454
	public static final int highlight_alpha_material_dark = 0x7f060327;	// 2131100455
	public static final int highlight_alpha_material_light = 0x7f060328;	// 2131100456
	public static final int hint_alpha_material_dark = 0x7f060329;	// 2131100457
	public static final int hint_alpha_material_light = 0x7f06032a;	// 2131100458
	public static final int hint_pressed_alpha_material_dark = 0x7f06032b;	// 2131100459
	public static final int hint_pressed_alpha_material_light = 0x7f06032c;	// 2131100460
	/**
	 * The three item_touch_helper_ constants end the second contiguous block at 0x7f06032f.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06032d;	// 2131100461
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06032e;	// 2131100462
	public static final int item_touch_helper_swipe_escape_velocity = 0x7f06032f;	// 2131100463
	/**
	 * The value 0x7f060330 (2131100464) is skipped between the previous constant 0x7f06032f and
	 * this one. From here to the end of the class the values rise by one with no further gaps.
	 */
	public static final int material_emphasis_disabled = 0x7f060331;	// 2131100465
	public static final int material_emphasis_high_type = 0x7f060332;	// 2131100466
	public static final int material_emphasis_medium = 0x7f060333;	// 2131100467
	/**
	 * This name and the next one share a stem and differ only by the _override ending, so they
	 * sort side by side with values 0x7f060334 and 0x7f060335.
	 */
	public static final int material_text_view_test_line_height = 0x7f060334;	// 2131100468
	public static final int material_text_view_test_line_height_override = 0x7f060335;	// 2131100469
	/**
	 * The mtrl_ names are the largest group, 145 constants spanning 0x7f060336 to 0x7f0603c6.
	 */
	public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f060336;	// 2131100470
	public static final int mtrl_alert_dialog_background_inset_end = 0x7f060337;	// 2131100471
	public static final int mtrl_alert_dialog_background_inset_start = 0x7f060338;	// 2131100472
	public static final int mtrl_alert_dialog_background_inset_top = 0x7f060339;	// 2131100473
	public static final int mtrl_alert_dialog_picker_background_inset = 0x7f06033a;	// 2131100474
	public static final int mtrl_badge_horizontal_edge_offset = 0x7f06033b;	// 2131100475
	public static final int mtrl_badge_long_text_horizontal_padding = 0x7f06033c;	// 2131100476
	public static final int mtrl_badge_radius = 0x7f06033d;	// 2131100477
	public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f06033e;	// 2131100478
	public static final int mtrl_badge_text_size = 0x7f06033f;	// 2131100479
	public static final int mtrl_badge_with_text_radius = 0x7f060340;	// 2131100480
	/**
	 * Ordering is by character code, not case-insensitive. Uppercase 'O' (0x4f) comes before '_'
	 * (0x5f), so fabOffsetEndMode gets 0x7f060341, one below fab_bottom_margin at 0x7f060342.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060341;	// 2131100481
	public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f060342;	// 2131100482
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f060343;	// 2131100483
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060344;	// 2131100484
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060345;	// 2131100485
	public static final int mtrl_bottomappbar_height = 0x7f060346;	// 2131100486
	public static final int mtrl_btn_corner_radius = 0x7f060347;	// 2131100487
	public static final int mtrl_btn_dialog_btn_min_width = 0x7f060348;	// 2131100488
	public static final int mtrl_btn_disabled_elevation = 0x7f060349;	// 2131100489
	public static final int mtrl_btn_disabled_z = 0x7f06034a;	// 2131100490
	public static final int mtrl_btn_elevation = 0x7f06034b;	// 2131100491
	public static final int mtrl_btn_focused_z = 0x7f06034c;	// 2131100492
	public static final int mtrl_btn_hovered_z = 0x7f06034d;	// 2131100493
	public static final int mtrl_btn_icon_btn_padding_left = 0x7f06034e;	// 2131100494
	public static final int mtrl_btn_icon_padding = 0x7f06034f;	// 2131100495
	public static final int mtrl_btn_inset = 0x7f060350;	// 2131100496
	public static final int mtrl_btn_letter_spacing = 0x7f060351;	// 2131100497
	public static final int mtrl_btn_padding_bottom = 0x7f060352;	// 2131100498
	public static final int mtrl_btn_padding_left = 0x7f060353;	// 2131100499
	public static final int mtrl_btn_padding_right = 0x7f060354;	// 2131100500
	public static final int mtrl_btn_padding_top = 0x7f060355;	// 2131100501
	public static final int mtrl_btn_pressed_z = 0x7f060356;	// 2131100502
	public static final int mtrl_btn_stroke_size = 0x7f060357;	// 2131100503
	public static final int mtrl_btn_text_btn_icon_padding = 0x7f060358;	// 2131100504
	public static final int mtrl_btn_text_btn_padding_left = 0x7f060359;	// 2131100505
	public static final int mtrl_btn_text_btn_padding_right = 0x7f06035a;	// 2131100506
	public static final int mtrl_btn_text_size = 0x7f06035b;	// 2131100507
	public static final int mtrl_btn_z = 0x7f06035c;	// 2131100508
	/**
	 * The mtrl_calendar_ names are a contiguous run of 41 constants, from 0x7f06035d to
	 * 0x7f060385.
	 */
	public static final int mtrl_calendar_action_height = 0x7f06035d;	// 2131100509
	public static final int mtrl_calendar_action_padding = 0x7f06035e;	// 2131100510
	public static final int mtrl_calendar_bottom_padding = 0x7f06035f;	// 2131100511
	public static final int mtrl_calendar_content_padding = 0x7f060360;	// 2131100512
	public static final int mtrl_calendar_day_corner = 0x7f060361;	// 2131100513
	public static final int mtrl_calendar_day_height = 0x7f060362;	// 2131100514
	public static final int mtrl_calendar_day_horizontal_padding = 0x7f060363;	// 2131100515
	public static final int mtrl_calendar_day_today_stroke = 0x7f060364;	// 2131100516
	public static final int mtrl_calendar_day_vertical_padding = 0x7f060365;	// 2131100517
	public static final int mtrl_calendar_day_width = 0x7f060366;	// 2131100518
	public static final int mtrl_calendar_days_of_week_height = 0x7f060367;	// 2131100519
	public static final int mtrl_calendar_dialog_background_inset = 0x7f060368;	// 2131100520
	public static final int mtrl_calendar_header_content_padding = 0x7f060369;	// 2131100521
	public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f06036a;	// 2131100522
	public static final int mtrl_calendar_header_divider_thickness = 0x7f06036b;	// 2131100523
	public static final int mtrl_calendar_header_height = 0x7f06036c;	// 2131100524
	public static final int mtrl_calendar_header_height_fullscreen = 0x7f06036d;	// 2131100525
	public static final int mtrl_calendar_header_selection_line_height = 0x7f06036e;	// 2131100526
	public static final int mtrl_calendar_header_text_padding = 0x7f06036f;	// 2131100527
	public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f060370;	// 2131100528
	public static final int mtrl_calendar_header_toggle_margin_top = 0x7f060371;	// 2131100529
	public static final int mtrl_calendar_landscape_header_width = 0x7f060372;	// 2131100530
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f060373;	// 2131100531
	public static final int mtrl_calendar_month_horizontal_padding = 0x7f060374;	// 2131100532
	public static final int mtrl_calendar_month_vertical_padding = 0x7f060375;	// 2131100533
	public static final int mtrl_calendar_navigation_bottom_padding = 0x7f060376;	// 2131100534
	public static final int mtrl_calendar_navigation_height = 0x7f060377;	// 2131100535
	public static final int mtrl_calendar_navigation_top_padding = 0x7f060378;	// 2131100536
	public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f060379;	// 2131100537
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f06037a;	// 2131100538
	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f06037b;	// 2131100539
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f06037c;	// 2131100540
	public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f06037d;	// 2131100541
	public static final int mtrl_calendar_text_input_padding_top = 0x7f06037e;	// 2131100542
	public static final int mtrl_calendar_title_baseline_to_top = 0x7f06037f;	// 2131100543
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f060380;	// 2131100544
	public static final int mtrl_calendar_year_corner = 0x7f060381;	// 2131100545
	public static final int mtrl_calendar_year_height = 0x7f060382;	// 2131100546
	public static final int mtrl_calendar_year_horizontal_padding = 0x7f060383;	// 2131100547
	public static final int mtrl_calendar_year_vertical_padding = 0x7f060384;	// 2131100548
	public static final int mtrl_calendar_year_width = 0x7f060385;	// 2131100549
	/**
	 * The mtrl_card_, mtrl_chip_ and mtrl_exposed_dropdown_menu_ constants continue the one-step
	 * sequence from 0x7f060386 to 0x7f060390.
	 */
	public static final int mtrl_card_checked_icon_margin = 0x7f060386;	// 2131100550
	public static final int mtrl_card_checked_icon_size = 0x7f060387;	// 2131100551
	public static final int mtrl_card_corner_radius = 0x7f060388;	// 2131100552
	public static final int mtrl_card_dragged_z = 0x7f060389;	// 2131100553
	public static final int mtrl_card_elevation = 0x7f06038a;	// 2131100554
	public static final int mtrl_card_spacing = 0x7f06038b;	// 2131100555
	public static final int mtrl_chip_pressed_translation_z = 0x7f06038c;	// 2131100556
	public static final int mtrl_chip_text_size = 0x7f06038d;	// 2131100557
	public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f06038e;	// 2131100558
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f06038f;	// 2131100559
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f060390;	// 2131100560
	/**
	 * The mtrl_extended_fab_ names sort ahead of mtrl_fab_ because 'e' precedes 'f'. This run
	 * covers 0x7f060391 to 0x7f0603a1.
	 */
	public static final int mtrl_extended_fab_bottom_padding = 0x7f060391;	// 2131100561
	public static final int mtrl_extended_fab_corner_radius = 0x7f060392;	// 2131100562
	public static final int mtrl_extended_fab_disabled_elevation = 0x7f060393;	// 2131100563
	public static final int mtrl_extended_fab_disabled_translation_z = 0x7f060394;	// 2131100564
	public static final int mtrl_extended_fab_elevation = 0x7f060395;	// 2131100565
	public static final int mtrl_extended_fab_end_padding = 0x7f060396;	// 2131100566
	public static final int mtrl_extended_fab_end_padding_icon = 0x7f060397;	// 2131100567
	public static final int mtrl_extended_fab_icon_size = 0x7f060398;	// 2131100568
	public static final int mtrl_extended_fab_icon_text_spacing = 0x7f060399;	// 2131100569
	public static final int mtrl_extended_fab_min_height = 0x7f06039a;	// 2131100570
	public static final int mtrl_extended_fab_min_width = 0x7f06039b;	// 2131100571
	public static final int mtrl_extended_fab_start_padding = 0x7f06039c;	// 2131100572
	public static final int mtrl_extended_fab_start_padding_icon = 0x7f06039d;	// 2131100573
	public static final int mtrl_extended_fab_top_padding = 0x7f06039e;	// 2131100574
	public static final int mtrl_extended_fab_translation_z_base = 0x7f06039f;	// 2131100575
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0603a0;	// 2131100576
	public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0603a1;	// 2131100577
	public static final int mtrl_fab_elevation = 0x7f0603a2;	// 2131100578
	public static final int mtrl_fab_min_touch_target = 0x7f0603a3;	// 2131100579
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0603a4;	// 2131100580
	public static final int mtrl_fab_translation_z_pressed = 0x7f0603a5;	// 2131100581
	/**
	 * The high and low ripple alpha names are grouped by spelling, so the four default, focused,
	 * hovered and pressed entries appear twice in the same order. They occupy 0x7f0603a6 to
	 * 0x7f0603a9 and 0x7f0603ab to 0x7f0603ae.
	 */
	public static final int mtrl_high_ripple_default_alpha = 0x7f0603a6;	// 2131100582
	public static final int mtrl_high_ripple_focused_alpha = 0x7f0603a7;	// 2131100583
	public static final int mtrl_high_ripple_hovered_alpha = 0x7f0603a8;	// 2131100584
	public static final int mtrl_high_ripple_pressed_alpha = 0x7f0603a9;	// 2131100585
	public static final int mtrl_large_touch_target = 0x7f0603aa;	// 2131100586
	public static final int mtrl_low_ripple_default_alpha = 0x7f0603ab;	// 2131100587
	public static final int mtrl_low_ripple_focused_alpha = 0x7f0603ac;	// 2131100588
	public static final int mtrl_low_ripple_hovered_alpha = 0x7f0603ad;	// 2131100589
	public static final int mtrl_low_ripple_pressed_alpha = 0x7f0603ae;	// 2131100590
	public static final int mtrl_min_touch_target_size = 0x7f0603af;	// 2131100591
	public static final int mtrl_navigation_elevation = 0x7f0603b0;	// 2131100592
	public static final int mtrl_navigation_item_horizontal_padding = 0x7f0603b1;	// 2131100593
	public static final int mtrl_navigation_item_icon_padding = 0x7f0603b2;	// 2131100594
	public static final int mtrl_navigation_item_icon_size = 0x7f0603b3;	// 2131100595
	public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0603b4;	// 2131100596
	public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0603b5;	// 2131100597
	/**
	 * The value order follows spelling, not any size in the names: large is 0x7f0603b6, medium
	 * 0x7f0603b7 and small 0x7f0603b8.
	 */
	public static final int mtrl_shape_corner_size_large_component = 0x7f0603b6;	// 2131100598
	public static final int mtrl_shape_corner_size_medium_component = 0x7f0603b7;	// 2131100599
	public static final int mtrl_shape_corner_size_small_component = 0x7f0603b8;	// 2131100600
	/**
	 * This name mirrors design_snackbar_action_text_color_alpha above, but its value is 0x7f0603b9
	 * against 0x7f060312 there.
	 */
	public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0603b9;	// 2131100601
	public static final int mtrl_snackbar_background_corner_radius = 0x7f0603ba;	// 2131100602
	public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0603bb;	// 2131100603
	public static final int mtrl_snackbar_margin = 0x7f0603bc;	// 2131100604
	public static final int mtrl_switch_thumb_elevation = 0x7f0603bd;	// 2131100605
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0603be;	// 2131100606
	public static final int mtrl_textinput_box_corner_radius_small = 0x7f0603bf;	// 2131100607
	public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0603c0;	// 2131100608
	public static final int mtrl_textinput_box_stroke_width_default = 0x7f0603c1;	// 2131100609
	public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0603c2;	// 2131100610
	public static final int mtrl_textinput_end_icon_margin_start = 0x7f0603c3;	// 2131100611
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0603c4;	// 2131100612
	public static final int mtrl_textinput_start_icon_margin_end = 0x7f0603c5;	// 2131100613
	public static final int mtrl_toolbar_default_height = 0x7f0603c6;	// 2131100614
	/**
	 * The notification_ names form a run of 15 constants, from 0x7f0603c7 to 0x7f0603d5.
	 */
	public static final int notification_action_icon_size = 0x7f0603c7;	// 2131100615
	public static final int notification_action_text_size = 0x7f0603c8;	// 2131100616
	public static final int notification_big_circle_margin = 0x7f0603c9;	// 2131100617
	public static final int notification_content_margin_start = 0x7f0603ca;	// 2131100618
	public static final int notification_large_icon_height = 0x7f0603cb;	// 2131100619
	public static final int notification_large_icon_width = 0x7f0603cc;	// 2131100620
	public static final int notification_main_column_padding_top = 0x7f0603cd;	// 2131100621
	public static final int notification_media_narrow_margin = 0x7f0603ce;	// 2131100622
	public static final int notification_right_icon_size = 0x7f0603cf;	// 2131100623
	public static final int notification_right_side_padding_top = 0x7f0603d0;	// 2131100624
	public static final int notification_small_icon_background_padding = 0x7f0603d1;	// 2131100625
	public static final int notification_small_icon_size_as_large = 0x7f0603d2;	// 2131100626
	public static final int notification_subtext_size = 0x7f0603d3;	// 2131100627
	public static final int notification_top_pad = 0x7f0603d4;	// 2131100628
	public static final int notification_top_pad_large_text = 0x7f0603d5;	// 2131100629
	/**
	 * This name sits between the notification_ and tooltip_ runs because "te" sorts before "to".
	 * It keeps the one-step sequence at 0x7f0603d6.
	 */
	public static final int test_mtrl_calendar_day_cornerSize = 0x7f0603d6;	// 2131100630
	/**
	 * The eight tooltip_ constants run from 0x7f0603d7 to the end of the class.
	 */
	public static final int tooltip_corner_radius = 0x7f0603d7;	// 2131100631
	public static final int tooltip_horizontal_padding = 0x7f0603d8;	// 2131100632
	public static final int tooltip_margin = 0x7f0603d9;	// 2131100633
	public static final int tooltip_precise_anchor_extra_offset = 0x7f0603da;	// 2131100634
	public static final int tooltip_precise_anchor_threshold = 0x7f0603db;	// 2131100635
	public static final int tooltip_vertical_padding = 0x7f0603dc;	// 2131100636
	public static final int tooltip_y_offset_non_touch = 0x7f0603dd;	// 2131100637
	/**
	 * This is the largest value, 0x7f0603de = 2131100638. From the first value 0x7f060294 the span
	 * is 0x14a = 330, which gives 331 slots. Removing the five skipped values (three, one and one)
	 * leaves exactly the 326 constants declared.
	 */
	public static final int tooltip_y_offset_touch = 0x7f0603de;	// 2131100638
}
