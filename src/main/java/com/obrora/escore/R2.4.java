package com.obrora.escore;

/**
 * Holds only compile-time int constants and no methods. Callers reach the values by qualified
 * name, such as R2.style.CardView, and never need an instance.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every qualified reference, so renaming it breaks
     * every caller. Each field is a static final int with a constant initializer, so the compiler
     * inlines the value into referencing classes. Changing a value therefore takes effect only
     * after those classes are recompiled too. Because the values are constants, they can also
     * appear as switch case labels and annotation arguments.
     */
    public static final class style {
        /**
         * The values start at 0x1661 (5729) and rise by exactly one per field down to 0x177f
         * (6015). That gives 6015 - 5729 + 1 = 287 distinct values for 287 fields. No two fields
         * in this class share a value, so a switch over them has no duplicate labels.
         */
        public static final int Base_Widget_MaterialComponents_TextView=0x1661;
        public static final int BottomDialog=0x1662;
        public static final int BottomDialog_Animation=0x1663;
        public static final int CardView=0x1664;
        public static final int CardView_Dark=0x1665;
        public static final int CardView_Light=0x1666;
        public static final int CodeMakeTabLayoutTextStyle=0x1667;
        public static final int CustomCircleProgressDialog=0x1668;
        public static final int CustomSeekbarStyle=0x1669;
        public static final int EmptyTheme=0x166a;
        public static final int FullScreen=0x166b;
        public static final int ImgEditTabLayoutStyle=0x166c;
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
        /**
         * Fields are ordered by name in plain character order, and values follow that order.
         * Inserting a name in the middle would shift every later value by one unless the values
         * are assigned by hand.
         */
        public static final int Matisse_Dracula=0x1677;
        public static final int Matisse_Zhihu=0x1678;
        public static final int MyEditText=0x1679;
        public static final int NormalDialogStyle=0x167a;
        public static final int OverlayTheme=0x167b;
        public static final int PickerEditText=0x167c;
        /**
         * Names differing only by a suffix, such as Platform_AppCompat and
         * Platform_AppCompat_Light, are separate fields with separate values. One does not refer
         * to the other.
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
        /**
         * Popup_Dracula and Popup_Zhihu sort after the Platform_ names because 'o' follows 'l'.
         * The numbering continues unbroken across that boundary: 0x168a, 0x168b, 0x168c.
         */
        public static final int Popup_Dracula=0x168b;
        public static final int Popup_Zhihu=0x168c;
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
         * ShapeAppearanceOverlay names come before ShapeAppearance_ names because 'O' (0x4F) sorts
         * before '_' (0x5F). For this reason the overlay block holds 0x169f to 0x16ad, ahead of
         * ShapeAppearance_MaterialComponents at 0x16ae.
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
         * The ShapeAppearance_ group resumes here, directly after the last overlay value 0x16ad.
         */
        public static final int ShapeAppearance_MaterialComponents=0x16ae;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x16af;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x16b0;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x16b1;
        public static final int ShapeAppearance_MaterialComponents_Test=0x16b2;
        public static final int SmartRefreshStyle=0x16b3;
        public static final int TabLayoutTextStyle=0x16b4;
        /**
         * Names starting with TestStyle and TestTheme precede Test_ names, since 'S' and 'T' sort
         * before '_'. That is why 0x16b5 to 0x16ba come before 0x16bb.
         */
        public static final int TestStyleWithLineHeight=0x16b5;
        public static final int TestStyleWithLineHeightAppearance=0x16b6;
        public static final int TestStyleWithThemeLineHeightAttribute=0x16b7;
        public static final int TestStyleWithoutLineHeight=0x16b8;
        public static final int TestThemeWithLineHeight=0x16b9;
        public static final int TestThemeWithLineHeightDisabled=0x16ba;
        /**
         * The Test_ group runs from 0x16bb to 0x16bf and ends just before the TextAppearance_
         * block at 0x16c0.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16bb;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x16bc;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x16bd;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x16be;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x16bf;
        /**
         * TextAppearance_ is the largest contiguous run, from 0x16c0 to 0x1714 (85 fields). Within
         * it, the AppCompat, Compat, Design, MaterialComponents and Widget sub-groups follow the
         * same character order.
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
         * Compat sorts after AppCompat_Widget because 'C' follows 'A'. The values keep counting up
         * without a gap, from 0x16ef to 0x16f0.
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
        /**
         * The value passes from 0x16ff to 0x1700 here. This is only the next integer in the
         * sequence, not the start of a separate range.
         */
        public static final int TextAppearance_Design_Snackbar_Message=0x1700;
        public static final int TextAppearance_Design_Tab=0x1701;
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
         * ThemeOverlay names sort before Theme_ names for the same reason as the
         * ShapeAppearanceOverlay block: 'O' sorts before '_'. The overlays take 0x1715 to 0x1741,
         * and Theme_ starts at 0x1742.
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
         * The Theme_ group holds the remaining values, from 0x1742 up to the final 0x177f.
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
        /**
         * Within each theme family, "Dialog" sorts before "DialogWhenLarge", which sorts before
         * "Dialog_Alert". This is because letters precede '_'. Keep that order in mind when
         * looking up neighbouring values.
         */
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
         * Bridge variants are separate entries with their own values. Each sits at the position
         * its full name takes in the sort order, not next to its base name.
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
         * This is the highest value in the class, 0x177f. Appending a field after it keeps the
         * sequence contiguous only if that field takes 0x1780.
         */
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x177f;
    }
}
