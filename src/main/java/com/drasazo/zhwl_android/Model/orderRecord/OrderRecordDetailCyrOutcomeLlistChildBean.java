/*
 * Serializable type with no fields or methods, only a fixed serialVersionUID.
 */
package com.drasazo.zhwl_android.Model.orderRecord;

import java.io.Serializable;

/**
 * 子项
 */

public class OrderRecordDetailCyrOutcomeLlistChildBean implements Serializable {
    private static final long serialVersionUID = -6355094654706349037L;
}
