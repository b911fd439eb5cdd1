package com.calvidor.lib.http.down;

/**
 * Download progress: total bytes, percent done (0-100) and bytes received so far.
 */
public interface ProgressListener {
    /**
     * size is the percent done, not a byte count.
     */
    void onProgress(long allSize, long size, long loadSize);
}
