/*
 * Downloads a URL over HTTP with OkHttp and saves the response body to shared storage, then
 * reports the outcome with toasts. Each download entry point enqueues one request, works out a
 * short file type from the Content-Type header, the file name or the caller's type hint, and picks
 * a destination from that type and the Android version. On Android Q and later a MediaStore row is
 * inserted under Downloads or Pictures and written through its URI. Older versions write a File in
 * the public Pictures or Downloads directory. Images are then announced to the gallery, and the
 * callback overload also hands the saved path or an empty string to its listener.
 */
package com.zalravo.utils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stateless helper whose methods are all static, so each download builds its own client and needs
 * no shared setup.
 */
public class DownloadUtil {

    private static String TAG = "DownloadUtil";

    /**
     * Fire-and-forget download that reports only through toasts and the log. It returns at once
     * because the work runs on OkHttp's callback thread.
     */
    public static void downloadFile(Context context, String url, String fileName, String fileType) {
        // An empty or null URL is only logged, with a message asking the caller to check the
        // download address. No request is made and no toast is shown.
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "请检查下载地址！");
            return;
        }

        // A fresh client per call means no connection pool or cache is shared between downloads.
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "Download error: " + e.getMessage());
                        // OkHttp callbacks run on a background thread, so every toast is posted to
                        // the UI thread through this helper.
                        PictureThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "Download error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // Non-2xx responses stop here, so nothing is written and no MediaStore row
                        // is created.
                        if (!response.isSuccessful()) {
                            Log.d(TAG, "Download failed: " + response.code() + response.message());
                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Download failed: " + response.code() + response.message(), Toast.LENGTH_LONG).show();
                                }
                            });
                            return;
                        }

                        // The header may be null. In that case resolveFileType falls back to the
                        // file name and then to the type hint.
                        String contentType = response.header("Content-Type");
                        String fileTypeTemp = resolveFileType(contentType, fileName, fileType);
                        boolean isImage = isImageType(fileTypeTemp);

                        Uri insertUri = null;
                        File destFile = null;

                        // --- 1. 存储策略 ---
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Only these branches create a MediaStore row. Any other resolved type
                            // on Q and later, such as mp3, zip or an empty type, leaves insertUri
                            // null and is reported as a failed save.
                            ContentValues contentValues = null;
                            // The raw fileType hint is checked as well, so a hint containing "pdf"
                            // routes here even when the header and the name give no extension.
                            if (TextUtils.equals(fileTypeTemp, "pdf") || (!TextUtils.isEmpty(fileType) && fileType.contains("pdf"))) {
                                contentValues = new ContentValues();
                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                                insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                            } else if (isImage) {
                                // Images go through the Images collection under Pictures, with a
                                // MIME type mapped back from the short type.
                                contentValues = new ContentValues();
                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getImageMimeType(fileTypeTemp));
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                                insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            } else if (TextUtils.equals(fileTypeTemp, "xls")) {
                                contentValues = new ContentValues();
                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                                insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                            } else if (TextUtils.equals(fileTypeTemp, "doc") || TextUtils.equals(fileTypeTemp, "docx")) {
                                contentValues = new ContentValues();
                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, TextUtils.equals(fileTypeTemp, "docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "application/msword");
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                                insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                            }else if (TextUtils.equals(fileTypeTemp, "txt")) {
                                contentValues = new ContentValues();
                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                                // For text the raw Content-Type header is stored as the MIME type,
                                // unlike the fixed strings in the other branches.
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                                insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                            }
                            // This covers both an unmatched type and an insert that returned no
                            // row.
                            if (insertUri == null) {
                                Log.d(TAG, "MediaStore insert failed.");
                                showSaveFailedToast(context);
                                return;
                            }
                        } else {
                            // Before Q no MediaStore row is made, and every type is allowed.
                            // Images go to Pictures and everything else to Downloads.
                            File publicDir = isImage ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            if (!publicDir.exists()) publicDir.mkdirs();
                            // The name is used as given, so an empty name becomes a timestamp with
                            // no extension. An existing file with that name is overwritten by
                            // FileOutputStream.
                            destFile = new File(publicDir, getFileName(fileName));
                        }

                        // --- 2. 执行文件写入 ---
                        if (writeResponseToStorage(context, response, insertUri, destFile)) {
                            // 确定最终路径
                            String finalPath = (destFile != null) ? destFile.getAbsolutePath() :
                                    (insertUri.getPath() != null ? insertUri.getPath() : insertUri.toString());

                            // The logged path is a real file path only before Q. For a MediaStore
                            // row it is the content URI's path part, or the full URI string when
                            // that part is null.
                            Log.d(TAG, "文件保存在: " + finalPath);

                            PictureThreadUtils.runOnUiThread(() -> {
                                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                            });

                            // 2. 只有图片类型才执行相册扫描/刷新
                            if (isImage) {
                                String mimeType = getImageMimeType(fileTypeTemp);
                                // Here the gallery notice runs on the OkHttp thread, not inside
                                // the UI-thread toast.
                                notifyGallery(context, insertUri, destFile, mimeType);
                            }
                        } else {
                            showSaveFailedToast(context);
                        }
                    }
                });
    }

    /**
     * Same flow as the overload above, but the listener is told the result on every exit path. The
     * saved path is passed on success and an empty string on any failure. A null callback is
     * allowed.
     */
    public static void downloadFile(Context context, String url, String fileName, String fileType, OnDownloadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "请检查下载地址！");
            // This early exit calls the listener synchronously on the caller's thread, while every
            // other outcome reaches it on the UI thread.
            if (callback != null) callback.onFileDownload("");
            return;
        }

        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "Download error: " + e.getMessage());
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Download error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        if (callback != null) {
                            // The listener runs inside the UI-thread runnable, after the toast has
                            // been queued.
                            callback.onFileDownload("");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.d(TAG, "Download failed: " + response.code() + response.message());
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Download failed: " + response.code() + response.message(), Toast.LENGTH_LONG).show();
                            if (callback != null) {
                                callback.onFileDownload("");
                            }
                        }
                    });
                    return;
                }

                String contentType = response.header("Content-Type");
                String fileTypeTemp = resolveFileType(contentType, fileName, fileType);
                boolean isImage = isImageType(fileTypeTemp);

                Uri insertUri = null;
                File destFile = null;

                // --- 1. 存储策略 ---
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = null;
                    if (TextUtils.equals(fileTypeTemp, "pdf") || (!TextUtils.isEmpty(fileType) && fileType.contains("pdf"))) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    } else if (isImage) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getImageMimeType(fileTypeTemp));
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } else if (TextUtils.equals(fileTypeTemp, "xls")) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    } else if (TextUtils.equals(fileTypeTemp, "doc") || TextUtils.equals(fileTypeTemp, "docx")) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, TextUtils.equals(fileTypeTemp, "docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "application/msword");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    }else if (TextUtils.equals(fileTypeTemp, "txt")) {
                        contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(fileName));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    }

                    if (insertUri == null) {
                        Log.d(TAG, "MediaStore insert failed.");
                        // A failed or unmatched MediaStore insert shows the same failure toast as
                        // showSaveFailedToast, and also notifies the listener.
                        PictureThreadUtils.runOnUiThread(() -> {
                            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                            if (callback != null) {
                                callback.onFileDownload("");
                            }
                        });
                        return;
                    }
                } else {
                    File publicDir = isImage ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (!publicDir.exists()) publicDir.mkdirs();
                    destFile = new File(publicDir, getFileName(fileName));
                }  // --- 2. 执行文件写入 ---
                // Exactly one of insertUri and destFile is non-null when this is reached, which
                // writeResponseToStorage relies on to choose its stream.
                if (writeResponseToStorage(context, response, insertUri, destFile)) {
                    // 确定最终路径
                    String finalPath = (destFile != null) ? destFile.getAbsolutePath() :
                            (insertUri.getPath() != null ? insertUri.getPath() : insertUri.toString());

                    // The MIME type is computed for every type, but it is only used when isImage
                    // is true. For non-images it would fall back to image/jpeg.
                    String mimeType = getImageMimeType(fileTypeTemp);
                    Log.d(TAG, "文件保存在: " + finalPath);
                    // insertUri and destFile are reassigned above, so they are not effectively
                    // final. These copies let the UI-thread lambda capture them.
                    final Uri finalInsertUri = insertUri;
                    final File finalDestFile = destFile;
                    PictureThreadUtils.runOnUiThread(() -> {
                        Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                        // 3. 只有图片类型才执行相册扫描/刷新
                        if (isImage) {
                            // In this overload the gallery notice and the listener both run on the
                            // UI thread, in that order.
                            notifyGallery(context, finalInsertUri, finalDestFile, mimeType);
                        }
                        if (callback != null) {
                            // The caller gets the same value that was logged: an absolute file
                            // path before Q, and a content URI path or string on Q and later.
                            callback.onFileDownload(finalPath);
                        }
                    });
                } else {
                    PictureThreadUtils.runOnUiThread(() -> {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                        if (callback != null) {
                            callback.onFileDownload("");
                        }
                    });
                }
            }
        });
    }

    // --- 以下为内部辅助方法 ---

    private static boolean writeResponseToStorage(Context context, Response response, Uri targetUri, File targetFile) {
        // Try-with-resources closes both streams on every path. The output comes from the content
        // resolver when a URI is given, from a new file otherwise, and is null when neither target
        // exists.
        try (InputStream in = response.body().byteStream();
             OutputStream out = (targetUri != null) ? context.getContentResolver().openOutputStream(targetUri) :
                     (targetFile != null ? new FileOutputStream(targetFile) : null)) {

            // A null output stream counts as a failed save, just like an exception.
            if (out == null) return false;
            // The body is copied in 8 KB chunks until read returns -1, so the whole file never has
            // to sit in memory.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            // Any exception, including an IOException mid-copy, is swallowed into a false result.
            // A partly written file or MediaStore row is left as it is.
            Log.d(TAG, "File write error: " + e.getMessage());
            return false;
        }
    }

    /**
     * A File target is passed to the media scanner with its MIME type. A MediaStore URI only gets
     * a content-change notification, because the row is already indexed. With both null nothing
     * happens.
     */
    private static void notifyGallery(Context context, Uri uri, File file, String mimeType) {
        if (file != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
        }else if (uri!= null){
            context.getContentResolver().notifyChange(uri, null);
        }
    }

    /**
     * Posts the generic save-failed toast to the UI thread from any thread.
     */
    private static void showSaveFailedToast(Context context) {
        PictureThreadUtils.runOnUiThread(() -> Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show());
    }

    /**
     * The lookup order is header MIME, then file name extension, then the hint. For example,
     * header "application/octet-stream" with name "Photo.JPEG" gives "" from the header and then
     * "jpg" from the name. A null header, a null name and a hint "image/png" give "jpg". With no
     * match at all the result is an empty string.
     */
    private static String resolveFileType(String contentType, String fileName, String fileType) {
        String extension = getFileExtensionFromMimeType(contentType);
        if (TextUtils.isEmpty(extension)) extension = getExtensionFromFileName(fileName);
        if (TextUtils.isEmpty(extension) && !TextUtils.isEmpty(fileType) && fileType.contains("image")) extension = "jpg";
        return extension;
    }

    /**
     * The text after the last dot is lower-cased, and "jpeg" is folded to "jpg". For example,
     * "a.b.PNG" gives "png" and "report." gives "". A name with no dot also gives "".
     */
    private static String getExtensionFromFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
            return TextUtils.equals(ext, "jpeg") ? "jpg" : ext;
        }
        return "";
    }

    /**
     * These five short types decide both the Pictures destination and the gallery notice. They
     * match only the lower-case forms the resolvers produce.
     */
    private static boolean isImageType(String ext) {
        return TextUtils.equals(ext, "jpg") || TextUtils.equals(ext, "png") || TextUtils.equals(ext, "gif")
                || TextUtils.equals(ext, "svg") || TextUtils.equals(ext, "webp");
    }

    /**
     * Any type not listed, including an empty one, maps to image/jpeg.
     */
    private static String getImageMimeType(String ext) {
        if (TextUtils.equals(ext, "jpg")) return "image/jpeg";
        if (TextUtils.equals(ext, "png")) return "image/png";
        if (TextUtils.equals(ext, "gif")) return "image/gif";
        if (TextUtils.equals(ext, "svg")) return "image/svg+xml";
        if (TextUtils.equals(ext, "webp")) return "image/webp";
        return "image/jpeg";
    }

    /**
     * Image, text and mp4 types are matched by prefix, so parameters after them still match. For
     * example, "text/plain; charset=utf-8" gives "txt". The audio and application types need an
     * exact match, so "application/pdf; x" gives "". Unknown or empty input also gives "".
     */
    public static String getFileExtensionFromMimeType(String contentType) {
        if (TextUtils.isEmpty(contentType)) return "";
        if (contentType.startsWith("image/jpeg") || TextUtils.equals(contentType, "image/jpg")) return "jpg";
        if (contentType.startsWith("image/png")) return "png";
        if (contentType.startsWith("image/gif")) return "gif";
        if (contentType.startsWith("image/svg")) return "svg";
        if (contentType.startsWith("image/webp")) return "webp";
        if (contentType.startsWith("text/")) return "txt";
        if (TextUtils.equals(contentType, "audio/mpeg")) return "mp3";
        if (TextUtils.equals(contentType, "audio/ogg")) return "ogg";
        if (TextUtils.equals(contentType, "audio/wav")) return "wav";
        if (TextUtils.equals(contentType, "audio/midi")) return "mid";
        if (contentType.startsWith("video/mp4")) return "mp4";
        if (TextUtils.equals(contentType, "application/pdf")) return "pdf";
        if (TextUtils.equals(contentType, "application/zip")) return "zip";
        if (TextUtils.equals(contentType, "application/json")) return "json";
        if (TextUtils.equals(contentType, "application/xml")) return "xml";
        if (TextUtils.equals(contentType, "application/vnd.ms-excel")) return "xls";
        if (TextUtils.equals(contentType, "application/msword")) return "doc";
        return "";
    }

    /**
     * A non-empty name is returned unchanged, without checks. Otherwise a local-time stamp in the
     * form year-month-day_hour-minute-second is returned, with no extension.
     */
    public static String getFileName(String fileName) {
        return !TextUtils.isEmpty(fileName) ? fileName : new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }
}
