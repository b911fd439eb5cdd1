package com.zalravo.pluginreact.action;

import android.os.Environment;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.JsonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件上传与下载：上传走文件服务，结果以 200/-1 加内容回给 RN
 */
public class FileAction {

    private final ReactApplicationContext context;

    public FileAction(ReactApplicationContext context) {
        this.context = context;
    }

    /**
     * 上传单个文件，成功回调 (200, 服务器地址)，失败回调 (-1, 原因)
     */
    public void upFile(String filePath, final Callback callback) {
        // A React Native Callback may be invoked only once; each listener path calls it exactly
        // once.
        CommServer.getFileServer().update(new File(filePath), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File oldPostFile, String serverUrl) {
                callback.invoke(200, serverUrl);
            }

            @Override
            public void onFailure(File oldPostFile, String msg) {
                callback.invoke(-1, msg);
            }
        });
    }

    /**
     * 依次上传多个文件，全部成功回调 (200, 地址列表JSON)，有一个失败即回调 (-1, 原因)
     */
    public void upFile(ReadableArray filePaths, final Callback callback) {
        upFiles(filePaths, new UpResult() {
            @Override
            public void onSuccess(List<FileData> list) {
                // URLs follow the order of filePaths because upNext uploads one file at a time.
                List<String> urls = new ArrayList<>(list.size());
                for (FileData data : list) {
                    urls.add(data.getSigleUrl());
                }
                callback.invoke(200, JsonUtil.toJson(urls));
            }

            @Override
            public void onFailure(String msg) {
                callback.invoke(-1, msg);
            }
        });
    }

    /**
     * 依次上传多个文件，全部成功回调 (200, [{path,url}]JSON)，有一个失败即回调 (-1, 原因)
     */
    public void upFileAll(ReadableArray filePaths, final Callback callback) {
        upFiles(filePaths, new UpResult() {
            @Override
            public void onSuccess(List<FileData> list) {
                // Each entry pairs the local path with its server URL, in input order.
                List<Map<String, String>> result = new ArrayList<>(list.size());
                for (FileData data : list) {
                    result.add(toPathMap(data));
                }
                callback.invoke(200, JsonUtil.toJson(result));
            }

            @Override
            public void onFailure(String msg) {
                callback.invoke(-1, msg);
            }
        });
    }

    /**
     * 上传单个文件，成功 resolve 服务器地址，失败 reject
     */
    public void upFileNew(String filePath, final Promise promise) {
        CommServer.getFileServer().update(new File(filePath), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File oldPostFile, String serverUrl) {
                promise.resolve(serverUrl);
            }

            @Override
            public void onFailure(File oldPostFile, String msg) {
                // Rejects with code "-1" to match the failure code used by the callback methods.
                promise.reject("-1", msg);
            }
        });
    }

    /**
     * 上传单个文件，成功 resolve {path,url} JSON，失败 reject
     */
    public void upFileNewWithPath(String filePath, final Promise promise) {
        CommServer.getFileServer().update(new File(filePath), new IFileServer.OnFileUploaderListener() {
            // This uses the FileData form of onSuccess, so the local path is available for the
            // result.
            @Override
            public void onSuccess(FileData fileData) {
                promise.resolve(JsonUtil.toJson(toPathMap(fileData)));
            }

            @Override
            public void onFailure(File oldPostFile, String msg) {
                promise.reject("-1", msg);
            }
        });
    }

    /**
     * 下载文件到下载目录，成功回调 (200, 本地路径)，失败回调 (-1, 原因)
     */
    public void downloadFile(final String url, final String fileName, final Callback callback) {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files dir is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // fileName is used as given, and an existing file with that name is overwritten.
        final File file = new File(dir != null ? dir : context.getFilesDir(), fileName);
        Observable.fromCallable(() -> {
            // The blocking execute runs on the io scheduler, and a new OkHttpClient is built per
            // download.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body goes to the error handler, which reaches RN
                // as (-1, message).
                throw new IllegalStateException("下载失败：" + response.code());
            }
            // try-with-resources closes both streams, even when the copy throws.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            // The path is delivered on the main thread because of observeOn.
            return file.getAbsolutePath();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> callback.invoke(200, path), e -> callback.invoke(-1, e.getMessage()));
    }

    private static Map<String, String> toPathMap(FileData data) {
        Map<String, String> map = new HashMap<>(2);
        // RN reads the keys "path" and "url", so renaming them changes the JSON it receives.
        map.put("path", data.getOldFile());
        map.put("url", data.getSigleUrl());
        return map;
    }

    private interface UpResult {
        void onSuccess(List<FileData> list);

        void onFailure(String msg);
    }

    private void upFiles(ReadableArray filePaths, UpResult result) {
        List<File> files = new ArrayList<>(filePaths.size());
        for (int i = 0; i < filePaths.size(); i++) {
            files.add(new File(filePaths.getString(i)));
        }
        // An empty filePaths list succeeds at once with an empty result, and nothing is uploaded.
        upNext(files, new ArrayList<>(files.size()), result);
    }

    private void upNext(List<File> files, List<FileData> done, UpResult result) {
        // done.size() is the index of the next file, so done must grow by exactly one per
        // successful upload.
        if (done.size() == files.size()) {
            result.onSuccess(done);
            return;
        }
        CommServer.getFileServer().update(files.get(done.size()), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(FileData fileData) {
                done.add(fileData);
                // The next upload starts only from this success callback, so uploads never
                // overlap.
                upNext(files, done, result);
            }

            @Override
            public void onFailure(File oldPostFile, String msg) {
                // The first failure stops the chain, and earlier uploads are neither undone nor
                // reported.
                result.onFailure(msg);
            }
        });
    }
}
