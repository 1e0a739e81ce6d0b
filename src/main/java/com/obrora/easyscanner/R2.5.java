package com.obrora.easyscanner;

/**
 * Each member is a compile-time constant: a static final int set from a literal. Java copies such
 * values into every class that reads them when that class is compiled. If a number here changes,
 * callers built earlier keep the old number until they are recompiled. Because they are constants,
 * these fields can also serve as switch case labels and annotation values, which a non-final or
 * computed field could not.
 */
public final class R2 {

  /**
   * The values here form one run that starts at 46 and rises by one per name, with one gap further
   * down. Names are in plain character-code order, so no value is ever repeated within this class.
   * Adding or removing a name in the middle shifts every later value by one. Any caller compiled
   * against the old numbers would then pick up the neighbouring attribute, so callers have to be
   * rebuilt together with this class.
   */
  public static final class attr {
    /**
     * This is the lowest value in attr. Nothing here uses 0 through 45, so a zero read from one of
     * these fields never matches an attr entry.
     */
    public static final int actionBarDivider = 46;
    public static final int actionBarItemBackground = 47;
    public static final int actionBarPopupTheme = 48;
    public static final int actionBarSize = 49;
    public static final int actionBarSplitStyle = 50;
    public static final int actionBarStyle = 51;
    public static final int actionBarTabBarStyle = 52;
    public static final int actionBarTabStyle = 53;
    public static final int actionBarTabTextStyle = 54;
    public static final int actionBarTheme = 55;
    public static final int actionBarWidgetTheme = 56;
    public static final int actionButtonStyle = 57;
    public static final int actionDropDownStyle = 58;
    public static final int actionLayout = 59;
    public static final int actionMenuTextAppearance = 60;
    public static final int actionMenuTextColor = 61;
    public static final int actionModeBackground = 62;
    public static final int actionModeCloseButtonStyle = 63;
    public static final int actionModeCloseDrawable = 64;
    public static final int actionModeCopyDrawable = 65;
    public static final int actionModeCutDrawable = 66;
    public static final int actionModeFindDrawable = 67;
    public static final int actionModePasteDrawable = 68;
    public static final int actionModePopupWindowStyle = 69;
    public static final int actionModeSelectAllDrawable = 70;
    public static final int actionModeShareDrawable = 71;
    public static final int actionModeSplitBackground = 72;
    public static final int actionModeStyle = 73;
    public static final int actionModeWebSearchDrawable = 74;
    public static final int actionOverflowButtonStyle = 75;
    public static final int actionOverflowMenuStyle = 76;
    public static final int actionProviderClass = 77;
    public static final int actionTextColorAlpha = 78;
    public static final int actionViewClass = 79;
    public static final int activityAction = 80;
    public static final int activityChooserViewStyle = 81;
    public static final int activityName = 82;
    public static final int album_dropdown_count_color = 83;
    public static final int album_dropdown_title_color = 84;
    public static final int album_element_color = 85;
    public static final int album_emptyView = 86;
    public static final int album_emptyView_textColor = 87;
    public static final int album_thumbnail_placeholder = 88;
    public static final int alertDialogButtonGroupStyle = 89;
    public static final int alertDialogCenterButtons = 90;
    public static final int alertDialogStyle = 91;
    public static final int alertDialogTheme = 92;
    public static final int alignContent = 93;
    public static final int alignItems = 94;
    public static final int allowStacking = 95;
    /**
     * The four alpha names show the ordering rule. Uppercase letters sort before lowercase ones,
     * so alphaSlider (97) and alphaSliderView (98) come before alphabeticModifiers (99): 'S' is
     * code 83 and 'b' is 98. A new name must go where that comparison puts it, not where a
     * case-insensitive sort would.
     */
    public static final int alpha = 96;
    public static final int alphaSlider = 97;
    public static final int alphaSliderView = 98;
    /**
     * This name sorts after both alphaSlider names even though it would come first if case were
     * ignored. Its value of 99 depends on that placement.
     */
    public static final int alphabeticModifiers = 99;
    public static final int alwaysExpand = 100;
    public static final int animationMode = 101;
    public static final int appBarLayoutStyle = 102;
    public static final int arrowHeadLength = 103;
    public static final int arrowShaftLength = 104;
    public static final int autoCompleteTextViewStyle = 105;
    public static final int autoSizeMaxTextSize = 106;
    public static final int autoSizeMinTextSize = 107;
    public static final int autoSizePresetSizes = 108;
    public static final int autoSizeStepGranularity = 109;
    public static final int autoSizeTextType = 110;
    /**
     * Plain words such as background share the class with prefixed library names. Java only
     * requires each field name to be unique within this nested class, so the same name may appear
     * in bool as well.
     */
    public static final int background = 111;
    public static final int backgroundColor = 112;
    public static final int backgroundInsetBottom = 113;
    public static final int backgroundInsetEnd = 114;
    public static final int backgroundInsetStart = 115;
    public static final int backgroundInsetTop = 116;
    public static final int backgroundOverlayColorAlpha = 117;
    public static final int backgroundSplit = 118;
    public static final int backgroundStacked = 119;
    public static final int backgroundTint = 120;
    public static final int backgroundTintMode = 121;
    public static final int badgeGravity = 122;
    public static final int badgeStyle = 123;
    public static final int badgeTextColor = 124;
    public static final int ball_left_drawable = 125;
    public static final int ball_left_solid_color = 126;
    public static final int ball_left_stroke_color = 127;
    public static final int ball_radius_size = 128;
    public static final int ball_right_drawable = 129;
    public static final int ball_right_solid_color = 130;
    public static final int ball_right_stroke_color = 131;
    public static final int ball_stroke_size = 132;
    public static final int barLength = 133;
    public static final int barrierAllowsGoneWidgets = 134;
    public static final int barrierDirection = 135;
    public static final int behavior_autoHide = 136;
    public static final int behavior_autoShrink = 137;
    public static final int behavior_expandedOffset = 138;
    public static final int behavior_fitToContents = 139;
    public static final int behavior_halfExpandedRatio = 140;
    public static final int behavior_hideable = 141;
    public static final int behavior_overlapTop = 142;
    public static final int behavior_peekHeight = 143;
    public static final int behavior_saveFlags = 144;
    public static final int behavior_skipCollapsed = 145;
    public static final int bl_arrowDirection = 146;
    public static final int bl_arrowHeight = 147;
    public static final int bl_arrowPosition = 148;
    public static final int bl_arrowWidth = 149;
    public static final int bl_bubbleColor = 150;
    public static final int bl_cornersRadius = 151;
    public static final int bl_strokeColor = 152;
    public static final int bl_strokeWidth = 153;
    public static final int border = 154;
    public static final int borderWidth = 155;
    public static final int borderlessButtonStyle = 156;
    public static final int bottomAppBarStyle = 157;
    public static final int bottomNavigationStyle = 158;
    public static final int bottomSheetDialogTheme = 159;
    public static final int bottomSheetStyle = 160;
    public static final int bottomToolbar_apply_textColor = 161;
    public static final int bottomToolbar_bg = 162;
    public static final int bottomToolbar_preview_textColor = 163;
    public static final int boxBackgroundColor = 164;
    public static final int boxBackgroundMode = 165;
    public static final int boxCollapsedPaddingTop = 166;
    public static final int boxCornerRadiusBottomEnd = 167;
    public static final int boxCornerRadiusBottomStart = 168;
    public static final int boxCornerRadiusTopEnd = 169;
    public static final int boxCornerRadiusTopStart = 170;
    public static final int boxStrokeColor = 171;
    public static final int boxStrokeWidth = 172;
    public static final int boxStrokeWidthFocused = 173;
    public static final int bubbleColor = 174;
    public static final int bubbleRadius = 175;
    public static final int bubbleRuleColor = 176;
    public static final int bubbleRuleRadius = 177;
    public static final int bubbleRuleWidth = 178;
    public static final int buttonBarButtonStyle = 179;
    public static final int buttonBarNegativeButtonStyle = 180;
    public static final int buttonBarNeutralButtonStyle = 181;
    public static final int buttonBarPositiveButtonStyle = 182;
    public static final int buttonBarStyle = 183;
    public static final int buttonCompat = 184;
    public static final int buttonGravity = 185;
    public static final int buttonIconDimen = 186;
    public static final int buttonPanelSideLayout = 187;
    public static final int buttonStyle = 188;
    public static final int buttonStyleSmall = 189;
    public static final int buttonTint = 190;
    public static final int buttonTintMode = 191;
    public static final int capture_textColor = 192;
    public static final int cardBackgroundColor = 193;
    public static final int cardCornerRadius = 194;
    public static final int cardElevation = 195;
    public static final int cardForegroundColor = 196;
    public static final int cardMaxElevation = 197;
    public static final int cardPreventCornerOverlap = 198;
    public static final int cardUseCompatPadding = 199;
    public static final int cardViewStyle = 200;
    public static final int centered = 201;
    public static final int chainUseRtl = 202;
    public static final int checkboxStyle = 203;
    public static final int checkedButton = 204;
    public static final int checkedChip = 205;
    public static final int checkedIcon = 206;
    public static final int checkedIconEnabled = 207;
    public static final int checkedIconTint = 208;
    public static final int checkedIconVisible = 209;
    public static final int checkedTextViewStyle = 210;
    public static final int chipBackgroundColor = 211;
    public static final int chipCornerRadius = 212;
    public static final int chipEndPadding = 213;
    public static final int chipGroupStyle = 214;
    public static final int chipIcon = 215;
    public static final int chipIconEnabled = 216;
    public static final int chipIconSize = 217;
    public static final int chipIconTint = 218;
    public static final int chipIconVisible = 219;
    public static final int chipMinHeight = 220;
    public static final int chipMinTouchTargetSize = 221;
    public static final int chipSpacing = 222;
    public static final int chipSpacingHorizontal = 223;
    public static final int chipSpacingVertical = 224;
    public static final int chipStandaloneStyle = 225;
    public static final int chipStartPadding = 226;
    public static final int chipStrokeColor = 227;
    public static final int chipStrokeWidth = 228;
    public static final int chipStyle = 229;
    public static final int chipSurfaceColor = 230;
    public static final int ckCropOutput = 231;
    public static final int ckDoubleTapToToggleFacing = 232;
    public static final int ckFacing = 233;
    public static final int ckFlash = 234;
    public static final int ckFocus = 235;
    public static final int ckJpegQuality = 236;
    public static final int ckLockVideoAspectRatio = 237;
    public static final int ckMethod = 238;
    public static final int ckPermissions = 239;
    public static final int ckPinchToZoom = 240;
    public static final int ckVideoBitRate = 241;
    public static final int ckVideoQuality = 242;
    public static final int ckZoom = 243;
    public static final int clearTop = 244;
    public static final int clickEnable = 245;
    public static final int closeIcon = 246;
    public static final int closeIconEnabled = 247;
    public static final int closeIconEndPadding = 248;
    public static final int closeIconSize = 249;
    public static final int closeIconStartPadding = 250;
    public static final int closeIconTint = 251;
    public static final int closeIconVisible = 252;
    public static final int closeItemLayout = 253;
    public static final int collapseContentDescription = 254;
    public static final int collapseIcon = 255;
    public static final int collapsedTitleGravity = 256;
    public static final int collapsedTitleTextAppearance = 257;
    /**
     * This constant is called color. It lives in attr, so it does not clash with names in other
     * nested classes.
     */
    public static final int color = 258;
    public static final int colorAccent = 259;
    public static final int colorBackgroundFloating = 260;
    public static final int colorButtonNormal = 261;
    public static final int colorControlActivated = 262;
    public static final int colorControlHighlight = 263;
    public static final int colorControlNormal = 264;
    public static final int colorError = 265;
    public static final int colorOnBackground = 266;
    public static final int colorOnError = 267;
    public static final int colorOnPrimary = 268;
    public static final int colorOnPrimarySurface = 269;
    public static final int colorOnSecondary = 270;
    public static final int colorOnSurface = 271;
    public static final int colorPrimary = 272;
    public static final int colorPrimaryDark = 273;
    public static final int colorPrimarySurface = 274;
    public static final int colorPrimaryVariant = 275;
    public static final int colorSecondary = 276;
    public static final int colorSecondaryVariant = 277;
    public static final int colorSurface = 278;
    public static final int colorSwitchThumbNormal = 279;
    public static final int commitIcon = 280;
    public static final int constraintSet = 281;
    public static final int constraint_referenced_ids = 282;
    public static final int content = 283;
    public static final int contentDescription = 284;
    public static final int contentInsetEnd = 285;
    public static final int contentInsetEndWithActions = 286;
    public static final int contentInsetLeft = 287;
    public static final int contentInsetRight = 288;
    public static final int contentInsetStart = 289;
    public static final int contentInsetStartWithNavigation = 290;
    public static final int contentPadding = 291;
    public static final int contentPaddingBottom = 292;
    public static final int contentPaddingLeft = 293;
    public static final int contentPaddingRight = 294;
    public static final int contentPaddingTop = 295;
    public static final int contentScrim = 296;
    public static final int controlBackground = 297;
    public static final int coordinatorLayoutStyle = 298;
    public static final int cornerFamily = 299;
    public static final int cornerFamilyBottomLeft = 300;
    public static final int cornerFamilyBottomRight = 301;
    public static final int cornerFamilyTopLeft = 302;
    public static final int cornerFamilyTopRight = 303;
    public static final int cornerRadius = 304;
    public static final int cornerSize = 305;
    public static final int cornerSizeBottomLeft = 306;
    public static final int cornerSizeBottomRight = 307;
    public static final int cornerSizeTopLeft = 308;
    public static final int cornerSizeTopRight = 309;
    public static final int counterEnabled = 310;
    public static final int counterMaxLength = 311;
    public static final int counterOverflowTextAppearance = 312;
    public static final int counterOverflowTextColor = 313;
    public static final int counterTextAppearance = 314;
    public static final int counterTextColor = 315;
    public static final int customNavigationLayout = 316;
    public static final int dayInvalidStyle = 317;
    public static final int daySelectedStyle = 318;
    public static final int dayStyle = 319;
    public static final int dayTodayStyle = 320;
    public static final int defaultQueryHint = 321;
    public static final int density = 322;
    public static final int dialogCornerRadius = 323;
    public static final int dialogPreferredPadding = 324;
    public static final int dialogTheme = 325;
    public static final int displayOptions = 326;
    public static final int divider = 327;
    public static final int dividerDrawable = 328;
    public static final int dividerDrawableHorizontal = 329;
    public static final int dividerDrawableVertical = 330;
    public static final int dividerHorizontal = 331;
    public static final int dividerPadding = 332;
    public static final int dividerVertical = 333;
    public static final int drawableBottom = 334;
    public static final int drawableBottomCompat = 335;
    public static final int drawableEndCompat = 336;
    public static final int drawableHeight = 337;
    public static final int drawableLeft = 338;
    public static final int drawableLeftCompat = 339;
    public static final int drawableRight = 340;
    public static final int drawableRightCompat = 341;
    public static final int drawableSize = 342;
    public static final int drawableStartCompat = 343;
    public static final int drawableTint = 344;
    public static final int drawableTintMode = 345;
    public static final int drawableTop = 346;
    public static final int drawableTopCompat = 347;
    public static final int drawableWidth = 348;
    public static final int drawerArrowStyle = 349;
    public static final int dropDownListViewStyle = 350;
    public static final int dropdownListPreferredItemHeight = 351;
    public static final int editTextBackground = 352;
    public static final int editTextColor = 353;
    public static final int editTextStyle = 354;
    public static final int elevation = 355;
    public static final int elevationOverlayColor = 356;
    public static final int elevationOverlayEnabled = 357;
    public static final int emptyVisibility = 358;
    public static final int endIconCheckable = 359;
    public static final int endIconContentDescription = 360;
    public static final int endIconDrawable = 361;
    public static final int endIconMode = 362;
    public static final int endIconTint = 363;
    public static final int endIconTintMode = 364;
    public static final int enforceMaterialTheme = 365;
    public static final int enforceTextAppearance = 366;
    public static final int ensureMinTouchTargetSize = 367;
    public static final int errorEnabled = 368;
    public static final int errorIconDrawable = 369;
    public static final int errorIconTint = 370;
    public static final int errorIconTintMode = 371;
    public static final int errorTextAppearance = 372;
    public static final int errorTextColor = 373;
    public static final int expandActivityOverflowButtonDrawable = 374;
    public static final int expanded = 375;
    public static final int expandedTitleGravity = 376;
    public static final int expandedTitleMargin = 377;
    public static final int expandedTitleMarginBottom = 378;
    public static final int expandedTitleMarginEnd = 379;
    public static final int expandedTitleMarginStart = 380;
    public static final int expandedTitleMarginTop = 381;
    public static final int expandedTitleTextAppearance = 382;
    public static final int extendMotionSpec = 383;
    public static final int extendedFloatingActionButtonStyle = 384;
    public static final int fabAlignmentMode = 385;
    public static final int fabAnimationMode = 386;
    public static final int fabCradleMargin = 387;
    public static final int fabCradleRoundedCornerRadius = 388;
    public static final int fabCradleVerticalOffset = 389;
    public static final int fabCustomSize = 390;
    /**
     * fabSize (391) comes before the whole fab_ group because 'S' (83) sorts before '_' (95).
     */
    public static final int fabSize = 391;
    /**
     * The underscore group starts here at 392 and runs to fab_title at 407. fastScrollAutoHide
     * follows at 408 because 'b' sorts before 's'.
     */
    public static final int fab_addButtonColorNormal = 392;
    public static final int fab_addButtonColorPressed = 393;
    public static final int fab_addButtonPlusIconColor = 394;
    public static final int fab_addButtonSize = 395;
    public static final int fab_addButtonStrokeVisible = 396;
    public static final int fab_colorDisabled = 397;
    public static final int fab_colorNormal = 398;
    public static final int fab_colorPressed = 399;
    public static final int fab_expandDirection = 400;
    public static final int fab_icon = 401;
    public static final int fab_labelStyle = 402;
    public static final int fab_labelsPosition = 403;
    public static final int fab_plusIconColor = 404;
    public static final int fab_size = 405;
    public static final int fab_stroke_visible = 406;
    public static final int fab_title = 407;
    public static final int fastScrollAutoHide = 408;
    public static final int fastScrollAutoHideDelay = 409;
    public static final int fastScrollEnableThumbInactiveColor = 410;
    public static final int fastScrollEnabled = 411;
    public static final int fastScrollHorizontalThumbDrawable = 412;
    public static final int fastScrollHorizontalTrackDrawable = 413;
    public static final int fastScrollPopupBackgroundSize = 414;
    public static final int fastScrollPopupBgColor = 415;
    public static final int fastScrollPopupPosition = 416;
    public static final int fastScrollPopupTextColor = 417;
    public static final int fastScrollPopupTextSize = 418;
    public static final int fastScrollPopupTextVerticalAlignmentMode = 419;
    public static final int fastScrollThumbColor = 420;
    public static final int fastScrollThumbEnabled = 421;
    public static final int fastScrollThumbInactiveColor = 422;
    public static final int fastScrollTrackColor = 423;
    public static final int fastScrollVerticalThumbDrawable = 424;
    public static final int fastScrollVerticalTrackDrawable = 425;
    public static final int fill_Color = 426;
    public static final int finishPrimaryWithSecondary = 427;
    public static final int finishSecondaryWithPrimary = 428;
    public static final int firstBaselineToTopHeight = 429;
    public static final int flexDirection = 430;
    public static final int flexWrap = 431;
    public static final int floatingActionButtonStyle = 432;
    public static final int font = 433;
    public static final int fontFamily = 434;
    public static final int fontProviderAuthority = 435;
    public static final int fontProviderCerts = 436;
    public static final int fontProviderFetchStrategy = 437;
    public static final int fontProviderFetchTimeout = 438;
    public static final int fontProviderPackage = 439;
    public static final int fontProviderQuery = 440;
    public static final int fontProviderSystemFontFamily = 441;
    public static final int fontStyle = 442;
    public static final int fontVariationSettings = 443;
    public static final int fontWeight = 444;
    public static final int foregroundInsidePadding = 445;
    public static final int gap = 446;
    public static final int gapBetweenBars = 447;
    public static final int gapWidth = 448;
    public static final int goIcon = 449;
    public static final int headerLayout = 450;
    public static final int height = 451;
    public static final int helperText = 452;
    public static final int helperTextEnabled = 453;
    public static final int helperTextTextAppearance = 454;
    public static final int helperTextTextColor = 455;
    public static final int hideMotionSpec = 456;
    public static final int hideOnContentScroll = 457;
    public static final int hideOnScroll = 458;
    public static final int hintAnimationEnabled = 459;
    public static final int hintEnabled = 460;
    public static final int hintTextAppearance = 461;
    public static final int hintTextColor = 462;
    /**
     * hl_cornerRadius (464) comes before hl_cornerRadius_leftBottom (465) because a name that is a
     * prefix of another sorts first. Suffixed variants therefore always take the larger numbers.
     */
    public static final int hl_bottomShow = 463;
    public static final int hl_cornerRadius = 464;
    public static final int hl_cornerRadius_leftBottom = 465;
    public static final int hl_cornerRadius_leftTop = 466;
    public static final int hl_cornerRadius_rightBottom = 467;
    /**
     * Spell this name exactly as written when referring to it. A differently spelled name does not
     * compile, because no such field exists.
     */
    public static final int hl_cornerRadius_rigthTop = 468;
    public static final int hl_dx = 469;
    public static final int hl_dy = 470;
    public static final int hl_isShowShadow = 471;
    public static final int hl_isSym = 472;
    public static final int hl_leftShow = 473;
    public static final int hl_rightShow = 474;
    public static final int hl_selectorMode = 475;
    public static final int hl_shadowBackColor = 476;
    public static final int hl_shadowBackColorClicked = 477;
    public static final int hl_shadowBackColorSelected = 478;
    public static final int hl_shadowColor = 479;
    public static final int hl_shadowLimit = 480;
    public static final int hl_topShow = 481;
    public static final int homeAsUpIndicator = 482;
    public static final int homeLayout = 483;
    public static final int horizontalColor = 484;
    public static final int hoveredFocusedTranslationZ = 485;
    public static final int icon = 486;
    public static final int iconEndPadding = 487;
    public static final int iconGravity = 488;
    public static final int iconPadding = 489;
    public static final int iconSize = 490;
    public static final int iconStartPadding = 491;
    public static final int iconTint = 492;
    public static final int iconTintMode = 493;
    public static final int iconifiedByDefault = 494;
    public static final int imageButtonStyle = 495;
    public static final int inVerticalOrientation = 496;
    public static final int indeterminateProgressStyle = 497;
    public static final int initialActivityCount = 498;
    public static final int initialColor = 499;
    public static final int insetForeground = 500;
    public static final int isHorizontal = 501;
    public static final int isLightTheme = 502;
    /**
     * This is the last value before the gap. The next field takes 507, so 504, 505 and 506 belong
     * to no name in this class. Code that steps through attr values by adding one must not expect
     * a field for those three numbers.
     */
    public static final int isMaterialTheme = 503;
    /**
     * The run picks up again at 507 and continues one step per name to the end of this class.
     */
    public static final int itemBackground = 507;
    public static final int itemFillColor = 508;
    public static final int itemHorizontalPadding = 509;
    public static final int itemHorizontalTranslationEnabled = 510;
    public static final int itemIconPadding = 511;
    public static final int itemIconSize = 512;
    public static final int itemIconTint = 513;
    public static final int itemMaxLines = 514;
    public static final int itemPadding = 515;
    public static final int itemRippleColor = 516;
    public static final int itemShapeAppearance = 517;
    public static final int itemShapeAppearanceOverlay = 518;
    public static final int itemShapeFillColor = 519;
    public static final int itemShapeInsetBottom = 520;
    /**
     * This is the highest value in attr. The attr numbers here stay within 46 to 521.
     */
    public static final int itemShapeInsetEnd = 521;
  }

  /**
   * The bool values, 1139 to 1149, do not overlap the attr values, 46 to 521. So within this class
   * a number alone shows which group it came from. Like attr, this group is numbered in name
   * order, one step per name.
   */
  public static final class bool {
    /**
     * This is the lowest bool value. The three abc_ names come first because 'b' sorts before 'l'
     * in the second letter of alihacore_test.
     */
    public static final int abc_action_bar_embed_tabs = 1139;
    public static final int abc_allow_stacked_button_bar = 1140;
    public static final int abc_config_actionMenuItemAllCaps = 1141;
    public static final int alihacore_test = 1142;
    public static final int alihaprotocol_test = 1143;
    public static final int alihatbadapter_test = 1144;
    public static final int default_circle_indicator_centered = 1145;
    public static final int default_circle_indicator_snap = 1146;
    public static final int default_line_indicator_centered = 1147;
    public static final int mtrl_btn_textappearance_all_caps = 1148;
    /**
     * This is the highest bool value and the last entry of the run. A name added after it in sort
     * order would take 1150 without shifting the earlier ones. A name added before it would shift
     * it and every name in between.
     */
    public static final int tbrest_test = 1149;
  }

}
