// Stand-in for the TiCloud RTC voice-call SDK: where and as whom to sign in.
package com.sytenix.ticloudrtc.bean;

public class CreateClientOption {
    private final String endpoint;
    private final String enterpriseId;
    private final String userId;
    private final String accessToken;
    private boolean debug;

    public CreateClientOption(String endpoint, String enterpriseId, String userId, String accessToken) {
        this.endpoint = endpoint;
        this.enterpriseId = enterpriseId;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
