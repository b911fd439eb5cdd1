package com.drasazo.zhwl_android.tongxinlu;

/**
 * 通讯录里的一个联系人：姓名与电话。
 */
public class SortModel {
    /**
     * Public and mutable; ContactsActivity fills both with empty strings rather than null.
     */
    public String name;
    public String number;
}
