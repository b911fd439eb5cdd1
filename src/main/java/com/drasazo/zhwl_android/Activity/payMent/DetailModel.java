package com.drasazo.zhwl_android.Activity.payMent;

/**
 * 账单明细的一行：类型、金额、状态、金额颜色
 */
public class DetailModel {
    private String type;
    private String money;
    private String state;
    /**
     * The money text colour as an int; when unset it is 0, which is fully transparent.
     */
    private int color;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
