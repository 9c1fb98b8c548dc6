package www.drasaren.com.wgavatarpicker;

public final class R {
    public static final class string {
        public static final int action_settings = 2131296430;
        public static final int app_name = 2131296359;
        public static final int from_gallery = 2131296635;
        public static final int hello_world = 2131296650;
        public static final int retake_pic = 2131296711;
        public static final int update_profile_picture = 2131296825;
    }

    public static final class style {
        public static final int CardView = 2131558537;
        public static final int CardView_Dark = 2131558597;
        public static final int CardView_Light = 2131558598;
    }

    public static final class id {
        public static final int action_settings = 2131755960;
        public static final int back_btn = 2131755662;
        public static final int btnFromGallery = 2131755239;
        public static final int btnRetakePic = 2131755238;
        public static final int btnUpdatePic = 2131755241;
        public static final int crop_overlay = 2131755236;
        public static final int ivTitleBtnRightText = 2131755668;
        public static final int ivTitleBtnRightImage = 2131755669;
        public static final int ivTitleName = 2131755663;
        public static final int ivTitleProgress = 2131755665;
        public static final int ivTitleStatus = 2131755664;
        public static final int iv_photo = 2131755235;
        public static final int iv_user_pic = 2131755240;
        public static final int tv_move_resize_txt = 2131755237;
        public static final int rlCommenTitle = 2131755661;
        public static final int show_left_fragment_btn = 2131755666;
        public static final int show_right_fragment_btn = 2131755667;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131492889;
        public static final int activity_vertical_margin = 2131492940;
        public static final int cardview_compat_inset_shadow = 2131492960;
        public static final int cardview_default_elevation = 2131492961;
        public static final int cardview_default_radius = 2131492962;
    }

    public static final class layout {
        public static final int activity_image_crop = 2130968601;
        public static final int activity_image_view = 2130968602;
        public static final int activity_main = 2130968605;
        public static final int custom_commen_title_rightview = 2130968764;
        public static final int custom_commen_titles = 2130968765;
    }

    public static final class menu {
        public static final int menu_main = 2131820544;
    }

    public static final class drawable {
        public static final int android = 2130837611;
        public static final int background_button_dark_rounded = 2130837614;
        public static final int common_loading4 = 2130837672;
        public static final int common_loading4_0 = 2130837673;
        public static final int common_loading4_1 = 2130837674;
        public static final int common_loading4_10 = 2130837675;
        public static final int common_loading4_11 = 2130837676;
        public static final int common_loading4_2 = 2130837677;
        public static final int common_loading4_3 = 2130837678;
        public static final int common_loading4_4 = 2130837679;
        public static final int common_loading4_5 = 2130837680;
        public static final int common_loading4_6 = 2130837681;
        public static final int common_loading4_7 = 2130837682;
        public static final int common_loading4_8 = 2130837683;
        public static final int common_loading4_9 = 2130837684;
        public static final int recent_chat_showleft_normal = 2130838764;
        public static final int recent_chat_showleft_pressed = 2130838765;
        public static final int recent_chat_showright_normal = 2130838766;
        public static final int recent_chat_showright_pressed = 2130838767;
        public static final int showleft_selector = 2130838835;
        public static final int showright_selector = 2130838836;
        public static final int skin_header_btn_normal = 2130838838;
        public static final int skin_header_btn_press = 2130838839;
        public static final int status_online = 2130838869;
        public static final int top_button_right_selector = 2130838874;
    }

    public static final class color {
        public static final int aliceblue = 2131689485;
        public static final int antiquewhite = 2131689486;
        public static final int aqua = 2131689487;
        public static final int aquamarine = 2131689488;
        public static final int assetsum_bottom_bg = 2131689490;
        public static final int assetsum_bottom_left = 2131689491;
        public static final int assetsum_bottom_right = 2131689492;
        public static final int assetsum_top_text = 2131689493;
        public static final int azure = 2131689494;
        public static final int beige = 2131689504;
        public static final int bill_list_item_line = 2131689505;
        public static final int bisque = 2131689506;
        public static final int black = 2131689507;
        public static final int blanchedalmond = 2131689508;
        public static final int blue = 2131689509;
        public static final int blueviolet = 2131689510;
        public static final int brown = 2131689517;
        public static final int burlywood = 2131689519;
        public static final int cadetblue = 2131689522;
        public static final int cardview_dark_background = 2131689523;
        public static final int cardview_light_background = 2131689524;
        public static final int cardview_shadow_end_color = 2131689525;
        public static final int cardview_shadow_start_color = 2131689526;
        public static final int chartreuse = 2131689527;
        public static final int chocolate = 2131689528;
        public static final int choose_eara_item_press_color = 2131689529;
        public static final int code_name = 2131689530;
        public static final int common_blue = 2131689547;
        public static final int common_blue_spe = 2131689548;
        public static final int common_gray = 2131689549;
        public static final int common_orange = 2131689550;
        public static final int coral = 2131689551;
        public static final int cornflowerblue = 2131689552;
        public static final int cornsilk = 2131689553;
        public static final int crimson = 2131689554;
        public static final int cyan = 2131689555;
        public static final int dark = 2131689556;
        public static final int darkblue = 2131689557;
        public static final int darkcyan = 2131689558;
        public static final int darkgoldenrod = 2131689559;
        public static final int darkgray = 2131689560;
        public static final int darkgreen = 2131689561;
        public static final int darkgrey = 2131689562;
        public static final int darkkhaki = 2131689563;
        public static final int darkmagenta = 2131689564;
        public static final int darkolivegreen = 2131689565;
        public static final int darkorange = 2131689566;
        public static final int darkorchid = 2131689567;
        public static final int darkred = 2131689568;
        public static final int darksalmon = 2131689569;
        public static final int darkseagreen = 2131689570;
        public static final int darkslateblue = 2131689571;
        public static final int darkslategray = 2131689572;
        public static final int darkslategrey = 2131689573;
        public static final int darkturquoise = 2131689574;
        public static final int darkviolet = 2131689575;
        public static final int deeppink = 2131689576;
        public static final int deepskyblue = 2131689577;
        public static final int dimgray = 2131689591;
        public static final int dimgrey = 2131689592;
        public static final int dodgerblue = 2131689593;
        public static final int firebrick = 2131689597;
        public static final int floralwhite = 2131689598;
        public static final int fncl_income_text = 2131689599;
        public static final int fncl_middle_bg = 2131689600;
        public static final int fncl_middle_text = 2131689601;
        public static final int fncl_show_text = 2131689602;
        public static final int fnclsmry_dount_line = 2131689603;
        public static final int forestgreen = 2131689606;
        public static final int fuchsia = 2131689607;
        public static final int gainsboro = 2131689608;
        public static final int ghostwhite = 2131689609;
        public static final int gold = 2131689610;
        public static final int goldenrod = 2131689611;
        public static final int gray = 2131689612;
        public static final int green = 2131689615;
        public static final int greenyellow = 2131689616;
        public static final int grey = 2131689617;
        public static final int honeydew = 2131689622;
        public static final int hotpink = 2131689624;
        public static final int index_bg = 2131689654;
        public static final int indianred = 2131689655;
        public static final int indigo = 2131689656;
        public static final int ivory = 2131689657;
        public static final int khaki = 2131689658;
        public static final int lavender = 2131689660;
        public static final int lavenderblush = 2131689661;
        public static final int lawngreen = 2131689662;
        public static final int lemonchiffon = 2131689663;
        public static final int lightblue = 2131689666;
        public static final int lightcoral = 2131689667;
        public static final int lightcyan = 2131689668;
        public static final int lightgoldenrodyellow = 2131689669;
        public static final int lightgray = 2131689670;
        public static final int lightgreen = 2131689671;
        public static final int lightgrey = 2131689672;
        public static final int lightpink = 2131689673;
        public static final int lightsalmon = 2131689674;
        public static final int lightseagreen = 2131689675;
        public static final int lightskyblue = 2131689676;
        public static final int lightslategray = 2131689677;
        public static final int lightslategrey = 2131689678;
        public static final int lightsteelblue = 2131689679;
        public static final int lightyellow = 2131689680;
        public static final int lime = 2131689681;
        public static final int limegreen = 2131689682;
        public static final int line = 2131689683;
        public static final int line_color = 2131689684;
        public static final int linen = 2131689685;
        public static final int lock = 2131689686;
        public static final int magenta = 2131689688;
        public static final int maroon = 2131689691;
        public static final int mediumaquamarine = 2131689704;
        public static final int mediumblue = 2131689705;
        public static final int mediumorchid = 2131689706;
        public static final int mediumpurple = 2131689707;
        public static final int mediumseagreen = 2131689708;
        public static final int mediumslateblue = 2131689709;
        public static final int mediumspringgreen = 2131689710;
        public static final int mediumturquoise = 2131689711;
        public static final int mediumvioletred = 2131689712;
        public static final int midnightblue = 2131689713;
        public static final int mintcream = 2131689714;
        public static final int mistyrose = 2131689715;
        public static final int moccasin = 2131689716;
        public static final int moneyknow_topic = 2131689717;
        public static final int navajowhite = 2131689718;
        public static final int navy = 2131689720;
        public static final int no_color = 2131689721;
        public static final int oldlace = 2131689722;
        public static final int olive = 2131689723;
        public static final int olivedrab = 2131689724;
        public static final int open = 2131689725;
        public static final int orange = 2131689726;
        public static final int orangered = 2131689727;
        public static final int orchid = 2131689728;
        public static final int palegoldenrod = 2131689729;
        public static final int palegreen = 2131689730;
        public static final int paleturquoise = 2131689731;
        public static final int palevioletred = 2131689732;
        public static final int papayawhip = 2131689733;
        public static final int pay_cy = 2131689734;
        public static final int pay_gw = 2131689735;
        public static final int pay_jt = 2131689736;
        public static final int pay_jy = 2131689737;
        public static final int pay_sh = 2131689738;
        public static final int pay_yiliao = 2131689739;
        public static final int pay_yl = 2131689740;
        public static final int peachpuff = 2131689741;
        public static final int peru = 2131689742;
        public static final int pink = 2131689745;
        public static final int pkinfo_item_line = 2131689746;
        public static final int pkinfo_topic_date = 2131689747;
        public static final int plum = 2131689748;
        public static final int popup_main_background = 2131689749;
        public static final int powderblue = 2131689751;
        public static final int prodetail_bg = 2131689760;
        public static final int prodetail_line = 2131689761;
        public static final int profit_day_money = 2131689762;
        public static final int profit_day_per = 2131689763;
        public static final int profit_day_per_rank = 2131689764;
        public static final int profit_topic = 2131689765;
        public static final int purple = 2131689766;
        public static final int question_topic_line = 2131689768;
        public static final int question_topic_ques_text = 2131689769;
        public static final int question_topic_text = 2131689770;
        public static final int red = 2131689771;
        public static final int rosybrown = 2131689775;
        public static final int royalblue = 2131689776;
        public static final int saddlebrown = 2131689777;
        public static final int salmon = 2131689778;
        public static final int sandybrown = 2131689779;
        public static final int seaShell = 2131689780;
        public static final int seagreen = 2131689781;
        public static final int sienna = 2131689788;
        public static final int silver = 2131689789;
        public static final int skyblue = 2131689790;
        public static final int slateblue = 2131689791;
        public static final int slategray = 2131689792;
        public static final int slategrey = 2131689793;
        public static final int sliding_menu_background = 2131689794;
        public static final int sliding_menu_body_background = 2131689795;
        public static final int sliding_menu_item_down = 2131689796;
        public static final int sliding_menu_item_release = 2131689797;
        public static final int snow = 2131689807;
        public static final int springgreen = 2131689809;
        public static final int steelblue = 2131689810;
        public static final int tan = 2131689815;
        public static final int teal = 2131689817;
        public static final int thistle = 2131689822;
        public static final int tomato = 2131689829;
        public static final int turquoise = 2131689835;
        public static final int tv_key = 2131689836;
        public static final int tv_value = 2131689837;
        public static final int ultra_dark = 2131689838;
        public static final int ultra_dark_overlay = 2131689839;
        public static final int violet = 2131689862;
        public static final int wheat = 2131689863;
        public static final int white = 2131689864;
        public static final int whitesmoke = 2131689865;
        public static final int yellow = 2131689866;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130772123;
        public static final int cardCornerRadius = 2130772124;
        public static final int cardElevation = 2130772125;
        public static final int cardMaxElevation = 2130772126;
        public static final int cardPreventCornerOverlap = 2130772128;
        public static final int cardUseCompatPadding = 2130772127;
        public static final int contentPadding = 2130772129;
        public static final int contentPaddingBottom = 2130772133;
        public static final int contentPaddingLeft = 2130772130;
        public static final int contentPaddingRight = 2130772131;
        public static final int contentPaddingTop = 2130772132;
        public static final int guideLines = 2130772157;
        public static final int marginSide = 2130772159;
        public static final int marginTop = 2130772158;
        public static final int maxWidth = 2130772161;
        public static final int minWidth = 2130772160;
        public static final int sriv_border_color = 2130772325;
        public static final int sriv_border_width = 2130772324;
        public static final int sriv_left_bottom_corner_radius = 2130772322;
        public static final int sriv_left_top_corner_radius = 2130772320;
        public static final int sriv_oval = 2130772326;
        public static final int sriv_right_bottom_corner_radius = 2130772323;
        public static final int sriv_right_top_corner_radius = 2130772321;
    }

    public static final class styleable {
        public static final int[] CardView = {android.R.attr.minWidth,
                android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius,
                R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardUseCompatPadding,
                R.attr.cardPreventCornerOverlap, R.attr.contentPadding, R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight, R.attr.contentPaddingTop, R.attr.contentPaddingBottom};
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
        public static final int[] CropOverlayView = new int[]{R.attr.guideLines,
                R.attr.marginTop, R.attr.marginSide, R.attr.minWidth,
                R.attr.maxWidth};
        public static final int CropOverlayView_guideLines = 0;
        public static final int CropOverlayView_marginSide = 2;
        public static final int CropOverlayView_marginTop = 1;
        public static final int CropOverlayView_maxWidth = 4;
        public static final int CropOverlayView_minWidth = 3;
        public static final int[] SelectableRoundedImageView = new int[]{android.R.attr.scaleType,
                R.attr.sriv_left_top_corner_radius, R.attr.sriv_right_top_corner_radius,
                R.attr.sriv_left_bottom_corner_radius, R.attr.sriv_right_bottom_corner_radius,
                R.attr.sriv_border_width, R.attr.sriv_border_color, R.attr.sriv_oval};
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903044;
    }
}
