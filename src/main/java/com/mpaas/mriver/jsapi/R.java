package com.mpaas.mriver.jsapi;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int city_multi_pinyin = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int citylist_item_TextColorBlack = 2131099806;
        public static final int citylist_item_click_color = 2131099807;
        public static final int citylist_item_default_color = 2131099808;
        public static final int client_bg = 2131099809;

        public static final int mr_color_search_input_bg = 2131100242;
        public static final int mr_color_search_input_icon = 2131100243;
        public static final int mr_poi_snippet = 2131100244;
        public static final int mr_poi_title = 2131100245;
public static final int regionlist_bg = 2131100431;
        public static final int regionlist_divider = 2131100432;
        public static final int regionlist_selected_region = 2131100433;
        public static final int switch_tab_text_color_click = 2131100467;
        public static final int switch_tab_text_color_default = 2131100468;

        private color() {
        }
    }

    public static final class dimen {
        public static final int MR_BL_LARGE = 2131165257;
        public static final int MR_BL_SMALL = 2131165258;
        public static final int MR_SEARCH_BAR_HINT_HEIGHT = 2131165259;
        public static final int image_icon_size = 2131165686;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int close_button = 2131231520;
        public static final int confirm_button = 2131231547;
        public static final int corner_shape = 2131231605;
        public static final int corner_shape_dark = 2131231606;

        public static final int item_highlight = 2131233100;
        public static final int item_normal = 2131233105;

        public static final int mr_cursor_drawable = 2131233385;
        public static final int mr_item_bg = 2131233388;
        public static final int mr_item_highlight_bg = 2131233389;
        public static final int mr_item_hot_city_bg = 2131233390;
        public static final int mr_item_hot_city_bg_highlight = 2131233391;
        public static final int mr_item_hot_city_bg_normal = 2131233392;
        public static final int mr_item_normal_bg = 2131233393;
        public static final int mr_search_bar_input_2dp_corner_bg = 2131233394;
        public static final int mriver_map_custom_info_bubble = 2131233400;
        public static final int mriver_map_marker = 2131233401;
public static final int mriver_nav_goto = 2131233403;
        public static final int selector_item = 2131234073;

        private drawable() {
        }
    }

    public static final class id {
        public static final int badge = 2131296553;


        public static final int blade = 2131296593;


        public static final int check_box = 2131296871;

        public static final int city = 2131296902;
        public static final int close_button = 2131297043;
        public static final int confirm_button = 2131297094;
        public static final int container = 2131297101;

        public static final int des_file_area = 2131297244;
        public static final int des_file_name = 2131297245;
        public static final int directory_text_view = 2131297271;
        public static final int empty_view = 2131297368;

        public static final int file_detail = 2131297500;
        public static final int file_icon = 2131297501;
        public static final int file_name = 2131297502;
        public static final int file_size = 2131297503;
        public static final int files_recycler_view = 2131297504;

        public static final int folder_icon = 2131297579;
        public static final int gridLayout = 2131297638;
        public static final int image_thumb = 2131297916;
        public static final int layout_item_root = 2131298663;

        public static final int list = 2131298748;

        public static final int map_container = 2131299224;

        public static final int page = 2131299478;
        public static final int page_index = 2131299479;

        public static final int pois = 2131299535;

        public static final int search_bar = 2131299964;
        public static final int search_bar_layout = 2131299965;
        public static final int search_bg = 2131299966;

        public static final int search_clear_btn = 2131299968;
        public static final int search_icon = 2131299974;
        public static final int search_input_box = 2131299975;
        public static final int search_no_result = 2131299979;

        public static final int shadow_line = 2131300031;
        public static final int snippet = 2131300063;

        public static final int text = 2131300183;
        public static final int title = 2131300301;
        public static final int title_bar = 2131300306;
        public static final int title_view = 2131300332;

        public static final int titleBar = 2131300302;
        public static final int tool_bar = 2131300342;
        public static final int top_bar = 2131300352;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_file_picker_main = 2131492912;
        public static final int files_recycler_view_item = 2131493497;

        public static final int mr_activity_chooselocation = 2131493799;
        public static final int mr_activity_city_select = 2131493800;
        public static final int mr_item_city = 2131493801;
        public static final int mr_item_footer = 2131493802;
        public static final int mr_item_hot_city = 2131493803;
        public static final int mr_item_hotcities = 2131493804;
        public static final int mr_item_poi = 2131493805;
        public static final int mr_item_section = 2131493806;
        public static final int mr_search_bar_layout = 2131493807;

        public static final int mriver_activity_map = 2131493809;
        public static final int mriver_activity_page_list = 2131493810;
        public static final int mriver_item_page_image = 2131493812;
        public static final int mriver_view_info_window = 2131493822;


        private layout() {
        }
    }

    public static final class mipmap {
        public static final int close = 2131623940;
        public static final int close_highlight = 2131623941;
        public static final int common_icon = 2131623942;
        public static final int excel_icon = 2131623951;

        public static final int folder_icon = 2131623958;

        public static final int no_selection = 2131623980;
public static final int pdf_icon = 2131623983;

        public static final int ppt_icon = 2131623989;

        public static final int selection = 2131623993;
        public static final int txt_icon = 2131623998;
        public static final int word_icon = 2131624010;
        public static final int zip_icon = 2131624012;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int choose_confirm = 2131821170;
        public static final int choose_file = 2131821171;
        public static final int choose_folder = 2131821172;
        public static final int choose_no_file_tip = 2131821174;


        public static final int city_search_box_hint = 2131821175;
public static final int cityselect_search_no_result = 2131821177;


public static final int copy_file_err = 2131821351;


        public static final int h5_save_image_failed = 2131821698;
        public static final int h5_save_image_to = 2131821699;
        public static final int h5_save_to_phone = 2131821701;
        public static final int h5_server_error = 2131821711;

        public static final int h5_upload_file = 2131821733;
        public static final int h5p_select_photo_from_album = 2131821738;
        public static final int h5p_take_picture = 2131821740;

        public static final int invalidparam = 2131821920;

        public static final int mr_baidu_map = 2131822088;
        public static final int mr_baidu_map_not_installed = 2131822089;
public static final int mr_city_select = 2131822090;


public static final int mr_iconfont_cancel = 2131822103;
        public static final int mr_iconfont_search = 2131822104;
        public static final int mr_locate_in_progress = 2131822105;
        public static final int mr_location_failure = 2131822106;
        public static final int mr_location_perm_required = 2131822107;
        public static final int mr_poiselect_search_hint_2 = 2131822108;
        public static final int mriver_amap = 2131822109;

public static final int mriverjsapi_cancel = 2131822214;
        public static final int mriverjsapi_clear_failed = 2131822215;
        public static final int mriverjsapi_confirm = 2131822216;
        public static final int mriverjsapi_current = 2131822217;
        public static final int mriverjsapi_data_decryption_failed = 2131822218;
        public static final int mriverjsapi_database_initialization_exception = 2131822219;
        public static final int mriverjsapi_database_operation_failed = 2131822220;
        public static final int mriverjsapi_database_storage_limit_reached = 2131822221;
        public static final int mriverjsapi_delete_exception = 2131822222;
        public static final int mriverjsapi_file_not_found = 2131822223;
        public static final int mriverjsapi_folder = 2131822224;
        public static final int mriverjsapi_food = 2131822225;
        public static final int mriverjsapi_get_image_info_failed = 2131822226;
        public static final int mriverjsapi_get_info_failed = 2131822227;
        public static final int mriverjsapi_hot_cities = 2131822228;
        public static final int mriverjsapi_invalid_path = 2131822229;
        public static final int mriverjsapi_leisure_entertainment = 2131822230;
        public static final int mriverjsapi_length_exceeded = 2131822231;
        public static final int mriverjsapi_life_services = 2131822232;
        public static final int mriverjsapi_location_failed = 2131822233;
        public static final int mriverjsapi_missing_required_parameters = 2131822234;
        public static final int mriverjsapi_mm_dd_hh_mm = 2131822235;
        public static final int mriverjsapi_no_such_entry = 2131822236;
        public static final int mriverjsapi_obtained_mini_program = 2131822237;
        public static final int mriverjsapi_obtained_user = 2131822238;
        public static final int mriverjsapi_ok = 2131822239;
        public static final int mriverjsapi_path_cannot_be_empty = 2131822240;
        public static final int mriverjsapi_pdf_file_not_found = 2131822241;
        public static final int mriverjsapi_phone_storage = 2131822242;
        public static final int mriverjsapi_popular = 2131822243;
        public static final int mriverjsapi_quantity = 2131822244;
        public static final int mriverjsapi_query_exception = 2131822245;
        public static final int mriverjsapi_request_timeout_exception = 2131822246;
        public static final int mriverjsapi_required_parameter_empty = 2131822247;
        public static final int mriverjsapi_save_failed = 2131822248;
        public static final int mriverjsapi_searching_surrounding_data = 2131822249;
        public static final int mriverjsapi_select = 2131822250;
        public static final int mriverjsapi_select_from_gallery = 2131822251;
        public static final int mriverjsapi_shopping = 2131822252;
        public static final int mriverjsapi_storage_exception = 2131822253;
        public static final int mriverjsapi_system_exception = 2131822254;
        public static final int mriverjsapi_take_photo = 2131822255;

        public static final int mriverjsapi_today_hh_mm = 2131822256;

        public static final int mriverjsapi_tourist_attractions = 2131822257;
        public static final int mriverjsapi_transportation_facilities = 2131822258;
        public static final int mriverjsapi_unsupported_address_suffix = 2131822259;
        public static final int mriverjsapi_unsupported_file_type = 2131822260;
        public static final int mriverjsapi_user_cancelled = 2131822261;
        public static final int mriverjsapi_user_cancelled_file_selection = 2131822262;
        public static final int mriverjsapi_user_cancelled_operation = 2131822263;
        public static final int mriverjsapi_yesterday_hh_mm = 2131822264;
        public static final int mriverjsapi_your_area = 2131822265;
        public static final int networkbusi = 2131822316;

public static final int not_get_value = 2131822330;


public static final int storage_read_permission_closed = 2131822649;
        public static final int storage_read_permission_deny = 2131822650;
        public static final int storage_write_permission_closed = 2131822651;
        public static final int storage_write_permission_deny = 2131822652;
        public static final int str_default_choose_img = 2131822658;
public static final int user_cancel_choose = 2131822816;

        private string() {
        }
    }
}
