// Stand-in for the TiCloud RTC voice-call SDK: result of creating a client.
package com.sytenix.ticloudrtc;

import java.util.HashMap;

public interface CreateResultCallback {

    void onSuccess(TiCloudRTC client, HashMap<String, String> data);

    void onFailed(int errorCode, String errorMessage);
}
