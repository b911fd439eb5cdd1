package com.drasazo.zhwl_android.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享：调起系统分享面板分享文字。
 */
public class ShareSdkUtil {

    public static void showShareUI(Context context, String text) {
        share(context, "分享", text);
    }

    /** 分享一条消息：标题、标题链接、内容、链接 */
    public static void shareMsg(Context context, String title, String titleUrl, String text, String url) {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            content.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            // url wins over titleUrl; a newline goes in only when text is already there.
            content.append(content.length() > 0 ? "\n" : "").append(url);
        } else if (!TextUtils.isEmpty(titleUrl)) {
            content.append(content.length() > 0 ? "\n" : "").append(titleUrl);
        }
        share(context, title, content.toString());
    }

    private static void share(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The title is used both as subject and as the chooser heading.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
