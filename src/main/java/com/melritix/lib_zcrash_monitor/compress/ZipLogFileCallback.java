package com.melritix.lib_zcrash_monitor.compress;

/**
 * Zip log file callback
 */

public interface ZipLogFileCallback {


    /**
     * Called after the zip has been written next to the source file.
     */
    void zipLogSuccess();

    /**
     * Called instead of zipping when compression is off or no regular file exists.
     */
    void closeLogCompress();
}
