// Stand-in for the video helpers beside PictureSelector's camerax module (com.luck.lib.camerax.video), which the
// served camerax artifact does not hold: a frame of an online video as its thumbnail.
package com.luck.lib.camerax.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public final class VideoPlay {

    private VideoPlay() {
    }

    /** The first frame of the video at url, or null when it cannot be read. */
    public static Bitmap getWebVideoThumbnail(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
