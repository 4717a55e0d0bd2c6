package cn.com.pridenia.evaluation;

/**
 * Every field in this class is a static final int with a literal value, so each one is a
 * compile-time constant. Javac copies the number into any class that reads it. If a value here
 * changes, every class that uses it must be recompiled, or it will keep the old number.
 */
public final class R2 {

    /**
     * Each constant is named as group, underscore, attribute, such as MaterialButton_iconTint.
     * Within a group the numbers form one unbroken run, and a group's run does not overlap any
     * other group's run. Because the values are constant expressions, they can be used as switch
     * case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * The MaterialButton run shown here is 5387 to 5393, seven consecutive values in the same
         * order as the names.
         */
        public static final int MaterialButton_iconTint = 5387;
        public static final int MaterialButton_iconTintMode = 5388;
        public static final int MaterialButton_rippleColor = 5389;
        public static final int MaterialButton_shapeAppearance = 5390;
        public static final int MaterialButton_shapeAppearanceOverlay = 5391;
        public static final int MaterialButton_strokeColor = 5392;
        public static final int MaterialButton_strokeWidth = 5393;
        /**
         * For a group with android_ names, those names take the lowest numbers in the run. Here
         * android_windowFullscreen is 5397 and the other eight names are 5398 to 5405.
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
         * The line order does not follow the numbers. The four android_inset constants are
         * numbered Left 5406, Right 5407, Top 5408, Bottom 5409, so Bottom is listed first but
         * numbered last. Look values up by name and never by their position in this file.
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
         * MaterialCardView covers 5416 to 5425. Its single android_ name, android_checkable, comes
         * first at 5416.
         */
        public static final int MaterialCardView_android_checkable = 5416;
        public static final int MaterialCardView_cardForegroundColor = 5417;
        public static final int MaterialCardView_checkedIcon = 5418;
        public static final int MaterialCardView_checkedIconTint = 5419;
        /**
         * The same attribute name gets a different number in each group. rippleColor is 5389 under
         * MaterialButton but 5420 here. A constant from one group cannot stand in for the
         * same-named attribute of another group.
         */
        public static final int MaterialCardView_rippleColor = 5420;
        /**
         * shapeAppearance appears under MaterialButton (5390), MaterialCardView (5421),
         * MaterialShape (5430), ShapeableImageView (5553) and TextInputLayout (5711). Each is its
         * own value.
         */
        public static final int MaterialCardView_shapeAppearance = 5421;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5422;
        public static final int MaterialCardView_state_dragged = 5423;
        public static final int MaterialCardView_strokeColor = 5424;
        public static final int MaterialCardView_strokeWidth = 5425;
        public static final int MaterialCheckBox_buttonTint = 5426;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5427;
        public static final int MaterialRadioButton_buttonTint = 5428;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5429;
        public static final int MaterialShape_shapeAppearance = 5430;
        public static final int MaterialShape_shapeAppearanceOverlay = 5431;
        public static final int MaterialTextAppearance_android_lineHeight = 5432;
        public static final int MaterialTextAppearance_lineHeight = 5433;
        /**
         * MaterialTextView is numbered android_textAppearance 5434, android_lineHeight 5435, then
         * lineHeight 5436. That is not the order of the lines.
         */
        public static final int MaterialTextView_android_lineHeight = 5435;
        public static final int MaterialTextView_android_textAppearance = 5434;
        public static final int MaterialTextView_lineHeight = 5436;
        /**
         * In MenuGroup, checkableBehavior is listed first but has the highest value in the run.
         * The run from 5437 goes enabled, id, visible, menuCategory, orderInCategory,
         * checkableBehavior at 5442.
         */
        public static final int MenuGroup_android_checkableBehavior = 5442;
        public static final int MenuGroup_android_enabled = 5437;
        public static final int MenuGroup_android_id = 5438;
        public static final int MenuGroup_android_menuCategory = 5440;
        public static final int MenuGroup_android_orderInCategory = 5441;
        public static final int MenuGroup_android_visible = 5439;
        /**
         * MenuItem spans 5443 to 5465, which is 23 values. The 13 android_ names hold 5443 to 5455
         * and the 10 other names hold 5456 to 5465. The names before this line sort
         * alphabetically, but their numbers come after those android_ entries.
         */
        public static final int MenuItem_actionLayout = 5456;
        public static final int MenuItem_actionProviderClass = 5457;
        public static final int MenuItem_actionViewClass = 5458;
        public static final int MenuItem_alphabeticModifiers = 5459;
        /**
         * The android_ entries of MenuItem are numbered in their own order. icon 5443, enabled
         * 5444, id 5445 and checked 5446 start the run, and onClick 5455 ends it.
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
         * All seven android_ names in MenuView come before its own two names. The android_ run is
         * 5466 to 5472, with windowAnimationStyle first. preserveIconSpacing and subMenuArrow
         * follow at 5473 and 5474.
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
         * PopupWindow is numbered popupBackground 5496, popupAnimationStyle 5497, overlapAnchor
         * 5498. Listed first here, popupAnimationStyle sits in the middle of the run.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5497;
        public static final int PopupWindow_android_popupBackground = 5496;
        public static final int PopupWindow_overlapAnchor = 5498;
        /**
         * PopupWindowBackgroundState is a separate group with a single value. It is not part of
         * the PopupWindow run, even though the names share a prefix.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5499;
        /**
         * The Ptr groups are kept in the same shape as the rest. PtrClassicHeader has one value,
         * 5500, and PtrFrameLayout runs from 5501 to 5508 in name order.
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
        public static final int RangeSlider_values = 5509;
        public static final int RecycleListView_paddingBottomNoButtons = 5510;
        public static final int RecycleListView_paddingTopNoTitle = 5511;
        /**
         * RecyclerView puts android_orientation first at 5512, then clipToPadding 5513 and
         * descendantFocusability 5514. Its remaining nine names run from 5515 to 5523.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 5524;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5525;
        /**
         * SearchView android_ values run focusable 5526, maxWidth 5527, inputType 5528, imeOptions
         * 5529. That is neither the listed order nor alphabetical.
         */
        public static final int SearchView_android_focusable = 5526;
        public static final int SearchView_android_imeOptions = 5529;
        public static final int SearchView_android_inputType = 5528;
        public static final int SearchView_android_maxWidth = 5527;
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
        public static final int ShapeableImageView_shapeAppearance = 5553;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5554;
        public static final int ShapeableImageView_strokeColor = 5555;
        public static final int ShapeableImageView_strokeWidth = 5556;
        /**
         * Slider starts with enabled 5557, value 5558, stepSize 5559, valueFrom 5560, valueTo
         * 5561. So stepSize falls between value and valueFrom, even though it is listed before
         * them.
         */
        public static final int Slider_android_enabled = 5557;
        public static final int Slider_android_stepSize = 5559;
        public static final int Slider_android_value = 5558;
        public static final int Slider_android_valueFrom = 5560;
        public static final int Slider_android_valueTo = 5561;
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
        public static final int Snackbar_snackbarButtonStyle = 5576;
        public static final int Snackbar_snackbarStyle = 5577;
        public static final int Snackbar_snackbarTextViewStyle = 5578;
        /**
         * In SnackbarLayout, android_maxWidth is the lowest value at 5579. The other seven names
         * continue from 5580 to 5586.
         */
        public static final int SnackbarLayout_android_maxWidth = 5579;
        public static final int SnackbarLayout_actionTextColorAlpha = 5580;
        public static final int SnackbarLayout_animationMode = 5581;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5582;
        public static final int SnackbarLayout_backgroundTint = 5583;
        public static final int SnackbarLayout_backgroundTintMode = 5584;
        public static final int SnackbarLayout_elevation = 5585;
        public static final int SnackbarLayout_maxActionInlineWidth = 5586;
        /**
         * Spinner runs entries 5587, popupBackground 5588, prompt 5589, dropDownWidth 5590, then
         * popupTheme 5591. The first line listed here is the last of the android_ values.
         */
        public static final int Spinner_android_dropDownWidth = 5590;
        public static final int Spinner_android_entries = 5587;
        public static final int Spinner_android_popupBackground = 5588;
        public static final int Spinner_android_prompt = 5589;
        public static final int Spinner_popupTheme = 5591;
        /**
         * StateListDrawableItem is listed ahead of StateListDrawable, but its single value, 5598,
         * comes right after the StateListDrawable run of 5592 to 5597.
         */
        public static final int StateListDrawableItem_android_drawable = 5598;
        public static final int StateListDrawable_android_constantSize = 5595;
        public static final int StateListDrawable_android_dither = 5592;
        public static final int StateListDrawable_android_enterFadeDuration = 5596;
        public static final int StateListDrawable_android_exitFadeDuration = 5597;
        public static final int StateListDrawable_android_variablePadding = 5594;
        public static final int StateListDrawable_android_visible = 5593;
        /**
         * SwitchCompat starts with textOn 5599, ahead of textOff 5600. Adding or removing a
         * SwitchCompat name would shift which name holds which number.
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
        public static final int SwitchMaterial_useMaterialThemeColors = 5613;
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
         * TextAppearance runs 5642 to 5657. The twelve android_ names take 5642 to 5653, starting
         * with textSize and ending with textFontWeight. fontFamily, fontVariationSettings,
         * textAllCaps and textLocale follow at 5654 to 5657.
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
        public static final int TextAppearance_fontFamily = 5654;
        public static final int TextAppearance_fontVariationSettings = 5655;
        public static final int TextAppearance_textAllCaps = 5656;
        public static final int TextAppearance_textLocale = 5657;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5658;
        /**
         * TextInputLayout is the largest group shown, with 62 values from 5659 to 5720. Its
         * android_ names come first as enabled 5659, textColorHint 5660, hint 5661.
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
         * ThemeEnforcement is numbered 5721 to 5723, directly after the last TextInputLayout value
         * at 5720.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5721;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5722;
        public static final int ThemeEnforcement_enforceTextAppearance = 5723;
        /**
         * The Toolbar lines here run from 5724 to 5749 in the same order as the names, with the
         * two android_ names at the front.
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
    }
}
