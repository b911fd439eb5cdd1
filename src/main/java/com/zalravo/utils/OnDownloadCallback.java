/*
 * Single-method callback interface that hands a file name to its implementer.
 */
package com.zalravo.utils;

public interface OnDownloadCallback {
    void onFileDownload(String fileName);
}
