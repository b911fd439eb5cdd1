package com.drasazo.zhwl_android.Model;

/**
 * 期望价拒单时间：最长与最短小时数。
 */
public class QwangJModel {
    /**
     * Hours are kept as text, exactly as set.
     */
    private String maxHour;
    private String minHour;

    public void setMaxHour(String maxHour) {
        this.maxHour = maxHour;
    }

    public void setMinHour(String minHour) {
        this.minHour = minHour;
    }
}
