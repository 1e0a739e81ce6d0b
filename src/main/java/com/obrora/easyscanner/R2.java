package com.obrora.easyscanner;

/**
 * Holder of int constants only. Every field is static final with a literal initializer, so each is
 * a compile-time constant. The compiler copies the value into any class that reads it, which means
 * changing a number here has no effect on already-compiled callers until they are rebuilt. Being
 * constant expressions, these fields can also appear as switch case labels and annotation
 * arguments, where a non-constant field would not compile.
 */
public final class R2 {
    /**
     * All values in this class are distinct: they run from 6767 to 7073 without repeats, plus
     * 7079. Any new entry needs a number not already used, or two names would stop being
     * distinguishable when compared or switched on. Fields are listed by name, not by value, so
     * reading down the list does not show the numbers in ascending order.
     */
    public static final class styleable {
        /**
         * The CardView run is contiguous, 6767 through 6775, one value per name in the order the
         * names are listed.
         */
        public static final int CardView_cardElevation = 6767;
        public static final int CardView_cardMaxElevation = 6768;
        public static final int CardView_cardPreventCornerOverlap = 6769;
        public static final int CardView_cardUseCompatPadding = 6770;
        public static final int CardView_contentPadding = 6771;
        public static final int CardView_contentPaddingBottom = 6772;
        public static final int CardView_contentPaddingLeft = 6773;
        public static final int CardView_contentPaddingRight = 6774;
        public static final int CardView_contentPaddingTop = 6775;
        /**
         * ChipGroup sorts before Chip_ by name ('G' precedes '_'), yet its numbers, 6816 to 6821,
         * come after the whole Chip run. Source order here says nothing about numeric order.
         */
        public static final int ChipGroup_checkedChip = 6816;
        public static final int ChipGroup_chipSpacing = 6817;
        public static final int ChipGroup_chipSpacingHorizontal = 6818;
        public static final int ChipGroup_chipSpacingVertical = 6819;
        public static final int ChipGroup_singleLine = 6820;
        public static final int ChipGroup_singleSelection = 6821;
        /**
         * Within the Chip group the android_-prefixed names take the lowest numbers, 6776 to 6781,
         * before the other Chip names at 6782 to 6815. Among themselves they are not in name
         * order: textAppearance is 6776 while checkable is 6781.
         */
        public static final int Chip_android_checkable = 6781;
        public static final int Chip_android_ellipsize = 6778;
        public static final int Chip_android_maxWidth = 6779;
        public static final int Chip_android_text = 6780;
        public static final int Chip_android_textAppearance = 6776;
        public static final int Chip_android_textColor = 6777;
        public static final int Chip_checkedIcon = 6782;
        public static final int Chip_checkedIconEnabled = 6783;
        public static final int Chip_checkedIconVisible = 6784;
        public static final int Chip_chipBackgroundColor = 6785;
        public static final int Chip_chipCornerRadius = 6786;
        public static final int Chip_chipEndPadding = 6787;
        public static final int Chip_chipIcon = 6788;
        public static final int Chip_chipIconEnabled = 6789;
        public static final int Chip_chipIconSize = 6790;
        public static final int Chip_chipIconTint = 6791;
        public static final int Chip_chipIconVisible = 6792;
        public static final int Chip_chipMinHeight = 6793;
        public static final int Chip_chipMinTouchTargetSize = 6794;
        public static final int Chip_chipStartPadding = 6795;
        public static final int Chip_chipStrokeColor = 6796;
        public static final int Chip_chipStrokeWidth = 6797;
        public static final int Chip_chipSurfaceColor = 6798;
        public static final int Chip_closeIcon = 6799;
        public static final int Chip_closeIconEnabled = 6800;
        public static final int Chip_closeIconEndPadding = 6801;
        public static final int Chip_closeIconSize = 6802;
        public static final int Chip_closeIconStartPadding = 6803;
        public static final int Chip_closeIconTint = 6804;
        public static final int Chip_closeIconVisible = 6805;
        public static final int Chip_ensureMinTouchTargetSize = 6806;
        public static final int Chip_hideMotionSpec = 6807;
        public static final int Chip_iconEndPadding = 6808;
        public static final int Chip_iconStartPadding = 6809;
        public static final int Chip_rippleColor = 6810;
        public static final int Chip_shapeAppearance = 6811;
        public static final int Chip_shapeAppearanceOverlay = 6812;
        public static final int Chip_showMotionSpec = 6813;
        public static final int Chip_textEndPadding = 6814;
        public static final int Chip_textStartPadding = 6815;
        /**
         * Same pattern as Chip: android_orientation (6822) and android_background (6823) precede
         * the remaining CirclePageIndicator names, which continue from 6824 to 6830.
         */
        public static final int CirclePageIndicator_android_background = 6823;
        public static final int CirclePageIndicator_android_orientation = 6822;
        public static final int CirclePageIndicator_centered = 6824;
        public static final int CirclePageIndicator_fill_Color = 6825;
        public static final int CirclePageIndicator_pageColor = 6826;
        public static final int CirclePageIndicator_snap = 6827;
        public static final int CirclePageIndicator_snap_radius = 6828;
        public static final int CirclePageIndicator_strokeColor = 6829;
        public static final int CirclePageIndicator_strokeWidth = 6830;
        public static final int ClassicsFooter_srlAccentColor = 6831;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6832;
        public static final int ClassicsFooter_srlDrawableArrow = 6833;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6834;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6835;
        public static final int ClassicsFooter_srlDrawableProgress = 6836;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6837;
        public static final int ClassicsFooter_srlDrawableSize = 6838;
        public static final int ClassicsFooter_srlFinishDuration = 6839;
        public static final int ClassicsFooter_srlPrimaryColor = 6840;
        public static final int ClassicsFooter_srlTextFailed = 6841;
        public static final int ClassicsFooter_srlTextFinish = 6842;
        public static final int ClassicsFooter_srlTextLoading = 6843;
        public static final int ClassicsFooter_srlTextNothing = 6844;
        public static final int ClassicsFooter_srlTextPulling = 6845;
        public static final int ClassicsFooter_srlTextRefreshing = 6846;
        public static final int ClassicsFooter_srlTextRelease = 6847;
        public static final int ClassicsFooter_srlTextSizeTitle = 6848;
        /**
         * ClassicsHeader repeats most ClassicsFooter names under its own prefix. Each prefix gets
         * its own numbers, for example srlAccentColor is 6831 for the footer and 6849 for the
         * header. A value therefore identifies a name within one group, and the same suffix never
         * shares a value across groups.
         */
        public static final int ClassicsHeader_srlAccentColor = 6849;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6850;
        public static final int ClassicsHeader_srlDrawableArrow = 6851;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6852;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6853;
        public static final int ClassicsHeader_srlDrawableProgress = 6854;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6855;
        public static final int ClassicsHeader_srlDrawableSize = 6856;
        public static final int ClassicsHeader_srlEnableLastTime = 6857;
        public static final int ClassicsHeader_srlFinishDuration = 6858;
        public static final int ClassicsHeader_srlPrimaryColor = 6859;
        public static final int ClassicsHeader_srlTextFailed = 6860;
        public static final int ClassicsHeader_srlTextFinish = 6861;
        public static final int ClassicsHeader_srlTextLoading = 6862;
        public static final int ClassicsHeader_srlTextPulling = 6863;
        public static final int ClassicsHeader_srlTextRefreshing = 6864;
        public static final int ClassicsHeader_srlTextRelease = 6865;
        public static final int ClassicsHeader_srlTextSecondary = 6866;
        public static final int ClassicsHeader_srlTextSizeTime = 6867;
        public static final int ClassicsHeader_srlTextSizeTitle = 6868;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6869;
        public static final int ClassicsHeader_srlTextUpdate = 6870;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6871;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6872;
        public static final int CollapsingToolbarLayout_contentScrim = 6873;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6874;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6875;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6876;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6877;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6878;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6879;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6880;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6881;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6882;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6883;
        public static final int CollapsingToolbarLayout_title = 6884;
        public static final int CollapsingToolbarLayout_titleEnabled = 6885;
        public static final int CollapsingToolbarLayout_toolbarId = 6886;
        /**
         * The _Layout_ names get a separate run, 6887 and 6888, right after the
         * CollapsingToolbarLayout names, which end at 6886.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6887;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6888;
        public static final int ColorPickerPreference_alphaSlider = 6889;
        public static final int ColorPickerPreference_alphaSliderView = 6890;
        public static final int ColorPickerPreference_border = 6891;
        public static final int ColorPickerPreference_density = 6892;
        public static final int ColorPickerPreference_initialColor = 6893;
        public static final int ColorPickerPreference_lightnessSlider = 6894;
        public static final int ColorPickerPreference_lightnessSliderView = 6895;
        public static final int ColorPickerPreference_pickerButtonCancel = 6896;
        public static final int ColorPickerPreference_pickerButtonOk = 6897;
        public static final int ColorPickerPreference_pickerColorEdit = 6898;
        public static final int ColorPickerPreference_pickerColorEditTextColor = 6899;
        public static final int ColorPickerPreference_pickerTitle = 6900;
        public static final int ColorPickerPreference_wheelType = 6901;
        /**
         * Listed order and numeric order are reversed here. android_color is 6902, android_alpha
         * is 6903, and the unprefixed alpha is 6904.
         */
        public static final int ColorStateListItem_alpha = 6904;
        public static final int ColorStateListItem_android_alpha = 6903;
        public static final int ColorStateListItem_android_color = 6902;
        public static final int CompoundButton_android_button = 6905;
        public static final int CompoundButton_buttonCompat = 6906;
        public static final int CompoundButton_buttonTint = 6907;
        public static final int CompoundButton_buttonTintMode = 6908;
        /**
         * The five android_ names in this group occupy 6909 to 6913 in the order orientation,
         * maxWidth, maxHeight, minWidth, minHeight, ahead of the unprefixed names starting at
         * 6914.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 6911;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6910;
        public static final int ConstraintLayout_Layout_android_minHeight = 6913;
        public static final int ConstraintLayout_Layout_android_minWidth = 6912;
        public static final int ConstraintLayout_Layout_android_orientation = 6909;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6914;
        public static final int ConstraintLayout_Layout_barrierDirection = 6915;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6916;
        public static final int ConstraintLayout_Layout_constraintSet = 6917;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6918;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6919;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6920;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6921;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6922;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6923;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6924;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6925;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6926;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6927;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6928;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6929;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6930;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6931;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6932;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6933;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6934;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6935;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6936;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6937;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6938;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6939;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6940;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6941;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6942;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6943;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6944;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6945;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6946;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6947;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6948;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6949;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6950;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6951;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6952;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6953;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6954;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6955;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6956;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6957;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6958;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6959;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6960;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6961;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6962;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6963;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6964;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6965;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6966;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6967;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6968;
        /**
         * The placeholder names continue straight on from the ConstraintLayout_Layout run: 6968 is
         * followed by 6969 and 6970.
         */
        public static final int ConstraintLayout_placeholder_content = 6969;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6970;
        /**
         * ConstraintSet's android_ names are spread across 6971 to 6997 in no name order. For
         * example, android_orientation is 6971 while android_elevation is 6997, and the unprefixed
         * names only begin at 6998. Comparing two of these numbers tells nothing about their
         * names.
         */
        public static final int ConstraintSet_android_alpha = 6984;
        public static final int ConstraintSet_android_elevation = 6997;
        public static final int ConstraintSet_android_id = 6972;
        public static final int ConstraintSet_android_layout_height = 6975;
        public static final int ConstraintSet_android_layout_marginBottom = 6979;
        public static final int ConstraintSet_android_layout_marginEnd = 6995;
        public static final int ConstraintSet_android_layout_marginLeft = 6976;
        public static final int ConstraintSet_android_layout_marginRight = 6978;
        public static final int ConstraintSet_android_layout_marginStart = 6994;
        public static final int ConstraintSet_android_layout_marginTop = 6977;
        public static final int ConstraintSet_android_layout_width = 6974;
        public static final int ConstraintSet_android_maxHeight = 6981;
        public static final int ConstraintSet_android_maxWidth = 6980;
        public static final int ConstraintSet_android_minHeight = 6983;
        public static final int ConstraintSet_android_minWidth = 6982;
        public static final int ConstraintSet_android_orientation = 6971;
        public static final int ConstraintSet_android_rotation = 6991;
        public static final int ConstraintSet_android_rotationX = 6992;
        public static final int ConstraintSet_android_rotationY = 6993;
        public static final int ConstraintSet_android_scaleX = 6989;
        public static final int ConstraintSet_android_scaleY = 6990;
        public static final int ConstraintSet_android_transformPivotX = 6985;
        public static final int ConstraintSet_android_transformPivotY = 6986;
        public static final int ConstraintSet_android_translationX = 6987;
        public static final int ConstraintSet_android_translationY = 6988;
        public static final int ConstraintSet_android_translationZ = 6996;
        public static final int ConstraintSet_android_visibility = 6973;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6998;
        public static final int ConstraintSet_barrierDirection = 6999;
        /**
         * From 6998 onward the unprefixed ConstraintSet names are numbered in the same order as
         * they are listed, ending at 7050.
         */
        public static final int ConstraintSet_chainUseRtl = 7000;
        public static final int ConstraintSet_constraint_referenced_ids = 7001;
        public static final int ConstraintSet_layout_constrainedHeight = 7002;
        public static final int ConstraintSet_layout_constrainedWidth = 7003;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7004;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7005;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7006;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7007;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7008;
        public static final int ConstraintSet_layout_constraintCircle = 7009;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7010;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7011;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7012;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7013;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7014;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7015;
        public static final int ConstraintSet_layout_constraintGuide_end = 7016;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7017;
        public static final int ConstraintSet_layout_constraintHeight_default = 7018;
        public static final int ConstraintSet_layout_constraintHeight_max = 7019;
        public static final int ConstraintSet_layout_constraintHeight_min = 7020;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7021;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7022;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7023;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7024;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7025;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7026;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7027;
        public static final int ConstraintSet_layout_constraintRight_creator = 7028;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7029;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7030;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7031;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7032;
        public static final int ConstraintSet_layout_constraintTop_creator = 7033;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7034;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7035;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7036;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7037;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7038;
        public static final int ConstraintSet_layout_constraintWidth_default = 7039;
        public static final int ConstraintSet_layout_constraintWidth_max = 7040;
        public static final int ConstraintSet_layout_constraintWidth_min = 7041;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7042;
        public static final int ConstraintSet_layout_editor_absoluteX = 7043;
        public static final int ConstraintSet_layout_editor_absoluteY = 7044;
        public static final int ConstraintSet_layout_goneMarginBottom = 7045;
        public static final int ConstraintSet_layout_goneMarginEnd = 7046;
        public static final int ConstraintSet_layout_goneMarginLeft = 7047;
        public static final int ConstraintSet_layout_goneMarginRight = 7048;
        public static final int ConstraintSet_layout_goneMarginStart = 7049;
        public static final int ConstraintSet_layout_goneMarginTop = 7050;
        /**
         * CoordinatorLayout (7051 to 7052) and CoordinatorLayout_Layout (7053 to 7059) are
         * separate prefixes with adjoining runs. The Layout run again starts with its single
         * android_ name.
         */
        public static final int CoordinatorLayout_keylines = 7051;
        public static final int CoordinatorLayout_statusBarBackground = 7052;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7053;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7054;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7055;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7056;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7057;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7058;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7059;
        /**
         * DrawableTextView has six names, 7060 to 7065, numbered in listed order.
         */
        public static final int DrawableTextView_drawableBottom = 7060;
        public static final int DrawableTextView_drawableHeight = 7061;
        public static final int DrawableTextView_drawableLeft = 7062;
        public static final int DrawableTextView_drawableRight = 7063;
        public static final int DrawableTextView_drawableTop = 7064;
        public static final int DrawableTextView_drawableWidth = 7065;
        /**
         * DrawerArrowToggle closes the contiguous stretch at 7073.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7066;
        public static final int DrawerArrowToggle_arrowShaftLength = 7067;
        public static final int DrawerArrowToggle_barLength = 7068;
        public static final int DrawerArrowToggle_color = 7069;
        public static final int DrawerArrowToggle_drawableSize = 7070;
        public static final int DrawerArrowToggle_gapBetweenBars = 7071;
        public static final int DrawerArrowToggle_spinBars = 7072;
        public static final int DrawerArrowToggle_thickness = 7073;
        /**
         * Numbering resumes at 7079 rather than 7074, and no constant in this class uses 7074 to
         * 7078. Runs are not gap-free between groups, so no code should compute one constant from
         * another by adding an offset or assume a group's size from the difference of two values.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7079;
    }
}
