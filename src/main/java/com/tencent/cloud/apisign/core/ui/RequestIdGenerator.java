/*
 * Builds short random, time-based ids such as the FE_UUID that requestWithRetry sends. RANDOM is
 * shared by every call.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.Random;

/**
 * 请求 ID 生成器。
 *
 * <p>由 3 位 base-36 随机前缀，以及 3 位随机数与毫秒时间戳末 11 位拼接后的 9 位 base-36 编码组成，
 * 末尾附加一位由 DJB 哈希得到的 base-36 校验字符。
 */
public abstract class RequestIdGenerator {

    public static final Random RANDOM = new Random();

    public static String generate() {
        // 46656 is 36^3, so the value always fits three base-36 digits after padding; 35 becomes
        // "z" and then "00z".
        String prefix = leftPad(3, Integer.toString(RANDOM.nextInt(46656), 36));
        String randomPart = leftPad(3, Integer.toString(RANDOM.nextInt(1000)));
        String millis = Long.toString(System.currentTimeMillis());
        String timePart = millis.length() > 11 ? millis.substring(millis.length() - 11) : leftPad(11, millis);
        // The 14-digit decimal is at most 99999999999999, which is below 36^9 = 101559956668416,
        // so its base-36 form never exceeds nine characters; "007" + "00000000123" parses to
        // 700000000123.
        String id = prefix + leftPad(9, Long.toString(Long.parseLong(randomPart + timePart), 36));

        long hash = 5381L;
        for (int i = 0; i < id.length(); i++) hash = (hash * 33L ^ id.charAt(i)) & 0xFFFFFFFFL;

        String checksum = Long.toString(hash, 36);
        return id + checksum.substring(checksum.length() - 1);
    }

    public static String leftPad(int length, String value) {
        if (value.length() >= length) return value;
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < length; i++) sb.append('0');
        return sb.append(value).toString();
    }
}
