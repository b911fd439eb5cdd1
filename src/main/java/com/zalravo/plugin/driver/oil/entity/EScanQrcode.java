/*
 * Server result carrying the text content of a scanned QR code.
 */
package com.zalravo.plugin.driver.oil.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EScanQrcode extends ResultData {

    /**
     * 二维码内容
     * qrcode
     */

    String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
