package com.obrora.easyscanner;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them when that class is compiled. If a number
 * here changes, every user must be recompiled, or it keeps the old value. Being constants, these
 * fields can also serve as switch case labels and annotation arguments, which non-final fields
 * cannot.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then an attribute name. Lines are sorted by
     * name, not by value. The same attribute name under two prefixes has a different number, so
     * never swap one group's constant for another's. For example, elevation is 7074 for
     * ExtendedFloatingActionButton, 7119 for FloatingActionButton, 7241 for MaterialButton and
     * 7366 for NavigationView. No two constants in this class share a value. Keep them distinct,
     * because a repeated number could not tell two attributes apart.
     */
    public static final class styleable {

        /**
         * This entry comes first by name but has the highest value in its group. The group spans
         * 7074 to 7080, so do not assume the first line holds the lowest number.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7080;
        /**
         * ExtendedFloatingActionButton entries run from 7074 to 7078 in name order, one apart.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7074;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7075;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7076;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7077;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7078;

        /**
         * FastScrollRecyclerView takes 13 consecutive values, 7081 to 7093, in the same order as
         * the names.
         */
        public static final int FastScrollRecyclerView_fastScrollAutoHide = 7081;
        public static final int FastScrollRecyclerView_fastScrollAutoHideDelay = 7082;
        public static final int FastScrollRecyclerView_fastScrollEnableThumbInactiveColor = 7083;
        public static final int FastScrollRecyclerView_fastScrollPopupBackgroundSize = 7084;
        public static final int FastScrollRecyclerView_fastScrollPopupBgColor = 7085;
        public static final int FastScrollRecyclerView_fastScrollPopupPosition = 7086;
        public static final int FastScrollRecyclerView_fastScrollPopupTextColor = 7087;
        public static final int FastScrollRecyclerView_fastScrollPopupTextSize = 7088;
        public static final int FastScrollRecyclerView_fastScrollPopupTextVerticalAlignmentMode = 7089;
        public static final int FastScrollRecyclerView_fastScrollThumbColor = 7090;
        public static final int FastScrollRecyclerView_fastScrollThumbEnabled = 7091;
        public static final int FastScrollRecyclerView_fastScrollThumbInactiveColor = 7092;
        public static final int FastScrollRecyclerView_fastScrollTrackColor = 7093;
        /**
         * The FlexboxLayout_Layout group is listed before FlexboxLayout, but its values, 7106 to
         * 7115, come after that group's 7094 to 7105. Name order and number order differ across
         * groups that share a prefix.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 7106;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 7107;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 7108;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 7109;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 7110;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 7111;
        public static final int FlexboxLayout_Layout_layout_minHeight = 7112;
        public static final int FlexboxLayout_Layout_layout_minWidth = 7113;
        public static final int FlexboxLayout_Layout_layout_order = 7114;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 7115;
        /**
         * FlexboxLayout entries run from 7094 to 7105, twelve values in name order.
         */
        public static final int FlexboxLayout_alignContent = 7094;
        public static final int FlexboxLayout_alignItems = 7095;
        public static final int FlexboxLayout_dividerDrawable = 7096;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 7097;
        public static final int FlexboxLayout_dividerDrawableVertical = 7098;
        public static final int FlexboxLayout_flexDirection = 7099;
        public static final int FlexboxLayout_flexWrap = 7100;
        public static final int FlexboxLayout_justifyContent = 7101;
        public static final int FlexboxLayout_maxLine = 7102;
        public static final int FlexboxLayout_showDivider = 7103;
        public static final int FlexboxLayout_showDividerHorizontal = 7104;
        public static final int FlexboxLayout_showDividerVertical = 7105;
        /**
         * autoHide sorts first by name but holds 7139, the top of FloatingActionButton's range of
         * 7116 to 7139. The remaining entries count up from 7116 in name order.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7139;
        public static final int FloatingActionButton_backgroundTint = 7116;
        public static final int FloatingActionButton_backgroundTintMode = 7117;
        public static final int FloatingActionButton_borderWidth = 7118;
        public static final int FloatingActionButton_elevation = 7119;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7120;
        public static final int FloatingActionButton_fabCustomSize = 7121;
        public static final int FloatingActionButton_fabSize = 7122;
        public static final int FloatingActionButton_fab_colorDisabled = 7123;
        public static final int FloatingActionButton_fab_colorNormal = 7124;
        public static final int FloatingActionButton_fab_colorPressed = 7125;
        public static final int FloatingActionButton_fab_icon = 7126;
        public static final int FloatingActionButton_fab_size = 7127;
        public static final int FloatingActionButton_fab_stroke_visible = 7128;
        public static final int FloatingActionButton_fab_title = 7129;
        public static final int FloatingActionButton_hideMotionSpec = 7130;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7131;
        public static final int FloatingActionButton_maxImageSize = 7132;
        public static final int FloatingActionButton_pressedTranslationZ = 7133;
        public static final int FloatingActionButton_rippleColor = 7134;
        public static final int FloatingActionButton_shapeAppearance = 7135;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7136;
        public static final int FloatingActionButton_showMotionSpec = 7137;
        public static final int FloatingActionButton_useCompatPadding = 7138;
        /**
         * FloatingActionsMenu continues directly after FloatingActionButton, with 7140 to 7147.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 7140;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 7141;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 7142;
        public static final int FloatingActionsMenu_fab_addButtonSize = 7143;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 7144;
        public static final int FloatingActionsMenu_fab_expandDirection = 7145;
        public static final int FloatingActionsMenu_fab_labelStyle = 7146;
        public static final int FloatingActionsMenu_fab_labelsPosition = 7147;
        public static final int FlowLayout_itemSpacing = 7148;
        public static final int FlowLayout_lineSpacing = 7149;
        /**
         * Within FontFamilyFont, the android_-prefixed entries are not numbered in name order:
         * font is 7157, fontWeight 7158, fontStyle 7159, ttcIndex 7160, fontVariationSettings
         * 7161. The unprefixed entries, 7162 to 7166, follow name order. A prefixed attribute and
         * its unprefixed twin are 5 apart, e.g. android_font 7157 and font 7162. They are separate
         * constants, not one value.
         */
        public static final int FontFamilyFont_android_font = 7157;
        public static final int FontFamilyFont_android_fontStyle = 7159;
        public static final int FontFamilyFont_android_fontVariationSettings = 7161;
        public static final int FontFamilyFont_android_fontWeight = 7158;
        public static final int FontFamilyFont_android_ttcIndex = 7160;
        public static final int FontFamilyFont_font = 7162;
        public static final int FontFamilyFont_fontStyle = 7163;
        public static final int FontFamilyFont_fontVariationSettings = 7164;
        public static final int FontFamilyFont_fontWeight = 7165;
        public static final int FontFamilyFont_ttcIndex = 7166;
        /**
         * FontFamily is listed after FontFamilyFont, but its values, 7150 to 7156, come before
         * FontFamilyFont's 7157 to 7166.
         */
        public static final int FontFamily_fontProviderAuthority = 7150;
        public static final int FontFamily_fontProviderCerts = 7151;
        public static final int FontFamily_fontProviderFetchStrategy = 7152;
        public static final int FontFamily_fontProviderFetchTimeout = 7153;
        public static final int FontFamily_fontProviderPackage = 7154;
        public static final int FontFamily_fontProviderQuery = 7155;
        public static final int FontFamily_fontProviderSystemFontFamily = 7156;
        public static final int ForegroundLinearLayout_android_foreground = 7167;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7168;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7169;
        /**
         * GradientColorItem, with 7182 and 7183, sits numerically after the whole GradientColor
         * group, even though it is listed first.
         */
        public static final int GradientColorItem_android_color = 7182;
        public static final int GradientColorItem_android_offset = 7183;
        /**
         * GradientColor values do not follow name order: startColor 7170, endColor 7171, type
         * 7172, centerX 7173, centerY 7174, gradientRadius 7175, tileMode 7176, centerColor 7177,
         * then startX through endY at 7178 to 7181. Read the number itself, not its line's
         * position.
         */
        public static final int GradientColor_android_centerColor = 7177;
        public static final int GradientColor_android_centerX = 7173;
        public static final int GradientColor_android_centerY = 7174;
        public static final int GradientColor_android_endColor = 7171;
        public static final int GradientColor_android_endX = 7180;
        public static final int GradientColor_android_endY = 7181;
        public static final int GradientColor_android_gradientRadius = 7175;
        public static final int GradientColor_android_startColor = 7170;
        public static final int GradientColor_android_startX = 7178;
        public static final int GradientColor_android_startY = 7179;
        public static final int GradientColor_android_tileMode = 7176;
        public static final int GradientColor_android_type = 7172;
        /**
         * LevelView takes 7184 to 7192 in name order.
         */
        public static final int LevelView_bubbleColor = 7184;
        public static final int LevelView_bubbleRadius = 7185;
        public static final int LevelView_bubbleRuleColor = 7186;
        public static final int LevelView_bubbleRuleRadius = 7187;
        public static final int LevelView_bubbleRuleWidth = 7188;
        public static final int LevelView_horizontalColor = 7189;
        public static final int LevelView_limitCircleWidth = 7190;
        public static final int LevelView_limitColor = 7191;
        public static final int LevelView_limitRadius = 7192;
        public static final int LinePageIndicator_android_background = 7193;
        public static final int LinePageIndicator_centered = 7194;
        public static final int LinePageIndicator_gapWidth = 7195;
        public static final int LinePageIndicator_lineWidth = 7196;
        public static final int LinePageIndicator_selectedColor = 7197;
        public static final int LinePageIndicator_strokeWidth = 7198;
        public static final int LinePageIndicator_unselectedColor = 7199;
        public static final int LinearConstraintLayout_android_orientation = 7200;
        /**
         * LinearLayoutCompat_Layout, with 7210 to 7213, is listed first but numbered after
         * LinearLayoutCompat's 7201 to 7209. Inside it, width is 7211 and height 7212, so the
         * order is not alphabetical.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7210;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7212;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7213;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7211;
        /**
         * In LinearLayoutCompat, gravity is 7201 and orientation 7202, both below baselineAligned
         * at 7203. The unprefixed entries continue from 7206 to 7209.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7203;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7204;
        public static final int LinearLayoutCompat_android_gravity = 7201;
        public static final int LinearLayoutCompat_android_orientation = 7202;
        public static final int LinearLayoutCompat_android_weightSum = 7205;
        public static final int LinearLayoutCompat_divider = 7206;
        public static final int LinearLayoutCompat_dividerPadding = 7207;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7208;
        public static final int LinearLayoutCompat_showDividers = 7209;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7214;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7215;
        public static final int MarqueeViewStyle_mvAnimDuration = 7216;
        public static final int MarqueeViewStyle_mvDirection = 7217;
        public static final int MarqueeViewStyle_mvFont = 7218;
        public static final int MarqueeViewStyle_mvGravity = 7219;
        public static final int MarqueeViewStyle_mvInterval = 7220;
        public static final int MarqueeViewStyle_mvSingleLine = 7221;
        public static final int MarqueeViewStyle_mvTextColor = 7222;
        public static final int MarqueeViewStyle_mvTextSize = 7223;
        /**
         * MaterialAlertDialog takes 7224 to 7227. The differently prefixed
         * MaterialAlertDialogTheme group follows at 7228 to 7232.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7224;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7225;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7226;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7227;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7228;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7229;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7230;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7231;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7232;
        /**
         * The MaterialButton insets are numbered left 7233, right 7234, top 7235, bottom 7236,
         * then checkable 7237. Unprefixed entries run from 7238 to 7252 in name order.
         */
        public static final int MaterialButton_android_checkable = 7237;
        public static final int MaterialButton_android_insetBottom = 7236;
        public static final int MaterialButton_android_insetLeft = 7233;
        public static final int MaterialButton_android_insetRight = 7234;
        public static final int MaterialButton_android_insetTop = 7235;
        public static final int MaterialButton_backgroundTint = 7238;
        public static final int MaterialButton_backgroundTintMode = 7239;
        public static final int MaterialButton_cornerRadius = 7240;
        public static final int MaterialButton_elevation = 7241;
        public static final int MaterialButton_icon = 7242;
        public static final int MaterialButton_iconGravity = 7243;
        public static final int MaterialButton_iconPadding = 7244;
        public static final int MaterialButton_iconSize = 7245;
        public static final int MaterialButton_iconTint = 7246;
        public static final int MaterialButton_iconTintMode = 7247;
        public static final int MaterialButton_rippleColor = 7248;
        public static final int MaterialButton_shapeAppearance = 7249;
        public static final int MaterialButton_shapeAppearanceOverlay = 7250;
        public static final int MaterialButton_strokeColor = 7251;
        public static final int MaterialButton_strokeWidth = 7252;
        public static final int MaterialButtonToggleGroup_checkedButton = 7253;
        public static final int MaterialButtonToggleGroup_singleSelection = 7254;
        /**
         * MaterialCalendarItem is listed before MaterialCalendar but numbered after it: 7264 to
         * 7273 versus 7255 to 7263. Its insets repeat the pattern of left, right, top, bottom.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7267;
        public static final int MaterialCalendarItem_android_insetLeft = 7264;
        public static final int MaterialCalendarItem_android_insetRight = 7265;
        public static final int MaterialCalendarItem_android_insetTop = 7266;
        public static final int MaterialCalendarItem_itemFillColor = 7268;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7269;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7270;
        public static final int MaterialCalendarItem_itemStrokeColor = 7271;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7272;
        public static final int MaterialCalendarItem_itemTextColor = 7273;
        public static final int MaterialCalendar_android_windowFullscreen = 7255;
        public static final int MaterialCalendar_dayInvalidStyle = 7256;
        public static final int MaterialCalendar_daySelectedStyle = 7257;
        public static final int MaterialCalendar_dayStyle = 7258;
        public static final int MaterialCalendar_dayTodayStyle = 7259;
        public static final int MaterialCalendar_rangeFillColor = 7260;
        public static final int MaterialCalendar_yearSelectedStyle = 7261;
        public static final int MaterialCalendar_yearStyle = 7262;
        public static final int MaterialCalendar_yearTodayStyle = 7263;
        public static final int MaterialCardView_android_checkable = 7274;
        public static final int MaterialCardView_cardForegroundColor = 7275;
        public static final int MaterialCardView_checkedIcon = 7276;
        public static final int MaterialCardView_checkedIconTint = 7277;
        public static final int MaterialCardView_rippleColor = 7278;
        public static final int MaterialCardView_shapeAppearance = 7279;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7280;
        public static final int MaterialCardView_state_dragged = 7281;
        public static final int MaterialCardView_strokeColor = 7282;
        public static final int MaterialCardView_strokeWidth = 7283;
        public static final int MaterialCheckBox_buttonTint = 7284;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7285;
        /**
         * MaterialEditText's met_ entries take 31 consecutive values, 7286 to 7316, in name order.
         */
        public static final int MaterialEditText_met_accentTypeface = 7286;
        public static final int MaterialEditText_met_autoValidate = 7287;
        public static final int MaterialEditText_met_baseColor = 7288;
        public static final int MaterialEditText_met_bottomTextSize = 7289;
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 7290;
        public static final int MaterialEditText_met_clearButton = 7291;
        public static final int MaterialEditText_met_errorColor = 7292;
        public static final int MaterialEditText_met_floatingLabel = 7293;
        public static final int MaterialEditText_met_floatingLabelAlwaysShown = 7294;
        public static final int MaterialEditText_met_floatingLabelAnimating = 7295;
        public static final int MaterialEditText_met_floatingLabelPadding = 7296;
        public static final int MaterialEditText_met_floatingLabelText = 7297;
        public static final int MaterialEditText_met_floatingLabelTextColor = 7298;
        public static final int MaterialEditText_met_floatingLabelTextSize = 7299;
        public static final int MaterialEditText_met_helperText = 7300;
        public static final int MaterialEditText_met_helperTextAlwaysShown = 7301;
        public static final int MaterialEditText_met_helperTextColor = 7302;
        public static final int MaterialEditText_met_hideUnderline = 7303;
        public static final int MaterialEditText_met_iconLeft = 7304;
        public static final int MaterialEditText_met_iconPadding = 7305;
        public static final int MaterialEditText_met_iconRight = 7306;
        public static final int MaterialEditText_met_maxCharacters = 7307;
        public static final int MaterialEditText_met_minBottomTextLines = 7308;
        public static final int MaterialEditText_met_minCharacters = 7309;
        public static final int MaterialEditText_met_primaryColor = 7310;
        public static final int MaterialEditText_met_singleLineEllipsis = 7311;
        public static final int MaterialEditText_met_textColor = 7312;
        public static final int MaterialEditText_met_textColorHint = 7313;
        public static final int MaterialEditText_met_typeface = 7314;
        public static final int MaterialEditText_met_underlineColor = 7315;
        public static final int MaterialEditText_met_validateOnFocusLost = 7316;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7317;
        public static final int MaterialShape_shapeAppearance = 7318;
        public static final int MaterialShape_shapeAppearanceOverlay = 7319;
        /**
         * MaterialTextAppearance and MaterialTextView each keep a lineHeight with and without the
         * android_ prefix. These are four distinct constants: 7320, 7321, 7323 and 7324.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7320;
        public static final int MaterialTextAppearance_lineHeight = 7321;
        public static final int MaterialTextView_android_lineHeight = 7323;
        public static final int MaterialTextView_android_textAppearance = 7322;
        public static final int MaterialTextView_lineHeight = 7324;
        /**
         * MenuGroup spans six values, 7325 to 7330. enabled is 7325 and checkableBehavior 7330, so
         * the first name holds the last number.
         */
        public static final int MenuGroup_android_checkableBehavior = 7330;
        public static final int MenuGroup_android_enabled = 7325;
        public static final int MenuGroup_android_id = 7326;
        public static final int MenuGroup_android_menuCategory = 7328;
        public static final int MenuGroup_android_orderInCategory = 7329;
        public static final int MenuGroup_android_visible = 7327;
        /**
         * MenuItem's android_ entries occupy 7331 to 7343 in an order unrelated to their names,
         * with icon lowest and onClick highest. Unprefixed entries, 7344 to 7353, follow name
         * order.
         */
        public static final int MenuItem_actionLayout = 7344;
        public static final int MenuItem_actionProviderClass = 7345;
        public static final int MenuItem_actionViewClass = 7346;
        public static final int MenuItem_alphabeticModifiers = 7347;
        public static final int MenuItem_android_alphabeticShortcut = 7340;
        public static final int MenuItem_android_checkable = 7342;
        public static final int MenuItem_android_checked = 7334;
        public static final int MenuItem_android_enabled = 7332;
        public static final int MenuItem_android_icon = 7331;
        public static final int MenuItem_android_id = 7333;
        public static final int MenuItem_android_menuCategory = 7336;
        public static final int MenuItem_android_numericShortcut = 7341;
        public static final int MenuItem_android_onClick = 7343;
        public static final int MenuItem_android_orderInCategory = 7337;
        public static final int MenuItem_android_title = 7338;
        public static final int MenuItem_android_titleCondensed = 7339;
        public static final int MenuItem_android_visible = 7335;
        public static final int MenuItem_contentDescription = 7348;
        public static final int MenuItem_iconTint = 7349;
        public static final int MenuItem_iconTintMode = 7350;
        public static final int MenuItem_numericModifiers = 7351;
        public static final int MenuItem_showAsAction = 7352;
        public static final int MenuItem_tooltipText = 7353;
        /**
         * MenuView's android_ entries run from windowAnimationStyle 7354 to itemIconDisabledAlpha
         * 7360, not in name order. The two unprefixed entries come last.
         */
        public static final int MenuView_android_headerBackground = 7358;
        public static final int MenuView_android_horizontalDivider = 7356;
        public static final int MenuView_android_itemBackground = 7359;
        public static final int MenuView_android_itemIconDisabledAlpha = 7360;
        public static final int MenuView_android_itemTextAppearance = 7355;
        public static final int MenuView_android_verticalDivider = 7357;
        public static final int MenuView_android_windowAnimationStyle = 7354;
        public static final int MenuView_preserveIconSpacing = 7361;
        public static final int MenuView_subMenuArrow = 7362;
        public static final int NavigationView_android_background = 7363;
        public static final int NavigationView_android_fitsSystemWindows = 7364;
        public static final int NavigationView_android_maxWidth = 7365;
        public static final int NavigationView_elevation = 7366;
        public static final int NavigationView_headerLayout = 7367;
        public static final int NavigationView_itemBackground = 7368;
        public static final int NavigationView_itemHorizontalPadding = 7369;
        public static final int NavigationView_itemIconPadding = 7370;
        public static final int NavigationView_itemIconSize = 7371;
        public static final int NavigationView_itemIconTint = 7372;
        public static final int NavigationView_itemMaxLines = 7373;
        public static final int NavigationView_itemShapeAppearance = 7374;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7375;
        public static final int NavigationView_itemShapeFillColor = 7376;
        public static final int NavigationView_itemShapeInsetBottom = 7377;
        public static final int NavigationView_itemShapeInsetEnd = 7378;
        public static final int NavigationView_itemShapeInsetStart = 7379;
        public static final int NavigationView_itemShapeInsetTop = 7380;
        public static final int NavigationView_itemTextAppearance = 7381;
        public static final int NavigationView_itemTextColor = 7382;
        public static final int NavigationView_menu = 7383;
        /**
         * popupBackground is 7384 and popupAnimationStyle 7385, the reverse of their line order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7385;
        public static final int PopupWindow_android_popupBackground = 7384;
        public static final int PopupWindow_overlapAnchor = 7386;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7387;
        /**
         * QRCodeView holds the highest values in this class, 7388 to 7402, in name order.
         */
        public static final int QRCodeView_qrcv_animTime = 7388;
        public static final int QRCodeView_qrcv_barCodeTipText = 7389;
        public static final int QRCodeView_qrcv_barcodeRectHeight = 7390;
        public static final int QRCodeView_qrcv_borderColor = 7391;
        public static final int QRCodeView_qrcv_borderSize = 7392;
        public static final int QRCodeView_qrcv_cornerColor = 7393;
        public static final int QRCodeView_qrcv_cornerDisplayType = 7394;
        public static final int QRCodeView_qrcv_cornerLength = 7395;
        public static final int QRCodeView_qrcv_cornerSize = 7396;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 7397;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 7398;
        public static final int QRCodeView_qrcv_isAutoZoom = 7399;
        public static final int QRCodeView_qrcv_isBarcode = 7400;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 7401;
        public static final int QRCodeView_qrcv_isScanLineReverse = 7402;
    }
}
