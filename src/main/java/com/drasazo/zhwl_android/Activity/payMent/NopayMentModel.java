package com.drasazo.zhwl_android.Activity.payMent;

/**
 * 待支付的一项：id、订单 id、名称、金额
 */
public class NopayMentModel {
    /**
     * ID and dingDanID are separate ids. money is a string, so convert it before summing.
     */
    private String ID;
    private String dingDanID;
    private String name;
    private String money;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDingDanID() {
        return dingDanID;
    }

    public void setDingDanID(String dingDanID) {
        this.dingDanID = dingDanID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
