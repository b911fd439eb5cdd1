/*
 * Compresses one log file into a zip archive saved next to it. compressLog checks the switch and
 * the file, then compress opens a CRC32-checked zip stream and compressFile copies the file into
 * it as a single entry. The callback hears about either the skip or the success, and is kept in a
 * static field that all calls share.
 */
package com.zalravo.lib_network_monitor.compress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 *<p>
 * 压缩文件util
 */

public class ZipManager {

    public static final String EXT = ".zip";
    private static final int BUFFER  = 1024;
    private static ZipLogFileCallback callback;

    public static void compressLog(boolean isOpenCompress,File file, ZipLogFileCallback zipCallback) throws Exception{
        // Compression is skipped when it is switched off, the file is missing, or the path is a
        // directory.
        if (!isOpenCompress||!file.exists() || file.isDirectory()) {
            zipCallback.closeLogCompress();
            return;
        }

        callback = zipCallback;
        String fileName = file.getName();
        // The suffix is appended to the full name, so /logs/net.log becomes /logs/net.log.zip.
        String zipFile = file.getParent() + File.separator + fileName + EXT;
        File zipFile2 = new File(zipFile);
        compress(file, zipFile2);
        // Success is reported only if compress returns; any exception goes to the caller without a
        // callback.
        callback.zipLogSuccess();
    }

    public static void compress(File resFile, File targetFile) throws Exception {
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(targetFile),
                new CRC32());
        ZipOutputStream zos = new ZipOutputStream(cos);
        compressFile(resFile, zos);
        zos.flush();
        zos.close();
    }


    private static void compressFile(File sourceFile,ZipOutputStream zos) throws Exception {
        // The entry holds only the file name, so the file sits at the archive root.
        ZipEntry zipEntry = new ZipEntry(sourceFile.getName());
        zos.putNextEntry(zipEntry);

        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(sourceFile));
        int count;
        byte data[] = new byte[BUFFER];
        // Only count bytes are written, so the last chunk, which may be shorter than 1024, is not
        // padded.
        while ((count = bis.read(data, 0, BUFFER)) != -1) {
            zos.write(data, 0, count);
        }

        bis.close();
        zos.closeEntry();
    }



}
