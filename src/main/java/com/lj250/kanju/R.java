package com.lj250.kanju;

/**
 * The app's resource ids, one nested class per resource type. Every value is pinned in the linked
 * resource table, so the numbers compiled into the code keep naming the same resources.
 */
public final class R {
  public static final class anim {
    // Ids kept at their given values.
    public static final int modal_close_enter = 0x7f010023;
    public static final int modal_close_exit = 0x7f010024;
    public static final int search_open_enter = 0x7f010025;
    public static final int search_open_exit = 0x7f010026;
    public static final int pop_back_enter = 0x7f010037;
    public static final int pop_back_exit = 0x7f010038;
    public static final int modal_open_enter = 0x7f01003b;
    public static final int modal_open_exit = 0x7f01003c;
    public static final int push_enter = 0x7f01003d;
    public static final int push_exit = 0x7f01003e;
    // Names the code uses; they follow the highest numbered entry.
    public static final int active_enter_anim = 0x7f01003f;
    public static final int active_ext_anim = 0x7f010040;
    public static final int active_push_anim = 0x7f010041;
    public static final int active_push_ext_anim = 0x7f010042;
    public static final int bottom_in = 0x7f010043;
    public static final int bottom_silent = 0x7f010044;
    public static final int bt_activity_pop_translate_in = 0x7f010045;
    public static final int bt_activity_pop_translate_out = 0x7f010046;
    public static final int bt_activity_translate_in = 0x7f010047;
    public static final int bt_activity_translate_out = 0x7f010048;
    public static final int bt_close_slide_out = 0x7f010049;
    public static final int bt_keep = 0x7f01004a;
    public static final int bt_open_slide_in = 0x7f01004b;
    public static final int bt_out_to_right = 0x7f01004c;
    public static final int bt_person_slide_in_up = 0x7f01004d;
    public static final int bt_person_slide_out_up = 0x7f01004e;
    public static final int bt_slide_in_right = 0x7f01004f;
    public static final int bt_slide_out_right = 0x7f010050;
    public static final int close_enter = 0x7f010051;
    public static final int close_exit = 0x7f010052;
    public static final int close_per = 0x7f010053;
    public static final int finish_enter_anim_two = 0x7f010054;
    public static final int finish_enter_anim_two_bg = 0x7f010055;
    public static final int flex_in_left = 0x7f010056;
    public static final int flex_out_right = 0x7f010057;
    public static final int hold = 0x7f010058;
    public static final int left_in = 0x7f010059;
    public static final int left_out = 0x7f01005a;
    public static final int open_enter = 0x7f01005b;
    public static final int open_exit = 0x7f01005c;
    public static final int open_next = 0x7f01005d;
    public static final int out_to_top = 0x7f01005e;
    public static final int recommend_stay = 0x7f01005f;
    public static final int right_in = 0x7f010060;
    public static final int right_out = 0x7f010061;
    public static final int slide_in_left = 0x7f010062;
    public static final int slide_in_to_bottom = 0x7f010063;
    public static final int slide_out_right = 0x7f010064;
    public static final int slide_out_to_top = 0x7f010065;
    public static final int zoom_enter = 0x7f010066;
    public static final int zoom_exit = 0x7f010067;

    private anim() {}
  }

  public static final class array {
    // Ids kept at their given values.
    public static final int refresh_colors = 0x7f030002;
    // Names the code uses; they follow the highest numbered entry.
    public static final int bt_refresh_color = 0x7f030003;
    public static final int google_colors = 0x7f030004;
    public static final int material_colors = 0x7f030005;
    public static final int seRefreshColors = 0x7f030006;

    private array() {}
  }

  public static final class color {
    public static final int _xpopup_content_color = 0x7f060000;
    public static final int _xpopup_dark_color = 0x7f060001;
    public static final int _xpopup_list_dark_divider = 0x7f060002;
    public static final int _xpopup_list_divider = 0x7f060003;
    public static final int _xpopup_title_color = 0x7f060004;
    public static final int _xpopup_white_color = 0x7f060005;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060008;
    public static final int abc_btn_colored_text_material = 0x7f060009;
    public static final int abc_color_highlight_material = 0x7f06000a;
    public static final int abc_decor_view_status_guard = 0x7f06000b;
    public static final int abc_decor_view_status_guard_light = 0x7f06000c;
    public static final int abc_hint_foreground_material_dark = 0x7f06000d;
    public static final int abc_hint_foreground_material_light = 0x7f06000e;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000f;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060010;
    public static final int abc_primary_text_material_dark = 0x7f060011;
    public static final int abc_primary_text_material_light = 0x7f060012;
    public static final int abc_search_url_text = 0x7f060013;
    public static final int abc_search_url_text_normal = 0x7f060014;
    public static final int abc_search_url_text_pressed = 0x7f060015;
    public static final int abc_search_url_text_selected = 0x7f060016;
    public static final int abc_secondary_text_material_dark = 0x7f060017;
    public static final int abc_secondary_text_material_light = 0x7f060018;
    public static final int abc_tint_btn_checkable = 0x7f060019;
    public static final int abc_tint_default = 0x7f06001a;
    public static final int abc_tint_edittext = 0x7f06001b;
    public static final int abc_tint_seek_thumb = 0x7f06001c;
    public static final int abc_tint_spinner = 0x7f06001d;
    public static final int abc_tint_switch_track = 0x7f06001e;
    public static final int accent_material_dark = 0x7f06001f;
    public static final int accent_material_light = 0x7f060020;
    public static final int androidx_core_ripple_material_light = 0x7f060021;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;
    public static final int appirator_button_end_color = 0x7f060023;
    public static final int appirator_button_start_color = 0x7f060024;
    public static final int appirator_button_text_color = 0x7f060025;
    public static final int appirator_ok_button_end_color = 0x7f060026;
    public static final int appirator_ok_button_start_color = 0x7f060027;
    public static final int appirator_ok_button_text_color = 0x7f060028;
    public static final int background_floating_material_dark = 0x7f060029;
    public static final int background_floating_material_light = 0x7f06002a;
    public static final int background_material_dark = 0x7f06002b;
    public static final int background_material_light = 0x7f06002c;
    public static final int base_project_color = 0x7f06002d;
    public static final int bg_video_boarder_color = 0x7f06002e;
    public static final int bg_video_color = 0x7f06002f;
    public static final int black = 0x7f060030;
    public static final int black_light = 0x7f060031;
    public static final int blue = 0x7f060032;
    public static final int bright_foreground_disabled_material_dark = 0x7f060033;
    public static final int bright_foreground_disabled_material_light = 0x7f060034;
    public static final int bright_foreground_inverse_material_dark = 0x7f060035;
    public static final int bright_foreground_inverse_material_light = 0x7f060036;
    public static final int bright_foreground_material_dark = 0x7f060037;
    public static final int bright_foreground_material_light = 0x7f060038;
    public static final int browser_actions_bg_grey = 0x7f060039;
    public static final int browser_actions_divider_color = 0x7f06003a;
    public static final int browser_actions_text_color = 0x7f06003b;
    public static final int browser_actions_title_color = 0x7f06003c;
    public static final int bt_bottom_line_view = 0x7f06003d;
    public static final int bt_green = 0x7f06003e;
    public static final int button_material_dark = 0x7f06003f;
    public static final int button_material_light = 0x7f060040;
    public static final int car_price_color = 0x7f060041;
    public static final int cardview_dark_background = 0x7f060042;
    public static final int cardview_light_background = 0x7f060043;
    public static final int cardview_shadow_end_color = 0x7f060044;
    public static final int cardview_shadow_start_color = 0x7f060045;
    public static final int cata_btn_bg_color = 0x7f060046;
    public static final int cata_color_noraml = 0x7f060047;
    public static final int checkbox_themeable_attribute_color = 0x7f060048;
    public static final int color2_e8e8e8 = 0x7f060049;
    public static final int color_d8d8d8 = 0x7f06004a;
    public static final int color_e8e8e8 = 0x7f06004b;
    public static final int color_slider_normal = 0x7f06004c;
    public static final int comments_bg_view = 0x7f06004d;
    public static final int custom_dialog_bg_color = 0x7f06004e;
    public static final int custom_dialog_title_color = 0x7f06004f;
    public static final int darkgrey = 0x7f060050;
    public static final int design_bottom_navigation_shadow_color = 0x7f060051;
    public static final int design_box_stroke_color = 0x7f060052;
    public static final int design_dark_default_color_background = 0x7f060053;
    public static final int design_dark_default_color_error = 0x7f060054;
    public static final int design_dark_default_color_on_background = 0x7f060055;
    public static final int design_dark_default_color_on_error = 0x7f060056;
    public static final int design_dark_default_color_on_primary = 0x7f060057;
    public static final int design_dark_default_color_on_secondary = 0x7f060058;
    public static final int design_dark_default_color_on_surface = 0x7f060059;
    public static final int design_dark_default_color_primary = 0x7f06005a;
    public static final int design_dark_default_color_primary_dark = 0x7f06005b;
    public static final int design_dark_default_color_primary_variant = 0x7f06005c;
    public static final int design_dark_default_color_secondary = 0x7f06005d;
    public static final int design_dark_default_color_secondary_variant = 0x7f06005e;
    public static final int design_dark_default_color_surface = 0x7f06005f;
    public static final int design_default_color_background = 0x7f060060;
    public static final int design_default_color_error = 0x7f060061;
    public static final int design_default_color_on_background = 0x7f060062;
    public static final int design_default_color_on_error = 0x7f060063;
    public static final int design_default_color_on_primary = 0x7f060064;
    public static final int design_default_color_on_secondary = 0x7f060065;
    public static final int design_default_color_on_surface = 0x7f060066;
    public static final int design_default_color_primary = 0x7f060067;
    public static final int design_default_color_primary_dark = 0x7f060068;
    public static final int design_default_color_primary_variant = 0x7f060069;
    public static final int design_default_color_secondary = 0x7f06006a;
    public static final int design_default_color_secondary_variant = 0x7f06006b;
    public static final int design_default_color_surface = 0x7f06006c;
    public static final int design_error = 0x7f06006d;
    public static final int design_fab_shadow_end_color = 0x7f06006e;
    public static final int design_fab_shadow_mid_color = 0x7f06006f;
    public static final int design_fab_shadow_start_color = 0x7f060070;
    public static final int design_fab_stroke_end_inner_color = 0x7f060071;
    public static final int design_fab_stroke_end_outer_color = 0x7f060072;
    public static final int design_fab_stroke_top_inner_color = 0x7f060073;
    public static final int design_fab_stroke_top_outer_color = 0x7f060074;
    public static final int design_icon_tint = 0x7f060075;
    public static final int design_snackbar_background_color = 0x7f060076;
    public static final int detail_download_gray = 0x7f060077;
    public static final int dim_foreground_disabled_material_dark = 0x7f060078;
    public static final int dim_foreground_disabled_material_light = 0x7f060079;
    public static final int dim_foreground_material_dark = 0x7f06007a;
    public static final int dim_foreground_material_light = 0x7f06007b;
    public static final int dracula_album_dropdown_count_text = 0x7f06007c;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f06007d;
    public static final int dracula_album_dropdown_title_text = 0x7f06007e;
    public static final int dracula_album_empty_view = 0x7f06007f;
    public static final int dracula_album_popup_bg = 0x7f060080;
    public static final int dracula_bottom_toolbar_apply = 0x7f060081;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f060082;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060083;
    public static final int dracula_bottom_toolbar_bg = 0x7f060084;
    public static final int dracula_bottom_toolbar_preview = 0x7f060085;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f060086;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060087;
    public static final int dracula_capture = 0x7f060088;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f060089;
    public static final int dracula_item_checkCircle_borderColor = 0x7f06008a;
    public static final int dracula_item_placeholder = 0x7f06008b;
    public static final int dracula_page_bg = 0x7f06008c;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f06008d;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f06008e;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f06008f;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060090;
    public static final int dracula_primary = 0x7f060091;
    public static final int dracula_primary_dark = 0x7f060092;
    public static final int error_color_material_dark = 0x7f060093;
    public static final int error_color_material_light = 0x7f060094;
    public static final int exo_black_opacity_30 = 0x7f060095;
    public static final int exo_black_opacity_70 = 0x7f060096;
    public static final int exo_bottom_bar_background = 0x7f060097;
    public static final int exo_edit_mode_background_color = 0x7f060098;
    public static final int exo_error_message_background_color = 0x7f060099;
    public static final int exo_gray = 0x7f06009a;
    public static final int exo_gray_ripple = 0x7f06009b;
    public static final int exo_styled_error_message_background = 0x7f06009c;
    public static final int exo_white = 0x7f06009d;
    public static final int exo_white_opacity_70 = 0x7f06009e;
    public static final int feed_card_header_text_title_night = 0x7f06009f;
    public static final int foreground_material_dark = 0x7f0600a0;
    public static final int foreground_material_light = 0x7f0600a1;
    public static final int gnt_ad_green = 0x7f0600a2;
    public static final int gnt_black = 0x7f0600a3;
    public static final int gnt_blue = 0x7f0600a4;
    public static final int gnt_gray = 0x7f0600a5;
    public static final int gnt_green = 0x7f0600a6;
    public static final int gnt_outline = 0x7f0600a7;
    public static final int gnt_red = 0x7f0600a8;
    public static final int gnt_test_background_color = 0x7f0600a9;
    public static final int gnt_test_background_color_2 = 0x7f0600aa;
    public static final int gnt_white = 0x7f0600ab;
    public static final int gray = 0x7f0600ac;
    public static final int green = 0x7f0600ad;
    public static final int grey = 0x7f0600ae;
    public static final int highlighted_text_material_dark = 0x7f0600af;
    public static final int highlighted_text_material_light = 0x7f0600b0;
    public static final int home_arrow_color = 0x7f0600b1;
    public static final int home_arrow_sub_title = 0x7f0600b2;
    public static final int kprogresshud_default_color = 0x7f0600b3;
    public static final int kprogresshud_grey_color = 0x7f0600b4;
    public static final int label_bg_difang = 0x7f0600b5;
    public static final int material_blue_grey_800 = 0x7f0600b6;
    public static final int material_blue_grey_900 = 0x7f0600b7;
    public static final int material_blue_grey_950 = 0x7f0600b8;
    public static final int material_deep_teal_200 = 0x7f0600b9;
    public static final int material_deep_teal_500 = 0x7f0600ba;
    public static final int material_grey_100 = 0x7f0600bb;
    public static final int material_grey_300 = 0x7f0600bc;
    public static final int material_grey_50 = 0x7f0600bd;
    public static final int material_grey_600 = 0x7f0600be;
    public static final int material_grey_800 = 0x7f0600bf;
    public static final int material_grey_850 = 0x7f0600c0;
    public static final int material_grey_900 = 0x7f0600c1;
    public static final int material_on_background_disabled = 0x7f0600c2;
    public static final int material_on_background_emphasis_high_type = 0x7f0600c3;
    public static final int material_on_background_emphasis_medium = 0x7f0600c4;
    public static final int material_on_primary_disabled = 0x7f0600c5;
    public static final int material_on_primary_emphasis_high_type = 0x7f0600c6;
    public static final int material_on_primary_emphasis_medium = 0x7f0600c7;
    public static final int material_on_surface_disabled = 0x7f0600c8;
    public static final int material_on_surface_emphasis_high_type = 0x7f0600c9;
    public static final int material_on_surface_emphasis_medium = 0x7f0600ca;
    public static final int material_on_surface_stroke = 0x7f0600cb;
    public static final int material_slider_active_tick_marks_color = 0x7f0600cc;
    public static final int material_slider_active_track_color = 0x7f0600cd;
    public static final int material_slider_halo_color = 0x7f0600ce;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0600cf;
    public static final int material_slider_inactive_track_color = 0x7f0600d0;
    public static final int material_slider_thumb_color = 0x7f0600d1;
    public static final int md_btn_selected = 0x7f0600d2;
    public static final int md_btn_selected_dark = 0x7f0600d3;
    public static final int md_divider_black = 0x7f0600d4;
    public static final int md_divider_white = 0x7f0600d5;
    public static final int md_edittext_error = 0x7f0600d6;
    public static final int md_material_blue_600 = 0x7f0600d7;
    public static final int md_material_blue_800 = 0x7f0600d8;
    public static final int mine_level_normarl_color = 0x7f0600d9;
    public static final int mpc_default_color = 0x7f0600da;
    public static final int mpc_end_color = 0x7f0600db;
    public static final int mpc_start_color = 0x7f0600dc;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600dd;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600de;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600df;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0600e0;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600e1;
    public static final int mtrl_btn_ripple_color = 0x7f0600e2;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600e3;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0600e4;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600e5;
    public static final int mtrl_btn_text_color_disabled = 0x7f0600e6;
    public static final int mtrl_btn_text_color_selector = 0x7f0600e7;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0600e8;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0600e9;
    public static final int mtrl_calendar_selected_range = 0x7f0600ea;
    public static final int mtrl_card_view_foreground = 0x7f0600eb;
    public static final int mtrl_card_view_ripple = 0x7f0600ec;
    public static final int mtrl_chip_background_color = 0x7f0600ed;
    public static final int mtrl_chip_close_icon_tint = 0x7f0600ee;
    public static final int mtrl_chip_ripple_color = 0x7f0600ef;
    public static final int mtrl_chip_surface_color = 0x7f0600f0;
    public static final int mtrl_chip_text_color = 0x7f0600f1;
    public static final int mtrl_choice_chip_background_color = 0x7f0600f2;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0600f3;
    public static final int mtrl_choice_chip_text_color = 0x7f0600f4;
    public static final int mtrl_error = 0x7f0600f5;
    public static final int mtrl_fab_bg_color_selector = 0x7f0600f6;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0600f7;
    public static final int mtrl_fab_ripple_color = 0x7f0600f8;
    public static final int mtrl_filled_background_color = 0x7f0600f9;
    public static final int mtrl_filled_icon_tint = 0x7f0600fa;
    public static final int mtrl_filled_stroke_color = 0x7f0600fb;
    public static final int mtrl_indicator_text_color = 0x7f0600fc;
    public static final int mtrl_navigation_item_background_color = 0x7f0600fd;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0600fe;
    public static final int mtrl_navigation_item_text_color = 0x7f0600ff;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060100;
    public static final int mtrl_outlined_icon_tint = 0x7f060101;
    public static final int mtrl_outlined_stroke_color = 0x7f060102;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060103;
    public static final int mtrl_scrim_color = 0x7f060104;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060105;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060106;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060107;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060108;
    public static final int mtrl_tabs_ripple_color = 0x7f060109;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06010a;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06010b;
    public static final int mtrl_textinput_disabled_color = 0x7f06010c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06010d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06010e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06010f;
    public static final int nav_back_prssed_color = 0x7f060110;
    public static final int nav_btn_selected_color = 0x7f060111;
    public static final int nav_cell_color = 0x7f060112;
    public static final int nav_status_bar_color = 0x7f060113;
    public static final int notification_action_color_filter = 0x7f060114;
    public static final int notification_icon_bg_color = 0x7f060115;
    public static final int notification_material_background_media_default_color = 0x7f060116;
    public static final int pay_order_all_line_color = 0x7f060117;
    public static final int pay_order_all_price = 0x7f060118;
    public static final int pay_order_all_price_color = 0x7f060119;
    public static final int pickerview_cancel_text_color = 0x7f06011a;
    public static final int pickerview_center_text_color = 0x7f06011b;
    public static final int pickerview_divider_color = 0x7f06011c;
    public static final int pickerview_submit_text_color = 0x7f06011d;
    public static final int pickerview_title_text_color = 0x7f06011e;
    public static final int pinterest_comments_color = 0x7f06011f;
    public static final int pop_center_listview_line_color = 0x7f060120;
    public static final int pop_center_listview_selected_color = 0x7f060121;
    public static final int preview_bottom_size = 0x7f060122;
    public static final int preview_bottom_toolbar_bg = 0x7f060123;
    public static final int primary_dark_material_dark = 0x7f060124;
    public static final int primary_dark_material_light = 0x7f060125;
    public static final int primary_material_dark = 0x7f060126;
    public static final int primary_material_light = 0x7f060127;
    public static final int primary_text_default_material_dark = 0x7f060128;
    public static final int primary_text_default_material_light = 0x7f060129;
    public static final int primary_text_disabled_material_dark = 0x7f06012a;
    public static final int primary_text_disabled_material_light = 0x7f06012b;
    public static final int progress_background_color = 0x7f06012c;
    public static final int progress_fill_color = 0x7f06012d;
    public static final int progress_yelow_fill_color = 0x7f06012e;
    public static final int radiobutton_themeable_attribute_color = 0x7f06012f;
    public static final int recycler_swipe_color_loading_color1 = 0x7f060130;
    public static final int recycler_swipe_color_loading_color2 = 0x7f060131;
    public static final int recycler_swipe_color_loading_color3 = 0x7f060132;
    public static final int recycler_swipe_color_text_gray = 0x7f060133;
    public static final int red = 0x7f060134;
    public static final int red_dark = 0x7f060135;
    public static final int red_light = 0x7f060136;
    public static final int refresh_loading_text_color = 0x7f060137;
    public static final int ripple_material_dark = 0x7f060138;
    public static final int ripple_material_light = 0x7f060139;
    public static final int role_line_yellow = 0x7f06013a;
    public static final int search_cell_selected = 0x7f06013b;
    public static final int secondary_text_default_material_dark = 0x7f06013c;
    public static final int secondary_text_default_material_light = 0x7f06013d;
    public static final int secondary_text_disabled_material_dark = 0x7f06013e;
    public static final int secondary_text_disabled_material_light = 0x7f06013f;
    public static final int setting_cell_line_color = 0x7f060140;
    public static final int skipButtonColor = 0x7f060141;
    public static final int slider_normal = 0x7f060142;
    public static final int socller_tab_bar_color = 0x7f060143;
    public static final int srb_golden_stars = 0x7f060144;
    public static final int ssxinbaise1_press = 0x7f060145;
    public static final int ssxinhongse1 = 0x7f060146;
    public static final int ssxinmian4_press = 0x7f060147;
    public static final int ssxinmian4_press_night = 0x7f060148;
    public static final int ssxinmian7 = 0x7f060149;
    public static final int ssxinmian70 = 0x7f06014a;
    public static final int ssxinyejianheise2_press = 0x7f06014b;
    public static final int switch_thumb_disabled_material_dark = 0x7f06014c;
    public static final int switch_thumb_disabled_material_light = 0x7f06014d;
    public static final int switch_thumb_material_dark = 0x7f06014e;
    public static final int switch_thumb_material_light = 0x7f06014f;
    public static final int switch_thumb_normal_material_dark = 0x7f060150;
    public static final int switch_thumb_normal_material_light = 0x7f060151;
    public static final int tab_bar_normal_color = 0x7f060152;
    public static final int test_mtrl_calendar_day = 0x7f060153;
    public static final int test_mtrl_calendar_day_selected = 0x7f060154;
    public static final int timer_normarl_color = 0x7f060155;
    public static final int tooltip_background_dark = 0x7f060156;
    public static final int tooltip_background_light = 0x7f060157;
    public static final int translucent = 0x7f060158;
    public static final int transparent = 0x7f060159;
    public static final int transparent_half = 0x7f06015a;
    public static final int transparent_half_dep = 0x7f06015b;
    public static final int transparent_half_dep_two = 0x7f06015c;
    public static final int views_background_color = 0x7f06015d;
    public static final int white = 0x7f06015e;
    public static final int xupdate_button_text_color = 0x7f06015f;
    public static final int xupdate_close_line_color = 0x7f060160;
    public static final int xupdate_content_text_color = 0x7f060161;
    public static final int xupdate_default_bg_color = 0x7f060162;
    public static final int xupdate_default_theme_color = 0x7f060163;
    public static final int xupdate_title_text_color = 0x7f060164;
    public static final int yellow_list_color = 0x7f060165;
    public static final int zhihu_album_dropdown_count_text = 0x7f060166;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060167;
    public static final int zhihu_album_dropdown_title_text = 0x7f060168;
    public static final int zhihu_album_empty_view = 0x7f060169;
    public static final int zhihu_album_popup_bg = 0x7f06016a;
    public static final int zhihu_bottom_toolbar_apply = 0x7f06016b;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f06016c;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06016d;
    public static final int zhihu_bottom_toolbar_bg = 0x7f06016e;
    public static final int zhihu_bottom_toolbar_preview = 0x7f06016f;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f060170;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060171;
    public static final int zhihu_capture = 0x7f060172;
    public static final int zhihu_check_original_radio_disable = 0x7f060173;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060174;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f060175;
    public static final int zhihu_item_placeholder = 0x7f060176;
    public static final int zhihu_page_bg = 0x7f060177;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060178;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060179;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06017a;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f06017b;
    public static final int zhihu_primary = 0x7f06017c;
    public static final int zhihu_primary_dark = 0x7f06017d;
    // Names the code uses that the table above lacks; they follow its last entry.
    public static final int bg = 0x7f06017e;
    public static final int colorPrimary = 0x7f06017f;
    public static final int colorText = 0x7f060180;
    public static final int common_bg = 0x7f060181;
    public static final int cyan = 0x7f060182;
    public static final int head_tab_top_bgcolor = 0x7f060183;
    public static final int primary = 0x7f060184;
    public static final int tracks_panding_color = 0x7f060185;
    public static final int v2_gray = 0x7f060186;
    public static final int v2_orange = 0x7f060187;

    private color() {}
  }

  public static final class dimen {
    // Ids kept at their given values.
    public static final int swipe_menu_item_width = 0x7f07009e;
    public static final int catagory_chip_spacing = 0x7f0700df;
    // Names the code uses; they follow the highest numbered entry.
    public static final int margin_x_sm = 0x7f0700e0;

    private dimen() {}
  }

  /**
   * Holds compile-time int constants that identify drawable resources. Each value packs three fields
   * as 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 (shared by every field here), and the
   * entry index in the low 16 bits. Since these are static final ints with constant initializers,
   * javac copies the number into every class that reads it. Changing a value here without
   * recompiling those callers leaves them holding the old number. The numbers must match the
   * packaged resource table, because a number with no entry there makes Resources lookups throw
   * Resources.NotFoundException.
   */
  public static final class drawable {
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
     * one per entry with no holes. Any id from this table therefore lies between 0x7f080006 and
     * 0x7f080173 inclusive; the names added below it follow from 0x7f080174.
     */
    public static final int xupdate_icon_app_update = 0x7f080173;

    // Names the code uses that the table above lacks; they follow its last entry.
    public static final int border_label = 0x7f080174;

    public static final int border_label_checked = 0x7f080175;

    public static final int favorite_select = 0x7f080176;

    public static final int ic_default_image_item = 0x7f080177;

    public static final int ic_ofenator = 0x7f080178;

    public static final int ic_pic_place = 0x7f080179;

    public static final int logo_transparent_smaller = 0x7f08017a;

    public static final int square_default_pic = 0x7f08017b;

    public static final int vector_checked = 0x7f08017c;

    public static final int vector_unchecked = 0x7f08017d;

    /**
     * The only constructor is private, so the class cannot be instantiated from outside, and it is
     * final, so it cannot be subclassed. The fields are meant to be read statically, as
     * R.drawable.<name>.
     */
    private drawable() {}
  }

  public static final class font {
    /**
     * Type byte 0x09 marks fonts; this sole entry has index 0.
     */
    public static final int roboto_medium_numbers = 0x7f090000;

    private font() {}
  }

  /**
   * Constants naming every view and tag identifier the app can look up with findViewById and similar
   * calls. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f is the
   * application package, type byte 0x0a is shared by every entry here, and the low 16 bits are the
   * entry index. The indices run without gaps from 0x0000 to 0x031c, which is 797 entries, assigned
   * in ordinal string order of the names. Every field is a static final int compile-time constant,
   * so Java copies its value into each class that reads it. Changing a value here without rebuilding
   * those classes leaves them holding the old number. The values must also agree with the packaged
   * resource table, or a lookup returns a different view or none.
   */
  public static final class id {
    /**
     * Entry 0, so this is the smallest ID in this type: 0x7f0a0000. Capitalised names come first
     * because ordinal order puts 'A' to 'Z' before 'a' to 'z'.
     */
    public static final int ALT = 0x7f0a0000;

    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * Sorted after BOTTOM_START and before CTRL because 'a' (0x61) compares higher than any capital.
     * In ordinal order, case is not folded.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

    public static final int CTRL = 0x7f0a0007;

    public static final int FUNCTION = 0x7f0a0008;

    /**
     * Distinct from horizontal (0x7f0a0151). Names differing only in case get separate entries and
     * are not interchangeable. The same holds for NONE/none and VERTICAL/vertical.
     */
    public static final int HORIZONTAL = 0x7f0a0009;

    public static final int META = 0x7f0a000a;

    public static final int MULTI = 0x7f0a000b;

    public static final int NONE = 0x7f0a000c;

    public static final int NO_DEBUG = 0x7f0a000d;

    public static final int SHIFT = 0x7f0a000e;

    public static final int SHOW_ALL = 0x7f0a000f;

    public static final int SHOW_PATH = 0x7f0a0010;

    public static final int SHOW_PROGRESS = 0x7f0a0011;

    public static final int SINGLE = 0x7f0a0012;

    public static final int SINGLE_IRREVOCABLY = 0x7f0a0013;

    public static final int SYM = 0x7f0a0014;

    public static final int TOP_END = 0x7f0a0015;

    public static final int TOP_START = 0x7f0a0016;

    public static final int VERTICAL = 0x7f0a0017;

    /**
     * The first lowercase name, taking index 0x18 right after VERTICAL at 0x17.
     */
    public static final int accelerate = 0x7f0a0018;

    public static final int accessibility_action_clickable_span = 0x7f0a0019;

    /**
     * These 32 IDs, suffixes 0 to 31, are numbered by string order of the suffix, not by its numeric
     * value. An ID therefore cannot be computed as the base plus the suffix. For example, _10 is
     * 0x7f0a001c while _2 is 0x7f0a0026.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001a;

    public static final int accessibility_custom_action_1 = 0x7f0a001b;

    /**
     * Placed right after _1 because "10" sorts before "2" as text.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a001c;

    public static final int accessibility_custom_action_11 = 0x7f0a001d;

    public static final int accessibility_custom_action_12 = 0x7f0a001e;

    public static final int accessibility_custom_action_13 = 0x7f0a001f;

    public static final int accessibility_custom_action_14 = 0x7f0a0020;

    public static final int accessibility_custom_action_15 = 0x7f0a0021;

    public static final int accessibility_custom_action_16 = 0x7f0a0022;

    public static final int accessibility_custom_action_17 = 0x7f0a0023;

    public static final int accessibility_custom_action_18 = 0x7f0a0024;

    public static final int accessibility_custom_action_19 = 0x7f0a0025;

    /**
     * Follows _19 and precedes _20, so suffix 2 sits at index 0x26, not 0x1c.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0026;

    public static final int accessibility_custom_action_20 = 0x7f0a0027;

    public static final int accessibility_custom_action_21 = 0x7f0a0028;

    public static final int accessibility_custom_action_22 = 0x7f0a0029;

    public static final int accessibility_custom_action_23 = 0x7f0a002a;

    public static final int accessibility_custom_action_24 = 0x7f0a002b;

    public static final int accessibility_custom_action_25 = 0x7f0a002c;

    public static final int accessibility_custom_action_26 = 0x7f0a002d;

    public static final int accessibility_custom_action_27 = 0x7f0a002e;

    public static final int accessibility_custom_action_28 = 0x7f0a002f;

    public static final int accessibility_custom_action_29 = 0x7f0a0030;

    /**
     * Suffix 3 follows _29 in string order, giving index 0x31.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0031;

    public static final int accessibility_custom_action_30 = 0x7f0a0032;

    public static final int accessibility_custom_action_31 = 0x7f0a0033;

    public static final int accessibility_custom_action_4 = 0x7f0a0034;

    public static final int accessibility_custom_action_5 = 0x7f0a0035;

    public static final int accessibility_custom_action_6 = 0x7f0a0036;

    public static final int accessibility_custom_action_7 = 0x7f0a0037;

    public static final int accessibility_custom_action_8 = 0x7f0a0038;

    public static final int accessibility_custom_action_9 = 0x7f0a0039;

    public static final int accordion = 0x7f0a003a;

    public static final int account_safe_layout = 0x7f0a003b;

    public static final int action0 = 0x7f0a003c;

    public static final int action_bar = 0x7f0a003d;

    public static final int action_bar_activity_content = 0x7f0a003e;

    public static final int action_bar_container = 0x7f0a003f;

    public static final int action_bar_root = 0x7f0a0040;

    public static final int action_bar_spinner = 0x7f0a0041;

    public static final int action_bar_subtitle = 0x7f0a0042;

    public static final int action_bar_title = 0x7f0a0043;

    public static final int action_container = 0x7f0a0044;

    public static final int action_context_bar = 0x7f0a0045;

    public static final int action_divider = 0x7f0a0046;

    public static final int action_image = 0x7f0a0047;

    public static final int action_menu_divider = 0x7f0a0048;

    public static final int action_menu_presenter = 0x7f0a0049;

    public static final int action_mode_bar = 0x7f0a004a;

    public static final int action_mode_bar_stub = 0x7f0a004b;

    public static final int action_mode_close_button = 0x7f0a004c;

    public static final int action_text = 0x7f0a004d;

    public static final int actions = 0x7f0a004e;

    public static final int activity_chooser_view_content = 0x7f0a004f;

    public static final int adView = 0x7f0a0050;

    public static final int ad_notification_view = 0x7f0a0051;

    public static final int add = 0x7f0a0052;

    public static final int adv_image_view = 0x7f0a0053;

    public static final int album_cover = 0x7f0a0054;

    public static final int album_media_count = 0x7f0a0055;

    public static final int album_name = 0x7f0a0056;

    public static final int alertTitle = 0x7f0a0057;

    public static final int alert_progressbar = 0x7f0a0058;

    public static final int aligned = 0x7f0a0059;

    public static final int all = 0x7f0a005a;

    public static final int alpha = 0x7f0a005b;

    public static final int always = 0x7f0a005c;

    public static final int animateToEnd = 0x7f0a005d;

    public static final int animateToStart = 0x7f0a005e;

    public static final int asConfigured = 0x7f0a005f;

    public static final int async = 0x7f0a0060;

    public static final int attachPopupContainer = 0x7f0a0061;

    public static final int auto = 0x7f0a0062;

    public static final int autoComplete = 0x7f0a0063;

    public static final int autoCompleteToEnd = 0x7f0a0064;

    public static final int autoCompleteToStart = 0x7f0a0065;

    public static final int back = 0x7f0a0066;

    public static final int back_tiny = 0x7f0a0067;

    public static final int background = 0x7f0a0068;

    public static final int banner_indicatorId = 0x7f0a0069;

    public static final int barrier = 0x7f0a006a;

    public static final int baseline = 0x7f0a006b;

    public static final int battery_level = 0x7f0a006c;

    public static final int battery_time_layout = 0x7f0a006d;

    public static final int beginOnFirstDraw = 0x7f0a006e;

    public static final int beginning = 0x7f0a006f;

    public static final int blocking = 0x7f0a0070;

    public static final int body = 0x7f0a0071;

    public static final int bottom = 0x7f0a0072;

    public static final int bottomPopupContainer = 0x7f0a0073;

    public static final int bottom_bar = 0x7f0a0074;

    public static final int bottom_download_view = 0x7f0a0075;

    public static final int bottom_handle_view = 0x7f0a0076;

    public static final int bottom_layout_view = 0x7f0a0077;

    public static final int bottom_progress = 0x7f0a0078;

    public static final int bottom_seek_progress = 0x7f0a0079;

    public static final int bottom_to_top = 0x7f0a007a;

    public static final int bottom_toolbar = 0x7f0a007b;

    public static final int bounce = 0x7f0a007c;

    public static final int brightness_progressbar = 0x7f0a007d;

    public static final int browser_actions_header_text = 0x7f0a007e;

    public static final int browser_actions_menu_item_icon = 0x7f0a007f;

    public static final int browser_actions_menu_item_text = 0x7f0a0080;

    public static final int browser_actions_menu_items = 0x7f0a0081;

    public static final int browser_actions_menu_view = 0x7f0a0082;

    public static final int btn_background_update = 0x7f0a0083;

    public static final int btn_update = 0x7f0a0084;

    public static final int buttonPanel = 0x7f0a0085;

    public static final int button_apply = 0x7f0a0086;

    public static final int button_back = 0x7f0a0087;

    public static final int button_preview = 0x7f0a0088;

    public static final int cache_measures = 0x7f0a0089;

    public static final int can_user_storage_size = 0x7f0a008a;

    public static final int cancel = 0x7f0a008b;

    public static final int cancel_action = 0x7f0a008c;

    public static final int cancel_button = 0x7f0a008d;

    public static final int catalog_check_btn = 0x7f0a008e;

    public static final int cell_empty_view = 0x7f0a008f;

    public static final int cell_line_view = 0x7f0a0090;

    public static final int center = 0x7f0a0091;

    public static final int centerPopupContainer = 0x7f0a0092;

    public static final int center_horizontal = 0x7f0a0093;

    public static final int center_vertical = 0x7f0a0094;

    public static final int chain = 0x7f0a0095;

    public static final int chains = 0x7f0a0096;

    public static final int change_header_image_layout = 0x7f0a0097;

    public static final int change_name_layout = 0x7f0a0098;

    public static final int change_passwd_layout = 0x7f0a0099;

    public static final int change_user_name_btn = 0x7f0a009a;

    public static final int change_user_name_text = 0x7f0a009b;

    public static final int change_user_pwd_btn = 0x7f0a009c;

    public static final int check_view = 0x7f0a009d;

    public static final int checkbox = 0x7f0a009e;

    public static final int checked = 0x7f0a009f;

    public static final int chip = 0x7f0a00a0;

    public static final int chip1 = 0x7f0a00a1;

    public static final int chip2 = 0x7f0a00a2;

    public static final int chip3 = 0x7f0a00a3;

    public static final int chip_group = 0x7f0a00a4;

    public static final int chronometer = 0x7f0a00a5;

    public static final int circular = 0x7f0a00a6;

    public static final int clamp = 0x7f0a00a7;

    public static final int clarity = 0x7f0a00a8;

    public static final int clear_text = 0x7f0a00a9;

    public static final int clip_horizontal = 0x7f0a00aa;

    public static final int clip_vertical = 0x7f0a00ab;

    public static final int close_page_btn = 0x7f0a00ac;

    public static final int collapseActionView = 0x7f0a00ad;

    public static final int comment_cancle_btn = 0x7f0a00ae;

    public static final int comment_image_btn = 0x7f0a00af;

    public static final int comment_line_layout = 0x7f0a00b0;

    public static final int comment_ok_btn = 0x7f0a00b1;

    public static final int comments_content = 0x7f0a00b2;

    public static final int comments_time = 0x7f0a00b3;

    public static final int comments_user_header = 0x7f0a00b4;

    public static final int confirm_button = 0x7f0a00b5;

    public static final int container = 0x7f0a00b6;

    public static final int content = 0x7f0a00b7;

    public static final int contentPanel = 0x7f0a00b8;

    public static final int content_layout = 0x7f0a00b9;

    public static final int coordinator = 0x7f0a00ba;

    public static final int cos = 0x7f0a00bb;

    public static final int count_video_text_view = 0x7f0a00bc;

    public static final int course_detail_img = 0x7f0a00bd;

    public static final int cpb_download_btn = 0x7f0a00be;

    public static final int cta = 0x7f0a00bf;

    public static final int cube = 0x7f0a00c0;

    public static final int current = 0x7f0a00c1;

    public static final int custom = 0x7f0a00c2;

    public static final int customPanel = 0x7f0a00c3;

    public static final int cut = 0x7f0a00c4;

    public static final int date_picker_actions = 0x7f0a00c5;

    public static final int decelerate = 0x7f0a00c6;

    public static final int decelerateAndComplete = 0x7f0a00c7;

    public static final int decor_content_parent = 0x7f0a00c8;

    public static final int defaultEffect = 0x7f0a00c9;

    public static final int default_activity_button = 0x7f0a00ca;

    public static final int deltaRelative = 0x7f0a00cb;

    public static final int dependency_ordering = 0x7f0a00cc;

    public static final int depth = 0x7f0a00cd;

    public static final int des_text_view = 0x7f0a00ce;

    public static final int design_bottom_sheet = 0x7f0a00cf;

    public static final int design_menu_item_action_area = 0x7f0a00d0;

    public static final int design_menu_item_action_area_stub = 0x7f0a00d1;

    public static final int design_menu_item_text = 0x7f0a00d2;

    public static final int design_navigation_view = 0x7f0a00d3;

    public static final int details_label = 0x7f0a00d4;

    public static final int dialog_button = 0x7f0a00d5;

    public static final int dimensions = 0x7f0a00d6;

    public static final int direct = 0x7f0a00d7;

    public static final int disableHome = 0x7f0a00d8;

    public static final int disablePostScroll = 0x7f0a00d9;

    public static final int disableScroll = 0x7f0a00da;

    public static final int down_all_btn = 0x7f0a00db;

    public static final int download_image_btn = 0x7f0a00dc;

    public static final int download_more_btn = 0x7f0a00dd;

    public static final int dragDown = 0x7f0a00de;

    public static final int dragEnd = 0x7f0a00df;

    public static final int dragLeft = 0x7f0a00e0;

    public static final int dragRight = 0x7f0a00e1;

    public static final int dragStart = 0x7f0a00e2;

    public static final int dragUp = 0x7f0a00e3;

    public static final int drawerContentContainer = 0x7f0a00e4;

    public static final int drawerLayout = 0x7f0a00e5;

    public static final int dropdown_menu = 0x7f0a00e6;

    public static final int duration_image_tip = 0x7f0a00e7;

    public static final int duration_progressbar = 0x7f0a00e8;

    public static final int dynamic = 0x7f0a00e9;

    public static final int easeIn = 0x7f0a00ea;

    public static final int easeInOut = 0x7f0a00eb;

    public static final int easeOut = 0x7f0a00ec;

    public static final int edit_query = 0x7f0a00ed;

    public static final int empty_view = 0x7f0a00ee;

    public static final int empty_view_content = 0x7f0a00ef;

    public static final int end = 0x7f0a00f0;

    public static final int end_padder = 0x7f0a00f1;

    public static final int enterAlways = 0x7f0a00f2;

    public static final int enterAlwaysCollapsed = 0x7f0a00f3;

    public static final int et_input = 0x7f0a00f4;

    public static final int et_searchview = 0x7f0a00f5;

    public static final int exitUntilCollapsed = 0x7f0a00f6;

    public static final int exo_ad_overlay = 0x7f0a00f7;

    public static final int exo_artwork = 0x7f0a00f8;

    public static final int exo_basic_controls = 0x7f0a00f9;

    public static final int exo_bottom_bar = 0x7f0a00fa;

    public static final int exo_buffering = 0x7f0a00fb;

    public static final int exo_center_view = 0x7f0a00fc;

    public static final int exo_center_view_background = 0x7f0a00fd;

    public static final int exo_check = 0x7f0a00fe;

    public static final int exo_content_frame = 0x7f0a00ff;

    public static final int exo_controller = 0x7f0a0100;

    public static final int exo_controller_placeholder = 0x7f0a0101;

    public static final int exo_duration = 0x7f0a0102;

    public static final int exo_embedded_transport_controls = 0x7f0a0103;

    public static final int exo_error_message = 0x7f0a0104;

    public static final int exo_extra_controls = 0x7f0a0105;

    public static final int exo_extra_controls_scroll_view = 0x7f0a0106;

    public static final int exo_ffwd = 0x7f0a0107;

    public static final int exo_ffwd_with_amount = 0x7f0a0108;

    public static final int exo_fullscreen = 0x7f0a0109;

    public static final int exo_icon = 0x7f0a010a;

    public static final int exo_main_text = 0x7f0a010b;

    public static final int exo_minimal_controls = 0x7f0a010c;

    public static final int exo_next = 0x7f0a010d;

    public static final int exo_overflow_hide = 0x7f0a010e;

    public static final int exo_overflow_show = 0x7f0a010f;

    public static final int exo_overlay = 0x7f0a0110;

    public static final int exo_pause = 0x7f0a0111;

    public static final int exo_play = 0x7f0a0112;

    public static final int exo_play_pause = 0x7f0a0113;

    public static final int exo_position = 0x7f0a0114;

    public static final int exo_prev = 0x7f0a0115;

    public static final int exo_progress = 0x7f0a0116;

    public static final int exo_progress_placeholder = 0x7f0a0117;

    public static final int exo_repeat_toggle = 0x7f0a0118;

    public static final int exo_rew = 0x7f0a0119;

    public static final int exo_rew_with_amount = 0x7f0a011a;

    public static final int exo_settings = 0x7f0a011b;

    public static final int exo_settings_listview = 0x7f0a011c;

    public static final int exo_shuffle = 0x7f0a011d;

    public static final int exo_shutter = 0x7f0a011e;

    public static final int exo_sub_text = 0x7f0a011f;

    public static final int exo_subtitle = 0x7f0a0120;

    public static final int exo_subtitles = 0x7f0a0121;

    public static final int exo_text = 0x7f0a0122;

    public static final int exo_time = 0x7f0a0123;

    public static final int exo_track_selection_view = 0x7f0a0124;

    public static final int exo_vr = 0x7f0a0125;

    public static final int expand_activities_button = 0x7f0a0126;

    public static final int expanded_menu = 0x7f0a0127;

    public static final int fade = 0x7f0a0128;

    public static final int fill = 0x7f0a0129;

    public static final int fill_horizontal = 0x7f0a012a;

    public static final int fill_vertical = 0x7f0a012b;

    public static final int filled = 0x7f0a012c;

    public static final int find_check_code = 0x7f0a012d;

    public static final int find_pwd_next_btn = 0x7f0a012e;

    public static final int fit = 0x7f0a012f;

    public static final int fitToContents = 0x7f0a0130;

    public static final int fixed = 0x7f0a0131;

    public static final int fixed_height = 0x7f0a0132;

    public static final int fixed_width = 0x7f0a0133;

    public static final int flip = 0x7f0a0134;

    public static final int floating = 0x7f0a0135;

    public static final int focus_banner_accordion = 0x7f0a0136;

    public static final int forever = 0x7f0a0137;

    public static final int fragment_container_view_tag = 0x7f0a0138;

    public static final int fullscreen = 0x7f0a0139;

    public static final int ghost_view = 0x7f0a013a;

    public static final int ghost_view_holder = 0x7f0a013b;

    public static final int gif = 0x7f0a013c;

    public static final int glide_custom_view_target_tag = 0x7f0a013d;

    public static final int gone = 0x7f0a013e;

    public static final int graph = 0x7f0a013f;

    public static final int graph_wrap = 0x7f0a0140;

    public static final int group_divider = 0x7f0a0141;

    public static final int grouping = 0x7f0a0142;

    public static final int groups = 0x7f0a0143;

    public static final int header_image_view = 0x7f0a0144;

    public static final int header_img_layout = 0x7f0a0145;

    public static final int header_title = 0x7f0a0146;

    public static final int header_user_name = 0x7f0a0147;

    public static final int header_view = 0x7f0a0148;

    public static final int headline = 0x7f0a0149;

    public static final int hideable = 0x7f0a014a;

    public static final int hint = 0x7f0a014b;

    public static final int his_cell_view = 0x7f0a014c;

    public static final int his_recycler_view = 0x7f0a014d;

    public static final int home = 0x7f0a014e;

    public static final int homeAsUp = 0x7f0a014f;

    public static final int honorRequest = 0x7f0a0150;

    /**
     * A separate entry from HORIZONTAL (0x7f0a0009). A lookup by one name never finds a view
     * declared under the other.
     */
    public static final int horizontal = 0x7f0a0151;

    public static final int icon = 0x7f0a0152;

    public static final int icon_group = 0x7f0a0153;

    public static final int icon_image_pad_view = 0x7f0a0154;

    public static final int icon_image_view = 0x7f0a0155;

    public static final int icon_name_text_view = 0x7f0a0156;

    public static final int icon_sub_text_view = 0x7f0a0157;

    public static final int ifRoom = 0x7f0a0158;

    public static final int ignore = 0x7f0a0159;

    public static final int ignoreRequest = 0x7f0a015a;

    public static final int image = 0x7f0a015b;

    public static final int image_view = 0x7f0a015c;

    public static final int immersion_fits_layout_overlap = 0x7f0a015d;

    public static final int immersion_navigation_bar_view = 0x7f0a015e;

    public static final int immersion_status_bar_view = 0x7f0a015f;

    public static final int indicator = 0x7f0a0160;

    public static final int indicator_container = 0x7f0a0161;

    public static final int info = 0x7f0a0162;

    public static final int invisible = 0x7f0a0163;

    public static final int italic = 0x7f0a0164;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0165;

    public static final int items = 0x7f0a0166;

    public static final int ivBg = 0x7f0a0167;

    public static final int iv_close = 0x7f0a0168;

    public static final int iv_icon = 0x7f0a0169;

    public static final int iv_image = 0x7f0a016a;

    public static final int iv_top = 0x7f0a016b;

    public static final int jumpToEnd = 0x7f0a016c;

    public static final int jumpToStart = 0x7f0a016d;

    public static final int label = 0x7f0a016e;

    public static final int labeled = 0x7f0a016f;

    public static final int largeLabel = 0x7f0a0170;

    public static final int lay_down = 0x7f0a0171;

    public static final int layout = 0x7f0a0172;

    public static final int layout_bottom = 0x7f0a0173;

    public static final int layout_catalog_cell = 0x7f0a0174;

    public static final int layout_col_cell = 0x7f0a0175;

    public static final int layout_mine_his_cell = 0x7f0a0176;

    public static final int layout_more_cell = 0x7f0a0177;

    public static final int layout_support_cell = 0x7f0a0178;

    public static final int layout_top = 0x7f0a0179;

    public static final int left = 0x7f0a017a;

    public static final int left_image_layout = 0x7f0a017b;

    public static final int left_name_text_view = 0x7f0a017c;

    public static final int left_to_right = 0x7f0a017d;

    public static final int line1 = 0x7f0a017e;

    public static final int line3 = 0x7f0a017f;

    public static final int linear = 0x7f0a0180;

    public static final int listMode = 0x7f0a0181;

    public static final int list_item = 0x7f0a0182;

    public static final int ll_close = 0x7f0a0183;

    public static final int load_more_load_end_view = 0x7f0a0184;

    public static final int load_more_load_fail_view = 0x7f0a0185;

    public static final int load_more_loading_view = 0x7f0a0186;

    public static final int loading = 0x7f0a0187;

    public static final int loading_aninamtion = 0x7f0a0188;

    public static final int loading_more = 0x7f0a0189;

    public static final int loading_more_view = 0x7f0a018a;

    public static final int loading_nodata_view = 0x7f0a018b;

    public static final int loading_progress = 0x7f0a018c;

    public static final int loading_text = 0x7f0a018d;

    public static final int login_btn = 0x7f0a018e;

    public static final int login_close_btn = 0x7f0a018f;

    public static final int login_find_pwd_btn = 0x7f0a0190;

    public static final int login_register_btn = 0x7f0a0191;

    public static final int login_relative_layout = 0x7f0a0192;

    public static final int login_user_name = 0x7f0a0193;

    public static final int login_user_passwd = 0x7f0a0194;

    public static final int logout_login_btn = 0x7f0a0195;

    public static final int magic_progressbar = 0x7f0a0196;

    public static final int masked = 0x7f0a0197;

    public static final int md_buttonDefaultNegative = 0x7f0a0198;

    public static final int md_buttonDefaultNeutral = 0x7f0a0199;

    public static final int md_buttonDefaultPositive = 0x7f0a019a;

    public static final int md_content = 0x7f0a019b;

    public static final int md_contentListViewFrame = 0x7f0a019c;

    public static final int md_contentRecyclerView = 0x7f0a019d;

    public static final int md_contentScrollView = 0x7f0a019e;

    public static final int md_control = 0x7f0a019f;

    public static final int md_customViewFrame = 0x7f0a01a0;

    public static final int md_icon = 0x7f0a01a1;

    public static final int md_label = 0x7f0a01a2;

    public static final int md_minMax = 0x7f0a01a3;

    public static final int md_promptCheckbox = 0x7f0a01a4;

    public static final int md_root = 0x7f0a01a5;

    public static final int md_title = 0x7f0a01a6;

    public static final int md_titleFrame = 0x7f0a01a7;

    public static final int media_actions = 0x7f0a01a8;

    public static final int media_thumbnail = 0x7f0a01a9;

    public static final int media_view = 0x7f0a01aa;

    public static final int message = 0x7f0a01ab;

    public static final int message_login_btn = 0x7f0a01ac;

    public static final int middle = 0x7f0a01ad;

    public static final int mini = 0x7f0a01ae;

    public static final int mirror = 0x7f0a01af;

    public static final int mode_default = 0x7f0a01b0;

    public static final int mode_scale = 0x7f0a01b1;

    public static final int month_grid = 0x7f0a01b2;

    public static final int month_navigation_bar = 0x7f0a01b3;

    public static final int month_navigation_fragment_toggle = 0x7f0a01b4;

    public static final int month_navigation_next = 0x7f0a01b5;

    public static final int month_navigation_previous = 0x7f0a01b6;

    public static final int month_title = 0x7f0a01b7;

    public static final int motion_base = 0x7f0a01b8;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a01b9;

    public static final int mtrl_calendar_days_of_week = 0x7f0a01ba;

    public static final int mtrl_calendar_frame = 0x7f0a01bb;

    public static final int mtrl_calendar_main_pane = 0x7f0a01bc;

    public static final int mtrl_calendar_months = 0x7f0a01bd;

    public static final int mtrl_calendar_selection_frame = 0x7f0a01be;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a01bf;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a01c0;

    public static final int mtrl_card_checked_layer_id = 0x7f0a01c1;

    public static final int mtrl_child_content_container = 0x7f0a01c2;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a01c3;

    public static final int mtrl_motion_snapshot_view = 0x7f0a01c4;

    public static final int mtrl_picker_fullscreen = 0x7f0a01c5;

    public static final int mtrl_picker_header = 0x7f0a01c6;

    public static final int mtrl_picker_header_selection_text = 0x7f0a01c7;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a01c8;

    public static final int mtrl_picker_header_toggle = 0x7f0a01c9;

    public static final int mtrl_picker_text_input_date = 0x7f0a01ca;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a01cb;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a01cc;

    public static final int mtrl_picker_title_text = 0x7f0a01cd;

    public static final int multiply = 0x7f0a01ce;

    public static final int my_template = 0x7f0a01cf;

    public static final int name_listview = 0x7f0a01d0;

    public static final int name_score_text_view = 0x7f0a01d1;

    public static final int name_text_view = 0x7f0a01d2;

    public static final int name_time_layout = 0x7f0a01d3;

    public static final int native_ad_view = 0x7f0a01d4;

    public static final int nav_back_linear_layout = 0x7f0a01d5;

    public static final int nav_back_title = 0x7f0a01d6;

    public static final int nav_center_title = 0x7f0a01d7;

    public static final int nav_col_btn = 0x7f0a01d8;

    public static final int nav_controller_view_tag = 0x7f0a01d9;

    public static final int nav_del_lin_layout = 0x7f0a01da;

    public static final int nav_delete_btn = 0x7f0a01db;

    public static final int nav_dismiss_btn = 0x7f0a01dc;

    public static final int nav_host_fragment_container = 0x7f0a01dd;

    public static final int nav_next_btn = 0x7f0a01de;

    public static final int nav_right_lin_layout = 0x7f0a01df;

    public static final int nav_search_btn = 0x7f0a01e0;

    public static final int nav_share_btn = 0x7f0a01e1;

    public static final int navigation_header_container = 0x7f0a01e2;

    public static final int never = 0x7f0a01e3;

    public static final int new_user_passwd = 0x7f0a01e4;

    public static final int next_layout = 0x7f0a01e5;

    public static final int noScroll = 0x7f0a01e6;

    /**
     * Separate from NONE (0x7f0a000c) for the same case-sensitivity reason.
     */
    public static final int none = 0x7f0a01e7;

    public static final int normal = 0x7f0a01e8;

    public static final int notification_background = 0x7f0a01e9;

    public static final int notification_main_column = 0x7f0a01ea;

    public static final int notification_main_column_container = 0x7f0a01eb;

    public static final int npb_progress = 0x7f0a01ec;

    public static final int off = 0x7f0a01ed;

    public static final int old_user_passwd = 0x7f0a01ee;

    public static final int on = 0x7f0a01ef;

    public static final int one = 0x7f0a01f0;

    public static final int original = 0x7f0a01f1;

    public static final int originalLayout = 0x7f0a01f2;

    public static final int outline = 0x7f0a01f3;

    public static final int packed = 0x7f0a01f4;

    public static final int pager = 0x7f0a01f5;

    public static final int parallax = 0x7f0a01f6;

    public static final int parent = 0x7f0a01f7;

    public static final int parentPanel = 0x7f0a01f8;

    public static final int parentRelative = 0x7f0a01f9;

    public static final int parent_matrix = 0x7f0a01fa;

    public static final int password_toggle = 0x7f0a01fb;

    public static final int path = 0x7f0a01fc;

    public static final int pathRelative = 0x7f0a01fd;

    public static final int peekHeight = 0x7f0a01fe;

    public static final int percent = 0x7f0a01ff;

    public static final int phone_layout = 0x7f0a0200;

    public static final int photoViewContainer = 0x7f0a0201;

    public static final int pin = 0x7f0a0202;

    public static final int placeholderView = 0x7f0a0203;

    public static final int position = 0x7f0a0204;

    public static final int postLayout = 0x7f0a0205;

    public static final int poster = 0x7f0a0206;

    public static final int pre_layout = 0x7f0a0207;

    public static final int primary = 0x7f0a0208;

    public static final int progress_bar = 0x7f0a0209;

    public static final int progress_circular = 0x7f0a020a;

    public static final int progress_horizontal = 0x7f0a020b;

    public static final int progress_webview = 0x7f0a020c;

    public static final int ptr_classic_header_rotate_view = 0x7f0a020d;

    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0a020e;

    public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a020f;

    public static final int ptr_classic_header_rotate_view_header_title = 0x7f0a0210;

    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0a0211;

    public static final int pull_out = 0x7f0a0212;

    public static final int radio = 0x7f0a0213;

    public static final int rate = 0x7f0a0214;

    public static final int rateLater = 0x7f0a0215;

    public static final int rating_bar = 0x7f0a0216;

    public static final int ratio = 0x7f0a0217;

    public static final int rectangles = 0x7f0a0218;

    /**
     * recyclerView, recycler_view and recyclerview are three distinct IDs (0x219, 0x21a, 0x21b).
     * Each one only finds a view declared with exactly that name.
     */
    public static final int recyclerView = 0x7f0a0219;

    public static final int recycler_view = 0x7f0a021a;

    public static final int recyclerview = 0x7f0a021b;

    public static final int refresh_ptr_frame = 0x7f0a021c;

    public static final int register_btn = 0x7f0a021d;

    public static final int register_check_code = 0x7f0a021e;

    public static final int register_detail = 0x7f0a021f;

    public static final int register_msg = 0x7f0a0220;

    public static final int register_user_passwd = 0x7f0a0221;

    public static final int register_user_phone_num = 0x7f0a0222;

    public static final int reloading_aninamtion = 0x7f0a0223;

    public static final int reloading_error_image = 0x7f0a0224;

    public static final int reloading_text = 0x7f0a0225;

    public static final int repeat = 0x7f0a0226;

    public static final int replay_text = 0x7f0a0227;

    public static final int reset_pwd_btn = 0x7f0a0228;

    public static final int reset_user_pwd_one = 0x7f0a0229;

    public static final int reset_user_pwd_two = 0x7f0a022a;

    public static final int retry_btn = 0x7f0a022b;

    public static final int retry_layout = 0x7f0a022c;

    public static final int reverseSawtooth = 0x7f0a022d;

    public static final int right = 0x7f0a022e;

    public static final int right_icon = 0x7f0a022f;

    public static final int right_linelayout_view = 0x7f0a0230;

    public static final int right_side = 0x7f0a0231;

    public static final int right_to_left = 0x7f0a0232;

    public static final int rlItemView = 0x7f0a0233;

    public static final int root = 0x7f0a0234;

    public static final int rotate = 0x7f0a0235;

    public static final int rounded = 0x7f0a0236;

    /**
     * If used as a key for View.setTag(int, Object), the 0x7f package byte satisfies the framework
     * rule that tag keys be application resource IDs. Arbitrary small integers are rejected there.
     */
    public static final int row_index_key = 0x7f0a0237;

    public static final int row_two = 0x7f0a0238;

    public static final int save_non_transition_alpha = 0x7f0a0239;

    public static final int save_overlay_view = 0x7f0a023a;

    public static final int sawtooth = 0x7f0a023b;

    public static final int scale = 0x7f0a023c;

    public static final int screen = 0x7f0a023d;

    public static final int scroll = 0x7f0a023e;

    public static final int scrollIndicatorDown = 0x7f0a023f;

    public static final int scrollIndicatorUp = 0x7f0a0240;

    public static final int scrollView = 0x7f0a0241;

    public static final int scroll_view = 0x7f0a0242;

    public static final int scrollable = 0x7f0a0243;

    public static final int search_badge = 0x7f0a0244;

    public static final int search_bar = 0x7f0a0245;

    public static final int search_bar_text_view = 0x7f0a0246;

    public static final int search_button = 0x7f0a0247;

    public static final int search_clear_button = 0x7f0a0248;

    public static final int search_close_btn = 0x7f0a0249;

    public static final int search_edit_frame = 0x7f0a024a;

    public static final int search_go_btn = 0x7f0a024b;

    public static final int search_list_view = 0x7f0a024c;

    public static final int search_mag_icon = 0x7f0a024d;

    public static final int search_plate = 0x7f0a024e;

    public static final int search_src_text = 0x7f0a024f;

    public static final int search_text = 0x7f0a0250;

    public static final int search_voice_btn = 0x7f0a0251;

    public static final int secondary = 0x7f0a0252;

    public static final int select_all_btn = 0x7f0a0253;

    public static final int select_dialog_listview = 0x7f0a0254;

    public static final int selected = 0x7f0a0255;

    public static final int selected_album = 0x7f0a0256;

    public static final int send_checkcode_btn = 0x7f0a0257;

    public static final int setting_clear_cache = 0x7f0a0258;

    public static final int setting_feedback = 0x7f0a0259;

    public static final int setting_mian_ze = 0x7f0a025a;

    public static final int setting_user_profile = 0x7f0a025b;

    public static final int setting_user_profile_two = 0x7f0a025c;

    public static final int short_des_text_view = 0x7f0a025d;

    public static final int shortcut = 0x7f0a025e;

    public static final int showCustom = 0x7f0a025f;

    public static final int showHome = 0x7f0a0260;

    public static final int showTitle = 0x7f0a0261;

    public static final int sidrbar = 0x7f0a0262;

    public static final int sin = 0x7f0a0263;

    public static final int size = 0x7f0a0264;

    public static final int skipCollapsed = 0x7f0a0265;

    public static final int slide = 0x7f0a0266;

    public static final int smallLabel = 0x7f0a0267;

    public static final int snackbar_action = 0x7f0a0268;

    public static final int snackbar_text = 0x7f0a0269;

    public static final int snap = 0x7f0a026a;

    public static final int snapMargins = 0x7f0a026b;

    public static final int spacer = 0x7f0a026c;

    public static final int spherical_gl_surface_view = 0x7f0a026d;

    public static final int splash_bn = 0x7f0a026e;

    public static final int spline = 0x7f0a026f;

    public static final int split_action_bar = 0x7f0a0270;

    public static final int spread = 0x7f0a0271;

    public static final int spread_inside = 0x7f0a0272;

    public static final int square = 0x7f0a0273;

    public static final int sr_classic_arrow = 0x7f0a0274;

    public static final int sr_classic_last_update = 0x7f0a0275;

    public static final int sr_classic_progress = 0x7f0a0276;

    public static final int sr_classic_text_container = 0x7f0a0277;

    public static final int sr_classic_title = 0x7f0a0278;

    public static final int src_atop = 0x7f0a0279;

    public static final int src_in = 0x7f0a027a;

    public static final int src_over = 0x7f0a027b;

    public static final int stack = 0x7f0a027c;

    public static final int standard = 0x7f0a027d;

    public static final int start = 0x7f0a027e;

    public static final int startHorizontal = 0x7f0a027f;

    public static final int startVertical = 0x7f0a0280;

    public static final int start_layout = 0x7f0a0281;

    public static final int staticLayout = 0x7f0a0282;

    public static final int staticPostLayout = 0x7f0a0283;

    public static final int status_bar_latest_event_content = 0x7f0a0284;

    public static final int sticky_scroll_view = 0x7f0a0285;

    public static final int stop = 0x7f0a0286;

    public static final int stretch = 0x7f0a0287;

    public static final int style_default = 0x7f0a0288;

    public static final int style_followCenter = 0x7f0a0289;

    public static final int style_followPin = 0x7f0a028a;

    public static final int style_followScale = 0x7f0a028b;

    public static final int style_pin = 0x7f0a028c;

    public static final int style_scale = 0x7f0a028d;

    public static final int submenuarrow = 0x7f0a028e;

    public static final int submit_area = 0x7f0a028f;

    public static final int surface_container = 0x7f0a0290;

    public static final int surface_view = 0x7f0a0291;

    public static final int swipe_content = 0x7f0a0292;

    public static final int swipe_left = 0x7f0a0293;

    public static final int swipe_right = 0x7f0a0294;

    public static final int switch_view = 0x7f0a0295;

    public static final int switch_view_one = 0x7f0a0296;

    public static final int switch_view_two = 0x7f0a0297;

    public static final int tabMode = 0x7f0a0298;

    public static final int tab_layout = 0x7f0a0299;

    public static final int table_layout = 0x7f0a029a;

    public static final int tag_accessibility_actions = 0x7f0a029b;

    public static final int tag_accessibility_clickable_spans = 0x7f0a029c;

    public static final int tag_accessibility_heading = 0x7f0a029d;

    public static final int tag_accessibility_pane_title = 0x7f0a029e;

    /**
     * Same tag-key reasoning as row_index_key. Keys must be unique, and every entry here has its own
     * index.
     */
    public static final int tag_key_data = 0x7f0a029f;

    /**
     * Distinct from tag_key_data by one index (0x29f versus 0x2a0). Swapping the two would store and
     * read values under each other's keys.
     */
    public static final int tag_key_position = 0x7f0a02a0;

    public static final int tag_rv = 0x7f0a02a1;

    public static final int tag_screen_reader_focusable = 0x7f0a02a2;

    public static final int tag_transition_group = 0x7f0a02a3;

    public static final int tag_tv = 0x7f0a02a4;

    public static final int tag_unhandled_key_event_manager = 0x7f0a02a5;

    public static final int tag_unhandled_key_listeners = 0x7f0a02a6;

    public static final int test_checkbox_android_button_tint = 0x7f0a02a7;

    public static final int test_checkbox_app_button_tint = 0x7f0a02a8;

    public static final int test_radiobutton_android_button_tint = 0x7f0a02a9;

    public static final int test_radiobutton_app_button_tint = 0x7f0a02aa;

    public static final int text = 0x7f0a02ab;

    public static final int text2 = 0x7f0a02ac;

    public static final int textEnd = 0x7f0a02ad;

    public static final int textSpacerNoButtons = 0x7f0a02ae;

    public static final int textSpacerNoTitle = 0x7f0a02af;

    public static final int textStart = 0x7f0a02b0;

    public static final int text_input_end_icon = 0x7f0a02b1;

    public static final int text_input_start_icon = 0x7f0a02b2;

    public static final int text_view = 0x7f0a02b3;

    public static final int textinput_counter = 0x7f0a02b4;

    public static final int textinput_error = 0x7f0a02b5;

    public static final int textinput_helper_text = 0x7f0a02b6;

    public static final int textinput_placeholder = 0x7f0a02b7;

    public static final int textinput_prefix_text = 0x7f0a02b8;

    public static final int textinput_suffix_text = 0x7f0a02b9;

    public static final int texture_view = 0x7f0a02ba;

    public static final int time = 0x7f0a02bb;

    public static final int time_text_view = 0x7f0a02bc;

    public static final int title = 0x7f0a02bd;

    public static final int titleDividerNoCustom = 0x7f0a02be;

    public static final int title_container = 0x7f0a02bf;

    public static final int title_template = 0x7f0a02c0;

    public static final int title_view = 0x7f0a02c1;

    public static final int to_left = 0x7f0a02c2;

    public static final int to_right = 0x7f0a02c3;

    public static final int toggle = 0x7f0a02c4;

    public static final int toolbar = 0x7f0a02c5;

    public static final int top = 0x7f0a02c6;

    public static final int topPanel = 0x7f0a02c7;

    public static final int top_line_view = 0x7f0a02c8;

    public static final int top_tab_layout = 0x7f0a02c9;

    public static final int top_to_bottom = 0x7f0a02ca;

    public static final int top_toolbar = 0x7f0a02cb;

    public static final int total = 0x7f0a02cc;

    public static final int touch_outside = 0x7f0a02cd;

    public static final int transitionToEnd = 0x7f0a02ce;

    public static final int transitionToStart = 0x7f0a02cf;

    public static final int transition_current_scene = 0x7f0a02d0;

    public static final int transition_layout_save = 0x7f0a02d1;

    public static final int transition_position = 0x7f0a02d2;

    public static final int transition_scene_layoutid_cache = 0x7f0a02d3;

    public static final int transition_transform = 0x7f0a02d4;

    public static final int triangle = 0x7f0a02d5;

    public static final int tv_brightness = 0x7f0a02d6;

    public static final int tv_cancel = 0x7f0a02d7;

    public static final int tv_confirm = 0x7f0a02d8;

    public static final int tv_content = 0x7f0a02d9;

    public static final int tv_current = 0x7f0a02da;

    public static final int tv_dialog = 0x7f0a02db;

    public static final int tv_duration = 0x7f0a02dc;

    public static final int tv_fistletters = 0x7f0a02dd;

    public static final int tv_fistletters_layout = 0x7f0a02de;

    public static final int tv_ignore = 0x7f0a02df;

    public static final int tv_info = 0x7f0a02e0;

    public static final int tv_layout = 0x7f0a02e1;

    public static final int tv_load_more_message = 0x7f0a02e2;

    public static final int tv_msg = 0x7f0a02e3;

    public static final int tv_netSpeed = 0x7f0a02e4;

    public static final int tv_pager_indicator = 0x7f0a02e5;

    public static final int tv_point = 0x7f0a02e6;

    public static final int tv_prompt = 0x7f0a02e7;

    public static final int tv_save = 0x7f0a02e8;

    public static final int tv_text = 0x7f0a02e9;

    public static final int tv_title = 0x7f0a02ea;

    public static final int tv_unred_num = 0x7f0a02eb;

    public static final int tv_update_info = 0x7f0a02ec;

    public static final int tv_volume = 0x7f0a02ed;

    public static final int unchecked = 0x7f0a02ee;

    public static final int uniform = 0x7f0a02ef;

    public static final int unlabeled = 0x7f0a02f0;

    public static final int up = 0x7f0a02f1;

    public static final int useLogo = 0x7f0a02f2;

    public static final int user_header_imageview = 0x7f0a02f3;

    public static final int user_level = 0x7f0a02f4;

    public static final int user_mobile_phone = 0x7f0a02f5;

    public static final int user_name = 0x7f0a02f6;

    public static final int user_name_text_view = 0x7f0a02f7;

    public static final int user_phone_num = 0x7f0a02f8;

    public static final int user_setting_arrow = 0x7f0a02f9;

    public static final int user_setting_user_name = 0x7f0a02fa;

    public static final int version_text = 0x7f0a02fb;

    /**
     * Lowercase counterpart of VERTICAL (0x7f0a0017). The two IDs are independent.
     */
    public static final int vertical = 0x7f0a02fc;

    public static final int video_current_time = 0x7f0a02fd;

    public static final int video_decoder_gl_surface_view = 0x7f0a02fe;

    public static final int video_duration = 0x7f0a02ff;

    public static final int video_item = 0x7f0a0300;

    public static final int video_play_button = 0x7f0a0301;

    public static final int video_player = 0x7f0a0302;

    public static final int video_quality_wrapper_area = 0x7f0a0303;

    public static final int view_offset_helper = 0x7f0a0304;

    public static final int visible = 0x7f0a0305;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0306;

    public static final int vod_name = 0x7f0a0307;

    public static final int volume_image_tip = 0x7f0a0308;

    public static final int volume_progressbar = 0x7f0a0309;

    public static final int vp_content = 0x7f0a030a;

    public static final int web_view = 0x7f0a030b;

    public static final int when_playing = 0x7f0a030c;

    public static final int withText = 0x7f0a030d;

    public static final int withinBounds = 0x7f0a030e;

    public static final int wrap = 0x7f0a030f;

    public static final int wrap_content = 0x7f0a0310;

    public static final int write_comment_btn = 0x7f0a0311;

    public static final int write_comments_btn = 0x7f0a0312;

    public static final int write_comments_edit_text = 0x7f0a0313;

    public static final int write_comments_text = 0x7f0a0314;

    public static final int xpopup_divider = 0x7f0a0315;

    public static final int xpopup_divider_h = 0x7f0a0316;

    public static final int zero_corner_chip = 0x7f0a0317;

    public static final int zommLayout = 0x7f0a0318;

    public static final int zoom = 0x7f0a0319;

    public static final int zoomCenter = 0x7f0a031a;

    public static final int zoomFade = 0x7f0a031b;

    /**
     * The last entry, index 0x31c = 796. A new name sorted before it would shift every following
     * index.
     */
    public static final int zoomStack = 0x7f0a031c;

    /**
     * Ids the code uses that the ordinal table above lacks. They follow its last entry, in
     * ordinal order among themselves.
     */
    public static final int account_safety_layout = 0x7f0a031d;

    public static final int advImage = 0x7f0a031e;

    public static final int advwebviesw = 0x7f0a031f;

    public static final int alpha_layout = 0x7f0a0320;

    public static final int bottomLinearLayout = 0x7f0a0321;

    public static final int bottom_bar_layout = 0x7f0a0322;

    public static final int bottom_down_all_btn = 0x7f0a0323;

    public static final int bottom_question_btn = 0x7f0a0324;

    public static final int btnJump = 0x7f0a0325;

    public static final int canUseTextView = 0x7f0a0326;

    public static final int catagory_label = 0x7f0a0327;

    public static final int category_divider = 0x7f0a0328;

    public static final int category_icon = 0x7f0a0329;

    public static final int category_more_layout = 0x7f0a032a;

    public static final int category_name = 0x7f0a032b;

    public static final int category_title = 0x7f0a032c;

    public static final int changeBtn = 0x7f0a032d;

    public static final int change_name = 0x7f0a032e;

    public static final int channel_icon = 0x7f0a032f;

    public static final int channel_name = 0x7f0a0330;

    public static final int cheatre_layout = 0x7f0a0331;

    public static final int check_code_et = 0x7f0a0332;

    public static final int circleProgressBar = 0x7f0a0333;

    public static final int clear_cache_layout = 0x7f0a0334;

    public static final int component_sideslip_flipperviews_focus = 0x7f0a0335;

    public static final int country_lvcountry = 0x7f0a0336;

    public static final int cover = 0x7f0a0337;

    public static final int des = 0x7f0a0338;

    public static final int desTextView = 0x7f0a0339;

    public static final int disclaimer_layout = 0x7f0a033a;

    public static final int downloadView = 0x7f0a033b;

    public static final int editview = 0x7f0a033c;

    public static final int et_search = 0x7f0a033d;

    public static final int favorites_layout = 0x7f0a033e;

    public static final int feedback_layout = 0x7f0a033f;

    public static final int findBtn = 0x7f0a0340;

    public static final int header_name = 0x7f0a0341;

    public static final int hisdel_txt_area = 0x7f0a0342;

    public static final int history_layout = 0x7f0a0343;

    public static final int home_channel_content = 0x7f0a0344;

    public static final int im_home_section_movies_subscript = 0x7f0a0345;

    public static final int im_home_section_movies_title = 0x7f0a0346;

    public static final int image2 = 0x7f0a0347;

    public static final int imageView = 0x7f0a0348;

    public static final int layout_image_phone = 0x7f0a0349;

    public static final int layout_image_table = 0x7f0a034a;

    public static final int listView = 0x7f0a034b;

    public static final int list_hismulti_hrv = 0x7f0a034c;

    public static final int list_hismulti_ll = 0x7f0a034d;

    public static final int logout_button = 0x7f0a034e;

    public static final int mImageView = 0x7f0a034f;

    public static final int mImg_padtip = 0x7f0a0350;

    public static final int mImg_tip = 0x7f0a0351;

    public static final int mName = 0x7f0a0352;

    public static final int mName_leter = 0x7f0a0353;

    public static final int mName_tip = 0x7f0a0354;

    public static final int mSubName_tip = 0x7f0a0355;

    public static final int magicIndicator = 0x7f0a0356;

    public static final int magicProgressBar = 0x7f0a0357;

    public static final int main_grid_list = 0x7f0a0358;

    public static final int mine_setting_header_img = 0x7f0a0359;

    public static final int mine_setting_header_layout = 0x7f0a035a;

    public static final int mine_setting_name = 0x7f0a035b;

    public static final int mine_setting_name_layout = 0x7f0a035c;

    public static final int mine_setting_passwd_layout = 0x7f0a035d;

    public static final int mobile_et = 0x7f0a035e;

    public static final int name = 0x7f0a035f;

    public static final int new_passwd_edittext = 0x7f0a0360;

    public static final int nextRelativeLayout = 0x7f0a0361;

    public static final int noteTextView = 0x7f0a0362;

    public static final int old_passwd_edittext = 0x7f0a0363;

    public static final int preRelativeLayout = 0x7f0a0364;

    public static final int privacy_agreement_layout = 0x7f0a0365;

    public static final int pwd_et = 0x7f0a0366;

    public static final int pwd_one_et = 0x7f0a0367;

    public static final int pwd_two_et = 0x7f0a0368;

    public static final int read_count = 0x7f0a0369;

    public static final int retv = 0x7f0a036a;

    public static final int score = 0x7f0a036b;

    public static final int search_clear_btn = 0x7f0a036c;

    public static final int selectAllBtn = 0x7f0a036d;

    public static final int setting_layout = 0x7f0a036e;

    public static final int setting_version = 0x7f0a036f;

    public static final int share_layout = 0x7f0a0370;

    public static final int short_des = 0x7f0a0371;

    public static final int sidebar = 0x7f0a0372;

    public static final int speed_text = 0x7f0a0373;

    public static final int timeText = 0x7f0a0374;

    public static final int tracks_lit_item_tittle = 0x7f0a0375;

    public static final int user_agreement_layout = 0x7f0a0376;

    public static final int user_image_view = 0x7f0a0377;

    public static final int user_name_textView = 0x7f0a0378;

    public static final int user_setting_layout = 0x7f0a0379;

    public static final int userphone_num = 0x7f0a037a;

    public static final int webView = 0x7f0a037b;

    public static final int write = 0x7f0a037c;

    public static final int writeBtn = 0x7f0a037d;

    /**
     * Names the code gives to a view it also reaches by one of the names above. A view has one
     * id, so each name shares that entry.
     */
    // Shares adView: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int mAdView = 0x7f0a0050;
    // Shares bottom_layout_view: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int bottomRelativeLayout = 0x7f0a0077;
    // Shares comment_image_btn: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int commentImageView = 0x7f0a00af;
    // Shares comment_line_layout: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int commentsNumTextView = 0x7f0a00b0;
    // Shares course_detail_img: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int courseDetailImageView = 0x7f0a00bd;
    // Shares download_image_btn: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int introSelectLinear = 0x7f0a00dc;
    // Shares nav_back_linear_layout: HotSearchActivity reaches it by that name in the same layout.
    public static final int backButton = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (ActorActivity, ActorProActivity, SelectCatalogActivity).
    public static final int backView = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (RemmondActivity).
    public static final int back_tip = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (SettingActivity).
    public static final int bt_head_back = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (AdvWebViewActivity).
    public static final int nav_back_area = 0x7f0a01d5;
    // Shares nav_back_linear_layout: HotSearchActivity reaches it by that name in the same layout.
    public static final int nav_back_layout = 0x7f0a01d5;
    // Shares nav_back_linear_layout: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int nav_back_linear = 0x7f0a01d5;
    // Shares nav_back_linear_layout: the binding of RegisterActivity and ResetPwdActivity keeps it in field view2131362261.
    public static final int nav_back_textview = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (ChannelActivity, DownloadCatalogActivity, HightScoreActivity).
    public static final int nav_back_view = 0x7f0a01d5;
    // Shares nav_back_linear_layout: nav-bar back, the role of that name elsewhere (MoreCourseActivity).
    public static final int nav_btnBack = 0x7f0a01d5;
    // Shares nav_col_btn: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int colImageView = 0x7f0a01d8;
    // Shares nav_col_btn: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int col_linear = 0x7f0a01d8;
    // Shares nav_dismiss_btn: the binding of CatagoryActivity keeps it in field view2131362268.
    public static final int cancel_btn = 0x7f0a01dc;
    // Shares nav_next_btn: the binding of CatagoryActivity and StartCatagoryActivity keeps it in field view2131362270.
    public static final int select_over = 0x7f0a01de;
    // Shares nav_right_lin_layout: nav-bar search, the role of that name elsewhere (MoreCourseActivity).
    public static final int nav_search = 0x7f0a01df;
    // Shares nav_right_lin_layout: HotSearchActivity reaches it by that name in the same layout.
    public static final int search = 0x7f0a01df;
    // Shares nav_right_lin_layout: nav-bar search, the role of that name elsewhere (ActorProActivity, DownloadFragment).
    public static final int searchView = 0x7f0a01df;
    // Shares nav_right_lin_layout: nav-bar search, the role of that name elsewhere (RemmondActivity).
    public static final int search_action = 0x7f0a01df;
    // Shares nav_right_lin_layout: HotSearchActivity reaches it by that name in the same layout.
    public static final int search_layout = 0x7f0a01df;
    // Shares nav_right_lin_layout: nav-bar search, the role of that name elsewhere (ChannelActivity, HightScoreActivity).
    public static final int video_search_view = 0x7f0a01df;
    // Shares register_detail: the binding of RegisterActivity keeps it in field view2131362335.
    public static final int detail_linearlayout = 0x7f0a021f;
    // Shares reloading_aninamtion: CourseView reaches it by that name in the same layout.
    public static final int base_reloading = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (VodHistoryActivity).
    public static final int custom_retry_button = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (AdvWebViewActivity).
    public static final int layoutReflush = 0x7f0a0223;
    // Shares reloading_aninamtion: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int reLoadingRelative = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (DownloadFragment).
    public static final int refreshView = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (CommentsActivity).
    public static final int reload = 0x7f0a0223;
    // Shares reloading_aninamtion: HotSearchActivity reaches it by that name in the same layout.
    public static final int reloadLayout = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (CourseDetailComments).
    public static final int reloadRefreshLayout = 0x7f0a0223;
    // Shares reloading_aninamtion: HotSearchActivity (like CourseView) reaches it by that name in the same layout.
    public static final int reload_layout = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (PlayerVideosActivity).
    public static final int retry = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (ActorActivity, ActorProActivity).
    public static final int retryView = 0x7f0a0223;
    // Shares reloading_aninamtion: reload, the role of that name elsewhere (ChannelActivity, HightScoreActivity).
    public static final int retry_view = 0x7f0a0223;
    // Shares send_checkcode_btn: the binding of RegisterActivity keeps it in field view2131362391.
    public static final int check_code_btn = 0x7f0a0257;
    // Shares tab_layout: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int magic_indicator = 0x7f0a0299;
    // Shares video_player: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int videoPlayer = 0x7f0a0302;
    // Shares vod_name: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int nameTextView = 0x7f0a0307;
    // Shares vp_content: CourseDetailActivity_ViewBinding binds it by that name.
    public static final int mViewPager = 0x7f0a030a;

    /**
     * The private constructor blocks instantiation, since the class only carries constants.
     */
    private id() {}
  }

  /**
   * Type byte 0x0b marks integer resources. The fields are ids, not the integers themselves; read
   * the actual value with Resources.getInteger(id). An id from the drawable or font class has a
   * different type byte and does not name an integer resource.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;

    public static final int abc_config_activityShortDur = 0x7f0b0001;

    public static final int app_bar_elevation_anim_duration = 0x7f0b0002;

    public static final int appirator_days_before_reminding = 0x7f0b0003;

    public static final int appirator_days_until_prompt = 0x7f0b0004;

    public static final int appirator_events_until_prompt = 0x7f0b0005;

    public static final int appirator_launches_until_prompt = 0x7f0b0006;

    /**
     * Using the id directly as a number gives nonsense. 0x7f0b0007 is 2131427335, which as
     * milliseconds is about 24.7 days. Durations, counts and percentages must come from
     * Resources.getInteger.
     */
    public static final int bottom_sheet_slide_duration = 0x7f0b0007;

    public static final int cancel_button_image_alpha = 0x7f0b0008;

    public static final int config_navAnimTime = 0x7f0b0009;

    public static final int config_tooltipAnimTime = 0x7f0b000a;

    public static final int design_snackbar_text_max_lines = 0x7f0b000b;

    public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000c;

    public static final int exo_media_button_opacity_percentage_disabled = 0x7f0b000d;

    public static final int exo_media_button_opacity_percentage_enabled = 0x7f0b000e;

    public static final int google_play_services_version = 0x7f0b000f;

    public static final int hide_password_duration = 0x7f0b0010;

    public static final int mtrl_badge_max_character_count = 0x7f0b0011;

    public static final int mtrl_btn_anim_delay_ms = 0x7f0b0012;

    public static final int mtrl_btn_anim_duration_ms = 0x7f0b0013;

    public static final int mtrl_calendar_header_orientation = 0x7f0b0014;

    public static final int mtrl_calendar_selection_text_lines = 0x7f0b0015;

    public static final int mtrl_calendar_year_selector_span = 0x7f0b0016;

    public static final int mtrl_card_anim_delay_ms = 0x7f0b0017;

    public static final int mtrl_card_anim_duration_ms = 0x7f0b0018;

    public static final int mtrl_chip_anim_duration = 0x7f0b0019;

    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b001a;

    public static final int show_password_duration = 0x7f0b001b;

    public static final int status_bar_notification_info_maxnum = 0x7f0b001c;

    private integer() {}
  }

  public static final class layout {
    // Ids kept at their given values.
    public static final int activity_catagory = 0x7f0d002e;
    public static final int activity_change_passwd = 0x7f0d002f;
    public static final int activity_change_name = 0x7f0d0030;
    public static final int activity_comments = 0x7f0d0031;
    public static final int activity_download_catalog = 0x7f0d0033;
    public static final int activity_feedback = 0x7f0d0035;
    public static final int activity_find_pwd = 0x7f0d0036;
    public static final int activity_register = 0x7f0d003c;
    public static final int activity_reset_pwd = 0x7f0d003d;
    public static final int activity_start_catagory = 0x7f0d0041;
    public static final int activity_select_catalog = 0x7f0d0042;
    public static final int activity_wx_entry = 0x7f0d0046;
    public static final int activity_nav_list = 0x7f0d0049;
    public static final int activity_more_course = 0x7f0d004a;
    public static final int fragment_home = 0x7f0d004b;
    public static final int fragment_course_list = 0x7f0d004c;
    public static final int item_comment = 0x7f0d0068;
    public static final int item_search_result = 0x7f0d0069;
    public static final int dialog_comment_input = 0x7f0d006a;
    public static final int fragment_course_comments = 0x7f0d006b;
    public static final int fragment_course_des = 0x7f0d006c;
    public static final int fragment_course_webview = 0x7f0d006d;
    public static final int fragment_course = 0x7f0d008c;
    public static final int fragment_download = 0x7f0d008d;
    public static final int item_history_horizontal = 0x7f0d0093;
    public static final int item_history = 0x7f0d009d;
    public static final int item_search_section = 0x7f0d00e9;
    public static final int item_search_tag = 0x7f0d00ea;
    // Names the code uses; they follow the highest numbered entry.
    public static final int activity_advwebview = 0x7f0d00eb;
    public static final int activity_channel = 0x7f0d00ec;
    public static final int activity_hight_score = 0x7f0d00ed;
    public static final int activity_login = 0x7f0d00ee;
    public static final int activity_message_login = 0x7f0d00ef;
    public static final int activity_play_videos = 0x7f0d00f0;
    public static final int activity_search = 0x7f0d00f1;
    public static final int activity_setting = 0x7f0d00f2;
    public static final int activity_start = 0x7f0d00f3;
    public static final int activity_tab = 0x7f0d00f4;
    public static final int activity_user_setting_layout = 0x7f0d00f5;
    public static final int activity_vod_history_layout = 0x7f0d00f6;
    public static final int actor_layout = 0x7f0d00f7;
    public static final int actor_pro_layout = 0x7f0d00f8;
    public static final int course_detail_activity = 0x7f0d00f9;
    public static final int fragment_mine = 0x7f0d00fa;
    public static final int home_banner_layout = 0x7f0d00fb;
    public static final int home_banner_layout_big = 0x7f0d00fc;
    public static final int home_category_item = 0x7f0d00fd;
    public static final int home_channel_image_item = 0x7f0d00fe;
    public static final int home_channel_text_item = 0x7f0d00ff;
    public static final int home_hor_cell_view = 0x7f0d0100;
    public static final int home_list_cell_course = 0x7f0d0101;
    public static final int indexitem = 0x7f0d0102;
    public static final int item_catalog_blank_cell = 0x7f0d0103;
    public static final int item_cate_icon_cell = 0x7f0d0104;
    public static final int item_course_catalog_cell = 0x7f0d0105;
    public static final int item_course_header_cell = 0x7f0d0106;
    public static final int item_course_organ_cell = 0x7f0d0107;
    public static final int item_native_card = 0x7f0d0108;
    public static final int item_pre_next = 0x7f0d0109;
    public static final int layout_bt_video_player = 0x7f0d010a;
    public static final int list_channel_grid = 0x7f0d010b;
    public static final int list_channel_grid2 = 0x7f0d010c;
    public static final int nav_advertise_layout = 0x7f0d010d;
    public static final int ui_remmond_activity = 0x7f0d010e;
    public static final int view_catagory = 0x7f0d010f;
    public static final int view_catagory_select_item = 0x7f0d0110;
    public static final int activity_progress_webview = 0x7f0d0111;
    public static final int item_download_catalog_cell = 0x7f0d0112;
    public static final int item_select_catalog_cell = 0x7f0d0113;
    public static final int include_load_state = 0x7f0d0114;
    public static final int fragment_course_catalog = 0x7f0d0115;

    private layout() {}
  }

  public static final class mipmap {
    // Ids kept at their given values.
    public static final int ic_default_image = 0x7f0e000c;
    public static final int ic_recommend_title = 0x7f0e001d;
    public static final int ic_banner_default = 0x7f0e002b;
    public static final int ic_catalog_play = 0x7f0e002c;
    public static final int ic_catalog_playing = 0x7f0e002d;
    // Names the code uses; they follow the highest numbered entry.
    public static final int ic_user_care = 0x7f0e002e;
    public static final int icon_logo = 0x7f0e002f;
    public static final int logo_2 = 0x7f0e0030;
    public static final int user_defalt = 0x7f0e0031;

    private mipmap() {}
  }

  public static final class string {
    // Ids kept at their given values.
    public static final int register_agreement_hint = 0x7f1000f2;
    // Names the code uses; they follow the highest numbered entry.
    public static final int admob_ad_unit_id = 0x7f1000f3;
    public static final int app_name = 0x7f1000f4;
    public static final int app_open_ad_id = 0x7f1000f5;
    public static final int interstitial_ad_unit_id = 0x7f1000f6;
    public static final int network_error = 0x7f1000f7;
    public static final int search_empty_content_hint = 0x7f1000f8;
    public static final int service_phone = 0x7f1000f9;

    private string() {}
  }

  public static final class style {
    // Ids kept at their given values.
    public static final int CommentInputDialogTheme = 0x7f1100f5;
    public static final int BottomDialogAnimation = 0x7f11030d;

    // The app's theme, named by the manifest.
    public static final int AppTheme = 0x7f11030e;
    public static final int NavBar = 0x7f11030f;
    public static final int NavItem = 0x7f110310;
    public static final int NavTitle = 0x7f110311;
    public static final int Row = 0x7f110312;
    public static final int RowText = 0x7f110313;
    public static final int Input = 0x7f110314;
    public static final int MainButton = 0x7f110315;

    private style() {}
  }
}
