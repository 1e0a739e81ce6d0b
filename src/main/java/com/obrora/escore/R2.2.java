package com.obrora.escore;

/**
 * Every member is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. A changed value here reaches already-compiled readers only after they
 * are rebuilt. Being compile-time constants, these can appear in switch case labels and annotation
 * elements, and that stops working if any of them is made non-constant.
 */
public final class R2 {

    /**
     * This block holds 341 values, 6863 through 7203, and each is used exactly once with no gaps
     * (7203 − 6863 + 1 = 341). Lines are sorted by name rather than by value, so adding 1 to a
     * neighbouring line does not give a free number. The values are also not positions within a
     * group: FlexboxLayout_alignContent is 6864, not 0.
     */
    public static final class styleable {
        /**
         * 6863 is the lowest value in this block.
         */
        public static final int FastScrollRecyclerView_fastScrollTrackColor = 6863;
        public static final int FlexboxLayout_alignContent = 6864;
        public static final int FlexboxLayout_alignItems = 6865;
        public static final int FlexboxLayout_dividerDrawable = 6866;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 6867;
        public static final int FlexboxLayout_dividerDrawableVertical = 6868;
        public static final int FlexboxLayout_flexDirection = 6869;
        public static final int FlexboxLayout_flexWrap = 6870;
        public static final int FlexboxLayout_justifyContent = 6871;
        public static final int FlexboxLayout_maxLine = 6872;
        public static final int FlexboxLayout_showDivider = 6873;
        public static final int FlexboxLayout_showDividerHorizontal = 6874;
        public static final int FlexboxLayout_showDividerVertical = 6875;
        /**
         * FlexboxLayout_Layout is a separate group, even though it shares the FlexboxLayout
         * prefix. Its numbers continue straight on from FlexboxLayout_showDividerVertical (6875
         * then 6876), so both groups together fill 6864 through 6885.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 6876;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 6877;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 6878;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 6879;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 6880;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 6881;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6882;
        public static final int FlexboxLayout_Layout_layout_minWidth = 6883;
        public static final int FlexboxLayout_Layout_layout_order = 6884;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 6885;
        public static final int FloatingActionButton_backgroundTint = 6886;
        public static final int FloatingActionButton_backgroundTintMode = 6887;
        public static final int FloatingActionButton_borderWidth = 6888;
        public static final int FloatingActionButton_elevation = 6889;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6890;
        public static final int FloatingActionButton_fabCustomSize = 6891;
        /**
         * fabSize (6892) and fab_size (6897) are different constants whose names differ only by an
         * underscore. Using the wrong one still compiles and simply reads the other entry.
         */
        public static final int FloatingActionButton_fabSize = 6892;
        public static final int FloatingActionButton_fab_colorDisabled = 6893;
        public static final int FloatingActionButton_fab_colorNormal = 6894;
        public static final int FloatingActionButton_fab_colorPressed = 6895;
        public static final int FloatingActionButton_fab_icon = 6896;
        /**
         * This is the underscored twin of FloatingActionButton_fabSize; the two values are 5
         * apart.
         */
        public static final int FloatingActionButton_fab_size = 6897;
        public static final int FloatingActionButton_fab_stroke_visible = 6898;
        public static final int FloatingActionButton_fab_title = 6899;
        public static final int FloatingActionButton_hideMotionSpec = 6900;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6901;
        public static final int FloatingActionButton_maxImageSize = 6902;
        public static final int FloatingActionButton_pressedTranslationZ = 6903;
        /**
         * rippleColor appears under three groups with three values: 6904 here, 7018 for
         * MaterialButton and 7048 for MaterialCardView. A constant belongs to its group prefix, so
         * when a reference moves to another view the prefix has to change with it.
         */
        public static final int FloatingActionButton_rippleColor = 6904;
        public static final int FloatingActionButton_shapeAppearance = 6905;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6906;
        public static final int FloatingActionButton_showMotionSpec = 6907;
        public static final int FloatingActionButton_useCompatPadding = 6908;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6909;
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 6910;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 6911;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 6912;
        public static final int FloatingActionsMenu_fab_addButtonSize = 6913;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 6914;
        public static final int FloatingActionsMenu_fab_expandDirection = 6915;
        public static final int FloatingActionsMenu_fab_labelStyle = 6916;
        public static final int FloatingActionsMenu_fab_labelsPosition = 6917;
        public static final int FlowLayout_itemSpacing = 6918;
        public static final int FlowLayout_lineSpacing = 6919;
        public static final int FontFamily_fontProviderAuthority = 6920;
        public static final int FontFamily_fontProviderCerts = 6921;
        public static final int FontFamily_fontProviderFetchStrategy = 6922;
        public static final int FontFamily_fontProviderFetchTimeout = 6923;
        public static final int FontFamily_fontProviderPackage = 6924;
        public static final int FontFamily_fontProviderQuery = 6925;
        public static final int FontFamily_fontProviderSystemFontFamily = 6926;
        /**
         * The android_-prefixed and plain forms are separate entries. Each pair here is exactly 5
         * apart: android_font is 6927 and font is 6932, up to android_ttcIndex 6931 and ttcIndex
         * 6936.
         */
        public static final int FontFamilyFont_android_font = 6927;
        public static final int FontFamilyFont_android_fontStyle = 6928;
        public static final int FontFamilyFont_android_fontVariationSettings = 6929;
        public static final int FontFamilyFont_android_fontWeight = 6930;
        public static final int FontFamilyFont_android_ttcIndex = 6931;
        /**
         * These plain-named entries mirror the android_ ones above, in the same order and offset
         * by 5.
         */
        public static final int FontFamilyFont_font = 6932;
        public static final int FontFamilyFont_fontStyle = 6933;
        public static final int FontFamilyFont_fontVariationSettings = 6934;
        public static final int FontFamilyFont_fontWeight = 6935;
        public static final int FontFamilyFont_ttcIndex = 6936;
        public static final int ForegroundLinearLayout_android_foreground = 6937;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6938;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6939;
        /**
         * GradientColorItem (6952–6953) sorts ahead of GradientColor by name but is numbered after
         * it. GradientColor takes 6940–6951, right after ForegroundLinearLayout's 6939. Taking
         * "the next number" from the line above would collide with
         * GradientColor_android_centerColor.
         */
        public static final int GradientColorItem_android_color = 6952;
        public static final int GradientColorItem_android_offset = 6953;
        /**
         * GradientColor's twelve values, 6940 through 6951, come before GradientColorItem's
         * numerically, even though its lines appear after them.
         */
        public static final int GradientColor_android_centerColor = 6940;
        public static final int GradientColor_android_centerX = 6941;
        public static final int GradientColor_android_centerY = 6942;
        public static final int GradientColor_android_endColor = 6943;
        public static final int GradientColor_android_endX = 6944;
        public static final int GradientColor_android_endY = 6945;
        public static final int GradientColor_android_gradientRadius = 6946;
        public static final int GradientColor_android_startColor = 6947;
        public static final int GradientColor_android_startX = 6948;
        public static final int GradientColor_android_startY = 6949;
        public static final int GradientColor_android_tileMode = 6950;
        public static final int GradientColor_android_type = 6951;
        public static final int LevelView_bubbleColor = 6954;
        public static final int LevelView_bubbleRadius = 6955;
        public static final int LevelView_bubbleRuleColor = 6956;
        public static final int LevelView_bubbleRuleRadius = 6957;
        public static final int LevelView_bubbleRuleWidth = 6958;
        public static final int LevelView_horizontalColor = 6959;
        public static final int LevelView_limitCircleWidth = 6960;
        public static final int LevelView_limitColor = 6961;
        public static final int LevelView_limitRadius = 6962;
        public static final int LinePageIndicator_android_background = 6963;
        public static final int LinePageIndicator_centered = 6964;
        public static final int LinePageIndicator_gapWidth = 6965;
        public static final int LinePageIndicator_lineWidth = 6966;
        public static final int LinePageIndicator_selectedColor = 6967;
        public static final int LinePageIndicator_strokeWidth = 6968;
        public static final int LinePageIndicator_unselectedColor = 6969;
        public static final int LinearConstraintLayout_android_orientation = 6970;
        /**
         * LinearLayoutCompat_Layout is numbered 6980–6983, after the LinearLayoutCompat entries
         * below it (6971–6979). The lines are in name order, not value order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6980;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6981;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6982;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6983;
        /**
         * The LinearLayoutCompat group proper starts at 6971, one past
         * LinearConstraintLayout_android_orientation at 6970.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6971;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6972;
        public static final int LinearLayoutCompat_android_gravity = 6973;
        public static final int LinearLayoutCompat_android_orientation = 6974;
        public static final int LinearLayoutCompat_android_weightSum = 6975;
        public static final int LinearLayoutCompat_divider = 6976;
        public static final int LinearLayoutCompat_dividerPadding = 6977;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6978;
        public static final int LinearLayoutCompat_showDividers = 6979;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6984;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6985;
        public static final int MarqueeViewStyle_mvAnimDuration = 6986;
        public static final int MarqueeViewStyle_mvDirection = 6987;
        public static final int MarqueeViewStyle_mvFont = 6988;
        public static final int MarqueeViewStyle_mvGravity = 6989;
        public static final int MarqueeViewStyle_mvInterval = 6990;
        public static final int MarqueeViewStyle_mvSingleLine = 6991;
        public static final int MarqueeViewStyle_mvTextColor = 6992;
        public static final int MarqueeViewStyle_mvTextSize = 6993;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6994;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6995;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6996;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6997;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6998;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6999;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7000;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7001;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7002;
        public static final int MaterialButton_android_checkable = 7003;
        public static final int MaterialButton_android_insetBottom = 7004;
        public static final int MaterialButton_android_insetLeft = 7005;
        public static final int MaterialButton_android_insetRight = 7006;
        public static final int MaterialButton_android_insetTop = 7007;
        public static final int MaterialButton_backgroundTint = 7008;
        public static final int MaterialButton_backgroundTintMode = 7009;
        public static final int MaterialButton_cornerRadius = 7010;
        public static final int MaterialButton_elevation = 7011;
        public static final int MaterialButton_icon = 7012;
        public static final int MaterialButton_iconGravity = 7013;
        public static final int MaterialButton_iconPadding = 7014;
        public static final int MaterialButton_iconSize = 7015;
        public static final int MaterialButton_iconTint = 7016;
        public static final int MaterialButton_iconTintMode = 7017;
        public static final int MaterialButton_rippleColor = 7018;
        public static final int MaterialButton_shapeAppearance = 7019;
        public static final int MaterialButton_shapeAppearanceOverlay = 7020;
        public static final int MaterialButton_strokeColor = 7021;
        public static final int MaterialButton_strokeWidth = 7022;
        public static final int MaterialButtonToggleGroup_checkedButton = 7023;
        public static final int MaterialButtonToggleGroup_singleSelection = 7024;
        public static final int MaterialCalendar_android_windowFullscreen = 7025;
        public static final int MaterialCalendar_dayInvalidStyle = 7026;
        public static final int MaterialCalendar_daySelectedStyle = 7027;
        public static final int MaterialCalendar_dayStyle = 7028;
        public static final int MaterialCalendar_dayTodayStyle = 7029;
        public static final int MaterialCalendar_rangeFillColor = 7030;
        public static final int MaterialCalendar_yearSelectedStyle = 7031;
        public static final int MaterialCalendar_yearStyle = 7032;
        public static final int MaterialCalendar_yearTodayStyle = 7033;
        public static final int MaterialCalendarItem_android_insetBottom = 7034;
        public static final int MaterialCalendarItem_android_insetLeft = 7035;
        public static final int MaterialCalendarItem_android_insetRight = 7036;
        public static final int MaterialCalendarItem_android_insetTop = 7037;
        public static final int MaterialCalendarItem_itemFillColor = 7038;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7039;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7040;
        public static final int MaterialCalendarItem_itemStrokeColor = 7041;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7042;
        public static final int MaterialCalendarItem_itemTextColor = 7043;
        public static final int MaterialCardView_android_checkable = 7044;
        public static final int MaterialCardView_cardForegroundColor = 7045;
        public static final int MaterialCardView_checkedIcon = 7046;
        public static final int MaterialCardView_checkedIconTint = 7047;
        public static final int MaterialCardView_rippleColor = 7048;
        public static final int MaterialCardView_shapeAppearance = 7049;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7050;
        public static final int MaterialCardView_state_dragged = 7051;
        public static final int MaterialCardView_strokeColor = 7052;
        public static final int MaterialCardView_strokeWidth = 7053;
        public static final int MaterialCheckBox_buttonTint = 7054;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7055;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7056;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7057;
        public static final int MaterialComponentsTheme_chipGroupStyle = 7058;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7059;
        public static final int MaterialComponentsTheme_chipStyle = 7060;
        public static final int MaterialComponentsTheme_colorAccent = 7061;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7062;
        public static final int MaterialComponentsTheme_colorPrimary = 7063;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7064;
        public static final int MaterialComponentsTheme_colorSecondary = 7065;
        public static final int MaterialComponentsTheme_editTextStyle = 7066;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7067;
        public static final int MaterialComponentsTheme_materialButtonStyle = 7068;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7069;
        public static final int MaterialComponentsTheme_navigationViewStyle = 7070;
        public static final int MaterialComponentsTheme_scrimBackground = 7071;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7072;
        public static final int MaterialComponentsTheme_tabStyle = 7073;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7074;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7075;
        public static final int MaterialComponentsTheme_textAppearanceButton = 7076;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7077;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7078;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7079;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7080;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7081;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7082;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7083;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7084;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7085;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7086;
        public static final int MaterialComponentsTheme_textInputStyle = 7087;
        public static final int MaterialEditText_met_accentTypeface = 7088;
        public static final int MaterialEditText_met_autoValidate = 7089;
        public static final int MaterialEditText_met_baseColor = 7090;
        public static final int MaterialEditText_met_bottomTextSize = 7091;
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 7092;
        public static final int MaterialEditText_met_clearButton = 7093;
        public static final int MaterialEditText_met_errorColor = 7094;
        public static final int MaterialEditText_met_floatingLabel = 7095;
        public static final int MaterialEditText_met_floatingLabelAlwaysShown = 7096;
        public static final int MaterialEditText_met_floatingLabelAnimating = 7097;
        public static final int MaterialEditText_met_floatingLabelPadding = 7098;
        public static final int MaterialEditText_met_floatingLabelText = 7099;
        public static final int MaterialEditText_met_floatingLabelTextColor = 7100;
        public static final int MaterialEditText_met_floatingLabelTextSize = 7101;
        public static final int MaterialEditText_met_helperText = 7102;
        public static final int MaterialEditText_met_helperTextAlwaysShown = 7103;
        public static final int MaterialEditText_met_helperTextColor = 7104;
        public static final int MaterialEditText_met_hideUnderline = 7105;
        public static final int MaterialEditText_met_iconLeft = 7106;
        public static final int MaterialEditText_met_iconPadding = 7107;
        public static final int MaterialEditText_met_iconRight = 7108;
        public static final int MaterialEditText_met_maxCharacters = 7109;
        public static final int MaterialEditText_met_minBottomTextLines = 7110;
        public static final int MaterialEditText_met_minCharacters = 7111;
        public static final int MaterialEditText_met_primaryColor = 7112;
        public static final int MaterialEditText_met_singleLineEllipsis = 7113;
        public static final int MaterialEditText_met_textColor = 7114;
        public static final int MaterialEditText_met_textColorHint = 7115;
        public static final int MaterialEditText_met_typeface = 7116;
        public static final int MaterialEditText_met_underlineColor = 7117;
        public static final int MaterialEditText_met_validateOnFocusLost = 7118;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7119;
        public static final int MaterialShape_shapeAppearance = 7120;
        public static final int MaterialShape_shapeAppearanceOverlay = 7121;
        /**
         * The android_lineHeight and plain lineHeight entries are distinct for both
         * MaterialTextAppearance (7122, 7123) and MaterialTextView (7124, 7126). Picking the other
         * form silently reads a different entry.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7122;
        public static final int MaterialTextAppearance_lineHeight = 7123;
        public static final int MaterialTextView_android_lineHeight = 7124;
        public static final int MaterialTextView_android_textAppearance = 7125;
        public static final int MaterialTextView_lineHeight = 7126;
        public static final int MenuGroup_android_checkableBehavior = 7127;
        public static final int MenuGroup_android_enabled = 7128;
        public static final int MenuGroup_android_id = 7129;
        public static final int MenuGroup_android_menuCategory = 7130;
        public static final int MenuGroup_android_orderInCategory = 7131;
        public static final int MenuGroup_android_visible = 7132;
        public static final int MenuItem_actionLayout = 7133;
        public static final int MenuItem_actionProviderClass = 7134;
        public static final int MenuItem_actionViewClass = 7135;
        public static final int MenuItem_alphabeticModifiers = 7136;
        public static final int MenuItem_android_alphabeticShortcut = 7137;
        public static final int MenuItem_android_checkable = 7138;
        public static final int MenuItem_android_checked = 7139;
        public static final int MenuItem_android_enabled = 7140;
        public static final int MenuItem_android_icon = 7141;
        public static final int MenuItem_android_id = 7142;
        public static final int MenuItem_android_menuCategory = 7143;
        public static final int MenuItem_android_numericShortcut = 7144;
        public static final int MenuItem_android_onClick = 7145;
        public static final int MenuItem_android_orderInCategory = 7146;
        public static final int MenuItem_android_title = 7147;
        public static final int MenuItem_android_titleCondensed = 7148;
        public static final int MenuItem_android_visible = 7149;
        public static final int MenuItem_contentDescription = 7150;
        public static final int MenuItem_iconTint = 7151;
        public static final int MenuItem_iconTintMode = 7152;
        public static final int MenuItem_numericModifiers = 7153;
        public static final int MenuItem_showAsAction = 7154;
        public static final int MenuItem_tooltipText = 7155;
        public static final int MenuView_android_headerBackground = 7156;
        public static final int MenuView_android_horizontalDivider = 7157;
        public static final int MenuView_android_itemBackground = 7158;
        public static final int MenuView_android_itemIconDisabledAlpha = 7159;
        public static final int MenuView_android_itemTextAppearance = 7160;
        public static final int MenuView_android_verticalDivider = 7161;
        public static final int MenuView_android_windowAnimationStyle = 7162;
        public static final int MenuView_preserveIconSpacing = 7163;
        public static final int MenuView_subMenuArrow = 7164;
        public static final int NavigationView_android_background = 7165;
        public static final int NavigationView_android_fitsSystemWindows = 7166;
        public static final int NavigationView_android_maxWidth = 7167;
        public static final int NavigationView_elevation = 7168;
        public static final int NavigationView_headerLayout = 7169;
        public static final int NavigationView_itemBackground = 7170;
        public static final int NavigationView_itemHorizontalPadding = 7171;
        public static final int NavigationView_itemIconPadding = 7172;
        public static final int NavigationView_itemIconSize = 7173;
        public static final int NavigationView_itemIconTint = 7174;
        public static final int NavigationView_itemMaxLines = 7175;
        public static final int NavigationView_itemShapeAppearance = 7176;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7177;
        public static final int NavigationView_itemShapeFillColor = 7178;
        public static final int NavigationView_itemShapeInsetBottom = 7179;
        public static final int NavigationView_itemShapeInsetEnd = 7180;
        public static final int NavigationView_itemShapeInsetStart = 7181;
        public static final int NavigationView_itemShapeInsetTop = 7182;
        public static final int NavigationView_itemTextAppearance = 7183;
        public static final int NavigationView_itemTextColor = 7184;
        public static final int NavigationView_menu = 7185;
        /**
         * PopupWindowBackgroundState's single value, 7189, is listed before PopupWindow but
         * numbered after PopupWindow's 7186–7188.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7189;
        /**
         * PopupWindow occupies 7186–7188. The next value, 7189, belongs to
         * PopupWindowBackgroundState on the line above.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7186;
        public static final int PopupWindow_android_popupBackground = 7187;
        public static final int PopupWindow_overlapAnchor = 7188;
        public static final int QRCodeView_qrcv_animTime = 7190;
        public static final int QRCodeView_qrcv_barCodeTipText = 7191;
        public static final int QRCodeView_qrcv_barcodeRectHeight = 7192;
        public static final int QRCodeView_qrcv_borderColor = 7193;
        public static final int QRCodeView_qrcv_borderSize = 7194;
        public static final int QRCodeView_qrcv_cornerColor = 7195;
        public static final int QRCodeView_qrcv_cornerDisplayType = 7196;
        public static final int QRCodeView_qrcv_cornerLength = 7197;
        public static final int QRCodeView_qrcv_cornerSize = 7198;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 7199;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 7200;
        public static final int QRCodeView_qrcv_isAutoZoom = 7201;
        public static final int QRCodeView_qrcv_isBarcode = 7202;
        /**
         * 7203 is the highest value in this block. A new entry has to take a value that differs
         * from every value between 6863 and 7203.
         */
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 7203;
    }

}
