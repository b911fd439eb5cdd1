package com.zalravo.comm.file;

import android.util.Pair;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.oss.HttpFileServer;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * File upload through the API host. Pictures are compressed first unless the caller passes false.
 */
public class FileServer implements IFileServer {

    private static final long COMPRESS_KB = 200;

    /**
     * Per instance: build() starts each upload with an empty prefix.
     */
    private String extension = "";

    public static IFileServer build() {
        return new FileServer();
    }

    @Override
    public IFileServer extension(String extension) {
        this.extension = extension == null ? "" : extension;
        return this;
    }

    @Override
    public Observable<BaseRsp<FileData>> update(File file, boolean... compressPicture) {
        return Observable.fromCallable(() -> update2(file, compressPicture));
    }

    @Override
    public Disposable update(File postFile, OnFileUploaderListener onFileUploaderListener, boolean... compressPicture) {
        return update(postFile, compressPicture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFileUploaderListener, onFileUploaderListener.getThrowable(postFile));
    }

    @Override
    public BaseRsp<FileData> update2(File postFile, boolean... compressPicture) {
        // No flag means compress; only the first flag is read, so (false, true) does not compress.
        boolean compress = compressPicture.length == 0 || compressPicture[0];
        File send = postFile;
        if (compress && isPicture(postFile)) {
            File des = new File(AppCacheManager.getFileCache(), "compress_" + System.currentTimeMillis() + "_" + postFile.getName());
            File compressed = LuBanFactory.compress(postFile, des, COMPRESS_KB);
            // If compression fails, the original file is sent.
            if (compressed != null) {
                send = compressed;
            }
        }
        // Built from the original name even when the compressed copy is sent; prefix "a_" and
        // "x.png" give "a_<millis>_x.png".
        String name = extension + System.currentTimeMillis() + "_" + postFile.getName();
        return new HttpFileServer().putFile(postFile, new Pair<>(name, send));
    }

    private static boolean isPicture(File file) {
        // Goes by file name only, ignoring case: "X.JPG" counts, but ".webp" or ".heic" do not.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}
