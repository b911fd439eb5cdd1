package com.zalravo.comm.utils.imgloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalravo.comm.R;

/**
 * How ImgUtil shows one image: placeholder and error images (-1 for none), circle or rounded
 * corners, memory cache, and a listener told how the load went.
 */
public class Options {

    private int placeholder = R.drawable.base_img_placeholder_defualt;
    private int error = R.drawable.base_img_error_defualt;
    private boolean circle;
    private int round;
    private boolean skipMemoryCache;
    private ImageLoadListener listener;

    public static Options creator() {
        return new Options();
    }

    public Options setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Options setError(int error) {
        this.error = error;
        return this;
    }

    public Options setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    /** Corner radius in pixels; 0 keeps square corners. */
    public Options setRound(int round) {
        this.round = round;
        return this;
    }

    public Options setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public Options setListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public RequestOptions formatRequestOptions() {
        RequestOptions options = new RequestOptions();
        if (placeholder != -1) {
            options = options.placeholder(placeholder);
        }
        if (error != -1) {
            options = options.error(error);
        }
        if (circle) {
            options = options.circleCrop();
        } else if (round > 0) {
            options = options.transform(new RoundedCorners(round));
        }
        return options.skipMemoryCache(skipMemoryCache);
    }

    /** The listener as Glide takes it, or null when none was set. */
    public RequestListener<Bitmap> getListener() {
        if (listener == null) {
            return null;
        }
        final ImageLoadListener l = listener;
        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return l.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return l.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
        };
    }

    /**
     * Implement either the plain onLoadSuccess/onLoadFailed, or the Glide-shaped pair to see the
     * details; returning true from the latter means the listener handled the result itself.
     */
    public interface ImageLoadListener {

        default void onLoadSuccess() {
        }

        default void onLoadFailed() {
        }

        default boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            onLoadFailed();
            return false;
        }

        default boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            onLoadSuccess();
            return false;
        }
    }
}
