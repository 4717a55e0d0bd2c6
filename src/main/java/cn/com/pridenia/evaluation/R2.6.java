package cn.com.pridenia.evaluation;

// Constant resource identifiers grouped by resource type.
public final class R2 {

    /**
     * Animation ids run from 1 to 50, one per number with no gaps, in name order. The array group
     * starts at 51, so a new animation cannot take the next free number without moving those array
     * ids too.
     */
    public static final class anim {
        /**
         * Each field here is a static final int set from a literal, so Java treats it as a
         * compile-time constant. The compiler copies the number into every class that reads it. If
         * a value changes, callers compiled earlier keep the old number until they are rebuilt.
         * These constants can also be used directly as switch case labels.
         */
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
         * At 50, this is the highest animation id. The array group continues the count at 51.
         */
        public static final int wait = 50;
    }

    /**
     * Attribute ids run from 532 to 790, which is 259 entries, one per number with no gaps, in
     * name order. No group in this file uses 54 through 531. Inserting a name in its sorted place
     * shifts every later id up by one. For example, adding one entry just before tabStyle moves
     * tabStyle from 690 to 691 and yearTodayStyle from 790 to 791.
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
         * At 790, this is the highest id in the file. Nothing here uses a higher number.
         */
        public static final int yearTodayStyle = 790;
    }

    /**
     * Array ids continue straight after the animation group, from 51 to 53. They do not overlap
     * the animation range (1 to 50) or the attribute range (532 to 790). That keeps every number
     * in the file distinct, so a switch across ids from different groups will not find duplicate
     * case labels.
     */
    public static final class array {

        public static final int module_desc = 51;

        public static final int module_paper_item_text = 52;

        public static final int module_quality_item_text = 53;
    }
}
