/*
 * Maps a decoder's DecodeResult to a ResultMaType, chosen mainly by its numeric type code. For a
 * few codes the choice is refined by subType or by the decoded text. Any code not listed returns
 * null. A 65536 result whose type and subType don't both match ARCODE also returns null.
 */
package com.alipay.mobile.mascanengine.obfuscated;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.ma.common.result.ResultMaType;
import com.alipay.ma.decode.DecodeResult;

public final class ScanResultTypeMapper {

    /**
     * 判断是否售药码 包含20位新版售药码和16位中药饮片码
     * 已知的10，11开头都是16位，8开头是20位，其他情况未知
     */
    private static boolean isMedicineCode(String code) {
        return !TextUtils.isEmpty(code)
                && (
                code.startsWith("8") && code.length() == 20
                        || (code.startsWith("10") || code.startsWith("11")) && code.length() == 16
        );
    }

    /**
     * True only when the text parses to a URI whose host, lower-cased, equals the fixed host
     * below. Empty text or a URI without a host gives false.
     */
    private static boolean isTbAntiFakeUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return false;
        }
        Uri uri = Uri.parse(urlStr);
        return uri != null && !TextUtils.isEmpty(uri.getHost()) &&
                TextUtils.equals("s.tb.cn", uri.getHost().toLowerCase());
    }

    /**
     * wrap must not be null, since its type is read at once, and callers must handle a null
     * result.
     */
    public static ResultMaType toResultMaType(DecodeResult wrap) {
        switch (wrap.type) {
            case 0: // 商品条码内容
                return ResultMaType.PRODUCT;
            case 1: // 二维码内容
                // For type 1 the host check wins over subType: a URL on that host is TB_ANTI_FAKE
                // even with subType 32768. Otherwise 32768 gives GEN3 and any other subType gives
                // QR.
                if (isTbAntiFakeUrl(wrap.strCode)) {
                    return ResultMaType.TB_ANTI_FAKE;
                } else if (isGen3Type(wrap.subType)) {
                    return ResultMaType.GEN3;
                } else {
                    return ResultMaType.QR;
                }// 针对SubType 进行区分，例如 32768 区分为Gen3
            case 2: // 运单类型
                // Only length and prefix are checked, not digits. A 20-character code starting
                // with 8 becomes MEDICINE, as does a 16-character code starting with 10. A
                // 20-character code starting with 9 stays EXPRESS.
                if (isMedicineCode(wrap.strCode)) {// 售药码，其它为运单
                    return ResultMaType.MEDICINE;
                } else {
                    return ResultMaType.EXPRESS;
                }
            case 1024:  //DM码内容
                return ResultMaType.DM;
            case 262144:
                return ResultMaType.HMCODE;
            case 524288:  //wxtinycode码内容
                return ResultMaType.WXTINYCODE;
            case 2048:
                return ResultMaType.PDF417;
            case 32768:
                return ResultMaType.GEN3;
            case 65536:
                if (isArCode(wrap.type, wrap.subType)) {
                    return ResultMaType.ARCODE;
                }
                // Leaves the switch so the final return yields null.
                break;
            case 131072:// narrow code
                return ResultMaType.NARROW;
        }
        return null;
    }

    /**
     * Requires both values to equal the pair that ARCODE carries.
     */
    private static boolean isArCode(int type, int subType) {
        return type == ResultMaType.ARCODE.getType()
                && subType == ResultMaType.ARCODE.getDiscernType();
    }

    private static boolean isGen3Type(int subType) {
        return subType == 32768;
    }
}
