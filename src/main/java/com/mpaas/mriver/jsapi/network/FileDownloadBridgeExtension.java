/*
 * Downloads a remote file, or decodes a base64 image, into the mini-app's per-user temp cache and
 * answers the JS bridge with the local tempFilePath and an apFilePath URL. downloadFile picks one
 * of two paths: data that does not start with "http" goes to saveBase64Image, and anything else
 * goes to doDownload. doDownload first tries a cached copy, then streams the HTTP body to disk and
 * pushes "downloadTaskStateChange" progress events to the page's render. While a download runs,
 * its handle sits in a shared map keyed by task id, so operateDownloadTask on another call can set
 * the abort flag that the read loop polls.
 */
package com.mpaas.mriver.jsapi.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.commonability.file.AOMPFileTinyAppUtils;
import com.alibaba.ariver.commonability.file.FileCache;
import com.alibaba.ariver.commonability.file.H5ResourceHandlerUtil;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.point.network.WebResourceResponseHandlePoint;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.AutoCallback;
import com.alibaba.ariver.kernel.api.annotation.ThreadType;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.FileUtils;
import com.alibaba.ariver.kernel.common.utils.IOUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.mriver.base.util.H5ImageUtil;
import com.mpaas.mriver.base.util.MREngineUtils;
import com.mpaas.mriver.jsapi.R;
import com.mpaas.mriver.jsapi.storage.ConfigCenter;
import com.mpaas.mriver.jsapi.util.MRCookieUtil;
import com.mpaas.mriver.jsapi.util.MRResStringUtils;
import com.mpaas.mriver.resource.api.util.MRAccountUtil;
import com.mpaas.mriver.resource.api.util.MRAppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class FileDownloadBridgeExtension extends SimpleBridgeExtension {
    /**
     * Concurrent map because doDownload adds and removes handles on the IO thread while
     * operateDownloadTask reads them from another bridge call; an entry exists only while its
     * download runs.
     */
    private Map<String, DownloadFileHandle> downloadHandles = new ConcurrentHashMap<>();

    /**
     * Runs on the IO executor because doDownload blocks on the network and file writes until the
     * transfer ends.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void downloadFile(@BindingParam(value = "url", required = true) String url,
                             @BindingParam(value = "downloadTaskId")int downloadTaskIdInt,
                             @BindingRequest JSONObject params,
                             @BindingCallback BridgeCallback callback,
                             @BindingNode(Page.class)Page page) {

        // The id stays empty only if conversion fails; an empty id means the download is not
        // registered for cancellation and sends no progress events.
        String downloadTaskId = "";
        try {
            downloadTaskId = String.valueOf(downloadTaskIdInt);
        } catch (Throwable e) {
            RVLogger.e("FileDownloadBridgeExten", e);
        }
        RVLogger.d("FileDownloadBridgeExten", "downloadFile, url is " + url);
        RVLogger.d("FileDownloadBridgeExten", "downloadFile, downloadTaskId is " + downloadTaskId);
        if (TextUtils.isEmpty(url)) {
            //illegal param
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }

        // Anything not starting with "http" (so also "https") is treated as a base64 data string.
        if (!url.startsWith("http")) {
            saveBase64Image(downloadTaskId, url, callback, page);
        } else {
            doDownload(downloadTaskId, url, page, params, callback);
        }

    }

    /**
     * Any call for a registered id cancels it, and the reply is SUCCESS even when the id is
     * unknown or its download has already finished.
     */
    @AutoCallback
    @ActionFilter
    public BridgeResponse operateDownloadTask(@BindingParam(value = "downloadTaskId", required = true) String downloadTaskId) {
        // The handle may be removed between this check and get by the finishing download; get
        // would then return null.
        if (downloadHandles.containsKey(downloadTaskId)) {
            DownloadFileHandle task = downloadHandles.get(downloadTaskId);
            task.cancel();
        }
        return BridgeResponse.SUCCESS;
    }

    /**
     * Pushes one progress event to the page's render; callers decide how often, so throttling
     * lives in the doDownload loop.
     */
    private static void sendDownloadProgress(String downloadTaskId, Page page, long downloadHasSize, long totalSize) {
        if (TextUtils.isEmpty(downloadTaskId)) {
            RVLogger.d("FileDownloadBridgeExten", "empty task id, won't notify progress change.");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Example: 512 bytes written of 2048 expected gives progress Math.round(51200f / 2048) =
        // 25.
        jsonObject.put("downloadTaskId", downloadTaskId);
        // The progress field is the written share of the expected size, or 0 when the size is
        // unknown.
        jsonObject.put("progress", totalSize > 0 ? Math.round(downloadHasSize * 100f / totalSize) : 0);
        jsonObject.put("totalBytesWritten", downloadHasSize);
        jsonObject.put("totalBytesExpectedToWrite", totalSize);
        MREngineUtils.sendToRender(page.getRender(), "downloadTaskStateChange", jsonObject, null);
    }

    /**
     * Decodes the base64 image, writes it as PNG into the temp cache, and always answers the
     * callback exactly once: INVALID_PARAM if decoding yields no bitmap, otherwise a path result
     * or error 12.
     */
    private static void saveBase64Image(String downloadTaskId, String url, BridgeCallback callback, Page page) {
        RVLogger.d("FileDownloadBridgeExten", "url type is base64");
        JSONObject result = new JSONObject();
        Bitmap bitmap = null;
        // "png" is kept only if reading the extension throws; the chosen format only names the
        // temp file, while the bytes are always written as PNG.
        String format = "png";
        try {
            format = H5ImageUtil.getExtensionFromBase64(url);
            bitmap = H5ImageUtil.base64ToBitmap(url);
        } catch (Exception e) {
            RVLogger.e("FileDownloadBridgeExten", e);
        }

        if (null == bitmap) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }


        // The cache is scoped by app id and user id, so the same URL maps to different temp files
        // for different apps or accounts.
        FileCache fileCache = new FileCache(MRAppUtil.getAppContext(),
                page.getApp().getAppId(), MRAccountUtil.getUserId());
        String tempPath = fileCache.getTempPath(MRAppUtil.getAppContext(), url, format);
        try {
            boolean success = FileUtils.create(tempPath, true);
            if (success) {
                H5ImageUtil.writeImage(bitmap, Bitmap.CompressFormat.PNG, tempPath);
                long downloadHasSize = 0, totalSize = 0;
                if (null != bitmap) {
                    // Reported size is the bitmap's in-memory pixel size, not the file size; e.g.
                    // 100 px high with 400 row bytes gives 40000 for both written and expected, so
                    // progress is 100. The product is computed in int before widening.
                    totalSize = downloadHasSize = bitmap.getRowBytes() * bitmap.getHeight();
                }
                sendDownloadProgress(downloadTaskId, page, downloadHasSize, totalSize);
                String localId = AOMPFileTinyAppUtils.encodeToLocalId(tempPath);
                String apFilePath = H5ResourceHandlerUtil.localIdToUrl(localId, "image");
                result.put("tempFilePath", tempPath);
                result.put("apFilePath", apFilePath);
            }
        } catch (Throwable e) {
            RVLogger.e("FileDownloadBridgeExten", e);
        }
        // An empty result means the file could not be created or writing threw, so error 12 with a
        // localized message is sent instead.
        if (result.size() == 0) {
            result.put("error", 12);
            result.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_save_failed));
        }
        callback.sendJSONResponse(result);
    }

    /**
     * Returns true only after it has already sent the cached file's paths as the response, so the
     * caller must stop; false means nothing was sent.
     */
    private static boolean tryUseCachedFile(String url, BridgeCallback callback, Page page) {
        String isUseCache = RVProxy.get(RVConfigService.class).getConfig("enable_download_file_cache", "");
        // Caching is on unless the config value is exactly "false"; a missing value leaves it
        // enabled.
        if(TextUtils.equals("false", isUseCache)) {
            return false;
        }
        String ext = "";
        String extension = FileUtils.getFileExtensionFromUrl(url);
        if(!TextUtils.isEmpty(extension)) {
            ext = extension;
        }
        Context context = MRAppUtil.getAppContext();
        FileCache fileCache = new FileCache(context, page.getApp().getAppId(), MRAccountUtil.getUserId());
        // The cache key uses the URL's own extension, so it finds a file only when doDownload
        // derived the same extension when saving.
        String tempPath = fileCache.getTempPath(MRAppUtil.getAppContext(), url, ext);
        File tempFile = new File(tempPath);
        String mimeType = FileUtils.getMimeType(url);
        String type = AOMPFileTinyAppUtils.getTypeFromMimeType(mimeType);
        // A zero-length file counts as missing, so an empty leftover never satisfies a request.
        boolean tempFileExists = FileUtils.exists(tempFile) && tempFile.length() > 0;
        if (tempFileExists) {
            String localId = AOMPFileTinyAppUtils.encodeToLocalId(tempPath);
            String apFilePath = H5ResourceHandlerUtil.localIdToUrl(localId, type);
            JSONObject result = new JSONObject();
            result.put("tempFilePath", tempPath);
            result.put("apFilePath", apFilePath);
            callback.sendJSONResponse(result);
            return true;
        }
        return false;
    }

    /**
     * Sends stored cookies for the URL first, then every entry of the caller's "header" object;
     * addRequestProperty appends, so a caller "Cookie" header adds a second value rather than
     * replacing it.
     */
    private static void addRequestHeaders(String url, HttpURLConnection urlConnection, JSONObject params) {
        String cookieStr = MRCookieUtil.getCookie(url);
        if (!TextUtils.isEmpty(cookieStr)) {
            urlConnection.addRequestProperty("Cookie",cookieStr);
        }
        try {
            JSONObject header = params.getJSONObject("header");
            if (null != header && header.size() > 0) {
                for (String key : header.keySet()) {
                    urlConnection.addRequestProperty(key, header.getString(key));
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Answers the callback at most once: a cached hit, a result, or an error. A cancelled download
     * exits the loop without sending anything, and finally deletes its partial file.
     */
    private void doDownload(String downloadTaskId, String url, Page page, JSONObject params, BridgeCallback callback) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String apFilePath = null;
        String type = "";
        String tempPath = "";
        boolean success = false;
        // Checked before the handle is registered, so a cached hit cannot be cancelled and needs
        // no cleanup.
        if (tryUseCachedFile(url, callback, page)) {
            return;
        }
        try {
            DownloadFileHandle handle =  new DownloadFileHandle();
            if (!TextUtils.isEmpty(downloadTaskId)) {
                handle.downloadTaskId = downloadTaskId;
                downloadHandles.put(downloadTaskId, handle);
            }
            URL urlObj = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
            if (urlConnection instanceof HttpsURLConnection) {
                FileUploadBridgeExtension.checkSslPrivacy(urlConnection, page);
            }
            urlConnection.setRequestMethod("GET");

            // Only the read timeout is set; the connect timeout keeps the connection's default.
            urlConnection.setReadTimeout(60*1000);
            addRequestHeaders(url, urlConnection, params);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // Redirect and informational codes count as success here; with the check disabled, a
            // 4xx or 5xx body is still saved and returned as the file.
            boolean isSuccess = responseCode < 400;
            if (!isSuccess && ConfigCenter.enableCheckDownloadUrl()) {
                sendErrorResponse(callback, "download failed");
                return;
            }
            // The expected length is taken from the header, so with gzip unwrapping it is the
            // compressed size while the counted bytes are decompressed.
            boolean isGzip = "gzip".equalsIgnoreCase(urlConnection.getContentEncoding());
            String contentType = urlConnection.getContentType();
            String extension = "";

            if (!TextUtils.isEmpty(contentType)) {
                type = AOMPFileTinyAppUtils.getTypeFromMimeType(contentType);
                extension = getExtensionFromMimeType(contentType);
            }

            //处理cookie
            long contentLength = urlConnection.getContentLength();
            Map<String, List<String>> headers = urlConnection.getHeaderFields();
            // Every Set-Cookie value is stored against the request URL so later requests to it
            // send them back; the null key of the status line fails equalsIgnoreCase and is
            // skipped.
            for (String key : headers.keySet()) {
                if ("set-cookie".equalsIgnoreCase(key)) {
                    List<String> cookies = headers.get(key);
                    for(String value : cookies) {
                        MRCookieUtil.setCookie(url, value);
                        RVLogger.d("FileDownloadBridgeExten", "insert cookie for " + url);
                    }
                }
            }

            //第一步，创建tempPath对应的文件
            if (TextUtils.isEmpty(extension)) {
                // The URL's extension is the fallback when the content type is missing or has no
                // known extension.
                extension = FileUtils.getFileExtensionFromUrl(url);
            }
            Context context = MRAppUtil.getAppContext();
            FileCache fileCache = new FileCache(context, page.getApp().getAppId(), MRAccountUtil.getUserId());
            tempPath = fileCache.getTempPath(MRAppUtil.getAppContext(), url, extension);
            // The path is recorded and the file created before any bytes are read, so finally can
            // delete it whatever fails later.
            handle.tempFilePath = tempPath;
            FileUtils.create(tempPath);
            File tempFile = new File(tempPath);

            //第二步，从url读取数据，写到创建好的本地文件中
            fileOutputStream = new FileOutputStream(tempFile);
            inputStream = urlConnection.getInputStream();
            if (isGzip && ConfigCenter.enableGZIP()) {
                inputStream = new GZIPInputStream(inputStream);
            }
            if (contentLength <= 0) {
                // With no usable Content-Length, available() gives only what is readable now,
                // often less than the body or 0; at 0 every event reports progress 0.
                contentLength = inputStream.available();
            }
            byte[] buffer = new byte[1024];
            long totalRead = 0;
            int byteCount = 0;
            float percentage = 0;
            float lastPercentage = 0;
            // abort is checked before each read, so a cancel takes effect after the current
            // 1024-byte chunk at most.
            while (!handle.abort && (byteCount = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, byteCount);
                totalRead += byteCount;
                handle.totalBytesWritten = totalRead;
                handle.totalBytesExpectedToWrite = contentLength;
                if (contentLength > 0) {
                    //计算新的百分比
                    percentage = (float) (totalRead) / (float) contentLength * 100f;
                    // Throttling example: at 200000 expected bytes, the first chunk gives
                    // round(0.512) = 1 and is sent; the second gives round(1.024) = 1, not higher
                    // and not complete, so continue skips its event.
                    percentage = Math.round(percentage);
                    //比较新的百分比和上一次的百分比
                    if (percentage > lastPercentage || handle.totalBytesWritten == handle.totalBytesExpectedToWrite) {
                        lastPercentage = percentage;
                    } else {
                        continue;
                    }
                } else {
                    percentage = 0f;
                }
                handle.progress = percentage;
                //通知下载进度
                sendDownloadProgress(downloadTaskId, page, totalRead, contentLength);
            }
            fileOutputStream.flush();
            // A cancelled download skips the result, leaving success false so finally deletes the
            // file.
            if (!handle.abort) {
                String localId = AOMPFileTinyAppUtils.encodeToLocalId(tempPath);
                // When the response had no content type, the type is guessed from the URL's MIME
                // type.
                if (TextUtils.isEmpty(type)) {
                    type = AOMPFileTinyAppUtils.getTypeFromMimeType(FileUtils.getMimeType(url));
                }
                apFilePath = H5ResourceHandlerUtil.localIdToUrl(localId, type);

                JSONObject result = new JSONObject();
                result.put("tempFilePath", tempPath);
                result.put("apFilePath", apFilePath);
                success = true;
                // success is set before sending so that nothing thrown by or after the callback
                // leads finally to delete a file already reported.
                callback.sendJSONResponse(result);
                try {
                    File file = new File(tempPath);
                    RVLogger.d("FileDownloadBridgeExten", "tempPath:" + tempPath + ";apFilePath:" + apFilePath + ";error:" + !file.exists());
                } catch (Exception e) {
                    RVLogger.d("FileDownloadBridgeExten", "tempPath:" + tempPath + ";apFilePath:" + apFilePath);
                }
            }
        } catch (Throwable e) {
            RVLogger.e("FileDownloadBridgeExten", e);
            sendErrorResponse(callback, e.toString());
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(fileOutputStream);
            // Removal happens on every exit, including cache misses that fail; an unregistered
            // empty id removes nothing.
            DownloadFileHandle handle = downloadHandles.remove(downloadTaskId);
            // Any download that did not succeed, cancelled or failed, has its partial file
            // deleted.
            if (!success) {
                try {
                    if (!TextUtils.isEmpty(tempPath)) {
                        File file = new File(tempPath);
                        file.delete();
                    }
                } catch (Throwable e) {
                    RVLogger.e("FileDownloadBridgeExten", e);
                }
            }
        }
        //如果是image，交给WebResourceResponseHandlePoint处理
        if (success && TextUtils.equals(type, "image") && !TextUtils.isEmpty(tempPath)) {
            JSONObject extra = new JSONObject();
            byte[] bytes = com.mpaas.mriver.jsapi.util.FileUtils.fileToByte(new File(tempPath));
            WebResourceResponseHandlePoint webResourceResponseHandlePoint = ExtensionPoint.as(WebResourceResponseHandlePoint.class).node(page).create();
            webResourceResponseHandlePoint.onHandleResponse(url, false, false,
                    bytes, "", extra);
        }

    }

    /**
     * 根据mime type转义为扩展名
     *
     * @param mimeType
     * @return 文件扩展名
     */
    public static String getExtensionFromMimeType(String mimeType) {
        // Returns null for empty input, and MimeTypeMap also returns null for unknown types; e.g.
        // "image/png" gives "png".
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(mimeType);
    }

    /**
     * Error code 12 is shared with the base64 save failure; a null callback means no response is
     * sent at all.
     */
    private static void sendErrorResponse(BridgeCallback callback, String error) {
        if (null == callback) {
            return;
        }
        JSONObject errorResult = new JSONObject();
        errorResult.put("error", 12);
        // A null message leaves the key out, so the page receives only the error code.
        if (null != error) {
            errorResult.put("errorMessage", error);
        }
        callback.sendJSONResponse(errorResult);
    }

    /**
     * Per-task state shared between the downloading IO thread and operateDownloadTask; only abort
     * is read back by the download loop.
     */
    private static class DownloadFileHandle {
        /**
         * volatile so that a cancel set by another thread is seen by the read loop on its next
         * check.
         */
        public volatile boolean abort = false;
        public float progress;
        public long totalBytesWritten;
        public long totalBytesExpectedToWrite;
        public String tempFilePath;
        public String downloadTaskId;

        /**
         * Cancellation is cooperative: it only sets the flag, and doDownload does the stopping,
         * stream closing and file deletion.
         */
        final void cancel() {
            abort = true;
        }
    }
}
