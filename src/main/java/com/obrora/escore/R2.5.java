package com.obrora.escore;

/**
 * Every field here is a public static final int set to a literal, so it is a compile-time
 * constant. The value is copied into each class that refers to it when that class is compiled.
 * After changing a number here, recompile every class that uses it, or those classes will keep the
 * old number.
 */
public final class R2 {
    /**
     * Entries are sorted by name, and their values go up by one in the same order with no repeats.
     * A new name added out of alphabetical order, or a reused number, breaks that pattern for
     * everything after it.
     */
    public static final class layout {
        /**
         * This is the lowest layout value. Every later layout entry equals 4210 plus its position
         * in the alphabetical list, counting from zero. For example, activity_esmain is 55 places
         * down, so 4210 + 55 = 4265.
         */
        public static final int abc_action_bar_title_item = 4210;
        public static final int abc_action_bar_up_container = 4211;
        public static final int abc_action_menu_item_layout = 4212;
        public static final int abc_action_menu_layout = 4213;
        public static final int abc_action_mode_bar = 4214;
        public static final int abc_action_mode_close_item_material = 4215;
        public static final int abc_activity_chooser_view = 4216;
        public static final int abc_activity_chooser_view_list_item = 4217;
        public static final int abc_alert_dialog_button_bar_material = 4218;
        public static final int abc_alert_dialog_material = 4219;
        public static final int abc_alert_dialog_title_material = 4220;
        public static final int abc_cascading_menu_item_layout = 4221;
        public static final int abc_dialog_title_material = 4222;
        public static final int abc_expanded_menu_layout = 4223;
        public static final int abc_list_menu_item_checkbox = 4224;
        public static final int abc_list_menu_item_icon = 4225;
        public static final int abc_list_menu_item_layout = 4226;
        public static final int abc_list_menu_item_radio = 4227;
        public static final int abc_popup_menu_header_item_layout = 4228;
        public static final int abc_popup_menu_item_layout = 4229;
        public static final int abc_screen_content_include = 4230;
        public static final int abc_screen_simple = 4231;
        public static final int abc_screen_simple_overlay_action_mode = 4232;
        public static final int abc_screen_toolbar = 4233;
        public static final int abc_search_dropdown_item_icons_2line = 4234;
        public static final int abc_search_view = 4235;
        public static final int abc_select_dialog_material = 4236;
        public static final int abc_tooltip = 4237;
        /**
         * Names that start with activity_ take 4238 through 4348. That range is fixed by the 28
         * names before them, which sort earlier and occupy 4210 through 4237.
         */
        public static final int activity_audio_import = 4238;
        public static final int activity_batch_crop = 4239;
        public static final int activity_batch_process = 4240;
        public static final int activity_camera = 4241;
        public static final int activity_code_edit = 4242;
        public static final int activity_code_history = 4243;
        public static final int activity_common_entity_copy = 4244;
        public static final int activity_common_img_import = 4245;
        public static final int activity_common_scan_use_help = 4246;
        public static final int activity_cred_img_edit = 4247;
        public static final int activity_cred_ocr_result = 4248;
        public static final int activity_cred_photos_preview = 4249;
        public static final int activity_credential_scan_use_help = 4250;
        public static final int activity_credentials_photo_list = 4251;
        public static final int activity_data_backup_restore = 4252;
        public static final int activity_default = 4253;
        public static final int activity_discover = 4254;
        public static final int activity_doc_backup = 4255;
        public static final int activity_doc_long_img_generate = 4256;
        public static final int activity_doc_photo_edit = 4257;
        public static final int activity_doc_photo_list = 4258;
        public static final int activity_doc_photos_preview = 4259;
        public static final int activity_doc_pic_batch_crop = 4260;
        public static final int activity_doc_pic_item_copy_move = 4261;
        public static final int activity_doc_pic_item_ocr = 4262;
        public static final int activity_doc_retake = 4263;
        public static final int activity_doc_tools_list = 4264;
        public static final int activity_esmain = 4265;
        public static final int activity_form_joint_result = 4266;
        public static final int activity_form_reg = 4267;
        public static final int activity_form_reg_from_sys = 4268;
        public static final int activity_form_reg_item_list = 4269;
        public static final int activity_form_reg_pic_crop = 4270;
        public static final int activity_form_reg_result = 4271;
        public static final int activity_gong_ge_img_gen = 4272;
        public static final int activity_grab_img_test = 4273;
        public static final int activity_hand_write_draw = 4274;
        public static final int activity_hand_write_test = 4275;
        public static final int activity_i_d_photo_batch_process = 4276;
        public static final int activity_i_d_photo_bg_fine_tuning = 4277;
        public static final int activity_i_d_photo_composition = 4278;
        public static final int activity_i_d_photo_composition_for_print = 4279;
        public static final int activity_id_photo_scan_use_help = 4280;
        public static final int activity_idphoto_edit = 4281;
        public static final int activity_idphoto_fg_fine_tuning = 4282;
        public static final int activity_image_add_watermark = 4283;
        public static final int activity_image_edit_test = 4284;
        public static final int activity_img_add_signature = 4285;
        public static final int activity_img_annotation = 4286;
        public static final int activity_img_import_target_select = 4287;
        public static final int activity_img_import_trigger_by_sys = 4288;
        public static final int activity_img_import_with_name = 4289;
        public static final int activity_img_qr_code_scan_trigger_by_sys = 4290;
        public static final int activity_img_select = 4291;
        public static final int activity_long_img_generate = 4292;
        public static final int activity_main = 4293;
        public static final int activity_make_code = 4294;
        public static final int activity_matisse = 4295;
        public static final int activity_matisseex = 4296;
        public static final int activity_media_preview = 4297;
        public static final int activity_move_cred_to_group = 4298;
        public static final int activity_move_form_entity_to_group = 4299;
        public static final int activity_move_i_d_photo_to_group = 4300;
        public static final int activity_move_to_group = 4301;
        public static final int activity_multi_take_form_reg_img_preview = 4302;
        public static final int activity_multi_take_photo_preview = 4303;
        public static final int activity_multi_take_text_reg_preview = 4304;
        public static final int activity_one_form_reg_tmp = 4305;
        public static final int activity_order_record = 4306;
        public static final int activity_orientation_test = 4307;
        public static final int activity_pay_test = 4308;
        public static final int activity_pc_coo = 4309;
        public static final int activity_pdf_file_merge = 4310;
        public static final int activity_pdf_img_compress = 4311;
        public static final int activity_pdf_test = 4312;
        public static final int activity_pdf_utils = 4313;
        public static final int activity_pdf_view = 4314;
        public static final int activity_pics_text_reg = 4315;
        public static final int activity_poi_test = 4316;
        public static final int activity_pre_joint_excels = 4317;
        public static final int activity_print_preview = 4318;
        public static final int activity_purchase = 4319;
        public static final int activity_pure_color_img_gen = 4320;
        public static final int activity_puzzle_doc = 4321;
        public static final int activity_puzzle_preview = 4322;
        public static final int activity_puzzle_preview_edit = 4323;
        public static final int activity_puzzle_test = 4324;
        public static final int activity_qr_code_add_logo_history = 4325;
        public static final int activity_qr_code_test = 4326;
        public static final int activity_qr_result = 4327;
        public static final int activity_remark_img_mgr = 4328;
        public static final int activity_resource_buy = 4329;
        public static final int activity_screen_shot = 4330;
        public static final int activity_signature_img_area_select = 4331;
        public static final int activity_snap_shot_lanch = 4332;
        public static final int activity_table_view = 4333;
        public static final int activity_test = 4334;
        public static final int activity_text_reg_crop = 4335;
        public static final int activity_text_reg_fomr_sys = 4336;
        public static final int activity_text_reg_item_list = 4337;
        public static final int activity_tftest = 4338;
        public static final int activity_transfer_data_recv = 4339;
        public static final int activity_transfer_data_scan_code = 4340;
        public static final int activity_transfer_data_sender = 4341;
        public static final int activity_transfer_data_type_select = 4342;
        public static final int activity_use_help_article = 4343;
        public static final int activity_user_center = 4344;
        public static final int activity_user_detail_info = 4345;
        public static final int activity_user_help_and_feedback = 4346;
        public static final int activity_web = 4347;
        public static final int activity_web_view = 4348;
        public static final int album_list_item = 4349;
        public static final int color_edit = 4350;
        public static final int color_preview = 4351;
        public static final int color_selector = 4352;
        public static final int color_widget = 4353;
        public static final int credinfo_recycle_item = 4354;
        public static final int custom_dialog = 4355;
        public static final int design_bottom_navigation_item = 4356;
        public static final int design_bottom_sheet_dialog = 4357;
        public static final int design_layout_snackbar = 4358;
        public static final int design_layout_snackbar_include = 4359;
        public static final int design_layout_tab_icon = 4360;
        public static final int design_layout_tab_text = 4361;
        public static final int design_menu_item_action_area = 4362;
        public static final int design_navigation_item = 4363;
        public static final int design_navigation_item_header = 4364;
        public static final int design_navigation_item_separator = 4365;
        public static final int design_navigation_item_subheader = 4366;
        public static final int design_navigation_menu = 4367;
        public static final int design_navigation_menu_item = 4368;
        public static final int design_text_input_end_icon = 4369;
        public static final int design_text_input_password_icon = 4370;
        public static final int design_text_input_start_icon = 4371;
        /**
         * Names that start with dialog_ run without a break from 4372 to 4444. The next name sorts
         * just after them and takes 4445.
         */
        public static final int dialog_addremarks = 4372;
        public static final int dialog_addsigntype_bottom = 4373;
        public static final int dialog_addtodocitype = 4374;
        public static final int dialog_appchooser = 4375;
        public static final int dialog_appscoretip = 4376;
        public static final int dialog_articlecontentmore = 4377;
        public static final int dialog_centercontainer = 4378;
        public static final int dialog_circle_progress = 4379;
        public static final int dialog_cloudrestorefail = 4380;
        public static final int dialog_color_picker = 4381;
        public static final int dialog_copymovepicitemovertype = 4382;
        public static final int dialog_credentials_typeselect = 4383;
        public static final int dialog_dataexport = 4384;
        public static final int dialog_docbackuptype = 4385;
        public static final int dialog_docdragmovetype = 4386;
        public static final int dialog_docdragposinput = 4387;
        public static final int dialog_docitemmore = 4388;
        public static final int dialog_doclongimgsavetype = 4389;
        public static final int dialog_docnamed = 4390;
        public static final int dialog_docpic_tr_formattype = 4391;
        public static final int dialog_docpuzzlesavetype = 4392;
        public static final int dialog_docshare = 4393;
        public static final int dialog_docshareselect = 4394;
        public static final int dialog_docviewmodeselect = 4395;
        public static final int dialog_docviewsorttype = 4396;
        public static final int dialog_empty = 4397;
        public static final int dialog_favorite = 4398;
        public static final int dialog_fileimport_failed = 4399;
        public static final int dialog_genlongimg_tips = 4400;
        public static final int dialog_gonggepicsizesetting = 4401;
        public static final int dialog_gonggesizesetting = 4402;
        public static final int dialog_groupselect = 4403;
        public static final int dialog_handwritesignitem = 4404;
        public static final int dialog_idphoto_typeselect = 4405;
        public static final int dialog_idptemplatesetting = 4406;
        public static final int dialog_imgannosavetips = 4407;
        public static final int dialog_login = 4408;
        public static final int dialog_mailsetting = 4409;
        public static final int dialog_mergedocname = 4410;
        public static final int dialog_mergetype = 4411;
        public static final int dialog_newdoc = 4412;
        public static final int dialog_newfolder = 4413;
        public static final int dialog_pagegoto = 4414;
        public static final int dialog_paytypeselect = 4415;
        public static final int dialog_pdfencryptpwdinput = 4416;
        public static final int dialog_pdfexport_setting = 4417;
        public static final int dialog_pdfimgcompresssetting = 4418;
        public static final int dialog_pdfimportprogress = 4419;
        public static final int dialog_pdfmergeresult = 4420;
        public static final int dialog_pdfpwd_bottom = 4421;
        public static final int dialog_pdfpwdinput = 4422;
        public static final int dialog_pdfrename = 4423;
        public static final int dialog_pdfwatermark_bottom = 4424;
        public static final int dialog_permissin_confirm = 4425;
        public static final int dialog_permission_tip = 4426;
        public static final int dialog_picshare_select = 4427;
        public static final int dialog_progress = 4428;
        public static final int dialog_purchase = 4429;
        public static final int dialog_puzzleconfirm_type = 4430;
        public static final int dialog_regtypeselect = 4431;
        public static final int dialog_remarkimgmake = 4432;
        public static final int dialog_remarkinput = 4433;
        public static final int dialog_rename = 4434;
        public static final int dialog_returnoritype = 4435;
        public static final int dialog_save = 4436;
        public static final int dialog_savetowindsetting = 4437;
        public static final int dialog_scan_result = 4438;
        public static final int dialog_sectionselectinput = 4439;
        public static final int dialog_selecttextalpha = 4440;
        public static final int dialog_textregitemdata = 4441;
        public static final int dialog_textregnotenoughtip = 4442;
        public static final int dialog_textsettinglist = 4443;
        public static final int dialog_wificonnect = 4444;
        public static final int dilaog_modifycell = 4445;
        public static final int docinfo_recycle_item = 4446;
        public static final int docinfogrid_recycle_item = 4447;
        public static final int docpictips_recycle_item = 4448;
        public static final int floatdialog_savetowindsetting = 4449;
        public static final int floatview_appchooser = 4450;
        public static final int floatview_longimg = 4451;
        public static final int floatview_screenshot_select_color = 4452;
        public static final int floatview_snapshot_preview = 4453;
        public static final int floatview_textregmain = 4454;
        public static final int floatview_textresult = 4455;
        public static final int floatview_toast = 4456;
        public static final int floatview_websitresult = 4457;
        public static final int fragment_base_scan = 4458;
        public static final int fragment_clouddatabr = 4459;
        public static final int fragment_docimgocr = 4460;
        public static final int fragment_formregmain = 4461;
        public static final int fragment_home = 4462;
        public static final int fragment_home1 = 4463;
        public static final int fragment_imgpreviewocr = 4464;
        public static final int fragment_input_word = 4465;
        public static final int fragment_localdatabr = 4466;
        public static final int fragment_main_credentials = 4467;
        public static final int fragment_main_idphoto = 4468;
        public static final int fragment_main_qrcode = 4469;
        public static final int fragment_mainlist = 4470;
        public static final int fragment_media_selection = 4471;
        public static final int fragment_mediafileselect = 4472;
        public static final int fragment_mediaitem_selection = 4473;
        public static final int fragment_photoedit = 4474;
        public static final int fragment_preview_item = 4475;
        public static final int fragment_previewimg = 4476;
        public static final int fragment_qrcodescan = 4477;
        public static final int fragment_scan_credentials = 4478;
        public static final int fragment_scan_formreg = 4479;
        public static final int fragment_scan_idphoto = 4480;
        public static final int fragment_scan_normal = 4481;
        public static final int gencodeview_book = 4482;
        public static final int gencodeview_email = 4483;
        public static final int gencodeview_product = 4484;
        public static final int gencodeview_telphonenum = 4485;
        public static final int gencodeview_text = 4486;
        public static final int gencodeview_vcard = 4487;
        public static final int gencodeview_website = 4488;
        public static final int gencodeview_wifi = 4489;
        public static final int grouphier_recycle_item = 4490;
        public static final int groupinfo_recycle_item = 4491;
        public static final int groupinfogrid_recycle_item = 4492;
        public static final int guideview_common_doublepage = 4493;
        public static final int guideview_common_singlepage = 4494;
        public static final int guideview_juzhuzheng = 4495;
        public static final int guideview_shebaoka = 4496;
        public static final int guideview_shenfenzheng = 4497;
        public static final int guideview_xinhangka = 4498;
        public static final int idphotoinfo_recycle_item = 4499;
        public static final int item_resolve_info = 4500;
        public static final int layout_audio_item = 4501;
        public static final int layout_focus_marker = 4502;
        public static final int listitem_doclass = 4503;
        public static final int listitem_pchistroy = 4504;
        public static final int media_grid_content = 4505;
        public static final int media_grid_item = 4506;
        /**
         * Names that start with mtrl_ take 4507 through 4534. Because of the sort order they sit
         * between media_grid_item at 4506 and notification_action at 4535.
         */
        public static final int mtrl_alert_dialog = 4507;
        public static final int mtrl_alert_dialog_actions = 4508;
        public static final int mtrl_alert_dialog_title = 4509;
        public static final int mtrl_alert_select_dialog_item = 4510;
        public static final int mtrl_alert_select_dialog_multichoice = 4511;
        public static final int mtrl_alert_select_dialog_singlechoice = 4512;
        public static final int mtrl_calendar_day = 4513;
        public static final int mtrl_calendar_day_of_week = 4514;
        public static final int mtrl_calendar_days_of_week = 4515;
        public static final int mtrl_calendar_horizontal = 4516;
        public static final int mtrl_calendar_month = 4517;
        public static final int mtrl_calendar_month_labeled = 4518;
        public static final int mtrl_calendar_month_navigation = 4519;
        public static final int mtrl_calendar_months = 4520;
        public static final int mtrl_calendar_vertical = 4521;
        public static final int mtrl_calendar_year = 4522;
        public static final int mtrl_layout_snackbar = 4523;
        public static final int mtrl_layout_snackbar_include = 4524;
        public static final int mtrl_picker_actions = 4525;
        public static final int mtrl_picker_dialog = 4526;
        public static final int mtrl_picker_fullscreen = 4527;
        public static final int mtrl_picker_header_dialog = 4528;
        public static final int mtrl_picker_header_fullscreen = 4529;
        public static final int mtrl_picker_header_selection_text = 4530;
        public static final int mtrl_picker_header_title_text = 4531;
        public static final int mtrl_picker_header_toggle = 4532;
        public static final int mtrl_picker_text_input_date = 4533;
        public static final int mtrl_picker_text_input_date_range = 4534;
        public static final int notification_action = 4535;
        public static final int notification_action_tombstone = 4536;
        public static final int notification_foreground = 4537;
        public static final int notification_media_action = 4538;
        public static final int notification_media_cancel_action = 4539;
        public static final int notification_template_big_media = 4540;
        public static final int notification_template_big_media_custom = 4541;
        public static final int notification_template_big_media_narrow = 4542;
        public static final int notification_template_big_media_narrow_custom = 4543;
        public static final int notification_template_custom_big = 4544;
        public static final int notification_template_icon_group = 4545;
        public static final int notification_template_lines_media = 4546;
        public static final int notification_template_media = 4547;
        public static final int notification_template_media_custom = 4548;
        public static final int notification_template_part_chronometer = 4549;
        public static final int notification_template_part_time = 4550;
        public static final int photo_capture_item = 4551;
        /**
         * This is the last and highest layout value, 4552. The list runs from 4210 to 4552, which
         * is 4552 − 4210 + 1 = 343 entries, one per line of this class.
         */
        public static final int photobatch_recycle_item = 4552;
    }

    /**
     * This class holds a single entry, 4737. That is above every layout value and below the
     * plurals value, so this class does not overlap with any other class here.
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 4737;
    }

    /**
     * This class holds a single entry, 4738, one more than the menu entry. A new menu entry
     * numbered 4738 would clash with this one.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4738;
    }

    /**
     * Within the string class, each value again goes up by one in alphabetical order of the names.
     * However, the fields are not written in that order: the share entries are placed at the end
     * of the class with lower values.
     */
    public static final class string {
        /**
         * The run written first starts at 5407 and climbs by one per line to 5512 at
         * zipfilegenerating. That is 5512 − 5407 + 1 = 106 entries.
         */
        public static final int shear = 5407;
        public static final int signature = 5408;
        public static final int singlepagemode = 5409;
        public static final int sortwhenlongpress = 5410;
        public static final int soundswitch = 5411;
        public static final int srl_component_falsify = 5412;
        public static final int srl_content_empty = 5413;
        public static final int srl_footer_failed = 5414;
        public static final int srl_footer_finish = 5415;
        public static final int srl_footer_loading = 5416;
        public static final int srl_footer_nothing = 5417;
        public static final int srl_footer_pulling = 5418;
        public static final int srl_footer_refreshing = 5419;
        public static final int srl_footer_release = 5420;
        public static final int srl_header_failed = 5421;
        public static final int srl_header_finish = 5422;
        public static final int srl_header_loading = 5423;
        public static final int srl_header_pulling = 5424;
        public static final int srl_header_refreshing = 5425;
        public static final int srl_header_release = 5426;
        public static final int srl_header_secondary = 5427;
        public static final int srl_header_update = 5428;
        /**
         * The values follow the order of the names, not where each line sits in the class. For
         * instance, start follows srl_header_update by name and so takes 5429, one more than 5428.
         */
        public static final int start = 5429;
        public static final int startmove = 5430;
        public static final int startusing = 5431;
        public static final int status_bar_notification_info_overflow = 5432;
        public static final int storagepermissionreq = 5433;
        public static final int style = 5434;
        public static final int subjecttitle = 5435;
        public static final int switchcamera = 5436;
        public static final int systemapp = 5437;
        public static final int taplightup = 5438;
        public static final int telephonenum = 5439;
        public static final int telephonenumtitle = 5440;
        public static final int template = 5441;
        public static final int templatetype = 5442;
        public static final int text = 5443;
        public static final int text1 = 5444;
        public static final int textinputtips = 5445;
        public static final int textlen100max = 5446;
        public static final int textlen500max = 5447;
        public static final int texttitle = 5448;
        public static final int thickness = 5449;
        public static final int tip = 5450;
        public static final int tipgotoscore = 5451;
        public static final int tipsofnotsaveaftermodification = 5452;
        public static final int title = 5453;
        public static final int title_activity_user_help_article = 5454;
        public static final int title_dialog = 5455;
        public static final int title_setting = 5456;
        public static final int tyboard_defaulttext = 5457;
        public static final int tyboard_setting_bgcolor = 5458;
        public static final int tyboard_setting_displaymode = 5459;
        public static final int tyboard_setting_fast = 5460;
        public static final int tyboard_setting_normal = 5461;
        public static final int tyboard_setting_normalmode = 5462;
        public static final int tyboard_setting_scrollermode = 5463;
        public static final int tyboard_setting_slidingspeed = 5464;
        public static final int tyboard_setting_slow = 5465;
        public static final int tyboard_setting_textcolor = 5466;
        public static final int tyboard_setting_textcontent = 5467;
        public static final int tyboard_setting_veryfast = 5468;
        public static final int tyboard_setting_veryslow = 5469;
        /**
         * The ucrop_ names take 5470 through 5474, five in a row. The next name, unknowerror,
         * therefore gets 5475.
         */
        public static final int ucrop_error_input_data_is_absent = 5470;
        public static final int ucrop_label_edit_photo = 5471;
        public static final int ucrop_label_original = 5472;
        public static final int ucrop_menu_crop = 5473;
        public static final int ucrop_mutate_exception_hint = 5474;
        public static final int unknowerror = 5475;
        public static final int unnamed = 5476;
        public static final int urlinputemptytips = 5477;
        public static final int user_agreement = 5478;
        public static final int user_policy = 5479;
        public static final int user_privacy_tips = 5480;
        public static final int useragreement = 5481;
        public static final int version = 5482;
        public static final int verticallongimg = 5483;
        public static final int video = 5484;
        public static final int viewcodeimg = 5485;
        public static final int website = 5486;
        public static final int websitesearch = 5487;
        public static final int websitetitle = 5488;
        public static final int whoisqueryhint = 5489;
        public static final int whoisquerytitle = 5490;
        public static final int whole = 5491;
        public static final int wide = 5492;
        public static final int widecolon = 5493;
        public static final int wifi = 5494;
        public static final int wificanntopen = 5495;
        public static final int wificonnectesuccess = 5496;
        public static final int wificonnectfailedtips = 5497;
        public static final int wifidownloadexittip = 5498;
        public static final int wifidownloadwayone = 5499;
        public static final int wifidownloadwaytwo = 5500;
        public static final int wifierrornettype = 5501;
        public static final int wififiledownloadtitle = 5502;
        public static final int wifiname = 5503;
        public static final int wifiopen_connecting = 5504;
        public static final int wifiopening = 5505;
        public static final int wifiopentimeout = 5506;
        public static final int wifisendexittip = 5507;
        public static final int yes = 5508;
        public static final int youcanaddthreesignatmost = 5509;
        public static final int youcanaddthreesignatmostinpic = 5510;
        /**
         * The highest string value is 5512. A new string name that sorts after zipfilegenerating
         * would take 5513, provided nothing else in this file already uses that number.
         */
        public static final int zipfilefailed = 5511;
        public static final int zipfilegenerating = 5512;
        /**
         * These eight entries, 5399 to 5406, sort before shear by name ("shar" comes before
         * "shea"), which is why their values are lower than 5407. They are written last, but in
         * Java the order of field declarations has no effect on these values. Each value is the
         * literal written on its own line.
         */
        public static final int share = 5399;
        public static final int shareapp = 5400;
        public static final int shareinpdf = 5401;
        public static final int sharesign = 5402;
        public static final int sharetotips = 5403;
        public static final int sharewithjpgformat = 5404;
        public static final int sharewithzipformat = 5405;
        /**
         * The last share entry, 5406, is exactly one below shear at 5407. Together the two runs
         * form one unbroken range from 5399 to 5512, so a value inserted into either run would
         * collide with the other.
         */
        public static final int sharezipfiletips = 5406;
    }
}
