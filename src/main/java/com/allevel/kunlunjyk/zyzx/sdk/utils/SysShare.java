/*
 * Opens Android's system share chooser for plain text or images, built with
 * ShareCompat.IntentBuilder. For text, an optional subject can be added, and the title is attached
 * as EXTRA_TITLE to the chooser intent. Images can be shared from one Uri, from a list of Uris, or
 * from a string that Glide first resolves to a local File. The string path is asynchronous:
 * sharing happens later in Glide's callback, after the File is turned into a Uri and passed to the
 * single-Uri overload. Load failures on that path are silently ignored.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;

// 系统分享工具
public final class SysShare {

    private SysShare() {
    }

    /**
     * @param context      上下文
     * @param chooserTitle 分享选择框标题
     * @param title        作为 EXTRA_TITLE 附加到选择框 Intent
     * @param text         分享的内容
     * @param subject      分享主题，为 null 时不设置
     */
    public static void shareText(Context context, String chooserTitle, String title, String text, String subject) {
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context)
                .setType("text/plain");
        // setSubject is skipped entirely when subject is null, so only callers that pass a subject
        // add one.
        if (subject != null) {
            builder.setSubject(subject);
        }
        // EXTRA_TITLE is put on the chooser wrapper returned by createChooserIntent, not on the
        // inner share intent.
        context.startActivity(
                builder
                        .setText(text)
                        .setChooserTitle(chooserTitle)
                        .createChooserIntent()
                        .putExtra(Intent.EXTRA_TITLE, title)
        );
    }

    /**
     * @param context   上下文
     * @param title     分享的标题内容
     * @param shareText 分享的内容
     */
    public static void shareText(Context context, String title, String shareText) {
        // Uses the default chooser title "分享到：" and passes a null subject, so no subject is set.
        shareText(context, "分享到：", title, shareText, null);
    }

    public static void shareImage(Context context, String chooserTitle, Uri imgFileUri) {
        new ShareCompat.IntentBuilder(context)
                .setType("image/*")
                .setStream(imgFileUri)
                .setChooserTitle(chooserTitle)
                .startChooser();
    }

    public static void shareImage(Context context, String chooserTitle, ArrayList<Uri> imgFileUris) {
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context)
                .setType("image/*");
        // Each Uri becomes an extra stream; with more than one stream ShareCompat sends the share
        // as a multiple-item action.
        for (Uri uri : imgFileUris) {
            builder.addStream(uri);
        }
        builder
                .setChooserTitle(chooserTitle)
                .startChooser();
    }

    public static void shareImage(Context context, String chooserTitle, String imgFileName) {
        loadImageAsFile(
                context,
                imgFileName,
                file -> {
                    Uri uri;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    }
                    shareImage(context, chooserTitle, uri);
                },
                () -> {
                }
        );
    }


    public static void shareImage(Context context, String imgFileName) {
        shareImage(context, "分享到：", imgFileName);
    }

    public static void loadImageAsFile(
            Context context,
            String imgFileName,
            FileCallback succCbk,
            Runnable failCbk
    ) {
        // Glide's asFile delivers the image as a File in its own cache rather than as a bitmap,
        // and Glide.with ties the request to the given context.
        Glide
                .with(context)
                .asFile()
                .load(imgFileName)
                .into(new CustomTarget<File>() {
                    // Nothing is held from the resource, so there is nothing to release when the
                    // load is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        if (succCbk != null) succCbk.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // failCbk is null when the three-argument overload is used, hence the
                        // check.
                        if (failCbk != null) failCbk.run();
                    }
                })
        ;
    }

    public static void loadImageAsFile(Context context, String imgFileName, FileCallback succCbk) {
        loadImageAsFile(context, imgFileName, succCbk, null);
    }


    /**
     * Has a single method, so callers such as shareImage can pass a lambda.
     */
    public interface FileCallback {
        void onSuccess(File file);
    }
}
