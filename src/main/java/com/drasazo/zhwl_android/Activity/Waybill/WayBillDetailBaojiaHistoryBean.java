package com.drasazo.zhwl_android.Activity.Waybill;

/**
 * 运单的一条报价记录：报价人、电话、价格、时间、类型
 */
public class WayBillDetailBaojiaHistoryBean {
    private String name;
    private String phone;
    /**
     * Price and time stay strings as received; parse them before any arithmetic or ordering.
     */
    private String price;
    private String time;
    private String type;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
