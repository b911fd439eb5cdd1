package com.drasazo.zhwl_android.Model.goodssource;

import java.io.Serializable;

/**
 * Serializable; times and addresses are kept as text.
 */
public class GoodsSourceListModel implements Serializable {
    private String bespeakId;
    private String endAddress;
    private String endTime;
    private String startAddress;
    private String startTime;

    public String getBespeakId() {
        return bespeakId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartTime() {
        return startTime;
    }
}
