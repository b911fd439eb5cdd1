/*
 * Checks whether a file looks like a complete JavaScript bundle, and can delete it when it does
 * not. validateBundleFile is the base gate: it checks existence, a 100-byte minimum size,
 * readability and a header prefix through validateFileHeader. The size-tolerance and full
 * validators run that gate first, then add a size range and an optional MD5 comparison built on
 * calculateMD5. Every method is static and shares only the constants, so calls need no set-up
 * order, and each check reports failure by returning false or null rather than throwing.
 */
package com.zalravo.version.sdk.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bundle文件验证工具类
 * 用于检查bundle文件是否完整有效
 */
public class BundleFileValidator {
    
    /**
     * 最小有效bundle文件大小(字节)
     * 一个有效的bundle文件应该至少有100字节
     */
    private static final long MIN_BUNDLE_SIZE = 100;
    
    /**
     * 用于读取文件头部的缓冲区大小
     */
    private static final int HEADER_READ_SIZE = 30;
    
    /**
     * Bundle文件应该包含的特征标识之一
     */
    private static final String BUNDLE_HEADER_VAR = "var __BUNDLE";
    /**
     * The first bytes read from the file must start with one of these two prefixes; containing one
     * further in is not enough.
     */
    private static final String BUNDLE_HEADER_MODULE = "__d(function";
    
    /**
     * MD5计算缓冲区大小
     */
    private static final int MD5_BUFFER_SIZE = 8192;
    
    /**
     * 检查bundle文件是否存在且有效
     * 
     * @param bundleFile 要检查的文件
     * @return true表示文件有效
     */
    public static boolean validateBundleFile(File bundleFile) {
        // The checks run from cheapest to costliest, so the header is only opened for a file that
        // exists, is at least MIN_BUNDLE_SIZE bytes and is readable.
        if (bundleFile == null) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件对象为null");
            return false;
        }
        
        // 1. 检查文件是否存在
        if (!bundleFile.exists()) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件不存在: " + bundleFile.getAbsolutePath());
            return false;
        }
        
        // 2. 检查文件大小
        long fileSize = bundleFile.length();
        // A file of 99 bytes fails here, and a missing file never reaches this point because the
        // exists check comes first.
        if (fileSize < MIN_BUNDLE_SIZE) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件太小: " + fileSize + " bytes (最小: " + MIN_BUNDLE_SIZE + " bytes)");
            return false;
        }
        
        // 3. 检查文件可读权限
        if (!bundleFile.canRead()) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件不可读: " + bundleFile.getAbsolutePath());
            return false;
        }
        
        // 4. 检查文件内容格式
        if (!validateFileHeader(bundleFile)) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件头部格式不正确: " + bundleFile.getName());
            return false;
        }
        
        ZLog.i("Bundle文件验证", "[验证成功]==>文件有效: " + bundleFile.getName() + ", 大小: " + fileSize + " bytes");
        return true;
    }
    
    /**
     * 检查文件是否存在且大小正确
     * 
     * @param bundleFile 要检查的文件
     * @param expectedSize 期望的文件大小
     * @param tolerance 允许的大小偏差(百分比,例如5表示5%)
     * @return true表示文件有效
     */
    public static boolean validateBundleFileWithSize(File bundleFile, long expectedSize, int tolerance) {
        // A zero or negative expected size means the size is unknown, so only the base checks
        // apply.
        if (expectedSize <= 0) {
            ZLog.i("Bundle文件验证", "[大小验证]==>期望大小为0,跳过大小验证");
            return validateBundleFile(bundleFile);
        }
        
        // 基础验证
        if (!validateBundleFile(bundleFile)) {
            return false;
        }
        
        // The range is the expected size plus or minus tolerance percent, truncated to long; for
        // example 1000 bytes with tolerance 5 gives [950, 1050].
        long actualSize = bundleFile.length();
        
        // 计算允许的大小范围
        long minSize = (long) (expectedSize * (1 - tolerance / 100.0));
        long maxSize = (long) (expectedSize * (1 + tolerance / 100.0));
        
        // Both bounds are inclusive, so a file of exactly 950 or 1050 bytes passes in that
        // example.
        if (actualSize < minSize || actualSize > maxSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件大小不匹配: " +
                  "期望=" + expectedSize + ", 实际=" + actualSize + 
                  ", 允许范围=[" + minSize + ", " + maxSize + "]");
            return false;
        }
        
        ZLog.i("Bundle文件验证", "[大小验证]==>文件大小匹配: " + actualSize + " bytes (期望: " + expectedSize + ")");
        return true;
    }
    
    /**
     * 检查文件是否存在且大小正确(默认允许5%偏差)
     * 
     * @param bundleFile 要检查的文件
     * @param expectedSize 期望的文件大小
     * @return true表示文件有效
     */
    public static boolean validateBundleFileWithSize(File bundleFile, long expectedSize) {
        // Uses a default tolerance of 5 percent.
        return validateBundleFileWithSize(bundleFile, expectedSize, 5);
    }
    
    /**
     * 验证文件头部格式
     * Bundle文件通常以特定格式开头
     * 
     * @param bundleFile 要检查的文件
     * @return true表示文件头部格式正确
     */
    public static boolean validateFileHeader(File bundleFile) {
        // A null or missing file fails without opening a stream or logging.
        if (bundleFile == null || !bundleFile.exists()) {
            return false;
        }
        
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(bundleFile);
            byte[] buffer = new byte[HEADER_READ_SIZE];
            // A single read fills at most HEADER_READ_SIZE bytes; an empty file returns -1 and is
            // rejected by the next check.
            int bytesRead = fis.read(buffer);
            
            // Fewer than 10 bytes from the first read is treated as an unreadable header.
            if (bytesRead < 10) {
                ZLog.i("Bundle文件验证", "[头部验证]==>读取头部失败,读取字节数: " + bytesRead);
                return false;
            }
            
            // 将读取的字节转换为字符串
            String header = new String(buffer, 0, Math.min(bytesRead, HEADER_READ_SIZE));
            
            ZLog.i("Bundle文件验证", "[头部验证]==>文件头部: " + header);
            
            // 检查是否包含bundle的特征标识
            boolean hasValidHeader = header.startsWith(BUNDLE_HEADER_VAR) || 
                                    header.startsWith(BUNDLE_HEADER_MODULE);
            
            // The header string has at most 30 characters, which is enough to hold either
            // 12-character prefix.
            if (!hasValidHeader) {
                ZLog.i("Bundle文件验证", "[头部验证]==>头部格式错误,期望: '" + BUNDLE_HEADER_VAR + 
                      "' 或 '" + BUNDLE_HEADER_MODULE + "'");
                return false;
            }
            
            ZLog.i("Bundle文件验证", "[头部验证]==>头部格式正确");
            return true;
            
        } catch (IOException e) {
            ZLog.e("Bundle文件验证", "[头部验证]==>IO异常: " + e.getMessage(), e);
            return false;
        } finally {
            // Closing in finally releases the stream on the success, mismatch and exception paths
            // alike; fis stays null if the constructor threw.
            CloseableUtils.closeQuietly(fis);
        }
    }
    
    /**
     * 验证文件大小范围
     * 
     * @param bundleFile 要检查的文件
     * @param minSize 最小文件大小(字节)
     * @param maxSize 最大文件大小(字节)
     * @return true表示文件大小在有效范围内
     */
    public static boolean validateFileSize(File bundleFile, long minSize, long maxSize) {
        // Unlike validateBundleFile, a null or missing file fails here without a log line.
        if (bundleFile == null || !bundleFile.exists()) {
            return false;
        }
        
        long fileSize = bundleFile.length();
        // The lower bound is always applied, even when minSize is zero or negative.
        if (fileSize < minSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件太小: " + fileSize + " bytes (最小: " + minSize + " bytes)");
            return false;
        }
        
        // A maxSize of zero or less disables the upper bound; for example (f, 100, 0) accepts any
        // file of 100 bytes or more.
        if (maxSize > 0 && fileSize > maxSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件太大: " + fileSize + " bytes (最大: " + maxSize + " bytes)");
            return false;
        }
        
        ZLog.i("Bundle文件验证", "[大小验证]==>文件大小符合要求: " + fileSize + " bytes");
        return true;
    }
    
    /**
     * 计算文件的MD5值
     * 
     * @param file 要计算MD5的文件
     * @return 文件的MD5值(十六进制字符串),如果失败返回null
     */
    public static String calculateMD5(File file) {
        // Returns null rather than throwing, so callers must treat null as a failed calculation.
        if (file == null || !file.exists()) {
            ZLog.i("Bundle文件验证", "[MD5计算]==>文件不存在");
            return null;
        }
        
        MessageDigest md;
        FileInputStream fis = null;
        try {
            md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            
            byte[] buffer = new byte[MD5_BUFFER_SIZE];
            int bytesRead;
            
            // The file is streamed in 8192-byte chunks, so memory use does not grow with the file
            // size.
            while ((bytesRead = fis.read(buffer)) != -1) {
                md.update(buffer, 0, bytesRead);
            }
            
            byte[] md5Bytes = md.digest();
            
            // 将字节数组转换为十六进制字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 yields a
                // 32-character string.
                sb.append(String.format("%02x", b));
            }
            
            String md5Value = sb.toString();
            ZLog.i("Bundle文件验证", "[MD5计算]==>文件: " + file.getName() + ", MD5: " + md5Value);
            return md5Value;
            
        } catch (NoSuchAlgorithmException e) {
            ZLog.e("Bundle文件验证", "[MD5计算]==>MD5算法不支持: " + e.getMessage());
            return null;
        } catch (IOException e) {
            ZLog.e("Bundle文件验证", "[MD5计算]==>IO异常: " + e.getMessage(), e);
            return null;
        } finally {
            CloseableUtils.closeQuietly(fis);
        }
    }
    
    /**
     * 验证文件MD5值是否匹配
     * 
     * @param file 要验证的文件
     * @param expectedMD5 期望的MD5值
     * @return true表示MD5匹配
     */
    public static boolean validateMD5(File file, String expectedMD5) {
        // A null or empty expected value counts as a pass, so a missing checksum never rejects a
        // file.
        if (TextUtils.isEmpty(expectedMD5)) {
            ZLog.e("Bundle文件验证", "[MD5验证]==>期望的MD5为空,跳过验证");
            return true; // 如果没有期望MD5,则跳过验证
        }
        
        // A null result from calculateMD5 covers a missing file, an I/O error and an unsupported
        // algorithm alike.
        String actualMD5 = calculateMD5(file);
        if (actualMD5 == null) {
            ZLog.i("Bundle文件验证", "[MD5验证]==>MD5计算失败");
            return false;
        }
        
        // The comparison ignores case, so an uppercase expected value matches the lowercase hex
        // from calculateMD5.
        boolean matches = actualMD5.equalsIgnoreCase(expectedMD5);
        if (matches) {
            ZLog.i("Bundle文件验证", "[MD5验证]==>MD5匹配: " + actualMD5);
        } else {
            ZLog.e("Bundle文件验证", "[MD5验证]==>MD5不匹配, 期望: " + expectedMD5 + ", 实际: " + actualMD5);
        }
        
        return matches;
    }
    
    /**
     * 综合验证bundle文件
     * 包含存在性、大小、头部格式等多项检查
     * 
     * @param bundleFile 要检查的文件
     * @param expectedMD5 期望的MD5值(可选,为空则跳过MD5验证)
     * @param minSize 最小文件大小
     * @param maxSize 最大文件大小(0表示不限制)
     * @return true表示文件有效
     */
    public static boolean fullValidate(File bundleFile, String expectedMD5, long minSize, long maxSize) {
        // 1. 基础验证
        if (!validateBundleFile(bundleFile)) {
            // Because the base check already requires at least 100 bytes, a minSize below 100 adds
            // nothing in the next step.
            return false;
        }
        
        // 2. 文件大小验证
        if (!validateFileSize(bundleFile, minSize, maxSize)) {
            return false;
        }
        
        // 3. MD5验证(如果提供了MD5值)
        if (!TextUtils.isEmpty(expectedMD5)) {
            // When an MD5 is given, its result is returned directly, so the success log below is
            // written only when no MD5 was supplied.
            return validateMD5(bundleFile, expectedMD5);
        }
        
        ZLog.i("Bundle文件验证", "[完整验证]==>验证通过: " + bundleFile.getName());
        return true;
    }
    
    /**
     * 删除无效的bundle文件
     * 
     * @param bundleFile 要删除的文件
     * @return true表示删除成功
     */
    public static boolean deleteInvalidFile(File bundleFile) {
        // Null is a failure, while a file that does not exist counts as already deleted and
        // returns true.
        if (bundleFile == null) {
            return false;
        }
        
        if (!bundleFile.exists()) {
            return true;
        }
        
        try {
            // File.delete reports most failures by returning false; the catch handles exceptions
            // such as a SecurityException.
            boolean deleted = bundleFile.delete();
            if (deleted) {
                ZLog.i("Bundle文件验证", "[删除文件]==>成功删除无效文件: " + bundleFile.getName());
            } else {
                ZLog.i("Bundle文件验证", "[删除文件]==>删除失败: " + bundleFile.getName());
            }
            return deleted;
        } catch (Exception e) {
            ZLog.e("Bundle文件验证", "[删除文件]==>删除失败,权限异常: " + e.getMessage());
            return false;
        }
    }
}
