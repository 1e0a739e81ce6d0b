/*
 * Maps resource names to fixed int values, grouped into nested classes by resource kind:
 * styleable, style, string, dimen, drawable, attr, bool, anim and array. Nothing here computes or
 * changes anything at run time. Every field is static final and set from an int literal, so each
 * one is a compile-time constant. The Java compiler copies that constant into every class that
 * reads it, so a changed number reaches a caller only when that caller is recompiled. Because the
 * fields are constants, they are legal as switch case labels and as annotation element values. The
 * blocks hold separate numeric ranges, so a number from one block matches no field of another, but
 * in several blocks the numbers do not rise in the order the lines are written.
 */
package com.obrora.easyscanner;

/**
 * The outer class is final and has only static nested classes, so it holds no instance state. Its
 * implicit public no-argument constructor still exists, but an instance would expose nothing,
 * because every member is reached through the class name, as in R2.drawable.ic_scan. Read
 * together, anim (1 to 44), array (45), attr (46 to 1138) and bool (1139 to 1149) form one
 * unbroken run from 1 to 1149, and the other five blocks start well above it.
 */
public final class R2 {
    /**
     * Holds 636 fields numbered 6767 to 7402, the highest block here. The field count equals the
     * size of that range, and each group traced below fills its span with no gap, so every number
     * in the range is used exactly once. Each name joins a component and an attribute with an
     * underscore. Many attribute halves reappear as attr fields, but with unrelated numbers:
     * CardView_cardElevation is 6767 while attr.cardElevation is 195. The two are not
     * interchangeable, even though both are plain ints and the compiler cannot tell them apart.
     */
    public static final class styleable {
        /**
         * The CardView entries take the nine lowest styleable numbers, 6767 to 6775, in source
         * order. contentPadding at 6771 sits just before its four side-specific forms: Bottom
         * 6772, Left 6773, Right 6774 and Top 6775. A range test of 6771 to 6775 inclusive
         * therefore selects the whole padding family and nothing else.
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
         * ChipGroup is written ahead of Chip but numbered after it: its six fields run from 6816
         * to 6821, directly above Chip_textStartPadding at 6815. Code that walks these values in
         * numeric order meets all forty Chip fields, 6776 to 6815, before the first ChipGroup
         * field, the reverse of how they read here.
         */
        public static final int ChipGroup_checkedChip = 6816;
        public static final int ChipGroup_chipSpacing = 6817;
        public static final int ChipGroup_chipSpacingHorizontal = 6818;
        public static final int ChipGroup_chipSpacingVertical = 6819;
        public static final int ChipGroup_singleLine = 6820;
        public static final int ChipGroup_singleSelection = 6821;
        /**
         * The six Chip_android_ fields take 6776 to 6781, but not in the order written:
         * textAppearance 6776, textColor 6777, ellipsize 6778, maxWidth 6779, text 6780, checkable
         * 6781. Chip_android_checkable is listed first yet holds the largest of the six. So the
         * first line of a group need not carry its smallest number, and each value is fixed by its
         * own literal rather than by its position.
         */
        public static final int Chip_android_checkable = 6781;
        public static final int Chip_android_ellipsize = 6778;
        public static final int Chip_android_maxWidth = 6779;
        public static final int Chip_android_text = 6780;
        public static final int Chip_android_textAppearance = 6776;
        public static final int Chip_android_textColor = 6777;
        /**
         * From here the Chip fields follow source order again, one per line, from 6782 to
         * Chip_textStartPadding at 6815: thirty-four values in all. Each value equals 6782 plus
         * the field's zero-based position counted from this line. For example, Chip_closeIcon is
         * eighteenth in the run, so its value is 6782 + 17 = 6799, which matches its literal.
         */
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
        /**
         * Two Chip fields mention a minimum touch target: chipMinTouchTargetSize here at 6794, and
         * ensureMinTouchTargetSize at 6806, twelve higher. They are separate constants. The attr
         * block also numbers the two names separately, with chipMinTouchTargetSize at 221 and
         * ensureMinTouchTargetSize at 367.
         */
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
         * In CirclePageIndicator the two android_ fields run opposite to the text:
         * android_background is written first but is 6823, one above android_orientation at 6822.
         * The remaining seven fields, centered through strokeWidth, run from 6824 to 6830 in
         * source order and close the group.
         */
        public static final int CirclePageIndicator_android_background = 6823;
        public static final int CirclePageIndicator_android_orientation = 6822;
        public static final int CirclePageIndicator_centered = 6824;
        public static final int CirclePageIndicator_fill_Color = 6825;
        public static final int CirclePageIndicator_pageColor = 6826;
        public static final int CirclePageIndicator_snap = 6827;
        public static final int CirclePageIndicator_snap_radius = 6828;
        /**
         * strokeColor and strokeWidth recur under other components with different numbers:
         * LinePageIndicator_strokeWidth is 7198 and MaterialButton_strokeWidth is 7252, against
         * 6830 here. The component prefix is therefore part of each constant's identity. Choosing
         * a field by its attribute suffix alone can pick any of several unrelated values.
         */
        public static final int CirclePageIndicator_strokeColor = 6829;
        public static final int CirclePageIndicator_strokeWidth = 6830;
        /**
         * ClassicsFooter (6831 to 6848, eighteen fields) and ClassicsHeader (6849 to 6870,
         * twenty-two fields) share most attribute names but not a fixed offset. srlAccentColor is
         * 6831 and 6849, a gap of 18, while srlTextSizeTitle is 6848 and 6868, a gap of 20. The
         * gap grows because the header adds srlEnableLastTime, srlTextSecondary and
         * srlTextSizeTime ahead of that point, and only the footer has srlTextNothing. Adding one
         * constant to a footer value does not give the matching header value.
         */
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
         * ClassicsHeader starts at 6849, one past the footer's last value of 6848. Its five
         * header-only fields are interleaved by name with the shared ones rather than collected at
         * the end: srlEnableLastTime 6857, srlTextSecondary 6866, srlTextSizeTime 6867,
         * srlTextTimeMarginTop 6869 and srlTextUpdate 6870.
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
        /**
         * CollapsingToolbarLayout holds sixteen fields, 6871 to 6886. The two
         * CollapsingToolbarLayout_Layout fields follow straight on at 6887 and 6888. Only the
         * extra _Layout segment separates the two groups, so a search on the name prefix
         * CollapsingToolbarLayout_ finds all eighteen.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6871;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6872;
        public static final int CollapsingToolbarLayout_contentScrim = 6873;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6874;
        /**
         * expandedTitleMargin at 6875 is followed by its Bottom, End, Start and Top forms at 6876
         * to 6879. Unlike the CardView padding set, the sides here are named End and Start rather
         * than Left and Right, so code that pairs the two sets cannot match the fields name for
         * name.
         */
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
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6887;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6888;
        /**
         * ColorPickerPreference uses thirteen consecutive values, 6889 to 6901, in source order
         * from alphaSlider to wheelType. The attr block lists the same attribute names with
         * numbers in the hundreds or low thousands, such as alphaSlider 97 and wheelType 1125, so
         * the two blocks' values cannot be exchanged.
         */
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
         * ColorStateListItem runs in reverse: alpha, written first, is the highest at 6904;
         * android_alpha is 6903; and android_color, written last, is the lowest at 6902. alpha and
         * android_alpha are distinct fields one apart, so swapping them still compiles but gives a
         * number off by one.
         */
        public static final int ColorStateListItem_alpha = 6904;
        public static final int ColorStateListItem_android_alpha = 6903;
        public static final int ColorStateListItem_android_color = 6902;
        /**
         * The four CompoundButton fields run from 6905 to 6908 in source order. buttonTint and
         * buttonTintMode are 6907 and 6908 here and 190 and 191 in attr: adjacent in both blocks,
         * but 6717 apart.
         */
        public static final int CompoundButton_android_button = 6905;
        public static final int CompoundButton_buttonCompat = 6906;
        public static final int CompoundButton_buttonTint = 6907;
        public static final int CompoundButton_buttonTintMode = 6908;
        /**
         * The first five ConstraintLayout_Layout fields are numbered in a different order from the
         * text: orientation 6909, maxWidth 6910, maxHeight 6911, minWidth 6912, minHeight 6913.
         * android_maxHeight is listed first but is third by value. From barrierAllowsGoneWidgets
         * onward, the numbers follow the source line by line.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 6911;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6910;
        public static final int ConstraintLayout_Layout_android_minHeight = 6913;
        public static final int ConstraintLayout_Layout_android_minWidth = 6912;
        public static final int ConstraintLayout_Layout_android_orientation = 6909;
        /**
         * Fifty-five fields run from 6914 here to layout_optimizationLevel at 6968 without a gap.
         * Against the ConstraintSet fields of the same name further down, the offset is 84 for the
         * first three (barrierAllowsGoneWidgets is 6914 and 6998). From constraint_referenced_ids
         * onward it is 83 (6918 and 7001), because constraintSet at 6917 exists only in this
         * group.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6914;
        public static final int ConstraintLayout_Layout_barrierDirection = 6915;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6916;
        public static final int ConstraintLayout_Layout_constraintSet = 6917;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6918;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6919;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6920;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6921;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6922;
        /**
         * For Baseline, Bottom, Left, Right and Top, a _creator field takes the number just below
         * that side's target fields: Bottom_creator 6923 comes before Bottom_toBottomOf 6924 and
         * Bottom_toTopOf 6925. End and Start have no creator field, so their pairs, 6930 to 6931
         * and 6948 to 6949, stand alone.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6923;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6924;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6925;
        /**
         * The three circle fields take 6926 to 6928: constraintCircle, then its Angle, then its
         * Radius. The attr block has the same three names as 550 to 552, which is 6376 lower for
         * each of them.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6926;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6927;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6928;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6929;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6930;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6931;
        /**
         * The guide trio runs begin 6932, end 6933, percent 6934. In ConstraintSet the same three
         * names are 7015 to 7017, 83 higher, the offset that holds for every shared name after
         * constraint_referenced_ids.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6932;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6933;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6934;
        /**
         * The Height fields default, max, min and percent take 6935 to 6938, and the Width fields
         * with the same four suffixes take 6956 to 6959. Each Width value is its Height twin plus
         * 21: for example, Height_percent 6938 pairs with Width_percent 6959.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6935;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6936;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6937;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6938;
        /**
         * Horizontal_bias, Horizontal_chainStyle and Horizontal_weight are 6939 to 6941. The
         * Vertical fields with the same suffixes are 6953 to 6955, each exactly 14 higher, so
         * Horizontal_weight 6941 pairs with Vertical_weight 6955.
         */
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
        /**
         * The two editor_absolute fields are 6960 and 6961. In attr they are 585 and 586, an
         * offset of 6375, one less than the 6376 that the constraint fields show, because attr
         * places layout_dodgeInsetEdges at 584 between them.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6960;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6961;
        /**
         * The six goneMargin sides run alphabetically: Bottom 6962, End 6963, Left 6964, Right
         * 6965, Start 6966, Top 6967. Left/Right and Start/End are therefore not adjacent pairs by
         * value. Code that needs the pair for one side must name both fields rather than step by
         * one.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6962;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6963;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6964;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6965;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6966;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6967;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6968;
        /**
         * The two placeholder fields, 6969 and 6970, carry the ConstraintLayout_ prefix without
         * _Layout, so they stand outside the fifty-five-field run above. Their numbers still
         * continue straight on from it, and ConstraintSet_android_orientation resumes the count at
         * 6971.
         */
        public static final int ConstraintLayout_placeholder_content = 6969;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6970;
        /**
         * The twenty-seven ConstraintSet_android_ fields fill 6971 to 6997 in an order unrelated
         * to the text. In value order they are: orientation 6971, id 6972, visibility 6973,
         * layout_width 6974, layout_height 6975, margins Left, Top, Right and Bottom 6976 to 6979,
         * maxWidth, maxHeight, minWidth and minHeight 6980 to 6983, alpha 6984, pivots 6985 to
         * 6986, translationX and Y 6987 to 6988, scaleX and Y 6989 to 6990, rotation, rotationX
         * and rotationY 6991 to 6993, marginStart and End 6994 to 6995, translationZ 6996,
         * elevation 6997.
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
        /**
         * From barrierAllowsGoneWidgets at 6998 to goneMarginTop at 7050, the fifty-three
         * non-android ConstraintSet fields follow source order with no gap. They reuse the
         * ConstraintLayout_Layout attribute names except constraintSet and optimizationLevel,
         * which is why this run is two fields shorter than the fifty-five there.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6998;
        public static final int ConstraintSet_barrierDirection = 6999;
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
        /**
         * The Height_default, max, min and percent fields here are 7018 to 7021, and the Width
         * ones are 7039 to 7042: the same gap of 21 that the ConstraintLayout_Layout group shows,
         * since both groups order these names the same way.
         */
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
        /**
         * layout_editor_absoluteX and Y are 7043 and 7044 here, and 6960 and 6961 in
         * ConstraintLayout_Layout. They differ by the same 83 as every other shared name after
         * constraint_referenced_ids.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 7043;
        public static final int ConstraintSet_layout_editor_absoluteY = 7044;
        public static final int ConstraintSet_layout_goneMarginBottom = 7045;
        public static final int ConstraintSet_layout_goneMarginEnd = 7046;
        public static final int ConstraintSet_layout_goneMarginLeft = 7047;
        public static final int ConstraintSet_layout_goneMarginRight = 7048;
        public static final int ConstraintSet_layout_goneMarginStart = 7049;
        public static final int ConstraintSet_layout_goneMarginTop = 7050;
        /**
         * CoordinatorLayout has two fields, keylines 7051 and statusBarBackground 7052. The seven
         * CoordinatorLayout_Layout fields continue at 7053 to 7059. keylines differs from
         * CoordinatorLayout_Layout_layout_keyline (7059) by one letter in the name and by eight in
         * value, so the two are easy to confuse.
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
         * DrawableTextView takes six values, 7060 to 7065, in name order, so the two size fields
         * sit among the sides: Bottom 7060, Height 7061, Left 7062, Right 7063, Top 7064, Width
         * 7065. Code stepping through the four sides cannot use consecutive numbers.
         */
        public static final int DrawableTextView_drawableBottom = 7060;
        public static final int DrawableTextView_drawableHeight = 7061;
        public static final int DrawableTextView_drawableLeft = 7062;
        public static final int DrawableTextView_drawableRight = 7063;
        public static final int DrawableTextView_drawableTop = 7064;
        public static final int DrawableTextView_drawableWidth = 7065;
        /**
         * The eight DrawerArrowToggle fields run from 7066 to 7073. DrawerArrowToggle_color at
         * 7069 is the only styleable field here whose attribute half is plain color; attr.color is
         * 258.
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
         * Although written first, the two ExtendedFloatingActionButton_Behavior_Layout fields hold
         * the group's top values, autoHide 7079 and autoShrink 7080. The five plain fields below
         * take 7074 to 7078. Moving lines within a block changes no value, because each number
         * comes from its own literal.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7079;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7080;
        /**
         * ExtendedFloatingActionButton's own five fields are elevation 7074, extendMotionSpec
         * 7075, hideMotionSpec 7076, showMotionSpec 7077 and shrinkMotionSpec 7078. Their attr
         * namesakes are scattered: elevation 355, extendMotionSpec 383, hideMotionSpec 456,
         * showMotionSpec 872 and shrinkMotionSpec 875.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7074;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7075;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7076;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7077;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7078;

        /**
         * Thirteen FastScrollRecyclerView fields take 7081 to 7093. Their attr namesakes do not
         * keep one offset. fastScrollAutoHide is 408 in attr and 7081 here, a difference of 6673.
         * fastScrollPopupBackgroundSize is 414 and 7084, a difference of 6670, because attr places
         * fastScrollEnabled and two horizontal drawables between them.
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
         * FlexboxLayout_Layout is written before FlexboxLayout but numbered after it: its ten
         * fields take 7106 to 7115, while the twelve plain FlexboxLayout fields further down hold
         * 7094 to 7105. Numeric and written order are swapped at the group level here, as with
         * ChipGroup and Chip.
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
         * dividerDrawable at 7096 and showDivider at 7103 are each followed by Horizontal and
         * Vertical variants, at 7097 to 7098 and 7104 to 7105. The three divider drawables and the
         * three show flags form two parallel triples, with each show field exactly 7 above its
         * drawable twin.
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
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is written first but holds 7139,
         * the top of the group. The other twenty-three FloatingActionButton fields below run from
         * 7116 to 7138 in source order.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7139;
        public static final int FloatingActionButton_backgroundTint = 7116;
        public static final int FloatingActionButton_backgroundTintMode = 7117;
        public static final int FloatingActionButton_borderWidth = 7118;
        public static final int FloatingActionButton_elevation = 7119;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7120;
        /**
         * Three size-related names sit side by side: fabCustomSize 7121, fabSize 7122 and fab_size
         * 7127. fabSize and fab_size differ only by an underscore and are five apart, so choosing
         * the wrong spelling still compiles and yields a different value.
         */
        public static final int FloatingActionButton_fabCustomSize = 7121;
        public static final int FloatingActionButton_fabSize = 7122;
        /**
         * The seven fab_ fields run from 7123 to 7129, between fabSize and hideMotionSpec. Their
         * attr namesakes keep no single offset: fab_colorDisabled is 397 (6726 lower) but fab_icon
         * is 401 (6725 lower), because attr also holds fab_expandDirection at 400 in between.
         */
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
         * FloatingActionsMenu's eight fields run from 7140 to 7147. Their attr namesakes are not
         * consecutive: the five addButton fields are 392 to 396, but expandDirection is 400,
         * labelStyle 402 and labelsPosition 403.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 7140;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 7141;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 7142;
        public static final int FloatingActionsMenu_fab_addButtonSize = 7143;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 7144;
        public static final int FloatingActionsMenu_fab_expandDirection = 7145;
        public static final int FloatingActionsMenu_fab_labelStyle = 7146;
        public static final int FloatingActionsMenu_fab_labelsPosition = 7147;
        /**
         * FlowLayout has two fields, itemSpacing 7148 and lineSpacing 7149. The attr block holds
         * the same names far apart, at 524 and 620.
         */
        public static final int FlowLayout_itemSpacing = 7148;
        public static final int FlowLayout_lineSpacing = 7149;
        /**
         * FontFamilyFont is written before FontFamily but numbered after it, 7157 to 7166 against
         * 7150 to 7156. Its five android_ fields follow a fixed order unlike the text: font 7157,
         * fontWeight 7158, fontStyle 7159, ttcIndex 7160, fontVariationSettings 7161.
         */
        public static final int FontFamilyFont_android_font = 7157;
        public static final int FontFamilyFont_android_fontStyle = 7159;
        public static final int FontFamilyFont_android_fontVariationSettings = 7161;
        public static final int FontFamilyFont_android_fontWeight = 7158;
        public static final int FontFamilyFont_android_ttcIndex = 7160;
        /**
         * The five unprefixed FontFamilyFont fields follow source order from 7162 to 7166. As a
         * result, each android_ field and its unprefixed twin are not a fixed distance apart: font
         * is 7157 and 7162 (a gap of 5), fontStyle 7159 and 7163 (4), fontWeight 7158 and 7165
         * (7), and ttcIndex 7160 and 7166 (6).
         */
        public static final int FontFamilyFont_font = 7162;
        public static final int FontFamilyFont_fontStyle = 7163;
        public static final int FontFamilyFont_fontVariationSettings = 7164;
        public static final int FontFamilyFont_fontWeight = 7165;
        public static final int FontFamilyFont_ttcIndex = 7166;
        /**
         * FontFamily's seven provider fields run from 7150 to 7156 in source order. They are lower
         * than every FontFamilyFont value even though they are written after that group.
         */
        public static final int FontFamily_fontProviderAuthority = 7150;
        public static final int FontFamily_fontProviderCerts = 7151;
        public static final int FontFamily_fontProviderFetchStrategy = 7152;
        public static final int FontFamily_fontProviderFetchTimeout = 7153;
        public static final int FontFamily_fontProviderPackage = 7154;
        public static final int FontFamily_fontProviderQuery = 7155;
        public static final int FontFamily_fontProviderSystemFontFamily = 7156;
        /**
         * ForegroundLinearLayout takes three values, 7167 to 7169: android_foreground,
         * android_foregroundGravity and foregroundInsidePadding, in source order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7167;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7168;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7169;
        /**
         * GradientColorItem is written before GradientColor but holds the two values after it:
         * android_color 7182 and android_offset 7183.
         */
        public static final int GradientColorItem_android_color = 7182;
        public static final int GradientColorItem_android_offset = 7183;
        /**
         * Twelve GradientColor fields fill 7170 to 7181 in an order unrelated to the text. By
         * value they are: startColor 7170, endColor 7171, type 7172, centerX 7173, centerY 7174,
         * gradientRadius 7175, tileMode 7176, centerColor 7177, startX 7178, startY 7179, endX
         * 7180, endY 7181. centerColor, written first, is eighth by value.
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
         * LevelView's nine fields run from 7184 to 7192. The five bubble fields are 7184 to 7188,
         * horizontalColor is 7189 and the three limit fields are 7190 to 7192. The same names in
         * attr start at bubbleColor 174.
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
        /**
         * LinePageIndicator uses seven values, 7193 to 7199. Here android_background is both first
         * in the text and lowest in value, unlike CirclePageIndicator, where it is first in the
         * text but numbered above android_orientation.
         */
        public static final int LinePageIndicator_android_background = 7193;
        public static final int LinePageIndicator_centered = 7194;
        public static final int LinePageIndicator_gapWidth = 7195;
        public static final int LinePageIndicator_lineWidth = 7196;
        public static final int LinePageIndicator_selectedColor = 7197;
        public static final int LinePageIndicator_strokeWidth = 7198;
        public static final int LinePageIndicator_unselectedColor = 7199;
        /**
         * LinearConstraintLayout has one field, 7200, which lies between the LinePageIndicator run
         * ending at 7199 and the LinearLayoutCompat run starting at 7201.
         */
        public static final int LinearConstraintLayout_android_orientation = 7200;
        /**
         * LinearLayoutCompat_Layout is written before LinearLayoutCompat but numbered after it:
         * layout_gravity 7210, layout_width 7211, layout_height 7212, layout_weight 7213. In the
         * text, height and weight come before width.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7210;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7212;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7213;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7211;
        /**
         * The plain LinearLayoutCompat fields take 7201 to 7209. The android_ ones, by value, are
         * gravity 7201, orientation 7202, baselineAligned 7203, baselineAlignedChildIndex 7204 and
         * weightSum 7205. The unprefixed divider, dividerPadding, measureWithLargestChild and
         * showDividers follow at 7206 to 7209.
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
        /**
         * ListPopupWindow has two fields: horizontal offset 7214 and vertical offset 7215.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7214;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7215;
        /**
         * MarqueeViewStyle's eight fields, 7216 to 7223, match attr's mv fields 700 to 707 name
         * for name and in the same order. Here, and only because both runs are unbroken, each
         * value is its attr twin plus 6516: mvFont is 702 in attr and 7218 here.
         */
        public static final int MarqueeViewStyle_mvAnimDuration = 7216;
        public static final int MarqueeViewStyle_mvDirection = 7217;
        public static final int MarqueeViewStyle_mvFont = 7218;
        public static final int MarqueeViewStyle_mvGravity = 7219;
        public static final int MarqueeViewStyle_mvInterval = 7220;
        public static final int MarqueeViewStyle_mvSingleLine = 7221;
        public static final int MarqueeViewStyle_mvTextColor = 7222;
        public static final int MarqueeViewStyle_mvTextSize = 7223;
        /**
         * MaterialAlertDialog's four inset fields run alphabetically by side: Bottom 7224, End
         * 7225, Start 7226, Top 7227.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7224;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7225;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7226;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7227;
        /**
         * The five MaterialAlertDialogTheme fields take 7228 to 7232. Their attr namesakes,
         * materialAlertDialogBodyTextStyle through materialAlertDialogTitleTextStyle, are 640 to
         * 644 in the same order, so each value here is its attr twin plus 6588.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7228;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7229;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7230;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7231;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7232;
        /**
         * The five MaterialButton_android_ fields are numbered in a different order from the text:
         * insetLeft 7233, insetRight 7234, insetTop 7235, insetBottom 7236, checkable 7237.
         * android_checkable is written first but is the last of the five by value.
         */
        public static final int MaterialButton_android_checkable = 7237;
        public static final int MaterialButton_android_insetBottom = 7236;
        public static final int MaterialButton_android_insetLeft = 7233;
        public static final int MaterialButton_android_insetRight = 7234;
        public static final int MaterialButton_android_insetTop = 7235;
        /**
         * The remaining fifteen MaterialButton fields follow source order from backgroundTint at
         * 7238 to strokeWidth at 7252.
         */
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
        /**
         * MaterialButtonToggleGroup has two fields, 7253 and 7254. checkedButton here is 7253
         * while attr.checkedButton is 204, so the group prefix decides which value is meant.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7253;
        public static final int MaterialButtonToggleGroup_singleSelection = 7254;
        /**
         * MaterialCalendarItem is written before MaterialCalendar but holds the later span, 7264
         * to 7273. Its insets run Left 7264, Right 7265, Top 7266, Bottom 7267, the same order as
         * MaterialButton's insets and exactly 31 above them.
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
        /**
         * MaterialCalendar's nine fields take 7255 to 7263 in source order, from
         * android_windowFullscreen to yearTodayStyle. This places them directly below
         * MaterialCalendarItem's first value, 7264.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7255;
        public static final int MaterialCalendar_dayInvalidStyle = 7256;
        public static final int MaterialCalendar_daySelectedStyle = 7257;
        public static final int MaterialCalendar_dayStyle = 7258;
        public static final int MaterialCalendar_dayTodayStyle = 7259;
        public static final int MaterialCalendar_rangeFillColor = 7260;
        public static final int MaterialCalendar_yearSelectedStyle = 7261;
        public static final int MaterialCalendar_yearStyle = 7262;
        public static final int MaterialCalendar_yearTodayStyle = 7263;
        /**
         * MaterialCardView's ten fields run from 7274 to 7283. Here android_checkable is both
         * first and lowest, unlike in MaterialButton, where the same attribute half is numbered
         * last among that group's android_ fields.
         */
        public static final int MaterialCardView_android_checkable = 7274;
        public static final int MaterialCardView_cardForegroundColor = 7275;
        public static final int MaterialCardView_checkedIcon = 7276;
        public static final int MaterialCardView_checkedIconTint = 7277;
        public static final int MaterialCardView_rippleColor = 7278;
        public static final int MaterialCardView_shapeAppearance = 7279;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7280;
        /**
         * MaterialCardView_state_dragged is 7281, while attr.state_dragged is 978. These are two
         * separate fields that share an attribute name and nothing else.
         */
        public static final int MaterialCardView_state_dragged = 7281;
        public static final int MaterialCardView_strokeColor = 7282;
        public static final int MaterialCardView_strokeWidth = 7283;
        /**
         * MaterialCheckBox has two fields, 7284 and 7285. useMaterialThemeColors appears as 7285
         * here, 7317 under MaterialRadioButton and 1116 in attr: three separate constants for one
         * attribute name.
         */
        public static final int MaterialCheckBox_buttonTint = 7284;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7285;
        /**
         * MaterialEditText's thirty-one met_ fields, 7286 to 7316, match attr's met_ fields 667 to
         * 697 name for name and in the same order. Each value here is therefore its attr twin plus
         * 6619; for example, met_clearButton is 672 in attr and 7291 here.
         */
        public static final int MaterialEditText_met_accentTypeface = 7286;
        public static final int MaterialEditText_met_autoValidate = 7287;
        public static final int MaterialEditText_met_baseColor = 7288;
        public static final int MaterialEditText_met_bottomTextSize = 7289;
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 7290;
        public static final int MaterialEditText_met_clearButton = 7291;
        public static final int MaterialEditText_met_errorColor = 7292;
        /**
         * The seven floatingLabel fields take 7293 to 7299, and the three helperText fields
         * directly after them take 7300 to 7302. floatingLabel itself, at 7293, comes before its
         * AlwaysShown, Animating, Padding, Text, TextColor and TextSize variants.
         */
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
        /**
         * MaterialShape has two fields, shapeAppearance 7318 and shapeAppearanceOverlay 7319. The
         * same pair appears again under Chip (6811, 6812), FloatingActionButton (7135, 7136),
         * MaterialButton (7249, 7250) and MaterialCardView (7279, 7280).
         */
        public static final int MaterialShape_shapeAppearance = 7318;
        public static final int MaterialShape_shapeAppearanceOverlay = 7319;
        /**
         * MaterialTextAppearance holds android_lineHeight 7320 and lineHeight 7321.
         * MaterialTextView repeats both names at 7323 and 7324, so which group a lineHeight field
         * belongs to changes its value.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7320;
        public static final int MaterialTextAppearance_lineHeight = 7321;
        /**
         * MaterialTextView's three fields run textAppearance 7322, android_lineHeight 7323,
         * lineHeight 7324. android_textAppearance is written second but is the lowest of the
         * three.
         */
        public static final int MaterialTextView_android_lineHeight = 7323;
        public static final int MaterialTextView_android_textAppearance = 7322;
        public static final int MaterialTextView_lineHeight = 7324;
        /**
         * MenuGroup's six android_ fields are numbered in a different order from the text: enabled
         * 7325, id 7326, visible 7327, menuCategory 7328, orderInCategory 7329, checkableBehavior
         * 7330. checkableBehavior is written first but holds the top value.
         */
        public static final int MenuGroup_android_checkableBehavior = 7330;
        public static final int MenuGroup_android_enabled = 7325;
        public static final int MenuGroup_android_id = 7326;
        public static final int MenuGroup_android_menuCategory = 7328;
        public static final int MenuGroup_android_orderInCategory = 7329;
        public static final int MenuGroup_android_visible = 7327;
        /**
         * MenuItem writes four non-android names ahead of its android_ ones, but numbers them
         * after them: actionLayout is 7344, above every android_ field, which runs from 7331 to
         * 7343.
         */
        public static final int MenuItem_actionLayout = 7344;
        public static final int MenuItem_actionProviderClass = 7345;
        public static final int MenuItem_actionViewClass = 7346;
        public static final int MenuItem_alphabeticModifiers = 7347;
        /**
         * The thirteen MenuItem_android_ fields, in value order, are: icon 7331, enabled 7332, id
         * 7333, checked 7334, visible 7335, menuCategory 7336, orderInCategory 7337, title 7338,
         * titleCondensed 7339, alphabeticShortcut 7340, numericShortcut 7341, checkable 7342,
         * onClick 7343.
         */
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
        /**
         * contentDescription at 7348 continues the non-android run directly after
         * alphabeticModifiers at 7347, and the run ends at tooltipText, 7353. The ten non-android
         * names therefore occupy one span even though the android_ fields separate them in the
         * text.
         */
        public static final int MenuItem_contentDescription = 7348;
        public static final int MenuItem_iconTint = 7349;
        public static final int MenuItem_iconTintMode = 7350;
        public static final int MenuItem_numericModifiers = 7351;
        public static final int MenuItem_showAsAction = 7352;
        public static final int MenuItem_tooltipText = 7353;
        /**
         * MenuView's android_ fields, by value, are: windowAnimationStyle 7354, itemTextAppearance
         * 7355, horizontalDivider 7356, verticalDivider 7357, headerBackground 7358,
         * itemBackground 7359, itemIconDisabledAlpha 7360. preserveIconSpacing 7361 and
         * subMenuArrow 7362 close the group.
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
        /**
         * NavigationView's twenty-one fields run from 7363 to 7383 in source order. The three
         * android_ ones, background, fitsSystemWindows and maxWidth, here happen to match the text
         * as well.
         */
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
        /**
         * itemShapeFillColor at 7376 is followed by the four itemShapeInset sides, alphabetically:
         * Bottom 7377, End 7378, Start 7379, Top 7380. The attr block has the same inset names at
         * 520 to 523.
         */
        public static final int NavigationView_itemShapeFillColor = 7376;
        public static final int NavigationView_itemShapeInsetBottom = 7377;
        public static final int NavigationView_itemShapeInsetEnd = 7378;
        public static final int NavigationView_itemShapeInsetStart = 7379;
        public static final int NavigationView_itemShapeInsetTop = 7380;
        public static final int NavigationView_itemTextAppearance = 7381;
        public static final int NavigationView_itemTextColor = 7382;
        public static final int NavigationView_menu = 7383;
        /**
         * PopupWindow's two android_ fields are reversed relative to the text: popupAnimationStyle
         * is written first but is 7385, one above popupBackground at 7384. overlapAnchor follows
         * at 7386.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7385;
        public static final int PopupWindow_android_popupBackground = 7384;
        public static final int PopupWindow_overlapAnchor = 7386;
        /**
         * PopupWindowBackgroundState has a single field, 7387. Its attribute half,
         * state_above_anchor, is also an attr field at 975.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7387;
        /**
         * QRCodeView's fifteen fields close the block, from 7388 to 7402. They match the first
         * fifteen of attr's qrcv_ fields, 750 to 764, in the same order, so each value here is its
         * attr twin plus 6638; for example, qrcv_isBarcode is 762 in attr and 7400 here.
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

    /**
     * Holds theme and widget style names numbered from 6159 to 6447. The numbers run unbroken from
     * 6159 to 6215, skip the forty-five values 6216 to 6260, and resume at 6261 with the Toolbar_
     * entries. As a result, no style in this block has a value in that gap.
     */
    public static final class style {
        /**
         * All entries share one declaration, separated by commas, with the semicolon only after
         * the last, so any entry added at the end must move the semicolon. Order here does not
         * match value: Theme_MaterialComponents_DayNight_DialogWhenLarge (6184) sits between
         * DayNight_Dialog (6176) and DayNight_Dialog_Alert (6177); Widget_AppCompat_ButtonBar
         * (6281) comes before Button_Borderless (6276); Widget_MaterialComponents_ChipGroup (6387)
         * comes before Chip_Action (6383); and MaterialCalendar_DayTextView (6401) comes before
         * Day_Invalid (6398).
         */
        public static final int
                Theme_AppCompat_Light_NoActionBar = 6159,
                Theme_AppCompat_NoActionBar = 6160,
                Theme_Design = 6161,
                Theme_Design_BottomSheetDialog = 6162,
                Theme_Design_Light = 6163,
                Theme_Design_Light_BottomSheetDialog = 6164,
                Theme_Design_Light_NoActionBar = 6165,
                Theme_Design_NoActionBar = 6166,
                Theme_MaterialComponents = 6167,
                Theme_MaterialComponents_BottomSheetDialog = 6168,
                Theme_MaterialComponents_Bridge = 6169,
                Theme_MaterialComponents_CompactMenu = 6170,
                Theme_MaterialComponents_DayNight = 6171,
                Theme_MaterialComponents_DayNight_BottomSheetDialog = 6172,
                Theme_MaterialComponents_DayNight_Bridge = 6173,
                Theme_MaterialComponents_DayNight_DarkActionBar = 6174,
                Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6175,
                Theme_MaterialComponents_DayNight_Dialog = 6176,
                Theme_MaterialComponents_DayNight_DialogWhenLarge = 6184,
                Theme_MaterialComponents_DayNight_Dialog_Alert = 6177,
                Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6178,
                Theme_MaterialComponents_DayNight_Dialog_Bridge = 6179,
                Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6180,
                Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6181,
                Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6182,
                Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6183,
                Theme_MaterialComponents_DayNight_NoActionBar = 6185,
                Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6186,
                Theme_MaterialComponents_Dialog = 6187,
                Theme_MaterialComponents_DialogWhenLarge = 6195,
                Theme_MaterialComponents_Dialog_Alert = 6188,
                Theme_MaterialComponents_Dialog_Alert_Bridge = 6189,
                Theme_MaterialComponents_Dialog_Bridge = 6190,
                Theme_MaterialComponents_Dialog_FixedSize = 6191,
                Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6192,
                Theme_MaterialComponents_Dialog_MinWidth = 6193,
                Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6194,
                Theme_MaterialComponents_Light = 6196,
                Theme_MaterialComponents_Light_BarSize = 6197,
                Theme_MaterialComponents_Light_BottomSheetDialog = 6198,
                Theme_MaterialComponents_Light_Bridge = 6199,
                Theme_MaterialComponents_Light_DarkActionBar = 6200,
                Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6201,
                Theme_MaterialComponents_Light_Dialog = 6202,
                Theme_MaterialComponents_Light_DialogWhenLarge = 6210,
                Theme_MaterialComponents_Light_Dialog_Alert = 6203,
                Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 6204,
                Theme_MaterialComponents_Light_Dialog_Bridge = 6205,
                Theme_MaterialComponents_Light_Dialog_FixedSize = 6206,
                Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 6207,
                Theme_MaterialComponents_Light_Dialog_MinWidth = 6208,
                Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 6209,
                Theme_MaterialComponents_Light_LargeTouch = 6211,
                Theme_MaterialComponents_Light_NoActionBar = 6212,
                Theme_MaterialComponents_Light_NoActionBar_Bridge = 6213,
                Theme_MaterialComponents_NoActionBar = 6214,
                Theme_MaterialComponents_NoActionBar_Bridge = 6215,
                Toolbar_Dracula = 6261,
                Toolbar_Zhihu = 6262,
                TranTheme_Translucente = 6263,
                Widget_AppCompat_ActionBar = 6264,
                Widget_AppCompat_ActionBar_Solid = 6265,
                Widget_AppCompat_ActionBar_TabBar = 6266,
                Widget_AppCompat_ActionBar_TabText = 6267,
                Widget_AppCompat_ActionBar_TabView = 6268,
                Widget_AppCompat_ActionButton = 6269,
                Widget_AppCompat_ActionButton_CloseMode = 6270,
                Widget_AppCompat_ActionButton_Overflow = 6271,
                Widget_AppCompat_ActionMode = 6272,
                Widget_AppCompat_ActivityChooserView = 6273,
                Widget_AppCompat_AutoCompleteTextView = 6274,
                Widget_AppCompat_Button = 6275,
                Widget_AppCompat_ButtonBar = 6281,
                Widget_AppCompat_ButtonBar_AlertDialog = 6282,
                Widget_AppCompat_Button_Borderless = 6276,
                Widget_AppCompat_Button_Borderless_Colored = 6277,
                Widget_AppCompat_Button_ButtonBar_AlertDialog = 6278,
                Widget_AppCompat_Button_Colored = 6279,
                Widget_AppCompat_Button_Small = 6280,
                Widget_AppCompat_CompoundButton_CheckBox = 6283,
                Widget_AppCompat_CompoundButton_RadioButton = 6284,
                Widget_AppCompat_CompoundButton_Switch = 6285,
                Widget_AppCompat_DrawerArrowToggle = 6286,
                Widget_AppCompat_DropDownItem_Spinner = 6287,
                Widget_AppCompat_EditText = 6288,
                Widget_AppCompat_ImageButton = 6289,
                Widget_AppCompat_Light_ActionBar = 6290,
                Widget_AppCompat_Light_ActionBar_Solid = 6291,
                Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6292,
                Widget_AppCompat_Light_ActionBar_TabBar = 6293,
                Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6294,
                Widget_AppCompat_Light_ActionBar_TabText = 6295,
                Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6296,
                Widget_AppCompat_Light_ActionBar_TabView = 6297,
                Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6298,
                Widget_AppCompat_Light_ActionButton = 6299,
                Widget_AppCompat_Light_ActionButton_CloseMode = 6300,
                Widget_AppCompat_Light_ActionButton_Overflow = 6301,
                Widget_AppCompat_Light_ActionMode_Inverse = 6302,
                Widget_AppCompat_Light_ActivityChooserView = 6303,
                Widget_AppCompat_Light_AutoCompleteTextView = 6304,
                Widget_AppCompat_Light_DropDownItem_Spinner = 6305,
                Widget_AppCompat_Light_ListPopupWindow = 6306,
                Widget_AppCompat_Light_ListView_DropDown = 6307,
                Widget_AppCompat_Light_PopupMenu = 6308,
                Widget_AppCompat_Light_PopupMenu_Overflow = 6309,
                Widget_AppCompat_Light_SearchView = 6310,
                Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6311,
                Widget_AppCompat_ListMenuView = 6312,
                Widget_AppCompat_ListPopupWindow = 6313,
                Widget_AppCompat_ListView = 6314,
                Widget_AppCompat_ListView_DropDown = 6315,
                Widget_AppCompat_ListView_Menu = 6316,
                Widget_AppCompat_PopupMenu = 6317,
                Widget_AppCompat_PopupMenu_Overflow = 6318,
                Widget_AppCompat_PopupWindow = 6319,
                Widget_AppCompat_ProgressBar = 6320,
                Widget_AppCompat_ProgressBar_Horizontal = 6321,
                Widget_AppCompat_RatingBar = 6322,
                Widget_AppCompat_RatingBar_Indicator = 6323,
                Widget_AppCompat_RatingBar_Small = 6324,
                Widget_AppCompat_SearchView = 6325,
                Widget_AppCompat_SearchView_ActionBar = 6326,
                Widget_AppCompat_SeekBar = 6327,
                Widget_AppCompat_SeekBar_Discrete = 6328,
                Widget_AppCompat_Spinner = 6329,
                Widget_AppCompat_Spinner_DropDown = 6330,
                Widget_AppCompat_Spinner_DropDown_ActionBar = 6331,
                Widget_AppCompat_Spinner_Underlined = 6332,
                Widget_AppCompat_TextView = 6333,
                Widget_AppCompat_TextView_SpinnerItem = 6334,
                Widget_AppCompat_Toolbar = 6335,
                Widget_AppCompat_Toolbar_Button_Navigation = 6336,
                Widget_Compat_NotificationActionContainer = 6337,
                Widget_Compat_NotificationActionText = 6338,
                Widget_Design_AppBarLayout = 6339,
                Widget_Design_BottomNavigationView = 6340,
                Widget_Design_BottomSheet_Modal = 6341,
                Widget_Design_CollapsingToolbar = 6342,
                Widget_Design_FloatingActionButton = 6343,
                Widget_Design_NavigationView = 6344,
                Widget_Design_ScrimInsetsFrameLayout = 6345,
                Widget_Design_Snackbar = 6346,
                Widget_Design_TabLayout = 6347,
                Widget_Design_TextInputLayout = 6348,
                Widget_MaterialComponents_ActionBar_Primary = 6349,
                Widget_MaterialComponents_ActionBar_PrimarySurface = 6350,
                Widget_MaterialComponents_ActionBar_Solid = 6351,
                Widget_MaterialComponents_ActionBar_Surface = 6352,
                Widget_MaterialComponents_AppBarLayout_Primary = 6353,
                Widget_MaterialComponents_AppBarLayout_PrimarySurface = 6354,
                Widget_MaterialComponents_AppBarLayout_Surface = 6355,
                Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 6356,
                Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6357,
                Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6358,
                Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6359,
                Widget_MaterialComponents_Badge = 6360,
                Widget_MaterialComponents_BottomAppBar = 6361,
                Widget_MaterialComponents_BottomAppBar_Colored = 6362,
                Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6363,
                Widget_MaterialComponents_BottomNavigationView = 6364,
                Widget_MaterialComponents_BottomNavigationView_Colored = 6365,
                Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 6366,
                Widget_MaterialComponents_BottomSheet = 6367,
                Widget_MaterialComponents_BottomSheet_Modal = 6368,
                Widget_MaterialComponents_Button = 6369,
                Widget_MaterialComponents_Button_Icon = 6370,
                Widget_MaterialComponents_Button_OutlinedButton = 6371,
                Widget_MaterialComponents_Button_OutlinedButton_Icon = 6372,
                Widget_MaterialComponents_Button_TextButton = 6373,
                Widget_MaterialComponents_Button_TextButton_Dialog = 6374,
                Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 6375,
                Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6376,
                Widget_MaterialComponents_Button_TextButton_Icon = 6377,
                Widget_MaterialComponents_Button_TextButton_Snackbar = 6378,
                Widget_MaterialComponents_Button_UnelevatedButton = 6379,
                Widget_MaterialComponents_Button_UnelevatedButton_Icon = 6380,
                Widget_MaterialComponents_CardView = 6381,
                Widget_MaterialComponents_CheckedTextView = 6382,
                Widget_MaterialComponents_ChipGroup = 6387,
                Widget_MaterialComponents_Chip_Action = 6383,
                Widget_MaterialComponents_Chip_Choice = 6384,
                Widget_MaterialComponents_Chip_Entry = 6385,
                Widget_MaterialComponents_Chip_Filter = 6386,
                Widget_MaterialComponents_CompoundButton_CheckBox = 6388,
                Widget_MaterialComponents_CompoundButton_RadioButton = 6389,
                Widget_MaterialComponents_CompoundButton_Switch = 6390,
                Widget_MaterialComponents_ExtendedFloatingActionButton = 6391,
                Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 6392,
                Widget_MaterialComponents_FloatingActionButton = 6393,
                Widget_MaterialComponents_Light_ActionBar_Solid = 6394,
                Widget_MaterialComponents_MaterialButtonToggleGroup = 6395,
                Widget_MaterialComponents_MaterialCalendar = 6396,
                Widget_MaterialComponents_MaterialCalendar_Day = 6397,
                Widget_MaterialComponents_MaterialCalendar_DayTextView = 6401,
                Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 6398,
                Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6399,
                Widget_MaterialComponents_MaterialCalendar_Day_Today = 6400,
                Widget_MaterialComponents_MaterialCalendar_Fullscreen = 6402,
                Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 6403,
                Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 6404,
                Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 6405,
                Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 6406,
                Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 6407,
                Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 6408,
                Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 6409,
                Widget_MaterialComponents_MaterialCalendar_Item = 6410,
                Widget_MaterialComponents_MaterialCalendar_Year = 6411,
                Widget_MaterialComponents_MaterialCalendar_Year_Selected = 6412,
                Widget_MaterialComponents_MaterialCalendar_Year_Today = 6413,
                Widget_MaterialComponents_NavigationView = 6414,
                Widget_MaterialComponents_PopupMenu = 6415,
                Widget_MaterialComponents_PopupMenu_ContextMenu = 6416,
                Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6417,
                Widget_MaterialComponents_PopupMenu_Overflow = 6418,
                Widget_MaterialComponents_Snackbar = 6419,
                Widget_MaterialComponents_Snackbar_FullWidth = 6420,
                Widget_MaterialComponents_TabLayout = 6421,
                Widget_MaterialComponents_TabLayout_Colored = 6422,
                Widget_MaterialComponents_TabLayout_PrimarySurface = 6423,
                Widget_MaterialComponents_TextInputEditText_FilledBox = 6424,
                Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 6425,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox = 6426,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6427,
                Widget_MaterialComponents_TextInputLayout_FilledBox = 6428,
                Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 6429,
                Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 6430,
                Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 6431,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox = 6432,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 6433,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 6434,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 6435,
                Widget_MaterialComponents_TextView = 6436,
                Widget_MaterialComponents_Toolbar = 6437,
                Widget_MaterialComponents_Toolbar_Primary = 6438,
                Widget_MaterialComponents_Toolbar_PrimarySurface = 6439,
                Widget_MaterialComponents_Toolbar_Surface = 6440,
                Widget_Support_CoordinatorLayout = 6441,
                menu_labels_style = 6442,
                ucrop_ImageViewWidgetIcon = 6443,
                ucrop_TextViewCropAspectRatio = 6444,
                ucrop_TextViewWidgetText = 6445,
                ucrop_WrapperIconState = 6446,
                ucrop_WrapperRotateButton = 6447;
    }

    /**
     * Holds string names numbered from 4974 to 5025, fifty-two values with no gap. The
     * twenty-seven abc_ names come first, from 4974 to 5000, and the other names follow from 5001.
     */
    public static final class string {
        /**
         * A single comma-separated declaration covers every string field, so the modifiers static,
         * final and int apply to all of them at once. Adding an entry in the middle needs a
         * trailing comma, and adding one after ams_appSecret means moving the semicolon. The
         * values rise by one per entry in written order: accomplish, the first entry without the
         * abc_ prefix, is 5001.
         */
        public static final int
                abc_action_bar_home_description = 4974,
                abc_action_bar_up_description = 4975,
                abc_action_menu_overflow_description = 4976,
                abc_action_mode_done = 4977,
                abc_activity_chooser_view_see_all = 4978,
                abc_activitychooserview_choose_application = 4979,
                abc_capital_off = 4980,
                abc_capital_on = 4981,
                abc_menu_alt_shortcut_label = 4982,
                abc_menu_ctrl_shortcut_label = 4983,
                abc_menu_delete_shortcut_label = 4984,
                abc_menu_enter_shortcut_label = 4985,
                abc_menu_function_shortcut_label = 4986,
                abc_menu_meta_shortcut_label = 4987,
                abc_menu_shift_shortcut_label = 4988,
                abc_menu_space_shortcut_label = 4989,
                abc_menu_sym_shortcut_label = 4990,
                abc_prepend_shortcut_label = 4991,
                abc_search_hint = 4992,
                abc_searchview_description_clear = 4993,
                abc_searchview_description_query = 4994,
                abc_searchview_description_search = 4995,
                abc_searchview_description_submit = 4996,
                abc_searchview_description_voice = 4997,
                abc_shareactionprovider_share_with = 4998,
                abc_shareactionprovider_share_with_application = 4999,
                abc_toolbar_collapse_description = 5000,
                accomplish = 5001,
                activity_puzzle = 5002,
                activity_puzzle_preview = 5003,
                addannotation = 5004,
                addfile = 5005,
                addremarks = 5006,
                addresseetitle = 5007,
                addresstitle = 5008,
                addsignsuccess = 5009,
                addsignsuccesstip = 5010,
                addtextdefaulttext = 5011,
                addtobackofdoc = 5012,
                addtofrontofdoc = 5013,
                addwatermark = 5014,
                addwatermarksimple = 5015,
                adjustcutarea = 5016,
                agree = 5017,
                album = 5018,
                album_name_all = 5019,
                allow = 5020,
                alpha = 5021,
                alterantisign = 5022,
                ams_accountId = 5023,
                ams_appKey = 5024,
                ams_appSecret = 5025;
    }
    /**
     * Holds eleven dimen names, 1541 to 1551, all starting abc_action_bar_, in source order. The
     * values 1150 to 1540 between bool's last value and this block's first value belong to no
     * field of the document.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 1541;
        public static final int abc_action_bar_content_inset_with_nav = 1542;
        public static final int abc_action_bar_default_height_material = 1543;
        public static final int abc_action_bar_default_padding_end_material = 1544;
        public static final int abc_action_bar_default_padding_start_material = 1545;
        public static final int abc_action_bar_elevation_material = 1546;
        public static final int abc_action_bar_icon_vertical_padding_material = 1547;
        public static final int abc_action_bar_overflow_padding_end_material = 1548;
        public static final int abc_action_bar_overflow_padding_start_material = 1549;
        public static final int abc_action_bar_stacked_max_height = 1550;
        public static final int abc_action_bar_stacked_tab_max_width = 1551;
    }

    /**
     * Holds 417 drawable names numbered from 2248 to 2664. Unlike most styleable groups, these
     * values rise by exactly one per line in written order, so a field's value is 2248 plus its
     * zero-based position. For example, ic_zipshare is the 357th entry, so 2248 + 356 = 2604. The
     * block sits entirely between dimen, which ends at 1551, and string, which starts at 4974.
     */
    public static final class drawable {
        public static final int ic_excel = 2248;
        public static final int ic_exchange_blue = 2249;
        public static final int ic_expand_more_white = 2250;
        public static final int ic_export = 2251;
        public static final int ic_export_variant = 2252;
        public static final int ic_favorite = 2253;
        public static final int ic_favorite_disable = 2254;
        public static final int ic_favorite_white = 2255;
        public static final int ic_favorites = 2256;
        public static final int ic_favorites_white = 2257;
        public static final int ic_feedback = 2258;
        public static final int ic_file_24 = 2259;
        public static final int ic_file_move = 2260;
        public static final int ic_file_pdf = 2261;
        public static final int ic_file_pdf_box = 2262;
        public static final int ic_file_pdf_default = 2263;
        public static final int ic_fine_crop = 2264;
        public static final int ic_fine_crop_white = 2265;
        /**
         * The three flash icons take consecutive values: auto 2266, off 2267, on 2268.
         * ic_flashlight and ic_flashlight_off follow at 2269 and 2270, so the two groups are
         * adjacent but separate names.
         */
        public static final int ic_flash_auto_24dp = 2266;
        public static final int ic_flash_off_24dp = 2267;
        public static final int ic_flash_on_24dp = 2268;
        public static final int ic_flashlight = 2269;
        public static final int ic_flashlight_off = 2270;
        public static final int ic_flip_24dp = 2271;
        public static final int ic_flip_black = 2272;
        public static final int ic_floatview = 2273;
        public static final int ic_folder_24dp = 2274;
        public static final int ic_folder_stateful = 2275;
        public static final int ic_folder_white = 2276;
        public static final int ic_form_fill_big = 2277;
        /**
         * The text-format icons come in triples of plain, _selected and _white at consecutive
         * values, for align_center, align_left, align_right, bold, italic, shadow, strikethrough
         * and underlined. Within each triple, _selected is the base plus 1 and _white is the base
         * plus 2: align_center is 2278, its _selected 2279 and its _white 2280.
         */
        public static final int ic_format_align_center = 2278;
        public static final int ic_format_align_center_selected = 2279;
        public static final int ic_format_align_center_white = 2280;
        public static final int ic_format_align_left = 2281;
        public static final int ic_format_align_left_selected = 2282;
        public static final int ic_format_align_left_white = 2283;
        public static final int ic_format_align_right = 2284;
        public static final int ic_format_align_right_selected = 2285;
        public static final int ic_format_align_right_white = 2286;
        /**
         * bold, italic, shadow, strikethrough and underlined continue the triple pattern at bases
         * 2287, 2290, 2293, 2296 and 2299. underlined_white, the last, is therefore 2299 + 2 =
         * 2301.
         */
        public static final int ic_format_bold = 2287;
        public static final int ic_format_bold_selected = 2288;
        public static final int ic_format_bold_white = 2289;
        public static final int ic_format_italic = 2290;
        public static final int ic_format_italic_selected = 2291;
        public static final int ic_format_italic_white = 2292;
        public static final int ic_format_shadow = 2293;
        public static final int ic_format_shadow_selected = 2294;
        public static final int ic_format_shadow_white = 2295;
        public static final int ic_format_strikethrough = 2296;
        public static final int ic_format_strikethrough_selected = 2297;
        public static final int ic_format_strikethrough_white = 2298;
        public static final int ic_format_underlined = 2299;
        public static final int ic_format_underlined_selected = 2300;
        public static final int ic_format_underlined_white = 2301;
        public static final int ic_framed_portrait = 2302;
        public static final int ic_fullscreen_24dp = 2303;
        public static final int ic_fullscreen_exit_white = 2304;
        public static final int ic_fullscreen_white = 2305;
        public static final int ic_gif = 2306;
        public static final int ic_gif_maincolor = 2307;
        public static final int ic_gif_white = 2308;
        public static final int ic_hd_24dp = 2309;
        public static final int ic_help_gray = 2310;
        public static final int ic_help_white = 2311;
        public static final int ic_history_24dp = 2312;
        /**
         * ic_home, ic_home_selected and ic_home_white take 2313 to 2315, the same plain, selected
         * and white order that the format icons use.
         */
        public static final int ic_home = 2313;
        public static final int ic_home_selected = 2314;
        public static final int ic_home_white = 2315;
        public static final int ic_horizontal = 2316;
        public static final int ic_idphoto = 2317;
        public static final int ic_image_24dp = 2318;
        public static final int ic_image_bg_replace = 2319;
        public static final int ic_image_bg_replace_selected = 2320;
        public static final int ic_image_blue_24dp = 2321;
        public static final int ic_image_edit = 2322;
        public static final int ic_image_main = 2323;
        public static final int ic_image_move = 2324;
        public static final int ic_image_move_disable = 2325;
        public static final int ic_image_move_state = 2326;
        public static final int ic_image_multiple = 2327;
        public static final int ic_image_plus = 2328;
        public static final int ic_img2pdf = 2329;
        public static final int ic_imgedit = 2330;
        public static final int ic_imgedit_rotate_white = 2331;
        public static final int ic_imgedit_undo = 2332;
        public static final int ic_imgfun = 2333;
        /**
         * ic_imgocrcheck follows the same triple layout: plain 2334, _selected 2335, _white 2336.
         */
        public static final int ic_imgocrcheck = 2334;
        public static final int ic_imgocrcheck_selected = 2335;
        public static final int ic_imgocrcheck_white = 2336;
        public static final int ic_imgshare = 2337;
        public static final int ic_import_album_24dp = 2338;
        public static final int ic_importalbum = 2339;
        public static final int ic_importfromalbum = 2340;
        public static final int ic_info_24dp = 2341;
        public static final int ic_keyboard_arrow_left_black_24dp = 2342;
        public static final int ic_keyboard_arrow_right_black_24dp = 2343;
        public static final int ic_latelyuse = 2344;
        public static final int ic_launcher_background = 2345;
        public static final int ic_launcher_foreground = 2346;
        public static final int ic_levelcircle = 2347;
        public static final int ic_longimg = 2348;
        public static final int ic_longimg_24dp = 2349;
        public static final int ic_longimg_24dp_disable = 2350;
        public static final int ic_longimg_orientation = 2351;
        public static final int ic_mail_24dp = 2352;
        public static final int ic_main_refresh = 2353;
        public static final int ic_mainother = 2354;
        public static final int ic_menu_arrow_down_black_24dp = 2355;
        public static final int ic_menu_arrow_up_black_24dp = 2356;
        public static final int ic_merge_24dp = 2357;
        public static final int ic_min = 2358;
        public static final int ic_minfloat = 2359;
        public static final int ic_modify_gray = 2360;
        public static final int ic_modify_maincolor1 = 2361;
        public static final int ic_more = 2362;
        /**
         * The ic_more_vert family spans 2363 to 2369 with seven names that differ by color and
         * size suffix. The plain ic_more at 2362 comes directly before it but is a separate name.
         */
        public static final int ic_more_vert_black = 2363;
        public static final int ic_more_vert_black_24dp = 2364;
        public static final int ic_more_vert_black_24dp_press = 2365;
        public static final int ic_more_vert_mtc1 = 2366;
        public static final int ic_more_vert_white = 2367;
        public static final int ic_more_vert_white_18dp = 2368;
        public static final int ic_more_vert_white_24dp = 2369;
        public static final int ic_moremain = 2370;
        public static final int ic_mosaic = 2371;
        public static final int ic_mosaic_handdraw = 2372;
        public static final int ic_mosaic_rect = 2373;
        /**
         * The four ic_mtrl_ icons run from 2374 to 2377. They are distinct from the unprefixed
         * mtrl_ drawables, which come much later, from 2608 to 2616.
         */
        public static final int ic_mtrl_checked_circle = 2374;
        public static final int ic_mtrl_chip_checked_black = 2375;
        public static final int ic_mtrl_chip_checked_circle = 2376;
        public static final int ic_mtrl_chip_close_circle = 2377;
        public static final int ic_multiselect = 2378;
        public static final int ic_multiselect_maincolor1 = 2379;
        public static final int ic_navigate_before_24dp = 2380;
        public static final int ic_navigate_next_24dp = 2381;
        public static final int ic_next_maincolor = 2382;
        public static final int ic_nextstep = 2383;
        public static final int ic_nodata = 2384;
        /**
         * The nine numbered circle icons sit directly after ic_nodata at 2384, so
         * ic_numeric_N_circle_outline equals 2384 + N: ic_numeric_5_circle_outline is 2389 and
         * ic_numeric_9_circle_outline is 2393.
         */
        public static final int ic_numeric_1_circle_outline = 2385;
        public static final int ic_numeric_2_circle_outline = 2386;
        public static final int ic_numeric_3_circle_outline = 2387;
        public static final int ic_numeric_4_circle_outline = 2388;
        public static final int ic_numeric_5_circle_outline = 2389;
        public static final int ic_numeric_6_circle_outline = 2390;
        public static final int ic_numeric_7_circle_outline = 2391;
        public static final int ic_numeric_8_circle_outline = 2392;
        public static final int ic_numeric_9_circle_outline = 2393;
        public static final int ic_ocr = 2394;
        public static final int ic_ocr_small = 2395;
        public static final int ic_ocrtext = 2396;
        public static final int ic_outline_folder_24 = 2397;
        public static final int ic_pageview_24dp = 2398;
        /**
         * The ic_paint family spans 2399 to 2412. Circle, ellipse, rectangle and square each have
         * the plain shape immediately followed by its _outline form, for example circle 2401 and
         * circle_outline 2402. The rectangle pair's two selected forms sit at 2408 and 2409,
         * before ic_paint_selected at 2410.
         */
        public static final int ic_paint = 2399;
        public static final int ic_paint_arrow = 2400;
        public static final int ic_paint_circle = 2401;
        public static final int ic_paint_circle_outline = 2402;
        public static final int ic_paint_ellipse = 2403;
        public static final int ic_paint_ellipse_outline = 2404;
        public static final int ic_paint_line = 2405;
        public static final int ic_paint_rectangle = 2406;
        public static final int ic_paint_rectangle_outline = 2407;
        public static final int ic_paint_rectangle_outline_selected = 2408;
        public static final int ic_paint_rectangle_selected = 2409;
        public static final int ic_paint_selected = 2410;
        public static final int ic_paint_square = 2411;
        public static final int ic_paint_square_outline = 2412;
        public static final int ic_pause = 2413;
        public static final int ic_pause_24dp = 2414;
        public static final int ic_pdf = 2415;
        public static final int ic_pdf2img = 2416;
        public static final int ic_pdf3_blue = 2417;
        public static final int ic_pdf_24dp = 2418;
        public static final int ic_pdf_mainpart = 2419;
        public static final int ic_pdf_setting = 2420;
        public static final int ic_pdffun = 2421;
        public static final int ic_pdflock = 2422;
        public static final int ic_pdflock_selected = 2423;
        public static final int ic_pdfshare = 2424;
        public static final int ic_pencil_outline = 2425;
        public static final int ic_pencil_plus = 2426;
        public static final int ic_person_24dp = 2427;
        public static final int ic_photo_24dp = 2428;
        public static final int ic_photo_camera_black_24dp = 2429;
        public static final int ic_photo_camera_white_24dp = 2430;
        public static final int ic_photo_white = 2431;
        public static final int ic_pictransbig = 2432;
        public static final int ic_play_24dp = 2433;
        public static final int ic_play_circle_outline_white_48dp = 2434;
        public static final int ic_playcontroler = 2435;
        public static final int ic_preview_radio_off = 2436;
        public static final int ic_preview_radio_on = 2437;
        public static final int ic_print_24dp = 2438;
        public static final int ic_print_24dp_maincolor1 = 2439;
        /**
         * The nine ic_puzzle icons take 2440 to 2448. The five longimg variants, including two
         * _disable and two _vertical forms, occupy 2442 to 2447, between maincolor1 (2441) and
         * white_24dp (2448).
         */
        public static final int ic_puzzle_24dp = 2440;
        public static final int ic_puzzle_24dp_maincolor1 = 2441;
        public static final int ic_puzzle_longimg = 2442;
        public static final int ic_puzzle_longimg_24dp = 2443;
        public static final int ic_puzzle_longimg_disable = 2444;
        public static final int ic_puzzle_longimg_disable_24dp = 2445;
        public static final int ic_puzzle_longimg_vertical = 2446;
        public static final int ic_puzzle_longimg_vertical_disable = 2447;
        public static final int ic_puzzle_white_24dp = 2448;
        public static final int ic_qmark = 2449;
        public static final int ic_qq = 2450;
        public static final int ic_qrcode_scan = 2451;
        public static final int ic_qrcode_scan_blue = 2452;
        public static final int ic_qrcode_scan_mainicon = 2453;
        public static final int ic_qrcode_white = 2454;
        public static final int ic_radio_button = 2455;
        public static final int ic_radio_button_checked_24 = 2456;
        public static final int ic_radio_button_unchecked_24 = 2457;
        public static final int ic_red_selected = 2458;
        /**
         * The five ic_redo icons take 2459 to 2463, and the four ic_undo icons take 2583 to 2586.
         * There is no undo counterpart of ic_redo_check, so the distance is 124 for the _24dp pair
         * but 123 for each disable and white pair, and no single offset turns one icon into the
         * other.
         */
        public static final int ic_redo_24dp = 2459;
        public static final int ic_redo_check = 2460;
        public static final int ic_redo_disable_24dp = 2461;
        public static final int ic_redo_disable_light = 2462;
        public static final int ic_redo_white = 2463;
        public static final int ic_refresh = 2464;
        public static final int ic_remarks_24dp = 2465;
        public static final int ic_remarks_blue_24dp = 2466;
        public static final int ic_rename_box = 2467;
        public static final int ic_reset = 2468;
        public static final int ic_resize_white = 2469;
        public static final int ic_retry_40 = 2470;
        public static final int ic_rotate = 2471;
        public static final int ic_rotate_left_24 = 2472;
        public static final int ic_rotate_right_24dp = 2473;
        public static final int ic_rotate_right_maincolor1 = 2474;
        public static final int ic_round_rectangle_fill = 2475;
        public static final int ic_save_24dp = 2476;
        public static final int ic_savepic = 2477;
        public static final int ic_scan = 2478;
        public static final int ic_scan_blue = 2479;
        /**
         * The ic_scan_card family runs plain 2480, _disable 2481, _mc 2482, _mc6 2483 and
         * _selected 2484. Suffix order decides value here, so _selected is highest.
         */
        public static final int ic_scan_card = 2480;
        public static final int ic_scan_card_disable = 2481;
        public static final int ic_scan_card_mc = 2482;
        public static final int ic_scan_card_mc6 = 2483;
        public static final int ic_scan_card_selected = 2484;
        public static final int ic_scan_maincolor = 2485;
        public static final int ic_scan_white = 2486;
        public static final int ic_scanner = 2487;
        /**
         * The screen-orientation icons span 2488 to 2493: the landscape lock at 18 and 24 (2488,
         * 2489), the portrait lock at 18 and 24 (2490, 2491), then ic_screen_portrait_24 (2492)
         * and ic_screenauto_portrait_18 (2493).
         */
        public static final int ic_screen_lock_landscape_18 = 2488;
        public static final int ic_screen_lock_landscape_24 = 2489;
        public static final int ic_screen_lock_portrait_18 = 2490;
        public static final int ic_screen_lock_portrait_24 = 2491;
        public static final int ic_screen_portrait_24 = 2492;
        public static final int ic_screenauto_portrait_18 = 2493;
        public static final int ic_screengif = 2494;
        /**
         * ic_screenshot at 2495 is followed by its seven suffixed forms, _close through _textreg,
         * at 2496 to 2502, in alphabetical suffix order.
         */
        public static final int ic_screenshot = 2495;
        public static final int ic_screenshot_close = 2496;
        public static final int ic_screenshot_confirm = 2497;
        public static final int ic_screenshot_edit = 2498;
        public static final int ic_screenshot_scancode = 2499;
        public static final int ic_screenshot_selectcolor = 2500;
        public static final int ic_screenshot_snapshot = 2501;
        public static final int ic_screenshot_textreg = 2502;
        public static final int ic_seal = 2503;
        public static final int ic_search_24dp = 2504;
        public static final int ic_search_black_24dp_press = 2505;
        public static final int ic_semicircle_maincolor = 2506;
        public static final int ic_semicircle_right_maincolor = 2507;
        public static final int ic_settings_24dp = 2508;
        public static final int ic_settings_maincolor = 2509;
        public static final int ic_share_24dp = 2510;
        public static final int ic_share_blue_24dp = 2511;
        public static final int ic_signature = 2512;
        public static final int ic_signature_add = 2513;
        public static final int ic_simple_image = 2514;
        public static final int ic_size_24dp = 2515;
        public static final int ic_snap_shot = 2516;
        public static final int ic_snap_shot_logo = 2517;
        public static final int ic_snap_shot_maincolor = 2518;
        public static final int ic_snapshotdoc_logo = 2519;
        /**
         * The sort icons group by key. The four alpha orderings azn, azs, zan and zas are 2521 to
         * 2524, followed by the alpha normal and selected forms at 2525 and 2526.
         */
        public static final int ic_sort = 2520;
        public static final int ic_sortbyalpha_azn = 2521;
        public static final int ic_sortbyalpha_azs = 2522;
        public static final int ic_sortbyalpha_zan = 2523;
        public static final int ic_sortbyalpha_zas = 2524;
        public static final int ic_sortbyaplha_normal = 2525;
        public static final int ic_sortbyaplha_selected = 2526;
        /**
         * Create-time sort icons run an, as, dn, ds, normal, selected from 2527 to 2532, and the
         * modify-time icons repeat the same six suffixes from 2533 to 2538. Each modify-time value
         * is its create-time twin plus 6: _an is 2527 and 2533.
         */
        public static final int ic_sortbycreatetime_an = 2527;
        public static final int ic_sortbycreatetime_as = 2528;
        public static final int ic_sortbycreatetime_dn = 2529;
        public static final int ic_sortbycreatetime_ds = 2530;
        public static final int ic_sortbycreatetime_normal = 2531;
        public static final int ic_sortbycreatetime_selected = 2532;
        public static final int ic_sortbymodifytime_an = 2533;
        public static final int ic_sortbymodifytime_as = 2534;
        public static final int ic_sortbymodifytime_dn = 2535;
        public static final int ic_sortbymodifytime_ds = 2536;
        public static final int ic_sortbymodifytime_normal = 2537;
        public static final int ic_sortbymodifytime_selected = 2538;
        public static final int ic_sortdownarraw_gray = 2539;
        public static final int ic_sortdownarraw_normal = 2540;
        public static final int ic_soundoff = 2541;
        public static final int ic_soundon = 2542;
        public static final int ic_soundswitch = 2543;
        public static final int ic_star_24dp = 2544;
        public static final int ic_success_24 = 2545;
        public static final int ic_switch = 2546;
        public static final int ic_switch_camera_24dp = 2547;
        public static final int ic_takephoto = 2548;
        public static final int ic_taskcomplete = 2549;
        public static final int ic_temp_24dp = 2550;
        public static final int ic_text_24dp = 2551;
        public static final int ic_text_24dp_disable = 2552;
        public static final int ic_text_24dp_mc6 = 2553;
        public static final int ic_text_close = 2554;
        public static final int ic_text_mc_24dp = 2555;
        public static final int ic_text_timeline = 2556;
        /**
         * The ic_textbg icons span 2557 to 2570. Names spelled round_rect (2565, 2566) and
         * roundrect (2567 to 2570) are separate fields with separate numbers, so a search on one
         * spelling misses the other.
         */
        public static final int ic_textbg_none = 2557;
        public static final int ic_textbg_none_selected = 2558;
        public static final int ic_textbg_none_white = 2559;
        public static final int ic_textbg_padding = 2560;
        public static final int ic_textbg_padding_normal = 2561;
        public static final int ic_textbg_padding_selected = 2562;
        public static final int ic_textbg_rect = 2563;
        public static final int ic_textbg_rectoutline = 2564;
        public static final int ic_textbg_round_rect_selected = 2565;
        public static final int ic_textbg_round_rect_white = 2566;
        public static final int ic_textbg_roundrect = 2567;
        public static final int ic_textbg_roundrect_outline = 2568;
        public static final int ic_textbg_roundrect_outline_selected = 2569;
        public static final int ic_textbg_roundrect_outline_white = 2570;
        public static final int ic_textreg_24dp = 2571;
        public static final int ic_textreg_24dp_white = 2572;
        public static final int ic_textregbig = 2573;
        public static final int ic_textregdisable = 2574;
        public static final int ic_timeline = 2575;
        public static final int ic_tool = 2576;
        public static final int ic_tool_blue = 2577;
        public static final int ic_toolbox = 2578;
        public static final int ic_torch_24dp = 2579;
        public static final int ic_translate_24 = 2580;
        public static final int ic_triangle = 2581;
        public static final int ic_uncheck_box_24dp = 2582;
        /**
         * The four ic_undo icons run 24dp 2583, disable 2584, disable_light 2585 and white 2586.
         * ic_usersetting at 2587 follows directly.
         */
        public static final int ic_undo_24dp = 2583;
        public static final int ic_undo_disable_24dp = 2584;
        public static final int ic_undo_disable_light_24dp = 2585;
        public static final int ic_undo_white_24dp = 2586;
        public static final int ic_usersetting = 2587;
        public static final int ic_velocity = 2588;
        public static final int ic_viewgrid = 2589;
        public static final int ic_viewlist = 2590;
        public static final int ic_viewswitch = 2591;
        public static final int ic_viewtypecheck = 2592;
        public static final int ic_volume_off_24dp = 2593;
        public static final int ic_volume_up_24dp = 2594;
        public static final int ic_volume_up_mc = 2595;
        public static final int ic_watermark_mc1 = 2596;
        public static final int ic_wchat = 2597;
        public static final int ic_wchat_pay = 2598;
        public static final int ic_white_arrow_left_24dp = 2599;
        public static final int ic_white_selected = 2600;
        public static final int ic_wifi_24dp = 2601;
        public static final int ic_wifipc = 2602;
        public static final int ic_zip_box = 2603;
        public static final int ic_zipshare = 2604;
        /**
         * From line at 2605 the names lose the ic_ prefix, but the numbering continues one per
         * line from ic_zipshare's 2604 without a break.
         */
        public static final int line = 2605;
        public static final int line_drawable = 2606;
        public static final int morepop_bg = 2607;
        /**
         * The nine mtrl_ drawables run from 2608 to 2616, from mtrl_dialog_background to
         * mtrl_tabs_default_indicator.
         */
        public static final int mtrl_dialog_background = 2608;
        public static final int mtrl_dropdown_arrow = 2609;
        public static final int mtrl_ic_arrow_drop_down = 2610;
        public static final int mtrl_ic_arrow_drop_up = 2611;
        public static final int mtrl_ic_cancel = 2612;
        public static final int mtrl_ic_error = 2613;
        public static final int mtrl_popupmenu_background = 2614;
        public static final int mtrl_popupmenu_background_dark = 2615;
        public static final int mtrl_tabs_default_indicator = 2616;
        public static final int navigation_empty_icon = 2617;
        /**
         * The eleven notification_ drawables take 2618 to 2628, and
         * notify_panel_notification_icon_bg follows at 2629. The low and normal background
         * variants sit in alphabetical order, for example bg_low 2620, bg_low_normal 2621,
         * bg_low_pressed 2622.
         */
        public static final int notification_action_background = 2618;
        public static final int notification_bg = 2619;
        public static final int notification_bg_low = 2620;
        public static final int notification_bg_low_normal = 2621;
        public static final int notification_bg_low_pressed = 2622;
        public static final int notification_bg_normal = 2623;
        public static final int notification_bg_normal_pressed = 2624;
        public static final int notification_icon_background = 2625;
        public static final int notification_template_icon_bg = 2626;
        public static final int notification_template_icon_low_bg = 2627;
        public static final int notification_tile_bg = 2628;
        public static final int notify_panel_notification_icon_bg = 2629;
        public static final int num_bg = 2630;
        public static final int numborder_bg = 2631;
        public static final int numborder_whitebg = 2632;
        public static final int numborderbg_bg = 2633;
        public static final int pop_maincolor_bg = 2634;
        public static final int popup_window_divider = 2635;
        public static final int rc_outline_bg = 2636;
        public static final int readonly_bg = 2637;
        public static final int replacebg_bg = 2638;
        public static final int rsb_default_thumb = 2639;
        public static final int scanstate = 2640;
        public static final int shape_input_background = 2641;
        public static final int test_custom_background = 2642;
        /**
         * textcolor_stateful (2643) and textcolor_stateful1 (2644) are two drawables that differ
         * by a trailing digit and by one in value. textcolor_tabitem follows at 2645.
         */
        public static final int textcolor_stateful = 2643;
        public static final int textcolor_stateful1 = 2644;
        public static final int textcolor_tabitem = 2645;
        public static final int textreg_multi_check_bg = 2646;
        public static final int textview_border = 2647;
        public static final int thumb = 2648;
        public static final int thumb_drawable = 2649;
        public static final int tooltip_frame_dark = 2650;
        public static final int tooltip_frame_light = 2651;
        /**
         * The twelve ucrop_ drawables run from 2652 to 2663, from ucrop_ic_angle to
         * ucrop_vector_loader_animated. The attr block's ucrop_ names are a separate set, at 1098
         * to 1113.
         */
        public static final int ucrop_ic_angle = 2652;
        public static final int ucrop_ic_crop = 2653;
        public static final int ucrop_ic_cross = 2654;
        public static final int ucrop_ic_done = 2655;
        public static final int ucrop_ic_next = 2656;
        public static final int ucrop_ic_reset = 2657;
        public static final int ucrop_ic_rotate = 2658;
        public static final int ucrop_ic_scale = 2659;
        public static final int ucrop_shadow_upside = 2660;
        public static final int ucrop_vector_ic_crop = 2661;
        public static final int ucrop_vector_loader = 2662;
        public static final int ucrop_vector_loader_animated = 2663;
        /**
         * volume_switch holds 2664, the highest drawable value and the last line of the block.
         */
        public static final int volume_switch = 2664;
    }

  /**
   * Holds 1093 attribute names numbered from 46 to 1138, with each value used once and no gap. It
   * sits between array's 45 and bool's 1139. Values rise with the text except at one spot:
   * itemBackground through itemTextColor take 507 to 530, while the three item_ names written
   * after them hold 504 to 506.
   */
  public static final class attr {
    /**
     * The actionBar names start the block at 46, directly after array.markArray at 45, and run to
     * actionBarWidgetTheme at 56 before the actionButton and actionMode names continue.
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
    /**
     * The six album_ names take 83 to 88, from album_dropdown_count_color to
     * album_thumbnail_placeholder, and sit between activityName (82) and
     * alertDialogButtonGroupStyle (89).
     */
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
    public static final int alpha = 96;
    public static final int alphaSlider = 97;
    public static final int alphaSliderView = 98;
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
    /**
     * The eight ball_ names take 125 to 132. The left and right fields with the same suffix are 4
     * apart: ball_left_drawable is 125 and ball_right_drawable 129; ball_left_stroke_color is 127
     * and ball_right_stroke_color 131.
     */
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
    /**
     * The ten behavior_ names run from 136 to 145. behavior_autoHide here is 136, while the
     * styleable FloatingActionButton and ExtendedFloatingActionButton versions are 7139 and 7079:
     * three unrelated constants for one attribute name.
     */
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
    /**
     * The eight bl_ names take 146 to 153 in name order, from bl_arrowDirection to bl_strokeWidth.
     */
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
    /**
     * The ten box names run from 164 to 173. The four corner radii, BottomEnd, BottomStart, TopEnd
     * and TopStart, are 167 to 170.
     */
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
    /**
     * The thirteen ck names take 231 to 243, from ckCropOutput to ckZoom, in source order.
     */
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
     * The plain color name is 258, and the color-prefixed theme names follow from colorAccent at
     * 259 to colorSwitchThumbNormal at 279. colorPrimary (272) and colorPrimaryDark (273) are
     * adjacent.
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
    /**
     * cornerFamily at 299 and cornerSize at 305 each lead four corner variants in the same order:
     * BottomLeft, BottomRight, TopLeft, TopRight. Each cornerSize field is its cornerFamily twin
     * plus 6: TopRight is 303 and 309. cornerRadius sits between the two groups at 304.
     */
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
    public static final int fabSize = 391;
    /**
     * The sixteen fab_ names run from 392 to 407. They include fab_plusIconColor at 404, which has
     * no styleable counterpart among the fab_ fields listed in the styleable block.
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
    /**
     * The eighteen fastScroll names take 408 to 425. fastScrollEnabled (411) and the four
     * Horizontal and Vertical thumb and track drawables (412, 413, 424, 425) sit among the
     * thirteen names that FastScrollRecyclerView also uses.
     */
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
     * The nineteen hl_ names take 463 to 481 in the order written, from hl_bottomShow to
     * hl_topShow.
     */
    public static final int hl_bottomShow = 463;
    public static final int hl_cornerRadius = 464;
    public static final int hl_cornerRadius_leftBottom = 465;
    public static final int hl_cornerRadius_leftTop = 466;
    public static final int hl_cornerRadius_rightBottom = 467;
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
    public static final int isMaterialTheme = 503;
    /**
     * itemBackground takes 507, four above isMaterialTheme at 503. The skipped values 504 to 506
     * belong to the three item_ names written further down, so this is the one place in attr where
     * written order and numeric order part.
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
    public static final int itemShapeInsetEnd = 521;

        public static final int itemShapeInsetStart = 522;
        public static final int itemShapeInsetTop = 523;
        public static final int itemSpacing = 524;
        public static final int itemStrokeColor = 525;
        public static final int itemStrokeWidth = 526;
        public static final int itemTextAppearance = 527;
        public static final int itemTextAppearanceActive = 528;
        public static final int itemTextAppearanceInactive = 529;
        public static final int itemTextColor = 530;
        /**
         * These three item_ names hold 504 to 506, filling the gap left before itemBackground,
         * even though they are written after itemTextColor at 530.
         */
        public static final int item_checkCircle_backgroundColor = 504;
        public static final int item_checkCircle_borderColor = 505;
        public static final int item_placeholder = 506;
        /**
         * justifyContent at 531 resumes one past itemTextColor's 530, so from here the values
         * follow the text again through to the end of the block.
         */
        public static final int justifyContent = 531;
        public static final int keylines = 532;
        public static final int labelVisibilityMode = 533;
        public static final int lastBaselineToBottomHeight = 534;
        public static final int layout = 535;
        public static final int layoutManager = 536;
        public static final int layout_alignSelf = 537;
        public static final int layout_anchor = 538;
        public static final int layout_anchorGravity = 539;
        public static final int layout_behavior = 540;
        public static final int layout_collapseMode = 541;
        public static final int layout_collapseParallaxMultiplier = 542;
        public static final int layout_constrainedHeight = 543;
        public static final int layout_constrainedWidth = 544;
        /**
         * The layout_constraint names here match ConstraintLayout_Layout's, with an offset of
         * 6376: constraintBaseline_creator is 545 here and 6921 there. The offset drops to 6375 at
         * layout_editor_absoluteX (585 against 6960), because layout_dodgeInsetEdges at 584 sits
         * between them here. It falls to 6372 at goneMarginBottom (590 against 6962), after the
         * three flex names.
         */
        public static final int layout_constraintBaseline_creator = 545;
        public static final int layout_constraintBaseline_toBaselineOf = 546;
        public static final int layout_constraintBottom_creator = 547;
        public static final int layout_constraintBottom_toBottomOf = 548;
        public static final int layout_constraintBottom_toTopOf = 549;
        public static final int layout_constraintCircle = 550;
        public static final int layout_constraintCircleAngle = 551;
        public static final int layout_constraintCircleRadius = 552;
        public static final int layout_constraintDimensionRatio = 553;
        public static final int layout_constraintEnd_toEndOf = 554;
        public static final int layout_constraintEnd_toStartOf = 555;
        public static final int layout_constraintGuide_begin = 556;
        public static final int layout_constraintGuide_end = 557;
        public static final int layout_constraintGuide_percent = 558;
        public static final int layout_constraintHeight_default = 559;
        public static final int layout_constraintHeight_max = 560;
        public static final int layout_constraintHeight_min = 561;
        public static final int layout_constraintHeight_percent = 562;
        public static final int layout_constraintHorizontal_bias = 563;
        public static final int layout_constraintHorizontal_chainStyle = 564;
        public static final int layout_constraintHorizontal_weight = 565;
        public static final int layout_constraintLeft_creator = 566;
        public static final int layout_constraintLeft_toLeftOf = 567;
        public static final int layout_constraintLeft_toRightOf = 568;
        public static final int layout_constraintRight_creator = 569;
        public static final int layout_constraintRight_toLeftOf = 570;
        public static final int layout_constraintRight_toRightOf = 571;
        public static final int layout_constraintStart_toEndOf = 572;
        public static final int layout_constraintStart_toStartOf = 573;
        public static final int layout_constraintTop_creator = 574;
        public static final int layout_constraintTop_toBottomOf = 575;
        public static final int layout_constraintTop_toTopOf = 576;
        public static final int layout_constraintVertical_bias = 577;
        public static final int layout_constraintVertical_chainStyle = 578;
        public static final int layout_constraintVertical_weight = 579;
        public static final int layout_constraintWidth_default = 580;
        public static final int layout_constraintWidth_max = 581;
        public static final int layout_constraintWidth_min = 582;
        public static final int layout_constraintWidth_percent = 583;
        public static final int layout_dodgeInsetEdges = 584;
        public static final int layout_editor_absoluteX = 585;
        public static final int layout_editor_absoluteY = 586;
        public static final int layout_flexBasisPercent = 587;
        public static final int layout_flexGrow = 588;
        public static final int layout_flexShrink = 589;
        public static final int layout_goneMarginBottom = 590;
        public static final int layout_goneMarginEnd = 591;
        public static final int layout_goneMarginLeft = 592;
        public static final int layout_goneMarginRight = 593;
        public static final int layout_goneMarginStart = 594;
        public static final int layout_goneMarginTop = 595;
        public static final int layout_insetEdge = 596;
        public static final int layout_keyline = 597;
        public static final int layout_maxHeight = 598;
        public static final int layout_maxWidth = 599;
        public static final int layout_minHeight = 600;
        public static final int layout_minWidth = 601;
        public static final int layout_optimizationLevel = 602;
        public static final int layout_order = 603;
        public static final int layout_scrollFlags = 604;
        public static final int layout_scrollInterpolator = 605;
        /**
         * layout_srlBackgroundColor (606) and layout_srlSpinnerStyle (607) carry the layout_
         * prefix and are numbered among the layout names, not with the srl names that start at
         * 911.
         */
        public static final int layout_srlBackgroundColor = 606;
        public static final int layout_srlSpinnerStyle = 607;
        public static final int layout_wrapBefore = 608;
        public static final int leftThumbDrawable = 609;
        public static final int leftThumbIndex = 610;
        public static final int liftOnScroll = 611;
        public static final int liftOnScrollTargetViewId = 612;
        public static final int lightnessSlider = 613;
        public static final int lightnessSliderView = 614;
        public static final int limitCircleWidth = 615;
        public static final int limitColor = 616;
        public static final int limitRadius = 617;
        public static final int lineColor = 618;
        public static final int lineHeight = 619;
        public static final int lineSpacing = 620;
        public static final int lineWidth = 621;
        public static final int listChoiceBackgroundIndicator = 622;
        public static final int listChoiceIndicatorMultipleAnimated = 623;
        public static final int listChoiceIndicatorSingleAnimated = 624;
        public static final int listDividerAlertDialog = 625;
        public static final int listItemLayout = 626;
        public static final int listLayout = 627;
        public static final int listMenuViewStyle = 628;
        public static final int listPopupWindowStyle = 629;
        public static final int listPreferredItemHeight = 630;
        public static final int listPreferredItemHeightLarge = 631;
        public static final int listPreferredItemHeightSmall = 632;
        public static final int listPreferredItemPaddingEnd = 633;
        public static final int listPreferredItemPaddingLeft = 634;
        public static final int listPreferredItemPaddingRight = 635;
        public static final int listPreferredItemPaddingStart = 636;
        public static final int logo = 637;
        public static final int logoDescription = 638;
        public static final int maskColor = 639;
        public static final int materialAlertDialogBodyTextStyle = 640;
        public static final int materialAlertDialogTheme = 641;
        public static final int materialAlertDialogTitleIconStyle = 642;
        public static final int materialAlertDialogTitlePanelStyle = 643;
        public static final int materialAlertDialogTitleTextStyle = 644;
        public static final int materialButtonOutlinedStyle = 645;
        public static final int materialButtonStyle = 646;
        public static final int materialButtonToggleGroupStyle = 647;
        public static final int materialCalendarDay = 648;
        public static final int materialCalendarFullscreenTheme = 649;
        public static final int materialCalendarHeaderConfirmButton = 650;
        public static final int materialCalendarHeaderDivider = 651;
        public static final int materialCalendarHeaderLayout = 652;
        public static final int materialCalendarHeaderSelection = 653;
        public static final int materialCalendarHeaderTitle = 654;
        public static final int materialCalendarHeaderToggleButton = 655;
        public static final int materialCalendarStyle = 656;
        public static final int materialCalendarTheme = 657;
        public static final int materialCardViewStyle = 658;
        public static final int materialThemeOverlay = 659;
        public static final int maxActionInlineWidth = 660;
        public static final int maxButtonHeight = 661;
        public static final int maxCharacterCount = 662;
        public static final int maxImageSize = 663;
        public static final int maxLine = 664;
        public static final int measureWithLargestChild = 665;
        public static final int menu = 666;
        /**
         * The thirty-one met_ names take 667 to 697 in the same order as MaterialEditText's
         * styleable fields. This is what lets each styleable value there equal the value here plus
         * 6619.
         */
        public static final int met_accentTypeface = 667;
        public static final int met_autoValidate = 668;
        public static final int met_baseColor = 669;
        public static final int met_bottomTextSize = 670;
        public static final int met_checkCharactersCountAtBeginning = 671;
        public static final int met_clearButton = 672;
        public static final int met_errorColor = 673;
        public static final int met_floatingLabel = 674;
        public static final int met_floatingLabelAlwaysShown = 675;
        public static final int met_floatingLabelAnimating = 676;
        public static final int met_floatingLabelPadding = 677;
        public static final int met_floatingLabelText = 678;
        public static final int met_floatingLabelTextColor = 679;
        public static final int met_floatingLabelTextSize = 680;
        public static final int met_helperText = 681;
        public static final int met_helperTextAlwaysShown = 682;
        public static final int met_helperTextColor = 683;
        public static final int met_hideUnderline = 684;
        public static final int met_iconLeft = 685;
        public static final int met_iconPadding = 686;
        public static final int met_iconRight = 687;
        public static final int met_maxCharacters = 688;
        public static final int met_minBottomTextLines = 689;
        public static final int met_minCharacters = 690;
        public static final int met_primaryColor = 691;
        public static final int met_singleLineEllipsis = 692;
        public static final int met_textColor = 693;
        public static final int met_textColorHint = 694;
        public static final int met_typeface = 695;
        public static final int met_underlineColor = 696;
        public static final int met_validateOnFocusLost = 697;
        public static final int minTouchTargetSize = 698;
        public static final int multiChoiceItemLayout = 699;
        /**
         * The eight mv names run from 700 to 707, from mvAnimDuration to mvTextSize. The matching
         * MarqueeViewStyle fields are 6516 higher.
         */
        public static final int mvAnimDuration = 700;
        public static final int mvDirection = 701;
        public static final int mvFont = 702;
        public static final int mvGravity = 703;
        public static final int mvInterval = 704;
        public static final int mvSingleLine = 705;
        public static final int mvTextColor = 706;
        public static final int mvTextSize = 707;
        public static final int navigationContentDescription = 708;
        public static final int navigationIcon = 709;
        public static final int navigationMode = 710;
        public static final int navigationViewStyle = 711;
        public static final int nestedScrollViewStyle = 712;
        public static final int number = 713;
        public static final int numericModifiers = 714;
        public static final int overlapAnchor = 715;
        public static final int paddingBottomNoButtons = 716;
        public static final int paddingEnd = 717;
        public static final int paddingStart = 718;
        public static final int paddingTopNoTitle = 719;
        public static final int page_bg = 720;
        public static final int pageColor = 721;
        public static final int panelBackground = 722;
        public static final int panelMenuListTheme = 723;
        public static final int panelMenuListWidth = 724;
        public static final int passwordToggleContentDescription = 725;
        public static final int passwordToggleDrawable = 726;
        public static final int passwordToggleEnabled = 727;
        public static final int passwordToggleTint = 728;
        public static final int passwordToggleTintMode = 729;
        public static final int pb_height = 730;
        public static final int pb_within_color = 731;
        public static final int pb_without_color = 732;
        public static final int pickerButtonCancel = 733;
        public static final int pickerButtonOk = 734;
        public static final int pickerColorEdit = 735;
        public static final int pickerColorEditTextColor = 736;
        public static final int pickerTitle = 737;
        public static final int placeholderActivityName = 738;
        public static final int popupMenuBackground = 739;
        public static final int popupMenuStyle = 740;
        public static final int popupTheme = 741;
        public static final int popupWindowStyle = 742;
        public static final int preserveIconSpacing = 743;
        public static final int pressedTranslationZ = 744;
        public static final int preview_bottomToolbar_apply_textColor = 745;
        public static final int preview_bottomToolbar_back_textColor = 746;
        public static final int primaryActivityName = 747;
        public static final int progressBarPadding = 748;
        public static final int progressBarStyle = 749;
        /**
         * The thirty-four qrcv_ names take 750 to 783. Only the first fifteen, up to
         * qrcv_isScanLineReverse at 764, have a QRCodeView styleable field; names from
         * qrcv_isShowDefaultGridScanLineDrawable at 765 onward appear only here.
         */
        public static final int qrcv_animTime = 750;
        public static final int qrcv_barCodeTipText = 751;
        public static final int qrcv_barcodeRectHeight = 752;
        public static final int qrcv_borderColor = 753;
        public static final int qrcv_borderSize = 754;
        public static final int qrcv_cornerColor = 755;
        public static final int qrcv_cornerDisplayType = 756;
        public static final int qrcv_cornerLength = 757;
        public static final int qrcv_cornerSize = 758;
        public static final int qrcv_customGridScanLineDrawable = 759;
        public static final int qrcv_customScanLineDrawable = 760;
        public static final int qrcv_isAutoZoom = 761;
        public static final int qrcv_isBarcode = 762;
        public static final int qrcv_isOnlyDecodeScanBoxArea = 763;
        public static final int qrcv_isScanLineReverse = 764;
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 765;
        public static final int qrcv_isShowDefaultScanLineDrawable = 766;
        public static final int qrcv_isShowLocationPoint = 767;
        public static final int qrcv_isShowTipBackground = 768;
        public static final int qrcv_isShowTipTextAsSingleLine = 769;
        public static final int qrcv_isTipTextBelowRect = 770;
        public static final int qrcv_maskColor = 771;
        public static final int qrcv_qrCodeTipText = 772;
        public static final int qrcv_rectWidth = 773;
        public static final int qrcv_scanLineColor = 774;
        public static final int qrcv_scanLineMargin = 775;
        public static final int qrcv_scanLineSize = 776;
        public static final int qrcv_tipBackgroundColor = 777;
        public static final int qrcv_tipTextColor = 778;
        public static final int qrcv_tipTextMargin = 779;
        public static final int qrcv_tipTextSize = 780;
        public static final int qrcv_toolbarHeight = 781;
        public static final int qrcv_topOffset = 782;
        public static final int qrcv_verticalBias = 783;
        public static final int queryBackground = 784;
        public static final int queryHint = 785;
        public static final int queryPatterns = 786;
        public static final int radioButtonStyle = 787;
        public static final int rangeFillColor = 788;
        public static final int ratingBarStyle = 789;
        public static final int ratingBarStyleIndicator = 790;
        public static final int ratingBarStyleSmall = 791;
        public static final int recyclerViewStyle = 792;
        public static final int reverseLayout = 793;
        public static final int rightThumbDrawable = 794;
        public static final int rightThumbIndex = 795;
        public static final int rippleColor = 796;
        public static final int roundborderwidth = 797;
        public static final int roundradius = 798;
        public static final int roundtype = 799;
        /**
         * The forty-nine rsb_ names span 800 to 848. The indicator names take 801 to 815, and the
         * tick_mark names take 839 to 848.
         */
        public static final int rsb_gravity = 800;
        public static final int rsb_indicator_arrow_size = 801;
        public static final int rsb_indicator_background_color = 802;
        public static final int rsb_indicator_drawable = 803;
        public static final int rsb_indicator_height = 804;
        public static final int rsb_indicator_margin = 805;
        public static final int rsb_indicator_padding_bottom = 806;
        public static final int rsb_indicator_padding_left = 807;
        public static final int rsb_indicator_padding_right = 808;
        public static final int rsb_indicator_padding_top = 809;
        public static final int rsb_indicator_radius = 810;
        public static final int rsb_indicator_show_mode = 811;
        public static final int rsb_indicator_text_color = 812;
        public static final int rsb_indicator_text_orientation = 813;
        public static final int rsb_indicator_text_size = 814;
        public static final int rsb_indicator_width = 815;
        public static final int rsb_max = 816;
        public static final int rsb_min = 817;
        public static final int rsb_min_interval = 818;
        public static final int rsb_mode = 819;
        public static final int rsb_orientation = 820;
        public static final int rsb_progress_color = 821;
        public static final int rsb_progress_default_color = 822;
        public static final int rsb_progress_drawable = 823;
        public static final int rsb_progress_drawable_default = 824;
        public static final int rsb_progress_height = 825;
        public static final int rsb_progress_radius = 826;
        public static final int rsb_step_auto_bonding = 827;
        public static final int rsb_step_color = 828;
        public static final int rsb_step_drawable = 829;
        public static final int rsb_step_height = 830;
        public static final int rsb_step_radius = 831;
        public static final int rsb_step_width = 832;
        public static final int rsb_steps = 833;
        public static final int rsb_thumb_drawable = 834;
        public static final int rsb_thumb_height = 835;
        public static final int rsb_thumb_inactivated_drawable = 836;
        public static final int rsb_thumb_scale_ratio = 837;
        public static final int rsb_thumb_width = 838;
        public static final int rsb_tick_mark_gravity = 839;
        public static final int rsb_tick_mark_in_range_text_color = 840;
        public static final int rsb_tick_mark_layout_gravity = 841;
        public static final int rsb_tick_mark_mode = 842;
        public static final int rsb_tick_mark_number = 843;
        public static final int rsb_tick_mark_orientation = 844;
        public static final int rsb_tick_mark_text_array = 845;
        public static final int rsb_tick_mark_text_color = 846;
        public static final int rsb_tick_mark_text_margin = 847;
        public static final int rsb_tick_mark_text_size = 848;
        public static final int scrimAnimationDuration = 849;
        public static final int scrimBackground = 850;
        public static final int scrimVisibleHeightTrigger = 851;
        public static final int searchHintIcon = 852;
        public static final int searchIcon = 853;
        public static final int searchViewStyle = 854;
        public static final int secondaryActivityAction = 855;
        public static final int secondaryActivityName = 856;
        public static final int seekBarStyle = 857;
        public static final int selectableItemBackground = 858;
        public static final int selectableItemBackgroundBorderless = 859;
        public static final int selectedColor = 860;
        public static final int shapeAppearance = 861;
        public static final int shapeAppearanceLargeComponent = 862;
        public static final int shapeAppearanceMediumComponent = 863;
        public static final int shapeAppearanceOverlay = 864;
        public static final int shapeAppearanceSmallComponent = 865;
        public static final int shortcutMatchRequired = 866;
        public static final int showAsAction = 867;
        public static final int showDivider = 868;
        public static final int showDividerHorizontal = 869;
        public static final int showDividerVertical = 870;
        public static final int showDividers = 871;
        public static final int showMotionSpec = 872;
        public static final int showText = 873;
        public static final int showTitle = 874;
        public static final int shrinkMotionSpec = 875;
        public static final int singleChoiceItemLayout = 876;
        public static final int singleLine = 877;
        public static final int singleSelection = 878;
        public static final int snackbarButtonStyle = 879;
        public static final int snackbarStyle = 880;
        public static final int snap = 881;
        public static final int snap_radius = 882;
        public static final int spanCount = 883;
        public static final int speed = 884;
        public static final int spinBars = 885;
        public static final int spinnerDropDownItemStyle = 886;
        public static final int spinnerStyle = 887;
        public static final int splitLayoutDirection = 888;
        public static final int splitMinSmallestWidth = 889;
        public static final int splitMinWidth = 890;
        public static final int splitRatio = 891;
        public static final int splitTrack = 892;
        /**
         * The twelve spv_ names take 893 to 904, from spv_alignment to spv_visible_item_count.
         */
        public static final int spv_alignment = 893;
        public static final int spv_center_item_background = 894;
        public static final int spv_center_item_position = 895;
        public static final int spv_disallow_intercept_touch = 896;
        public static final int spv_end_color = 897;
        public static final int spv_is_circulation = 898;
        public static final int spv_max_line_width = 899;
        public static final int spv_max_text_size = 900;
        public static final int spv_min_text_size = 901;
        public static final int spv_orientation = 902;
        public static final int spv_start_color = 903;
        public static final int spv_visible_item_count = 904;
        public static final int src = 905;
        public static final int srcCompat = 906;
        public static final int srcTint = 907;
        public static final int srcheight = 908;
        public static final int srcpadding = 909;
        public static final int srcwidth = 910;
        /**
         * The fifty-eight srl names run from srlAccentColor at 911 to srlTextUpdate at 968. The
         * srlEnable names form the run from 922 to 940.
         */
        public static final int srlAccentColor = 911;
        public static final int srlClassicsSpinnerStyle = 912;
        public static final int srlDisableContentWhenLoading = 913;
        public static final int srlDisableContentWhenRefresh = 914;
        public static final int srlDragRate = 915;
        public static final int srlDrawableArrow = 916;
        public static final int srlDrawableArrowSize = 917;
        public static final int srlDrawableMarginRight = 918;
        public static final int srlDrawableProgress = 919;
        public static final int srlDrawableProgressSize = 920;
        public static final int srlDrawableSize = 921;
        public static final int srlEnableAutoLoadMore = 922;
        public static final int srlEnableClipFooterWhenFixedBehind = 923;
        public static final int srlEnableClipHeaderWhenFixedBehind = 924;
        public static final int srlEnableFooterFollowWhenLoadFinished = 925;
        public static final int srlEnableFooterFollowWhenNoMoreData = 926;
        public static final int srlEnableFooterTranslationContent = 927;
        public static final int srlEnableHeaderTranslationContent = 928;
        public static final int srlEnableHorizontalDrag = 929;
        public static final int srlEnableLastTime = 930;
        public static final int srlEnableLoadMore = 931;
        public static final int srlEnableLoadMoreWhenContentNotFull = 932;
        public static final int srlEnableNestedScrolling = 933;
        public static final int srlEnableOverScrollBounce = 934;
        public static final int srlEnableOverScrollDrag = 935;
        public static final int srlEnablePreviewInEditMode = 936;
        public static final int srlEnablePureScrollMode = 937;
        public static final int srlEnableRefresh = 938;
        public static final int srlEnableScrollContentWhenLoaded = 939;
        public static final int srlEnableScrollContentWhenRefreshed = 940;
        public static final int srlFinishDuration = 941;
        public static final int srlFixedFooterViewId = 942;
        public static final int srlFixedHeaderViewId = 943;
        public static final int srlFooterHeight = 944;
        public static final int srlFooterInsetStart = 945;
        public static final int srlFooterMaxDragRate = 946;
        public static final int srlFooterTranslationViewId = 947;
        public static final int srlFooterTriggerRate = 948;
        public static final int srlHeaderHeight = 949;
        public static final int srlHeaderInsetStart = 950;
        public static final int srlHeaderMaxDragRate = 951;
        public static final int srlHeaderTranslationViewId = 952;
        public static final int srlHeaderTriggerRate = 953;
        public static final int srlPrimaryColor = 954;
        public static final int srlReboundDuration = 955;
        public static final int srlStyle = 956;
        public static final int srlTextFailed = 957;
        public static final int srlTextFinish = 958;
        public static final int srlTextLoading = 959;
        public static final int srlTextNothing = 960;
        public static final int srlTextPulling = 961;
        public static final int srlTextRefreshing = 962;
        public static final int srlTextRelease = 963;
        public static final int srlTextSecondary = 964;
        public static final int srlTextSizeTime = 965;
        public static final int srlTextSizeTitle = 966;
        public static final int srlTextTimeMarginTop = 967;
        public static final int srlTextUpdate = 968;
        public static final int stackFromEnd = 969;
        public static final int startIconCheckable = 970;
        public static final int startIconContentDescription = 971;
        public static final int startIconDrawable = 972;
        public static final int startIconTint = 973;
        public static final int startIconTintMode = 974;
        public static final int state_above_anchor = 975;

        /**
         * From here each declaration puts the name and the value on separate lines, with a blank
         * line between them. Java treats this the same as a single line, but a text search for a
         * name followed by an equals sign finds none of these fields. state_collapsed through
         * state_lifted take 976 to 980, right after state_above_anchor at 975.
         */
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
        /**
         * The twenty-six tab names take 997 to 1022, from tabBackground to tabUnboundedRipple. The
         * four tabPadding sides, Bottom, End, Start and Top, are 1013 to 1016, after plain
         * tabPadding at 1012.
         */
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
        public static final int text

                = 1023;
        public static final int textAllCaps

                = 1024;
        /**
         * The twenty-two textAppearance names run from 1025 to 1046. The six headline levels take
         * 1029 to 1034 in numeric order, so textAppearanceHeadlineN equals 1028 + N.
         */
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
         * The underscore names text_color (1055) and text_size (1059) are distinct from textColor
         * (1047) and textSize (1053). Each pair differs only in the underscore and the case of one
         * letter, and their values are 8 and 6 apart.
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
         * The sixteen ucrop_ names take 1098 to 1113, from ucrop_artv_ratio_title to
         * ucrop_show_oval_crop_frame.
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
        /**
         * The six vpi names run from 1119 to 1124, in name order from the Circle page indicator
         * style to the Underline one.
         */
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
        /**
         * The ten window names take 1126 to 1135. The four fixed-size names, HeightMajor,
         * HeightMinor, WidthMajor and WidthMinor, are 1129 to 1132; the two min-width names are
         * 1133 and 1134.
         */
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
         * yearTodayStyle holds 1138, the last attr value. bool.abc_action_bar_embed_tabs continues
         * at 1139, so the two blocks abut with no gap.
         */
        public static final int yearTodayStyle

                = 1138;
    }

  /**
   * Holds eleven bool names, 1139 to 1149, in source order from abc_action_bar_embed_tabs to
   * tbrest_test. It is the last part of the unbroken 1 to 1149 run that begins in anim.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1139;
    public static final int abc_allow_stacked_button_bar = 1140;
    public static final int abc_config_actionMenuItemAllCaps = 1141;
    public static final int alihacore_test = 1142;
    public static final int alihaprotocol_test = 1143;
    public static final int alihatbadapter_test = 1144;
    /**
     * The three default_ indicator flags take 1145 to 1147: circle centered, circle snap, then
     * line centered.
     */
    public static final int default_circle_indicator_centered = 1145;
    public static final int default_circle_indicator_snap = 1146;
    public static final int default_line_indicator_centered = 1147;
    public static final int mtrl_btn_textappearance_all_caps = 1148;
    public static final int tbrest_test = 1149;
    }

    /**
     * Holds forty-four animation names numbered from 1 to 44, the lowest values in the document.
     * As in the later part of attr, each declaration splits the name and the value across lines.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12, from abc_fade_in to abc_tooltip_exit, in source
         * order.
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
         * The eight anim_ names come in in/out pairs per side: bottom 13 and 14, left 15 and 16,
         * right 17 and 18, top 19 and 20. Each _out value is its _in value plus 1.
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
        /**
         * The six btn_checkbox animations take 21 to 26, and the six btn_radio animations follow
         * at 27 to 32, with the three to_off names before the three to_on names.
         */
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
        /**
         * The four design_ animations take 33 to 36: the bottom sheet slide in and out first, then
         * the snackbar in and out.
         */
        public static final int design_bottom_sheet_slide_in

                = 33;
        public static final int design_bottom_sheet_slide_out

                = 34;
        public static final int design_snackbar_in

                = 35;
        public static final int design_snackbar_out

                = 36;
        /**
         * The three mtrl_ animations take 37 to 39, and the translate_ names follow at 40 to 42.
         */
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
        /**
         * The two ucrop_loader animations hold 43 and 44, the last anim values. array.markArray
         * picks up at 45.
         */
        public static final int ucrop_loader_circle_path

                = 43;
        public static final int ucrop_loader_circle_scale

                = 44;
    }

    /**
     * Holds one array name, markArray, at 45. It sits between anim's 44 and attr's 46, so this
     * single field joins those two blocks into one continuous numbering.
     */
    public static final class array {
        public static final int markArray

                = 45;
    }
}
