// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration;

public class MriverResources {
    public MriverResources() {
    }
    public static class anim {
        public static int mriver_slide_in_left;
        public static int mriver_slide_in_no_anim;
        public static int mriver_slide_in_right;
        public static int mriver_slide_out_left;
        public static int mriver_slide_out_no_anim;
        public static int mriver_slide_out_right;
        public anim() {
        }
    }
    public static class drawable {
        public static int mr_halfscreen_arrow;
        public drawable() {
        }
    }
    public static class id {
        public static int fragment_container;
        public static int nebulax_root_view;
        public static int tab_container;
        public static int tiny_half_app_icon;
        public static int tiny_half_app_name;
        public static int tiny_half_close;
        public id() {
        }
    }
    public static class layout {
        public static int layout_mr_trans_and_half;
        public static int layout_mriver_main;
        public layout() {
        }
    }
    public static class string {
        public static int half_app_provide_service;
        public static int mriver_debug_close;
        public static int mriver_debug_open;
        public static int mriver_menu_text_back_to_home;
        public static int mriver_menu_text_share;
        public string() {
        }
    }
}
