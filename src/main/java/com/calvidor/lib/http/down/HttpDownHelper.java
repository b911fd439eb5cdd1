package com.calvidor.lib.http.down;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.utils.device.CloseableUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking download of a URL into a file; call start() off the main thread.
 */
public class HttpDownHelper {

    private final String url;
    private final File tagFile;
    private final ProgressListener progressListener;

    private HttpDownHelper(Builder builder) {
        this.url = builder.url;
        this.tagFile = builder.tagFile;
        this.progressListener = builder.progressListener;
    }

    private File download() throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        // Blocks until the headers arrive; the response is closed in finally on every path.
        Response response = CommHttpClientService.newInstance().getHttpClientService().newCall(request).execute();
        InputStream in = null;
        OutputStream out = null;
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // The code is the HTTP status, not one of HandleException's constants.
                throw new HandleException(response.code(), "文件下载失败");
            }
            File parent = tagFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // This is -1 when the server sends no length, and progress is then never reported.
            long allSize = body.contentLength();
            in = body.byteStream();
            // Overwrites any existing file at the target.
            out = new FileOutputStream(tagFile);
            byte[] buffer = new byte[8192];
            long loadSize = 0;
            long lastPercent = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                loadSize += len;
                if (progressListener != null && allSize > 0) {
                    // Integer percent: 4,096 of 10,000 bytes gives 40.
                    long percent = loadSize * 100 / allSize;
                    // Reports only when the whole percent changes, so there are at most 101 calls.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progressListener.onProgress(allSize, percent, loadSize);
                    }
                }
            }
            out.flush();
            return tagFile;
        } finally {
            CloseableUtils.closeQuietly(in);
            CloseableUtils.closeQuietly(out);
            response.close();
        }
    }

    public static class Builder {
        private final String url;
        /**
         * Must be set before start; download dereferences it.
         */
        private File tagFile;
        private ProgressListener progressListener;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setTagFile(File tagFile) {
            this.tagFile = tagFile;
            return this;
        }

        public Builder setProgressListener(ProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        /** Downloads now and returns the target file. */
        public File start() throws Exception {
            // Each start builds a new helper, so a Builder can download again.
            return new HttpDownHelper(this).download();
        }
    }
}
