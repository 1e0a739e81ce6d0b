package com.obrora.escore;

// Holds the nested dimen and color resource constant groups, which map resource names to their ids.
public final class R2 {
    /**
     * Color ids run one per name from 1139 to 1500 with no gaps, giving 362 constants. Names are
     * sorted by character code, so a name's value minus 1139 is its position in the list. For
     * example, white is 1474, so it is entry 335 counting from zero.
     */
    public static final class color {
        /**
         * Each constant is a static final int set from a literal, which makes it a compile-time
         * constant. The compiler copies the number into every class that reads it, so changing a
         * value here reaches already compiled callers only after they are rebuilt. The same
         * property is what lets these names appear in switch case labels and annotation arguments.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1139;
        public static final int abc_background_cache_hint_selector_material_light = 1140;
        public static final int abc_btn_colored_borderless_text_material = 1141;
        public static final int abc_btn_colored_text_material = 1142;
        public static final int abc_color_highlight_material = 1143;
        public static final int abc_hint_foreground_material_dark = 1144;
        public static final int abc_hint_foreground_material_light = 1145;
        public static final int abc_input_method_navigation_guard = 1146;
        public static final int abc_primary_text_disable_only_material_dark = 1147;
        public static final int abc_primary_text_disable_only_material_light = 1148;
        public static final int abc_primary_text_material_dark = 1149;
        public static final int abc_primary_text_material_light = 1150;
        public static final int abc_search_url_text = 1151;
        public static final int abc_search_url_text_normal = 1152;
        public static final int abc_search_url_text_pressed = 1153;
        public static final int abc_search_url_text_selected = 1154;
        public static final int abc_secondary_text_material_dark = 1155;
        public static final int abc_secondary_text_material_light = 1156;
        public static final int abc_tint_btn_checkable = 1157;
        public static final int abc_tint_default = 1158;
        public static final int abc_tint_edittext = 1159;
        public static final int abc_tint_seek_thumb = 1160;
        public static final int abc_tint_spinner = 1161;
        public static final int abc_tint_switch_track = 1162;
        public static final int accent_material_dark = 1163;
        public static final int accent_material_light = 1164;
        public static final int androidx_core_ripple_material_light = 1165;
        public static final int androidx_core_secondary_text_default_material_light = 1166;
        public static final int background_common_dark = 1167;
        public static final int background_floating_material_dark = 1168;
        public static final int background_floating_material_light = 1169;
        public static final int background_material_dark = 1170;
        public static final int background_material_light = 1171;
        public static final int bg_mainscan = 1172;
        public static final int black = 1173;
        public static final int blue = 1174;
        public static final int bright_foreground_disabled_material_dark = 1175;
        public static final int bright_foreground_disabled_material_light = 1176;
        public static final int bright_foreground_inverse_material_dark = 1177;
        public static final int bright_foreground_inverse_material_light = 1178;
        public static final int bright_foreground_material_dark = 1179;
        public static final int bright_foreground_material_light = 1180;
        public static final int button_material_dark = 1181;
        public static final int button_material_light = 1182;
        public static final int camera_bg_color = 1183;
        public static final int cardview_dark_background = 1184;
        public static final int cardview_light_background = 1185;
        public static final int cardview_shadow_end_color = 1186;
        public static final int cardview_shadow_start_color = 1187;
        public static final int checkbox_themeable_attribute_color = 1188;
        /**
         * The order follows character codes rather than letters with case ignored. Uppercase
         * letters sort before the underscore, so colorAccent through colorPrimaryDark (1189 to
         * 1192) come ahead of color_readolny (1193).
         */
        public static final int colorAccent = 1189;
        public static final int colorGray4 = 1190;
        public static final int colorPrimary = 1191;
        public static final int colorPrimaryDark = 1192;
        public static final int color_readolny = 1193;
        public static final int cyan = 1194;
        public static final int dark = 1195;
        public static final int darkcyan = 1196;
        public static final int default_circle_indicator_fill_color = 1197;
        public static final int default_circle_indicator_page_color = 1198;
        public static final int default_circle_indicator_stroke_color = 1199;
        public static final int default_line_indicator_selected_color = 1200;
        public static final int default_line_indicator_unselected_color = 1201;
        public static final int default_shadow_color = 1202;
        public static final int default_shadowback_color = 1203;
        public static final int defaultnotecontentcolor = 1204;
        public static final int defaultnotetitlecolor = 1205;
        public static final int design_bottom_navigation_shadow_color = 1206;
        public static final int design_box_stroke_color = 1207;
        public static final int design_dark_default_color_background = 1208;
        public static final int design_dark_default_color_error = 1209;
        public static final int design_dark_default_color_on_background = 1210;
        public static final int design_dark_default_color_on_error = 1211;
        public static final int design_dark_default_color_on_primary = 1212;
        public static final int design_dark_default_color_on_secondary = 1213;
        public static final int design_dark_default_color_on_surface = 1214;
        public static final int design_dark_default_color_primary = 1215;
        public static final int design_dark_default_color_primary_dark = 1216;
        public static final int design_dark_default_color_primary_variant = 1217;
        public static final int design_dark_default_color_secondary = 1218;
        public static final int design_dark_default_color_secondary_variant = 1219;
        public static final int design_dark_default_color_surface = 1220;
        public static final int design_default_color_background = 1221;
        public static final int design_default_color_error = 1222;
        public static final int design_default_color_on_background = 1223;
        public static final int design_default_color_on_error = 1224;
        public static final int design_default_color_on_primary = 1225;
        public static final int design_default_color_on_secondary = 1226;
        public static final int design_default_color_on_surface = 1227;
        public static final int design_default_color_primary = 1228;
        public static final int design_default_color_primary_dark = 1229;
        public static final int design_default_color_primary_variant = 1230;
        public static final int design_default_color_secondary = 1231;
        public static final int design_default_color_secondary_variant = 1232;
        public static final int design_default_color_surface = 1233;
        public static final int design_error = 1234;
        public static final int design_fab_shadow_end_color = 1235;
        public static final int design_fab_shadow_mid_color = 1236;
        public static final int design_fab_shadow_start_color = 1237;
        public static final int design_fab_stroke_end_inner_color = 1238;
        public static final int design_fab_stroke_end_outer_color = 1239;
        public static final int design_fab_stroke_top_inner_color = 1240;
        public static final int design_fab_stroke_top_outer_color = 1241;
        public static final int design_icon_tint = 1242;
        public static final int design_snackbar_background_color = 1243;
        public static final int design_tint_password_toggle = 1244;
        public static final int dialog_title_textcolor = 1245;
        public static final int dim_foreground_disabled_material_dark = 1246;
        public static final int dim_foreground_disabled_material_light = 1247;
        public static final int dim_foreground_material_dark = 1248;
        public static final int dim_foreground_material_light = 1249;
        public static final int disable = 1250;
        public static final int disablecolor = 1251;
        /**
         * The dracula entries hold 1252 to 1274, which is 23 constants. The zhihu entries at 1477
         * to 1500 number 24, so code that pairs the two prefixes by name cannot assume every zhihu
         * name has a dracula twin.
         */
        public static final int dracula_album_dropdown_count_text = 1252;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 1253;
        public static final int dracula_album_dropdown_title_text = 1254;
        public static final int dracula_album_empty_view = 1255;
        public static final int dracula_album_popup_bg = 1256;
        public static final int dracula_bottom_toolbar_apply = 1257;
        public static final int dracula_bottom_toolbar_apply_text = 1258;
        public static final int dracula_bottom_toolbar_apply_text_disable = 1259;
        public static final int dracula_bottom_toolbar_bg = 1260;
        public static final int dracula_bottom_toolbar_preview = 1261;
        public static final int dracula_bottom_toolbar_preview_text = 1262;
        public static final int dracula_bottom_toolbar_preview_text_disable = 1263;
        public static final int dracula_capture = 1264;
        public static final int dracula_item_checkCircle_backgroundColor = 1265;
        public static final int dracula_item_checkCircle_borderColor = 1266;
        public static final int dracula_item_placeholder = 1267;
        public static final int dracula_page_bg = 1268;
        public static final int dracula_preview_bottom_toolbar_apply = 1269;
        public static final int dracula_preview_bottom_toolbar_apply_text = 1270;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1271;
        public static final int dracula_preview_bottom_toolbar_back_text = 1272;
        public static final int dracula_primary = 1273;
        public static final int dracula_primary_dark = 1274;
        public static final int editline_invalid_color = 1275;
        public static final int editline_valid_color = 1276;
        public static final int error_color_material = 1277;
        public static final int error_color_material_dark = 1278;
        public static final int error_color_material_light = 1279;
        public static final int feedback = 1280;
        public static final int fgblue = 1281;
        public static final int foreground_material_dark = 1282;
        public static final int foreground_material_light = 1283;
        public static final int gray = 1284;
        public static final int gray1 = 1285;
        public static final int green = 1286;
        public static final int half_black = 1287;
        public static final int half_gray = 1288;
        public static final int half_main_theme_color = 1289;
        public static final int half_main_theme_color1 = 1290;
        public static final int half_transparent = 1291;
        public static final int half_white = 1292;
        public static final int halfeditline_valid_color = 1293;
        public static final int highlighted_text_material_dark = 1294;
        public static final int highlighted_text_material_light = 1295;
        public static final int input_text_color = 1296;
        public static final int light_black = 1297;
        public static final int light_main_theme_color = 1298;
        public static final int light_white = 1299;
        public static final int lightgray = 1300;
        public static final int lightgray_transparent = 1301;
        public static final int lightlightgray = 1302;
        public static final int lightseagreen = 1303;
        public static final int limitfreecolor = 1304;
        public static final int ll2main_theme_color1 = 1305;
        public static final int llmain_theme_color1 = 1306;
        public static final int main_bgcolor = 1307;
        public static final int main_theme_color = 1308;
        public static final int main_theme_color1 = 1309;
        public static final int main_theme_color1_1 = 1310;
        /**
         * Number suffixes sort as text, so mainicon_color11 (1312) sits between mainicon_color1
         * (1311) and mainicon_color2 (1313). Each plain number and its doubled-digit partner are
         * adjacent.
         */
        public static final int mainicon_color1 = 1311;
        public static final int mainicon_color11 = 1312;
        public static final int mainicon_color2 = 1313;
        public static final int mainicon_color21 = 1314;
        public static final int mainicon_color3 = 1315;
        public static final int mainicon_color31 = 1316;
        public static final int mainicon_color4 = 1317;
        public static final int mainicon_color41 = 1318;
        public static final int mainicon_color5 = 1319;
        public static final int mainicon_color51 = 1320;
        public static final int mainicon_color6 = 1321;
        public static final int mainicon_color61 = 1322;
        public static final int mainicon_color7 = 1323;
        public static final int mainicon_color71 = 1324;
        public static final int material_blue_grey_800 = 1325;
        public static final int material_blue_grey_900 = 1326;
        public static final int material_blue_grey_950 = 1327;
        public static final int material_deep_teal_200 = 1328;
        public static final int material_deep_teal_500 = 1329;
        public static final int material_grey_100 = 1330;
        public static final int material_grey_300 = 1331;
        /**
         * Text ordering puts material_grey_50 (1332) after material_grey_300 (1331) and before
         * material_grey_600 (1333). The values follow the spelling of the shade numbers, not their
         * numeric order.
         */
        public static final int material_grey_50 = 1332;
        public static final int material_grey_600 = 1333;
        public static final int material_grey_800 = 1334;
        public static final int material_grey_850 = 1335;
        public static final int material_grey_900 = 1336;
        public static final int material_on_background_disabled = 1337;
        public static final int material_on_background_emphasis_high_type = 1338;
        public static final int material_on_background_emphasis_medium = 1339;
        public static final int material_on_primary_disabled = 1340;
        public static final int material_on_primary_emphasis_high_type = 1341;
        public static final int material_on_primary_emphasis_medium = 1342;
        public static final int material_on_surface_disabled = 1343;
        public static final int material_on_surface_emphasis_high_type = 1344;
        public static final int material_on_surface_emphasis_medium = 1345;
        public static final int mtrl_bottom_nav_colored_item_tint = 1346;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1347;
        public static final int mtrl_bottom_nav_item_tint = 1348;
        public static final int mtrl_bottom_nav_ripple_color = 1349;
        public static final int mtrl_btn_bg_color_disabled = 1350;
        public static final int mtrl_btn_bg_color_selector = 1351;
        public static final int mtrl_btn_ripple_color = 1352;
        public static final int mtrl_btn_stroke_color_selector = 1353;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1354;
        public static final int mtrl_btn_text_btn_ripple_color = 1355;
        public static final int mtrl_btn_text_color_disabled = 1356;
        public static final int mtrl_btn_text_color_selector = 1357;
        public static final int mtrl_btn_transparent_bg_color = 1358;
        public static final int mtrl_calendar_item_stroke_color = 1359;
        public static final int mtrl_calendar_selected_range = 1360;
        public static final int mtrl_card_view_foreground = 1361;
        public static final int mtrl_card_view_ripple = 1362;
        public static final int mtrl_chip_background_color = 1363;
        public static final int mtrl_chip_close_icon_tint = 1364;
        public static final int mtrl_chip_ripple_color = 1365;
        public static final int mtrl_chip_surface_color = 1366;
        public static final int mtrl_chip_text_color = 1367;
        public static final int mtrl_choice_chip_background_color = 1368;
        public static final int mtrl_choice_chip_ripple_color = 1369;
        public static final int mtrl_choice_chip_text_color = 1370;
        public static final int mtrl_error = 1371;
        public static final int mtrl_extended_fab_bg_color_selector = 1372;
        public static final int mtrl_extended_fab_ripple_color = 1373;
        public static final int mtrl_extended_fab_text_color_selector = 1374;
        public static final int mtrl_fab_ripple_color = 1375;
        public static final int mtrl_filled_background_color = 1376;
        public static final int mtrl_filled_icon_tint = 1377;
        public static final int mtrl_filled_stroke_color = 1378;
        public static final int mtrl_indicator_text_color = 1379;
        public static final int mtrl_navigation_item_background_color = 1380;
        public static final int mtrl_navigation_item_icon_tint = 1381;
        public static final int mtrl_navigation_item_text_color = 1382;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1383;
        public static final int mtrl_outlined_icon_tint = 1384;
        public static final int mtrl_outlined_stroke_color = 1385;
        public static final int mtrl_popupmenu_overlay_color = 1386;
        public static final int mtrl_scrim_color = 1387;
        public static final int mtrl_tabs_colored_ripple_color = 1388;
        public static final int mtrl_tabs_icon_color_selector = 1389;
        public static final int mtrl_tabs_icon_color_selector_colored = 1390;
        public static final int mtrl_tabs_legacy_text_color_selector = 1391;
        public static final int mtrl_tabs_ripple_color = 1392;
        public static final int mtrl_text_btn_text_color_selector = 1393;
        public static final int mtrl_textinput_default_box_stroke_color = 1394;
        public static final int mtrl_textinput_disabled_color = 1395;
        public static final int mtrl_textinput_filled_box_default_background_color = 1396;
        public static final int mtrl_textinput_focused_box_stroke_color = 1397;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1398;
        public static final int needbuycolor = 1399;
        public static final int notification_action_color_filter = 1400;
        public static final int notification_icon_bg_color = 1401;
        public static final int notification_material_background_media_default_color = 1402;
        public static final int preview_bottom_size = 1403;
        public static final int preview_bottom_toolbar_bg = 1404;
        public static final int primary_dark_material_dark = 1405;
        public static final int primary_dark_material_light = 1406;
        public static final int primary_material_dark = 1407;
        public static final int primary_material_light = 1408;
        public static final int primary_text_default_material_dark = 1409;
        public static final int primary_text_default_material_light = 1410;
        public static final int primary_text_disabled_material_dark = 1411;
        public static final int primary_text_disabled_material_light = 1412;
        public static final int realgray = 1413;
        public static final int red = 1414;
        public static final int ripple_material_dark = 1415;
        public static final int ripple_material_light = 1416;
        public static final int rsbColorSeekBarDefault = 1417;
        public static final int rsbColorThumbBorder = 1418;
        public static final int rsbColorThumbDefault = 1419;
        public static final int rsbColorThumbPressed = 1420;
        public static final int scan_mask = 1421;
        public static final int secondary_text_default_material_dark = 1422;
        public static final int secondary_text_default_material_light = 1423;
        public static final int secondary_text_disabled_material_dark = 1424;
        public static final int secondary_text_disabled_material_light = 1425;
        public static final int switch_thumb_disabled_material_dark = 1426;
        public static final int switch_thumb_disabled_material_light = 1427;
        public static final int switch_thumb_material_dark = 1428;
        public static final int switch_thumb_material_light = 1429;
        public static final int switch_thumb_normal_material_dark = 1430;
        public static final int switch_thumb_normal_material_light = 1431;
        public static final int tc_searchtips = 1432;
        public static final int test = 1433;
        public static final int test_mtrl_calendar_day = 1434;
        public static final int test_mtrl_calendar_day_selected = 1435;
        /**
         * The seventeen textcolor entries span 1436 to 1452 in text order. textcolor1 is 1436,
         * textcolor10 through textcolor17 are 1437 to 1444, and textcolor2 through textcolor9 are
         * 1445 to 1452. Deriving textcolorN as 1435 plus N holds only for N equal to 1; 1436 + 1 =
         * 1437 is textcolor10, not textcolor2.
         */
        public static final int textcolor1 = 1436;
        public static final int textcolor10 = 1437;
        public static final int textcolor11 = 1438;
        public static final int textcolor12 = 1439;
        public static final int textcolor13 = 1440;
        public static final int textcolor14 = 1441;
        public static final int textcolor15 = 1442;
        public static final int textcolor16 = 1443;
        public static final int textcolor17 = 1444;
        public static final int textcolor2 = 1445;
        public static final int textcolor3 = 1446;
        public static final int textcolor4 = 1447;
        public static final int textcolor5 = 1448;
        public static final int textcolor6 = 1449;
        public static final int textcolor7 = 1450;
        public static final int textcolor8 = 1451;
        public static final int textcolor9 = 1452;
        public static final int textcolor_commoncheck = 1453;
        public static final int tooltip_background_dark = 1454;
        public static final int tooltip_background_light = 1455;
        public static final int transparent = 1456;
        public static final int transparent_75_white = 1457;
        public static final int transparent_dark = 1458;
        public static final int transparent_white = 1459;
        public static final int ucrop_color_crop_background = 1460;
        public static final int ucrop_color_default_crop_frame = 1461;
        public static final int ucrop_color_default_crop_grid = 1462;
        public static final int ucrop_color_default_dimmed = 1463;
        public static final int ucrop_color_default_logo = 1464;
        public static final int ucrop_color_progress_wheel_line = 1465;
        public static final int ucrop_color_statusbar = 1466;
        public static final int ucrop_color_toolbar = 1467;
        public static final int ucrop_color_toolbar_widget = 1468;
        public static final int ucrop_color_widget = 1469;
        public static final int ucrop_color_widget_active = 1470;
        public static final int ucrop_color_widget_background = 1471;
        public static final int ucrop_color_widget_text = 1472;
        public static final int ucrop_scale_text_view_selector = 1473;
        public static final int white = 1474;
        public static final int white_pressed = 1475;
        public static final int yellow = 1476;
        /**
         * The zhihu group follows the same name pattern as the dracula group further up. Up to
         * zhihu_capture, each zhihu value is its dracula counterpart plus 225; for example, 1489
         * is 1264 plus 225.
         */
        public static final int zhihu_album_dropdown_count_text = 1477;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 1478;
        public static final int zhihu_album_dropdown_title_text = 1479;
        public static final int zhihu_album_empty_view = 1480;
        public static final int zhihu_album_popup_bg = 1481;
        public static final int zhihu_bottom_toolbar_apply = 1482;
        public static final int zhihu_bottom_toolbar_apply_text = 1483;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 1484;
        public static final int zhihu_bottom_toolbar_bg = 1485;
        public static final int zhihu_bottom_toolbar_preview = 1486;
        public static final int zhihu_bottom_toolbar_preview_text = 1487;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1488;
        public static final int zhihu_capture = 1489;
        /**
         * This is the one zhihu name with no dracula match. Every zhihu entry after it sits one
         * further from its counterpart, so the gap becomes 226: zhihu_item_placeholder is 1493 and
         * dracula_item_placeholder is 1267.
         */
        public static final int zhihu_check_original_radio_disable = 1490;
        public static final int zhihu_item_checkCircle_backgroundColor = 1491;
        public static final int zhihu_item_checkCircle_borderColor = 1492;
        public static final int zhihu_item_placeholder = 1493;
        public static final int zhihu_page_bg = 1494;
        public static final int zhihu_preview_bottom_toolbar_apply = 1495;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1496;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1497;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1498;
        public static final int zhihu_primary = 1499;
        /**
         * This is the last color id. Keeping the run consecutive and sorted means a new name
         * shifts every later constant up by one. A name sorting between black and blue would take
         * 1174, pushing blue to 1175 and this entry to 1501, so the color range would then touch
         * 1501.
         */
        public static final int zhihu_primary_dark = 1500;
    }

    /**
     * Dimen ids run from 1841 to 1895, which is 55 constants, consecutive and in character-code
     * order like the color group. No id from 1501 to 1840 is used in this class, so the color and
     * dimen ranges do not overlap. Any new value must stay distinct from both ranges. Two equal
     * values used as case labels in one switch fail to compile, and code that compares ids could
     * not tell the two names apart.
     */
    public static final class dimen {
        /**
         * The first dimen name already starts with mtrl_textinput, yet its value begins the group
         * at 1841. A dimen's position here is its value minus 1841, so tooltip_margin at 1871 is
         * entry 30 counting from zero.
         */
        public static final int mtrl_textinput_box_label_cutout_padding = 1841;
        public static final int mtrl_textinput_box_padding_end = 1842;
        public static final int mtrl_textinput_box_stroke_width_default = 1843;
        public static final int mtrl_textinput_box_stroke_width_focused = 1844;
        public static final int mtrl_textinput_end_icon_margin_start = 1845;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1846;
        public static final int mtrl_textinput_start_icon_margin_end = 1847;
        public static final int mtrl_toolbar_default_height = 1848;
        public static final int notification_action_icon_size = 1849;
        public static final int notification_action_text_size = 1850;
        public static final int notification_big_circle_margin = 1851;
        public static final int notification_content_margin_start = 1852;
        public static final int notification_large_icon_height = 1853;
        public static final int notification_large_icon_width = 1854;
        public static final int notification_main_column_padding_top = 1855;
        public static final int notification_media_narrow_margin = 1856;
        public static final int notification_right_icon_size = 1857;
        public static final int notification_right_side_padding_top = 1858;
        public static final int notification_small_icon_background_padding = 1859;
        public static final int notification_small_icon_size_as_large = 1860;
        public static final int notification_subtext_size = 1861;
        public static final int notification_top_pad = 1862;
        public static final int notification_top_pad_large_text = 1863;
        public static final int subtitle_corner_radius = 1864;
        public static final int subtitle_outline_width = 1865;
        public static final int subtitle_shadow_offset = 1866;
        public static final int subtitle_shadow_radius = 1867;
        /**
         * Names sort by full text, so this test_ entry (1868) lands between the subtitle_ entries
         * (1864 to 1867) and the tooltip_ entries (1869 onward). It is not grouped with other
         * mtrl_ names.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1868;
        public static final int tooltip_corner_radius = 1869;
        public static final int tooltip_horizontal_padding = 1870;
        public static final int tooltip_margin = 1871;
        /**
         * extra_offset sorts before threshold, so the two precise_anchor values are 1872 and 1873
         * in that order. Their adjacency reflects spelling alone, not any link between the two
         * sizes.
         */
        public static final int tooltip_precise_anchor_extra_offset = 1872;
        public static final int tooltip_precise_anchor_threshold = 1873;
        public static final int tooltip_vertical_padding = 1874;
        public static final int tooltip_y_offset_non_touch = 1875;
        public static final int tooltip_y_offset_touch = 1876;
        public static final int ucrop_default_crop_frame_stoke_width = 1877;
        public static final int ucrop_default_crop_grid_stoke_width = 1878;
        public static final int ucrop_default_crop_logo_size = 1879;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1880;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 1881;
        public static final int ucrop_default_crop_rect_min_size = 1882;
        public static final int ucrop_height_crop_aspect_ratio_text = 1883;
        public static final int ucrop_height_divider_shadow = 1884;
        public static final int ucrop_height_horizontal_wheel_progress_line = 1885;
        public static final int ucrop_height_wrapper_controls = 1886;
        public static final int ucrop_height_wrapper_states = 1887;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 1888;
        public static final int ucrop_margit_top_widget_text = 1889;
        public static final int ucrop_padding_crop_frame = 1890;
        public static final int ucrop_progress_size = 1891;
        public static final int ucrop_size_dot_scale_text_view = 1892;
        public static final int ucrop_size_wrapper_rotate_button = 1893;
        public static final int ucrop_text_size_widget_text = 1894;
        /**
         * This is the last dimen id, entry 54 counting from zero. A name sorting after it would
         * take 1896, and one inserted earlier would shift this entry to 1896 instead.
         */
        public static final int ucrop_width_horizontal_wheel_progress_line = 1895;
    }
}
