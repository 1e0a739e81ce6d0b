/*
 * Defines int constants in thirteen nested classes named after Android resource kinds. There are
 * no methods, no mutable state and no control flow. Every field is static final with a literal
 * initializer, so each is a compile-time constant: it can serve as a switch case label or an
 * annotation value, and its number is inlined into any code that reads it, so a changed number
 * reaches only callers that are recompiled. Each class keeps to its own range or ranges, from 1 in
 * anim to 7583 at the end of id, and no number appears twice anywhere in R2. Several classes
 * declare fields out of numeric order; nothing in Java depends on that order.
 */
package com.obrora.escore;

// Styleable resource id constants for the Chip through FastScrollRecyclerView widgets.
public final class R2 {

    /**
     * Holds the values 6544 through 7536, one consecutive run per name prefix such as Chip_ or
     * TextInputLayout_. The runs rise in file order except for three swaps, noted at
     * GradientColorItem_, LinearLayoutCompat_Layout_ and PopupWindowBackgroundState_. When one
     * attribute suffix appears under two prefixes, the two fields always hold different numbers,
     * so a value cannot be looked up under another prefix's name. The top value, 7536, is where
     * R2.id's trailing block picks up at 7537, so a new constant here must not take any number
     * from 7537 to 7583.
     */
    public static final class styleable {

        /**
         * Chip_ runs from 6544 to 6583, forty constants in alphabetical name order; the six
         * android_ entries take 6544–6549 and checkedIcon follows at 6550. Chip_closeIcon (6567)
         * and SearchView_closeIcon (7306) share a suffix but not a number, and so do
         * Chip_rippleColor (6578) and the rippleColor entries of FloatingActionButton_ (6904),
         * MaterialButton_ (7018) and MaterialCardView_ (7048).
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
        public static final int Chip_rippleColor = 6578;
        public static final int Chip_shapeAppearance = 6579;
        public static final int Chip_shapeAppearanceOverlay = 6580;
        public static final int Chip_showMotionSpec = 6581;
        public static final int Chip_textEndPadding = 6582;
        public static final int Chip_textStartPadding = 6583;
        /**
         * CirclePageIndicator_ holds nine constants, 6590–6598. Its first value is not one past
         * Chip_textStartPadding (6583), so the styleable numbers are not gap-free, and no constant
         * should be derived from another by adding an offset across a group boundary.
         * LinePageIndicator_ reuses the centered and strokeWidth suffixes at 6964 and 6968,
         * against 6592 and 6598 here.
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
         * ClassicsFooter_ holds eighteen constants, 6599–6616, all with the srl prefix. Seventeen
         * of its suffixes also appear under ClassicsHeader_, and srlTextNothing (6612) is found
         * only here. The gap between matching suffixes varies: srlAccentColor is 6599 here and
         * 6617 under ClassicsHeader_, 18 apart, while srlTextSizeTitle is 6616 here and 6636
         * there, 20 apart, so no fixed offset maps one group onto the other.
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
         * ClassicsHeader_ holds twenty-two constants, 6617–6638. Five of them have no
         * ClassicsFooter_ twin: srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate. srlAccentColor and srlPrimaryColor appear a
         * third time under SmartRefreshLayout_, at 7351 and 7384, so each widget prefix needs its
         * own constant.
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
        /**
         * CollapsingToolbarLayout_ holds sixteen constants, 6639–6654. The two
         * CollapsingToolbarLayout_Layout_ entries follow directly at 6655 and 6656, even though
         * their names sort before title and toolbarId. CollapsingToolbarLayout_title (6652),
         * attr.title (1068) and string.title (5453) are separate fields with different numbers.
         */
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
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6655;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6656;
        /**
         * ColorPickerPreference_ holds thirteen constants, 6657–6669; the five picker-prefixed
         * names take 6664–6668, between lightnessSliderView and wheelType in alphabetical order.
         * ColorPickerPreference_wheelType (6669) and attr.wheelType (1117) are separate constants
         * and cannot stand in for each other.
         */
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
         * ColorStateListItem_ holds three constants, 6670–6672. alpha (6670) and android_alpha
         * (6671) are separate fields one apart, so a change to one does not carry over to the
         * other; ConstraintSet_android_alpha at 6739 is a third alpha-suffixed value.
         */
        public static final int ColorStateListItem_alpha = 6670;
        public static final int ColorStateListItem_android_alpha = 6671;
        public static final int ColorStateListItem_android_color = 6672;
        /**
         * CompoundButton_ holds four constants, 6673–6676. Its buttonTint is 6675 while
         * MaterialCheckBox_buttonTint is 7054, so the two groups hold different numbers for the
         * same suffix.
         */
        public static final int CompoundButton_android_button = 6673;
        public static final int CompoundButton_buttonCompat = 6674;
        public static final int CompoundButton_buttonTint = 6675;
        public static final int CompoundButton_buttonTintMode = 6676;
        /**
         * ConstraintLayout_Layout_ is the second largest styleable run, sixty constants from 6677
         * to 6736; its five android_ entries come first (6677–6681) and layout_optimizationLevel
         * comes last. Only this group has constraintSet (6685), so its shared suffixes sit 84
         * below their ConstraintSet_ twins before that entry and 83 below after it.
         * barrierDirection is 6683 here and 6767 there; layout_constraintTop_toTopOf is 6720 here
         * and 6803 there.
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
        /**
         * layout_editor_absoluteX (6728) and layout_editor_absoluteY (6729) are adjacent here and
         * in ConstraintSet_ (6811, 6812). The pair keeps its order in both groups and sits 83
         * apart, like every other suffix after constraintSet.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6728;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6729;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6730;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6731;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6732;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6733;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6734;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6735;
        /**
         * layout_optimizationLevel, 6736, closes the group and has no ConstraintSet_ twin, so that
         * run ends at layout_goneMarginTop (6818) instead.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6736;
        /**
         * ConstraintLayout_placeholder_ is its own pair, 6737 and 6738, numbered after
         * ConstraintLayout_Layout_ and before ConstraintSet_, matching the order in which the
         * three groups are written.
         */
        public static final int ConstraintLayout_placeholder_content = 6737;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6738;
        /**
         * ConstraintSet_ is the largest styleable run, eighty constants from 6739 to 6818. Its
         * first twenty-seven entries are android_-prefixed (6739–6765), against five in
         * ConstraintLayout_Layout_. That explains the 84 offset: the groups start 6739 − 6677 = 62
         * apart, and the 27 − 5 = 22 extra android_ entries add the rest. No field of this group
         * equals any field of the other, so reading a ConstraintSet_ attribute needs the
         * ConstraintSet_ name.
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
        /**
         * ConstraintSet_android_visibility (6765) is the last android_ entry.
         * barrierAllowsGoneWidgets at 6766 begins the suffixes shared with
         * ConstraintLayout_Layout_.
         */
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
         * CoordinatorLayout_ holds two constants, 6819 and 6820, and CoordinatorLayout_Layout_
         * follows with seven, 6821–6827, in that order even though Layout sorts before keylines.
         * CoordinatorLayout_Layout_layout_keyline (6827) and CoordinatorLayout_keylines (6819)
         * differ by one letter in name and by eight in value.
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
         * DesignTheme_ holds 6828 and 6829, and MaterialComponentsTheme_ repeats both suffixes 228
         * higher, at 7056 and 7057. Nothing in the numbers links the two pairs beyond their names.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6828;
        public static final int DesignTheme_bottomSheetStyle = 6829;
        /**
         * DrawableTextView_ holds six constants, 6830–6835, with drawableHeight and drawableWidth
         * placed among the four side names in alphabetical order.
         */
        public static final int DrawableTextView_drawableBottom = 6830;
        public static final int DrawableTextView_drawableHeight = 6831;
        public static final int DrawableTextView_drawableLeft = 6832;
        public static final int DrawableTextView_drawableRight = 6833;
        public static final int DrawableTextView_drawableTop = 6834;
        public static final int DrawableTextView_drawableWidth = 6835;
        /**
         * DrawerArrowToggle_ holds eight constants, 6836–6843. DrawerArrowToggle_thickness (6843),
         * attr.thickness (1058) and string.thickness (5449) share a word but hold three unrelated
         * numbers.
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
         * ExtendedFloatingActionButton_ holds five constants, 6844–6848, and its Behavior_Layout_
         * pair follows at 6849 and 6850. Its elevation is 6844, against 6889 under
         * FloatingActionButton_, 7011 under MaterialButton_, 7168 under NavigationView_ and 7394
         * under SnackbarLayout_.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6844;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6845;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6846;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6847;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6848;
        /**
         * The behavior_autoHide suffix here (6849) and under FloatingActionButton_Behavior_Layout_
         * (6909) sits 60 apart. Only this group also has behavior_autoShrink, at 6850.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6849;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6850;
        /**
         * FastScrollRecyclerView_ holds thirteen constants, 6851–6863, every name starting with
         * fastScroll. RecyclerView_fastScrollEnabled at 7275 belongs to another prefix, and no
         * number is shared between the two groups.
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

        /**
         * Still part of the FastScrollRecyclerView_ run despite the blank line above. At 6863 it
         * closes the run, and FlexboxLayout_ begins one higher at 6864.
         */
        public static final int FastScrollRecyclerView_fastScrollTrackColor = 6863;
        /**
         * FlexboxLayout_ holds twelve constants, 6864–6875, and FlexboxLayout_Layout_ follows with
         * ten, 6876–6885. The divider names come in three forms, plain, Horizontal and Vertical,
         * numbered consecutively: showDivider 6873, showDividerHorizontal 6874,
         * showDividerVertical 6875.
         */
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
         * FlexboxLayout_Layout_ holds layout_maxHeight, layout_maxWidth, layout_minHeight and
         * layout_minWidth at 6880–6883. ConstraintLayout_Layout_ spells the same four words with
         * an android_ prefix at 6677–6680, so the two groups share neither field names nor
         * numbers.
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
        /**
         * FloatingActionButton_ holds twenty-three constants, 6886–6908, then
         * Behavior_Layout_behavior_autoHide at 6909. fabSize (6892) and fab_size (6897) are
         * distinct fields five apart; fabSize sorts before the fab_ names because uppercase S
         * comes before '_'. A change to fabSize leaves fab_size untouched.
         */
        public static final int FloatingActionButton_backgroundTint = 6886;
        public static final int FloatingActionButton_backgroundTintMode = 6887;
        public static final int FloatingActionButton_borderWidth = 6888;
        public static final int FloatingActionButton_elevation = 6889;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6890;
        public static final int FloatingActionButton_fabCustomSize = 6891;
        public static final int FloatingActionButton_fabSize = 6892;
        public static final int FloatingActionButton_fab_colorDisabled = 6893;
        public static final int FloatingActionButton_fab_colorNormal = 6894;
        public static final int FloatingActionButton_fab_colorPressed = 6895;
        public static final int FloatingActionButton_fab_icon = 6896;
        public static final int FloatingActionButton_fab_size = 6897;
        public static final int FloatingActionButton_fab_stroke_visible = 6898;
        public static final int FloatingActionButton_fab_title = 6899;
        public static final int FloatingActionButton_hideMotionSpec = 6900;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6901;
        public static final int FloatingActionButton_maxImageSize = 6902;
        public static final int FloatingActionButton_pressedTranslationZ = 6903;
        public static final int FloatingActionButton_rippleColor = 6904;
        public static final int FloatingActionButton_shapeAppearance = 6905;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6906;
        public static final int FloatingActionButton_showMotionSpec = 6907;
        public static final int FloatingActionButton_useCompatPadding = 6908;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6909;
        /**
         * FloatingActionsMenu_ holds eight constants, 6910–6917, each beginning fab_; the five
         * addButton names take 6910–6914, and fab_expandDirection, fab_labelStyle and
         * fab_labelsPosition follow.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 6910;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 6911;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 6912;
        public static final int FloatingActionsMenu_fab_addButtonSize = 6913;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 6914;
        public static final int FloatingActionsMenu_fab_expandDirection = 6915;
        public static final int FloatingActionsMenu_fab_labelStyle = 6916;
        public static final int FloatingActionsMenu_fab_labelsPosition = 6917;
        /**
         * FlowLayout_ holds two constants: itemSpacing 6918 and lineSpacing 6919.
         */
        public static final int FlowLayout_itemSpacing = 6918;
        public static final int FlowLayout_lineSpacing = 6919;
        /**
         * FontFamily_ holds seven constants, 6920–6926, every name starting with fontProvider;
         * FontFamilyFont_ continues at 6927 with no gap.
         */
        public static final int FontFamily_fontProviderAuthority = 6920;
        public static final int FontFamily_fontProviderCerts = 6921;
        public static final int FontFamily_fontProviderFetchStrategy = 6922;
        public static final int FontFamily_fontProviderFetchTimeout = 6923;
        public static final int FontFamily_fontProviderPackage = 6924;
        public static final int FontFamily_fontProviderQuery = 6925;
        public static final int FontFamily_fontProviderSystemFontFamily = 6926;
        /**
         * FontFamilyFont_ holds ten constants, 6927–6936, in two halves. Each android_ entry sits
         * exactly five below its plain twin: android_font 6927 against font 6932, android_ttcIndex
         * 6931 against ttcIndex 6936. attr.ttcIndex (1089) is yet another field with that suffix.
         */
        public static final int FontFamilyFont_android_font = 6927;
        public static final int FontFamilyFont_android_fontStyle = 6928;
        public static final int FontFamilyFont_android_fontVariationSettings = 6929;
        public static final int FontFamilyFont_android_fontWeight = 6930;
        public static final int FontFamilyFont_android_ttcIndex = 6931;
        public static final int FontFamilyFont_font = 6932;
        public static final int FontFamilyFont_fontStyle = 6933;
        public static final int FontFamilyFont_fontVariationSettings = 6934;
        public static final int FontFamilyFont_fontWeight = 6935;
        public static final int FontFamilyFont_ttcIndex = 6936;
        /**
         * ForegroundLinearLayout_ holds three constants, 6937–6939; its two android_ entries come
         * first and foregroundInsidePadding is last.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6937;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6938;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6939;
        /**
         * GradientColorItem_ is written before GradientColor_ yet numbered after it: its two
         * constants are 6952 and 6953, one past GradientColor_android_type (6951). Source order
         * and numeric order disagree here, so anything that walks these constants by value must
         * sort them rather than trust the order in which they are written.
         */
        public static final int GradientColorItem_android_color = 6952;
        public static final int GradientColorItem_android_offset = 6953;
        /**
         * GradientColor_ holds twelve constants, 6940–6951, all android_-prefixed, starting one
         * past ForegroundLinearLayout_foregroundInsidePadding (6939).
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
        /**
         * LevelView_ holds nine constants, 6954–6962. It continues from
         * GradientColorItem_android_offset (6953), not from the GradientColor_ line directly above
         * it in the source.
         */
        public static final int LevelView_bubbleColor = 6954;
        public static final int LevelView_bubbleRadius = 6955;
        public static final int LevelView_bubbleRuleColor = 6956;
        public static final int LevelView_bubbleRuleRadius = 6957;
        public static final int LevelView_bubbleRuleWidth = 6958;
        public static final int LevelView_horizontalColor = 6959;
        public static final int LevelView_limitCircleWidth = 6960;
        public static final int LevelView_limitColor = 6961;
        public static final int LevelView_limitRadius = 6962;
        /**
         * LinePageIndicator_ holds seven constants, 6963–6969. Its android_background (6963) is
         * distinct from the android_background entries of CirclePageIndicator_ (6590),
         * NavigationView_ (7165) and SkinBackgroundHelper_ (7348).
         */
        public static final int LinePageIndicator_android_background = 6963;
        public static final int LinePageIndicator_centered = 6964;
        public static final int LinePageIndicator_gapWidth = 6965;
        public static final int LinePageIndicator_lineWidth = 6966;
        public static final int LinePageIndicator_selectedColor = 6967;
        public static final int LinePageIndicator_strokeWidth = 6968;
        public static final int LinePageIndicator_unselectedColor = 6969;
        /**
         * LinearConstraintLayout_ has one constant, android_orientation at 6970. The same suffix
         * appears under five other prefixes, at 6591, 6681, 6754, 6974 and 7274, with a different
         * number each time.
         */
        public static final int LinearConstraintLayout_android_orientation = 6970;
        /**
         * LinearLayoutCompat_Layout_ is written before the LinearLayoutCompat_ entries but holds
         * the higher numbers, 6980–6983, while those entries hold 6971–6979; as with
         * GradientColorItem_, source order is not value order. ListPopupWindow_ then continues
         * from 6983, not from 6979.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6980;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6981;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6982;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6983;
        /**
         * LinearLayoutCompat_ holds nine constants, 6971–6979, starting one past
         * LinearConstraintLayout_android_orientation (6970). The five android_ entries take
         * 6971–6975, and showDividers closes the run at 6979.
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
        /**
         * ListPopupWindow_ holds two constants, 6984 and 6985, continuing from the last
         * LinearLayoutCompat_Layout_ value, 6983.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6984;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6985;
        /**
         * MarqueeViewStyle_ holds eight constants, 6986–6993, every name beginning mv. With no
         * android_ entries, its alphabetically first name, mvAnimDuration, takes the lowest
         * number.
         */
        public static final int MarqueeViewStyle_mvAnimDuration = 6986;
        public static final int MarqueeViewStyle_mvDirection = 6987;
        public static final int MarqueeViewStyle_mvFont = 6988;
        public static final int MarqueeViewStyle_mvGravity = 6989;
        public static final int MarqueeViewStyle_mvInterval = 6990;
        public static final int MarqueeViewStyle_mvSingleLine = 6991;
        public static final int MarqueeViewStyle_mvTextColor = 6992;
        public static final int MarqueeViewStyle_mvTextSize = 6993;
        /**
         * MaterialAlertDialog_ holds four backgroundInset constants, 6994–6997, and
         * MaterialAlertDialogTheme_ follows with five more, 6998–7002. The style class's
         * MaterialAlertDialog_MaterialComponents entries, from 0x166d (5741), are a separate set
         * that shares no numbers with these.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6994;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6995;
        public static final int MaterialAlertDialog_backgroundInsetStart = 6996;
        public static final int MaterialAlertDialog_backgroundInsetTop = 6997;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6998;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6999;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7000;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7001;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7002;
        /**
         * MaterialButton_ holds twenty constants, 7003–7022, beginning with five android_ entries
         * (7003–7007). Its four android_inset entries also appear under MaterialCalendarItem_,
         * exactly 30 higher at 7034–7037, because both groups list them consecutively in the same
         * order.
         */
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
        /**
         * MaterialButtonToggleGroup_ holds two constants: checkedButton 7023 and singleSelection
         * 7024.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7023;
        public static final int MaterialButtonToggleGroup_singleSelection = 7024;
        /**
         * MaterialCalendar_ holds nine constants, 7025–7033, with day and year style names in
         * parallel sets: dayStyle 7028 and dayTodayStyle 7029, yearStyle 7032 and yearTodayStyle
         * 7033, and rangeFillColor (7030) between them in alphabetical order. attr repeats the
         * three year names at 1128–1130.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7025;
        public static final int MaterialCalendar_dayInvalidStyle = 7026;
        public static final int MaterialCalendar_daySelectedStyle = 7027;
        public static final int MaterialCalendar_dayStyle = 7028;
        public static final int MaterialCalendar_dayTodayStyle = 7029;
        public static final int MaterialCalendar_rangeFillColor = 7030;
        public static final int MaterialCalendar_yearSelectedStyle = 7031;
        public static final int MaterialCalendar_yearStyle = 7032;
        public static final int MaterialCalendar_yearTodayStyle = 7033;
        /**
         * MaterialCalendarItem_ holds ten constants, 7034–7043: four android_inset entries, then
         * six item-prefixed ones. Its android_insetLeft (7035) is 30 above
         * MaterialButton_android_insetLeft (7005).
         */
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
        /**
         * MaterialCardView_ holds ten constants, 7044–7053. Its checkedIcon (7046) and
         * Chip_checkedIcon (6550) are unrelated numbers, as are its strokeColor (7052) and
         * MaterialButton_strokeColor (7021).
         */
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
        /**
         * MaterialCheckBox_ holds two constants, 7054 and 7055. useMaterialThemeColors appears
         * under three widget prefixes, 7055 here, 7119 under MaterialRadioButton_ and 7443 under
         * SwitchMaterial_, and once more as attr.useMaterialThemeColors at 1108: four fields, four
         * numbers.
         */
        public static final int MaterialCheckBox_buttonTint = 7054;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7055;
        /**
         * MaterialComponentsTheme_ holds thirty-two constants, 7056–7087. Its thirteen
         * textAppearance entries (7074–7086) have attr twins, with a varying offset: Body1 through
         * Headline6 sit 6055 above (7074 against 1019, 7083 against 1028), but Overline sits only
         * 6050 above (7084 against 1034), because attr places five other names between its
         * Headline6 and Overline.
         */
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
        /**
         * MaterialEditText_ holds thirty-one constants, 7088–7118, every name carrying met_.
         * Paired names sit side by side: met_floatingLabel 7095 with met_floatingLabelAlwaysShown
         * 7096, and met_helperText 7102 with met_helperTextAlwaysShown 7103.
         */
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
        /**
         * MaterialRadioButton_ has one constant, 7119, one past the last MaterialEditText_ value,
         * 7118.
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 7119;
        /**
         * MaterialShape_ holds shapeAppearance 7120 and shapeAppearanceOverlay 7121. The same pair
         * appears under Chip_ (6579, 6580), FloatingActionButton_ (6905, 6906), MaterialButton_
         * (7019, 7020), MaterialCardView_ (7049, 7050) and TextInputLayout_ (7531, 7532). In each
         * of these groups the two are adjacent, with the Overlay entry one higher.
         */
        public static final int MaterialShape_shapeAppearance = 7120;
        public static final int MaterialShape_shapeAppearanceOverlay = 7121;
        /**
         * MaterialTextAppearance_ holds android_lineHeight 7122 and lineHeight 7123.
         * MaterialTextView_ repeats both names at 7124 and 7126 with android_textAppearance (7125)
         * between them, so the twin offset is 2 for one name and 3 for the other.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7122;
        public static final int MaterialTextAppearance_lineHeight = 7123;
        public static final int MaterialTextView_android_lineHeight = 7124;
        public static final int MaterialTextView_android_textAppearance = 7125;
        public static final int MaterialTextView_lineHeight = 7126;
        /**
         * MenuGroup_ holds six android_ constants, 7127–7132, and MenuItem_ follows at 7133. Five
         * of its suffixes recur in MenuItem_ with other numbers: android_enabled is 7128 here and
         * 7140 there, and android_visible is 7132 here and 7149 there.
         */
        public static final int MenuGroup_android_checkableBehavior = 7127;
        public static final int MenuGroup_android_enabled = 7128;
        public static final int MenuGroup_android_id = 7129;
        public static final int MenuGroup_android_menuCategory = 7130;
        public static final int MenuGroup_android_orderInCategory = 7131;
        public static final int MenuGroup_android_visible = 7132;
        /**
         * MenuItem_ holds twenty-three constants, 7133–7155. Its thirteen android_ entries
         * (7137–7149) sit in the middle, after actionLayout, actionProviderClass, actionViewClass
         * and alphabeticModifiers, which sort before android. MenuItem_iconTint (7151) and
         * MaterialButton_iconTint (7016) are separate fields.
         */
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
        /**
         * MenuView_ holds nine constants, 7156–7164: seven android_ entries, then
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 7156;
        public static final int MenuView_android_horizontalDivider = 7157;
        public static final int MenuView_android_itemBackground = 7158;
        public static final int MenuView_android_itemIconDisabledAlpha = 7159;
        public static final int MenuView_android_itemTextAppearance = 7160;
        public static final int MenuView_android_verticalDivider = 7161;
        public static final int MenuView_android_windowAnimationStyle = 7162;
        public static final int MenuView_preserveIconSpacing = 7163;
        public static final int MenuView_subMenuArrow = 7164;
        /**
         * NavigationView_ holds twenty-one constants, 7165–7185, with the seven itemShape names at
         * 7176–7182. NavigationView_menu closes the run at 7185, and PopupWindow_ takes the next
         * three numbers.
         */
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
         * PopupWindowBackgroundState_state_above_anchor is written before the PopupWindow_ entries
         * but holds 7189, after their 7186–7188. This is the third place in styleable where source
         * order and numeric order differ, and QRCodeView_ continues from 7189.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7189;
        /**
         * PopupWindow_ holds three constants, 7186–7188. Its android_popupBackground (7187) and
         * Spinner_android_popupBackground (7398) are unrelated numbers.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7186;
        public static final int PopupWindow_android_popupBackground = 7187;
        public static final int PopupWindow_overlapAnchor = 7188;
        /**
         * QRCodeView_ holds thirty-four constants, 7190–7223, every name carrying qrcv_. The blank
         * line inside the run does not split it: qrcv_isOnlyDecodeScanBoxArea is 7203 and
         * qrcv_isScanLineReverse, after the blank line, is 7204.
         */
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
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 7203;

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
        /**
         * qrcv_verticalBias, 7223, ends the QRCodeView_ run; RangeSeekBar_ begins at 7224 after
         * the blank line.
         */
        public static final int QRCodeView_qrcv_verticalBias = 7223;

        /**
         * RangeSeekBar_ holds forty-six constants, 7224–7269, every name carrying rsb_. Names
         * compare character by character, so rsb_min (7240) precedes rsb_min_interval (7241), and
         * the six rsb_step_ names (7249–7254) precede rsb_steps (7255) because '_' sorts before
         * 's'.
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
         * RecycleListView_ holds two constants, 7270 and 7271. It is a different prefix from
         * RecyclerView_, which follows at 7272; the names differ by one letter and their values do
         * not overlap.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7270;
        public static final int RecycleListView_paddingTopNoTitle = 7271;

        /**
         * RecyclerView_ holds twelve constants, 7272–7283: three android_ entries, then
         * fastScrollEnabled and four fastScroll drawable names at 7275–7279, then layoutManager
         * through stackFromEnd.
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

        /**
         * RoundCorner_ holds three constants, 7284–7286, named in lowercase after the prefix:
         * roundborderwidth, roundradius and roundtype.
         */
        public static final int RoundCorner_roundborderwidth = 7284;
        public static final int RoundCorner_roundradius = 7285;
        public static final int RoundCorner_roundtype = 7286;

        /**
         * ScrimInsetsFrameLayout_ has one constant, 7287, between RoundCorner_ and
         * ScrollPickerView_.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7287;

        /**
         * ScrollPickerView_ holds six constants, 7288–7293, every name carrying spv_.
         * StringScrollPicker_ further down also uses spv_ names (7423–7428), but the two sets
         * share no suffix and no number.
         */
        public static final int ScrollPickerView_spv_center_item_background = 7288;
        public static final int ScrollPickerView_spv_center_item_position = 7289;
        public static final int ScrollPickerView_spv_disallow_intercept_touch = 7290;
        public static final int ScrollPickerView_spv_is_circulation = 7291;
        public static final int ScrollPickerView_spv_orientation = 7292;
        public static final int ScrollPickerView_spv_visible_item_count = 7293;

        /**
         * ScrollText_ holds seven constants, 7294–7300. Its text_color (7298), text_size (7299)
         * and times (7300) have same-named attr fields at 1049, 1053 and 1065, and string.text is
         * 5443; each is its own number.
         */
        public static final int ScrollText_clickEnable = 7294;
        public static final int ScrollText_isHorizontal = 7295;
        public static final int ScrollText_speed = 7296;
        public static final int ScrollText_text = 7297;
        public static final int ScrollText_text_color = 7298;
        public static final int ScrollText_text_size = 7299;
        public static final int ScrollText_times = 7300;

        /**
         * ScrollingViewBehavior_Layout_ has one constant, behavior_overlapTop at 7301.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7301;

        /**
         * SearchView_ holds seventeen constants, 7302–7318. Its voiceIcon (7318) has an attr twin
         * at 1110, and its closeIcon (7306) matches a Chip_ suffix held at 6567; each is a
         * separate number.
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
         * ShadowLayout_ holds nineteen constants, 7319–7337, every name carrying hl_. The five
         * corner radius names run from hl_cornerRadius (7320) to hl_cornerRadius_rigthTop (7324),
         * with the plain name first.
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

        /**
         * ShapeAppearance_ holds ten constants, 7338–7347: cornerFamily and its four corner
         * variants (7338–7342), then cornerSize and its four corner variants (7343–7347). Both
         * halves list the corners in the same order, so each cornerSize entry is five above its
         * cornerFamily twin, for example cornerFamilyTopLeft 7341 and cornerSizeTopLeft 7346.
         */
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

        /**
         * SkinBackgroundHelper_ has one constant, android_background at 7348, one of several
         * background-suffixed fields spread over different prefixes.
         */
        public static final int SkinBackgroundHelper_android_background = 7348;

        /**
         * SmartRefreshLayout_ holds thirty-seven constants, 7349–7385, with the two android_ clip
         * entries first (7349, 7350). Its srl names overlap the ClassicsHeader_ and
         * ClassicsFooter_ suffixes only at srlAccentColor and srlPrimaryColor, which are 7351 and
         * 7384 here.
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
         * SmartRefreshLayout_Layout_ holds the two layout_srl constants, 7386 and 7387, directly
         * after the main SmartRefreshLayout_ run.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7386;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7387;

        /**
         * Snackbar_ holds snackbarButtonStyle 7388 and snackbarStyle 7389.
         * MaterialComponentsTheme_snackbarButtonStyle, at 7072, is a separate field with the same
         * suffix.
         */
        public static final int Snackbar_snackbarButtonStyle = 7388;
        public static final int Snackbar_snackbarStyle = 7389;

        /**
         * SnackbarLayout_ holds six constants, 7390–7395, with android_maxWidth (7391) after
         * actionTextColorAlpha, which sorts first. The same maxWidth suffix appears under Chip_
         * (6546), ConstraintLayout_Layout_ (6678), ConstraintSet_ (6751), NavigationView_ (7167)
         * and SearchView_ (7305), each with its own number.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7390;
        public static final int SnackbarLayout_android_maxWidth = 7391;
        public static final int SnackbarLayout_animationMode = 7392;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7393;
        public static final int SnackbarLayout_elevation = 7394;
        public static final int SnackbarLayout_maxActionInlineWidth = 7395;

        /**
         * Spinner_ holds five constants, 7396–7400: four android_ entries, then popupTheme.
         */
        public static final int Spinner_android_dropDownWidth = 7396;
        public static final int Spinner_android_entries = 7397;
        public static final int Spinner_android_popupBackground = 7398;
        public static final int Spinner_android_prompt = 7399;
        public static final int Spinner_popupTheme = 7400;

        /**
         * SplitPairFilter_ holds three constants, 7401–7403. SplitPairRule_ and
         * SplitPlaceholderRule_ follow with seven and five more, up to 7415.
         */
        public static final int SplitPairFilter_primaryActivityName = 7401;
        public static final int SplitPairFilter_secondaryActivityAction = 7402;
        public static final int SplitPairFilter_secondaryActivityName = 7403;

        /**
         * SplitPairRule_ holds seven constants, 7404–7410. Four of its suffixes also appear under
         * SplitPlaceholderRule_, each exactly five higher there: splitLayoutDirection 7407 and
         * 7412, splitMinSmallestWidth 7408 and 7413, splitMinWidth 7409 and 7414, splitRatio 7410
         * and 7415.
         */
        public static final int SplitPairRule_clearTop = 7404;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 7405;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 7406;
        public static final int SplitPairRule_splitLayoutDirection = 7407;
        public static final int SplitPairRule_splitMinSmallestWidth = 7408;
        public static final int SplitPairRule_splitMinWidth = 7409;
        public static final int SplitPairRule_splitRatio = 7410;

        /**
         * SplitPlaceholderRule_ holds five constants, 7411–7415, with placeholderActivityName
         * first.
         */
        public static final int SplitPlaceholderRule_placeholderActivityName = 7411;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 7412;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 7413;
        public static final int SplitPlaceholderRule_splitMinWidth = 7414;
        public static final int SplitPlaceholderRule_splitRatio = 7415;

        /**
         * StateListDrawable_ holds six android_ constants, 7416–7421, and StateListDrawableItem_
         * follows with one, android_drawable at 7422. Its android_visible (7421) differs from
         * MenuGroup_android_visible (7132) and MenuItem_android_visible (7149).
         */
        public static final int StateListDrawable_android_constantSize = 7416;
        public static final int StateListDrawable_android_dither = 7417;
        public static final int StateListDrawable_android_enterFadeDuration = 7418;
        public static final int StateListDrawable_android_exitFadeDuration = 7419;
        public static final int StateListDrawable_android_variablePadding = 7420;
        public static final int StateListDrawable_android_visible = 7421;

        public static final int StateListDrawableItem_android_drawable = 7422;

        /**
         * StringScrollPicker_ holds six constants, 7423–7428. end_color (7424) and start_color
         * (7428) are four apart because three names fall between them in alphabetical order.
         */
        public static final int StringScrollPicker_spv_alignment = 7423;
        public static final int StringScrollPicker_spv_end_color = 7424;
        public static final int StringScrollPicker_spv_max_line_width = 7425;
        public static final int StringScrollPicker_spv_max_text_size = 7426;
        public static final int StringScrollPicker_spv_min_text_size = 7427;
        public static final int StringScrollPicker_spv_start_color = 7428;

        /**
         * SwitchCompat_ holds fourteen constants, 7429–7442: three android_ entries, then showText
         * through trackTintMode. Its thumbTextPadding, thumbTint and thumbTintMode (7437–7439) and
         * its track, trackTint and trackTintMode (7440–7442) all have attr twins, at 1059–1061 and
         * 1086–1088.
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

        /**
         * SwitchMaterial_ has one constant, useMaterialThemeColors at 7443. It is the highest of
         * the three widget fields with that suffix.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7443;

        /**
         * TabItem_ holds three android_ constants, 7444–7446. Its android_text (7446) matches
         * Chip_android_text (6547) by name only.
         */
        public static final int TabItem_android_icon = 7444;
        public static final int TabItem_android_layout = 7445;
        public static final int TabItem_android_text = 7446;

        /**
         * TabLayout_ holds twenty-five constants, 7447–7471, every name starting with tab. The six
         * indicator names take 7452–7457, and tabPadding (7462) comes before its four side
         * variants at 7463–7466.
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
         * TextAppearance_ holds sixteen constants, 7472–7487: twelve android_ entries, then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale. android_fontFamily (7472)
         * and fontFamily (7484) are twelve apart, and attr.textLocale (1046) and
         * TextAppearance_textLocale (7487) are unrelated numbers.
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
         * TextInputLayout_ holds forty-nine constants, 7488–7536, the last styleable run. Its
         * start and end icon names mirror each other: endIconTint is 7510 and startIconTint 7536.
         * startIconTint is the highest styleable value, and the ids appended to R2.id begin one
         * above it, at 7537.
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

    /**
     * Holds 287 constants written as hex literals from 0x1661 to 0x177f, decimal 5729 to 6015,
     * each one above the line before with no gaps or swaps. Worked conversion: 0x1661 is 1×4096 +
     * 6×256 + 6×16 + 1 = 5729. The next number past this class is 0x1780 (6016), and the nearest
     * value held elsewhere is 6544, the first styleable constant; the hex form changes nothing
     * about which numbers are taken.
     */
    public static final class style {
        /**
         * Base_Widget_MaterialComponents_TextView, at 0x1661 = 5729, is the lowest style value,
         * 217 above the highest string value (zipfilegenerating, 5512).
         */
        public static final int Base_Widget_MaterialComponents_TextView=0x1661;
        public static final int BottomDialog=0x1662;
        public static final int BottomDialog_Animation=0x1663;
        /**
         * CardView, CardView_Dark and CardView_Light take 0x1664–0x1666 in that order: a name that
         * is a prefix of another sorts first, so the bare CardView holds the lowest of the three.
         */
        public static final int CardView=0x1664;
        public static final int CardView_Dark=0x1665;
        public static final int CardView_Light=0x1666;
        public static final int CodeMakeTabLayoutTextStyle=0x1667;
        public static final int CustomCircleProgressDialog=0x1668;
        public static final int CustomSeekbarStyle=0x1669;
        public static final int EmptyTheme=0x166a;
        public static final int FullScreen=0x166b;
        public static final int ImgEditTabLayoutStyle=0x166c;
        /**
         * The ten MaterialAlertDialog_MaterialComponents entries run from 0x166d to 0x1676
         * (5741–5750). Each title pair puts the plain name before its _CenterStacked twin, for
         * example Title_Icon at 0x1671 and Title_Icon_CenterStacked at 0x1672.
         */
        public static final int MaterialAlertDialog_MaterialComponents=0x166d;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x166e;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x166f;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x1670;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x1671;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x1672;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x1673;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x1674;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x1675;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x1676;
        public static final int Matisse_Dracula=0x1677;
        public static final int Matisse_Zhihu=0x1678;
        public static final int MyEditText=0x1679;
        public static final int NormalDialogStyle=0x167a;
        public static final int OverlayTheme=0x167b;
        public static final int PickerEditText=0x167c;
        /**
         * The fourteen Platform_ entries span 0x167d to 0x168a (5757–5770). The V21 and V25 pairs
         * fall between Platform_ThemeOverlay_AppCompat_Light (0x1685) and
         * Platform_Widget_AppCompat_Spinner (0x168a) in character order.
         */
        public static final int Platform_AppCompat=0x167d;
        public static final int Platform_AppCompat_Light=0x167e;
        public static final int Platform_MaterialComponents=0x167f;
        public static final int Platform_MaterialComponents_Dialog=0x1680;
        public static final int Platform_MaterialComponents_Light=0x1681;
        public static final int Platform_MaterialComponents_Light_Dialog=0x1682;
        public static final int Platform_ThemeOverlay_AppCompat=0x1683;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x1684;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x1685;
        public static final int Platform_V21_AppCompat=0x1686;
        public static final int Platform_V21_AppCompat_Light=0x1687;
        public static final int Platform_V25_AppCompat=0x1688;
        public static final int Platform_V25_AppCompat_Light=0x1689;
        public static final int Platform_Widget_AppCompat_Spinner=0x168a;
        public static final int Popup_Dracula=0x168b;
        public static final int Popup_Zhihu=0x168c;
        /**
         * The fifteen RtlOverlay_ entries run from 0x168d to 0x169b (5773–5787), and the two
         * RtlUnderlay_ entries follow at 0x169c and 0x169d. The SearchView_MagIcon entry (0x1696)
         * precedes the Search_DropDown entries because uppercase V sorts before '_'.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x168d;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x168e;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x168f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1690;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1691;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1692;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1693;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1694;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1695;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1696;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1697;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1698;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1699;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x169a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x169b;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x169c;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x169d;
        public static final int ScreenCaptureTheme=0x169e;
        /**
         * ShapeAppearanceOverlay and its underscored variants (0x169f–0x16ad, 5791–5805) come
         * before ShapeAppearance_MaterialComponents (0x16ae onward), because uppercase O sorts
         * before '_'. These are style constants, separate from the styleable ShapeAppearance_
         * group and the shapeAppearanceOverlay entries held there.
         */
        public static final int ShapeAppearanceOverlay=0x169f;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x16a0;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x16a1;
        public static final int ShapeAppearanceOverlay_Cut=0x16a2;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x16a3;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x16a4;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x16a5;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x16a6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x16a7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16a8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x16a9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x16aa;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x16ab;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x16ac;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x16ad;
        /**
         * ShapeAppearance_MaterialComponents and its four variants take 0x16ae–0x16b2 (5806–5810).
         * The bare name comes first, then LargeComponent, MediumComponent, SmallComponent and Test
         * in character order.
         */
        public static final int ShapeAppearance_MaterialComponents=0x16ae;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x16af;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x16b0;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x16b1;
        public static final int ShapeAppearance_MaterialComponents_Test=0x16b2;
        /**
         * SmartRefreshStyle is 0x16b3, 5811, a style value with no numeric link to the
         * SmartRefreshLayout_ styleable constants at 7349–7387.
         */
        public static final int SmartRefreshStyle=0x16b3;
        public static final int TabLayoutTextStyle=0x16b4;
        /**
         * The Test names fall into two runs by character order: the TestStyle and TestTheme names
         * at 0x16b5–0x16ba, then the Test_ names at 0x16bb–0x16bf, since uppercase letters sort
         * before '_'. Each holds its own number within the class like any other style.
         */
        public static final int TestStyleWithLineHeight=0x16b5;
        public static final int TestStyleWithLineHeightAppearance=0x16b6;
        public static final int TestStyleWithThemeLineHeightAttribute=0x16b7;
        public static final int TestStyleWithoutLineHeight=0x16b8;
        public static final int TestThemeWithLineHeight=0x16b9;
        public static final int TestThemeWithLineHeightDisabled=0x16ba;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16bb;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x16bc;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x16bd;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x16be;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x16bf;
        /**
         * TextAppearance_ styles run from 0x16c0 to 0x1714 (5824–5908), eighty-five entries:
         * forty-eight AppCompat, ten Compat_Notification, eight Design, sixteen MaterialComponents
         * and three Widget. Plain names precede their _Inverse twins, so Large is 0x16cb and
         * Large_Inverse 0x16cc.
         */
        public static final int TextAppearance_AppCompat=0x16c0;
        public static final int TextAppearance_AppCompat_Body1=0x16c1;
        public static final int TextAppearance_AppCompat_Body2=0x16c2;
        public static final int TextAppearance_AppCompat_Button=0x16c3;
        public static final int TextAppearance_AppCompat_Caption=0x16c4;
        public static final int TextAppearance_AppCompat_Display1=0x16c5;
        public static final int TextAppearance_AppCompat_Display2=0x16c6;
        public static final int TextAppearance_AppCompat_Display3=0x16c7;
        public static final int TextAppearance_AppCompat_Display4=0x16c8;
        public static final int TextAppearance_AppCompat_Headline=0x16c9;
        public static final int TextAppearance_AppCompat_Inverse=0x16ca;
        public static final int TextAppearance_AppCompat_Large=0x16cb;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x16cc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x16cd;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x16ce;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x16cf;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x16d0;
        public static final int TextAppearance_AppCompat_Medium=0x16d1;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x16d2;
        public static final int TextAppearance_AppCompat_Menu=0x16d3;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x16d4;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x16d5;
        public static final int TextAppearance_AppCompat_Small=0x16d6;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x16d7;
        public static final int TextAppearance_AppCompat_Subhead=0x16d8;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x16d9;
        public static final int TextAppearance_AppCompat_Title=0x16da;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x16db;
        public static final int TextAppearance_AppCompat_Tooltip=0x16dc;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x16dd;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x16de;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x16df;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x16e0;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x16e1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x16e2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x16e3;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x16e4;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x16e5;
        public static final int TextAppearance_AppCompat_Widget_Button=0x16e6;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x16e7;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x16e8;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x16e9;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x16ea;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x16eb;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x16ec;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x16ed;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x16ee;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x16ef;
        /**
         * The TextAppearance_Compat_Notification entries, 0x16f0–0x16f9, alternate between plain
         * and _Media forms: Info is 0x16f1 and Info_Media 0x16f2; Time is 0x16f6 and Time_Media
         * 0x16f7.
         */
        public static final int TextAppearance_Compat_Notification=0x16f0;
        public static final int TextAppearance_Compat_Notification_Info=0x16f1;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x16f2;
        public static final int TextAppearance_Compat_Notification_Line2=0x16f3;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x16f4;
        public static final int TextAppearance_Compat_Notification_Media=0x16f5;
        public static final int TextAppearance_Compat_Notification_Time=0x16f6;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x16f7;
        public static final int TextAppearance_Compat_Notification_Title=0x16f8;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x16f9;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x16fa;
        public static final int TextAppearance_Design_Counter=0x16fb;
        public static final int TextAppearance_Design_Counter_Overflow=0x16fc;
        public static final int TextAppearance_Design_Error=0x16fd;
        public static final int TextAppearance_Design_HelperText=0x16fe;
        public static final int TextAppearance_Design_Hint=0x16ff;
        public static final int TextAppearance_Design_Snackbar_Message=0x1700;
        public static final int TextAppearance_Design_Tab=0x1701;
        /**
         * TextAppearance_MaterialComponents_ entries, 0x1702–0x1711 (5890–5905), repeat all
         * thirteen textAppearance suffixes of MaterialComponentsTheme_. Body1 is 0x1703 (5891)
         * here, 7074 in styleable and 1019 in attr: three unrelated numbers for one word.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x1702;
        public static final int TextAppearance_MaterialComponents_Body1=0x1703;
        public static final int TextAppearance_MaterialComponents_Body2=0x1704;
        public static final int TextAppearance_MaterialComponents_Button=0x1705;
        public static final int TextAppearance_MaterialComponents_Caption=0x1706;
        public static final int TextAppearance_MaterialComponents_Chip=0x1707;
        public static final int TextAppearance_MaterialComponents_Headline1=0x1708;
        public static final int TextAppearance_MaterialComponents_Headline2=0x1709;
        public static final int TextAppearance_MaterialComponents_Headline3=0x170a;
        public static final int TextAppearance_MaterialComponents_Headline4=0x170b;
        public static final int TextAppearance_MaterialComponents_Headline5=0x170c;
        public static final int TextAppearance_MaterialComponents_Headline6=0x170d;
        public static final int TextAppearance_MaterialComponents_Overline=0x170e;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x170f;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x1710;
        public static final int TextAppearance_MaterialComponents_Tab=0x1711;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1712;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1713;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1714;
        /**
         * The forty-five ThemeOverlay_ entries run from 0x1715 to 0x1741 (5909–5953). They all
         * come before the Theme_ entries at 0x1742 onward, because uppercase O sorts before '_'.
         */
        public static final int ThemeOverlay_AppCompat=0x1715;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x1716;
        public static final int ThemeOverlay_AppCompat_Dark=0x1717;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1718;
        public static final int ThemeOverlay_AppCompat_DayNight=0x1719;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x171a;
        public static final int ThemeOverlay_AppCompat_Dialog=0x171b;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x171c;
        public static final int ThemeOverlay_AppCompat_Light=0x171d;
        public static final int ThemeOverlay_Design_TextInputEditText=0x171e;
        /**
         * ThemeOverlay_MaterialComponents_ covers 0x171f–0x1741. The AutoCompleteTextView and
         * TextInputEditText sets each come in five forms, plain, FilledBox, FilledBox_Dense,
         * OutlinedBox and OutlinedBox_Dense, at 0x1723–0x1727 and 0x173b–0x173f.
         */
        public static final int ThemeOverlay_MaterialComponents=0x171f;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1720;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1721;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1722;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1723;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1724;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1725;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1726;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1727;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1728;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1729;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x172a;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x172b;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x172c;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x172d;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x172e;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x172f;
        public static final int ThemeOverlay_MaterialComponents_Light=0x1730;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1731;
        /**
         * The MaterialAlertDialog overlay entries, 0x1732–0x1738, place longer names after the
         * shorter names they extend: _Picker_Date at 0x1734, _Picker_Date_Calendar at 0x1735 and
         * _Picker_Date_Header_Text at 0x1736.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1732;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1733;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1734;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1735;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1736;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1737;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1738;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1739;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x173a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x173b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x173c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x173d;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x173e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x173f;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1740;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1741;
        /**
         * Theme_ entries run from 0x1742 (5954) to 0x177f (6015), the end of the class:
         * Theme_AppCompat at 0x1742–0x1756, twenty-one styles, then Theme_Design at 0x1757–0x175c,
         * then Theme_MaterialComponents from 0x175d.
         */
        public static final int Theme_AppCompat=0x1742;
        public static final int Theme_AppCompat_CompactMenu=0x1743;
        public static final int Theme_AppCompat_DayNight=0x1744;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1745;
        public static final int Theme_AppCompat_DayNight_Dialog=0x1746;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1747;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1748;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1749;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x174a;
        public static final int Theme_AppCompat_Dialog=0x174b;
        public static final int Theme_AppCompat_DialogWhenLarge=0x174c;
        public static final int Theme_AppCompat_Dialog_Alert=0x174d;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x174e;
        public static final int Theme_AppCompat_Light=0x174f;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x1750;
        public static final int Theme_AppCompat_Light_Dialog=0x1751;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1752;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x1753;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1754;
        public static final int Theme_AppCompat_Light_NoActionBar=0x1755;
        public static final int Theme_AppCompat_NoActionBar=0x1756;
        public static final int Theme_Design=0x1757;
        public static final int Theme_Design_BottomSheetDialog=0x1758;
        public static final int Theme_Design_Light=0x1759;
        public static final int Theme_Design_Light_BottomSheetDialog=0x175a;
        public static final int Theme_Design_Light_NoActionBar=0x175b;
        public static final int Theme_Design_NoActionBar=0x175c;
        public static final int Theme_MaterialComponents=0x175d;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x175e;
        /**
         * Several Theme_MaterialComponents entries have a _Bridge twin just after them.
         * Dialog_Alert is 0x1773 and Dialog_Alert_Bridge 0x1774. DayNight is 0x1761 and
         * DayNight_Bridge 0x1763, with DayNight_BottomSheetDialog (0x1762) between them.
         */
        public static final int Theme_MaterialComponents_Bridge=0x175f;
        public static final int Theme_MaterialComponents_CompactMenu=0x1760;
        public static final int Theme_MaterialComponents_DayNight=0x1761;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1762;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x1763;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1764;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1765;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x1766;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1767;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1768;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1769;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x176a;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x176b;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x176c;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x176d;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x176e;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x176f;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1770;
        public static final int Theme_MaterialComponents_Dialog=0x1771;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x1772;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x1773;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x1774;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x1775;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x1776;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x1777;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1778;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1779;
        public static final int Theme_MaterialComponents_Light=0x177a;
        public static final int Theme_MaterialComponents_Light_BarSize=0x177b;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x177c;
        public static final int Theme_MaterialComponents_Light_Bridge=0x177d;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x177e;
        /**
         * Theme_MaterialComponents_Light_DarkActionBar_Bridge, 0x177f = 1×4096 + 7×256 + 7×16 + 15
         * = 6015, is the highest style value.
         */
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x177f;
    }
    /**
     * Holds 343 constants, 4210 through 4552, ascending with no gaps or swaps, starting 24 above
     * the highest hex id value (wv_web, 4186). Prefixes group the values: abc_ at 4210–4237,
     * activity_ at 4238–4348, dialog_ at 4372–4444, fragment_ at 4458–4481, mtrl_ at 4507–4534 and
     * notification_ at 4535–4550.
     */
    public static final class layout {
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
         * activity_ is the largest prefix in the class, 111 constants from 4238 to 4348. The
         * activity_i_d_photo_ names (4276–4279) come before activity_id_photo_scan_use_help (4280)
         * because '_' sorts before 'd'.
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
        /**
         * album_list_item (4349) and the four color_ layouts (4350–4353) follow directly after
         * activity_web_view (4348). These color_ entries are layout constants and share no numbers
         * with the color class, which stops at 1500.
         */
        public static final int album_list_item = 4349;
        public static final int color_edit = 4350;
        public static final int color_preview = 4351;
        public static final int color_selector = 4352;
        public static final int color_widget = 4353;
        public static final int credinfo_recycle_item = 4354;
        public static final int custom_dialog = 4355;
        /**
         * The sixteen design_ layouts run from 4356 to 4371, with the three design_text_input icon
         * layouts last (4369–4371).
         */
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
         * The seventy-three dialog_ layouts run from 4372 to 4444. The next constant,
         * dilaog_modifycell at 4445, does not share the dialog_ prefix.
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
        /**
         * floatdialog_savetowindsetting (4449) and the eight floatview_ layouts (4450–4457) sit
         * between the doc recycle items and the fragment_ run. dialog_savetowindsetting, at 4437,
         * is a separate constant with the same tail.
         */
        public static final int floatdialog_savetowindsetting = 4449;
        public static final int floatview_appchooser = 4450;
        public static final int floatview_longimg = 4451;
        public static final int floatview_screenshot_select_color = 4452;
        public static final int floatview_snapshot_preview = 4453;
        public static final int floatview_textregmain = 4454;
        public static final int floatview_textresult = 4455;
        public static final int floatview_toast = 4456;
        public static final int floatview_websitresult = 4457;
        /**
         * The twenty-four fragment_ layouts run from 4458 to 4481. fragment_home (4462) and
         * fragment_home1 (4463) are adjacent, and the four fragment_scan_ names close the run at
         * 4478–4481.
         */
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
        /**
         * The eight gencodeview_ layouts take 4482–4489 and the six guideview_ layouts 4493–4498;
         * the three group recycle item layouts sit between them at 4490–4492.
         */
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
         * The twenty-eight mtrl_ layouts run from 4507 to 4534: six alert dialog layouts, ten
         * calendar layouts (4513–4522), two snackbar layouts and ten picker layouts (4525–4534).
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
        /**
         * The sixteen notification_ layouts run from 4535 to 4550, with the notification_template_
         * names at 4540–4550.
         */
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
         * photobatch_recycle_item, 4552, is the highest layout value. The next value used anywhere
         * in R2 is 4737, the single menu constant.
         */
        public static final int photobatch_recycle_item = 4552;
    }

    /**
     * Holds one constant, ucrop_menu_activity at 4737. plurals continues at 4738, so the two
     * single-member classes hold adjacent numbers.
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 4737;
    }

    /**
     * Holds one constant, mtrl_badge_content_description at 4738, one above the menu constant; the
     * string class starts at 5399.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4738;
    }

    /**
     * Holds 114 constants valued 5399 through 5512 with no gaps, but not in value order. The first
     * 106 lines take 5407–5512 in ascending order, and the eight share-prefixed constants written
     * last take 5399–5406. The lowest string value, share (5399), therefore sits at the bottom of
     * the class, and 5513 is the next number above it.
     */
    public static final class string {
        /**
         * shear (5407) opens the ascending part. It is one above sharezipfiletips (5406), written
         * at the end of the class, so the two halves join into one gap-free range.
         */
        public static final int shear = 5407;
        public static final int signature = 5408;
        public static final int singlepagemode = 5409;
        public static final int sortwhenlongpress = 5410;
        public static final int soundswitch = 5411;
        /**
         * srl_ strings take 5412–5428, seventeen entries: two srl_co names, seven srl_footer_
         * names (5414–5420) and eight srl_header_ names (5421–5428). Only the footer set has a
         * nothing entry (5417), and only the header set has secondary and update (5427, 5428).
         */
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
         * start (5429) follows srl_header_update (5428) in character order, and startmove (5430)
         * and startusing (5431) follow start because a shorter name sorts before the longer names
         * it prefixes.
         */
        public static final int start = 5429;
        public static final int startmove = 5430;
        public static final int startusing = 5431;
        public static final int status_bar_notification_info_overflow = 5432;
        public static final int storagepermissionreq = 5433;
        /**
         * string.style (5434) is a field of this class and unrelated to the nested class R2.style;
         * the qualified names R2.string.style and R2.style keep them apart.
         */
        public static final int style = 5434;
        public static final int subjecttitle = 5435;
        public static final int switchcamera = 5436;
        public static final int systemapp = 5437;
        public static final int taplightup = 5438;
        public static final int telephonenum = 5439;
        public static final int telephonenumtitle = 5440;
        public static final int template = 5441;
        public static final int templatetype = 5442;
        /**
         * text (5443) and text1 (5444) are adjacent for the same prefix reason. attr.textcontent
         * (1055), ScrollText_text (7297) and TabItem_android_text (7446) are other fields with
         * text in their names, each with its own number.
         */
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
        /**
         * The thirteen tyboard_ strings run from 5457 to 5469, all but the first under
         * tyboard_setting_. The names fast, normal, slow, veryfast and veryslow take 5460, 5461,
         * 5465, 5468 and 5469, in character order.
         */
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
         * ucrop_ strings take 5470–5474, five entries. string.ucrop_menu_crop (5473) and
         * menu.ucrop_menu_activity (4737) are in different classes with different numbers.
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
        /**
         * wifi (5494) starts a run of fourteen wifi-prefixed strings ending at wifisendexittip
         * (5507). wifiopen_connecting (5504) sorts before wifiopening (5505) because '_' comes
         * before 'i'.
         */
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
        /**
         * yes (5508) matches id.tv_yes, 0x1036 (4150), by name only.
         */
        public static final int yes = 5508;
        public static final int youcanaddthreesignatmost = 5509;
        public static final int youcanaddthreesignatmostinpic = 5510;
        /**
         * zipfilefailed (5511) and zipfilegenerating (5512) close the ascending part. 5512 is the
         * highest string value even though eight more constants follow.
         */
        public static final int zipfilefailed = 5511;
        public static final int zipfilegenerating = 5512;
        /**
         * share through sharezipfiletips, 5399–5406, are written after the ascending run but hold
         * the eight lowest string values, one consecutive run ending one below shear (5407). A
         * constant added here cannot reuse any number from 5399 to 5512.
         */
        public static final int share = 5399;
        public static final int shareapp = 5400;
        public static final int shareinpdf = 5401;
        public static final int sharesign = 5402;
        public static final int sharetotips = 5403;
        public static final int sharewithjpgformat = 5404;
        public static final int sharewithzipformat = 5405;
        public static final int sharezipfiletips = 5406;
    }
  /**
   * Holds 233 constants as hex literals from 0x768 to 0x850, decimal 1896 to 2128, each one above
   * the previous entry, with blank lines between entries. Its first value is one above the highest
   * dimen constant (1895), so dimen and drawable together form one gap-free run from 1841 to 2128.
   */
  public static final class drawable {
    /**
     * The eighty-six abc_ drawables take 0x768–0x7bd (1896–1981). The first,
     * abc_ab_share_pack_mtrl_alpha, is 7×256 + 6×16 + 8 = 1896.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x768;

    public static final int abc_action_bar_item_background_material = 0x769;

    public static final int abc_btn_borderless_material = 0x76a;

    public static final int abc_btn_check_material = 0x76b;

    public static final int abc_btn_check_material_anim = 0x76c;

    /**
     * abc_btn_check_to_on_mtrl_000 and _015 take 0x76d and 0x76e. The digits in the names are part
     * of the names and bear no relation to the values, which simply count up by one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x76d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x76e;

    public static final int abc_btn_colored_material = 0x76f;

    public static final int abc_btn_default_mtrl_shape = 0x770;

    public static final int abc_btn_radio_material = 0x771;

    public static final int abc_btn_radio_material_anim = 0x772;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x773;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x774;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x775;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x776;

    public static final int abc_cab_background_internal_bg = 0x777;

    public static final int abc_cab_background_top_material = 0x778;

    public static final int abc_cab_background_top_mtrl_alpha = 0x779;

    public static final int abc_control_background_material = 0x77a;

    public static final int abc_dialog_material_background = 0x77b;

    public static final int abc_edit_text_material = 0x77c;

    public static final int abc_ic_ab_back_material = 0x77d;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x77e;

    public static final int abc_ic_clear_material = 0x77f;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x780;

    public static final int abc_ic_go_search_api_material = 0x781;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x782;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x783;

    public static final int abc_ic_menu_overflow_material = 0x784;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x785;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x786;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x787;

    public static final int abc_ic_search_api_material = 0x788;

    public static final int abc_ic_star_black_16dp = 0x789;

    public static final int abc_ic_star_black_36dp = 0x78a;

    public static final int abc_ic_star_black_48dp = 0x78b;

    public static final int abc_ic_star_half_black_16dp = 0x78c;

    public static final int abc_ic_star_half_black_36dp = 0x78d;

    public static final int abc_ic_star_half_black_48dp = 0x78e;

    public static final int abc_ic_voice_search_api_material = 0x78f;

    public static final int abc_item_background_holo_dark = 0x790;

    public static final int abc_item_background_holo_light = 0x791;

    public static final int abc_list_divider_material = 0x792;

    public static final int abc_list_divider_mtrl_alpha = 0x793;

    public static final int abc_list_focused_holo = 0x794;

    public static final int abc_list_longpressed_holo = 0x795;

    public static final int abc_list_pressed_holo_dark = 0x796;

    public static final int abc_list_pressed_holo_light = 0x797;

    public static final int abc_list_selector_background_transition_holo_dark = 0x798;

    public static final int abc_list_selector_background_transition_holo_light = 0x799;

    public static final int abc_list_selector_disabled_holo_dark = 0x79a;

    public static final int abc_list_selector_disabled_holo_light = 0x79b;

    public static final int abc_list_selector_holo_dark = 0x79c;

    public static final int abc_list_selector_holo_light = 0x79d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x79e;

    public static final int abc_popup_background_mtrl_mult = 0x79f;

    public static final int abc_ratingbar_indicator_material = 0x7a0;

    public static final int abc_ratingbar_material = 0x7a1;

    public static final int abc_ratingbar_small_material = 0x7a2;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7a3;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7a4;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7a5;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7a6;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7a7;

    public static final int abc_seekbar_thumb_material = 0x7a8;

    public static final int abc_seekbar_tick_mark_material = 0x7a9;

    public static final int abc_seekbar_track_material = 0x7aa;

    public static final int abc_spinner_mtrl_am_alpha = 0x7ab;

    public static final int abc_spinner_textfield_background_material = 0x7ac;

    public static final int abc_switch_thumb_material = 0x7ad;

    public static final int abc_switch_track_mtrl_alpha = 0x7ae;

    public static final int abc_tab_indicator_material = 0x7af;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7b0;

    public static final int abc_text_cursor_material = 0x7b1;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7b2;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7b3;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7b4;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7b5;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7b6;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7b7;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7b8;

    public static final int abc_textfield_default_mtrl_alpha = 0x7b9;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7ba;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7bb;

    public static final int abc_textfield_search_material = 0x7bc;

    /**
     * abc_vector_test (0x7bd, 1981) closes the abc_ run, and addpop_bg follows at 0x7be.
     */
    public static final int abc_vector_test = 0x7bd;

    public static final int addpop_bg = 0x7be;

    public static final int avd_hide_password = 0x7bf;

    public static final int avd_show_password = 0x7c0;

    public static final int beautyface_bg = 0x7c1;

    /**
     * The thirty-eight bg_ drawables take 0x7c2–0x7e7 (1986–2023). bg_border_maincolor (0x7c2) and
     * bg_border_maincolor1 (0x7c3) are adjacent because a name sorts before a longer name it
     * prefixes.
     */
    public static final int bg_border_maincolor = 0x7c2;

    public static final int bg_border_maincolor1 = 0x7c3;

    public static final int bg_button = 0x7c4;

    public static final int bg_button_disable = 0x7c5;

    public static final int bg_button_green = 0x7c6;

    public static final int bg_circle_white = 0x7c7;

    public static final int bg_commondoublepage = 0x7c8;

    public static final int bg_confirm = 0x7c9;

    public static final int bg_floattitle = 0x7ca;

    public static final int bg_gooditem_normal = 0x7cb;

    public static final int bg_gooditem_selected = 0x7cc;

    public static final int bg_halftransparentcircle = 0x7cd;

    public static final int bg_helptip = 0x7ce;

    public static final int bg_input = 0x7cf;

    public static final int bg_logo_style_origin = 0x7d0;

    public static final int bg_mainfloatview = 0x7d1;

    public static final int bg_mainscan = 0x7d2;

    public static final int bg_needbuy = 0x7d3;

    public static final int bg_numborder_maincolor1 = 0x7d4;

    public static final int bg_paint_selected = 0x7d5;

    public static final int bg_pdfprogressbar = 0x7d6;

    public static final int bg_rc_outline_gray = 0x7d7;

    public static final int bg_round = 0x7d8;

    public static final int bg_round_bgmaincolor = 0x7d9;

    public static final int bg_round_blue = 0x7da;

    public static final int bg_round_halftransparent = 0x7db;

    public static final int bg_round_imgfunitem = 0x7dc;

    public static final int bg_round_maincolor = 0x7dd;

    public static final int bg_round_maincolor1 = 0x7de;

    public static final int bg_round_mainfunitem = 0x7df;

    public static final int bg_round_red = 0x7e0;

    public static final int bg_round_toolsitem = 0x7e1;

    public static final int bg_roundborder_maincolor = 0x7e2;

    public static final int bg_seekbar_gotopage = 0x7e3;

    public static final int bg_selectimg = 0x7e4;

    public static final int bg_sheetindex = 0x7e5;

    public static final int bg_shenfenzheng = 0x7e6;

    public static final int bg_transparent_round = 0x7e7;

    /**
     * The btn_checkbox_ and btn_radio_ drawables take 0x7e8–0x7ef, each state with a plain form
     * and an animation form, for example btn_radio_off_mtrl at 0x7ec and
     * btn_radio_off_to_on_mtrl_animation at 0x7ed. The anim class also holds btn_checkbox_ and
     * btn_radio_ names, at 21–32, with no numbers in common.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7e8;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7e9;

    public static final int btn_checkbox_unchecked_mtrl = 0x7ea;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7eb;

    public static final int btn_radio_off_mtrl = 0x7ec;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7ed;

    public static final int btn_radio_on_mtrl = 0x7ee;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7ef;

    public static final int cbbg_bluebg = 0x7f0;

    public static final int cbbg_redbg = 0x7f1;

    public static final int cbbg_whitebg = 0x7f2;

    public static final int check_bg = 0x7f3;

    public static final int circle_progress_bg = 0x7f4;

    public static final int commontextcolor_checkstate = 0x7f5;

    /**
     * The design_ drawables take 0x7f6–0x7fb. The layout class has design_ names at 4356–4371 and
     * color has design_ names at 1206–1244, all distinct numbers.
     */
    public static final int design_bottom_navigation_item_background = 0x7f6;

    public static final int design_fab_background = 0x7f7;

    public static final int design_ic_visibility = 0x7f8;

    public static final int design_ic_visibility_off = 0x7f9;

    public static final int design_password_eye = 0x7fa;

    public static final int design_snackbar_background = 0x7fb;

    public static final int doc_multi_check_bg = 0x7fc;

    public static final int docitem_more_pop_bg = 0x7fd;

    public static final int dottedline = 0x7fe;

    /**
     * fab_bg_mini, 0x7ff = 2047, is the last drawable written with three hex digits; fab_bg_normal
     * on the next entry is 0x800 = 2048. The length of a hex literal has no effect on the int it
     * denotes.
     */
    public static final int fab_bg_mini = 0x7ff;

    public static final int fab_bg_normal = 0x800;

    public static final int fab_label_background = 0x801;

    public static final int flashlight_bg = 0x802;

    public static final int focus_marker_fill = 0x803;

    public static final int focus_marker_outline = 0x804;

    public static final int grayborder_bg = 0x805;

    public static final int grayroundborder_bg = 0x806;

    /**
     * ic_ drawables run from 0x807 (2055) to 0x850 (2128), seventy-four entries, to the end of the
     * class. ic_a is 0x807 = 8×256 + 0×16 + 7 = 2055.
     */
    public static final int ic_a = 0x807;

    public static final int ic_account_box_24dp = 0x808;

    public static final int ic_account_circle = 0x809;

    public static final int ic_add_24dp = 0x80a;

    /**
     * ic_add__gray_24dp (0x80b), with its double underscore, sorts after ic_add_24dp (0x80a) and
     * before ic_add_circle_24 (0x80c), since '_' comes after '2' and before 'c'.
     */
    public static final int ic_add__gray_24dp = 0x80b;

    public static final int ic_add_circle_24 = 0x80c;

    public static final int ic_add_circle_white = 0x80d;

    public static final int ic_add_gray = 0x80e;

    public static final int ic_add_text = 0x80f;

    public static final int ic_add_watermark_24dp = 0x810;

    public static final int ic_alipay = 0x811;

    public static final int ic_alipay_pay = 0x812;

    public static final int ic_all_normal = 0x813;

    public static final int ic_all_selected = 0x814;

    public static final int ic_all_stateful = 0x815;

    public static final int ic_alpha = 0x816;

    public static final int ic_alpha_selected = 0x817;

    public static final int ic_alpha_white = 0x818;

    /**
     * ic_annotation_ drawables take 0x819–0x821 in triples of plain, _selected and _white:
     * ic_annotation_mosaic 0x819, ic_annotation_mosaic_selected 0x81a, ic_annotation_mosaic_white
     * 0x81b.
     */
    public static final int ic_annotation_mosaic = 0x819;

    public static final int ic_annotation_mosaic_selected = 0x81a;

    public static final int ic_annotation_mosaic_white = 0x81b;

    public static final int ic_annotation_pencil_outline = 0x81c;

    public static final int ic_annotation_pencil_outline_selected = 0x81d;

    public static final int ic_annotation_pencil_outline_white = 0x81e;

    public static final int ic_annotation_text = 0x81f;

    public static final int ic_annotation_text_selected = 0x820;

    public static final int ic_annotation_text_white = 0x821;

    public static final int ic_arrow_back_24dp = 0x822;

    public static final int ic_arrow_back_lightgray_24dp = 0x823;

    public static final int ic_arrow_back_maincolor = 0x824;

    public static final int ic_arrow_drop_down_24 = 0x825;

    public static final int ic_arrow_drop_down_maincolor = 0x826;

    public static final int ic_arrow_drop_down_white_24dp = 0x827;

    public static final int ic_arrow_forward = 0x828;

    public static final int ic_arrow_right_24dp = 0x829;

    public static final int ic_arrow_up_gray = 0x82a;

    public static final int ic_arrow_up_maincolor1 = 0x82b;

    public static final int ic_aspect = 0x82c;

    public static final int ic_audiofile = 0x82d;

    public static final int ic_autocheck_state = 0x82e;

    public static final int ic_autocutcheck_state = 0x82f;

    /**
     * ic_autofinddoc, ic_autofinddoc_off and ic_autofinddoc_on take 0x830, 0x831 and 0x832, plain
     * name first.
     */
    public static final int ic_autofinddoc = 0x830;

    public static final int ic_autofinddoc_off = 0x831;

    public static final int ic_autofinddoc_on = 0x832;

    public static final int ic_back_arrow_left_24dp = 0x833;

    public static final int ic_back_arrow_left_white = 0x834;

    public static final int ic_background = 0x835;

    public static final int ic_backup = 0x836;

    public static final int ic_baseline_star_outline_24 = 0x837;

    public static final int ic_baseline_visibility_24 = 0x838;

    public static final int ic_batch_crop = 0x839;

    public static final int ic_batchprocess = 0x83a;

    public static final int ic_beauty_face_24dp = 0x83b;

    public static final int ic_beauty_face_selected_24dp = 0x83c;

    public static final int ic_bigadd_gray = 0x83d;

    public static final int ic_bigadd_maincolor1 = 0x83e;

    public static final int ic_blue_selected = 0x83f;

    public static final int ic_calendar_black_24dp = 0x840;

    public static final int ic_call_24dp = 0x841;

    public static final int ic_camera_24 = 0x842;

    public static final int ic_camera_continuous_shooting = 0x843;

    public static final int ic_cancelselect = 0x844;

    public static final int ic_cancelselect_24dp = 0x845;

    /**
     * ic_center_focus names take 0x846–0x849. ic_center_focus_18 (0x847) and
     * ic_center_focus_18_checkd (0x848) are adjacent, and ic_center_focus_24 (0x849) follows both.
     */
    public static final int ic_center_focus = 0x846;

    public static final int ic_center_focus_18 = 0x847;

    public static final int ic_center_focus_18_checkd = 0x848;

    public static final int ic_center_focus_24 = 0x849;

    public static final int ic_check_24dp = 0x84a;

    public static final int ic_check_blue = 0x84b;

    public static final int ic_check_box_24dp = 0x84c;

    public static final int ic_check_color_24dp = 0x84d;

    public static final int ic_check_maincolor = 0x84e;

    public static final int ic_check_white_18dp = 0x84f;

    /**
     * ic_chevron_left_black_24dp, 0x850 = 8×256 + 5×16 = 2128, is the highest drawable value. The
     * next value used in R2 is 3962, the first id constant.
     */
    public static final int ic_chevron_left_black_24dp = 0x850;
    }

  /**
   * Holds two runs: 225 hex-valued constants from 0xf7a to 0x105a (3962–4186), each one above the
   * last, then 47 decimal-valued constants from 7537 to 7583, continuing one above the last
   * styleable value. Both runs use the tv_ prefix, so a name's prefix does not place its value in
   * either range.
   */
  public static final class id {
    /**
     * tv_pdffilename is 0xf7a = 15×256 + 7×16 + 10 = 3962, the lowest id value. The tv_ ids in
     * this run take 0xf7a–0x1038 (3962–4152), 191 entries in character order.
     */
    public static final int tv_pdffilename = 0xf7a;

    public static final int tv_pdfname = 0xf7b;

    public static final int tv_pdfpad = 0xf7c;

    public static final int tv_pdfpreview = 0xf7d;

    public static final int tv_pdfshare = 0xf7e;

    public static final int tv_pdfsignature = 0xf7f;

    public static final int tv_photonum = 0xf80;

    public static final int tv_photonums = 0xf81;

    public static final int tv_pic1 = 0xf82;

    public static final int tv_pic2 = 0xf83;

    public static final int tv_pic3 = 0xf84;

    public static final int tv_pic4 = 0xf85;

    public static final int tv_picedit = 0xf86;

    public static final int tv_picnum = 0xf87;

    public static final int tv_pictoword = 0xf88;

    public static final int tv_pictranslate = 0xf89;

    public static final int tv_pkg = 0xf8a;

    public static final int tv_placeholder = 0xf8b;

    public static final int tv_portraitlock = 0xf8c;

    public static final int tv_predoc = 0xf8d;

    public static final int tv_prefolder = 0xf8e;

    public static final int tv_preimg = 0xf8f;

    public static final int tv_preparetime = 0xf90;

    public static final int tv_previewnum = 0xf91;

    public static final int tv_previous = 0xf92;

    public static final int tv_price = 0xf93;

    public static final int tv_print = 0xf94;

    public static final int tv_privacy_tips = 0xf95;

    public static final int tv_progress = 0xf96;

    public static final int tv_puzzlesize = 0xf97;

    public static final int tv_puzzletemp = 0xf98;

    public static final int tv_pwdtips = 0xf99;

    public static final int tv_qrcode = 0xf9a;

    public static final int tv_qrcodedes = 0xf9b;

    public static final int tv_qrcodeimport = 0xf9c;

    public static final int tv_qrtype = 0xf9d;

    public static final int tv_qualitynum = 0xf9e;

    public static final int tv_quesdesc = 0xf9f;

    public static final int tv_readonly = 0xfa0;

    public static final int tv_readonlymode = 0xfa1;

    public static final int tv_reedit = 0xfa2;

    public static final int tv_refreshmodifytime = 0xfa3;

    public static final int tv_regtextcontent = 0xfa4;

    public static final int tv_regtype = 0xfa5;

    public static final int tv_remaincount = 0xfa6;

    public static final int tv_remaintimes = 0xfa7;

    public static final int tv_remark = 0xfa8;

    public static final int tv_remarkabbr = 0xfa9;

    public static final int tv_remarkimgcontent = 0xfaa;

    public static final int tv_remarks = 0xfab;

    public static final int tv_remarkscontent = 0xfac;

    public static final int tv_rename = 0xfad;

    public static final int tv_replacebg = 0xfae;

    public static final int tv_replaceremarkimg = 0xfaf;

    public static final int tv_rescancode = 0xfb0;

    public static final int tv_rescreenshot = 0xfb1;

    public static final int tv_resdes = 0xfb2;

    public static final int tv_reset = 0xfb3;

    public static final int tv_restarttransfer = 0xfb4;

    public static final int tv_restore = 0xfb5;

    public static final int tv_restoredocs = 0xfb6;

    public static final int tv_resulttype = 0xfb7;

    public static final int tv_retake = 0xfb8;

    public static final int tv_return = 0xfb9;

    public static final int tv_returnoriimg = 0xfba;

    public static final int tv_rotate = 0xfbb;

    /**
     * tv_rotate (0xfbb), tv_rotate90 (0xfbc), tv_rotateleft (0xfbd) and tv_rotateright (0xfbe)
     * follow character order, with the digit form before the letter forms.
     */
    public static final int tv_rotate90 = 0xfbc;

    public static final int tv_rotateleft = 0xfbd;

    public static final int tv_rotateright = 0xfbe;

    public static final int tv_rownums = 0xfbf;

    public static final int tv_satrtsave = 0xfc0;

    /**
     * tv_save starts sixteen tv_save-prefixed ids, 0xfc1 to 0xfd0 (4033–4048). tv_save itself
     * comes first, since a name sorts before any name it prefixes.
     */
    public static final int tv_save = 0xfc1;

    public static final int tv_saveall = 0xfc2;

    public static final int tv_savedoc = 0xfc3;

    public static final int tv_saveexit = 0xfc4;

    public static final int tv_saveimg = 0xfc5;

    public static final int tv_savelocal = 0xfc6;

    public static final int tv_savepdf = 0xfc7;

    public static final int tv_savesetting = 0xfc8;

    public static final int tv_savetime = 0xfc9;

    public static final int tv_savetips = 0xfca;

    public static final int tv_savetoablum = 0xfcb;

    public static final int tv_savetoimgset = 0xfcc;

    public static final int tv_savetonewdoc = 0xfcd;

    public static final int tv_savetonewdocwithdelete = 0xfce;

    public static final int tv_savetopc = 0xfcf;

    public static final int tv_savetosnapshot = 0xfd0;

    public static final int tv_scancount = 0xfd1;

    public static final int tv_scandes = 0xfd2;

    public static final int tv_scanimport = 0xfd3;

    public static final int tv_scannormalmore = 0xfd4;

    public static final int tv_scanresult = 0xfd5;

    public static final int tv_screengif = 0xfd6;

    public static final int tv_screenshot = 0xfd7;

    public static final int tv_screenshotedit = 0xfd8;

    public static final int tv_screenshotselectcolor = 0xfd9;

    public static final int tv_screenshotsnapshot = 0xfda;

    public static final int tv_screenshottextreg = 0xfdb;

    public static final int tv_scsnapshotdoc = 0xfdc;

    public static final int tv_search = 0xfdd;

    public static final int tv_searchcancel = 0xfde;

    public static final int tv_searchgoto = 0xfdf;

    public static final int tv_searchremarkforfindpic = 0xfe0;

    public static final int tv_searchselect = 0xfe1;

    public static final int tv_sectionselect = 0xfe2;

    public static final int tv_selectbackup = 0xfe3;

    public static final int tv_selectedcount = 0xfe4;

    public static final int tv_selectfilter = 0xfe5;

    public static final int tv_selectmode = 0xfe6;

    public static final int tv_selectmore = 0xfe7;

    public static final int tv_selectnumtip = 0xfe8;

    public static final int tv_selectok = 0xfe9;

    public static final int tv_selectpdffile = 0xfea;

    public static final int tv_selectpuzzle = 0xfeb;

    public static final int tv_selectreturn = 0xfec;

    public static final int tv_selectype = 0xfed;

    public static final int tv_selectypecount = 0xfee;

    public static final int tv_senondpic = 0xfef;

    public static final int tv_setattop = 0xff0;

    public static final int tv_settinglist = 0xff1;

    public static final int tv_share = 0xff2;

    public static final int tv_shared = 0xff3;

    public static final int tv_shareimg = 0xff4;

    public static final int tv_sharepdf = 0xff5;

    public static final int tv_sharesign = 0xff6;

    public static final int tv_sharezip = 0xff7;

    public static final int tv_sheetindex = 0xff8;

    public static final int tv_shmreport = 0xff9;

    public static final int tv_shortcut = 0xffa;

    public static final int tv_shotcodescan = 0xffb;

    public static final int tv_signatureclose = 0xffc;

    public static final int tv_signsavealbum = 0xffd;

    public static final int tv_size = 0xffe;

    /**
     * tv_snapshotreadonly, 0xfff = 4095, is the last id written with three hex digits. tv_ssidtip
     * below is 0x1000 = 4096, one higher despite the longer literal.
     */
    public static final int tv_snapshotreadonly = 0xfff;

    public static final int tv_ssidtip = 0x1000;

    /**
     * tv_start through tv_starttransfer take 0x1001–0x1009 (4097–4105). tv_startmove at 0x1006
     * (4102) and the appended tv_move at 7581 are separate fields in the same class.
     */
    public static final int tv_start = 0x1001;

    public static final int tv_startbakcup = 0x1002;

    public static final int tv_startcrop = 0x1003;

    public static final int tv_startjoint = 0x1004;

    public static final int tv_startmerge = 0x1005;

    public static final int tv_startmove = 0x1006;

    public static final int tv_startrecog = 0x1007;

    public static final int tv_startreg = 0x1008;

    public static final int tv_starttransfer = 0x1009;

    public static final int tv_streamtype = 0x100a;

    public static final int tv_subject = 0x100b;

    public static final int tv_successhelptips = 0x100c;

    public static final int tv_superhighquality = 0x100d;

    public static final int tv_template = 0x100e;

    public static final int tv_templatecomp = 0x100f;

    public static final int tv_test0 = 0x1010;

    public static final int tv_test2 = 0x1011;

    public static final int tv_text = 0x1012;

    public static final int tv_textcontent = 0x1013;

    public static final int tv_textmode = 0x1014;

    public static final int tv_textreg = 0x1015;

    public static final int tv_texttips = 0x1016;

    public static final int tv_thumbdisplaymode = 0x1017;

    public static final int tv_time = 0x1018;

    public static final int tv_times = 0x1019;

    public static final int tv_tipdesc = 0x101a;

    public static final int tv_tipinfo = 0x101b;

    public static final int tv_tips = 0x101c;

    public static final int tv_title = 0x101d;

    public static final int tv_torchselected = 0x101e;

    /**
     * tv_totalTime (0x101f) has an uppercase T, which sorts before lowercase s, so it comes before
     * tv_totalsize (0x1020).
     */
    public static final int tv_totalTime = 0x101f;

    public static final int tv_totalsize = 0x1020;

    public static final int tv_tryuse = 0x1021;

    public static final int tv_type = 0x1022;

    public static final int tv_typename = 0x1023;

    public static final int tv_typetips = 0x1024;

    public static final int tv_undoedit = 0x1025;

    public static final int tv_url = 0x1026;

    public static final int tv_userid = 0x1027;

    public static final int tv_username = 0x1028;

    public static final int tv_usesysimport = 0x1029;

    public static final int tv_validdata = 0x102a;

    public static final int tv_validtime = 0x102b;

    public static final int tv_version = 0x102c;

    public static final int tv_viewcount = 0x102d;

    public static final int tv_viewmode = 0x102e;

    public static final int tv_viewpic = 0x102f;

    public static final int tv_watermark = 0x1030;

    public static final int tv_wchar = 0x1031;

    public static final int tv_websearch = 0x1032;

    public static final int tv_website = 0x1033;

    public static final int tv_wflevel = 0x1034;

    public static final int tv_wificonnect = 0x1035;

    public static final int tv_yes = 0x1036;

    public static final int tv_zippad = 0x1037;

    public static final int tv_zipshare = 0x1038;

    /**
     * ucrop (0x1039, 4153) follows the last tv_ entry in this run. ucrop, ucrop_frame and
     * ucrop_photobox take 0x1039–0x103b in prefix order.
     */
    public static final int ucrop = 0x1039;

    public static final int ucrop_frame = 0x103a;

    public static final int ucrop_photobox = 0x103b;

    /**
     * unchecked (0x103c), uniform (0x103d), unlabeled (0x103e), up (0x103f), vertical (0x1040) and
     * visible (0x1045) are ids named with plain words. They share no numbers with same-word fields
     * elsewhere, such as the android_visible entries in styleable.
     */
    public static final int unchecked = 0x103c;

    public static final int uniform = 0x103d;

    public static final int unlabeled = 0x103e;

    public static final int up = 0x103f;

    public static final int vertical = 0x1040;

    public static final int video_duration = 0x1041;

    public static final int video_play_button = 0x1042;

    public static final int view_offset_helper = 0x1043;

    public static final int view_overlay = 0x1044;

    public static final int visible = 0x1045;

    /**
     * vp2_view (0x1046) sorts before vp_container (0x1047) because the digit 2 comes before '_'.
     * The five vp_ ids follow through 0x104b.
     */
    public static final int vp2_view = 0x1046;

    public static final int vp_container = 0x1047;

    public static final int vp_fun = 0x1048;

    public static final int vp_main = 0x1049;

    public static final int vp_photosview = 0x104a;

    public static final int vp_photoview = 0x104b;

    public static final int vs_placeholder = 0x104c;

    public static final int vw_select = 0x104d;

    public static final int word_et_content = 0x104e;

    public static final int word_tv_cancel = 0x104f;

    public static final int word_tv_done = 0x1050;

    /**
     * wrap, wrap_content and wrap_reverse take 0x1051–0x1053, then the four wrapper_ ids take
     * 0x1054–0x1057; the wrap_ names come first because '_' sorts before 'p'.
     */
    public static final int wrap = 0x1051;

    public static final int wrap_content = 0x1052;

    public static final int wrap_reverse = 0x1053;

    public static final int wrapper_controls = 0x1054;

    public static final int wrapper_reset_rotate = 0x1055;

    public static final int wrapper_rotate_by_angle = 0x1056;

    public static final int wrapper_states = 0x1057;

    public static final int wv_article = 0x1058;

    public static final int wv_borswer = 0x1059;

    /**
     * wv_web, 0x105a = 4096 + 5×16 + 10 = 4186, is the highest hex-valued id. The entries below
     * switch to decimal literals and jump to 7537.
     */
    public static final int wv_web = 0x105a;
        // Ids that the code binds and no piece held; numbered above every other value here.
        public static final int btn_changecolor = 7537;
        /**
         * The appended block follows its own character order, btn_ through tv_, each value one
         * above the last: eight btn_ ids at 7537–7544, then dpev_editphoto at 7545, up to tv_ok at
         * 7583.
         */
        public static final int btn_nextimg = 7538;
        public static final int btn_nextstep = 7539;
        public static final int btn_readitext7 = 7540;
        public static final int btn_readpdf = 7541;
        public static final int btn_readpdfbox = 7542;
        public static final int btn_readpdfviewer = 7543;
        public static final int btn_test = 7544;
        public static final int dpev_editphoto = 7545;
        /**
         * The eight et_ ids take 7546–7553, and et_maxnum (7550) precedes et_minnum (7551) in
         * character order.
         */
        public static final int et_angle = 7546;
        public static final int et_ip = 7547;
        public static final int et_loginname = 7548;
        public static final int et_loginpwd = 7549;
        public static final int et_maxnum = 7550;
        public static final int et_minnum = 7551;
        public static final int et_port = 7552;
        public static final int et_search = 7553;
        public static final int et_sharedirname = 7554;
        public static final int iev_edit = 7555;
        public static final int image_view = 7556;
        /**
         * The eight iv_ ids take 7557–7564. Every iv_ id in R2 sits in this block, so each one is
         * above 7536.
         */
        public static final int iv_addimgset = 7557;
        public static final int iv_close = 7558;
        public static final int iv_filtertype = 7559;
        public static final int iv_iconcomplete = 7560;
        public static final int iv_pdfimg = 7561;
        public static final int iv_search = 7562;
        public static final int iv_spinner = 7563;
        public static final int iv_taskerror = 7564;
        /**
         * ll_ ids take 7565–7568, pb_progress is 7569, rl_ ids take 7570 and 7571, and rv_ ids
         * take 7572–7574, each prefix in one consecutive block.
         */
        public static final int ll_group = 7565;
        public static final int ll_pcsaving = 7566;
        public static final int ll_processing = 7567;
        public static final int ll_setting = 7568;
        public static final int pb_progress = 7569;
        public static final int rl_area = 7570;
        public static final int rl_search = 7571;
        public static final int rv_docitemlist = 7572;
        public static final int rv_grouphier = 7573;
        public static final int rv_mainlist = 7574;
        /**
         * tv_cancel through tv_ok, 7575–7583, share the tv_ prefix of the hex run but hold decimal
         * values here. In character order tv_cancel would sort before tv_pdffilename (0xf7a),
         * ahead of that entire run, so these nine names cannot be found by scanning it.
         */
        public static final int tv_cancel = 7575;
        public static final int tv_connecttest = 7576;
        public static final int tv_errortip = 7577;
        public static final int tv_favorite = 7578;
        public static final int tv_filtername = 7579;
        public static final int tv_groupname = 7580;
        public static final int tv_move = 7581;
        public static final int tv_newfolder = 7582;
        /**
         * tv_ok, 7583, closes the block; a constant appended after it at 7584 would stay unique
         * across R2.
         */
        public static final int tv_ok = 7583;
    }
    /**
     * Holds 362 constants from 1139 to 1500, each one above the line before. The class sits
     * between attr, which ends at 1130, and dimen, which starts at 1841. Names follow character
     * order, so dark and light pairs, numbered names and prefix families sit together even where
     * their digits suggest another order.
     */
    public static final class color {
        /**
         * The twenty-four abc_ colors take 1139–1162. Dark and light pairs sit side by side with
         * dark first, for example abc_primary_text_material_dark 1149 and
         * abc_primary_text_material_light 1150.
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
        /**
         * bg_mainscan is 1172 here and 0x7d2 (2002) in drawable: the same name in two classes with
         * two numbers.
         */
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
         * colorAccent (1189), colorGray4 (1190), colorPrimary (1191) and colorPrimaryDark (1192)
         * sort before color_readolny (1193) because uppercase letters come before '_'.
         * MaterialComponentsTheme_colorAccent (7061) and MaterialComponentsTheme_colorPrimary
         * (7063) are separate styleable fields.
         */
        public static final int colorAccent = 1189;
        public static final int colorGray4 = 1190;
        public static final int colorPrimary = 1191;
        public static final int colorPrimaryDark = 1192;
        public static final int color_readolny = 1193;
        public static final int cyan = 1194;
        public static final int dark = 1195;
        public static final int darkcyan = 1196;
        /**
         * default_circle_indicator_ colors (1197–1199) and default_line_indicator_ colors (1200,
         * 1201) are color constants. The CirclePageIndicator_ and LinePageIndicator_ styleable
         * groups use 6590–6598 and 6963–6969.
         */
        public static final int default_circle_indicator_fill_color = 1197;
        public static final int default_circle_indicator_page_color = 1198;
        public static final int default_circle_indicator_stroke_color = 1199;
        public static final int default_line_indicator_selected_color = 1200;
        public static final int default_line_indicator_unselected_color = 1201;
        public static final int default_shadow_color = 1202;
        public static final int default_shadowback_color = 1203;
        public static final int defaultnotecontentcolor = 1204;
        public static final int defaultnotetitlecolor = 1205;
        /**
         * design_ colors take 1206–1244. The dark and default families each list thirteen names in
         * the same order, so each design_dark_default_color_ entry is exactly thirteen below its
         * design_default_color_ twin, for example error at 1209 and 1222.
         */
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
         * The twenty-three dracula_ colors take 1252–1274. The last group of the class, 1477–1500,
         * repeats these tails plus one extra, check_original_radio_disable (1490). Tails up to
         * capture are 225 apart (1264 and 1489); from item_checkCircle_backgroundColor onward they
         * are 226 apart (1265 and 1491).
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
        /**
         * ll2main_theme_color1 (1305) sorts before llmain_theme_color1 (1306) because the digit 2
         * comes before 'm'. main_theme_color, main_theme_color1 and main_theme_color1_1 then take
         * 1308–1310.
         */
        public static final int ll2main_theme_color1 = 1305;
        public static final int llmain_theme_color1 = 1306;
        public static final int main_bgcolor = 1307;
        public static final int main_theme_color = 1308;
        public static final int main_theme_color1 = 1309;
        public static final int main_theme_color1_1 = 1310;
        /**
         * mainicon_color names take 1311–1324 in pairs, from mainicon_color1 (1311) with
         * mainicon_color11 (1312) to mainicon_color7 (1323) with mainicon_color71 (1324). Each
         * two-digit name sits one above the one-digit name it extends.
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
        /**
         * material_ colors take 1325–1345. material_grey_50 is 1332, above material_grey_100
         * (1330) and material_grey_300 (1331), because names compare character by character and
         * '5' follows '1' and '3'.
         */
        public static final int material_blue_grey_800 = 1325;
        public static final int material_blue_grey_900 = 1326;
        public static final int material_blue_grey_950 = 1327;
        public static final int material_deep_teal_200 = 1328;
        public static final int material_deep_teal_500 = 1329;
        public static final int material_grey_100 = 1330;
        public static final int material_grey_300 = 1331;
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
        /**
         * The fifty-three mtrl_ colors take 1346–1398, from mtrl_bottom_nav_colored_item_tint to
         * mtrl_textinput_hovered_box_stroke_color.
         */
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
        /**
         * The rsbColor names (1417–1420) begin with rsb like the RangeSeekBar_rsb_ styleable
         * entries (7224–7269), but they are color constants with no numbers in common with that
         * group.
         */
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
         * textcolor names take 1436–1452 in character order, not digit order: textcolor1 is 1436,
         * textcolor10 through textcolor17 are 1437–1444, and textcolor2 through textcolor9 are
         * 1445–1452. So textcolor2 is 1445 while textcolor10 is 1437.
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
        public static final int zhihu_primary_dark = 1500;
    }

    public static final class dimen {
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
        public static final int test_mtrl_calendar_day_cornerSize = 1868;
        public static final int tooltip_corner_radius = 1869;
        public static final int tooltip_horizontal_padding = 1870;
        public static final int tooltip_margin = 1871;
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
        public static final int ucrop_width_horizontal_wheel_progress_line = 1895;
    }

    public static final class anim {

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

    public static final class array {

        public static final int markArray = 45;
    }

    public static final class attr {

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
        public static final int yearTodayStyle = 1130;
    }
}
