package com.drasazo.zhwl_android.Model.Evalute.Already;

/**
 * 已评价运单的一项货物：计划与实际的数量、重量、体积
 */
public class orderInfoFormList {
    /**
     * Shares its simple name with Model.Evalute.orderInfoFormList, so imports must pick the right
     * package.
     */
    private String orderName;
    private String orderNum;
    private String orderWeight;
    private String orderVolume;
    /**
     * The new* fields hold the actual figures beside the planned ones above; all are text, so
     * comparing them needs parsing first.
     */
    private String newOrderNum;
    private String newOrderWeight;
    private String newOrderVolume;

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public String getNewOrderNum() {
        return newOrderNum;
    }

    public String getNewOrderWeight() {
        return newOrderWeight;
    }

    public String getNewOrderVolume() {
        return newOrderVolume;
    }
}
