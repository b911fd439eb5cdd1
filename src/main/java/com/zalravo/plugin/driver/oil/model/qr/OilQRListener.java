package com.zalravo.plugin.driver.oil.model.qr;

import com.zalravo.plugin.driver.oil.entity.EOilCrad;

/**
 * Shared contract for the QR providers. open must run first, because both change methods reuse the
 * values it stores.
 */
public abstract class OilQRListener {

    public OilQRListener next;

    /**
     * 打开二维码功能
     *
     * @param txId      交易id
     * @param codeTime  二维码有效时长
     * @param mOilCrad  卡的类型
     */
    public abstract void open(String txId, int codeTime, EOilCrad mOilCrad);

    /**
     * 切换卡类型
     */
    public abstract void changeCardTyle(EOilCrad mOilCrad);


    /**
     * 切换二维码展示类型
     */
    public abstract void changeCodeType();



    public void onCleared(){

    }
}
