/*
 * Callbacks the QR providers use to deliver a QR bitmap, or null on failure, a failure with its
 * context, and payment results.
 */
package com.zalravo.plugin.driver.oil.model.qr;

import android.graphics.Bitmap;

import com.zalravo.plugin.driver.oil.entity.EOilCrad;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;

public interface OilQRReultListener {

    void onEncodeImage(Bitmap bitmap);

    void onNext(String txId, int codeTime, EOilCrad oilCrad, String errorMessage);

    void onPayEncodeState(ROilEncodeResult rOilEncodeResult);


}
