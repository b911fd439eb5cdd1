// Stand-in for the TiCloud RTC voice-call SDK: call events.
package com.sytenix.ticloudrtc;

public interface TiCloudRTCEventListener {

    void onCallingStart(String requestUniqueId);

    void onCallingEnd(int errorCode, String errorMessage, int sipCode);

    void onAccessTokenHasExpired();

    void onCallFailure(int errorCode, String failureMessage);

    void onLocalHangup();

    void onRemoteHangup();
}
