package com.zalravo.mileage;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 里程、地图页面用的小工具。
 */
public class UtilTool {

    /**
     * 搜索结果的坐标转成地图坐标
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        // Latitude comes first in both types.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 文本中含有表情（emoji）时返回 true
     */
    public static boolean isEmojiNo(String text) {
        // Null counts as having no emoji.
        if (text == null) {
            return false;
        }
        // Steps by code point, so a surrogate pair is checked as one character rather than two
        // halves.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            // Advances 2 for a supplementary character and 1 otherwise.
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3;
    }

    /**
     * 网络是否可用
     */
    public static boolean isConnect(Context context) {
        return com.calvidor.lib.utils.UtilTool.isConnect(context);
    }
}
