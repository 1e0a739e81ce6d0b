package com.obrora.escore;

/**
 * Holds only compile-time int constants grouped by kind, with nothing computed at run time. Each
 * field is static final with a literal initializer, so javac copies the value into every class
 * that reads it. Changing a number here has no effect on callers that are already compiled until
 * they are rebuilt as well.
 */
public final class R2 {

    /**
     * Names are in alphabetical order and numbered 1 to 44 in that same order, with no gaps.
     * Inserting a name in the middle shifts every later value, and each shifted value then has to
     * be rebuilt everywhere it was inlined.
     */
    public static final class anim {

        /**
         * These are constant expressions, so they can serve as case labels or annotation
         * arguments. If two names shared a value, a switch over both would fail to compile with a
         * duplicate label.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_bottom_in = 13;
        public static final int anim_bottom_out = 14;
        public static final int anim_left_in = 15;
        public static final int anim_left_out = 16;
        public static final int anim_right_in = 17;
        public static final int anim_right_out = 18;
        public static final int anim_top_in = 19;
        public static final int anim_top_out = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int mtrl_bottom_sheet_slide_in = 37;
        public static final int mtrl_bottom_sheet_slide_out = 38;
        public static final int mtrl_card_lowers_interpolator = 39;
        public static final int translate_dialog_in = 40;
        public static final int translate_dialog_out = 41;
        public static final int translate_l2r_in = 42;
        public static final int ucrop_loader_circle_path = 43;
        public static final int ucrop_loader_circle_scale = 44;
    }

    /**
     * Numbering continues from anim, so markArray is 45 rather than restarting at 1. No value in
     * this file is shared by two names, even across nested classes.
     */
    public static final class array {

        public static final int markArray = 45;
    }

    /**
     * Numbering here starts at 1019, not 46. Nothing in this file uses 46 to 1018, so a value
     * added in that range cannot collide with any constant shown.
     */
    public static final class attr {

        /**
         * Same rule as anim: entries are sorted by name in plain character order and rise by one
         * per line, from 1019 here to 1130 on the last line. Capitals sort before the underscore,
         * and the underscore sorts before lowercase, which is why text_color follows
         * textStartPadding and precedes textcontent.
         */
        public static final int textAppearanceBody1 = 1019;
        public static final int textAppearanceBody2 = 1020;
        public static final int textAppearanceButton = 1021;
        public static final int textAppearanceCaption = 1022;
        public static final int textAppearanceHeadline1 = 1023;
        public static final int textAppearanceHeadline2 = 1024;
        public static final int textAppearanceHeadline3 = 1025;
        public static final int textAppearanceHeadline4 = 1026;
        public static final int textAppearanceHeadline5 = 1027;
        public static final int textAppearanceHeadline6 = 1028;
        public static final int textAppearanceLargePopupMenu = 1029;
        public static final int textAppearanceLineHeightEnabled = 1030;
        public static final int textAppearanceListItem = 1031;
        public static final int textAppearanceListItemSecondary = 1032;
        public static final int textAppearanceListItemSmall = 1033;
        public static final int textAppearanceOverline = 1034;
        public static final int textAppearancePopupMenuHeader = 1035;
        public static final int textAppearanceSearchResultSubtitle = 1036;
        public static final int textAppearanceSearchResultTitle = 1037;
        public static final int textAppearanceSmallPopupMenu = 1038;
        public static final int textAppearanceSubtitle1 = 1039;
        public static final int textAppearanceSubtitle2 = 1040;
        public static final int textColor = 1041;
        public static final int textColorAlertDialogListItem = 1042;
        public static final int textColorSearchUrl = 1043;
        public static final int textEndPadding = 1044;
        public static final int textInputStyle = 1045;
        public static final int textLocale = 1046;
        public static final int textSize = 1047;
        public static final int textStartPadding = 1048;
        public static final int text_color = 1049;
        public static final int text_left_num = 1050;
        public static final int text_min_unit = 1051;
        public static final int text_right_num = 1052;
        public static final int text_size = 1053;
        public static final int text_units = 1054;
        public static final int textcontent = 1055;
        public static final int theme = 1056;
        public static final int themeLineHeight = 1057;
        public static final int thickness = 1058;
        public static final int thumbTextPadding = 1059;
        public static final int thumbTint = 1060;
        public static final int thumbTintMode = 1061;
        public static final int tickMark = 1062;
        public static final int tickMarkTint = 1063;
        public static final int tickMarkTintMode = 1064;
        public static final int times = 1065;
        public static final int tint = 1066;
        public static final int tintMode = 1067;
        public static final int title = 1068;
        public static final int titleEnabled = 1069;
        public static final int titleMargin = 1070;
        public static final int titleMarginBottom = 1071;
        public static final int titleMarginEnd = 1072;
        public static final int titleMarginStart = 1073;
        public static final int titleMarginTop = 1074;
        public static final int titleMargins = 1075;
        public static final int titleTextAppearance = 1076;
        public static final int titleTextColor = 1077;
        public static final int titleTextStyle = 1078;
        public static final int toolbar = 1079;
        public static final int toolbarId = 1080;
        public static final int toolbarNavigationButtonStyle = 1081;
        public static final int toolbarStyle = 1082;
        public static final int tooltipForegroundColor = 1083;
        public static final int tooltipFrameBackground = 1084;
        public static final int tooltipText = 1085;
        public static final int track = 1086;
        public static final int trackTint = 1087;
        public static final int trackTintMode = 1088;
        public static final int ttcIndex = 1089;
        public static final int ucrop_artv_ratio_title = 1090;
        public static final int ucrop_artv_ratio_x = 1091;
        public static final int ucrop_artv_ratio_y = 1092;
        public static final int ucrop_aspect_ratio_x = 1093;
        public static final int ucrop_aspect_ratio_y = 1094;
        public static final int ucrop_circle_dimmed_layer = 1095;
        public static final int ucrop_dimmed_color = 1096;
        public static final int ucrop_frame_color = 1097;
        public static final int ucrop_frame_stroke_size = 1098;
        public static final int ucrop_grid_color = 1099;
        public static final int ucrop_grid_column_count = 1100;
        public static final int ucrop_grid_row_count = 1101;
        public static final int ucrop_grid_stroke_size = 1102;
        public static final int ucrop_show_frame = 1103;
        public static final int ucrop_show_grid = 1104;
        public static final int ucrop_show_oval_crop_frame = 1105;
        public static final int unselectedColor = 1106;
        public static final int useCompatPadding = 1107;
        public static final int useMaterialThemeColors = 1108;
        public static final int viewInflaterClass = 1109;
        public static final int voiceIcon = 1110;
        public static final int vpiCirclePageIndicatorStyle = 1111;
        public static final int vpiIconPageIndicatorStyle = 1112;
        public static final int vpiLinePageIndicatorStyle = 1113;
        public static final int vpiTabPageIndicatorStyle = 1114;
        public static final int vpiTitlePageIndicatorStyle = 1115;
        public static final int vpiUnderlinePageIndicatorStyle = 1116;
        public static final int wheelType = 1117;
        public static final int windowActionBar = 1118;
        public static final int windowActionBarOverlay = 1119;
        public static final int windowActionModeOverlay = 1120;
        public static final int windowFixedHeightMajor = 1121;
        public static final int windowFixedHeightMinor = 1122;
        public static final int windowFixedWidthMajor = 1123;
        public static final int windowFixedWidthMinor = 1124;
        public static final int windowMinWidthMajor = 1125;
        public static final int windowMinWidthMinor = 1126;
        public static final int windowNoTitle = 1127;
        public static final int yearSelectedStyle = 1128;
        public static final int yearStyle = 1129;
        /**
         * This is the highest value in the file, so a new name sorting after yearTodayStyle would
         * take 1131. A name sorting earlier would push every later attr value up by one.
         */
        public static final int yearTodayStyle = 1130;
    }
}
