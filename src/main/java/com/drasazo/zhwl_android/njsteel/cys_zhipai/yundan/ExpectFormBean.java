package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Serializable so it can be passed between screens in an Intent.
 */
public class ExpectFormBean implements Serializable {

    private long hopeId;
    private String expectFreight;//期望价格
    private long state;//状态字段
    private Object sendTime;//更新价格时间
    private long isSend;//是否已经更新价格

    private String cancleTime;//希望截止时间


    public long getHopeId() {
        return hopeId;
    }

    public void setHopeId(long hopeId) {
        this.hopeId = hopeId;
    }

    /**
     * This getter rewrites the field: a value that does not parse, or is 0 or less, becomes "" and
     * stays "". Example: "1234.5" becomes "1234.5" with grouping commas removed, in US number
     * format.
     */
    public String getExpectFreight() {

        Double tmpFreight = 0d;
        try {
            tmpFreight = Double.parseDouble(expectFreight);
        } catch (Exception e) {
        }


        if (tmpFreight > 0) {
            expectFreight = DecimalFormat.getInstance(Locale.US).format(tmpFreight).replaceAll(",", "");
        } else {
            expectFreight = "";
        }
        return expectFreight;
    }

    public void setExpectFreight(String expectFreight) {
        this.expectFreight = expectFreight;
    }


    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }


    public long getIsSend() {
        return isSend;
    }

    public void setIsSend(long isSend) {
        this.isSend = isSend;
    }


    public String getCancleTime() {
        return cancleTime;
    }

    public void setCancleTime(String cancleTime) {
        this.cancleTime = cancleTime;
    }
}
