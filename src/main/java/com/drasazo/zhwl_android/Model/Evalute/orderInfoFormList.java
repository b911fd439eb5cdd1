package com.drasazo.zhwl_android.Model.Evalute;

/**
 * 待评价运单的一项货物
 */
public class orderInfoFormList {
    /**
     * Same simple name as the class in Evalute.Already, which has more fields.
     */
    private String orderName;
    private String orderWeight;

    public String getOrderName() {
        return orderName;
    }

    public String getOrderWeight() {
        return orderWeight;
    }
}
