package com.elneren.shomecam;

public final class R {
  private R() {}

  public static final class anim {
    public static int in_from_left = 0x7f14001d;

    public static int out_to_right = 0x7f14002d;

    public static int poup_main_more_dismiss = 0x7f140032;

    public static int poup_main_more_show = 0x7f140033;

    private anim() {}
  }

  public static final class attr {
    public static int adapterViewBackground = 0x7f030028;

    public static int borderColor = 0x7f030077;

    public static int bottomLeftX = 0x7f03007e;

    public static int bottomLeftY = 0x7f03007f;

    public static int bottomRightX = 0x7f030081;

    public static int bottomRightY = 0x7f030082;

    public static int corner_color = 0x7f03015f;

    public static int customBackgroundColor = 0x7f03016b;

    public static int customText = 0x7f030176;

    public static int customTextColor = 0x7f030177;

    public static int frame_color = 0x7f030218;

    public static int hasShadow = 0x7f03022a;

    public static int headerBackground = 0x7f03022b;

    public static int headerTextColor = 0x7f03022d;

    public static int icon_normal = 0x7f030249;

    public static int isOpened = 0x7f030267;

    public static int label_text = 0x7f03028e;

    public static int label_text_color = 0x7f03028f;

    public static int label_text_size = 0x7f030290;

    public static int laser_color = 0x7f030292;

    public static int lottie_path = 0x7f03030a;

    public static int mask_color = 0x7f030317;

    public static int max = 0x7f030347;

    public static int mhv_HeightDimen = 0x7f030357;

    public static int mhv_HeightRatio = 0x7f030358;

    public static int mode = 0x7f030364;

    public static int primaryColor = 0x7f0303d0;

    public static int primaryColorDark = 0x7f0303d1;

    public static int result_color = 0x7f0303e9;

    public static int result_point_color = 0x7f0303ea;

    public static int rightPadding = 0x7f0303ec;

    public static int roundColor = 0x7f0303f0;

    public static int roundHeight1 = 0x7f0303f1;

    public static int roundProgressColor = 0x7f0303f3;

    public static int roundWidth = 0x7f0303f4;

    public static int roundWidth1 = 0x7f0303f5;

    public static int spread_center_color = 0x7f030431;

    public static int spread_delay_milliseconds = 0x7f030432;

    public static int spread_distance = 0x7f030433;

    public static int spread_max_radius = 0x7f030434;

    public static int spread_radius = 0x7f030435;

    public static int spread_spread_color = 0x7f030436;

    public static int statusBarBackground = 0x7f030491;

    public static int style = 0x7f030496;

    public static int tab_name = 0x7f0304c7;

    public static int tab_selected = 0x7f0304c8;

    public static int textColor = 0x7f0304f8;

    public static int textIsDisplayable = 0x7f030505;

    public static int textSize = 0x7f03050b;

    public static int text_normal_color = 0x7f03050d;

    public static int text_selected_color = 0x7f03050e;

    public static int text_size = 0x7f03050f;

    public static int topBarBackIcon = 0x7f03054d;

    public static int topBarBackIconVisible = 0x7f03054e;

    public static int topBarLeftIconVisible = 0x7f03054f;

    public static int topBarRightIcon = 0x7f030550;

    public static int topBarRightIconVisible = 0x7f030551;

    public static int topBarRightText = 0x7f030552;

    public static int topBarRightTextColor = 0x7f030553;

    public static int topBarRightTextVisible = 0x7f030554;

    public static int topBarTitleIcon = 0x7f030555;

    public static int topBarTitleIconVisible = 0x7f030556;

    public static int topBarTitleText = 0x7f030557;

    public static int topLeftX = 0x7f030559;

    public static int topLeftY = 0x7f03055a;

    public static int topRightX = 0x7f03055b;

    public static int topRightY = 0x7f03055c;

    private attr() {}
  }

  public static final class color {
    public static int black_transparent = 0x7f050021;

    public static int colorAccent = 0x7f050030;

    public static int colorPrimary = 0x7f050031;

    public static int color_10 = 0x7f050032;

    public static int color_171717 = 0x7f050033;

    public static int color_502100 = 0x7f050034;

    public static int color_62 = 0x7f050035;

    public static int color_65300b = 0x7f050036;

    public static int color_666666 = 0x7f050037;

    public static int color_75 = 0x7f050038;

    public static int color_8b = 0x7f050039;

    public static int color_B6 = 0x7f05003a;

    public static int color_BB = 0x7f05003b;

    public static int color_E6 = 0x7f05003c;

    public static int color_Ed = 0x7f05003d;

    public static int color_F1 = 0x7f05003e;

    public static int color_aaaaaa = 0x7f05003f;

    public static int color_black = 0x7f050040;

    public static int color_f5 = 0x7f050041;

    public static int color_ffecd5 = 0x7f050042;

    public static int color_main = 0x7f050043;

    public static int color_n_buttom_select_text_color = 0x7f050044;

    public static int color_n_item_text_color = 0x7f050045;

    public static int color_n_line_bg = 0x7f050046;

    public static int color_n_status_offline = 0x7f050047;

    public static int color_pass_word = 0x7f050048;

    public static int color_play_toptext = 0x7f050049;

    public static int color_qh_bom_normal = 0x7f05004a;

    public static int color_qh_bom_normal_viewline = 0x7f05004b;

    public static int color_qh_top = 0x7f05004c;

    public static int color_red = 0x7f05004d;

    public static int color_white = 0x7f05004e;

    public static int color_white_1f = 0x7f05004f;

    public static int corner_color = 0x7f050050;

    public static int goods_introduce_content_color = 0x7f050082;

    public static int goods_introduce_content_color2 = 0x7f050083;

    public static int goods_introduce_text_title_color = 0x7f050084;

    public static int line_color = 0x7f050087;

    public static int line_color1 = 0x7f050088;

    public static int live_btn_selected_color = 0x7f050089;

    public static int live_btn_unselect_color = 0x7f05008a;

    public static int progress_color_dark = 0x7f05032d;

    public static int progress_color_light = 0x7f05032e;

    public static int progress_color_medium = 0x7f05032f;

    public static int red = 0x7f050330;

    public static int result_point_color = 0x7f050331;

    public static int result_view = 0x7f050332;

    public static int select_data_middle = 0x7f050339;

    public static int select_date_next = 0x7f05033a;

    public static int select_date_preview = 0x7f05033b;

    public static int transparent = 0x7f050344;

    public static int viewfinder_frame = 0x7f050345;

    public static int viewfinder_mask = 0x7f050346;

    public static int z6 = 0x7f050347;

    public static int z8 = 0x7f050348;

    private color() {}
  }

  public static final class dimen {
    public static int all_btn_margleftright = 0x7f060051;

    public static int all_item_margleftright = 0x7f060052;

    public static int all_item_margtop = 0x7f060053;

    public static int all_other_text_size = 0x7f060054;

    public static int all_text_title_size = 0x7f060055;

    public static int badge_radius = 0x7f060057;

    public static int bottom_select_radius = 0x7f060058;

    public static int group_corner_radius = 0x7f06009a;

    public static int middle_btn_radius = 0x7f06024e;

    public static int middle_dialog_radius = 0x7f06024f;

    public static int n_blue_button_height = 0x7f060316;

    private dimen() {}
  }

  public static final class drawable {
    public static int add_camera = 0x7f070077;

    public static int add_device_by_ap_connect = 0x7f070078;

    public static int add_device_by_online = 0x7f070079;

    public static int add_device_by_piring_ap = 0x7f07007a;

    public static int add_device_by_scan = 0x7f07007b;

    public static int add_device_scan_icon_bg = 0x7f07007c;

    public static int add_image_ready = 0x7f07007d;

    public static int app_logo_circle = 0x7f07007e;

    public static int app_logo_circle_compressed = 0x7f07007f;

    public static int arrow_right = 0x7f070080;

    public static int back_5 = 0x7f070083;

    public static int back_black = 0x7f070084;

    public static int background_bteeditllistbg = 0x7f070085;

    public static int background_btllistbg = 0x7f070086;

    public static int background_btnbg = 0x7f070087;

    public static int background_green = 0x7f070088;

    public static int background_listbg = 0x7f070089;

    public static int bg_8f000000_8r = 0x7f07008a;

    public static int bg_black_stroke_group = 0x7f07008b;

    public static int bg_border1 = 0x7f07008c;

    public static int bg_border_video = 0x7f07008d;

    public static int bg_border_white = 0x7f07008e;

    public static int bg_btn_cancel_background = 0x7f07008f;

    public static int bg_buy_cloud_pay = 0x7f070090;

    public static int bg_edittext_background = 0x7f070091;

    public static int bg_feature_card_playback = 0x7f070092;

    public static int bg_feature_cloud_playback = 0x7f070093;

    public static int bg_ffd9db_10r = 0x7f070094;

    public static int bg_goods_tips = 0x7f070095;

    public static int bg_gray_10r = 0x7f070096;

    public static int bg_green_10r = 0x7f070097;

    public static int bg_item_me = 0x7f070098;

    public static int bg_main_color_btn = 0x7f070099;

    public static int bg_main_color_group = 0x7f07009a;

    public static int bg_main_color_stroke_group = 0x7f07009b;

    public static int bg_me_page = 0x7f07009c;

    public static int bg_next_r8 = 0x7f07009d;

    public static int bg_preview_r8 = 0x7f07009e;

    public static int bg_red_25r = 0x7f07009f;

    public static int bg_red_r9 = 0x7f0700a0;

    public static int bg_show_all_cam_top = 0x7f0700a1;

    public static int bg_track_img = 0x7f0700a2;

    public static int bg_white_8r = 0x7f0700a3;

    public static int bg_white_dialog = 0x7f0700a4;

    public static int bg_white_normal_radius = 0x7f0700a5;

    public static int bg_white_top_dialog = 0x7f0700a6;

    public static int bg_white_top_r16 = 0x7f0700a7;

    public static int big_item_camera_online = 0x7f0700a8;

    public static int black_left_arrow_no_line = 0x7f0700aa;

    public static int black_right_arrow_no_line = 0x7f0700ab;

    public static int btn_back_selector = 0x7f0700ac;

    public static int btn_blue_selector = 0x7f0700ad;

    public static int btn_pzt_reset_sele = 0x7f0700b2;

    public static int btnselector = 0x7f0700b7;

    public static int camera_item_cloud = 0x7f0700b8;

    public static int camera_item_edit = 0x7f0700b9;

    public static int camera_item_sd = 0x7f0700ba;

    public static int camera_item_setting = 0x7f0700bb;

    public static int cir_online = 0x7f0700bc;

    public static int cir_other = 0x7f0700bd;

    public static int cir_wrong = 0x7f0700be;

    public static int color_main_16dp = 0x7f0700bf;

    public static int color_main_left_16dp_top = 0x7f0700c0;

    public static int color_white_12dp = 0x7f0700c1;

    public static int color_white_16dp = 0x7f0700c2;

    public static int color_white_1f = 0x7f0700c3;

    public static int color_white_8dp = 0x7f0700c4;

    public static int device_default_cover = 0x7f0700ca;

    public static int device_name_10dp = 0x7f0700cb;

    public static int device_page_icon_selected = 0x7f0700cc;

    public static int device_page_icon_unselect = 0x7f0700cd;

    public static int edit_selected = 0x7f0700ce;

    public static int edit_unselect = 0x7f0700cf;

    public static int empty_view_add = 0x7f0700d0;

    public static int exit_fullscreen_icon = 0x7f0700d1;

    public static int feature_cloud_playback_bg = 0x7f0700d2;

    public static int flash_off = 0x7f0700d3;

    public static int flash_on = 0x7f0700d4;

    public static int fragment_me_icon_album = 0x7f0700d5;

    public static int fragment_me_icon_privacy = 0x7f0700d6;

    public static int goods_introduce = 0x7f0700d7;

    public static int goods_introduce_icon = 0x7f0700d8;

    public static int icon_add_share_user = 0x7f0700ec;

    public static int icon_business = 0x7f0700ed;

    public static int icon_contact_company = 0x7f0700ee;

    public static int icon_device = 0x7f0700ef;

    public static int icon_edit_share_name = 0x7f0700f0;

    public static int icon_feature_card_playback = 0x7f0700f1;

    public static int icon_feature_cloud_playback = 0x7f0700f2;

    public static int icon_horizontal_filp_close = 0x7f0700f3;

    public static int icon_horizontal_filp_open = 0x7f0700f4;

    public static int icon_human_frame_close = 0x7f0700f5;

    public static int icon_human_frame_open = 0x7f0700f6;

    public static int icon_human_track_close = 0x7f0700f7;

    public static int icon_human_track_open = 0x7f0700f8;

    public static int icon_more_open = 0x7f0700f9;

    public static int icon_move_detect_close = 0x7f0700fa;

    public static int icon_move_detect_open = 0x7f0700fb;

    public static int icon_multiple_delete = 0x7f0700fc;

    public static int icon_multiple_download = 0x7f0700fd;

    public static int icon_multiple_video = 0x7f0700fe;

    public static int icon_nigth_view_close = 0x7f0700ff;

    public static int icon_nigth_view_open = 0x7f070100;

    public static int icon_record_close = 0x7f070101;

    public static int icon_record_open = 0x7f070102;

    public static int icon_right_arrow = 0x7f070103;

    public static int icon_set_wifi_unselect = 0x7f070104;

    public static int icon_small_wx = 0x7f070105;

    public static int icon_speaker_off = 0x7f070106;

    public static int icon_speaker_on = 0x7f070107;

    public static int icon_vertical_filp_close = 0x7f070108;

    public static int icon_vertical_filp_open = 0x7f070109;

    public static int icon_white_light_close = 0x7f07010a;

    public static int icon_white_light_open = 0x7f07010b;

    public static int item_cloud_move_detect = 0x7f07010d;

    public static int item_cloud_video_icon = 0x7f07010e;

    public static int item_divider = 0x7f07010f;

    public static int item_divider_with_margin = 0x7f070110;

    public static int left_arrow_preview = 0x7f070111;

    public static int listitem1_pressed_selector = 0x7f070112;

    public static int listitem2_pressed_selector = 0x7f070113;

    public static int live_audio_btn_close = 0x7f070114;

    public static int live_audio_btn_close_full = 0x7f070115;

    public static int live_audio_btn_open = 0x7f070116;

    public static int live_audio_btn_open_full = 0x7f070117;

    public static int live_exitscreen_btn = 0x7f070118;

    public static int live_fullscreen_btn_open = 0x7f070119;

    public static int live_record_btn_close = 0x7f07011a;

    public static int live_record_btn_close_full = 0x7f07011b;

    public static int live_record_btn_open = 0x7f07011c;

    public static int live_res_size_btn_open = 0x7f07011d;

    public static int live_screenshot_btn_full = 0x7f07011e;

    public static int live_screenshot_btn_open = 0x7f07011f;

    public static int live_talk_btn_open = 0x7f070120;

    public static int loading2 = 0x7f070121;

    public static int mall_page_icon_selected = 0x7f07012d;

    public static int mall_page_icon_unselect = 0x7f07012e;

    public static int me_page_icon_selected = 0x7f070139;

    public static int me_page_icon_unselect = 0x7f07013a;

    public static int n_ptz_bg_down = 0x7f070160;

    public static int n_ptz_bg_left = 0x7f070161;

    public static int n_ptz_bg_right = 0x7f070162;

    public static int n_ptz_bg_up = 0x7f070163;

    public static int network_error_icon = 0x7f070165;

    public static int order_play_ali = 0x7f070174;

    public static int order_play_wx = 0x7f070175;

    public static int pay_cloud_img1 = 0x7f070176;

    public static int pay_cloud_img10 = 0x7f070177;

    public static int pay_cloud_img2 = 0x7f070178;

    public static int pay_cloud_img3 = 0x7f070179;

    public static int pay_cloud_img4 = 0x7f07017a;

    public static int pay_cloud_img5 = 0x7f07017b;

    public static int pay_cloud_img6 = 0x7f07017c;

    public static int pay_cloud_img7 = 0x7f07017d;

    public static int pay_cloud_img8 = 0x7f07017e;

    public static int pay_cloud_img9 = 0x7f07017f;

    public static int press_mic_icon = 0x7f070180;

    public static int ptz_bg = 0x7f070181;

    public static int pwd_icon = 0x7f070182;

    public static int qr_scan_devicer = 0x7f070183;

    public static int red_left_20dp_radius = 0x7f070184;

    public static int red_right_20dp_radius = 0x7f070185;

    public static int remind = 0x7f070186;

    public static int right_arrow_circle = 0x7f070187;

    public static int right_arrow_next = 0x7f070188;

    public static int right_setting_icon = 0x7f070189;

    public static int seekbar = 0x7f07018a;

    public static int select_cloud_type = 0x7f07018b;

    public static int select_seekbar = 0x7f07018c;

    public static int selector_agree_checkbox = 0x7f07018d;

    public static int selector_bg_press = 0x7f07018e;

    public static int selector_input = 0x7f07018f;

    public static int set_wifi_icon = 0x7f070191;

    public static int setting_invite_icon = 0x7f070192;

    public static int setting_right_arrow = 0x7f070193;

    public static int shape = 0x7f070194;

    public static int shape1 = 0x7f070195;

    public static int shape_dialog_bg = 0x7f070196;

    public static int shape_dialog_redius_gray = 0x7f070197;

    public static int show_all_pull = 0x7f070198;

    public static int show_all_push = 0x7f070199;

    public static int splash_bg = 0x7f07019a;

    public static int tips = 0x7f07019c;

    public static int userinfo_album_icon = 0x7f07019f;

    public static int userinfo_check_version_icon = 0x7f0701a0;

    public static int userinfo_push_icon = 0x7f0701a1;

    public static int userinfo_service_icon = 0x7f0701a2;

    public static int video_pause = 0x7f0701a3;

    public static int video_play_pause_selector = 0x7f0701a4;

    public static int video_play_play_selector = 0x7f0701a5;

    public static int video_replay = 0x7f0701a6;

    public static int white_18dp = 0x7f0701a7;

    private drawable() {}
  }

  public static final class id {
    public static int FILL = 0x7f08000a;

    public static int Relative_top = 0x7f080011;

    public static int STROKE = 0x7f080016;

    public static int alarm_log_content = 0x7f080057;

    public static int alarm_log_left = 0x7f080058;

    public static int alarm_log_time = 0x7f080059;

    public static int asset_grid = 0x7f080065;

    public static int auto_focus = 0x7f08006b;

    public static int back = 0x7f08006e;

    public static int barrier_title = 0x7f080074;

    public static int bottom = 0x7f08007c;

    public static int bottom_tab = 0x7f08007d;

    public static int btnCancel = 0x7f080082;

    public static int btnPtz_cer = 0x7f080083;

    public static int btnPtz_down = 0x7f080084;

    public static int btnPtz_left = 0x7f080085;

    public static int btnPtz_right = 0x7f080086;

    public static int btnPtz_up = 0x7f080087;

    public static int btnSubmit = 0x7f080088;

    public static int btn_album = 0x7f080089;

    public static int btn_confirm = 0x7f08008a;

    public static int btn_flash = 0x7f08008b;

    public static int btn_neg = 0x7f08008c;

    public static int btn_pause = 0x7f08008d;

    public static int btn_play = 0x7f08008e;

    public static int btn_pos = 0x7f08008f;

    public static int btn_save = 0x7f080090;

    public static int button_check_pic = 0x7f080092;

    public static int cView = 0x7f080093;

    public static int circularProgressBar = 0x7f0800a8;

    public static int clView = 0x7f0800a9;

    public static int cl_area1_bg1 = 0x7f0800aa;

    public static int cl_area1_bg2 = 0x7f0800ab;

    public static int cl_bottom = 0x7f0800ac;

    public static int cl_bottom_btns = 0x7f0800ad;

    public static int cl_bottom_controls = 0x7f0800ae;

    public static int cl_bottom_parent = 0x7f0800af;

    public static int cl_buy_area = 0x7f0800b0;

    public static int cl_camera = 0x7f0800b1;

    public static int cl_camera_status = 0x7f0800b2;

    public static int cl_card_playback = 0x7f0800b3;

    public static int cl_card_playback_time = 0x7f0800b4;

    public static int cl_cloud_playback = 0x7f0800b5;

    public static int cl_confirm = 0x7f0800b6;

    public static int cl_filters = 0x7f0800b7;

    public static int cl_frame_parent = 0x7f0800b8;

    public static int cl_frame_parent_full = 0x7f0800b9;

    public static int cl_human_position = 0x7f0800ba;

    public static int cl_human_track = 0x7f0800bb;

    public static int cl_item = 0x7f0800bc;

    public static int cl_lottie = 0x7f0800bd;

    public static int cl_main_info = 0x7f0800be;

    public static int cl_main_user = 0x7f0800bf;

    public static int cl_multiple_select = 0x7f0800c0;

    public static int cl_playback_parent = 0x7f0800c1;

    public static int cl_primary_content = 0x7f0800c2;

    public static int cl_qrcode_expired = 0x7f0800c3;

    public static int cl_qrcode_expired_time1 = 0x7f0800c4;

    public static int cl_qrcode_expired_time2 = 0x7f0800c5;

    public static int cl_qrcode_expired_time3 = 0x7f0800c6;

    public static int cl_remind = 0x7f0800c7;

    public static int cl_root = 0x7f0800c8;

    public static int cl_select_day = 0x7f0800c9;

    public static int cl_setting = 0x7f0800ca;

    public static int cl_share = 0x7f0800cb;

    public static int cl_status_group = 0x7f0800cc;

    public static int cl_zdfl_parent = 0x7f0800cd;

    public static int content = 0x7f0800d9;

    public static int currenttime = 0x7f0800e3;

    public static int cv_area1 = 0x7f0800e7;

    public static int cv_area2 = 0x7f0800e8;

    public static int cv_area3 = 0x7f0800e9;

    public static int cv_area4 = 0x7f0800ea;

    public static int cv_area5 = 0x7f0800eb;

    public static int cv_bg2_1 = 0x7f0800ec;

    public static int cv_bg2_2 = 0x7f0800ed;

    public static int cv_bg2_3 = 0x7f0800ee;

    public static int cv_bg2_4 = 0x7f0800ef;

    public static int cv_bg2_tv_1 = 0x7f0800f0;

    public static int cv_bg2_tv_3 = 0x7f0800f1;

    public static int cv_bg2_tv_4 = 0x7f0800f2;

    public static int cv_cover = 0x7f0800f3;

    public static int cv_multiple_option = 0x7f0800f4;

    public static int cv_video_2_full = 0x7f0800f5;

    public static int cv_video_3_full = 0x7f0800f6;

    public static int cv_why_choose_introduce1 = 0x7f0800f7;

    public static int day = 0x7f0800fa;

    public static int day2 = 0x7f0800fb;

    public static int decode = 0x7f0800fe;

    public static int decode_failed = 0x7f0800ff;

    public static int decode_succeeded = 0x7f080100;

    public static int edit_name = 0x7f080121;

    public static int edit_wify_pass_eye = 0x7f080124;

    public static int etWifiName = 0x7f08012f;

    public static int etWifiPass = 0x7f080130;

    public static int et_input = 0x7f080131;

    public static int et_input1 = 0x7f080132;

    public static int et_input2 = 0x7f080133;

    public static int et_input3 = 0x7f080134;

    public static int et_name = 0x7f080135;

    public static int et_pwd = 0x7f080136;

    public static int et_pwd_confirm = 0x7f080137;

    public static int fl_bg = 0x7f08014d;

    public static int fl_bg_full = 0x7f08014e;

    public static int fl_zd = 0x7f08014f;

    public static int fl_zd2 = 0x7f080150;

    public static int fl_zd3 = 0x7f080151;

    public static int fl_zd_full = 0x7f080152;

    public static int fr_0 = 0x7f080156;

    public static int fr_1 = 0x7f080157;

    public static int fr_play = 0x7f080158;

    public static int frameLayout = 0x7f08015a;

    public static int framlay = 0x7f08015b;

    public static int framlay1 = 0x7f08015c;

    public static int gl_h_10p = 0x7f080161;

    public static int gl_h_30p = 0x7f080162;

    public static int gl_h_82p = 0x7f080163;

    public static int gl_horizontal_10p = 0x7f080164;

    public static int gl_horizontal_30p = 0x7f080165;

    public static int gl_horizontal_50p = 0x7f080166;

    public static int gl_horizontal_75p = 0x7f080167;

    public static int gl_horizontal_95p = 0x7f080168;

    public static int gl_v_11p = 0x7f080169;

    public static int gl_v_2_5p = 0x7f08016a;

    public static int gl_v_4p = 0x7f08016b;

    public static int gl_v_50p = 0x7f08016c;

    public static int gl_v_92p = 0x7f08016d;

    public static int gl_v_97_5p = 0x7f08016e;

    public static int gl_vertical_25p = 0x7f08016f;

    public static int gl_vertical_40p = 0x7f080170;

    public static int gl_vertical_45p = 0x7f080171;

    public static int gl_vertical_50p = 0x7f080172;

    public static int gl_vertical_70p = 0x7f080173;

    public static int gl_vertical_80p = 0x7f080174;

    public static int gp_view = 0x7f080177;

    public static int grid_cb = 0x7f08017a;

    public static int grid_header = 0x7f08017b;

    public static int grid_item = 0x7f08017c;

    public static int guideline_vertical = 0x7f080180;

    public static int hour = 0x7f08018a;

    public static int hour2 = 0x7f08018b;

    public static int im1x = 0x7f080191;

    public static int im_del = 0x7f080192;

    public static int image = 0x7f080193;

    public static int img = 0x7f080194;

    public static int img_pause = 0x7f080195;

    public static int img_show = 0x7f080196;

    public static int img_showadd1_1 = 0x7f080197;

    public static int img_showadd1_2 = 0x7f080198;

    public static int img_showadd1_3 = 0x7f080199;

    public static int img_showadd1_4 = 0x7f08019a;

    public static int img_showadd2_2 = 0x7f08019b;

    public static int img_showadd2_3 = 0x7f08019c;

    public static int img_showadd2_4 = 0x7f08019d;

    public static int img_video = 0x7f08019e;

    public static int indicator = 0x7f0801a5;

    public static int ivBack = 0x7f0801ad;

    public static int ivBleIcon = 0x7f0801ae;

    public static int ivSelectWifi = 0x7f0801af;

    public static int is_visible_callback = 0x7f08041c;

    public static int iv_add = 0x7f0801b0;

    public static int iv_back = 0x7f0801b1;

    public static int iv_bg1 = 0x7f0801b2;

    public static int iv_btn = 0x7f0801b3;

    public static int iv_btn1 = 0x7f0801b4;

    public static int iv_btn2 = 0x7f0801b5;

    public static int iv_camera_status = 0x7f0801b6;

    public static int iv_card = 0x7f0801b7;

    public static int iv_cloud = 0x7f0801b8;

    public static int iv_cloud_area2 = 0x7f0801b9;

    public static int iv_cloud_area3 = 0x7f0801ba;

    public static int iv_cloud_area4 = 0x7f0801bb;

    public static int iv_cloud_area5 = 0x7f0801bc;

    public static int iv_contact_icon = 0x7f0801bd;

    public static int iv_device_icon = 0x7f0801be;

    public static int iv_empty = 0x7f0801bf;

    public static int iv_er = 0x7f0801c0;

    public static int iv_exit_fullscreen = 0x7f0801c1;

    public static int iv_filter = 0x7f0801c2;

    public static int iv_fullscreen = 0x7f0801c3;

    public static int iv_goods_introduce = 0x7f0801c4;

    public static int iv_guide = 0x7f0801c5;

    public static int iv_human_position = 0x7f0801c6;

    public static int iv_human_track = 0x7f0801c7;

    public static int iv_icon = 0x7f0801c8;

    public static int iv_loading = 0x7f0801c9;

    public static int iv_multiple = 0x7f0801ca;

    public static int iv_multiple_download = 0x7f0801cb;

    public static int iv_multiple_remove = 0x7f0801cc;

    public static int iv_network_error = 0x7f0801cd;

    public static int iv_next = 0x7f0801ce;

    public static int iv_over = 0x7f0801cf;

    public static int iv_preview = 0x7f0801d0;

    public static int iv_pwd = 0x7f0801d1;

    public static int iv_qr = 0x7f0801d2;

    public static int iv_qrcode_expired_time1 = 0x7f0801d3;

    public static int iv_qrcode_expired_time2 = 0x7f0801d4;

    public static int iv_qrcode_expired_time3 = 0x7f0801d5;

    public static int iv_record_tips = 0x7f0801d6;

    public static int iv_remind = 0x7f0801d7;

    public static int iv_renew = 0x7f0801d8;

    public static int iv_right = 0x7f0801d9;

    public static int iv_save_pwd = 0x7f0801da;

    public static int iv_scan = 0x7f0801db;

    public static int iv_select = 0x7f0801dc;

    public static int iv_setting = 0x7f0801dd;

    public static int iv_show_all = 0x7f0801de;

    public static int iv_show_all_cam = 0x7f0801df;

    public static int iv_snapshot = 0x7f0801e0;

    public static int iv_title = 0x7f0801e1;

    public static int iv_user = 0x7f0801e2;

    public static int iv_user_icon = 0x7f0801e3;

    public static int iv_video = 0x7f0801e4;

    public static int iv_video_2 = 0x7f0801e5;

    public static int iv_video_2_full = 0x7f0801e6;

    public static int iv_video_3 = 0x7f0801e7;

    public static int iv_video_3_full = 0x7f0801e8;

    public static int iv_video_full = 0x7f0801e9;

    public static int launch_product_query = 0x7f0801ed;

    public static int line1 = 0x7f0801f2;

    public static int line2 = 0x7f0801f3;

    public static int line3 = 0x7f0801f4;

    public static int lineTitle = 0x7f0801f5;

    public static int linearLayout = 0x7f0801f7;

    public static int linearLayout4 = 0x7f0801f8;

    public static int listviewCamera = 0x7f0801fb;

    public static int llAlbum = 0x7f0801fc;

    public static int llApConnect = 0x7f0801fd;

    public static int llFlipLifeRight = 0x7f0801fe;

    public static int ll_anim = 0x7f0801ff;

    public static int ll_audio = 0x7f080200;

    public static int ll_audio_playback = 0x7f080201;

    public static int ll_auto_detect = 0x7f080202;

    public static int ll_auto_save = 0x7f080203;

    public static int ll_btns = 0x7f080204;

    public static int ll_check_version = 0x7f080205;

    public static int ll_contact_business = 0x7f080206;

    public static int ll_delete = 0x7f080207;

    public static int ll_empshow = 0x7f080208;

    public static int ll_full_playback = 0x7f080209;

    public static int ll_fullscreen = 0x7f08020a;

    public static int ll_guide = 0x7f08020b;

    public static int ll_horizontal = 0x7f08020c;

    public static int ll_icon_item = 0x7f08020d;

    public static int ll_item = 0x7f08020e;

    public static int ll_loop_record = 0x7f08020f;

    public static int ll_middle_controls = 0x7f080210;

    public static int ll_middle_controls_full = 0x7f080211;

    public static int ll_more = 0x7f080212;

    public static int ll_name = 0x7f080213;

    public static int ll_permissions = 0x7f080214;

    public static int ll_push = 0x7f080215;

    public static int ll_pwd = 0x7f080216;

    public static int ll_record_audio = 0x7f080217;

    public static int ll_record_time = 0x7f080218;

    public static int ll_record_tips = 0x7f080219;

    public static int ll_res_size = 0x7f08021a;

    public static int ll_screenshot = 0x7f08021b;

    public static int ll_screenshot_playback = 0x7f08021c;

    public static int ll_talk = 0x7f08021d;

    public static int ll_user = 0x7f08021e;

    public static int ll_vertical = 0x7f08021f;

    public static int ll_video_playback = 0x7f080220;

    public static int ll_video_setting = 0x7f080221;

    public static int ll_yh = 0x7f080222;

    public static int ll_ys = 0x7f080223;

    public static int lottie_loading = 0x7f08022b;

    public static int lottie_refresh = 0x7f08022c;

    public static int lottie_scanning = 0x7f08022d;

    public static int lottie_search = 0x7f08022e;

    public static int lottie_speaking = 0x7f08022f;

    public static int mVideoView = 0x7f080231;

    public static int main_layout_mall = 0x7f080232;

    public static int main_layout_vid = 0x7f080233;

    public static int main_layout_vidicon = 0x7f080234;

    public static int messageTextView = 0x7f080250;

    public static int minute = 0x7f080254;

    public static int minute2 = 0x7f080255;

    public static int month = 0x7f080256;

    public static int month2 = 0x7f080257;

    public static int ok = 0x7f08028d;

    public static int pager = 0x7f0802a9;

    public static int picture_phone = 0x7f0802b5;

    public static int picture_remote = 0x7f0802b6;

    public static int progress = 0x7f0802bc;

    public static int progressBar = 0x7f0802bd;

    public static int progressBar1 = 0x7f0802be;

    public static int quit = 0x7f0802c3;

    public static int recyclerView = 0x7f0802c7;

    public static int restart_preview = 0x7f0802ca;

    public static int return_scan_result = 0x7f0802cb;

    public static int rlBottom = 0x7f0802d2;

    public static int rvCloudVideo = 0x7f0802d5;

    public static int rv_ble = 0x7f0802d6;

    public static int rv_btn = 0x7f0802d7;

    public static int rv_device = 0x7f0802d8;

    public static int rv_features = 0x7f0802d9;

    public static int rv_goods = 0x7f0802da;

    public static int rv_topbar = 0x7f0802db;

    public static int rv_user = 0x7f0802dc;

    public static int rv_video = 0x7f0802dd;

    public static int rv_wifi = 0x7f0802de;

    public static int scanner_view = 0x7f0802e3;

    public static int searchDevID = 0x7f0802ea;

    public static int searchDevName = 0x7f0802eb;

    public static int second = 0x7f0802f6;

    public static int second2 = 0x7f0802f7;

    public static int showCancel = 0x7f0802fe;

    public static int showTv = 0x7f080302;

    public static int srl_list = 0x7f080318;

    public static int sumtime = 0x7f080325;

    public static int sv_alarm_push = 0x7f080327;

    public static int sv_audio_switch = 0x7f080328;

    public static int sv_frame = 0x7f080329;

    public static int sv_horizontal = 0x7f08032a;

    public static int sv_human_position = 0x7f08032b;

    public static int sv_human_track = 0x7f08032c;

    public static int sv_loop_record = 0x7f08032d;

    public static int sv_move_detect = 0x7f08032e;

    public static int sv_permission_live = 0x7f08032f;

    public static int sv_permission_playback = 0x7f080330;

    public static int sv_permission_setting = 0x7f080331;

    public static int sv_record_audio = 0x7f080332;

    public static int sv_upload_switch = 0x7f080333;

    public static int sv_vertical = 0x7f080334;

    public static int takevideo_time = 0x7f080344;

    public static int takevideo_title = 0x7f080345;

    public static int textView7 = 0x7f08034d;

    public static int textView8 = 0x7f08034e;

    public static int timepicker = 0x7f08035a;

    public static int timepicker1 = 0x7f08035b;

    public static int timepicker2 = 0x7f08035c;

    public static int top = 0x7f080362;

    public static int topView = 0x7f080364;

    public static int top_bar = 0x7f080365;

    public static int tv12 = 0x7f080372;

    public static int tv13 = 0x7f080373;

    public static int tvCancel = 0x7f080374;

    public static int tvConfirm = 0x7f080375;

    public static int tvExit = 0x7f080376;

    public static int tvItem = 0x7f080377;

    public static int tvLine = 0x7f080378;

    public static int tvName = 0x7f080379;

    public static int tvNext = 0x7f08037a;

    public static int tvNextName = 0x7f08037b;

    public static int tvNexts = 0x7f08037c;

    public static int tvSavePwd = 0x7f08037d;

    public static int tvTips = 0x7f08037e;

    public static int tvTitle = 0x7f08037f;

    public static int tvUp = 0x7f080380;

    public static int tv_1 = 0x7f080381;

    public static int tv_2 = 0x7f080382;

    public static int tv_auth = 0x7f080383;

    public static int tv_auto_detect = 0x7f080384;

    public static int tv_basic_detect = 0x7f080385;

    public static int tv_basic_setting_title = 0x7f080386;

    public static int tv_btn1 = 0x7f080387;

    public static int tv_btn2 = 0x7f080388;

    public static int tv_btn3 = 0x7f080389;

    public static int tv_btn_title = 0x7f08038a;

    public static int tv_camera_setting = 0x7f08038b;

    public static int tv_cancel = 0x7f08038c;

    public static int tv_card = 0x7f08038d;

    public static int tv_check_ble = 0x7f08038e;

    public static int tv_cloud = 0x7f08038f;

    public static int tv_cloud_area2_content = 0x7f080390;

    public static int tv_cloud_area2_title = 0x7f080391;

    public static int tv_cloud_area3_content = 0x7f080392;

    public static int tv_cloud_area3_title = 0x7f080393;

    public static int tv_cloud_area4_content = 0x7f080394;

    public static int tv_cloud_area4_title = 0x7f080395;

    public static int tv_cloud_area5_content = 0x7f080396;

    public static int tv_cloud_area5_title = 0x7f080397;

    public static int tv_cloud_great_point_2_introduce1 = 0x7f080398;

    public static int tv_cloud_great_point_2_introduce2 = 0x7f080399;

    public static int tv_cloud_great_point_3_introduce1 = 0x7f08039a;

    public static int tv_cloud_great_point_3_introduce2 = 0x7f08039b;

    public static int tv_cloud_great_point_4_introduce1 = 0x7f08039c;

    public static int tv_cloud_great_point_4_introduce2 = 0x7f08039d;

    public static int tv_cloud_great_point_introduce1 = 0x7f08039e;

    public static int tv_cloud_great_point_introduce2 = 0x7f08039f;

    public static int tv_cloud_multiple_scenarios_content = 0x7f0803a0;

    public static int tv_cloud_multiple_scenarios_title = 0x7f0803a1;

    public static int tv_cloud_why_choose_content = 0x7f0803a2;

    public static int tv_cloud_why_choose_title = 0x7f0803a3;

    public static int tv_confirm = 0x7f0803a4;

    public static int tv_confirm_pwd_ems_remind = 0x7f0803a5;

    public static int tv_content = 0x7f0803a6;

    public static int tv_copy = 0x7f0803a7;

    public static int tv_cover_time = 0x7f0803a8;

    public static int tv_current_day = 0x7f0803a9;

    public static int tv_date = 0x7f0803aa;

    public static int tv_delete = 0x7f0803ab;

    public static int tv_description = 0x7f0803ac;

    public static int tv_dev_name = 0x7f0803ad;

    public static int tv_dev_status = 0x7f0803ae;

    public static int tv_device_attribute = 0x7f0803af;

    public static int tv_device_id = 0x7f0803b0;

    public static int tv_device_name = 0x7f0803b1;

    public static int tv_discount_total = 0x7f0803b2;

    public static int tv_divide_1 = 0x7f0803b3;

    public static int tv_divide_1_1 = 0x7f0803b4;

    public static int tv_divide_1_2 = 0x7f0803b5;

    public static int tv_divide_1_3 = 0x7f0803b6;

    public static int tv_downloaded = 0x7f0803b7;

    public static int tv_duration = 0x7f0803b8;

    public static int tv_empty = 0x7f0803b9;

    public static int tv_ems_remind = 0x7f0803ba;

    public static int tv_expired_title = 0x7f0803bb;

    public static int tv_filer = 0x7f0803bc;

    public static int tv_good_introduce = 0x7f0803bd;

    public static int tv_goods_introduce = 0x7f0803be;

    public static int tv_goods_title = 0x7f0803bf;

    public static int tv_human_position = 0x7f0803c0;

    public static int tv_human_track = 0x7f0803c1;

    public static int tv_id = 0x7f0803c2;

    public static int tv_msg = 0x7f0803c3;

    public static int tv_multiple_download = 0x7f0803c4;

    public static int tv_multiple_remove = 0x7f0803c5;

    public static int tv_name = 0x7f0803c6;

    public static int tv_new_price = 0x7f0803c7;

    public static int tv_new_price_icon = 0x7f0803c8;

    public static int tv_old_price = 0x7f0803c9;

    public static int tv_old_price_icon = 0x7f0803ca;

    public static int tv_other_user_title = 0x7f0803cb;

    public static int tv_other_wifi_title = 0x7f0803cc;

    public static int tv_over = 0x7f0803cd;

    public static int tv_pay_wechat = 0x7f0803ce;

    public static int tv_phone_company = 0x7f0803cf;

    public static int tv_pir_delay_time = 0x7f0803d0;

    public static int tv_pirsensitive = 0x7f0803d1;

    public static int tv_price_total = 0x7f0803d2;

    public static int tv_price_total_icon = 0x7f0803d3;

    public static int tv_progress = 0x7f0803d4;

    public static int tv_pwd_confirm_title = 0x7f0803d5;

    public static int tv_pwd_ems_remind = 0x7f0803d6;

    public static int tv_pwd_remind = 0x7f0803d7;

    public static int tv_pwd_title = 0x7f0803d8;

    public static int tv_record_mode = 0x7f0803d9;

    public static int tv_record_time = 0x7f0803da;

    public static int tv_remain = 0x7f0803db;

    public static int tv_remind = 0x7f0803dc;

    public static int tv_remind_btn = 0x7f0803dd;

    public static int tv_renew = 0x7f0803de;

    public static int tv_right = 0x7f0803df;

    public static int tv_save = 0x7f0803e0;

    public static int tv_select_item = 0x7f0803e1;

    public static int tv_setting = 0x7f0803e2;

    public static int tv_smart_detect_content = 0x7f0803e3;

    public static int tv_smart_detect_title = 0x7f0803e4;

    public static int tv_software_version = 0x7f0803e5;

    public static int tv_spend_everyday = 0x7f0803e6;

    public static int tv_system_version = 0x7f0803e7;

    public static int tv_time = 0x7f0803e8;

    public static int tv_tips = 0x7f0803e9;

    public static int tv_title = 0x7f0803ea;

    public static int tv_total = 0x7f0803eb;

    public static int tv_video_duration = 0x7f0803ec;

    public static int tv_video_title = 0x7f0803ed;

    public static int tv_wifi_size = 0x7f0803ee;

    public static int txt_msg = 0x7f0803ef;

    public static int txt_title = 0x7f0803f0;

    public static int videoView = 0x7f0803f9;

    public static int videoView1 = 0x7f0803fa;

    public static int view = 0x7f0803fb;

    public static int view1 = 0x7f0803fc;

    public static int view2 = 0x7f0803fd;

    public static int view_lin1 = 0x7f0803fe;

    public static int view_lin2 = 0x7f0803ff;

    public static int view_lin_title = 0x7f080400;

    public static int view_two_cam_divide = 0x7f080408;

    public static int view_two_cam_divide2 = 0x7f080409;

    public static int viewfinder_content = 0x7f08040a;

    public static int vrv_rule2 = 0x7f08040d;

    public static int wifi_listview = 0x7f08040f;

    public static int wv_guide = 0x7f080416;

    public static int wv_web = 0x7f080417;

    public static int year = 0x7f08041a;

    public static int year2 = 0x7f08041b;

    private id() {}
  }

  public static final class layout {
    public static int act_add_device = 0x7f0b001c;

    public static int act_add_share_user = 0x7f0b001d;

    public static int act_ap_apiring = 0x7f0b001e;

    public static int act_base_offline_exit = 0x7f0b001f;

    public static int act_ble_check = 0x7f0b0020;

    public static int act_bluetooth_apiring = 0x7f0b0021;

    public static int act_business = 0x7f0b0022;

    public static int act_camera_live = 0x7f0b0023;

    public static int act_cloud_storage_setting = 0x7f0b0024;

    public static int act_contact_company = 0x7f0b0025;

    public static int act_edit_owner = 0x7f0b0026;

    public static int act_edit_share_user = 0x7f0b0027;

    public static int act_general_setting = 0x7f0b0028;

    public static int act_guide = 0x7f0b0029;

    public static int act_main = 0x7f0b002a;

    public static int act_pay_cloud = 0x7f0b002b;

    public static int act_privacy_policy = 0x7f0b002c;

    public static int act_sd_timeline_playback = 0x7f0b002d;

    public static int act_search_ap_pairing_device = 0x7f0b002e;

    public static int act_service_terms = 0x7f0b002f;

    public static int act_setting = 0x7f0b0030;

    public static int act_setting_device_wifi = 0x7f0b0031;

    public static int act_share_user_manage = 0x7f0b0032;

    public static int act_show_local_video = 0x7f0b0033;

    public static int act_splash = 0x7f0b0034;

    public static int act_timing_manage = 0x7f0b0035;

    public static int activity_album = 0x7f0b0036;

    public static int activity_cloud_all = 0x7f0b0037;

    public static int activity_connect_wifi = 0x7f0b0038;

    public static int activity_file = 0x7f0b003a;

    public static int activity_filesplay = 0x7f0b003b;

    public static int activity_image_detail_pager = 0x7f0b003c;

    public static int activity_main = 0x7f0b003d;

    public static int activity_scanner = 0x7f0b003e;

    public static int activity_setting_alarm = 0x7f0b003f;

    public static int activity_setting_sdcard = 0x7f0b0040;

    public static int activity_video_cloud = 0x7f0b0041;

    public static int activity_wxshow = 0x7f0b0042;

    public static int back_time_item = 0x7f0b0043;

    public static int connect_wifi_list_item = 0x7f0b0047;

    public static int device_name_item = 0x7f0b0058;

    public static int dialog_bottom = 0x7f0b0059;

    public static int dialog_config_wifi = 0x7f0b005a;

    public static int dialog_exit_play = 0x7f0b005b;

    public static int dialog_input_name = 0x7f0b005c;

    public static int dialog_loading = 0x7f0b005d;

    public static int dialog_normal_camcel = 0x7f0b005e;

    public static int dialog_normal_sure = 0x7f0b005f;

    public static int dialog_over = 0x7f0b0060;

    public static int dialog_pay = 0x7f0b0061;

    public static int dialog_wifi_nopwd_tips = 0x7f0b0062;

    public static int dlg_batch_delete = 0x7f0b0063;

    public static int dlg_bottom_grid = 0x7f0b0064;

    public static int dlg_bottom_sheet = 0x7f0b0065;

    public static int dlg_double_input = 0x7f0b0066;

    public static int dlg_download = 0x7f0b0067;

    public static int dlg_middle_loading_number = 0x7f0b0068;

    public static int dlg_middle_one_input = 0x7f0b0069;

    public static int dlg_middle_remind = 0x7f0b006a;

    public static int dlg_scan_device = 0x7f0b006b;

    public static int dlg_show_img = 0x7f0b006c;

    public static int dlg_three_input = 0x7f0b006d;

    public static int empty_video = 0x7f0b006e;

    public static int fragment_cameralist = 0x7f0b006f;

    public static int fragment_image_detail = 0x7f0b0070;

    public static int frg_mall = 0x7f0b0071;

    public static int frg_userinfo = 0x7f0b0072;

    public static int grid_header = 0x7f0b0073;

    public static int grid_item = 0x7f0b0074;

    public static int grid_item_tf = 0x7f0b0075;

    public static int item_cloud_date = 0x7f0b007a;

    public static int item_cloud_event = 0x7f0b007b;

    public static int item_cloud_video = 0x7f0b007c;

    public static int item_device = 0x7f0b007d;

    public static int item_device_empty = 0x7f0b007e;

    public static int item_feature = 0x7f0b007f;

    public static int item_good = 0x7f0b0080;

    public static int item_more_btn = 0x7f0b0081;

    public static int item_scan_ble_device = 0x7f0b0082;

    public static int item_sd_play = 0x7f0b0083;

    public static int item_set_wifi = 0x7f0b0084;

    public static int item_share_user = 0x7f0b0085;

    public static int item_text = 0x7f0b0086;

    public static int pickerview_time_hour = 0x7f0b00cc;

    public static int pickerview_time_year = 0x7f0b00cd;

    public static int popup_addimgshow = 0x7f0b00ce;

    public static int search_list_item = 0x7f0b00cf;

    public static int top_bar_layout = 0x7f0b00d8;

    public static int wifi_config_item = 0x7f0b00d9;

    private layout() {}
  }

  public static final class mipmap {
    public static int add_image_ready = 0x7f0d0000;

    public static int app2 = 0x7f0d0001;

    public static int app_logo = 0x7f0d0002;

    public static int app_splash = 0x7f0d0003;

    public static int appcf = 0x7f0d0004;

    public static int appcf_round = 0x7f0d0005;

    public static int appvi = 0x7f0d0006;

    public static int big_item_camera_online = 0x7f0d0007;

    public static int black_back = 0x7f0d0008;

    public static int btn_back = 0x7f0d0009;

    public static int btn_back_normal = 0x7f0d000a;

    public static int btn_back_pressed = 0x7f0d000b;

    public static int btn_pressed = 0x7f0d000c;

    public static int checkleft_normal = 0x7f0d000d;

    public static int checkright_normal = 0x7f0d000e;

    public static int checkright_pressed = 0x7f0d000f;

    public static int checktopleft_pressed = 0x7f0d0010;

    public static int cloud_delete = 0x7f0d0011;

    public static int cloud_down = 0x7f0d0012;

    public static int cloud_video_paly_icon = 0x7f0d0013;

    public static int connect_device_icon = 0x7f0d0014;

    public static int cypush = 0x7f0d0015;

    public static int cypushser = 0x7f0d0016;

    public static int edit_bg = 0x7f0d0017;

    public static int empty = 0x7f0d0018;

    public static int flash_album = 0x7f0d0019;

    public static int flash_off = 0x7f0d001a;

    public static int flash_on = 0x7f0d001b;

    public static int general_right_next_black = 0x7f0d001c;

    public static int grid_bg = 0x7f0d001d;

    public static int home_btn_play = 0x7f0d001e;

    public static int home_power_100 = 0x7f0d001f;

    public static int ic_new_machines = 0x7f0d0020;

    public static int icon_take_photo = 0x7f0d0021;

    public static int img_pass_hint = 0x7f0d0022;

    public static int img_pass_no_hint = 0x7f0d0023;

    public static int item_type_alame = 0x7f0d0024;

    public static int item_type_all = 0x7f0d0025;

    public static int login_input = 0x7f0d0026;

    public static int login_input_select = 0x7f0d0027;

    public static int me_cloud_setting = 0x7f0d0028;

    public static int me_yhxy = 0x7f0d0029;

    public static int n_camera = 0x7f0d002a;

    public static int n_dev_item_df_default = 0x7f0d002b;

    public static int n_main_buttom1_normal = 0x7f0d002c;

    public static int n_main_buttom1_press = 0x7f0d002d;

    public static int n_main_buttom2_normal = 0x7f0d002e;

    public static int n_main_buttom2_press = 0x7f0d002f;

    public static int n_main_buttom3_normal = 0x7f0d0030;

    public static int n_main_buttom3_press = 0x7f0d0031;

    public static int n_main_buttom4_normal = 0x7f0d0032;

    public static int n_main_buttom4_press = 0x7f0d0033;

    public static int n_ptz_down = 0x7f0d0034;

    public static int n_soud_ssid = 0x7f0d0035;

    public static int play_top_button_video_open = 0x7f0d0036;

    public static int play_video = 0x7f0d0037;

    public static int playfile_down = 0x7f0d0038;

    public static int playfile_shar = 0x7f0d0039;

    public static int playfile_start = 0x7f0d003a;

    public static int playfile_stop = 0x7f0d003b;

    public static int preview_icon_red = 0x7f0d003c;

    public static int ptz_cert = 0x7f0d003d;

    public static int ptz_cert_press = 0x7f0d003e;

    public static int push_365 = 0x7f0d003f;

    public static int qh_allbg = 0x7f0d0040;

    public static int qh_play_set = 0x7f0d0041;

    public static int qh_playview_zsd_full = 0x7f0d0042;

    public static int qh_right_next = 0x7f0d0043;

    public static int qh_scan = 0x7f0d0044;

    public static int qr_scan_devicer = 0x7f0d0045;

    public static int right_arrow_black = 0x7f0d0046;

    public static int right_next = 0x7f0d0047;

    public static int scan_ss_a = 0x7f0d0048;

    public static int scan_ss_b = 0x7f0d0049;

    public static int scan_ss_c = 0x7f0d004a;

    public static int scan_wxshow_a = 0x7f0d004b;

    public static int scan_wxshow_b = 0x7f0d004c;

    public static int scan_wxshow_c = 0x7f0d004d;

    public static int scanwx = 0x7f0d004e;

    public static int serach_device = 0x7f0d004f;

    public static int shix_wifi_r = 0x7f0d0050;

    public static int shixpic = 0x7f0d0051;

    public static int swap_live = 0x7f0d0052;

    public static int video_play_pause_normal = 0x7f0d0053;

    public static int video_play_pause_pressed = 0x7f0d0054;

    public static int video_play_play_normal = 0x7f0d0055;

    public static int video_play_play_pressed = 0x7f0d0056;

    public static int white_left_arrow_no_line = 0x7f0d0057;

    private mipmap() {}
  }

  public static final class raw {
    public static int beep = 0x7f0f0000;

    public static int cy = 0x7f0f0001;

    private raw() {}
  }

  public static final class string {
    public static int act_base_agree = 0x7f10002c;

    public static int act_base_disagree = 0x7f10002d;

    public static int act_base_request_permission_title = 0x7f10002e;

    public static int act_cloud_remind = 0x7f10002f;

    public static int act_cloud_remind3 = 0x7f100030;

    public static int act_cloud_remind_2 = 0x7f100031;

    public static int act_cloud_remind_btn_1 = 0x7f100032;

    public static int act_cloud_remind_btn_2 = 0x7f100033;

    public static int act_cloud_remind_btn_3 = 0x7f100034;

    public static int act_nuimain_mall = 0x7f100035;

    public static int activate_code_expired = 0x7f100036;

    public static int activate_code_failed = 0x7f100037;

    public static int activate_code_hint = 0x7f100038;

    public static int activate_code_response_unexpectedly = 0x7f100039;

    public static int activate_code_succeed = 0x7f10003a;

    public static int activate_code_title = 0x7f10003b;

    public static int active_code_invalid = 0x7f10003c;

    public static int active_code_title = 0x7f10003d;

    public static int add_camer_no_add = 0x7f10003e;

    public static int add_camera = 0x7f10003f;

    public static int add_camera_cloud = 0x7f100040;

    public static int add_camera_wifi_pwd = 0x7f100041;

    public static int add_camera_wifi_ssid = 0x7f100042;

    public static int add_device_by_add_flutter = 0x7f100043;

    public static int add_device_by_input_id = 0x7f100044;

    public static int add_device_by_step = 0x7f100045;

    public static int add_device_danale_wifi = 0x7f100046;

    public static int add_device_danale_wifi1_1 = 0x7f100047;

    public static int add_device_danale_wifi_pass = 0x7f100048;

    public static int add_device_max_remind = 0x7f100049;

    public static int add_network_remind = 0x7f10004a;

    public static int add_qr_csan_device = 0x7f10004b;

    public static int add_share_device_succeed = 0x7f10004c;

    public static int add_show_other = 0x7f10004d;

    public static int after_refuse_permission = 0x7f10004e;

    public static int after_refused_permission_remind = 0x7f10004f;

    public static int after_sale_service = 0x7f100050;

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f100051;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f100052;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f100053;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f100054;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f100055;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100056;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f100057;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f100058;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f100059;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f10005a;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f10005b;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f10005c;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f10005d;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f10005e;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f10005f;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100060;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100061;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f100062;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100063;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f100064;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f100065;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f100066;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f100067;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f100068;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f100069;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f10006a;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f10006b;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f10006c;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f10006d;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f10006e;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f10006f;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100070;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f100071;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f100072;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f100073;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f100074;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f100075;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f100076;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f100077;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f100078;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f100079;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f10007a;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f10007b;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f10007c;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f10007d;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f10007e;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f10007f;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100080;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f100081;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f100082;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100083;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100084;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f100085;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f100086;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f100087;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f100088;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100089;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f10008a;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f10008b;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f10008c;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f10008d;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f10008e;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f10008f;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f100090;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100091;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f100092;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f100093;

    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f100094;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f100095;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100096;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100097;

    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f100098;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100099;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f10009a;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f10009b;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f10009c;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f10009d;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f10009e;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f10009f;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f1000a0;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f1000a1;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f1000a2;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f1000a3;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f1000a4;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f1000a5;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1000a6;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1000a7;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1000a8;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1000a9;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1000aa;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1000ab;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1000ac;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1000ad;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1000ae;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1000af;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1000b0;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1000b1;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1000b2;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1000b3;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1000b4;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1000b5;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1000b6;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1000b7;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1000b8;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1000b9;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1000ba;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1000bb;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1000bc;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1000bd;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1000be;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f1000bf;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1000c0;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1000c1;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1000c2;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1000c3;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1000c4;

    public static int alarm_pir_push = 0x7f1000c5;

    public static int alarm_setting_5_L = 0x7f1000c6;

    public static int alarm_setting_5_M = 0x7f1000c7;

    public static int alarm_setting_5_h = 0x7f1000c8;

    public static int aov_frequency_high = 0x7f1000cd;

    public static int aov_frequency_low = 0x7f1000ce;

    public static int aov_frequency_middle = 0x7f1000cf;

    public static int ap_pairing_failed_remind = 0x7f1000d0;

    public static int app_config_no_push = 0x7f1000d1;

    public static int app_name = 0x7f1000d2;

    public static int app_version = 0x7f1000d3;

    public static int auto_detect = 0x7f1000d5;

    public static int auto_reboot_setting = 0x7f1000d6;

    public static int back = 0x7f1000d7;

    public static int ban_auto_reboot = 0x7f1000d8;

    public static int batch_delete_content = 0x7f1000d9;

    public static int batch_download_content = 0x7f1000da;

    public static int bell_pushcheck = 0x7f1000db;

    public static int bino_eye_device = 0x7f1000dc;

    public static int biz_add_cancel = 0x7f1000de;

    public static int biz_add_creat = 0x7f1000df;

    public static int biz_main_exit = 0x7f1000e0;

    public static int ble_check_reboot_remind = 0x7f1000e1;

    public static int ble_check_resolution_remind = 0x7f1000e2;

    public static int ble_check_title = 0x7f1000e3;

    public static int btn_no = 0x7f1000ee;

    public static int btn_ok = 0x7f1000ef;

    public static int camera_id = 0x7f1000f7;

    public static int camera_name = 0x7f1000f8;

    public static int camera_pwd = 0x7f1000f9;

    public static int camera_setting_video_flip = 0x7f1000fa;

    public static int camera_user = 0x7f1000fb;

    public static int cancel = 0x7f1000fc;

    public static int cancel_pay = 0x7f1000fd;

    public static int cannot_connect_google_play = 0x7f1000fe;

    public static int cannot_find_ap_pairing_device = 0x7f1000ff;

    public static int cannot_get_share_users_remind = 0x7f100100;

    public static int check_device_order_response_unexpectedly = 0x7f100104;

    public static int check_ver = 0x7f100105;

    public static int circuit_breaker = 0x7f100106;

    public static int clear_storage = 0x7f100107;

    public static int click_view_guide = 0x7f100109;

    public static int cloud_alarm_video_duration = 0x7f10010b;

    public static int cloud_alarm_video_duration_introduce = 0x7f10010c;

    public static int cloud_clear_remind = 0x7f10010d;

    public static int cloud_goods_introduce = 0x7f10010e;

    public static int cloud_goods_introduce2 = 0x7f10010f;

    public static int cloud_great_point = 0x7f100110;

    public static int cloud_great_point_2_introduce1 = 0x7f100111;

    public static int cloud_great_point_2_introduce2 = 0x7f100112;

    public static int cloud_great_point_3_introduce1 = 0x7f100113;

    public static int cloud_great_point_3_introduce2 = 0x7f100114;

    public static int cloud_great_point_4_introduce1 = 0x7f100115;

    public static int cloud_great_point_4_introduce2 = 0x7f100116;

    public static int cloud_great_point_content = 0x7f100117;

    public static int cloud_great_point_content2 = 0x7f100118;

    public static int cloud_great_point_content3 = 0x7f100119;

    public static int cloud_great_point_content4 = 0x7f10011a;

    public static int cloud_great_point_introduce1 = 0x7f10011b;

    public static int cloud_great_point_introduce2 = 0x7f10011c;

    public static int cloud_great_point_title = 0x7f10011d;

    public static int cloud_great_point_title2 = 0x7f10011e;

    public static int cloud_great_point_title3 = 0x7f10011f;

    public static int cloud_great_point_title4 = 0x7f100120;

    public static int cloud_multiple_scenarios = 0x7f100121;

    public static int cloud_multiple_scenarios_content = 0x7f100122;

    public static int cloud_normal_video_duration = 0x7f100123;

    public static int cloud_normal_video_duration_introduce = 0x7f100124;

    public static int cloud_page_charge_money = 0x7f100125;

    public static int cloud_record_audio = 0x7f100126;

    public static int cloud_record_type = 0x7f100127;

    public static int cloud_smart_detect = 0x7f100128;

    public static int cloud_smart_detect_content = 0x7f100129;

    public static int cloud_smart_record_frequency = 0x7f10012a;

    public static int cloud_smart_record_frequency_introduce = 0x7f10012b;

    public static int cloud_storage = 0x7f10012c;

    public static int cloud_storage_alarm = 0x7f10012d;

    public static int cloud_storage_all_day = 0x7f10012e;

    public static int cloud_storage_setting = 0x7f10012f;

    public static int cloud_storage_smart = 0x7f100130;

    public static int cloud_storage_smart_description = 0x7f100131;

    public static int cloud_upload_res = 0x7f100132;

    public static int cloud_video_playing = 0x7f100133;

    public static int cloud_video_res_introduce = 0x7f100134;

    public static int cloud_vvip_never = 0x7f100135;

    public static int cloud_why_choose = 0x7f100136;

    public static int cloud_why_choose_introduce = 0x7f100137;

    public static int cloud_why_choose_reason_1 = 0x7f100138;

    public static int cloud_why_choose_reason_2 = 0x7f100139;

    public static int cloud_why_choose_reason_3 = 0x7f10013a;

    public static int cloud_why_choose_reason_4 = 0x7f10013b;

    public static int cloud_why_choose_reason_5 = 0x7f10013c;

    public static int config_wifi_len_show = 0x7f10013d;

    public static int confirm_save = 0x7f10013e;

    public static int confirm_wifi_no_pwd = 0x7f10013f;

    public static int connect_device_ap = 0x7f100140;

    public static int connect_device_ap_network = 0x7f100141;

    public static int connect_device_ap_network_msg = 0x7f100142;

    public static int connect_device_qr_scan = 0x7f100143;

    public static int connect_device_qr_scan_msg = 0x7f100144;

    public static int connect_device_sertch_title = 0x7f100145;

    public static int connect_wifi = 0x7f100146;

    public static int connected = 0x7f100147;

    public static int connecting = 0x7f100149;

    public static int connecting_device_please_near = 0x7f10014a;

    public static int contact_company = 0x7f10014b;

    public static int copy_device_info = 0x7f10014c;

    public static int copy_device_info_content = 0x7f10014d;

    public static int current_device_be_sahred_max = 0x7f10014e;

    public static int current_device_be_shared_max = 0x7f10014f;

    public static int current_device_is_null = 0x7f100150;

    public static int current_has_no_video = 0x7f100151;

    public static int current_version_newest = 0x7f100152;

    public static int curretn_app_version = 0x7f100153;

    public static int customer_service = 0x7f100154;

    public static int day = 0x7f100155;

    public static int del_sucess = 0x7f100156;

    public static int del_sucess_title = 0x7f100157;

    public static int delete = 0x7f100158;

    public static int delete_device_server_return_failed = 0x7f100159;

    public static int delete_share_user_failed = 0x7f10015a;

    public static int delete_share_user_succeed = 0x7f10015b;

    public static int delete_user_content = 0x7f10015c;

    public static int device_attribute = 0x7f10015d;

    public static int device_chip = 0x7f10015e;

    public static int device_company = 0x7f10015f;

    public static int device_count = 0x7f100160;

    public static int device_info_title = 0x7f100161;

    public static int device_model = 0x7f100162;

    public static int device_not_on_line_time = 0x7f100163;

    public static int device_notification = 0x7f100164;

    public static int device_notification_detail = 0x7f100165;

    public static int device_offline_ble_check_remind = 0x7f100166;

    public static int device_share_manage = 0x7f100167;

    public static int device_status_offline = 0x7f100168;

    public static int dialog_exit_play_tips = 0x7f100169;

    public static int discount_price = 0x7f10016a;

    public static int doing_find_device = 0x7f10016b;

    public static int done = 0x7f10016c;

    public static int donot_save_qr_remind = 0x7f10016d;

    public static int door_white_list_del = 0x7f10016e;

    public static int door_white_list_edit = 0x7f10016f;

    public static int doorbell_alerm = 0x7f100170;

    public static int download_remind_title = 0x7f100171;

    public static int download_sd_video_succeed_remind = 0x7f100172;

    public static int edit_camera = 0x7f100173;

    public static int edit_device_name_empty_remind = 0x7f100174;

    public static int edit_device_name_hint = 0x7f100175;

    public static int edit_device_pwd_empty_remind = 0x7f100176;

    public static int edit_device_pwd_failed = 0x7f100177;

    public static int edit_device_succeed = 0x7f100178;

    public static int edit_share = 0x7f100179;

    public static int edit_share_user_failed = 0x7f10017a;

    public static int edit_share_user_succeed = 0x7f10017b;

    public static int edit_user_confirm_pwd_hint = 0x7f10017c;

    public static int edit_user_pwd_hint = 0x7f10017d;

    public static int empty_cloud_data_remind = 0x7f10017e;

    public static int empty_date = 0x7f10017f;

    public static int emptyshow = 0x7f100180;

    public static int ereryday_spend = 0x7f100181;

    public static int error_network = 0x7f100184;

    public static int exit_multiple_select_video = 0x7f100185;

    public static int exit_pairing_network_remind = 0x7f100186;

    public static int expired_by_some_days = 0x7f100187;

    public static int expired_days = 0x7f100188;

    public static int failed_to_clear_all_cloud_video = 0x7f10018c;

    public static int feeder = 0x7f10018d;

    public static int file_downloaded = 0x7f10018e;

    public static int file_read_2 = 0x7f10018f;

    public static int file_read_3 = 0x7f100190;

    public static int file_read_ys_ok = 0x7f100191;

    public static int fileplay_share = 0x7f100192;

    public static int fileplay_start = 0x7f100193;

    public static int fileplay_stop = 0x7f100194;

    public static int find_device = 0x7f100195;

    public static int find_device_msg = 0x7f100196;

    public static int firmware_version = 0x7f100197;

    public static int five_minutes = 0x7f100198;

    public static int format_sd_failed = 0x7f100199;

    public static int founded_ble_device_please_wait = 0x7f10019a;

    public static int founded_device_by_ble = 0x7f10019b;

    public static int general_setting = 0x7f10019d;

    public static int generate_qr_code_title = 0x7f10019e;

    public static int generate_share_qr_code_failed = 0x7f10019f;

    public static int get_ota_info_failed = 0x7f1001a0;

    public static int get_ota_info_response_unexpectedly = 0x7f1001a1;

    public static int get_record_param_failed = 0x7f1001a2;

    public static int get_sd_failed = 0x7f1001a3;

    public static int get_sd_failed_remind = 0x7f1001a4;

    public static int get_settings_failed = 0x7f1001a5;

    public static int go_to_close = 0x7f1001a6;

    public static int good_goods = 0x7f1001a7;

    public static int goon_pairing = 0x7f1001a8;

    public static int goto_ble_setting = 0x7f1001a9;

    public static int guide_title = 0x7f1001aa;

    public static int has_been_expired = 0x7f1001ab;

    public static int heye_xy = 0x7f1001ac;

    public static int hint_pwd = 0x7f1001ae;

    public static int horizontal_flip = 0x7f1001b6;

    public static int human_frame = 0x7f1001b7;

    public static int human_track = 0x7f1001b8;

    public static int hz_config_online = 0x7f1001b9;

    public static int hz_config_online_show = 0x7f1001ba;

    public static int input_camera_all_include = 0x7f1001bd;

    public static int input_camera_name = 0x7f1001be;

    public static int input_device_name = 0x7f1001bf;

    public static int ipc_manager_setting = 0x7f1001c0;

    public static int item_ap_name = 0x7f1001c1;

    public static int jump_to_custom_service = 0x7f1001c3;

    public static int jump_to_custom_service_btn = 0x7f1001c4;

    public static int keep_wait = 0x7f1001c5;

    public static int live_more = 0x7f1001c6;

    public static int live_playback = 0x7f1001c7;

    public static int live_setting = 0x7f1001c8;

    public static int loading = 0x7f1001ca;

    public static int local_video_date = 0x7f1001cb;

    public static int local_video_play_over = 0x7f1001cc;

    public static int main_dev = 0x7f1001dd;

    public static int main_edit = 0x7f1001de;

    public static int main_file_photo = 0x7f1001df;

    public static int main_file_video = 0x7f1001e0;

    public static int main_me = 0x7f1001e1;

    public static int main_me_fw = 0x7f1001e2;

    public static int main_me_help = 0x7f1001e3;

    public static int main_me_up = 0x7f1001e4;

    public static int main_me_user = 0x7f1001e5;

    public static int me_album = 0x7f1001fc;

    public static int me_cloud_service_setting = 0x7f1001fd;

    public static int money = 0x7f100210;

    public static int move_detect = 0x7f100211;

    public static int multiple_select_video = 0x7f100250;

    public static int n_play_bottom_audio = 0x7f100251;

    public static int n_play_bottom_pic = 0x7f100252;

    public static int n_play_bottom_talk = 0x7f100253;

    public static int n_play_bottom_video = 0x7f100254;

    public static int need_close_notifycation_permission = 0x7f100255;

    public static int new_psw = 0x7f100256;

    public static int next_step = 0x7f100257;

    public static int nexus_reset_success_remind = 0x7f100258;

    public static int night_view = 0x7f100259;

    public static int night_view_auto = 0x7f10025a;

    public static int night_view_off = 0x7f10025b;

    public static int night_view_on = 0x7f10025c;

    public static int no_app_config = 0x7f10025d;

    public static int no_cloud_ak = 0x7f10025e;

    public static int nui_main_act_pressback_remind = 0x7f10025f;

    public static int one_minutes = 0x7f100260;

    public static int order_form_alipay = 0x7f100261;

    public static int order_form_select_pay = 0x7f100262;

    public static int order_form_wxpay = 0x7f100263;

    public static int other_customer = 0x7f100264;

    public static int other_net = 0x7f100265;

    public static int owner = 0x7f100266;

    public static int pairing_2_4ghz_remind = 0x7f100267;

    public static int pairing_broken_config_file = 0x7f100268;

    public static int pairing_error_id = 0x7f100269;

    public static int pairing_failed_get_key = 0x7f10026a;

    public static int pairing_failed_to_connect_network = 0x7f10026b;

    public static int pairing_failed_to_connect_p2p = 0x7f10026c;

    public static int pairing_failed_to_open_sensor = 0x7f10026d;

    public static int pairing_sd_error = 0x7f10026e;

    public static int pairing_sd_readonly = 0x7f10026f;

    public static int pay_cloud_title = 0x7f100275;

    public static int pay_failed = 0x7f100276;

    public static int pay_now = 0x7f100277;

    public static int pay_succeed = 0x7f100278;

    public static int permission_alarm_name = 0x7f100279;

    public static int permission_camera_name = 0x7f10027a;

    public static int permission_desc_bluetooth = 0x7f10027b;

    public static int permission_desc_camera = 0x7f10027c;

    public static int permission_desc_location = 0x7f10027d;

    public static int permission_desc_microphone = 0x7f10027e;

    public static int permission_desc_post = 0x7f10027f;

    public static int permission_desc_schedule = 0x7f100280;

    public static int permission_desc_storage = 0x7f100281;

    public static int permission_location_name = 0x7f100282;

    public static int permission_mic_name = 0x7f100283;

    public static int permission_prompt = 0x7f100284;

    public static int permission_prompt_open_setting = 0x7f100285;

    public static int permission_storage_name = 0x7f100286;

    public static int permission_wifi_name = 0x7f100287;

    public static int phone_low_power_mode_remind = 0x7f100288;

    public static int phone_product = 0x7f100289;

    public static int phone_sys_version = 0x7f10028a;

    public static int play_back_time_no_video = 0x7f100293;

    public static int play_back_time_type_alame = 0x7f100294;

    public static int play_back_time_type_all = 0x7f100295;

    public static int play_back_time_type_normal = 0x7f100296;

    public static int play_rs = 0x7f100297;

    public static int playback_cloud_all = 0x7f100298;

    public static int please_input_did = 0x7f100299;

    public static int please_input_select_wifi_pwd = 0x7f10029a;

    public static int please_open_ble = 0x7f10029b;

    public static int please_open_location_service = 0x7f10029c;

    public static int please_select = 0x7f10029d;

    public static int please_type_wifi_name = 0x7f10029e;

    public static int please_type_wifi_pwd = 0x7f10029f;

    public static int please_wait = 0x7f1002a0;

    public static int pppp_status_connect_failed = 0x7f1002a1;

    public static int pppp_status_connect_invalid_user = 0x7f1002a2;

    public static int pppp_status_connect_log_errer = 0x7f1002a3;

    public static int pppp_status_connect_other = 0x7f1002a4;

    public static int pppp_status_connect_timeout = 0x7f1002a5;

    public static int pppp_status_connecting = 0x7f1002a6;

    public static int pppp_status_disconnect = 0x7f1002a7;

    public static int pppp_status_initialing = 0x7f1002a8;

    public static int pppp_status_invalid_id = 0x7f1002a9;

    public static int pppp_status_online = 0x7f1002aa;

    public static int privacy_agreement = 0x7f1002ab;

    public static int privacy_content_template = 0x7f1002ac;

    public static int pro_setting_title = 0x7f1002ad;

    public static int ptz_takepic_fail = 0x7f1002ae;

    public static int ptz_takepic_ok = 0x7f1002af;

    public static int ptz_takevideo_begin = 0x7f1002b0;

    public static int ptz_takevideo_end = 0x7f1002b1;

    public static int ptz_takevideo_show = 0x7f1002b2;

    public static int ptz_takevideo_time_show = 0x7f1002b3;

    public static int pull_to_refresh_refreshing_label = 0x7f1002b4;

    public static int push_service_title = 0x7f1002b7;

    public static int pwd_remind = 0x7f1002b8;

    public static int qrcode_expired = 0x7f1002b9;

    public static int qrcode_expired_time = 0x7f1002ba;

    public static int qrcode_expired_time1 = 0x7f1002bb;

    public static int qrcode_expired_time2 = 0x7f1002bc;

    public static int qrcode_expired_time3 = 0x7f1002bd;

    public static int query_cloud_package_response_unexpectedly = 0x7f1002be;

    public static int read_privacy = 0x7f1002bf;

    public static int reboot_cycle = 0x7f1002c0;

    public static int reboot_device = 0x7f1002c1;

    public static int reboot_manage_title = 0x7f1002c2;

    public static int reboot_on_everyday = 0x7f1002c3;

    public static int reboot_on_week1 = 0x7f1002c4;

    public static int reboot_on_week2 = 0x7f1002c5;

    public static int reboot_on_week3 = 0x7f1002c6;

    public static int reboot_on_week4 = 0x7f1002c7;

    public static int reboot_on_week5 = 0x7f1002c8;

    public static int reboot_on_week6 = 0x7f1002c9;

    public static int reboot_on_week7 = 0x7f1002ca;

    public static int reboot_timing = 0x7f1002cb;

    public static int record_duration_3 = 0x7f1002cc;

    public static int record_duration_5 = 0x7f1002cd;

    public static int record_duration_7 = 0x7f1002ce;

    public static int record_time_must_5s = 0x7f1002cf;

    public static int refresh = 0x7f1002d0;

    public static int refresh_header_failed = 0x7f1002d1;

    public static int refresh_header_finish = 0x7f1002d2;

    public static int refresh_header_pulling = 0x7f1002d3;

    public static int refresh_header_refreshing = 0x7f1002d4;

    public static int refresh_header_release = 0x7f1002d5;

    public static int refuse_location_description = 0x7f1002d6;

    public static int refuse_permission_alarm_remind = 0x7f1002d7;

    public static int refuse_permission_ble_remind = 0x7f1002d8;

    public static int refuse_permission_camera_remind = 0x7f1002d9;

    public static int refuse_permission_mic_remind = 0x7f1002da;

    public static int refuse_permission_storage_remind = 0x7f1002db;

    public static int refused_permission_last_remind = 0x7f1002dc;

    public static int reset = 0x7f1002dd;

    public static int reset_device = 0x7f1002de;

    public static int reset_show = 0x7f1002df;

    public static int restart = 0x7f1002e0;

    public static int restart_show = 0x7f1002e1;

    public static int save_qr_succeed_remind = 0x7f1002e4;

    public static int save_wifi_pwd = 0x7f1002e5;

    public static int scan_cameraid = 0x7f1002e6;

    public static int scan_er = 0x7f1002e7;

    public static int scan_er_1 = 0x7f1002e8;

    public static int scan_er_2 = 0x7f1002e9;

    public static int scan_er_3 = 0x7f1002ea;

    public static int sd_alarm_video_duration = 0x7f1002eb;

    public static int sd_card_mount_failed = 0x7f1002ec;

    public static int sd_card_size_show = 0x7f1002ed;

    public static int sd_setting_show = 0x7f1002ee;

    public static int sd_status_broken = 0x7f1002ef;

    public static int sd_status_fine = 0x7f1002f0;

    public static int sd_status_formating = 0x7f1002f1;

    public static int sd_status_no_sd = 0x7f1002f2;

    public static int sdcard_no_inserted = 0x7f1002f3;

    public static int sdcard_recordlength = 0x7f1002f4;

    public static int sdcard_remain = 0x7f1002f5;

    public static int sdcard_total = 0x7f1002f6;

    public static int searching_device_please_near = 0x7f1002f9;

    public static int select_igonre = 0x7f1002fe;

    public static int self = 0x7f1002ff;

    public static int send_title = 0x7f100300;

    public static int sertch_noadd = 0x7f100301;

    public static int sertch_show3 = 0x7f100302;

    public static int sertch_show_next_config_wifi = 0x7f100303;

    public static int server_response_error = 0x7f100304;

    public static int service_agreement = 0x7f100305;

    public static int set_cypush_failed = 0x7f100306;

    public static int set_sd_format = 0x7f100307;

    public static int set_sd_format_show1 = 0x7f100308;

    public static int set_wifi_add = 0x7f100309;

    public static int set_wifi_other = 0x7f10030a;

    public static int setting = 0x7f10030b;

    public static int setting_alarm_ability = 0x7f10030c;

    public static int setting_alarm_base = 0x7f10030d;

    public static int setting_alarm_delay_time = 0x7f10030e;

    public static int setting_alarm_frequency = 0x7f10030f;

    public static int setting_alarm_move = 0x7f100310;

    public static int setting_alarm_sensitivity = 0x7f100311;

    public static int setting_alarm_time = 0x7f100312;

    public static int setting_base_setting = 0x7f100313;

    public static int setting_delete_camera = 0x7f100314;

    public static int setting_device_copy_message_succeed = 0x7f100315;

    public static int setting_device_failed_retry = 0x7f100316;

    public static int setting_failed = 0x7f100317;

    public static int setting_msg_notice = 0x7f100318;

    public static int setting_msg_sound_remind = 0x7f100319;

    public static int setting_msg_sound_remind_msg = 0x7f10031a;

    public static int setting_options_record_loop = 0x7f10031b;

    public static int setting_record_audio = 0x7f10031c;

    public static int setting_sd_mode = 0x7f10031d;

    public static int setting_sd_no_record = 0x7f10031e;

    public static int setting_sd_record_all = 0x7f10031f;

    public static int setting_sd_record_event = 0x7f100320;

    public static int setting_sd_record_format_sd = 0x7f100321;

    public static int setting_sd_record_format_sd_msg = 0x7f100322;

    public static int setting_sd_videomode1 = 0x7f100323;

    public static int setting_sdcard = 0x7f100324;

    public static int setting_succeed = 0x7f100325;

    public static int setting_wifi = 0x7f100326;

    public static int setting_wit_alarm = 0x7f100327;

    public static int share_device_name_hint = 0x7f100328;

    public static int share_device_permission_0_content = 0x7f100329;

    public static int share_device_permission_0_name = 0x7f10032a;

    public static int share_device_permission_1_content = 0x7f10032b;

    public static int share_device_permission_1_name = 0x7f10032c;

    public static int share_device_permission_2_content = 0x7f10032d;

    public static int share_device_permission_2_name = 0x7f10032e;

    public static int share_device_title = 0x7f10032f;

    public static int share_device_user_name_remind = 0x7f100330;

    public static int share_invite = 0x7f100331;

    public static int share_invite_msg = 0x7f100332;

    public static int share_permission_setting_title = 0x7f100333;

    public static int share_qrcode_been_removed = 0x7f100334;

    public static int single_eye_device = 0x7f100337;

    public static int size_chao_qing = 0x7f100338;

    public static int size_gao_qing = 0x7f100339;

    public static int str_cancel = 0x7f10034c;

    public static int str_ok = 0x7f10034d;

    public static int str_search = 0x7f10034e;

    public static int succeed_clear_all_cloud_video = 0x7f10034f;

    public static int sure = 0x7f100350;

    public static int sure_new_psw = 0x7f100351;

    public static int sure_stop_download = 0x7f100352;

    public static int sure_to_exit = 0x7f100353;

    public static int surprise = 0x7f100354;

    public static int ten_minutes = 0x7f100357;

    public static int ten_seconds = 0x7f100358;

    public static int tf_play_back = 0x7f100359;

    public static int three_minutes = 0x7f10035a;

    public static int timing_reboot_introduce = 0x7f10035b;

    public static int tip_delete_snap = 0x7f10035c;

    public static int tip_reminder = 0x7f10035d;

    public static int tips_msg_delete_camera = 0x7f10035e;

    public static int tips_msg_delete_snapshot = 0x7f10035f;

    public static int tips_new_passwords_do_not_match = 0x7f100360;

    public static int tips_wifi_nopwd = 0x7f100361;

    public static int tirty_seconds = 0x7f100362;

    public static int today = 0x7f100363;

    public static int tripe_eye_device = 0x7f100364;

    public static int tv_cloud_multiple_scenarios_introduce1 = 0x7f100365;

    public static int tv_cloud_multiple_scenarios_introduce2 = 0x7f100366;

    public static int tv_cloud_multiple_scenarios_introduce3 = 0x7f100367;

    public static int tv_cloud_multiple_scenarios_introduce4 = 0x7f100368;

    public static int tv_download = 0x7f100369;

    public static int tv_renew = 0x7f10036a;

    public static int unplug_sd = 0x7f10036b;

    public static int upgrade_failed = 0x7f10036c;

    public static int upgrade_firmware_remind = 0x7f10036d;

    public static int upgrade_success = 0x7f10036e;

    public static int upload_cloud_video = 0x7f10036f;

    public static int user_info_change_pwd = 0x7f100370;

    public static int userinfo_business = 0x7f100371;

    public static int vertical_flip = 0x7f100374;

    public static int view_live_permission_name = 0x7f100375;

    public static int viewpager_indicator = 0x7f100376;

    public static int visual_feeder = 0x7f100377;

    public static int visual_toy_car = 0x7f100378;

    public static int welcome_use_v365 = 0x7f100379;

    public static int welcome_use_v365_content = 0x7f10037a;

    public static int white_light = 0x7f10037b;

    public static int white_light_auto = 0x7f10037c;

    public static int white_light_off = 0x7f10037d;

    public static int white_light_on = 0x7f10037e;

    public static int wifi_config_again_setting_wifi = 0x7f10037f;

    public static int wifi_config_cloud = 0x7f100380;

    public static int wifi_config_connect_device = 0x7f100381;

    public static int wifi_config_msg = 0x7f100382;

    public static int wifi_config_msg2 = 0x7f100383;

    public static int wifi_config_over = 0x7f100384;

    public static int wifi_config_select_wifi = 0x7f100385;

    public static int wifi_config_setting_wifi = 0x7f100386;

    public static int wifi_config_setting_wifi_bt_to_device = 0x7f100387;

    public static int wifi_config_setting_wifi_over_msg = 0x7f100388;

    public static int wifi_config_setting_wifi_over_title = 0x7f100389;

    public static int wifi_config_title = 0x7f10038a;

    public static int wifi_name_empty_remind = 0x7f10038b;

    public static int wifi_no_safe = 0x7f10038c;

    public static int wifi_not_connected = 0x7f10038d;

    public static int wifi_password_error = 0x7f10038e;

    public static int yesterday = 0x7f10038f;

    public static int yyyy_mm_dd = 0x7f100390;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogStyle = 0x7f110002;

    public static int BottomSheetDialogTheme = 0x7f110121;

    public static int BottomSheetDialogTransparentTheme = 0x7f110122;

    public static int BottomSheetStyle = 0x7f110123;

    public static int MainAnimationPreview = 0x7f110127;

    public static int MyProgressDialog = 0x7f11013c;

    public static int ThemeSplash = 0x7f1102f2;

    public static int button_back_style1 = 0x7f110473;

    public static int button_done_style = 0x7f110474;

    public static int customDialog = 0x7f110475;

    public static int dialog_tran = 0x7f110477;

    public static int dialog_untran = 0x7f110478;

    private style() {}
  }

  public static final class styleable {
    public static int CustomView_borderColor = 0;

    public static int CustomView_customBackgroundColor = 1;

    public static int CustomView_customText = 2;

    public static int CustomView_customTextColor = 3;

    public static int DraggableRectangleView_bottomLeftX = 0;

    public static int DraggableRectangleView_bottomLeftY = 1;

    public static int DraggableRectangleView_bottomRightX = 2;

    public static int DraggableRectangleView_bottomRightY = 3;

    public static int DraggableRectangleView_topLeftX = 4;

    public static int DraggableRectangleView_topLeftY = 5;

    public static int DraggableRectangleView_topRightX = 6;

    public static int DraggableRectangleView_topRightY = 7;

    public static int LottieTabView_icon_normal = 0;

    public static int LottieTabView_lottie_path = 1;

    public static int LottieTabView_tab_name = 2;

    public static int LottieTabView_tab_selected = 3;

    public static int LottieTabView_text_normal_color = 4;

    public static int LottieTabView_text_selected_color = 5;

    public static int LottieTabView_text_size = 6;

    public static int MaxHeightView_mhv_HeightDimen = 0;

    public static int MaxHeightView_mhv_HeightRatio = 1;

    public static int PullToRefresh_adapterViewBackground = 0;

    public static int PullToRefresh_headerBackground = 1;

    public static int PullToRefresh_headerTextColor = 2;

    public static int PullToRefresh_mode = 3;

    public static int RoundAngleImageView_roundHeight1 = 0;

    public static int RoundAngleImageView_roundWidth1 = 1;

    public static int RoundProgressBar_max = 0;

    public static int RoundProgressBar_roundColor = 1;

    public static int RoundProgressBar_roundProgressColor = 2;

    public static int RoundProgressBar_roundWidth = 3;

    public static int RoundProgressBar_style = 4;

    public static int RoundProgressBar_textColor = 5;

    public static int RoundProgressBar_textIsDisplayable = 6;

    public static int RoundProgressBar_textSize = 7;

    public static int SlidingMenu_rightPadding = 0;

    public static int SpreadView_spread_center_color = 0;

    public static int SpreadView_spread_delay_milliseconds = 1;

    public static int SpreadView_spread_distance = 2;

    public static int SpreadView_spread_max_radius = 3;

    public static int SpreadView_spread_radius = 4;

    public static int SpreadView_spread_spread_color = 5;

    public static int SwitchView_hasShadow = 0;

    public static int SwitchView_isOpened = 1;

    public static int SwitchView_primaryColor = 2;

    public static int SwitchView_primaryColorDark = 3;

    public static int TopBar_topBarBackIcon = 0;

    public static int TopBar_topBarBackIconVisible = 1;

    public static int TopBar_topBarLeftIconVisible = 2;

    public static int TopBar_topBarRightIcon = 3;

    public static int TopBar_topBarRightIconVisible = 4;

    public static int TopBar_topBarRightText = 5;

    public static int TopBar_topBarRightTextColor = 6;

    public static int TopBar_topBarRightTextVisible = 7;

    public static int TopBar_topBarTitleIcon = 8;

    public static int TopBar_topBarTitleIconVisible = 9;

    public static int TopBar_topBarTitleText = 10;

    public static int ViewfinderView_corner_color = 0;

    public static int ViewfinderView_frame_color = 1;

    public static int ViewfinderView_label_text = 2;

    public static int ViewfinderView_label_text_color = 3;

    public static int ViewfinderView_label_text_size = 4;

    public static int ViewfinderView_laser_color = 5;

    public static int ViewfinderView_mask_color = 6;

    public static int ViewfinderView_result_color = 7;

    public static int ViewfinderView_result_point_color = 8;

    public static int[] CustomView = {
      0x7f030077, 0x7f03016b, 0x7f030176, 0x7f030177
    };

    public static int[] DraggableRectangleView = {
      0x7f03007e, 0x7f03007f, 0x7f030081, 0x7f030082, 0x7f030559, 0x7f03055a, 0x7f03055b, 0x7f03055c
    };

    public static int[] LottieTabView = {
      0x7f030249, 0x7f03030a, 0x7f0304c7, 0x7f0304c8, 0x7f03050d, 0x7f03050e, 0x7f03050f
    };

    public static int[] MaxHeightView = {
      0x7f030357, 0x7f030358
    };

    public static int[] PullToRefresh = {
      0x7f030028, 0x7f03022b, 0x7f03022d, 0x7f030364
    };

    public static int[] RoundAngleImageView = {
      0x7f0303f1, 0x7f0303f5
    };

    public static int[] RoundProgressBar = {
      0x7f030347, 0x7f0303f0, 0x7f0303f3, 0x7f0303f4, 0x7f030496, 0x7f0304f8, 0x7f030505, 0x7f03050b
    };

    public static int[] SlidingMenu = {
      0x7f0303ec
    };

    public static int[] SpreadView = {
      0x7f030431, 0x7f030432, 0x7f030433, 0x7f030434, 0x7f030435, 0x7f030436
    };

    public static int[] SwitchView = {
      0x7f03022a, 0x7f030267, 0x7f0303d0, 0x7f0303d1
    };

    public static int[] TopBar = {
      0x7f03054d, 0x7f03054e, 0x7f03054f, 0x7f030550, 0x7f030551, 0x7f030552, 0x7f030553, 0x7f030554, 0x7f030555, 0x7f030556, 0x7f030557
    };

    public static int[] ViewfinderView = {
      0x7f03015f, 0x7f030218, 0x7f03028e, 0x7f03028f, 0x7f030290, 0x7f030292, 0x7f030317, 0x7f0303e9, 0x7f0303ea
    };

    private styleable() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f130000;

    public static int provider_paths = 0x7f130001;

    private xml() {}
  }
}
