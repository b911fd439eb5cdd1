package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** 核验结果监听器 */
public interface ResultListener {
    /**
     * Result callback; the result is passed as an untyped Object.
     */
    void onResult(Object result);
    void onError(ApiSignIdentityError error);
}
