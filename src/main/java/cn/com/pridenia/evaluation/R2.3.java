package cn.com.pridenia.evaluation;

/**
 * Every field is a static final int with a constant initializer. That makes each one a
 * compile-time constant, so it can be used as an annotation argument or a switch case label. Java
 * copies the value into each class that reads it. After changing a value here, recompile every
 * class that references it, or those classes keep the old number.
 */
public final class R2 {
    /**
     * The shown values run from 0x1676 to 0x1693 without repeats. They stay above every value in
     * the style class below, so the two nested classes do not overlap. A repeated value inside one
     * class would make two case labels in the same switch equal, which Java rejects at compile
     * time.
     */
    public static final class styleable {
        /**
         * Source order is not numeric order. Toolbar_titleTextColor is 0x1679 but sits above
         * Toolbar_titleTextAppearance at 0x1678. Code must look values up by name and never step
         * through them by position or assume they ascend.
         */
        public static final int Toolbar_titleMarginTop = 0x00001676;
        public static final int Toolbar_titleMargins = 0x00001677;
        public static final int Toolbar_titleTextColor = 0x00001679;
        public static final int Toolbar_titleTextAppearance = 0x00001678;
        /**
         * The Tooltip fields are not numbered in the order they are listed. The lowest is
         * textAppearance at 0x167a and the highest before backgroundTint is text at 0x167f. Each
         * value belongs to its name only.
         */
        public static final int Tooltip_android_layout_margin = 0x0000167c;
        public static final int Tooltip_android_minHeight = 0x0000167e;
        public static final int Tooltip_android_minWidth = 0x0000167d;
        public static final int Tooltip_android_padding = 0x0000167b;
        public static final int Tooltip_android_text = 0x0000167f;
        public static final int Tooltip_android_textAppearance = 0x0000167a;
        public static final int Tooltip_backgroundTint = 0x00001680;
        /**
         * The seven VerCodeInputView fields take consecutive values, 0x1681 through 0x1687. Adding
         * a field among them would shift no existing value here, because each value is written out
         * literally.
         */
        public static final int VerCodeInputView_inputBg = 0x00001681;
        public static final int VerCodeInputView_inputNum = 0x00001682;
        public static final int VerCodeInputView_inputPadding = 0x00001683;
        public static final int VerCodeInputView_inputTxtColor = 0x00001684;
        public static final int VerCodeInputView_inputTxtSize = 0x00001685;
        public static final int VerCodeInputView_inputType = 0x00001686;
        public static final int VerCodeInputView_inputWidth = 0x00001687;
        /**
         * The View and ViewBackgroundHelper fields continue the numbering straight after
         * VerCodeInputView_inputWidth. They are separate constants, not offsets into a shared
         * table.
         */
        public static final int View_android_theme = 0x00001688;
        public static final int View_android_focusable = 0x00001689;
        public static final int View_paddingEnd = 0x0000168a;
        public static final int View_paddingStart = 0x0000168b;
        public static final int View_theme = 0x0000168c;
        public static final int ViewBackgroundHelper_android_background = 0x0000168d;
        public static final int ViewBackgroundHelper_backgroundTint = 0x0000168e;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x0000168f;
        public static final int ViewPager2_android_orientation = 0x00001690;
        public static final int ViewStubCompat_android_id = 0x00001691;
        public static final int ViewStubCompat_android_layout = 0x00001692;
        public static final int ViewStubCompat_android_inflatedId = 0x00001693;
    }
    /**
     * Style values run from 0x0fbc to 0x10c0 and are distinct as shown. Like the styleable values,
     * they are plain int constants. Equal values across the two nested classes would not be caught
     * by the compiler, because the classes are separate.
     */
    public static final class style {
        public static final int ActionBarStyle = 0x00000fbc;
        public static final int AlertDialog_AppCompat = 0x00000fbd;
        public static final int AlertDialog_AppCompat_Light = 0x00000fbe;
        public static final int AndroidThemeColorAccentYellow = 0x00000fbf;
        /**
         * AnimationActivity is 0x0fc5 although it is listed above the Animation_ entries numbered
         * 0x0fc0 to 0x0fc4. Ordering by name and ordering by value differ throughout this class.
         */
        public static final int AnimationActivity = 0x00000fc5;
        public static final int Animation_AppCompat_Dialog = 0x00000fc0;
        public static final int Animation_AppCompat_DropDownUp = 0x00000fc1;
        public static final int Animation_AppCompat_Tooltip = 0x00000fc2;
        public static final int Animation_Design_BottomSheetDialog = 0x00000fc3;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00000fc4;
        public static final int AppTheme_Dialog = 0x00000fc6;
        public static final int Base_AlertDialog_AppCompat = 0x00000fc7;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00000fc8;
        public static final int Base_Animation_AppCompat_Dialog = 0x00000fc9;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000fca;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00000fcb;
        public static final int Base_CardView = 0x00000fcc;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 0x0fce and is listed before
         * Base_DialogWindowTitle_AppCompat at 0x0fcd. Do not infer one value from its neighbour.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00000fce;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00000fcd;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00000fcf;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00000fd0;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00000fd1;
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
         * The numbering crosses from 0x0fff to 0x1000 here. The values are ordinary ints, so
         * nothing depends on staying below that boundary.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00000fff;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001000;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001001;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001002;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001003;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001004;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001005;
        /**
         * The Base_ThemeOverlay_ block, 0x1027 to 0x1032, is listed before the Base_Theme_ block,
         * even though Base_Theme_ is numbered lower at 0x1006 to 0x1026. The listing order follows
         * the names, not the values.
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
        public static final int Base_Theme_AppCompat = 0x00001006;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001007;
        public static final int Base_Theme_AppCompat_Dialog = 0x00001008;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 0x100c but is listed ahead of the Dialog_Alert,
         * Dialog_FixedSize and Dialog_MinWidth entries at 0x1009 to 0x100b. The same pattern
         * repeats for the Light, MaterialComponents and MaterialComponents_Light DialogWhenLarge
         * entries.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x0000100c;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001009;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x0000100a;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x0000100b;
        public static final int Base_Theme_AppCompat_Light = 0x0000100d;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x0000100e;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x0000100f;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001013;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001010;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001011;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001012;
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
         * The Base_V14_ThemeOverlay_ entries, 0x103c to 0x103e, are listed before the
         * Base_V14_Theme_ entries, 0x1033 to 0x103b. Each name keeps its own literal value
         * regardless of position.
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
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 0x1047, one past the last Base_V21_Theme_
         * entry, yet it is listed first among the V21 fields.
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
        public static final int Base_V22_Theme_AppCompat = 0x00001048;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001049;
        public static final int Base_V23_Theme_AppCompat = 0x0000104a;
        public static final int Base_V23_Theme_AppCompat_Light = 0x0000104b;
        public static final int Base_V26_Theme_AppCompat = 0x0000104c;
        public static final int Base_V26_Theme_AppCompat_Light = 0x0000104d;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x0000104e;
        public static final int Base_V28_Theme_AppCompat = 0x0000104f;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001050;
        public static final int Base_V7_Theme_AppCompat = 0x00001051;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001052;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001053;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001054;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001055;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001056;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001057;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001058;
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
         * Base_Widget_AppCompat_ButtonBar at 0x106a and its AlertDialog variant at 0x106b are
         * listed above the Button_ variants numbered 0x1065 to 0x1069.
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
         * From CardView on, the listing order and the numeric order agree through to the end of
         * the class. The final value is 0x10c0.
         */
        public static final int CardView = 0x0000109f;
        public static final int CardView_Dark = 0x000010a0;
        public static final int CardView_Light = 0x000010a1;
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
        public static final int NoStatusBar = 0x000010ad;
        public static final int NoTitleBar = 0x000010ae;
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
        public static final int ProgressBar_Gesture = 0x000010bd;
        public static final int RedActionBarStyle = 0x000010be;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x000010bf;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x000010c0;
    }
}
