package com.allelor.wdayweather;

/**
 * 自动生成的类。不要修改这个文件.
 *
 *将资源 ID 赋值给你添加到 'res/' 资源目录中的.
 *这将包括 layouts, strings, 和 drawables.
 */
public final class R {
    public static final class anim {
        public static final int slide_in_from_right=0x7f040000;
        public static final int slide_out_to_left=0x7f040001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class array {
        public static final int road_condition_states=0x7f050000;
    }
    public static final class bool {
        public static final int port_only=0x7f060000;
    }
    public static final class color {
        public static final int alert_important=0x7f070000;
        public static final int alert_normal=0x7f070001;
        public static final int back_drawer=0x7f070002;
        public static final int back_home_blue=0x7f070003;
        public static final int back_home_blue_trans=0x7f070004;
        public static final int back_home_extended_forecast=0x7f070005;
        public static final int back_social_blue=0x7f070006;
        public static final int common_action_bar_splitter=0x7f070007;
        public static final int common_signin_btn_dark_text_default=0x7f070008;
        public static final int common_signin_btn_dark_text_disabled=0x7f070009;
        public static final int common_signin_btn_dark_text_focused=0x7f07000a;
        public static final int common_signin_btn_dark_text_pressed=0x7f07000b;
        public static final int common_signin_btn_default_background=0x7f07000c;
        public static final int common_signin_btn_light_text_default=0x7f07000d;
        public static final int common_signin_btn_light_text_disabled=0x7f07000e;
        public static final int common_signin_btn_light_text_focused=0x7f07000f;
        public static final int common_signin_btn_light_text_pressed=0x7f070010;
        public static final int current_temp=0x7f070011;
        public static final int geo_callout_background=0x7f070012;
        public static final int geo_callout_content_separator=0x7f070013;
        public static final int geo_callout_divider_color=0x7f070014;
        public static final int geo_callout_legend_background=0x7f070015;
        public static final int common_signin_btn_text_dark=0x7f070016;
        public static final int common_signin_btn_text_light=0x7f070017;
    }
    public static final class dimen {
        public static final int photo_height=0x7f090000;
        public static final int photo_width=0x7f090001;
        public static final int zoom_controls_button_size=0x7f090002;
    }
    public static final class drawable {
        public static final int alert_marker_important=0x7f020000;
        public static final int alert_marker_normal=0x7f020001;
        public static final int announcement_icon=0x7f020002;
        public static final int box_gallery=0x7f020003;
        public static final int buoy=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int compasscone=0x7f02001d;
        public static final int compassring=0x7f02001e;
        public static final int currently_selected_location=0x7f02001f;
        public static final int depression=0x7f020020;
        public static final int drawer_shadow=0x7f020021;
        public static final int earthquake_date1=0x7f020022;
        public static final int earthquake_date2=0x7f020023;
        public static final int earthquake_date3=0x7f020024;
        public static final int earthquake_date4=0x7f020025;
        public static final int forecast_divider=0x7f020026;
        public static final int geo_callout_background_bottom=0x7f020027;
        public static final int geo_callout_background_top=0x7f020028;
        public static final int hail_new=0x7f020029;
        public static final int hurricane=0x7f02002a;
        public static final int hurricane_green=0x7f02002b;
        public static final int hurricane_red=0x7f02002c;
        public static final int hurricane_yellow=0x7f02002d;
        public static final int ic_action_add=0x7f02002e;
        public static final int ic_action_change_layers=0x7f02002f;
        public static final int ic_action_refresh=0x7f020030;
        public static final int ic_action_twitter_feed=0x7f020031;
        public static final int ic_action_upload=0x7f020032;
        public static final int ic_cur_d_c_rain=0x7f020033;
        public static final int ic_cur_d_c_rain_showers=0x7f020034;
        public static final int ic_cur_d_chance_tstorm=0x7f020035;
        public static final int ic_cur_d_cloudy=0x7f020036;
        public static final int ic_cur_d_fog=0x7f020037;
        public static final int ic_cur_d_freezing_rain=0x7f020038;
        public static final int ic_cur_d_mostly_cloudy=0x7f020039;
        public static final int ic_cur_d_partly_cloudy=0x7f02003a;
        public static final int ic_cur_d_rain=0x7f02003b;
        public static final int ic_cur_d_snow=0x7f02003c;
        public static final int ic_cur_d_snow_rain=0x7f02003d;
        public static final int ic_cur_d_sunny=0x7f02003e;
        public static final int ic_cur_d_wind=0x7f02003f;
        public static final int ic_cur_n_c_rain=0x7f020040;
        public static final int ic_cur_n_c_rain_shower=0x7f020041;
        public static final int ic_cur_n_chance_of_tstorm=0x7f020042;
        public static final int ic_cur_n_clear=0x7f020043;
        public static final int ic_cur_n_cloudy=0x7f020044;
        public static final int ic_cur_n_fog=0x7f020045;
        public static final int ic_cur_n_freezing_rain=0x7f020046;
        public static final int ic_cur_n_mostly_cloudy=0x7f020047;
        public static final int ic_cur_n_partly_cloudy_clear=0x7f020048;
        public static final int ic_cur_n_rain=0x7f020049;
        public static final int ic_cur_n_snow=0x7f02004a;
        public static final int ic_cur_n_snow_rain=0x7f02004b;
        public static final int ic_cur_n_wind=0x7f02004c;
        public static final int ic_drawer=0x7f02004d;
        public static final int ic_launcher=0x7f02004e;
        public static final int ic_nav_blog=0x7f02004f;
        public static final int ic_nav_home=0x7f020050;
        public static final int ic_nav_ireport=0x7f020051;
        public static final int ic_nav_live=0x7f020052;
        public static final int ic_nav_others=0x7f020053;
        public static final int ic_nav_photos=0x7f020054;
        public static final int ic_nav_radar=0x7f020055;
        public static final int ic_nav_road_cond=0x7f020056;
        public static final int ic_nav_settings=0x7f020057;
        public static final int ic_nav_weathercast=0x7f020058;
        public static final int ic_plusone_medium_off_client=0x7f020059;
        public static final int ic_plusone_small_off_client=0x7f02005a;
        public static final int ic_plusone_standard_off_client=0x7f02005b;
        public static final int ic_plusone_tall_off_client=0x7f02005c;
        public static final int ic_w_d_c=0x7f02005d;
        public static final int ic_w_d_c_freezing_rain_showers=0x7f02005e;
        public static final int ic_w_d_c_light_freezing_rain=0x7f02005f;
        public static final int ic_w_d_c_light_rain=0x7f020060;
        public static final int ic_w_d_c_light_snow=0x7f020061;
        public static final int ic_w_d_c_light_snow_rain=0x7f020062;
        public static final int ic_w_d_c_rain_showers=0x7f020063;
        public static final int ic_w_d_c_snow_rain_showers=0x7f020064;
        public static final int ic_w_d_c_snow_showers=0x7f020065;
        public static final int ic_w_d_day_blowing_snow=0x7f020066;
        public static final int ic_w_d_day_chance_of_thunderstorm=0x7f020067;
        public static final int ic_w_d_day_fog=0x7f020068;
        public static final int ic_w_d_day_freezing_rain=0x7f020069;
        public static final int ic_w_d_day_rain=0x7f02006a;
        public static final int ic_w_d_day_snow=0x7f02006b;
        public static final int ic_w_d_day_snow_blowing_snow=0x7f02006c;
        public static final int ic_w_d_day_snow_rain=0x7f02006d;
        public static final int ic_w_d_day_sunny=0x7f02006e;
        public static final int ic_w_d_day_thunderstorm=0x7f02006f;
        public static final int ic_w_d_day_wind=0x7f020070;
        public static final int ic_w_d_mc=0x7f020071;
        public static final int ic_w_d_mc_freezing=0x7f020072;
        public static final int ic_w_d_mc_light_freezing_rain=0x7f020073;
        public static final int ic_w_d_mc_light_rain=0x7f020074;
        public static final int ic_w_d_mc_light_snow=0x7f020075;
        public static final int ic_w_d_mc_light_snow_rain=0x7f020076;
        public static final int ic_w_d_mc_rain_showers=0x7f020077;
        public static final int ic_w_d_mc_snow=0x7f020078;
        public static final int ic_w_d_mc_snow_rain_showers=0x7f020079;
        public static final int ic_w_d_pc=0x7f02007a;
        public static final int ic_w_d_pc_freezing_rain_showers=0x7f02007b;
        public static final int ic_w_d_pc_light_freezing_rain=0x7f02007c;
        public static final int ic_w_d_pc_light_rain=0x7f02007d;
        public static final int ic_w_d_pc_light_snow=0x7f02007e;
        public static final int ic_w_d_pc_light_snow_rain=0x7f02007f;
        public static final int ic_w_d_pc_rain_showers=0x7f020080;
        public static final int ic_w_d_pc_snow_rain_showers=0x7f020081;
        public static final int ic_w_d_pc_snow_showers=0x7f020082;
        public static final int ic_w_n_c=0x7f020083;
        public static final int ic_w_n_c_freezing_rain_showers=0x7f020084;
        public static final int ic_w_n_c_light_freezing_rain=0x7f020085;
        public static final int ic_w_n_c_light_rain=0x7f020086;
        public static final int ic_w_n_c_light_rain_snow=0x7f020087;
        public static final int ic_w_n_c_light_snow=0x7f020088;
        public static final int ic_w_n_c_rain_showers=0x7f020089;
        public static final int ic_w_n_c_snow_rain_showers=0x7f02008a;
        public static final int ic_w_n_c_snow_showers=0x7f02008b;
        public static final int ic_w_n_mc=0x7f02008c;
        public static final int ic_w_n_mc_freezing_rain_showers=0x7f02008d;
        public static final int ic_w_n_mc_light_freezing_rain=0x7f02008e;
        public static final int ic_w_n_mc_light_rain=0x7f02008f;
        public static final int ic_w_n_mc_light_snow=0x7f020090;
        public static final int ic_w_n_mc_light_snow_rain=0x7f020091;
        public static final int ic_w_n_mc_rain_showers=0x7f020092;
        public static final int ic_w_n_mc_snow_rain_showers=0x7f020093;
        public static final int ic_w_n_mc_snow_showers=0x7f020094;
        public static final int ic_w_n_night_blowing_snow=0x7f020095;
        public static final int ic_w_n_night_chance_of_thunderstorm=0x7f020096;
        public static final int ic_w_n_night_clear=0x7f020097;
        public static final int ic_w_n_night_fog=0x7f020098;
        public static final int ic_w_n_night_freezing_rain=0x7f020099;
        public static final int ic_w_n_night_rain=0x7f02009a;
        public static final int ic_w_n_night_snow=0x7f02009b;
        public static final int ic_w_n_night_snow_rain=0x7f02009c;
        public static final int ic_w_n_night_snow_with_blowing_snow=0x7f02009d;
        public static final int ic_w_n_night_thunderstorm=0x7f02009e;
        public static final int ic_w_n_night_wind=0x7f02009f;
        public static final int ic_w_n_pc=0x7f0200a0;
        public static final int ic_w_n_pc_freezing_rain_showers=0x7f0200a1;
        public static final int ic_w_n_pc_light_freezing_rain=0x7f0200a2;
        public static final int ic_w_n_pc_light_rain=0x7f0200a3;
        public static final int ic_w_n_pc_light_snow=0x7f0200a4;
        public static final int ic_w_n_pc_light_snow_rain=0x7f0200a5;
        public static final int ic_w_n_pc_rain_showers=0x7f0200a6;
        public static final int ic_w_n_pc_snow_rain_showers=0x7f0200a7;
        public static final int ic_w_n_pc_snow_showers=0x7f0200a8;
        public static final int ic_w_n_rain=0x7f0200a9;
        public static final int legendroadindex=0x7f0200aa;
        public static final int legendsprecipitation=0x7f0200ab;
        public static final int legendssnow_kph=0x7f0200ac;
        public static final int legendssnow_mph=0x7f0200ad;
        public static final int legendstemp_c=0x7f0200ae;
        public static final int legendstemp_f=0x7f0200af;
        public static final int legendstraffic=0x7f0200b0;
        public static final int legendswater_c=0x7f0200b1;
        public static final int legendswater_f=0x7f0200b2;
        public static final int legendswindspeed_kph=0x7f0200b3;
        public static final int legendswindspeed_mph=0x7f0200b4;
        public static final int list_blog_item_back=0x7f0200b5;
        public static final int meso_new=0x7f0200b6;
        public static final int non_svr_new=0x7f0200b7;
        public static final int pinhead=0x7f0200b8;
        public static final int popup_close_button_img=0x7f0200b9;
        public static final int popupclosebutn=0x7f0200ba;
        public static final int popupclosebutn_pressed=0x7f0200bb;
        public static final int sweep_none_grid=0x7f0200bc;
        public static final int sweeping_arm_white_40_perc=0x7f0200bd;
        public static final int sweeping_radar_grid_diagonal=0x7f0200be;
        public static final int sweeping_radar_grid_rings=0x7f0200bf;
        public static final int tide=0x7f0200c0;
        public static final int traffic_con=0x7f0200c1;
        public static final int traffic_event=0x7f0200c2;
        public static final int traffic_flow=0x7f0200c3;
        public static final int traffic_incident=0x7f0200c4;
        public static final int tropical_storm=0x7f0200c5;
        public static final int tvs_new=0x7f0200c6;
        public static final int video_overlay=0x7f0200c7;
        public static final int wx_86=0x7f0200c8;
        public static final int yourcast_logo=0x7f0200c9;
        public static final int zoom_in_btn=0x7f0200ca;
        public static final int zoom_in_btn_pressed=0x7f0200cb;
        public static final int zoom_in_btn_selector=0x7f0200cc;
        public static final int zoom_out_btn=0x7f0200cd;
        public static final int zoom_out_btn_pressed=0x7f0200ce;
        public static final int zoom_out_btn_selector=0x7f0200cf;
    }
    public static final class id {
        public static final int action_add_station=0x7f080069;
        public static final int action_change_layers=0x7f080068;
        public static final int action_delete=0x7f08006a;
        public static final int action_delete_all=0x7f08006b;
        public static final int action_refresh=0x7f080066;
        public static final int action_social_drawer=0x7f080067;
        public static final int action_submit=0x7f08006c;
        public static final int ad_container=0x7f08002b;
        public static final int bc_video_view=0x7f08000c;
        public static final int buoy_geo_callout_date=0x7f08000f;
        public static final int buoy_geo_callout_first_column=0x7f080010;
        public static final int buoy_geo_callout_name=0x7f08000e;
        public static final int buoy_geo_callout_second_column=0x7f080011;
        public static final int buoy_geocallout_content=0x7f08000d;
        public static final int button_cancel=0x7f080017;
        public static final int button_photo_video=0x7f080031;
        public static final int button_submit=0x7f080018;
        public static final int check_pushs_all=0x7f08003d;
        public static final int check_pushs_severe=0x7f08003e;
        public static final int content_frame=0x7f080007;
        public static final int drawer_layout_left=0x7f080005;
        public static final int drawer_layout_right=0x7f080006;
        public static final int edit_credit=0x7f080015;
        public static final int edit_description=0x7f080034;
        public static final int edit_location=0x7f080030;
        public static final int edit_subject=0x7f08002e;
        public static final int edit_time=0x7f08002f;
        public static final int edit_title=0x7f080014;
        public static final int empty=0x7f08001b;
        public static final int forecast_1=0x7f08004b;
        public static final int forecast_2=0x7f08004e;
        public static final int forecast_3=0x7f08004f;
        public static final int forecast_4=0x7f080050;
        public static final int forecast_5=0x7f080053;
        public static final int forecast_6=0x7f080054;
        public static final int forecast_7=0x7f080055;
        public static final int fragment_navigation=0x7f08000b;
        public static final int fragment_navigation_container=0x7f08000a;
        public static final int fragment_social=0x7f080009;
        public static final int fragment_social_container=0x7f080008;
        public static final int frame_radar=0x7f08002d;
        public static final int gc_coastal_row=0x7f080041;
        public static final int gc_type_specific_content=0x7f08005b;
        public static final int gc_ww_row=0x7f080046;
        public static final int geo_callout_close_btn=0x7f08005a;
        public static final int geo_callout_content=0x7f08003f;
        public static final int geo_callout_costal_desc=0x7f080042;
        public static final int geo_callout_icon=0x7f080044;
        public static final int geo_callout_legend_hurricane_legend_label=0x7f080043;
        public static final int geo_callout_list_separator=0x7f080012;
        public static final int geo_callout_text=0x7f080045;
        public static final int geo_callout_title=0x7f080059;
        public static final int geo_callout_ww_desc=0x7f080048;
        public static final int geo_callout_ww_title=0x7f080047;
        public static final int grid=0x7f080035;
        public static final int horizontalScrollView1=0x7f080032;
        public static final int hybrid=0x7f080004;
        public static final int image_photo=0x7f080013;
        public static final int image_still=0x7f080058;
        public static final int image_weather_icon=0x7f080049;
        public static final int is_live=0x7f080022;
        public static final int item_current=0x7f080024;
        public static final int item_forecast_7day=0x7f080027;
        public static final int item_forecast_hourly=0x7f080026;
        public static final int item_no_connection=0x7f080023;
        public static final int item_synopsis=0x7f080028;
        public static final int item_weathercast=0x7f08002a;
        public static final int linear_alerts_container=0x7f080025;
        public static final int list_announcements=0x7f08001a;
        public static final int map_radar=0x7f080029;
        public static final int none=0x7f080000;
        public static final int normal=0x7f080001;
        public static final int photoVideoLayout=0x7f080033;
        public static final int progress=0x7f080039;
        public static final int progressBar1=0x7f080020;
        public static final int progress_indicator=0x7f080040;
        public static final int satellite=0x7f080002;
        public static final int scroller=0x7f080052;
        public static final int sdfs=0x7f08002c;
        public static final int sdfsdf=0x7f080036;
        public static final int spinner_location=0x7f08003c;
        public static final int spinner_state=0x7f080038;
        public static final int terrain=0x7f080003;
        public static final int textView1=0x7f080021;
        public static final int text_author=0x7f08001d;
        public static final int text_content=0x7f08001f;
        public static final int text_current_temperature=0x7f080051;
        public static final int text_date=0x7f08001e;
        public static final int text_label_location=0x7f08003b;
        public static final int text_location=0x7f08004a;
        public static final int text_station_title=0x7f080057;
        public static final int text_temp=0x7f08004d;
        public static final int text_time=0x7f08004c;
        public static final int text_title=0x7f08001c;
        public static final int text_wind=0x7f080056;
        public static final int tide_callout_row_0=0x7f080063;
        public static final int tide_geo_callout_height_column=0x7f08005e;
        public static final int tide_geo_callout_name=0x7f080061;
        public static final int tide_geo_callout_time_column=0x7f08005d;
        public static final int tide_geo_callout_type_column=0x7f08005f;
        public static final int tide_geocallout_content=0x7f080060;
        public static final int tide_geocallout_table=0x7f080062;
        public static final int tide_table_row=0x7f08005c;
        public static final int tip=0x7f080037;
        public static final int ustreamView1=0x7f080019;
        public static final int view1=0x7f080016;
        public static final int web_view=0x7f08003a;
        public static final int zoom_in_btn=0x7f080064;
        public static final int zoom_out_btn=0x7f080065;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_announcements=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_video_player=0x7f030002;
        public static final int buoy_geocallout_list_item=0x7f030003;
        public static final int dialog_nws_alert=0x7f030004;
        public static final int dialog_submit_photo=0x7f030005;
        public static final int fargment_live=0x7f030006;
        public static final int fragment_announcements=0x7f030007;
        public static final int fragment_blog=0x7f030008;
        public static final int fragment_find_station=0x7f030009;
        public static final int fragment_home=0x7f03000a;
        public static final int fragment_ireport=0x7f03000b;
        public static final int fragment_other_stations=0x7f03000c;
        public static final int fragment_photos=0x7f03000d;
        public static final int fragment_radar=0x7f03000e;
        public static final int fragment_road_conditions=0x7f03000f;
        public static final int fragment_settings=0x7f030010;
        public static final int fragment_webview=0x7f030011;
        public static final int geo_callout_buoy_content_layout=0x7f030012;
        public static final int geo_callout_coastal_content_layout=0x7f030013;
        public static final int geo_callout_coastal_list_item=0x7f030014;
        public static final int geo_callout_earthquake_content_layout=0x7f030015;
        public static final int geo_callout_earthquake_legend=0x7f030016;
        public static final int geo_callout_hurricane_content_layout=0x7f030017;
        public static final int geo_callout_hurricane_legend=0x7f030018;
        public static final int geo_callout_list_item=0x7f030019;
        public static final int geo_callout_strormcell_content_layout=0x7f03001a;
        public static final int geo_callout_strormcell_legend=0x7f03001b;
        public static final int geo_callout_tide_content_layout=0x7f03001c;
        public static final int geo_callout_traffic_incident_content_layout=0x7f03001d;
        public static final int geo_callout_watchwarning_content_layout=0x7f03001e;
        public static final int geo_callout_ww_list_item=0x7f03001f;
        public static final int item_alert=0x7f030020;
        public static final int item_blog=0x7f030021;
        public static final int item_current_weather=0x7f030022;
        public static final int item_forcast=0x7f030023;
        public static final int item_hourly_forcast=0x7f030024;
        public static final int item_other_station=0x7f030025;
        public static final int item_photo=0x7f030026;
        public static final int item_report_image=0x7f030027;
        public static final int item_synopsis=0x7f030028;
        public static final int item_tweet=0x7f030029;
        public static final int item_tweet_header=0x7f03002a;
        public static final int item_weathercast=0x7f03002b;
        public static final int map_geo_callout_view=0x7f03002c;
        public static final int nav_item=0x7f03002d;
        public static final int tide_geocallout_item_row=0x7f03002e;
        public static final int tide_geocallout_list_item=0x7f03002f;
        public static final int wsi_map_progress_indicator=0x7f030030;
        public static final int zoom_controls=0x7f030031;
    }
    public static final class menu {
        public static final int blog=0x7f0d0000;
        public static final int home=0x7f0d0001;
        public static final int main=0x7f0d0002;
        public static final int maps=0x7f0d0003;
        public static final int other_stations=0x7f0d0004;
        public static final int other_stations_delete=0x7f0d0005;
        public static final int photos=0x7f0d0006;
    }
    public static final class string {
        public static final int action_delete=0x7f0b0000;
        public static final int action_delete_all=0x7f0b0001;
        public static final int action_social_drawer=0x7f0b0002;
        public static final int android_MapTypeHybrid=0x7f0b0003;
        public static final int android_MapTypeNone=0x7f0b0004;
        public static final int android_MapTypeNormal=0x7f0b0005;
        public static final int android_MapTypeSatellite=0x7f0b0006;
        public static final int android_MapTypeTerrain=0x7f0b0007;
        public static final int app_name=0x7f0b0008;
        public static final int auth_client_needs_enabling_title=0x7f0b0009;
        public static final int auth_client_needs_installation_title=0x7f0b000a;
        public static final int auth_client_needs_update_title=0x7f0b000b;
        public static final int auth_client_play_services_err_notification_msg=0x7f0b000c;
        public static final int auth_client_requested_by_msg=0x7f0b000d;
        public static final int auth_client_using_bad_version_title=0x7f0b000e;
        public static final int basemap_layer_type=0x7f0b000f;
        public static final int button_add_photo_video=0x7f0b0010;
        public static final int button_cancel=0x7f0b0011;
        public static final int button_retry=0x7f0b0012;
        public static final int button_send_report=0x7f0b0013;
        public static final int common_google_play_services_enable_button=0x7f0b0014;
        public static final int common_google_play_services_enable_text=0x7f0b0015;
        public static final int common_google_play_services_enable_title=0x7f0b0016;
        public static final int common_google_play_services_install_button=0x7f0b0017;
        public static final int common_google_play_services_install_text_phone=0x7f0b0018;
        public static final int common_google_play_services_install_text_tablet=0x7f0b0019;
        public static final int common_google_play_services_install_title=0x7f0b001a;
        public static final int common_google_play_services_invalid_account_text=0x7f0b001b;
        public static final int common_google_play_services_invalid_account_title=0x7f0b001c;
        public static final int common_google_play_services_network_error_text=0x7f0b001d;
        public static final int common_google_play_services_network_error_title=0x7f0b001e;
        public static final int common_google_play_services_unknown_issue=0x7f0b001f;
        public static final int common_google_play_services_unsupported_date_text=0x7f0b0020;
        public static final int common_google_play_services_unsupported_text=0x7f0b0021;
        public static final int common_google_play_services_unsupported_title=0x7f0b0022;
        public static final int common_google_play_services_update_button=0x7f0b0023;
        public static final int common_google_play_services_update_text=0x7f0b0024;
        public static final int common_google_play_services_update_title=0x7f0b0025;
        public static final int common_signin_button_text=0x7f0b0026;
        public static final int common_signin_button_text_long=0x7f0b0027;
        public static final int current_location_not_found_mes=0x7f0b0028;
        public static final int degree_c_sign=0x7f0b0029;
        public static final int degree_f_sign=0x7f0b002a;
        public static final int degree_sign=0x7f0b002b;
        public static final int device_id=0x7f0b002c;
        public static final int distance_units=0x7f0b002d;
        public static final int downloading_layer_tiles_status_mes=0x7f0b002e;
        public static final int empty_announcements=0x7f0b002f;
        public static final int failed_get_weather_tiles_mes=0x7f0b0030;
        public static final int failed_update_geo_overlay_data_mes=0x7f0b0031;
        public static final int feet_sign=0x7f0b0032;
        public static final int friday=0x7f0b0033;
        public static final int friday_full=0x7f0b0034;
        public static final int geo_callout_buoy_air_temp=0x7f0b0035;
        public static final int geo_callout_buoy_dew_point=0x7f0b0036;
        public static final int geo_callout_buoy_dom_wave_period=0x7f0b0037;
        public static final int geo_callout_buoy_feels_like=0x7f0b0038;
        public static final int geo_callout_buoy_gusts=0x7f0b0039;
        public static final int geo_callout_buoy_humidity=0x7f0b003a;
        public static final int geo_callout_buoy_lat_long=0x7f0b003b;
        public static final int geo_callout_buoy_name=0x7f0b003c;
        public static final int geo_callout_buoy_pressure=0x7f0b003d;
        public static final int geo_callout_buoy_visibility=0x7f0b003e;
        public static final int geo_callout_buoy_water_temp=0x7f0b003f;
        public static final int geo_callout_buoy_wave_height=0x7f0b0040;
        public static final int geo_callout_buoy_wind=0x7f0b0041;
        public static final int geo_callout_date=0x7f0b0042;
        public static final int geo_callout_date_pattern=0x7f0b0043;
        public static final int geo_callout_earthquake_magnitude=0x7f0b0044;
        public static final int geo_callout_earthquake_region=0x7f0b0045;
        public static final int geo_callout_earthquake_title=0x7f0b0046;
        public static final int geo_callout_hurricane_cyclone_title=0x7f0b0047;
        public static final int geo_callout_hurricane_hurricane_title=0x7f0b0048;
        public static final int geo_callout_hurricane_max_winds=0x7f0b0049;
        public static final int geo_callout_hurricane_strength=0x7f0b004a;
        public static final int geo_callout_hurricane_tropical_depression_title=0x7f0b004b;
        public static final int geo_callout_hurricane_tropical_strom_title=0x7f0b004c;
        public static final int geo_callout_hurricane_typhoon_title=0x7f0b004d;
        public static final int geo_callout_legend_earthquake_date1=0x7f0b004e;
        public static final int geo_callout_legend_earthquake_date2=0x7f0b004f;
        public static final int geo_callout_legend_earthquake_date3=0x7f0b0050;
        public static final int geo_callout_legend_earthquake_date4=0x7f0b0051;
        public static final int geo_callout_legend_hurricane_cyclone=0x7f0b0052;
        public static final int geo_callout_legend_hurricane_hurricane=0x7f0b0053;
        public static final int geo_callout_legend_hurricane_tropical_depression=0x7f0b0054;
        public static final int geo_callout_legend_hurricane_tropical_strom=0x7f0b0055;
        public static final int geo_callout_legend_hurricane_typhoon=0x7f0b0056;
        public static final int geo_callout_legend_stormcell_hail=0x7f0b0057;
        public static final int geo_callout_legend_stormcell_meso=0x7f0b0058;
        public static final int geo_callout_legend_stormcell_non_svr=0x7f0b0059;
        public static final int geo_callout_legend_stormcell_tvs=0x7f0b005a;
        public static final int geo_callout_marine_forecast_title=0x7f0b005b;
        public static final int geo_callout_marine_observation_title=0x7f0b005c;
        public static final int geo_callout_storm_direction=0x7f0b005d;
        public static final int geo_callout_storm_speed=0x7f0b005e;
        public static final int geo_callout_stormcell_title=0x7f0b005f;
        public static final int geo_callout_tides_title=0x7f0b0060;
        public static final int geo_callout_time=0x7f0b0061;
        public static final int geo_callout_time_pattern=0x7f0b0062;
        public static final int geo_callout_time_pattern_h24=0x7f0b0063;
        public static final int geo_callout_traffic_incident_direction=0x7f0b0064;
        public static final int geo_callout_traffic_incident_title=0x7f0b0065;
        public static final int geo_callout_traffic_incident_type=0x7f0b0066;
        public static final int getting_current_location_mes=0x7f0b0067;
        public static final int height_units=0x7f0b0068;
        public static final int hint_search=0x7f0b0069;
        public static final int inches_sign=0x7f0b006a;
        public static final int inrix_device_id=0x7f0b006b;
        public static final int km_sign=0x7f0b006c;
        public static final int knots_sign=0x7f0b006d;
        public static final int kph_sign=0x7f0b006e;
        public static final int label_blog_empty=0x7f0b006f;
        public static final int label_credit=0x7f0b0070;
        public static final int label_currently_live=0x7f0b0071;
        public static final int label_description=0x7f0b0072;
        public static final int label_location=0x7f0b0073;
        public static final int label_other_stations_empty=0x7f0b0074;
        public static final int label_refreshing_weather=0x7f0b0075;
        public static final int label_settings_location=0x7f0b0076;
        public static final int label_settings_push_noaa=0x7f0b0077;
        public static final int label_settings_push_wday=0x7f0b0078;
        public static final int label_subject=0x7f0b0079;
        public static final int label_time=0x7f0b007a;
        public static final int label_title=0x7f0b007b;
        public static final int layer_MapTypeHybrid=0x7f0b007c;
        public static final int layer_MapTypeStandard=0x7f0b007d;
        public static final int layer_ToolsCompass=0x7f0b007e;
        public static final int layer_ToolsNone=0x7f0b007f;
        public static final int layer_ToolsRings=0x7f0b0080;
        public static final int layer_data_display_mode=0x7f0b0081;
        public static final int layer_map_display_mode_undefined=0x7f0b0082;
        public static final int layer_time_display_mode=0x7f0b0083;
        public static final int layer_type=0x7f0b0084;
        public static final int location_based_overlay_key=0x7f0b0085;
        public static final int map_view_type=0x7f0b0086;
        public static final int measurement_units=0x7f0b0087;
        public static final int menu_add_station=0x7f0b0088;
        public static final int menu_map_layers=0x7f0b0089;
        public static final int menu_refresh=0x7f0b008a;
        public static final int menu_submit_photo=0x7f0b008b;
        public static final int meter_sign=0x7f0b008c;
        public static final int miles_sign=0x7f0b008d;
        public static final int millibars_sign=0x7f0b008e;
        public static final int monday=0x7f0b008f;
        public static final int monday_full=0x7f0b0090;
        public static final int mph_sign=0x7f0b0091;
        public static final int nmi_sign=0x7f0b0092;
        public static final int no_data_sign=0x7f0b0093;
        public static final int pressure_units=0x7f0b0094;
        public static final int receiving_weather_data_status_mes=0x7f0b0095;
        public static final int saturday=0x7f0b0096;
        public static final int saturday_full=0x7f0b0097;
        public static final int settings_distance_unit_km=0x7f0b0098;
        public static final int settings_distance_unit_km_key=0x7f0b0099;
        public static final int settings_distance_unit_mi=0x7f0b009a;
        public static final int settings_distance_unit_miles_key=0x7f0b009b;
        public static final int settings_distance_unit_nmi=0x7f0b009c;
        public static final int settings_distance_unit_nmi_key=0x7f0b009d;
        public static final int settings_height_unit_feet=0x7f0b009e;
        public static final int settings_height_unit_feet_key=0x7f0b009f;
        public static final int settings_height_unit_meter=0x7f0b00a0;
        public static final int settings_height_unit_meter_key=0x7f0b00a1;
        public static final int settings_location_based_overlay_compass=0x7f0b00a2;
        public static final int settings_location_based_overlay_none=0x7f0b00a3;
        public static final int settings_location_based_overlay_rings=0x7f0b00a4;
        public static final int settings_map_type_hybrid_key=0x7f0b00a5;
        public static final int settings_map_type_none_key=0x7f0b00a6;
        public static final int settings_map_type_normal_key=0x7f0b00a7;
        public static final int settings_map_type_satellite_key=0x7f0b00a8;
        public static final int settings_map_type_terrain_key=0x7f0b00a9;
        public static final int settings_none_layer_selected=0x7f0b00aa;
        public static final int settings_pressure_unit_inches=0x7f0b00ab;
        public static final int settings_pressure_unit_inches_key=0x7f0b00ac;
        public static final int settings_pressure_unit_mb=0x7f0b00ad;
        public static final int settings_pressure_unit_mb_key=0x7f0b00ae;
        public static final int settings_speed_unit_knots=0x7f0b00af;
        public static final int settings_speed_unit_knots_key=0x7f0b00b0;
        public static final int settings_speed_unit_kph=0x7f0b00b1;
        public static final int settings_speed_unit_kph_key=0x7f0b00b2;
        public static final int settings_speed_unit_mph=0x7f0b00b3;
        public static final int settings_speed_unit_mph_key=0x7f0b00b4;
        public static final int settings_sweeping_radar_grid_type_circular_key=0x7f0b00b5;
        public static final int settings_sweeping_radar_grid_type_diagonal_key=0x7f0b00b6;
        public static final int settings_sweeping_radar_grid_type_none_key=0x7f0b00b7;
        public static final int settings_temp_unit_c=0x7f0b00b8;
        public static final int settings_temp_unit_c_key=0x7f0b00b9;
        public static final int settings_temp_unit_f=0x7f0b00ba;
        public static final int settings_temp_unit_f_key=0x7f0b00bb;
        public static final int station_set=0x7f0b00bc;
        public static final int sunday=0x7f0b00bd;
        public static final int sunday_full=0x7f0b00be;
        public static final int sweeping_radar_grid=0x7f0b00bf;
        public static final int sweeping_radar_grid_settings=0x7f0b00c0;
        public static final int sweeping_radar_grid_type_circular=0x7f0b00c1;
        public static final int sweeping_radar_grid_type_diagonal=0x7f0b00c2;
        public static final int sweeping_radar_grid_type_none=0x7f0b00c3;
        public static final int temperature_units=0x7f0b00c4;
        public static final int thursday=0x7f0b00c5;
        public static final int thursday_full=0x7f0b00c6;
        public static final int tide_height=0x7f0b00c7;
        public static final int tide_name=0x7f0b00c8;
        public static final int tide_time=0x7f0b00c9;
        public static final int tuesday=0x7f0b00ca;
        public static final int tuesday_full=0x7f0b00cb;
        public static final int updating_geo_overlay_data_status_mes=0x7f0b00cc;
        public static final int updating_polls_data_status_mes=0x7f0b00cd;
        public static final int wa_A_ARCF=0x7f0b00ce;
        public static final int wa_A_AVAL=0x7f0b00cf;
        public static final int wa_A_BS=0x7f0b00d0;
        public static final int wa_A_BZ=0x7f0b00d1;
        public static final int wa_A_CF=0x7f0b00d2;
        public static final int wa_A_EC=0x7f0b00d3;
        public static final int wa_A_EH=0x7f0b00d4;
        public static final int wa_A_FA=0x7f0b00d5;
        public static final int wa_A_FDRZ=0x7f0b00d6;
        public static final int wa_A_FF=0x7f0b00d7;
        public static final int wa_A_FFRZ=0x7f0b00d8;
        public static final int wa_A_FL=0x7f0b00d9;
        public static final int wa_A_FR=0x7f0b00da;
        public static final int wa_A_FW=0x7f0b00db;
        public static final int wa_A_FZ=0x7f0b00dc;
        public static final int wa_A_GL=0x7f0b00dd;
        public static final int wa_A_HF=0x7f0b00de;
        public static final int wa_A_HI=0x7f0b00df;
        public static final int wa_A_HT=0x7f0b00e0;
        public static final int wa_A_HTHM=0x7f0b00e1;
        public static final int wa_A_HU=0x7f0b00e2;
        public static final int wa_A_HW=0x7f0b00e3;
        public static final int wa_A_HZ=0x7f0b00e4;
        public static final int wa_A_LE=0x7f0b00e5;
        public static final int wa_A_LS=0x7f0b00e6;
        public static final int wa_A_LSWI=0x7f0b00e7;
        public static final int wa_A_LW=0x7f0b00e8;
        public static final int wa_A_PUBS=0x7f0b00e9;
        public static final int wa_A_RNFL=0x7f0b00ea;
        public static final int wa_A_SE=0x7f0b00eb;
        public static final int wa_A_SLWX=0x7f0b00ec;
        public static final int wa_A_SM=0x7f0b00ed;
        public static final int wa_A_SN=0x7f0b00ee;
        public static final int wa_A_SNSQ=0x7f0b00ef;
        public static final int wa_A_SR=0x7f0b00f0;
        public static final int wa_A_SSRG=0x7f0b00f1;
        public static final int wa_A_SV=0x7f0b00f2;
        public static final int wa_A_TO=0x7f0b00f3;
        public static final int wa_A_TR=0x7f0b00f4;
        public static final int wa_A_TS=0x7f0b00f5;
        public static final int wa_A_TY=0x7f0b00f6;
        public static final int wa_A_UP=0x7f0b00f7;
        public static final int wa_A_WC=0x7f0b00f8;
        public static final int wa_A_WI=0x7f0b00f9;
        public static final int wa_A_WRWI=0x7f0b00fa;
        public static final int wa_A_WS=0x7f0b00fb;
        public static final int wa_A_ZR=0x7f0b00fc;
        public static final int wa_H_CONV=0x7f0b00fd;
        public static final int wa_H_HAIL=0x7f0b00fe;
        public static final int wa_H_SV=0x7f0b00ff;
        public static final int wa_H_WI=0x7f0b0100;
        public static final int wa_L_CONV=0x7f0b0101;
        public static final int wa_L_HAIL=0x7f0b0102;
        public static final int wa_L_SV=0x7f0b0103;
        public static final int wa_L_TO=0x7f0b0104;
        public static final int wa_L_WI=0x7f0b0105;
        public static final int wa_M_CONV=0x7f0b0106;
        public static final int wa_M_HAIL=0x7f0b0107;
        public static final int wa_M_SV=0x7f0b0108;
        public static final int wa_M_TO=0x7f0b0109;
        public static final int wa_M_WI=0x7f0b010a;
        public static final int wa_S_HU=0x7f0b010b;
        public static final int wa_V_CONV=0x7f0b010c;
        public static final int wa_V_HAIL=0x7f0b010d;
        public static final int wa_V_SV=0x7f0b010e;
        public static final int wa_V_TO=0x7f0b010f;
        public static final int wa_V_TSTM=0x7f0b0110;
        public static final int wa_V_WI=0x7f0b0111;
        public static final int wa_W_AF=0x7f0b0112;
        public static final int wa_W_AQA=0x7f0b0113;
        public static final int wa_W_ARCF=0x7f0b0114;
        public static final int wa_W_AVAL=0x7f0b0115;
        public static final int wa_W_AWW=0x7f0b0116;
        public static final int wa_W_BS=0x7f0b0117;
        public static final int wa_W_BZ=0x7f0b0118;
        public static final int wa_W_CAE=0x7f0b0119;
        public static final int wa_W_CF=0x7f0b011a;
        public static final int wa_W_DS=0x7f0b011b;
        public static final int wa_W_EC=0x7f0b011c;
        public static final int wa_W_EH=0x7f0b011d;
        public static final int wa_W_EQW=0x7f0b011e;
        public static final int wa_W_EVI=0x7f0b011f;
        public static final int wa_W_EW=0x7f0b0120;
        public static final int wa_W_FA=0x7f0b0121;
        public static final int wa_W_FDRZ=0x7f0b0122;
        public static final int wa_W_FF=0x7f0b0123;
        public static final int wa_W_FFRZ=0x7f0b0124;
        public static final int wa_W_FL=0x7f0b0125;
        public static final int wa_W_FR=0x7f0b0126;
        public static final int wa_W_FRW=0x7f0b0127;
        public static final int wa_W_FW=0x7f0b0128;
        public static final int wa_W_FZ=0x7f0b0129;
        public static final int wa_W_GL=0x7f0b012a;
        public static final int wa_W_HF=0x7f0b012b;
        public static final int wa_W_HI=0x7f0b012c;
        public static final int wa_W_HMW=0x7f0b012d;
        public static final int wa_W_HS=0x7f0b012e;
        public static final int wa_W_HT=0x7f0b012f;
        public static final int wa_W_HTHM=0x7f0b0130;
        public static final int wa_W_HU=0x7f0b0131;
        public static final int wa_W_HW=0x7f0b0132;
        public static final int wa_W_HY=0x7f0b0133;
        public static final int wa_W_HZ=0x7f0b0134;
        public static final int wa_W_IP=0x7f0b0135;
        public static final int wa_W_IS=0x7f0b0136;
        public static final int wa_W_LE=0x7f0b0137;
        public static final int wa_W_LEW=0x7f0b0138;
        public static final int wa_W_LS=0x7f0b0139;
        public static final int wa_W_LSWI=0x7f0b013a;
        public static final int wa_W_LW=0x7f0b013b;
        public static final int wa_W_MA=0x7f0b013c;
        public static final int wa_W_NUW=0x7f0b013d;
        public static final int wa_W_PUBS=0x7f0b013e;
        public static final int wa_W_RHW=0x7f0b013f;
        public static final int wa_W_RNFL=0x7f0b0140;
        public static final int wa_W_SE=0x7f0b0141;
        public static final int wa_W_SM=0x7f0b0142;
        public static final int wa_W_SN=0x7f0b0143;
        public static final int wa_W_SNSQ=0x7f0b0144;
        public static final int wa_W_SPW=0x7f0b0145;
        public static final int wa_W_SR=0x7f0b0146;
        public static final int wa_W_SSRG=0x7f0b0147;
        public static final int wa_W_SU=0x7f0b0148;
        public static final int wa_W_SV=0x7f0b0149;
        public static final int wa_W_TO=0x7f0b014a;
        public static final int wa_W_TOE=0x7f0b014b;
        public static final int wa_W_TR=0x7f0b014c;
        public static final int wa_W_TS=0x7f0b014d;
        public static final int wa_W_TY=0x7f0b014e;
        public static final int wa_W_UP=0x7f0b014f;
        public static final int wa_W_VOW=0x7f0b0150;
        public static final int wa_W_WC=0x7f0b0151;
        public static final int wa_W_WI=0x7f0b0152;
        public static final int wa_W_WRWI=0x7f0b0153;
        public static final int wa_W_WS=0x7f0b0154;
        public static final int wa_W_ZR=0x7f0b0155;
        public static final int wa_Y_AF=0x7f0b0156;
        public static final int wa_Y_AS=0x7f0b0157;
        public static final int wa_Y_BS=0x7f0b0158;
        public static final int wa_Y_BW=0x7f0b0159;
        public static final int wa_Y_CF=0x7f0b015a;
        public static final int wa_Y_DS=0x7f0b015b;
        public static final int wa_Y_DU=0x7f0b015c;
        public static final int wa_Y_FA=0x7f0b015d;
        public static final int wa_Y_FDRZ=0x7f0b015e;
        public static final int wa_Y_FG=0x7f0b015f;
        public static final int wa_Y_FL=0x7f0b0160;
        public static final int wa_Y_FR=0x7f0b0161;
        public static final int wa_Y_FZ=0x7f0b0162;
        public static final int wa_Y_HT=0x7f0b0163;
        public static final int wa_Y_HW=0x7f0b0164;
        public static final int wa_Y_HY=0x7f0b0165;
        public static final int wa_Y_IP=0x7f0b0166;
        public static final int wa_Y_LB=0x7f0b0167;
        public static final int wa_Y_LE=0x7f0b0168;
        public static final int wa_Y_LO=0x7f0b0169;
        public static final int wa_Y_LS=0x7f0b016a;
        public static final int wa_Y_LW=0x7f0b016b;
        public static final int wa_Y_MF=0x7f0b016c;
        public static final int wa_Y_PUBS=0x7f0b016d;
        public static final int wa_Y_RB=0x7f0b016e;
        public static final int wa_Y_SB=0x7f0b016f;
        public static final int wa_Y_SC=0x7f0b0170;
        public static final int wa_Y_SI=0x7f0b0171;
        public static final int wa_Y_SM=0x7f0b0172;
        public static final int wa_Y_SN=0x7f0b0173;
        public static final int wa_Y_SPWX=0x7f0b0174;
        public static final int wa_Y_SU=0x7f0b0175;
        public static final int wa_Y_TS=0x7f0b0176;
        public static final int wa_Y_UP=0x7f0b0177;
        public static final int wa_Y_WC=0x7f0b0178;
        public static final int wa_Y_WI=0x7f0b0179;
        public static final int wa_Y_WS=0x7f0b017a;
        public static final int wa_Y_WW=0x7f0b017b;
        public static final int wa_Y_ZF=0x7f0b017c;
        public static final int wa_Y_ZR=0x7f0b017d;
        public static final int wednesday=0x7f0b017e;
        public static final int wednesday_full=0x7f0b017f;
        public static final int wind_direction_e=0x7f0b0180;
        public static final int wind_direction_ene=0x7f0b0181;
        public static final int wind_direction_ese=0x7f0b0182;
        public static final int wind_direction_n=0x7f0b0183;
        public static final int wind_direction_ne=0x7f0b0184;
        public static final int wind_direction_nne=0x7f0b0185;
        public static final int wind_direction_nnw=0x7f0b0186;
        public static final int wind_direction_none=0x7f0b0187;
        public static final int wind_direction_nw=0x7f0b0188;
        public static final int wind_direction_s=0x7f0b0189;
        public static final int wind_direction_se=0x7f0b018a;
        public static final int wind_direction_sse=0x7f0b018b;
        public static final int wind_direction_ssw=0x7f0b018c;
        public static final int wind_direction_sw=0x7f0b018d;
        public static final int wind_direction_w=0x7f0b018e;
        public static final int wind_direction_wnw=0x7f0b018f;
        public static final int wind_direction_wsw=0x7f0b0190;
        public static final int wind_speed_units=0x7f0b0191;
        public static final int wsi_map_id=0x7f0b0192;
        public static final int wsi_member_id=0x7f0b0193;
        public static final int ww_callout_title=0x7f0b0194;
        public static final int ww_subtype_AF=0x7f0b0195;
        public static final int ww_subtype_AQA=0x7f0b0196;
        public static final int ww_subtype_ARCF=0x7f0b0197;
        public static final int ww_subtype_AS=0x7f0b0198;
        public static final int ww_subtype_AVAL=0x7f0b0199;
        public static final int ww_subtype_AWW=0x7f0b019a;
        public static final int ww_subtype_BS=0x7f0b019b;
        public static final int ww_subtype_BW=0x7f0b019c;
        public static final int ww_subtype_BZ=0x7f0b019d;
        public static final int ww_subtype_CAE=0x7f0b019e;
        public static final int ww_subtype_CF=0x7f0b019f;
        public static final int ww_subtype_CONV=0x7f0b01a0;
        public static final int ww_subtype_DS=0x7f0b01a1;
        public static final int ww_subtype_DU=0x7f0b01a2;
        public static final int ww_subtype_EC=0x7f0b01a3;
        public static final int ww_subtype_EH=0x7f0b01a4;
        public static final int ww_subtype_EQW=0x7f0b01a5;
        public static final int ww_subtype_EVI=0x7f0b01a6;
        public static final int ww_subtype_EW=0x7f0b01a7;
        public static final int ww_subtype_FA=0x7f0b01a8;
        public static final int ww_subtype_FDRZ=0x7f0b01a9;
        public static final int ww_subtype_FF=0x7f0b01aa;
        public static final int ww_subtype_FFRZ=0x7f0b01ab;
        public static final int ww_subtype_FG=0x7f0b01ac;
        public static final int ww_subtype_FL=0x7f0b01ad;
        public static final int ww_subtype_FR=0x7f0b01ae;
        public static final int ww_subtype_FRW=0x7f0b01af;
        public static final int ww_subtype_FW=0x7f0b01b0;
        public static final int ww_subtype_GL=0x7f0b01b1;
        public static final int ww_subtype_HAIL=0x7f0b01b2;
        public static final int ww_subtype_HF=0x7f0b01b3;
        public static final int ww_subtype_HI=0x7f0b01b4;
        public static final int ww_subtype_HMW=0x7f0b01b5;
        public static final int ww_subtype_HS=0x7f0b01b6;
        public static final int ww_subtype_HT=0x7f0b01b7;
        public static final int ww_subtype_HTHM=0x7f0b01b8;
        public static final int ww_subtype_HU=0x7f0b01b9;
        public static final int ww_subtype_HW=0x7f0b01ba;
        public static final int ww_subtype_HY=0x7f0b01bb;
        public static final int ww_subtype_HZ=0x7f0b01bc;
        public static final int ww_subtype_IP=0x7f0b01bd;
        public static final int ww_subtype_IS=0x7f0b01be;
        public static final int ww_subtype_LB=0x7f0b01bf;
        public static final int ww_subtype_LE=0x7f0b01c0;
        public static final int ww_subtype_LEW=0x7f0b01c1;
        public static final int ww_subtype_LO=0x7f0b01c2;
        public static final int ww_subtype_LS=0x7f0b01c3;
        public static final int ww_subtype_LSWI=0x7f0b01c4;
        public static final int ww_subtype_LW=0x7f0b01c5;
        public static final int ww_subtype_MA=0x7f0b01c6;
        public static final int ww_subtype_MF=0x7f0b01c7;
        public static final int ww_subtype_NUW=0x7f0b01c8;
        public static final int ww_subtype_PUBS=0x7f0b01c9;
        public static final int ww_subtype_RB=0x7f0b01ca;
        public static final int ww_subtype_RHW=0x7f0b01cb;
        public static final int ww_subtype_RNFL=0x7f0b01cc;
        public static final int ww_subtype_SB=0x7f0b01cd;
        public static final int ww_subtype_SC=0x7f0b01ce;
        public static final int ww_subtype_SE=0x7f0b01cf;
        public static final int ww_subtype_SI=0x7f0b01d0;
        public static final int ww_subtype_SLWX=0x7f0b01d1;
        public static final int ww_subtype_SM=0x7f0b01d2;
        public static final int ww_subtype_SN=0x7f0b01d3;
        public static final int ww_subtype_SNSQ=0x7f0b01d4;
        public static final int ww_subtype_SPW=0x7f0b01d5;
        public static final int ww_subtype_SPWX=0x7f0b01d6;
        public static final int ww_subtype_SR=0x7f0b01d7;
        public static final int ww_subtype_SSRG=0x7f0b01d8;
        public static final int ww_subtype_SU=0x7f0b01d9;
        public static final int ww_subtype_SV=0x7f0b01da;
        public static final int ww_subtype_SVWI=0x7f0b01db;
        public static final int ww_subtype_SVWX=0x7f0b01dc;
        public static final int ww_subtype_SW=0x7f0b01dd;
        public static final int ww_subtype_TI=0x7f0b01de;
        public static final int ww_subtype_TO=0x7f0b01df;
        public static final int ww_subtype_TOE=0x7f0b01e0;
        public static final int ww_subtype_TR=0x7f0b01e1;
        public static final int ww_subtype_TS=0x7f0b01e2;
        public static final int ww_subtype_TY=0x7f0b01e3;
        public static final int ww_subtype_UP=0x7f0b01e4;
        public static final int ww_subtype_VOW=0x7f0b01e5;
        public static final int ww_subtype_WC=0x7f0b01e6;
        public static final int ww_subtype_WI=0x7f0b01e7;
        public static final int ww_subtype_WRWI=0x7f0b01e8;
        public static final int ww_subtype_WS=0x7f0b01e9;
        public static final int ww_subtype_WW=0x7f0b01ea;
        public static final int ww_subtype_ZF=0x7f0b01eb;
        public static final int ww_subtype_ZR=0x7f0b01ec;
        public static final int ww_type_A=0x7f0b01ed;
        public static final int ww_type_H=0x7f0b01ee;
        public static final int ww_type_L=0x7f0b01ef;
        public static final int ww_type_M=0x7f0b01f0;
        public static final int ww_type_S=0x7f0b01f1;
        public static final int ww_type_V=0x7f0b01f2;
        public static final int ww_type_W=0x7f0b01f3;
        public static final int ww_type_Y=0x7f0b01f4;
    }
    public static final class style {
        public static final int AppTheme=0x7f0c0000;
        public static final int Theme_VideoPlayer=0x7f0c0001;
        public static final int VideoActionBar=0x7f0c0002;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <thead>
           <tr><th>Attribute</th><th>Description</th></tr>
           </thead>
           <tbody>
           <tr><td><code>{@link #AdsAttrs_adSize com.allelor.wdayweather:adSize}</code></td><td> </td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.allelor.wdayweather:adSizes}</code></td><td> </td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.allelor.wdayweather:adUnitId}</code></td><td> </td></tr>
           </tbody>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.allelor.wdayweather:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.allelor.wdayweather:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.allelor.wdayweather:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <thead>
           <tr><th>Attribute</th><th>Description</th></tr>
           </thead>
           <tbody>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.allelor.wdayweather:cameraBearing}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.allelor.wdayweather:cameraTargetLat}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.allelor.wdayweather:cameraTargetLng}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.allelor.wdayweather:cameraTilt}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.allelor.wdayweather:cameraZoom}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.allelor.wdayweather:mapType}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.allelor.wdayweather:uiCompass}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.allelor.wdayweather:uiRotateGestures}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.allelor.wdayweather:uiScrollGestures}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.allelor.wdayweather:uiTiltGestures}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.allelor.wdayweather:uiZoomControls}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.allelor.wdayweather:uiZoomGestures}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.allelor.wdayweather:useViewLifecycle}</code></td><td> </td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.allelor.wdayweather:zOrderOnTop}</code></td><td> </td></tr>
           </tbody>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.allelor.wdayweather.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.allelor.wdayweather:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
