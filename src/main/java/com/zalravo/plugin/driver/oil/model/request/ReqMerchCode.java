/*
 * Looks up merchant information from a scanned QR code string.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EMerchInfo;

public class ReqMerchCode extends BaseDriverRequest<BaseRsp<EMerchInfo>> {

    String qrcode;

    public ReqMerchCode(String qrcode) {
        super("oilcard-app/oilcard/queryMerchantByQrcode");
        this.qrcode = qrcode;
    }

    /**
     * Discards the host argument and always asks the base class for the "oil" host.
     */
    @Override
    public String getUrl(String host) {
        return super.getUrl("oil");
    }
}
