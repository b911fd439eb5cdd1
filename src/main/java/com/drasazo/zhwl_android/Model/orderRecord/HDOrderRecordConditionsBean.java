/*
 * Serializable class with no instance fields, so an instance carries no data.
 */
package com.drasazo.zhwl_android.Model.orderRecord;

import java.io.Serializable;

/**
 * 查询条件
 */

public class HDOrderRecordConditionsBean implements Serializable {
    private static final long serialVersionUID = 3150716777532956091L;

    public HDOrderRecordConditionsBean() {
    }
}
