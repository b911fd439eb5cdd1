// Stand-in for the ZX-ID device identifier SDK (com.zx.sdk.api): told the identifier, or why there is none.
package com.zx.sdk.api;

public interface ZXIDListener {
    void onSuccess(ZXID result);

    void onFailed(int code, String message);
}
