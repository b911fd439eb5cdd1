/*
 * Runs a bank-card scan through WbCloudOcrSDK in two steps: it logs in to the SDK with a bundle of
 * caller data, and only when login succeeds does it open the scan screen in bank-card mode. The
 * chained setters store the order number, user ID, sign and nonce. startOcrDemo reads these fields
 * when it builds the bundle, so they must be set before that call. Login failures and scan
 * failures both end in the listener's onLoginFailed, while a successful scan ends in
 * onLoginSuccess with the SDK's bank-card result.
 */
package com.zalravo.livecard;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;

public class BankScanManager {
    /**
     * Receives the final outcome. onLoginSuccess carries the scanned card, and onLoginFailed
     * carries either a login error code or a scan result code.
     */
    public interface BankOcrListener {
        void onLoginSuccess(EXBankCardResult result);
        void onLoginFailed(String code,String message);
    }

    private String orderNo;
    private String userId;
    private String sign;
    private String nonce;
    private WbCloudOcrSDK.WBOCRTYPEMODE type;

    /**
     * listener may be null, and every call to it is guarded.
     */
    public void startOcrDemo(final Context context, final BankOcrListener listener){
        Bundle bundle = new Bundle();
        //传入用户信息等数据
        bundle.putSerializable("inputData", new WbCloudOcrSDK.InputData(orderNo,"YOUR_APP_ID","1.0.0",nonce, userId,sign));
        //扫描超时时间：20秒
        bundle.putLong("scan_time", 20 * 1000);
        bundle.putString("title_bar_content","银行卡识别");
        // Built before login but used only once onLoginSuccess starts the scan activity.
        final WbCloudOcrSDK.IDCardScanResultListener idCardScanResultListener = new WbCloudOcrSDK.IDCardScanResultListener() {
            @Override
            public void onFinish(String resultCode, String resultMsg) {
                // Only result code "0" is a success. Any other code shows its message as a toast,
                // and the listener's failure callback is called.
                if ("0".equals(resultCode)) {
                    // The card data is fetched from the SDK singleton, not taken from onFinish's
                    // arguments.
                    EXBankCardResult result = WbCloudOcrSDK.getInstance().getBankCardResult();
                    if (listener != null) {
                        listener.onLoginSuccess(result);
                    }
                }else {
                    Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onLoginFailed(resultCode, resultMsg);
                    }
                }
            }
        };

        // The scan activity can only start after the SDK login succeeds. Login errors are shown as
        // toasts and also reach the listener.
        WbCloudOcrSDK.getInstance().init(context, bundle, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudOcrSDK.getInstance().startActivityForOcr(context, idCardScanResultListener,WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide);
            }

            @Override
            public void onLoginFailed(String ercode, String errMessage) {
                // Known codes get fixed messages, and any other code is shown in brackets inside a
                // generic message.
                if(ercode.equals("-20000")){
                    Toast.makeText(context, "传入参数有误！" + errMessage, Toast.LENGTH_SHORT).show();
                }else if(ercode.equals("200102")){
                    Toast.makeText(context, "网络不给力，请稍后再试！[OCR10010]",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context, "身份证OCR启动错误[" + ercode + "]", Toast.LENGTH_SHORT).show();
                }
                if (listener != null) {
                    listener.onLoginFailed(ercode, errMessage);
                }
            }
        });
    }
    public BankScanManager setCardType(WbCloudOcrSDK.WBOCRTYPEMODE type) {
        this.type = type;
        return this;
    }

    public BankScanManager setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public BankScanManager setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public BankScanManager setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BankScanManager setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
