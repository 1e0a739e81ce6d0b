package com.obrora.escore;

/*
 * Integer ids for view and drawable resources.
 */
public final class R2 {
  /**
   * Drawable ids. The 233 constants run from 0x768 (1896) to 0x850 (2128). Each value is exactly
   * one more than the one declared before it, and declaration order follows the character codes of
   * the names. No value appears twice in this class, and every value here is below 0xf7a, where
   * the id class starts. That means no number is both a drawable and an id, so one switch can
   * handle constants from both classes without duplicate case labels.
   */
  public static final class drawable {
    /**
     * This is the lowest drawable value. Every constant in this file is static final with a
     * literal initializer, which makes it a compile-time constant. The Java compiler copies the
     * number into each class that reads it. Changing a value here has no effect on already
     * compiled callers until they are rebuilt. It also means any constant may serve as a switch
     * case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x768;

    public static final int abc_action_bar_item_background_material = 0x769;

    public static final int abc_btn_borderless_material = 0x76a;

    public static final int abc_btn_check_material = 0x76b;

    public static final int abc_btn_check_material_anim = 0x76c;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x76d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x76e;

    public static final int abc_btn_colored_material = 0x76f;

    public static final int abc_btn_default_mtrl_shape = 0x770;

    public static final int abc_btn_radio_material = 0x771;

    public static final int abc_btn_radio_material_anim = 0x772;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x773;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x774;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x775;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x776;

    public static final int abc_cab_background_internal_bg = 0x777;

    public static final int abc_cab_background_top_material = 0x778;

    public static final int abc_cab_background_top_mtrl_alpha = 0x779;

    public static final int abc_control_background_material = 0x77a;

    public static final int abc_dialog_material_background = 0x77b;

    public static final int abc_edit_text_material = 0x77c;

    public static final int abc_ic_ab_back_material = 0x77d;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x77e;

    public static final int abc_ic_clear_material = 0x77f;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x780;

    public static final int abc_ic_go_search_api_material = 0x781;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x782;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x783;

    public static final int abc_ic_menu_overflow_material = 0x784;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x785;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x786;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x787;

    public static final int abc_ic_search_api_material = 0x788;

    public static final int abc_ic_star_black_16dp = 0x789;

    public static final int abc_ic_star_black_36dp = 0x78a;

    public static final int abc_ic_star_black_48dp = 0x78b;

    public static final int abc_ic_star_half_black_16dp = 0x78c;

    public static final int abc_ic_star_half_black_36dp = 0x78d;

    public static final int abc_ic_star_half_black_48dp = 0x78e;

    public static final int abc_ic_voice_search_api_material = 0x78f;

    public static final int abc_item_background_holo_dark = 0x790;

    public static final int abc_item_background_holo_light = 0x791;

    public static final int abc_list_divider_material = 0x792;

    public static final int abc_list_divider_mtrl_alpha = 0x793;

    public static final int abc_list_focused_holo = 0x794;

    public static final int abc_list_longpressed_holo = 0x795;

    public static final int abc_list_pressed_holo_dark = 0x796;

    public static final int abc_list_pressed_holo_light = 0x797;

    public static final int abc_list_selector_background_transition_holo_dark = 0x798;

    public static final int abc_list_selector_background_transition_holo_light = 0x799;

    public static final int abc_list_selector_disabled_holo_dark = 0x79a;

    public static final int abc_list_selector_disabled_holo_light = 0x79b;

    public static final int abc_list_selector_holo_dark = 0x79c;

    public static final int abc_list_selector_holo_light = 0x79d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x79e;

    public static final int abc_popup_background_mtrl_mult = 0x79f;

    public static final int abc_ratingbar_indicator_material = 0x7a0;

    public static final int abc_ratingbar_material = 0x7a1;

    public static final int abc_ratingbar_small_material = 0x7a2;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7a3;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7a4;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7a5;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7a6;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7a7;

    public static final int abc_seekbar_thumb_material = 0x7a8;

    public static final int abc_seekbar_tick_mark_material = 0x7a9;

    public static final int abc_seekbar_track_material = 0x7aa;

    public static final int abc_spinner_mtrl_am_alpha = 0x7ab;

    public static final int abc_spinner_textfield_background_material = 0x7ac;

    public static final int abc_switch_thumb_material = 0x7ad;

    public static final int abc_switch_track_mtrl_alpha = 0x7ae;

    public static final int abc_tab_indicator_material = 0x7af;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7b0;

    public static final int abc_text_cursor_material = 0x7b1;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7b2;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7b3;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7b4;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7b5;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7b6;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7b7;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7b8;

    public static final int abc_textfield_default_mtrl_alpha = 0x7b9;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7ba;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7bb;

    public static final int abc_textfield_search_material = 0x7bc;

    public static final int abc_vector_test = 0x7bd;

    public static final int addpop_bg = 0x7be;

    public static final int avd_hide_password = 0x7bf;

    public static final int avd_show_password = 0x7c0;

    public static final int beautyface_bg = 0x7c1;

    public static final int bg_border_maincolor = 0x7c2;

    public static final int bg_border_maincolor1 = 0x7c3;

    public static final int bg_button = 0x7c4;

    public static final int bg_button_disable = 0x7c5;

    public static final int bg_button_green = 0x7c6;

    public static final int bg_circle_white = 0x7c7;

    public static final int bg_commondoublepage = 0x7c8;

    public static final int bg_confirm = 0x7c9;

    public static final int bg_floattitle = 0x7ca;

    public static final int bg_gooditem_normal = 0x7cb;

    public static final int bg_gooditem_selected = 0x7cc;

    public static final int bg_halftransparentcircle = 0x7cd;

    public static final int bg_helptip = 0x7ce;

    public static final int bg_input = 0x7cf;

    public static final int bg_logo_style_origin = 0x7d0;

    public static final int bg_mainfloatview = 0x7d1;

    public static final int bg_mainscan = 0x7d2;

    public static final int bg_needbuy = 0x7d3;

    public static final int bg_numborder_maincolor1 = 0x7d4;

    public static final int bg_paint_selected = 0x7d5;

    public static final int bg_pdfprogressbar = 0x7d6;

    public static final int bg_rc_outline_gray = 0x7d7;

    public static final int bg_round = 0x7d8;

    public static final int bg_round_bgmaincolor = 0x7d9;

    public static final int bg_round_blue = 0x7da;

    public static final int bg_round_halftransparent = 0x7db;

    public static final int bg_round_imgfunitem = 0x7dc;

    public static final int bg_round_maincolor = 0x7dd;

    public static final int bg_round_maincolor1 = 0x7de;

    public static final int bg_round_mainfunitem = 0x7df;

    public static final int bg_round_red = 0x7e0;

    public static final int bg_round_toolsitem = 0x7e1;

    public static final int bg_roundborder_maincolor = 0x7e2;

    public static final int bg_seekbar_gotopage = 0x7e3;

    public static final int bg_selectimg = 0x7e4;

    public static final int bg_sheetindex = 0x7e5;

    public static final int bg_shenfenzheng = 0x7e6;

    public static final int bg_transparent_round = 0x7e7;

    public static final int btn_checkbox_checked_mtrl = 0x7e8;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7e9;

    public static final int btn_checkbox_unchecked_mtrl = 0x7ea;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7eb;

    public static final int btn_radio_off_mtrl = 0x7ec;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7ed;

    public static final int btn_radio_on_mtrl = 0x7ee;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7ef;

    public static final int cbbg_bluebg = 0x7f0;

    public static final int cbbg_redbg = 0x7f1;

    public static final int cbbg_whitebg = 0x7f2;

    public static final int check_bg = 0x7f3;

    public static final int circle_progress_bg = 0x7f4;

    public static final int commontextcolor_checkstate = 0x7f5;

    public static final int design_bottom_navigation_item_background = 0x7f6;

    public static final int design_fab_background = 0x7f7;

    public static final int design_ic_visibility = 0x7f8;

    public static final int design_ic_visibility_off = 0x7f9;

    public static final int design_password_eye = 0x7fa;

    public static final int design_snackbar_background = 0x7fb;

    public static final int doc_multi_check_bg = 0x7fc;

    public static final int docitem_more_pop_bg = 0x7fd;

    public static final int dottedline = 0x7fe;

    /**
     * The sequence continues by one across the change in hex digits. 0x7ff (2047) is followed by
     * 0x800 (2048), and nothing is skipped there.
     */
    public static final int fab_bg_mini = 0x7ff;

    public static final int fab_bg_normal = 0x800;

    public static final int fab_label_background = 0x801;

    public static final int flashlight_bg = 0x802;

    public static final int focus_marker_fill = 0x803;

    public static final int focus_marker_outline = 0x804;

    public static final int grayborder_bg = 0x805;

    public static final int grayroundborder_bg = 0x806;

    public static final int ic_a = 0x807;

    public static final int ic_account_box_24dp = 0x808;

    public static final int ic_account_circle = 0x809;

    public static final int ic_add_24dp = 0x80a;

    /**
     * Names are ordered by character code, not by dictionary rules. '2' (0x32) sorts before '_'
     * (0x5F), and '_' sorts before 'c' (0x63). So ic_add_24dp (0x80a) comes before
     * ic_add__gray_24dp (0x80b), which comes before ic_add_circle_24 (0x80c).
     */
    public static final int ic_add__gray_24dp = 0x80b;

    public static final int ic_add_circle_24 = 0x80c;

    public static final int ic_add_circle_white = 0x80d;

    public static final int ic_add_gray = 0x80e;

    public static final int ic_add_text = 0x80f;

    public static final int ic_add_watermark_24dp = 0x810;

    public static final int ic_alipay = 0x811;

    public static final int ic_alipay_pay = 0x812;

    public static final int ic_all_normal = 0x813;

    public static final int ic_all_selected = 0x814;

    public static final int ic_all_stateful = 0x815;

    public static final int ic_alpha = 0x816;

    public static final int ic_alpha_selected = 0x817;

    public static final int ic_alpha_white = 0x818;

    public static final int ic_annotation_mosaic = 0x819;

    public static final int ic_annotation_mosaic_selected = 0x81a;

    public static final int ic_annotation_mosaic_white = 0x81b;

    public static final int ic_annotation_pencil_outline = 0x81c;

    public static final int ic_annotation_pencil_outline_selected = 0x81d;

    public static final int ic_annotation_pencil_outline_white = 0x81e;

    public static final int ic_annotation_text = 0x81f;

    public static final int ic_annotation_text_selected = 0x820;

    public static final int ic_annotation_text_white = 0x821;

    public static final int ic_arrow_back_24dp = 0x822;

    public static final int ic_arrow_back_lightgray_24dp = 0x823;

    public static final int ic_arrow_back_maincolor = 0x824;

    public static final int ic_arrow_drop_down_24 = 0x825;

    public static final int ic_arrow_drop_down_maincolor = 0x826;

    public static final int ic_arrow_drop_down_white_24dp = 0x827;

    public static final int ic_arrow_forward = 0x828;

    public static final int ic_arrow_right_24dp = 0x829;

    public static final int ic_arrow_up_gray = 0x82a;

    public static final int ic_arrow_up_maincolor1 = 0x82b;

    public static final int ic_aspect = 0x82c;

    public static final int ic_audiofile = 0x82d;

    public static final int ic_autocheck_state = 0x82e;

    public static final int ic_autocutcheck_state = 0x82f;

    public static final int ic_autofinddoc = 0x830;

    public static final int ic_autofinddoc_off = 0x831;

    public static final int ic_autofinddoc_on = 0x832;

    public static final int ic_back_arrow_left_24dp = 0x833;

    public static final int ic_back_arrow_left_white = 0x834;

    public static final int ic_background = 0x835;

    public static final int ic_backup = 0x836;

    public static final int ic_baseline_star_outline_24 = 0x837;

    public static final int ic_baseline_visibility_24 = 0x838;

    public static final int ic_batch_crop = 0x839;

    public static final int ic_batchprocess = 0x83a;

    public static final int ic_beauty_face_24dp = 0x83b;

    public static final int ic_beauty_face_selected_24dp = 0x83c;

    public static final int ic_bigadd_gray = 0x83d;

    public static final int ic_bigadd_maincolor1 = 0x83e;

    public static final int ic_blue_selected = 0x83f;

    public static final int ic_calendar_black_24dp = 0x840;

    public static final int ic_call_24dp = 0x841;

    public static final int ic_camera_24 = 0x842;

    public static final int ic_camera_continuous_shooting = 0x843;

    public static final int ic_cancelselect = 0x844;

    public static final int ic_cancelselect_24dp = 0x845;

    public static final int ic_center_focus = 0x846;

    public static final int ic_center_focus_18 = 0x847;

    public static final int ic_center_focus_18_checkd = 0x848;

    public static final int ic_center_focus_24 = 0x849;

    public static final int ic_check_24dp = 0x84a;

    public static final int ic_check_blue = 0x84b;

    public static final int ic_check_box_24dp = 0x84c;

    public static final int ic_check_color_24dp = 0x84d;

    public static final int ic_check_maincolor = 0x84e;

    public static final int ic_check_white_18dp = 0x84f;

    /**
     * This is the highest drawable value. 0x850 - 0x768 + 1 = 2128 - 1896 + 1 = 233 constants. A
     * new name inserted in alphabetical order, keeping the step of one, would shift every value
     * after it. Callers compiled against the old numbers would then point at different resources.
     */
    public static final int ic_chevron_left_black_24dp = 0x850;
  }

  /**
   * View ids. The 225 constants run from 0xf7a (3962) to 0x105a (4186), again one apart in
   * character-code order of the names. No value repeats within this class. Between the last
   * drawable (0x850 = 2128) and the first id (3962), no constant in this file holds a value. That
   * leaves 3962 - 2128 - 1 = 1833 numbers unassigned here.
   */
  public static final class id {
    /**
     * This is the lowest id value. Like the drawables, it is copied into callers at compile time.
     * A change here needs a rebuild of every class that reads it.
     */
    public static final int tv_pdffilename = 0xf7a;

    public static final int tv_pdfname = 0xf7b;

    public static final int tv_pdfpad = 0xf7c;

    public static final int tv_pdfpreview = 0xf7d;

    public static final int tv_pdfshare = 0xf7e;

    public static final int tv_pdfsignature = 0xf7f;

    public static final int tv_photonum = 0xf80;

    public static final int tv_photonums = 0xf81;

    public static final int tv_pic1 = 0xf82;

    public static final int tv_pic2 = 0xf83;

    public static final int tv_pic3 = 0xf84;

    public static final int tv_pic4 = 0xf85;

    public static final int tv_picedit = 0xf86;

    public static final int tv_picnum = 0xf87;

    public static final int tv_pictoword = 0xf88;

    public static final int tv_pictranslate = 0xf89;

    public static final int tv_pkg = 0xf8a;

    public static final int tv_placeholder = 0xf8b;

    public static final int tv_portraitlock = 0xf8c;

    public static final int tv_predoc = 0xf8d;

    public static final int tv_prefolder = 0xf8e;

    public static final int tv_preimg = 0xf8f;

    public static final int tv_preparetime = 0xf90;

    public static final int tv_previewnum = 0xf91;

    public static final int tv_previous = 0xf92;

    public static final int tv_price = 0xf93;

    public static final int tv_print = 0xf94;

    public static final int tv_privacy_tips = 0xf95;

    public static final int tv_progress = 0xf96;

    public static final int tv_puzzlesize = 0xf97;

    public static final int tv_puzzletemp = 0xf98;

    public static final int tv_pwdtips = 0xf99;

    public static final int tv_qrcode = 0xf9a;

    public static final int tv_qrcodedes = 0xf9b;

    public static final int tv_qrcodeimport = 0xf9c;

    public static final int tv_qrtype = 0xf9d;

    public static final int tv_qualitynum = 0xf9e;

    public static final int tv_quesdesc = 0xf9f;

    public static final int tv_readonly = 0xfa0;

    public static final int tv_readonlymode = 0xfa1;

    public static final int tv_reedit = 0xfa2;

    public static final int tv_refreshmodifytime = 0xfa3;

    public static final int tv_regtextcontent = 0xfa4;

    public static final int tv_regtype = 0xfa5;

    public static final int tv_remaincount = 0xfa6;

    public static final int tv_remaintimes = 0xfa7;

    public static final int tv_remark = 0xfa8;

    public static final int tv_remarkabbr = 0xfa9;

    public static final int tv_remarkimgcontent = 0xfaa;

    public static final int tv_remarks = 0xfab;

    public static final int tv_remarkscontent = 0xfac;

    public static final int tv_rename = 0xfad;

    public static final int tv_replacebg = 0xfae;

    public static final int tv_replaceremarkimg = 0xfaf;

    public static final int tv_rescancode = 0xfb0;

    public static final int tv_rescreenshot = 0xfb1;

    public static final int tv_resdes = 0xfb2;

    public static final int tv_reset = 0xfb3;

    public static final int tv_restarttransfer = 0xfb4;

    public static final int tv_restore = 0xfb5;

    public static final int tv_restoredocs = 0xfb6;

    public static final int tv_resulttype = 0xfb7;

    public static final int tv_retake = 0xfb8;

    public static final int tv_return = 0xfb9;

    public static final int tv_returnoriimg = 0xfba;

    public static final int tv_rotate = 0xfbb;

    /**
     * Digits sort before letters. tv_rotate90 (0xfbc) falls between tv_rotate (0xfbb) and
     * tv_rotateleft (0xfbd).
     */
    public static final int tv_rotate90 = 0xfbc;

    public static final int tv_rotateleft = 0xfbd;

    public static final int tv_rotateright = 0xfbe;

    public static final int tv_rownums = 0xfbf;

    public static final int tv_satrtsave = 0xfc0;

    public static final int tv_save = 0xfc1;

    public static final int tv_saveall = 0xfc2;

    public static final int tv_savedoc = 0xfc3;

    public static final int tv_saveexit = 0xfc4;

    public static final int tv_saveimg = 0xfc5;

    public static final int tv_savelocal = 0xfc6;

    public static final int tv_savepdf = 0xfc7;

    public static final int tv_savesetting = 0xfc8;

    public static final int tv_savetime = 0xfc9;

    public static final int tv_savetips = 0xfca;

    public static final int tv_savetoablum = 0xfcb;

    public static final int tv_savetoimgset = 0xfcc;

    public static final int tv_savetonewdoc = 0xfcd;

    public static final int tv_savetonewdocwithdelete = 0xfce;

    public static final int tv_savetopc = 0xfcf;

    public static final int tv_savetosnapshot = 0xfd0;

    public static final int tv_scancount = 0xfd1;

    public static final int tv_scandes = 0xfd2;

    public static final int tv_scanimport = 0xfd3;

    public static final int tv_scannormalmore = 0xfd4;

    public static final int tv_scanresult = 0xfd5;

    public static final int tv_screengif = 0xfd6;

    public static final int tv_screenshot = 0xfd7;

    public static final int tv_screenshotedit = 0xfd8;

    public static final int tv_screenshotselectcolor = 0xfd9;

    public static final int tv_screenshotsnapshot = 0xfda;

    public static final int tv_screenshottextreg = 0xfdb;

    public static final int tv_scsnapshotdoc = 0xfdc;

    public static final int tv_search = 0xfdd;

    public static final int tv_searchcancel = 0xfde;

    public static final int tv_searchgoto = 0xfdf;

    public static final int tv_searchremarkforfindpic = 0xfe0;

    public static final int tv_searchselect = 0xfe1;

    public static final int tv_sectionselect = 0xfe2;

    public static final int tv_selectbackup = 0xfe3;

    public static final int tv_selectedcount = 0xfe4;

    public static final int tv_selectfilter = 0xfe5;

    public static final int tv_selectmode = 0xfe6;

    public static final int tv_selectmore = 0xfe7;

    public static final int tv_selectnumtip = 0xfe8;

    public static final int tv_selectok = 0xfe9;

    public static final int tv_selectpdffile = 0xfea;

    public static final int tv_selectpuzzle = 0xfeb;

    public static final int tv_selectreturn = 0xfec;

    public static final int tv_selectype = 0xfed;

    public static final int tv_selectypecount = 0xfee;

    public static final int tv_senondpic = 0xfef;

    public static final int tv_setattop = 0xff0;

    public static final int tv_settinglist = 0xff1;

    public static final int tv_share = 0xff2;

    public static final int tv_shared = 0xff3;

    public static final int tv_shareimg = 0xff4;

    public static final int tv_sharepdf = 0xff5;

    public static final int tv_sharesign = 0xff6;

    public static final int tv_sharezip = 0xff7;

    public static final int tv_sheetindex = 0xff8;

    public static final int tv_shmreport = 0xff9;

    public static final int tv_shortcut = 0xffa;

    public static final int tv_shotcodescan = 0xffb;

    public static final int tv_signatureclose = 0xffc;

    public static final int tv_signsavealbum = 0xffd;

    public static final int tv_size = 0xffe;

    public static final int tv_snapshotreadonly = 0xfff;

    /**
     * Values grow from three to four hex digits at this point. 0xfff (4095) is followed by 0x1000
     * (4096) with no gap, so code that assumes three-digit ids would break from here on.
     */
    public static final int tv_ssidtip = 0x1000;

    public static final int tv_start = 0x1001;

    public static final int tv_startbakcup = 0x1002;

    public static final int tv_startcrop = 0x1003;

    public static final int tv_startjoint = 0x1004;

    public static final int tv_startmerge = 0x1005;

    public static final int tv_startmove = 0x1006;

    public static final int tv_startrecog = 0x1007;

    public static final int tv_startreg = 0x1008;

    public static final int tv_starttransfer = 0x1009;

    public static final int tv_streamtype = 0x100a;

    public static final int tv_subject = 0x100b;

    public static final int tv_successhelptips = 0x100c;

    public static final int tv_superhighquality = 0x100d;

    public static final int tv_template = 0x100e;

    public static final int tv_templatecomp = 0x100f;

    public static final int tv_test0 = 0x1010;

    public static final int tv_test2 = 0x1011;

    public static final int tv_text = 0x1012;

    public static final int tv_textcontent = 0x1013;

    public static final int tv_textmode = 0x1014;

    public static final int tv_textreg = 0x1015;

    public static final int tv_texttips = 0x1016;

    public static final int tv_thumbdisplaymode = 0x1017;

    public static final int tv_time = 0x1018;

    public static final int tv_times = 0x1019;

    public static final int tv_tipdesc = 0x101a;

    public static final int tv_tipinfo = 0x101b;

    public static final int tv_tips = 0x101c;

    public static final int tv_title = 0x101d;

    public static final int tv_torchselected = 0x101e;

    /**
     * Ordering is case sensitive. 'T' (0x54) sorts before 's' (0x73), which puts tv_totalTime
     * (0x101f) ahead of tv_totalsize (0x1020). Java field names are also case sensitive, so a
     * lowercase spelling of this name would be a different field.
     */
    public static final int tv_totalTime = 0x101f;

    public static final int tv_totalsize = 0x1020;

    public static final int tv_tryuse = 0x1021;

    public static final int tv_type = 0x1022;

    public static final int tv_typename = 0x1023;

    public static final int tv_typetips = 0x1024;

    public static final int tv_undoedit = 0x1025;

    public static final int tv_url = 0x1026;

    public static final int tv_userid = 0x1027;

    public static final int tv_username = 0x1028;

    public static final int tv_usesysimport = 0x1029;

    public static final int tv_validdata = 0x102a;

    public static final int tv_validtime = 0x102b;

    public static final int tv_version = 0x102c;

    public static final int tv_viewcount = 0x102d;

    public static final int tv_viewmode = 0x102e;

    public static final int tv_viewpic = 0x102f;

    public static final int tv_watermark = 0x1030;

    public static final int tv_wchar = 0x1031;

    public static final int tv_websearch = 0x1032;

    public static final int tv_website = 0x1033;

    public static final int tv_wflevel = 0x1034;

    public static final int tv_wificonnect = 0x1035;

    public static final int tv_yes = 0x1036;

    public static final int tv_zippad = 0x1037;

    public static final int tv_zipshare = 0x1038;

    /**
     * The tv_ names end here, and the sequence carries on without a gap. tv_zipshare is 0x1038 and
     * ucrop is 0x1039, because "tv_" sorts before "uc".
     */
    public static final int ucrop = 0x1039;

    public static final int ucrop_frame = 0x103a;

    public static final int ucrop_photobox = 0x103b;

    public static final int unchecked = 0x103c;

    public static final int uniform = 0x103d;

    public static final int unlabeled = 0x103e;

    public static final int up = 0x103f;

    public static final int vertical = 0x1040;

    public static final int video_duration = 0x1041;

    public static final int video_play_button = 0x1042;

    public static final int view_offset_helper = 0x1043;

    public static final int view_overlay = 0x1044;

    public static final int visible = 0x1045;

    /**
     * '2' sorts before '_', so vp2_view (0x1046) precedes vp_container (0x1047).
     */
    public static final int vp2_view = 0x1046;

    public static final int vp_container = 0x1047;

    public static final int vp_fun = 0x1048;

    public static final int vp_main = 0x1049;

    public static final int vp_photosview = 0x104a;

    public static final int vp_photoview = 0x104b;

    public static final int vs_placeholder = 0x104c;

    public static final int vw_select = 0x104d;

    public static final int word_et_content = 0x104e;

    public static final int word_tv_cancel = 0x104f;

    public static final int word_tv_done = 0x1050;

    /**
     * A name sorts before any longer name that begins with it. wrap (0x1051) precedes wrap_content
     * (0x1052), and wrap_reverse (0x1053) precedes wrapper_controls (0x1054) because '_' is lower
     * than 'p'.
     */
    public static final int wrap = 0x1051;

    public static final int wrap_content = 0x1052;

    public static final int wrap_reverse = 0x1053;

    public static final int wrapper_controls = 0x1054;

    public static final int wrapper_reset_rotate = 0x1055;

    public static final int wrapper_rotate_by_angle = 0x1056;

    public static final int wrapper_states = 0x1057;

    public static final int wv_article = 0x1058;

    public static final int wv_borswer = 0x1059;

    /**
     * This is the highest id value. 0x105a - 0xf7a + 1 = 4186 - 3962 + 1 = 225 constants. As with
     * drawables, putting a new name in order with a step of one would renumber every constant
     * after it.
     */
    public static final int wv_web = 0x105a;
  }
}
