/*
 * Request recording the user's answer to the safety tip. Its response carries no data beyond
 * ResultData.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqAddAppSafeTips extends BaseNewRequest<BaseRsp<ResultData>> {
    String confirmFlag;//点击按钮情况：
//　　“一周内不提醒”-》checked
//　　“知道了”-》unChecked
    String oneWeekFlag;//是否一周内不提醒标识,true 是；false 否

    /**
     * Parameter order is oneWeekFlag then confirmFlag, the reverse of the field order. Both are
     * Strings, so swapped arguments still compile without warning.
     */
    public ReqAddAppSafeTips(String oneWeekFlag, String confirmFlag) {
        super("mms-app/system/addAppSafeTips");
        this.confirmFlag = confirmFlag;
        this.oneWeekFlag = oneWeekFlag;
    }
}
