/*
 * Holds four String properties behind plain getters and setters, with no validation or defaults.
 * Each getter returns null until set. The class is not Serializable, so Java serialization of an
 * instance fails.
 */
package com.drasazo.zhwl_android.Model;

public class MyZhiYunBaoListModel {
    private String spreadnum;
    private String waybillstate;
    private String yundannum;
    private String moneynum;

    public String getSpreadnum() {
        return spreadnum;
    }

    public void setSpreadnum(String spreadnum) {
        this.spreadnum = spreadnum;
    }

    public String getWaybillstate() {
        return waybillstate;
    }

    public void setWaybillstate(String waybillstate) {
        this.waybillstate = waybillstate;
    }

    public String getYundannum() {
        return yundannum;
    }

    public void setYundannum(String yundannum) {
        this.yundannum = yundannum;
    }

    public String getMoneynum() {
        return moneynum;
    }

    public void setMoneynum(String moneynum) {
        this.moneynum = moneynum;
    }
}
