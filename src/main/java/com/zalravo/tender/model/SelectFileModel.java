/*
 * Backs a file-attachment screen. upLoadFlie checks a local file's extension, uploads it through
 * FileServer and posts the returned URL under the key "upLoadFileSuccess". loadFile downloads a
 * URL into the app file cache and posts the saved path under "downLoadSuccess". Errors and the
 * loading indicator go through the toast and loading helpers of BaseViewModel.
 */
package com.zalravo.tender.model;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

public class SelectFileModel extends BaseViewModel {

    public void upLoadFlie(String fileUrl) {
        String type = getFileType(fileUrl);
        // The extension is matched by substring, so "report.pdf" gives "pdf" and passes,
        // "notes.txt" gives "txt" and is rejected, and "deck.pptx" also passes because it contains
        // "ppt". An empty extension skips this check and is caught by the next one.
        if (!TextUtils.isEmpty(type) && !type.contains("doc") && !type.contains("pdf") && !type.contains("docx") && !type.contains("ppt")) {
            showToast("附件只支持pdf、doc、docx、ppt文件！");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            showToast("文件类型不能为空！");
            return;
        }
        // The loading indicator is shown before the existence check, so the missing-file branch
        // must hide it again.
        showLoading(true);
        File file = new File(fileUrl);
        if (file.exists()) {
            Disposable disposable = FileServer.build().update(file, new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File f, String url) {
                    hideLoading();
                    setValue("upLoadFileSuccess", url);
                }

                @Override
                public void onFailure(File f, String msg) {
                    hideLoading();
                    showToast(msg);
                }
            }, true);
            // The upload's Disposable is registered with putDisposable rather than dropped.
            putDisposable(disposable);
        } else {
            hideLoading();
            showToast("文件不存在！");
        }
    }

    public void loadFile(String downloadFile, String fileName) {
        execute(false, Observable.just(downloadFile).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                // The download is saved under the given fileName in
                // AppCacheManager.getFileCache(), and the map emits that file's absolute path.
                File file = new File(AppCacheManager.getFileCache(), fileName);
                return new HttpDownHelper.Builder(s).setTagFile(file).start().getAbsolutePath();

            }
        }), new IResultSuccess<String>() {
            @Override
            public void onSuccess(String o) throws Exception {
                setValue("downLoadSuccess", o);
            }
        });
    }

    public static String getFileType(String fileName) {
        String typeName = "";
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Takes the text after the last dot: "a.b.pdf" gives "pdf", while "readme" with no dot
        // gives "" and "name." also gives "".
        if (fileName.lastIndexOf('.') > -1) {
            int startIndex = fileName.lastIndexOf('.');
            typeName = fileName.substring(startIndex + 1);
        }

        return typeName;
    }
}
