/*
 * Gathers Android resource ids from the module's generated R class into one holder. Its nested
 * classes color, layout, drawable, id and string mirror R's own grouping, so call sites read
 * IntegrationResourceIds.layout.x where they would otherwise read R.layout.x. Each field is a
 * public static int, set once from the matching R field by name when its nested class is first
 * used. The holder has no methods and does no lookup itself. Other code passes these numbers to
 * Android calls that inflate a layout, find a view, or load a color, drawable or string.
 */
package com.alibaba.ariver.commonability.integration;

import com.alibaba.ariver.commonability.R;

/**
 * Resource ids referenced by the integration module.
 * 集成模块里用到的资源 id。
 */
public final class IntegrationResourceIds {
    
    /**
     * Colors for two callout styles, black and white. Each style has the same five slots in the
     * same order: description, time, time unit, split line and arrow. Java initializes this nested
     * class separately from the others, on the first read of any of its fields, so touching a
     * color does not load the layout or string ids.
     */
    public static final class color {
        /**
         * Each initializer reads a field of the generated R class by name. The named resource must
         * therefore exist in the module's res folders, or this line stops compiling. Renaming or
         * deleting a resource means changing the R reference here as well.
         */
        public static int custom_callout_black_style_desc_color = R.color.custom_callout_black_style_desc_color;
        public static int custom_callout_black_style_time_color = R.color.custom_callout_black_style_time_color;
        public static int custom_callout_black_style_time_unit_color = R.color.custom_callout_black_style_time_unit_color;
        public static int custom_callout_black_style_split_color = R.color.custom_callout_black_style_split_color;
        /**
         * This arrow entry is a color id, not an image. It belongs in color-loading calls such as
         * getColor. The black and white arrow pictures are separate ids in the drawable group.
         */
        public static int custom_callout_black_style_arrow_color = R.color.custom_callout_black_style_arrow_color;

        /**
         * Same five slots as the black group above, in the same order, pointing at the white-style
         * color resources. Adding a slot to one style and not the other leaves the two groups out
         * of step.
         */
        public static int custom_callout_white_style_desc_color = R.color.custom_callout_white_style_desc_color;
        public static int custom_callout_white_style_time_color = R.color.custom_callout_white_style_time_color;
        public static int custom_callout_white_style_time_unit_color = R.color.custom_callout_white_style_time_unit_color;
        public static int custom_callout_white_style_split_color = R.color.custom_callout_white_style_split_color;
        public static int custom_callout_white_style_arrow_color = R.color.custom_callout_white_style_arrow_color;
    }

    /**
     * Layout ids go to a LayoutInflater to build view trees. The id group below names views that
     * code then finds inside those trees. A layout change that drops a view leaves that id
     * unresolved in the new tree, and findViewById then returns null.
     */
    public static final class layout {
        public static int marker_icon_from_view = R.layout.marker_icon_from_view;
        /**
         * The style_4 variant is its own layout resource with its own id. Choosing it over
         * marker_icon_from_view inflates a different view tree rather than restyling the same one.
         */
        public static int marker_icon_from_view_style_4 = R.layout.marker_icon_from_view_style_4;
        public static int default_callout_layout = R.layout.default_callout_layout;
        //custom infowindow
        public static int custom_callout_layout = R.layout.custom_callout_layout;
        /**
         * Each callout style is a separate layout file. Adding a style means adding both the file
         * and a line here, because the R reference fails to compile until the resource exists.
         */
        public static int custom_callout_white_style_layout = R.layout.custom_callout_white_style_layout;
        public static int custom_callout_title_style_layout = R.layout.custom_callout_title_style_layout;

        /**
         * The entries from here to the end of the group share the map_debug and node_tree names
         * with entries in the drawable and id groups. The two item layouts are row layouts, named
         * for a log list and a node tree.
         */
        public static int layout_map_debug_layer = R.layout.layout_map_debug_layer;
        public static int layout_map_debug_panel = R.layout.layout_map_debug_panel;
        public static int item_map_debug_log_list = R.layout.item_map_debug_log_list;
        public static int node_tree_item_layout = R.layout.node_tree_item_layout;
    }

    /**
     * Drawable ids load images or shape backgrounds, for example through getDrawable. The order of
     * fields has no effect, because each one is assigned from R by name, not by position.
     */
    public static final class drawable {
        //infowindow 背景图
        public static int infowindow_bg = R.drawable.infowindow_bg;
        /**
         * The entries from here through amap_switch share one name prefix but are independent
         * resources. Each has its own id, so replacing one picture does not touch the others.
         */
        public static int amap_start = R.drawable.amap_start;
        public static int amap_through = R.drawable.amap_through;
        public static int amap_end = R.drawable.amap_end;
        public static int amap_down = R.drawable.amap_down;
        public static int amap_up = R.drawable.amap_up;
        public static int amap_switch = R.drawable.amap_switch;
        public static int marker = R.drawable.marker;
        public static int location = R.drawable.location;
        /**
         * The dark and white backgrounds are two separate drawables. Code picks one by reading the
         * matching field.
         */
        public static int dark_bg = R.drawable.dark_bg;
        public static int white_bg = R.drawable.white_bg;
        public static int map_texture = R.drawable.map_texture;

        /**
         * The transparent texture is a separate drawable from map_texture, with its own id.
         * Choosing between them is only a question of which field a caller reads.
         */
        public static int map_texture_transparent = R.drawable.map_texture_transparent;

        //自定义callout右箭头
        public static int custom_callout_right_arrow_black = R.drawable.custom_callout_right_arrow_black;
        /**
         * The black and white arrow images line up with the black and white callout color groups.
         * Adding or removing one keeps the styles parallel only if its partner changes too.
         */
        public static int custom_callout_right_arrow_white = R.drawable.custom_callout_right_arrow_white;

        /**
         * Images and backgrounds named for the debug overlay and node tree. They share prefixes
         * with the debug layouts and view ids in the other groups.
         */
        public static int ic_map_debug_logo = R.drawable.ic_map_debug_logo;
        public static int bg_map_debug_btn = R.drawable.bg_map_debug_btn;
        public static int bg_map_debug_tab_item = R.drawable.bg_map_debug_tab_item;
        /**
         * Last drawable entry. Adding a drawable means putting the file under the module's res
         * folders and adding a line in this group.
         */
        public static int node_tree_item_bg = R.drawable.node_tree_item_bg;
    }

    /**
     * View ids are unique within one layout, but one id number can appear in several layouts.
     * findViewById searches only the tree it is called on, so a generic name such as title, logo
     * or close resolves to whichever matching view lies in the tree being searched.
     */
    public static final class id {
        public static int icon_from_view_icon = R.id.icon_from_view_icon;
        public static int icon_from_view_str = R.id.icon_from_view_str;
        public static int icon_from_view_animation = R.id.icon_from_view_animation;
        /**
         * These short names come straight from R.id under the same names. Any other layout that
         * declares a view with the same name gets the same id number.
         */
        public static int title = R.id.title;
        public static int logo = R.id.logo;
        public static int close = R.id.close;
        /**
         * The tabs, content areas and mask are separate ids. A lookup for one finds nothing unless
         * the inflated tree holds a view with that exact id.
         */
        public static int main_tab = R.id.main_tab;
        public static int log_tab = R.id.log_tab;
        public static int main_content = R.id.main_content;
        public static int mask = R.id.mask;
        /**
         * The log and data entries name their copy, clear and close controls separately. Each
         * control is its own id, even when two of them sit in one panel.
         */
        public static int log_content = R.id.log_content;
        public static int log = R.id.log;
        public static int clear_log = R.id.clear_log;
        public static int copy_log = R.id.copy_log;
        public static int log_list = R.id.log_list;
        public static int close_data = R.id.close_data;
        public static int data_content = R.id.data_content;
        public static int data_tree = R.id.data_tree;
        public static int copy_data = R.id.copy_data;
        /**
         * Views named for the custom callout: a container, a split line, right-hand text and
         * arrow, left descriptions, and a left value with its unit. These names line up with the
         * color slots at the top of the file.
         */
        public static int custom_callout_container = R.id.custom_callout_container;
        public static int custom_callout_split_line = R.id.custom_callout_split_line;
        public static int custom_callout_right_desc = R.id.custom_callout_right_desc;
        public static int custom_callout_right_arrow = R.id.custom_callout_right_arrow;
        public static int custom_callout_desc = R.id.custom_callout_desc; //自定义callout左边的描述
        /**
         * The sub description is its own id, separate from custom_callout_desc above. Setting text
         * on one leaves the other unchanged.
         */
        public static int custom_callout_sub_desc = R.id.custom_callout_sub_desc;
        public static int custom_callout_left_layout = R.id.custom_callout_left_layout;
        public static int custom_callout_left_value = R.id.custom_callout_left_value;
        public static int custom_callout_left_value_unit = R.id.custom_callout_left_value_unit;

        /**
         * Last view ids. Like every other entry, they are read from R by name when this nested
         * class is first used.
         */
        public static int id_icon = R.id.id_icon;
        public static int id_label = R.id.id_label;
    }


   /**
    * String ids go to getString on a Context or Resources, which returns the text for the current
    * locale. The Chinese notes beside many entries give the text's meaning. Entries without a note
    * carry only their name.
    */
   public static final class string {

        //传输点
        public static int commonability_transfer_point = R.string.commonability_transfer_point;
        //出发地
        public static int commonability_start_location = R.string.commonability_start_location;
        //起终点
        public static int commonability_start_or_end_point = R.string.commonability_start_or_end_point;
        //接人点上车
        public static int commonability_get_in_car = R.string.commonability_get_in_car;
        //已到达目的地
        public static int commonability_arrive_destination = R.string.commonability_arrive_destination;
        //上车点下车
        public static int commonability_get_out_car = R.string.commonability_get_out_car;
        //定位中...
        public static int commonability_locating = R.string.commonability_locating;
        /**
         * These entries have no notes. By name they cover map, pickup, dropoff, connection, taxi
         * and path labels. Each is a separate string resource.
         */
        public static int commonability_map = R.string.commonability_map;
        public static int commonability_pickup_point = R.string.commonability_pickup_point;
        public static int commonability_dropoff_point = R.string.commonability_dropoff_point;
        public static int commonability_pickup_dropoff_location = R.string.commonability_pickup_dropoff_location;
        public static int commonability_directly_connect_start_and_end = R.string.commonability_directly_connect_start_and_end;
        public static int commonability_take_taxi = R.string.commonability_take_taxi;
        public static int commonability_path = R.string.commonability_path;

        //接人点
        public static int mriver_pickup = R.string.mriver_pickup;
        //目的地
        public static int mriver_to_destination = R.string.mriver_to_destination;
        /**
         * The dropoff action sits between notes for the destination and the pickup action. It is
         * an id of its own, distinct from mriver_dropoff further down.
         */
        public static int mriver_dropoff_action = R.string.mriver_dropoff_action;
        //上车 pickup
        public static int mriver_pickup_action = R.string.mriver_pickup_action;
        //直接连点
        public static int mriver_direct_connection = R.string.mriver_direct_connection;
        //中转点
        public static int mriver_transfer_point = R.string.mriver_transfer_point;
        //无路线信息
        public static int mriver_no_route_info = R.string.mriver_no_route_info;
        //目的地 dropoff
        public static int mriver_dropoff = R.string.mriver_dropoff;
        //地图加载异常
        public static int mriver_map_load_failed = R.string.mriver_map_load_failed;
        //招车
        public static int mriver_call_taxi = R.string.mriver_call_taxi;
        //start stop 定位
        public static int commonability_baidu_map_start_stop_location = R.string.commonability_baidu_map_start_stop_location;
        //已在定位
        public static int commonability_already_located = R.string.commonability_already_located;

        //收到定位信息
        public static int commonability_received_location_info = R.string.commonability_received_location_info;
        //初始化定位信息
        public static int commonability_initialize_location_info = R.string.commonability_initialize_location_info;
        //交通拥挤
        public static int commonability_traffic_congested = R.string.commonability_traffic_congested;
        //交通严重拥挤
        public static int commonability_traffic_severely_congested = R.string.commonability_traffic_severely_congested;
        //交通缓行
        public static int commonability_traffic_slow = R.string.commonability_traffic_slow;
        //交通畅通
        public static int commonability_traffic_smooth = R.string.commonability_traffic_smooth;

        /**
         * The system exception entry has no note. It is a separate id from the system error and
         * other error entries that follow, which each have one.
         */
        public static int commonability_system_exception = R.string.commonability_system_exception;
        //系统错误
        public static int commonability_system_error = R.string.commonability_system_error;
        //系统其它错误
        public static int commonability_system_other_error = R.string.commonability_system_other_error;
        //操作超时
        public static int commonability_operation_timeout = R.string.commonability_operation_timeout;
        //用户取消操作
        public static int commonability_user_cancelled_operation = R.string.commonability_user_cancelled_operation;
        //warmup 地图成功
        public static int commonability_warmup_mini_program_map_success = R.string.commonability_warmup_mini_program_map_success;

        //参数错误
        public static int commonability_parameter_error = R.string.commonability_parameter_error;
        /**
         * The invalid parameter id is separate from the parameter error id above. Code picks one
         * text or the other by which field it reads.
         */
        public static int commonability_invalid_parameter = R.string.commonability_invalid_parameter;
        //暂无路线
        public static int commonability_no_routing_info = R.string.commonability_no_routing_info;
        //当前设备不支持NFC
        public static int commonability_current_device_not_supported_nfc = R.string.commonability_current_device_not_supported_nfc;
        //当前设备支持NFC，但是NFC开关没打开
        public static int commonability_current_device_supported_nfc_not_open = R.string.commonability_current_device_supported_nfc_not_open;
        //当前设备支持NFC，并且NFC开关已打开
        public static int commonability_current_device_supported = R.string.commonability_current_device_supported;
        //取消
        public static int commonability_cancel = R.string.commonability_cancel;
        //确认
        public static int commonability_confirm = R.string.commonability_confirm;
        //复制成功
        public static int commonability_copy = R.string.commonability_copy;
        //未知错误
        public static int commonability_unknown_error = R.string.commonability_unknown_error;
        //系统或设备不支持
        public static int commonability_system_or_device_not_supported = R.string.commonability_system_or_device_not_supported;
        /**
         * The capability-not-supported entry is a separate id from the
         * system-or-device-not-supported entry just above it.
         */
        public static int commonability_system_capability_not_supported = R.string.commonability_system_capability_not_supported;
        //当前小程序处于后台，无法进行配置
        public static int commonability_app_in_background_cannot_configure = R.string.commonability_app_in_background_cannot_configure;

        //运营商
        public static int commonability_china_aerospace = R.string.commonability_china_aerospace;
        /**
         * Carrier names continue under the note above. From the network security entry on, the
         * names cover security, password, permission and data-format messages instead of carriers.
         */
        public static int commonability_china_mobile = R.string.commonability_china_mobile;
        public static int commonability_china_telecom = R.string.commonability_china_telecom;
        public static int commonability_china_tietong = R.string.commonability_china_tietong;
        public static int commonability_china_unicom = R.string.commonability_china_unicom;
        public static int commonability_network_security = R.string.commonability_network_security;
        public static int commonability_password_error = R.string.commonability_password_error;
        public static int commonability_no_permission_to_get_phone_number = R.string.commonability_no_permission_to_get_phone_number;
        public static int commonability_not_allowed = R.string.commonability_not_allowed;
        public static int commonability_permission_exception = R.string.commonability_permission_exception;
        /**
         * Last entry of this run. Its name covers data that is empty or in an invalid format.
         */
        public static int commonability_data_empty_or_invalid_format = R.string.commonability_data_empty_or_invalid_format;

        //请选择通讯录权限
        public static int commonability_select_system_contact_permission = R.string.commonability_select_system_contact_permission;
        //源路径无读写权限
        public static int commonability_source_or_target_no_read_write_permission = R.string.commonability_source_or_target_no_read_write_permission;
        //指定路径无读权限
        public static int commonability_specified_path_no_read_permission = R.string.commonability_specified_path_no_read_permission;
        //数组不存在或长度为0
        public static int commonability_array_empty = R.string.commonability_array_empty;
        //缺少参数
        public static int commonability_missing_parameter = R.string.commonability_missing_parameter;
        //蓝牙开关未开启
        public static int commonability_bluetooth_not_enabled = R.string.commonability_bluetooth_not_enabled;
        //未初始化蓝牙适配器
        public static int commonability_bluetooth_adapter_not_initialized = R.string.commonability_bluetooth_adapter_not_initialized;
        //系统服务连接失联
        public static int commonability_system_service_connection_lost = R.string.commonability_system_service_connection_lost;
        //位置服务未开启
        public static int commonability_location_service_not_enabled = R.string.commonability_location_service_not_enabled;
        /**
         * Location messages come in several close variants: service unavailable, switch off,
         * permission denied, not enabled and not granted. Each is its own id, so choosing the
         * right field decides which text the user sees.
         */
        public static int commonability_location_service_unavailable = R.string.commonability_location_service_unavailable;
        public static int commonability_location_switch_not_enabled = R.string.commonability_location_switch_not_enabled;
        public static int commonability_location_permission_denied = R.string.commonability_location_permission_denied;
        public static int commonability_location_permission_not_enabled = R.string.commonability_location_permission_not_enabled;
        public static int commonability_location_permission_not_granted = R.string.commonability_location_permission_not_granted;
        public static int commonability_gps_switch_not_enabled = R.string.commonability_gps_switch_not_enabled;
        public static int commonability_wifi_switch_not_enabled = R.string.commonability_wifi_switch_not_enabled;
        public static int commonability_switch_not_enabled = R.string.commonability_switch_not_enabled;
        //接口未调用
        public static int commonability_interface_not_called = R.string.commonability_interface_not_called;
        /**
         * The direction-listener and called-first entries have no notes. By name they belong with
         * the interface-not-called message above.
         */
        public static int commonability_device_direction_listener_not_enabled = R.string.commonability_device_direction_listener_not_enabled;
        public static int commonability_interface_called_first = R.string.commonability_interface_called_first;
        //已开始搜索
        public static int commonability_search_started = R.string.commonability_search_started;
        //扫描失败
        public static int commonability_scan_failed = R.string.commonability_scan_failed;
        //注册失败
        public static int commonability_register_failed = R.string.commonability_register_failed;
        //未授权使用蓝牙
        public static int commonability_unauthorized_alipay_bluetooth = R.string.commonability_unauthorized_alipay_bluetooth;
        //连接失败
        public static int commonability_connection_failed = R.string.commonability_connection_failed;
        //连接超时
        public static int commonability_connection_timeout = R.string.commonability_connection_timeout;
        //连接断开
        public static int commonability_connection_disconnected = R.string.commonability_connection_disconnected;
        //设备不存在
        public static int commonability_device_not_found = R.string.commonability_device_not_found;
        //已经存在连接
        public static int commonability_duplicate_connection = R.string.commonability_duplicate_connection;
        //service未找到
        public static int commonability_service_not_found = R.string.commonability_service_not_found;
        //characteristic未找到
        public static int commonability_characteristic_not_found = R.string.commonability_characteristic_not_found;
        //蓝牙适配器不可用
        public static int commonability_bluetooth_adapter_unavailable = R.string.commonability_bluetooth_adapter_unavailable;
        //设备不可用
        public static int commonability_device_unavailable = R.string.commonability_device_unavailable;
        //蓝牙服务不可用
        public static int commonability_bluetooth_service_unavailable = R.string.commonability_bluetooth_service_unavailable;
        //service不可用
        public static int commonability_service_unavailable = R.string.commonability_service_unavailable;
        //characteristic不可用
        public static int commonability_characteristic_unavailable = R.string.commonability_characteristic_unavailable;
        //设备不支持
        public static int commonability_characteristic_not_supported = R.string.commonability_characteristic_not_supported;
        /**
         * The descriptor entry has no note. It sits among the characteristic failures and is a
         * separate id from them.
         */
        public static int commonability_descriptor_not_found = R.string.commonability_descriptor_not_found;
        //写入characteristic失败
        public static int commonability_write_characteristic_failed = R.string.commonability_write_characteristic_failed;
        //读取characteristic失败
        public static int commonability_read_characteristic_failed = R.string.commonability_read_characteristic_failed;
        //无效格式
        public static int commonability_invalid_format = R.string.commonability_invalid_format;
        //list数据解析异常
        public static int commonability_list_format_error = R.string.commonability_list_format_error;
        /**
         * The bluetooth-not-supported entry has no note. It is a separate id from the
         * characteristic-not-supported entry above.
         */
        public static int commonability_bluetooth_not_supported = R.string.commonability_bluetooth_not_supported;
        //设备不支持协商
        public static int commonability_device_does_not_support_negotiation = R.string.commonability_device_does_not_support_negotiation;
        /**
         * The negotiation failure is distinct from the device-does-not-support-negotiation entry
         * just above it.
         */
        public static int commonability_negotiation_failed = R.string.commonability_negotiation_failed;

        /**
         * The instruction and login entries have no notes. Each is read from R under the same
         * name.
         */
        public static int commonability_instruction_invalid = R.string.commonability_instruction_invalid;
        public static int mriver_user_not_logged_in = R.string.mriver_user_not_logged_in;

        /**
         * From here the entries are named for file, clipboard and storage outcomes. Several come
         * in pairs whose second member carries a _2 suffix.
         */
        public static int mriver_param_only_supports = R.string.mriver_param_only_supports;
        public static int mriver_save_failed = R.string.mriver_save_failed;
        public static int mriver_file_storage_size_limit = R.string.mriver_file_storage_size_limit;
        public static int mriver_user_cancelled = R.string.mriver_user_cancelled;
        public static int mriver_input_is_directory = R.string.mriver_input_is_directory;
        public static int mriver_specified_file_not_found = R.string.mriver_specified_file_not_found;
        public static int mriver_specified_is_directory = R.string.mriver_specified_is_directory;
        public static int mriver_specified_is_file = R.string.mriver_specified_is_file;
        public static int mriver_file_digest_error = R.string.mriver_file_digest_error;
        public static int mriver_specified_path_no_read_permission = R.string.mriver_specified_path_no_read_permission;
        public static int mriver_file_not_found = R.string.mriver_file_not_found;
        /**
         * A field with a _2 suffix reads its own R.string entry, not the unsuffixed one. The pair
         * therefore holds two distinct ids, and a caller gets different resources depending on
         * which member it reads.
         */
        public static int mriver_specified_file_not_found_2 = R.string.mriver_specified_file_not_found_2;
        public static int mriver_specified_is_directory_2 = R.string.mriver_specified_is_directory_2;
        public static int mriver_source_no_read_permission = R.string.mriver_source_no_read_permission;
        public static int mriver_source_is_directory = R.string.mriver_source_is_directory;
        public static int mriver_file_not_found_2 = R.string.mriver_file_not_found_2;
        public static int mriver_parent_directory_not_found = R.string.mriver_parent_directory_not_found;
        public static int mriver_path_no_write_permission = R.string.mriver_path_no_write_permission;
        public static int mriver_target_path_no_write_permission = R.string.mriver_target_path_no_write_permission;
        public static int mriver_specified_path_no_write_permission = R.string.mriver_specified_path_no_write_permission;
        public static int mriver_directory_not_found = R.string.mriver_directory_not_found;
        public static int mriver_specified_not_directory = R.string.mriver_specified_not_directory;
        /**
         * The clipboard write-denied and read-denied messages are separate ids, one for each
         * direction.
         */
        public static int mriver_clipboard_write_denied = R.string.mriver_clipboard_write_denied;
        public static int mriver_clipboard_read_denied = R.string.mriver_clipboard_read_denied;
        public static int mriver_folder_over_limit = R.string.mriver_folder_over_limit;
        public static int mriver_single_file_over_limit = R.string.mriver_single_file_over_limit;

        /**
         * More _2 variants. Each points at its own resource, separate from the unsuffixed entries
         * above.
         */
        public static int mriver_folder_over_limit_2 = R.string.mriver_folder_over_limit_2;
        public static int mriver_single_file_over_limit_2 = R.string.mriver_single_file_over_limit_2;
        public static int mriver_directory_not_found_2 = R.string.mriver_directory_not_found_2;
        public static int mriver_specified_path_no_write_permission_2 = R.string.mriver_specified_path_no_write_permission_2;
        /**
         * Source and target entries for copy-like outcomes. The target write-permission message
         * exists in plain and _2 forms, each a separate id.
         */
        public static int mriver_target_no_write_permission = R.string.mriver_target_no_write_permission;
        public static int mriver_source_not_exists = R.string.mriver_source_not_exists;
        public static int mriver_target_parent_not_exists = R.string.mriver_target_parent_not_exists;
        public static int mriver_target_no_write_permission_2 = R.string.mriver_target_no_write_permission_2;
        public static int mriver_no_operation_permission = R.string.mriver_no_operation_permission;

        /**
         * The three add-contact strings are separate ids, named for create, update and a third
         * option.
         */
        public static int h5_add_contact_create = R.string.h5_add_contact_create;
        public static int h5_add_contact_update = R.string.h5_add_contact_update;
        public static int h5_add_contact_wechat = R.string.h5_add_contact_wechat;
        public static int mriver_delete_file_failed = R.string.mriver_delete_file_failed;
        public static int mriver_dir_not_allowed = R.string.mriver_dir_not_allowed;
        public static int mriver_directory = R.string.mriver_directory;
        /**
         * The directory-not-empty message is separate from the directory and dir-not-allowed
         * entries just above it.
         */
        public static int mriver_directory_not_empty = R.string.mriver_directory_not_empty;
        /**
         * Last string entry. Adding another means defining the string in the module's res values
         * and adding a line in this group.
         */
        public static int tiny_nfc_service_name = R.string.tiny_nfc_service_name;
    }
}
