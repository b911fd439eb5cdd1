/*
 * Generic callback that receives either a typed result or an identity error.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

/** 核验结果监听器 */
public interface ResultListener<T> {
    void onResult(T result);
    void onError(ApiSignIdentityError error);
}
