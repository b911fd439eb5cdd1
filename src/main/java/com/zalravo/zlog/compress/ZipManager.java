/*
 * Compresses one log file into a ".zip" archive beside it and reports the outcome through a
 * ZipLogFileCallback. compressLog checks the flag and the file first: if either check fails, it
 * calls closeLogCompress and returns. Otherwise it records the archive path through Util.setPath,
 * writes the archive with compress and compressFile, and calls zipLogSuccess only after the
 * archive stream is closed. An exception while writing goes to the caller, and zipLogSuccess is
 * then not called.
 */
package com.zalravo.zlog.compress;

import com.zalravo.zlog.appender.util.Util;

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

    public static void compressLog(boolean isOpenCompress, File mFile, ZipLogFileCallback mCallback)throws Exception {

        // All three conditions must hold: the flag is on, the file exists and it is not a
        // directory. If any of them fails, the caller's upload takes the uncompressed route
        // through closeLogCompress.
        if (!(isOpenCompress && mFile.exists() && !mFile.isDirectory())) {
            mCallback.closeLogCompress();
            return;
        }

        // The callback is kept in a static field, so concurrent calls would overwrite each other's
        // callback.
        callback = mCallback;

        String mFileName = mFile.getName();

        // ".zip" is added after the whole name rather than replacing the extension, so "app.log"
        // in "/data/logs" becomes "/data/logs/app.log.zip".
        String zipFileFullName = mFile.getParent() + File.separator + mFileName + EXT;
        Util.setPath(zipFileFullName);               //将路径记录在下，以防后面删文件的时候没法删除

        compress(mFile, new File(zipFileFullName));
        // This line is reached only if compress returned without throwing.
        callback.zipLogSuccess();         //日志包生成成功，处理后续逻辑
    }

    /**
     * 获取文件名，去除扩展名
     * @param fileName 文件名
     * @return 文件名
     */
    public static String getFileNameNoEx(String fileName){
        if (fileName != null && fileName.length() > 0){
            // The name is cut at the last dot, so "a.b.log" gives "a.b" and ".hidden" gives an
            // empty string. A name with no dot, and null or empty input, come back unchanged.
            int index = fileName.lastIndexOf('.');
            if (index > -1 && index < fileName.length()){
                fileName = fileName.substring(0, index);
            }
        }
        return fileName;
    }

    public static void compress(File srcFile, File zipFile) throws Exception {
        // 创建zip，使用CheckedOutputStream和ZipOutputStream
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(zipFile),
                new CRC32());

        // Closing zos also closes the CRC32 checksum stream and the file stream beneath it. The
        // close writes the archive's central directory, so the archive is not complete until it
        // runs.
        ZipOutputStream zos = new ZipOutputStream(cos);
        compressFile(srcFile, zos);
        zos.flush();
        zos.close();
    }

    private static void compressFile(File parentFile, ZipOutputStream zos) throws Exception {
        // 创建ZipEntry对象
        ZipEntry zipEntry = new ZipEntry(parentFile.getName());
        zos.putNextEntry(zipEntry);

        // 创建输入流
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(parentFile));
        byte[] buffer = new byte[BUFFER];
        int len = 0;

        // read returns how many bytes it actually filled, so only len bytes are written each time.
        // A 2500-byte file is copied as 1024, 1024 and then 452 bytes.
        while ((len = bis.read(buffer, 0, BUFFER)) != -1) {
            zos.write(buffer, 0, len);
        }

        bis.close();
        // 写完一个ZipEntry之后要执行closeEntry关闭这个ZipEntry
        zos.closeEntry();

    }

}
