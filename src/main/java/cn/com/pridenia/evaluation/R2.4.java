package cn.com.pridenia.evaluation;

/**
 * Every member is a static final int initialised with a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them at compile time. Changing a
 * number here therefore has no effect on already-compiled callers until they are rebuilt too.
 * Being constant expressions, these fields can also serve as annotation element values and switch
 * case labels. A field that was not final, or not initialised from a literal, could not be used in
 * those places.
 */
public final class R2 {
    /**
     * The nested class keeps its lowercase name, so callers spell it R2.style.Name. Renaming it or
     * moving a field breaks every reference by qualified name. Values in this class run from 4289
     * to 4567. Each name maps to exactly one value, and no two fields in this class share a value.
     */
    public static final class style {
        /**
         * The first value in this class is 4289, not zero. Code must not treat these numbers as
         * array indices or as counts of declared styles.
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
        public static final int ShapeAppearance_MaterialComponents = 4304;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 4305;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 4306;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 4307;
        public static final int ShapeAppearance_MaterialComponents_Test = 4308;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 4309;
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
        public static final int TMainRadioButtonStyle = 4325;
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
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4422;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4423;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4424;
        public static final int Theme_AppCompat = 4425;
        public static final int Theme_AppCompat_CompactMenu = 4426;
        public static final int Theme_AppCompat_DayNight = 4427;
        /**
         * Declaration order here is not value order, so neighbouring lines cannot be assumed to
         * hold consecutive ids. This constant is 4429 and is declared before
         * Theme_AppCompat_DayNight_DarkActionBar, which is 4428. The next line, DialogWhenLarge,
         * jumps ahead to 4432. Code that needs an ordering must sort by value or name and not rely
         * on position in this file.
         */
        public static final int Theme_AppCompat_DayNight_Dialog = 4429;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4432;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4428;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4430;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4431;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 4433;
        public static final int Theme_AppCompat_Dialog = 4434;
        /**
         * This is the same out-of-order pattern as the DayNight block. It is declared right after
         * Theme_AppCompat_Dialog (4434) but holds 4441. DialogWhenLarge on the next line holds
         * 4444, while the Dialog_Alert and Dialog_MinWidth lines after it return to 4435 and 4436.
         * Anything walking this list in file order sees values go up and then back down.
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
        public static final int Theme_Design = 4447;
        public static final int Theme_Design_BottomSheetDialog = 4448;
        public static final int Theme_Design_Light = 4449;
        public static final int Theme_Design_Light_BottomSheetDialog = 4450;
        public static final int Theme_Design_Light_NoActionBar = 4451;
        public static final int Theme_Design_NoActionBar = 4452;
        public static final int Theme_MaterialComponents = 4453;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 4454;
        public static final int Theme_MaterialComponents_Bridge = 4455;
        public static final int Theme_MaterialComponents_CompactMenu = 4456;
        public static final int Theme_MaterialComponents_DayNight = 4457;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 4458;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4459;
        /**
         * The Dialog and DialogWhenLarge entries are out of value order again here: 4462 and 4470
         * are declared ahead of DarkActionBar at 4460. The constants from DarkActionBar through
         * NoActionBar_Bridge fill 4460 to 4472 without a hole. Only the declaration order is
         * shuffled, not the set of values.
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
         * Light_Dialog (4488) and Light_DialogWhenLarge (4496) are declared inside the plain
         * Dialog group, ahead of Theme_MaterialComponents_DialogWhenLarge (4481). So the file
         * position of a Light_ name says nothing about where its number falls. Look these up by
         * name only.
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
        public static final int ThemeOverlay_AppCompat = 4502;
        public static final int ThemeOverlay_AppCompat_ActionBar = 4503;
        public static final int ThemeOverlay_AppCompat_Dark = 4504;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4505;
        public static final int ThemeOverlay_AppCompat_DayNight = 4506;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4507;
        public static final int ThemeOverlay_AppCompat_Dialog = 4508;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4509;
        public static final int ThemeOverlay_AppCompat_Light = 4510;
        public static final int ThemeOverlay_Design_TextInputEditText = 4511;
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
        public static final int ThemeOverlayColorAccentRed = 4549;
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
         * The numbering is not contiguous at the end. Widget_AppCompat_Button is 4561 and this
         * constant is 4567, and no constant in this class holds 4562 through 4566. Never derive
         * one id from another by adding an offset, such as Button + 1. Always refer to the named
         * constant.
         */
        public static final int Widget_AppCompat_ButtonBar = 4567;
    }
}
