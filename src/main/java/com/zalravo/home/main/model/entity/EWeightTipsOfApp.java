/*
 * Response wrapping one text field to display, readable and writable through getData() and
 * setData().
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EWeightTipsOfApp extends ResultData {
    String data;// 文本内容

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
