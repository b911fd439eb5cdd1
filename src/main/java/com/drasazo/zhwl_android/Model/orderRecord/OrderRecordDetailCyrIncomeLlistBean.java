package com.drasazo.zhwl_android.Model.orderRecord;

import java.io.Serializable;

/**
 * 收入
 */

public class OrderRecordDetailCyrIncomeLlistBean implements Serializable {
}
