package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 未处理完毕的违约记录数
 */
public class EJudgeUnfinishedBreach extends ResultData {

    /**
     * 未处理的违约数量，大于0表示有未处理的违约
     */
    String result;

    /**
     * The count arrives as a string, so it must be parsed before comparing it with 0.
     */
    public String getResult() {
        return result;
    }
}
