/*
 * Copies the resource ids of com.mpaas.mriver.uc.R into nested classes named like those in R, so
 * code in the api package can refer to them by these names. The fields are static but not final,
 * so callers read them when they run and code could reassign them.
 */
package com.mpaas.mriver.uc.api;

public final class ApiResources {
    public static final class xml{
        /**
         * The field names must match R's exactly; renaming a resource in R means editing this file
         * and its three sibling copies.
         */
        public static int mriveruc_input_num=com.mpaas.mriver.uc.R.xml.mriveruc_input_num;
    }
    public static final class layout{
        public static int mp_mriveruc_h5_keyboard=com.mpaas.mriver.uc.R.layout.mp_mriveruc_h5_keyboard;
    }
    public static final class id{
        public static int keyboard_layout= com.mpaas.mriver.uc.R.id.keyboard_layout;
        public static int keyboard_view= com.mpaas.mriver.uc.R.id.keyboard_view;
    }
    public static final class drawable {
        public static int mriveruc_btn_keyboard_key=com.mpaas.mriver.uc.R.drawable.mriveruc_btn_keyboard_key;
        public static int mriveruc_ic_ime_delete=com.mpaas.mriver.uc.R.drawable.mriveruc_ic_ime_delete;
        public static int mriveruc_iconfont_enter=com.mpaas.mriver.uc.R.drawable.mriveruc_iconfont_enter;
    }
    public static final class color {
        public static int UIControlStateHighlighted=com.mpaas.mriver.uc.R.color.UIControlStateHighlighted;
        public static int black=com.mpaas.mriver.uc.R.color.black;
        public static int gray=com.mpaas.mriver.uc.R.color.gray;
        public static int mriver_ui_color_black=com.mpaas.mriver.uc.R.color.mriver_ui_color_black;
        public static int mriver_ui_color_gray=com.mpaas.mriver.uc.R.color.mriver_ui_color_gray;

    }
}
