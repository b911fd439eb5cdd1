/*
 * Response reporting, as the text "true" or "false", whether the safety tip should be shown.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ESafeTips extends ResultData {
    String isRemind; // 是否提醒 是 true 否false

    public String getIsRemind() {
        return isRemind;
    }
}
