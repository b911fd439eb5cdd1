package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * 运单货物信息的响应：orderInfoForm 的类型由 T 给出。
 */
public class CommonHttpParamone<T> implements Serializable {
    /**
     * Serializing this object needs the runtime value of T to be Serializable too, or it fails
     * with NotSerializableException.
     */
    private T orderInfoForm;

    public T getOrderInfoForm() {
        return orderInfoForm;
    }
}
