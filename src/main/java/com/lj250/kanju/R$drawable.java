package com.lj250.kanju;

/**
 * Holds compile-time int constants that identify drawable resources. Each value packs three fields
 * as 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 (shared by every field here), and the
 * entry index in the low 16 bits. Since these are static final ints with constant initializers,
 * javac copies the number into every class that reads it. Changing a value here without
 * recompiling those callers leaves them holding the old number. The numbers must match the
 * packaged resource table, because a number with no entry there makes Resources lookups throw
 * Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Worked example: 0x7f080006 splits into package 0x7f, type 0x08 and entry 0x0006 = 6. As a
   * decimal int that is 2130706432 + 8 * 65536 + 6 = 2131230726. Numbering in this class starts at
   * entry 6, not 0. A leading underscore sorts before lowercase letters ('_' is 0x5F, 'a' is
   * 0x61), which is why these names come ahead of the abc_ names.
   */
  public static final int _xpopup_loading_bg = 0x7f080006;

  public static final int _xpopup_round3_bg = 0x7f080007;

  public static final int _xpopup_round3_dark_bg = 0x7f080008;

  public static final int _xpopup_round3_top_bg = 0x7f080009;

  public static final int _xpopup_round3_top_dark_bg = 0x7f08000a;

  public static final int _xpopup_shadow = 0x7f08000b;

  /**
   * Entries run on with no gap across the change of prefix: _xpopup_shadow is entry 0x0b = 11 and
   * this one is 12. Every field below is the previous value plus one, so adding or removing a
   * single name renumbers every later field. Don't write these ids to files, preferences or saved
   * state that must outlive a build.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;

  public static final int abc_action_bar_item_background_material = 0x7f08000d;

  public static final int abc_btn_borderless_material = 0x7f08000e;

  public static final int abc_btn_check_material = 0x7f08000f;

  public static final int abc_btn_check_material_anim = 0x7f080010;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080011;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080012;

  public static final int abc_btn_colored_material = 0x7f080013;

  public static final int abc_btn_default_mtrl_shape = 0x7f080014;

  public static final int abc_btn_radio_material = 0x7f080015;

  public static final int abc_btn_radio_material_anim = 0x7f080016;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080017;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080018;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080019;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001a;

  public static final int abc_cab_background_internal_bg = 0x7f08001b;

  public static final int abc_cab_background_top_material = 0x7f08001c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001d;

  public static final int abc_control_background_material = 0x7f08001e;

  public static final int abc_dialog_material_background = 0x7f08001f;

  public static final int abc_edit_text_material = 0x7f080020;

  public static final int abc_ic_ab_back_material = 0x7f080021;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080022;

  public static final int abc_ic_clear_material = 0x7f080023;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_go_search_api_material = 0x7f080025;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_overflow_material = 0x7f080028;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080029;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002b;

  public static final int abc_ic_search_api_material = 0x7f08002c;

  public static final int abc_ic_star_black_16dp = 0x7f08002d;

  public static final int abc_ic_star_black_36dp = 0x7f08002e;

  public static final int abc_ic_star_black_48dp = 0x7f08002f;

  public static final int abc_ic_star_half_black_16dp = 0x7f080030;

  public static final int abc_ic_star_half_black_36dp = 0x7f080031;

  public static final int abc_ic_star_half_black_48dp = 0x7f080032;

  public static final int abc_ic_voice_search_api_material = 0x7f080033;

  public static final int abc_item_background_holo_dark = 0x7f080034;

  public static final int abc_item_background_holo_light = 0x7f080035;

  public static final int abc_list_divider_material = 0x7f080036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;

  public static final int abc_list_focused_holo = 0x7f080038;

  public static final int abc_list_longpressed_holo = 0x7f080039;

  public static final int abc_list_pressed_holo_dark = 0x7f08003a;

  public static final int abc_list_pressed_holo_light = 0x7f08003b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;

  public static final int abc_list_selector_holo_dark = 0x7f080040;

  public static final int abc_list_selector_holo_light = 0x7f080041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;

  public static final int abc_popup_background_mtrl_mult = 0x7f080043;

  public static final int abc_ratingbar_indicator_material = 0x7f080044;

  public static final int abc_ratingbar_material = 0x7f080045;

  public static final int abc_ratingbar_small_material = 0x7f080046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_seekbar_thumb_material = 0x7f08004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;

  public static final int abc_seekbar_track_material = 0x7f08004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_spinner_textfield_background_material = 0x7f080050;

  public static final int abc_switch_thumb_material = 0x7f080051;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080052;

  public static final int abc_tab_indicator_material = 0x7f080053;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;

  public static final int abc_text_cursor_material = 0x7f080055;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_material = 0x7f080060;

  public static final int abc_vector_test = 0x7f080061;

  /**
   * Because each value is a constant expression, these fields can serve as switch case labels. All
   * values in this class are distinct, so such a switch compiles; two fields sharing a number in
   * one switch would be rejected as duplicate labels.
   */
  public static final int actor_dialog_background = 0x7f080062;

  public static final int actor_searchview_background = 0x7f080063;

  public static final int avd_hide_password = 0x7f080064;

  public static final int avd_show_password = 0x7f080065;

  public static final int bg_corner_radius = 0x7f080066;

  public static final int bg_corner_user_level_radius = 0x7f080067;

  public static final int bga_banner_point_disabled = 0x7f080068;

  public static final int bga_banner_point_enabled = 0x7f080069;

  public static final int bga_banner_selector_point_hollow = 0x7f08006a;

  public static final int bga_banner_selector_point_solid = 0x7f08006b;

  public static final int brvah_sample_footer_loading = 0x7f08006c;

  public static final int brvah_sample_footer_loading_progress = 0x7f08006d;

  public static final int bt_custom_dialog_boarder = 0x7f08006e;

  public static final int bt_popup_center_cell_color = 0x7f08006f;

  public static final int bt_progress_dialog_bar = 0x7f080070;

  public static final int bt_refresh_progressbar = 0x7f080071;

  public static final int bt_transparent_image = 0x7f080072;

  public static final int btn_checkbox_checked_mtrl = 0x7f080073;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080074;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080075;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080076;

  public static final int btn_clear_color_bg = 0x7f080077;

  public static final int btn_radio_off_mtrl = 0x7f080078;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080079;

  public static final int btn_radio_on_mtrl = 0x7f08007a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007b;

  public static final int button_ok_rate = 0x7f08007c;

  public static final int button_rate = 0x7f08007d;

  public static final int cata_ok_selected_corners_radius = 0x7f08007e;

  public static final int cell_item_click_bg = 0x7f08007f;

  public static final int design_bottom_navigation_item_background = 0x7f080080;

  public static final int design_fab_background = 0x7f080081;

  public static final int design_ic_visibility = 0x7f080082;

  public static final int design_ic_visibility_off = 0x7f080083;

  public static final int design_password_eye = 0x7f080084;

  public static final int design_snackbar_background = 0x7f080085;

  public static final int exo_controls_fastforward = 0x7f080086;

  public static final int exo_controls_fullscreen_enter = 0x7f080087;

  public static final int exo_controls_fullscreen_exit = 0x7f080088;

  public static final int exo_controls_next = 0x7f080089;

  public static final int exo_controls_pause = 0x7f08008a;

  public static final int exo_controls_play = 0x7f08008b;

  public static final int exo_controls_previous = 0x7f08008c;

  public static final int exo_controls_repeat_all = 0x7f08008d;

  public static final int exo_controls_repeat_off = 0x7f08008e;

  public static final int exo_controls_repeat_one = 0x7f08008f;

  public static final int exo_controls_rewind = 0x7f080090;

  public static final int exo_controls_shuffle_off = 0x7f080091;

  public static final int exo_controls_shuffle_on = 0x7f080092;

  public static final int exo_controls_vr = 0x7f080093;

  public static final int exo_edit_mode_logo = 0x7f080094;

  public static final int exo_ic_audiotrack = 0x7f080095;

  public static final int exo_ic_check = 0x7f080096;

  public static final int exo_ic_chevron_left = 0x7f080097;

  public static final int exo_ic_chevron_right = 0x7f080098;

  public static final int exo_ic_default_album_image = 0x7f080099;

  public static final int exo_ic_forward = 0x7f08009a;

  public static final int exo_ic_fullscreen_enter = 0x7f08009b;

  public static final int exo_ic_fullscreen_exit = 0x7f08009c;

  public static final int exo_ic_pause_circle_filled = 0x7f08009d;

  public static final int exo_ic_play_circle_filled = 0x7f08009e;

  public static final int exo_ic_rewind = 0x7f08009f;

  public static final int exo_ic_settings = 0x7f0800a0;

  public static final int exo_ic_skip_next = 0x7f0800a1;

  public static final int exo_ic_skip_previous = 0x7f0800a2;

  public static final int exo_ic_speed = 0x7f0800a3;

  public static final int exo_ic_subtitle_off = 0x7f0800a4;

  public static final int exo_ic_subtitle_on = 0x7f0800a5;

  public static final int exo_icon_circular_play = 0x7f0800a6;

  public static final int exo_icon_fastforward = 0x7f0800a7;

  public static final int exo_icon_fullscreen_enter = 0x7f0800a8;

  public static final int exo_icon_fullscreen_exit = 0x7f0800a9;

  public static final int exo_icon_next = 0x7f0800aa;

  public static final int exo_icon_pause = 0x7f0800ab;

  public static final int exo_icon_play = 0x7f0800ac;

  public static final int exo_icon_previous = 0x7f0800ad;

  public static final int exo_icon_repeat_all = 0x7f0800ae;

  public static final int exo_icon_repeat_off = 0x7f0800af;

  public static final int exo_icon_repeat_one = 0x7f0800b0;

  public static final int exo_icon_rewind = 0x7f0800b1;

  public static final int exo_icon_shuffle_off = 0x7f0800b2;

  public static final int exo_icon_shuffle_on = 0x7f0800b3;

  public static final int exo_icon_stop = 0x7f0800b4;

  public static final int exo_icon_vr = 0x7f0800b5;

  public static final int exo_notification_fastforward = 0x7f0800b6;

  public static final int exo_notification_next = 0x7f0800b7;

  public static final int exo_notification_pause = 0x7f0800b8;

  public static final int exo_notification_play = 0x7f0800b9;

  public static final int exo_notification_previous = 0x7f0800ba;

  public static final int exo_notification_rewind = 0x7f0800bb;

  public static final int exo_notification_small_icon = 0x7f0800bc;

  public static final int exo_notification_stop = 0x7f0800bd;

  public static final int exo_ripple_ffwd = 0x7f0800be;

  public static final int exo_ripple_rew = 0x7f0800bf;

  public static final int exo_rounded_rectangle = 0x7f0800c0;

  public static final int exo_styled_controls_audiotrack = 0x7f0800c1;

  public static final int exo_styled_controls_check = 0x7f0800c2;

  public static final int exo_styled_controls_fastforward = 0x7f0800c3;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800c4;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800c5;

  public static final int exo_styled_controls_next = 0x7f0800c6;

  public static final int exo_styled_controls_overflow_hide = 0x7f0800c7;

  public static final int exo_styled_controls_overflow_show = 0x7f0800c8;

  public static final int exo_styled_controls_pause = 0x7f0800c9;

  public static final int exo_styled_controls_play = 0x7f0800ca;

  public static final int exo_styled_controls_previous = 0x7f0800cb;

  public static final int exo_styled_controls_repeat_all = 0x7f0800cc;

  public static final int exo_styled_controls_repeat_off = 0x7f0800cd;

  public static final int exo_styled_controls_repeat_one = 0x7f0800ce;

  public static final int exo_styled_controls_rewind = 0x7f0800cf;

  public static final int exo_styled_controls_settings = 0x7f0800d0;

  public static final int exo_styled_controls_shuffle_off = 0x7f0800d1;

  public static final int exo_styled_controls_shuffle_on = 0x7f0800d2;

  public static final int exo_styled_controls_speed = 0x7f0800d3;

  public static final int exo_styled_controls_subtitle_off = 0x7f0800d4;

  public static final int exo_styled_controls_subtitle_on = 0x7f0800d5;

  public static final int exo_styled_controls_vr = 0x7f0800d6;

  public static final int gnt_outline_shape = 0x7f0800d7;

  public static final int gnt_rounded_corners_shape = 0x7f0800d8;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800d9;

  public static final int ic_check_white_18dp = 0x7f0800da;

  public static final int ic_empty_dracula = 0x7f0800db;

  public static final int ic_empty_zhihu = 0x7f0800dc;

  public static final int ic_gif = 0x7f0800dd;

  public static final int ic_mtrl_checked_circle = 0x7f0800de;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800df;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800e0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800e1;

  public static final int ic_photo_camera_white_24dp = 0x7f0800e2;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0800e3;

  public static final int ic_preview_radio_off = 0x7f0800e4;

  public static final int ic_preview_radio_on = 0x7f0800e5;

  public static final int jc_title_bg = 0x7f0800e6;

  public static final int jz_add_volume = 0x7f0800e7;

  public static final int jz_back_normal = 0x7f0800e8;

  public static final int jz_back_pressed = 0x7f0800e9;

  public static final int jz_back_tiny_normal = 0x7f0800ea;

  public static final int jz_back_tiny_pressed = 0x7f0800eb;

  public static final int jz_backward_icon = 0x7f0800ec;

  /**
   * Order follows the characters of the name, not the numeric suffix. _10 is 0x7f0800ed, _100 is
   * 0x7f0800ee and _30 is 0x7f0800ef, so _100 sits between _10 and _30. Adding an offset to the id
   * of _10 does not step through the levels in numeric order, so pick each level by its own field.
   */
  public static final int jz_battery_level_10 = 0x7f0800ed;

  public static final int jz_battery_level_100 = 0x7f0800ee;

  public static final int jz_battery_level_30 = 0x7f0800ef;

  public static final int jz_battery_level_50 = 0x7f0800f0;

  public static final int jz_battery_level_70 = 0x7f0800f1;

  public static final int jz_battery_level_90 = 0x7f0800f2;

  public static final int jz_bottom_bg = 0x7f0800f3;

  public static final int jz_bottom_progress = 0x7f0800f4;

  public static final int jz_bottom_seek_poster = 0x7f0800f5;

  public static final int jz_bottom_seek_progress = 0x7f0800f6;

  public static final int jz_brightness_video = 0x7f0800f7;

  public static final int jz_clarity_popwindow_bg = 0x7f0800f8;

  public static final int jz_click_back_selector = 0x7f0800f9;

  public static final int jz_click_back_tiny_selector = 0x7f0800fa;

  public static final int jz_click_pause_selector = 0x7f0800fb;

  public static final int jz_click_play_selector = 0x7f0800fc;

  public static final int jz_click_replay_selector = 0x7f0800fd;

  public static final int jz_click_share_selector = 0x7f0800fe;

  public static final int jz_close_volume = 0x7f0800ff;

  public static final int jz_dialog_progress = 0x7f080100;

  public static final int jz_dialog_progress_bg = 0x7f080101;

  public static final int jz_enlarge = 0x7f080102;

  public static final int jz_forward_icon = 0x7f080103;

  public static final int jz_loading = 0x7f080104;

  public static final int jz_loading_bg = 0x7f080105;

  public static final int jz_pause_normal = 0x7f080106;

  public static final int jz_pause_pressed = 0x7f080107;

  public static final int jz_play_normal = 0x7f080108;

  public static final int jz_play_pressed = 0x7f080109;

  public static final int jz_restart_normal = 0x7f08010a;

  public static final int jz_restart_pressed = 0x7f08010b;

  public static final int jz_retry = 0x7f08010c;

  public static final int jz_seek_poster_normal = 0x7f08010d;

  public static final int jz_seek_poster_pressed = 0x7f08010e;

  public static final int jz_share_normal = 0x7f08010f;

  public static final int jz_share_pressed = 0x7f080110;

  public static final int jz_shrink = 0x7f080111;

  public static final int jz_title_bg = 0x7f080112;

  public static final int jz_volume_icon = 0x7f080113;

  public static final int jz_volume_progress_bg = 0x7f080114;

  public static final int kprogresshud_spinner = 0x7f080115;

  public static final int left_shadow = 0x7f080116;

  public static final int material_ic_calendar_black_24dp = 0x7f080117;

  public static final int material_ic_clear_black_24dp = 0x7f080118;

  public static final int material_ic_edit_black_24dp = 0x7f080119;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08011a;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08011b;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08011c;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08011d;

  public static final int md_btn_selected = 0x7f08011e;

  public static final int md_btn_selected_dark = 0x7f08011f;

  public static final int md_btn_selector = 0x7f080120;

  public static final int md_btn_selector_dark = 0x7f080121;

  public static final int md_btn_selector_ripple = 0x7f080122;

  public static final int md_btn_selector_ripple_dark = 0x7f080123;

  public static final int md_btn_shape = 0x7f080124;

  public static final int md_item_selected = 0x7f080125;

  public static final int md_item_selected_dark = 0x7f080126;

  public static final int md_nav_back = 0x7f080127;

  public static final int md_selector = 0x7f080128;

  public static final int md_selector_dark = 0x7f080129;

  public static final int md_transparent = 0x7f08012a;

  public static final int mtrl_dialog_background = 0x7f08012b;

  public static final int mtrl_dropdown_arrow = 0x7f08012c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08012d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08012e;

  public static final int mtrl_ic_cancel = 0x7f08012f;

  public static final int mtrl_ic_error = 0x7f080130;

  public static final int mtrl_popupmenu_background = 0x7f080131;

  public static final int mtrl_popupmenu_background_dark = 0x7f080132;

  public static final int mtrl_tabs_default_indicator = 0x7f080133;

  public static final int nav_bar_bottom_line = 0x7f080134;

  public static final int nav_btn_bg = 0x7f080135;

  public static final int nav_btn_color = 0x7f080136;

  public static final int navigation_empty_icon = 0x7f080137;

  public static final int note_text_view_shape = 0x7f080138;

  public static final int notification_action_background = 0x7f080139;

  public static final int notification_bg = 0x7f08013a;

  public static final int notification_bg_low = 0x7f08013b;

  public static final int notification_bg_low_normal = 0x7f08013c;

  public static final int notification_bg_low_pressed = 0x7f08013d;

  public static final int notification_bg_normal = 0x7f08013e;

  public static final int notification_bg_normal_pressed = 0x7f08013f;

  public static final int notification_icon_background = 0x7f080140;

  public static final int notification_template_icon_bg = 0x7f080141;

  public static final int notification_template_icon_low_bg = 0x7f080142;

  public static final int notification_tile_bg = 0x7f080143;

  public static final int notify_panel_notification_icon_bg = 0x7f080144;

  public static final int pro_corners_common = 0x7f080145;

  public static final int ptr_rotate_arrow = 0x7f080146;

  public static final int seach_tag_normal_bg = 0x7f080147;

  public static final int search_list_view_cell_color = 0x7f080148;

  public static final int search_text_border = 0x7f080149;

  public static final int select_goin_corners_radius = 0x7f08014a;

  public static final int selector_bottom_tab = 0x7f08014b;

  public static final int selector_bule_corners_button = 0x7f08014c;

  public static final int selector_bule_corners_button_two = 0x7f08014d;

  public static final int selector_gray_corners_button = 0x7f08014e;

  public static final int selector_green = 0x7f08014f;

  public static final int selector_red = 0x7f080150;

  public static final int selector_red_corners_button = 0x7f080151;

  public static final int setting_normal = 0x7f080152;

  public static final int setting_selected = 0x7f080153;

  public static final int shadow = 0x7f080154;

  public static final int shape_bule_corners_button = 0x7f080155;

  public static final int shape_bule_corners_button_pressed = 0x7f080156;

  public static final int shape_bule_corners_button_pressed_two = 0x7f080157;

  public static final int shape_bule_corners_button_two = 0x7f080158;

  public static final int shape_gray_corners_button = 0x7f080159;

  public static final int shape_gray_corners_button_pressed = 0x7f08015a;

  public static final int shape_msg = 0x7f08015b;

  public static final int shape_notify_point = 0x7f08015c;

  public static final int shape_rectangle_translucent = 0x7f08015d;

  public static final int shape_red_corners_button = 0x7f08015e;

  public static final int shape_red_corners_button_pressed = 0x7f08015f;

  public static final int shape_unread = 0x7f080160;

  public static final int skip_bg = 0x7f080161;

  public static final int sr_classic_arrow_icon = 0x7f080162;

  public static final int start_placeholder_ui = 0x7f080163;

  public static final int tabbar_top_boarder_style = 0x7f080164;

  public static final int tag_checked_bg = 0x7f080165;

  public static final int tag_normal_bg = 0x7f080166;

  public static final int test_custom_background = 0x7f080167;

  public static final int textview_border = 0x7f080168;

  public static final int tooltip_frame_dark = 0x7f080169;

  public static final int tooltip_frame_light = 0x7f08016a;

  public static final int top_line_linnerlayout = 0x7f08016b;

  public static final int view_corners_common = 0x7f08016c;

  public static final int view_corners_common_two = 0x7f08016d;

  public static final int white_radius = 0x7f08016e;

  public static final int write_comment_view_shape = 0x7f08016f;

  public static final int xupdate_bg_app_info = 0x7f080170;

  public static final int xupdate_bg_app_top = 0x7f080171;

  public static final int xupdate_icon_app_close = 0x7f080172;

  /**
   * This is the last entry: 0x173 = 371. With the first at 6, that gives 371 - 6 + 1 = 366 fields,
   * one per entry with no holes. Any id from this class therefore lies between 0x7f080006 and
   * 0x7f080173 inclusive. An id outside that range came from another resource type or package.
   */
  public static final int xupdate_icon_app_update = 0x7f080173;

  /**
   * The only constructor is private, so the class cannot be instantiated from outside, and it is
   * final, so it cannot be subclassed. The fields are meant to be read statically, as
   * R$drawable.name.
   */
  private R$drawable() {}
}
