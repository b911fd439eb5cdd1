package com.zalravo.comm.scan;

import com.google.zxing.BarcodeFormat;

/**
 * What ScanFragment read from a code: its text and the kind of code.
 */
public class RxCodeResult {

    /**
     * Both are fixed at construction; ScanFragment passes the decoded text and format unchanged.
     */
    private final String result;
    private final BarcodeFormat format;

    public RxCodeResult(String result, BarcodeFormat format) {
        this.result = result;
        this.format = format;
    }

    public String getResult() {
        return result;
    }

    public BarcodeFormat getFormat() {
        return format;
    }
}
