/*
 * Declares int constants for resource names in six nested classes, one class per kind: styleable,
 * style, drawable, anim, attr and array. Code reads a value by kind and name, for example
 * R2.drawable.back, which is 1731. The file has no methods, no static initializer blocks and no
 * mutable fields, so it imposes no order of calls. The ranges of the six classes do not overlap:
 * anim 1 to 50, array 51 to 53, attr 532 to 790, drawable 1716 to 2221, style 4028 to 4567 and
 * styleable 4749 to 5779. Within a class, the order of declaration and the order of the numbers
 * often differ.
 */
package cn.com.pridenia.evaluation;

/**
 * Holds only nested classes of constants and no instance state. Each constant is a static final
 * int set from a literal, so it is a compile-time constant. Javac copies its value into every
 * class that reads it, instead of looking it up at run time. A changed value therefore reaches a
 * caller only after that caller is recompiled too. These constants can also serve as switch case
 * labels and annotation arguments, which a field read at run time could not.
 */
// Constant resource identifiers grouped by resource type.
public final class R2 {

    /**
     * Names here join a prefix and an attribute name, and each prefix's constants form one
     * numbered block, such as ActionBar_ at 4749 to 4777. Blocks are not laid out in declaration
     * order, and the literals switch from decimal to hexadecimal near the end of the class without
     * any change in meaning. Keep values distinct within this class: two names sharing one value
     * would compile, but a switch using both as case labels would fail with a duplicate label.
     */
    public static final class styleable {
        /**
         * Declared first, yet 4778 is one past ActionBar_titleTextStyle at 4777. Where a constant
         * sits in the source says nothing about its number, so find a constant by its name and
         * never by its position.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4778;

        /**
         * The ActionBar_ block is contiguous: 29 names from 4749 to 4777, numbered in the same
         * order as they are declared. Adding k to ActionBar_background gives the k-th name of this
         * block only. The same sum fails for blocks whose declaration order differs from their
         * numbering.
         */
        public static final int ActionBar_background = 4749;

        public static final int ActionBar_backgroundSplit = 4750;

        public static final int ActionBar_backgroundStacked = 4751;

        /**
         * The same attribute under another prefix gets its own number: ActionBar_contentInsetEnd
         * is 4752 and Toolbar_contentInsetEnd is 5729. Code that reads one must not use the other
         * in its place.
         */
        public static final int ActionBar_contentInsetEnd = 4752;

        public static final int ActionBar_contentInsetEndWithActions = 4753;

        public static final int ActionBar_contentInsetLeft = 4754;

        public static final int ActionBar_contentInsetRight = 4755;

        public static final int ActionBar_contentInsetStart = 4756;

        public static final int ActionBar_contentInsetStartWithNavigation = 4757;

        public static final int ActionBar_customNavigationLayout = 4758;

        public static final int ActionBar_displayOptions = 4759;

        public static final int ActionBar_divider = 4760;

        /**
         * At least five prefixes have an elevation constant, each with its own value: ActionBar
         * 4761, AppBarLayout 4811, BottomAppBar 4991, BottomNavigationView 5002 and NavigationView
         * 5478.
         */
        public static final int ActionBar_elevation = 4761;

        public static final int ActionBar_height = 4762;

        public static final int ActionBar_hideOnContentScroll = 4763;

        public static final int ActionBar_homeAsUpIndicator = 4764;

        public static final int ActionBar_homeLayout = 4765;

        public static final int ActionBar_icon = 4766;

        public static final int ActionBar_indeterminateProgressStyle = 4767;

        public static final int ActionBar_itemPadding = 4768;

        public static final int ActionBar_logo = 4769;

        public static final int ActionBar_navigationMode = 4770;

        public static final int ActionBar_popupTheme = 4771;

        public static final int ActionBar_progressBarPadding = 4772;

        public static final int ActionBar_progressBarStyle = 4773;

        public static final int ActionBar_subtitle = 4774;

        public static final int ActionBar_subtitleTextStyle = 4775;

        public static final int ActionBar_title = 4776;

        public static final int ActionBar_titleTextStyle = 4777;

        /**
         * This prefix has a single constant, 4779, which sits between the ActionBarLayout_ value
         * 4778 and the ActionMode_ block at 4780 to 4785.
         */
        public static final int ActionMenuItemView_android_minWidth = 4779;

        public static final int ActionMode_background = 4780;

        public static final int ActionMode_backgroundSplit = 4781;

        public static final int ActionMode_closeItemLayout = 4782;

        public static final int ActionMode_height = 4783;

        public static final int ActionMode_subtitleTextStyle = 4784;

        public static final int ActionMode_titleTextStyle = 4785;

        /**
         * The ActivityChooserView_ pair is 4786 and 4787, declared in numeric order.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4786;

        public static final int ActivityChooserView_initialActivityCount = 4787;

        /**
         * The AlertDialog_ block runs from 4788 to 4795. android_layout holds the lowest number
         * and the others follow alphabetically.
         */
        public static final int AlertDialog_android_layout = 4788;

        public static final int AlertDialog_buttonIconDimen = 4789;

        public static final int AlertDialog_buttonPanelSideLayout = 4790;

        public static final int AlertDialog_listItemLayout = 4791;

        public static final int AlertDialog_listLayout = 4792;

        public static final int AlertDialog_multiChoiceItemLayout = 4793;

        public static final int AlertDialog_showTitle = 4794;

        public static final int AlertDialog_singleChoiceItemLayout = 4795;

        /**
         * The numbers in this block do not follow the declaration order. dither is 4796, visible
         * 4797, variablePadding 4798, constantSize 4799, enterFadeDuration 4800 and
         * exitFadeDuration 4801. So 4799 is the first declared but the fourth in numeric order.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4799;

        public static final int AnimatedStateListDrawableCompat_android_dither = 4796;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4800;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4801;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4798;

        public static final int AnimatedStateListDrawableCompat_android_visible = 4797;

        /**
         * Declared after drawable, yet id is 4802 and drawable is 4803, so the pair is numbered in
         * reverse of its declaration order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4803;

        public static final int AnimatedStateListDrawableItem_android_id = 4802;

        /**
         * In numeric order: drawable 4804, toId 4805, fromId 4806 and reversible 4807. toId comes
         * before fromId even though fromId is declared first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4804;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 4806;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 4807;

        public static final int AnimatedStateListDrawableTransition_android_toId = 4805;

        /**
         * The four AppBarLayoutStates_ values, 4816 to 4819, are declared ahead of the
         * AppBarLayout_ block. That block is numbered lower, at 4808 to 4815.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4816;

        public static final int AppBarLayoutStates_state_collapsible = 4817;

        public static final int AppBarLayoutStates_state_liftable = 4818;

        public static final int AppBarLayoutStates_state_lifted = 4819;

        /**
         * The two AppBarLayout_Layout_ values follow the states block at 4820 and 4821, and they
         * are the highest numbers with this prefix family.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4820;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4821;

        //  用于声明 AppBarLayout 的属性
        public static final int AppBarLayout_android_background = 4808;

        /**
         * The AppBarLayout_ block runs from 4808 to 4815. Its three android_ names take 4808 to
         * 4810, and the other five follow alphabetically from elevation at 4811 to
         * statusBarForeground at 4815.
         */
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4809;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 4810;

        public static final int AppBarLayout_elevation = 4811;

        public static final int AppBarLayout_expanded = 4812;

        public static final int AppBarLayout_liftOnScroll = 4813;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 4814;

        public static final int AppBarLayout_statusBarForeground = 4815;

        /**
         * The AppCompatImageView_ block is contiguous from 4822 to 4825, with android_src first.
         */
        public static final int AppCompatImageView_android_src = 4822;

        public static final int AppCompatImageView_srcCompat = 4823;

        public static final int AppCompatImageView_tint = 4824;

        public static final int AppCompatImageView_tintMode = 4825;

        /**
         * The AppCompatSeekBar_ block runs from 4826 to 4829. Its android_thumb at 4826 differs
         * from SwitchCompat_android_thumb at 5601.
         */
        public static final int AppCompatSeekBar_android_thumb = 4826;

        public static final int AppCompatSeekBar_tickMark = 4827;

        public static final int AppCompatSeekBar_tickMarkTint = 4828;

        public static final int AppCompatSeekBar_tickMarkTintMode = 4829;

        /**
         * The numbers follow neither declaration nor alphabetical order. They run textAppearance
         * 4830, drawableTop 4831, drawableBottom 4832, drawableLeft 4833, drawableRight 4834,
         * drawableStart 4835 and drawableEnd 4836. Bottom is declared first, yet it is the third
         * number.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4832;

        public static final int AppCompatTextHelper_android_drawableEnd = 4836;

        public static final int AppCompatTextHelper_android_drawableLeft = 4833;

        public static final int AppCompatTextHelper_android_drawableRight = 4834;

        public static final int AppCompatTextHelper_android_drawableStart = 4835;

        public static final int AppCompatTextHelper_android_drawableTop = 4831;

        public static final int AppCompatTextHelper_android_textAppearance = 4830;

        /**
         * The AppCompatTextView_ block runs from 4837 to 4857. android_textAppearance takes 4837
         * and the rest follow alphabetically. This constant differs from
         * AppCompatTextHelper_android_textAppearance at 4830.
         */
        public static final int AppCompatTextView_android_textAppearance = 4837;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 4838;

        public static final int AppCompatTextView_autoSizeMinTextSize = 4839;

        public static final int AppCompatTextView_autoSizePresetSizes = 4840;

        public static final int AppCompatTextView_autoSizeStepGranularity = 4841;

        public static final int AppCompatTextView_autoSizeTextType = 4842;

        public static final int AppCompatTextView_drawableBottomCompat = 4843;

        public static final int AppCompatTextView_drawableEndCompat = 4844;

        public static final int AppCompatTextView_drawableLeftCompat = 4845;

        public static final int AppCompatTextView_drawableRightCompat = 4846;

        public static final int AppCompatTextView_drawableStartCompat = 4847;

        public static final int AppCompatTextView_drawableTint = 4848;

        public static final int AppCompatTextView_drawableTintMode = 4849;

        public static final int AppCompatTextView_drawableTopCompat = 4850;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 4851;

        public static final int AppCompatTextView_fontFamily = 4852;

        public static final int AppCompatTextView_fontVariationSettings = 4853;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4854;

        public static final int AppCompatTextView_lineHeight = 4855;

        public static final int AppCompatTextView_textAllCaps = 4856;

        public static final int AppCompatTextView_textLocale = 4857;

        /**
         * The AppCompatTheme_ block covers 4858 to 4982, which is 125 values. The two android_
         * names take the two lowest numbers even though they are declared mid-list. The rest run
         * alphabetically from actionBarDivider at 4860.
         */
        public static final int AppCompatTheme_actionBarDivider = 4860;

        public static final int AppCompatTheme_actionBarItemBackground = 4861;

        public static final int AppCompatTheme_actionBarPopupTheme = 4862;

        public static final int AppCompatTheme_actionBarSize = 4863;

        public static final int AppCompatTheme_actionBarSplitStyle = 4864;

        public static final int AppCompatTheme_actionBarStyle = 4865;

        public static final int AppCompatTheme_actionBarTabBarStyle = 4866;

        public static final int AppCompatTheme_actionBarTabStyle = 4867;

        public static final int AppCompatTheme_actionBarTabTextStyle = 4868;

        public static final int AppCompatTheme_actionBarTheme = 4869;

        public static final int AppCompatTheme_actionBarWidgetTheme = 4870;

        public static final int AppCompatTheme_actionButtonStyle = 4871;

        public static final int AppCompatTheme_actionDropDownStyle = 4872;

        public static final int AppCompatTheme_actionMenuTextAppearance = 4873;

        public static final int AppCompatTheme_actionMenuTextColor = 4874;

        public static final int AppCompatTheme_actionModeBackground = 4875;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4876;

        public static final int AppCompatTheme_actionModeCloseDrawable = 4877;

        public static final int AppCompatTheme_actionModeCopyDrawable = 4878;

        public static final int AppCompatTheme_actionModeCutDrawable = 4879;

        public static final int AppCompatTheme_actionModeFindDrawable = 4880;

        public static final int AppCompatTheme_actionModePasteDrawable = 4881;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 4882;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4883;

        public static final int AppCompatTheme_actionModeShareDrawable = 4884;

        public static final int AppCompatTheme_actionModeSplitBackground = 4885;

        public static final int AppCompatTheme_actionModeStyle = 4886;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4887;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 4888;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 4889;

        public static final int AppCompatTheme_activityChooserViewStyle = 4890;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4891;

        public static final int AppCompatTheme_alertDialogCenterButtons = 4892;

        public static final int AppCompatTheme_alertDialogStyle = 4893;

        public static final int AppCompatTheme_alertDialogTheme = 4894;

        /**
         * Declared here in alphabetical position, yet at 4859 it is the second lowest number of
         * the block. MenuView_android_windowAnimationStyle is a separate constant at 5466.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4859;

        /**
         * At 4858 this is the lowest value in the AppCompatTheme_ block.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 4858;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4895;

        public static final int AppCompatTheme_borderlessButtonStyle = 4896;

        public static final int AppCompatTheme_buttonBarButtonStyle = 4897;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4898;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4899;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4900;

        public static final int AppCompatTheme_buttonBarStyle = 4901;

        public static final int AppCompatTheme_buttonStyle = 4902;

        public static final int AppCompatTheme_buttonStyleSmall = 4903;

        public static final int AppCompatTheme_checkboxStyle = 4904;

        public static final int AppCompatTheme_checkedTextViewStyle = 4905;

        public static final int AppCompatTheme_colorAccent = 4906;

        public static final int AppCompatTheme_colorBackgroundFloating = 4907;

        public static final int AppCompatTheme_colorButtonNormal = 4908;

        public static final int AppCompatTheme_colorControlActivated = 4909;

        public static final int AppCompatTheme_colorControlHighlight = 4910;

        public static final int AppCompatTheme_colorControlNormal = 4911;

        public static final int AppCompatTheme_colorError = 4912;

        public static final int AppCompatTheme_colorPrimary = 4913;

        public static final int AppCompatTheme_colorPrimaryDark = 4914;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 4915;

        public static final int AppCompatTheme_controlBackground = 4916;

        public static final int AppCompatTheme_dialogCornerRadius = 4917;

        public static final int AppCompatTheme_dialogPreferredPadding = 4918;

        public static final int AppCompatTheme_dialogTheme = 4919;

        public static final int AppCompatTheme_dividerHorizontal = 4920;

        public static final int AppCompatTheme_dividerVertical = 4921;

        public static final int AppCompatTheme_dropDownListViewStyle = 4922;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4923;

        public static final int AppCompatTheme_editTextBackground = 4924;

        public static final int AppCompatTheme_editTextColor = 4925;

        public static final int AppCompatTheme_editTextStyle = 4926;

        /**
         * This differs from ActionBar_homeAsUpIndicator at 4764, although both end in the same
         * attribute name.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 4927;

        public static final int AppCompatTheme_imageButtonStyle = 4928;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4929;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4930;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4931;

        public static final int AppCompatTheme_listDividerAlertDialog = 4932;

        public static final int AppCompatTheme_listMenuViewStyle = 4933;

        public static final int AppCompatTheme_listPopupWindowStyle = 4934;

        public static final int AppCompatTheme_listPreferredItemHeight = 4935;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4936;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4937;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4938;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4939;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4940;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4941;

        public static final int AppCompatTheme_panelBackground = 4942;

        public static final int AppCompatTheme_panelMenuListTheme = 4943;

        public static final int AppCompatTheme_panelMenuListWidth = 4944;

        public static final int AppCompatTheme_popupMenuStyle = 4945;

        public static final int AppCompatTheme_popupWindowStyle = 4946;

        public static final int AppCompatTheme_radioButtonStyle = 4947;

        public static final int AppCompatTheme_ratingBarStyle = 4948;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 4949;

        public static final int AppCompatTheme_ratingBarStyleSmall = 4950;

        public static final int AppCompatTheme_searchViewStyle = 4951;

        public static final int AppCompatTheme_seekBarStyle = 4952;

        public static final int AppCompatTheme_selectableItemBackground = 4953;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4954;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4955;

        public static final int AppCompatTheme_spinnerStyle = 4956;

        public static final int AppCompatTheme_switchStyle = 4957;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4958;

        public static final int AppCompatTheme_textAppearanceListItem = 4959;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4960;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 4961;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4962;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4963;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4964;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4965;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 4966;

        public static final int AppCompatTheme_textColorSearchUrl = 4967;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4968;

        public static final int AppCompatTheme_toolbarStyle = 4969;

        public static final int AppCompatTheme_tooltipForegroundColor = 4970;

        public static final int AppCompatTheme_tooltipFrameBackground = 4971;

        public static final int AppCompatTheme_viewInflaterClass = 4972;

        public static final int AppCompatTheme_windowActionBar = 4973;

        public static final int AppCompatTheme_windowActionBarOverlay = 4974;

        public static final int AppCompatTheme_windowActionModeOverlay = 4975;

        public static final int AppCompatTheme_windowFixedHeightMajor = 4976;

        public static final int AppCompatTheme_windowFixedHeightMinor = 4977;

        public static final int AppCompatTheme_windowFixedWidthMajor = 4978;

        public static final int AppCompatTheme_windowFixedWidthMinor = 4979;

        public static final int AppCompatTheme_windowMinWidthMajor = 4980;

        public static final int AppCompatTheme_windowMinWidthMinor = 4981;

        public static final int AppCompatTheme_windowNoTitle = 4982;

        /**
         * The Badge_ block is contiguous from 4983 to 4989, in declaration order.
         */
        public static final int Badge_backgroundColor = 4983;

        public static final int Badge_badgeGravity = 4984;

        public static final int Badge_badgeTextColor = 4985;

        public static final int Badge_horizontalOffset = 4986;

        public static final int Badge_maxCharacterCount = 4987;

        public static final int Badge_number = 4988;

        public static final int Badge_verticalOffset = 4989;

        /**
         * The BottomAppBar_ block runs from 4990 to 5000, in declaration order.
         */
        public static final int BottomAppBar_backgroundTint = 4990;

        public static final int BottomAppBar_elevation = 4991;

        public static final int BottomAppBar_fabAlignmentMode = 4992;

        public static final int BottomAppBar_fabAnimationMode = 4993;

        public static final int BottomAppBar_fabCradleMargin = 4994;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4995;

        public static final int BottomAppBar_fabCradleVerticalOffset = 4996;

        public static final int BottomAppBar_hideOnScroll = 4997;

        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4998;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4999;

        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5000;

        /**
         * The BottomNavigationView_ block runs from 5001 to 5012, in declaration order.
         */
        public static final int BottomNavigationView_backgroundTint = 5001;

        public static final int BottomNavigationView_elevation = 5002;

        public static final int BottomNavigationView_itemBackground = 5003;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5004;

        public static final int BottomNavigationView_itemIconSize = 5005;

        public static final int BottomNavigationView_itemIconTint = 5006;

        public static final int BottomNavigationView_itemRippleColor = 5007;

        public static final int BottomNavigationView_itemTextAppearanceActive = 5008;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 5009;

        public static final int BottomNavigationView_itemTextColor = 5010;

        public static final int BottomNavigationView_labelVisibilityMode = 5011;

        public static final int BottomNavigationView_menu = 5012;

        /**
         * The BottomSheetBehavior_Layout_ block runs from 5013 to 5025, with android_elevation at
         * 5013 ahead of the other names.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 5013;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 5014;

        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5015;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5016;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5017;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5018;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5019;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5020;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5021;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5022;

        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5023;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5024;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5025;

        /**
         * This is a single-constant prefix at 5026, between the BottomSheetBehavior_Layout_ block
         * and the CardView_ block.
         */
        public static final int ButtonBarLayout_allowStacking = 5026;

        /**
         * minHeight is declared first, but at 5028 it is numbered after minWidth at 5027. The
         * CardView_ block spans 5027 to 5039.
         */
        public static final int CardView_android_minHeight = 5028;

        public static final int CardView_android_minWidth = 5027;

        public static final int CardView_cardBackgroundColor = 5029;

        public static final int CardView_cardCornerRadius = 5030;

        public static final int CardView_cardElevation = 5031;

        public static final int CardView_cardMaxElevation = 5032;

        public static final int CardView_cardPreventCornerOverlap = 5033;

        public static final int CardView_cardUseCompatPadding = 5034;

        public static final int CardView_contentPadding = 5035;

        public static final int CardView_contentPaddingBottom = 5036;

        public static final int CardView_contentPaddingLeft = 5037;

        public static final int CardView_contentPaddingRight = 5038;

        public static final int CardView_contentPaddingTop = 5039;

        /**
         * The ChipGroup_ values, 5081 to 5087, are declared before the Chip_ block. That block is
         * numbered lower, at 5040 to 5074.
         */
        public static final int ChipGroup_checkedChip = 5081;

        public static final int ChipGroup_chipSpacing = 5082;

        public static final int ChipGroup_chipSpacingHorizontal = 5083;

        public static final int ChipGroup_chipSpacingVertical = 5084;

        public static final int ChipGroup_selectionRequired = 5085;

        public static final int ChipGroup_singleLine = 5086;

        public static final int ChipGroup_singleSelection = 5087;

        /**
         * The android_ names of Chip_ run in numeric order textAppearance 5040, textColor 5041,
         * ellipsize 5042, maxWidth 5043, text 5044 and checkable 5045. They do not follow
         * alphabetical order.
         */
        public static final int Chip_android_checkable = 5045;

        public static final int Chip_android_ellipsize = 5042;

        public static final int Chip_android_maxWidth = 5043;

        public static final int Chip_android_text = 5044;

        public static final int Chip_android_textAppearance = 5040;

        public static final int Chip_android_textColor = 5041;

        /**
         * From checkedIcon at 5046 the Chip_ names are numbered alphabetically, one apart, ending
         * at iconStartPadding at 5074.
         */
        public static final int Chip_checkedIcon = 5046;

        public static final int Chip_checkedIconEnabled = 5047;

        public static final int Chip_checkedIconTint = 5048;

        public static final int Chip_checkedIconVisible = 5049;

        public static final int Chip_chipBackgroundColor = 5050;

        public static final int Chip_chipCornerRadius = 5051;

        public static final int Chip_chipEndPadding = 5052;

        public static final int Chip_chipIcon = 5053;

        public static final int Chip_chipIconEnabled = 5054;

        public static final int Chip_chipIconSize = 5055;

        public static final int Chip_chipIconTint = 5056;

        public static final int Chip_chipIconVisible = 5057;

        public static final int Chip_chipMinHeight = 5058;

        public static final int Chip_chipMinTouchTargetSize = 5059;

        public static final int Chip_chipStartPadding = 5060;

        public static final int Chip_chipStrokeColor = 5061;

        public static final int Chip_chipStrokeWidth = 5062;

        public static final int Chip_chipSurfaceColor = 5063;

        public static final int Chip_closeIcon = 5064;

        public static final int Chip_closeIconEnabled = 5065;

        public static final int Chip_closeIconEndPadding = 5066;

        public static final int Chip_closeIconSize = 5067;

        public static final int Chip_closeIconStartPadding = 5068;

        public static final int Chip_closeIconTint = 5069;

        public static final int Chip_closeIconVisible = 5070;

        public static final int Chip_ensureMinTouchTargetSize = 5071;

        public static final int Chip_hideMotionSpec = 5072;

        public static final int Chip_iconEndPadding = 5073;

        /**
         * At 5074 this is the highest Chip_ value. The next declared constant jumps to 5387, so
         * the numbers are not a count of the names declared.
         */
        public static final int Chip_iconStartPadding = 5074;

        /**
         * The MaterialButton_ names here run from 5387 to 5393. The next prefix,
         * MaterialCalendar_, starts at 5397 rather than 5394.
         */
        public static final int MaterialButton_iconTint = 5387;
        public static final int MaterialButton_iconTintMode = 5388;
        public static final int MaterialButton_rippleColor = 5389;
        public static final int MaterialButton_shapeAppearance = 5390;
        public static final int MaterialButton_shapeAppearanceOverlay = 5391;
        public static final int MaterialButton_strokeColor = 5392;
        public static final int MaterialButton_strokeWidth = 5393;
        /**
         * The MaterialCalendar_ block runs from 5397 to 5405, with android_windowFullscreen
         * lowest.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5397;
        public static final int MaterialCalendar_dayInvalidStyle = 5398;
        public static final int MaterialCalendar_daySelectedStyle = 5399;
        public static final int MaterialCalendar_dayStyle = 5400;
        public static final int MaterialCalendar_dayTodayStyle = 5401;
        public static final int MaterialCalendar_rangeFillColor = 5402;
        public static final int MaterialCalendar_yearSelectedStyle = 5403;
        public static final int MaterialCalendar_yearStyle = 5404;
        public static final int MaterialCalendar_yearTodayStyle = 5405;
        /**
         * The insets are numbered Left 5406, Right 5407, Top 5408 and Bottom 5409. Bottom is
         * declared first but numbered last, and the item* names follow from 5410 to 5415.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 5409;
        public static final int MaterialCalendarItem_android_insetLeft = 5406;
        public static final int MaterialCalendarItem_android_insetRight = 5407;
        public static final int MaterialCalendarItem_android_insetTop = 5408;
        public static final int MaterialCalendarItem_itemFillColor = 5410;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5411;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5412;
        public static final int MaterialCalendarItem_itemStrokeColor = 5413;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5414;
        public static final int MaterialCalendarItem_itemTextColor = 5415;
        /**
         * The MaterialCardView_ block runs from 5416 to 5425. Its state_dragged at 5423 is a
         * separate constant from attr.state_dragged at 645.
         */
        public static final int MaterialCardView_android_checkable = 5416;
        public static final int MaterialCardView_cardForegroundColor = 5417;
        public static final int MaterialCardView_checkedIcon = 5418;
        public static final int MaterialCardView_checkedIconTint = 5419;
        public static final int MaterialCardView_rippleColor = 5420;
        public static final int MaterialCardView_shapeAppearance = 5421;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5422;
        public static final int MaterialCardView_state_dragged = 5423;
        public static final int MaterialCardView_strokeColor = 5424;
        public static final int MaterialCardView_strokeWidth = 5425;
        /**
         * MaterialCheckBox_ and MaterialRadioButton_ declare the same two attribute names, with
         * different values: 5426 and 5427 against 5428 and 5429.
         */
        public static final int MaterialCheckBox_buttonTint = 5426;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5427;
        public static final int MaterialRadioButton_buttonTint = 5428;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5429;
        /**
         * The MaterialShape_ pair is 5430 and 5431. It shares attribute names with
         * MaterialButton_, MaterialCardView_ and ShapeableImageView_, but every value differs.
         */
        public static final int MaterialShape_shapeAppearance = 5430;
        public static final int MaterialShape_shapeAppearanceOverlay = 5431;
        /**
         * Two names here differ only by the android_ infix, and they carry different values, 5432
         * and 5433. Dropping or adding that infix selects another constant.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5432;
        public static final int MaterialTextAppearance_lineHeight = 5433;
        /**
         * textAppearance at 5434 comes before android_lineHeight at 5435 even though it is
         * declared after it.
         */
        public static final int MaterialTextView_android_lineHeight = 5435;
        public static final int MaterialTextView_android_textAppearance = 5434;
        public static final int MaterialTextView_lineHeight = 5436;
        /**
         * Declared first, checkableBehavior is the highest of the MenuGroup_ values at 5442. The
         * rest run enabled 5437, id 5438, visible 5439, menuCategory 5440 and orderInCategory
         * 5441.
         */
        public static final int MenuGroup_android_checkableBehavior = 5442;
        public static final int MenuGroup_android_enabled = 5437;
        public static final int MenuGroup_android_id = 5438;
        public static final int MenuGroup_android_menuCategory = 5440;
        public static final int MenuGroup_android_orderInCategory = 5441;
        public static final int MenuGroup_android_visible = 5439;
        /**
         * The MenuItem_ names without android_ are declared first but are numbered after the
         * android_ ones, at 5456 to 5465. The whole block spans 5443 to 5465.
         */
        public static final int MenuItem_actionLayout = 5456;
        public static final int MenuItem_actionProviderClass = 5457;
        public static final int MenuItem_actionViewClass = 5458;
        public static final int MenuItem_alphabeticModifiers = 5459;
        /**
         * The android_ names of MenuItem_ run in numeric order icon 5443, enabled 5444, id 5445,
         * checked 5446, visible 5447, menuCategory 5448, orderInCategory 5449, title 5450,
         * titleCondensed 5451, alphabeticShortcut 5452, numericShortcut 5453, checkable 5454 and
         * onClick 5455.
         */
        public static final int MenuItem_android_alphabeticShortcut = 5452;
        public static final int MenuItem_android_checkable = 5454;
        public static final int MenuItem_android_checked = 5446;
        public static final int MenuItem_android_enabled = 5444;
        public static final int MenuItem_android_icon = 5443;
        public static final int MenuItem_android_id = 5445;
        public static final int MenuItem_android_menuCategory = 5448;
        public static final int MenuItem_android_numericShortcut = 5453;
        public static final int MenuItem_android_onClick = 5455;
        public static final int MenuItem_android_orderInCategory = 5449;
        public static final int MenuItem_android_title = 5450;
        public static final int MenuItem_android_titleCondensed = 5451;
        public static final int MenuItem_android_visible = 5447;
        public static final int MenuItem_contentDescription = 5460;
        public static final int MenuItem_iconTint = 5461;
        public static final int MenuItem_iconTintMode = 5462;
        public static final int MenuItem_numericModifiers = 5463;
        public static final int MenuItem_showAsAction = 5464;
        public static final int MenuItem_tooltipText = 5465;
        /**
         * The MenuView_ block spans 5466 to 5474. Its android_ names are numbered
         * windowAnimationStyle, itemTextAppearance, horizontalDivider, verticalDivider,
         * headerBackground, itemBackground and itemIconDisabledAlpha.
         */
        public static final int MenuView_android_headerBackground = 5470;
        public static final int MenuView_android_horizontalDivider = 5468;
        public static final int MenuView_android_itemBackground = 5471;
        public static final int MenuView_android_itemIconDisabledAlpha = 5472;
        public static final int MenuView_android_itemTextAppearance = 5467;
        public static final int MenuView_android_verticalDivider = 5469;
        public static final int MenuView_android_windowAnimationStyle = 5466;
        public static final int MenuView_preserveIconSpacing = 5473;
        public static final int MenuView_subMenuArrow = 5474;
        /**
         * The NavigationView_ block is contiguous, 21 values from 5475 to 5495, in declaration
         * order.
         */
        public static final int NavigationView_android_background = 5475;
        public static final int NavigationView_android_fitsSystemWindows = 5476;
        public static final int NavigationView_android_maxWidth = 5477;
        public static final int NavigationView_elevation = 5478;
        public static final int NavigationView_headerLayout = 5479;
        public static final int NavigationView_itemBackground = 5480;
        public static final int NavigationView_itemHorizontalPadding = 5481;
        public static final int NavigationView_itemIconPadding = 5482;
        public static final int NavigationView_itemIconSize = 5483;
        public static final int NavigationView_itemIconTint = 5484;
        public static final int NavigationView_itemMaxLines = 5485;
        public static final int NavigationView_itemShapeAppearance = 5486;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5487;
        public static final int NavigationView_itemShapeFillColor = 5488;
        public static final int NavigationView_itemShapeInsetBottom = 5489;
        public static final int NavigationView_itemShapeInsetEnd = 5490;
        public static final int NavigationView_itemShapeInsetStart = 5491;
        public static final int NavigationView_itemShapeInsetTop = 5492;
        public static final int NavigationView_itemTextAppearance = 5493;
        public static final int NavigationView_itemTextColor = 5494;
        public static final int NavigationView_menu = 5495;
        /**
         * popupAnimationStyle is declared first but at 5497 it follows popupBackground at 5496.
         * overlapAnchor takes 5498.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5497;
        public static final int PopupWindow_android_popupBackground = 5496;
        public static final int PopupWindow_overlapAnchor = 5498;
        /**
         * The state block comes after the PopupWindow_ block here, both in the source and in
         * numbers. The AppBarLayoutStates_ block, by contrast, is declared before its sibling
         * prefix. No single rule fixes where a block is declared.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5499;
        /**
         * The Ptr prefixes span 5500 to 5508. The attr class has ptr_ names with the same suffixes
         * at 582 to 590, which are other constants.
         */
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 5500;
        public static final int PtrFrameLayout_ptr_content = 5501;
        public static final int PtrFrameLayout_ptr_duration_to_close = 5502;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5503;
        public static final int PtrFrameLayout_ptr_header = 5504;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 5505;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 5506;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 5507;
        public static final int PtrFrameLayout_ptr_resistance = 5508;
        /**
         * This is a single constant at 5509. attr.values at 774 is a different constant.
         */
        public static final int RangeSlider_values = 5509;
        /**
         * The RecycleListView_ pair is 5510 and 5511. The prefix differs from RecyclerView_ by two
         * letters, so look closely at the prefix when choosing one.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5510;
        public static final int RecycleListView_paddingTopNoTitle = 5511;
        /**
         * android_orientation is declared third, yet at 5512 it is the lowest RecyclerView_
         * number. clipToPadding is 5513, descendantFocusability 5514, and the other names run from
         * 5515 to 5523.
         */
        public static final int RecyclerView_android_clipToPadding = 5513;
        public static final int RecyclerView_android_descendantFocusability = 5514;
        public static final int RecyclerView_android_orientation = 5512;
        public static final int RecyclerView_fastScrollEnabled = 5515;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5516;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5517;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5518;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5519;
        public static final int RecyclerView_layoutManager = 5520;
        public static final int RecyclerView_reverseLayout = 5521;
        public static final int RecyclerView_spanCount = 5522;
        public static final int RecyclerView_stackFromEnd = 5523;
        /**
         * This single constant sits at 5524. The next line, also a single constant, takes 5525.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5524;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5525;
        /**
         * The android_ names of SearchView_ are numbered focusable 5526, maxWidth 5527, inputType
         * 5528 and imeOptions 5529. The other names follow alphabetically from closeIcon at 5530
         * to voiceIcon at 5542.
         */
        public static final int SearchView_android_focusable = 5526;
        public static final int SearchView_android_imeOptions = 5529;
        public static final int SearchView_android_inputType = 5528;
        public static final int SearchView_android_maxWidth = 5527;
        /**
         * This differs from Chip_closeIcon at 5064, although the attribute name is the same.
         */
        public static final int SearchView_closeIcon = 5530;
        public static final int SearchView_commitIcon = 5531;
        public static final int SearchView_defaultQueryHint = 5532;
        public static final int SearchView_goIcon = 5533;
        public static final int SearchView_iconifiedByDefault = 5534;
        public static final int SearchView_layout = 5535;
        public static final int SearchView_queryBackground = 5536;
        public static final int SearchView_queryHint = 5537;
        public static final int SearchView_searchHintIcon = 5538;
        public static final int SearchView_searchIcon = 5539;
        public static final int SearchView_submitBackground = 5540;
        public static final int SearchView_suggestionRowLayout = 5541;
        public static final int SearchView_voiceIcon = 5542;
        /**
         * The ShapeAppearance_ block runs from 5543 to 5552, with the five cornerFamily names
         * first and then the five cornerSize names.
         */
        public static final int ShapeAppearance_cornerFamily = 5543;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5544;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5545;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5546;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5547;
        public static final int ShapeAppearance_cornerSize = 5548;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5549;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5550;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5551;
        public static final int ShapeAppearance_cornerSizeTopRight = 5552;
        /**
         * The ShapeableImageView_ block is contiguous from 5553 to 5556.
         */
        public static final int ShapeableImageView_shapeAppearance = 5553;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5554;
        public static final int ShapeableImageView_strokeColor = 5555;
        public static final int ShapeableImageView_strokeWidth = 5556;
        /**
         * The android_ names of Slider_ are numbered enabled 5557, value 5558, stepSize 5559,
         * valueFrom 5560 and valueTo 5561. value is declared after stepSize but numbered before
         * it.
         */
        public static final int Slider_android_enabled = 5557;
        public static final int Slider_android_stepSize = 5559;
        public static final int Slider_android_value = 5558;
        public static final int Slider_android_valueFrom = 5560;
        public static final int Slider_android_valueTo = 5561;
        /**
         * From haloColor the Slider_ names are numbered alphabetically, from 5562 to trackHeight
         * at 5575.
         */
        public static final int Slider_haloColor = 5562;
        public static final int Slider_haloRadius = 5563;
        public static final int Slider_labelBehavior = 5564;
        public static final int Slider_labelStyle = 5565;
        public static final int Slider_thumbColor = 5566;
        public static final int Slider_thumbElevation = 5567;
        public static final int Slider_thumbRadius = 5568;
        public static final int Slider_tickColor = 5569;
        public static final int Slider_tickColorActive = 5570;
        public static final int Slider_tickColorInactive = 5571;
        public static final int Slider_trackColor = 5572;
        public static final int Slider_trackColorActive = 5573;
        public static final int Slider_trackColorInactive = 5574;
        public static final int Slider_trackHeight = 5575;
        /**
         * Snackbar_ takes 5576 to 5578. The separate SnackbarLayout_ prefix follows at 5579 to
         * 5586.
         */
        public static final int Snackbar_snackbarButtonStyle = 5576;
        public static final int Snackbar_snackbarStyle = 5577;
        public static final int Snackbar_snackbarTextViewStyle = 5578;
        public static final int SnackbarLayout_android_maxWidth = 5579;
        public static final int SnackbarLayout_actionTextColorAlpha = 5580;
        public static final int SnackbarLayout_animationMode = 5581;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5582;
        public static final int SnackbarLayout_backgroundTint = 5583;
        public static final int SnackbarLayout_backgroundTintMode = 5584;
        public static final int SnackbarLayout_elevation = 5585;
        public static final int SnackbarLayout_maxActionInlineWidth = 5586;
        /**
         * Declared first, dropDownWidth is 5590. entries at 5587 is the lowest Spinner_ value, and
         * popupTheme ends the block at 5591.
         */
        public static final int Spinner_android_dropDownWidth = 5590;
        public static final int Spinner_android_entries = 5587;
        public static final int Spinner_android_popupBackground = 5588;
        public static final int Spinner_android_prompt = 5589;
        public static final int Spinner_popupTheme = 5591;
        /**
         * The item constant at 5598 is declared before the StateListDrawable_ block at 5592 to
         * 5597. That block uses the same offsets as the AnimatedStateListDrawableCompat_ block:
         * dither +0, visible +1, variablePadding +2, constantSize +3, enterFadeDuration +4,
         * exitFadeDuration +5. Its base values still differ, 5592 against 4796.
         */
        public static final int StateListDrawableItem_android_drawable = 5598;
        public static final int StateListDrawable_android_constantSize = 5595;
        public static final int StateListDrawable_android_dither = 5592;
        public static final int StateListDrawable_android_enterFadeDuration = 5596;
        public static final int StateListDrawable_android_exitFadeDuration = 5597;
        public static final int StateListDrawable_android_variablePadding = 5594;
        public static final int StateListDrawable_android_visible = 5593;
        /**
         * textOff is declared first, but textOn at 5599 is numbered before it at 5600. The
         * SwitchCompat_ block ends at trackTintMode at 5612.
         */
        public static final int SwitchCompat_android_textOff = 5600;
        public static final int SwitchCompat_android_textOn = 5599;
        public static final int SwitchCompat_android_thumb = 5601;
        public static final int SwitchCompat_showText = 5602;
        public static final int SwitchCompat_splitTrack = 5603;
        public static final int SwitchCompat_switchMinWidth = 5604;
        public static final int SwitchCompat_switchPadding = 5605;
        public static final int SwitchCompat_switchTextAppearance = 5606;
        public static final int SwitchCompat_thumbTextPadding = 5607;
        public static final int SwitchCompat_thumbTint = 5608;
        public static final int SwitchCompat_thumbTintMode = 5609;
        public static final int SwitchCompat_track = 5610;
        public static final int SwitchCompat_trackTint = 5611;
        public static final int SwitchCompat_trackTintMode = 5612;
        /**
         * useMaterialThemeColors appears under three prefixes with different values:
         * SwitchMaterial 5613, MaterialCheckBox 5427 and MaterialRadioButton 5429.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5613;
        /**
         * The TabItem_ block runs from 5614 to 5616. TabLayout_ follows at 5617 to 5641, which is
         * 25 contiguous values in declaration order.
         */
        public static final int TabItem_android_icon = 5614;
        public static final int TabItem_android_layout = 5615;
        public static final int TabItem_android_text = 5616;
        public static final int TabLayout_tabBackground = 5617;
        public static final int TabLayout_tabContentStart = 5618;
        public static final int TabLayout_tabGravity = 5619;
        public static final int TabLayout_tabIconTint = 5620;
        public static final int TabLayout_tabIconTintMode = 5621;
        public static final int TabLayout_tabIndicator = 5622;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5623;
        public static final int TabLayout_tabIndicatorColor = 5624;
        public static final int TabLayout_tabIndicatorFullWidth = 5625;
        public static final int TabLayout_tabIndicatorGravity = 5626;
        public static final int TabLayout_tabIndicatorHeight = 5627;
        public static final int TabLayout_tabInlineLabel = 5628;
        public static final int TabLayout_tabMaxWidth = 5629;
        public static final int TabLayout_tabMinWidth = 5630;
        public static final int TabLayout_tabMode = 5631;
        public static final int TabLayout_tabPadding = 5632;
        public static final int TabLayout_tabPaddingBottom = 5633;
        public static final int TabLayout_tabPaddingEnd = 5634;
        public static final int TabLayout_tabPaddingStart = 5635;
        public static final int TabLayout_tabPaddingTop = 5636;
        public static final int TabLayout_tabRippleColor = 5637;
        public static final int TabLayout_tabSelectedTextColor = 5638;
        public static final int TabLayout_tabTextAppearance = 5639;
        public static final int TabLayout_tabTextColor = 5640;
        public static final int TabLayout_tabUnboundedRipple = 5641;
        /**
         * The android_ names of TextAppearance_ are numbered textSize 5642, typeface 5643,
         * textStyle 5644, textColor 5645, textColorHint 5646, textColorLink 5647, shadowColor
         * 5648, shadowDx 5649, shadowDy 5650, shadowRadius 5651, fontFamily 5652 and
         * textFontWeight 5653.
         */
        public static final int TextAppearance_android_fontFamily = 5652;
        public static final int TextAppearance_android_shadowColor = 5648;
        public static final int TextAppearance_android_shadowDx = 5649;
        public static final int TextAppearance_android_shadowDy = 5650;
        public static final int TextAppearance_android_shadowRadius = 5651;
        public static final int TextAppearance_android_textColor = 5645;
        public static final int TextAppearance_android_textColorHint = 5646;
        public static final int TextAppearance_android_textColorLink = 5647;
        public static final int TextAppearance_android_textFontWeight = 5653;
        public static final int TextAppearance_android_textSize = 5642;
        public static final int TextAppearance_android_textStyle = 5644;
        public static final int TextAppearance_android_typeface = 5643;
        /**
         * TextAppearance_fontFamily is 5654 and TextAppearance_android_fontFamily is 5652, so the
         * android_ infix picks a different constant.
         */
        public static final int TextAppearance_fontFamily = 5654;
        public static final int TextAppearance_fontVariationSettings = 5655;
        public static final int TextAppearance_textAllCaps = 5656;
        public static final int TextAppearance_textLocale = 5657;
        /**
         * This is a single constant at 5658. TextInputLayout_ starts at the next number, 5659.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5658;
        /**
         * The android_ names of TextInputLayout_ are numbered enabled 5659, textColorHint 5660 and
         * hint 5661. The other names run alphabetically from 5662 to 5720, so the block spans 62
         * values.
         */
        public static final int TextInputLayout_android_enabled = 5659;
        public static final int TextInputLayout_android_hint = 5661;
        public static final int TextInputLayout_android_textColorHint = 5660;
        public static final int TextInputLayout_boxBackgroundColor = 5662;
        public static final int TextInputLayout_boxBackgroundMode = 5663;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5664;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5665;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5666;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5667;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5668;
        public static final int TextInputLayout_boxStrokeColor = 5669;
        public static final int TextInputLayout_boxStrokeErrorColor = 5670;
        public static final int TextInputLayout_boxStrokeWidth = 5671;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5672;
        public static final int TextInputLayout_counterEnabled = 5673;
        public static final int TextInputLayout_counterMaxLength = 5674;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5675;
        public static final int TextInputLayout_counterOverflowTextColor = 5676;
        public static final int TextInputLayout_counterTextAppearance = 5677;
        public static final int TextInputLayout_counterTextColor = 5678;
        public static final int TextInputLayout_endIconCheckable = 5679;
        public static final int TextInputLayout_endIconContentDescription = 5680;
        public static final int TextInputLayout_endIconDrawable = 5681;
        public static final int TextInputLayout_endIconMode = 5682;
        public static final int TextInputLayout_endIconTint = 5683;
        public static final int TextInputLayout_endIconTintMode = 5684;
        public static final int TextInputLayout_errorContentDescription = 5685;
        public static final int TextInputLayout_errorEnabled = 5686;
        public static final int TextInputLayout_errorIconDrawable = 5687;
        public static final int TextInputLayout_errorIconTint = 5688;
        public static final int TextInputLayout_errorIconTintMode = 5689;
        public static final int TextInputLayout_errorTextAppearance = 5690;
        public static final int TextInputLayout_errorTextColor = 5691;
        public static final int TextInputLayout_helperText = 5692;
        public static final int TextInputLayout_helperTextEnabled = 5693;
        public static final int TextInputLayout_helperTextTextAppearance = 5694;
        public static final int TextInputLayout_helperTextTextColor = 5695;
        public static final int TextInputLayout_hintAnimationEnabled = 5696;
        public static final int TextInputLayout_hintEnabled = 5697;
        public static final int TextInputLayout_hintTextAppearance = 5698;
        public static final int TextInputLayout_hintTextColor = 5699;
        /**
         * The passwordToggle names here are 5700 to 5704. The attr names with the same text are
         * 563 to 567, so the two sets are not interchangeable.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5700;
        public static final int TextInputLayout_passwordToggleDrawable = 5701;
        public static final int TextInputLayout_passwordToggleEnabled = 5702;
        public static final int TextInputLayout_passwordToggleTint = 5703;
        public static final int TextInputLayout_passwordToggleTintMode = 5704;
        public static final int TextInputLayout_placeholderText = 5705;
        public static final int TextInputLayout_placeholderTextAppearance = 5706;
        public static final int TextInputLayout_placeholderTextColor = 5707;
        public static final int TextInputLayout_prefixText = 5708;
        public static final int TextInputLayout_prefixTextAppearance = 5709;
        public static final int TextInputLayout_prefixTextColor = 5710;
        public static final int TextInputLayout_shapeAppearance = 5711;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5712;
        public static final int TextInputLayout_startIconCheckable = 5713;
        public static final int TextInputLayout_startIconContentDescription = 5714;
        public static final int TextInputLayout_startIconDrawable = 5715;
        public static final int TextInputLayout_startIconTint = 5716;
        public static final int TextInputLayout_startIconTintMode = 5717;
        public static final int TextInputLayout_suffixText = 5718;
        public static final int TextInputLayout_suffixTextAppearance = 5719;
        public static final int TextInputLayout_suffixTextColor = 5720;
        /**
         * The ThemeEnforcement_ block is contiguous from 5721 to 5723.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5721;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5722;
        public static final int ThemeEnforcement_enforceTextAppearance = 5723;
        /**
         * The Toolbar_ block starts at 5724 and continues in decimal to 5749. It then carries on
         * in hexadecimal to titleTextColor at 0x1679, which is 5753.
         */
        public static final int Toolbar_android_gravity = 5724;
        public static final int Toolbar_android_minHeight = 5725;
        public static final int Toolbar_buttonGravity = 5726;
        public static final int Toolbar_collapseContentDescription = 5727;
        public static final int Toolbar_collapseIcon = 5728;
        public static final int Toolbar_contentInsetEnd = 5729;
        public static final int Toolbar_contentInsetEndWithActions = 5730;
        public static final int Toolbar_contentInsetLeft = 5731;
        public static final int Toolbar_contentInsetRight = 5732;
        public static final int Toolbar_contentInsetStart = 5733;
        public static final int Toolbar_contentInsetStartWithNavigation = 5734;
        public static final int Toolbar_logo = 5735;
        public static final int Toolbar_logoDescription = 5736;
        public static final int Toolbar_maxButtonHeight = 5737;
        public static final int Toolbar_menu = 5738;
        public static final int Toolbar_navigationContentDescription = 5739;
        public static final int Toolbar_navigationIcon = 5740;
        public static final int Toolbar_popupTheme = 5741;
        public static final int Toolbar_subtitle = 5742;
        public static final int Toolbar_subtitleTextAppearance = 5743;
        public static final int Toolbar_subtitleTextColor = 5744;
        public static final int Toolbar_title = 5745;
        public static final int Toolbar_titleMargin = 5746;
        public static final int Toolbar_titleMarginBottom = 5747;
        public static final int Toolbar_titleMarginEnd = 5748;
        public static final int Toolbar_titleMarginStart = 5749;

        /**
         * 0x1676 is 5750, one past Toolbar_titleMarginStart at 5749. The switch to hexadecimal
         * leaves the sequence unbroken.
         */
        public static final int Toolbar_titleMarginTop = 0x00001676;
        public static final int Toolbar_titleMargins = 0x00001677;
        /**
         * 0x1679 is 5753, one above titleTextAppearance at 0x1678, which is 5752. The two are
         * declared in reverse numeric order.
         */
        public static final int Toolbar_titleTextColor = 0x00001679;
        public static final int Toolbar_titleTextAppearance = 0x00001678;
        /**
         * In decimal, the Tooltip_ numbers are textAppearance 5754, padding 5755, layout_margin
         * 5756, minWidth 5757, minHeight 5758, text 5759 and backgroundTint 5760. None of them
         * follows declaration order.
         */
        public static final int Tooltip_android_layout_margin = 0x0000167c;
        public static final int Tooltip_android_minHeight = 0x0000167e;
        public static final int Tooltip_android_minWidth = 0x0000167d;
        public static final int Tooltip_android_padding = 0x0000167b;
        public static final int Tooltip_android_text = 0x0000167f;
        public static final int Tooltip_android_textAppearance = 0x0000167a;
        /**
         * 0x1680 is 5760, the highest Tooltip_ value. The next prefix takes 0x1681, which is 5761.
         */
        public static final int Tooltip_backgroundTint = 0x00001680;
        /**
         * The VerCodeInputView_ block runs from 0x1681 to 0x1687, which is 5761 to 5767, in
         * declaration order.
         */
        public static final int VerCodeInputView_inputBg = 0x00001681;
        public static final int VerCodeInputView_inputNum = 0x00001682;
        public static final int VerCodeInputView_inputPadding = 0x00001683;
        public static final int VerCodeInputView_inputTxtColor = 0x00001684;
        public static final int VerCodeInputView_inputTxtSize = 0x00001685;
        public static final int VerCodeInputView_inputType = 0x00001686;
        public static final int VerCodeInputView_inputWidth = 0x00001687;
        /**
         * The View_ block runs from 0x1688 to 0x168c, which is 5768 to 5772. View_android_theme at
         * 5768 and View_theme at 5772 are different constants.
         */
        public static final int View_android_theme = 0x00001688;
        public static final int View_android_focusable = 0x00001689;
        public static final int View_paddingEnd = 0x0000168a;
        public static final int View_paddingStart = 0x0000168b;
        public static final int View_theme = 0x0000168c;
        /**
         * The ViewBackgroundHelper_ block runs from 0x168d to 0x168f, which is 5773 to 5775.
         */
        public static final int ViewBackgroundHelper_android_background = 0x0000168d;
        public static final int ViewBackgroundHelper_backgroundTint = 0x0000168e;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x0000168f;
        /**
         * 0x1690 is 5776. RecyclerView_android_orientation at 5512 is a separate constant.
         */
        public static final int ViewPager2_android_orientation = 0x00001690;
        /**
         * The ViewStubCompat_ block runs from 0x1691 to 0x1693, which is 5777 to 5779. 5779 is the
         * highest value in this class.
         */
        public static final int ViewStubCompat_android_id = 0x00001691;
        public static final int ViewStubCompat_android_layout = 0x00001692;
        public static final int ViewStubCompat_android_inflatedId = 0x00001693;
    }

    /**
     * The style values span 4028 to 4567. They are written in hexadecimal up to 0x10c0, which is
     * 4288, and in decimal from 4289 on. Names use underscores where the dotted style names of
     * Android resources would have dots, for example Base_Theme_AppCompat. A name here may match a
     * prefix in the styleable class, such as CardView, but the two are separate constants in
     * separate classes.
     */
    public static final class style {
        /**
         * 0xfbc is 4028, the lowest style value. RedActionBarStyle, further down, is 0x10be, which
         * is 4286.
         */
        public static final int ActionBarStyle = 0x00000fbc;
        public static final int AlertDialog_AppCompat = 0x00000fbd;
        public static final int AlertDialog_AppCompat_Light = 0x00000fbe;
        public static final int AndroidThemeColorAccentYellow = 0x00000fbf;
        /**
         * AnimationActivity is declared before the Animation_ names but numbered after them. It is
         * 0xfc5, which is 4037, while they take 0xfc0 to 0xfc4, which is 4032 to 4036.
         */
        public static final int AnimationActivity = 0x00000fc5;
        public static final int Animation_AppCompat_Dialog = 0x00000fc0;
        public static final int Animation_AppCompat_DropDownUp = 0x00000fc1;
        public static final int Animation_AppCompat_Tooltip = 0x00000fc2;
        public static final int Animation_Design_BottomSheetDialog = 0x00000fc3;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00000fc4;
        /**
         * 0xfc6 is 4038. The Base_ names start right after, at 0xfc7, which is 4039.
         */
        public static final int AppTheme_Dialog = 0x00000fc6;
        public static final int Base_AlertDialog_AppCompat = 0x00000fc7;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00000fc8;
        public static final int Base_Animation_AppCompat_Dialog = 0x00000fc9;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000fca;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00000fcb;
        public static final int Base_CardView = 0x00000fcc;
        /**
         * DialogWindowTitleBackground is declared first at 0xfce, yet DialogWindowTitle is one
         * lower at 0xfcd.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00000fce;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00000fcd;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00000fcf;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00000fd0;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00000fd1;
        /**
         * The Base_TextAppearance_ names start at 0xfd2, which is 4050, and run one apart in
         * declaration order through 0x1005, which is 4101.
         */
        public static final int Base_TextAppearance_AppCompat = 0x00000fd2;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00000fd3;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00000fd4;
        public static final int Base_TextAppearance_AppCompat_Button = 0x00000fd5;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x00000fd6;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00000fd7;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00000fd8;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00000fd9;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00000fda;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x00000fdb;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00000fdc;
        public static final int Base_TextAppearance_AppCompat_Large = 0x00000fdd;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00000fde;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00000fdf;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00000fe0;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x00000fe1;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00000fe2;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x00000fe3;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00000fe4;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00000fe5;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00000fe6;
        public static final int Base_TextAppearance_AppCompat_Small = 0x00000fe7;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00000fe8;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00000fe9;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00000fea;
        public static final int Base_TextAppearance_AppCompat_Title = 0x00000feb;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00000fec;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00000fed;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00000fee;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00000fef;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00000ff0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00000ff1;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00000ff2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00000ff3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00000ff4;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00000ff5;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00000ff6;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00000ff7;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00000ff8;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00000ff9;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00000ffa;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00000ffb;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00000ffc;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00000ffd;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00000ffe;
        /**
         * 0xfff is 4095 and the next line is 0x1000, which is 4096. The literal gains a digit, but
         * the value still rises by exactly one.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00000fff;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001000;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001001;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001002;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001003;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001004;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001005;
        /**
         * Base_ThemeOverlay_ is declared before Base_Theme_, yet it is numbered after it.
         * Base_ThemeOverlay_ spans 0x1027 to 0x1032, which is 4135 to 4146, and Base_Theme_ spans
         * 0x1006 to 0x1026, which is 4102 to 4134.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00001027;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001028;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001029;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x0000102a;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x0000102b;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x0000102c;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x0000102d;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x0000102e;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0000102f;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001030;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001031;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001032;
        /**
         * 0x1006 is 4102, the first of the Base_Theme_ block.
         */
        public static final int Base_Theme_AppCompat = 0x00001006;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001007;
        public static final int Base_Theme_AppCompat_Dialog = 0x00001008;
        /**
         * DialogWhenLarge is declared before the other Dialog variants, but at 0x100c it comes
         * after Dialog 0x1008, Dialog_Alert 0x1009, Dialog_FixedSize 0x100a and Dialog_MinWidth
         * 0x100b.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x0000100c;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001009;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x0000100a;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x0000100b;
        public static final int Base_Theme_AppCompat_Light = 0x0000100d;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x0000100e;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x0000100f;
        /**
         * Light_DialogWhenLarge follows the same pattern: declared first, but at 0x1013 it is
         * numbered after the Light_Dialog entries 0x100f to 0x1012.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001013;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001010;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001011;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001012;
        /**
         * Base_Theme_MaterialComponents names take 0x1014 to 0x1026, which is 4116 to 4134. As
         * above, each DialogWhenLarge variant is numbered after its Dialog variants.
         */
        public static final int Base_Theme_MaterialComponents = 0x00001014;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00001015;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00001016;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00001017;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x0000101c;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00001018;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00001019;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x0000101a;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x0000101b;
        public static final int Base_Theme_MaterialComponents_Light = 0x0000101d;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x0000101e;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x0000101f;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001020;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001021;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001026;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001022;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001023;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001024;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001025;
        /**
         * Base_V14_ThemeOverlay_ takes 0x103c to 0x103e. That is above the Base_V14_Theme_ block
         * at 0x1033 to 0x103b, which is declared after it.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x0000103c;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0000103d;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x0000103e;
        public static final int Base_V14_Theme_MaterialComponents = 0x00001033;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001034;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001035;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00001036;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001037;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001038;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001039;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x0000103a;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x0000103b;
        /**
         * At 0x1047 this overlay is numbered after the Base_V21_Theme_ block at 0x103f to 0x1046.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001047;
        public static final int Base_V21_Theme_AppCompat = 0x0000103f;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001040;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00001041;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001042;
        public static final int Base_V21_Theme_MaterialComponents = 0x00001043;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00001044;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00001045;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00001046;
        /**
         * The V22, V23, V26 and V28 names take 0x1048 to 0x1050 in declaration order.
         * Base_V26_Widget_AppCompat_Toolbar at 0x104e sits between the V26 and V28 themes.
         */
        public static final int Base_V22_Theme_AppCompat = 0x00001048;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001049;
        public static final int Base_V23_Theme_AppCompat = 0x0000104a;
        public static final int Base_V23_Theme_AppCompat_Light = 0x0000104b;
        public static final int Base_V26_Theme_AppCompat = 0x0000104c;
        public static final int Base_V26_Theme_AppCompat_Light = 0x0000104d;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x0000104e;
        public static final int Base_V28_Theme_AppCompat = 0x0000104f;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001050;
        /**
         * The Base_V7_ names take 0x1051 to 0x1058. Here the ThemeOverlay entry is declared after
         * the Theme entries, unlike the V14 and V21 groups.
         */
        public static final int Base_V7_Theme_AppCompat = 0x00001051;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001052;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001053;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001054;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001055;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001056;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001057;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001058;
        /**
         * The Base_Widget_AppCompat_ names start at 0x1059, which is 4185, and run through 0x1092.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00001059;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x0000105a;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x0000105b;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x0000105c;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x0000105d;
        public static final int Base_Widget_AppCompat_ActionButton = 0x0000105e;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x0000105f;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001060;
        public static final int Base_Widget_AppCompat_ActionMode = 0x00001061;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001062;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001063;
        public static final int Base_Widget_AppCompat_Button = 0x00001064;
        /**
         * ButtonBar at 0x106a and ButtonBar_AlertDialog at 0x106b are declared before the Button_
         * variants, but they are numbered after Button_Small at 0x1069.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x0000106a;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x0000106b;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001065;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001066;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001067;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00001068;
        public static final int Base_Widget_AppCompat_Button_Small = 0x00001069;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x0000106c;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x0000106d;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x0000106e;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x0000106f;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001070;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001071;
        public static final int Base_Widget_AppCompat_EditText = 0x00001072;
        public static final int Base_Widget_AppCompat_ImageButton = 0x00001073;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001074;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001075;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001076;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001077;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001078;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001079;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x0000107a;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x0000107b;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x0000107c;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x0000107d;
        public static final int Base_Widget_AppCompat_ListView = 0x0000107e;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x0000107f;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001080;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x00001081;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001082;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x00001083;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x00001084;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001085;
        public static final int Base_Widget_AppCompat_RatingBar = 0x00001086;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001087;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001088;
        public static final int Base_Widget_AppCompat_SearchView = 0x00001089;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x0000108a;
        public static final int Base_Widget_AppCompat_SeekBar = 0x0000108b;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x0000108c;
        public static final int Base_Widget_AppCompat_Spinner = 0x0000108d;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x0000108e;
        public static final int Base_Widget_AppCompat_TextView = 0x0000108f;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001090;
        public static final int Base_Widget_AppCompat_Toolbar = 0x00001091;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001092;
        /**
         * The Base_Widget_Design_ and Base_Widget_MaterialComponents_ names take 0x1093 to 0x109e
         * in declaration order.
         */
        public static final int Base_Widget_Design_TabLayout = 0x00001093;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x00001094;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x00001095;
        public static final int Base_Widget_MaterialComponents_Chip = 0x00001096;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x00001097;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x00001098;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00001099;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x0000109a;
        public static final int Base_Widget_MaterialComponents_Slider = 0x0000109b;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x0000109c;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x0000109d;
        public static final int Base_Widget_MaterialComponents_TextView = 0x0000109e;
        /**
         * style.CardView at 0x109f, which is 4255, and the styleable CardView_ constants live in
         * different classes, so neither name hides the other.
         */
        public static final int CardView = 0x0000109f;
        public static final int CardView_Dark = 0x000010a0;
        public static final int CardView_Light = 0x000010a1;
        /**
         * 0x10a2 is 4258. The MaterialAlertDialog_ names follow at 0x10a3 to 0x10ac.
         */
        public static final int EmptyTheme = 0x000010a2;
        public static final int MaterialAlertDialog_MaterialComponents = 0x000010a3;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x000010a4;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x000010a5;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x000010a6;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x000010a7;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x000010a8;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x000010a9;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x000010aa;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x000010ab;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x000010ac;
        /**
         * NoStatusBar and NoTitleBar are 0x10ad and 0x10ae, which is 4269 and 4270.
         */
        public static final int NoStatusBar = 0x000010ad;
        public static final int NoTitleBar = 0x000010ae;
        /**
         * The Platform_ names take 0x10af to 0x10bc, which is 4271 to 4284, in declaration order.
         */
        public static final int Platform_AppCompat = 0x000010af;
        public static final int Platform_AppCompat_Light = 0x000010b0;
        public static final int Platform_MaterialComponents = 0x000010b1;
        public static final int Platform_MaterialComponents_Dialog = 0x000010b2;
        public static final int Platform_MaterialComponents_Light = 0x000010b3;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x000010b4;
        public static final int Platform_ThemeOverlay_AppCompat = 0x000010b5;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x000010b6;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x000010b7;
        public static final int Platform_V21_AppCompat = 0x000010b8;
        public static final int Platform_V21_AppCompat_Light = 0x000010b9;
        public static final int Platform_V25_AppCompat = 0x000010ba;
        public static final int Platform_V25_AppCompat_Light = 0x000010bb;
        public static final int Platform_Widget_AppCompat_Spinner = 0x000010bc;
        /**
         * 0x10bd is 4285. The three lines after it take 4286, 4287 and 4288.
         */
        public static final int ProgressBar_Gesture = 0x000010bd;
        public static final int RedActionBarStyle = 0x000010be;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x000010bf;
        /**
         * 0x10c0 is 4288, the last hexadecimal literal in this class.
         */
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x000010c0;

        /**
         * From here the class uses decimal literals. 4289 follows 0x10c0, which is 4288, so the
         * sequence runs on unbroken.
         */
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4289;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4290;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4291;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4292;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4293;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4294;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4295;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4296;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4297;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4298;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4299;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4300;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4301;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4302;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4303;
        /**
         * The ShapeAppearance_MaterialComponents_ styles take 4304 to 4309. They are separate
         * constants from the styleable ShapeAppearance_ names at 5543 to 5552.
         */
        public static final int ShapeAppearance_MaterialComponents = 4304;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 4305;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 4306;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 4307;
        public static final int ShapeAppearance_MaterialComponents_Test = 4308;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 4309;
        /**
         * The ShapeAppearanceOverlay names take 4310 to 4324, in declaration order.
         */
        public static final int ShapeAppearanceOverlay = 4310;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 4311;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 4312;
        public static final int ShapeAppearanceOverlay_Cut = 4313;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 4314;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 4315;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 4316;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 4317;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 4318;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4319;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 4320;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 4321;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 4322;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 4323;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 4324;
        /**
         * This is 4325, between the last ShapeAppearanceOverlay value and the Test_ names.
         */
        public static final int TMainRadioButtonStyle = 4325;
        /**
         * The Test_ names take 4326 to 4330. The TestStyle and TestTheme names follow at 4331 to
         * 4336.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4326;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 4327;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 4328;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4329;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4330;
        public static final int TestStyleWithLineHeight = 4331;
        public static final int TestStyleWithLineHeightAppearance = 4332;
        public static final int TestStyleWithThemeLineHeightAttribute = 4333;
        public static final int TestStyleWithoutLineHeight = 4334;
        public static final int TestThemeWithLineHeight = 4335;
        public static final int TestThemeWithLineHeightDisabled = 4336;
        /**
         * The TextAppearance_AppCompat_ names take 4337 to 4384, one apart in declaration order.
         */
        public static final int TextAppearance_AppCompat = 4337;
        public static final int TextAppearance_AppCompat_Body1 = 4338;
        public static final int TextAppearance_AppCompat_Body2 = 4339;
        public static final int TextAppearance_AppCompat_Button = 4340;
        public static final int TextAppearance_AppCompat_Caption = 4341;
        public static final int TextAppearance_AppCompat_Display1 = 4342;
        public static final int TextAppearance_AppCompat_Display2 = 4343;
        public static final int TextAppearance_AppCompat_Display3 = 4344;
        public static final int TextAppearance_AppCompat_Display4 = 4345;
        public static final int TextAppearance_AppCompat_Headline = 4346;
        public static final int TextAppearance_AppCompat_Inverse = 4347;
        public static final int TextAppearance_AppCompat_Large = 4348;
        public static final int TextAppearance_AppCompat_Large_Inverse = 4349;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4350;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4351;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4352;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4353;
        public static final int TextAppearance_AppCompat_Medium = 4354;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 4355;
        public static final int TextAppearance_AppCompat_Menu = 4356;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4357;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 4358;
        public static final int TextAppearance_AppCompat_Small = 4359;
        public static final int TextAppearance_AppCompat_Small_Inverse = 4360;
        public static final int TextAppearance_AppCompat_Subhead = 4361;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4362;
        public static final int TextAppearance_AppCompat_Title = 4363;
        public static final int TextAppearance_AppCompat_Title_Inverse = 4364;
        public static final int TextAppearance_AppCompat_Tooltip = 4365;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4366;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4367;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4368;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4369;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4370;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4371;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4372;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4373;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4374;
        public static final int TextAppearance_AppCompat_Widget_Button = 4375;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4376;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4377;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4378;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4379;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4380;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4381;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4382;
        public static final int TextAppearance_AppCompat_Widget_Switch = 4383;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4384;
        /**
         * The TextAppearance_Compat_Notification_ names take 4385 to 4394.
         */
        public static final int TextAppearance_Compat_Notification = 4385;
        public static final int TextAppearance_Compat_Notification_Info = 4386;
        public static final int TextAppearance_Compat_Notification_Info_Media = 4387;
        public static final int TextAppearance_Compat_Notification_Line2 = 4388;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 4389;
        public static final int TextAppearance_Compat_Notification_Media = 4390;
        public static final int TextAppearance_Compat_Notification_Time = 4391;
        public static final int TextAppearance_Compat_Notification_Time_Media = 4392;
        public static final int TextAppearance_Compat_Notification_Title = 4393;
        public static final int TextAppearance_Compat_Notification_Title_Media = 4394;
        /**
         * The TextAppearance_Design_ names take 4395 to 4405.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4395;
        public static final int TextAppearance_Design_Counter = 4396;
        public static final int TextAppearance_Design_Counter_Overflow = 4397;
        public static final int TextAppearance_Design_Error = 4398;
        public static final int TextAppearance_Design_HelperText = 4399;
        public static final int TextAppearance_Design_Hint = 4400;
        public static final int TextAppearance_Design_Placeholder = 4401;
        public static final int TextAppearance_Design_Prefix = 4402;
        public static final int TextAppearance_Design_Snackbar_Message = 4403;
        public static final int TextAppearance_Design_Suffix = 4404;
        public static final int TextAppearance_Design_Tab = 4405;
        /**
         * The TextAppearance_MaterialComponents_ names take 4406 to 4421.
         * Base_TextAppearance_MaterialComponents_Badge, at 0xfff, is a separate constant.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 4406;
        public static final int TextAppearance_MaterialComponents_Body1 = 4407;
        public static final int TextAppearance_MaterialComponents_Body2 = 4408;
        public static final int TextAppearance_MaterialComponents_Button = 4409;
        public static final int TextAppearance_MaterialComponents_Caption = 4410;
        public static final int TextAppearance_MaterialComponents_Chip = 4411;
        public static final int TextAppearance_MaterialComponents_Headline1 = 4412;
        public static final int TextAppearance_MaterialComponents_Headline2 = 4413;
        public static final int TextAppearance_MaterialComponents_Headline3 = 4414;
        public static final int TextAppearance_MaterialComponents_Headline4 = 4415;
        public static final int TextAppearance_MaterialComponents_Headline5 = 4416;
        public static final int TextAppearance_MaterialComponents_Headline6 = 4417;
        public static final int TextAppearance_MaterialComponents_Overline = 4418;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 4419;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 4420;
        public static final int TextAppearance_MaterialComponents_Tooltip = 4421;
        /**
         * The TextAppearance_Widget_ names take 4422 to 4424, closing the TextAppearance_ run.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4422;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4423;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4424;
        /**
         * Theme_AppCompat is 4425 and the DayNight variants take 4427 to 4433. From here the
         * declaration order often differs from the numbering.
         */
        public static final int Theme_AppCompat = 4425;
        public static final int Theme_AppCompat_CompactMenu = 4426;
        public static final int Theme_AppCompat_DayNight = 4427;
        public static final int Theme_AppCompat_DayNight_Dialog = 4429;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4432;
        /**
         * DarkActionBar is declared after DialogWhenLarge, but at 4428 it precedes the DayNight
         * Dialog entries at 4429 to 4432.
         */
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4428;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4430;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4431;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 4433;
        public static final int Theme_AppCompat_Dialog = 4434;
        /**
         * These two Light names are declared among the plain Dialog entries, yet they are numbered
         * 4441 and 4444, inside the Light_ run of 4439 to 4445.
         */
        public static final int Theme_AppCompat_Light_Dialog = 4441;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4444;
        public static final int Theme_AppCompat_Dialog_Alert = 4435;
        public static final int Theme_AppCompat_Dialog_MinWidth = 4436;
        public static final int Theme_AppCompat_DialogWhenLarge = 4437;
        public static final int Theme_AppCompat_Empty = 4438;
        public static final int Theme_AppCompat_Light = 4439;
        public static final int Theme_AppCompat_Light_DarkActionBar = 4440;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 4442;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4443;
        public static final int Theme_AppCompat_Light_NoActionBar = 4445;
        public static final int Theme_AppCompat_NoActionBar = 4446;
        /**
         * The Theme_Design_ names take 4447 to 4452.
         */
        public static final int Theme_Design = 4447;
        public static final int Theme_Design_BottomSheetDialog = 4448;
        public static final int Theme_Design_Light = 4449;
        public static final int Theme_Design_Light_BottomSheetDialog = 4450;
        public static final int Theme_Design_Light_NoActionBar = 4451;
        public static final int Theme_Design_NoActionBar = 4452;
        /**
         * The Theme_MaterialComponents_ names span 4453 to 4501.
         */
        public static final int Theme_MaterialComponents = 4453;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 4454;
        public static final int Theme_MaterialComponents_Bridge = 4455;
        public static final int Theme_MaterialComponents_CompactMenu = 4456;
        public static final int Theme_MaterialComponents_DayNight = 4457;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 4458;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4459;
        /**
         * DayNight_Dialog at 4462 and DayNight_DialogWhenLarge at 4470 are declared before
         * DarkActionBar, which is lower at 4460.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog = 4462;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 4470;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 4460;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 4461;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 4463;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 4464;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 4465;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 4466;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 4467;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 4468;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 4469;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 4471;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 4472;
        public static final int Theme_MaterialComponents_Dialog = 4473;
        /**
         * These three lines are declared out of numeric order. Light_Dialog is 4488,
         * Light_DialogWhenLarge 4496 and DialogWhenLarge 4481, while the Dialog_ entries that
         * follow start at 4474.
         */
        public static final int Theme_MaterialComponents_Light_Dialog = 4488;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4496;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4481;
        public static final int Theme_MaterialComponents_Dialog_Alert = 4474;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 4475;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 4476;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 4477;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 4478;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4479;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 4480;
        public static final int Theme_MaterialComponents_Light = 4482;
        public static final int Theme_MaterialComponents_Light_BarSize = 4483;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4484;
        public static final int Theme_MaterialComponents_Light_Bridge = 4485;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4486;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4487;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4489;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 4490;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 4491;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 4492;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 4493;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4494;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 4495;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 4497;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 4498;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4499;
        public static final int Theme_MaterialComponents_NoActionBar = 4500;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4501;
        /**
         * The ThemeOverlay_AppCompat_ names take 4502 to 4510.
         */
        public static final int ThemeOverlay_AppCompat = 4502;
        public static final int ThemeOverlay_AppCompat_ActionBar = 4503;
        public static final int ThemeOverlay_AppCompat_Dark = 4504;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4505;
        public static final int ThemeOverlay_AppCompat_DayNight = 4506;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4507;
        public static final int ThemeOverlay_AppCompat_Dialog = 4508;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4509;
        public static final int ThemeOverlay_AppCompat_Light = 4510;
        /**
         * 4511 sits between the AppCompat and MaterialComponents overlays.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 4511;
        /**
         * The ThemeOverlay_MaterialComponents_ names take 4512 to 4548, in declaration order.
         */
        public static final int ThemeOverlay_MaterialComponents = 4512;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 4513;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 4514;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 4515;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 4516;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 4517;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4518;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4519;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4520;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 4521;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 4522;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 4523;
        public static final int ThemeOverlay_MaterialComponents_Dark = 4524;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4525;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 4526;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 4527;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4528;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4529;
        public static final int ThemeOverlay_MaterialComponents_Light = 4530;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 4531;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4532;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4533;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 4534;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 4535;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 4536;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 4537;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 4538;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 4539;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 4540;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 4541;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4542;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4543;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4544;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4545;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4546;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 4547;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 4548;
        /**
         * 4549 follows the last MaterialComponents overlay. AndroidThemeColorAccentYellow, near
         * the top of this class, is 0xfbf, which is 4031.
         */
        public static final int ThemeOverlayColorAccentRed = 4549;
        /**
         * The Widget_AppCompat_ names take 4550 to 4561, one apart in declaration order.
         */
        public static final int Widget_AppCompat_ActionBar = 4550;
        public static final int Widget_AppCompat_ActionBar_Solid = 4551;
        public static final int Widget_AppCompat_ActionBar_TabBar = 4552;
        public static final int Widget_AppCompat_ActionBar_TabText = 4553;
        public static final int Widget_AppCompat_ActionBar_TabView = 4554;
        public static final int Widget_AppCompat_ActionButton = 4555;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 4556;
        public static final int Widget_AppCompat_ActionButton_Overflow = 4557;
        public static final int Widget_AppCompat_ActionMode = 4558;
        public static final int Widget_AppCompat_ActivityChooserView = 4559;
        public static final int Widget_AppCompat_AutoCompleteTextView = 4560;
        public static final int Widget_AppCompat_Button = 4561;
        /**
         * 4567 is the highest style value, and it jumps from Button at 4561 rather than following
         * at 4562.
         */
        public static final int Widget_AppCompat_ButtonBar = 4567;
    }

    /**
     * final static and static final are the same modifiers in another order. The 506 constants
     * here are contiguous from 1716 to 2221, and each value is one more than the one declared
     * before it, so declaration order and numeric order agree throughout this class.
     */
    public final static class drawable {
        /**
         * 1716 is the lowest drawable value.
         */
        public final static int abc_textfield_search_activated_mtrl_alpha = 1716;
        public final static int abc_textfield_search_default_mtrl_alpha = 1717;
        public final static int abc_textfield_search_material = 1718;
        public final static int abc_vector_test = 1719;
        public final static int ability_icon = 1720;
        public final static int ability_icon_select = 1721;
        public final static int account_bg = 1722;
        public final static int action_bar_shadow = 1723;
        public final static int activity_img = 1724;
        public final static int add_textbook = 1725;
        public final static int answer_wrong = 1726;
        public final static int arrow_rotate = 1727;
        public final static int arrow_select = 1728;
        public final static int avd_hide_password = 1729;
        public final static int avd_show_password = 1730;
        public final static int back = 1731;
        public final static int back_arrow_select = 1732;
        public final static int back_black = 1733;
        public final static int back_img = 1734;
        public final static int back_right = 1735;
        public final static int back_white = 1736;
        public final static int bg_edit_vercode = 1737;
        public final static int bg_white_select = 1738;
        public final static int biology = 1739;
        public final static int bird_correct = 1740;
        public final static int bird_wait = 1741;
        public final static int bird_wrong = 1742;
        public final static int black_50_shape = 1743;
        public final static int black_70_text_shape = 1744;
        public final static int black_ability = 1745;
        public final static int black_bottom_shape = 1746;
        public final static int black_button_left_shape = 1747;
        public final static int black_button_right_shape = 1748;
        public final static int black_button_shape = 1749;
        public final static int black_confirm = 1750;
        public final static int black_delete_icon = 1751;
        public final static int black_eva = 1752;
        public final static int black_force_exit = 1753;
        public final static int black_know = 1754;
        public final static int black_next_step = 1755;
        public final static int black_round_edge_shape = 1756;
        public final static int black_shape = 1757;
        public final static int black_subject_type = 1758;
        public final static int blank = 1759;
        public final static int blue_circle_ball = 1760;
        public final static int blue_circle_shape = 1761;
        public final static int blue_fillet = 1762;
        public final static int blue_shape = 1763;
        public final static int blue_side_text_side = 1764;
        public final static int blue_text_shape = 1765;
        public final static int bottom_bird = 1766;
        public final static int btn_checkbox_checked_mtrl = 1767;
        public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 1768;
        public final static int btn_checkbox_unchecked_mtrl = 1769;
        public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 1770;
        public final static int btn_radio_off_mtrl = 1771;
        public final static int btn_radio_off_to_on_mtrl_animation = 1772;
        public final static int btn_radio_on_mtrl = 1773;
        public final static int btn_radio_on_to_off_mtrl_animation = 1774;
        public final static int button_text_selector = 1775;
        public final static int cal_img_error = 1776;
        public final static int cal_img_load = 1777;
        public final static int camera = 1778;
        /**
         * String ordering puts carousel101 to carousel103, at 1780 to 1782, between carousel1 at
         * 1779 and carousel2 at 1783. Adding a digit count to carousel1 does not reach carousel2.
         */
        public final static int carousel1 = 1779;
        public final static int carousel101 = 1780;
        public final static int carousel102 = 1781;
        public final static int carousel103 = 1782;
        public final static int carousel2 = 1783;
        public final static int carousel3 = 1784;
        public final static int carousel4 = 1785;
        public final static int carousel_01 = 1786;
        public final static int carousel_02 = 1787;
        public final static int carousel_03 = 1788;
        public final static int change_grade_icon = 1789;
        public final static int character = 1790;
        /**
         * check1 is 1791 and check3 is 1792, one apart. The value does not track the digit in the
         * name.
         */
        public final static int check1 = 1791;
        public final static int check3 = 1792;
        public final static int check4 = 1793;
        public final static int check5 = 1794;
        public final static int checked = 1795;
        public final static int chemistry = 1796;
        public final static int chines = 1797;
        public final static int circle_select = 1798;
        public final static int circle_white_bg = 1799;
        public final static int class_black = 1800;
        /**
         * The icons sort as strings, so class_icon_10 to class_icon_12, at 1803 to 1805, come
         * before class_icon_2 at 1806. Arithmetic on the numbers goes wrong: class_icon_0 + 2 is
         * 1803, which is class_icon_10. A lookup from an index must map each name explicitly.
         */
        public final static int class_icon_0 = 1801;
        public final static int class_icon_1 = 1802;
        public final static int class_icon_10 = 1803;
        public final static int class_icon_11 = 1804;
        public final static int class_icon_12 = 1805;
        public final static int class_icon_2 = 1806;
        public final static int class_icon_3 = 1807;
        public final static int class_icon_4 = 1808;
        public final static int class_icon_5 = 1809;
        public final static int class_icon_6 = 1810;
        public final static int class_icon_7 = 1811;
        public final static int class_icon_8 = 1812;
        public final static int class_icon_9 = 1813;
        public final static int class_red = 1814;
        public final static int class_select = 1815;
        public final static int classroom_bag = 1816;
        public final static int clock = 1817;
        public final static int close = 1818;
        public final static int code_bg = 1819;
        public final static int code_not_select = 1820;
        public final static int code_select = 1821;
        public final static int code_text_bg_select = 1822;
        public final static int collected_select = 1823;
        public final static int collected_white = 1824;
        public final static int common_progress_dialog_progressbar2 = 1825;
        public final static int common_progress_dialog_progressbar3 = 1826;
        public final static int common_progressdialog_progressbar_background = 1827;
        public final static int complete = 1828;
        public final static int confirm_btn_bg = 1829;
        public final static int correct = 1830;
        public final static int correct_green = 1831;
        public final static int correct_layer_select = 1832;
        public final static int correct_r = 1833;
        public final static int correct_select = 1834;
        public final static int correct_selector = 1835;
        public final static int corrigendum_confirm_shap = 1836;
        public final static int currency = 1837;
        public final static int cut_img = 1838;
        public final static int daobofang_2x = 1839;
        public final static int dark_green_fillet = 1840;
        public final static int dark_green_radius = 1841;
        public final static int dash_line_bg = 1842;
        public final static int deep_eye_main = 1843;
        public final static int deep_eye_round_bg = 1844;
        public final static int deep_eye_stu_bg = 1845;
        public final static int deep_hitomi_black = 1846;
        public final static int deep_hitomi_red = 1847;
        public final static int deep_select = 1848;
        public final static int delete_icon = 1849;
        public final static int design_bottom_navigation_item_background = 1850;
        public final static int design_fab_background = 1851;
        public final static int design_ic_visibility = 1852;
        public final static int design_ic_visibility_off = 1853;
        public final static int design_password_eye = 1854;
        public final static int design_snackbar_background = 1855;
        public final static int detail_1 = 1856;
        public final static int done_btn_bg = 1857;
        public final static int dou_pen = 1858;
        public final static int down_arrow = 1859;
        public final static int down_place = 1860;
        public final static int dp_10_shape = 1861;
        public final static int drop_shadow = 1862;
        public final static int dual_pipe = 1863;
        public final static int edit_bg = 1864;
        public final static int edit_cursor_bg_transparent = 1865;
        public final static int ef_bottom_shape = 1866;
        public final static int ef_top_shape = 1867;
        public final static int ele_book = 1868;
        public final static int empty_bio = 1869;
        public final static int empty_chicken = 1870;
        public final static int empty_view = 1871;
        public final static int end_task = 1872;
        public final static int english = 1873;
        public final static int error = 1874;
        public final static int error_black = 1875;
        public final static int error_cause_checked = 1876;
        public final static int error_cause_unchecked = 1877;
        public final static int error_chicken = 1878;
        public final static int error_layer_select = 1879;
        public final static int error_red = 1880;
        public final static int error_select = 1881;
        public final static int error_selector = 1882;
        public final static int eva_icon = 1883;
        public final static int eva_icon_select = 1884;
        public final static int final_fillet = 1885;
        public final static int fine_arts = 1886;
        public final static int force_exit = 1887;
        public final static int forward = 1888;
        public final static int forward_rotate = 1889;
        public final static int frame_line_layer = 1890;
        public final static int geography = 1891;
        public final static int gesture_progress_bar = 1892;
        public final static int grade_select = 1893;
        public final static int gray_32_round_bg = 1894;
        public final static int gray_bd_right_arrow = 1895;
        public final static int gray_bg_logo = 1896;
        public final static int gray_ec_shape = 1897;
        public final static int gray_f9_shape = 1898;
        public final static int gray_force_exit = 1899;
        public final static int gray_search = 1900;
        public final static int green_circle_ball = 1901;
        public final static int green_fillet = 1902;
        public final static int green_switch_off_shape = 1903;
        public final static int green_switch_on_shape = 1904;
        public final static int group_detail_or_invite = 1905;
        public final static int group_edit_text_bg = 1906;
        public final static int group_log_bottom_shape = 1907;
        public final static int group_select = 1908;
        public final static int h_corner_shape = 1909;
        public final static int h_title_shape = 1910;
        public final static int half = 1911;
        public final static int happy_empty_chicken = 1912;
        public final static int has_acc_active = 1913;
        public final static int has_acc_inactive = 1914;
        public final static int have_been_collected = 1915;
        public final static int head_shadow = 1916;
        public final static int help = 1917;
        public final static int history = 1918;
        public final static int homework_bag = 1919;
        public final static int homework_img = 1920;
        public final static int homework_progress = 1921;
        public final static int ic_mtrl_checked_circle = 1922;
        public final static int ic_mtrl_chip_checked_black = 1923;
        public final static int ic_mtrl_chip_checked_circle = 1924;
        public final static int ic_mtrl_chip_close_circle = 1925;
        public final static int icon_arrow = 1926;
        public final static int icon_empty = 1927;
        public final static int icon_point = 1928;
        public final static int img_back = 1929;
        public final static int img_error = 1930;
        public final static int img_load = 1931;
        public final static int img_select = 1932;
        public final static int in_place = 1933;
        public final static int in_place_img_selector = 1934;
        public final static int index_black = 1935;
        public final static int index_error = 1936;
        public final static int index_red = 1937;
        public final static int index_scan_select = 1938;
        public final static int index_select = 1939;
        public final static int info_technology = 1940;
        public final static int is_select = 1941;
        public final static int jindudian_2x = 1942;
        public final static int jingying = 1943;
        public final static int know_icon = 1944;
        public final static int know_icon_select = 1945;
        public final static int kuaijin = 1946;
        public final static int kuaitui = 1947;
        public final static int labor_skill = 1948;
        public final static int left_bird = 1949;
        public final static int left_radius_blue = 1950;
        public final static int left_radius_select = 1951;
        public final static int left_radius_white = 1952;
        public final static int left_tri = 1953;
        public final static int liangdu = 1954;
        public final static int light_green_radius = 1955;
        public final static int line_layer = 1956;
        public final static int loading_error = 1957;
        public final static int loading_placeholder = 1958;
        public final static int loading_style1 = 1959;
        public final static int log_top_radius_white = 1960;
        public final static int login_bg = 1961;
        public final static int login_btn_bg = 1962;
        public final static int login_img = 1963;
        public final static int login_title = 1964;
        public final static int material_ic_calendar_black_24dp = 1965;
        public final static int material_ic_clear_black_24dp = 1966;
        public final static int material_ic_edit_black_24dp = 1967;
        public final static int material_ic_keyboard_arrow_left_black_24dp = 1968;
        public final static int material_ic_keyboard_arrow_right_black_24dp = 1969;
        public final static int material_ic_menu_arrow_down_black_24dp = 1970;
        public final static int material_ic_menu_arrow_up_black_24dp = 1971;
        public final static int math = 1972;
        /**
         * medal_no1 to medal_no3 are 1973 to 1975. Here name order and value order agree.
         */
        public final static int medal_no1 = 1973;
        public final static int medal_no2 = 1974;
        public final static int medal_no3 = 1975;
        public final static int media_play = 1976;
        public final static int media_state_select = 1977;
        public final static int media_suspend = 1978;
        public final static int menu = 1979;
        public final static int menu_icon = 1980;
        public final static int menu_select = 1981;
        public final static int more_icon = 1982;
        public final static int msg = 1983;
        public final static int msg_button_shape = 1984;
        public final static int msg_layer_select = 1985;
        public final static int msg_select = 1986;
        public final static int msg_selector = 1987;
        public final static int mtrl_dialog_background = 1988;
        public final static int mtrl_dropdown_arrow = 1989;
        public final static int mtrl_ic_arrow_drop_down = 1990;
        public final static int mtrl_ic_arrow_drop_up = 1991;
        public final static int mtrl_ic_cancel = 1992;
        public final static int mtrl_ic_error = 1993;
        public final static int mtrl_popupmenu_background = 1994;
        public final static int mtrl_popupmenu_background_dark = 1995;
        public final static int mtrl_tabs_default_indicator = 1996;
        public final static int music = 1997;
        public final static int my_black = 1998;
        public final static int my_red = 1999;
        public final static int my_red_black = 2000;
        public final static int natural = 2001;
        public final static int navigation_empty_icon = 2002;
        public final static int next_step = 2003;
        /**
         * The no and frame names interleave: no1 2004, no1_frame 2005, no2 2006, no2_frame 2007,
         * no3 2008 and no3_frame 2009. So noN is no1 + 2 × (N − 1).
         */
        public final static int no1 = 2004;
        public final static int no1_frame = 2005;
        public final static int no2 = 2006;
        public final static int no2_frame = 2007;
        public final static int no3 = 2008;
        public final static int no3_frame = 2009;
        public final static int no_acc_active = 2010;
        public final static int no_acc_inactive = 2011;
        public final static int no_medal = 2012;
        public final static int normal_border_circle_shape = 2013;
        public final static int not_collected = 2014;
        public final static int not_in_place = 2015;
        public final static int not_select = 2016;
        public final static int not_select_correct = 2017;
        public final static int not_select_error = 2018;
        public final static int not_select_msg = 2019;
        public final static int not_selected = 2020;
        public final static int not_star = 2021;
        public final static int notification_action_background = 2022;
        public final static int notification_bg = 2023;
        public final static int notification_bg_low = 2024;
        public final static int notification_bg_low_normal = 2025;
        public final static int notification_bg_low_pressed = 2026;
        public final static int notification_bg_normal = 2027;
        public final static int notification_bg_normal_pressed = 2028;
        public final static int notification_icon_background = 2029;
        public final static int notification_template_icon_bg = 2030;
        public final static int notification_template_icon_low_bg = 2031;
        public final static int notification_tile_bg = 2032;
        public final static int notify_panel_notification_icon_bg = 2033;
        public final static int other_fillet = 2034;
        public final static int password_bg = 2035;
        public final static int pen = 2036;
        public final static int period_fillet = 2037;
        public final static int phone_bg = 2038;
        public final static int physics = 2039;
        public final static int plus = 2040;
        public final static int politics = 2041;
        public final static int popup_border = 2042;
        public final static int pre_select_img_layer = 2043;
        public final static int pre_select_img_select = 2044;
        public final static int prompt_dialog_button = 2045;
        public final static int prompt_top = 2046;
        public final static int ptr_rotate_arrow = 2047;
        public final static int qq_icon = 2048;
        public final static int quality_fillet = 2049;
        public final static int question_mark_icon = 2050;
        public final static int radio_btn_bg = 2051;
        public final static int rank = 2052;
        public final static int record_back = 2053;
        public final static int record_delete = 2054;
        public final static int record_done = 2055;
        /**
         * record_play_0 to record_play_4 are 2056 to 2060, so record_play_0 + k names frame k for
         * k from 0 to 4. That only holds while no name sorts between them.
         */
        public final static int record_play_0 = 2056;
        public final static int record_play_1 = 2057;
        public final static int record_play_2 = 2058;
        public final static int record_play_3 = 2059;
        public final static int record_play_4 = 2060;
        public final static int record_start = 2061;
        public final static int record_start2 = 2062;
        public final static int recording = 2063;
        public final static int recording_anim = 2064;
        public final static int rect_white_border = 2065;
        public final static int red_ability = 2066;
        public final static int red_black_circle_select = 2067;
        public final static int red_border_circle_shape = 2068;
        public final static int red_button_shape = 2069;
        public final static int red_check_sign = 2070;
        public final static int red_circle_ball = 2071;
        public final static int red_circle_select = 2072;
        public final static int red_circle_shape = 2073;
        public final static int red_disc_shape = 2074;
        public final static int red_down_arrow = 2075;
        public final static int red_eva = 2076;
        public final static int red_fillet = 2077;
        public final static int red_hollow_circle_shape = 2078;
        public final static int red_know = 2079;
        public final static int red_poind = 2080;
        public final static int red_select = 2081;
        public final static int red_subject_type = 2082;
        public final static int red_text_shape = 2083;
        public final static int red_white_button_selector = 2084;
        public final static int remind = 2085;
        public final static int reply = 2086;
        public final static int res_black = 2087;
        public final static int res_red = 2088;
        public final static int res_search = 2089;
        public final static int res_select = 2090;
        public final static int right_arrow = 2091;
        public final static int right_bird = 2092;
        public final static int right_radius_blue = 2093;
        public final static int right_radius_select = 2094;
        public final static int right_radius_white = 2095;
        public final static int right_tri = 2096;
        public final static int rotate_bg = 2097;
        public final static int rotate_btn = 2098;
        public final static int round_bg = 2099;
        public final static int round_corner_blue = 2100;
        public final static int round_corner_bottom_white = 2101;
        public final static int round_corner_gray99 = 2102;
        public final static int round_corner_gray_f2 = 2103;
        public final static int round_corner_rect_gray32 = 2104;
        public final static int round_corner_red = 2105;
        public final static int round_rect_bg = 2106;
        public final static int scan_black = 2107;
        public final static int scan_icon = 2108;
        public final static int scan_red = 2109;
        public final static int score_bg = 2110;
        public final static int screen = 2111;
        public final static int select = 2112;
        public final static int select_correct = 2113;
        public final static int select_correct_layer = 2114;
        public final static int select_error = 2115;
        public final static int select_error_layer = 2116;
        public final static int select_msg = 2117;
        public final static int select_msg_layer = 2118;
        public final static int selected = 2119;
        public final static int shadow_line_shape = 2120;
        public final static int show_answer = 2121;
        public final static int sign_up = 2122;
        public final static int skew_triangle = 2123;
        public final static int small_fillet = 2124;
        public final static int sports = 2125;
        /**
         * The ssdk_ names take 2126 to 2179, which is 54 constants in declaration order.
         */
        public final static int ssdk_auth_title_back = 2126;
        public final static int ssdk_back_arr = 2127;
        public final static int ssdk_logo = 2128;
        public final static int ssdk_oks_classic_alipay = 2129;
        public final static int ssdk_oks_classic_alipaymoments = 2130;
        public final static int ssdk_oks_classic_bluetooth = 2131;
        public final static int ssdk_oks_classic_check_checked = 2132;
        public final static int ssdk_oks_classic_check_default = 2133;
        public final static int ssdk_oks_classic_dingding = 2134;
        public final static int ssdk_oks_classic_douban = 2135;
        public final static int ssdk_oks_classic_dropbox = 2136;
        public final static int ssdk_oks_classic_email = 2137;
        public final static int ssdk_oks_classic_evernote = 2138;
        public final static int ssdk_oks_classic_facebook = 2139;
        public final static int ssdk_oks_classic_facebookmessenger = 2140;
        public final static int ssdk_oks_classic_flickr = 2141;
        public final static int ssdk_oks_classic_foursquare = 2142;
        public final static int ssdk_oks_classic_googleplus = 2143;
        public final static int ssdk_oks_classic_instagram = 2144;
        public final static int ssdk_oks_classic_instapaper = 2145;
        public final static int ssdk_oks_classic_kaixin = 2146;
        public final static int ssdk_oks_classic_kakaostory = 2147;
        public final static int ssdk_oks_classic_kakaotalk = 2148;
        public final static int ssdk_oks_classic_laiwang = 2149;
        public final static int ssdk_oks_classic_laiwangmoments = 2150;
        public final static int ssdk_oks_classic_line = 2151;
        public final static int ssdk_oks_classic_linkedin = 2152;
        public final static int ssdk_oks_classic_meipai = 2153;
        public final static int ssdk_oks_classic_mingdao = 2154;
        public final static int ssdk_oks_classic_pinterest = 2155;
        public final static int ssdk_oks_classic_platform_cell_back = 2156;
        public final static int ssdk_oks_classic_platfrom_cell_back_nor = 2157;
        public final static int ssdk_oks_classic_platfrom_cell_back_sel = 2158;
        public final static int ssdk_oks_classic_pocket = 2159;
        public final static int ssdk_oks_classic_progressbar = 2160;
        public final static int ssdk_oks_classic_qq = 2161;
        public final static int ssdk_oks_classic_qzone = 2162;
        public final static int ssdk_oks_classic_renren = 2163;
        public final static int ssdk_oks_classic_shortmessage = 2164;
        public final static int ssdk_oks_classic_sinaweibo = 2165;
        public final static int ssdk_oks_classic_tencentweibo = 2166;
        public final static int ssdk_oks_classic_tumblr = 2167;
        public final static int ssdk_oks_classic_twitter = 2168;
        public final static int ssdk_oks_classic_vkontakte = 2169;
        public final static int ssdk_oks_classic_wechat = 2170;
        public final static int ssdk_oks_classic_wechatfavorite = 2171;
        public final static int ssdk_oks_classic_wechatmoments = 2172;
        public final static int ssdk_oks_classic_whatsapp = 2173;
        public final static int ssdk_oks_classic_yixin = 2174;
        public final static int ssdk_oks_classic_yixinmoments = 2175;
        public final static int ssdk_oks_classic_youdao = 2176;
        public final static int ssdk_oks_classic_youtube = 2177;
        public final static int ssdk_oks_ptr_ptr = 2178;
        public final static int ssdk_title_div = 2179;
        public final static int star = 2180;
        public final static int star_select = 2181;
        public final static int star_style_select = 2182;
        public final static int start = 2183;
        public final static int stu_active = 2184;
        public final static int stu_inactive = 2185;
        public final static int sub_icon = 2186;
        public final static int subject_type_icon = 2187;
        public final static int subject_type_icon_select = 2188;
        public final static int tab_bg = 2189;
        public final static int task_back_select = 2190;
        public final static int task_empty_bg = 2191;
        public final static int task_item_bg = 2192;
        public final static int task_type_select = 2193;
        public final static int tea_active = 2194;
        public final static int tea_inactive = 2195;
        public final static int test_custom_background = 2196;
        public final static int testliulan = 2197;
        public final static int text_background_select = 2198;
        public final static int text_bg_blue_white_select = 2199;
        public final static int text_black_red_select = 2200;
        public final static int text_red_blue_select = 2201;
        public final static int text_select = 2202;
        public final static int text_white_black_select = 2203;
        public final static int thoroughly_fillet = 2204;
        public final static int timer = 2205;
        public final static int tooltip_frame_dark = 2206;
        public final static int tooltip_frame_light = 2207;
        public final static int trend_2x = 2208;
        public final static int triangle_left = 2209;
        public final static int triangle_right = 2210;
        public final static int triangle_title = 2211;
        public final static int tv_bt_frame = 2212;
        public final static int tv_bt_frame_blue = 2213;
        public final static int tv_red = 2214;
        public final static int unchecked = 2215;
        public final static int unit_fillet = 2216;
        public final static int up_arrow = 2217;
        public final static int up_triangle = 2218;
        public final static int update_info = 2219;
        public final static int upload_img_icon = 2220;
        /**
         * 2221 is the highest drawable value.
         */
        public final static int user_item_select = 2221;
    }

    /**
     * The 50 constants here run from 1 to 50, one apart in declaration order. The array class
     * carries on at 51.
     */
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
        public static final int back_enter = 13;
        public static final int back_exit = 14;
        public static final int blue_ball_anim = 15;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        public static final int design_bottom_sheet_slide_in = 28;
        public static final int design_bottom_sheet_slide_out = 29;
        public static final int design_snackbar_in = 30;
        public static final int design_snackbar_out = 31;
        public static final int dialog_enter = 32;
        public static final int dialog_exit = 33;
        public static final int green_ball_anim = 34;
        public static final int hide_enlarge_popup = 35;
        public static final int in_from_left = 36;
        public static final int in_from_right = 37;
        public static final int in_looming = 38;
        public static final int loading_whole_rotate = 39;
        public static final int mtrl_bottom_sheet_slide_in = 40;
        public static final int mtrl_bottom_sheet_slide_out = 41;
        public static final int mtrl_card_lowers_interpolator = 42;
        public static final int new_enter = 43;
        public static final int new_exit = 44;
        public static final int out_looming = 45;
        public static final int out_to_left = 46;
        public static final int out_to_righr = 47;
        public static final int red_ball_anim = 48;
        public static final int show_enlarge_popup = 49;
        /**
         * 50 is the last anim value. array.module_desc is 51.
         */
        public static final int wait = 50;
    }

    /**
     * The values run from 532 to 790, which is 259 constants one apart in declaration order. An
     * attribute here and a styleable name ending in it are different numbers, for example tabMode
     * 682 against TabLayout_tabMode 5631. Inside this class the field named style hides the
     * sibling class style when used as a simple name. Code written here must use R2.style to reach
     * that class.
     */
    public static final class attr {
        public static final int materialCalendarHeaderToggleButton = 532;
        public static final int materialCalendarStyle = 533;
        public static final int materialCalendarTheme = 534;
        public static final int materialCardViewStyle = 535;
        public static final int materialThemeOverlay = 536;
        public static final int maxActionInlineWidth = 537;
        public static final int maxButtonHeight = 538;
        public static final int maxCharacterCount = 539;
        public static final int maxImageSize = 540;
        public static final int maxLines = 541;
        public static final int measureWithLargestChild = 542;
        public static final int menu = 543;
        public static final int minTouchTargetSize = 544;
        public static final int multiChoiceItemLayout = 545;
        public static final int navigationContentDescription = 546;
        public static final int navigationIcon = 547;
        public static final int navigationMode = 548;
        public static final int navigationViewStyle = 549;
        public static final int number = 550;
        public static final int numericModifiers = 551;
        public static final int overlapAnchor = 552;
        public static final int paddingBottomNoButtons = 553;
        public static final int paddingBottomSystemWindowInsets = 554;
        public static final int paddingEnd = 555;
        public static final int paddingLeftSystemWindowInsets = 556;
        public static final int paddingRightSystemWindowInsets = 557;
        public static final int paddingStart = 558;
        public static final int paddingTopNoTitle = 559;
        public static final int panelBackground = 560;
        public static final int panelMenuListTheme = 561;
        public static final int panelMenuListWidth = 562;
        public static final int passwordToggleContentDescription = 563;
        public static final int passwordToggleDrawable = 564;
        public static final int passwordToggleEnabled = 565;
        public static final int passwordToggleTint = 566;
        public static final int passwordToggleTintMode = 567;
        public static final int placeholderText = 568;
        public static final int placeholderTextAppearance = 569;
        public static final int placeholderTextColor = 570;
        public static final int popupMenuBackground = 571;
        public static final int popupMenuStyle = 572;
        public static final int popupTheme = 573;
        public static final int popupWindowStyle = 574;
        public static final int prefixText = 575;
        public static final int prefixTextAppearance = 576;
        public static final int prefixTextColor = 577;
        public static final int preserveIconSpacing = 578;
        public static final int pressedTranslationZ = 579;
        public static final int progressBarPadding = 580;
        public static final int progressBarStyle = 581;
        /**
         * The ptr_ attributes take 582 to 590. The PtrFrameLayout_ and PtrClassicHeader_ styleable
         * names with the same suffixes take 5500 to 5508.
         */
        public static final int ptr_content = 582;
        public static final int ptr_duration_to_close = 583;
        public static final int ptr_duration_to_close_header = 584;
        public static final int ptr_header = 585;
        public static final int ptr_keep_header_when_refresh = 586;
        public static final int ptr_pull_to_fresh = 587;
        public static final int ptr_ratio_of_header_height_to_refresh = 588;
        public static final int ptr_resistance = 589;
        public static final int ptr_rotate_ani_time = 590;
        public static final int queryBackground = 591;
        public static final int queryHint = 592;
        public static final int radioButtonStyle = 593;
        public static final int rangeFillColor = 594;
        public static final int ratingBarStyle = 595;
        public static final int ratingBarStyleIndicator = 596;
        public static final int ratingBarStyleSmall = 597;
        public static final int recyclerViewStyle = 598;
        public static final int reverseLayout = 599;
        public static final int rippleColor = 600;
        public static final int scrimAnimationDuration = 601;
        public static final int scrimBackground = 602;
        public static final int scrimVisibleHeightTrigger = 603;
        public static final int searchHintIcon = 604;
        public static final int searchIcon = 605;
        public static final int searchViewStyle = 606;
        public static final int seekBarStyle = 607;
        public static final int selectableItemBackground = 608;
        public static final int selectableItemBackgroundBorderless = 609;
        public static final int selectionRequired = 610;
        public static final int shapeAppearance = 611;
        public static final int shapeAppearanceLargeComponent = 612;
        public static final int shapeAppearanceMediumComponent = 613;
        public static final int shapeAppearanceOverlay = 614;
        public static final int shapeAppearanceSmallComponent = 615;
        public static final int showAsAction = 616;
        public static final int showDividers = 617;
        public static final int showMotionSpec = 618;
        public static final int showText = 619;
        public static final int showTitle = 620;
        public static final int shrinkMotionSpec = 621;
        public static final int singleChoiceItemLayout = 622;
        public static final int singleLine = 623;
        public static final int singleSelection = 624;
        public static final int sliderStyle = 625;
        public static final int snackbarButtonStyle = 626;
        public static final int snackbarStyle = 627;
        public static final int snackbarTextViewStyle = 628;
        public static final int spacing = 629;
        public static final int spanCount = 630;
        public static final int spinBars = 631;
        public static final int spinnerDropDownItemStyle = 632;
        public static final int spinnerStyle = 633;
        public static final int splitTrack = 634;
        public static final int srcCompat = 635;
        public static final int stackFromEnd = 636;
        public static final int startIconCheckable = 637;
        public static final int startIconContentDescription = 638;
        public static final int startIconDrawable = 639;
        public static final int startIconTint = 640;
        public static final int startIconTintMode = 641;
        public static final int state_above_anchor = 642;
        public static final int state_collapsed = 643;
        public static final int state_collapsible = 644;
        public static final int state_dragged = 645;
        public static final int state_liftable = 646;
        public static final int state_lifted = 647;
        public static final int statusBarBackground = 648;
        public static final int statusBarForeground = 649;
        public static final int statusBarScrim = 650;
        public static final int strokeColor = 651;
        public static final int strokeWidth = 652;
        /**
         * By Java's obscuring rule a simple name that can be read as a variable is taken as one.
         * Inside attr, style.X therefore resolves against this int, which has no members, and
         * fails to compile. Outside this class, R2.attr.style and R2.style.X are both unambiguous.
         */
        public static final int style = 653;
        public static final int subMenuArrow = 654;
        public static final int submitBackground = 655;
        public static final int subtitle = 656;
        public static final int subtitleTextAppearance = 657;
        public static final int subtitleTextColor = 658;
        public static final int subtitleTextStyle = 659;
        public static final int suffixText = 660;
        public static final int suffixTextAppearance = 661;
        public static final int suffixTextColor = 662;
        public static final int suggestionRowLayout = 663;
        public static final int switchMinWidth = 664;
        public static final int switchPadding = 665;
        public static final int switchStyle = 666;
        public static final int switchTextAppearance = 667;
        public static final int tabBackground = 668;
        public static final int tabContentStart = 669;
        public static final int tabGravity = 670;
        public static final int tabIconTint = 671;
        public static final int tabIconTintMode = 672;
        public static final int tabIndicator = 673;
        public static final int tabIndicatorAnimationDuration = 674;
        public static final int tabIndicatorColor = 675;
        public static final int tabIndicatorFullWidth = 676;
        public static final int tabIndicatorGravity = 677;
        public static final int tabIndicatorHeight = 678;
        public static final int tabInlineLabel = 679;
        public static final int tabMaxWidth = 680;
        public static final int tabMinWidth = 681;
        public static final int tabMode = 682;
        public static final int tabPadding = 683;
        public static final int tabPaddingBottom = 684;
        public static final int tabPaddingEnd = 685;
        public static final int tabPaddingStart = 686;
        public static final int tabPaddingTop = 687;
        public static final int tabRippleColor = 688;
        public static final int tabSelectedTextColor = 689;
        public static final int tabStyle = 690;
        public static final int tabTextAppearance = 691;
        public static final int tabTextColor = 692;
        public static final int tabUnboundedRipple = 693;
        public static final int text = 694;
        public static final int textAllCaps = 695;
        public static final int textAppearanceBody1 = 696;
        public static final int textAppearanceBody2 = 697;
        public static final int textAppearanceButton = 698;
        public static final int textAppearanceCaption = 699;
        public static final int textAppearanceHeadline1 = 700;
        public static final int textAppearanceHeadline2 = 701;
        public static final int textAppearanceHeadline3 = 702;
        public static final int textAppearanceHeadline4 = 703;
        public static final int textAppearanceHeadline5 = 704;
        public static final int textAppearanceHeadline6 = 705;
        public static final int textAppearanceLargePopupMenu = 706;
        public static final int textAppearanceLineHeightEnabled = 707;
        public static final int textAppearanceListItem = 708;
        public static final int textAppearanceListItemSecondary = 709;
        public static final int textAppearanceListItemSmall = 710;
        public static final int textAppearanceOverline = 711;
        public static final int textAppearancePopupMenuHeader = 712;
        public static final int textAppearanceSearchResultSubtitle = 713;
        public static final int textAppearanceSearchResultTitle = 714;
        public static final int textAppearanceSmallPopupMenu = 715;
        public static final int textAppearanceSubtitle1 = 716;
        public static final int textAppearanceSubtitle2 = 717;
        public static final int textColor = 718;
        public static final int textColorAlertDialogListItem = 719;
        public static final int textColorPress = 720;
        public static final int textColorSearchUrl = 721;
        public static final int textEndPadding = 722;
        public static final int textInputLayoutFocusedRectEnabled = 723;
        public static final int textInputStyle = 724;
        public static final int textLocale = 725;
        public static final int textSize = 726;
        public static final int textStartPadding = 727;
        /**
         * theme is 728, while View_theme in the styleable class is 5772, so the two cannot stand
         * in for each other.
         */
        public static final int theme = 728;
        public static final int themeLineHeight = 729;
        public static final int thickness = 730;
        public static final int thumbColor = 731;
        public static final int thumbElevation = 732;
        public static final int thumbRadius = 733;
        public static final int thumbTextPadding = 734;
        public static final int thumbTint = 735;
        public static final int thumbTintMode = 736;
        public static final int tickColor = 737;
        public static final int tickColorActive = 738;
        public static final int tickColorInactive = 739;
        public static final int tickMark = 740;
        public static final int tickMarkTint = 741;
        public static final int tickMarkTintMode = 742;
        public static final int tint = 743;
        public static final int tintMode = 744;
        public static final int title = 745;
        public static final int titleEnabled = 746;
        public static final int titleMargin = 747;
        public static final int titleMarginBottom = 748;
        public static final int titleMarginEnd = 749;
        public static final int titleMarginStart = 750;
        public static final int titleMarginTop = 751;
        public static final int titleMargins = 752;
        public static final int titleTextAppearance = 753;
        public static final int titleTextColor = 754;
        public static final int titleTextStyle = 755;
        public static final int toolbarId = 756;
        public static final int toolbarNavigationButtonStyle = 757;
        public static final int toolbarStyle = 758;
        public static final int tooltipForegroundColor = 759;
        public static final int tooltipFrameBackground = 760;
        public static final int tooltipStyle = 761;
        public static final int tooltipText = 762;
        public static final int track = 763;
        public static final int trackColor = 764;
        public static final int trackColorActive = 765;
        public static final int trackColorInactive = 766;
        public static final int trackHeight = 767;
        public static final int trackTint = 768;
        public static final int trackTintMode = 769;
        public static final int transitionShapeAppearance = 770;
        public static final int ttcIndex = 771;
        public static final int useCompatPadding = 772;
        public static final int useMaterialThemeColors = 773;
        public static final int values = 774;
        public static final int verticalOffset = 775;
        public static final int viewInflaterClass = 776;
        public static final int voiceIcon = 777;
        public static final int windowActionBar = 778;
        public static final int windowActionBarOverlay = 779;
        public static final int windowActionModeOverlay = 780;
        public static final int windowFixedHeightMajor = 781;
        public static final int windowFixedHeightMinor = 782;
        public static final int windowFixedWidthMajor = 783;
        public static final int windowFixedWidthMinor = 784;
        public static final int windowMinWidthMajor = 785;
        public static final int windowMinWidthMinor = 786;
        public static final int windowNoTitle = 787;
        public static final int yearSelectedStyle = 788;
        public static final int yearStyle = 789;
        /**
         * 790 is the highest attr value.
         */
        public static final int yearTodayStyle = 790;
    }

    /**
     * The three constants take 51 to 53, directly after the anim range, which ends at 50.
     */
    public static final class array {

        /**
         * 51, 52 and 53 follow declaration order, so module_desc comes first.
         */
        public static final int module_desc = 51;

        public static final int module_paper_item_text = 52;

        public static final int module_quality_item_text = 53;
    }
}
