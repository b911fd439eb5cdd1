package com.drasazo.zhwl_android.Model;

/**
 * 发票类型
 */
public class invoiceType {
    /**
     * Holds only the type name.
     */
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
