/*
 * Runs an ID-card scan through WbCloudOcrSDK. startOcrDemo bundles the caller data with title bar,
 * watermark, OCR flag and timeout settings, logs in, and when login succeeds opens the scan screen
 * in the mode stored by setCardType. The fields are read at two points: the bundle fields when
 * startOcrDemo is called, and the scan mode when login succeeds. A successful scan passes the
 * SDK's ID-card result to onLoginSuccess, while login errors and non-zero scan codes reach
 * onLoginFailed.
 */
package com.zalravo.livecard;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

public class IDCardScanManager {
    private String orderNo;
    private String userId;
    private String sign;
    private String nonce;
    private WbCloudOcrSDK.WBOCRTYPEMODE type;

    /**
     * No callback is made when startOcrDemo is given a null listener.
     */
    public interface OcrListener {
        void onLoginSuccess(EXIDCardResult result);
        void onLoginFailed(String code,String message);
    }

    /**
     * The result listener is created before login so that the login callback can pass it on. It
     * runs only after the scan screen finishes.
     */
    public void startOcrDemo(final Context context, final OcrListener listener){
        Bundle bundle = new Bundle();
        //传入用户信息等数据
        bundle.putSerializable("inputData", new WbCloudOcrSDK.InputData(orderNo,"YOUR_APP_ID","1.0.0",nonce, userId,sign));
        //标题栏背景
        bundle.putString("title_bar_color","#ffffff");
        //标题栏文字
        bundle.putString("title_bar_content","身份证识别");
        //水印文字
        bundle.putString("water_mask_text","仅供本次业务使用");
        //ocr识别标记
        bundle.putString("ocr_flag", "2");
        //扫描超时时间：20秒
        bundle.putLong("scan_time", 20 * 1000);
        // A non-"0" result code shows no toast and is passed to the listener's onLoginFailed.
        final WbCloudOcrSDK.IDCardScanResultListener idCardScanResultListener = new WbCloudOcrSDK.IDCardScanResultListener() {
            @Override
            public void onFinish(String resultCode, String resultMsg) {
                if("0".equals(resultCode)){
                    // getResultReturn reads the ID-card data from the SDK singleton, not from
                    // onFinish's arguments.
                    EXIDCardResult result = WbCloudOcrSDK.getInstance().getResultReturn();
                    if (listener != null) {
                        listener.onLoginSuccess(result);
                    }
                } else if (listener != null) {
                    listener.onLoginFailed(resultCode, resultMsg);
                }
            }
        };

        // Login failures show toasts and also call the listener's onLoginFailed.
        WbCloudOcrSDK.getInstance().init(context, bundle, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                // type is null here if setCardType was never called, and it is passed to the SDK
                // unchanged.
                WbCloudOcrSDK.getInstance().startActivityForOcr(context, idCardScanResultListener,type);
            }

            @Override
            public void onLoginFailed(String ercode, String errMessage) {
                // Uses the same code-to-message mapping as the bank-card flow, with unknown codes
                // shown in brackets inside a generic message.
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

    /**
     * 配置OCR识别模式
     * @param type  model
     * @return IDCardScanManager
     */
    public IDCardScanManager setCardType(WbCloudOcrSDK.WBOCRTYPEMODE type) {
        this.type = type;
        return this;
    }

    public IDCardScanManager setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public IDCardScanManager setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public IDCardScanManager setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public IDCardScanManager setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
