/*
 * String helpers: a blank check, a float parse that returns null on failure, red marking of search
 * hits, regular-expression checks for names, card numbers, passwords, codes and postcodes, and an
 * MD5 hex digest.
 */
package com.drasazo.zhwl_android.common;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * 字符串工具：判空、输入校验、检索结果关键字标色、提现密码加密。
 */
public class StringUtils {

    /** null、空串或只有空白字符 */
    public static boolean isEmpty(String input) {
        if (input == null || "".equals(input)) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only space, tab, CR and LF count as blank, so for example a string holding only a
            // full-width space is not empty.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /** 文字的浮点数值；null 或不是数字时为 null */
    public static Float parseFloatOrNull(String text) {
        // Float.valueOf would throw on null, so null is handled before the parse.
        if (text == null) {
            return null;
        }
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 把文字中出现的检索关键字标为红色；关键字为空时原样返回 */
    public static CharSequence convertToSearcResult(String text, String searchText) {
        if (text == null) {
            return "";
        }
        if (TextUtils.isEmpty(searchText)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(searchText);
        while (start >= 0) {
            int end = start + searchText.length();
            spannable.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts at the end of the last hit, so overlapping hits are skipped;
            // for example, "aa" in "aaa" marks only characters 0 to 1.
            start = text.indexOf(searchText, end);
        }
        return spannable;
    }

    private static boolean matches(String regex, String value) {
        // A null value never matches, so every check below returns false for null.
        return value != null && Pattern.matches(regex, value);
    }

    /** 姓名或公司名称：汉字、字母及间隔号、括号，2~50 个字 */
    public static boolean isValidateRealName(String name) {
        return matches("^[\\u4e00-\\u9fa5A-Za-z·()（）]{2,50}$", name);
    }

    /** 银行卡号：16~19 位数字 */
    public static boolean isValidateBankNumber(String bankNumber) {
        return matches("^\\d{16,19}$", bankNumber);
    }

    /** 提现密码：6 位数字 */
    public static boolean isValidateTixianmima(String pwd) {
        return matches("^\\d{6}$", pwd);
    }

    /** 验证码：length 位数字 */
    public static boolean isValidateYanzhengma(String code, int length) {
        // length is written into the pattern; for example, 4 gives ^\d{4}$, which accepts "0123"
        // but not "123".
        return matches("^\\d{" + length + "}$", code);
    }

    /** 邮政编码：6 位数字 */
    public static boolean checkPost(String post) {
        return matches("^\\d{6}$", post);
    }

    /** 提现密码加密：对明文密码的 MD5 再做一次 MD5 */
    public static String tixian_jiami(String mingwenMd5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String hex = new BigInteger(1, md.digest(mingwenMd5.getBytes("UTF-8"))).toString(16);
            // BigInteger drops leading zero digits; for example, a digest starting with byte 0x0f
            // gives 31 hex characters, and one "0" is put in front to make 32.
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception e) {
            return "";
        }
    }
}
