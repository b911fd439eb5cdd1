/*
 * Requests a payment QR code for the oil card and turns the reply into a bitmap. buildParam fixes
 * openid and version, RSA-encrypts the user id, client type and app version into data, serializes
 * the whole request, AES-encrypts it and hands it to checkcode. cacheResponse later decrypts the
 * returned payload with the private key and draws it before the base class receives the response.
 */
package com.zalravo.plugin.driver.oil.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.scan.scaner.RxQRCode;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.OilConfig;
import com.zalravo.plugin.driver.oil.entity.RspTOilEncode;
import com.zalravo.plugin.driver.oil.model.RSAUtil;

import java.util.HashMap;
import java.util.Map;

public class ReqApplyQrcode extends BaseDriverRequest<BaseRsp<RspTOilEncode>> {

    String openid;
    String txId;
    String data;
    /**
     * Given in minutes. buildParam multiplies the field in place by 60, so 5 becomes 300, and the
     * scaled value is the one that gets serialized.
     */
    int activeTime;
    String businessCode;
    String qrType;
    String version;

    public ReqApplyQrcode(String businessCode, String txId, int activeTime, String qrType) {
        super("oilcard-app/oilcard/qrcode/applyQrcode");
        this.businessCode = businessCode;
        this.txId = txId;
        this.activeTime = activeTime;
        this.qrType = qrType;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public Object buildParam() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        openid = "YOUR_OPEN_ID";
        version = "2018051613";
        activeTime *= 60;
        Map<String,String> params = new HashMap<>(3);
        params.put("userId",eLogin.getUserId());
        params.put("clientType","android");
        params.put("channelVersion", UtilTool.getVersion(AppCacheManager.getApplication()));

        // This must come before toJson(this) so that the encrypted map travels inside the request.
        data =  RSAUtil.encrypt(OilConfig.PUBLIC_KEY, JsonUtil.toJson(params));

        String jsonRequst = toJson(this);

        String sPost = getIDecheck().aesEncryptStringWithBase64(this,jsonRequst,"",null);

        return getIDecheck().checkcode(this,String.valueOf(sPost));
    }

    @Override
    public void cacheResponse(BaseRsp<RspTOilEncode> baseRsp) {
        RspTOilEncode eOilCards = baseRsp.getData();
        // Failed responses pass through untouched.
        if (baseRsp.success()){
            String decryptResult = RSAUtil.decrypt(OilConfig.PRIVATE_KEY, eOilCards.getData());
            if (!TextUtils.isEmpty(decryptResult)) {
                try {
                    // Turns each UTF-8 byte into one ISO-8859-1 character before a 300-pixel code
                    // is drawn from the text.
                    String result = new String(decryptResult.getBytes("UTF-8"), "ISO-8859-1");
                    eOilCards.setBitmap(RxQRCode.builder(result).codeSide(300).into());
                    eOilCards.setData(decryptResult);
                } catch (Exception e) {
                    eOilCards.setResultCode("100");
                    eOilCards.setResultMsg("二维码生成失败");
                }
            } else {
                // This case and a drawing error both set result code "100", each with its own
                // message.
                eOilCards.setResultCode("100");
                eOilCards.setResultMsg("解密失败,重新获取二维码");
            }
        }
        // Runs in every branch, after any rewriting above.
        super.cacheResponse(baseRsp);
    }
}
