package com.mpaas.mriver.uc;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int mriveruc_btn_keyboard_key = 0x7f080a86;
        public static final int mriveruc_ic_ime_delete = 0x7f080a87;
        public static final int mriveruc_iconfont_enter = 0x7f080a88;
    }

    public static final class xml {
        private xml() {}
        public static final int mriveruc_input_num = 0x7f140006;
    }

    public static final class id {
        private id() {}
        public static final int keyboard_layout = 0x7f090958;
        public static final int keyboard_view = 0x7f090959;
    }

    public static final class color {

        public static final int UIControlStateHighlighted = 0x7f060040;

        public static final int black = 0x7f060081;

        public static final int gray = 0x7f0601d7;

        public static final int mriver_ui_color_black = 0x7f06025f;

        public static final int mriver_ui_color_gray = 0x7f060260;

        private color() {
        }
    }

    public static final class layout {
        private layout() {}
        public static final int mp_mriveruc_h5_keyboard = 0x7f0c039e;
    }
}
