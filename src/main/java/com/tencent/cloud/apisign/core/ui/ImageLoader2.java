/*
 * Loads images by URL through three tiers: an in-memory BitmapCache keyed by URL, a file under the
 * app cache directory named from an MD5 of the URL, and an HTTP GET. loadBitmap answers memory
 * hits at once. Otherwise fetchBitmap runs on a shared thread pool, tries the file and then the
 * network, and stores any bitmap in memory. Network bytes also go to disk through saveToCache. The
 * result, possibly null, is posted to the main thread. Each network attempt produces one report
 * call for success, HTTP error, an empty or undecodable body, or an exception, and report failures
 * are swallowed.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ImageLoader2 {
    /**
     * The size passed is the maximum heap in KiB divided by 16; for example, a 256 MiB heap gives
     * 16384.
     */
    public static final BitmapCache bitmapCache = new BitmapCache(
            (int) (Runtime.getRuntime().maxMemory() / 1024L / 16L));

    /**
     * A cached pool starts a thread for each concurrent load and reuses idle ones, so simultaneous
     * loads do not wait on each other.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // HTTP 连接工厂，默认使用标准 HttpURLConnection
    public static final ConnectionFactory connectionFactory = url -> (HttpURLConnection) url.openConnection();

    /**
     * 加载 Bitmap：命中内存缓存时直接回调，否则异步加载并在主线程回调。
     */
    public static void loadBitmap(Context context, String url, SessionLogger logger, String traceName, BitmapCallback callback) {
        // A hit calls back synchronously on the caller's thread, while a miss calls back later on
        // the main thread, so callers must handle both orders.
        Bitmap cached = bitmapCache.get(url);
        if (cached != null) {
            callback.onBitmapLoaded(cached);
            return;
        }

        // Only the application context goes to the worker, so the caller's Activity or Fragment
        // context is not held while downloading.
        Context appContext = context.getApplicationContext();
        executor.execute(() -> fetchBitmap(appContext, url, logger, traceName, callback));
    }

    public static void reportRequest(SessionLogger logger, String requestName, String httpUrl,
                                     int statusCode, int dataSize, String decodeType, int requestCost, String source) {
        // Success is logged with a different level than the three failure reports. A null logger
        // skips reporting, and any exception while building or appending the record is swallowed.
        if (logger == null) return;
        try {
            ReportEvent event = new ReportEvent();
            event.traceName = requestName;
            event.httpUrl = httpUrl;
            event.statusCode = statusCode;
            event.responseSize = dataSize;
            event.responseType = decodeType != null ? decodeType : "";
            event.costMs = requestCost;
            String reportJson = new HttpTraceRecord(event).toJson(source,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(2), logger.context.aid);
            logger.sink.append(reportJson);
        } catch (Exception ignored) {
            // 日志上报失败不阻塞主流程
        }
    }

    public static void reportFailure(SessionLogger logger, String requestName, String httpUrl,
                                     String reason, int costMs, String source) {
        if (logger == null) return;
        try {
            ReportEvent event = new ReportEvent();
            event.traceName = requestName;
            event.httpUrl = httpUrl;
            event.reason = reason;
            event.costMs = costMs;
            String reportJson = new HttpTraceRecord(event).toJson(source,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(3), logger.context.aid);
            logger.sink.append(reportJson);
        } catch (Exception ignored) {}
    }

    public static void reportHttpError(SessionLogger logger, String requestName, String httpUrl,
                                       int statusCode, String reason, int costMs, String source) {
        if (logger == null) return;
        try {
            ReportEvent event = new ReportEvent();
            event.traceName = requestName;
            event.httpUrl = httpUrl;
            event.statusCode = statusCode;
            event.reason = reason;
            event.costMs = costMs;
            String reportJson = new HttpTraceRecord(event).toJson(source,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(3), logger.context.aid);
            logger.sink.append(reportJson);
        } catch (Exception ignored) {}
    }

    public static void reportDecodeFailure(SessionLogger logger, String requestName, String httpUrl,
                                           int statusCode, int costMs, String source) {
        if (logger == null) return;
        try {
            ReportEvent event = new ReportEvent();
            event.traceName = requestName;
            event.httpUrl = httpUrl;
            event.statusCode = statusCode;
            event.reason = "decode_failed";
            event.costMs = costMs;
            String reportJson = new HttpTraceRecord(event).toJson(source,
                    LogFormatter.formatTimestamp(System.currentTimeMillis()),
                    LogFormatter.levelName(3), logger.context.aid);
            logger.sink.append(reportJson);
        } catch (Exception ignored) {}
    }

    // 读取流中的全部字节，结束后关闭流
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in 8 KiB chunks until read returns -1; the finally clause closes the stream even
        // when a read throws.
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = inputStream.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
        } finally {
            inputStream.close();
        }
        return bos.toByteArray();
    }

    public static void fetchBitmap(Context context, String url, SessionLogger logger, String traceName,
                                   BitmapCallback callback) {
        // Runs on a pool thread. Every path, including failure, ends by posting to the main
        // thread, so the callback is always invoked once.
        Bitmap result = null;

        // 先查文件缓存，避免重复下载
        try {
            File cacheFile = cacheFile(context, url);
            // A corrupt or partial file decodes to null and falls through to a fresh download,
            // whose bytes then overwrite it.
            if (cacheFile.isFile()) {
                result = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            }
        } catch (Exception ignored) {
            // 缓存读取失败不影响正常加载
        }

        if (result == null) {
            long start = System.currentTimeMillis();
            String requestName = "GET " + url;
            // The report source falls back to "network" when traceName is null or empty.
            String source = (traceName != null && !traceName.isEmpty()) ? traceName : "network";

            HttpURLConnection connection = null;
            try {
                connection = connectionFactory.open(new URL(url));
                // Connect and read each time out after 8000 ms. A timeout surfaces as an exception
                // and is reported through reportFailure.
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                connection.setInstanceFollowRedirects(true);
                int status = connection.getResponseCode();
                // For status 400 and above, the body is not read and only the status is reported.
                if (status >= 400) {
                    int requestCost = (int) (System.currentTimeMillis() - start);
                    reportHttpError(logger, requestName, url, status, "HTTP " + status, requestCost, source);
                } else {
                    String decodeType = connection.getContentType();
                    byte[] data = readAllBytes(connection.getInputStream());
                    int requestCost;
                    // An empty body is reported as a decode failure without attempting to decode.
                    if (data.length == 0) {
                        requestCost = (int) (System.currentTimeMillis() - start);
                        reportDecodeFailure(logger, requestName, url, status, requestCost, source);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        requestCost = (int) (System.currentTimeMillis() - start);
                        if (bitmap != null) {
                            result = bitmap;
                            // The raw downloaded bytes, not a re-encoded bitmap, are written to
                            // disk, and only after a successful decode.
                            saveToCache(context, url, data);
                            reportRequest(logger, requestName, url, status, data.length, decodeType, requestCost, source);
                        } else {
                            reportDecodeFailure(logger, requestName, url, status, requestCost, source);
                        }
                    }
                }
            } catch (Exception error) {
                int requestCost = (int) (System.currentTimeMillis() - start);
                // Some exceptions have no message; the simple class name is used instead, for
                // example "SocketTimeoutException".
                String reason = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
                reportFailure(logger, requestName, url, reason, requestCost, source);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        // File-cache hits are also promoted into memory, so the next loadBitmap for the same URL
        // returns synchronously.
        if (result != null) {
            bitmapCache.put(url, result);
        }

        final Bitmap finalResult = result;
        mainHandler.post(() -> callback.onBitmapLoaded(finalResult));
    }

    public static void saveToCache(Context context, String url, byte[] data) {
        FileOutputStream fos = null;
        try {
            File file = cacheFile(context, url);
            File parent = file.getParentFile();
            // Creates the apisign_cdn directory on the first save.
            if (parent != null) parent.mkdirs();
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (Exception ignored) {
            // 磁盘缓存写入失败不影响主流程
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * The same URL always maps to the same file, which lets saveToCache and fetchBitmap agree. The
     * name is the 32 lowercase hex digits of the MD5 of the URL's UTF-8 bytes. If MD5 is
     * unavailable, it falls back to String.hashCode, which can be negative, such as "-12345".
     */
    public static File cacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "apisign_cdn");
        String name;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            name = sb.toString();
        } catch (Exception e) {
            name = String.valueOf(url.hashCode());
        }
        return new File(dir, name);
    }
}
