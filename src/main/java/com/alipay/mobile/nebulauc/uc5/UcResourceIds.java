/*
 * Groups the Android resource ids used for the engine's numeric keyboard and related UI into
 * nested classes named like R's own (attr, color, drawable, id, layout, raw, string, styleable,
 * xml). Code can then refer to UcResourceIds instead of R. Each field is a static copied from R
 * when its nested class is first loaded.
 */
package com.alipay.mobile.nebulauc.uc5;

import com.alipay.mobile.nebulauc.R;

/**
 * FIXME:不属于uc版本的资源id，请不要放到这个类中
 */
public final class UcResourceIds {

    public static final class attr {
        public static int randomkeys = R.attr.randomkeys;
        public static int xml = R.attr.xml;
    }

    public static final class color {
        public static int UIControlStateHighlighted = R.color.UIControlStateHighlighted;
        public static int black = R.color.black;
        public static int gray = R.color.gray;
    }

    public static final class drawable {
        public static int btn_keyboard_key = R.drawable.btn_keyboard_key;
        public static int ic_ime_delete = R.drawable.ic_ime_delete;
        public static int iconfont_enter = R.drawable.iconfont_enter;
    }

    public static final class id {
        public static int keyboard_layout = R.id.keyboard_layout;
        public static int keyboard_view = R.id.keyboard_view;
    }

    public static final class layout {
        public static int mp_nebulauc_h5_keyboard = R.layout.mp_nebulauc_h5_keyboard;
    }

    public static final class raw {
        public static int tinydemo = R.raw.tinydemo;
    }

    public static final class string {
        public static int slm_uc_warning = R.string.slm_uc_warning;
    }

    public static final class styleable {
        /**
         * keyboard is the styleable array of attribute ids, while keyboard_randomkeys and
         * keyboard_xml are indexes into it, used to read values from TypedArray results.
         */
        public static int[] keyboard = R.styleable.keyboard;
        public static int keyboard_randomkeys = R.styleable.keyboard_randomkeys;
        public static int keyboard_xml = R.styleable.keyboard_xml;
    }

    public static final class xml {
        public static int h5_input_num = R.xml.h5_input_num;
    }
}
