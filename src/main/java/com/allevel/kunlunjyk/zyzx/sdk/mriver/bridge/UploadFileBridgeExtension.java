/*
 * Lets a mini-app pick local files in a path-selector dialog and PUT each one to an upload URL
 * that the caller supplies for that file. uploadFile builds and shows the selector, and sets the
 * file-type filters and the confirm listener by reflection. The listener checks the selection,
 * pairs each chosen file with the caller's params entry at the same index, shows a progress
 * dialog, and starts the list upload. The list upload skips files over the size limit, starts one
 * single-file upload for each of the others, and waits on a latch. It then returns every per-file
 * result to the bridge callback in one response.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;
import com.allevel.kunlunjyk.zyzx.sdk.utils.CacheCleaner;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;
import com.molihuan.pathselector.service.IConfigDataBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "UploadFileBridgeExt";

    /**
     * Strips the first dot so ".pdf" becomes "pdf" before the MimeTypeMap lookup. An unknown or
     * empty extension yields null, which the caller replaces with application/octet-stream.
     */
    private String getContentTypeFromExtension(String extension) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        return singleton.getMimeTypeFromExtension(extension.replaceFirst("\\.", ""));
    }

    /**
     * 上传文件
     */
    @ActionFilter("ZYZX.uploadFile")
    public void uploadFile(@BindingId String id,
                           @BindingNode(App.class) App app,
                           @BindingNode(Page.class) Page page,
                           @BindingApiContext ApiContext apiContext,
                           @BindingExecutor(ExecutorType.UI) Executor executor,
                           @BindingRequest JSONObject params,
                           @BindingParam("count") int count,
                           @BindingParam("extension") String extension,
                           @BindingParam("maxSize") Long maxSize,
                           @BindingParam("params") JSONArray uploadPrams,
                           @BindingCallback BridgeCallback callback) {
        XExt.i("uploadFile id: " + id + "\napp: " + app + "\npage:" + page + "\napiContext:" + apiContext + "\nexecutor:" + executor + "\nparams:" + params + "\ncallback:" + callback, TAG);
        // The app context is used only to load string resources for titles and messages.
        final Context context = apiContext.getAppContext();
        PathSelector.setDebug(false);
        IConfigDataBuilder configDataBuilder = PathSelector.build(apiContext.getActivity(), 0)
                .setRequestCode(1024)
                .setShowTabbarFragment(false)
                .setStatusBarColor("#FF4A5EA1")
                .setTitlebarBG(0xFF4A5EA1)
                .setTitlebarMainTitle(new FontBean(context.getString(R.string.upload_file_selector_dialog_title), 18, Color.WHITE));
        // Only a non-empty extension narrows the selector. For ".pdf", "pdf" and "PDF" are passed
        // as the two type arguments to both the show filter and the select filter.
        if (extension != null && !extension.isEmpty()) {
            String ext = extension.replaceFirst("\\.", "");
            String finalExt = ext.toUpperCase();
            try {
                // The builder methods are found by name and signature at runtime. If either lookup
                // or call throws, the error is logged and the selector opens with whatever filters
                // were already set.
                Method method = configDataBuilder.getClass().getMethod("setShowFileTypes", String.class, String.class);
                method.invoke(configDataBuilder, ext, finalExt);
                method = configDataBuilder.getClass().getMethod("setSelectFileTypes", String.class, String.class);
                method.invoke(configDataBuilder, ext, finalExt);
            } catch (Exception e) {
                XExt.e("set file types error: " + e.getMessage(), TAG);
            }
        }
        // This listener backs the confirm button added to the selector's popup items, and onClick
        // runs when the user confirms. Every branch closes the fragment before the bridge is
        // answered or the upload starts.
        CommonItemListener listener = new CommonItemListener(new FontBean(context.getString(R.string.upload_file_select_ok), 16, Color.WHITE)) {
            @Override
            public boolean onClick(View view, TextView tv_v, List<FileBean> chooseFiles,
                                   String currentPath, BasePathSelectFragment fragment) {
                StringBuilder sb = new StringBuilder("You selected:\n");
                // An empty or null selection answers the bridge at once with error code "0" and
                // never reaches the upload.
                if (chooseFiles == null || chooseFiles.isEmpty()) {
                    sb.append("nothing");
                    XExt.i(sb.toString(), TAG);
                    XExt.bridgeError(callback, "0", context.getString(R.string.upload_file_nothing_selected));
                    fragment.close();
                    return false;
                }
                // Name, size and path are read reflectively only to build the log text. A failure
                // on one file appends an error line and moves on to the next file.
                for (FileBean bean : chooseFiles) {
                    try {
                        Field mNameField = bean.getClass().getDeclaredField("name");
                        mNameField.setAccessible(true);
                        Field mSizeField = bean.getClass().getDeclaredField("size");
                        mSizeField.setAccessible(true);
                        Field mPathField = bean.getClass().getDeclaredField("path");
                        mPathField.setAccessible(true);
                        sb.append("name:")
                                .append(mNameField.get(bean))
                                .append(",size:")
                                .append(mSizeField.get(bean))
                                .append(",path:")
                                .append(mPathField.get(bean))
                                .append("\n");
                    } catch (Exception e) {
                        sb.append("file info error: ").append(e.getMessage()).append("\n");
                    }
                }
                XExt.i(sb.toString(), TAG);
                // The count limit is checked only after logging. For example, with count 3 and
                // four files chosen, the bridge gets error "0" and nothing is uploaded.
                if (chooseFiles.size() > count) {
                    XExt.bridgeError(callback, "0", context.getString(R.string.upload_file_count_over_limit_err, count));
                    fragment.close();
                    return false;
                }
                fragment.close();
                List<UploadFile> filesToUpload = new ArrayList<>();
                // The i-th chosen file is paired with the i-th object of the "params" array, so
                // that array needs at least as many entries as files chosen.
                for (int i = 0; i < chooseFiles.size(); i++) {
                    FileBean fileToUpload = chooseFiles.get(i);
                    JSONObject params = uploadPrams.getJSONObject(i);
                    filesToUpload.add(new UploadFile(
                            params.getString("objectKey"),
                            params.getString("tempPath"),
                            maxSize,
                            context.getString(R.string.upload_file_over_size_err, CacheCleaner.formatFileSize(maxSize != null ? maxSize : 0L)),
                            fileToUpload
                    ));
                }
                // The dialog is shown after 100 ms, the same delay the dismiss calls use.
                showProgressDialog(context.getString(R.string.upload_file_in_progress_tips), 100L);
                // One content type, taken from the requested extension rather than from each
                // file's name, is used for every file in the batch.
                String contentType = getContentTypeFromExtension(extension == null ? "" : extension);
                upload(contentType != null ? contentType : "application/octet-stream", filesToUpload, new UploadListCallback() {
                    @Override
                    public void onSuccess(List<UploadResult> results) {
                        // The list holds a result for each counted file, including over-size and
                        // failed ones, so a batch answers through the success path.
                        dissmissProgressDialog(100L);
                        JSONObject result = new JSONObject();
                        result.put("list", results);
                        XExt.bridgeSuccess(callback, result);
                    }

                    @Override
                    public void onFail(int status, String message) {
                        dissmissProgressDialog(100L);
                        XExt.bridgeError(callback, String.valueOf(status), message);
                    }

                });
                return false;
            }
        };

        // Listener registration and show are both reflective and share one try block. If the
        // listener lookup throws, show is never reached and only a log line results.
        try {
            Method method = configDataBuilder.getClass().getMethod("setMorePopupItemListeners", CommonItemListener.class);
            method.invoke(configDataBuilder, listener);

            method = configDataBuilder.getClass().getMethod("show");
            method.invoke(configDataBuilder);
        } catch (Exception e) {
            XExt.e("set listener error: " + e.getMessage(), TAG);
        }

    }

    /**
     * One pending upload: where it goes and the caller's limits, copied from the request, plus the
     * chosen file. toString keeps log lines short by leaving out the size data and the file entry.
     */
    static class UploadFile {
        final String ossObjectKey;
        /**
         * Used as the URL of the PUT request.
         */
        final String ossTempPath;
        /**
         * Null means no size check is applied.
         */
        final Long fileMaxSize;
        final String fileOverSizeMessage;
        final FileBean fileToUpload;

        UploadFile(String ossObjectKey, String ossTempPath, Long fileMaxSize, String fileOverSizeMessage, FileBean fileToUpload) {
            this.ossObjectKey = ossObjectKey;
            this.ossTempPath = ossTempPath;
            this.fileMaxSize = fileMaxSize;
            this.fileOverSizeMessage = fileOverSizeMessage;
            this.fileToUpload = fileToUpload;
        }

        @Override
        public String toString() {
            return "UploadFile{" +
                    "ossObjectKey='" + ossObjectKey + '\'' +
                    ", ossTempPath='" + ossTempPath + '\'' +
                    '}';
        }
    }

    /**
     * Echoed back in every result so the caller can match a result to its request entry, since
     * results are not kept in input order.
     */
    static class UploadData {
        final String objectKey;
        final String tempPath;

        UploadData(String objectKey, String tempPath) {
            this.objectKey = objectKey;
            this.tempPath = tempPath;
        }
    }

    /**
     * The message is empty on success. On failure it holds the over-size text, the HTTP reason
     * phrase, or the exception message.
     */
    static class UploadResult {
        final boolean success;
        final String message;
        final UploadData data;

        UploadResult(boolean success, String message, UploadData data) {
            this.success = success;
            this.message = message;
            this.data = data;
        }
    }

    /**
     * errCode is the HTTP status for a non-2xx response, or -1 when an exception was thrown.
     */
    interface UploadSingleCallback {
        void onSuccess(String result);

        void onFail(int errCode, String errMsg);
    }

    interface UploadListCallback {
        void onSuccess(List<UploadResult> result);

        void onFail(int errCode, String errMsg);
    }

    /**
     * Each call builds its own client with 10-second connect and read timeouts. It then PUTs the
     * raw file bytes to ossTempPath inside a launchIO task.
     */
    private void upload(String contentType, UploadFile uploadFile, UploadSingleCallback callback) {
        launchIO(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                            .readTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                            .build();
                    // The path is read reflectively. A missing field or a null path throws, and
                    // that ends up in onFail with code -1.
                    Field mPathField = uploadFile.fileToUpload.getClass().getDeclaredField("path");
                    mPathField.setAccessible(true);
                    String filePath = (String) mPathField.get(uploadFile.fileToUpload);
                    RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), new File(filePath));
                    Request request = new Request.Builder()
                            .url(uploadFile.ossTempPath)
                            .header("Content-Type", contentType)
                            .put(fileBody)
                            .build();
                    // execute blocks inside the launchIO task until the response arrives or a
                    // timeout throws.
                    Response response = client.newCall(request).execute();
                    // isSuccessful covers the 200–299 status codes. The body text goes to
                    // onSuccess, but the list upload ignores it.
                    if (response.isSuccessful()) {
                        String result = "";
                        if (response.body() != null) {
                            result = response.body().string();
                        }
                        XExt.i("upload succ result:" + result + "\n" + uploadFile, TAG);
                        // A separate final copy is needed because result is reassigned above, and
                        // the anonymous Runnable can only capture an effectively final variable.
                        String finalResult = result;
                        launchMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(finalResult);
                            }
                        });
                    } else {
                        int errCode = response.code();
                        String errMsg = response.message();
                        XExt.e("upload fail errCode:" + errCode + ", errMsg:" + errMsg + "\n" + uploadFile, TAG);
                        launchMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(errCode, errMsg);
                            }
                        });
                    }
                } catch (Exception e) {
                    XExt.e("upload fail exception:" + e.getMessage() + "\n" + uploadFile, TAG);
                    launchMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(-1, e.getMessage() != null ? e.getMessage() : "");
                        }
                    });
                }
            }
        });
    }

    /**
     * 上传文件列表
     */
    private void upload(String contentType, List<UploadFile> uploadFiles, UploadListCallback callback) {
        // An empty list returns without calling the callback. uploadFile only calls this once at
        // least one file is selected.
        if (uploadFiles.isEmpty()) {
            return;
        }
        launchIO(new Runnable() {
            @Override
            public void run() {
                List<UploadResult> results = new ArrayList<>();
                // Each file counts the latch down exactly once, either at the over-size skip or in
                // one of the two single-file callbacks, so await can return as soon as every file
                // is settled.
                CountDownLatch latch = new CountDownLatch(uploadFiles.size());
                for (UploadFile uploadFile : uploadFiles) {
                    // If the reflective read fails, fileSize stays 0 and the file passes the
                    // limit. For example, with maxSize 1048576 a 2097152-byte file gets a failed
                    // result and no request is sent.
                    long fileSize = 0;
                    try {
                        Field mSizeField = uploadFile.fileToUpload.getClass().getDeclaredField("size");
                        mSizeField.setAccessible(true);
                        fileSize = (long) mSizeField.get(uploadFile.fileToUpload);
                    } catch (Exception e) {
                        XExt.e("get file size error: " + e.getMessage(), TAG);
                    }
                    if (uploadFile.fileMaxSize != null && fileSize > uploadFile.fileMaxSize) {
                        results.add(new UploadResult(false, uploadFile.fileOverSizeMessage, new UploadData(
                                uploadFile.ossObjectKey,
                                uploadFile.ossTempPath)));
                        latch.countDown();
                        continue;
                    }
                    // Each single upload runs in its own launchIO task, so requests overlap.
                    // Results are appended in the order they complete.
                    upload(contentType, uploadFile, new UploadSingleCallback() {
                        @Override
                        public void onSuccess(String result) {
                            results.add(new UploadResult(true, "", new UploadData(
                                    uploadFile.ossObjectKey,
                                    uploadFile.ossTempPath)));
                            latch.countDown();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            results.add(new UploadResult(false, errMsg, new UploadData(
                                    uploadFile.ossObjectKey,
                                    uploadFile.ossTempPath)));
                            latch.countDown();
                        }
                    });
                }
                try {
                    // Waits at most 300 seconds. On timeout or interrupt, the results gathered so
                    // far are delivered, and files still in flight are absent from that list.
                    latch.await(300, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    XExt.e("upload await interrupted: " + e.getMessage(), TAG);
                }
                // The list callback's onSuccess is always the path taken here, with per-file
                // failures reported as entries.
                launchMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(results);
                    }
                });
            }
        });
    }

    /**
     * The dialog is shown through the framework's micro-application context after the delay. Any
     * exception is only logged, so the upload continues.
     */
    private void showProgressDialog(final String message, long delay) {
        launchMainDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().showProgressDialog(message);
                } catch (Exception e) {
                    Log.e(TAG, "showProgressDialog error", e);
                }
            }
        }, delay);
    }

    /**
     * Scheduled with a delay like the show call. Exceptions are logged and never reach the bridge
     * callback.
     */
    private void dissmissProgressDialog(long delay) {
        launchMainDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().dismissProgressDialog();
                } catch (Exception e) {
                    Log.e(TAG, "dissmissProgressDialog error", e);
                }
            }
        }, delay);
    }
}
