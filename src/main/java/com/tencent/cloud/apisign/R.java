package com.tencent.cloud.apisign;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int api_sign_ic_arrow_right = 2131230833;
        public static final int api_sign_ic_back = 2131230834;
        public static final int api_sign_ic_checkbox_checked = 2131230835;
        public static final int api_sign_ic_checkbox_unchecked = 2131230836;
        public static final int api_sign_ic_copy = 2131230837;
        public static final int api_sign_ic_double_chevron_down = 2131230838;
        public static final int api_sign_ic_error = 2131230839;
        public static final int api_sign_ic_face = 2131230840;
        public static final int api_sign_ic_spinner_arc = 2131230841;
        public static final int api_sign_ic_success = 2131230842;
        public static final int api_sign_ic_wait = 2131230843;
        public static final int api_sign_ic_warning = 2131230844;
        public static final int api_sign_skeleton_bar = 2131230845;
        public static final int api_sign_spinner_arc = 2131230846;
        private drawable() {}
    }

    public static final class layout {
        public static final int api_sign_dialog_protocol_confirm = 2131492968;
        public static final int api_sign_fragment_ca_cert = 2131492969;
        public static final int api_sign_fragment_protocol_detail = 2131492970;
        public static final int api_sign_fragment_protocol_loading = 2131492971;
        public static final int api_sign_fragment_protocol_reading = 2131492972;
        public static final int api_sign_fragment_protocol_start = 2131492973;
        public static final int api_sign_fragment_result = 2131492974;
        public static final int api_sign_item_ca_cert_card = 2131492975;
        public static final int api_sign_item_result_kv = 2131492976;
        public static final int api_sign_view_ca_footer = 2131492977;
        private layout() {}
    }

    public static final class string {
        public static final int api_sign_accessibility_back = 2131820968;
        public static final int api_sign_accessibility_face_icon = 2131820969;
        public static final int api_sign_cacert_field_idcard = 2131820970;
        public static final int api_sign_cacert_field_issuer = 2131820971;
        public static final int api_sign_cacert_field_serial = 2131820972;
        public static final int api_sign_cacert_field_subject = 2131820973;
        public static final int api_sign_cacert_field_validity = 2131820974;
        public static final int api_sign_cacert_page_title_enterprise = 2131820975;
        public static final int api_sign_cacert_page_title_personal = 2131820976;
        public static final int api_sign_checkbox_text_default = 2131820977;
        public static final int api_sign_copy_request_id = 2131820978;
        public static final int api_sign_detail_load_failed = 2131820979;
        public static final int api_sign_detail_loading = 2131820980;
        public static final int api_sign_dialog_cancel_button = 2131820981;
        public static final int api_sign_dialog_confirm_button = 2131820982;
        public static final int api_sign_dialog_text_default = 2131820983;
        public static final int api_sign_dialog_title = 2131820984;
        public static final int api_sign_error_engine_incompatible = 2131820985;
        public static final int api_sign_error_network = 2131820986;
        public static final int api_sign_error_unknown = 2131820987;
        public static final int api_sign_error_unknown_fatal = 2131820988;
        public static final int api_sign_huiyan_launch_fail = 2131820989;
        public static final int api_sign_huiyan_unavailable = 2131820990;
        public static final int api_sign_permission_denied = 2131820991;
        public static final int api_sign_permission_permanently_denied = 2131820992;
        public static final int api_sign_protocol_agree_button = 2131820993;
        public static final int api_sign_protocol_desc_default = 2131820994;
        public static final int api_sign_protocol_page_title = 2131820995;
        public static final int api_sign_protocol_stale_warning = 2131820996;
        public static final int api_sign_reader_agree_button_default = 2131820997;
        public static final int api_sign_reader_agree_button_disabled = 2131820998;
        public static final int api_sign_reader_invalid_protocol = 2131820999;
        public static final int api_sign_reader_last_hint = 2131821000;
        public static final int api_sign_reader_load_failed = 2131821001;
        public static final int api_sign_reader_page_title = 2131821002;
        public static final int api_sign_reader_progress_title = 2131821003;
        public static final int api_sign_reader_retry = 2131821004;
        public static final int api_sign_reader_slide_hint = 2131821005;
        public static final int api_sign_reader_slide_hint_single = 2131821006;
        public static final int api_sign_reader_state_current = 2131821007;
        public static final int api_sign_reader_state_read = 2131821008;
        public static final int api_sign_reader_state_unread = 2131821009;
        public static final int api_sign_reader_swipe_next_hint = 2131821010;
        public static final int api_sign_result_fail_button_exit = 2131821011;
        public static final int api_sign_result_fail_button_retry = 2131821012;
        public static final int api_sign_result_fail_subtitle_default = 2131821013;
        public static final int api_sign_result_fail_title = 2131821014;
        public static final int api_sign_result_last_requestid_prefix = 2131821015;
        public static final int api_sign_result_loading_subtitle = 2131821016;
        public static final int api_sign_result_loading_title = 2131821017;
        public static final int api_sign_result_network_subtitle = 2131821018;
        public static final int api_sign_result_network_title = 2131821019;
        public static final int api_sign_result_requestid_prefix = 2131821020;
        public static final int api_sign_result_success_button = 2131821021;
        public static final int api_sign_result_success_subtitle = 2131821022;
        public static final int api_sign_result_success_title = 2131821023;
        public static final int api_sign_toast_cert_unavailable = 2131821024;
        public static final int api_sign_toast_email_copied = 2131821025;
        public static final int api_sign_toast_link_copied = 2131821026;
        public static final int api_sign_toast_number_copied = 2131821027;
        public static final int api_sign_toast_requestid_copied = 2131821028;
        public static final int api_sign_user_info_card_id_type = 2131821029;
        private string() {}
    }

    public static final class color {
        public static final int api_sign_background = 2131099742;
        public static final int api_sign_cacert_card_fallback_bg = 2131099743;
        public static final int api_sign_dialog_overlay = 2131099744;
        public static final int api_sign_divider = 2131099745;
        public static final int api_sign_error = 2131099746;
        public static final int api_sign_face_icon_bg = 2131099747;
        public static final int api_sign_face_icon_grid = 2131099748;
        public static final int api_sign_on_primary = 2131099749;
        public static final int api_sign_primary = 2131099750;
        public static final int api_sign_result_kv_divider = 2131099751;
        public static final int api_sign_secondary_button_border = 2131099752;
        public static final int api_sign_skeleton = 2131099753;
        public static final int api_sign_success = 2131099754;
        public static final int api_sign_text_primary = 2131099755;
        public static final int api_sign_text_secondary = 2131099756;
        public static final int api_sign_warning = 2131099757;
        private color() {}
    }

    public static final class dimen {
        public static final int api_sign_button_gap = 2131165354;
        public static final int api_sign_button_height = 2131165355;
        public static final int api_sign_button_margin_bottom = 2131165356;
        public static final int api_sign_button_margin_horizontal = 2131165357;
        public static final int api_sign_button_margin_top = 2131165358;
        public static final int api_sign_button_radius = 2131165359;
        public static final int api_sign_button_text_size = 2131165360;
        public static final int api_sign_checkbox_icon_margin_top = 2131165361;
        public static final int api_sign_checkbox_margin_top = 2131165362;
        public static final int api_sign_checkbox_row_min_height = 2131165363;
        public static final int api_sign_checkbox_size = 2131165364;
        public static final int api_sign_checkbox_text_gap = 2131165365;
        public static final int api_sign_checkbox_text_line_height = 2131165366;
        public static final int api_sign_checkbox_text_size = 2131165367;
        public static final int api_sign_desc_margin_top = 2131165368;
        public static final int api_sign_desc_text_size = 2131165369;
        public static final int api_sign_detail_body_text_size = 2131165370;
        public static final int api_sign_dialog_body_line_height = 2131165371;
        public static final int api_sign_dialog_body_size = 2131165372;
        public static final int api_sign_dialog_button_gap = 2131165373;
        public static final int api_sign_dialog_button_height = 2131165374;
        public static final int api_sign_dialog_button_horizontal_padding = 2131165375;
        public static final int api_sign_dialog_button_margin_top = 2131165376;
        public static final int api_sign_dialog_button_size = 2131165377;
        public static final int api_sign_dialog_content_margin_bottom = 2131165378;
        public static final int api_sign_dialog_divider_height = 2131165379;
        public static final int api_sign_dialog_padding = 2131165380;
        public static final int api_sign_dialog_radius = 2131165381;
        public static final int api_sign_dialog_title_size = 2131165382;
        public static final int api_sign_face_icon_margin_top = 2131165383;
        public static final int api_sign_face_icon_size = 2131165384;
        public static final int api_sign_max_content_width = 2131165385;
        public static final int api_sign_nav_bar_height = 2131165386;
        public static final int api_sign_nav_bar_title_size = 2131165387;
        public static final int api_sign_page_horizontal_padding = 2131165388;
        public static final int api_sign_protocol_button_margin_top = 2131165389;
        public static final int api_sign_protocol_icon_margin_top = 2131165390;
        public static final int api_sign_result_button_margin_top = 2131165391;
        public static final int api_sign_result_icon_margin_top = 2131165392;
        public static final int api_sign_result_icon_size = 2131165393;
        public static final int api_sign_result_kv_divider_height = 2131165394;
        public static final int api_sign_result_kv_label_value_gap = 2131165395;
        public static final int api_sign_result_kv_margin_top = 2131165396;
        public static final int api_sign_result_kv_row_gap = 2131165397;
        public static final int api_sign_result_kv_row_line_height = 2131165398;
        public static final int api_sign_result_kv_rows_margin_top = 2131165399;
        public static final int api_sign_result_subtitle_line_height = 2131165400;
        public static final int api_sign_result_subtitle_margin_top = 2131165401;
        public static final int api_sign_result_subtitle_size = 2131165402;
        public static final int api_sign_result_title_line_height = 2131165403;
        public static final int api_sign_result_title_margin_top = 2131165404;
        public static final int api_sign_result_title_size = 2131165405;
        public static final int api_sign_scroll_bottom_threshold = 2131165406;
        public static final int api_sign_secondary_button_border = 2131165407;
        public static final int api_sign_skeleton_bar_gap = 2131165408;
        public static final int api_sign_skeleton_bar_height = 2131165409;
        public static final int api_sign_skeleton_bar_radius = 2131165410;
        private dimen() {}
    }

    public static final class id {
        public static final int api_sign_button_skeleton = 2131296408;
        public static final int api_sign_ca_footer = 2131296409;
        public static final int api_sign_ca_footer_container = 2131296410;
        public static final int api_sign_ca_footer_logo = 2131296411;
        public static final int api_sign_ca_footer_text = 2131296412;
        public static final int api_sign_cacert_back = 2131296413;
        public static final int api_sign_cacert_ca_footer = 2131296414;
        public static final int api_sign_cacert_ca_footer_container = 2131296415;
        public static final int api_sign_cacert_ca_icon = 2131296416;
        public static final int api_sign_cacert_card = 2131296417;
        public static final int api_sign_cacert_card_bg = 2131296418;
        public static final int api_sign_cacert_content_column = 2131296419;
        public static final int api_sign_cacert_dots = 2131296420;
        public static final int api_sign_cacert_label_idcard = 2131296421;
        public static final int api_sign_cacert_label_issuer = 2131296422;
        public static final int api_sign_cacert_label_serial = 2131296423;
        public static final int api_sign_cacert_label_subject = 2131296424;
        public static final int api_sign_cacert_label_validity = 2131296425;
        public static final int api_sign_cacert_nav_title = 2131296426;
        public static final int api_sign_cacert_pager = 2131296427;
        public static final int api_sign_cacert_value_idcard = 2131296428;
        public static final int api_sign_cacert_value_issuer = 2131296429;
        public static final int api_sign_cacert_value_serial = 2131296430;
        public static final int api_sign_cacert_value_subject = 2131296431;
        public static final int api_sign_cacert_value_validity = 2131296432;
        public static final int api_sign_cacert_value_validity_tip = 2131296433;
        public static final int api_sign_desc_skeleton = 2131296434;
        public static final int api_sign_desc_text = 2131296435;
        public static final int api_sign_detail_content = 2131296436;
        public static final int api_sign_detail_content_wrapper = 2131296437;
        public static final int api_sign_detail_failure = 2131296438;
        public static final int api_sign_detail_loading = 2131296439;
        public static final int api_sign_detail_scroll = 2131296440;
        public static final int api_sign_dialog_body = 2131296441;
        public static final int api_sign_dialog_body_scroll = 2131296442;
        public static final int api_sign_dialog_cancel = 2131296443;
        public static final int api_sign_dialog_card = 2131296444;
        public static final int api_sign_dialog_confirm = 2131296445;
        public static final int api_sign_dialog_divider = 2131296446;
        public static final int api_sign_dialog_overlay = 2131296447;
        public static final int api_sign_dialog_title = 2131296448;
        public static final int api_sign_face_icon = 2131296449;
        public static final int api_sign_icon_skeleton = 2131296450;
        public static final int api_sign_kv_label = 2131296451;
        public static final int api_sign_kv_label_guideline = 2131296452;
        public static final int api_sign_kv_value = 2131296453;
        public static final int api_sign_loading_dots = 2131296454;
        public static final int api_sign_nav_back = 2131296455;
        public static final int api_sign_nav_bar_container = 2131296456;
        public static final int api_sign_nav_title = 2131296457;
        public static final int api_sign_protocol_detail_root = 2131296458;
        public static final int api_sign_protocol_loading_root = 2131296459;
        public static final int api_sign_protocol_reading_root = 2131296460;
        public static final int api_sign_protocol_start_root = 2131296461;
        public static final int api_sign_reader_container = 2131296462;
        public static final int api_sign_result_bottom_bar = 2131296463;
        public static final int api_sign_result_ca_footer = 2131296464;
        public static final int api_sign_result_ca_footer_container = 2131296465;
        public static final int api_sign_result_content_column = 2131296466;
        public static final int api_sign_result_icon = 2131296467;
        public static final int api_sign_result_kv_container = 2131296468;
        public static final int api_sign_result_kv_rows = 2131296469;
        public static final int api_sign_result_primary_button = 2131296470;
        public static final int api_sign_result_requestid_container = 2131296471;
        public static final int api_sign_result_requestid_copy = 2131296472;
        public static final int api_sign_result_requestid_text = 2131296473;
        public static final int api_sign_result_root = 2131296474;
        public static final int api_sign_result_secondary_button = 2131296475;
        public static final int api_sign_result_subtitle = 2131296476;
        public static final int api_sign_result_title = 2131296477;
        public static final int api_sign_start_button = 2131296478;
        public static final int api_sign_user_info_card_container = 2131296479;
        private id() {}
    }
}
