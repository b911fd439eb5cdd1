/*
 * Puts an icon on an ImageView. Resource ids and bitmaps are set at once, while a content URI goes
 * to loadUriIcon. loadUriIcon decodes it on the single loader thread, then posts the result to
 * showBitmapIfAlive on the main thread. A failed decode or unsupported input falls back to the
 * placeholder resource.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Icon application helpers used by identity screens.
 *
 * <p>Applies an icon given as a {@code @DrawableRes} resource id, a content URI
 * or a bitmap to an {@link ImageView}. URIs are decoded on a background thread;
 * any other input logs a warning and falls back to the placeholder.
 */
public abstract class IconLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With a core size of 0 and an unbounded queue, the pool never runs more than one worker. URI
     * loads are therefore decoded one at a time in submission order, and the idle thread ends
     * after 30 seconds. The thread is a daemon, so it does not keep the JVM from exiting.
     */
    public static final ThreadPoolExecutor loaderExecutor = new ThreadPoolExecutor(
            0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "apisign-icon-loader");
                    t.setDaemon(true);
                    return t;
                }
            });

    public static void applyIcon(final ImageView view,
                                 final Object icon,
                                 @DrawableRes final int placeholderResId) {
        ThreadPoolExecutor executor = loaderExecutor;
        if (icon instanceof Integer) {
            view.setImageResource((Integer) icon);
            return;
        }
        if (icon instanceof Uri) {
            loadUriIcon(view, (Uri) icon, placeholderResId, executor);
            return;
        }
        if (icon instanceof Bitmap) {
            view.setImageBitmap((Bitmap) icon);
            return;
        }
        Log.w("ApiSignIconApplier", "Unsupported icon type: "
                + (icon == null ? "null" : icon.getClass().getName())
                + ", expected @DrawableRes Integer / Uri / Bitmap");
        // A placeholder id of 0 means no placeholder, so the view keeps whatever image it already
        // shows.
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
    }

    // Holds the view weakly and uses the application context so the background load does not keep the view alive.
    public static void loadUriIcon(final ImageView view, final Uri uri,
                                   @DrawableRes final int placeholderResId,
                                   ThreadPoolExecutor executor) {
        final WeakReference<ImageView> viewRef = new WeakReference<ImageView>(view);
        final Context appContext = view.getContext().getApplicationContext();
        executor.execute(() -> {
            Bitmap bm = null;
            try {
                InputStream is = appContext.getContentResolver().openInputStream(uri);
                // openInputStream may return null, and BitmapFactory returns null for undecodable
                // data; both leave bm null, which later selects the placeholder.
                if (is != null) {
                    try {
                        bm = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                }
            } catch (Exception e) {
                Log.w("ApiSignIconApplier", "Failed to decode icon uri: " + uri, e);
            }
            final Bitmap result = bm;
            // Views may only be changed on the main thread, so the result, even a null one, is
            // handed back through the main-looper handler.
            mainHandler.post(() -> showBitmapIfAlive(viewRef, result, placeholderResId));
        });
    }

    public static void showBitmapIfAlive(WeakReference<ImageView> viewRef, Bitmap bitmap,
                                         @DrawableRes int placeholderResId) {
        ImageView target = viewRef.get();
        // If the view was garbage-collected while the icon was decoding, the result is dropped.
        if (target == null) return;
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        } else if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
    }
}
