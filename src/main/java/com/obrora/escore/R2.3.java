package com.obrora.escore;

/**
 * Styleable attribute index constants for custom views, such as QR code scanning,
 * range seek bars, and smart refresh layouts.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so Java treats it as a constant
     * expression and copies the number into each class that reads it. A changed value reaches such
     * a class only after that class is compiled again. Being constants, the fields can also serve
     * as switch case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * The QRCodeView group holds 20 entries, 7204 through 7223, and the next group starts at
         * 7224. Adding an entry here while keeping the unbroken sequence would move every later
         * value up by one.
         */
        public static final int QRCodeView_qrcv_isScanLineReverse = 7204;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 7205;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 7206;
        public static final int QRCodeView_qrcv_isShowLocationPoint = 7207;
        public static final int QRCodeView_qrcv_isShowTipBackground = 7208;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 7209;
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 7210;
        public static final int QRCodeView_qrcv_maskColor = 7211;
        public static final int QRCodeView_qrcv_qrCodeTipText = 7212;
        public static final int QRCodeView_qrcv_rectWidth = 7213;
        public static final int QRCodeView_qrcv_scanLineColor = 7214;
        public static final int QRCodeView_qrcv_scanLineMargin = 7215;
        public static final int QRCodeView_qrcv_scanLineSize = 7216;
        public static final int QRCodeView_qrcv_tipBackgroundColor = 7217;
        public static final int QRCodeView_qrcv_tipTextColor = 7218;
        public static final int QRCodeView_qrcv_tipTextMargin = 7219;
        public static final int QRCodeView_qrcv_tipTextSize = 7220;
        public static final int QRCodeView_qrcv_toolbarHeight = 7221;
        public static final int QRCodeView_qrcv_topOffset = 7222;
        public static final int QRCodeView_qrcv_verticalBias = 7223;

        /**
         * RangeSeekBar holds 46 entries, 7224 through 7269. rsb_step_width comes before rsb_steps
         * because the underscore (95) sorts before the letter s (115).
         */
        public static final int RangeSeekBar_rsb_gravity = 7224;
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 7225;
        public static final int RangeSeekBar_rsb_indicator_background_color = 7226;
        public static final int RangeSeekBar_rsb_indicator_drawable = 7227;
        public static final int RangeSeekBar_rsb_indicator_height = 7228;
        public static final int RangeSeekBar_rsb_indicator_margin = 7229;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 7230;
        public static final int RangeSeekBar_rsb_indicator_padding_left = 7231;
        public static final int RangeSeekBar_rsb_indicator_padding_right = 7232;
        public static final int RangeSeekBar_rsb_indicator_padding_top = 7233;
        public static final int RangeSeekBar_rsb_indicator_radius = 7234;
        public static final int RangeSeekBar_rsb_indicator_show_mode = 7235;
        public static final int RangeSeekBar_rsb_indicator_text_color = 7236;
        public static final int RangeSeekBar_rsb_indicator_text_size = 7237;
        public static final int RangeSeekBar_rsb_indicator_width = 7238;
        public static final int RangeSeekBar_rsb_max = 7239;
        public static final int RangeSeekBar_rsb_min = 7240;
        public static final int RangeSeekBar_rsb_min_interval = 7241;
        public static final int RangeSeekBar_rsb_mode = 7242;
        public static final int RangeSeekBar_rsb_progress_color = 7243;
        public static final int RangeSeekBar_rsb_progress_default_color = 7244;
        public static final int RangeSeekBar_rsb_progress_drawable = 7245;
        public static final int RangeSeekBar_rsb_progress_drawable_default = 7246;
        public static final int RangeSeekBar_rsb_progress_height = 7247;
        public static final int RangeSeekBar_rsb_progress_radius = 7248;
        public static final int RangeSeekBar_rsb_step_auto_bonding = 7249;
        public static final int RangeSeekBar_rsb_step_color = 7250;
        public static final int RangeSeekBar_rsb_step_drawable = 7251;
        public static final int RangeSeekBar_rsb_step_height = 7252;
        public static final int RangeSeekBar_rsb_step_radius = 7253;
        public static final int RangeSeekBar_rsb_step_width = 7254;
        public static final int RangeSeekBar_rsb_steps = 7255;
        public static final int RangeSeekBar_rsb_thumb_drawable = 7256;
        public static final int RangeSeekBar_rsb_thumb_height = 7257;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 7258;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 7259;
        public static final int RangeSeekBar_rsb_thumb_width = 7260;
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 7261;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 7262;
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 7263;
        public static final int RangeSeekBar_rsb_tick_mark_mode = 7264;
        public static final int RangeSeekBar_rsb_tick_mark_number = 7265;
        public static final int RangeSeekBar_rsb_tick_mark_text_array = 7266;
        public static final int RangeSeekBar_rsb_tick_mark_text_color = 7267;
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 7268;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 7269;

        /**
         * RecycleListView sorts ahead of RecyclerView because uppercase L comes before lowercase r
         * in this ordering. The two groups are distinct despite their similar names.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7270;
        public static final int RecycleListView_paddingTopNoTitle = 7271;

        /**
         * Twelve entries, 7272 through 7283. The three android_ entries come first because of the
         * name ordering. RecyclerView_android_clipToPadding (7272) and
         * SmartRefreshLayout_android_clipToPadding (7350) are separate fields with separate
         * values.
         */
        public static final int RecyclerView_android_clipToPadding = 7272;
        public static final int RecyclerView_android_descendantFocusability = 7273;
        public static final int RecyclerView_android_orientation = 7274;
        public static final int RecyclerView_fastScrollEnabled = 7275;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7276;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7277;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7278;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7279;
        public static final int RecyclerView_layoutManager = 7280;
        public static final int RecyclerView_reverseLayout = 7281;
        public static final int RecyclerView_spanCount = 7282;
        public static final int RecyclerView_stackFromEnd = 7283;

        public static final int RoundCorner_roundborderwidth = 7284;
        public static final int RoundCorner_roundradius = 7285;
        public static final int RoundCorner_roundtype = 7286;

        public static final int ScrimInsetsFrameLayout_insetForeground = 7287;

        public static final int ScrollPickerView_spv_center_item_background = 7288;
        public static final int ScrollPickerView_spv_center_item_position = 7289;
        public static final int ScrollPickerView_spv_disallow_intercept_touch = 7290;
        public static final int ScrollPickerView_spv_is_circulation = 7291;
        public static final int ScrollPickerView_spv_orientation = 7292;
        public static final int ScrollPickerView_spv_visible_item_count = 7293;

        public static final int ScrollText_clickEnable = 7294;
        public static final int ScrollText_isHorizontal = 7295;
        public static final int ScrollText_speed = 7296;
        public static final int ScrollText_text = 7297;
        public static final int ScrollText_text_color = 7298;
        public static final int ScrollText_text_size = 7299;
        public static final int ScrollText_times = 7300;

        /**
         * ScrollingViewBehavior_Layout follows ScrollText because uppercase T sorts before
         * lowercase i. A group with a single entry still takes exactly one value from the
         * sequence.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7301;

        /**
         * SearchView_android_maxWidth (7305) and SnackbarLayout_android_maxWidth (7391) share an
         * attribute name but not a value. Each must be read through its own group's field.
         */
        public static final int SearchView_android_focusable = 7302;
        public static final int SearchView_android_imeOptions = 7303;
        public static final int SearchView_android_inputType = 7304;
        public static final int SearchView_android_maxWidth = 7305;
        public static final int SearchView_closeIcon = 7306;
        public static final int SearchView_commitIcon = 7307;
        public static final int SearchView_defaultQueryHint = 7308;
        public static final int SearchView_goIcon = 7309;
        public static final int SearchView_iconifiedByDefault = 7310;
        public static final int SearchView_layout = 7311;
        public static final int SearchView_queryBackground = 7312;
        public static final int SearchView_queryHint = 7313;
        public static final int SearchView_searchHintIcon = 7314;
        public static final int SearchView_searchIcon = 7315;
        public static final int SearchView_submitBackground = 7316;
        public static final int SearchView_suggestionRowLayout = 7317;
        public static final int SearchView_voiceIcon = 7318;

        /**
         * ShadowLayout holds 19 entries, 7319 through 7337. hl_cornerRadius precedes its
         * corner-specific variants, since a name sorts before any longer name that begins with it.
         */
        public static final int ShadowLayout_hl_bottomShow = 7319;
        public static final int ShadowLayout_hl_cornerRadius = 7320;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 7321;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 7322;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7323;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 7324;
        public static final int ShadowLayout_hl_dx = 7325;
        public static final int ShadowLayout_hl_dy = 7326;
        public static final int ShadowLayout_hl_isShowShadow = 7327;
        public static final int ShadowLayout_hl_isSym = 7328;
        public static final int ShadowLayout_hl_leftShow = 7329;
        public static final int ShadowLayout_hl_rightShow = 7330;
        public static final int ShadowLayout_hl_selectorMode = 7331;
        public static final int ShadowLayout_hl_shadowBackColor = 7332;
        public static final int ShadowLayout_hl_shadowBackColorClicked = 7333;
        public static final int ShadowLayout_hl_shadowBackColorSelected = 7334;
        public static final int ShadowLayout_hl_shadowColor = 7335;
        public static final int ShadowLayout_hl_shadowLimit = 7336;
        public static final int ShadowLayout_hl_topShow = 7337;

        public static final int ShapeAppearance_cornerFamily = 7338;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7339;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7340;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7341;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7342;
        public static final int ShapeAppearance_cornerSize = 7343;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7344;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7345;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7346;
        public static final int ShapeAppearance_cornerSizeTopRight = 7347;

        public static final int SkinBackgroundHelper_android_background = 7348;

        /**
         * SmartRefreshLayout holds 37 entries, 7349 through 7385. The following group continues at
         * 7386, so the two share no value even though one name begins with the other.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 7349;
        public static final int SmartRefreshLayout_android_clipToPadding = 7350;
        public static final int SmartRefreshLayout_srlAccentColor = 7351;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7352;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7353;
        public static final int SmartRefreshLayout_srlDragRate = 7354;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7355;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7356;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7357;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7358;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7359;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7360;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7361;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 7362;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7363;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7364;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7365;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7366;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7367;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7368;
        public static final int SmartRefreshLayout_srlEnableRefresh = 7369;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7370;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7371;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 7372;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7373;
        public static final int SmartRefreshLayout_srlFooterHeight = 7374;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 7375;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7376;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7377;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 7378;
        public static final int SmartRefreshLayout_srlHeaderHeight = 7379;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7380;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7381;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7382;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7383;
        public static final int SmartRefreshLayout_srlPrimaryColor = 7384;
        public static final int SmartRefreshLayout_srlReboundDuration = 7385;

        /**
         * This is a group of its own, not part of SmartRefreshLayout. Its two entries take 7386
         * and 7387.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7386;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7387;

        public static final int Snackbar_snackbarButtonStyle = 7388;
        public static final int Snackbar_snackbarStyle = 7389;

        public static final int SnackbarLayout_actionTextColorAlpha = 7390;
        public static final int SnackbarLayout_android_maxWidth = 7391;
        public static final int SnackbarLayout_animationMode = 7392;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7393;
        public static final int SnackbarLayout_elevation = 7394;
        public static final int SnackbarLayout_maxActionInlineWidth = 7395;

        public static final int Spinner_android_dropDownWidth = 7396;
        public static final int Spinner_android_entries = 7397;
        public static final int Spinner_android_popupBackground = 7398;
        public static final int Spinner_android_prompt = 7399;
        public static final int Spinner_popupTheme = 7400;

        public static final int SplitPairFilter_primaryActivityName = 7401;
        public static final int SplitPairFilter_secondaryActivityAction = 7402;
        public static final int SplitPairFilter_secondaryActivityName = 7403;

        public static final int SplitPairRule_clearTop = 7404;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 7405;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 7406;
        public static final int SplitPairRule_splitLayoutDirection = 7407;
        public static final int SplitPairRule_splitMinSmallestWidth = 7408;
        public static final int SplitPairRule_splitMinWidth = 7409;
        public static final int SplitPairRule_splitRatio = 7410;

        /**
         * SplitPlaceholderRule repeats four names from SplitPairRule: splitLayoutDirection,
         * splitMinSmallestWidth, splitMinWidth and splitRatio. The values differ, for example 7412
         * here against 7407 there, so a field from one group cannot stand in for the other.
         */
        public static final int SplitPlaceholderRule_placeholderActivityName = 7411;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 7412;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 7413;
        public static final int SplitPlaceholderRule_splitMinWidth = 7414;
        public static final int SplitPlaceholderRule_splitRatio = 7415;

        public static final int StateListDrawable_android_constantSize = 7416;
        public static final int StateListDrawable_android_dither = 7417;
        public static final int StateListDrawable_android_enterFadeDuration = 7418;
        public static final int StateListDrawable_android_exitFadeDuration = 7419;
        public static final int StateListDrawable_android_variablePadding = 7420;
        public static final int StateListDrawable_android_visible = 7421;

        public static final int StateListDrawableItem_android_drawable = 7422;

        /**
         * These six entries, 7423 through 7428, use the same spv_ prefix as ScrollPickerView (7288
         * to 7293). They are still separate fields under a separate group.
         */
        public static final int StringScrollPicker_spv_alignment = 7423;
        public static final int StringScrollPicker_spv_end_color = 7424;
        public static final int StringScrollPicker_spv_max_line_width = 7425;
        public static final int StringScrollPicker_spv_max_text_size = 7426;
        public static final int StringScrollPicker_spv_min_text_size = 7427;
        public static final int StringScrollPicker_spv_start_color = 7428;

        /**
         * SwitchCompat holds 14 entries, 7429 through 7442, with the android_ entries first.
         */
        public static final int SwitchCompat_android_textOff = 7429;
        public static final int SwitchCompat_android_textOn = 7430;
        public static final int SwitchCompat_android_thumb = 7431;
        public static final int SwitchCompat_showText = 7432;
        public static final int SwitchCompat_splitTrack = 7433;
        public static final int SwitchCompat_switchMinWidth = 7434;
        public static final int SwitchCompat_switchPadding = 7435;
        public static final int SwitchCompat_switchTextAppearance = 7436;
        public static final int SwitchCompat_thumbTextPadding = 7437;
        public static final int SwitchCompat_thumbTint = 7438;
        public static final int SwitchCompat_thumbTintMode = 7439;
        public static final int SwitchCompat_track = 7440;
        public static final int SwitchCompat_trackTint = 7441;
        public static final int SwitchCompat_trackTintMode = 7442;

        public static final int SwitchMaterial_useMaterialThemeColors = 7443;

        public static final int TabItem_android_icon = 7444;
        public static final int TabItem_android_layout = 7445;
        public static final int TabItem_android_text = 7446;

        /**
         * TabLayout holds 25 entries, 7447 through 7471.
         */
        public static final int TabLayout_tabBackground = 7447;
        public static final int TabLayout_tabContentStart = 7448;
        public static final int TabLayout_tabGravity = 7449;
        public static final int TabLayout_tabIconTint = 7450;
        public static final int TabLayout_tabIconTintMode = 7451;
        public static final int TabLayout_tabIndicator = 7452;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7453;
        public static final int TabLayout_tabIndicatorColor = 7454;
        public static final int TabLayout_tabIndicatorFullWidth = 7455;
        public static final int TabLayout_tabIndicatorGravity = 7456;
        public static final int TabLayout_tabIndicatorHeight = 7457;
        public static final int TabLayout_tabInlineLabel = 7458;
        public static final int TabLayout_tabMaxWidth = 7459;
        public static final int TabLayout_tabMinWidth = 7460;
        public static final int TabLayout_tabMode = 7461;
        public static final int TabLayout_tabPadding = 7462;
        public static final int TabLayout_tabPaddingBottom = 7463;
        public static final int TabLayout_tabPaddingEnd = 7464;
        public static final int TabLayout_tabPaddingStart = 7465;
        public static final int TabLayout_tabPaddingTop = 7466;
        public static final int TabLayout_tabRippleColor = 7467;
        public static final int TabLayout_tabSelectedTextColor = 7468;
        public static final int TabLayout_tabTextAppearance = 7469;
        public static final int TabLayout_tabTextColor = 7470;
        public static final int TabLayout_tabUnboundedRipple = 7471;

        /**
         * TextAppearance has both android_fontFamily (7472) and fontFamily (7484). These are two
         * fields 12 apart, and reading one does not give the other.
         */
        public static final int TextAppearance_android_fontFamily = 7472;
        public static final int TextAppearance_android_shadowColor = 7473;
        public static final int TextAppearance_android_shadowDx = 7474;
        public static final int TextAppearance_android_shadowDy = 7475;
        public static final int TextAppearance_android_shadowRadius = 7476;
        public static final int TextAppearance_android_textColor = 7477;
        public static final int TextAppearance_android_textColorHint = 7478;
        public static final int TextAppearance_android_textColorLink = 7479;
        public static final int TextAppearance_android_textFontWeight = 7480;
        public static final int TextAppearance_android_textSize = 7481;
        public static final int TextAppearance_android_textStyle = 7482;
        public static final int TextAppearance_android_typeface = 7483;
        public static final int TextAppearance_fontFamily = 7484;
        public static final int TextAppearance_fontVariationSettings = 7485;
        public static final int TextAppearance_textAllCaps = 7486;
        public static final int TextAppearance_textLocale = 7487;

        /**
         * TextInputLayout holds 49 entries, 7488 through 7536, and ends the sequence at the
         * highest value in the class. Its android_textColorHint is 7489, distinct from
         * TextAppearance_android_textColorHint at 7478.
         */
        public static final int TextInputLayout_android_hint = 7488;
        public static final int TextInputLayout_android_textColorHint = 7489;
        public static final int TextInputLayout_boxBackgroundColor = 7490;
        public static final int TextInputLayout_boxBackgroundMode = 7491;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7492;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7493;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7494;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7495;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7496;
        public static final int TextInputLayout_boxStrokeColor = 7497;
        public static final int TextInputLayout_boxStrokeWidth = 7498;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7499;
        public static final int TextInputLayout_counterEnabled = 7500;
        public static final int TextInputLayout_counterMaxLength = 7501;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7502;
        public static final int TextInputLayout_counterOverflowTextColor = 7503;
        public static final int TextInputLayout_counterTextAppearance = 7504;
        public static final int TextInputLayout_counterTextColor = 7505;
        public static final int TextInputLayout_endIconCheckable = 7506;
        public static final int TextInputLayout_endIconContentDescription = 7507;
        public static final int TextInputLayout_endIconDrawable = 7508;
        public static final int TextInputLayout_endIconMode = 7509;
        public static final int TextInputLayout_endIconTint = 7510;
        public static final int TextInputLayout_endIconTintMode = 7511;
        public static final int TextInputLayout_errorEnabled = 7512;
        public static final int TextInputLayout_errorIconDrawable = 7513;
        public static final int TextInputLayout_errorIconTint = 7514;
        public static final int TextInputLayout_errorIconTintMode = 7515;
        public static final int TextInputLayout_errorTextAppearance = 7516;
        public static final int TextInputLayout_errorTextColor = 7517;
        public static final int TextInputLayout_helperText = 7518;
        public static final int TextInputLayout_helperTextEnabled = 7519;
        public static final int TextInputLayout_helperTextTextAppearance = 7520;
        public static final int TextInputLayout_helperTextTextColor = 7521;
        public static final int TextInputLayout_hintAnimationEnabled = 7522;
        public static final int TextInputLayout_hintEnabled = 7523;
        public static final int TextInputLayout_hintTextAppearance = 7524;
        public static final int TextInputLayout_hintTextColor = 7525;
        public static final int TextInputLayout_passwordToggleContentDescription = 7526;
        public static final int TextInputLayout_passwordToggleDrawable = 7527;
        public static final int TextInputLayout_passwordToggleEnabled = 7528;
        public static final int TextInputLayout_passwordToggleTint = 7529;
        public static final int TextInputLayout_passwordToggleTintMode = 7530;
        public static final int TextInputLayout_shapeAppearance = 7531;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7532;
        public static final int TextInputLayout_startIconCheckable = 7533;
        public static final int TextInputLayout_startIconContentDescription = 7534;
        public static final int TextInputLayout_startIconDrawable = 7535;
        public static final int TextInputLayout_startIconTint = 7536;
    }
}
