package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 添加银行卡字典配置: data is the certificate indicator handed to the wallet's add-bank screen.
 */
public class EBCACDictConfig extends ResultData {

    String data;

    /**
     * Null when the reply carries no data.
     */
    public String getData() {
        return data;
    }
}
