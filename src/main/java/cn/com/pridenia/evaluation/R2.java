package cn.com.pridenia.evaluation;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * Java copies such values into each class that reads them, so changing a number here has no effect
 * on callers until they are recompiled too. Because they are constants, the fields can also be
 * used as switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Fields appear in ASCII name order, but the numbers follow a different order, so reordering
     * the lines never changes a value. Each group of names shares a prefix and takes one unbroken
     * run of numbers. No two fields in this class share a value, so one number identifies both the
     * group and the attribute.
     */
    public static final class styleable {
        /**
         * This field is listed before the ActionBar_ fields because 'L' sorts before '_' in ASCII.
         * Its value, 4778, is numbered after them: it comes right after ActionBar_titleTextStyle
         * at 4777.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4778;

        /**
         * The ActionBar_ group takes one number per attribute, consecutive in name order from 4749
         * to 4777. That makes 29 values, and each value minus 4749 equals the field's position
         * among these 29 lines.
         */
        public static final int ActionBar_background = 4749;

        public static final int ActionBar_backgroundSplit = 4750;

        public static final int ActionBar_backgroundStacked = 4751;

        public static final int ActionBar_contentInsetEnd = 4752;

        public static final int ActionBar_contentInsetEndWithActions = 4753;

        public static final int ActionBar_contentInsetLeft = 4754;

        public static final int ActionBar_contentInsetRight = 4755;

        public static final int ActionBar_contentInsetStart = 4756;

        public static final int ActionBar_contentInsetStartWithNavigation = 4757;

        public static final int ActionBar_customNavigationLayout = 4758;

        public static final int ActionBar_displayOptions = 4759;

        public static final int ActionBar_divider = 4760;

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
         * This single-field group holds 4779, directly after ActionBarLayout at 4778 and before
         * the ActionMode_ run, which starts at 4780.
         */
        public static final int ActionMenuItemView_android_minWidth = 4779;

        public static final int ActionMode_background = 4780;

        public static final int ActionMode_backgroundSplit = 4781;

        public static final int ActionMode_closeItemLayout = 4782;

        public static final int ActionMode_height = 4783;

        public static final int ActionMode_subtitleTextStyle = 4784;

        public static final int ActionMode_titleTextStyle = 4785;

        /**
         * The two ActivityChooserView fields hold 4786 and 4787, between ActionMode_ (ending at
         * 4785) and AlertDialog_ (starting at 4788).
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4786;

        public static final int ActivityChooserView_initialActivityCount = 4787;

        public static final int AlertDialog_android_layout = 4788;

        public static final int AlertDialog_buttonIconDimen = 4789;

        public static final int AlertDialog_buttonPanelSideLayout = 4790;

        public static final int AlertDialog_listItemLayout = 4791;

        public static final int AlertDialog_listLayout = 4792;

        public static final int AlertDialog_multiChoiceItemLayout = 4793;

        public static final int AlertDialog_showTitle = 4794;

        public static final int AlertDialog_singleChoiceItemLayout = 4795;

        /**
         * In this group the android_ attributes take the lowest numbers, in an order that differs
         * from name order. The sequence is dither 4796, visible 4797, variablePadding 4798,
         * constantSize 4799, and then the fade durations at 4800 and 4801. Reading the values in
         * line order gives the wrong sequence.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4799;

        public static final int AnimatedStateListDrawableCompat_android_dither = 4796;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4800;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4801;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4798;

        public static final int AnimatedStateListDrawableCompat_android_visible = 4797;

        /**
         * Here id is 4802 and drawable is 4803, the reverse of their line order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4803;

        public static final int AnimatedStateListDrawableItem_android_id = 4802;

        /**
         * This run goes drawable 4804, toId 4805, fromId 4806, reversible 4807. So toId is
         * numbered before fromId even though it is listed after it.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4804;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 4806;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 4807;

        public static final int AnimatedStateListDrawableTransition_android_toId = 4805;

        /**
         * AppBarLayoutStates is listed first by name, but its run of 4816 to 4819 falls between
         * AppBarLayout_ (ending at 4815) and AppBarLayout_Layout_ (starting at 4820).
         */
        public static final int AppBarLayoutStates_state_collapsed = 4816;

        public static final int AppBarLayoutStates_state_collapsible = 4817;

        public static final int AppBarLayoutStates_state_liftable = 4818;

        public static final int AppBarLayoutStates_state_lifted = 4819;

        /**
         * AppBarLayout_Layout_ is its own group with the run 4820 to 4821. It is not part of the
         * AppBarLayout_ group (4808 to 4815). Splitting names at the first underscore would
         * wrongly merge the two groups.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4820;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4821;

        //  用于声明 AppBarLayout 的属性
        public static final int AppBarLayout_android_background = 4808;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4809;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 4810;

        public static final int AppBarLayout_elevation = 4811;

        public static final int AppBarLayout_expanded = 4812;

        public static final int AppBarLayout_liftOnScroll = 4813;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 4814;

        public static final int AppBarLayout_statusBarForeground = 4815;

        /**
         * android_src leads this group at 4822. The run 4822 to 4825 starts right after
         * AppBarLayout_Layout_ ends at 4821.
         */
        public static final int AppCompatImageView_android_src = 4822;

        public static final int AppCompatImageView_srcCompat = 4823;

        public static final int AppCompatImageView_tint = 4824;

        public static final int AppCompatImageView_tintMode = 4825;

        /**
         * android_thumb leads this group at 4826. The following names run in order to 4829.
         */
        public static final int AppCompatSeekBar_android_thumb = 4826;

        public static final int AppCompatSeekBar_tickMark = 4827;

        public static final int AppCompatSeekBar_tickMarkTint = 4828;

        public static final int AppCompatSeekBar_tickMarkTintMode = 4829;

        /**
         * The numbers run textAppearance 4830, then drawableTop 4831, Bottom 4832, Left 4833,
         * Right 4834, Start 4835 and End 4836. Neither the line order nor the alphabet gives this
         * sequence.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4832;

        public static final int AppCompatTextHelper_android_drawableEnd = 4836;

        public static final int AppCompatTextHelper_android_drawableLeft = 4833;

        public static final int AppCompatTextHelper_android_drawableRight = 4834;

        public static final int AppCompatTextHelper_android_drawableStart = 4835;

        public static final int AppCompatTextHelper_android_drawableTop = 4831;

        public static final int AppCompatTextHelper_android_textAppearance = 4830;

        /**
         * android_textAppearance leads this group at 4837. The names after it run alphabetically
         * up to textLocale at 4857.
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
         * The AppCompatTheme run spans 4858 to 4982, which is 4982 - 4858 + 1 = 125 values. The
         * two android_ fields hold the first two numbers, 4858 and 4859, even though they are
         * listed in the middle of the group. The first name in the list starts at 4860.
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
         * windowAnimationStyle is listed before windowIsFloating by name, yet it holds 4859 while
         * windowIsFloating holds 4858.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4859;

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
         * Badge starts at 4983, right after the AppCompatTheme run ends at 4982. Its seven fields
         * run to 4989.
         */
        public static final int Badge_backgroundColor = 4983;

        public static final int Badge_badgeGravity = 4984;

        public static final int Badge_badgeTextColor = 4985;

        public static final int Badge_horizontalOffset = 4986;

        public static final int Badge_maxCharacterCount = 4987;

        public static final int Badge_number = 4988;

        public static final int Badge_verticalOffset = 4989;

        /**
         * The BottomAppBar_ run is 4990 to 5000, which is 11 values in name order.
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
         * The BottomNavigationView_ run is 5001 to 5012, which is 12 values in name order.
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
         * android_elevation opens the BottomSheetBehavior_Layout_ run at 5013. The other fields
         * follow in name order up to shapeAppearanceOverlay at 5025.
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
         * This single-field group holds 5026, between BottomSheetBehavior_Layout_ (ending at 5025)
         * and CardView_ (starting at 5027).
         */
        public static final int ButtonBarLayout_allowStacking = 5026;

        /**
         * minHeight is listed first but holds 5028, and minWidth holds 5027. The android_ pair
         * leads the CardView run, which then continues from 5029 to 5039.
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
         * ChipGroup sorts before Chip_ because 'G' sorts before '_' in ASCII. Numerically it comes
         * later, at 5081 to 5087. It does not start at the value after the last Chip_ field here,
         * 5074. So a group's first value cannot be worked out from the previous group's last one.
         */
        public static final int ChipGroup_checkedChip = 5081;

        public static final int ChipGroup_chipSpacing = 5082;

        public static final int ChipGroup_chipSpacingHorizontal = 5083;

        public static final int ChipGroup_chipSpacingVertical = 5084;

        public static final int ChipGroup_selectionRequired = 5085;

        public static final int ChipGroup_singleLine = 5086;

        public static final int ChipGroup_singleSelection = 5087;

        /**
         * The six android_ fields of Chip hold 5040 to 5045, in the order textAppearance,
         * textColor, ellipsize, maxWidth, text, checkable. The remaining Chip fields then run up
         * from 5046 in name order.
         */
        public static final int Chip_android_checkable = 5045;

        public static final int Chip_android_ellipsize = 5042;

        public static final int Chip_android_maxWidth = 5043;

        public static final int Chip_android_text = 5044;

        public static final int Chip_android_textAppearance = 5040;

        public static final int Chip_android_textColor = 5041;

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

        public static final int Chip_iconStartPadding = 5074;
    }
}
