package com.drasazo.zhwl_android.Model.orderRecord;

/**
 * 交易详情查询结果。
 */
public class OrderRecordDetailBean {
    /**
     * The code is an int here, while User keeps its code as text; it reads 0 when never assigned.
     */
    private int code;
    private String msg;
    private OrderRecordDetailPageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderRecordDetailPageBean getPage() {
        return page;
    }
}
