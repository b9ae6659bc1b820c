package tw.org.miroria.conferencessandtrainingsdrm;

@SuppressWarnings("all")
public final class R {
    private R() {}
    public static final class anim {
        public static final int disapearing=0x7f010000;
        private anim() {}
    }
    public static final class array {
        public static final int str_book_delete=0x7f020000;
        public static final int str_row_delete=0x7f020001;
        private array() {}
    }
    public static final class attr {
        public static final int coordinatorLayoutStyle=0x7f030000;
        public static final int font=0x7f030001;
        public static final int fontProviderAuthority=0x7f030002;
        public static final int fontProviderCerts=0x7f030003;
        public static final int fontProviderFetchStrategy=0x7f030004;
        public static final int fontProviderFetchTimeout=0x7f030005;
        public static final int fontProviderPackage=0x7f030006;
        public static final int fontProviderQuery=0x7f030007;
        public static final int fontStyle=0x7f030008;
        public static final int fontWeight=0x7f030009;
        public static final int keylines=0x7f03000a;
        public static final int layout_anchor=0x7f03000b;
        public static final int layout_anchorGravity=0x7f03000c;
        public static final int layout_behavior=0x7f03000d;
        public static final int layout_dodgeInsetEdges=0x7f03000e;
        public static final int layout_insetEdge=0x7f03000f;
        public static final int layout_keyline=0x7f030010;
        public static final int statusBarBackground=0x7f030011;
        private attr() {}
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f040000;
        private bool() {}
    }
    public static final class color {
        public static final int aliceblue=0x7f050000;
        public static final int antiquewhite=0x7f050001;
        public static final int aqua=0x7f050002;
        public static final int aquamarine=0x7f050003;
        public static final int azure=0x7f050004;
        public static final int beige=0x7f050005;
        public static final int bisque=0x7f050006;
        public static final int black=0x7f050007;
        public static final int blanchedalmond=0x7f050008;
        public static final int blue=0x7f050009;
        public static final int blueviolet=0x7f05000a;
        public static final int brown=0x7f05000b;
        public static final int burlywood=0x7f05000c;
        public static final int cadetblue=0x7f05000d;
        public static final int chartreuse=0x7f05000e;
        public static final int chocolate=0x7f05000f;
        public static final int coral=0x7f050010;
        public static final int cornflowerblue=0x7f050011;
        public static final int cornsilk=0x7f050012;
        public static final int crimson=0x7f050013;
        public static final int cyan=0x7f050014;
        public static final int darkblue=0x7f050015;
        public static final int darkcyan=0x7f050016;
        public static final int darkgoldenrod=0x7f050017;
        public static final int darkgray=0x7f050018;
        public static final int darkgreen=0x7f050019;
        public static final int darkkhaki=0x7f05001a;
        public static final int darkmagenta=0x7f05001b;
        public static final int darkolivegreen=0x7f05001c;
        public static final int darkorange=0x7f05001d;
        public static final int darkorchid=0x7f05001e;
        public static final int darkred=0x7f05001f;
        public static final int darksalmon=0x7f050020;
        public static final int darkseagreen=0x7f050021;
        public static final int darkslateblue=0x7f050022;
        public static final int darkslategray=0x7f050023;
        public static final int darkturquoise=0x7f050024;
        public static final int darkviolet=0x7f050025;
        public static final int deeppink=0x7f050026;
        public static final int deepskyblue=0x7f050027;
        public static final int dimgray=0x7f050028;
        public static final int dodgerblue=0x7f050029;
        public static final int firebrick=0x7f05002a;
        public static final int floralwhite=0x7f05002b;
        public static final int forestgreen=0x7f05002c;
        public static final int fuchsia=0x7f05002d;
        public static final int gainsboro=0x7f05002e;
        public static final int ghostwhite=0x7f05002f;
        public static final int gold=0x7f050030;
        public static final int goldenrod=0x7f050031;
        public static final int gray=0x7f050032;
        public static final int green=0x7f050033;
        public static final int greenyellow=0x7f050034;
        public static final int honeydew=0x7f050035;
        public static final int hotpink=0x7f050036;
        public static final int ic_launcher_background=0x7f050037;
        public static final int indianred=0x7f050038;
        public static final int indigo=0x7f050039;
        public static final int ivory=0x7f05003a;
        public static final int khaki=0x7f05003b;
        public static final int khaki_color=0x7f05003c;
        public static final int lavender=0x7f05003d;
        public static final int lavenderblush=0x7f05003e;
        public static final int lawngreen=0x7f05003f;
        public static final int lemonchiffon=0x7f050040;
        public static final int lightblue=0x7f050041;
        public static final int lightcoral=0x7f050042;
        public static final int lightcyan=0x7f050043;
        public static final int lightgoldenrodyellow=0x7f050044;
        public static final int lightgreen=0x7f050045;
        public static final int lightgrey=0x7f050046;
        public static final int lightpink=0x7f050047;
        public static final int lightsalmon=0x7f050048;
        public static final int lightseagreen=0x7f050049;
        public static final int lightskyblue=0x7f05004a;
        public static final int lightslategray=0x7f05004b;
        public static final int lightsteelblue=0x7f05004c;
        public static final int lightyellow=0x7f05004d;
        public static final int lime=0x7f05004e;
        public static final int limegreen=0x7f05004f;
        public static final int linen=0x7f050050;
        public static final int list_bg=0x7f050051;
        public static final int magenta=0x7f050052;
        public static final int maroon=0x7f050053;
        public static final int media_controller_bg_color=0x7f050054;
        public static final int media_controller_text_color=0x7f050055;
        public static final int mediumaquamarine=0x7f050056;
        public static final int mediumblue=0x7f050057;
        public static final int mediumorchid=0x7f050058;
        public static final int mediumpurple=0x7f050059;
        public static final int mediumseagreen=0x7f05005a;
        public static final int mediumslateblue=0x7f05005b;
        public static final int mediumspringgreen=0x7f05005c;
        public static final int mediumturquoise=0x7f05005d;
        public static final int mediumvioletred=0x7f05005e;
        public static final int midnightblue=0x7f05005f;
        public static final int mintcream=0x7f050060;
        public static final int mistyrose=0x7f050061;
        public static final int moccasin=0x7f050062;
        public static final int navajowhite=0x7f050063;
        public static final int navy=0x7f050064;
        public static final int notification_action_color_filter=0x7f050065;
        public static final int notification_icon_bg_color=0x7f050066;
        public static final int notification_material_background_media_default_color=0x7f050067;
        public static final int oldlace=0x7f050068;
        public static final int olive=0x7f050069;
        public static final int olivedrab=0x7f05006a;
        public static final int orange=0x7f05006b;
        public static final int orangered=0x7f05006c;
        public static final int orchid=0x7f05006d;
        public static final int palegoldenrod=0x7f05006e;
        public static final int palegreen=0x7f05006f;
        public static final int paleturquoise=0x7f050070;
        public static final int palevioletred=0x7f050071;
        public static final int papayawhip=0x7f050072;
        public static final int peachpuff=0x7f050073;
        public static final int peru=0x7f050074;
        public static final int pink=0x7f050075;
        public static final int plum=0x7f050076;
        public static final int powderblue=0x7f050077;
        public static final int pressblue_color=0x7f050078;
        public static final int primary_text_default_material_dark=0x7f050079;
        public static final int purple=0x7f05007a;
        public static final int red=0x7f05007b;
        public static final int ripple_material_light=0x7f05007c;
        public static final int rosybrown=0x7f05007d;
        public static final int royalblue=0x7f05007e;
        public static final int saddlebrown=0x7f05007f;
        public static final int salmon=0x7f050080;
        public static final int sandybrown=0x7f050081;
        public static final int seagreen=0x7f050082;
        public static final int seashell=0x7f050083;
        public static final int secondary_text_default_material_dark=0x7f050084;
        public static final int secondary_text_default_material_light=0x7f050085;
        public static final int seekbar_bg=0x7f050086;
        public static final int seekbar_progress=0x7f050087;
        public static final int seekbar_sec_progress=0x7f050088;
        public static final int sienna=0x7f050089;
        public static final int silver=0x7f05008a;
        public static final int skyblue=0x7f05008b;
        public static final int slateblue=0x7f05008c;
        public static final int slategray=0x7f05008d;
        public static final int snow=0x7f05008e;
        public static final int springgreen=0x7f05008f;
        public static final int steelblue=0x7f050090;
        public static final int tan=0x7f050091;
        public static final int teal=0x7f050092;
        public static final int thistle=0x7f050093;
        public static final int tomato=0x7f050094;
        public static final int turquoise=0x7f050095;
        public static final int violet=0x7f050096;
        public static final int wheat=0x7f050097;
        public static final int white=0x7f050098;
        public static final int whitesmoke=0x7f050099;
        public static final int yellow=0x7f05009a;
        public static final int yellowgreen=0x7f05009b;
        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int compat_button_inset_horizontal_material=0x7f060002;
        public static final int compat_button_inset_vertical_material=0x7f060003;
        public static final int compat_button_padding_horizontal_material=0x7f060004;
        public static final int compat_button_padding_vertical_material=0x7f060005;
        public static final int compat_control_corner_material=0x7f060006;
        public static final int notification_action_icon_size=0x7f060007;
        public static final int notification_action_text_size=0x7f060008;
        public static final int notification_big_circle_margin=0x7f060009;
        public static final int notification_content_margin_start=0x7f06000a;
        public static final int notification_large_icon_height=0x7f06000b;
        public static final int notification_large_icon_width=0x7f06000c;
        public static final int notification_main_column_padding_top=0x7f06000d;
        public static final int notification_media_narrow_margin=0x7f06000e;
        public static final int notification_right_icon_size=0x7f06000f;
        public static final int notification_right_side_padding_top=0x7f060010;
        public static final int notification_small_icon_background_padding=0x7f060011;
        public static final int notification_small_icon_size_as_large=0x7f060012;
        public static final int notification_subtext_size=0x7f060013;
        public static final int notification_top_pad=0x7f060014;
        public static final int notification_top_pad_large_text=0x7f060015;
        private dimen() {}
    }
    public static final class drawable {
        public static final int bg_iospress=0x7f070000;
        public static final int btn_config=0x7f070001;
        public static final int ic_launcher_127=0x7f070002;
        public static final int ic_menu_login=0x7f070003;
        public static final int ic_menu_mark=0x7f070004;
        public static final int ic_save_plist=0x7f070005;
        public static final int ic_unlock=0x7f070006;
        public static final int icon_right=0x7f070007;
        public static final int loading1024x768=0x7f070008;
        public static final int loading360x480=0x7f070009;
        public static final int loading480x360=0x7f07000a;
        public static final int loading768x1024=0x7f07000b;
        public static final int menu=0x7f07000c;
        public static final int notification_action_background=0x7f07000d;
        public static final int notification_bg=0x7f07000e;
        public static final int notification_bg_low=0x7f07000f;
        public static final int notification_bg_low_normal=0x7f070010;
        public static final int notification_bg_low_pressed=0x7f070011;
        public static final int notification_bg_normal=0x7f070012;
        public static final int notification_bg_normal_pressed=0x7f070013;
        public static final int notification_icon_background=0x7f070014;
        public static final int notification_template_icon_bg=0x7f070015;
        public static final int notification_template_icon_low_bg=0x7f070016;
        public static final int notification_tile_bg=0x7f070017;
        public static final int notify_panel_notification_icon_bg=0x7f070018;
        public static final int pause_button=0x7f070019;
        public static final int seekbarcolors=0x7f07001a;
        public static final int stat_sys_certificate_info=0x7f07001b;
        public static final int thumb=0x7f07001c;
        public static final int title_right=0x7f07001d;
        private drawable() {}
    }
    public static final class id {
        public static final int about_version=0x7f080000;
        public static final int action0=0x7f080001;
        public static final int action_container=0x7f080002;
        public static final int action_divider=0x7f080003;
        public static final int action_image=0x7f080004;
        public static final int action_text=0x7f080005;
        public static final int actions=0x7f080006;
        public static final int all=0x7f080007;
        public static final int async=0x7f080008;
        public static final int blocking=0x7f080009;
        public static final int bottom=0x7f08000a;
        public static final int btn_connScan=0x7f08000b;
        public static final int btn_downMode=0x7f08000c;
        public static final int btn_playMode=0x7f08000d;
        public static final int btn_submit=0x7f08000e;
        public static final int buttonVideoSample=0x7f08000f;
        public static final int cancel_action=0x7f080010;
        public static final int center=0x7f080011;
        public static final int center_horizontal=0x7f080012;
        public static final int center_vertical=0x7f080013;
        public static final int chronometer=0x7f080014;
        public static final int clip_horizontal=0x7f080015;
        public static final int clip_vertical=0x7f080016;
        public static final int device_id=0x7f080017;
        public static final int downloadCheck=0x7f080018;
        public static final int downloadCheck_bat=0x7f080019;
        public static final int end=0x7f08001a;
        public static final int end_padder=0x7f08001b;
        public static final int fill=0x7f08001c;
        public static final int fill_horizontal=0x7f08001d;
        public static final int fill_vertical=0x7f08001e;
        public static final int forever=0x7f08001f;
        public static final int frameLayoutRoot=0x7f080020;
        public static final int icon=0x7f080021;
        public static final int icon_group=0x7f080022;
        public static final int imageButton1=0x7f080023;
        public static final int imageCover=0x7f080024;
        public static final int imageView1=0x7f080025;
        public static final int imageViewPauseIndicator=0x7f080026;
        public static final int info=0x7f080027;
        public static final int italic=0x7f080028;
        public static final int left=0x7f080029;
        public static final int line1=0x7f08002a;
        public static final int line3=0x7f08002b;
        public static final int linearLayoutMediaController=0x7f08002c;
        public static final int listExample=0x7f08002d;
        public static final int mail_data=0x7f08002e;
        public static final int media_actions=0x7f08002f;
        public static final int none=0x7f080030;
        public static final int normal=0x7f080031;
        public static final int notification_background=0x7f080032;
        public static final int notification_main_column=0x7f080033;
        public static final int notification_main_column_container=0x7f080034;
        public static final int product_sn_data=0x7f080035;
        public static final int progressBarWait=0x7f080036;
        public static final int rbtn_Continue=0x7f080037;
        public static final int rbtn_Loop=0x7f080038;
        public static final int rbtn_One=0x7f080039;
        public static final int rgrp_playMode=0x7f08003a;
        public static final int right=0x7f08003b;
        public static final int right_icon=0x7f08003c;
        public static final int right_side=0x7f08003d;
        public static final int scrollView1=0x7f08003e;
        public static final int seekBarProgress=0x7f08003f;
        public static final int show_menu=0x7f080040;
        public static final int show_menu1=0x7f080041;
        public static final int show_menu2=0x7f080042;
        public static final int show_menu3=0x7f080043;
        public static final int show_menu4=0x7f080044;
        public static final int spinner_FONT_SIZE=0x7f080045;
        public static final int spinner_SDCARD=0x7f080046;
        public static final int spinner_SDCARD_CAP=0x7f080047;
        public static final int spinner_WEEKS=0x7f080048;
        public static final int spinner_WEEKS_CAP=0x7f080049;
        public static final int start=0x7f08004a;
        public static final int status_bar_latest_event_content=0x7f08004b;
        public static final int string_FONT_SIZE=0x7f08004c;
        public static final int surfaceViewFrame=0x7f08004d;
        public static final int tableLayout1=0x7f08004e;
        public static final int tag_transition_group=0x7f08004f;
        public static final int text=0x7f080050;
        public static final int text2=0x7f080051;
        public static final int textViewLength=0x7f080052;
        public static final int textViewPlayed=0x7f080053;
        public static final int text_connSVR=0x7f080054;
        public static final int text_connScan=0x7f080055;
        public static final int time=0x7f080056;
        public static final int title=0x7f080057;
        public static final int title_txt=0x7f080058;
        public static final int top=0x7f080059;
        public static final int webViewMIRORIA=0x7f08005a;
        public static final int weekofday=0x7f08005b;
        private id() {}
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f090000;
        public static final int status_bar_notification_info_maxnum=0x7f090001;
        private integer() {}
    }
    public static final class layout {
        public static final int a00coverpage_h=0x7f0a0000;
        public static final int a00coverpage_v=0x7f0a0001;
        public static final int a01menu=0x7f0a0002;
        public static final int a02menu=0x7f0a0003;
        public static final int a02menu_diag=0x7f0a0004;
        public static final int b01about=0x7f0a0005;
        public static final int b02config=0x7f0a0006;
        public static final int main=0x7f0a0007;
        public static final int my_title=0x7f0a0008;
        public static final int notification_action=0x7f0a0009;
        public static final int notification_action_tombstone=0x7f0a000a;
        public static final int notification_media_action=0x7f0a000b;
        public static final int notification_media_cancel_action=0x7f0a000c;
        public static final int notification_template_big_media=0x7f0a000d;
        public static final int notification_template_big_media_custom=0x7f0a000e;
        public static final int notification_template_big_media_narrow=0x7f0a000f;
        public static final int notification_template_big_media_narrow_custom=0x7f0a0010;
        public static final int notification_template_custom_big=0x7f0a0011;
        public static final int notification_template_icon_group=0x7f0a0012;
        public static final int notification_template_lines_media=0x7f0a0013;
        public static final int notification_template_media=0x7f0a0014;
        public static final int notification_template_media_custom=0x7f0a0015;
        public static final int notification_template_part_chronometer=0x7f0a0016;
        public static final int notification_template_part_time=0x7f0a0017;
        public static final int register=0x7f0a0018;
        public static final int register_rst=0x7f0a0019;
        public static final int row01b=0x7f0a001a;
        public static final int row01c=0x7f0a001b;
        public static final int videosample=0x7f0a001c;
        private layout() {}
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f0b0000;
        public static final int ic_launcher_foreground=0x7f0b0001;
        public static final int ic_launcher_round=0x7f0b0002;
        private mipmap() {}
    }
    public static final class string {
        public static final int _0_00_00=0x7f0c0000;
        public static final int a01toa02_plist=0x7f0c0001;
        public static final int a04book=0x7f0c0002;
        public static final int about_deivce=0x7f0c0003;
        public static final int about_owner=0x7f0c0004;
        public static final int about_version=0x7f0c0005;
        public static final int app_name=0x7f0c0006;
        public static final int btnCAP_connScan=0x7f0c0007;
        public static final int device_id_cap=0x7f0c0008;
        public static final int down_tryagain=0x7f0c0009;
        public static final int hello=0x7f0c000a;
        public static final int img_desc=0x7f0c000b;
        public static final int register_email=0x7f0c000c;
        public static final int register_info=0x7f0c000d;
        public static final int register_msg_1=0x7f0c000e;
        public static final int register_msg_2=0x7f0c000f;
        public static final int register_msg_3=0x7f0c0010;
        public static final int register_msg_4=0x7f0c0011;
        public static final int register_msg_5=0x7f0c0012;
        public static final int register_sn=0x7f0c0013;
        public static final int register_submit=0x7f0c0014;
        public static final int register_title=0x7f0c0015;
        public static final int register_wifi=0x7f0c0016;
        public static final int status_bar_notification_info_overflow=0x7f0c0017;
        public static final int strRight=0x7f0c0018;
        public static final int str_BookEdit=0x7f0c0019;
        public static final int str_BookList=0x7f0c001a;
        public static final int str_DeleteFile=0x7f0c001b;
        public static final int str_DownFail=0x7f0c001c;
        public static final int str_ResetREG=0x7f0c001d;
        public static final int str_WEEKS=0x7f0c001e;
        public static final int str_about=0x7f0c001f;
        public static final int str_acquiringsong=0x7f0c0020;
        public static final int str_b02_download=0x7f0c0021;
        public static final int str_buffering=0x7f0c0022;
        public static final int str_confMessage=0x7f0c0023;
        public static final int str_connSVR=0x7f0c0024;
        public static final int str_connScan=0x7f0c0025;
        public static final int str_downMode=0x7f0c0026;
        public static final int str_download=0x7f0c0027;
        public static final int str_download_bat=0x7f0c0028;
        public static final int str_nodata=0x7f0c0029;
        public static final int str_offline=0x7f0c002a;
        public static final int str_playContinue=0x7f0c002b;
        public static final int str_playLoop=0x7f0c002c;
        public static final int str_playMode=0x7f0c002d;
        public static final int str_playOne=0x7f0c002e;
        public static final int str_prompt=0x7f0c002f;
        public static final int str_setting=0x7f0c0030;
        public static final int str_stop=0x7f0c0031;
        public static final int str_store_extsd=0x7f0c0032;
        public static final int str_time=0x7f0c0033;
        public static final int str_timeout=0x7f0c0034;
        public static final int str_title=0x7f0c0035;
        public static final int string_FONT_SIZE=0x7f0c0036;
        public static final int title17=0x7f0c0037;
        public static final int un_register_info=0x7f0c0038;
        public static final int un_register_msg_1=0x7f0c0039;
        public static final int un_register_msg_2=0x7f0c003a;
        public static final int un_register_msg_3=0x7f0c003b;
        public static final int un_register_msg_4=0x7f0c003c;
        public static final int un_register_msg_5=0x7f0c003d;
        public static final int un_register_submit=0x7f0c003e;
        public static final int un_register_title=0x7f0c003f;
        public static final int video_sample=0x7f0c0040;
        private string() {}
    }
    public static final class style {
        public static final int MyCustomProgressStyle=0x7f0d0000;
        public static final int TextAppearance_Compat_Notification=0x7f0d0001;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0d0002;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0d0003;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0d0004;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0d0005;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0d0006;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0d0007;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0d0008;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0d0009;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0d000a;
        public static final int TitleBackground=0x7f0d000b;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0d000c;
        public static final int Widget_Compat_NotificationActionText=0x7f0d000d;
        public static final int Widget_Support_CoordinatorLayout=0x7f0d000e;
        public static final int XTheme=0x7f0d000f;
        private style() {}
    }
    public static final class styleable {
        public static final int[] CoordinatorLayout = {
            0x7f03000a, 0x7f030011
        };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {
            0x010100b3, 0x7f03000b, 0x7f03000c, 0x7f03000d,
            0x7f03000e, 0x7f03000f, 0x7f030010
        };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {
            0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005,
            0x7f030006, 0x7f030007
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x7f030001,
            0x7f030008, 0x7f030009
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        private styleable() {}
    }
    public static final class xml {
        public static final int network_security_config=0x7f0f0000;
        private xml() {}
    }
}
