// Stand-in for Youth Banner 1.x (com.youth.banner): shows one banner item (whatever object the caller gave) in a view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    /** The view a page shows; null lets the banner use a plain ImageView. */
    default T createImageView(Context context) {
        return null;
    }
}
