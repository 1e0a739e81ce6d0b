package com.obrora.easyscanner;

// Nested resource classes for attributes, arrays and animations, with their constant ids.
public final class R2 {

    /**
     * Every constant here is a compile-time constant, so the compiler copies its value into each
     * class that reads it. A changed number reaches a caller only after that caller is also
     * recompiled. Reading such a constant never causes this nested class to be loaded. Animation
     * ids run from 1 to 44, one per name.
     */
    public static final class anim {
        /**
         * Each value is a constant expression, so it can be used as a case label or an annotation
         * argument. If two names shared a number, a switch over both would fail to compile with a
         * duplicate label. Every id in R2 must therefore stay distinct.
         */
        public static final int abc_fade_in

                = 1;
        public static final int abc_fade_out

                = 2;
        public static final int abc_grow_fade_in_from_bottom

                = 3;
        public static final int abc_popup_enter

                = 4;
        public static final int abc_popup_exit

                = 5;
        public static final int abc_shrink_fade_out_from_bottom

                = 6;
        public static final int abc_slide_in_bottom

                = 7;
        public static final int abc_slide_in_top

                = 8;
        public static final int abc_slide_out_bottom

                = 9;
        public static final int abc_slide_out_top

                = 10;
        public static final int abc_tooltip_enter

                = 11;
        public static final int abc_tooltip_exit

                = 12;
        /**
         * Names follow ASCII order, which puts this prefix after the abc_ group and before btn_.
         * Because ids rise with the order, a name added in the middle needs the entries after it
         * renumbered, or else an id outside the ranges used here.
         */
        public static final int anim_bottom_in

                = 13;
        public static final int anim_bottom_out

                = 14;
        public static final int anim_left_in

                = 15;
        public static final int anim_left_out

                = 16;
        public static final int anim_right_in

                = 17;
        public static final int anim_right_out

                = 18;
        public static final int anim_top_in

                = 19;
        public static final int anim_top_out

                = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation

                = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation

                = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation

                = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation

                = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation

                = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation

                = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation

                = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation

                = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation

                = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation

                = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation

                = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation

                = 32;
        public static final int design_bottom_sheet_slide_in

                = 33;
        public static final int design_bottom_sheet_slide_out

                = 34;
        public static final int design_snackbar_in

                = 35;
        public static final int design_snackbar_out

                = 36;
        public static final int mtrl_bottom_sheet_slide_in

                = 37;
        public static final int mtrl_bottom_sheet_slide_out

                = 38;
        public static final int mtrl_card_lowers_interpolator

                = 39;
        public static final int translate_dialog_in

                = 40;
        public static final int translate_dialog_out

                = 41;
        public static final int translate_l2r_in

                = 42;
        public static final int ucrop_loader_circle_path

                = 43;
        /**
         * This is the last animation id. The array entry below carries on at 45, so a new
         * animation appended here would clash with markArray unless that entry is renumbered.
         */
        public static final int ucrop_loader_circle_scale

                = 44;
    }

    /**
     * This holds a single entry, and its id follows straight on from the last animation id.
     */
    public static final class array {
        /**
         * Callers refer to this as R2.array.markArray, so renaming the field or the nested class
         * breaks each such reference at compile time.
         */
        public static final int markArray

                = 45;
    }

    /**
     * Attribute ids run from 976 to 1138, which is 163 entries at one id each. Nothing in this
     * class uses the numbers 46 through 975.
     */
    public static final class attr {
        public static final int state_collapsed

                = 976;
        public static final int state_collapsible

                = 977;
        public static final int state_dragged

                = 978;
        public static final int state_liftable

                = 979;
        public static final int state_lifted

                = 980;
        public static final int statusBarBackground

                = 981;
        public static final int statusBarForeground

                = 982;
        public static final int statusBarScrim

                = 983;
        public static final int strokeColor

                = 984;
        public static final int strokeWidth

                = 985;
        public static final int subMenuArrow

                = 986;
        public static final int submitBackground

                = 987;
        public static final int subtitle

                = 988;
        public static final int subtitleTextAppearance

                = 989;
        public static final int subtitleTextColor

                = 990;
        public static final int subtitleTextStyle

                = 991;
        public static final int suggestionRowLayout

                = 992;
        public static final int switchMinWidth

                = 993;
        public static final int switchPadding

                = 994;
        public static final int switchStyle

                = 995;
        public static final int switchTextAppearance

                = 996;
        public static final int tabBackground

                = 997;
        public static final int tabContentStart

                = 998;
        public static final int tabGravity

                = 999;
        public static final int tabIconTint

                = 1000;
        public static final int tabIconTintMode

                = 1001;
        public static final int tabIndicator

                = 1002;
        public static final int tabIndicatorAnimationDuration

                = 1003;
        public static final int tabIndicatorColor

                = 1004;
        public static final int tabIndicatorFullWidth

                = 1005;
        public static final int tabIndicatorGravity

                = 1006;
        public static final int tabIndicatorHeight

                = 1007;
        public static final int tabInlineLabel

                = 1008;
        public static final int tabMaxWidth

                = 1009;
        public static final int tabMinWidth

                = 1010;
        public static final int tabMode

                = 1011;
        public static final int tabPadding

                = 1012;
        public static final int tabPaddingBottom

                = 1013;
        public static final int tabPaddingEnd

                = 1014;
        public static final int tabPaddingStart

                = 1015;
        public static final int tabPaddingTop

                = 1016;
        public static final int tabRippleColor

                = 1017;
        public static final int tabSelectedTextColor

                = 1018;
        public static final int tabStyle

                = 1019;
        public static final int tabTextAppearance

                = 1020;
        public static final int tabTextColor

                = 1021;
        public static final int tabUnboundedRipple

                = 1022;
        /**
         * A bare name sorts ahead of every longer name that starts with it, which is why text at
         * 1023 comes before textAllCaps at 1024.
         */
        public static final int text

                = 1023;
        public static final int textAllCaps

                = 1024;
        public static final int textAppearanceBody1

                = 1025;
        public static final int textAppearanceBody2

                = 1026;
        public static final int textAppearanceButton

                = 1027;
        public static final int textAppearanceCaption

                = 1028;
        public static final int textAppearanceHeadline1

                = 1029;
        public static final int textAppearanceHeadline2

                = 1030;
        public static final int textAppearanceHeadline3

                = 1031;
        public static final int textAppearanceHeadline4

                = 1032;
        public static final int textAppearanceHeadline5

                = 1033;
        public static final int textAppearanceHeadline6

                = 1034;
        public static final int textAppearanceLargePopupMenu

                = 1035;
        public static final int textAppearanceLineHeightEnabled

                = 1036;
        public static final int textAppearanceListItem

                = 1037;
        public static final int textAppearanceListItemSecondary

                = 1038;
        public static final int textAppearanceListItemSmall

                = 1039;
        public static final int textAppearanceOverline

                = 1040;
        public static final int textAppearancePopupMenuHeader

                = 1041;
        public static final int textAppearanceSearchResultSubtitle

                = 1042;
        public static final int textAppearanceSearchResultTitle

                = 1043;
        public static final int textAppearanceSmallPopupMenu

                = 1044;
        public static final int textAppearanceSubtitle1

                = 1045;
        public static final int textAppearanceSubtitle2

                = 1046;
        public static final int textColor

                = 1047;
        public static final int textColorAlertDialogListItem

                = 1048;
        public static final int textColorSearchUrl

                = 1049;
        public static final int textEndPadding

                = 1050;
        public static final int textInputStyle

                = 1051;
        public static final int textLocale

                = 1052;
        public static final int textSize

                = 1053;
        public static final int textStartPadding

                = 1054;
        /**
         * In ASCII order this name comes after textStartPadding, since 'S' sorts below '_', and
         * before textcontent, since '_' sorts below 'c'. Ids rise with that order, so keep it when
         * inserting names near here.
         */
        public static final int text_color

                = 1055;
        public static final int text_left_num

                = 1056;
        public static final int text_min_unit

                = 1057;
        public static final int text_right_num

                = 1058;
        public static final int text_size

                = 1059;
        public static final int text_units

                = 1060;
        public static final int textcontent

                = 1061;
        public static final int theme

                = 1062;
        public static final int themeLineHeight

                = 1063;
        public static final int thickness

                = 1064;
        public static final int thumbTextPadding

                = 1065;
        public static final int thumbTint

                = 1066;
        public static final int thumbTintMode

                = 1067;
        public static final int thumbWidth

                = 1068;
        public static final int tickCount

                = 1069;
        public static final int tickMark

                = 1070;
        public static final int tickMarkTint

                = 1071;
        public static final int tickMarkTintMode

                = 1072;
        public static final int times

                = 1073;
        public static final int tint

                = 1074;
        public static final int tintMode

                = 1075;
        public static final int title

                = 1076;
        public static final int titleEnabled

                = 1077;
        public static final int titleMargin

                = 1078;
        public static final int titleMarginBottom

                = 1079;
        public static final int titleMarginEnd

                = 1080;
        public static final int titleMarginStart

                = 1081;
        public static final int titleMarginTop

                = 1082;
        public static final int titleMargins

                = 1083;
        public static final int titleTextAppearance

                = 1084;
        public static final int titleTextColor

                = 1085;
        public static final int titleTextStyle

                = 1086;
        public static final int toolbar

                = 1087;
        public static final int toolbarId

                = 1088;
        public static final int toolbarNavigationButtonStyle

                = 1089;
        public static final int toolbarStyle

                = 1090;
        public static final int tooltipForegroundColor

                = 1091;
        public static final int tooltipFrameBackground

                = 1092;
        public static final int tooltipText

                = 1093;
        public static final int track

                = 1094;
        public static final int trackTint

                = 1095;
        public static final int trackTintMode

                = 1096;
        public static final int ttcIndex

                = 1097;
        /**
         * The ucrop_ attributes form one contiguous run from 1098 to 1113, which is 16 entries. A
         * new name with this prefix falls inside the run and shifts every later id.
         */
        public static final int ucrop_artv_ratio_title

                = 1098;
        public static final int ucrop_artv_ratio_x

                = 1099;
        public static final int ucrop_artv_ratio_y

                = 1100;
        public static final int ucrop_aspect_ratio_x

                = 1101;
        public static final int ucrop_aspect_ratio_y

                = 1102;
        public static final int ucrop_circle_dimmed_layer

                = 1103;
        public static final int ucrop_dimmed_color

                = 1104;
        public static final int ucrop_frame_color

                = 1105;
        public static final int ucrop_frame_stroke_size

                = 1106;
        public static final int ucrop_grid_color

                = 1107;
        public static final int ucrop_grid_column_count

                = 1108;
        public static final int ucrop_grid_row_count

                = 1109;
        public static final int ucrop_grid_stroke_size

                = 1110;
        public static final int ucrop_show_frame

                = 1111;
        public static final int ucrop_show_grid

                = 1112;
        public static final int ucrop_show_oval_crop_frame

                = 1113;
        public static final int unselectedColor

                = 1114;
        public static final int useCompatPadding

                = 1115;
        public static final int useMaterialThemeColors

                = 1116;
        public static final int viewInflaterClass

                = 1117;
        public static final int voiceIcon

                = 1118;
        public static final int vpiCirclePageIndicatorStyle

                = 1119;
        public static final int vpiIconPageIndicatorStyle

                = 1120;
        public static final int vpiLinePageIndicatorStyle

                = 1121;
        public static final int vpiTabPageIndicatorStyle

                = 1122;
        public static final int vpiTitlePageIndicatorStyle

                = 1123;
        public static final int vpiUnderlinePageIndicatorStyle

                = 1124;
        public static final int wheelType

                = 1125;
        public static final int windowActionBar

                = 1126;
        public static final int windowActionBarOverlay

                = 1127;
        public static final int windowActionModeOverlay

                = 1128;
        public static final int windowFixedHeightMajor

                = 1129;
        public static final int windowFixedHeightMinor

                = 1130;
        public static final int windowFixedWidthMajor

                = 1131;
        public static final int windowFixedWidthMinor

                = 1132;
        public static final int windowMinWidthMajor

                = 1133;
        public static final int windowMinWidthMinor

                = 1134;
        public static final int windowNoTitle

                = 1135;
        public static final int yearSelectedStyle

                = 1136;
        public static final int yearStyle

                = 1137;
        /**
         * This is the highest id in R2, so an attribute appended after yearTodayStyle would take
         * 1139.
         */
        public static final int yearTodayStyle

                = 1138;
    }
}
