/*
 * Loads images into Android views through Glide from URLs, content Uris, drawable resources and
 * local files. Most entry points build a bitmap request from getGlide, apply the RequestOptions
 * made by an Options object and load into an ImageView. The short overloads pass Options.creator()
 * to get its defaults. loadViewUrl instead loads a Drawable and sets it as the background of any
 * View. The FileListener variant reports success or failure by file path while Glide still fills
 * the view.
 */
package com.zalravo.comm.utils.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImgUtil {
    /**
     * Binds the request to the context's lifecycle. If Glide.with throws for that context, as it
     * can for a destroyed Activity, the application context is used instead, and its requests are
     * not cancelled with the screen.
     */
    private static RequestManager getGlide(Context context) {
        try {
            return Glide.with(context);
        } catch (Exception e) {
            return Glide.with(context.getApplicationContext());
        }
    }

    /**
     * Shared by the URL overloads. options may be null, and then the plain bitmap request runs
     * with Glide's defaults and no listener.
     */
    private static void loadAsBitmap(ImageView imageView, String url, Options options) {
        RequestBuilder<Bitmap> requestBuilder = getGlide(imageView.getContext()).asBitmap().load(url);
        if (options != null) {
            requestBuilder = requestBuilder.apply(options.formatRequestOptions());
        }
        if (options != null && options.getListener() != null) {
            requestBuilder = requestBuilder.listener(options.getListener());
        }
        requestBuilder.into(imageView);
    }

    public static void loadUrl(ImageView imageView, String imageUrl) {
        loadUrl(imageView, imageUrl, Options.creator());
    }

    /**
     * Circle and radius crops are both set as Options flags, so they take the same path as
     * loadUrl.
     */
    public static void loadUrlCircle(ImageView imageView, String imageUrl) {
        loadUrl(imageView, imageUrl, Options.creator().setCircle(true));
    }

    public static void loadUrlRadius(ImageView imageView, String imageUrl, int radius) {
        loadUrl(imageView, imageUrl, Options.creator().setRound(radius));
    }


    public static void loadUrl(ImageView imageView, String imageUrl, Options options) {
        loadAsBitmap(imageView, imageUrl, options);
    }

    public static void loadViewUrl(View view, String url) {
        loadViewUrl(view, url, -1);
    }

    /**
     * Sets the loaded image as the view's background rather than its content, so it works on any
     * View. A defRes of -1 means no placeholder or error image; any other value is used for both.
     */
    public static void loadViewUrl(final View view, String url, int defRes) {
        RequestOptions options = new RequestOptions()
                .centerCrop();
        if (defRes != -1) {
            options = options.placeholder(defRes).error(defRes);
        }

        getGlide(view.getContext())
                .asDrawable()
                .load(url)
                .apply(options)
                .into(new CustomViewTarget<View, Drawable>(view) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // With no error drawable (defRes was -1), this passes null and clears the
                        // background.
                        view.setBackground(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // getCurrent returns the drawable that a container drawable is showing
                        // now, or the drawable itself otherwise.
                        Drawable d = resource.getCurrent();
                        view.setBackground(d);
                    }

                    // Left empty, so a cleared request keeps the last background on the view.
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }
                });
    }

    public static void loadUri(ImageView imageView, Uri uri, String id) {
        loadUri(imageView, uri, Options.creator());
    }

    /**
     * Null options are allowed here, unlike in loadRes and loadFile. No listener from the options
     * is attached.
     */
    public static void loadUri(ImageView imageView, Uri uri, Options options) {
        RequestBuilder<Bitmap> requestBuilder = getGlide(imageView.getContext()).asBitmap()
                .load(uri);
        if (options != null) {
            requestBuilder = requestBuilder.apply(options.formatRequestOptions());
        }
        requestBuilder.into(imageView);
    }

    /**
     * Skips Options entirely, so the defaults from Options.creator() are not applied.
     */
    public static void loadUri(ImageView imageView, Uri uri) {
        getGlide(imageView.getContext()).asBitmap()
                .load(uri)
                .into(imageView);
    }

    public static void loadRes(ImageView imageView, int resId) {
        loadRes(imageView, resId, Options.creator());
    }

    /**
     * options must be non-null, because formatRequestOptions is called on it without a check.
     */
    public static void loadRes(ImageView imageView, int resId, Options options) {
        getGlide(imageView.getContext()).asBitmap()
                .load(resId)
                .apply(options.formatRequestOptions())
                .into(imageView);
    }


    public static void loadFile(ImageView imageView, String filePath) {
        loadFile(imageView, filePath, Options.creator());
    }

    public static void loadFile(ImageView imageView, String filePath, Options options) {
        getGlide(imageView.getContext()).asBitmap()
                .load(new File(filePath))
                .apply(options.formatRequestOptions())
                .into(imageView);
    }


    public interface FileListener {
        /**
         * Default no-op, so implementers need only handle failure.
         */
        default void onResourceReady(String filePath) {

        }

        void onLoadFailed(String filePath);
    }

    /**
     * listener and options must be non-null. Both callbacks return false, so Glide still puts the
     * bitmap or its error drawable into the ImageView after the listener receives the original
     * filePath.
     */
    public static void loadFile(ImageView imageView, String filePath, FileListener listener, Options options) {
        getGlide(imageView.getContext()).asBitmap()
                .load(new File(filePath))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        listener.onLoadFailed(filePath);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        listener.onResourceReady(filePath);
                        return false;
                    }
                })
                .apply(options.formatRequestOptions())
                .into(imageView);
    }

    /**
     * Calls Glide.with directly rather than getGlide. The error string goes to Glide's error(),
     * which loads it as a fallback model when the file fails.
     */
    public static void loadFile(ImageView imageView, String filePath, String error) {
        Glide.with(imageView.getContext()).asBitmap()
                .load(new File(filePath))
                .error(error)
                .into(imageView);

    }
}
