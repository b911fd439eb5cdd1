/*
 * Zips one log file into a sibling archive with ".zip" appended to its name and signals the caller
 * through a callback. compressLog validates the input and builds the path, compress opens a
 * CRC32-checked zip stream, and compressFile copies the bytes into a single entry.
 */
package com.melritix.lib_zcrash_monitor.compress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipManager {

    private static final int BUFFER = 1024;
    public static final String EXT = ".zip";

    private static ZipLogFileCallback callback;

    public static void compressLog(boolean isOpenCompress, File file, ZipLogFileCallback mCallback) throws Exception {

        // If compression is off, the file is missing or it is a directory, only closeLogCompress
        // runs and nothing is written.
        if (!isOpenCompress || !file.exists() || file.isDirectory()) {
            mCallback.closeLogCompress();
            return;
        }
        callback = mCallback;
        String fileName = file.getName();
        String basePath = file.getParent() + File.separator;
        // For /logs/crash.txt the archive is /logs/crash.txt.zip.
        String zipName = basePath + fileName + EXT;
        compress(file, new File(zipName));
        callback.zipLogSuccess();
    }

    public static void compress(File sourceFile, File zipFile) throws Exception {
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(zipFile), new CRC32());
        ZipOutputStream zos = new ZipOutputStream(cos);
        compressFile(sourceFile, zos);
        zos.flush();
        zos.close();
    }

    private static void compressFile(File sourceFile, ZipOutputStream zos) throws Exception {
        // The entry holds only the file name, so the archive keeps no directory path.
        ZipEntry zipEntry = new ZipEntry(sourceFile.getName());
        zos.putNextEntry(zipEntry);
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(sourceFile));
        byte[] buffer = new byte[BUFFER];
        int count;
        // Reads up to 1024 bytes at a time until read returns -1 at end of file.
        while ((count = bis.read(buffer, 0, BUFFER)) != -1) {
            zos.write(buffer, 0, count);
        }
        bis.close();
        zos.closeEntry();
    }


}
