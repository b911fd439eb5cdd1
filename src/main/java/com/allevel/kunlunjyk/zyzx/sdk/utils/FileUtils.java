/*
 * Reads a whole file into memory and can Base64-encode it; fileToBase64String builds on
 * fileToBytes and turns that method's null failure result into "".
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {}

    /**
     * 将本地文件转换为字节数组
     * @param file 本地文件
     * @return 字节数组
     */
    public static byte[] fileToBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks and writes only bytesRead bytes of each, so a short last
            // chunk adds no leftover bytes from the previous read.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, bytesRead);
            }
            byte[] bytes = bos.toByteArray();
            fis.close();
            bos.close();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将本地文件转换为Base64字符串
     * @param file 本地文件
     * @return Base64字符串
     */
    public static String fileToBase64String(File file) {
        byte[] bytes = fileToBytes(file);
        if (bytes != null) {
            // NO_WRAP leaves out line breaks, giving one continuous string.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        return "";
    }
}
