package com.example.liblease;

/**
 * Writes a number in Chinese numerals, e.g. 1 -> 一, 10 -> 十, 12 -> 十二, 21 -> 二十一, 105 -> 一百零五.
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by the digit's place from the right; place 4 is 万 and 8 is 亿, so at most nine digits
     * have a unit.
     */
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    public static String toChinese(int number) {
        if (number == 0) return DIGITS[0];
        String text = String.valueOf(Math.abs(number));
        StringBuilder sb = new StringBuilder();
        int len = text.length();
        boolean zero = false;
        for (int i = 0; i < len; i++) {
            int digit = text.charAt(i) - '0';
            int unit = len - 1 - i;
            if (digit == 0) {
                zero = true;
                // A run of zeros writes one 零 before the next non-zero digit; 万 and 亿 are still
                // written on a zero digit, e.g. 1000000 -> 一百万.
                if (unit == 4 || unit == 8) sb.append(UNITS[unit]);
                continue;
            }
            // No 零 is written before anything else has been written.
            if (zero && sb.length() > 0) sb.append(DIGITS[0]);
            zero = false;
            // 十 rather than 一十 at the head of a number from 10 to 19
            if (!(digit == 1 && unit == 1 && i == 0)) sb.append(DIGITS[digit]);
            sb.append(UNITS[unit]);
        }
        return (number < 0 ? "负" : "") + sb;
    }
}
