/*
 * Asks whether the QR code for a transaction has been scanned. openid and version are fixed in the
 * constructor, so txId is the only per-call value.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EScanQrcode;

public class ReqCheckScanQrcode extends BaseDriverRequest<BaseRsp<EScanQrcode>> {

    String openid;
    String txId;
    String version;

    public ReqCheckScanQrcode(String txId) {
        super("oilcard-app/oilcard/qrcode/checkScanQrcode");
        openid = "YOUR_OPEN_ID";
        this.txId = txId;
        version = "2018051613";
    }

}
