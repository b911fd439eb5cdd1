/*
 * Represents one entry that can nest: childList holds more entries of this same type, so a list of
 * these forms a tree of any depth. Amounts, state, name and times are strings and no method does
 * arithmetic, so allMoney is stored as given and not summed from inOutMoney or from the children.
 * The class uses its implicit no-argument constructor, so every reference field starts as null.
 */
package com.drasazo.zhwl_android.Model.orderRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 子项
 */

public class OrderRecordDetailLlistChildBean implements Serializable {
    private static final long serialVersionUID = -6355094654706349037L;

    private String inOutMoney;
    /**
     * Serializing an entry also writes every nested child, so the List instances placed here must
     * themselves be serializable for that to work.
     */
    private List<OrderRecordDetailLlistChildBean> childList;
    private String inOutState;
    private String allMoney;
    private String inOutName;
    private String freezeTime;
    /**
     * A primitive int, so it reads 0 when never set and cannot be told apart from a real id of 0.
     */
    private int rdtId;
    private String remitTime; // 汇款时间

    public String getRemitTime() {
        return remitTime;
    }

    public void setRemitTime(String remitTime) {
        this.remitTime = remitTime;
    }

    public String getInOutMoney() {
        return inOutMoney;
    }

    public void setInOutMoney(String inOutMoney) {
        this.inOutMoney = inOutMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public List<OrderRecordDetailLlistChildBean> getChildList() {
        return childList;
    }

    public void setChildList(List<OrderRecordDetailLlistChildBean> childList) {
        this.childList = childList;
    }

    public String getInOutState() {
        return inOutState;
    }

    public void setInOutState(String inOutState) {
        this.inOutState = inOutState;
    }

    public String getInOutName() {
        return inOutName;
    }

    public void setInOutName(String inOutName) {
        this.inOutName = inOutName;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public int getRdtId() {
        return rdtId;
    }

    public void setRdtId(int rdtId) {
        this.rdtId = rdtId;
    }
}
