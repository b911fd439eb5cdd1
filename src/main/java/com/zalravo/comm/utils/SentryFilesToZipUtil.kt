/*
 * Packs the .zlog files lying directly in a folder into one zip archive, preferring an
 * AES-encrypted archive and falling back to a plain one. zipFilesWithExtension tries the encrypted
 * writer first and accepts its result only if the archive file exists and is non-empty. Otherwise,
 * or if the writer threw, it runs the unencrypted writer on the same path. Failures are logged and
 * never propagated to the caller, and subfolders are not searched.
 */
package com.zalravo.comm.utils

import com.zalravo.zlog.ZLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.JvmStatic
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * 压缩日志文件
 */
object SentryFilesToZipUtil {
    @JvmStatic
    fun zipFilesWithExtension(sourceFolderPath: String?, zipFilePath: String?) {
        if (sourceFolderPath.isNullOrBlank() || zipFilePath.isNullOrBlank()) {
            ZLog.d("压缩日志文件", "路径为空，跳过压缩")
            return
        }

        try {
            // 尝试使用加密压缩
            zipWithEncryption(sourceFolderPath, zipFilePath)
            // 验证加密压缩结果
            val zipFile = File(zipFilePath)
            // The archive is checked on disk because zipWithEncryption returns quietly when the
            // folder cannot be listed or holds no .zlog files; zip4j is then never asked to add a
            // file, so no archive appears.
            if (zipFile.exists() && zipFile.length() > 0) {
                return
            }
            ZLog.d("压缩日志文件", "加密压缩结果为空，尝试无加密压缩")
        } catch (e: Exception) {
            ZLog.d("压缩日志文件", "加密压缩失败: ${e.message}")
        }
        try {
            zipWithoutEncryption(sourceFolderPath, zipFilePath)
        } catch (e2: Exception) {
            ZLog.d("压缩日志文件", "无加密压缩失败: ${e2.message}")
        }
    }

    private fun zipWithEncryption(sourceFolderPath: String, zipFilePath: String) {
        ZLog.d("压缩日志文件", "==========开始加密压缩日志文件=============")

        val sourceFolder = File(sourceFolderPath)
        // listFiles returns null when the path is not a readable directory. The fallback then
        // meets the same null and also returns.
        val files = sourceFolder.listFiles() ?: return

        val zipFile = ZipFile(zipFilePath)
        val parameters = ZipParameters().apply {
            compressionMethod = CompressionMethod.DEFLATE
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
        }

        // The password is set before any addFile call, so each added entry is encrypted with it
        // under the AES parameters.
        val password = "ZIP_PASSWORD".toCharArray()
        zipFile.setPassword(password)

        // This flag only decides whether the end marker is logged; the caller does the real result
        // check.
        var hasZlogFiles = false
        files.forEach { file ->
            if (file.isFile && file.name.endsWith(".zlog")) {
                ZLog.d("压缩日志文件", file.name)
                zipFile.addFile(file, parameters)
                hasZlogFiles = true
            }
        }

        if (hasZlogFiles) {
            ZLog.d("压缩日志文件", "==========结束加密压缩日志文件=============")
        }
    }

    private fun zipWithoutEncryption(sourceFolderPath: String, zipFilePath: String) {
        ZLog.d("压缩日志文件", "==========开始无加密压缩日志文件=============")

        val sourceFolder = File(sourceFolderPath)
        val files = sourceFolder.listFiles() ?: return

        // Opens zipFilePath for writing and truncates it, replacing any partial archive left by
        // the encrypted attempt.
        FileOutputStream(zipFilePath).use { fos ->
            ZipOutputStream(fos).use { zipOut ->
                files.forEach { file ->
                    if (file.isFile && file.name.endsWith(".zlog")) {
                        ZLog.d("压缩日志文件", file.name)
                        FileInputStream(file).use { fis ->
                            val zipEntry = ZipEntry(file.name)
                            zipOut.putNextEntry(zipEntry)

                            // Copies in 1024-byte chunks until read returns -1; a 2500-byte log is
                            // written as 1024, 1024 and 452 bytes.
                            val bytes = ByteArray(1024)
                            var length: Int
                            while (fis.read(bytes).also { length = it } >= 0) {
                                zipOut.write(bytes, 0, length)
                            }
                            zipOut.closeEntry()
                        }
                    }
                }
            }
        }

        ZLog.d("压缩日志文件", "==========结束无加密压缩日志文件=============")
    }
}
