package com.obrora.escore;

// Styleable resource id constants for the Chip through FastScrollRecyclerView widgets.
public final class R2 {


    /**
     * Names are grouped by the prefix before the first underscore-separated attribute part, and
     * each group is sorted by attribute name. A nested group such as
     * CollapsingToolbarLayout_Layout follows its parent group as a block rather than being sorted
     * in among the parent's names. Values rise by one from each name to the next, with one jump
     * between the Chip and CirclePageIndicator groups. Every value in this class is distinct,
     * which lets any two of them share a switch without a duplicate case label.
     */
    public static final class styleable {


        /**
         * The Chip group runs from 6544 to 6583, which is 40 names. Names with the android_ part
         * sort before the Chip-specific attributes because "a" comes before "c".
         */
        public static final int Chip_android_checkable = 6544;
        public static final int Chip_android_ellipsize = 6545;
        public static final int Chip_android_maxWidth = 6546;
        public static final int Chip_android_text = 6547;
        public static final int Chip_android_textAppearance = 6548;
        public static final int Chip_android_textColor = 6549;
        public static final int Chip_checkedIcon = 6550;
        public static final int Chip_checkedIconEnabled = 6551;
        public static final int Chip_checkedIconVisible = 6552;
        public static final int Chip_chipBackgroundColor = 6553;
        public static final int Chip_chipCornerRadius = 6554;
        public static final int Chip_chipEndPadding = 6555;
        public static final int Chip_chipIcon = 6556;
        public static final int Chip_chipIconEnabled = 6557;
        public static final int Chip_chipIconSize = 6558;
        public static final int Chip_chipIconTint = 6559;
        public static final int Chip_chipIconVisible = 6560;
        public static final int Chip_chipMinHeight = 6561;
        public static final int Chip_chipMinTouchTargetSize = 6562;
        public static final int Chip_chipStartPadding = 6563;
        public static final int Chip_chipStrokeColor = 6564;
        public static final int Chip_chipStrokeWidth = 6565;
        public static final int Chip_chipSurfaceColor = 6566;
        public static final int Chip_closeIcon = 6567;
        public static final int Chip_closeIconEnabled = 6568;
        public static final int Chip_closeIconEndPadding = 6569;
        public static final int Chip_closeIconSize = 6570;
        public static final int Chip_closeIconStartPadding = 6571;
        public static final int Chip_closeIconTint = 6572;
        public static final int Chip_closeIconVisible = 6573;
        public static final int Chip_ensureMinTouchTargetSize = 6574;
        public static final int Chip_hideMotionSpec = 6575;
        public static final int Chip_iconEndPadding = 6576;
        public static final int Chip_iconStartPadding = 6577;
        /**
         * Chip_hideMotionSpec (6575) and ExtendedFloatingActionButton_hideMotionSpec (6846) share
         * a suffix but not a value. A constant from one group cannot stand in for the same-named
         * attribute of another group.
         */
        public static final int Chip_rippleColor = 6578;
        public static final int Chip_shapeAppearance = 6579;
        public static final int Chip_shapeAppearanceOverlay = 6580;
        public static final int Chip_showMotionSpec = 6581;
        public static final int Chip_textEndPadding = 6582;
        public static final int Chip_textStartPadding = 6583;
        /**
         * The numbering jumps here from 6583 to 6590, and 6584 through 6589 belong to none of the
         * names in this class. No value should be derived from a neighbour by adding an offset.
         * For example, Chip_textStartPadding + 1 gives 6584, not this constant's 6590.
         */
        public static final int CirclePageIndicator_android_background = 6590;
        public static final int CirclePageIndicator_android_orientation = 6591;
        public static final int CirclePageIndicator_centered = 6592;
        public static final int CirclePageIndicator_fill_Color = 6593;
        public static final int CirclePageIndicator_pageColor = 6594;
        public static final int CirclePageIndicator_snap = 6595;
        public static final int CirclePageIndicator_snap_radius = 6596;
        public static final int CirclePageIndicator_strokeColor = 6597;
        public static final int CirclePageIndicator_strokeWidth = 6598;
        /**
         * The ClassicsFooter group spans 6599 to 6616, which is 18 names. It has srlTextNothing,
         * which the header group lacks.
         */
        public static final int ClassicsFooter_srlAccentColor = 6599;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6600;
        public static final int ClassicsFooter_srlDrawableArrow = 6601;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6602;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6603;
        public static final int ClassicsFooter_srlDrawableProgress = 6604;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6605;
        public static final int ClassicsFooter_srlDrawableSize = 6606;
        public static final int ClassicsFooter_srlFinishDuration = 6607;
        public static final int ClassicsFooter_srlPrimaryColor = 6608;
        public static final int ClassicsFooter_srlTextFailed = 6609;
        public static final int ClassicsFooter_srlTextFinish = 6610;
        public static final int ClassicsFooter_srlTextLoading = 6611;
        public static final int ClassicsFooter_srlTextNothing = 6612;
        public static final int ClassicsFooter_srlTextPulling = 6613;
        public static final int ClassicsFooter_srlTextRefreshing = 6614;
        public static final int ClassicsFooter_srlTextRelease = 6615;
        public static final int ClassicsFooter_srlTextSizeTitle = 6616;
        /**
         * The ClassicsHeader group spans 6617 to 6638, which is 22 names. It repeats most footer
         * attribute names under other values, for example srlAccentColor is 6617 here against 6599
         * in the footer. It adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate.
         */
        public static final int ClassicsHeader_srlAccentColor = 6617;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6618;
        public static final int ClassicsHeader_srlDrawableArrow = 6619;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6620;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6621;
        public static final int ClassicsHeader_srlDrawableProgress = 6622;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6623;
        public static final int ClassicsHeader_srlDrawableSize = 6624;
        public static final int ClassicsHeader_srlEnableLastTime = 6625;
        public static final int ClassicsHeader_srlFinishDuration = 6626;
        public static final int ClassicsHeader_srlPrimaryColor = 6627;
        public static final int ClassicsHeader_srlTextFailed = 6628;
        public static final int ClassicsHeader_srlTextFinish = 6629;
        public static final int ClassicsHeader_srlTextLoading = 6630;
        public static final int ClassicsHeader_srlTextPulling = 6631;
        public static final int ClassicsHeader_srlTextRefreshing = 6632;
        public static final int ClassicsHeader_srlTextRelease = 6633;
        public static final int ClassicsHeader_srlTextSecondary = 6634;
        public static final int ClassicsHeader_srlTextSizeTime = 6635;
        public static final int ClassicsHeader_srlTextSizeTitle = 6636;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6637;
        public static final int ClassicsHeader_srlTextUpdate = 6638;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6639;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6640;
        public static final int CollapsingToolbarLayout_contentScrim = 6641;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6642;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6643;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6644;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6645;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6646;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6647;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6648;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6649;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6650;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6651;
        public static final int CollapsingToolbarLayout_title = 6652;
        public static final int CollapsingToolbarLayout_titleEnabled = 6653;
        public static final int CollapsingToolbarLayout_toolbarId = 6654;
        /**
         * This is a separate CollapsingToolbarLayout_Layout group of two names, 6655 and 6656. It
         * comes after the toolbar's own names even though "Layout" would otherwise sort before
         * "title".
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6655;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6656;
        public static final int ColorPickerPreference_alphaSlider = 6657;
        public static final int ColorPickerPreference_alphaSliderView = 6658;
        public static final int ColorPickerPreference_border = 6659;
        public static final int ColorPickerPreference_density = 6660;
        public static final int ColorPickerPreference_initialColor = 6661;
        public static final int ColorPickerPreference_lightnessSlider = 6662;
        public static final int ColorPickerPreference_lightnessSliderView = 6663;
        public static final int ColorPickerPreference_pickerButtonCancel = 6664;
        public static final int ColorPickerPreference_pickerButtonOk = 6665;
        public static final int ColorPickerPreference_pickerColorEdit = 6666;
        public static final int ColorPickerPreference_pickerColorEditTextColor = 6667;
        public static final int ColorPickerPreference_pickerTitle = 6668;
        public static final int ColorPickerPreference_wheelType = 6669;
        /**
         * ColorStateListItem_alpha (6670) and ColorStateListItem_android_alpha (6671) are two
         * different entries with different values, not aliases.
         */
        public static final int ColorStateListItem_alpha = 6670;
        public static final int ColorStateListItem_android_alpha = 6671;
        public static final int ColorStateListItem_android_color = 6672;
        public static final int CompoundButton_android_button = 6673;
        public static final int CompoundButton_buttonCompat = 6674;
        public static final int CompoundButton_buttonTint = 6675;
        public static final int CompoundButton_buttonTintMode = 6676;
        /**
         * The ConstraintLayout_Layout group runs from 6677 to 6736, which is 60 names.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 6677;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6678;
        public static final int ConstraintLayout_Layout_android_minHeight = 6679;
        public static final int ConstraintLayout_Layout_android_minWidth = 6680;
        public static final int ConstraintLayout_Layout_android_orientation = 6681;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6682;
        public static final int ConstraintLayout_Layout_barrierDirection = 6683;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6684;
        public static final int ConstraintLayout_Layout_constraintSet = 6685;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6686;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6687;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6688;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6689;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6690;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6691;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6692;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6693;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6694;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6695;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6696;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6697;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6698;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6699;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6700;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6701;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6702;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6703;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6704;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6705;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6706;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6707;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6708;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6709;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6710;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6711;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6712;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6713;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6714;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6715;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6716;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6717;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6718;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6719;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6720;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6721;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6722;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6723;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6724;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6725;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6726;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6727;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6728;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6729;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6730;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6731;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6732;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6733;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6734;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6735;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6736;
        /**
         * These two names, 6737 and 6738, form the ConstraintLayout_placeholder group. They sit
         * between ConstraintLayout_Layout and ConstraintSet, not inside either.
         */
        public static final int ConstraintLayout_placeholder_content = 6737;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6738;
        /**
         * The ConstraintSet group runs from 6739 to 6818, which is 80 names. Many of its suffixes
         * match ConstraintLayout_Layout names but carry different values. For example,
         * layout_constraintTop_toTopOf is 6720 under ConstraintLayout_Layout and 6803 here.
         * ConstraintSet also has android_ entries such as rotation, scale and translation that the
         * layout group does not list.
         */
        public static final int ConstraintSet_android_alpha = 6739;
        public static final int ConstraintSet_android_elevation = 6740;
        public static final int ConstraintSet_android_id = 6741;
        public static final int ConstraintSet_android_layout_height = 6742;
        public static final int ConstraintSet_android_layout_marginBottom = 6743;
        public static final int ConstraintSet_android_layout_marginEnd = 6744;
        public static final int ConstraintSet_android_layout_marginLeft = 6745;
        public static final int ConstraintSet_android_layout_marginRight = 6746;
        public static final int ConstraintSet_android_layout_marginStart = 6747;
        public static final int ConstraintSet_android_layout_marginTop = 6748;
        public static final int ConstraintSet_android_layout_width = 6749;
        public static final int ConstraintSet_android_maxHeight = 6750;
        public static final int ConstraintSet_android_maxWidth = 6751;
        public static final int ConstraintSet_android_minHeight = 6752;
        public static final int ConstraintSet_android_minWidth = 6753;
        public static final int ConstraintSet_android_orientation = 6754;
        public static final int ConstraintSet_android_rotation = 6755;
        public static final int ConstraintSet_android_rotationX = 6756;
        public static final int ConstraintSet_android_rotationY = 6757;
        public static final int ConstraintSet_android_scaleX = 6758;
        public static final int ConstraintSet_android_scaleY = 6759;
        public static final int ConstraintSet_android_transformPivotX = 6760;
        public static final int ConstraintSet_android_transformPivotY = 6761;
        public static final int ConstraintSet_android_translationX = 6762;
        public static final int ConstraintSet_android_translationY = 6763;
        public static final int ConstraintSet_android_translationZ = 6764;
        public static final int ConstraintSet_android_visibility = 6765;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6766;
        public static final int ConstraintSet_barrierDirection = 6767;
        public static final int ConstraintSet_chainUseRtl = 6768;
        public static final int ConstraintSet_constraint_referenced_ids = 6769;
        public static final int ConstraintSet_layout_constrainedHeight = 6770;
        public static final int ConstraintSet_layout_constrainedWidth = 6771;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6772;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6773;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6774;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6775;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6776;
        public static final int ConstraintSet_layout_constraintCircle = 6777;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6778;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6779;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6780;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6781;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6782;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6783;
        public static final int ConstraintSet_layout_constraintGuide_end = 6784;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6785;
        public static final int ConstraintSet_layout_constraintHeight_default = 6786;
        public static final int ConstraintSet_layout_constraintHeight_max = 6787;
        public static final int ConstraintSet_layout_constraintHeight_min = 6788;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6789;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6790;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6791;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6792;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6793;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6794;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6795;
        public static final int ConstraintSet_layout_constraintRight_creator = 6796;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6797;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6798;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6799;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6800;
        public static final int ConstraintSet_layout_constraintTop_creator = 6801;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6802;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6803;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6804;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6805;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6806;
        public static final int ConstraintSet_layout_constraintWidth_default = 6807;
        public static final int ConstraintSet_layout_constraintWidth_max = 6808;
        public static final int ConstraintSet_layout_constraintWidth_min = 6809;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6810;
        public static final int ConstraintSet_layout_editor_absoluteX = 6811;
        public static final int ConstraintSet_layout_editor_absoluteY = 6812;
        public static final int ConstraintSet_layout_goneMarginBottom = 6813;
        public static final int ConstraintSet_layout_goneMarginEnd = 6814;
        public static final int ConstraintSet_layout_goneMarginLeft = 6815;
        public static final int ConstraintSet_layout_goneMarginRight = 6816;
        public static final int ConstraintSet_layout_goneMarginStart = 6817;
        public static final int ConstraintSet_layout_goneMarginTop = 6818;
        /**
         * The CoordinatorLayout group holds only 6819 and 6820. Its per-child attributes are in
         * the following CoordinatorLayout_Layout group, 6821 to 6827, which is placed after
         * keylines and statusBarBackground rather than sorted among them.
         */
        public static final int CoordinatorLayout_keylines = 6819;
        public static final int CoordinatorLayout_statusBarBackground = 6820;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6821;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6822;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6823;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6824;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6825;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6826;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6827;
        /**
         * The DesignTheme group holds just two names, 6828 and 6829.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6828;
        public static final int DesignTheme_bottomSheetStyle = 6829;
        /**
         * The DrawableTextView group spans 6830 to 6835. Its drawableLeft and drawableRight names
         * carry their own values here, separate from any android_ attribute.
         */
        public static final int DrawableTextView_drawableBottom = 6830;
        public static final int DrawableTextView_drawableHeight = 6831;
        public static final int DrawableTextView_drawableLeft = 6832;
        public static final int DrawableTextView_drawableRight = 6833;
        public static final int DrawableTextView_drawableTop = 6834;
        public static final int DrawableTextView_drawableWidth = 6835;
        /**
         * The DrawerArrowToggle group spans 6836 to 6843, which is 8 names.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6836;
        public static final int DrawerArrowToggle_arrowShaftLength = 6837;
        public static final int DrawerArrowToggle_barLength = 6838;
        public static final int DrawerArrowToggle_color = 6839;
        public static final int DrawerArrowToggle_drawableSize = 6840;
        public static final int DrawerArrowToggle_gapBetweenBars = 6841;
        public static final int DrawerArrowToggle_spinBars = 6842;
        public static final int DrawerArrowToggle_thickness = 6843;
        /**
         * The ExtendedFloatingActionButton group spans 6844 to 6848. Its Behavior_Layout names
         * follow as their own block at 6849 and 6850.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6844;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6845;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6846;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6847;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6848;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6849;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6850;
        /**
         * The FastScrollRecyclerView group spans 6851 to 6862, which is 12 names. 6862 is the
         * highest value in this class.
         */
        public static final int FastScrollRecyclerView_fastScrollAutoHide = 6851;
        public static final int FastScrollRecyclerView_fastScrollAutoHideDelay = 6852;
        public static final int FastScrollRecyclerView_fastScrollEnableThumbInactiveColor = 6853;
        public static final int FastScrollRecyclerView_fastScrollPopupBackgroundSize = 6854;
        public static final int FastScrollRecyclerView_fastScrollPopupBgColor = 6855;
        public static final int FastScrollRecyclerView_fastScrollPopupPosition = 6856;
        public static final int FastScrollRecyclerView_fastScrollPopupTextColor = 6857;
        public static final int FastScrollRecyclerView_fastScrollPopupTextSize = 6858;
        public static final int FastScrollRecyclerView_fastScrollPopupTextVerticalAlignmentMode = 6859;
        public static final int FastScrollRecyclerView_fastScrollThumbColor = 6860;
        public static final int FastScrollRecyclerView_fastScrollThumbEnabled = 6861;
        public static final int FastScrollRecyclerView_fastScrollThumbInactiveColor = 6862;
    }
}
