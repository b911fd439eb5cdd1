/*
 * Declares the upload contract, which returns its result in one of three forms: an Observable of
 * the wrapped result, a Disposable subscription that reports to a listener, or a blocking call
 * that returns the BaseRsp directly. extension returns an IFileServer, so it can be chained in
 * front of an upload call. OnFileUploaderListener is itself the success Consumer of the response
 * and builds the matching error Consumer through getThrowable, so one listener object can serve
 * both sides of a subscription.
 */
package com.zalravo.comm.file;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 文件上传
 */
public interface IFileServer {

    IFileServer extension(String extension);

    /**
     * 上传文件
     *
     * @param file    要上传的文件
     * @return 包装后的返回结果
     */
    Observable<BaseRsp<FileData>> update(File file,boolean... compressPicture);

    Disposable update(File postFile, OnFileUploaderListener onFileUploaderListener,boolean... compressPicture);


    BaseRsp<FileData> update2(File postFile, boolean... compressPicture);


    interface OnFileUploaderListener extends Consumer<BaseRsp<FileData>> {

        /**
         * A Throwable carries no FileData, so the file passed in here is what reaches onFailure,
         * together with the exception message, which may be null.
         */
        default Consumer<Throwable> getThrowable(File filePostResultBeanRsp){
            return e -> onFailure(filePostResultBeanRsp, e.getMessage());
        }

        @Override
        default void accept(BaseRsp<FileData> filePostResultBeanRsp) throws Exception {
            // getData is read before the branch and dereferenced in both branches, so every
            // response handed to this listener must carry a non-null FileData, failures included.
            FileData fileData = filePostResultBeanRsp.getData();
            if (filePostResultBeanRsp.success()) {
                onSuccess(fileData.getOldPostFile(), fileData.getSigleUrl());
                onSuccess(filePostResultBeanRsp.getData());
           } else {
                onFailure(fileData.getOldPostFile(), filePostResultBeanRsp.getMsg());
            }
        }

        /**
         * Empty by default so a listener overrides only the overload it needs.
         */
        default void onSuccess(FileData fileData){

        }

        /**
         * 上传成功
         *
         * @param oldPostFile 当前文件
         * @param serverUrl   服务器路径
         */
        @Deprecated
        default void onSuccess(File oldPostFile, String serverUrl){}

        /**
         * 上传失败
         *
         * @param oldPostFile 当前文件
         * @param msg         失败原因
         */
        void onFailure(File oldPostFile, String msg);
    }
}
