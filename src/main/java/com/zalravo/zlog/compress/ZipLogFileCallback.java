package com.zalravo.zlog.compress;

/**
 * Notified from the log compression step.
 */
public interface ZipLogFileCallback {

    void zipLogSuccess();

    void closeLogCompress();
}
