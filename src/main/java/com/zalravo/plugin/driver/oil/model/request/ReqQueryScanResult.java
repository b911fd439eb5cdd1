/*
 * Queries the scan result for a QR code, sending fixed openid and version values alongside the
 * code.
 */
package com.zalravo.plugin.driver.oil.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.OilConfig;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;
import com.zalravo.plugin.driver.oil.model.RSAUtil;

public class ReqQueryScanResult extends BaseDriverRequest<BaseRsp<ROilEncodeResult>> {

    String qrcode;
    String openid;
    String version;

    public ReqQueryScanResult(String qrcode) {
        super("oilcard-app//oilcard/qrcode/queryScanResult");
        openid = "YOUR_OPEN_ID";
        this.qrcode = qrcode;
        version = "2018051613";
    }

    @Override
    public Object buildParam() {
        // An empty or null qrcode is sent as is. Otherwise it is decrypted with the private key
        // and re-encrypted with the public key, replacing the field before the base class builds
        // the body.
        if (!TextUtils.isEmpty(qrcode)) {
            String  qrCodeJSON = RSAUtil.decrypt(OilConfig.PRIVATE_KEY, qrcode);
            qrcode = RSAUtil.encrypt(OilConfig.PUBLIC_KEY, qrCodeJSON);
        }
        return super.buildParam();
    }
}
