// Stand-in for the mPaaS scan engine (com.alipay.ma.common.result): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.ma.common.result;

/**
 * Each type is null here, so any two compare equal, unlike real ones.
 */
public class ResultMaType {
    public static final com.alipay.ma.common.result.ResultMaType ARCODE = null;
    public static final com.alipay.ma.common.result.ResultMaType DM = null;
    public static final com.alipay.ma.common.result.ResultMaType EXPRESS = null;
    public static final com.alipay.ma.common.result.ResultMaType GEN3 = null;
    public static final com.alipay.ma.common.result.ResultMaType HMCODE = null;
    public static final com.alipay.ma.common.result.ResultMaType MEDICINE = null;
    public static final com.alipay.ma.common.result.ResultMaType NARROW = null;
    public static final com.alipay.ma.common.result.ResultMaType PDF417 = null;
    public static final com.alipay.ma.common.result.ResultMaType PRODUCT = null;
    public static final com.alipay.ma.common.result.ResultMaType QR = null;
    public static final com.alipay.ma.common.result.ResultMaType TB_ANTI_FAKE = null;
    public static final com.alipay.ma.common.result.ResultMaType WXTINYCODE = null;
    public ResultMaType() {
    }
    public int getDiscernType() {
        return 0;
    }
    public int getType() {
        return 0;
    }
}
