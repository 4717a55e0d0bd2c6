package cn.com.pridenia.evaluation;

/**
 * Holds only nested classes of constants and no instance state. Each constant is a static final
 * int set from a literal, so it is a compile-time constant. Javac copies its value into every
 * class that reads it, instead of looking it up at run time. A changed value therefore reaches a
 * caller only after that caller is recompiled too. These constants can also serve as switch case
 * labels and annotation arguments, which a field read at run time could not.
 */
public final class R2 {

    /**
     * The values run consecutively, with no gaps, from 1716 through 2221 in the order the names
     * appear. That is 2221 - 1716 + 1 = 506 entries, and no two share a value, so a switch over
     * them has no duplicate labels. The names are sorted by plain character code, not by word or
     * number. Inserting a name in the middle while keeping the scheme would move every later value
     * up by one, so no value here should be stored in lasting data or sent elsewhere.
     */
    public final static class drawable {
        /**
         * First and lowest value in this class. The name sorts before ability_icon because 'c'
         * comes before 'i' at the third character.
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
        /**
         * back sorts before back_arrow_select and back_black because a name that is a prefix of
         * another comes first.
         */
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
        /**
         * Digits sort before letters, so black_50_shape (1743) and black_70_text_shape (1744) come
         * before black_ability (1745).
         */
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
         * Numeric suffixes sort as text, not as numbers. carousel1 is 1779 and carousel101 to
         * carousel103 are 1780 to 1782, so carousel2 lands at 1783 and carousel4 at 1785. Use the
         * named constant; computing carousel1 + n does not give carouselN+1.
         */
        public final static int carousel1 = 1779;
        public final static int carousel101 = 1780;
        public final static int carousel102 = 1781;
        public final static int carousel103 = 1782;
        public final static int carousel2 = 1783;
        public final static int carousel3 = 1784;
        public final static int carousel4 = 1785;
        /**
         * carousel_01 to carousel_03 are consecutive, 1786 to 1788. Their zero-padded suffixes
         * sort in numeric order, unlike the unpadded carousel names above them.
         */
        public final static int carousel_01 = 1786;
        public final static int carousel_02 = 1787;
        public final static int carousel_03 = 1788;
        public final static int change_grade_icon = 1789;
        public final static int character = 1790;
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
         * class_icon_0 is 1801, but class_icon_10, 11 and 12 sort before class_icon_2. As a result
         * class_icon_2 is 1806, not 1803, and class_icon_9 is the last at 1813. An index cannot be
         * added to class_icon_0 to reach class_icon_N; map an index through an explicit table of
         * these constants instead.
         */
        public final static int class_icon_0 = 1801;
        public final static int class_icon_1 = 1802;
        /**
         * 1803 sits between class_icon_1 (1802) and class_icon_2 (1806) only because "10" sorts
         * before "2" as text.
         */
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
        /**
         * An underscore (code 95) sorts before any lowercase letter. So h_corner_shape (1909) and
         * h_title_shape (1910) come before half (1911).
         */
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
        /**
         * ic_mtrl_checked_circle (1922) comes before icon_arrow (1926) because the underscore
         * after "ic" sorts before the 'o' of "icon".
         */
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
         * medal_no1 to medal_no3 are consecutive, 1973 to 1975, so medal_no1 + k reaches
         * medal_no(k+1) for k from 0 to 2 under this layout. Any new name sorting between them
         * would break that.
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
         * no1, no2 and no3 are not consecutive, because each is followed by its _frame entry: no1
         * = 2004, no1_frame = 2005, no2 = 2006, no2_frame = 2007, no3 = 2008. Step by 2 between
         * the plain ones, or better, use the names.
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
         * record_play_0 to record_play_4 are consecutive, 2056 to 2060, so frame i is 2056 + i for
         * i from 0 to 4. A sixth frame or any name sorting inside the run would change that.
         */
        public final static int record_play_0 = 2056;
        public final static int record_play_1 = 2057;
        public final static int record_play_2 = 2058;
        public final static int record_play_3 = 2059;
        public final static int record_play_4 = 2060;
        /**
         * record_start (2061) and record_start2 (2062) come before recording (2063) because the
         * underscore sorts before the 'i' of "recording".
         */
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
        /**
         * platform_cell_back (2156) sorts before platfrom_cell_back_nor (2157) and
         * platfrom_cell_back_sel (2158) because 'o' comes before 'r' at the seventh character. The
         * differently spelled names are separate constants with their own values.
         */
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
         * Last and highest value, 2221. A name sorting after this one would take 2222 under the
         * same scheme. One sorting earlier would shift this and every value after its position.
         */
        public final static int user_item_select = 2221;
    }
}
