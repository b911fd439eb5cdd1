/*
 * Downloads a URL into a local file with OkHttp, either in full or by resuming from the bytes
 * already on disk. Callers chain the setters and then call start, which blocks the calling thread,
 * or asyStart, which runs the download through ThreadUtils.execute. DownClient.run sends the
 * request and checks the status and body. It then resolves the target file through getFile and
 * passes the response to a subclass's handle, which writes the file and returns a success flag
 * with a message for the listener. The resolved file is cached in the helper's tagFile field, so
 * later runs on the same helper write to it again.
 */
package com.zalravo.version.sdk.tasks.download;

import android.text.TextUtils;
import android.util.Pair;

import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.tasks.OkHttpClientManager;
import com.zalravo.version.sdk.tasks.model.Utils;
import com.zalravo.version.sdk.utils.threads.ThreadUtils;
import com.zalravo.version.sdk.utils.threads.UI_I;

import java.io.File;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class HttpDownHelper {
    /**
     * Bytes per mebibyte (1024 × 1024); sizes passed to onProgress are divided by it, so 5,242,880
     * bytes is reported as 5.0.
     */
    private static final long M = 1048576;

    private static final long DEFAULT_READ_TIMEOUT = 25L;
    private static final long DEFAULT_CONNECT_TIMEOUT = 25L;
    private static final long DEFAULT_WRITE_TIMEOUT = 25L;

    private String url;
    /**
     * The three timeouts are read when a DownClient is constructed, so they must be set before
     * start or asyStart to take effect.
     */
    private long readTimeout = DEFAULT_READ_TIMEOUT;
    private long connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private long writeTimeout = DEFAULT_WRITE_TIMEOUT;

    /**
     * When null, getFile fills this in and keeps it, so every later run on this helper reuses the
     * same file.
     */
    private File tagFile;
    private String tagFileName;

    private int model = 1;// 1 普通文件下载  2 分段下载

    /**
     * Each DownClient copies this reference when it is created, so a listener set after start does
     * not reach a run already under way.
     */
    private LoadListener listener = new LoadListener() {
    };

    public HttpDownHelper(String url) {
        this.url = url;
    }

    public HttpDownHelper setListener(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public HttpDownHelper setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpDownHelper setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpDownHelper setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpDownHelper setTagFile(File tagFile) {
        this.tagFile = tagFile;
        return this;
    }

    public HttpDownHelper setTagFileName(String tagFileName) {
        this.tagFileName = tagFileName;
        return this;
    }

    public HttpDownHelper setModel(int model) {
        this.model = model;
        return this;
    }


    /**
     * Any model other than 1 selects the resuming download; the Asy subclasses hand each callback
     * to UI_I.threadUI instead of calling the listener on the worker thread.
     */
    public void asyStart() {
        ThreadUtils.execute(() -> {
            (model == 1 ? new AsyNoralFile() : new AsyRandomFile()).run();
        });
    }

    /**
     * The request and the file write run on the caller's thread, and the listener is called on
     * that same thread.
     */
    public void start() {
        (model == 1 ? new NoralFile() : new RandomFile()).run();
    }


    /**
     * Only the two callbacks are overridden, so the request, resume and write logic of the parent
     * class is unchanged.
     */
    private class AsyRandomFile extends RandomFile {
        @Override
        public void onProgress(long progress, float readed, float all) {
            UI_I.threadUI(() -> AsyRandomFile.super.onProgress(progress, readed, all));
        }

        @Override
        public void onComplete(boolean isSuccess, String msg, File f) {
            UI_I.threadUI(() -> AsyRandomFile.super.onComplete(isSuccess, msg, f));
        }
    }

    private class AsyNoralFile extends NoralFile {
        @Override
        public void onProgress(long progress, float readed, float all) {
            UI_I.threadUI(() -> AsyNoralFile.super.onProgress(progress, readed, all));
        }

        @Override
        public void onComplete(boolean isSuccess, String msg, File f) {
            UI_I.threadUI(() -> AsyNoralFile.super.onComplete(isSuccess, msg, f));
        }
    }

    /**
     * 多段式落地
     */
    private class RandomFile extends DownClient {

        RandomFile() {
            super(HttpDownHelper.this.listener);
        }

        @Override
        Request.Builder getRequestBuilder() {
            // getFile is called here before run calls it, so tagFile is already resolved when the
            // Range header is built; a missing file gives "bytes=0-".
            long startPos = getFile().exists() ? getFile().length() : 0;
            Request.Builder builder = super.getRequestBuilder();
            builder.addHeader("Accept-Encoding", "identity");//省略，表示不适用gzip
            builder.addHeader("Range", "bytes=" + startPos + "-");
            return builder;
        }

        @Override
        public Pair<Boolean, String> handle(File targetFile, final ResponseBody body, Response response) {
            String msg = "下载成功";
            boolean isSuccess = true;
            try (BufferedSource bufferedSource = body.source();
                 RandomAccessFile randomAccessFile = new RandomAccessFile(targetFile, "rwd")) {
                long pos = randomAccessFile.length();
                if (pos > 0 && response.code() == 200) {
                    //断点续传状态下，如果断开的进度对应的length>0，但是返回的的码还是200，说明服务端不支持断点续传，需要重新下载
                    pos = 0;
                    //重置length
                    randomAccessFile.setLength(0);
                }
                // After a 206 reply the write continues at the end of the existing bytes; after
                // the reset above it starts at zero.
                randomAccessFile.seek(pos);
                long contentLength = body.contentLength();
                // For a resumed reply the body length covers only the remaining bytes, so 4 MiB on
                // disk plus a 6 MiB body gives a total of 10,485,760 bytes; an unknown length
                // gives -1.
                long allContentLength = contentLength > 0 ? contentLength + pos : -1;
                byte[] bytes = new byte[1024 * 8];
                int hasRead;
                long all;
                long progress = -1;
                float allSize = allContentLength > 0 ? allContentLength / (float) M : -1;
                while ((hasRead = bufferedSource.read(bytes)) != -1) {
                    randomAccessFile.write(bytes, 0, hasRead);
                    pos += hasRead;
                    // With an unknown total no progress is reported at all, and the listener only
                    // gets onComplete.
                    if (allContentLength > 0) {
                        // Integer percent, for example 100 × 5,242,880 / 10,485,760 = 50; the
                        // check below calls onProgress only when the percent changes, so there are
                        // at most 101 calls.
                        all = 100L * pos / allContentLength;
                        if (all != progress) {
                            onProgress(all, pos / (float) M, allSize);
                            progress = all;
                        }
                    }
                }
            } catch (Exception e) {
                msg = "下载失败：" + e.getMessage();
                isSuccess = false;
                // Removing the partial file means the next attempt sends "bytes=0-" and downloads
                // from the start again.
                if (targetFile.exists()) {
                    targetFile.delete();
                }
            }
            return Pair.create(isSuccess, msg);
        }
    }

    /**
     * 普通的单文件下载
     */
    private class NoralFile extends DownClient {
        NoralFile() {
            super(HttpDownHelper.this.listener);
        }

        @Override
        public Pair<Boolean, String> handle(File targetFile, final ResponseBody body, Response response) {
            String msg = "下载成功";
            boolean isSuccess = true;
            // The old file is removed first so earlier bytes never mix with the new body; this
            // mode reports no progress because writeAll copies the whole body in one call.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            try (BufferedSource bufferedSource = body.source();
                 BufferedSink bufferedSink = Okio.buffer(Okio.sink(targetFile))) {
                bufferedSink.writeAll(bufferedSource);
            } catch (Exception e) {
                msg = "下载失败：" + e.getMessage();
                isSuccess = false;
                if (targetFile.exists()) {
                    targetFile.delete();
                }
            }
            return Pair.create(isSuccess, msg);
        }
    }


    private abstract class DownClient {
        final OkHttpClient httpClient;
        final LoadListener listener;

        public DownClient(LoadListener listener) {
            this.listener = listener;
            httpClient = OkHttpClientManager.createCustomClient(readTimeout, connectTimeout, writeTimeout);
        }

        Request.Builder getRequestBuilder() {
            return new Request.Builder().url(url);
        }

        public final void run() {
            boolean isSuccess;
            String msg;
            Request request = getRequestBuilder().build();
            File f = null;
            // Failures from the call, an error status, a missing body or an exception from handle all end
            // here. The listener then gets one failure callback, and f is null if the failure
            // happened before the target file was resolved.
            try (Response response = httpClient.newCall(request).execute();) {
                ResponseBody body = response.body();
                // isSuccessful accepts 200 to 299, so both a full 200 reply and a partial 206
                // reply reach handle.
                if (!response.isSuccessful()) {
                    throw new RuntimeException("HTTP " + response.code());
                }
                if (null == body) {
                    msg = "下载失败：ResponseBody为空";
                    throw new RuntimeException(msg);
                }
                // f is resolved only after the status and body checks, so an HTTP error leaves f
                // null and the catch below deletes nothing.
                f = getFile();
                Pair<Boolean, String> pair = handle(f, body, response);
                // handle catches its own read and write errors and returns them in the pair, so
                // those failures are reported here and not through the catch.
                onComplete(pair.first, pair.second, f);
            } catch (Exception e) {
                if (null != f && f.exists()) {
                    f.delete();
                }
                msg = "下载失败：" + e.getMessage();
                isSuccess = false;
                onComplete(isSuccess, msg, f);
            }
        }

        public void onProgress(long progress, float readed, float all) {
            listener.onProgress(progress, readed, all);
        }

        public void onComplete(boolean isSuccess, String msg, File f) {
            listener.onComplete(isSuccess, msg, f);
        }

        /**
         * An empty or null tagFileName falls back to the name that Utils.findFilename takes from
         * the URL, placed under ZVersionManager's file path.
         */
        public File getFile() {
            if (null == tagFile) {
                String fileName = TextUtils.isEmpty(tagFileName) ? Utils.findFilename(url) : tagFileName;
                tagFile = new File(ZVersionManager.getInstance().getFilePath(), fileName);
            }
            return tagFile;
        }

        /**
         * Implementations write the body into the given file and return the success flag and the
         * message that run passes to onComplete.
         */
        public abstract Pair<Boolean, String> handle(File file, ResponseBody body, Response response);
    }
}
