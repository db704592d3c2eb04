package com.lj250.kanju;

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
public final class R$id {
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
   * The private constructor blocks instantiation, since the class only carries constants.
   */
  private R$id() {}
}
