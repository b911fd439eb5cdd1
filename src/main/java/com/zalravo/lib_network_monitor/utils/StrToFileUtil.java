package com.zalravo.lib_network_monitor.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * 把接口返回的内容写成异常日志文件（路径见 FileUtils.getServerApiExceptionAbsloutePath）
 */
public class StrToFileUtil {

    public static void strToFile(Context context, String content, String logDate, String account) {
        File file = new File(FileUtils.getServerApiExceptionAbsloutePath(context, logDate, account));
        File dir = file.getParentFile();
        // mkdirs failure is not checked. Opening the file then throws, and that is caught below.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Append mode: calls with the same logDate and account add to one file, in UTF-8. Null
        // content still creates the file.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
