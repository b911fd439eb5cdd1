// Stand-in for the TiCloud RTC voice-call SDK: result of releasing a client.
package com.sytenix.ticloudrtc;

public interface DestroyResultCallback {

    void onSuccess();

    void onFailed(int errorCode, String errorMessage);
}
