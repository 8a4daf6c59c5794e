/*
 * Holds int ids for app and library resources, with one nested class per resource kind:
 * attributes, drawables, colors, view ids, strings, dimensions, arrays, integers and booleans. No
 * code here reads or changes them; callers pick one by kind and name and hand it to an Android
 * lookup such as finding a view or reading a string from Resources. Every field is a public static
 * final int set from a literal, so it is a compile-time constant. Java copies its value into each
 * caller, and it can serve as a switch case label or an annotation argument. Each field carries
 * the support annotation for its kind, so lint can flag one passed where another kind of id is
 * expected. Within each nested class all values share their top two bytes, and the low 16 bits
 * count up by one in name order.
 */
package com.ixdarel.buscoming;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

public final class R2 {
    public static final class attr {
        /**
         * First entry in name order: 0x7f040000 splits into 0x7f, type byte 0x04 and entry index
         * 0. Each later field in this class adds one to the index, so windowNoTitle at the end
         * holds 0x197, which is 407.
         */
        @AttrRes
        public final static int actionBarDivider = 0x7f040000;
        @AttrRes
        public final static int actionBarItemBackground = 0x7f040001;
        @AttrRes
        public final static int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public final static int actionBarSize = 0x7f040003;
        @AttrRes
        public final static int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public final static int actionBarStyle = 0x7f040005;
        @AttrRes
        public final static int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public final static int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public final static int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public final static int actionBarTheme = 0x7f040009;
        @AttrRes
        public final static int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public final static int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public final static int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public final static int actionLayout = 0x7f04000d;
        @AttrRes
        public final static int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public final static int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public final static int actionModeBackground = 0x7f040010;
        @AttrRes
        public final static int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public final static int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public final static int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public final static int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public final static int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public final static int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public final static int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public final static int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public final static int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public final static int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public final static int actionModeStyle = 0x7f04001b;
        @AttrRes
        public final static int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public final static int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public final static int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public final static int actionProviderClass = 0x7f04001f;
        @AttrRes
        public final static int actionViewClass = 0x7f040020;
        @AttrRes
        public final static int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public final static int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public final static int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public final static int alertDialogStyle = 0x7f040024;
        @AttrRes
        public final static int alertDialogTheme = 0x7f040025;
        @AttrRes
        public final static int allowStacking = 0x7f040026;
        /**
         * Same name as R2.id.alpha, which is 0x7f090023. The two differ in kind and so in their
         * second byte (0x04 here, 0x09 there), and only the enclosing class in the reference
         * decides which one a call receives.
         */
        @AttrRes
        public final static int alpha = 0x7f040027;
        @AttrRes
        public final static int alphabeticModifiers = 0x7f040028;
        @AttrRes
        public final static int arrowHeadLength = 0x7f040029;
        @AttrRes
        public final static int arrowShaftLength = 0x7f04002a;
        @AttrRes
        public final static int autoCompleteTextViewStyle = 0x7f04002b;
        @AttrRes
        public final static int autoSizeMaxTextSize = 0x7f04002c;
        @AttrRes
        public final static int autoSizeMinTextSize = 0x7f04002d;
        @AttrRes
        public final static int autoSizePresetSizes = 0x7f04002e;
        @AttrRes
        public final static int autoSizeStepGranularity = 0x7f04002f;
        @AttrRes
        public final static int autoSizeTextType = 0x7f040030;
        @AttrRes
        public final static int background = 0x7f040031;
        @AttrRes
        public final static int backgroundSplit = 0x7f040032;
        @AttrRes
        public final static int backgroundStacked = 0x7f040033;
        @AttrRes
        public final static int backgroundTint = 0x7f040034;
        @AttrRes
        public final static int backgroundTintMode = 0x7f040035;
        /**
         * Opens a run of names with the banner_ prefix, ending at banner_transitionEffect (0x49).
         * Name order puts the run after backgroundTintMode because the third letters differ, 'n'
         * after 'c'. barLength comes right after the run because 'r' follows 'n' at that same
         * position.
         */
        @AttrRes
        public final static int banner_aspectRatio = 0x7f040036;
        @AttrRes
        public final static int banner_contentBottomMargin = 0x7f040037;
        @AttrRes
        public final static int banner_indicatorGravity = 0x7f040038;
        @AttrRes
        public final static int banner_isNeedShowIndicatorOnOnlyOnePage = 0x7f040039;
        @AttrRes
        public final static int banner_isNumberIndicator = 0x7f04003a;
        @AttrRes
        public final static int banner_numberIndicatorBackground = 0x7f04003b;
        @AttrRes
        public final static int banner_numberIndicatorTextColor = 0x7f04003c;
        @AttrRes
        public final static int banner_numberIndicatorTextSize = 0x7f04003d;
        @AttrRes
        public final static int banner_pageChangeDuration = 0x7f04003e;
        @AttrRes
        public final static int banner_placeholderDrawable = 0x7f04003f;
        @AttrRes
        public final static int banner_pointAutoPlayAble = 0x7f040040;
        @AttrRes
        public final static int banner_pointAutoPlayInterval = 0x7f040041;
        @AttrRes
        public final static int banner_pointContainerBackground = 0x7f040042;
        @AttrRes
        public final static int banner_pointContainerLeftRightPadding = 0x7f040043;
        @AttrRes
        public final static int banner_pointDrawable = 0x7f040044;
        @AttrRes
        public final static int banner_pointLeftRightMargin = 0x7f040045;
        @AttrRes
        public final static int banner_pointTopBottomMargin = 0x7f040046;
        @AttrRes
        public final static int banner_tipTextColor = 0x7f040047;
        @AttrRes
        public final static int banner_tipTextSize = 0x7f040048;
        @AttrRes
        public final static int banner_transitionEffect = 0x7f040049;
        @AttrRes
        public final static int barLength = 0x7f04004a;
        @AttrRes
        public final static int behavior_autoHide = 0x7f04004b;
        @AttrRes
        public final static int behavior_hideable = 0x7f04004c;
        @AttrRes
        public final static int behavior_overlapTop = 0x7f04004d;
        @AttrRes
        public final static int behavior_peekHeight = 0x7f04004e;
        @AttrRes
        public final static int behavior_skipCollapsed = 0x7f04004f;
        /**
         * Name order compares raw character codes. borderWidth comes before border_color because
         * 'W' (0x57) is below '_' (0x5F), and border_width then precedes borderlessButtonStyle
         * because '_' is below 'l' (0x6C).
         */
        @AttrRes
        public final static int borderWidth = 0x7f040050;
        @AttrRes
        public final static int border_color = 0x7f040051;
        /**
         * A separate attribute from borderWidth above (0x7f040052 against 0x7f040050). The two
         * spellings name different ids, so a value set under one of them is not what a lookup of
         * the other returns.
         */
        @AttrRes
        public final static int border_width = 0x7f040052;
        @AttrRes
        public final static int borderlessButtonStyle = 0x7f040053;
        @AttrRes
        public final static int bottomSheetDialogTheme = 0x7f040054;
        @AttrRes
        public final static int bottomSheetStyle = 0x7f040055;
        @AttrRes
        public final static int buttonBarButtonStyle = 0x7f040056;
        @AttrRes
        public final static int buttonBarNegativeButtonStyle = 0x7f040057;
        @AttrRes
        public final static int buttonBarNeutralButtonStyle = 0x7f040058;
        @AttrRes
        public final static int buttonBarPositiveButtonStyle = 0x7f040059;
        @AttrRes
        public final static int buttonBarStyle = 0x7f04005a;
        @AttrRes
        public final static int buttonGravity = 0x7f04005b;
        @AttrRes
        public final static int buttonPanelSideLayout = 0x7f04005c;
        @AttrRes
        public final static int buttonStyle = 0x7f04005d;
        @AttrRes
        public final static int buttonStyleSmall = 0x7f04005e;
        @AttrRes
        public final static int buttonTint = 0x7f04005f;
        @AttrRes
        public final static int buttonTintMode = 0x7f040060;
        @AttrRes
        public final static int checkboxStyle = 0x7f040061;
        @AttrRes
        public final static int checkedTextViewStyle = 0x7f040062;
        @AttrRes
        public final static int closeIcon = 0x7f040063;
        @AttrRes
        public final static int closeItemLayout = 0x7f040064;
        @AttrRes
        public final static int collapseContentDescription = 0x7f040065;
        @AttrRes
        public final static int collapseIcon = 0x7f040066;
        @AttrRes
        public final static int collapsedTitleGravity = 0x7f040067;
        @AttrRes
        public final static int collapsedTitleTextAppearance = 0x7f040068;
        @AttrRes
        public final static int color = 0x7f040069;
        @AttrRes
        public final static int colorAccent = 0x7f04006a;
        @AttrRes
        public final static int colorBackgroundFloating = 0x7f04006b;
        @AttrRes
        public final static int colorButtonNormal = 0x7f04006c;
        @AttrRes
        public final static int colorControlActivated = 0x7f04006d;
        @AttrRes
        public final static int colorControlHighlight = 0x7f04006e;
        @AttrRes
        public final static int colorControlNormal = 0x7f04006f;
        @AttrRes
        public final static int colorError = 0x7f040070;
        /**
         * Paired by name with R2.color.colorPrimary (0x7f060041), and colorPrimaryDark below pairs
         * with 0x7f060042. R2.color also has colorPrimaryLight, which has no attribute of the same
         * name in this class.
         */
        @AttrRes
        public final static int colorPrimary = 0x7f040071;
        @AttrRes
        public final static int colorPrimaryDark = 0x7f040072;
        @AttrRes
        public final static int colorSwitchThumbNormal = 0x7f040073;
        @AttrRes
        public final static int commitIcon = 0x7f040074;
        @AttrRes
        public final static int constraintSet = 0x7f040075;
        @AttrRes
        public final static int contentDescription = 0x7f040076;
        @AttrRes
        public final static int contentInsetEnd = 0x7f040077;
        @AttrRes
        public final static int contentInsetEndWithActions = 0x7f040078;
        @AttrRes
        public final static int contentInsetLeft = 0x7f040079;
        @AttrRes
        public final static int contentInsetRight = 0x7f04007a;
        @AttrRes
        public final static int contentInsetStart = 0x7f04007b;
        @AttrRes
        public final static int contentInsetStartWithNavigation = 0x7f04007c;
        @AttrRes
        public final static int contentScrim = 0x7f04007d;
        @AttrRes
        public final static int controlBackground = 0x7f04007e;
        @AttrRes
        public final static int counterEnabled = 0x7f04007f;
        @AttrRes
        public final static int counterMaxLength = 0x7f040080;
        @AttrRes
        public final static int counterOverflowTextAppearance = 0x7f040081;
        @AttrRes
        public final static int counterTextAppearance = 0x7f040082;
        @AttrRes
        public final static int customNavigationLayout = 0x7f040083;
        @AttrRes
        public final static int defaultQueryHint = 0x7f040084;
        @AttrRes
        public final static int dialogPreferredPadding = 0x7f040085;
        @AttrRes
        public final static int dialogTheme = 0x7f040086;
        @AttrRes
        public final static int displayOptions = 0x7f040087;
        /**
         * Same name as R2.color.divider (0x7f060056); the enclosing class selects which one a
         * reference means.
         */
        @AttrRes
        public final static int divider = 0x7f040088;
        @AttrRes
        public final static int dividerHorizontal = 0x7f040089;
        @AttrRes
        public final static int dividerPadding = 0x7f04008a;
        @AttrRes
        public final static int dividerVertical = 0x7f04008b;
        @AttrRes
        public final static int drawableSize = 0x7f04008c;
        @AttrRes
        public final static int drawerArrowStyle = 0x7f04008d;
        @AttrRes
        public final static int dropDownListViewStyle = 0x7f04008e;
        @AttrRes
        public final static int dropdownListPreferredItemHeight = 0x7f04008f;
        @AttrRes
        public final static int editTextBackground = 0x7f040090;
        @AttrRes
        public final static int editTextColor = 0x7f040091;
        @AttrRes
        public final static int editTextStyle = 0x7f040092;
        @AttrRes
        public final static int elevation = 0x7f040093;
        @AttrRes
        public final static int errorEnabled = 0x7f040094;
        @AttrRes
        public final static int errorTextAppearance = 0x7f040095;
        @AttrRes
        public final static int expandActivityOverflowButtonDrawable = 0x7f040096;
        @AttrRes
        public final static int expanded = 0x7f040097;
        @AttrRes
        public final static int expandedTitleGravity = 0x7f040098;
        @AttrRes
        public final static int expandedTitleMargin = 0x7f040099;
        @AttrRes
        public final static int expandedTitleMarginBottom = 0x7f04009a;
        @AttrRes
        public final static int expandedTitleMarginEnd = 0x7f04009b;
        @AttrRes
        public final static int expandedTitleMarginStart = 0x7f04009c;
        @AttrRes
        public final static int expandedTitleMarginTop = 0x7f04009d;
        @AttrRes
        public final static int expandedTitleTextAppearance = 0x7f04009e;
        @AttrRes
        public final static int fabSize = 0x7f04009f;
        @AttrRes
        public final static int font = 0x7f0400a0;
        @AttrRes
        public final static int fontFamily = 0x7f0400a1;
        @AttrRes
        public final static int fontProviderAuthority = 0x7f0400a2;
        @AttrRes
        public final static int fontProviderCerts = 0x7f0400a3;
        @AttrRes
        public final static int fontProviderFetchStrategy = 0x7f0400a4;
        @AttrRes
        public final static int fontProviderFetchTimeout = 0x7f0400a5;
        @AttrRes
        public final static int fontProviderPackage = 0x7f0400a6;
        @AttrRes
        public final static int fontProviderQuery = 0x7f0400a7;
        @AttrRes
        public final static int fontStyle = 0x7f0400a8;
        @AttrRes
        public final static int fontWeight = 0x7f0400a9;
        @AttrRes
        public final static int foregroundInsidePadding = 0x7f0400aa;
        @AttrRes
        public final static int gapBetweenBars = 0x7f0400ab;
        @AttrRes
        public final static int goIcon = 0x7f0400ac;
        @AttrRes
        public final static int headerLayout = 0x7f0400ad;
        @AttrRes
        public final static int height = 0x7f0400ae;
        @AttrRes
        public final static int hideOnContentScroll = 0x7f0400af;
        @AttrRes
        public final static int hintAnimationEnabled = 0x7f0400b0;
        @AttrRes
        public final static int hintEnabled = 0x7f0400b1;
        @AttrRes
        public final static int hintTextAppearance = 0x7f0400b2;
        @AttrRes
        public final static int homeAsUpIndicator = 0x7f0400b3;
        @AttrRes
        public final static int homeLayout = 0x7f0400b4;
        /**
         * Same name as R2.id.icon (0x7f090083); here the value is the attribute, with type byte
         * 0x04.
         */
        @AttrRes
        public final static int icon = 0x7f0400b5;
        @AttrRes
        public final static int iconTint = 0x7f0400b6;
        @AttrRes
        public final static int iconTintMode = 0x7f0400b7;
        @AttrRes
        public final static int iconifiedByDefault = 0x7f0400b8;
        @AttrRes
        public final static int imageButtonStyle = 0x7f0400b9;
        @AttrRes
        public final static int indeterminateProgressStyle = 0x7f0400ba;
        @AttrRes
        public final static int initialActivityCount = 0x7f0400bb;
        @AttrRes
        public final static int insetForeground = 0x7f0400bc;
        @AttrRes
        public final static int isLightTheme = 0x7f0400bd;
        @AttrRes
        public final static int itemBackground = 0x7f0400be;
        @AttrRes
        public final static int itemIconTint = 0x7f0400bf;
        @AttrRes
        public final static int itemPadding = 0x7f0400c0;
        @AttrRes
        public final static int itemTextAppearance = 0x7f0400c1;
        @AttrRes
        public final static int itemTextColor = 0x7f0400c2;
        @AttrRes
        public final static int keylines = 0x7f0400c3;
        /**
         * Same name as R2.id.layout (0x7f090092). Code that finds a view by it must use the id
         * one; this attribute value would not match any view id, since the type bytes differ.
         */
        @AttrRes
        public final static int layout = 0x7f0400c4;
        @AttrRes
        public final static int layoutManager = 0x7f0400c5;
        @AttrRes
        public final static int layout_anchor = 0x7f0400c6;
        @AttrRes
        public final static int layout_anchorGravity = 0x7f0400c7;
        @AttrRes
        public final static int layout_behavior = 0x7f0400c8;
        @AttrRes
        public final static int layout_collapseMode = 0x7f0400c9;
        @AttrRes
        public final static int layout_collapseParallaxMultiplier = 0x7f0400ca;
        /**
         * Begins 34 consecutive layout_constraint names, indices 0xcb through 0xec. Within the run
         * the parts after the underscore sort by character code, so
         * layout_constraintBottom_toBottomOf (0xce) precedes layout_constraintBottom_toTopOf
         * (0xcf), because 'B' comes before 'T'.
         */
        @AttrRes
        public final static int layout_constraintBaseline_creator = 0x7f0400cb;
        @AttrRes
        public final static int layout_constraintBaseline_toBaselineOf = 0x7f0400cc;
        @AttrRes
        public final static int layout_constraintBottom_creator = 0x7f0400cd;
        @AttrRes
        public final static int layout_constraintBottom_toBottomOf = 0x7f0400ce;
        @AttrRes
        public final static int layout_constraintBottom_toTopOf = 0x7f0400cf;
        @AttrRes
        public final static int layout_constraintDimensionRatio = 0x7f0400d0;
        @AttrRes
        public final static int layout_constraintEnd_toEndOf = 0x7f0400d1;
        @AttrRes
        public final static int layout_constraintEnd_toStartOf = 0x7f0400d2;
        @AttrRes
        public final static int layout_constraintGuide_begin = 0x7f0400d3;
        @AttrRes
        public final static int layout_constraintGuide_end = 0x7f0400d4;
        @AttrRes
        public final static int layout_constraintGuide_percent = 0x7f0400d5;
        @AttrRes
        public final static int layout_constraintHeight_default = 0x7f0400d6;
        @AttrRes
        public final static int layout_constraintHeight_max = 0x7f0400d7;
        @AttrRes
        public final static int layout_constraintHeight_min = 0x7f0400d8;
        @AttrRes
        public final static int layout_constraintHorizontal_bias = 0x7f0400d9;
        @AttrRes
        public final static int layout_constraintHorizontal_chainStyle = 0x7f0400da;
        @AttrRes
        public final static int layout_constraintHorizontal_weight = 0x7f0400db;
        @AttrRes
        public final static int layout_constraintLeft_creator = 0x7f0400dc;
        @AttrRes
        public final static int layout_constraintLeft_toLeftOf = 0x7f0400dd;
        @AttrRes
        public final static int layout_constraintLeft_toRightOf = 0x7f0400de;
        @AttrRes
        public final static int layout_constraintRight_creator = 0x7f0400df;
        @AttrRes
        public final static int layout_constraintRight_toLeftOf = 0x7f0400e0;
        @AttrRes
        public final static int layout_constraintRight_toRightOf = 0x7f0400e1;
        @AttrRes
        public final static int layout_constraintStart_toEndOf = 0x7f0400e2;
        @AttrRes
        public final static int layout_constraintStart_toStartOf = 0x7f0400e3;
        @AttrRes
        public final static int layout_constraintTop_creator = 0x7f0400e4;
        @AttrRes
        public final static int layout_constraintTop_toBottomOf = 0x7f0400e5;
        @AttrRes
        public final static int layout_constraintTop_toTopOf = 0x7f0400e6;
        @AttrRes
        public final static int layout_constraintVertical_bias = 0x7f0400e7;
        @AttrRes
        public final static int layout_constraintVertical_chainStyle = 0x7f0400e8;
        @AttrRes
        public final static int layout_constraintVertical_weight = 0x7f0400e9;
        @AttrRes
        public final static int layout_constraintWidth_default = 0x7f0400ea;
        @AttrRes
        public final static int layout_constraintWidth_max = 0x7f0400eb;
        @AttrRes
        public final static int layout_constraintWidth_min = 0x7f0400ec;
        @AttrRes
        public final static int layout_dodgeInsetEdges = 0x7f0400ed;
        @AttrRes
        public final static int layout_editor_absoluteX = 0x7f0400ee;
        @AttrRes
        public final static int layout_editor_absoluteY = 0x7f0400ef;
        @AttrRes
        public final static int layout_goneMarginBottom = 0x7f0400f0;
        @AttrRes
        public final static int layout_goneMarginEnd = 0x7f0400f1;
        @AttrRes
        public final static int layout_goneMarginLeft = 0x7f0400f2;
        @AttrRes
        public final static int layout_goneMarginRight = 0x7f0400f3;
        @AttrRes
        public final static int layout_goneMarginStart = 0x7f0400f4;
        @AttrRes
        public final static int layout_goneMarginTop = 0x7f0400f5;
        @AttrRes
        public final static int layout_insetEdge = 0x7f0400f6;
        @AttrRes
        public final static int layout_keyline = 0x7f0400f7;
        @AttrRes
        public final static int layout_optimizationLevel = 0x7f0400f8;
        @AttrRes
        public final static int layout_scrollFlags = 0x7f0400f9;
        @AttrRes
        public final static int layout_scrollInterpolator = 0x7f0400fa;
        @AttrRes
        public final static int listChoiceBackgroundIndicator = 0x7f0400fb;
        @AttrRes
        public final static int listDividerAlertDialog = 0x7f0400fc;
        @AttrRes
        public final static int listItemLayout = 0x7f0400fd;
        @AttrRes
        public final static int listLayout = 0x7f0400fe;
        @AttrRes
        public final static int listMenuViewStyle = 0x7f0400ff;
        @AttrRes
        public final static int listPopupWindowStyle = 0x7f040100;
        @AttrRes
        public final static int listPreferredItemHeight = 0x7f040101;
        @AttrRes
        public final static int listPreferredItemHeightLarge = 0x7f040102;
        @AttrRes
        public final static int listPreferredItemHeightSmall = 0x7f040103;
        @AttrRes
        public final static int listPreferredItemPaddingLeft = 0x7f040104;
        @AttrRes
        public final static int listPreferredItemPaddingRight = 0x7f040105;
        @AttrRes
        public final static int logo = 0x7f040106;
        @AttrRes
        public final static int logoDescription = 0x7f040107;
        @AttrRes
        public final static int maxActionInlineWidth = 0x7f040108;
        @AttrRes
        public final static int maxButtonHeight = 0x7f040109;
        @AttrRes
        public final static int measureWithLargestChild = 0x7f04010a;
        @AttrRes
        public final static int menu = 0x7f04010b;
        @AttrRes
        public final static int multiChoiceItemLayout = 0x7f04010c;
        @AttrRes
        public final static int navigationContentDescription = 0x7f04010d;
        @AttrRes
        public final static int navigationIcon = 0x7f04010e;
        @AttrRes
        public final static int navigationMode = 0x7f04010f;
        @AttrRes
        public final static int numericModifiers = 0x7f040110;
        @AttrRes
        public final static int overlapAnchor = 0x7f040111;
        @AttrRes
        public final static int paddingBottomNoButtons = 0x7f040112;
        @AttrRes
        public final static int paddingEnd = 0x7f040113;
        @AttrRes
        public final static int paddingStart = 0x7f040114;
        @AttrRes
        public final static int paddingTopNoTitle = 0x7f040115;
        @AttrRes
        public final static int panelBackground = 0x7f040116;
        @AttrRes
        public final static int panelMenuListTheme = 0x7f040117;
        @AttrRes
        public final static int panelMenuListWidth = 0x7f040118;
        @AttrRes
        public final static int passwordToggleContentDescription = 0x7f040119;
        @AttrRes
        public final static int passwordToggleDrawable = 0x7f04011a;
        @AttrRes
        public final static int passwordToggleEnabled = 0x7f04011b;
        @AttrRes
        public final static int passwordToggleTint = 0x7f04011c;
        @AttrRes
        public final static int passwordToggleTintMode = 0x7f04011d;
        @AttrRes
        public final static int popupMenuStyle = 0x7f04011e;
        @AttrRes
        public final static int popupTheme = 0x7f04011f;
        @AttrRes
        public final static int popupWindowStyle = 0x7f040120;
        @AttrRes
        public final static int preserveIconSpacing = 0x7f040121;
        @AttrRes
        public final static int pressedTranslationZ = 0x7f040122;
        @AttrRes
        public final static int progressBarPadding = 0x7f040123;
        @AttrRes
        public final static int progressBarStyle = 0x7f040124;
        @AttrRes
        public final static int queryBackground = 0x7f040125;
        @AttrRes
        public final static int queryHint = 0x7f040126;
        @AttrRes
        public final static int radioButtonStyle = 0x7f040127;
        @AttrRes
        public final static int ratingBarStyle = 0x7f040128;
        @AttrRes
        public final static int ratingBarStyleIndicator = 0x7f040129;
        @AttrRes
        public final static int ratingBarStyleSmall = 0x7f04012a;
        @AttrRes
        public final static int reverseLayout = 0x7f04012b;
        @AttrRes
        public final static int rippleColor = 0x7f04012c;
        @AttrRes
        public final static int scrimAnimationDuration = 0x7f04012d;
        @AttrRes
        public final static int scrimVisibleHeightTrigger = 0x7f04012e;
        @AttrRes
        public final static int searchHintIcon = 0x7f04012f;
        @AttrRes
        public final static int searchIcon = 0x7f040130;
        @AttrRes
        public final static int searchViewStyle = 0x7f040131;
        @AttrRes
        public final static int seekBarStyle = 0x7f040132;
        @AttrRes
        public final static int selectableItemBackground = 0x7f040133;
        @AttrRes
        public final static int selectableItemBackgroundBorderless = 0x7f040134;
        @AttrRes
        public final static int showAsAction = 0x7f040135;
        @AttrRes
        public final static int showDividers = 0x7f040136;
        @AttrRes
        public final static int showText = 0x7f040137;
        /**
         * Same name as R2.id.showTitle (0x7f0900f7); only the type byte and index tell the two
         * apart.
         */
        @AttrRes
        public final static int showTitle = 0x7f040138;
        @AttrRes
        public final static int singleChoiceItemLayout = 0x7f040139;
        @AttrRes
        public final static int spanCount = 0x7f04013a;
        @AttrRes
        public final static int spinBars = 0x7f04013b;
        @AttrRes
        public final static int spinnerDropDownItemStyle = 0x7f04013c;
        @AttrRes
        public final static int spinnerStyle = 0x7f04013d;
        @AttrRes
        public final static int splitTrack = 0x7f04013e;
        @AttrRes
        public final static int srcCompat = 0x7f04013f;
        @AttrRes
        public final static int stackFromEnd = 0x7f040140;
        @AttrRes
        public final static int state_above_anchor = 0x7f040141;
        @AttrRes
        public final static int state_collapsed = 0x7f040142;
        @AttrRes
        public final static int state_collapsible = 0x7f040143;
        @AttrRes
        public final static int statusBarBackground = 0x7f040144;
        @AttrRes
        public final static int statusBarScrim = 0x7f040145;
        @AttrRes
        public final static int subMenuArrow = 0x7f040146;
        @AttrRes
        public final static int submitBackground = 0x7f040147;
        @AttrRes
        public final static int subtitle = 0x7f040148;
        @AttrRes
        public final static int subtitleTextAppearance = 0x7f040149;
        @AttrRes
        public final static int subtitleTextColor = 0x7f04014a;
        @AttrRes
        public final static int subtitleTextStyle = 0x7f04014b;
        @AttrRes
        public final static int suggestionRowLayout = 0x7f04014c;
        @AttrRes
        public final static int switchMinWidth = 0x7f04014d;
        @AttrRes
        public final static int switchPadding = 0x7f04014e;
        @AttrRes
        public final static int switchStyle = 0x7f04014f;
        @AttrRes
        public final static int switchTextAppearance = 0x7f040150;
        @AttrRes
        public final static int tabBackground = 0x7f040151;
        @AttrRes
        public final static int tabContentStart = 0x7f040152;
        @AttrRes
        public final static int tabGravity = 0x7f040153;
        @AttrRes
        public final static int tabIndicatorColor = 0x7f040154;
        @AttrRes
        public final static int tabIndicatorHeight = 0x7f040155;
        @AttrRes
        public final static int tabMaxWidth = 0x7f040156;
        @AttrRes
        public final static int tabMinWidth = 0x7f040157;
        /**
         * Same name as R2.id.tabMode (0x7f09010b); the attribute value here is 0x7f040158.
         */
        @AttrRes
        public final static int tabMode = 0x7f040158;
        @AttrRes
        public final static int tabPadding = 0x7f040159;
        @AttrRes
        public final static int tabPaddingBottom = 0x7f04015a;
        @AttrRes
        public final static int tabPaddingEnd = 0x7f04015b;
        @AttrRes
        public final static int tabPaddingStart = 0x7f04015c;
        @AttrRes
        public final static int tabPaddingTop = 0x7f04015d;
        @AttrRes
        public final static int tabSelectedTextColor = 0x7f04015e;
        @AttrRes
        public final static int tabTextAppearance = 0x7f04015f;
        @AttrRes
        public final static int tabTextColor = 0x7f040160;
        @AttrRes
        public final static int textAllCaps = 0x7f040161;
        @AttrRes
        public final static int textAppearanceLargePopupMenu = 0x7f040162;
        @AttrRes
        public final static int textAppearanceListItem = 0x7f040163;
        @AttrRes
        public final static int textAppearanceListItemSecondary = 0x7f040164;
        @AttrRes
        public final static int textAppearanceListItemSmall = 0x7f040165;
        @AttrRes
        public final static int textAppearancePopupMenuHeader = 0x7f040166;
        @AttrRes
        public final static int textAppearanceSearchResultSubtitle = 0x7f040167;
        @AttrRes
        public final static int textAppearanceSearchResultTitle = 0x7f040168;
        @AttrRes
        public final static int textAppearanceSmallPopupMenu = 0x7f040169;
        @AttrRes
        public final static int textColorAlertDialogListItem = 0x7f04016a;
        @AttrRes
        public final static int textColorError = 0x7f04016b;
        @AttrRes
        public final static int textColorSearchUrl = 0x7f04016c;
        @AttrRes
        public final static int theme = 0x7f04016d;
        @AttrRes
        public final static int thickness = 0x7f04016e;
        @AttrRes
        public final static int thumbTextPadding = 0x7f04016f;
        @AttrRes
        public final static int thumbTint = 0x7f040170;
        @AttrRes
        public final static int thumbTintMode = 0x7f040171;
        @AttrRes
        public final static int tickMark = 0x7f040172;
        @AttrRes
        public final static int tickMarkTint = 0x7f040173;
        @AttrRes
        public final static int tickMarkTintMode = 0x7f040174;
        @AttrRes
        public final static int tint = 0x7f040175;
        @AttrRes
        public final static int tintMode = 0x7f040176;
        /**
         * Same name as R2.id.title (0x7f090117). Both are ints, so swapping one for the other
         * compiles, and only the annotations give lint something to check.
         */
        @AttrRes
        public final static int title = 0x7f040177;
        @AttrRes
        public final static int titleEnabled = 0x7f040178;
        @AttrRes
        public final static int titleMargin = 0x7f040179;
        @AttrRes
        public final static int titleMarginBottom = 0x7f04017a;
        @AttrRes
        public final static int titleMarginEnd = 0x7f04017b;
        @AttrRes
        public final static int titleMarginStart = 0x7f04017c;
        @AttrRes
        public final static int titleMarginTop = 0x7f04017d;
        @AttrRes
        public final static int titleMargins = 0x7f04017e;
        @AttrRes
        public final static int titleText = 0x7f04017f;
        @AttrRes
        public final static int titleTextAppearance = 0x7f040180;
        @AttrRes
        public final static int titleTextColor = 0x7f040181;
        @AttrRes
        public final static int titleTextStyle = 0x7f040182;
        @AttrRes
        public final static int toolbarId = 0x7f040183;
        @AttrRes
        public final static int toolbarNavigationButtonStyle = 0x7f040184;
        @AttrRes
        public final static int toolbarStyle = 0x7f040185;
        @AttrRes
        public final static int tooltipForegroundColor = 0x7f040186;
        @AttrRes
        public final static int tooltipFrameBackground = 0x7f040187;
        @AttrRes
        public final static int tooltipText = 0x7f040188;
        @AttrRes
        public final static int track = 0x7f040189;
        @AttrRes
        public final static int trackTint = 0x7f04018a;
        @AttrRes
        public final static int trackTintMode = 0x7f04018b;
        @AttrRes
        public final static int useCompatPadding = 0x7f04018c;
        @AttrRes
        public final static int voiceIcon = 0x7f04018d;
        @AttrRes
        public final static int windowActionBar = 0x7f04018e;
        @AttrRes
        public final static int windowActionBarOverlay = 0x7f04018f;
        @AttrRes
        public final static int windowActionModeOverlay = 0x7f040190;
        @AttrRes
        public final static int windowFixedHeightMajor = 0x7f040191;
        @AttrRes
        public final static int windowFixedHeightMinor = 0x7f040192;
        @AttrRes
        public final static int windowFixedWidthMajor = 0x7f040193;
        @AttrRes
        public final static int windowFixedWidthMinor = 0x7f040194;
        @AttrRes
        public final static int windowMinWidthMajor = 0x7f040195;
        @AttrRes
        public final static int windowMinWidthMinor = 0x7f040196;
        /**
         * Last attribute: index 0x197 is 407, one below the count of 408 because indices start at
         * 0.
         */
        @AttrRes
        public final static int windowNoTitle = 0x7f040197;
    }

    public static final class drawable {
        /**
         * 0x7f080007 splits into 0x7f, type byte 0x08 and entry index 7; the next field holds 8,
         * and so on down the list.
         */
        @DrawableRes
        public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        @DrawableRes
        public final static int abc_action_bar_item_background_material = 0x7f080008;
        @DrawableRes
        public final static int abc_btn_borderless_material = 0x7f080009;
        @DrawableRes
        public final static int abc_btn_check_material = 0x7f08000a;
        /**
         * Numeric tails sort as text, digit by digit, so _000 lands before _015. That matches
         * numeric order here only because both tails have three digits; the _00001 and _00012 pair
         * below works the same way with five.
         */
        @DrawableRes
        public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
        @DrawableRes
        public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
        @DrawableRes
        public final static int abc_btn_colored_material = 0x7f08000d;
        @DrawableRes
        public final static int abc_btn_default_mtrl_shape = 0x7f08000e;
        @DrawableRes
        public final static int abc_btn_radio_material = 0x7f08000f;
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
        /**
         * Five-digit tails: _00001 (0x12) sorts before _00012 (0x13) by comparing '0' with '1' at
         * the fourth digit.
         */
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
        @DrawableRes
        public final static int abc_cab_background_internal_bg = 0x7f080014;
        @DrawableRes
        public final static int abc_cab_background_top_material = 0x7f080015;
        @DrawableRes
        public final static int abc_cab_background_top_mtrl_alpha = 0x7f080016;
        @DrawableRes
        public final static int abc_control_background_material = 0x7f080017;
        @DrawableRes
        public final static int abc_dialog_material_background = 0x7f080018;
        @DrawableRes
        public final static int abc_edit_text_material = 0x7f080019;
        @DrawableRes
        public final static int abc_ic_ab_back_material = 0x7f08001a;
        @DrawableRes
        public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
        @DrawableRes
        public final static int abc_ic_clear_material = 0x7f08001c;
        @DrawableRes
        public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
        @DrawableRes
        public final static int abc_ic_go_search_api_material = 0x7f08001e;
        @DrawableRes
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
        @DrawableRes
        public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
        @DrawableRes
        public final static int abc_ic_menu_overflow_material = 0x7f080021;
        @DrawableRes
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
        @DrawableRes
        public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
        @DrawableRes
        public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
        @DrawableRes
        public final static int abc_ic_search_api_material = 0x7f080025;
        @DrawableRes
        public final static int abc_ic_star_black_16dp = 0x7f080026;
        @DrawableRes
        public final static int abc_ic_star_black_36dp = 0x7f080027;
        @DrawableRes
        public final static int abc_ic_star_black_48dp = 0x7f080028;
        @DrawableRes
        public final static int abc_ic_star_half_black_16dp = 0x7f080029;
        @DrawableRes
        public final static int abc_ic_star_half_black_36dp = 0x7f08002a;
        @DrawableRes
        public final static int abc_ic_star_half_black_48dp = 0x7f08002b;
        @DrawableRes
        public final static int abc_ic_voice_search_api_material = 0x7f08002c;
        @DrawableRes
        public final static int abc_item_background_holo_dark = 0x7f08002d;
        @DrawableRes
        public final static int abc_item_background_holo_light = 0x7f08002e;
        @DrawableRes
        public final static int abc_list_divider_mtrl_alpha = 0x7f08002f;
        @DrawableRes
        public final static int abc_list_focused_holo = 0x7f080030;
        @DrawableRes
        public final static int abc_list_longpressed_holo = 0x7f080031;
        @DrawableRes
        public final static int abc_list_pressed_holo_dark = 0x7f080032;
        @DrawableRes
        public final static int abc_list_pressed_holo_light = 0x7f080033;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_dark = 0x7f080034;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_light = 0x7f080035;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_dark = 0x7f080036;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_light = 0x7f080037;
        @DrawableRes
        public final static int abc_list_selector_holo_dark = 0x7f080038;
        @DrawableRes
        public final static int abc_list_selector_holo_light = 0x7f080039;
        @DrawableRes
        public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
        @DrawableRes
        public final static int abc_popup_background_mtrl_mult = 0x7f08003b;
        @DrawableRes
        public final static int abc_ratingbar_indicator_material = 0x7f08003c;
        @DrawableRes
        public final static int abc_ratingbar_material = 0x7f08003d;
        @DrawableRes
        public final static int abc_ratingbar_small_material = 0x7f08003e;
        @DrawableRes
        public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
        @DrawableRes
        public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
        @DrawableRes
        public final static int abc_scrubber_track_mtrl_alpha = 0x7f080043;
        @DrawableRes
        public final static int abc_seekbar_thumb_material = 0x7f080044;
        @DrawableRes
        public final static int abc_seekbar_tick_mark_material = 0x7f080045;
        @DrawableRes
        public final static int abc_seekbar_track_material = 0x7f080046;
        @DrawableRes
        public final static int abc_spinner_mtrl_am_alpha = 0x7f080047;
        @DrawableRes
        public final static int abc_spinner_textfield_background_material = 0x7f080048;
        @DrawableRes
        public final static int abc_switch_thumb_material = 0x7f080049;
        @DrawableRes
        public final static int abc_switch_track_mtrl_alpha = 0x7f08004a;
        @DrawableRes
        public final static int abc_tab_indicator_material = 0x7f08004b;
        @DrawableRes
        public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
        @DrawableRes
        public final static int abc_text_cursor_material = 0x7f08004d;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_light = 0x7f080053;
        @DrawableRes
        public final static int abc_textfield_activated_mtrl_alpha = 0x7f080054;
        @DrawableRes
        public final static int abc_textfield_default_mtrl_alpha = 0x7f080055;
        @DrawableRes
        public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
        @DrawableRes
        public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
        @DrawableRes
        public final static int abc_textfield_search_material = 0x7f080058;
        @DrawableRes
        public final static int abc_vector_test = 0x7f080059;
        @DrawableRes
        public final static int avd_hide_password = 0x7f08005a;
        @DrawableRes
        public final static int avd_show_password = 0x7f08005b;
        /**
         * Opens a run of four bga_banner_ names at 0x5c to 0x5f. Within it, point_disabled
         * precedes point_enabled and selector_point_hollow precedes selector_point_solid, both by
         * plain letter order.
         */
        @DrawableRes
        public final static int bga_banner_point_disabled = 0x7f08005c;
        @DrawableRes
        public final static int bga_banner_point_enabled = 0x7f08005d;
        @DrawableRes
        public final static int bga_banner_selector_point_hollow = 0x7f08005e;
        @DrawableRes
        public final static int bga_banner_selector_point_solid = 0x7f08005f;
        @DrawableRes
        public final static int bnt_bule_white_selector = 0x7f080060;
        @DrawableRes
        public final static int bnt_gray_bule_selector = 0x7f080061;
        @DrawableRes
        public final static int bnt_white_bule_selector = 0x7f080062;
        @DrawableRes
        public final static int bus_price_bg = 0x7f080063;
        @DrawableRes
        public final static int button_blue_all = 0x7f080064;
        @DrawableRes
        public final static int check1_selector = 0x7f080065;
        @DrawableRes
        public final static int corners_blue_shape = 0x7f080066;
        @DrawableRes
        public final static int corners_gray_shape = 0x7f080067;
        @DrawableRes
        public final static int corners_strokeblue_shape = 0x7f080068;
        @DrawableRes
        public final static int design_bottom_navigation_item_background = 0x7f080069;
        @DrawableRes
        public final static int design_fab_background = 0x7f08006a;
        @DrawableRes
        public final static int design_ic_visibility = 0x7f08006b;
        @DrawableRes
        public final static int design_ic_visibility_off = 0x7f08006c;
        @DrawableRes
        public final static int design_password_eye = 0x7f08006d;
        @DrawableRes
        public final static int design_snackbar_background = 0x7f08006e;
        @DrawableRes
        public final static int et_bg = 0x7f08006f;
        @DrawableRes
        public final static int et_corners10_bg = 0x7f080070;
        @DrawableRes
        public final static int et_corners_bg = 0x7f080071;
        @DrawableRes
        public final static int ic_launcher_background = 0x7f080072;
        @DrawableRes
        public final static int ic_launcher_foreground = 0x7f080073;
        @DrawableRes
        public final static int navigation_empty_icon = 0x7f080074;
        @DrawableRes
        public final static int notification_action_background = 0x7f080075;
        @DrawableRes
        public final static int notification_bg = 0x7f080076;
        @DrawableRes
        public final static int notification_bg_low = 0x7f080077;
        @DrawableRes
        public final static int notification_bg_low_normal = 0x7f080078;
        @DrawableRes
        public final static int notification_bg_low_pressed = 0x7f080079;
        @DrawableRes
        public final static int notification_bg_normal = 0x7f08007a;
        @DrawableRes
        public final static int notification_bg_normal_pressed = 0x7f08007b;
        @DrawableRes
        public final static int notification_icon_background = 0x7f08007c;
        @DrawableRes
        public final static int notification_template_icon_bg = 0x7f08007d;
        @DrawableRes
        public final static int notification_template_icon_low_bg = 0x7f08007e;
        @DrawableRes
        public final static int notification_tile_bg = 0x7f08007f;
        @DrawableRes
        public final static int notify_panel_notification_icon_bg = 0x7f080080;
        @DrawableRes
        public final static int progressbar = 0x7f080081;
        @DrawableRes
        public final static int selector_btn_test = 0x7f080082;
        @DrawableRes
        public final static int shape_main_point = 0x7f080083;
        @DrawableRes
        public final static int shape_main_point_dis = 0x7f080084;
        @DrawableRes
        public final static int tag_bg_corner_blue = 0x7f080085;
        @DrawableRes
        public final static int tag_bg_corner_green = 0x7f080086;
        @DrawableRes
        public final static int tag_bg_corner_orange = 0x7f080087;
        @DrawableRes
        public final static int tooltip_frame_dark = 0x7f080088;
        /**
         * Last drawable: index 0x89 is 137, and 137 minus the first index 7, plus one, gives the
         * 131 entries.
         */
        @DrawableRes
        public final static int tooltip_frame_light = 0x7f080089;
    }

    /**
     * Color resource ids, second byte 0x06, 173 entries from 0x00 to 0xac. These are ids, not
     * color values: the int must go through a Resources color lookup before it can be drawn.
     * Passing it straight to a setter that takes a color value compiles, but it paints with the id
     * bits.
     */
    public static final class color {
        @ColorRes
        public final static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
        @ColorRes
        public final static int abc_background_cache_hint_selector_material_light = 0x7f060001;
        @ColorRes
        public final static int abc_btn_colored_borderless_text_material = 0x7f060002;
        @ColorRes
        public final static int abc_btn_colored_text_material = 0x7f060003;
        @ColorRes
        public final static int abc_color_highlight_material = 0x7f060004;
        @ColorRes
        public final static int abc_hint_foreground_material_dark = 0x7f060005;
        @ColorRes
        public final static int abc_hint_foreground_material_light = 0x7f060006;
        @ColorRes
        public final static int abc_input_method_navigation_guard = 0x7f060007;
        @ColorRes
        public final static int abc_primary_text_disable_only_material_dark = 0x7f060008;
        @ColorRes
        public final static int abc_primary_text_disable_only_material_light = 0x7f060009;
        @ColorRes
        public final static int abc_primary_text_material_dark = 0x7f06000a;
        @ColorRes
        public final static int abc_primary_text_material_light = 0x7f06000b;
        @ColorRes
        public final static int abc_search_url_text = 0x7f06000c;
        @ColorRes
        public final static int abc_search_url_text_normal = 0x7f06000d;
        @ColorRes
        public final static int abc_search_url_text_pressed = 0x7f06000e;
        @ColorRes
        public final static int abc_search_url_text_selected = 0x7f06000f;
        @ColorRes
        public final static int abc_secondary_text_material_dark = 0x7f060010;
        @ColorRes
        public final static int abc_secondary_text_material_light = 0x7f060011;
        @ColorRes
        public final static int abc_tint_btn_checkable = 0x7f060012;
        @ColorRes
        public final static int abc_tint_default = 0x7f060013;
        @ColorRes
        public final static int abc_tint_edittext = 0x7f060014;
        @ColorRes
        public final static int abc_tint_seek_thumb = 0x7f060015;
        @ColorRes
        public final static int abc_tint_spinner = 0x7f060016;
        @ColorRes
        public final static int abc_tint_switch_track = 0x7f060017;
        @ColorRes
        public final static int accent_material_dark = 0x7f060018;
        @ColorRes
        public final static int accent_material_light = 0x7f060019;
        /**
         * Entry 0x1a, 26. It sits in a run of names starting appText and appWhite, where
         * appTextBlack precedes appTextBlack1 because the shorter name is a prefix of the longer.
         */
        @ColorRes
        public final static int appBlueColor = 0x7f06001a;
        @ColorRes
        public final static int appTextBlack = 0x7f06001b;
        @ColorRes
        public final static int appTextBlack1 = 0x7f06001c;
        @ColorRes
        public final static int appTextBlue = 0x7f06001d;
        @ColorRes
        public final static int appTextGreen = 0x7f06001e;
        @ColorRes
        public final static int appTextOrange = 0x7f06001f;
        @ColorRes
        public final static int appWhiteColor = 0x7f060020;
        @ColorRes
        public final static int appWhiteColor1 = 0x7f060021;
        @ColorRes
        public final static int background_floating_material_dark = 0x7f060022;
        @ColorRes
        public final static int background_floating_material_light = 0x7f060023;
        @ColorRes
        public final static int background_material_dark = 0x7f060024;
        @ColorRes
        public final static int background_material_light = 0x7f060025;
        /**
         * bgF9, bgFC and bgFF follow in that order because '9' (0x39) sorts below 'C' (0x43),
         * which sorts below 'F' (0x46).
         */
        @ColorRes
        public final static int bgF9 = 0x7f060026;
        @ColorRes
        public final static int bgFC = 0x7f060027;
        @ColorRes
        public final static int bgFF = 0x7f060028;
        @ColorRes
        public final static int black = 0x7f060029;
        @ColorRes
        public final static int black_20_transparent = 0x7f06002a;
        @ColorRes
        public final static int black_666666 = 0x7f06002b;
        @ColorRes
        public final static int black_88 = 0x7f06002c;
        @ColorRes
        public final static int black_B4 = 0x7f06002d;
        /**
         * blue, blueDark, blue_478bfa and blue_488CFA sort in that order. A shorter prefix comes
         * first, capital 'D' sorts below '_', and the last two differ at '7' against '8'.
         */
        @ColorRes
        public final static int blue = 0x7f06002e;
        @ColorRes
        public final static int blueDark = 0x7f06002f;
        /**
         * The hex-like tail is only part of the name. The field value is still index 0x30, and
         * nothing in this class ties the name to the color that the resource actually holds.
         */
        @ColorRes
        public final static int blue_478bfa = 0x7f060030;
        @ColorRes
        public final static int blue_488CFA = 0x7f060031;
        @ColorRes
        public final static int blue_btn_bg_color = 0x7f060032;
        @ColorRes
        public final static int blue_btn_bg_pressed_color = 0x7f060033;
        @ColorRes
        public final static int bright_foreground_disabled_material_dark = 0x7f060034;
        @ColorRes
        public final static int bright_foreground_disabled_material_light = 0x7f060035;
        @ColorRes
        public final static int bright_foreground_inverse_material_dark = 0x7f060036;
        @ColorRes
        public final static int bright_foreground_inverse_material_light = 0x7f060037;
        @ColorRes
        public final static int bright_foreground_material_dark = 0x7f060038;
        @ColorRes
        public final static int bright_foreground_material_light = 0x7f060039;
        @ColorRes
        public final static int busline = 0x7f06003a;
        @ColorRes
        public final static int button_material_dark = 0x7f06003b;
        @ColorRes
        public final static int button_material_light = 0x7f06003c;
        @ColorRes
        public final static int button_text_color = 0x7f06003d;
        @ColorRes
        public final static int cancelMoreAvatar = 0x7f06003e;
        @ColorRes
        public final static int cancelMoreAvatarBg = 0x7f06003f;
        @ColorRes
        public final static int colorAccent = 0x7f060040;
        @ColorRes
        public final static int colorPrimary = 0x7f060041;
        @ColorRes
        public final static int colorPrimaryDark = 0x7f060042;
        /**
         * Unlike colorAccent, colorPrimary and colorPrimaryDark just above, this name has no
         * attribute of the same name in R2.attr.
         */
        @ColorRes
        public final static int colorPrimaryLight = 0x7f060043;
        @ColorRes
        public final static int darkgrey = 0x7f060044;
        @ColorRes
        public final static int design_bottom_navigation_shadow_color = 0x7f060045;
        @ColorRes
        public final static int design_error = 0x7f060046;
        @ColorRes
        public final static int design_fab_shadow_end_color = 0x7f060047;
        @ColorRes
        public final static int design_fab_shadow_mid_color = 0x7f060048;
        @ColorRes
        public final static int design_fab_shadow_start_color = 0x7f060049;
        @ColorRes
        public final static int design_fab_stroke_end_inner_color = 0x7f06004a;
        @ColorRes
        public final static int design_fab_stroke_end_outer_color = 0x7f06004b;
        @ColorRes
        public final static int design_fab_stroke_top_inner_color = 0x7f06004c;
        @ColorRes
        public final static int design_fab_stroke_top_outer_color = 0x7f06004d;
        @ColorRes
        public final static int design_snackbar_background_color = 0x7f06004e;
        @ColorRes
        public final static int design_textinput_error_color_dark = 0x7f06004f;
        @ColorRes
        public final static int design_textinput_error_color_light = 0x7f060050;
        @ColorRes
        public final static int design_tint_password_toggle = 0x7f060051;
        @ColorRes
        public final static int dim_foreground_disabled_material_dark = 0x7f060052;
        @ColorRes
        public final static int dim_foreground_disabled_material_light = 0x7f060053;
        @ColorRes
        public final static int dim_foreground_material_dark = 0x7f060054;
        @ColorRes
        public final static int dim_foreground_material_light = 0x7f060055;
        /**
         * Same name as R2.attr.divider (0x7f040088); here the type byte is 0x06.
         */
        @ColorRes
        public final static int divider = 0x7f060056;
        @ColorRes
        public final static int divider2 = 0x7f060057;
        @ColorRes
        public final static int error_color_material = 0x7f060058;
        @ColorRes
        public final static int error_stroke_color = 0x7f060059;
        @ColorRes
        public final static int float_transparent = 0x7f06005a;
        @ColorRes
        public final static int foreground_material_dark = 0x7f06005b;
        @ColorRes
        public final static int foreground_material_light = 0x7f06005c;
        /**
         * gray, gray_333333, gray_F4F4F4 and then gray_btn_bg_color follow from character codes:
         * digits sort below capitals, which sort below lower-case letters.
         */
        @ColorRes
        public final static int gray = 0x7f06005d;
        @ColorRes
        public final static int gray_333333 = 0x7f06005e;
        @ColorRes
        public final static int gray_F4F4F4 = 0x7f06005f;
        @ColorRes
        public final static int gray_btn_bg_color = 0x7f060060;
        @ColorRes
        public final static int gray_btn_bg_pressed_color = 0x7f060061;
        @ColorRes
        public final static int gray_d0 = 0x7f060062;
        @ColorRes
        public final static int gray_d8 = 0x7f060063;
        @ColorRes
        public final static int gray_e0 = 0x7f060064;
        @ColorRes
        public final static int gray_e6e6e6 = 0x7f060065;
        @ColorRes
        public final static int gray_f3 = 0x7f060066;
        @ColorRes
        public final static int greenDark = 0x7f060067;
        @ColorRes
        public final static int green_97e157 = 0x7f060068;
        @ColorRes
        public final static int highlighted_text_material_dark = 0x7f060069;
        @ColorRes
        public final static int highlighted_text_material_light = 0x7f06006a;
        @ColorRes
        public final static int holo_blue_dark = 0x7f06006b;
        @ColorRes
        public final static int holo_green_dark = 0x7f06006c;
        @ColorRes
        public final static int holo_purple_dark = 0x7f06006d;
        @ColorRes
        public final static int holo_red_dark = 0x7f06006e;
        @ColorRes
        public final static int holo_yellow_dark = 0x7f06006f;
        @ColorRes
        public final static int main_color = 0x7f060070;
        @ColorRes
        public final static int material_blue_grey_80 = 0x7f060071;
        @ColorRes
        public final static int material_blue_grey_800 = 0x7f060072;
        @ColorRes
        public final static int material_blue_grey_90 = 0x7f060073;
        @ColorRes
        public final static int material_blue_grey_900 = 0x7f060074;
        @ColorRes
        public final static int material_blue_grey_95 = 0x7f060075;
        @ColorRes
        public final static int material_blue_grey_950 = 0x7f060076;
        @ColorRes
        public final static int material_deep_teal_20 = 0x7f060077;
        @ColorRes
        public final static int material_deep_teal_200 = 0x7f060078;
        @ColorRes
        public final static int material_deep_teal_50 = 0x7f060079;
        @ColorRes
        public final static int material_deep_teal_500 = 0x7f06007a;
        @ColorRes
        public final static int material_grey_100 = 0x7f06007b;
        @ColorRes
        public final static int material_grey_300 = 0x7f06007c;
        @ColorRes
        public final static int material_grey_50 = 0x7f06007d;
        @ColorRes
        public final static int material_grey_600 = 0x7f06007e;
        @ColorRes
        public final static int material_grey_800 = 0x7f06007f;
        @ColorRes
        public final static int material_grey_850 = 0x7f060080;
        @ColorRes
        public final static int material_grey_900 = 0x7f060081;
        @ColorRes
        public final static int notification_action_color_filter = 0x7f060082;
        @ColorRes
        public final static int notification_icon_bg_color = 0x7f060083;
        @ColorRes
        public final static int okMoreAvatar = 0x7f060084;
        @ColorRes
        public final static int partTranslucent = 0x7f060085;
        @ColorRes
        public final static int primary_dark_material_dark = 0x7f060086;
        @ColorRes
        public final static int primary_dark_material_light = 0x7f060087;
        @ColorRes
        public final static int primary_material_dark = 0x7f060088;
        @ColorRes
        public final static int primary_material_light = 0x7f060089;
        @ColorRes
        public final static int primary_text_default_material_dark = 0x7f06008a;
        @ColorRes
        public final static int primary_text_default_material_light = 0x7f06008b;
        @ColorRes
        public final static int primary_text_disabled_material_dark = 0x7f06008c;
        @ColorRes
        public final static int primary_text_disabled_material_light = 0x7f06008d;
        @ColorRes
        public final static int purple = 0x7f06008e;
        @ColorRes
        public final static int purpleDark = 0x7f06008f;
        @ColorRes
        public final static int pwdError = 0x7f060090;
        @ColorRes
        public final static int pwdSuccess = 0x7f060091;
        @ColorRes
        public final static int red = 0x7f060092;
        @ColorRes
        public final static int redDark = 0x7f060093;
        @ColorRes
        public final static int red_btn_bg_color = 0x7f060094;
        @ColorRes
        public final static int red_btn_bg_pressed_color = 0x7f060095;
        @ColorRes
        public final static int ripple_material_dark = 0x7f060096;
        @ColorRes
        public final static int ripple_material_light = 0x7f060097;
        @ColorRes
        public final static int secondary_text_default_material_dark = 0x7f060098;
        @ColorRes
        public final static int secondary_text_default_material_light = 0x7f060099;
        @ColorRes
        public final static int secondary_text_disabled_material_dark = 0x7f06009a;
        @ColorRes
        public final static int secondary_text_disabled_material_light = 0x7f06009b;
        @ColorRes
        public final static int success_stroke_color = 0x7f06009c;
        @ColorRes
        public final static int sweet_dialog_bg_color = 0x7f06009d;
        @ColorRes
        public final static int switch_thumb_disabled_material_dark = 0x7f06009e;
        @ColorRes
        public final static int switch_thumb_disabled_material_light = 0x7f06009f;
        @ColorRes
        public final static int switch_thumb_material_dark = 0x7f0600a0;
        @ColorRes
        public final static int switch_thumb_material_light = 0x7f0600a1;
        @ColorRes
        public final static int switch_thumb_normal_material_dark = 0x7f0600a2;
        @ColorRes
        public final static int switch_thumb_normal_material_light = 0x7f0600a3;
        @ColorRes
        public final static int tooltip_background_dark = 0x7f0600a4;
        @ColorRes
        public final static int tooltip_background_light = 0x7f0600a5;
        @ColorRes
        public final static int trans_success_stroke_color = 0x7f0600a6;
        @ColorRes
        public final static int transparent = 0x7f0600a7;
        @ColorRes
        public final static int warning_stroke_color = 0x7f0600a8;
        @ColorRes
        public final static int white = 0x7f0600a9;
        @ColorRes
        public final static int white2 = 0x7f0600aa;
        @ColorRes
        public final static int white3 = 0x7f0600ab;
        /**
         * Last color: index 0xac is 172, so the class holds 173 entries.
         */
        @ColorRes
        public final static int wx_green = 0x7f0600ac;
    }

    /**
     * View and menu ids, second byte 0x09, with 350 entries indexed 0x000 to 0x15d. The same id
     * space also holds names such as ALT, CTRL, left, wrap_content and zoomFade, so a value
     * existing here does not mean any particular layout has a view with it. A find-view call with
     * an id the current layout lacks returns null.
     */
    public static final class id {
        /**
         * Upper-case initials sort first because capitals lie below lower-case letters. ALT
         * through Searchline fill indices 0x00 to 0x08, and aboutUs_LLyt follows at 0x09.
         */
        @IdRes
        public final static int ALT = 0x7f090000;
        @IdRes
        public final static int CTRL = 0x7f090001;
        @IdRes
        public final static int FUNCTION = 0x7f090002;
        @IdRes
        public final static int META = 0x7f090003;
        @IdRes
        public final static int RoadsSelect_vp = 0x7f090004;
        @IdRes
        public final static int SHIFT = 0x7f090005;
        @IdRes
        public final static int SYM = 0x7f090006;
        /**
         * Search_buslinerecy precedes Searchline because '_' (0x5F) is below 'l'. Both still come
         * after SYM, since 'Y' (0x59) is below 'e' (0x65).
         */
        @IdRes
        public final static int Search_buslinerecy = 0x7f090007;
        @IdRes
        public final static int Searchline = 0x7f090008;
        @IdRes
        public final static int aboutUs_LLyt = 0x7f090009;
        @IdRes
        public final static int about_me_toolbar = 0x7f09000a;
        @IdRes
        public final static int about_tv = 0x7f09000b;
        @IdRes
        public final static int accordion = 0x7f09000c;
        @IdRes
        public final static int action_bar = 0x7f09000d;
        @IdRes
        public final static int action_bar_activity_content = 0x7f09000e;
        @IdRes
        public final static int action_bar_container = 0x7f09000f;
        @IdRes
        public final static int action_bar_root = 0x7f090010;
        @IdRes
        public final static int action_bar_spinner = 0x7f090011;
        @IdRes
        public final static int action_bar_subtitle = 0x7f090012;
        @IdRes
        public final static int action_bar_title = 0x7f090013;
        @IdRes
        public final static int action_container = 0x7f090014;
        @IdRes
        public final static int action_context_bar = 0x7f090015;
        @IdRes
        public final static int action_divider = 0x7f090016;
        @IdRes
        public final static int action_image = 0x7f090017;
        @IdRes
        public final static int action_menu_divider = 0x7f090018;
        @IdRes
        public final static int action_menu_presenter = 0x7f090019;
        @IdRes
        public final static int action_mode_bar = 0x7f09001a;
        @IdRes
        public final static int action_mode_bar_stub = 0x7f09001b;
        @IdRes
        public final static int action_mode_close_button = 0x7f09001c;
        @IdRes
        public final static int action_text = 0x7f09001d;
        @IdRes
        public final static int actions = 0x7f09001e;
        @IdRes
        public final static int activity_chooser_view_content = 0x7f09001f;
        @IdRes
        public final static int add = 0x7f090020;
        @IdRes
        public final static int alertTitle = 0x7f090021;
        @IdRes
        public final static int all = 0x7f090022;
        /**
         * Same name as R2.attr.alpha (0x7f040027); this one has type byte 0x09 and is the one a
         * view-id lookup can match.
         */
        @IdRes
        public final static int alpha = 0x7f090023;
        @IdRes
        public final static int always = 0x7f090024;
        @IdRes
        public final static int async = 0x7f090025;
        @IdRes
        public final static int auto = 0x7f090026;
        @IdRes
        public final static int backHome = 0x7f090027;
        @IdRes
        public final static int banner_guide_background = 0x7f090028;
        @IdRes
        public final static int banner_guide_foreground = 0x7f090029;
        @IdRes
        public final static int banner_indicatorId = 0x7f09002a;
        @IdRes
        public final static int basic = 0x7f09002b;
        @IdRes
        public final static int beginning = 0x7f09002c;
        @IdRes
        public final static int blocking = 0x7f09002d;
        @IdRes
        public final static int bottom = 0x7f09002e;
        @IdRes
        public final static int btn_guide_enter = 0x7f09002f;
        @IdRes
        public final static int bus_dir_icon = 0x7f090030;
        @IdRes
        public final static int bus_dir_icon_down = 0x7f090031;
        @IdRes
        public final static int bus_dir_icon_up = 0x7f090032;
        @IdRes
        public final static int bus_expand_image = 0x7f090033;
        @IdRes
        public final static int bus_item = 0x7f090034;
        @IdRes
        public final static int bus_line_name = 0x7f090035;
        @IdRes
        public final static int bus_line_station_name = 0x7f090036;
        @IdRes
        public final static int bus_name = 0x7f090037;
        @IdRes
        public final static int bus_route_direction = 0x7f090038;
        @IdRes
        public final static int bus_seg_split_line = 0x7f090039;
        @IdRes
        public final static int bus_station = 0x7f09003a;
        @IdRes
        public final static int bus_station_num = 0x7f09003b;
        @IdRes
        public final static int bus_total_time = 0x7f09003c;
        @IdRes
        public final static int buttonPanel = 0x7f09003d;
        @IdRes
        public final static int cancel_tv = 0x7f09003e;
        @IdRes
        public final static int cb_service = 0x7f09003f;
        @IdRes
        public final static int center = 0x7f090040;
        @IdRes
        public final static int center_horizontal = 0x7f090041;
        @IdRes
        public final static int center_vertical = 0x7f090042;
        @IdRes
        public final static int chains = 0x7f090043;
        @IdRes
        public final static int cheJuLi_tv = 0x7f090044;
        @IdRes
        public final static int checkbox = 0x7f090045;
        @IdRes
        public final static int chronometer = 0x7f090046;
        @IdRes
        public final static int clear_history = 0x7f090047;
        @IdRes
        public final static int clip_horizontal = 0x7f090048;
        @IdRes
        public final static int clip_vertical = 0x7f090049;
        @IdRes
        public final static int code_et = 0x7f09004a;
        @IdRes
        public final static int collapseActionView = 0x7f09004b;
        @IdRes
        public final static int contentPanel = 0x7f09004c;
        @IdRes
        public final static int content_RLyt = 0x7f09004d;
        @IdRes
        public final static int cube = 0x7f09004e;
        @IdRes
        public final static int currentVersion_tv = 0x7f09004f;
        @IdRes
        public final static int custom = 0x7f090050;
        @IdRes
        public final static int customMenu = 0x7f090051;
        @IdRes
        public final static int customPanel = 0x7f090052;
        @IdRes
        public final static int customTextMenu = 0x7f090053;
        @IdRes
        public final static int decor_content_parent = 0x7f090054;
        @IdRes
        public final static int defaultEffect = 0x7f090055;
        @IdRes
        public final static int default_activity_button = 0x7f090056;
        @IdRes
        public final static int depth = 0x7f090057;
        @IdRes
        public final static int design_bottom_sheet = 0x7f090058;
        @IdRes
        public final static int design_menu_item_action_area = 0x7f090059;
        @IdRes
        public final static int design_menu_item_action_area_stub = 0x7f09005a;
        @IdRes
        public final static int design_menu_item_text = 0x7f09005b;
        @IdRes
        public final static int design_navigation_view = 0x7f09005c;
        @IdRes
        public final static int disableHome = 0x7f09005d;
        @IdRes
        public final static int edit_query = 0x7f09005e;
        @IdRes
        public final static int elv_fjgj = 0x7f09005f;
        @IdRes
        public final static int elv_wdsc = 0x7f090060;
        @IdRes
        public final static int end = 0x7f090061;
        @IdRes
        public final static int enterAlways = 0x7f090062;
        @IdRes
        public final static int enterAlwaysCollapsed = 0x7f090063;
        @IdRes
        public final static int errorText = 0x7f090064;
        @IdRes
        public final static int error_icon = 0x7f090065;
        @IdRes
        public final static int et_endStation = 0x7f090066;
        @IdRes
        public final static int et_search = 0x7f090067;
        @IdRes
        public final static int et_startStation = 0x7f090068;
        @IdRes
        public final static int exitUntilCollapsed = 0x7f090069;
        @IdRes
        public final static int exit_btn = 0x7f09006a;
        @IdRes
        public final static int expand_activities_button = 0x7f09006b;
        @IdRes
        public final static int expand_content = 0x7f09006c;
        @IdRes
        public final static int expanded_menu = 0x7f09006d;
        @IdRes
        public final static int fade = 0x7f09006e;
        @IdRes
        public final static int fangXiang_tv = 0x7f09006f;
        @IdRes
        public final static int fill = 0x7f090070;
        @IdRes
        public final static int fill_horizontal = 0x7f090071;
        @IdRes
        public final static int fill_vertical = 0x7f090072;
        @IdRes
        public final static int fixed = 0x7f090073;
        @IdRes
        public final static int fjgj_rb = 0x7f090074;
        @IdRes
        public final static int flip = 0x7f090075;
        @IdRes
        public final static int forever = 0x7f090076;
        @IdRes
        public final static int getCode_btn = 0x7f090077;
        @IdRes
        public final static int ghRoads = 0x7f090078;
        @IdRes
        public final static int history_end = 0x7f090079;
        @IdRes
        public final static int history_item = 0x7f09007a;
        @IdRes
        public final static int history_start = 0x7f09007b;
        @IdRes
        public final static int home = 0x7f09007c;
        @IdRes
        public final static int homeAsUp = 0x7f09007d;
        @IdRes
        public final static int ib_del = 0x7f09007e;
        @IdRes
        public final static int ib_detail = 0x7f09007f;
        @IdRes
        public final static int ib_exchange = 0x7f090080;
        @IdRes
        public final static int ib_local = 0x7f090081;
        @IdRes
        public final static int ib_star = 0x7f090082;
        /**
         * Same name as R2.attr.icon (0x7f0400b5); reach for this class when matching a view's id.
         */
        @IdRes
        public final static int icon = 0x7f090083;
        @IdRes
        public final static int icon_group = 0x7f090084;
        @IdRes
        public final static int ifRoom = 0x7f090085;
        @IdRes
        public final static int image = 0x7f090086;
        @IdRes
        public final static int imgTitle = 0x7f090087;
        @IdRes
        public final static int in_history = 0x7f090088;
        @IdRes
        public final static int in_nodata = 0x7f090089;
        @IdRes
        public final static int info = 0x7f09008a;
        @IdRes
        public final static int italic = 0x7f09008b;
        @IdRes
        public final static int item_touch_helper_previous_elevation = 0x7f09008c;
        @IdRes
        public final static int iv_bus = 0x7f09008d;
        @IdRes
        public final static int iv_del = 0x7f09008e;
        @IdRes
        public final static int iv_station = 0x7f09008f;
        @IdRes
        public final static int iv_title = 0x7f090090;
        @IdRes
        public final static int largeLabel = 0x7f090091;
        @IdRes
        public final static int layout = 0x7f090092;
        @IdRes
        public final static int left = 0x7f090093;
        @IdRes
        public final static int leftAbout_LLyt = 0x7f090094;
        @IdRes
        public final static int leftMenu_LLty = 0x7f090095;
        @IdRes
        public final static int leftSet_LLyt = 0x7f090096;
        @IdRes
        public final static int left_LLyt = 0x7f090097;
        @IdRes
        public final static int left_tv = 0x7f090098;
        @IdRes
        public final static int line1 = 0x7f090099;
        @IdRes
        public final static int line2 = 0x7f09009a;
        @IdRes
        public final static int line3 = 0x7f09009b;
        @IdRes
        public final static int listMode = 0x7f09009c;
        @IdRes
        public final static int list_item = 0x7f09009d;
        @IdRes
        public final static int list_station = 0x7f09009e;
        @IdRes
        public final static int ll_back = 0x7f09009f;
        @IdRes
        public final static int ll_child = 0x7f0900a0;
        @IdRes
        public final static int ll_content = 0x7f0900a1;
        @IdRes
        public final static int ll_data = 0x7f0900a2;
        @IdRes
        public final static int ll_layout = 0x7f0900a3;
        @IdRes
        public final static int ll_nodata = 0x7f0900a4;
        @IdRes
        public final static int ll_point_group = 0x7f0900a5;
        /**
         * 0x7f0900a6 holds entry index 0xa6, which is 166, its position when counting from ALT at
         * 0. Being a constant, it can appear as a case label when one click handler switches on
         * the clicked view's id.
         */
        @IdRes
        public final static int login_btn = 0x7f0900a6;
        @IdRes
        public final static int lxcx_rb = 0x7f0900a7;
        @IdRes
        public final static int ly_search_item = 0x7f0900a8;
        @IdRes
        public final static int mMapView = 0x7f0900a9;
        @IdRes
        public final static int maker_title = 0x7f0900aa;
        @IdRes
        public final static int map = 0x7f0900ab;
        @IdRes
        public final static int masked = 0x7f0900ac;
        @IdRes
        public final static int menu_DLyt = 0x7f0900ad;
        @IdRes
        public final static int message = 0x7f0900ae;
        @IdRes
        public final static int middle = 0x7f0900af;
        @IdRes
        public final static int mini = 0x7f0900b0;
        @IdRes
        public final static int multiply = 0x7f0900b1;
        @IdRes
        public final static int navigation_header_container = 0x7f0900b2;
        @IdRes
        public final static int navigation_img = 0x7f0900b3;
        @IdRes
        public final static int never = 0x7f0900b4;
        @IdRes
        public final static int newVersion_tv = 0x7f0900b5;
        @IdRes
        public final static int none = 0x7f0900b6;
        @IdRes
        public final static int normal = 0x7f0900b7;
        @IdRes
        public final static int notification_background = 0x7f0900b8;
        @IdRes
        public final static int notification_main_column = 0x7f0900b9;
        @IdRes
        public final static int notification_main_column_container = 0x7f0900ba;
        @IdRes
        public final static int outsideContainer = 0x7f0900bb;
        @IdRes
        public final static int packed = 0x7f0900bc;
        @IdRes
        public final static int parallax = 0x7f0900bd;
        @IdRes
        public final static int parent = 0x7f0900be;
        @IdRes
        public final static int parentPanel = 0x7f0900bf;
        @IdRes
        public final static int pb_loading = 0x7f0900c0;
        @IdRes
        public final static int pin = 0x7f0900c1;
        @IdRes
        public final static int pinlu_rv = 0x7f0900c2;
        @IdRes
        public final static int pinlu_tv = 0x7f0900c3;
        @IdRes
        public final static int progress_circular = 0x7f0900c4;
        @IdRes
        public final static int progress_horizontal = 0x7f0900c5;
        @IdRes
        public final static int progress_text = 0x7f0900c6;
        @IdRes
        public final static int pull_to_refresh_load_progress = 0x7f0900c7;
        @IdRes
        public final static int pull_to_refresh_loadmore_text = 0x7f0900c8;
        @IdRes
        public final static int queryBusLine = 0x7f0900c9;
        @IdRes
        public final static int radio = 0x7f0900ca;
        @IdRes
        public final static int rec_bus_hcs = 0x7f0900cb;
        @IdRes
        public final static int rec_bus_price = 0x7f0900cc;
        @IdRes
        public final static int rec_bus_sd = 0x7f0900cd;
        @IdRes
        public final static int rec_bus_way = 0x7f0900ce;
        @IdRes
        public final static int recy = 0x7f0900cf;
        @IdRes
        public final static int request_container = 0x7f0900d0;
        @IdRes
        public final static int request_error = 0x7f0900d1;
        @IdRes
        public final static int request_progress = 0x7f0900d2;
        @IdRes
        public final static int right = 0x7f0900d3;
        @IdRes
        public final static int right_LLyt = 0x7f0900d4;
        @IdRes
        public final static int right_icon = 0x7f0900d5;
        @IdRes
        public final static int right_side = 0x7f0900d6;
        @IdRes
        public final static int right_tv = 0x7f0900d7;
        @IdRes
        public final static int rl_bottom = 0x7f0900d8;
        @IdRes
        public final static int rl_loading = 0x7f0900d9;
        @IdRes
        public final static int roads_detail = 0x7f0900da;
        @IdRes
        public final static int roads_re = 0x7f0900db;
        @IdRes
        public final static int rotate = 0x7f0900dc;
        @IdRes
        public final static int route_map = 0x7f0900dd;
        @IdRes
        public final static int rv_history = 0x7f0900de;
        @IdRes
        public final static int screen = 0x7f0900df;
        @IdRes
        public final static int scroll = 0x7f0900e0;
        @IdRes
        public final static int scrollIndicatorDown = 0x7f0900e1;
        @IdRes
        public final static int scrollIndicatorUp = 0x7f0900e2;
        @IdRes
        public final static int scrollView = 0x7f0900e3;
        @IdRes
        public final static int scrollable = 0x7f0900e4;
        @IdRes
        public final static int searchLine_actv = 0x7f0900e5;
        @IdRes
        public final static int search_badge = 0x7f0900e6;
        @IdRes
        public final static int search_bar = 0x7f0900e7;
        @IdRes
        public final static int search_button = 0x7f0900e8;
        @IdRes
        public final static int search_close_btn = 0x7f0900e9;
        @IdRes
        public final static int search_edit_frame = 0x7f0900ea;
        @IdRes
        public final static int search_go_btn = 0x7f0900eb;
        @IdRes
        public final static int search_mag_icon = 0x7f0900ec;
        @IdRes
        public final static int search_plate = 0x7f0900ed;
        @IdRes
        public final static int search_src_text = 0x7f0900ee;
        @IdRes
        public final static int search_voice_btn = 0x7f0900ef;
        @IdRes
        public final static int select_dialog_listview = 0x7f0900f0;
        @IdRes
        public final static int select_point = 0x7f0900f1;
        @IdRes
        public final static int set_tv = 0x7f0900f2;
        @IdRes
        public final static int shiJian_tv = 0x7f0900f3;
        @IdRes
        public final static int shortcut = 0x7f0900f4;
        @IdRes
        public final static int showCustom = 0x7f0900f5;
        @IdRes
        public final static int showHome = 0x7f0900f6;
        /**
         * Same name as R2.attr.showTitle (0x7f040138).
         */
        @IdRes
        public final static int showTitle = 0x7f0900f7;
        @IdRes
        public final static int smallLabel = 0x7f0900f8;
        @IdRes
        public final static int snackbar_action = 0x7f0900f9;
        @IdRes
        public final static int snackbar_text = 0x7f0900fa;
        @IdRes
        public final static int snap = 0x7f0900fb;
        @IdRes
        public final static int spacer = 0x7f0900fc;
        @IdRes
        public final static int split_action_bar = 0x7f0900fd;
        @IdRes
        public final static int spread = 0x7f0900fe;
        @IdRes
        public final static int spread_inside = 0x7f0900ff;
        @IdRes
        public final static int src_atop = 0x7f090100;
        @IdRes
        public final static int src_in = 0x7f090101;
        @IdRes
        public final static int src_over = 0x7f090102;
        @IdRes
        public final static int stack = 0x7f090103;
        @IdRes
        public final static int start = 0x7f090104;
        @IdRes
        public final static int station_detail = 0x7f090105;
        @IdRes
        public final static int stationinfo = 0x7f090106;
        @IdRes
        public final static int submenuarrow = 0x7f090107;
        @IdRes
        public final static int submit_area = 0x7f090108;
        @IdRes
        public final static int sure_tv = 0x7f090109;
        @IdRes
        public final static int sxpl_LLyt = 0x7f09010a;
        /**
         * Same name as R2.attr.tabMode (0x7f040158).
         */
        @IdRes
        public final static int tabMode = 0x7f09010b;
        @IdRes
        public final static int tag_transition_group = 0x7f09010c;
        @IdRes
        public final static int telphone_et = 0x7f09010d;
        /**
         * text, text2 and textSpacerNoButtons sort in that order: the bare name comes first, then
         * '2' (0x32), which lies below 'S' (0x53).
         */
        @IdRes
        public final static int text = 0x7f09010e;
        @IdRes
        public final static int text2 = 0x7f09010f;
        @IdRes
        public final static int textSpacerNoButtons = 0x7f090110;
        @IdRes
        public final static int textSpacerNoTitle = 0x7f090111;
        @IdRes
        public final static int textTitle = 0x7f090112;
        @IdRes
        public final static int text_input_password_toggle = 0x7f090113;
        @IdRes
        public final static int textinput_counter = 0x7f090114;
        @IdRes
        public final static int textinput_error = 0x7f090115;
        @IdRes
        public final static int time = 0x7f090116;
        /**
         * Same name as R2.attr.title (0x7f040177); a view lookup needs this one.
         */
        @IdRes
        public final static int title = 0x7f090117;
        @IdRes
        public final static int titleBar = 0x7f090118;
        @IdRes
        public final static int titleDividerNoCustom = 0x7f090119;
        @IdRes
        public final static int title_template = 0x7f09011a;
        @IdRes
        public final static int title_tv = 0x7f09011b;
        @IdRes
        public final static int toolbar = 0x7f09011c;
        @IdRes
        public final static int toolbar_all1 = 0x7f09011d;
        @IdRes
        public final static int toolbar_left_button1 = 0x7f09011e;
        @IdRes
        public final static int toolbar_left_button2 = 0x7f09011f;
        @IdRes
        public final static int toolbar_right_button1 = 0x7f090120;
        @IdRes
        public final static int toolbar_right_text = 0x7f090121;
        @IdRes
        public final static int toolbar_title1 = 0x7f090122;
        @IdRes
        public final static int top = 0x7f090123;
        @IdRes
        public final static int topPanel = 0x7f090124;
        @IdRes
        public final static int touch_outside = 0x7f090125;
        @IdRes
        public final static int transition_current_scene = 0x7f090126;
        @IdRes
        public final static int transition_scene_layoutid_cache = 0x7f090127;
        @IdRes
        public final static int tv_back = 0x7f090128;
        @IdRes
        public final static int tv_bus = 0x7f090129;
        @IdRes
        public final static int tv_cancel = 0x7f09012a;
        @IdRes
        public final static int tv_change = 0x7f09012b;
        @IdRes
        public final static int tv_del = 0x7f09012c;
        @IdRes
        public final static int tv_detail = 0x7f09012d;
        /**
         * tv_dis_first, tv_dis_second and tv_dis_third hold consecutive indices 0x12e to 0x130
         * only because no other name sorts between them; the tv_time_ and tv_wait_ triples below
         * follow the same pattern. The adjacency comes from name order alone, not from any link
         * between the views.
         */
        @IdRes
        public final static int tv_dis_first = 0x7f09012e;
        @IdRes
        public final static int tv_dis_second = 0x7f09012f;
        @IdRes
        public final static int tv_dis_third = 0x7f090130;
        @IdRes
        public final static int tv_fast = 0x7f090131;
        @IdRes
        public final static int tv_guide_skip = 0x7f090132;
        @IdRes
        public final static int tv_hcs = 0x7f090133;
        @IdRes
        public final static int tv_lookmap = 0x7f090134;
        @IdRes
        public final static int tv_name = 0x7f090135;
        @IdRes
        public final static int tv_name2 = 0x7f090136;
        @IdRes
        public final static int tv_plan = 0x7f090137;
        @IdRes
        public final static int tv_price = 0x7f090138;
        @IdRes
        public final static int tv_service = 0x7f090139;
        @IdRes
        public final static int tv_time_first = 0x7f09013a;
        @IdRes
        public final static int tv_time_second = 0x7f09013b;
        @IdRes
        public final static int tv_time_third = 0x7f09013c;
        @IdRes
        public final static int tv_tostation = 0x7f09013d;
        @IdRes
        public final static int tv_wait_first = 0x7f09013e;
        @IdRes
        public final static int tv_wait_second = 0x7f09013f;
        @IdRes
        public final static int tv_wait_third = 0x7f090140;
        @IdRes
        public final static int uniform = 0x7f090141;
        @IdRes
        public final static int up = 0x7f090142;
        @IdRes
        public final static int update_btn = 0x7f090143;
        @IdRes
        public final static int useLogo = 0x7f090144;
        @IdRes
        public final static int userAgreement_LLyt = 0x7f090145;
        @IdRes
        public final static int userName_LLyt = 0x7f090146;
        @IdRes
        public final static int userName_tv = 0x7f090147;
        @IdRes
        public final static int v_status_bar_bg = 0x7f090148;
        @IdRes
        public final static int view_offset_helper = 0x7f090149;
        @IdRes
        public final static int visible = 0x7f09014a;
        @IdRes
        public final static int wdxc_rb = 0x7f09014b;
        @IdRes
        public final static int wei_img = 0x7f09014c;
        @IdRes
        public final static int wel = 0x7f09014d;
        @IdRes
        public final static int withText = 0x7f09014e;
        @IdRes
        public final static int wrap = 0x7f09014f;
        @IdRes
        public final static int wrap_content = 0x7f090150;
        @IdRes
        public final static int xiaYiZhan_tv = 0x7f090151;
        @IdRes
        public final static int xiangLu_tv = 0x7f090152;
        @IdRes
        public final static int xlistview_complete = 0x7f090153;
        @IdRes
        public final static int xlistview_header_content = 0x7f090154;
        @IdRes
        public final static int xlistview_header_hint_textview = 0x7f090155;
        @IdRes
        public final static int xlistview_header_progressbar = 0x7f090156;
        @IdRes
        public final static int zdmc_tv = 0x7f090157;
        @IdRes
        public final static int zhanJuLi_tv = 0x7f090158;
        @IdRes
        public final static int zhanShu_tv = 0x7f090159;
        @IdRes
        public final static int zoom = 0x7f09015a;
        @IdRes
        public final static int zoomCenter = 0x7f09015b;
        @IdRes
        public final static int zoomFade = 0x7f09015c;
        /**
         * Last id: index 0x15d is 349, so the class holds 350 entries.
         */
        @IdRes
        public final static int zoomStack = 0x7f09015d;
    }

    /**
     * String ids, second byte 0x0d, with 61 entries from 0x00 to 0x3c. The int is a handle, not
     * text. It reaches the words only through a string lookup or an API overload that takes an int
     * resource id, and a parameter typed CharSequence will not accept it.
     */
    public static final class string {
        /**
         * Exchange and MyLocation take indices 0 and 1 ahead of every abc_ name because their
         * capital initials sort below 'a'.
         */
        @StringRes
        public final static int Exchange = 0x7f0d0000;
        @StringRes
        public final static int MyLocation = 0x7f0d0001;
        @StringRes
        public final static int abc_action_bar_home_description = 0x7f0d0002;
        @StringRes
        public final static int abc_action_bar_up_description = 0x7f0d0003;
        @StringRes
        public final static int abc_action_menu_overflow_description = 0x7f0d0004;
        @StringRes
        public final static int abc_action_mode_done = 0x7f0d0005;
        @StringRes
        public final static int abc_activity_chooser_view_see_all = 0x7f0d0006;
        @StringRes
        public final static int abc_activitychooserview_choose_application = 0x7f0d0007;
        @StringRes
        public final static int abc_capital_off = 0x7f0d0008;
        @StringRes
        public final static int abc_capital_on = 0x7f0d0009;
        @StringRes
        public final static int abc_font_family_body_1_material = 0x7f0d000a;
        @StringRes
        public final static int abc_font_family_body_2_material = 0x7f0d000b;
        @StringRes
        public final static int abc_font_family_button_material = 0x7f0d000c;
        @StringRes
        public final static int abc_font_family_caption_material = 0x7f0d000d;
        @StringRes
        public final static int abc_font_family_display_1_material = 0x7f0d000e;
        @StringRes
        public final static int abc_font_family_display_2_material = 0x7f0d000f;
        @StringRes
        public final static int abc_font_family_display_3_material = 0x7f0d0010;
        @StringRes
        public final static int abc_font_family_display_4_material = 0x7f0d0011;
        @StringRes
        public final static int abc_font_family_headline_material = 0x7f0d0012;
        @StringRes
        public final static int abc_font_family_menu_material = 0x7f0d0013;
        @StringRes
        public final static int abc_font_family_subhead_material = 0x7f0d0014;
        @StringRes
        public final static int abc_font_family_title_material = 0x7f0d0015;
        @StringRes
        public final static int abc_search_hint = 0x7f0d0016;
        @StringRes
        public final static int abc_searchview_description_clear = 0x7f0d0017;
        @StringRes
        public final static int abc_searchview_description_query = 0x7f0d0018;
        @StringRes
        public final static int abc_searchview_description_search = 0x7f0d0019;
        @StringRes
        public final static int abc_searchview_description_submit = 0x7f0d001a;
        @StringRes
        public final static int abc_searchview_description_voice = 0x7f0d001b;
        @StringRes
        public final static int abc_shareactionprovider_share_with = 0x7f0d001c;
        @StringRes
        public final static int abc_shareactionprovider_share_with_application = 0x7f0d001d;
        @StringRes
        public final static int abc_toolbar_collapse_description = 0x7f0d001e;
        /**
         * Index 0x1f, 31, counted from Exchange at 0.
         */
        @StringRes
        public final static int app_name = 0x7f0d001f;
        @StringRes
        public final static int appbar_scrolling_view_behavior = 0x7f0d0020;
        @StringRes
        public final static int bottom_sheet_behavior = 0x7f0d0021;
        @StringRes
        public final static int cancel = 0x7f0d0022;
        @StringRes
        public final static int character_counter_pattern = 0x7f0d0023;
        @StringRes
        public final static int errorInput = 0x7f0d0024;
        @StringRes
        public final static int load_complete = 0x7f0d0025;
        @StringRes
        public final static int load_fail = 0x7f0d0026;
        @StringRes
        public final static int load_succeed = 0x7f0d0027;
        @StringRes
        public final static int loading = 0x7f0d0028;
        @StringRes
        public final static int notifyMsg = 0x7f0d0029;
        @StringRes
        public final static int notifyTitle = 0x7f0d002a;
        @StringRes
        public final static int password_toggle_content_description = 0x7f0d002b;
        @StringRes
        public final static int path_password_eye = 0x7f0d002c;
        @StringRes
        public final static int path_password_eye_mask_strike_through = 0x7f0d002d;
        @StringRes
        public final static int path_password_eye_mask_visible = 0x7f0d002e;
        @StringRes
        public final static int path_password_strike_through = 0x7f0d002f;
        @StringRes
        public final static int pull_to_refresh = 0x7f0d0030;
        @StringRes
        public final static int pullup_to_load = 0x7f0d0031;
        @StringRes
        public final static int queryLine = 0x7f0d0032;
        @StringRes
        public final static int refresh_fail = 0x7f0d0033;
        @StringRes
        public final static int refresh_succeed = 0x7f0d0034;
        @StringRes
        public final static int refreshing = 0x7f0d0035;
        @StringRes
        public final static int release_to_load = 0x7f0d0036;
        @StringRes
        public final static int release_to_refresh = 0x7f0d0037;
        @StringRes
        public final static int search_menu_title = 0x7f0d0038;
        @StringRes
        public final static int setting = 0x7f0d0039;
        @StringRes
        public final static int skiltoMap = 0x7f0d003a;
        @StringRes
        public final static int status_bar_notification_info_overflow = 0x7f0d003b;
        @StringRes
        public final static int toWhere = 0x7f0d003c;
    }

    /**
     * Dimension ids, second byte 0x07, with 173 entries from 0x00 to 0xac. A Resources dimension
     * lookup turns one into a size in pixels for the current display; the id value itself is not a
     * size.
     */
    public static final class dimen {
        /**
         * 0x7f070000 holds type byte 0x07 and entry index 0; the values count up by one in name
         * order to tooltip_y_offset_touch at 0xac.
         */
        @DimenRes
        public final static int abc_action_bar_content_inset_material = 0x7f070000;
        @DimenRes
        public final static int abc_action_bar_content_inset_with_nav = 0x7f070001;
        @DimenRes
        public final static int abc_action_bar_default_height_material = 0x7f070002;
        @DimenRes
        public final static int abc_action_bar_default_padding_end_material = 0x7f070003;
        @DimenRes
        public final static int abc_action_bar_default_padding_start_material = 0x7f070004;
        @DimenRes
        public final static int abc_action_bar_elevation_material = 0x7f070005;
        @DimenRes
        public final static int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        @DimenRes
        public final static int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        @DimenRes
        public final static int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        @DimenRes
        public final static int abc_action_bar_progress_bar_size = 0x7f070009;
        @DimenRes
        public final static int abc_action_bar_stacked_max_height = 0x7f07000a;
        @DimenRes
        public final static int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        @DimenRes
        public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        @DimenRes
        public final static int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        @DimenRes
        public final static int abc_action_button_min_height_material = 0x7f07000e;
        @DimenRes
        public final static int abc_action_button_min_width_material = 0x7f07000f;
        @DimenRes
        public final static int abc_action_button_min_width_overflow_material = 0x7f070010;
        @DimenRes
        public final static int abc_alert_dialog_button_bar_height = 0x7f070011;
        @DimenRes
        public final static int abc_button_inset_horizontal_material = 0x7f070012;
        @DimenRes
        public final static int abc_button_inset_vertical_material = 0x7f070013;
        @DimenRes
        public final static int abc_button_padding_horizontal_material = 0x7f070014;
        @DimenRes
        public final static int abc_button_padding_vertical_material = 0x7f070015;
        @DimenRes
        public final static int abc_cascading_menus_min_smallest_width = 0x7f070016;
        @DimenRes
        public final static int abc_config_prefDialogWidth = 0x7f070017;
        @DimenRes
        public final static int abc_control_corner_material = 0x7f070018;
        @DimenRes
        public final static int abc_control_inset_material = 0x7f070019;
        @DimenRes
        public final static int abc_control_padding_material = 0x7f07001a;
        @DimenRes
        public final static int abc_dialog_fixed_height_major = 0x7f07001b;
        @DimenRes
        public final static int abc_dialog_fixed_height_minor = 0x7f07001c;
        @DimenRes
        public final static int abc_dialog_fixed_width_major = 0x7f07001d;
        @DimenRes
        public final static int abc_dialog_fixed_width_minor = 0x7f07001e;
        @DimenRes
        public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
        @DimenRes
        public final static int abc_dialog_list_padding_top_no_title = 0x7f070020;
        @DimenRes
        public final static int abc_dialog_min_width_major = 0x7f070021;
        @DimenRes
        public final static int abc_dialog_min_width_minor = 0x7f070022;
        @DimenRes
        public final static int abc_dialog_padding_material = 0x7f070023;
        @DimenRes
        public final static int abc_dialog_padding_top_material = 0x7f070024;
        @DimenRes
        public final static int abc_dialog_title_divider_material = 0x7f070025;
        @DimenRes
        public final static int abc_disabled_alpha_material_dark = 0x7f070026;
        @DimenRes
        public final static int abc_disabled_alpha_material_light = 0x7f070027;
        @DimenRes
        public final static int abc_dropdownitem_icon_width = 0x7f070028;
        @DimenRes
        public final static int abc_dropdownitem_text_padding_left = 0x7f070029;
        @DimenRes
        public final static int abc_dropdownitem_text_padding_right = 0x7f07002a;
        @DimenRes
        public final static int abc_edit_text_inset_bottom_material = 0x7f07002b;
        @DimenRes
        public final static int abc_edit_text_inset_horizontal_material = 0x7f07002c;
        @DimenRes
        public final static int abc_edit_text_inset_top_material = 0x7f07002d;
        @DimenRes
        public final static int abc_floating_window_z = 0x7f07002e;
        @DimenRes
        public final static int abc_list_item_padding_horizontal_material = 0x7f07002f;
        @DimenRes
        public final static int abc_panel_menu_list_width = 0x7f070030;
        @DimenRes
        public final static int abc_progress_bar_height_material = 0x7f070031;
        @DimenRes
        public final static int abc_search_view_preferred_height = 0x7f070032;
        @DimenRes
        public final static int abc_search_view_preferred_width = 0x7f070033;
        @DimenRes
        public final static int abc_seekbar_track_background_height_material = 0x7f070034;
        @DimenRes
        public final static int abc_seekbar_track_progress_height_material = 0x7f070035;
        @DimenRes
        public final static int abc_select_dialog_padding_start_material = 0x7f070036;
        @DimenRes
        public final static int abc_switch_padding = 0x7f070037;
        @DimenRes
        public final static int abc_text_size_body_1_material = 0x7f070038;
        @DimenRes
        public final static int abc_text_size_body_2_material = 0x7f070039;
        @DimenRes
        public final static int abc_text_size_button_material = 0x7f07003a;
        @DimenRes
        public final static int abc_text_size_caption_material = 0x7f07003b;
        @DimenRes
        public final static int abc_text_size_display_1_material = 0x7f07003c;
        @DimenRes
        public final static int abc_text_size_display_2_material = 0x7f07003d;
        @DimenRes
        public final static int abc_text_size_display_3_material = 0x7f07003e;
        @DimenRes
        public final static int abc_text_size_display_4_material = 0x7f07003f;
        @DimenRes
        public final static int abc_text_size_headline_material = 0x7f070040;
        @DimenRes
        public final static int abc_text_size_large_material = 0x7f070041;
        @DimenRes
        public final static int abc_text_size_medium_material = 0x7f070042;
        @DimenRes
        public final static int abc_text_size_menu_header_material = 0x7f070043;
        @DimenRes
        public final static int abc_text_size_menu_material = 0x7f070044;
        @DimenRes
        public final static int abc_text_size_small_material = 0x7f070045;
        @DimenRes
        public final static int abc_text_size_subhead_material = 0x7f070046;
        @DimenRes
        public final static int abc_text_size_subtitle_material_toolbar = 0x7f070047;
        @DimenRes
        public final static int abc_text_size_title_material = 0x7f070048;
        @DimenRes
        public final static int abc_text_size_title_material_toolbar = 0x7f070049;
        @DimenRes
        public final static int activity_horizontal_margin = 0x7f07004a;
        @DimenRes
        public final static int activity_vertical_margin = 0x7f07004b;
        @DimenRes
        public final static int alert_width = 0x7f07004c;
        @DimenRes
        public final static int common_btn_radius = 0x7f07004d;
        @DimenRes
        public final static int common_circle_width = 0x7f07004e;
        @DimenRes
        public final static int compat_button_inset_horizontal_material = 0x7f07004f;
        @DimenRes
        public final static int compat_button_inset_vertical_material = 0x7f070050;
        @DimenRes
        public final static int compat_button_padding_horizontal_material = 0x7f070051;
        @DimenRes
        public final static int compat_button_padding_vertical_material = 0x7f070052;
        @DimenRes
        public final static int compat_control_corner_material = 0x7f070053;
        @DimenRes
        public final static int design_appbar_elevation = 0x7f070054;
        @DimenRes
        public final static int design_bottom_navigation_active_item_max_width = 0x7f070055;
        @DimenRes
        public final static int design_bottom_navigation_active_text_size = 0x7f070056;
        @DimenRes
        public final static int design_bottom_navigation_elevation = 0x7f070057;
        @DimenRes
        public final static int design_bottom_navigation_height = 0x7f070058;
        @DimenRes
        public final static int design_bottom_navigation_item_max_width = 0x7f070059;
        @DimenRes
        public final static int design_bottom_navigation_item_min_width = 0x7f07005a;
        @DimenRes
        public final static int design_bottom_navigation_margin = 0x7f07005b;
        @DimenRes
        public final static int design_bottom_navigation_shadow_height = 0x7f07005c;
        @DimenRes
        public final static int design_bottom_navigation_text_size = 0x7f07005d;
        @DimenRes
        public final static int design_bottom_sheet_modal_elevation = 0x7f07005e;
        @DimenRes
        public final static int design_bottom_sheet_peek_height_min = 0x7f07005f;
        @DimenRes
        public final static int design_fab_border_width = 0x7f070060;
        @DimenRes
        public final static int design_fab_elevation = 0x7f070061;
        @DimenRes
        public final static int design_fab_image_size = 0x7f070062;
        @DimenRes
        public final static int design_fab_size_mini = 0x7f070063;
        @DimenRes
        public final static int design_fab_size_normal = 0x7f070064;
        @DimenRes
        public final static int design_fab_translation_z_pressed = 0x7f070065;
        @DimenRes
        public final static int design_navigation_elevation = 0x7f070066;
        @DimenRes
        public final static int design_navigation_icon_padding = 0x7f070067;
        @DimenRes
        public final static int design_navigation_icon_size = 0x7f070068;
        @DimenRes
        public final static int design_navigation_max_width = 0x7f070069;
        @DimenRes
        public final static int design_navigation_padding_bottom = 0x7f07006a;
        @DimenRes
        public final static int design_navigation_separator_vertical_padding = 0x7f07006b;
        @DimenRes
        public final static int design_snackbar_action_inline_max_width = 0x7f07006c;
        @DimenRes
        public final static int design_snackbar_background_corner_radius = 0x7f07006d;
        @DimenRes
        public final static int design_snackbar_elevation = 0x7f07006e;
        @DimenRes
        public final static int design_snackbar_extra_spacing_horizontal = 0x7f07006f;
        @DimenRes
        public final static int design_snackbar_max_width = 0x7f070070;
        @DimenRes
        public final static int design_snackbar_min_width = 0x7f070071;
        @DimenRes
        public final static int design_snackbar_padding_horizontal = 0x7f070072;
        @DimenRes
        public final static int design_snackbar_padding_vertical = 0x7f070073;
        @DimenRes
        public final static int design_snackbar_padding_vertical_2lines = 0x7f070074;
        @DimenRes
        public final static int design_snackbar_text_size = 0x7f070075;
        @DimenRes
        public final static int design_tab_max_width = 0x7f070076;
        @DimenRes
        public final static int design_tab_scrollable_min_width = 0x7f070077;
        @DimenRes
        public final static int design_tab_text_size = 0x7f070078;
        @DimenRes
        public final static int design_tab_text_size_2line = 0x7f070079;
        @DimenRes
        public final static int dialog_width = 0x7f07007a;
        @DimenRes
        public final static int disabled_alpha_material_dark = 0x7f07007b;
        @DimenRes
        public final static int disabled_alpha_material_light = 0x7f07007c;
        @DimenRes
        public final static int divider_height = 0x7f07007d;
        @DimenRes
        public final static int divider_width = 0x7f07007e;
        @DimenRes
        public final static int highlight_alpha_material_colored = 0x7f07007f;
        @DimenRes
        public final static int highlight_alpha_material_dark = 0x7f070080;
        @DimenRes
        public final static int highlight_alpha_material_light = 0x7f070081;
        @DimenRes
        public final static int hint_alpha_material_dark = 0x7f070082;
        @DimenRes
        public final static int hint_alpha_material_light = 0x7f070083;
        @DimenRes
        public final static int hint_pressed_alpha_material_dark = 0x7f070084;
        @DimenRes
        public final static int hint_pressed_alpha_material_light = 0x7f070085;
        @DimenRes
        public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070086;
        @DimenRes
        public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f070087;
        @DimenRes
        public final static int item_touch_helper_swipe_escape_velocity = 0x7f070088;
        @DimenRes
        public final static int mtf_cardHeight_final = 0x7f070089;
        @DimenRes
        public final static int mtf_cardHeight_initial = 0x7f07008a;
        @DimenRes
        public final static int mtf_corner_radius = 0x7f07008b;
        @DimenRes
        public final static int notification_action_icon_size = 0x7f07008c;
        @DimenRes
        public final static int notification_action_text_size = 0x7f07008d;
        @DimenRes
        public final static int notification_big_circle_margin = 0x7f07008e;
        @DimenRes
        public final static int notification_content_margin_start = 0x7f07008f;
        @DimenRes
        public final static int notification_large_icon_height = 0x7f070090;
        @DimenRes
        public final static int notification_large_icon_width = 0x7f070091;
        @DimenRes
        public final static int notification_main_column_padding_top = 0x7f070092;
        @DimenRes
        public final static int notification_media_narrow_margin = 0x7f070093;
        @DimenRes
        public final static int notification_right_icon_size = 0x7f070094;
        @DimenRes
        public final static int notification_right_side_padding_top = 0x7f070095;
        @DimenRes
        public final static int notification_small_icon_background_padding = 0x7f070096;
        @DimenRes
        public final static int notification_small_icon_size_as_large = 0x7f070097;
        @DimenRes
        public final static int notification_subtext_size = 0x7f070098;
        @DimenRes
        public final static int notification_top_pad = 0x7f070099;
        @DimenRes
        public final static int notification_top_pad_large_text = 0x7f07009a;
        @DimenRes
        public final static int progress_circle_radius = 0x7f07009b;
        /**
         * The text_ names run from 0x9c to 0xa4 in letter order. text_micro2 precedes text_middle
         * because "micr" against "midd" first differs at 'c' against 'd'.
         */
        @DimenRes
        public final static int text_big = 0x7f07009c;
        @DimenRes
        public final static int text_body = 0x7f07009d;
        @DimenRes
        public final static int text_huge = 0x7f07009e;
        @DimenRes
        public final static int text_label = 0x7f07009f;
        @DimenRes
        public final static int text_micro = 0x7f0700a0;
        @DimenRes
        public final static int text_micro2 = 0x7f0700a1;
        @DimenRes
        public final static int text_middle = 0x7f0700a2;
        @DimenRes
        public final static int text_small = 0x7f0700a3;
        @DimenRes
        public final static int text_title = 0x7f0700a4;
        @DimenRes
        public final static int tooltip_corner_radius = 0x7f0700a5;
        @DimenRes
        public final static int tooltip_horizontal_padding = 0x7f0700a6;
        @DimenRes
        public final static int tooltip_margin = 0x7f0700a7;
        @DimenRes
        public final static int tooltip_precise_anchor_extra_offset = 0x7f0700a8;
        @DimenRes
        public final static int tooltip_precise_anchor_threshold = 0x7f0700a9;
        @DimenRes
        public final static int tooltip_vertical_padding = 0x7f0700aa;
        @DimenRes
        public final static int tooltip_y_offset_non_touch = 0x7f0700ab;
        /**
         * Last dimension: index 0xac is 172, so the class holds 173 entries.
         */
        @DimenRes
        public final static int tooltip_y_offset_touch = 0x7f0700ac;
    }

    /**
     * Array resource ids, second byte 0x03, with a single entry.
     */
    public static final class array {
        /**
         * Entry 0 of type 0x03. Resources offers typed-array and int-array lookups for it, and
         * this int does not record which item kind the array holds.
         */
        @ArrayRes
        public final static int progress_colors = 0x7f030000;
    }

    /**
     * Integer resource ids, second byte 0x0a, with 10 entries from 0x00 to 0x09;
     * Resources.getInteger yields the stored number, not this id.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur comes before abc_config_activityShortDur because 'D' sorts
         * below 'S'.
         */
        @IntegerRes
        public final static int abc_config_activityDefaultDur = 0x7f0a0000;
        @IntegerRes
        public final static int abc_config_activityShortDur = 0x7f0a0001;
        @IntegerRes
        public final static int app_bar_elevation_anim_duration = 0x7f0a0002;
        @IntegerRes
        public final static int bottom_sheet_slide_duration = 0x7f0a0003;
        @IntegerRes
        public final static int cancel_button_image_alpha = 0x7f0a0004;
        @IntegerRes
        public final static int config_tooltipAnimTime = 0x7f0a0005;
        @IntegerRes
        public final static int design_snackbar_text_max_lines = 0x7f0a0006;
        @IntegerRes
        public final static int hide_password_duration = 0x7f0a0007;
        @IntegerRes
        public final static int show_password_duration = 0x7f0a0008;
        @IntegerRes
        public final static int status_bar_notification_info_maxnum = 0x7f0a0009;
    }

    /**
     * Boolean resource ids, second byte 0x05, with 5 entries from 0x00 to 0x04.
     * Resources.getBoolean yields the true or false value. Every id here is nonzero, so testing
     * the int itself as a flag says nothing about the stored boolean.
     */
    public static final class bool {
        /**
         * Index 0. abc_action_bar_embed_tabs precedes abc_allow_stacked_button_bar because
         * "action" and "allow" first differ at 'c' against 'l'.
         */
        @BoolRes
        public final static int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public final static int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public final static int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public final static int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public final static int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
    }

}
