// Stand-in for the TiCloud RTC voice-call SDK (a closed engine over a vendor's RTC and signalling services).
// No such engine runs here: creating a client always fails, so a call never starts.
package com.sytenix.ticloudrtc;

import android.content.Context;

import com.sytenix.ticloudrtc.bean.CallOption;
import com.sytenix.ticloudrtc.bean.CreateClientOption;

public abstract class TiCloudRTC {

    public static final int ERROR_ENGINE_UNAVAILABLE = -1;

    public static void createClient(Context context, CreateClientOption option, CreateResultCallback callback) {
        callback.onFailed(ERROR_ENGINE_UNAVAILABLE, "voice call engine not available");
    }

    public abstract void destroyClient(DestroyResultCallback callback);

    public abstract void setEventListener(TiCloudRTCEventListener listener);

    public abstract void call(CallOption option);

    public abstract void hangup();

    public abstract void dtmf(String digit);

    public abstract void setEnableLocalAudio(boolean enable);

    public abstract void setEnableSpeakerphone(boolean enable);
}
